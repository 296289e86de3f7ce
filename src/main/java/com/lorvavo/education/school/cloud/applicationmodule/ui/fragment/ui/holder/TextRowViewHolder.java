/*
 * Looks up the three text views of app_item_text_row once per created row, so binders set text
 * through fields instead of searching the view tree on every bind.
 */
package com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.holder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvavo.education.school.cloud.applicationmodule.R;

/**
 * The views of an app_item_text_row row: title, content and a small info line.
 */
public class TextRowViewHolder extends RecyclerView.ViewHolder {
    public final TextView tvTitle;
    public final TextView tvContent;
    public final TextView tvInfo;

    public TextRowViewHolder(View itemView) {
        super(itemView);
        tvTitle = itemView.findViewById(R.id.tv_row_title);
        tvContent = itemView.findViewById(R.id.tv_row_content);
        tvInfo = itemView.findViewById(R.id.tv_row_info);
    }

    /**
     * Inflates against parent with attachToRoot false, so the row gets the parent's layout params
     * while the RecyclerView attaches it.
     */
    public static TextRowViewHolder create(ViewGroup parent) {
        return new TextRowViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.app_item_text_row, parent, false));
    }
}
