/*
 * Binds String entries into an image grid. A normal entry is a path passed through
 * HttpConstant.getFilePath and loaded by GlidePresenter. The marker entry instead shows an add
 * button. Each cell is sized to a square from the display width, and clicks go out through
 * OnSelectListener: the delete icon reports the cell's position, and a tap on the marker cell asks
 * to add an image.
 */
package com.lorvavo.school.notice.ui.holder;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvavo.school.notice.R;
import com.lorvavo.school.notice.databinding.SchoolItemImageBinding;
import com.ys.jsst.pmis.commommodule.constant.HttpConstant;
import com.ys.jsst.pmis.commommodule.presenter.GlidePresenter;
import com.ys.jsst.pmis.commommodule.util.DisplayMetricsUtil;
import com.ys.jsst.pmis.commommodule.util.StringUtils;

import me.drakeet.multitype.ItemViewBinder;

public class SelectImageHolder extends ItemViewBinder<String, SelectImageHolder.ViewHolder> {

    private Context mContext;
    /**
     * Optional. Both click handlers check it for null, so taps do nothing until a listener is set.
     */
    private OnSelectListener mListener;

    public void setOnSelectListener(OnSelectListener listener) {
        mListener = listener;
    }

    public SelectImageHolder(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.school_item_image, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final String item) {
        if (null != item && null != holder && holder instanceof ViewHolder) {
            // "aaaa" marks the placeholder item that opens the image picker
            if (StringUtils.isNotEmpty(item) && "aaaa".equals(item)) {
                holder.binding.ivHead.setImageResource(R.drawable.bt_add_image);
                // Delete visibility is set in both branches because a recycled holder can switch
                // between the marker and a real image.
                holder.binding.ivDelete.setVisibility(View.GONE);
            } else {
                GlidePresenter.loadImage(mContext,HttpConstant.getFilePath(item), R.drawable.shape_default_bg, holder.binding.ivHead);
                holder.binding.ivDelete.setVisibility(View.VISIBLE);
            }
            try {
                float padding = DisplayMetricsUtil.dip2px(mContext, 13);
                // Five paddings are subtracted for four cells. For example, with a 1080 px display
                // and a padding of 39 px, (1080 - 195) / 4 = 221.25, which is cast to 221 for both
                // width and height.
                float imgWidht = (DisplayMetricsUtil.getDisplayWidth(mContext) - padding * 5) / 4;
                ViewGroup.LayoutParams layoutParams = holder.binding.ivHead.getLayoutParams();
                layoutParams.width = (int) imgWidht;
                layoutParams.height = (int) imgWidht;
                holder.binding.ivHead.setLayoutParams(layoutParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
            holder.binding.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        // The position is read at click time, so the index is the cell's current
                        // place even after earlier deletions have shifted the list.
                        mListener.onDeleteImage(getPosition(holder));
                    }
                }
            });
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the marker cell reacts to a tap on the whole cell; image cells ignore
                    // it.
                    if (StringUtils.isNotEmpty(item) && "aaaa".equals(item) && mListener != null) {
                        mListener.onAddImage();
                    }
                }
            });
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public SchoolItemImageBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    public interface OnSelectListener {
        void onAddImage();

        void onDeleteImage(int position);
    }

}
