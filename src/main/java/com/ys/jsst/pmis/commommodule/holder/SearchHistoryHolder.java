/*
 * Shows one search history string in a list row. BaseHolderWithClick handles the binding and view
 * holder setup, and this class only supplies the layout and sets the text.
 */
package com.ys.jsst.pmis.commommodule.holder;

import android.content.Context;
import android.support.annotation.NonNull;

import com.ys.jsst.pmis.commommodule.R;
import com.ys.jsst.pmis.commommodule.databinding.HolderSearchHistoryBinding;
import com.ys.jsst.pmis.commommodule.ui.holder.BaseHolderWithClick;

public class SearchHistoryHolder extends BaseHolderWithClick<String, SearchHistoryHolder.ViewHolder, HolderSearchHistoryBinding> {

    public SearchHistoryHolder(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.holder_search_history;
    }

    @Override
    protected ViewHolder createNewViewHolder(HolderSearchHistoryBinding binding) {
        return new ViewHolder(binding);
    }

    @Override
    protected void onViewOperation(@NonNull ViewHolder holder, @NonNull String item) {
        // The item text is shown as is, and this method adds no click handling of its own.
        holder.binding.tvSearchtext.setText(item);


    }

    class ViewHolder extends BaseHolderWithClick.ViewHolder<HolderSearchHistoryBinding> {

        public ViewHolder(HolderSearchHistoryBinding binding) {
            super(binding);
        }
    }
}
