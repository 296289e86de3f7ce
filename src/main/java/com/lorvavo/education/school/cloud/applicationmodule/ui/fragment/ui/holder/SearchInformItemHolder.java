/*
 * Shows one notice search result in the shared text row and opens the notice detail screen on tap.
 * Binding fills title and content directly, then builds the info line from a publisher name picked
 * by pub_type followed by the creation time; the click listener passes fk_code and type as string
 * extras.
 */
package com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.holder;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.activity.SchoolNoticDetailsHtmlActivity;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.bean.AllInformBean;

import me.drakeet.multitype.ItemViewBinder;

/**
 * A notice found by the notice search: title, content and publisher; a tap opens the notice the
 * way the notice list does (code and type as strings).
 */
public class SearchInformItemHolder extends ItemViewBinder<AllInformBean.DataBean, TextRowViewHolder> {

    private Context mContext;

    public SearchInformItemHolder(Context mContext) {
        this.mContext = mContext;
    }

    @NonNull
    @Override
    protected TextRowViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return TextRowViewHolder.create(parent);
    }

    @Override
    protected void onBindViewHolder(@NonNull TextRowViewHolder holder, @NonNull final AllInformBean.DataBean item) {
        holder.tvTitle.setText(item.getTitle());
        holder.tvContent.setText(item.getContent());
        // pub_type 2 picks publisher_name and every other value picks name; for example pub_type
        // 1, name "A" and time "T" give "A  T".
        String name = item.getPub_type() == 2 ? item.getPublisher_name() : item.getName();
        // A null or empty time becomes "", so no literal null reaches the view.
        String time = TextUtils.isEmpty(item.getCreate_time()) ? "" : item.getCreate_time();
        // With no name the line holds only the time; otherwise two spaces separate name and time.
        holder.tvInfo.setText(TextUtils.isEmpty(name) ? time : name + "  " + time);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, SchoolNoticDetailsHtmlActivity.class);
                intent.putExtra("code", String.valueOf(item.getFk_code()));
                intent.putExtra("type", String.valueOf(item.getType()));
                mContext.startActivity(intent);
            }
        });
    }
}
