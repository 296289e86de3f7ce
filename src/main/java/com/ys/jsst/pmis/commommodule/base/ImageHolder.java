/*
 * Binds image path strings to square thumbnails sized so four fit across the screen width. Each
 * string is stripped of JSON-like characters, turned into a full URL when needed and handed to
 * GlidePresenter with a default background. The view is then resized and disabled.
 */
package com.ys.jsst.pmis.commommodule.base;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ys.jsst.pmis.commommodule.R;
import com.ys.jsst.pmis.commommodule.constant.HttpConstant;
import com.ys.jsst.pmis.commommodule.databinding.FindImageBinding;
import com.ys.jsst.pmis.commommodule.presenter.GlidePresenter;
import com.ys.jsst.pmis.commommodule.util.DisplayMetricsUtil;
import com.ys.jsst.pmis.commommodule.util.LogUtil;

import me.drakeet.multitype.ItemViewBinder;

public class ImageHolder extends ItemViewBinder<String, ImageHolder.ViewHolder> {
    private Context mContext;

    public ImageHolder(Context mContext) {
        this.mContext = mContext;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.find_image, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull String s) {
        if (s != null && holder != null && holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // Removes quotes, brackets and backslashes, so a value such as ["a.jpg"] becomes
            // a.jpg.
            String url = s.replace("\"", "").replace("[", "").replace("]", "").replace("\\", "");

            // Strings containing http are loaded as they are. Any other string is treated as a
            // path and expanded by HttpConstant.getFilePath.
            GlidePresenter.loadImage(mContext, url.contains("http") ? url : HttpConstant.getFilePath(url), R.drawable.shape_default_bg, viewHolder.binding.ivHead);
            try {
                // Screen width less 36 dip, split four ways. If the width is 1080 and dip2px of 36
                // gives 108, each side is (1080 - 108) / 4 = 243.
                float wid = (DisplayMetricsUtil.getDisplayWidth(mContext) - DisplayMetricsUtil.dip2px(mContext, 36.0F)) / 4.0F;
                ViewGroup.LayoutParams layoutParams = viewHolder.binding.ivHead.getLayoutParams();
                layoutParams.width = (int) wid;
                layoutParams.height = (int) wid;
                LogUtil.d("height "+layoutParams.height+"  width  "+layoutParams.width);
                viewHolder.binding.ivHead.setLayoutParams(layoutParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
            viewHolder.binding.ivHead.setEnabled(false);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public FindImageBinding binding;
        public ViewHolder(View itemView) {
            super(itemView);
            // Binds the inflated find_image layout so binding.ivHead can be reached.
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
