/*
 * Binds incoming (left-aligned) chat message rows for a MultiType list. onCreateViewHolder
 * inflates the layout and attaches its data binding; onBindViewHolder fills the message text and
 * the sender's avatar. The only state kept is the context used by Picasso.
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
import com.mail.mailv2module.bean.MessageBean;
import com.mail.mailv2module.databinding.ItemMailMessageLeftBinding;
import com.squareup.picasso.Picasso;
import com.ys.jsst.pmis.commommodule.constant.HttpConstant;
import com.ys.jsst.pmis.commommodule.utils.HeadPortraitUtil;

import me.drakeet.multitype.ItemViewBinder;

public class MessageLeftHolder extends ItemViewBinder<MessageBean, MessageLeftHolder.ViewHolder> {

    private Context mContext;

    public MessageLeftHolder(Context context) {
        mContext = context;

    }

    @Override
    @NonNull
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        // Inflates with the parent for layout params but does not attach, because RecyclerView
        // attaches the view itself; the parent's context is used instead of the inflater passed
        // in.
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_mail_message_left, viewGroup, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull MessageBean item) {

        // A null item leaves the recycled view showing whatever it was last bound to.
        if (item == null || holder == null || !(holder instanceof ViewHolder))
            return;

        holder.binding.tvMessage.setText(item.getText());

        // The stored head URL is turned into a full file path, and the default portrait is shown
        // while Picasso loads it.
        Picasso.with(mContext).load(HttpConstant.getFilePath(item.getHead_url())).placeholder(HeadPortraitUtil.getDefaultHeadPortait()).into(holder.binding.ivHead);

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ItemMailMessageLeftBinding binding;

        public ViewHolder(View v) {
            super(v);
            // Binds the already-inflated view to its generated binding class, so the layout must
            // be a data-binding layout.
            binding = DataBindingUtil.bind(v);

        }
    }
}
