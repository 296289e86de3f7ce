/*
 * Binds a plain String into the tvTitle field of the item_detail_itemtitle row, for use as a
 * section heading in a multi-type list.
 */
package com.lorvavo.education.school.cloud.applicationmodule.approval.ui.holder;

import android.content.Context;
import android.support.annotation.NonNull;

import com.lorvavo.education.school.cloud.applicationmodule.R;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.ItemDetailItemtitleBinding;
import com.ys.jsst.pmis.commommodule.base.MyBaseHolder;

public class DetailItemTitleHolder extends MyBaseHolder<String,ItemDetailItemtitleBinding> {
    private Context context;
    public DetailItemTitleHolder(Context context) {
        super(context);
        this.context=context;
    }

    @Override
    protected int itemResId() {
        return R.layout.item_detail_itemtitle;
    }

    @Override
    protected void onBindViewHolder1(@NonNull MyBaseHolder<String, ItemDetailItemtitleBinding>.ViewHolder<ItemDetailItemtitleBinding> holder, @NonNull String item) {
        // The text is set on every bind, so a recycled row always shows the current string
        // verbatim.
        holder.getBinding().tvTitle.setText(item);
    }
}
