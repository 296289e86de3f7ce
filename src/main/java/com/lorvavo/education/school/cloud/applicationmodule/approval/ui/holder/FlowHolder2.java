/*
 * Renders one step of an approval history timeline for a multitype RecyclerView adapter.
 * onCreateViewHolder inflates item_leave_the_details_flow, and MyAppliHolder binds it with data
 * binding. onBindViewHolder uses the adapter position to treat row 0 as the submission and the
 * last row as the end of the line, and maps DataBean.getType() to a status label and color.
 * Tapping tvMore opens a MenuDialog with the opinion text.
 */
package com.lorvavo.education.school.cloud.applicationmodule.approval.ui.holder;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvavo.education.school.cloud.applicationmodule.R;
import com.lorvavo.education.school.cloud.applicationmodule.approval.bean.ApprovalHistoryBean;
import com.lorvavo.education.school.cloud.applicationmodule.approval.ui.dialog.MenuDialog;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.ItemLeaveTheDetailsFlowBinding;
import com.ys.jsst.pmis.commommodule.util.DateTimeUtils;
import com.ys.jsst.pmis.commommodule.util.StringUtils;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 流程列表
 */
public class FlowHolder2 extends ItemViewBinder<ApprovalHistoryBean.DataBean, FlowHolder2.MyAppliHolder> {

    private Context context;

    public FlowHolder2(Context context) {
        this.context = context;
    }
    @Override
    protected void onBindViewHolder(@NonNull MyAppliHolder holder, @NonNull ApprovalHistoryBean.DataBean item) {
        if (getPosition(holder) == 0){
            holder.binding.tvRole.setText("发起人");
        }else {
            holder.binding.tvRole.setText("审批人");
        }
        // The role label ends up as the step's task name, or 审批人 when that name is empty.
        holder.binding.tvRole.setText(StringUtils.isEmpty(item.getTaskName())?"审批人":item.getTaskName());
        // The connector tvLine is hidden only on the last row; with 4 items, that is position 3.
        if (getPosition(holder) == getAdapter().getItemCount() -1){
            holder.binding.tvLine.setVisibility(View.GONE);
        }else {
            holder.binding.tvLine.setVisibility(View.VISIBLE);
        }

        holder.binding.tvName.setText(item.getWorkerName());
        holder.binding.tvMessage.setText(item.getOpinion());
        // tvTime and tvName are reset to visible on every bind because pending steps hide them, and
        // a recycled view would otherwise stay hidden.
        holder.binding.tvTime.setVisibility(View.VISIBLE);
        holder.binding.tvName.setVisibility(View.VISIBLE);
        // Row 0 always shows 提交, whatever its type; every other row goes by its type.
        if (getPosition(holder) == 0){
            holder.binding.tvApplyType.setText("提交");
            holder.binding.tvApplyType.setTextColor(Color.parseColor("#313340"));
        }else {
            // A null or -1 type means the step has not been handled yet: it shows 暂未处理 and hides
            // time and name. The known codes are 0 for rejected, 1 for agreed and 6 for withdrawn;
            // any other value, such as 2, shows 审批中.
            if (item.getType() != null && item.getType() != -1) {
                if (item.getType() == 0) {
                    holder.binding.tvApplyType.setText("已拒绝");
                    holder.binding.tvApplyType.setTextColor(Color.parseColor("#ff4936"));
                } else if (item.getType() == 1) {
                    holder.binding.tvApplyType.setText("已同意");
                    holder.binding.tvApplyType.setTextColor(Color.parseColor("#01c29b"));
                }else if(item.getType() == 6) {
                    holder.binding.tvApplyType.setText("已撤回");
                    holder.binding.tvApplyType.setTextColor(Color.parseColor("#888a97"));
                }else {
                    holder.binding.tvApplyType.setTextColor(Color.parseColor("#38adff"));
                    holder.binding.tvApplyType.setText("审批中");
                }
            }else {
                holder.binding.tvApplyType.setText("暂未处理");
                holder.binding.tvApplyType.setTextColor(Color.parseColor("#888a97"));
                holder.binding.tvTime.setVisibility(View.GONE);
                holder.binding.tvName.setVisibility(View.GONE);
            }
        }

        // An end time of 0 or less gives an empty time label instead of a formatted date.
        if (item.getEndTime() <= 0){
            holder.binding.tvTime.setText("");
        }else {
            holder.binding.tvTime.setText(DateTimeUtils.getYYYYMMddHHmm(item.getEndTime()));
        }


        holder.binding.tvMore.setOnClickListener(view -> {
            MenuDialog menuDialog = new MenuDialog(context);
            menuDialog.showDialog();
            // The text is read from tvMessage at click time, so the dialog shows the opinion last
            // bound to this row.
            menuDialog.handleText(holder.binding.tvMessage.getText().toString());
        });
    }

    @NonNull
    @Override
    protected MyAppliHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches item views itself.
        return new MyAppliHolder(inflater.inflate(R.layout.item_leave_the_details_flow,parent, false));
    }


    public class MyAppliHolder extends RecyclerView.ViewHolder{
        ItemLeaveTheDetailsFlowBinding binding;
        MyAppliHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }


}
