/*
 * Renders the clear-history row of a search history list. Only the clear text view reacts to taps,
 * and a tap passes that view and the row's adapter position to the click listener held by
 * BaseHolderWithClick. The Integer item itself is not displayed.
 */
package com.ys.jsst.pmis.commommodule.holder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.ys.jsst.pmis.commommodule.R;
import com.ys.jsst.pmis.commommodule.databinding.HolderSearchHistoryClearBinding;
import com.ys.jsst.pmis.commommodule.ui.holder.BaseHolderWithClick;

public class SearchHistoryClearHolder extends BaseHolderWithClick<Integer, SearchHistoryClearHolder.ViewHolder, HolderSearchHistoryClearBinding> {


    public SearchHistoryClearHolder(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.holder_search_history_clear;
    }

    @Override
    protected ViewHolder createNewViewHolder(HolderSearchHistoryClearBinding binding) {
        return new ViewHolder(binding);
    }

    @Override
    protected void onViewOperation(@NonNull ViewHolder holder, @NonNull Integer item) {
        // Clears any click listener on the row root so that taps elsewhere on the row do nothing.
        holder.getBinding().getRoot().setOnClickListener(null);
        // The position is stored in a tag at bind time and read back on click, so it is the
        // position from when the row was last bound.
        holder.binding.tvClear.setTag(R.string.tag_forposition,getPosition(holder));
        holder.binding.tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickLisenter != null) {
                    mOnItemClickLisenter.onClick(v, (Integer) v.getTag(R.string.tag_forposition));
                }
            }
        });
    }

    class ViewHolder extends BaseHolderWithClick.ViewHolder<HolderSearchHistoryClearBinding> {

        public ViewHolder(HolderSearchHistoryClearBinding binding) {
            super(binding);
        }
    }
}
