/*
 * MultiType binder for one group member cell, showing the name from a GroupChatBean and an avatar
 * that answers taps with a toast. GroupChatRVHolder registers it for GroupChatBean inside the
 * nested member grid. Each ViewHolder binds its inflated view once, and every rebind reuses that
 * binding.
 */
package com.lorvavo.people.reading.my.ui.holder;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvavo.people.reading.my.R;
import com.lorvavo.people.reading.my.bean.GroupChatBean;
import com.lorvavo.people.reading.my.databinding.MyItemGroupChatDataBinding;
import com.ys.jsst.pmis.commommodule.util.ToastUtil;

import me.drakeet.multitype.ItemViewBinder;

/**
 * @describe: 群聊数据填充
 */
public class GroupChatDataHolder extends ItemViewBinder<GroupChatBean, GroupChatDataHolder.ViewHolder> {

    /**
     * Holds the Context given at construction, which is used for the toast instead of the parent
     * view's context.
     */
    private Context mContext;

    public GroupChatDataHolder(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.my_item_group_chat_data, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull GroupChatBean msg) {
        holder.binding.name.setText(msg.getName());
        // A new listener replaces the old one on each bind, so a recycled cell never keeps an
        // earlier row's handler.
        holder.binding.cvImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtil.showLongToast(mContext, "头像");
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public MyItemGroupChatDataBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

}
