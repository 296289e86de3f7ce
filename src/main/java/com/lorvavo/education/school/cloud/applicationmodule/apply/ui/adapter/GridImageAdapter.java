/*
 * Shows a grid of NineGridView.Image items. Each URL goes through HttpConstant.getFilePath and
 * GlidePresenter into an image view with a delete icon. Taps on the image and on the delete icon
 * are passed to a GridImageItemClickListener as adapter positions. The adapter never changes the
 * list itself, so the listener's owner must update it and call setData or a notify method.
 * setHiddenDeleteImg turns the delete icon off for read-only display.
 */
package com.lorvavo.education.school.cloud.applicationmodule.apply.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lorvavo.education.school.cloud.applicationmodule.R;
import com.ys.jsst.pmis.commommodule.constant.HttpConstant;
import com.ys.jsst.pmis.commommodule.presenter.GlidePresenter;
import com.ys.jsst.pmis.commommodule.ui.widget.NineGridView.Image;

import java.util.List;

public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.GridImageHolder> {
    private Context context;
    /**
     * Null when the one-argument constructor is used; getItemCount then reports zero until setData
     * supplies a list.
     */
    private List<Image> images;
    private boolean hiddenDeleteImg;
    String mEncode = "";

    public void setOnClickListener(GridImageItemClickListener gridImageItemClickListener) {
        this.gridImageItemClickListener = gridImageItemClickListener;
    }

    private GridImageItemClickListener gridImageItemClickListener;

    /**
     * No notify call is made here, so the change shows only on items bound afterwards. Set it
     * before setData or refresh the adapter.
     */
    public void setHiddenDeleteImg(boolean hiddenDeleteImg) {
        this.hiddenDeleteImg = hiddenDeleteImg;
    }

    public GridImageAdapter(Context context, List<Image> images) {
        this.context = context;
        this.images = images;
    }

    public void setData(List<Image> images) {
        this.images = images;
        notifyDataSetChanged();
    }

    public GridImageAdapter(Context context) {
        this.context = context;
    }

    @Override
    public GridImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GridImageHolder(LayoutInflater.from(context).inflate(R.layout.item_grid_img, parent, false));
    }

    @Override
    public void onBindViewHolder(final GridImageHolder holder, int position) {
        String url = images.get(position).getUrl();
        // If building the path or starting the load throws, the error is printed and skipped, so
        // the click handlers below are still attached.
        try {
            GlidePresenter.loadImage(context, HttpConstant.getFilePath(url), R.drawable.icon_no_data, holder.mIv);
        } catch (Exception e) {
            e.printStackTrace();
        }
        holder.mIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (gridImageItemClickListener != null) {
                    // The position is read at click time, so it reflects later inserts and
                    // removals. It can be RecyclerView.NO_POSITION while a layout change is
                    // pending, and listeners must allow for that.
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

        // Set in both branches because a recycled holder may still carry the other state from an
        // earlier bind.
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
