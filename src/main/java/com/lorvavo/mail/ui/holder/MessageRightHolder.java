/*
 * Binds a MessageBean as a chat bubble on the right side, showing the message text and a head
 * image. onCreateViewHolder inflates mail_item_message_right once per recycled row, and
 * onBindViewHolder sets the text and starts a Picasso load for each item. The binding code matches
 * the left-side binder; only the layout and binding class differ.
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
import com.lorvavo.mail.databinding.MailItemMessageRightBinding;
import com.ys.jsst.pmis.commommodule.constant.HttpConstant;
import com.ys.jsst.pmis.commommodule.utils.HeadPortraitUtil;

import me.drakeet.multitype.ItemViewBinder;

public class MessageRightHolder extends ItemViewBinder<MessageBean, MessageRightHolder.ViewHolder> {

    /**
     * Context passed to Picasso.with for each head-image load.
     */
    private Context mContext;

    public class ViewHolder extends RecyclerView.ViewHolder{

        public MailItemMessageRightBinding binding;

        public ViewHolder(View v) {
            super(v);
            binding = DataBindingUtil.bind(v);
        }
    }

    public MessageRightHolder(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false so the parent's layout params apply and RecyclerView adds the view
        // itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.mail_item_message_right, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull MessageBean item) {
        if (item == null || holder == null) return;

        if(holder instanceof ViewHolder){
            holder.binding.tvMessage.setText(item.getText());
            // The server path comes from HttpConstant.getFilePath, with the default portrait as
            // placeholder while the load is pending.
            Picasso.with(mContext).load(HttpConstant.getFilePath(item.getHead_url()))
                    .placeholder(HeadPortraitUtil.getDefaultHeadPortait()).into(holder.binding.ivHead);
        }
    }
}
