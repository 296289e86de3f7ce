/*
 * Shows a one-line message row for a String item in a MultiType RecyclerView list:
 * onCreateViewHolder inflates the data-bound home_page_item_empty layout, and onBindViewHolder
 * picks the message text from the item's value.
 */
package com.lorvavo.education.school.cloud.homepage.ui.holder;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lorvavo.education.school.cloud.homepage.R;
import com.lorvavo.education.school.cloud.homepage.databinding.HomePageItemEmptyBinding;

import me.drakeet.multitype.ItemViewBinder;

public class HomePageEmptyHolder extends ItemViewBinder<String,HomePageEmptyHolder.ViewHolder> {
    public HomePageEmptyHolder(Context context) {

    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ViewDataBinding inflate = DataBindingUtil.inflate(inflater, R.layout.home_page_item_empty, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull String s) {

        // Only an item exactly equal to "123" gets the first message; any other string, including
        // an empty one, gets the second.
        holder.mBinding.tvMessage.setText(s.equals("123")?"暂无动态":"暂无网络");
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        HomePageItemEmptyBinding mBinding;
        public ViewHolder(ViewDataBinding itemView) {
            super(itemView.getRoot());
            // The cast holds because onCreateViewHolder inflates home_page_item_empty, whose
            // generated binding class is HomePageItemEmptyBinding.
            mBinding= (HomePageItemEmptyBinding) itemView;
        }
    }
}
