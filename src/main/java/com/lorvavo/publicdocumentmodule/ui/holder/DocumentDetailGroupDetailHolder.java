/*
 * Binds one record row: the criticism content in the color color_ff4936, and a second line that
 * joins the time, the department and the operator name with tab characters. Each of the three
 * parts goes through StringUtils.getSafeString before it is joined.
 */
package com.lorvavo.publicdocumentmodule.ui.holder;

import android.content.Context;
import android.support.annotation.NonNull;

import com.lorvavo.publicdocumentmodule.R;
import com.lorvavo.publicdocumentmodule.bean.PublicDocDetail;
import com.lorvavo.publicdocumentmodule.databinding.HolderDocumentDetailGroupDetailBinding;
import com.ys.jsst.pmis.commommodule.ui.holder.BaseHolderWithClick;
import com.ys.jsst.pmis.commommodule.util.StringUtils;

public class DocumentDetailGroupDetailHolder extends BaseHolderWithClick<PublicDocDetail.DocumentRecordBean, DocumentDetailGroupDetailHolder.ViewHolder, HolderDocumentDetailGroupDetailBinding> {

    public DocumentDetailGroupDetailHolder(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.holder_document_detail_group_detail;
    }

    @Override
    protected ViewHolder createNewViewHolder(HolderDocumentDetailGroupDetailBinding binding) {
        return new ViewHolder(binding);
    }

    @Override
    protected void onViewOperation(@NonNull ViewHolder holder, @NonNull PublicDocDetail.DocumentRecordBean item) {
        holder.binding.tvCriticismContent.setText(item.getCriticismContent());
        // Example: time "T", department "D" and name "N" give "T\tD\tN".
        holder.binding.tvOther.setText(StringUtils.getSafeString(item.getCriticismTime()) + "\t" +
                StringUtils.getSafeString(item.getOperatorDepartment()) + "\t" + StringUtils.getSafeString(item.getOperatorName()));
        // The color is set again on every bind, so a reused view always shows it.
        holder.binding.tvCriticismContent
                .setTextColor(mContext.getResources().getColor(R.color.color_ff4936));
    }

    class ViewHolder extends BaseHolderWithClick.ViewHolder<HolderDocumentDetailGroupDetailBinding> {
        public ViewHolder(HolderDocumentDetailGroupDetailBinding binding) {
            super(binding);
        }
    }
}
