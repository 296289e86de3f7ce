/*
 * Search screen for choosing the person or class whose timetable to show next; it returns the
 * choice to the caller as JSON. The timetable type arrives as the "tag" extra and is sent as
 * table_type with the school code and the typed key to TimetableHttpPresenter.getTreeFind. The
 * response's vos list is wrapped into the BaseBean/BaseBeanListData shape expected by the base
 * list helper. Tapping a result serialises it with GsonHelper, sets RESULT_OK and finishes.
 */
package com.ys.checkouttimetable.ui.activity;

import android.content.Intent;

import com.ys.checkouttimetable.bean.NetObjectBean;
import com.ys.checkouttimetable.http.TimetableHttpPresenter;
import com.ys.checkouttimetable.presenter.TimetablePresenterBase;
import com.ys.checkouttimetable.ui.holder.SwitchObjectSearchHolder;
import com.ys.jsst.pmis.commommodule.base.BaseBean;
import com.ys.jsst.pmis.commommodule.base.BaseBeanListData;
import com.ys.jsst.pmis.commommodule.base.BaseSearchActivity;
import com.ys.jsst.pmis.commommodule.databinding.ActivitySearchBinding;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.util.GsonHelper;

import java.util.HashMap;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 切换对象的搜索界面
 */
public class SearchObjectActivity extends
        BaseSearchActivity<NetObjectBean.VosBean> {

    /**
     * Created in buildBinder and used by loadData, so buildBinder must run before the first
     * search.
     */
    private SwitchObjectSearchHolder switchObjectSearchHolder;
    /**
     * Timetable type from the launching intent; it decides which objects the search returns.
     */
    private int tag;

    @Override
    public void useless(ActivitySearchBinding activitySearchBinding) {

    }

    @Override
    public void initView() {
        // Read before super.initView() so the tag is ready before any base-class setup. A missing
        // extra gives TAG_TEACHER.
        tag = getIntent().getIntExtra("tag", TimetablePresenterBase.TAG_TEACHER);
        super.initView();
        // Each search comes back in one response, so load-more is switched off.
        mViewBinding.blvResult.setEnableLoadmore(false);
    }

    @Override
    public void loadData(String searhContent, int pageSize, int offset, OnRequestListener<BaseBean<BaseBeanListData<NetObjectBean.VosBean>>> onRequestListener) {
        // The holder gets the current search text before the request starts.
        switchObjectSearchHolder.setSearchText(searhContent);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("school_fk_code", SharedPreferenceUtils.getShoolFkCode());
        hashMap.put("key", searhContent);
        // The int tag is sent as text, for example 2 becomes "2".
        hashMap.put("table_type", tag + "");
        TimetableHttpPresenter.getTreeFind(hashMap, new OnRequestListener<BaseBean<NetObjectBean>>() {
            @Override
            public void onShowLoading() {
                getNetListMultiPageHelper().onShowLoading();
            }

            @Override
            public void onHideLoading() {
                getNetListMultiPageHelper().onHideLoading();
            }

            @Override
            public void onSuccessAndUpdateUI(int i, BaseBean<NetObjectBean> netObjectBeanBaseBean) {
                // Repackages the result so the base helper gets the paged shape it expects, with
                // the vos list as records.
                BaseBean<BaseBeanListData<NetObjectBean.VosBean>> stringBaseBean = new BaseBean<>();
                BaseBeanListData<NetObjectBean.VosBean> stringBaseBeanListData = new BaseBeanListData<>();
                stringBaseBeanListData.setRecords(netObjectBeanBaseBean.getData().getVos());
                stringBaseBean.setData(stringBaseBeanListData);
                // Passes 0 as the code no matter what value the callback received.
                getNetListMultiPageHelper().onSuccessAndUpdateUI(0, stringBaseBean);
            }

            @Override
            public void onNoNetwork() {
                getNetListMultiPageHelper().onNoNetwork();
            }

            @Override
            public void onError(String s) {
                getNetListMultiPageHelper().onError(s);
            }
        });
    }

    @Override
    public ItemViewBinder buildBinder() {
        // Building the holder here also sets the field that loadData uses.
        switchObjectSearchHolder = new SwitchObjectSearchHolder(this);
        switchObjectSearchHolder.setOnItemClickLisenter(new SwitchObjectSearchHolder.OnItemClickLisenter() {
            @Override
            public void onClick(NetObjectBean.VosBean vosBean) {
                Intent intent = new Intent();
                // The chosen object goes back as a JSON string under "object", so the caller must
                // parse it back into a VosBean.
                intent.putExtra("object", GsonHelper.toString(vosBean));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        return switchObjectSearchHolder;
    }

    @Override
    public String getHistroyKey() {
        // Fixed key under which this screen's search history is grouped.
        return "课表选人";
    }

    @Override
    public Class binderClass() {
        // Result rows are VosBean items and are bound with the holder built above.
        return NetObjectBean.VosBean.class;
    }
}
