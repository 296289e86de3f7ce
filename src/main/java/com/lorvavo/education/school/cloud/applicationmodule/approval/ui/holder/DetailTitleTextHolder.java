/*
 * Shows a title and its text in an approval-detail row, binding TitleTitleBean's title into
 * tvTitle and its content into ivText of the item_detail_title_text layout.
 */
package com.lorvavo.education.school.cloud.applicationmodule.approval.ui.holder;

import android.content.Context;
import android.support.annotation.NonNull;

import com.lorvavo.education.school.cloud.applicationmodule.R;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.ItemDetailTitleTextBinding;
import com.ys.jsst.pmis.commommodule.base.MyBaseHolder;

public class DetailTitleTextHolder extends MyBaseHolder<DetailTitleTextHolder.TitleTitleBean, ItemDetailTitleTextBinding> {

    private Context context;

    public DetailTitleTextHolder(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected int itemResId() {
        return R.layout.item_detail_title_text;
    }

    @Override
    protected void onBindViewHolder1(@NonNull MyBaseHolder<TitleTitleBean, ItemDetailTitleTextBinding>.ViewHolder<ItemDetailTitleTextBinding> holder, @NonNull TitleTitleBean item) {
        // Both setText calls run on every bind, so a recycled row always takes the new bean's
        // values; a null field shows as empty text.
        holder.getBinding().tvTitle.setText(item.getTitle());
        holder.getBinding().ivText.setText(item.getContent());
    }

    /**
     * Value holder whose only constructor requires both title and content; the setters let a
     * caller change them before the row is bound.
     */
    public static class TitleTitleBean{
        private String title;
        private String content;

        public TitleTitleBean(String title, String content) {
            this.title = title;
            this.content = content;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }


}
