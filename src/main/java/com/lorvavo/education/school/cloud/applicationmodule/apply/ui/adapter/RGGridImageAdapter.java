/*
 * Shows a mixed list of ImgsUrlEntity attachments, choosing for each item between an image tile
 * and an underlined file-name row. getItemViewType asks CheckUtil.isImg about the file URL and
 * returns 0 for images and 1 otherwise. onCreateViewHolder inflates item_grid_img or the
 * item_information_disclosure_file binding to match, and onBindViewHolder fills whichever holder
 * it gets. In both kinds of row, the open tap and the delete tap go to one
 * GridImageItemClickListener as adapter positions, and the list itself is never changed here.
 * setHiddenDeleteImg hides the delete controls for read-only use.
 */
package com.lorvavo.education.school.cloud.applicationmodule.apply.ui.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lorvavo.education.school.cloud.applicationmodule.R;
import com.ys.jsst.pmis.commommodule.bean.ImgsUrlEntity;
import com.ys.jsst.pmis.commommodule.constant.HttpConstant;
import com.ys.jsst.pmis.commommodule.databinding.ItemInformationDisclosureFileBinding;
import com.ys.jsst.pmis.commommodule.presenter.GlidePresenter;
import com.ys.jsst.pmis.commommodule.presenter.TextViewPresenter;
import com.ys.jsst.pmis.commommodule.utils.CheckUtil;

import java.util.List;

public class RGGridImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Holds both images and files in display order. It is null until setData, and getItemCount
     * reports zero meanwhile.
     */
    private List<ImgsUrlEntity> all;
    private boolean hiddenDeleteImg;
    String mEncode = "";

    public void setOnClickListener(GridImageItemClickListener gridImageItemClickListener) {
        this.gridImageItemClickListener = gridImageItemClickListener;
    }

    private GridImageItemClickListener gridImageItemClickListener;

    /**
     * Nothing is re-notified here, so the setting reaches only rows bound after the call.
     */
    public void setHiddenDeleteImg(boolean hiddenDeleteImg) {
        this.hiddenDeleteImg = hiddenDeleteImg;
    }

    public void setData(List<ImgsUrlEntity> images) {
        this.all = images;
        notifyDataSetChanged();
    }

    public RGGridImageAdapter(Context context) {
        this.context = context;
    }

    /**
     * Computed from the current entry each time, so the type follows the file URL. The values 0
     * and 1 must match the branches in onCreateViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        // 判断是否是图片
        return CheckUtil.isImg(all.get(position).getFileUrl()) ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Any type other than 0 is built as a file row.
        if (viewType == 0) {
            holder = new GridImageHolder(LayoutInflater.from(context).inflate(R.layout.item_grid_img, parent, false));
        } else {
            ItemInformationDisclosureFileBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(context), com.ys.jsst.pmis.commommodule.R.layout.item_information_disclosure_file, parent, false);
            holder =  new FileHolder(binding);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        ImgsUrlEntity imgsUrlEntity = all.get(position);
        // The branch is picked by the holder's class rather than the view type. The two agree
        // because onCreateViewHolder built the holder from that type.
        if (holder instanceof GridImageHolder) {
            GridImageHolder gridImageHolder = (GridImageHolder) holder;
            try {
                // A file URL containing "storage" is used unchanged. Any other has "?fileName="
                // plus the file name appended and is then passed through HttpConstant.getFilePath.
                // For example, fileUrl "a/b.png" with name "b.png" becomes
                // getFilePath("a/b.png?fileName=b.png").
                GlidePresenter.loadImage(context,
                        imgsUrlEntity.getFileUrl().contains("storage")?imgsUrlEntity.getFileUrl():HttpConstant.getFilePath(imgsUrlEntity.getFileUrl() + "?fileName=" + imgsUrlEntity.getFileName()) ,
                        R.drawable.icon_no_data,
                        gridImageHolder.mIv);
            } catch (Exception e) {
                // A failure is printed and binding goes on, so the tile still gets its click
                // handlers.
                e.printStackTrace();
            }
            gridImageHolder.mIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (gridImageItemClickListener != null) {
                        // The position is taken at click time and may be RecyclerView.NO_POSITION
                        // while an update is pending.
                        gridImageItemClickListener.onItemClick(holder.getAdapterPosition());
                    }
                }
            });

            gridImageHolder.mIvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (gridImageItemClickListener != null) {
                        gridImageItemClickListener.onDeleteClick(holder.getAdapterPosition());
                    }
                }
            });

            // Written in both branches because a reused tile keeps the visibility from its
            // previous bind.
            if (hiddenDeleteImg) {
                gridImageHolder.mIvDelete.setVisibility(View.GONE);
            } else {
                gridImageHolder.mIvDelete.setVisibility(View.VISIBLE);
            }
        } else {
            FileHolder fileHolder = (FileHolder) holder;
            fileHolder.getBinding().tv1.setVisibility(View.GONE);
            fileHolder.getBinding().row.setVisibility(View.GONE);
            // Made visible first on every bind so a recycled row that had it hidden starts visible
            // again. It is hidden below only when hiddenDeleteImg is set.
            fileHolder.getBinding().dressingByScreening.setVisibility(View.VISIBLE);
            TextViewPresenter.setText(fileHolder.getBinding().name,imgsUrlEntity.getFileName());
            fileHolder.getBinding().name.getPaint().setFlags(fileHolder.getBinding().name.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
            // Tapping a file name does not open anything here. It reports the position as an item
            // click, the same as tapping an image tile, and the listener decides what to do.
            fileHolder.getBinding().name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (gridImageItemClickListener != null) {
                        gridImageItemClickListener.onItemClick(holder.getAdapterPosition());
                    }
                }
            });
            // The delete tap only reports the position. Removing the entry and refreshing the
            // adapter are up to the listener.
            fileHolder.getBinding().dressingByScreening.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (gridImageItemClickListener != null) {
                        gridImageItemClickListener.onDeleteClick(holder.getAdapterPosition());
                    }
                }
            });
            if (hiddenDeleteImg) {
                fileHolder.getBinding().dressingByScreening.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return all == null ? 0 : all.size();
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

    /**
     * Wraps the generated binding for file rows. Its constructor casts, so it only accepts an
     * ItemInformationDisclosureFileBinding.
     */
    static class FileHolder extends RecyclerView.ViewHolder {
        private ItemInformationDisclosureFileBinding binding;

        public FileHolder(ViewDataBinding itemView) {
            super(itemView.getRoot());
            this.binding = (ItemInformationDisclosureFileBinding) itemView;
        }

        public ItemInformationDisclosureFileBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemInformationDisclosureFileBinding binding) {
            this.binding = binding;
        }
    }
}
