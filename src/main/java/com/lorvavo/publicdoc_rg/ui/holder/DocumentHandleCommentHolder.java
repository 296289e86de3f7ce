/*
 * Binds plain String items to the holder_document_handle_comment_rg layout by writing the whole
 * string into a single content view, with no click handling or formatting of its own.
 */
package com.lorvavo.publicdoc_rg.ui.holder;

import android.content.Context;
import android.support.annotation.NonNull;

import com.lorvavo.publicdoc_rg.R;
import com.lorvavo.publicdoc_rg.databinding.HolderDocumentHandleCommentRgBinding;
import com.ys.jsst.pmis.commommodule.ui.holder.BaseHolderWithClick;

public class DocumentHandleCommentHolder extends BaseHolderWithClick<String, DocumentHandleCommentHolder.ViewHolder, HolderDocumentHandleCommentRgBinding> {

    public DocumentHandleCommentHolder(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.holder_document_handle_comment_rg;
    }

    @Override
    protected ViewHolder createNewViewHolder(HolderDocumentHandleCommentRgBinding binding) {
        return new ViewHolder(binding);
    }

    @Override
    protected void onViewOperation(@NonNull ViewHolder holder, @NonNull String item) {
        // The string is shown exactly as given, with no trimming or placeholder, so an empty
        // string leaves the content view blank.
        holder.binding.tvContent.setText(item);
    }

    class ViewHolder extends BaseHolderWithClick.ViewHolder<HolderDocumentHandleCommentRgBinding> {

        public ViewHolder(HolderDocumentHandleCommentRgBinding binding) {
            super(binding);
        }
    }
}
