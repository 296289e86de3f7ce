/*
 * Binds a list of approval records into RecyclerView rows, one row per list entry.
 * onBindViewHolder fills each row with an avatar, a title and a type label chosen by app_type, the
 * start, end and creation times, and a coloured status. The status comes from pro_status, or is
 * forced to the pending-my-approval label once setYesOrNo(true) has been called. Row taps reach
 * the listener set through setOnItemClickListener, which receives the bound position. The adapter
 * keeps the caller's list reference, so the caller must call a notify method after changing that
 * list.
 */
package com.lorvavo.education.school.cloud.homepage.ui.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvavo.education.school.cloud.homepage.R;
import com.ys.jsst.pmis.commommodule.bean.ApprovalListBean;
import com.ys.jsst.pmis.commommodule.constant.HttpConstant;
import com.ys.jsst.pmis.commommodule.databinding.ItemMyApplicationListBinding;
import com.ys.jsst.pmis.commommodule.presenter.GlidePresenter;
import com.ys.jsst.pmis.commommodule.util.DateTimeUtils;
import com.ys.jsst.pmis.commommodule.view.AvatarImageView;

import java.util.List;

/**
 * 我的申请/我的代办适配器
 */
public class TaskAdapter extends RecyclerView.Adapter<TaskAdapter.ViewHolder> {
    /**
     * Read on every bind, so after changing it the caller must notify the adapter for rows already
     * on screen to show the new status.
     */
    private boolean forMyApproval;
    private Context context;
    /**
     * Kept by reference; a null list is handled only by getItemCount, which reports 0, so
     * onBindViewHolder is then never reached.
     */
    private List<ApprovalListBean.DataBean> mList;


    public TaskAdapter(Context context, List<ApprovalListBean.DataBean> list) {
        this.context = context;
        mList = list;
    }

    /**
     * 为true时所有条目都显示为待我审批状态
     *
     * @param forMyApproval
     */
    public void setYesOrNo(boolean forMyApproval) {
        this.forMyApproval = forMyApproval;
    }

    @Override
    public TaskAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        ItemMyApplicationListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_my_application_list, parent, false);

        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        ApprovalListBean.DataBean item = mList.get(position);

        // With no image URL, the avatar shows the first character of the user name, or the fixed
        // placeholder text if the name is empty too; otherwise the image is loaded from the path
        // built by HttpConstant.getFilePath.
        if (TextUtils.isEmpty(item.getUser_img())) {
            if (!TextUtils.isEmpty(item.getUser_name())) {
                holder.binding.clvMyApply.setTextAndColor(item.getUser_name().substring(0, 1), AvatarImageView.COLORS[3]);
            } else {
                holder.binding.clvMyApply.setTextAndColor("无", AvatarImageView.COLORS[3]);
            }
        } else {
            GlidePresenter.loadRectImage(context, HttpConstant.getFilePath(item.getUser_img()), R.drawable.icon_no_data, holder.binding.clvMyApply, null);
        }

        // Starts empty, so for app types other than 1 and 2 the lookup below fails and the type
        // label stays blank.
        String[] leaveType = new String[0];

        StringBuffer sb = new StringBuffer();

        // app_type 1 picks the leave menu array and 2 the business-trip array, and each writes its
        // type prefix into sb first.
        switch (item.getApp_type()) {
            case 1://请假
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
        try {

            // type is 1-based, so type 2 reads leaveType[1]. An index outside the array throws, is
            // caught, and leaves sb holding only the prefix.
            sb.append(leaveType[item.getType() - 1]);
        } catch (Exception e) {
            e.fillInStackTrace();
        }

        holder.binding.tvApplyType.setText(sb);
        holder.binding.tvEndTime.setText(String.format(context.getString(R.string.the_end_of_time), item.getEnd_time()));
        holder.binding.tvStartTime.setText(String.format(context.getString(R.string.the_start_time), item.getStart_time()));
        holder.binding.tvCreateTime.setText(DateTimeUtils.getChangeDate(item.getCreate_time()));

        // While the flag is set, every row shows the same pending label and colour, whatever its
        // pro_status.
        if (forMyApproval) {
            holder.binding.tvApplyState.setText(context.getString(R.string.for_my_approval));
            holder.binding.tvApplyState.setTextColor(Color.parseColor("#f3ba40"));
        } else {
            // Status codes are 0 refused, 1 draft, 2 approved and 3 in progress, each with its own
            // colour; 3 uses the same colour as the forced pending label.
            switch (item.getPro_status()) {
                case 0://审批拒绝
                    holder.binding.tvApplyState.setText("审批拒绝");
                    holder.binding.tvApplyState.setTextColor(Color.parseColor("#f84040"));
                    break;
                case 1://草稿
                    holder.binding.tvApplyState.setText("草稿");
                    holder.binding.tvApplyState.setTextColor(Color.parseColor("#38adff"));
                    break;
                case 2://审批通过
                    holder.binding.tvApplyState.setText("审批通过");
                    holder.binding.tvApplyState.setTextColor(Color.parseColor("#78c06e"));
                    break;
                case 3://审批中
                    holder.binding.tvApplyState.setText("审批中");
                    holder.binding.tvApplyState.setTextColor(Color.parseColor("#f3ba40"));
                    break;

            }
        }


        // A new listener is attached on every bind and captures the position of that bind, which
        // is the value click receives.
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.click(position);
                }
            }
        });

        //隐藏最后一个线
        if (position == getItemCount() - 1) {
            holder.binding.viewLine.setVisibility(View.GONE);
        } else {
            holder.binding.viewLine.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mList != null ? mList.size() : 0;
    }

    /**
     * Holds the typed binding so onBindViewHolder reaches row views as fields, without calling
     * findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemMyApplicationListBinding binding;

        public ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            // The cast relies on the binding coming from onCreateViewHolder's inflate of
            // item_my_application_list.
            this.binding = (ItemMyApplicationListBinding) binding;
        }

        public ItemMyApplicationListBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemMyApplicationListBinding binding) {
            this.binding = binding;
        }

    }

    /**
     * Optional; rows check it for null, so taps made before it is set do nothing.
     */
    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void click(int position);
    }
}
