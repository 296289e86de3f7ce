/*
 * Binds one entry of a person's daily attendance to a list row that has a time line and an
 * optional coloured status tag. The time line's label comes from the entry type: 1 gives sign-in,
 * 2 gives sign-out, and any other value gives a generic clock label. The recorded attendance time
 * follows the label. The binder keeps no state beyond the context, so each bind depends only on
 * the entry.
 */
package com.lorvavo.attendance.holder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvavo.attendance.R;
import com.lorvavo.attendance.bean.MyDayAttendBean;
import com.lorvavo.attendance.databinding.MyAttendHolderBinding;

import me.drakeet.multitype.ItemViewBinder;

public class MyAttendHolder extends ItemViewBinder<MyDayAttendBean.DataBean, MyAttendHolder.ViewHolder> {
    private Context mContext;


    public MyAttendHolder(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        // The row is inflated from the parent's context and not attached, leaving that to
        // RecyclerView.
        return new MyAttendHolder.ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.my_attend_holder, viewGroup, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onBindViewHolder(@NonNull MyAttendHolder.ViewHolder holder, @NonNull MyDayAttendBean.DataBean item) {

        if (item == null || holder == null) {

            return;
        }

        // Statuses 1 to 3 show the tag. Statuses 4 and 5 hide it and put fixed text in the time
        // line. Any other value shows an empty time line and hides the tag.
        int state = item.getAttendanceStatus();

        if (1 == state) {
            //正常
            holder.binding.tvDes.setVisibility(View.VISIBLE);

            if (item.getType() == 1) {
                holder.binding.tvTime.setText("签到时间:  " + item.getAttendanceTime());
            } else if (item.getType() == 2) {
                holder.binding.tvTime.setText("签退时间:  " + item.getAttendanceTime());
            } else {
                holder.binding.tvTime.setText("打卡时间:  " + item.getAttendanceTime());
            }
            holder.binding.tvDes.setText("正常");

            holder.binding.tvDes.setBackgroundResource(R.drawable.attend_blue_bg);

        } else if (2 == state) {

            //迟到
            holder.binding.tvDes.setVisibility(View.VISIBLE);

            if (item.getType() == 1) {
                holder.binding.tvTime.setText("签到时间:  " + item.getAttendanceTime());
            } else if (item.getType() == 2) {
                holder.binding.tvTime.setText("签退时间:  " + item.getAttendanceTime());
            } else {
                holder.binding.tvTime.setText("打卡时间:  " + item.getAttendanceTime());
            }
            holder.binding.tvDes.setText("迟到");

            holder.binding.tvDes.setBackgroundResource(R.drawable.attend_red1_bg);

        } else if (3 == state) {

            //早退
            holder.binding.tvDes.setVisibility(View.VISIBLE);

            // Early leaving is labelled as a sign-out time whatever the entry type is.
            holder.binding.tvTime.setText("签退时间:  " + item.getAttendanceTime());
            holder.binding.tvDes.setText("早退");

            holder.binding.tvDes.setBackgroundResource(R.drawable.attend_red1_bg);


        } else if (4 == state) {

            //未签到
            holder.binding.tvTime.setText("未签到");
            // Visibility is set in every branch, since a recycled row may still show the tag from
            // an earlier entry with status 1 to 3.
            holder.binding.tvDes.setVisibility(View.GONE);
        } else if (5 == state) {

            //未签退
            holder.binding.tvTime.setText("未签退");

            holder.binding.tvDes.setVisibility(View.GONE);
        } else {

            // The time line is cleared so a recycled row does not keep the previous entry's text.
            holder.binding.tvTime.setText("");

            holder.binding.tvDes.setVisibility(View.GONE);
        }

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Bound once per row in the constructor and reused by every bind.
         */
        public MyAttendHolderBinding binding;

        public ViewHolder(View v) {
            super(v);
            binding = DataBindingUtil.bind(v);

        }
    }


}
