/*
 * Binds the header block of the document detail list: title, writing company, creation time,
 * codes, type, time limit, urgency and summary. An open/close icon toggles three extra sections;
 * the open state is a field on the holder, so every item this holder binds shares it. A click
 * flips the flag and asks the adapter to rebind the row, and onViewOperation then shows or hides
 * the sections from the flag.
 */
package com.lorvavo.publicdoc_rg.ui.holder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.lorvavo.publicdoc_rg.R;
import com.lorvavo.publicdoc_rg.bean.PublicDocDetail;
import com.lorvavo.publicdoc_rg.databinding.HolderDocumentDetailTop2RgBinding;
import com.lorvavo.publicdoc_rg.util.TypeStringHelper;
import com.ys.jsst.pmis.commommodule.ui.holder.BaseHolderWithClick;

public   class DocumentDetailTopHolder2 extends BaseHolderWithClick<PublicDocDetail, DocumentDetailTopHolder2.ViewHolder, HolderDocumentDetailTop2RgBinding> {
    /**
     * False at start, so the extra sections begin hidden.
     */
    private boolean isDetailShowed=false;

    public DocumentDetailTopHolder2(Context context ){
        super(context);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.holder_document_detail_top2_rg;
    }

    @Override
    protected ViewHolder createNewViewHolder(HolderDocumentDetailTop2RgBinding holderBinding) {
        return new ViewHolder(holderBinding);
    }

    @Override
    protected void onViewOperation(@NonNull ViewHolder holder, @NonNull PublicDocDetail item) {
        //发文单位 创建时间 文件标题 文号 文别 承办期限 加急类型 内容摘要
        holder.binding.ivOpenclose.setTag(R.string.tag_forposition,getPosition(holder));

        holder.binding.ivOpenclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position= (int) v.getTag(R.string.tag_forposition);
                isDetailShowed=!isDetailShowed;
                getAdapter().notifyItemChanged(position);
            }
        });

        // The icon and all three sections are set in both branches, because a reused view keeps
        // the last state it was given.
        if (isDetailShowed){
            holder.binding.ivOpenclose.setImageResource(R.drawable.ic_opcls_op);
            holder.binding.llYuanwen.setVisibility(View.VISIBLE);
            holder.binding.llLeibie.setVisibility(View.VISIBLE);
            holder.binding.llGongwen.setVisibility(View.VISIBLE);
        }else {
            holder.binding.ivOpenclose.setImageResource(R.drawable.ic_opcls_cls);
            holder.binding.llYuanwen.setVisibility(View.GONE);
            holder.binding.llLeibie.setVisibility(View.GONE);
            holder.binding.llGongwen.setVisibility(View.GONE);
        }
        HolderDocumentDetailTop2RgBinding binding = holder.binding;
        binding.tvWriteCompany.setText(item.getWritingCompanyList());
        binding.tvCreateTime.setText(item.getCreaterTime());

        binding.tvTitle.setText(item.getDocumentTitle());
        binding.tvOriginalCode.setText(item.getDocumentCode());

        // Type and urgency codes are turned into display text by TypeStringHelper; the other
        // fields are shown as they come.
        binding.tvDocumentType.setText(TypeStringHelper.DOCUMENT_TYPE(item.getDocumentType()));
        binding.tvDocumentCode.setText(item.getDocumentCode());

        binding.tvTimeLimit.setText(item.getTimeLimit());
        binding.tvUrgencyType.setText(TypeStringHelper.urgencyType(item.getUrgencyType()));

        binding.tvContentSummary.setText(item.getContentSummary());
    }

    class ViewHolder extends BaseHolderWithClick.ViewHolder<HolderDocumentDetailTop2RgBinding> {

        public ViewHolder(HolderDocumentDetailTop2RgBinding holderBinding) {
            super(holderBinding);

        }
    }



}
