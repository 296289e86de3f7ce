/*
 * Binds class-post search results into list rows showing the creator's name, a relative post time,
 * an avatar, the post text and a nested grid of attached images. The image URLs arrive as one JSON
 * string. It is parsed with Gson into a list of strings and handed to a fresh MultiTypeAdapter,
 * whose String items are drawn by ImageHolder. The grid is hidden when no URLs parse, and its
 * column count depends on how many there are.
 */
package com.lorvavo.education.school.cloud.voicemodule.ui.holder;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvavo.education.school.cloud.voicemodule.R;
import com.lorvavo.education.school.cloud.voicemodule.bean.SearchClassBean;
import com.lorvavo.education.school.cloud.voicemodule.databinding.VoiceItemClassBinding;
import com.ys.jsst.pmis.commommodule.constant.HttpConstant;
import com.ys.jsst.pmis.commommodule.presenter.GlidePresenter;
import com.ys.jsst.pmis.commommodule.util.DateTimeUtils;
import com.ys.jsst.pmis.commommodule.util.LogUtil;
import com.ys.jsst.pmis.commommodule.utils.HeadPortraitUtil;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class ClassHolder extends ItemViewBinder<SearchClassBean.DataBean, ClassHolder.ViewHolder> {

    /** 上下文 */
    private Context mContext;

    public ClassHolder(Context context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        // Inflates with the parent's own context rather than the supplied inflater; attachToRoot
        // is false because RecyclerView attaches the row itself.
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.voice_item_class, viewGroup, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull SearchClassBean.DataBean item) {
        // An item without a class dynamic skips binding entirely, so the row keeps whatever its
        // views already show.
        if (null != item && null != item.getClassDynamic() && null != holder && holder instanceof ViewHolder) {
            holder.binding.tvName.setText(item.getClassDynamic().getCreatorName());
            // Parses the stored creation time and passes it with the current date to getDiffTime2,
            // which formats the gap between them.
            holder.binding.tvTime.setText(DateTimeUtils.getDiffTime2(DateTimeUtils.getDate1(item.getClassDynamic().getCreateTime()), DateTimeUtils.getDate()));
            GlidePresenter.loadRectImage(
                    mContext,
                    HttpConstant.getFilePath(item.getClassDynamic().getCreatorImage()),
                    HeadPortraitUtil.getDefaultHeadPortait(),
                    holder.binding.ivHead, null);
            holder.binding.tvMessage.setText(item.getClassDynamic().getPublishContent());
            List<String> imageList = new ArrayList<>();
            try {
                // Malformed JSON throws, is logged, and leaves the empty list in place. A JSON
                // null or missing string can yield null, which the next check replaces.
                imageList = new Gson().fromJson(item.getClassDynamic().getImageUrl(), new TypeToken<List<String>>() {}.getType());
            } catch (Exception e) {
                LogUtil.e("onBindViewHolder", e);
            }
            if (null == imageList) {
                imageList = new ArrayList<>();
            }
            // With no images the whole grid is removed from layout instead of showing an empty
            // area.
            if (0 == imageList.size()) {
                holder.binding.ngImage.setVisibility(View.GONE);
            } else {
                Items items =  new Items();
                items.addAll(imageList);
                // A new adapter is built on every bind, so a recycled row never keeps the previous
                // post's images.
                MultiTypeAdapter adapter = new MultiTypeAdapter(items);
                adapter.register(String.class,new ImageHolder(mContext));
                // Four images get 2 columns, giving a 2x2 square. Every other count uses 3
                // columns: one image fills a third of the width, and five images fill a row of 3
                // and a row of 2.
                if (items.size() == 1) {
                    holder.binding.ngImage.setLayoutManager(new GridLayoutManager(mContext, 3));
                } else if (items.size() == 4) {
                    holder.binding.ngImage.setLayoutManager(new GridLayoutManager(mContext, 2));
                } else {
                    holder.binding.ngImage.setLayoutManager(new GridLayoutManager(mContext, 3));
                }
                // Visibility is restored explicitly because a recycled row may have been set to
                // GONE by an earlier post without images.
                holder.binding.ngImage.setVisibility(View.VISIBLE);
                holder.binding.ngImage.setAdapter(adapter);
            }
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public VoiceItemClassBinding binding;

        public ViewHolder(View v) {
            super(v);
            // Takes the data binding for the inflated layout so bind code reaches views through
            // fields instead of findViewById.
            binding = DataBindingUtil.bind(v);
        }
    }
}
