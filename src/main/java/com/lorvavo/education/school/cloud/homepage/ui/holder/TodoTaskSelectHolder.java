package com.lorvavo.education.school.cloud.homepage.ui.holder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.lorvavo.education.school.cloud.homepage.R;
import com.lorvavo.education.school.cloud.homepage.eventbus.TodoTaskSelectEvent;
import com.ys.jsst.pmis.commommodule.base.MyBaseHolder;
import com.ys.jsst.pmis.commommodule.databinding.ItemTodoTaskSelectBinding;
import com.ys.jsst.pmis.commommodule.presenter.TextViewPresenter;

import org.greenrobot.eventbus.EventBus;

/**
 * 待办任务选择
 */
public class TodoTaskSelectHolder extends MyBaseHolder<String, ItemTodoTaskSelectBinding> {

    /**
     * Index of the selected row, starting at the first row; every bind compares its own position
     * against this single value.
     */
    int selectPosition = 0;

    public TodoTaskSelectHolder(Context mContext) {
        super(mContext);
    }

    @Override
    protected int itemResId() {
        return R.layout.item_todo_task_select;
    }

    @Override
    protected void onBindViewHolder1(@NonNull final ViewHolder<ItemTodoTaskSelectBinding> holder, @NonNull String s) {
        TextViewPresenter.setText(holder.getBinding().desc, s);
        // Selected state is set explicitly on each bind, so a recycled row never keeps a highlight
        // from the item it showed before.
        holder.getBinding().desc.setSelected(selectPosition == getPosition(holder));
        holder.getBinding().desc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int oldPosition = selectPosition ;
                selectPosition = getPosition(holder);
                holder.getBinding().desc.setSelected(true);
                // Only the old row needs a rebind because the new row was marked just above;
                // clicking the already selected row rebinds that same row, which stays selected.
                getAdapter().notifyItemChanged(oldPosition);
                EventBus.getDefault().post(new TodoTaskSelectEvent(selectPosition));
            }
        });
    }

    /**
     * Stores the index and rebinds all rows, so only the row at that index shows as selected; an
     * index outside the list leaves none selected.
     */
    public void setCurrent(int type){
        this.selectPosition = type;
        getAdapter().notifyDataSetChanged();
    }
}
