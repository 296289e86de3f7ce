/*
 * Provides the layout and view holder for member search result rows. Its bind step writes nothing
 * into the views, so each row shows only what the holder_search_member layout itself contains.
 */
package com.lorvavo.publicdocumentmodule.ui.holder;

import android.content.Context;
import android.support.annotation.NonNull;

import com.lorvavo.publicdocumentmodule.R;
import com.lorvavo.publicdocumentmodule.databinding.HolderSearchMemberBinding;
import com.ys.jsst.pmis.commommodule.ui.holder.BaseHolderWithClick;

/**
 * 人员搜索的holder
 */
public class SearchMemberHolder extends BaseHolderWithClick<String, SearchMemberHolder.ViewHolder, HolderSearchMemberBinding> {

    public SearchMemberHolder(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.holder_search_member;
    }

    @Override
    protected ViewHolder createNewViewHolder(HolderSearchMemberBinding binding) {
        return new ViewHolder(binding);
    }

    /**
     * The String item is not placed into any view here.
     */
    @Override
    protected void onViewOperation(@NonNull ViewHolder holder, @NonNull String item) {
    }

    /**
     * Wraps the data binding so the base class can hand it back when the row is bound.
     */
    class ViewHolder extends BaseHolderWithClick.ViewHolder<HolderSearchMemberBinding> {
        public ViewHolder(HolderSearchMemberBinding binding) {
            super(binding);
        }
    }
}
