/*
 * Binds one record row in the document detail list: the record's criticism content, and below it a
 * line with time, department and operator name. When the record has no operator name the line and
 * its divider are hidden, so the other branch must set both visible again because views are reused
 * between rows.
 */
package com.lorvavo.publicdoc_rg.ui.holder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.lorvavo.publicdoc_rg.R;
import com.lorvavo.publicdoc_rg.bean.PublicDocDetail;
import com.lorvavo.publicdoc_rg.databinding.HolderDocumentDetailGroupDetailRgBinding;
import com.ys.jsst.pmis.commommodule.ui.holder.BaseHolderWithClick;
import com.ys.jsst.pmis.commommodule.util.DateTimeUtils;
import com.ys.jsst.pmis.commommodule.util.StringUtils;

public class DocumentDetailGroupDetailHolder extends BaseHolderWithClick<PublicDocDetail.DocRgGetDocumentRecordBosBean, DocumentDetailGroupDetailHolder.ViewHolder, HolderDocumentDetailGroupDetailRgBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.holder_document_detail_group_detail_rg;
    }

    @Override
    protected ViewHolder createNewViewHolder(HolderDocumentDetailGroupDetailRgBinding holderBinding) {
        return new ViewHolder(holderBinding);
    }

    @Override
    protected void onViewOperation(@NonNull DocumentDetailGroupDetailHolder.ViewHolder holder, @NonNull PublicDocDetail.DocRgGetDocumentRecordBosBean item) {
        holder.binding.tvCriticismContent.setText(item.getCriticismContent());


        if (StringUtils.isEmpty(item.getOperatorName())) {
            holder.binding.vRightline.setVisibility(View.GONE);
            holder.binding.tvOther.setVisibility(View.GONE);
        }else {
            holder.binding.vRightline.setVisibility(View.VISIBLE);
            holder.binding.tvOther.setVisibility(View.VISIBLE);
            // Campus is passed as an empty string, so that part of the line is always empty.
            holder.binding.tvOther.setText(getBtmText(item.getCriticismTime(), "", item.getOperatorDepartment(), item.getOperatorName()));
        }
    }

    /**
     * Joins the formatted time, then campus and department run together, then the name, with a tab
     * between each of the three parts; empty parts become empty strings. Example: department "D"
     * and name "N" give the time, a tab, "D", a tab and "N".
     */
    private String getBtmText(long creatTime, String operatorCampus, String operatorDepartment, String operatorName) {
        return  DateTimeUtils.getYYMMDDHHMM(creatTime) + "\t" + (StringUtils.isNotEmpty(operatorCampus)?operatorCampus:"") + (StringUtils.isNotEmpty(operatorDepartment)?operatorDepartment:"")+ "\t" + (StringUtils.isNotEmpty(operatorName)?operatorName:"");
    }

    class ViewHolder extends BaseHolderWithClick.ViewHolder<HolderDocumentDetailGroupDetailRgBinding> {

        public ViewHolder(HolderDocumentDetailGroupDetailRgBinding holderBinding) {
            super(holderBinding);

        }
    }

    public DocumentDetailGroupDetailHolder(Context context) {
        super(context);
    }

}
