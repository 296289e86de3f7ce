/*
 * Shows the approval history of one process as a vertical list. initData reads the extras and
 * requests the history through one of two presenter calls, chosen by type, with the activity
 * itself as the request listener. A successful "OK" response is sorted so that entries whose num
 * is "0" come first. The first entry is then relabelled "发起人", and the list is bound to a new
 * MultiTypeAdapter using FlowHolder2. Loading, missing network and errors produce no feedback, so
 * the list simply stays empty.
 */
package com.lorvavo.education.school.cloud.applicationmodule.approval.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;

import com.lorvavo.education.school.cloud.applicationmodule.R;
import com.lorvavo.education.school.cloud.applicationmodule.approval.bean.ApprovalDetailBean;
import com.lorvavo.education.school.cloud.applicationmodule.approval.bean.ApprovalHistoryBean;
import com.lorvavo.education.school.cloud.applicationmodule.approval.param.ApprovalDetailParam;
import com.lorvavo.education.school.cloud.applicationmodule.approval.presenter.ApplicationsPresenter;
import com.lorvavo.education.school.cloud.applicationmodule.approval.ui.holder.FlowHolder2;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.ActivityFlowPathBinding;
import com.ys.jsst.pmis.commommodule.base.BaseActivity;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;
import com.ys.jsst.pmis.commommodule.util.ListUtil;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class FlowPathActivity extends BaseActivity<ActivityFlowPathBinding> implements OnRequestListener<ApprovalHistoryBean> {

    /**
     * Both values come from the launch intent in initData and decide which history request is
     * made.
     */
    private String mProcessFkCode;
    private String type;

    private ApprovalDetailBean approvalDetailBean;

    /**
     * For callers that have no detail bean; the "data" extra is then absent, and
     * approvalDetailBean is null.
     */
    public static void startActivity(Context context, String processFkCode, String type) {
        Intent intent = new Intent(context, FlowPathActivity.class);
        intent.putExtra("processFkCode", processFkCode);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    public static void startActivity(Context context, String processFkCode, String type, ApprovalDetailBean approvalDetailBean) {
        Intent intent = new Intent(context, FlowPathActivity.class);
        intent.putExtra("processFkCode", processFkCode);
        // Stored under "data"; initData reads it back with getSerializableExtra and a cast.
        intent.putExtra("data", approvalDetailBean);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onInitAttribute(BaseAttribute baseAttribute) {
        baseAttribute.mLayoutId = R.layout.activity_flow_path;
    }

    @Override
    public void initToolBar() {
        setSupportActionBar(mViewBinding.toolBar.toolBar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(false);
            supportActionBar.setDisplayShowTitleEnabled(false);
            mViewBinding.toolBar.toolBar.setNavigationIcon(R.drawable.ic_appbar_back);
            mViewBinding.toolBar.tvToolBarTitle.setText("流程");
        }
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        mProcessFkCode = getIntent().getStringExtra("processFkCode");
        type = getIntent().getStringExtra("type");
        approvalDetailBean = (ApprovalDetailBean) getIntent().getSerializableExtra("data");
        // The history is fetched as soon as the extras are read, with this activity as the
        // listener.
        getApprovalHistory();
    }

    @Override
    public void initListener() {

    }

    private void getApprovalHistory() {

        ApprovalDetailParam param = new ApprovalDetailParam();
        param.setProcessFkCode(mProcessFkCode);
        param.setProcessType(type);
        // Only "RGQJ" uses the newer call, which receives both the code and the type; every other
        // type sends just the process code.
        if (TextUtils.equals(type, "RGQJ"))
            ApplicationsPresenter.getApproveHistoryNew(param, this);
        else ApplicationsPresenter.getApproveHistory(mProcessFkCode, this);

    }

    /**
     * No loading indicator is shown for this request.
     */
    @Override
    public void onShowLoading() {

    }

    @Override
    public void onHideLoading() {

    }

    @Override
    public void onSuccessAndUpdateUI(int i, ApprovalHistoryBean approvalHistoryBean) {
        // Requires a non-null bean, non-null data and code "OK"; any other response leaves the
        // list unbound.
        if (approvalHistoryBean != null && (approvalHistoryBean.getData() != null && "OK".equals(approvalHistoryBean.getCode()))) {
            List<ApprovalHistoryBean.DataBean> data = approvalHistoryBean.getData();
            Collections.sort(data, new Comparator<ApprovalHistoryBean.DataBean>() {
                @Override
                public int compare(ApprovalHistoryBean.DataBean it0, ApprovalHistoryBean.DataBean it1) {
                    // Entries whose num is "0" sort first; the sort is stable, so all other
                    // entries keep their server order.
                    boolean first0 = "0".equals(it0.getNum());
                    boolean first1 = "0".equals(it1.getNum());
                    return first0 == first1 ? 0 : (first0 ? -1 : +1);
                }
            });
            setUpRGQJItems(data);
        }
    }

    private void setUpRGQJItems(List<ApprovalHistoryBean.DataBean> data) {
        if (!ListUtil.isEmpty(data)) {
            // The leading entry, usually one with num "0", is relabelled in place; an empty list
            // skips this step.
            data.get(0).setTaskName("发起人");
        }
        // Each successful response builds a new adapter and layout manager rather than updating an
        // existing one.
        Items items = new Items();
        items.addAll(data);
        MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(items);
        multiTypeAdapter.register(ApprovalHistoryBean.DataBean.class, new FlowHolder2(this));
        mViewBinding.rvList.setLayoutManager(new LinearLayoutManager(this));
        mViewBinding.rvList.setAdapter(multiTypeAdapter);
    }


    /**
     * Missing network and errors are ignored, so the screen stays empty with no message.
     */
    @Override
    public void onNoNetwork() {

    }

    @Override
    public void onError(String message) {

    }
}
