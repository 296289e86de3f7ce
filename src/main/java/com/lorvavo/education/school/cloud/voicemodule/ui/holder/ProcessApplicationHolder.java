/*
 * Shows one of the current user's own process applications as a list row and routes taps by
 * status. Binding takes the stored avatar and nickname from SharedPreferenceUtils rather than from
 * the item, adds the application name, formats the creation time, and maps the numeric status to a
 * label and a color. Draft and withdrawn items are reopened through OpenFlowPath via handleType,
 * while all other statuses open the detail activity. Both routes pass the same two keys,
 * processFkCode and typeName.
 */
package com.lorvavo.education.school.cloud.voicemodule.ui.holder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.lorvavo.education.school.cloud.voicemodule.R;
import com.lorvavo.education.school.cloud.voicemodule.utils.voice.OpenFlowPath;
import com.ys.jsst.pmis.commommodule.base.MyBaseHolder;
import com.ys.jsst.pmis.commommodule.bean.MyProcessListBean;
import com.ys.jsst.pmis.commommodule.constant.HttpConstant;
import com.ys.jsst.pmis.commommodule.databinding.ItemApplyRecordBinding;
import com.ys.jsst.pmis.commommodule.presenter.GlidePresenter;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.util.DateTimeUtils;
import com.ys.jsst.pmis.commommodule.util.StringUtils;
import com.ys.jsst.pmis.commommodule.utils.HeadPortraitUtil;

import java.text.ParseException;

/**
 * Layout inflation and view holder creation are handled by MyBaseHolder. This class supplies the
 * layout id through itemResId and the per-row binding through onBindViewHolder1.
 */
public class ProcessApplicationHolder extends MyBaseHolder<MyProcessListBean.DataBean, ItemApplyRecordBinding> {
    private Context mContext;
    public ProcessApplicationHolder(Context context) {
        super(context);
        this.mContext = context;
    }
    @Override
    protected int itemResId() {
        return R.layout.item_apply_record;
    }
    @Override
    protected void onBindViewHolder1(@NonNull ViewHolder<ItemApplyRecordBinding> holder, @NonNull MyProcessListBean.DataBean item) {
        holder.getBinding().ivHeadImage.setVisibility(View.VISIBLE);
        holder.getBinding().ivHeadTitle.setVisibility(View.GONE);
        GlidePresenter.loadRectImage(mContext, HttpConstant.getFilePath(SharedPreferenceUtils.getHeadImage()), HeadPortraitUtil.getSelfDefaultHeadPortait(), holder.getBinding().ivHeadImage);
        holder.getBinding().tvName.setText(SharedPreferenceUtils.getNickName() + "的" + item.getAppName());

        // A ParseException from the formatting only prints its trace, leaving whatever time text
        // the view already had.
        try {
            holder.getBinding().tvTime.setText(DateTimeUtils.longToString(item.getCreateTime(), "yyyy-MM-dd HH:mm"));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Codes 0, 1, 2, 3 and 6 each get a label and a color resource. Any other code shows an
        // empty label and keeps the previous color.
        String status = "";
        switch (item.getProStatus()) {
            case 0:
                status = "审核拒绝";
                holder.getBinding().tvType.setTextColor(mContext.getResources().getColor(R.color.approval_reject));
                break;
            case 1:
                status = "草稿";
                holder.getBinding().tvType.setTextColor(mContext.getResources().getColor(R.color.approval_draft));
                break;
            case 2:
                status = "审核通过";
                holder.getBinding().tvType.setTextColor(mContext.getResources().getColor(R.color.approval_pass));
                break;
            case 3:
                status = "审批中";
                holder.getBinding().tvType.setTextColor(mContext.getResources().getColor(R.color.approval_ing));
                break;
            case 6:
                status = "已撤回";
                holder.getBinding().tvType.setTextColor(mContext.getResources().getColor(R.color.approval_back));
                break;
        }
        holder.getBinding().tvType.setText(status);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Status 1 and status 6 share the same route. For example, a withdrawn item goes
                // to OpenFlowPath instead of DetailsActivity.
                if (item.getProStatus() == 1 || item.getProStatus() == 6) {
                    handleType(mContext, item.getFkCode(), item.getXj());
                } else {
                    Intent intent = new Intent();
                    intent.setClassName(mContext, "com.lorvavo.education.school.cloud.applicationmodule.approval.ui.activity.DetailsActivity");
                    intent.putExtra("processFkCode", item.getFkCode());
                    intent.putExtra("typeName", item.getXj());
                    mContext.startActivity(intent);
                }
            }
        });
    }
    /**
     * @param mContext
     * @param processFkCode 待审核item  fkcode
     * @param flag
     */
    public void handleType(Context mContext, String processFkCode, String flag) {
        // Builds the extras for OpenFlowPath from the item code and the flag. An empty flag
        // returns before anything is opened, so the tap does nothing.
        Bundle mBundle;
        if (StringUtils.isEmpty(flag)) {
            return;
        } else {
            mBundle = new Bundle();
            mBundle.putString("processFkCode", processFkCode);
            mBundle.putString("typeName", flag);
        }
        // The flag serves both as the routing key and as the typeName entry inside the bundle.
        OpenFlowPath.openFlowPath1(flag, mContext, mBundle);
    }
}
