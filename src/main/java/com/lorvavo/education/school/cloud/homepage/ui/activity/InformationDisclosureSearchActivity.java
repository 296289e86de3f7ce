/*
 * Runs a keyword search over information-disclosure records by plugging into BaseSearchActivity,
 * which supplies the search box, paging and result list. For each query, loadData records the text
 * through SharedPreferenceUtils.saveSearchInformation and builds an InformationDisclosureDataParam
 * from stored identity, school and user codes. It then hands the request to
 * HomePagePresenter.search together with the base class's listener. buildBinder and binderClass
 * pair InformationDisclosureDataSearchBean rows with their view holder.
 */
package com.lorvavo.education.school.cloud.homepage.ui.activity;

import android.content.Context;
import android.content.Intent;

import com.lorvavo.education.school.cloud.homepage.param.InformationDisclosureDataParam;
import com.lorvavo.education.school.cloud.homepage.presenter.HomePagePresenter;
import com.ys.jsst.pmis.commommodule.base.BaseBean;
import com.ys.jsst.pmis.commommodule.base.BaseBeanListData;
import com.ys.jsst.pmis.commommodule.base.BaseSearchActivity;
import com.ys.jsst.pmis.commommodule.bean.InformationDisclosureDataSearchBean;
import com.ys.jsst.pmis.commommodule.databinding.ActivitySearchBinding;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.ui.holder.InformationDisclosureDataSearchHolder;

import me.drakeet.multitype.ItemViewBinder;

public class InformationDisclosureSearchActivity extends BaseSearchActivity<InformationDisclosureDataSearchBean> {

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, InformationDisclosureSearchActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initListener() {
        super.initListener();
    }

    @Override
    public void initView() {
        super.initView();

    }

    @Override
    public void loadData(String searhContent, int pageSize, int offset, OnRequestListener<BaseBean<BaseBeanListData<InformationDisclosureDataSearchBean>>> onRequestListener) {
        // The text is saved before the request is built, so a query is recorded even if the search
        // then fails.
        SharedPreferenceUtils.saveSearchInformation(searhContent);

        InformationDisclosureDataParam param = new InformationDisclosureDataParam();
        param.setIdentity(SharedPreferenceUtils.getIdentity());
        param.setKeyValue(searhContent);
        // The offset supplied by the base class is sent unchanged as the page number, not
        // converted from a row count.
        param.setPageNo(offset);
        param.setPageSize(pageSize);
        param.setSchoolFkCode(SharedPreferenceUtils.getShoolFkCode());
        param.setUserFkCode(SharedPreferenceUtils.getUserCode());
        HomePagePresenter.search(param, onRequestListener);
    }

    @Override
    public ItemViewBinder buildBinder() {
        // Must stay consistent with binderClass, which names the bean type this holder renders.
        return new InformationDisclosureDataSearchHolder(this);
    }

    @Override
    public void useless(ActivitySearchBinding activitySearchBinding) {}

    @Override
    public Class binderClass() {
        return InformationDisclosureDataSearchBean.class;
    }

    @Override
    public String getHistroyKey() {
        // The fixed string equals this class's name and is handed to the base class as its history
        // key.
        return "InformationDisclosureSearchActivity";
    }
}
