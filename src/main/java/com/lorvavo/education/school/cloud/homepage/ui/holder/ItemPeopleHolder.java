/*
 * Binds one person from a search result, showing the name and portrait under the shared section
 * header and footer rules. The portrait falls back to a default picture that depends on sex.
 * Tapping the footer posts a SearchAllChangeSingleBean with code 3. Tapping the row starts a
 * detail activity by class name and hands it the whole SearchPeopleBean as the "data" extra.
 */
package com.lorvavo.education.school.cloud.homepage.ui.holder;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lorvavo.education.school.cloud.homepage.R;
import com.lorvavo.education.school.cloud.homepage.databinding.HomePageItemSearchPeopleBinding;
import com.lorvavo.education.school.cloud.homepage.eventbus.SearchAllChangeSingleBean;
import com.ys.jsst.pmis.commommodule.bean.SearchPeopleBean;
import com.ys.jsst.pmis.commommodule.constant.HttpConstant;
import com.ys.jsst.pmis.commommodule.presenter.TextViewPresenter;
import com.ys.jsst.pmis.commommodule.util.LogUtil;
import com.ys.jsst.pmis.commommodule.util.StringUtils;
import com.ys.jsst.pmis.commommodule.utils.HeadPortraitUtil;

import me.drakeet.multitype.ItemViewBinder;

import org.greenrobot.eventbus.EventBus;

public class ItemPeopleHolder extends ItemViewBinder<SearchPeopleBean, ItemPeopleHolder.HeadImgHolder> {

    /**
     * Used by Glide and to start the detail activity.
     */
    private Context context;
    /**
     * Log tag for the LogUtil calls in this binder.
     */
    private static final String TAG = "ItemPeopleHolder";

    public ItemPeopleHolder(Context context) {
        this.context = context;
    }

    @Override
    protected void onBindViewHolder(@NonNull HeadImgHolder holder, @NonNull final SearchPeopleBean item) {
        if (holder.getAdapterPosition() == 0) {
            holder.binding.title.setVisibility(View.VISIBLE);
            holder.binding.titleLine.setVisibility(View.VISIBLE);
        } else {
            holder.binding.title.setVisibility(View.GONE);
            holder.binding.titleLine.setVisibility(View.GONE);
        }
        // Only position 2 of an adapter holding exactly three items shows the footer.
        if (getAdapter().getItemCount() == 3 && holder.getAdapterPosition() == getAdapter().getItemCount() - 1) {
            holder.binding.bottom.setVisibility(View.VISIBLE);
            holder.binding.bottomLine.setVisibility(View.VISIBLE);
        } else {
            holder.binding.bottom.setVisibility(View.GONE);
            holder.binding.bottomLine.setVisibility(View.GONE);
        }
        // The portrait is loaded when head_image is non-empty; otherwise the fallback is shown. The
        // fallback picture depends on sex and is used both while loading and on error.
        int defaultPic  = HeadPortraitUtil.getDefaultHeadPortait(item.getSex());
        if (StringUtils.isNotEmpty(item.getHead_image())) {
            Glide.with(context).load(HttpConstant.getFilePath(item.getHead_image())).error(defaultPic).placeholder(defaultPic).into(holder.binding.head);
        } else {
            // Glide still loads the local default, so it replaces any image a recycled row was
            // showing.
            Glide.with(context).load(defaultPic).into(holder.binding.head);
        }
        TextViewPresenter.setText(holder.binding.tvTitle, item.getName());
        holder.binding.bottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new SearchAllChangeSingleBean(3));
            }
        });
        // The record is serialized with Gson only to log it.
        LogUtil.d(TAG, "onBindViewHolder " + new Gson().toJson(item));
        holder.binding.searchPeopleContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The activity is named by a string, so this module needs no compile-time
                // reference to it.
                intent.setClassName(context, "com.lorvavo.mail.ui.activity.DetailActivity");
                // The bean travels whole in the intent, so it must stay Parcelable or Serializable
                // for this putExtra overload to apply.
                intent.putExtra("data", item);
                context.startActivity(intent);
            }
        });
    }

    @NonNull
    @Override
    protected HeadImgHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new HeadImgHolder(DataBindingUtil.inflate(inflater, R.layout.home_page_item_search_people, parent, false));
    }

    public class HeadImgHolder extends RecyclerView.ViewHolder {

        HomePageItemSearchPeopleBinding binding;

        /**
         * The cast holds because onCreateViewHolder always inflates home_page_item_search_people.
         */
        HeadImgHolder(ViewDataBinding view) {
            super(view.getRoot());
            binding = (HomePageItemSearchPeopleBinding) view;
        }
    }
}
