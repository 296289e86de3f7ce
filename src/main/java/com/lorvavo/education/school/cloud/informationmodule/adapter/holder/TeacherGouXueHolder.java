/*
 * Binds the home-page entry row of one or two banner images for a MultiType adapter. ViewHolder
 * saves the first image's layout params and scale type as inflated. With two banners,
 * onBindViewHolder restores those saved values; with one, it hides the second image and stretches
 * the first to full width. Tapping the first image opens TeacherCatenaActivity and tapping the
 * second opens ChineseClassroomActivity.
 */
package com.lorvavo.education.school.cloud.informationmodule.adapter.holder;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lorvavo.education.school.cloud.informationmodule.R;
import com.lorvavo.education.school.cloud.informationmodule.bean.TeacherGouXueBean;
import com.lorvavo.education.school.cloud.informationmodule.ui.activity.ChineseClassroomActivity;
import com.lorvavo.education.school.cloud.informationmodule.ui.activity.TeacherCatenaActivity;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 首页达人巷和勾学课堂的入口holder
 */

public class TeacherGouXueHolder extends ItemViewBinder<TeacherGouXueBean, TeacherGouXueHolder.ViewHolder> {
    private Context context;

    public TeacherGouXueHolder(Context context) {
        this.context = context;
    }


    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.rcv_teacher_guoxue_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull TeacherGouXueBean teacherGouXueBean) {
        // Banners are drawable resource ids. The list needs at least one entry, since both
        // branches read index 0, and only the first two are shown.
        List<Integer> images = teacherGouXueBean.getBanners();
        if (images.size() > 1) {
            holder.ivGouXue.setVisibility(View.VISIBLE);
            // Restoring the saved scale type and params undoes the single-image setup that a
            // recycled holder may still carry from an earlier bind.
            holder.ivTeacher.setScaleType(holder.teacherScaleType);
            holder.ivTeacher.setLayoutParams(holder.teacherParams);
            holder.ivTeacher.setImageResource(images.get(0));
            holder.ivGouXue.setImageResource(images.get(1));
        } else {
            holder.ivGouXue.setVisibility(View.GONE);
            holder.ivTeacher.setImageResource(images.get(0));
            holder.ivTeacher.setScaleType(ImageView.ScaleType.FIT_XY);
            // A fresh params object is assigned rather than the current one changed, so the saved
            // teacherParams reference keeps the original values. The new RelativeLayout params
            // carry no rules or margins.
            holder.ivTeacher.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

        }
        holder.ivTeacher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 达人巷
                context.startActivity(new Intent(context, TeacherCatenaActivity.class));
            }
        });

        // The listener is set even while the view is GONE, and it takes taps again once the view
        // is shown.
        holder.ivGouXue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 勾学课堂
                context.startActivity(new Intent(context, ChineseClassroomActivity.class));
            }
        });

    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivTeacher, ivGouXue;
        private ViewGroup.LayoutParams teacherParams;
        private ImageView.ScaleType teacherScaleType;

        public ViewHolder(View itemView) {
            super(itemView);
            ivTeacher = itemView.findViewById(R.id.iv_top_teacher);
            ivGouXue = itemView.findViewById(R.id.iv_classroom);
            // These are read once at creation, before any bind changes them, so they keep the
            // layout's own values for later restores.
            teacherParams = ivTeacher.getLayoutParams();
            teacherScaleType = ivTeacher.getScaleType();
        }
    }
}
