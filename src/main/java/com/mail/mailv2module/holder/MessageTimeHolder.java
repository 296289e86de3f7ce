/*
 * Binds the time separator rows that appear between chat messages in a MultiType list, showing the
 * text from TimeBean.getTime(). The stored context is never read by the binding code.
 */
package com.mail.mailv2module.holder;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mail.mailv2module.R;
import com.mail.mailv2module.bean.TimeBean;
import com.mail.mailv2module.databinding.ItemMailMessageTimeBinding;

import me.drakeet.multitype.ItemViewBinder;

public class MessageTimeHolder extends ItemViewBinder<TimeBean, MessageTimeHolder.ViewHolder> {


    private Context mContext;

    public MessageTimeHolder(Context context) {
        mContext = context;
    }

    @Override
    @NonNull
    protected MessageTimeHolder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        // The view is inflated against the parent but left detached; RecyclerView adds it itself.
        return new MessageTimeHolder.ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_mail_message_time, viewGroup, false));

    }

    @Override
    protected void onBindViewHolder(@NonNull MessageTimeHolder.ViewHolder holder, @NonNull TimeBean item) {

        // A null item skips binding, so a recycled view keeps its previous time text.
        if (item == null || holder == null || !(holder instanceof MessageTimeHolder.ViewHolder))
            return;

        holder.binding.tvTime.setText(item.getTime());

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ItemMailMessageTimeBinding binding;

        public ViewHolder(View v) {
            super(v);
            // Creates the generated binding for the inflated time layout, which onBindViewHolder
            // uses to set tvTime.
            binding = DataBindingUtil.bind(v);
        }

    }
}
