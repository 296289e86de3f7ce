/*
 * Binds type names into a single-choice filter list using the same row layout as the status
 * filter, tracking the picked row in lastPosition. Binding highlights the row at lastPosition and
 * hides the divider on the last two rows. A tap moves the selection, highlights the tapped row,
 * rebinds the previously chosen row and reports the choice to an optional listener with list id 1.
 * Unlike the status filter, callers can also set the selection through setLastPosition.
 */
package com.lorvavo.education.school.cloud.applicationmodule.apply.ui.holder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.lorvavo.education.school.cloud.applicationmodule.R;
import com.lorvavo.education.school.cloud.applicationmodule.apply.ui.view.OnApplyItemClickListener;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.ItemStatusSelectBinding;
import com.ys.jsst.pmis.commommodule.base.MyBaseHolder;

/**
 * Function:审批类型筛选适配
 */
public class ApplyRecordTypeSelectHolder extends MyBaseHolder<String, ItemStatusSelectBinding> {
    /**
     * Starts at 0, so the first type shows as selected until another is tapped or set.
     */
    private int lastPosition;
    private OnApplyItemClickListener onApplyItemClickListener;
    private String approved;

    public void setOnApplyItemClickListener(OnApplyItemClickListener onApplyItemClickListener) {
        this.onApplyItemClickListener = onApplyItemClickListener;
    }

    public ApplyRecordTypeSelectHolder(Context mContext) {
        super(mContext);
    }

    @Override
    protected int itemResId() {
        return R.layout.item_status_select;
    }

    @Override
    protected void onBindViewHolder1(@NonNull ViewHolder<ItemStatusSelectBinding> holder, @NonNull final String item) {
        holder.getBinding().tvStatus.setText(item);
        holder.getBinding().tvStatus.setSelected(lastPosition == getPosition(holder));
        // With 5 items, rows 3 and 4 hide the divider and rows 0 to 2 show it; with a single item,
        // only row 0 qualifies and hides it.
        if (getPosition(holder) == getAdapter().getItemCount() - 2 || getPosition(holder) == getAdapter().getItemCount() - 1) {//最后两项隐藏底部的分割线
            holder.getBinding().vBottomLine.setVisibility(View.GONE);
        } else {
            holder.getBinding().vBottomLine.setVisibility(View.VISIBLE);
        }

        holder.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int clickPosition = lastPosition;
                lastPosition = getPosition(holder);
                holder.getBinding().tvStatus.setSelected(true);
                // Rebinding the old row clears its highlight, since binding compares each row's
                // position with the new lastPosition.
                getAdapter().notifyItemChanged(clickPosition);
                if (onApplyItemClickListener != null) {
                    onApplyItemClickListener.onItemClick(1, item, getPosition(holder));
                }
            }
        });
    }

    public int getLastPosition() {
        return lastPosition;
    }

    /**
     * Refreshes no rows itself, so visible highlights change only when rows are next bound.
     */
    public void setLastPosition(int position) {
        lastPosition = position;
    }
}
