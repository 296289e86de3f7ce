/*
 * Binds school notices from SchoolNoticeBean to rows with a title, time and publisher, a divider
 * and a draft marker. The notice's status decides two things. A status other than 2 shows the
 * draft marker. A status-1 notice whose content has no <p> opens the edit screen with the whole
 * notice, while every other notice opens the detail screen with only its fk code.
 */
package com.lorvavo.find.ui.holder;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvavo.find.R;
import com.lorvavo.find.databinding.FindItemSchoolNoticeBinding;
import com.ys.jsst.pmis.commommodule.bean.SchoolNoticeBean;
import com.ys.jsst.pmis.commommodule.util.DateTimeUtils;
import com.ys.jsst.pmis.commommodule.util.LogUtil;
import com.ys.jsst.pmis.commommodule.util.StringUtils;

import me.drakeet.multitype.ItemViewBinder;

public class SchoolNoticeHolder extends ItemViewBinder<SchoolNoticeBean.DataBean, SchoolNoticeHolder.ViewHolder> {
    private Context mContext;

    public SchoolNoticeHolder(Context mContext) {
        this.mContext = mContext;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.find_item_school_notice, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final SchoolNoticeBean.DataBean item) {
        if (item == null || holder == null || !(holder instanceof ViewHolder)) {
            return;
        }
        holder.binding.tvTitle.setText(item.getNoticeName());
        // A non-empty updateTime is reformatted by changeTime1 and preferred; otherwise the raw
        // publishTime is shown. Either one is followed by two spaces and the publisher name.
        if (StringUtils.isNotEmpty(item.getUpdateTime())) {
            holder.binding.tvTime.setText(DateTimeUtils.changeTime1(item.getUpdateTime()) + "  " + item.getPublisherName());
        } else {
            holder.binding.tvTime.setText(item.getPublishTime() + "  " + item.getPublisherName());
        }
//        判断是否是最后一项，若是则隐藏分割线。
        if (getPosition(holder) == getAdapter().getItemCount() - 1) {
            holder.binding.tvLine.setVisibility(View.GONE);
        } else {
            holder.binding.tvLine.setVisibility(View.VISIBLE);
        }

        //        根据状态 显示草稿箱标记
        if (item.getStatus() == 2) {
            //已发布
            holder.binding.ivDraft.setVisibility(View.GONE);
        } else {
            //临时保存
            holder.binding.ivDraft.setVisibility(View.VISIBLE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //    状态1且内容不含<p>时进入编辑页面，否则进入详情页面
                if (item.getStatus() == 1 && !item.getNoticeContent().contains("<p>")) {
                    Intent intent = new Intent();
                    // The whole notice bean travels as the noticeitem extra, which requires it to
                    // be Serializable or Parcelable.
                    intent.putExtra("noticeitem", item);
                    LogUtil.d("appcode  " + item.getNoticeFkCode());
                    intent.setClassName(mContext, "com.lorvavo.find.ui.activity.PublishSchoolNoticeActivity2");
                    // FLAG_ACTIVITY_NEW_TASK allows the screen to start even when mContext is not
                    // an Activity; both branches set it.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);
                } else {
                    // This branch only logs the fk code for status-1 notices that contain <p>.
                    // Those notices still open the detail screen below.
                    if (item.getStatus() == 1 && item.getNoticeContent().contains("<p>")) {
                        LogUtil.d("appcodes  " + item.getNoticeFkCode());
                    }
                    //进入公告详情页面
                    Intent intent = new Intent();
                    // The detail screen receives only the notice's fk code, under noticeFkcode.
                    intent.putExtra("noticeFkcode", item.getNoticeFkCode());
                    intent.setClassName(mContext, "com.lorvavo.find.ui.activity.SchoolNoticeDetailActivity");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);
                }

            }
        });
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public FindItemSchoolNoticeBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
