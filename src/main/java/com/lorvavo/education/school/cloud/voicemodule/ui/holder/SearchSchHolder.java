/*
 * Binds schedule search results into the schedule item layout, showing the title, the address and
 * a time range, and opens the schedule detail screen when a row is tapped. The format of the time
 * range depends on whether DateTimeUtils.compareDay reports that the start and end fall on
 * different days. The Context passed to the constructor is the one used to start the detail
 * activity.
 */
package com.lorvavo.education.school.cloud.voicemodule.ui.holder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvavo.education.school.cloud.voicemodule.R;
import com.lorvavo.education.school.cloud.voicemodule.bean.SearchSchBean;
import com.lorvavo.education.school.cloud.voicemodule.databinding.VoiceItemScheduleBinding;
import com.ys.jsst.pmis.commommodule.util.DateTimeUtils;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 日程
 */

public class SearchSchHolder extends ItemViewBinder<SearchSchBean.DataBean, SearchSchHolder.ViewHolder> {


    private Context mContext;
    public Activity mActivity;

    public SearchSchHolder(Context context, Activity activity) {
        mContext = context;
        mActivity = activity;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.voice_item_schedule, parent, false));
    }


    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final SearchSchBean.DataBean item) {
        if (item == null || holder == null || !(holder instanceof ViewHolder)) {
            return;
        }

        holder.binding.tvTitle.setText(item.getDesc_name());
        holder.binding.tvAddress.setText(item.getAddress());
        // 判断开始时间和结束时间是不是同一天

        if (DateTimeUtils.compareDay(item.getStart_time(), item.getEnd_time()) > 0) {
            String timeStr = DateTimeUtils.getChangeMMDDZMMSS(item.getStart_time()) + "_" + DateTimeUtils.getChangeMMDDZMMSS(item.getEnd_time());
            holder.binding.tvTime.setText(timeStr);
        } else {
            String timeStr = DateTimeUtils.getChangeMMDDZMMSS(item.getStart_time()) + "_" + DateTimeUtils.getChangeMMSS(item.getEnd_time());
            holder.binding.tvTime.setText(timeStr);
        }
        // The listener closes over the bound item, so a recycled row gets a fresh listener for its
        // new item on each bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClassName(mContext, "com.lorvavo.schedule.ui.activity.SchDetailActivity");
                // The detail screen receives the schedule's fk_code and type as two separate
                // extras.
                intent.putExtra("fk_code", item.getFk_code());
                intent.putExtra("type", item.getType());
                mContext.startActivity(intent);
            }
        });

    }

    /**
     * Provides a reference to the views for each data item
     * Complex data labels may need more than one view per item, and
     * you provide access to all the views for a data item in a view holder
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public VoiceItemScheduleBinding binding;

        public ViewHolder(View v) {
            super(v);
            binding = DataBindingUtil.bind(v);
        }
    }
}
