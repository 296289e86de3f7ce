/*
 * Binds each selected school into a row showing its campus name, with a delete icon. Tapping
 * delete removes the item from the adapter's shared list and notifies the adapter. It then posts
 * the same DeleteClassEvent that the class list uses, so one subscriber can react to removals from
 * either list.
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
import com.lorvavo.find.databinding.FindItemSelectSchoolRangeBinding;
import com.lorvavo.find.eventbus.DeleteClassEvent;
import com.ys.jsst.pmis.commommodule.presenter.TextViewPresenter;

import me.drakeet.multitype.ItemViewBinder;

import org.greenrobot.eventbus.EventBus;

//  describe ：右侧已选学校列表
//

public class SelectSchoolRangeHolder extends ItemViewBinder<SchoolSelectBean, SelectSchoolRangeHolder.ViewHolder> {

    public static String ADD = "add";

    public class ViewHolder extends RecyclerView.ViewHolder {
        public FindItemSelectSchoolRangeBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    private Context mContext;

    public SelectSchoolRangeHolder(Context context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        View root = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.find_item_select_school_range, viewGroup, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull SchoolSelectBean classItem) {
        if (classItem != null && holder != null) {

            // The campus name is shown as is, with no audience suffix, unlike the class rows.
            TextViewPresenter.setText(holder.binding.name, classItem.getCampusName());

            holder.binding.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time. The guard skips holders that are
                    // detached or awaiting layout, which report NO_POSITION.
                    if (getPosition(holder) == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // The item is removed by index before the adapter is notified, so the item
                    // count already matches when RecyclerView handles the removal.
                    getAdapter().getItems().remove(getPosition(holder));
                    getAdapter().notifyItemRemoved(getPosition(holder));
                    // Carries no payload. Subscribers must work out the new selection from the
                    // list itself.
                    EventBus.getDefault().post(new DeleteClassEvent());
                }
            });
        }
    }
}
