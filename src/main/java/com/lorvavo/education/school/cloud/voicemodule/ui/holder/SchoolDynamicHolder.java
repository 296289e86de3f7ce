/*
 * Binds a school news item into a row showing a text preview, the publisher and time, the read
 * count and an image grid, and opens the news detail on tap. Before display, onBindViewHolder
 * strips every img tag from the HTML content, writes the stripped text back into the item, and
 * renders the rest with Html.fromHtml. setImages builds a fresh nested adapter over the item's
 * image list and picks two or three grid columns from the image count.
 */
package com.lorvavo.education.school.cloud.voicemodule.ui.holder;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvavo.education.school.cloud.voicemodule.R;
import com.lorvavo.education.school.cloud.voicemodule.bean.SearchSchoolBean;
import com.lorvavo.education.school.cloud.voicemodule.databinding.VoiceItemSchoolDynamicBinding;
import com.ys.jsst.pmis.commommodule.presenter.TextViewPresenter;
import com.ys.jsst.pmis.commommodule.util.DateTimeUtils;
import com.ys.jsst.pmis.commommodule.util.LogUtil;
import com.ys.jsst.pmis.commommodule.util.StringUtils;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class SchoolDynamicHolder extends ItemViewBinder<SearchSchoolBean.DataBean, SchoolDynamicHolder.ViewHolder> {



    private Context mContext;
    public SchoolDynamicHolder(Context mContext) {
        this.mContext=mContext;
    }


    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
       // Inflates with the parent's context instead of the supplied inflater. attachToRoot is
       // false, so the RecyclerView does the adding.
       return new ViewHolder(LayoutInflater.from(parent.getContext())
               .inflate(R.layout.voice_item_school_dynamic, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull SearchSchoolBean.DataBean item) {
        if (null == item) return;
        if (null == holder) return;
        // Each pass removes the first img tag found plus every identical copy of it, so the loop
        // ends when none remain. For example, "a<img src=x>b" becomes "ab". A tag with no closing
        // bracket is removed through the end of the string.
        while (item.getDynamicContent().contains("<img")) {
            int start = item.getDynamicContent().indexOf("<img");
            int end = item.getDynamicContent().indexOf(">", start);
            if (end < 0) end = item.getDynamicContent().length() - 1;
            // Writing back changes the item itself, so later binds of the same item find no tags
            // to strip.
            item.setDynamicContent(item.getDynamicContent().replace(item.getDynamicContent().substring(start, end + 1), ""));
        }
        // A non-empty update time is converted before display; otherwise the raw publish time
        // string is shown.
        if (StringUtils.isNotEmpty(item.getUpdateTime())) {
            holder.binding.time2.setText(item.getPublisherName() + "  " + DateTimeUtils.changeTime1(item.getUpdateTime()));
        } else {
            holder.binding.time2.setText(item.getPublisherName() + "  " + item.getPublishTime());
        }
        LogUtil.d("SchoolDynamicsHolder", item.getDynamicContent());
        TextViewPresenter.setText(holder.binding.title, item.getDynamicName());
        // Appending an empty string turns the numeric count into text.
        TextViewPresenter.setText(holder.binding.readNum, item.getReadCount() + "");
        holder.binding.desc.setText(Html.fromHtml(item.getDynamicContent()));
        setImages(holder, item);
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The detail screen is started by class name and keyed by the dynamic's code under
                // noticeFkcode.
                intent.setClassName(mContext, "com.lorvavo.find.ui.activity.SchoolDynamicsDetailActivity");
                intent.putExtra("noticeFkcode", item.getDynamicFkCode());
                mContext.startActivity(intent);
            }
        });
    }
    private void setImages(@NonNull ViewHolder holder, @NonNull SearchSchoolBean.DataBean item) {
        // A null or empty list hides the grid, so a recycled row shows no old images.
        if (item.getImgList() != null && item.getImgList().size() > 0) {
            Items items = new Items();
            items.addAll(item.getImgList());
            MultiTypeAdapter adapter = new MultiTypeAdapter(items);
            adapter.register(String.class, new ImageHolder(mContext));
            // One image, or any count other than 2 and 4, uses three columns. Counts of 2 and 4
            // use two columns, so four images form a 2 by 2 block.
            if (items.size() == 1) {
                holder.binding.rvList.setLayoutManager(new GridLayoutManager(mContext, 3));
            } else if (items.size() == 4 || items.size() == 2) {
                holder.binding.rvList.setLayoutManager(new GridLayoutManager(mContext, 2));
            } else {
                holder.binding.rvList.setLayoutManager(new GridLayoutManager(mContext, 3));
            }
            holder.binding.rvList.setVisibility(View.VISIBLE);
            holder.binding.rvList.setAdapter(adapter);
        } else {
            holder.binding.rvList.setVisibility(View.GONE);
        }
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        public VoiceItemSchoolDynamicBinding binding;
        public ViewHolder(View v) {
            super(v);
            binding = DataBindingUtil.bind(v);
        }
    }

}
