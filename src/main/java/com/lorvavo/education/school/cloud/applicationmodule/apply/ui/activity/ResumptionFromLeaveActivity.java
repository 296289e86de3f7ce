/*
 * Lets the user pick one record of a kind chosen by an int "type" extra (1 to 4) and returns it
 * with a type name to event-bus subscribers. initData maps the type to a code string, and
 * getDicValue first loads a dictionary of type names into the row holder. Only after that succeeds
 * does getRecording request the records, except that type 3 skips the dictionary step. A row tap
 * stores the record and name through onItemClick, and the toolbar confirm posts a ResumptionEvent
 * and finishes.
 */
package com.lorvavo.education.school.cloud.applicationmodule.apply.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.lorvavo.education.school.cloud.applicationmodule.R;
import com.lorvavo.education.school.cloud.applicationmodule.apply.bean.CancelBean;
import com.lorvavo.education.school.cloud.applicationmodule.apply.bean.DicValueBean;
import com.lorvavo.education.school.cloud.applicationmodule.apply.param.CancelParam;
import com.lorvavo.education.school.cloud.applicationmodule.apply.param.DicValueParam;
import com.lorvavo.education.school.cloud.applicationmodule.apply.presenter.ApplyPresenter;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.ActivityResumptionFormLeaveBinding;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.event.ResumptionEvent;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.holder.ResumptionFromLeaveHolder;
import com.ys.jsst.pmis.commommodule.base.BaseActivity;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.util.ListUtil;
import com.ys.jsst.pmis.commommodule.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;

public class ResumptionFromLeaveActivity extends BaseActivity<ActivityResumptionFormLeaveBinding> implements OnRequestListener<CancelBean>, ResumptionFromLeaveHolder.OnResumptionItemClickListener {
    private MultiTypeAdapter mMultiTypeAdapter;
    private Items mItems;

    /**
     * Both selection fields are set together by onItemClick and both must be present before
     * confirm will post.
     */
    private CancelBean.DataBean mSelectCancelBean;//选中的销假记录
    private String mSelectTypeName;//选中的类型名称

    private ResumptionFromLeaveHolder mHolder;

    private String mType;//类型参数

    /**
     * The type passed here is read back in initData, which falls back to 1 when the extra is
     * missing.
     */
    public static void startActivity(Context context, int type) {
        Intent intent = new Intent(context, ResumptionFromLeaveActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override//初始化属性
    protected void onInitAttribute(BaseAttribute attr) {
        attr.mLayoutId = R.layout.activity_resumption_form_leave;
    }

    @Override//初始化toolBar
    public void initToolBar() {
        setSupportActionBar(mViewBinding.includeToolbar.toolBar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        mViewBinding.includeToolbar.toolBar.setNavigationIcon(R.drawable.ic_appbar_back);
        mViewBinding.includeToolbar.tvToolBarTitle.setText("全部");
        mViewBinding.includeToolbar.tvToolBarRight.setVisibility(View.VISIBLE);
        mViewBinding.includeToolbar.tvToolBarRight.setText("确定");
        mViewBinding.includeToolbar.tvToolBarRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blocks confirm until a row has been tapped and its type name is non-empty,
                // showing a toast instead.
                if (mSelectCancelBean == null || TextUtils.isEmpty(mSelectTypeName)) {
                    ToastUtil.showShortToast(ResumptionFromLeaveActivity.this, "请选择一条记录");
                    return;
                }
                // Hands the selection to whichever screen subscribes to ResumptionEvent, then
                // closes this one.
                EventBus.getDefault().post(new ResumptionEvent(mSelectCancelBean, mSelectTypeName));
                finish();
            }
        });
    }

    @Override//初始化View
    public void initView() {
        mItems = new Items();
        mMultiTypeAdapter = new MultiTypeAdapter(mItems);
        // The holder receives the dictionary entries later through setItems and reports taps back
        // to onItemClick with the row's type name.
        mHolder = new ResumptionFromLeaveHolder(this);
        mHolder.setOnResumptionItemClickListener(this);
        mMultiTypeAdapter.register(CancelBean.DataBean.class, mHolder);
        mViewBinding.rvList.getRecyclerView().setHasFixedSize(true);
        // Refresh and load-more are off because the list is loaded once, with no paging.
        mViewBinding.rvList.setEnableRefresh(false);
        mViewBinding.rvList.setEnableLoadmore(false);
        mViewBinding.rvList.getRecyclerView().setLayoutManager(new LinearLayoutManager(ResumptionFromLeaveActivity.this, LinearLayoutManager.VERTICAL, false));
        mViewBinding.rvList.getRecyclerView().setAdapter(mMultiTypeAdapter);
    }

