/*
 * Binds one entry in a list of processed approvals and opens its detail screen on tap. The avatar
 * and title are built as in the pending list, but the status comes from the item's text, with
 * "pass" and "reject" mapped to 审批通过 and 审批拒绝 in their own colors. Taps route by the xj code to
 * one of three detail activities with an empty task id. A searchContent string is held through its
 * getter and setter.
 */
package com.lorvavo.education.school.cloud.applicationmodule.approval.ui.holder;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.lorvavo.education.school.cloud.applicationmodule.R;
import com.lorvavo.education.school.cloud.applicationmodule.approval.bean.ApprovedBean;
import com.lorvavo.education.school.cloud.applicationmodule.approval.presenter.ApplicationsPresenter;
import com.lorvavo.education.school.cloud.applicationmodule.approval.ui.activity.DetailsActivity;
import com.lorvavo.education.school.cloud.applicationmodule.approval.ui.activity.DetailsActivity2;
import com.lorvavo.education.school.cloud.applicationmodule.approval.ui.activity.RGDetailsActivity;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.ItemApprovalListBinding;
import com.ys.jsst.pmis.commommodule.base.MyBaseHolder;
import com.ys.jsst.pmis.commommodule.constant.HttpConstant;
import com.ys.jsst.pmis.commommodule.presenter.GlidePresenter;
import com.ys.jsst.pmis.commommodule.util.DateTimeUtils;
import com.ys.jsst.pmis.commommodule.utils.HeadPortraitUtil;

/**
 * 已办的审批Adapter
 */
public class HasApprovalsHolder extends MyBaseHolder<ApprovedBean.DataBean, ItemApprovalListBinding> {
    private Context context;
    private String searchContent;

    public HasApprovalsHolder(Context context) {
        super(context);
        this.context = context;
    }


    public String getSearchContent() {
        return searchContent;
    }

    public void setSearchContent(String searchContent) {
        this.searchContent = searchContent;
    }

    @Override
    protected int itemResId() {
        return R.layout.item_approval_list;
    }

    @Override
    protected void onBindViewHolder1(@NonNull MyBaseHolder<ApprovedBean.DataBean, ItemApprovalListBinding>.ViewHolder<ItemApprovalListBinding> holder, @NonNull ApprovedBean.DataBean item) {
        if (holder == null || item == null){
            return;
        }

        // The avatar and header views are reset on every bind, so a recycled row always shows the
        // avatar.
        holder.getBinding().ivHeadImage.setVisibility(View.VISIBLE);
        holder.getBinding().ivHeadTitle.setVisibility(View.GONE);

        GlidePresenter.loadRectImage(context, HttpConstant.getFilePath(item.getWorkerImg()),
                HeadPortraitUtil.getDefaultHeadPortait(), holder.getBinding().ivHeadImage);

        holder.getBinding().tvName.setText(item.getUserName() + "的"+ ApplicationsPresenter.handleType(item.getXj())+ "申请单");
        holder.getBinding().tvTime.setText(DateTimeUtils.getYYMMDDHHMM(item.getCreateTime()));
        // Calling equals on the literal lets a null text fall through without an exception. Any
        // value other than "reject", including null or an unknown word, shows 审批通过.
        if ("pass".equals(item.getText())){
            holder.getBinding().tvType.setText("审批通过");
            holder.getBinding().tvType.setTextColor(Color.parseColor("#01c29b"));
        }else if ("reject".equals(item.getText())){
            holder.getBinding().tvType.setText("审批拒绝");
            holder.getBinding().tvType.setTextColor(Color.parseColor("#ff4936"));
        }else {
            holder.getBinding().tvType.setText("审批通过");
            holder.getBinding().tvType.setTextColor(Color.parseColor("#01c29b"));
        }


        holder.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The task id passed here is empty, unlike the pending list, and the RGQJ route
                // adds a true flag to RGDetailsActivity's start call. RGCS passes its literal
                // code, and any other xj value goes through unchanged to DetailsActivity.
                if (TextUtils.equals(item.getXj(), "RGQJ")) {
                    RGDetailsActivity.startActivity(context, item.getProcessFkCode(), item.getXj(), "", true);
                }else if(TextUtils.equals(item.getXj(),"RGCS")){
                    DetailsActivity2.startActivity(context,item.getProcessFkCode(), "RGCS","");
                }else {
                    DetailsActivity.startActivity(context, item.getProcessFkCode(), item.getXj(), "");
                }
            }
        });
    }

}
