/*
 * Binds message entries to rows that all look the same, with the org icon, a hidden tvLine2 and
 * the entry text, and opens ChatActivity for the tapped entry.
 */
package com.lorvavo.mail.ui.holder;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvavo.mail.R;
import com.lorvavo.mail.bean.DepartmentBean;
import com.lorvavo.mail.databinding.MailItemMail1Binding;
import com.lorvavo.mail.ui.activity.ChatActivity;
import com.ys.jsst.pmis.commommodule.util.DrawableLeftUtil;

import me.drakeet.multitype.ItemViewBinder;

public class MailMessageItemHolder extends ItemViewBinder<DepartmentBean.DataBean, MailMessageItemHolder.ViewHolder> {
    private Context mContext;

    public MailMessageItemHolder(Context mContext) {
        this.mContext = mContext;

    }


    @NonNull
    @Override
    protected MailMessageItemHolder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.mail_item_mail1, viewGroup, false);
        return new ViewHolder(inflate);
    }

    @Override
    protected void onBindViewHolder(@NonNull MailMessageItemHolder.ViewHolder holder, @NonNull DepartmentBean.DataBean item) {
        if (item != null) {
            if (holder != null && holder instanceof ViewHolder) {
                DrawableLeftUtil.setLeftDrawable(mContext, R.drawable.mail_bt_org, holder.binding.tvItem);
                holder.binding.tvLine2.setVisibility(View.GONE);
                holder.binding.tvItem.setText(item.getText());
                // The listener captures this bind's item, and each bind replaces it, so a reused
                // row opens the entry it currently shows.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Intent intent = new Intent(mContext, ChatActivity.class);
                        intent.putExtra("title", item.getText());
                        // Besides the text as the title, the whole item goes in as "data";
                        // putExtra with the bean compiles only because DataBean is Serializable or
                        // Parcelable.
                        intent.putExtra("data", item);
                        mContext.startActivity(intent);

                    }
                });
            }
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Binding generated for mail_item_mail1, giving typed access to tvItem and tvLine2.
         */
        public MailItemMail1Binding binding;

        public ViewHolder(View v) {
            super(v);
            binding = DataBindingUtil.bind(v);
        }
    }
}
