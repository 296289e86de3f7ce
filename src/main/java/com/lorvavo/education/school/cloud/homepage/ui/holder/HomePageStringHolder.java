/*
 * Renders a section header row from a HomePageStringBean: a bold heading chosen by the item's
 * type, an optional divider line, a count badge and a "more" marker. Tapping the row posts the
 * bean itself to the default EventBus when its show flag is set, so whichever subscriber receives
 * HomePageStringBean decides what happens next.
 */
package com.lorvavo.education.school.cloud.homepage.ui.holder;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvavo.education.school.cloud.homepage.R;
import com.lorvavo.education.school.cloud.homepage.bean.HomePageStringBean;
import com.lorvavo.education.school.cloud.homepage.databinding.ItemHomePageStringBinding;

import me.drakeet.multitype.ItemViewBinder;

import org.greenrobot.eventbus.EventBus;

public class HomePageStringHolder extends ItemViewBinder<HomePageStringBean, HomePageStringHolder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemHomePageStringBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_home_page_string, parent, false);
        return new HomePageStringHolder.ViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull HomePageStringBean item) {
        // Fake bold is applied through the paint on every bind, so it also holds for recycled
        // rows.
        holder.getBinding().title.getPaint().setFakeBoldText(true);
        // Type 0 selects the first heading and hides the line; every other type shows the line and
        // the second heading. Both branches set the line's visibility because a recycled row keeps
        // the previous row's state.
        if (item.getType() == 0) {
            holder.getBinding().title.setText("信息公开");
            holder.getBinding().line.setVisibility(View.GONE);
        } else {
            holder.getBinding().line.setVisibility(View.VISIBLE);
            holder.getBinding().title.setText("待办任务");
        }
        // The badge is hidden for zero or negative counts, and counts above 99 are capped: 150
        // shows "99+", while 7 shows "7".
        holder.getBinding().num.setVisibility(item.getNum() > 0 ? View.VISIBLE : View.GONE);
        holder.getBinding().num.setText(item.getNum() > 99 ? "99+" : String.valueOf(item.getNum()));
        holder.getBinding().more.setVisibility(item.isShow() ? View.VISIBLE : View.GONE);


        holder.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isShow is read at click time, so a row without the "more" marker ignores taps
                // and posts nothing.
                if (item.isShow()) {
                    EventBus.getDefault().post(item);
                }
            }
        });


    }


    class ViewHolder extends RecyclerView.ViewHolder {

        private ItemHomePageStringBinding binding;

        public ViewHolder(ViewDataBinding itemView) {
            super(itemView.getRoot());
            // The cast holds only while item_home_page_string is the inflated layout.
            binding = (ItemHomePageStringBinding) itemView;
        }

        public ItemHomePageStringBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemHomePageStringBinding binding) {
            this.binding = binding;
        }
    }
}
