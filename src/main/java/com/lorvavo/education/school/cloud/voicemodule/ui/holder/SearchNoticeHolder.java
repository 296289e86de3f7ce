/*
 * Binds notice search results into the notice item layout and opens a detail screen when a row is
 * tapped. The isSchool flag, set through setSchool, is read at click time. It chooses between a
 * school notice screen, which gets the notice code alone, and a class notice screen, which gets
 * the code joined with a suffix in one string extra.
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
import com.lorvavo.education.school.cloud.voicemodule.bean.SearchNoticebean;
import com.lorvavo.education.school.cloud.voicemodule.databinding.VoiceItemNoticeBinding;
import com.ys.jsst.pmis.commommodule.util.StringUtils;

import me.drakeet.multitype.ItemViewBinder;

public class SearchNoticeHolder extends ItemViewBinder<SearchNoticebean.DataBean, SearchNoticeHolder.ViewHolder> {

    private Context mContext;

    public SearchNoticeHolder(Context context) {
        mContext = context;
    }

    private boolean isSchool;

    public void setSchool(boolean school) {
        isSchool = school;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.voice_item_notice, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final SearchNoticebean.DataBean item) {
        if (item == null || holder == null || !(holder instanceof ViewHolder)) {
            return;
        }
        holder.binding.tvTitle.setText(item.getNoticeName());
        holder.binding.tvContent.setText(item.getNoticeContent());
        // The publisher name and publish time follow a fixed label, separated by a space; a null
        // value shows as the text null through string concatenation.
        holder.binding.tvName.setText("发布人：" + item.getPublisherName() + " " + item.getPublishTime());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();

                // School notices pass the code under noticeFkcode, while class notices use the
                // data key in the other branch.
                if (isSchool) {
                    intent.putExtra("noticeFkcode", item.getNoticeFkCode());
                    intent.setClassName(mContext, "com.lorvavo.find.ui.activity.SchoolNoticeDetailActivity");
                } else {
                    intent.setClassName(mContext, "com.lorvavo.find.ui.activity.ClassNoticeDetailActivity");
                    // The class detail screen gets one string made of the notice code, a space and
                    // 1, so code ABC becomes "ABC 1"; VoiceClassNoticeHolder builds the same shape
                    // from the notice status.
                    intent.putExtra("data", item.getNoticeFkCode() + " 1");
                }
                mContext.startActivity(intent);
            }
        });

    }

    /**
     * Returns only the first character of str, so "abc" becomes "a"; a one-character string comes
     * back unchanged, and anything StringUtils.isEmpty reports as empty becomes "".
     */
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
     * Provides a reference to the views for each data item
     * Complex data labels may need more than one view per item, and
     * you provide access to all the views for a data item in a view holder
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public VoiceItemNoticeBinding binding;

        public ViewHolder(View v) {
            super(v);
            binding = DataBindingUtil.bind(v);
        }
    }
}
