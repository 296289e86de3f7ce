/*
 * Binds a plain string entry in the people-message section of a search result without displaying
 * the string. The row only sets header and footer visibility and the footer's click. The header
 * shows on position 0 and the footer on the last row of an adapter holding exactly three items.
 * Tapping the footer posts a SearchAllChangeSingleBean with code 6 on the default EventBus.
 */
package com.lorvavo.education.school.cloud.homepage.ui.holder;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvavo.education.school.cloud.homepage.R;
import com.lorvavo.education.school.cloud.homepage.databinding.HomePageItemSearchPeopleMessageBinding;
import com.lorvavo.education.school.cloud.homepage.eventbus.SearchAllChangeSingleBean;

import me.drakeet.multitype.ItemViewBinder;

import org.greenrobot.eventbus.EventBus;

public class ItemPeopleMessageHolder extends ItemViewBinder<String, ItemPeopleMessageHolder.HeadImgHolder> {
    private Context context;

    public ItemPeopleMessageHolder(Context context) {
        this.context = context;
    }

    @Override
    protected void onBindViewHolder(@NonNull HeadImgHolder holder, @NonNull String item) {
        if (holder.getAdapterPosition() == 0) {
            holder.binding.title.setVisibility(View.VISIBLE);
            holder.binding.titleLine.setVisibility(View.VISIBLE);
        } else {
            holder.binding.title.setVisibility(View.GONE);
            holder.binding.titleLine.setVisibility(View.GONE);
        }
        // For example, with three items only position 2 shows the footer; with two or four items,
        // no row does.
        if (getAdapter().getItemCount() == 3 && holder.getAdapterPosition() == getAdapter().getItemCount() - 1) {
            holder.binding.bottom.setVisibility(View.VISIBLE);
            holder.binding.bottomLine.setVisibility(View.VISIBLE);
        } else {
            holder.binding.bottom.setVisibility(View.GONE);
            holder.binding.bottomLine.setVisibility(View.GONE);
        }
        // The listener is set on every bind, even while the footer is hidden, so a reused view is
        // ready if the footer becomes visible.
        holder.binding.bottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new SearchAllChangeSingleBean(6));
            }
        });
        holder.binding.searchPeopleMessageContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @NonNull
    @Override
    protected HeadImgHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new HeadImgHolder(DataBindingUtil.inflate(inflater, R.layout.home_page_item_search_people_message, parent, false));
    }

    public class HeadImgHolder extends RecyclerView.ViewHolder {

        HomePageItemSearchPeopleMessageBinding binding;

        HeadImgHolder(ViewDataBinding view) {
            // The cast succeeds because onCreateViewHolder always inflates
            // home_page_item_search_people_message.
            super(view.getRoot());
            binding = (HomePageItemSearchPeopleMessageBinding) view;
        }
    }
}
