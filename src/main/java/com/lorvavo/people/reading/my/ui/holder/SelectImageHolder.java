/*
 * MultiType binder that shows one image per String path. It passes the path through
 * HttpConstant.getFilePath and hands the result, with shape_default_bg, to GlidePresenter.
 * Deleting is left to the owner: a tap on the delete icon passes the row position to the
 * OnSelectListener, which must change the list itself. A tap on the image copies the adapter's
 * items into a String array and opens PhotoShowActivity with that array and the tapped position.
 */
package com.lorvavo.people.reading.my.ui.holder;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvavo.people.reading.my.R;
import com.lorvavo.people.reading.my.databinding.MyItemImageBinding;
import com.ys.jsst.pmis.commommodule.constant.HttpConstant;
import com.ys.jsst.pmis.commommodule.photoview.PhotoShowActivity;
import com.ys.jsst.pmis.commommodule.presenter.GlidePresenter;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

/**
 * @describe:图像展示
 */
public class SelectImageHolder extends ItemViewBinder<String, SelectImageHolder.ViewHolder> {


    private Context mContext;

    /**
     * Stays null until setOnSelectListener is called, and delete taps do nothing while it is null.
     */
    private OnSelectListener mListener;//删除监听

    public void setOnSelectListener(OnSelectListener mListener) {
            this.mListener = mListener;
    }

    public SelectImageHolder(Context context) {
        mContext = context;
    }


    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.my_item_image, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull String item) {

        // When item is null nothing is bound, so a recycled view keeps whatever it showed before.
        if (item != null && holder != null && holder instanceof ViewHolder) {
            GlidePresenter.loadImage(mContext, HttpConstant.getFilePath(item), R.drawable.shape_default_bg, holder.binding.ivHead);
            holder.binding.ivDelete.setVisibility(View.VISIBLE);
            holder.binding.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        // The position is read at click time rather than bind time, so it stays
                        // correct after earlier rows are removed.
                        mListener.onDeleteImage(getPosition(holder));
                    }
                }
            });
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setClass(mContext, PhotoShowActivity.class);
                    try {
                        // If the items are not all Strings, the copy throws; the catch logs it and
                        // the viewer still opens, just without the mImages extra.
                        List<String> mList = (List<String>) getAdapter().getItems();
                        // When the literal "aaaa" is in the list, the array is one shorter and the
                        // loop copies only the first size minus one entries; for example, 4 items
                        // including it give an array holding the first 3.
                        String[] mStr = new String[mList.size() - (mList.contains("aaaa") ? 1 : 0)];
                        for (int i = 0; i < mList.size() - (mList.contains("aaaa") ? 1 : 0); i++) {
                            mStr[i] = mList.get(i);
                        }
                        intent.putExtra("mImages", mStr);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The position is added outside the try, so it is sent even when the array
                    // copy fails.
                    intent.putExtra("position", getPosition(holder));
                    mContext.startActivity(intent);

                }
            });
        }

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public MyItemImageBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * The owner implements this to remove the image at the given adapter position.
     */
    public interface OnSelectListener {
        void onDeleteImage(int position);
    }

}
