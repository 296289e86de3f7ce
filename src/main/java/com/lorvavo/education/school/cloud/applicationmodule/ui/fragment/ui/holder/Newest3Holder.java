/*
 * Renders each CharBean in NewestFragment's letter strip as its letter and turns a tap into a
 * NewestEvent of type 1 on the default EventBus. NewestFragment receives that event and scrolls
 * its main list to the bean's stored index, so this holder and the fragment are linked only
 * through the bus.
 */
package com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.holder;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvavo.education.school.cloud.applicationmodule.R;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.ItemNewest3Binding;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.bean.CharBean;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.event.NewestEvent;
import com.ys.jsst.pmis.commommodule.util.LogUtil;

import me.drakeet.multitype.ItemViewBinder;

import org.greenrobot.eventbus.EventBus;

public class Newest3Holder extends ItemViewBinder<CharBean, Newest3Holder.ViewHolder> {

    private Context mContext;

    public Newest3Holder(Context mContext) {
        this.mContext = mContext;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        View root = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_newest3, viewGroup, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull CharBean item) {
        if (item != null && holder != null && holder instanceof ViewHolder) {
            holder.binding.tvNumber.setText(item.getmChar());
            // The listener is replaced on each bind, so a recycled row posts the bean it currently
            // shows.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LogUtil.d("onClick ");
                    // Posting the bound bean itself lets the subscriber read both the letter and
                    // the index from the event; with no subscriber registered, the tap changes
                    // nothing on screen.
                    EventBus.getDefault().post(new NewestEvent(1, item));
                }
            });
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ItemNewest3Binding binding;

        public ViewHolder(View v) {
            super(v);
            binding = DataBindingUtil.bind(v);
        }
    }
}
