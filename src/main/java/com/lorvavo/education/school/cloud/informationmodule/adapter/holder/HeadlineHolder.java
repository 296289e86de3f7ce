/*
 * Binds a section header row with a title, a tappable other label and an optional top line. The
 * item's flag sets both the line's visibility and the header's top margin. A tap on the other
 * label opens one of two list screens, chosen by the item's line index.
 */
package com.lorvavo.education.school.cloud.informationmodule.adapter.holder;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvavo.education.school.cloud.informationmodule.R;
import com.lorvavo.education.school.cloud.informationmodule.bean.HeadlineBean;
import com.lorvavo.education.school.cloud.informationmodule.ui.activity.EducationInformationActivity;
import com.lorvavo.education.school.cloud.informationmodule.ui.activity.StudyResourceActivity;
import com.ys.jsst.pmis.commommodule.util.DisplayMetricsUtil;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 描述 ：教育要闻和学习资源的Item Holder
 */
public class HeadlineHolder extends ItemViewBinder<HeadlineBean, HeadlineHolder.ViewHolder> {
    private Context context;

    public HeadlineHolder(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.include_headline_layout, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final HeadlineBean item) {
        // The cast assumes the row sits directly in a RecyclerView, which is what gives it
        // RecyclerView.LayoutParams.
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        // With the top line shown the margin is 15 dp, and without it 20 dp. Both branches set
        // visibility and margin, so a recycled row never keeps the previous header's values.
        if (item.isShowTopLine()) {
            holder.vLine.setVisibility(View.VISIBLE);
            lp.topMargin = DisplayMetricsUtil.dip2px(context, 15);
        } else {
            holder.vLine.setVisibility(View.GONE);
            lp.topMargin = DisplayMetricsUtil.dip2px(context, 20);
        }
        holder.itemView.setLayoutParams(lp);
        holder.tvTitle.setText(item.getTitle());
        holder.tvOther.setText(item.getOther());
        holder.tvOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Index 0 opens the news list, and every other index, negative ones included,
                // opens the study resource list.
                if (item.getLineIndex() == 0) {//教育要闻
                    context.startActivity(new Intent(context, EducationInformationActivity.class));
                } else {//学习资源
                    context.startActivity(new Intent(context, StudyResourceActivity.class));
                }
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvTitle;
        private TextView tvOther;
        private View vLine;

        public ViewHolder(View itemView) {
            super(itemView);
            tvOther = itemView.findViewById(R.id.tv_other);
            tvTitle = itemView.findViewById(R.id.tv_title);
            vLine = itemView.findViewById(R.id.view_line);
        }
    }
}
