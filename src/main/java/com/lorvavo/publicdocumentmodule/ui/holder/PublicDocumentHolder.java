/*
 * Binds a PublicDocBrief into a document list row. The title has the current search text
 * highlighted, the second line joins the sender name and arrival time, and the icon reflects
 * whether the document has been handled. The search text is held on the holder and set from
 * outside, so it applies to every row bound afterwards.
 */
package com.lorvavo.publicdocumentmodule.ui.holder;

import android.content.Context;
import android.support.annotation.NonNull;

import com.lorvavo.publicdocumentmodule.R;
import com.lorvavo.publicdocumentmodule.bean.PublicDocBrief;
import com.ys.jsst.pmis.commommodule.databinding.HolderPublicDocumentBinding;
import com.ys.jsst.pmis.commommodule.ui.holder.BaseHolderWithClick;
import com.ys.jsst.pmis.commommodule.util.StringUtils;

public class PublicDocumentHolder extends BaseHolderWithClick<PublicDocBrief, PublicDocumentHolder.ViewHolder, HolderPublicDocumentBinding> {

    /**
     * Text to highlight inside each title; it stays until setSearhContent is called again.
     */
    private String searhContent;

    public PublicDocumentHolder(Context context) {
        super(context);
    }

    public void setSearhContent(String searhContent) {
        this.searhContent = searhContent;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.holder_public_document;
    }

    @Override
    protected ViewHolder createNewViewHolder(HolderPublicDocumentBinding binding) {
        return new ViewHolder(binding);
    }

    @Override
    protected void onViewOperation(@NonNull ViewHolder holder, @NonNull PublicDocBrief item) {
        // makePartColor colours the part of the title matching searhContent with color_397ff9.
        holder.binding.tvTitle.setText(StringUtils.makePartColor(item.getDocumentTitle(), searhContent, mContext.getResources().getColor(R.color.color_397ff9)));
        // Name and time are separated by a tab, and each "-" in the time becomes "/", so "12-34"
        // is shown as "12/34".
        holder.binding.tvOther.setText(item.getComerName() + "\t" + item.getComeTime().replaceAll("-", "/"));
        // Only operateStatus 1 selects the done icon; every other value shows the in-progress
        // icon.
        holder.binding.ivIcon.setImageResource(item.getOperateStatus() == 1 ? R.drawable.icon_pubdoc_done : R.drawable.icon_pubdoc_doing);
    }

    /**
     * Joins the non-empty parts with two tabs after each; for example campus "A", empty name and
     * time "T" give "A\t\tT".
     */
    private String getSafeString(String comerCampus, String comerName, String comTime) {
        StringBuilder stringBuilder = new StringBuilder();
        if (!StringUtils.isEmpty(comerCampus)) {
            stringBuilder.append(comerCampus).append("\t\t");
        }
        if (!StringUtils.isEmpty(comerName)) {
            stringBuilder.append(comerName).append("\t\t");
        }
        if (!StringUtils.isEmpty(comTime)) {
            stringBuilder.append(comTime);
        }
        return stringBuilder.toString();
    }

    class ViewHolder extends BaseHolderWithClick.ViewHolder<HolderPublicDocumentBinding> {
        public ViewHolder(HolderPublicDocumentBinding binding) {
            super(binding);
        }
    }
}
