/*
 * Binds a PublicDocBrief search result as a single line showing its title, with the current search
 * text highlighted in a fixed blue through StringUtils.makePartColor.
 */
package com.lorvavo.publicdoc_rg.ui.holder;

import android.content.Context;
import android.support.annotation.NonNull;

import com.lorvavo.publicdoc_rg.R;
import com.lorvavo.publicdoc_rg.databinding.HolderSearchDocumentRgBinding;
import com.ys.jsst.pmis.commommodule.bean.pubdoc.PublicDocBrief;
import com.ys.jsst.pmis.commommodule.ui.holder.BaseHolderWithClick;
import com.ys.jsst.pmis.commommodule.util.StringUtils;

public class SearchDocumentHolder extends BaseHolderWithClick<PublicDocBrief, SearchDocumentHolder.ViewHolder, HolderSearchDocumentRgBinding> {

    /**
     * The search text is kept across binds and read at each bind, so changing it with
     * setSearchText only affects rows bound afterwards.
     */
    private String searchText;

    public SearchDocumentHolder(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.holder_search_document_rg;
    }

    @Override
    protected ViewHolder createNewViewHolder(HolderSearchDocumentRgBinding binding) {
        return new ViewHolder(binding);
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    @Override
    protected void onViewOperation(@NonNull ViewHolder holder, @NonNull PublicDocBrief item) {
        // Only the title is used, and the other fields of the brief are ignored. The highlight
        // color resource is resolved again on every bind.
        holder.binding.tvSearchtext.setText(StringUtils.makePartColor(item.getDocumentTitle(), searchText, mContext.getResources().getColor(R.color.color_397ff9)));
    }

    class ViewHolder extends BaseHolderWithClick.ViewHolder<HolderSearchDocumentRgBinding> {

        public ViewHolder(HolderSearchDocumentRgBinding binding) {
            super(binding);
        }
    }
}
