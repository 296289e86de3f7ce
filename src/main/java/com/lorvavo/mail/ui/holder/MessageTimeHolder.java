/*
 * Binds a TimeBean into a time-stamp row, mail_item_message_time, shown among chat messages. The
 * row is inflated once per recycled view, and each bind copies the bean's time string into its
 * single text view.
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
import com.lorvavo.mail.bean.TimeBean;
import com.lorvavo.mail.databinding.MailItemMessageTimeBinding;

import me.drakeet.multitype.ItemViewBinder;

public class MessageTimeHolder extends ItemViewBinder<TimeBean, MessageTimeHolder.ViewHolder> {
    /**
     * Context supplied by the caller through the constructor.
     */
    private Context mContext;

    public class ViewHolder extends RecyclerView.ViewHolder{

        public MailItemMessageTimeBinding binding;

        public ViewHolder(View v) {
            super(v);
            binding = DataBindingUtil.bind(v);
        }
    }

    public MessageTimeHolder(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Inflated from the parent's context without attaching; RecyclerView adds the row.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.mail_item_message_time, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull TimeBean item) {
        if (item == null || holder == null) return;

        if(holder instanceof ViewHolder){
            // The time string is shown exactly as the bean holds it, with no formatting here.
            holder.binding.tvTime.setText(item.getTime());
        }
    }
}
