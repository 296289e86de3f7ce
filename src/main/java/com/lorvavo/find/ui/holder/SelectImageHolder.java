/*
 * Binds image path strings into grid cells. The literal "aaaa" marks the add-image cell, which
 * shows a local add icon and no delete button. Other entries load through GlidePresenter using
 * HttpConstant.getFilePath. When setState has set state to 1, they load through Picasso using
 * GET_URL instead. Delete and add taps are forwarded to an optional OnSelectListener. Tapping a
 * real image opens PhotoShowActivity with the list of images and the tapped position.
 */
package com.lorvavo.find.ui.holder;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.squareup.picasso.Picasso;
import com.lorvavo.find.R;
import com.lorvavo.find.databinding.FindItemImageBinding;
import com.ys.jsst.pmis.commommodule.constant.HttpConstant;
import com.ys.jsst.pmis.commommodule.photoview.PhotoShowActivity;
import com.ys.jsst.pmis.commommodule.presenter.GlidePresenter;
import com.ys.jsst.pmis.commommodule.util.StringUtils;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class SelectImageHolder extends ItemViewBinder<String, SelectImageHolder.ViewHolder> {

    public class ViewHolder extends RecyclerView.ViewHolder {
        public FindItemImageBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
    private Context mContext;

    /**
     * May stay null. In that case delete and add taps do nothing.
     */
    private OnSelectListener mListener;

    /**
     * A value of 1 selects the Picasso path. Any other value, including the default 0, uses
     * GlidePresenter. A change only affects cells bound afterwards.
     */
    private  int state = 0;

    public SelectImageHolder(Context context) {
        this.mContext = context;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.mListener = listener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        View root = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.find_item_image, viewGroup, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull String imageUrl) {
        if (imageUrl != null && holder != null && holder instanceof ViewHolder) {
            // The "aaaa" entry is the add-image cell. Hiding its delete icon here matters because
            // the view may be recycled from an image cell where the icon was shown.
            if (StringUtils.isNotEmpty(imageUrl) && "aaaa".equals(imageUrl)) {
                Glide.with(mContext).load(R.drawable.icon_add_images).into(holder.binding.ivHead);
                holder.binding.ivDelete.setVisibility(View.GONE);
            } else {
                if(state != 1) {
                    GlidePresenter.loadImage(mContext, HttpConstant.getFilePath(imageUrl), R.drawable.shape_default_bg, holder.binding.ivHead);
                }else{
                    // Picasso builds the URL by simple concatenation with GET_URL and shows a flat
                    // light-grey placeholder while loading.
                    Picasso.with(mContext).load(HttpConstant.GET_URL+imageUrl).placeholder(new ColorDrawable(Color.parseColor("#f5f5f5"))).into(holder.binding.ivHead);
                }

                holder.binding.ivDelete.setVisibility(View.VISIBLE);
            }

            holder.binding.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        // The position is read at click time. The host decides what to remove and
                        // must update the adapter itself.
                        mListener.onDeleteImage(getPosition(holder));
                    }
                }
            });

            holder.itemView.setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the same sentinel check as the bind step, so the add cell never opens
                    // the viewer.
                    if (StringUtils.isNotEmpty(imageUrl) && "aaaa".equals(imageUrl)) {
                        if (mListener != null) {
                            mListener.onAddImage();
                        }
                    } else {
                        //图片放大 查看
                        Intent intent = new Intent();
                        intent.setClass(mContext, PhotoShowActivity.class);
                        try {
                            // This unchecked cast assumes every adapter item is a String. Any
                            // exception in this block is caught, and the activity still starts
                            // without an "mImages" extra.
                            List<String> mList = (List<String>) getAdapter().getItems();
                            // One slot is dropped when the sentinel is present, and entries are
                            // copied from the front. Example: [a, b, aaaa] has size 3 minus 1,
                            // giving the array {a, b}.
                            String[] mStr = new String[mList.size() - (mList.contains("aaaa") ? 1 : 0)];
                            for (int i = 0; i < mList.size() - (mList.contains("aaaa") ? 1 : 0); i++) {
                                mStr[i] = mList.get(i);
                            }
                            intent.putExtra("mImages", mStr);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The adapter position of the tapped cell, used by the viewer as its
                        // starting index.
                        intent.putExtra("position", getPosition(holder));
                        mContext.startActivity(intent);
                    }
                }
            });
        }
    }

    /**
     * Call this before the list is bound (or rebind afterwards), because cells that are already
     * shown keep their earlier loader.
     */
    public void setState(int state){
        this.state = state;
    }


    /**
     * Callbacks to the host screen: a delete request carries the cell's adapter position, and an
     * add request is raised by the sentinel cell.
     */
    public interface OnSelectListener {
        void onDeleteImage(int position);
        void onAddImage();
    }
}
