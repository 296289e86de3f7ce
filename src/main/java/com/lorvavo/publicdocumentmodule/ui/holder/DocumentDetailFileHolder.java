/*
 * Binds one attachment row in a detail list: an underlined file name, and the title "附件". The
 * title shows only on the first row of a run of attachments. This is judged by whether the adapter
 * item just before this position is also an AttachmentListBean. It uses the same layout as
 * DocumentDetailDocHolder.
 */
package com.lorvavo.publicdocumentmodule.ui.holder;

import android.content.Context;
import android.graphics.Paint;
import android.support.annotation.NonNull;

import com.lorvavo.publicdocumentmodule.R;
import com.lorvavo.publicdocumentmodule.bean.PublicDocDetail;
import com.lorvavo.publicdocumentmodule.databinding.HolderDocumentDetailFileBinding;
import com.ys.jsst.pmis.commommodule.ui.holder.BaseHolderWithClick;

public class DocumentDetailFileHolder extends BaseHolderWithClick<PublicDocDetail.AttachmentListBean, DocumentDetailFileHolder.ViewHolder, HolderDocumentDetailFileBinding> {

    public DocumentDetailFileHolder(Context context) {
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
    protected void onViewOperation(@NonNull ViewHolder holder, @NonNull PublicDocDetail.AttachmentListBean item) {
        // setFlags replaces every paint flag with the underline flag alone, so anti-aliasing is
        // turned back on below.
        holder.binding.tvFileName.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        holder.binding.tvFileName.getPaint().setAntiAlias(true);//抗锯齿
        holder.binding.tvFileName.setText(item.getFileName());
        // 只有同类条目中的第一项显示标题
        if (getAdapter().getItems().get(getPosition(holder) - 1) instanceof PublicDocDetail.AttachmentListBean) {
            // Example: attachments at rows 3 and 4 leave row 4 without a title.
            holder.binding.tvTitle.setText("");
        } else {
            // The item before this one is not an attachment, so this row heads the group.
            holder.binding.tvTitle.setText("附件");
        }
    }

    class ViewHolder extends BaseHolderWithClick.ViewHolder<HolderDocumentDetailFileBinding> {
        public ViewHolder(HolderDocumentDetailFileBinding binding) {
            super(binding);
        }
    }
}
