/*
 * Renders one next-handler entry of a PublicDocBrief as an icon plus a "name/state" line.
 * PublicDocumentHolder registers this holder for the list inside its progress popup.
 */
package com.lorvavo.publicdoc_rg.ui.holder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.lorvavo.publicdoc_rg.R;
import com.lorvavo.publicdoc_rg.databinding.HolderPopupPubdocProgressBinding;
import com.ys.jsst.pmis.commommodule.bean.pubdoc.PublicDocBrief;
import com.ys.jsst.pmis.commommodule.ui.holder.BaseHolderWithClick;

public class DocumentProgressHolder extends BaseHolderWithClick<PublicDocBrief.RgMyDocumentNextPersonBoListBean, DocumentProgressHolder.ViewHolder, HolderPopupPubdocProgressBinding> {

    public DocumentProgressHolder(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.holder_popup_pubdoc_progress;
    }

    @Override
    protected ViewHolder createNewViewHolder(HolderPopupPubdocProgressBinding binding) {
        return new ViewHolder(binding);
    }

    @Override
    protected void onViewOperation(@NonNull ViewHolder holder, @NonNull PublicDocBrief.RgMyDocumentNextPersonBoListBean item) {

        // Only the exact string "1" gets the no-further-step icon. "0", null or any other value
        // gets the has-next icon.
        if (TextUtils.equals(item.getOperateStatus(), "1")) {
            holder.binding.ivIcon.setImageResource(R.drawable.icon_rg_pubdoc_done_none_next);
        } else {
            holder.binding.ivIcon.setImageResource(R.drawable.icon_rg_pubdoc_done_hasnext);
        }

        // This is plain string concatenation, so name "Li" with state "done" shows "Li/done", and
        // a null part appears as the text "null".
        holder.binding.tvContent.setText(item.getNextPersonName() + "/" + item.getState());
    }

    class ViewHolder extends BaseHolderWithClick.ViewHolder<HolderPopupPubdocProgressBinding> {

        public ViewHolder(HolderPopupPubdocProgressBinding binding) {
            super(binding);
        }
    }
}
