/*
 * Binds a NumberBean into a single summary row, mail_item_mail3, that shows a contact count. The
 * row is inflated once and onBindViewHolder rewrites its only text each time the row is reused.
 */
package com.lorvavo.mail.ui.holder;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvavo.mail.R;
import com.lorvavo.mail.bean.NumberBean;
import com.lorvavo.mail.databinding.MailItemMail3Binding;

import me.drakeet.multitype.ItemViewBinder;

public class MaildetaiNumberlHolder extends ItemViewBinder<NumberBean, MaildetaiNumberlHolder.ViewHolder> {

    private Context mContext;

    public class ViewHolder extends RecyclerView.ViewHolder{

        public MailItemMail3Binding binding;

        public ViewHolder(View v) {
            super(v);
            binding = DataBindingUtil.bind(v);
        }
    }

    public MaildetaiNumberlHolder(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false so RecyclerView, not the inflater, adds the row to the parent.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.mail_item_mail3, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull NumberBean item) {
        if (item == null || holder == null) return;

        if(holder instanceof ViewHolder){
            // The number is concatenated with a fixed label, so a count of 12 appears as 12
            // followed by that label.
            holder.binding.tvNumber.setText(item.getNumber()+"位联系人");
        }
    }
}
