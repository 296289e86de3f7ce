/*
 * Binds school dynamic list entries from SchoolDynListBean to rows with a title, publisher and
 * time, read count, an HTML summary and up to four thumbnails. onBindViewHolder first strips every
 * img tag from the HTML content and writes the result back into the bean. It then fills the text
 * views and sets a click that opens SchoolDynamicsDetailActivity. setImages builds a nested
 * four-column grid with its own MultiTypeAdapter of image URLs, or hides the grid when the bean
 * has no images.
 */
package com.lorvavo.find.ui.holder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.lorvavo.find.R;
import com.lorvavo.find.bean.SchoolDynListBean;
import com.lorvavo.find.databinding.FindItemSchoolDynamicsBinding;
import com.lorvavo.find.ui.activity.SchoolDynamicsDetailActivity;
import com.ys.jsst.pmis.commommodule.base.ImageHolder;
import com.ys.jsst.pmis.commommodule.presenter.TextViewPresenter;
import com.ys.jsst.pmis.commommodule.util.DateTimeUtils;
import com.ys.jsst.pmis.commommodule.util.LogUtil;
import com.ys.jsst.pmis.commommodule.util.StringUtils;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class SchoolDynamicsHolder extends ItemViewBinder<SchoolDynListBean, SchoolDynamicsHolder.ViewHolder> {
    private Context mContext;

    public SchoolDynamicsHolder(Context context){
        mContext = context;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Inflates through DataBindingUtil so the binding object itself is handed to ViewHolder,
        // which casts it back to FindItemSchoolDynamicsBinding.
        FindItemSchoolDynamicsBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.find_item_school_dynamics, parent, false);
        return new ViewHolder(binding);
    }


    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final SchoolDynListBean item) {
        // Removes one img tag per pass until none remain. For content a<img src=x>b, i is 1 and j
        // is 11, so substring(1, 12) is the tag and the content becomes ab. If the tag has no
        // closing >, j becomes the last index and everything from <img to the end is cut. Because
        // replace removes every copy of that substring, identical tags go in one pass. The bean is
        // changed in place, so later binds of the same bean find no tags.
        while(item.getDynamicContent().contains("<img")){
            int i = item.getDynamicContent().indexOf("<img");
            int j = item.getDynamicContent().indexOf(">",i);
            if (j < 0) {
                j = item.getDynamicContent().length() - 1;
            }
            item.setDynamicContent(item.getDynamicContent().replace( item.getDynamicContent().substring(i,j+1),""));
        }
        // A non-empty updateTime is preferred and reformatted by changeTime1; otherwise
        // publishTime is shown unformatted. Either one follows the publisher name and two spaces.
        if (StringUtils.isNotEmpty(item.getUpdateTime())) {
            holder.binding.time2.setText(item.getPublisherName() + "  " + DateTimeUtils.changeTime1(item.getUpdateTime()));
        } else {
            holder.binding.time2.setText(item.getPublisherName() + "  " + item.getPublishTime());
        }
        //设置标题
        TextViewPresenter.setText(holder.getBinding().title, item.getDynamicName());
        //设置阅读数
        TextViewPresenter.setText(holder.getBinding().readNum,item.getReadCount()+"");

        // Html.fromHtml renders the content after the img tags were stripped above, so no inline
        // images reach the summary text.
        holder.getBinding().desc.setText(Html.fromHtml(item.getDynamicContent()));
        //分类详情监听
        holder.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SchoolDynamicsDetailActivity.startActivity(mContext,item.getDynamicFkCode());
            }
        });

        //设置图片列表
        setImages(holder, item);
    }

    private void setImages(@NonNull final ViewHolder holder, @NonNull SchoolDynListBean item) {
        //设置图片列表
        if (item.getImgList() != null && item.getImgList().size() > 0) {
            MultiTypeAdapter adapter = new MultiTypeAdapter();
            Items items = new Items();
            // At most four URLs are shown: a list of seven gives a size of 4, and a list of two
            // gives 2.
            int size = item.getImgList().size() > 4 ? 4 : item.getImgList().size();
            for (int i = 0; i < size; i++) {
                // Any URL starting with imghttp has imghttp replaced by http. replace acts on
                // every occurrence in the string, not only the prefix.
                if (item.getImgList().get(i).startsWith("imghttp")) {
                    String img = item.getImgList().get(i).replace("imghttp", "http");
                    items.add(img);
                } else {
                    items.add(item.getImgList().get(i));
                }
            }
            LogUtil.d("SchoolDynamicsHolder", new Gson().toJson(item.getImgList()));
            adapter.setItems(items);
            // Plain String items are rendered by ImageHolder. A fresh adapter and layout manager
            // are created on each bind, so nothing from a recycled row's grid is reused.
            adapter.register(String.class, new ImageHolder(mContext));
            holder.binding.rvList.setLayoutManager(new GridLayoutManager(mContext, 4));
            holder.binding.rvList.setVisibility(View.VISIBLE);
            holder.binding.rvList.setAdapter(adapter);
            // Hands every touch on the grid to the root view's onTouchEvent, so a tap on the
            // thumbnails can trigger the root's click listener set in onBindViewHolder.
            holder.binding.rvList.setOnTouchListener(new View.OnTouchListener() {
                @SuppressLint("ClickableViewAccessibility")
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return holder.binding.getRoot().onTouchEvent(event);
                }
            });
        } else {
            // Hidden with GONE so that a recycled row which showed images before takes no space
            // for the grid.
            holder.binding.rvList.setVisibility(View.GONE);
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private FindItemSchoolDynamicsBinding binding;

        public ViewHolder(ViewDataBinding itemView) {
            super(itemView.getRoot());
            this.binding=(FindItemSchoolDynamicsBinding)itemView;
        }

        public FindItemSchoolDynamicsBinding getBinding() {
            return binding;
        }

        public void setBinding(FindItemSchoolDynamicsBinding binding) {
            this.binding = binding;
        }
    }
}
