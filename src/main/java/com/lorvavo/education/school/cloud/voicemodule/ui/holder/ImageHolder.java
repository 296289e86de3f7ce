/*
 * Draws one image per String URL inside a grid, such as the nested grid ClassHolder builds. Each
 * cell is sized square at a third of the usable screen width. A tap opens PhotoShowActivity with
 * every URL from the adapter and the tapped position, so the viewer can page through the whole
 * set.
 */
package com.lorvavo.education.school.cloud.voicemodule.ui.holder;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvavo.education.school.cloud.voicemodule.R;
import com.lorvavo.education.school.cloud.voicemodule.databinding.VoiceImageBinding;
import com.ys.jsst.pmis.commommodule.constant.HttpConstant;
import com.ys.jsst.pmis.commommodule.photoview.PhotoShowActivity;
import com.ys.jsst.pmis.commommodule.presenter.GlidePresenter;
import com.ys.jsst.pmis.commommodule.util.DisplayMetricsUtil;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class ImageHolder extends ItemViewBinder<String, ImageHolder.ViewHolder> {

    /** 上下文 */
    private Context mContext;

    public ImageHolder(Context context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.voice_image, viewGroup, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull String item) {
        if (null != item && null != holder && holder instanceof ViewHolder) {
            GlidePresenter.loadImage(
                    mContext,
                    HttpConstant.getFilePath(item),
                    R.drawable.shape_default_bg,
                    holder.binding.ivHead);
            try {
                // For example, on a 1080 px wide screen at density 3, 36dp is 108 px, so each side
                // is (1080 - 108) / 3 = 324 px.
                float width = (DisplayMetricsUtil.getDisplayWidth(mContext) - DisplayMetricsUtil.dip2px(mContext, 36)) / 3f;
                ViewGroup.LayoutParams params = holder.binding.ivHead.getLayoutParams();
                // Using the same value for height keeps the cell square; the cast drops any
                // fraction of a pixel.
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
                        // Reads the adapter's full item list rather than only this item, so the
                        // viewer gets all sibling images. If any item is not a String the copy
                        // throws, is caught, and the intent goes out without mImages.
                        List<String> mList = (List<String>)getAdapter().getItems();
                        // Copied into an array because the extra is put as a String[].
                        String[] mStr = new String[mList.size()];
                        for (int i = 0; i < mList.size(); i++) {
                            mStr[i] = mList.get(i);
                        }
                        intent.putExtra("mImages", mStr);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The position is looked up at click time, so it reflects where the holder
                    // sits when tapped rather than when it was bound.
                    intent.putExtra("position", getPosition(holder));
                    mContext.startActivity(intent);
                }
            });
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public VoiceImageBinding binding;

        public ViewHolder(View v) {
            super(v);
            binding = DataBindingUtil.bind(v);
        }
    }
}
