/*
 * Binds records awaiting the user's approval into list rows and opens a detail screen when a row
 * is tapped. The record's app type picks the title format, the label prefix and the string array
 * used to name its sub-type. A tap maps the record's process status to an ApproveType and posts a
 * sticky LeaveTheDetailsEvent on EventBus. It then starts the detail activity by class name, and
 * because the event is sticky the new screen can still receive it after it registers.
 */
package com.lorvavo.education.school.cloud.voicemodule.ui.holder;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvavo.education.school.cloud.voicemodule.R;
import com.lorvavo.education.school.cloud.voicemodule.bean.SearchApprovalBean;
import com.lorvavo.education.school.cloud.voicemodule.databinding.VoiceItemMyApplicationListBinding;
import com.ys.jsst.pmis.commommodule.constant.HttpConstant;
import com.ys.jsst.pmis.commommodule.eventbus.ApproveType;
import com.ys.jsst.pmis.commommodule.eventbus.LeaveTheDetailsEvent;
import com.ys.jsst.pmis.commommodule.eventbus.StateType;
import com.ys.jsst.pmis.commommodule.presenter.GlidePresenter;
import com.ys.jsst.pmis.commommodule.utils.HeadPortraitUtil;

import me.drakeet.multitype.ItemViewBinder;

import org.greenrobot.eventbus.EventBus;

/**
 * 类描述：待我审批信息Item加载Holder
 */

public class ForMyApprovalHolder extends ItemViewBinder<SearchApprovalBean.DataBean, ForMyApprovalHolder.MyAppliHolder> {


    private Context context;
    private OnItemClickListener onItemClickListener;
    public interface OnItemClickListener {
        void onItemClick(int type);
    }


    /**
     * The context serves resource lookups, image loading and startActivity on tap.
     */
    public ForMyApprovalHolder(Context context, OnItemClickListener listener) {
        this.context = context;
        this.onItemClickListener = listener;
    }

    @Override
    protected void onBindViewHolder(@NonNull MyAppliHolder holder, @NonNull SearchApprovalBean.DataBean item) {
        GlidePresenter.loadRectImage(context, HttpConstant.getFilePath(item.getUser_img()), HeadPortraitUtil.getDefaultHeadPortait(), holder.binding.clvMyApply);
        // Starts as an empty array so that app types outside 1 and 2 make the lookup below fail
        // and append nothing.
        String[] leaveType = new String[0];
        StringBuffer sb = new StringBuffer();
        // App type 1 and 2 each choose their own title format, label prefix and menu array. Any
        // other value shows only the user name.
        switch (item.getApp_type()){

            case 1:
                holder.binding.tvApplyName.setText(String.format(context.getString(R.string.to_apply_for_leave), item.getUser_name()));
                leaveType = context.getResources().getStringArray(R.array.bottom_apply_menu);
                sb.append(context.getString(R.string.leave_type_for_colon));
                break;
            case 2:
                holder.binding.tvApplyName.setText(String.format(context.getString(R.string.to_apply_for_business_trip), item.getUser_name()));
                leaveType = context.getResources().getStringArray(R.array.bottom_bus_trip_menu);
                sb.append(context.getString(R.string.business_type_colon));
                break;
            default:
                holder.binding.tvApplyName.setText(item.getUser_name());
                break;

        }
        // The sub-type is 1-based: with app type 2 and type 3, the third entry of
        // bottom_bus_trip_menu follows the business-type prefix. An index out of range throws and
        // is caught, leaving just the prefix, or nothing for other app types.
        try {
            sb.append(leaveType[item.getType() - 1]);
        }catch (Exception e){
            // The exception is only swallowed; nothing is logged.
            e.fillInStackTrace();
        }

        holder.binding.tvApplyType.setText(sb);
        holder.binding.tvEndTime.setText(String.format(context.getString(R.string.the_end_of_time), item.getEnd_time()));
        holder.binding.tvStartTime.setText(String.format(context.getString(R.string.the_start_time), item.getStart_time()));
        holder.binding.tvCreateTime.setText(item.getCreate_time());
        // The state label is the same fixed string for every row, whatever the record's status.
        holder.binding.tvApplyState.setText(context.getString(R.string.for_my_approval));
        // The listener is replaced on each bind, so a recycled row always opens the item it
        // currently shows.
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Process status 0 maps to ApprovalRefusedTo, 1 to Draft, 2 to Approve and 3 to
                // InApprovalIam. Any other value keeps the ApprovalRefusedTo default.
                ApproveType type = ApproveType.ApprovalRefusedTo;
                switch (item.getPro_status()){

                    case 0:
                        type = ApproveType.ApprovalRefusedTo;
                        break;
                    case 1:
                        type = ApproveType.Draft;
                        break;
                    case 2:
                        type = ApproveType.Approve;
                        break;
                    case 3:
                        type = ApproveType.InApprovalIam;
                        break;
                }
                // The event is posted before the activity starts. Being sticky, it stays available
                // to a subscriber that registers only once the detail screen is created.
                EventBus.getDefault().postSticky(new LeaveTheDetailsEvent(
                        type,
                        StateType.VOICE,
                        String.valueOf(item.getFk_code()),
                        item.getApp_type()
                ));
                Intent intent = new Intent();
                // The target is named by a string, so it resolves only at tap time; a wrong name
                // throws ActivityNotFoundException then.
                intent.setClassName(context,"com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.activity.approver.LeaveTheDetailsActivity");
                context.startActivity(intent);
            }
        });
    }

    @NonNull
    @Override
    protected MyAppliHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new MyAppliHolder(inflater.inflate(R.layout.voice_item_my_application_list, parent, false));
    }


    public class MyAppliHolder extends RecyclerView.ViewHolder {
        VoiceItemMyApplicationListBinding binding;

        MyAppliHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }
    }

}
