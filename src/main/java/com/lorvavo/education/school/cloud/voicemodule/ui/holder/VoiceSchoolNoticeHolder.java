/*
 * Binds school notice items into list rows through data binding. Each row shows a title, a time
 * line built from a string resource with campus, publisher and a converted time, a divider that is
 * hidden on the last row, and a draft marker that is hidden only for status 2. Tapping a row
 * starts one of two screens by class name with FLAG_ACTIVITY_NEW_TASK. Status 1 notices whose
 * content lacks "<p>" open the publish screen with the whole item; every other notice opens the
 * detail screen with only its notice code.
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
import com.lorvavo.education.school.cloud.voicemodule.databinding.VoiceSchoolItemSchoolBinding;
import com.ys.jsst.pmis.commommodule.bean.SchoolNoticeBean;
import com.ys.jsst.pmis.commommodule.presenter.TextViewPresenter;
import com.ys.jsst.pmis.commommodule.util.DateTimeUtils;
import com.ys.jsst.pmis.commommodule.util.LogUtil;
import com.ys.jsst.pmis.commommodule.util.StringUtils;

import me.drakeet.multitype.ItemViewBinder;

/**
 * @description: 校务公告
 */
public class VoiceSchoolNoticeHolder extends ItemViewBinder<SchoolNoticeBean.DataBean, VoiceSchoolNoticeHolder.ViewHolder> {

    /**
     * Used for resources and for starting activities; FLAG_ACTIVITY_NEW_TASK is set on each launch
     * because this may not be an Activity context.
     */
    private Context mContext;

    public VoiceSchoolNoticeHolder(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.voice_school_item_school, viewGroup, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull SchoolNoticeBean.DataBean item) {
        if (item != null && holder != null && holder instanceof ViewHolder) {
            holder.binding.tvTitle.setText(item.getNoticeName());
            // Prefers the update time and falls back to the publish time when the update time is
            // empty.
            if(StringUtils.isNotEmpty(item.getUpdateTime())){

                TextViewPresenter.setText(holder.binding.tvTime, String.format(mContext.getResources().getString(R.string.home_page_desc), item.getCampName(), item.getPublisherName(), DateTimeUtils.changeTime2(item.getUpdateTime())));
            }else {
                TextViewPresenter.setText(holder.binding.tvTime, String.format(mContext.getResources().getString(R.string.home_page_desc), item.getCampName(), item.getPublisherName(), DateTimeUtils.changeTime2(item.getPublishTime())));
            }
            // Compares the holder's adapter position with the last index; for example, with 5
            // items only position 4 hides the divider.
            if (getPosition(holder) == getAdapter().getItemCount() - 1) {
                holder.binding.tvLine.setVisibility(View.GONE);
            } else {
                holder.binding.tvLine.setVisibility(View.VISIBLE);
            }
            // Status 2 hides the draft marker; any other status shows it.
            if (item.getStatus() == 2) {
                holder.binding.ivDraft1.setVisibility(View.GONE);
            } else {
                holder.binding.ivDraft1.setVisibility(View.VISIBLE);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Status 1 plain-text notices open the editable publish screen, which receives
                    // the whole item as an extra.
                    if (item.getStatus() == 1&&!item.getNoticeContent().contains("<p>")) {
                        Intent intent = new Intent();
                        intent.putExtra("noticeitem", item);
                        LogUtil.d("appcode  "+item.getNoticeFkCode() );
                        intent.setClassName(mContext, "com.lorvavo.find.ui.activity.PublishSchoolNoticeActivity");
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mContext.startActivity(intent);
                    } else {
                        // Status 1 notices with "<p>" markup only log their code here, then open
                        // the same detail screen as every other notice.
                        if (item.getStatus() == 1&&item.getNoticeContent().contains("<p>")) {
                            LogUtil.d("appcodes  "+item.getNoticeFkCode() );
                        }
                        Intent intent = new Intent();
                        intent.putExtra("noticeFkcode", item.getNoticeFkCode());
                        intent.setClassName(mContext, "com.lorvavo.find.ui.activity.SchoolNoticeDetailActivity");
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mContext.startActivity(intent);
                    }
                }
            });
        }

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public VoiceSchoolItemSchoolBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            // DataBindingUtil.bind attaches the generated binding to the inflated root, so the
            // item layout must be a data-binding layout.
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
