/*
 * MultiType binder for the add button cell in the member grid, registered for String items. The
 * string's value is never read; the button only shows a toast when tapped. GroupChatRVHolder
 * appends a single empty string after the members, so one such cell follows them.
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
import com.lorvavo.people.reading.my.databinding.MyItemGroupViewBinding;
import com.ys.jsst.pmis.commommodule.util.ToastUtil;

import me.drakeet.multitype.ItemViewBinder;

/**
 * @describe: 群聊加号按钮
 */
public class GroupChatHolder extends ItemViewBinder<String, GroupChatHolder.ViewHolder> {

    private Context mContext;

    public GroupChatHolder(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the view to the parent on its own.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.my_item_group_view, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull String msg) {
        // The listener is set again on every bind and replaces any earlier one on a recycled view.
        holder.binding.ivMyAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtil.showLongToast(mContext, "加号");

            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public MyItemGroupViewBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            // The generated binding is attached to the inflated root once per holder and reused on
            // each bind.
            binding = DataBindingUtil.bind(itemView);
        }
    }

}
