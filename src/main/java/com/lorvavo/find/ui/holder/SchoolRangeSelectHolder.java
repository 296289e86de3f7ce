/*
 * Binds selectable campus entries from SchoolSelectBean to rows with a radio button and, except on
 * the first row, a top spacer. A tap flips the bean's select flag and posts a ClassSelectEvent on
 * the default EventBus. The event's first value is 1 after selecting and 0 after clearing. Its
 * second value is 0 for the first row and 1 for any other row.
 */
package com.lorvavo.find.ui.holder;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvavo.find.R;
import com.lorvavo.find.bean.SchoolSelectBean;
import com.lorvavo.find.databinding.FindItemSchoolRangeSelectBinding;
import com.lorvavo.find.eventbus.ClassSelectEvent;

import me.drakeet.multitype.ItemViewBinder;

import org.greenrobot.eventbus.EventBus;

public class SchoolRangeSelectHolder extends ItemViewBinder<SchoolSelectBean, SchoolRangeSelectHolder.ViewHolder> {
    private Context mContext;

    public SchoolRangeSelectHolder(Context mContext) {
        this.mContext = mContext;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.find_item_school_range_select, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull final ViewHolder holder, @NonNull final SchoolSelectBean item) {
        if (item == null || holder == null) {
            return;
        }
        if (holder instanceof ViewHolder) {
            // Position 0 hides tvSpace, so the first row starts without the spacer that every
            // other row has.
            if (getPosition(holder) == 0) {
                holder.binding.tvSpace.setVisibility(View.GONE);
            } else {
                holder.binding.tvSpace.setVisibility(View.VISIBLE);
            }
        }
        // The radio button mirrors the bean's flag, so a recycled row shows the state of the item
        // now bound, not the one before.
        holder.binding.rb1.setChecked(item.isSelect());
        holder.binding.rb1.setText(item.getCampusName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read again at tap time, so a row that moved since binding is
                // judged by where it is now. Tapping row 3 while unselected sets select to true
                // and posts ClassSelectEvent(1, 1).
                if (getPosition(holder) == 0) {
                    if (item.isSelect()) {
                        item.setSelect(false);
                        EventBus.getDefault().post(new ClassSelectEvent(0, 0));
                    } else {
                        item.setSelect(true);
                        EventBus.getDefault().post(new ClassSelectEvent(1, 0));
                    }
                } else {
                    if (item.isSelect()) {
                        item.setSelect(false);
                        EventBus.getDefault().post(new ClassSelectEvent(0, 1));
                    } else {
                        item.setSelect(true);
                        EventBus.getDefault().post(new ClassSelectEvent(1, 1));
                    }
                    // Rows after the first set the radio button to the new flag straight away.
                    holder.binding.rb1.setChecked(item.isSelect());
                }
            }
        });
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public FindItemSchoolRangeSelectBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
