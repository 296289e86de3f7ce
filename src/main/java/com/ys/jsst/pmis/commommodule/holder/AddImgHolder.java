/*
 * Binds Integer items in a multitype RecyclerView list to an "add image" cell and passes taps on
 * that cell to a listener. The listener is optional and set separately; until it is set, taps do
 * nothing.
 */
package com.ys.jsst.pmis.commommodule.holder;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ys.jsst.pmis.commommodule.R;

import me.drakeet.multitype.ItemViewBinder;

public class AddImgHolder extends ItemViewBinder<Integer, AddImgHolder.ViewHolder> {

    private OnAddImageItemClickListener mListener;

    public interface OnAddImageItemClickListener {
        /**
         * 跳转到查看照片
         */
        void onJumpToPhotoView(View view, Integer url, int currentPosition);
    }


    /**
     * Replaces any earlier listener; passing null turns off tap forwarding.
     */
    public void setOnAddImageItemClickLinstener(OnAddImageItemClickListener onImageItemClickLinstener) {
        this.mListener = onImageItemClickLinstener;
    }

    public AddImgHolder() {
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Inflates with attachToRoot false so that the RecyclerView, not the inflater, adds the
        // view to the parent.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_add_img_holder, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull Integer item) {

        // A new click listener is set on each bind, so a recycled view reports the item from its
        // latest bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mListener != null) {
                    // The position is read when the tap happens, not when the row was bound.
                    mListener.onJumpToPhotoView(v,item,getPosition(holder));
                }
            }
        });

    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);

        }

    }


}
