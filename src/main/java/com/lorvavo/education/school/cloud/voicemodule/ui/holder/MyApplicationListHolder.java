/*
 * Binds one application record (leave, business trip or another type) into a list row and opens
 * its detail screen when tapped. onCreateViewHolder inflates the row, and MyAppliHolder binds it
 * once. onBindViewHolder then fills the avatar, the applicant title, the type line, the date range
 * and a colored status label from the record's app_type, type and pro_status fields. A tap posts a
 * sticky LeaveTheDetailsEvent carrying the mapped approval state, the record code and app_type,
 * then starts the detail activity by class name, which can read the event after it starts.
 */
package com.lorvavo.education.school.cloud.voicemodule.ui.holder;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvavo.education.school.cloud.voicemodule.R;
import com.lorvavo.education.school.cloud.voicemodule.bean.SearchApplyBean;
import com.lorvavo.education.school.cloud.voicemodule.databinding.VoiceMyApplicationListBinding;
import com.ys.jsst.pmis.commommodule.constant.HttpConstant;
import com.ys.jsst.pmis.commommodule.eventbus.ApproveType;
import com.ys.jsst.pmis.commommodule.eventbus.LeaveTheDetailsEvent;
import com.ys.jsst.pmis.commommodule.eventbus.StateType;
import com.ys.jsst.pmis.commommodule.presenter.GlidePresenter;
import com.ys.jsst.pmis.commommodule.util.DateTimeUtils;
import com.ys.jsst.pmis.commommodule.util.StringUtils;
import com.ys.jsst.pmis.commommodule.utils.HeadPortraitUtil;

import me.drakeet.multitype.ItemViewBinder;

import org.greenrobot.eventbus.EventBus;

/**
 * Item binder registered against SearchApplyBean.DataBean. The Context passed in is used for
 * string resources, image loading and starting the detail activity.
 */
public class MyApplicationListHolder extends ItemViewBinder<SearchApplyBean.DataBean,MyApplicationListHolder.MyAppliHolder>{

    private Context context;

    public MyApplicationListHolder(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    protected MyAppliHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        // attachToRoot is false, so the adapter, not the inflater, adds the row to the list.
        return new MyAppliHolder(inflater.inflate(R.layout.voice_my_application_list,viewGroup,false));
    }



    @Override
    protected void onBindViewHolder(@NonNull MyAppliHolder holder, @NonNull SearchApplyBean.DataBean item) {
        holder.binding.tvCreateTime.setText(DateTimeUtils.getChangeDate(item.getCreate_time()));
        // The avatar view is shown and the title view hidden on every bind, so a recycled row
        // never keeps the other state.
        holder.binding.clvMyApply.setVisibility(View.VISIBLE);
        holder.binding.ivHeadTitle.setVisibility(View.GONE);
        GlidePresenter.loadRectImage(context,HttpConstant.getFilePath(item.getUser_img()),HeadPortraitUtil.getDefaultHeadPortait(),holder.binding.clvMyApply);
        // Stays empty for app types other than 1 and 2, so the indexing below throws and the type
        // line ends up empty.
        String[] leaveType = new String[0];
        StringBuffer sb = new StringBuffer();
        // app_type chooses the title template, the label array and the prefix. The user name is
        // substituted into the template, and unknown types show only the bare name.
        switch (item.getApp_type()){
            case 1://请假
                holder.binding.tvApplyName.setText(String.format(context.getString(R.string.to_apply_for_leave),item.getUser_name()));
                leaveType = context.getResources().getStringArray(R.array.bottom_apply_menu);
                sb.append(context.getString(R.string.leave_type_for_colon));
                break;
            case 2://出差
                holder.binding.tvApplyName.setText(String.format(context.getString(R.string.to_apply_for_business_trip),item.getUser_name()));
                leaveType = context.getResources().getStringArray(R.array.bottom_bus_trip_menu);
                sb.append(context.getString(R.string.business_type_colon));
                break;
            default:
                holder.binding.tvApplyName.setText(item.getUser_name());
                break;
        }
        // An out-of-range type is caught and only the prefix is kept. For example, app_type 1 with
        // type 2 appends the second entry of bottom_apply_menu, while type 0 throws and keeps just
        // the prefix.
        try{
            //item.type 从1，开始   所以减1
            sb.append(leaveType[item.getType()-1]);
        }catch (Exception e){
            e.fillInStackTrace();
        }
        holder.binding.tvApplyType.setText(sb);
        // Start and end dates go through the same conversion as the creation time and are joined
        // with an underscore.
        holder.binding.tvTime.setText("起止时间："+ DateTimeUtils.getChangeDate(item.getStart_time())+"_"+DateTimeUtils.getChangeDate(item.getEnd_time()));
        // Status codes 0 to 3 map to refused, draft, approved and in progress, each with its own
        // color. Other codes leave the label and its color as they were.
        switch (item.getPro_status()){
            case 0:
                holder.binding.tvApplyState.setText("审批拒绝");
                holder.binding.tvApplyState.setTextColor(Color.parseColor("#f84040"));
                break;
            case 1:
                holder.binding.tvApplyState.setText("草稿");
                holder.binding.tvApplyState.setTextColor(Color.parseColor("#38adff"));
                break;
            case 2:
                holder.binding.tvApplyState.setText("审批通过");
                holder.binding.tvApplyState.setTextColor(Color.parseColor("#78c06e"));
                break;
            case 3:
                holder.binding.tvApplyState.setText("审批中");
                holder.binding.tvApplyState.setTextColor(Color.parseColor("#f3ba40"));
                break;
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts at the refused state, so an unknown status still sends a value.
                ApproveType approveType = ApproveType.ApprovalRefusedTo;
                switch (item.getPro_status()){
                    case 0:
                        approveType = ApproveType.ApprovalRefusedTo;
                        break;
                    case 1:
                        approveType = ApproveType.Draft;
                        break;
                    case 2:
                        approveType = ApproveType.Approve;
                        break;
                    case 3:
                        approveType = ApproveType.InApprovalIam;
                        break;
                }
                // Sticky posting keeps the event after delivery, so the activity started next
                // receives it even if it registers after the post.
                EventBus.getDefault().postSticky(new LeaveTheDetailsEvent(approveType, StateType.VOICE,item.getFk_code(),item.getApp_type()));
                Intent intent = new Intent();
                intent.setClassName(context,"com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.activity.approver.LeaveTheDetailsActivity");
                context.startActivity(intent);
            }
        });
    }
    private String handleName(String str) {
        if (StringUtils.isEmpty(str)) {
            str = "";
        } else {
            if (str.length() > 1) {
                str = str.substring(0, 1);
            }
        }
        return str;
    }

    /**
     * Binds the layout's generated binding to the inflated view once, so every bind reuses the
     * same views.
     */
    public class MyAppliHolder extends RecyclerView.ViewHolder{
        VoiceMyApplicationListBinding binding;
        MyAppliHolder(View view){
            super(view);
            binding = DataBindingUtil.bind(view);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

}
