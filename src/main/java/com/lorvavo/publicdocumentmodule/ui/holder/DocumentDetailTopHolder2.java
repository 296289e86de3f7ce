/*
 * Binds the summary card at the top of a document detail. It fills the title, the codes, the
 * times, the summary, and the type and urgency labels from TypeStringHelper. The open/close icon
 * toggles three extra rows, llYuanwen, llLeibie and llGongwen. The flag isDetailShowed is kept in
 * the holder object, so every row this holder binds shares it. Each click flips the flag and asks
 * the adapter to rebind the row, and the rebind applies the new visibility.
 */
package com.lorvavo.publicdocumentmodule.ui.holder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.lorvavo.publicdocumentmodule.R;
import com.lorvavo.publicdocumentmodule.bean.PublicDocDetail;
import com.lorvavo.publicdocumentmodule.databinding.HolderDocumentDetailTop2Binding;
import com.lorvavo.publicdocumentmodule.util.TypeStringHelper;
import com.ys.jsst.pmis.commommodule.ui.holder.BaseHolderWithClick;

public class DocumentDetailTopHolder2 extends BaseHolderWithClick<PublicDocDetail, DocumentDetailTopHolder2.ViewHolder, HolderDocumentDetailTop2Binding> {

    /**
     * Starts false, so the extra rows begin hidden. It belongs to the holder, not to an item.
     */
    private boolean isDetailShowed;

    public DocumentDetailTopHolder2(Context context) {
        super(context);
        isDetailShowed = false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.holder_document_detail_top2;
    }

    @Override
    protected ViewHolder createNewViewHolder(HolderDocumentDetailTop2Binding binding) {
        return new ViewHolder(binding);
    }

    @Override
    protected void onViewOperation(@NonNull ViewHolder holder, @NonNull PublicDocDetail item) {
        // Stores this row's position on the icon so that the click listener can refresh the same
        // row.
        holder.binding.ivOpenclose.setTag(R.string.tag_forposition, getPosition(holder));
        holder.binding.ivOpenclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = (int) v.getTag(R.string.tag_forposition);
                // Only the flag changes here. The views update when notifyItemChanged makes the
                // adapter bind this row again.
                isDetailShowed = !isDetailShowed;
                getAdapter().notifyItemChanged(position);
            }
        });
        if (isDetailShowed) {
            holder.binding.ivOpenclose.setImageResource(R.drawable.ic_opcls_op);

            holder.binding.llYuanwen.setVisibility(View.VISIBLE);
            holder.binding.llLeibie.setVisibility(View.VISIBLE);
            holder.binding.llGongwen.setVisibility(View.VISIBLE);

        } else {
            holder.binding.ivOpenclose.setImageResource(R.drawable.ic_opcls_cls);

            // GONE rather than INVISIBLE, so the hidden rows take no space and the card shrinks.
            holder.binding.llYuanwen.setVisibility(View.GONE);
            holder.binding.llLeibie.setVisibility(View.GONE);
            holder.binding.llGongwen.setVisibility(View.GONE);
        }
        HolderDocumentDetailTop2Binding binding = holder.binding;
        binding.tvWriteCompany.setText(item.getWritingCompanyList());
        binding.tvCreateTime.setText(item.getCreateTime());
        binding.tvTitle.setText(item.getDocumentTitle());
        binding.tvOriginalCode.setText(item.getOriginalCode());
        // Codes are turned into display text by TypeStringHelper, and urgencyType below works the
        // same way.
        binding.tvDocumentType.setText(TypeStringHelper.DOCUMENT_TYPE(item.getDocumentType()));
        binding.tvDocumentCode.setText(item.getDocumentCode());
        binding.tvTimeLimit.setText(item.getTimeLimit());
        binding.tvUrgencyType.setText(TypeStringHelper.urgencyType(item.getUrgencyType()));
        binding.tvContentSummary.setText(item.getContentSummary());
    }

    class ViewHolder extends BaseHolderWithClick.ViewHolder<HolderDocumentDetailTop2Binding> {
        public ViewHolder(HolderDocumentDetailTop2Binding binding) {
            super(binding);
        }
    }
}
