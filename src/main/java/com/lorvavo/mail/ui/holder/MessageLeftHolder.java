/*
 * Binds a MessageBean as a chat bubble on the left side, showing the message text and the sender's
 * head image. onCreateViewHolder inflates mail_item_message_left once per recycled row, and
 * onBindViewHolder sets the text and starts a Picasso load for each item. The layout is the only
 * difference from the right-side binder, so the list chooses a side by choosing a binder.
 */
package com.lorvavo.mail.ui.holder;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;
import com.lorvavo.mail.R;
import com.lorvavo.mail.bean.MessageBean;
import com.lorvavo.mail.databinding.MailItemMessageLeftBinding;
import com.ys.jsst.pmis.commommodule.constant.HttpConstant;
import com.ys.jsst.pmis.commommodule.utils.HeadPortraitUtil;

import me.drakeet.multitype.ItemViewBinder;

public class MessageLeftHolder extends ItemViewBinder<MessageBean, MessageLeftHolder.ViewHolder> {
    /**
     * Context given to Picasso.with for every head-image load.
     */
    private Context mContext;

    public class ViewHolder extends RecyclerView.ViewHolder{

        public MailItemMessageLeftBinding binding;

        public ViewHolder(View v) {
            super(v);
            binding = DataBindingUtil.bind(v);
        }
    }

    public MessageLeftHolder(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Inflated with the parent's context and without attaching, so RecyclerView owns adding
        // the row.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.mail_item_message_left, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull MessageBean item) {
        if (item == null || holder == null) return;

        if(holder instanceof ViewHolder){
            holder.binding.tvMessage.setText(item.getText());
            // The head URL is resolved through HttpConstant.getFilePath, and the default portrait
            // stays in place as a placeholder until the image arrives.
            Picasso.with(mContext).load(HttpConstant.getFilePath(item.getHead_url()))
                    .placeholder(HeadPortraitUtil.getDefaultHeadPortait()).into(holder.binding.ivHead);
        }
    }


}
