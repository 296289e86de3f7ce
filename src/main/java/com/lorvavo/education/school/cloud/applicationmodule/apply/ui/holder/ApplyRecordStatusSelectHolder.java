/*
 * Binds each status name as a row in a single-choice status filter list and remembers which row
 * was last picked. The selection lives in lastPosition: binding highlights the row whose position
 * equals it. A tap moves the selection, highlights the tapped row directly and asks the adapter to
 * rebind the old row so it loses its highlight. The tap is then forwarded to an optional listener,
 * and getLastPosition lets callers read the current choice.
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
 * Function:审批状态筛选列表适配
 */
public class ApplyRecordStatusSelectHolder extends MyBaseHolder<String, ItemStatusSelectBinding> {
    private OnApplyItemClickListener onApplyItemClickListener;
    /**
     * Defaults to 0, so the first row shows as selected before any tap.
     */
    private int lastPosition;

    public ApplyRecordStatusSelectHolder(Context mContext) {
        super(mContext);
    }


    public void setOnApplyItemClickLinstener(OnApplyItemClickListener linstener) {
        this.onApplyItemClickListener = linstener;
    }

    @Override
    protected int itemResId() {
        return R.layout.item_status_select;
    }

    @Override
    protected void onBindViewHolder1(@NonNull ViewHolder<ItemStatusSelectBinding> holder, @NonNull final String item) {
        holder.getBinding().tvStatus.setText(item);
        holder.getBinding().tvStatus.setSelected(lastPosition == getPosition(holder));

        holder.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int clickPosition = lastPosition;
                lastPosition = getPosition(holder);
                holder.getBinding().tvStatus.setSelected(true);
                // Only the previous row is refreshed, because the tapped row was already marked
                // selected just above; tapping the same row twice rebinds it still selected.
                getAdapter().notifyItemChanged(clickPosition);
                if (onApplyItemClickListener != null) {
                    // The first argument is 0 here, while the type filter holder passes 1, so a
                    // shared listener can tell the two lists apart.
                    onApplyItemClickListener.onItemClick(0, item, getPosition(holder));
                }
            }
        });
        // The last row hides its bottom divider and every other row shows it, which also resets
        // recycled views.
        if (getPosition(holder) == getAdapter().getItemCount() - 1) {
            holder.getBinding().vBottomLine.setVisibility(View.GONE);
        } else {
            holder.getBinding().vBottomLine.setVisibility(View.VISIBLE);
        }
    }

    public int getLastPosition() {
        return lastPosition;
    }
}
