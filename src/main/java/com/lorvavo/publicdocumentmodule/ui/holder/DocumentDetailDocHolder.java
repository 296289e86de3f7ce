/*
 * Binds one related-document row in a detail list: an underlined document name, and the title
 * "关联公文". The title shows only on the first row of a run of such rows. This is judged by whether
 * the adapter item just before this position is also a RelationDocumentListBean. It shares its
 * layout with DocumentDetailFileHolder.
 */
package com.lorvavo.publicdocumentmodule.ui.holder;

import android.content.Context;
import android.graphics.Paint;
import android.support.annotation.NonNull;

import com.lorvavo.publicdocumentmodule.R;
import com.lorvavo.publicdocumentmodule.bean.PublicDocDetail;
import com.lorvavo.publicdocumentmodule.databinding.HolderDocumentDetailFileBinding;
import com.ys.jsst.pmis.commommodule.ui.holder.BaseHolderWithClick;

public class DocumentDetailDocHolder extends BaseHolderWithClick<PublicDocDetail.RelationDocumentListBean, DocumentDetailDocHolder.ViewHolder, HolderDocumentDetailFileBinding> {

    public DocumentDetailDocHolder(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.holder_document_detail_file;
    }

    @Override
    protected ViewHolder createNewViewHolder(HolderDocumentDetailFileBinding binding) {
        return new ViewHolder(binding);
    }

    @Override
    protected void onViewOperation(@NonNull ViewHolder holder, @NonNull PublicDocDetail.RelationDocumentListBean item) {
        // setFlags replaces all paint flags with the underline flag alone, so the next line turns
        // anti-aliasing back on.
        holder.binding.tvFileName.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        holder.binding.tvFileName.getPaint().setAntiAlias(true);//抗锯齿
        holder.binding.tvFileName.setText(item.getRelationDocumentName());
        // 只有同类条目中的第一项显示标题
        if (getAdapter().getItems().get(getPosition(holder) - 1) instanceof PublicDocDetail.RelationDocumentListBean) {
            // Example: rows 5 and 6 are both related documents, so row 6 gets an empty title.
            holder.binding.tvTitle.setText("");
        } else {
            // The item before this one is of another type, so this row starts the run.
            holder.binding.tvTitle.setText("关联公文");
        }
    }

    class ViewHolder extends BaseHolderWithClick.ViewHolder<HolderDocumentDetailFileBinding> {
        public ViewHolder(HolderDocumentDetailFileBinding binding) {
            super(binding);
        }
    }
}
