/*
 * Binds one notice from a search result into a row with its title, content and a
 * publisher-and-time line, and toggles the section header and footer by position. Tapping the
 * footer posts a SearchAllChangeSingleBean with code 2 on the default EventBus. Tapping the
 * content starts the notice detail activity by class name, passing the record's fk_code and
 * pub_type as string extras.
 */
package com.lorvavo.education.school.cloud.homepage.ui.holder;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.lorvavo.education.school.cloud.homepage.R;
import com.lorvavo.education.school.cloud.homepage.bean.SearchMessageBean;
import com.lorvavo.education.school.cloud.homepage.databinding.HomePageItemSearchMessageBinding;
import com.lorvavo.education.school.cloud.homepage.eventbus.SearchAllChangeSingleBean;

import me.drakeet.multitype.ItemViewBinder;

import org.greenrobot.eventbus.EventBus;

public class ItemMessageHolder extends ItemViewBinder<SearchMessageBean, ItemMessageHolder.HeadImgHolder> {
    private Context context;

    public ItemMessageHolder(Context context) {
        this.context = context;
    }

    @Override
    protected void onBindViewHolder(@NonNull HeadImgHolder holder, @NonNull final SearchMessageBean item) {
        if (holder.getAdapterPosition() == 0) {
            holder.binding.title.setVisibility(View.VISIBLE);
            holder.binding.titleLine.setVisibility(View.VISIBLE);
        } else {
            holder.binding.title.setVisibility(View.GONE);
            holder.binding.titleLine.setVisibility(View.GONE);
        }
        // With exactly three items in the adapter only position 2 shows the footer; other counts
        // hide it on every row.
        if (getAdapter().getItemCount() == 3 && holder.getAdapterPosition() == getAdapter().getItemCount() - 1) {
            holder.binding.bottom.setVisibility(View.VISIBLE);
            holder.binding.bottomLine.setVisibility(View.VISIBLE);
        } else {
            holder.binding.bottom.setVisibility(View.GONE);
            holder.binding.bottomLine.setVisibility(View.GONE);
        }
        // The whole record is serialized with Gson only for the debug log.
        String json = new Gson().toJson(item);
        Log.d("ItemMessageHolder",json);
        holder.binding.tvTitle.setText(item.getTitle());
        holder.binding.tvDesc.setText(item.getContent());
        // The string resource is a format pattern filled with the publisher name first and the
        // creation time second, so its placeholders must stay in that order.
        holder.binding.tvTime.setText(String.format(context.getString(R.string.search_type_message_send_people), item.getPublisher_name(), item.getCreate_time()));
        holder.binding.bottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new SearchAllChangeSingleBean(2));
            }
        });
        holder.binding.searchMessageContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The activity is named by a string, so this module compiles without the target
                // class.
                intent.setClassName(context, "com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.activity.SchoolNoticDetailsHtmlActivity");
                // Both extras are sent as strings through empty concatenation, so the receiving
                // side gets them as strings.
                intent.putExtra("code", item.getFk_code() + "");
                intent.putExtra("type", item.getPub_type() + "");
                context.startActivity(intent);
            }
        });
    }

    @NonNull
    @Override
    protected HeadImgHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new HeadImgHolder(DataBindingUtil.inflate(inflater, R.layout.home_page_item_search_message, parent, false));
    }

    public class HeadImgHolder extends RecyclerView.ViewHolder {

        HomePageItemSearchMessageBinding binding;

        /**
         * The cast succeeds because onCreateViewHolder always inflates
         * home_page_item_search_message.
         */
        HeadImgHolder(ViewDataBinding view) {
            super(view.getRoot());
            binding = (HomePageItemSearchMessageBinding) view;
        }
    }
}
