/*
 * Searches all teachers and students of the stored school, limited to the class codes saved in
 * preferences, and shows the hits through the shared search screen. The first page asks for up to
 * 100000 rows, so one request returns everything, and later pages are answered locally with an
 * empty list. The server's plain list is wrapped into the paged shape the list helper expects and
 * handed to it with tag 0.
 */
package com.mail.mailv2module.activity;

import com.google.gson.reflect.TypeToken;
import com.mail.mailv2module.bean.PeopleBean;
import com.mail.mailv2module.bean.PeopleSearchParam;
import com.mail.mailv2module.holder.SearchItemHolder2;
import com.mail.mailv2module.presenter.Mailv2NorPresenter;
import com.ys.jsst.pmis.commommodule.base.BaseBean;
import com.ys.jsst.pmis.commommodule.base.BaseBeanListData;
import com.ys.jsst.pmis.commommodule.base.BaseSearchActivity;
import com.ys.jsst.pmis.commommodule.bean.LoginClassBeanBoBean;
import com.ys.jsst.pmis.commommodule.databinding.ActivitySearchBinding;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.util.GsonHelper;
import com.ys.jsst.pmis.commommodule.util.ListUtil;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class SearchActivity extends BaseSearchActivity<PeopleBean> {

    @Override
    public String getHistroyKey() {
        // Fixed key returned to the base class for this screen's search history.
        return "norpeopleSearch";
    }

    /**
     * Created in buildBinder and used by loadData, so the binder must be built before the first
     * search.
     */
    private SearchItemHolder2 searchItemHolder2;
    @Override
    public void loadData(String searhContent, int pageSize, int offset, final OnRequestListener<BaseBean<BaseBeanListData<PeopleBean>>> onRequestListener) {

        // Any page after the first gets an empty record list without a request, since page 1
        // already asked for 100000 rows.
        if (offset>1){
            BaseBean<BaseBeanListData<PeopleBean>> beanBaseBean = new BaseBean<>();
            BaseBeanListData<PeopleBean> beanPageBean = new BaseBeanListData<>();
            beanPageBean.setRecords(new ArrayList<PeopleBean>());
            beanBaseBean.setData(beanPageBean);
            getNetListMultiPageHelper().onSuccessAndUpdateUI(0,beanBaseBean);
            return;
        }
        PeopleSearchParam peopleSearchParam = new PeopleSearchParam();

        // Each stored class contributes its classFkCode. With no stored classes an empty list is
        // sent rather than null.
        List<LoginClassBeanBoBean> classBeanBoBeans = GsonHelper.toList(SharedPreferenceUtils.getClassList(), new TypeToken<List<LoginClassBeanBoBean>>() {
        });
        if (!ListUtil.isEmpty(classBeanBoBeans)) {
            List<String> strings = new ArrayList<>();
            int size = classBeanBoBeans.size();
            for (int i = 0; i < size; i++) {
                strings.add(classBeanBoBeans.get(i).getClassFkCode());
            }
            peopleSearchParam.setClassFkCodes(strings);
        }else{
            peopleSearchParam.setClassFkCodes(new ArrayList<String>());
        }
        peopleSearchParam.setPageNo(offset);
        peopleSearchParam.setPageSize(100000);
        peopleSearchParam.setSchoolFkCode(SharedPreferenceUtils.getShoolFkCode());
        peopleSearchParam.setKeyWord(searhContent);
        // The binder receives the keyword of each new search before the request goes out.
        searchItemHolder2.setSearchContent(searhContent);
        Mailv2NorPresenter.searchAllTeacherStudent(peopleSearchParam,new OnRequestListener<BaseBean<List<PeopleBean>>>() {
            @Override
            public void onShowLoading() {
                getNetListMultiPageHelper().onShowLoading();
            }

            @Override
            public void onHideLoading() {
                getNetListMultiPageHelper().onHideLoading();
            }

            // The response is a plain list, so it becomes the records of a BaseBeanListData that
            // the multi-page helper can take like a paged response.
            @Override
            public void onSuccessAndUpdateUI(int tag, BaseBean<List<PeopleBean>> data) {
                BaseBean<BaseBeanListData<PeopleBean>> beanBaseBean = new BaseBean<>();
                BaseBeanListData<PeopleBean> beanPageBean = new BaseBeanListData<>();
                beanPageBean.setRecords(data.getData());
                beanBaseBean.setData(beanPageBean);
                getNetListMultiPageHelper().onSuccessAndUpdateUI(0,beanBaseBean);
            }

            @Override
            public void onNoNetwork() {
                getNetListMultiPageHelper().onNoNetwork();
            }

            @Override
            public void onError(String msg) {
                getNetListMultiPageHelper().onError(msg);
            }
        });
    }


    @Override
    public ItemViewBinder buildBinder() {

        // Stores the created binder in the field that loadData relies on.
        return searchItemHolder2 = new SearchItemHolder2(this);
    }

    @Override
    public Class binderClass() {
        return PeopleBean.class;
    }

    @Override
    public void useless(ActivitySearchBinding activitySearchBinding) {

    }
}