    /**
     * Builds the request from mType and the stored school and user codes; the result comes back to
     * this activity's listener methods.
     */
    public void getRecording() {
        CancelParam cancelParam = new CancelParam();
        cancelParam.setType(mType);
        cancelParam.setSchoolFkCode(SharedPreferenceUtils.getShoolFkCode());
        cancelParam.setUserFkCode(SharedPreferenceUtils.getFkCode());
        ApplyPresenter.getCancelList(cancelParam, this);
    }

    @Override//初始化数据
    public void initData() {
        //获取要显示什么
        int type = getIntent().getIntExtra("type", 1);
        //根据type确定类型参数
        switch (type) {
            case 1:
                mType = "QJ";
                break;
            case 2:
                mType = "CC";
                break;
            case 3:
                mType = "WC";
                break;
            case 4:
                mType = "RGQJ";
                break;
        }

        getDicValue(type);
    }

    private void getDicValue(int type) {
        // Type 3 has no dictionary lookup and goes straight to getRecording; types 1 and 4 share
        // the "LEAVETYPE" code.
        if( type != 3) {
            DicValueParam dicValueParam = new DicValueParam();
            switch (type){
                case 1:
                case 4:
                    dicValueParam.setDicCode("LEAVETYPE");
                    break;
                case 2:
                    dicValueParam.setDicCode("EVECTIONTYPE");
                    break;
            }
            dicValueParam.setDicType(3);
            dicValueParam.setSchoolFkCode(SharedPreferenceUtils.getShoolFkCode());
            ApplyPresenter.getDicValue(dicValueParam, new OnRequestListener<DicValueBean>() {
                @Override
                public void onShowLoading() {

                }

                @Override
                public void onHideLoading() {

                }

                @Override
                public void onSuccessAndUpdateUI(int i, DicValueBean dicValueBean) {
                    // Records are requested only after an OK dictionary response, so the holder
                    // has its names before any row is shown.
                    if( dicValueBean.getCode().equals("OK") ){
                        List<DicValueBean.DataBean> dataBeans = dicValueBean.getData();
                        // When ListUtil reports the list empty, an empty list is passed instead,
                        // so setItems still gets a list.
                        if( ListUtil.isEmpty( dataBeans ) ){
                            dataBeans = new ArrayList<>();
                        }
                        mHolder.setItems(dataBeans);
                        getRecording();
                    }else {
                        ToastUtil.showShortToast(ResumptionFromLeaveActivity.this, "获取类型失败");
                    }
                }

                @Override
                public void onNoNetwork() {
                    // handView(2) shows the failure view for both a missing network and a request
                    // error.
                    mViewBinding.rvList.handView(2);
                }

                @Override
                public void onError(String msg) {
                    ToastUtil.showShortToast(ResumptionFromLeaveActivity.this, "获取类型失败");
                    mViewBinding.rvList.handView(2);
                }
            });
        }else{
            getRecording();
        }
    }

    @Override//初始化监听器
    public void initListener() {

    }

    @Override
    public void onShowLoading() {
        showDialog();
    }

    @Override
    public void onHideLoading() {
        dismissDialog();
    }

    @Override
    public void onSuccessAndUpdateUI(int i, CancelBean cancelBean) {
        // Rows are shown only for an OK response with at least one record; otherwise the screen is
        // left unchanged, and new records are appended to any already in mItems.
        if (cancelBean.getCode().equals("OK") && cancelBean.getData() != null && cancelBean.getData().size() > 0) {
            mViewBinding.rvList.handView(0);
            List<CancelBean.DataBean> dataBeans = cancelBean.getData();
            mItems.addAll(dataBeans);
            mMultiTypeAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onNoNetwork() {
        mViewBinding.rvList.handView(2);
    }

    @Override
    public void onError(String msg) {
        mViewBinding.rvList.handView(2);
    }

    @Override
    public void onItemClick(int pos, String name) {
        //储存选中的记录
        mSelectCancelBean = (CancelBean.DataBean) mItems.get(pos);
        //储存选中的类型名称
        mSelectTypeName = name;
    }
}
