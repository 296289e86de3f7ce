/*
 * Binds school news entries into the shared text row and turns a tap into navigation.
 * onCreateViewHolder inflates a new row through TextRowViewHolder.create; onBindViewHolder fills
 * the three lines from the item and installs a listener that starts the detail activity with
 * fk_code as an extra.
 */
package com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.holder;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.bean.SchoolNewsBean;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.activity.SchoolDynamicConditionDetailsActivity;

import me.drakeet.multitype.ItemViewBinder;

/**
 * One school news item: title, publisher and time; a tap opens its detail by fk_code.
 */
public class SchoolDynamicConditionHolder extends ItemViewBinder<SchoolNewsBean.DataBean, TextRowViewHolder> {

    /**
     * Kept for the binder's lifetime and used only when a row is tapped, to build the Intent and
     * start the screen.
     */
    private Context mContext;

    public SchoolDynamicConditionHolder(Context mContext) {
        this.mContext = mContext;
    }

    @NonNull
    @Override
    protected TextRowViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return TextRowViewHolder.create(parent);
    }

    @Override
    protected void onBindViewHolder(@NonNull TextRowViewHolder holder, @NonNull final SchoolNewsBean.DataBean item) {
        holder.tvTitle.setText(item.getInfor_name());
        holder.tvContent.setText(item.getPublisher_name());
        holder.tvInfo.setText(item.getCreate_time());
        // Set again on each bind, so a recycled row opens the item it now shows; item is final so
        // the listener can capture it.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, SchoolDynamicConditionDetailsActivity.class);
                intent.putExtra("fk_code", item.getFk_code());
                mContext.startActivity(intent);
            }
        });
    }
}
