/*
 * Searches every worker of the stored school so that one person can be picked for MainActivity in
 * ticket-user mode. It depends on MainActivity.instance, reading the current pick to mark it in
 * the results. A tapped row is written back through setSelectPeopleBean, and the confirm button
 * makes MainActivity finish with that pick. The confirm button sits under the list and shows only
 * while results are displayed. As in the plain search, the first page asks for 100000 rows and
 * later pages are answered locally with an empty list.
 */
package com.mail.mailv2module.activity;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mail.mailv2module.R;
import com.mail.mailv2module.bean.PeopleBean;
import com.mail.mailv2module.bean.PeopleSearchParam;
import com.mail.mailv2module.holder.ItemNormalContactSelectHolder;
import com.mail.mailv2module.presenter.Mailv2NorPresenter;
import com.ys.jsst.pmis.commommodule.base.BaseBean;
import com.ys.jsst.pmis.commommodule.base.BaseBeanListData;
import com.ys.jsst.pmis.commommodule.base.BaseSearchActivity;
import com.ys.jsst.pmis.commommodule.databinding.ActivitySearchBinding;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.ui.holder.BaseHolderWithClick;
import com.ys.jsst.pmis.commommodule.util.ListUtil;
import com.ys.jsst.pmis.commommodule.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class SearchNorMembersSelectActivity extends BaseSearchActivity<PeopleBean> {

    @Override
    public String getHistroyKey() {
        return "SearchNorMembersSelectActivity";
    }

    private MainActivity mainActivity;

    @Override
    public void initView() {
        // With no live MainActivity there is nowhere to store or return a pick, so the screen
        // closes before building any view. The early return also skips super.initView().
        if (MainActivity.instance == null) {
            finish();
            return;
        }
        mainActivity = MainActivity.instance;
        // The confirm bar is built in code: 43dp high with centered text. It is appended to the
        // base layout's container and stays hidden until showResult runs.
        textView = new TextView(this);
        textView.setHeight(ScreenUtils.dpToPxInt(43));
        textView.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(getResources().getColor(R.color.white));
        textView.setBackgroundResource(R.color.commonBlueColor);
        textView.setText(R.string.sure);
        mViewBinding.llContainer.addView(textView);
        textView.setVisibility(View.GONE);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // MainActivity sets its result and finishes, then this screen finishes too, so
                // both close on one tap.
                mainActivity.finishWithResult();
                finish();
            }
        });
        super.initView();
    }

    private TextView textView;

    @Override
    protected void showHistory() {
        super.showHistory();
        textView.setVisibility(View.GONE);
    }

    /**
     * Shown with results and hidden again with history, so confirming is offered only while a
     * result list is on screen.
     */
    @Override
    protected void showResult() {
        super.showResult();
        textView.setVisibility(View.VISIBLE);

    }

    /**
     * Created in buildBinder and given the keyword by loadData, so the binder must exist before
     * the first search.
     */
    private ItemNormalContactSelectHolder itemNormalContactSelectHolder;

    @Override
    public void loadData(String searhContent, int pageSize, int offset, final OnRequestListener<BaseBean<BaseBeanListData<PeopleBean>>> onRequestListener) {
        // Later pages return an empty list at once, since page 1 already requested up to 100000
        // rows.
        if (offset > 1) {
            BaseBean<BaseBeanListData<PeopleBean>> beanBaseBean = new BaseBean<>();
            BaseBeanListData<PeopleBean> beanPageBean = new BaseBeanListData<>();
            beanPageBean.setRecords(new ArrayList<PeopleBean>());
            beanBaseBean.setData(beanPageBean);
            getNetListMultiPageHelper().onSuccessAndUpdateUI(0, beanBaseBean);
            return;
        }
        itemNormalContactSelectHolder.setSearchContent(searhContent);
        PeopleSearchParam peopleSearchParam = new PeopleSearchParam();
        peopleSearchParam.setPageNo(offset);
        peopleSearchParam.setPageSize(100000);
        peopleSearchParam.setSchoolFkCode(SharedPreferenceUtils.getShoolFkCode());
        peopleSearchParam.setKeyWord(searhContent);
        Mailv2NorPresenter.searchAllWorkers(peopleSearchParam, new OnRequestListener<BaseBean<List<PeopleBean>>>() {
            @Override
            public void onShowLoading() {
                getNetListMultiPageHelper().onShowLoading();
            }

            @Override
            public void onHideLoading() {
                getNetListMultiPageHelper().onHideLoading();
            }

            @Override
            public void onSuccessAndUpdateUI(int tag, BaseBean<List<PeopleBean>> data) {
                // Marks the row that matches the earlier pick by final fk code. The break means
                // only the first match is flagged, and nothing is flagged when there is no pick or
                // the list is empty. TextUtils.equals also treats two null codes as equal.
                if (mainActivity.getSelectPeopleBean() != null && !ListUtil.isEmpty(data.getData())) {
                    int size = data.getData().size();
                    for (int i = 0; i < size; i++) {
                        if (TextUtils.equals(data.getData().get(i).getFinalFkCode(), mainActivity.getSelectPeopleBean().getFinalFkCode())) {
                            data.getData().get(i).setSelected(true);
                            break;
                        }
                    }
                }

                BaseBean<BaseBeanListData<PeopleBean>> beanBaseBean = new BaseBean<>();
                BaseBeanListData<PeopleBean> beanPageBean = new BaseBeanListData<>();
                beanPageBean.setRecords(data.getData());
                beanBaseBean.setData(beanPageBean);
                getNetListMultiPageHelper().onSuccessAndUpdateUI(0, beanBaseBean);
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
        itemNormalContactSelectHolder = new ItemNormalContactSelectHolder(this);
        // A tap replaces MainActivity's pick with the tapped result item, so after several taps
        // only the last one counts. Nothing is returned until the confirm bar is pressed.
        itemNormalContactSelectHolder.setOnItemClickLisenter(new BaseHolderWithClick.OnItemClickLisenter() {
            @Override
            public void onClick(View view, int position) {
                mainActivity.setSelectPeopleBean((PeopleBean) getResultItems().get(position));
            }
        });
        return itemNormalContactSelectHolder;
    }

    @Override
    public Class binderClass() {
        return PeopleBean.class;
    }

    @Override
    public void useless(ActivitySearchBinding activitySearchBinding) {

    }
}
