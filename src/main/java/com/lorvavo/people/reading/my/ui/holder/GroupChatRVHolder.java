/*
 * MultiType binder for a String row holding a select icon that toggles on tap and a nested
 * five-column grid of group members. mSelectedPositions keeps the selection by adapter position
 * and is shared by all rows this binder creates; onBindViewHolder restores each row from it, and
 * the click listener updates it. Each bind builds a fresh item list and MultiTypeAdapter for the
 * grid, pairing GroupChatBean with GroupChatDataHolder and String with GroupChatHolder.
 */
package com.lorvavo.people.reading.my.ui.holder;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashSet;
import java.util.Set;

import com.lorvavo.people.reading.my.R;
import com.lorvavo.people.reading.my.bean.GroupChatBean;
import com.lorvavo.people.reading.my.databinding.MyActivityGroupBinding;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * @describe: 群聊
 */
public class GroupChatRVHolder extends ItemViewBinder<String, GroupChatRVHolder.ViewHolder> {

    private Context mContext;
    /**
     * A HashSet holds each position at most once, so a single remove on deselect clears that
     * position completely.
     */
    private final Set<Integer> mSelectedPositions = new HashSet<>();


    public GroupChatRVHolder(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent) {
        // DataBindingUtil.inflate returns the binding itself, so the ViewHolder takes the binding
        // rather than a plain view.
        MyActivityGroupBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.my_activity_group, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull String msg) {
        // Restores the icon from the set before the listener is attached, which corrects a
        // recycled view still showing another row's state.
        holder.binding.ivSelect.setSelected(mSelectedPositions.contains(holder.getAdapterPosition()));
        holder.binding.ivSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the selected state on each tap. The state is kept per adapter position so
                // it is restored when the row is rebound.
                int pos = holder.getAdapterPosition();
                // NO_POSITION means the row is being removed or a layout is pending, so the tap is
                // ignored instead of storing -1.
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                boolean selected = !holder.binding.ivSelect.isSelected();
                holder.binding.ivSelect.setSelected(selected);
                if (selected) {
                    mSelectedPositions.add(pos);
                } else {
                    mSelectedPositions.remove(pos);
                }
            }
        });
        // Ten sample members plus one empty String make 11 grid cells; with 5 columns they fill
        // rows of 5, 5 and 1, with the add button alone in the last row.
        Items mItems = new Items();
        for (int i = 0; i < 10; i++) {
            GroupChatBean c = new GroupChatBean();
            c.setName("小明");
            mItems.add(c);
        }
        MultiTypeAdapter mAdapter = new MultiTypeAdapter(mItems);
        holder.binding.gvAdd.setLayoutManager(new GridLayoutManager(mContext, 5));
        mAdapter.register(GroupChatBean.class, new GroupChatDataHolder(mContext));
        // Added after the members so the add cell comes last; the String registration that follows
        // is in place before binding, which starts only after setAdapter.
        mItems.add("");
        mAdapter.register(String.class, new GroupChatHolder(mContext));
        holder.binding.gvAdd.setAdapter(mAdapter);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        MyActivityGroupBinding binding;

        ViewHolder(ViewDataBinding view) {
            super(view.getRoot());
            // The cast holds because onCreateViewHolder passes a MyActivityGroupBinding.
            binding = (MyActivityGroupBinding) view;
        }
    }


}
