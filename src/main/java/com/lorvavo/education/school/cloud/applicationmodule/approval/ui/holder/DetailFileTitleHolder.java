/*
 * Binds a header row whose text comes from a TitleBean: the text is shown when showText is true,
 * and the row is blanked otherwise. A TitleBean built with only the flag falls back to the default
 * text 附件, and the two-argument constructor replaces it.
 */
package com.lorvavo.education.school.cloud.applicationmodule.approval.ui.holder;

import android.content.Context;
import android.support.annotation.NonNull;

import com.lorvavo.education.school.cloud.applicationmodule.R;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.ItemDetailFileTitleBinding;
import com.ys.jsst.pmis.commommodule.base.MyBaseHolder;

public class DetailFileTitleHolder extends MyBaseHolder<DetailFileTitleHolder.TitleBean,ItemDetailFileTitleBinding>{
    private Context context;
    public DetailFileTitleHolder(Context context) {
        super(context);
        this.context=context;
    }

    @Override
    protected int itemResId() {
        return R.layout.item_detail_file_title;
    }

    @Override
    protected void onBindViewHolder1(@NonNull MyBaseHolder<TitleBean, ItemDetailFileTitleBinding>.ViewHolder<ItemDetailFileTitleBinding> holder, @NonNull TitleBean bean) {
        // The false branch sets an empty string explicitly, so a recycled view never keeps the
        // text of an earlier title.
        if(bean.isShowText()){
        holder.getBinding().name.setText(bean.getText());
        }else{
            holder.getBinding().name.setText("");
        }
    }


    /**
     * Flag-and-text pair bound by this holder; the text may be set to null through the constructor
     * or setText, and a null text shows an empty row.
     */
    public static class TitleBean{
        public TitleBean(boolean showText, String text) {
            this.showText = showText;
            this.text = text;
        }

        public TitleBean(boolean showText) {
            this.showText = showText;
        }

        private boolean showText;
        /**
         * The default stays in place only when the one-argument constructor is used and setText is
         * not called.
         */
        private String text="附件";

        public boolean isShowText() {
            return showText;
        }

        public void setShowText(boolean showText) {
            this.showText = showText;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
