/*
 * Shows a list of image paths as a grid of square thumbnails and opens a full-screen viewer when
 * one is tapped. The list arrives through the constructor or setData, and setData also redraws the
 * grid. Each bind loads one path through GlidePresenter and sizes the cell to one third of the
 * screen width less 36dp. A tap copies the whole list into a String array and starts
 * PhotoShowActivity with that array and the tapped index.
 */
package com.lorvavo.find.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvavo.find.R;
import com.ys.jsst.pmis.commommodule.constant.HttpConstant;
import com.ys.jsst.pmis.commommodule.databinding.FindImageBinding;
import com.ys.jsst.pmis.commommodule.photoview.PhotoShowActivity;
import com.ys.jsst.pmis.commommodule.presenter.GlidePresenter;
import com.ys.jsst.pmis.commommodule.ui.widget.recyclerhelper.ItemTouchHelperViewHolder;
import com.ys.jsst.pmis.commommodule.ui.widget.recyclerhelper.OnStartDragListener;
import com.ys.jsst.pmis.commommodule.util.DisplayMetricsUtil;

import java.util.List;

public class NineImageAdapter extends RecyclerView.Adapter<NineImageAdapter.ViewHolder> {

    private OnStartDragListener mDragStartListener;
    private OnItemClickListener mListener;
    /**
     * May be null; getItemCount then returns 0 and onBindViewHolder binds nothing.
     */
    private List<String> mList;// ViewHolder元素内容
    private Context mContext;
    private String[] mStr;

    //给item点击事件创建接口
    public interface OnItemClickListener {
        void onCLickItem(int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    public void setOnStartDragListener(OnStartDragListener mDragStartListener) {
        this.mDragStartListener = mDragStartListener;
    }

    /**
     * Keeps the caller's list reference, so later edits to that list appear only after a notify
     * call such as the one in setData.
     */
    public NineImageAdapter(Context mContext, List<String> mListt) {
        this.mContext = mContext;
        this.mList = mListt;
    }

    /**
     * Swaps in the new list and redraws every row; passing null empties the grid.
     */
    public void setData(List<String> mData) {
        this.mList = mData;
        notifyDataSetChanged();
    }

    @Override
    public NineImageAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FindImageBinding viewBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.find_image, parent, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    public void onBindViewHolder(NineImageAdapter.ViewHolder holder, final int position) {
        // Skips the bind when the list is null or the position is past its end, so a stale bind
        // after the list shrinks does nothing.
        if (mList != null && holder != null && mList.size() > position) {
            GlidePresenter.loadImage(mContext, HttpConstant.getFilePath(mList.get(position)), R.drawable.shape_default_bg, holder.binding.ivHead);
            try {
                // Example: on a 1080px-wide screen where 36dp is 108px, spacingPixels is 972 and
                // each cell becomes 324 by 324px.
                float spacingPixels = DisplayMetricsUtil.getDisplayWidth(mContext) - DisplayMetricsUtil.dip2px(mContext, 36);
                ViewGroup.LayoutParams linearParams = holder.binding.ivHead.getLayoutParams();
                linearParams.width = (int) (spacingPixels / 3);
                linearParams.height = (int) (spacingPixels / 3);
                holder.binding.ivHead.setLayoutParams(linearParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The position captured here is the index from this bind, but the array is built at
            // click time from the list as it is then.
            holder.binding.ivHead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, PhotoShowActivity.class);
                    try {
                        // The viewer takes the images as a String[] extra, so the list is copied
                        // into an array of the same length.
                        String[] mStr = new String[mList.size()];
                        for (int i = 0; i < mList.size(); i++) {
                            mStr[i] = mList.get(i);
                        }
                        intent.putExtra("mImages", mStr);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    intent.putExtra("position", position);
                    mContext.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        if (mList != null) {
            // Each call also rebuilds mStr as an array copy of the current list.
            mStr = new String[mList.size()];
            for (int i = 0; i < mList.size(); i++) {
                mStr[i] = mList.get(i);
            }
        }
        return mList == null ? 0 : mList.size();
    }

    /**
     * Both drag callbacks are empty, so selecting or releasing a cell during a drag changes
     * nothing on screen.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements ItemTouchHelperViewHolder {

        private FindImageBinding binding;

        public ViewHolder(ViewDataBinding viewBinding) {
            super(viewBinding.getRoot());
            // The binding passed in must be a FindImageBinding, or this cast throws
            // ClassCastException.
            this.binding = (FindImageBinding) viewBinding;
        }

        @Override
        public void onItemSelected() {

        }

        @Override
        public void onItemClear() {

        }

        public FindImageBinding getBinding() {
            return binding;
        }

        public void setBinding(FindImageBinding binding) {
            this.binding = binding;
        }
    }
}
