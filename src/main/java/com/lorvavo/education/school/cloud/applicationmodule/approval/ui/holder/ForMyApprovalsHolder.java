/*
 * Binds one entry in a list of applications shown as pending and routes taps to a detail screen.
 * Each bind shows the applicant avatar and builds the title from the user name, 的, the type name
 * from ApplicationsPresenter.handleType(xj) and 申请单. It then formats the create time and sets a
 * fixed 审批中 status. The click handler picks the detail activity by the xj code and passes the task
 * id along.
 */
package com.lorvavo.education.school.cloud.applicationmodule.approval.ui.holder;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.lorvavo.education.school.cloud.applicationmodule.R;
import com.lorvavo.education.school.cloud.applicationmodule.approval.bean.ApprovingBean;
import com.lorvavo.education.school.cloud.applicationmodule.approval.presenter.ApplicationsPresenter;
import com.lorvavo.education.school.cloud.applicationmodule.approval.ui.activity.DetailsActivity;
import com.lorvavo.education.school.cloud.applicationmodule.approval.ui.activity.DetailsActivity2;
import com.lorvavo.education.school.cloud.applicationmodule.approval.ui.activity.RGDetailsActivity;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.ItemApprovalListBinding;
import com.ys.jsst.pmis.commommodule.base.MyBaseHolder;
import com.ys.jsst.pmis.commommodule.constant.HttpConstant;
import com.ys.jsst.pmis.commommodule.presenter.GlidePresenter;
import com.ys.jsst.pmis.commommodule.util.DateTimeUtils;
import com.ys.jsst.pmis.commommodule.util.LogUtil;
import com.ys.jsst.pmis.commommodule.utils.HeadPortraitUtil;

/**
 * 我审批的Adapter
 */
public class ForMyApprovalsHolder extends MyBaseHolder<ApprovingBean.DataBean, ItemApprovalListBinding> {
    private Context context;

    public ForMyApprovalsHolder(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected int itemResId() {
        return R.layout.item_approval_list;
    }

    @Override
    protected void onBindViewHolder1(@NonNull MyBaseHolder<ApprovingBean.DataBean, ItemApprovalListBinding>.ViewHolder<ItemApprovalListBinding> holder, @NonNull ApprovingBean.DataBean item) {
        if (holder == null || item == null){
            return;
        }

        // The avatar is made visible and ivHeadTitle hidden on each bind, because
        // item_approval_list is also used by the processed list.
        holder.getBinding().ivHeadImage.setVisibility(View.VISIBLE);
        holder.getBinding().ivHeadTitle.setVisibility(View.GONE);

        GlidePresenter.loadRectImage(getmContext(), HttpConstant.getFilePath(item.getWorkerImg()),
                HeadPortraitUtil.getDefaultHeadPortait(), holder.getBinding().ivHeadImage);

        holder.getBinding().tvName.setText(item.getUserName()+"的"+ ApplicationsPresenter.handleType(item.getXj())+ "申请单");
        holder.getBinding().tvTime.setText(DateTimeUtils.getYYMMDDHHMM(item.getCreateTime()));
        // The status is not read from the item: every row here shows 审批中 in one fixed color.
        holder.getBinding().tvType.setTextColor(Color.parseColor("#397ff9"));
        holder.getBinding().tvType.setText("审批中");

        holder.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.d("todotask","processFkCode : "+item.getProcessFkCode()+ "  "+ item.getXj()+"   "+item.getTaskId());
                // RGQJ opens RGDetailsActivity and RGCS opens DetailsActivity2, each given its
                // code as a literal. Any other xj, including null, opens DetailsActivity with the
                // raw xj. The task id goes to all three.
                if (TextUtils.equals(item.getXj(),"RGQJ")){
                    RGDetailsActivity.startActivity(context,item.getProcessFkCode(),"RGQJ",item.getTaskId());
                }else if(TextUtils.equals(item.getXj(),"RGCS")){
                    DetailsActivity2.startActivity(context,item.getProcessFkCode(),"RGCS",item.getTaskId());
                }else {
                    DetailsActivity.startActivity(context,item.getProcessFkCode(),item.getXj(),item.getTaskId());
                }
            }
        });
    }
}
