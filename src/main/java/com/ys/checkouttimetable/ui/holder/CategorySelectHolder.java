/*
 * Binds one timetable category per list row, showing the item's drawable resource id as the icon
 * and its title as the text. The base holder supplies the layout inflation and row clicks, and
 * asks this class for the layout id, the view holder wrapping the binding, and the per-item
 * binding step.
 */
package com.ys.checkouttimetable.ui.holder;

import android.content.Context;
import android.support.annotation.NonNull;

import com.ys.checkouttimetable.R;
import com.ys.checkouttimetable.bean.TimetableCategory;
import com.ys.checkouttimetable.databinding.HolderCategorySelectBinding;
import com.ys.jsst.pmis.commommodule.ui.holder.BaseHolderWithClick;

/**
 *分类
 */
public class CategorySelectHolder extends BaseHolderWithClick<TimetableCategory, CategorySelectHolder.ViewHolder, HolderCategorySelectBinding> {

    public CategorySelectHolder(Context mContext) {
        super(mContext);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.holder_category_select;
    }

    @Override
    protected ViewHolder createNewViewHolder(HolderCategorySelectBinding holderBinding) {
        return new ViewHolder(holderBinding);
    }

    @Override
    protected void onViewOperation(@NonNull ViewHolder holder, @NonNull TimetableCategory item) {
        // getRid must return a valid drawable resource id, because setImageResource looks it up
        // directly.
        holder.getBinding().ivIcon.setImageResource(item.getRid());
        holder.getBinding().tvTitle.setText(item.getTitle());
    }


    /**
     * Adds nothing to the base view holder; it exists to fix the generic binding type.
     */
    class ViewHolder extends BaseHolderWithClick.ViewHolder<HolderCategorySelectBinding> {

        public ViewHolder(HolderCategorySelectBinding binding) {
            super(binding);
        }
    }

}
