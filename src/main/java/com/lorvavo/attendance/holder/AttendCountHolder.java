/*
 * Binds one attendance-exception entry to a list row: the row shows the exception date with its
 * weekday appended, and the exception detail text.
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
import com.lorvavo.attendance.bean.AttendCountBean;
import com.lorvavo.attendance.databinding.AttendCountHolderBinding;
import com.ys.jsst.pmis.commommodule.util.DateTimeUtils;

import me.drakeet.multitype.ItemViewBinder;

public class AttendCountHolder extends ItemViewBinder<AttendCountBean.DataBean.ClockingInExceptionBean, AttendCountHolder.ViewHolder> {
    private Context mContext;


    public AttendCountHolder(Context context) {

        mContext = context;

    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        // The row is inflated from the parent's context with attachToRoot false, because
        // RecyclerView attaches the row itself, and the supplied inflater is not used.
        return new AttendCountHolder.ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.attend_count_holder, viewGroup, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onBindViewHolder(@NonNull AttendCountHolder.ViewHolder holder, @NonNull AttendCountBean.DataBean.ClockingInExceptionBean item) {


        // ParseWeek gets the weekday from the same date string, and the two are joined with no
        // separator.
        holder.binding.tvTime.setText(item.getExceptionDate() + DateTimeUtils.ParseWeek(item.getExceptionDate()));

        holder.binding.tvState.setText(item.getExceptionDetail());

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public AttendCountHolderBinding binding;

        public ViewHolder(View v) {
            super(v);
            // The inflated row is bound once here, so each bind call reuses the generated view
            // fields.
            binding = DataBindingUtil.bind(v);

        }
    }


}
