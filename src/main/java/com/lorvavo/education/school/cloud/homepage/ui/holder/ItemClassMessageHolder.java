/*
 * Binds one class message from a search result. It shows the avatar from the creator image, puts
 * the publish content into both text views, and builds an optional nested grid of images from
 * image_url. The header and footer follow the same position rules as the other section binders,
 * and the footer posts a SearchAllChangeSingleBean with code 4. Each bind gives the image grid a
 * fresh MultiTypeAdapter with ImageHolder, so a recycled row never shows the previous item's
 * pictures.
 */
package com.lorvavo.education.school.cloud.homepage.ui.holder;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lorvavo.education.school.cloud.homepage.R;
import com.lorvavo.education.school.cloud.homepage.bean.SearchClassMessageBean;
import com.lorvavo.education.school.cloud.homepage.databinding.HomePageItemSearchClassMessageBinding;
import com.lorvavo.education.school.cloud.homepage.eventbus.SearchAllChangeSingleBean;
import com.ys.jsst.pmis.commommodule.constant.HttpConstant;
import com.ys.jsst.pmis.commommodule.presenter.TextViewPresenter;
import com.ys.jsst.pmis.commommodule.util.StringUtils;
import com.ys.jsst.pmis.commommodule.utils.HeadPortraitUtil;

import java.util.Arrays;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;

public class ItemClassMessageHolder extends ItemViewBinder<SearchClassMessageBean, ItemClassMessageHolder.HeadImgHolder> {
    private Context context;

    public ItemClassMessageHolder(Context context) {
        this.context = context;
    }

    @Override
    protected void onBindViewHolder(@NonNull HeadImgHolder holder, @NonNull SearchClassMessageBean item) {
        if (holder.getAdapterPosition() == 0) {
            holder.binding.title.setVisibility(View.VISIBLE);
            holder.binding.titleLine.setVisibility(View.VISIBLE);
        } else {
            holder.binding.title.setVisibility(View.GONE);
            holder.binding.titleLine.setVisibility(View.GONE);
        }
        // The footer shows only on position 2 of a three-item adapter.
        if (getAdapter().getItemCount() == 3 && holder.getAdapterPosition() == getAdapter().getItemCount() - 1) {
            holder.binding.bottom.setVisibility(View.VISIBLE);
            holder.binding.bottomLine.setVisibility(View.VISIBLE);
        } else {
            holder.binding.bottom.setVisibility(View.GONE);
            holder.binding.bottomLine.setVisibility(View.GONE);
        }
        int defaultPic  = HeadPortraitUtil.getDefaultHeadPortait();
        Glide.with(context).load(HttpConstant.getFilePath(item.getCreator_image())).error(defaultPic).placeholder(defaultPic).into(holder.binding.head);
        TextViewPresenter.setText(holder.binding.tvTitle, item.getPublish_content());
        TextViewPresenter.setText(holder.binding.tvDesc, item.getPublish_content());
        // image_url may arrive as a bracketed, quoted list or as a plain comma-separated string;
        // both end up as a bare comma list below.
        if (StringUtils.isNotEmpty(item.getImage_url())&&item.getImage_url().split(",").length>0) {

           String imageUrls=item.getImage_url();
           // The brackets are stripped one end at a time, and the quotes are removed only when a
           // closing bracket was found. For example, ["a.jpg","b.jpg"] becomes a.jpg,b.jpg, which
           // splits into two entries.
           if (imageUrls.startsWith("[")){
               imageUrls=imageUrls.substring(1,imageUrls.length());
           }
            if (imageUrls.endsWith("]")){
                imageUrls=imageUrls.substring(0,imageUrls.length()-1).replaceAll("\"","");
            }
            String jsonStr = new Gson().toJson(imageUrls);
            Log.d("ItemClassMessageHolder", jsonStr);
            Items items = new Items();
            // Each comma-separated piece becomes one String item, rendered by the ImageHolder
            // registered next.
            items.addAll(Arrays.asList(imageUrls.split(",")));
            MultiTypeAdapter adapter = new MultiTypeAdapter(items);
            adapter.register(String.class, new ImageHolder(context));
            // Four images use two columns so they fill a 2 by 2 block; every other count,
            // including one, uses three columns.
            if (items.size()==1) {
                holder. binding.nineImage.setLayoutManager(new GridLayoutManager(context, 3));
            }else if (items.size() == 4) {
                holder.binding.nineImage.setLayoutManager(new GridLayoutManager(context, 2));
            }else {
                holder. binding.nineImage.setLayoutManager(new GridLayoutManager(context, 3));
            }

            holder.binding.nineImage.setVisibility(View.VISIBLE);
            holder.binding.nineImage.setAdapter(adapter);
        } else {
            // The grid is hidden when image_url is empty, so a recycled row does not keep the
            // previous grid visible.
            holder.binding.nineImage.setVisibility(View.GONE);
        }



        holder.binding.bottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new SearchAllChangeSingleBean(4));
            }
        });
    }

    @NonNull
    @Override
    protected HeadImgHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new HeadImgHolder(DataBindingUtil.inflate(inflater, R.layout.home_page_item_search_class_message, parent, false));
    }

    public class HeadImgHolder extends RecyclerView.ViewHolder {

        HomePageItemSearchClassMessageBinding binding;

        /**
         * Takes the generic binding from DataBindingUtil and casts it; the cast succeeds because
         * onCreateViewHolder always inflates home_page_item_search_class_message.
         */
        HeadImgHolder(ViewDataBinding view) {
            super(view.getRoot());
            binding = (HomePageItemSearchClassMessageBinding) view;
        }
    }
}
