/*
 * Binds search results as rows showing only the document title, with the part matching the current
 * search text coloured by makePartColor. The search text is stored on the holder, so it affects
 * every row bound after setSearchText is called.
 */
package com.lorvavo.publicdocumentmodule.ui.holder;

import android.content.Context;
import android.support.annotation.NonNull;

import com.lorvavo.publicdocumentmodule.R;
import com.lorvavo.publicdocumentmodule.bean.PublicDocBrief;
import com.lorvavo.publicdocumentmodule.databinding.HolderSearchDocumentBinding;
import com.ys.jsst.pmis.commommodule.ui.holder.BaseHolderWithClick;
import com.ys.jsst.pmis.commommodule.util.StringUtils;

public class SearchDocumentHolder extends BaseHolderWithClick<PublicDocBrief, SearchDocumentHolder.ViewHolder, HolderSearchDocumentBinding> {

    /**
     * Text to highlight in each title, shared by all rows this holder binds.
     */
    private String searchText;

    public SearchDocumentHolder(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.holder_search_document;
    }

    @Override
    protected ViewHolder createNewViewHolder(HolderSearchDocumentBinding binding) {
        return new ViewHolder(binding);
    }

    /**
     * Call this before the list is bound or refreshed; rows already on screen keep their old
     * highlighting until they are rebound.
     */
    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    @Override
    protected void onViewOperation(@NonNull ViewHolder holder, @NonNull PublicDocBrief item) {
        // The highlight colour is color_397ff9, the same colour used by the public document list
        // rows.
        holder.binding.tvSearchtext.setText(StringUtils.makePartColor(item.getDocumentTitle(), searchText, mContext.getResources().getColor(R.color.color_397ff9)));
    }

    class ViewHolder extends BaseHolderWithClick.ViewHolder<HolderSearchDocumentBinding> {
        public ViewHolder(HolderSearchDocumentBinding binding) {
            super(binding);
        }
    }

}
