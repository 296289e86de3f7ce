/*
 * Binds one-character index entries to small rows and reports taps through the default EventBus
 * instead of calling the host directly. Any component subscribed to MailEvent receives the tapped
 * CharBean.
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
import com.lorvavo.mail.bean.CharBean;
import com.lorvavo.mail.databinding.MailItemMail4Binding;
import com.lorvavo.mail.eventbus.MailEvent;
import com.ys.jsst.pmis.commommodule.util.LogUtil;

import me.drakeet.multitype.ItemViewBinder;

import org.greenrobot.eventbus.EventBus;

public class MaildetaiCharlHolder extends ItemViewBinder<CharBean, MaildetaiCharlHolder.ViewHolder> {
    private Context mContext;
    public MaildetaiCharlHolder(Context mContext){
        this.mContext=mContext;
    }

    @NonNull
    @Override
    protected MaildetaiCharlHolder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        // Inflates mail_item_mail4 with attachToRoot false, since RecyclerView attaches rows
        // itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.mail_item_mail4, viewGroup, false);
        return new ViewHolder(inflate);
    }

    @Override
    protected void onBindViewHolder(@NonNull MaildetaiCharlHolder.ViewHolder holder, @NonNull CharBean item) {
        if (item != null) {
            if (holder != null && holder instanceof ViewHolder) {
                holder.binding.tvNumber.setText(item.getmChar());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LogUtil.d("onClick ");
                        // Each tap posts a new MailEvent with code 1 and the tapped bean; the
                        // subscribers' EventBus settings decide the thread it is delivered on.
                        EventBus.getDefault().post(new MailEvent(1,item));
                    }
                });
            }
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Binding generated for mail_item_mail4, giving typed access to tvNumber.
         */
        public MailItemMail4Binding binding;
        public ViewHolder(View v) {
            super(v);
            binding=DataBindingUtil.bind(v);
        }
    }
}
