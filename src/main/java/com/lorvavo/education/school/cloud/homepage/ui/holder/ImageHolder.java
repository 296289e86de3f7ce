/*
 * Shows one image thumbnail per String item in a MultiType list. Each item is either a full http
 * URL or a path that HttpConstant.getFilePath turns into a loadable address. Each bind loads the
 * image through GlidePresenter with a default placeholder and resizes the view to a square one
 * third of the reduced screen width. It also sets a tap handler that opens PhotoShowActivity with
 * every adapter item as a String array, plus the tapped position.
 */
package com.lorvavo.education.school.cloud.homepage.ui.holder;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvavo.education.school.cloud.homepage.R;
import com.lorvavo.education.school.cloud.homepage.databinding.HomePageFindImageBinding;
import com.ys.jsst.pmis.commommodule.constant.HttpConstant;
import com.ys.jsst.pmis.commommodule.photoview.PhotoShowActivity;
import com.ys.jsst.pmis.commommodule.presenter.GlidePresenter;
import com.ys.jsst.pmis.commommodule.util.DisplayMetricsUtil;
import com.ys.jsst.pmis.commommodule.util.LogUtil;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class ImageHolder extends ItemViewBinder<String, ImageHolder.ViewHolder> {

    private Context mContext;

    public ImageHolder(Context mContext) {
        this.mContext = mContext;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.home_page_find_image, viewGroup, false));

    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull String item) {
        // A null item returns early, before any loading, sizing or listener setup.
        if (item == null || holder == null || !(holder instanceof ViewHolder))
            return;
        LogUtil.d("ImageHolder", HttpConstant.getFilePath(item));
        // Any item beginning with "http", which also matches "https", is loaded as it is; other
        // items go through HttpConstant.getFilePath first. shape_default_bg is the placeholder.
        GlidePresenter.loadImage(mContext, item.startsWith("http") ? item : HttpConstant.getFilePath(item), R.drawable.shape_default_bg, holder.binding.ivHead);
        try {
            // The width is the display width minus 36 dp, divided by three. For example, on a 1080
            // px wide screen where dip2px(36) gives 108, width = (1080 - 108) / 3 = 324 px, and
            // the int casts below drop any fraction.
            float width = (DisplayMetricsUtil.getDisplayWidth(mContext) - DisplayMetricsUtil.dip2px(mContext, 36)) / 3.0F;
            ViewGroup.LayoutParams params = holder.binding.ivHead.getLayoutParams();
            params.width = (int) width;
            params.height = (int) width;
            holder.binding.ivHead.setLayoutParams(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
        holder.binding.ivHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, PhotoShowActivity.class);
                try {
                    // Every item in the adapter goes into the array, not only this row's, so the
                    // viewer can page through all images; the position extra matches that array
                    // only while the adapter holds nothing but these image strings. If an item is
                    // not a String, the exception is printed and the activity starts without
                    // "mImages".
                    List<String> mList = (List<String>) getAdapter().getItems();
                    String[] mStr = new String[mList.size()];
                    for (int i = 0; i < mList.size(); i++) {
                        mStr[i] = mList.get(i);
                    }
                    intent.putExtra("mImages", mStr);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                intent.putExtra("position", getPosition(holder));
                mContext.startActivity(intent);
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public HomePageFindImageBinding binding;

        public ViewHolder(View v) {
            super(v);
            // bind attaches to the view already inflated in onCreateViewHolder instead of
            // inflating through DataBindingUtil.
            binding = DataBindingUtil.bind(v);
        }
    }
}
