/*
 * Runs a room search on top of BaseSearchActivity. loadData queries the rooms that match the typed
 * text for the current school and passes them to the base list helper. Tapping a row returns that
 * room as JSON in the "data" extra with RESULT_OK, which RoomSelectActivity reads in
 * onActivityResult. The holder built in buildBinder is kept in a field so loadData can give it the
 * search text.
 */
package com.lorvavo.education.school.cloud.applicationmodule.apply.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lorvavo.education.school.cloud.applicationmodule.apply.bean.RoomBean;
import com.lorvavo.education.school.cloud.applicationmodule.apply.ui.holder.SearchRoomHolder;
import com.lorvavo.education.school.cloud.applicationmodule.approval.presenter.ApplicationsPresenter;
import com.ys.jsst.pmis.commommodule.base.BaseBean;
import com.ys.jsst.pmis.commommodule.base.BaseBeanListData;
import com.ys.jsst.pmis.commommodule.base.BaseSearchActivity;
import com.ys.jsst.pmis.commommodule.databinding.ActivitySearchBinding;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.ui.holder.BaseHolderWithClick;
import com.ys.jsst.pmis.commommodule.util.GsonHelper;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class RoomSelectSearchActivity extends BaseSearchActivity<RoomBean> {
    private SearchRoomHolder searchRoomHolder;

    @Override
    public void initView() {
        super.initView();
        // Load-more is switched off because loadData delivers every match in one reply rather than
        // in pages.
        mViewBinding.blvResult.setEnableLoadmore(false);
    }

    @Override
    public void loadData(String searhContent, int pageSize, int offset, OnRequestListener<BaseBean<BaseBeanListData<RoomBean>>> onRequestListener) {
        // searchRoomHolder is assigned only in buildBinder. If loadData ran before the binder was
        // built, this line would throw a NullPointerException.
        searchRoomHolder.setSearchText(searhContent);
        ApplicationsPresenter.selectAll(SharedPreferenceUtils.getShoolFkCode(), searhContent, new OnRequestListener<BaseBean<List<RoomBean>>>() {
            @Override
            public void onShowLoading() {
                getNetListMultiPageHelper().onShowLoading();
            }

            @Override
            public void onHideLoading() {
                getNetListMultiPageHelper().onHideLoading();
            }

            @Override
            public void onSuccessAndUpdateUI(int reqFrom, BaseBean<List<RoomBean>> result) {
                // The plain list reply is wrapped as the records of a BaseBeanListData so it fits
                // the paged shape the helper takes. 0 is passed as reqFrom instead of the value
                // received.
                BaseBean<BaseBeanListData<RoomBean>> baseBeanListDataBaseBean = new BaseBean<>();
                BaseBeanListData<RoomBean> baseBeanListData = new BaseBeanListData<>();
                baseBeanListData.setRecords(result.getData());
                baseBeanListDataBaseBean.setData(baseBeanListData);
                getNetListMultiPageHelper().onSuccessAndUpdateUI(0, baseBeanListDataBaseBean);
            }

            @Override
            public void onNoNetwork() {
                getNetListMultiPageHelper().onNoNetwork();
            }

            @Override
            public void onError(String result) {
                getNetListMultiPageHelper().onError(result);
            }
        });
    }

    @Override
    public ItemViewBinder buildBinder() {
        searchRoomHolder = new SearchRoomHolder(this);
        searchRoomHolder.setOnItemClickLisenter(new BaseHolderWithClick.OnItemClickLisenter() {
            @Override
            public void onClick(View view, int position) {
                // The cast holds because loadData fills the helper's items only with RoomBean
                // records.
                RoomBean roomBean = (RoomBean) getNetListMultiPageHelper().getItems().get(position);
                Intent intent = new Intent();
                // This is the same key and JSON form that RoomSelectActivity.onActivityResult
                // parses.
                intent.putExtra("data", GsonHelper.toString(roomBean));
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
        return searchRoomHolder;
    }

    @Override
    public Class binderClass() {
        return RoomBean.class;
    }

    @Override
    public String getHistroyKey() {
        // Fixed name handed to the base class as this screen's history key.
        return "RoomSearch";
    }


    @Override
    public void useless(ActivitySearchBinding searchBinding) {

    }
}
