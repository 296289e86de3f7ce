/*
 * Binds image entries into list tiles. An entry whose file URL equals ADD_ITEM_URL becomes an add
 * tile with no delete button; any other entry loads its remote image through
 * HttpConstant.getFilePath and shows delete. Delete taps and add-tile taps go to the
 * OnSelectListener set through setOnSelectListener. A tap on a real image opens PhotoShowActivity
 * with every non-add URL in the adapter and the tapped adapter position.
 */
package com.lorvavo.find.ui.holder.holder_psn;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.lorvavo.find.R;
import com.lorvavo.find.databinding.FindItemImageBinding;
import com.ys.jsst.pmis.commommodule.bean.ImgsUrlEntity;
import com.ys.jsst.pmis.commommodule.constant.HttpConstant;
import com.ys.jsst.pmis.commommodule.photoview.PhotoShowActivity;
import com.ys.jsst.pmis.commommodule.presenter.GlidePresenter;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class PsnFilesInnerHolder extends ItemViewBinder<ImgsUrlEntity, PsnFilesInnerHolder.ViewHolder> {

    private OnSelectListener mListener;
    private Context mContext;
    /**
     * An entity whose file URL equals this string is drawn as the add tile instead of an image,
     * and it is left out of the preview URL list.
     */
    public static final String ADD_ITEM_URL = "addFile";


    public void setOnSelectListener(OnSelectListener mListener) {
        this.mListener = mListener;
    }

    public PsnFilesInnerHolder(Context mContext) {
        this.mContext = mContext;

    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The view is inflated with the parent's context and not attached to the parent, because
        // the RecyclerView attaches item views itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.find_item_image, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull final ViewHolder holder, @NonNull final ImgsUrlEntity item) {
        if (item != null && holder != null && holder instanceof ViewHolder) {
            if (TextUtils.equals(ADD_ITEM_URL, item.getFileUrl())) {
                Glide.with(mContext).load(R.drawable.icon_add_images).into(holder.binding.ivHead);
                holder.binding.ivDelete.setVisibility(View.GONE);
            } else {
                GlidePresenter.loadImage(mContext, HttpConstant.getFilePath(item.getFileUrl()), R.drawable.shape_default_bg, holder.binding.ivHead);
                holder.binding.ivDelete.setVisibility(View.VISIBLE);
            }
            // Both click listeners are set again on every bind, replacing those of a recycled
            // view. Each one therefore captures the current item and holder.
            holder.binding.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        // The position is read at click time, so it reflects any moves made since
                        // the bind.
                        mListener.onDeleteImage(getPosition(holder));
                    }
                }
            });
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.equals(ADD_ITEM_URL, item.getFileUrl())) {
                        if (mListener != null) {
                            mListener.onAddImage();
                        }
                    } else {
                        Intent intent = new Intent();
                        intent.setClass(mContext,
                                PhotoShowActivity.class);
                        try {
                            // The whole adapter list is cast and walked. Any exception while
                            // building the array is printed, and the activity still starts without
                            // mImages.
                            List<ImgsUrlEntity> mList = (List<ImgsUrlEntity>) getAdapter().getItems();
                            List<String> urlList = new ArrayList<>();
                            for (ImgsUrlEntity f : mList) {
                                if (!TextUtils.equals(ADD_ITEM_URL, f.getFileUrl())) {
                                    urlList.add(HttpConstant.getFilePath(f.getFileUrl()));
                                }
                            }
                            intent.putExtra("mImages", urlList.toArray(new String[urlList.size()]));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // This is the adapter position counted over all items, add entry included,
                        // while mImages holds only real images. For items [img, img, add], tapping
                        // the second gives position 1 and an array of 2 URLs.
                        intent.putExtra("position", getPosition(holder));
                        mContext.startActivity(intent);
                    }
                }
            });
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public FindItemImageBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Callbacks for the two tile actions. Delete receives the adapter position of the tapped tile.
     */
    public interface OnSelectListener {
        void onDeleteImage(int position);

        void onAddImage();
    }
}
