/*
 * Binds each application-process entry into a list row whose label shows the entry's name with its
 * icon drawn above the text. Row taps go to one optional listener, together with the tapped row's
 * position.
 */
package com.lorvavo.education.school.cloud.applicationmodule.apply.ui.holder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.lorvavo.education.school.cloud.applicationmodule.R;
import com.lorvavo.education.school.cloud.applicationmodule.apply.bean.ApplyProcessBean;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.ItemApplyProcessBinding;
import com.ys.jsst.pmis.commommodule.base.MyBaseHolder;

/**
 * Function:申请流程适配
 */
public class ApplyProcessHolder extends MyBaseHolder<ApplyProcessBean, ItemApplyProcessBinding> {
    /**
     * Stays null until setOnApplyItemClickLinstener is called; taps made before then are ignored.
     */
    private OnApplyItemClickListener mOnApplyItemClickListener;

    public ApplyProcessHolder(Context mContext) {
        super(mContext);
    }


    public void setOnApplyItemClickLinstener(OnApplyItemClickListener linstener) {
        this.mOnApplyItemClickListener = linstener;
    }

    @Override
    protected int itemResId() {
        return R.layout.item_apply_process;
    }

    @Override
    protected void onBindViewHolder1(@NonNull ViewHolder<ItemApplyProcessBinding> holder, @NonNull final ApplyProcessBean item) {
        holder.getBinding().tvName.setText(item.getName());
        // Only the top slot gets a drawable, taken from the item's resource id; left, right and
        // bottom are cleared with 0.
        holder.getBinding().tvName.setCompoundDrawablesWithIntrinsicBounds(0, item.getResId(), 0, 0);

        holder.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnApplyItemClickListener != null) {
                    // The position is looked up when the tap happens, not when the row is bound.
                    mOnApplyItemClickListener.onClick(view, getPosition(holder));
                }
            }
        });
    }

    public interface OnApplyItemClickListener {
        void onClick(View view, int position);
    }
}
