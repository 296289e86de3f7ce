/*
 * Shows one handling comment per row: the bound String item is placed as-is into the row's content
 * TextView, with no formatting or empty-value handling.
 */
package com.lorvavo.publicdocumentmodule.ui.holder;

import android.content.Context;
import android.support.annotation.NonNull;

import com.lorvavo.publicdocumentmodule.R;
import com.lorvavo.publicdocumentmodule.databinding.HolderDocumentHandleCommentBinding;
import com.ys.jsst.pmis.commommodule.ui.holder.BaseHolderWithClick;

/**
 * 说明：处理意见
 */
public class DocumentHandleCommentHolder extends BaseHolderWithClick<String, DocumentHandleCommentHolder.ViewHolder, HolderDocumentHandleCommentBinding> {

    public DocumentHandleCommentHolder(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.holder_document_handle_comment;
    }

    @Override
    protected ViewHolder createNewViewHolder(HolderDocumentHandleCommentBinding binding) {
        return new ViewHolder(binding);
    }

    @Override
    protected void onViewOperation(@NonNull ViewHolder holder, @NonNull String item) {
        // The whole string is shown unchanged, so an empty string yields an empty row.
        holder.binding.tvContent.setText(item);
    }

    class ViewHolder extends BaseHolderWithClick.ViewHolder<HolderDocumentHandleCommentBinding> {
        public ViewHolder(HolderDocumentHandleCommentBinding binding) {
            super(binding);
        }
    }
}
