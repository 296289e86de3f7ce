/*
 * Binds leave records to rows that show start and end times, a type label and a single-choice
 * check mark. The type label is looked up in the dictionary list given through setItems, and
 * lastPosition tracks the one checked row across binds. A tap moves the check, refreshes the
 * previously checked row and reports the position and shown type to the listener set through
 * setOnResumptionItemClickListener.
 */
package com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.holder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.lorvavo.education.school.cloud.applicationmodule.R;
import com.lorvavo.education.school.cloud.applicationmodule.apply.bean.CancelBean;
import com.lorvavo.education.school.cloud.applicationmodule.apply.bean.DicValueBean;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.ItemResumptionFromLeaveBinding;
import com.ys.jsst.pmis.commommodule.base.MyBaseHolder;
import com.ys.jsst.pmis.commommodule.util.DateTimeUtils;
import com.ys.jsst.pmis.commommodule.util.StringUtils;

import java.text.ParseException;
import java.util.List;

/**
 * Description:销假
 */

public class ResumptionFromLeaveHolder extends MyBaseHolder<CancelBean.DataBean,ItemResumptionFromLeaveBinding> {

    /**
     * Dictionary entries that map a key to a display label. Must be set before any row with a
     * non-empty type is bound, since the lookup calls size() on it.
     */
    private List<DicValueBean.DataBean> mItems;
    /**
     * Adapter position of the checked row; -1 means no row is checked.
     */
    private int lastPosition = -1;
    private OnResumptionItemClickListener onResumptionItemClickListener;

    public ResumptionFromLeaveHolder(Context context) {
        super(context);
    }

    public void setOnResumptionItemClickListener(OnResumptionItemClickListener onResumptionItemClickListener) {
        this.onResumptionItemClickListener = onResumptionItemClickListener;
    }

    public void setItems(List<DicValueBean.DataBean> items) {
        mItems = items;
    }

    @Override
    protected int itemResId() {
        return R.layout.item_resumption_from_leave;
    }

    @Override
    protected void onBindViewHolder1(@NonNull ViewHolder<ItemResumptionFromLeaveBinding> holder, @NonNull CancelBean.DataBean item) {
        try {
            // If formatting throws, the exception is printed and the time views keep whatever text
            // they had, which on a recycled row is the previous record's.
            holder.getBinding().tvStartTime.setText(DateTimeUtils.longToString(item.getStartTime(), "yyyy-MM-dd HH:mm"));
            holder.getBinding().tvEndTime.setText(DateTimeUtils.longToString(item.getEndTime(), "yyyy-MM-dd HH:mm"));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // An empty type gets a fixed label without consulting mItems.
        if (StringUtils.isEmpty(item.getType())) {
            holder.getBinding().tvType.setText("外出");
        } else {
            // Default label when no entry matches. The loop does not stop at a match, so with
            // duplicate keys the last match wins. Keys are compared as strings, so key 2 matches
            // type "2".
            String type = "其他";
            int lenght = mItems.size();
            for (int i = 0; i < lenght; i++) {
                if (TextUtils.equals(String.valueOf(mItems.get(i).getDicKey()), item.getType())) {
                    type = mItems.get(i).getDicValue();
                }
            }
            holder.getBinding().tvType.setText(type);
        }
        // Recomputed on every bind, so a recycled view shows the check only at lastPosition.
        holder.getBinding().ivCheck.setSelected(lastPosition == getPosition(holder));
        holder.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Example: with row 2 checked, tapping row 5 sets lastPosition to 5, checks row 5
                // directly and rebinds row 2, which then clears because 2 no longer equals 5.
                // Tapping the checked row again rebinds it and it stays checked.
                int position = lastPosition;
                lastPosition = getPosition(holder);
                holder.getBinding().ivCheck.setSelected(true);
                getAdapter().notifyItemChanged(position);
                if (onResumptionItemClickListener != null) {
                    // Reports the label already shown in tvType, not the raw type code.
                    onResumptionItemClickListener.onItemClick(getPosition(holder), holder.getBinding().tvType.getText().toString());
                }
            }
        });
    }

    /**
     * Callback for a row tap, receiving the adapter position and the displayed type label.
     */
    public interface OnResumptionItemClickListener {
        void onItemClick(int position, String type);
    }
}
