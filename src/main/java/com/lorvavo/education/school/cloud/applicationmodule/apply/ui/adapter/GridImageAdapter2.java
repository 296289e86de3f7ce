/*
 * Works like GridImageAdapter but over ImgsUrlEntity items. Each image's address comes from
 * getFileUrl, then goes through HttpConstant.getFilePath to GlidePresenter. Taps on the image and
 * on its delete icon are passed to a GridImageItemClickListener as adapter positions. Deleting is
 * left to that listener's owner, which must change the list and then call setData or a notify
 * method. setHiddenDeleteImg hides the delete icon on every item bound after it is set.
 */
package com.lorvavo.education.school.cloud.applicationmodule.apply.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lorvavo.education.school.cloud.applicationmodule.R;
import com.ys.jsst.pmis.commommodule.bean.ImgsUrlEntity;
import com.ys.jsst.pmis.commommodule.constant.HttpConstant;
import com.ys.jsst.pmis.commommodule.presenter.GlidePresenter;

import java.util.List;

public class GridImageAdapter2 extends RecyclerView.Adapter<GridImageAdapter2.GridImageHolder> {
    private Context context;
    /**
     * Stays null if the one-argument constructor is used, and getItemCount returns zero until
     * setData is called.
     */
    private List<ImgsUrlEntity> images;
    private boolean hiddenDeleteImg;
    String mEncode = "";

    public void setOnClickListener(GridImageItemClickListener gridImageItemClickListener) {
        this.gridImageItemClickListener = gridImageItemClickListener;
    }

    private GridImageItemClickListener gridImageItemClickListener;

    /**
     * Only items bound after this call see the change, since nothing is re-notified here.
     */
    public void setHiddenDeleteImg(boolean hiddenDeleteImg) {
        this.hiddenDeleteImg = hiddenDeleteImg;
    }

    public GridImageAdapter2(Context context, List<ImgsUrlEntity> images) {
        this.context = context;
        this.images = images;
    }

    public void setData(List<ImgsUrlEntity> images) {
        this.images = images;
        notifyDataSetChanged();
    }

    public GridImageAdapter2(Context context) {
        this.context = context;
    }

    @Override
    public GridImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GridImageHolder(LayoutInflater.from(context).inflate(R.layout.item_grid_img, parent, false));
    }

    @Override
    public void onBindViewHolder(final GridImageHolder holder, int position) {
        String url = images.get(position).getFileUrl();
        // Exceptions from resolving the path or from Glide are printed and binding carries on, so
        // taps still work on that tile.
        try {
            GlidePresenter.loadImage(context, HttpConstant.getFilePath(url), R.drawable.icon_no_data, holder.mIv);
        } catch (Exception e) {
            e.printStackTrace();
        }
        holder.mIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (gridImageItemClickListener != null) {
                    // The position is fetched when tapped, not when bound. It may be
                    // RecyclerView.NO_POSITION during a pending update, which the listener must
                    // handle.
                    gridImageItemClickListener.onItemClick(holder.getAdapterPosition());
                }
            }
        });

        holder.mIvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (gridImageItemClickListener != null) {
                    gridImageItemClickListener.onDeleteClick(holder.getAdapterPosition());
                }
            }
        });

        // Both states are written because holders are reused and keep whatever visibility their
        // last bind left.
        if (hiddenDeleteImg) {
            holder.mIvDelete.setVisibility(View.GONE);
        } else {
            holder.mIvDelete.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return images == null ? 0 : images.size();
    }

    public static class GridImageHolder extends RecyclerView.ViewHolder {
        ImageView mIv;
        ImageView mIvDelete;


        GridImageHolder(View v) {
            super(v);
            mIv = v.findViewById(R.id.iv_img);
            mIvDelete = v.findViewById(R.id.iv_delete);
        }
    }

    public interface GridImageItemClickListener {
        void onItemClick(int position);
        void onDeleteClick(int position);
    }
}
