/*
 * Binds one attachment row in the document detail list: an underlined file name, plus a heading
 * that appears only on the first attachment of a run.
 */
package com.lorvavo.publicdoc_rg.ui.holder;

import android.content.Context;
import android.graphics.Paint;
import android.support.annotation.NonNull;

import com.lorvavo.publicdoc_rg.R;
import com.lorvavo.publicdoc_rg.bean.PublicDocDetail;
import com.lorvavo.publicdoc_rg.databinding.HolderDocumentDetailFileRgBinding;
import com.ys.jsst.pmis.commommodule.ui.holder.BaseHolderWithClick;

public class DocumentDetailFileHolder extends BaseHolderWithClick<PublicDocDetail.AttachmentListBean, DocumentDetailFileHolder.ViewHolder, HolderDocumentDetailFileRgBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.holder_document_detail_file_rg;
    }

    @Override
    protected ViewHolder createNewViewHolder(HolderDocumentDetailFileRgBinding holderBinding) {
        return new ViewHolder(holderBinding);
    }

    @Override
    protected void onViewOperation(@NonNull DocumentDetailFileHolder.ViewHolder holder, @NonNull PublicDocDetail.AttachmentListBean item) {
        // setFlags replaces all paint flags with the underline flag, so anti-aliasing has to be
        // turned back on in the next line.
        holder.binding.tvFileName.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        holder.binding.tvFileName.getPaint().setAntiAlias(true);
        holder.binding.tvFileName.setText(item.getFileName());
        // Looks at the previous item in the adapter list: if it is also an attachment the heading
        // is blanked, otherwise the heading literal is shown. Example: for items [group,
        // attachment A, attachment B], A shows the heading and B shows none.
        if (getAdapter().getItems().get(getPosition(holder)-1) instanceof PublicDocDetail.AttachmentListBean){
            holder.binding.tvTitle.setText("");
        }else {
            holder.binding.tvTitle.setText("附件");
        }

    }

    class ViewHolder extends BaseHolderWithClick.ViewHolder<HolderDocumentDetailFileRgBinding> {

        public ViewHolder(HolderDocumentDetailFileRgBinding holderBinding) {
            super(holderBinding);

        }
    }

    public DocumentDetailFileHolder(Context context) {
        super(context);
    }

}
