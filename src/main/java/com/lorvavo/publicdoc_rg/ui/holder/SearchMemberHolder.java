/*
 * Declares a row type for String items backed by the holder_search_member_rg layout. Its binding
 * step writes nothing into the views, so each row shows the layout exactly as inflated, whatever
 * the string.
 */
package com.lorvavo.publicdoc_rg.ui.holder;

import android.content.Context;
import android.support.annotation.NonNull;

import com.lorvavo.publicdoc_rg.R;
import com.lorvavo.publicdoc_rg.databinding.HolderSearchMemberRgBinding;
import com.ys.jsst.pmis.commommodule.ui.holder.BaseHolderWithClick;

public class SearchMemberHolder extends BaseHolderWithClick<String, SearchMemberHolder.ViewHolder, HolderSearchMemberRgBinding> {

    public SearchMemberHolder(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.holder_search_member_rg;
    }

    @Override
    protected ViewHolder createNewViewHolder(HolderSearchMemberRgBinding binding) {
        return new ViewHolder(binding);
    }

    /**
     * The item is never read here, so rows for different strings look identical.
     */
    @Override
    protected void onViewOperation(@NonNull ViewHolder holder, @NonNull String item) {

    }

    class ViewHolder extends BaseHolderWithClick.ViewHolder<HolderSearchMemberRgBinding> {

        public ViewHolder(HolderSearchMemberRgBinding binding) {
            super(binding);
        }
    }
}
