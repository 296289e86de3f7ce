/*
 * Wraps one RecyclerView item view: getView finds a child by id once and caches it in a
 * SparseArray, and the typed getters and chained setters all go through it. Children registered
 * with setItemChildClickListener send their clicks to onClick, which reads the data position from
 * the owning holder at click time, so the position is current even after items move.
 */
package com.common.adapter;

import android.support.annotation.IdRes;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Finds (and caches) the child views of one item and sets them; child views registered with
 * setItemChildClickListener report their clicks to the adapter's child listeners with the item's
 * position.
 */
public class BaseViewHolderHelper implements View.OnClickListener {
    /**
     * Cache keyed by view id; an id with no match stores null, so the next lookup searches again.
     */
    protected final SparseArray<View> mViews = new SparseArray<>();
    protected ViewGroup mAdapterView;
    protected BaseRecyclerViewHolder mRecyclerViewHolder;
    protected View mConvertView;
    protected OnItemChildClickListener mOnItemChildClickListener;
    protected OnItemChildLongClickListener mOnItemChildLongClickListener;
    protected OnItemChildCheckedChangeListener mOnItemChildCheckedChangeListener;
    protected OnRVItemChildTouchListener mOnRVItemChildTouchListener;

    public BaseViewHolderHelper(ViewGroup adapterView, BaseRecyclerViewHolder recyclerViewHolder) {
        mAdapterView = adapterView;
        mRecyclerViewHolder = recyclerViewHolder;
        // The item view that every lookup searches, taken from the holder, so one helper serves
        // one item.
        mConvertView = recyclerViewHolder.itemView;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        mOnItemChildClickListener = listener;
    }

    public void setOnItemChildLongClickListener(OnItemChildLongClickListener listener) {
        mOnItemChildLongClickListener = listener;
    }

    public void setOnItemChildCheckedChangeListener(OnItemChildCheckedChangeListener listener) {
        mOnItemChildCheckedChangeListener = listener;
    }

    public void setOnRVItemChildTouchListener(OnRVItemChildTouchListener listener) {
        mOnRVItemChildTouchListener = listener;
    }

    /**
     * An id with no matching child is skipped; otherwise the helper itself becomes the click
     * listener, so every registered child reports to the same child click listener.
     */
    public void setItemChildClickListener(@IdRes int viewId) {
        View view = getView(viewId);
        if (view != null) {
            view.setOnClickListener(this);
        }
    }

    public View getConvertView() {
        return mConvertView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(@IdRes int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        // The unchecked cast takes the type the caller expects; a wrong type fails with
        // ClassCastException where the result is assigned.
        return (T) view;
    }

    public TextView getTextView(@IdRes int viewId) {
        return getView(viewId);
    }

    public ImageView getImageView(@IdRes int viewId) {
        return getView(viewId);
    }

    public BaseViewHolderHelper setText(@IdRes int viewId, CharSequence text) {
        getTextView(viewId).setText(text);
        return this;
    }

    public BaseViewHolderHelper setVisibility(@IdRes int viewId, int visibility) {
        getView(viewId).setVisibility(visibility);
        return this;
    }

    public BaseViewHolderHelper setChecked(@IdRes int viewId, boolean checked) {
        View view = getView(viewId);
        // Views that are not Checkable are left unchanged.
        if (view instanceof Checkable) {
            ((Checkable) view).setChecked(checked);
        }
        return this;
    }

    private int position() {
        // Position in the adapter's data with the headers subtracted, read at each click rather
        // than stored at bind time.
        return mRecyclerViewHolder.getAdapterPositionWrapper();
    }

    @Override
    public void onClick(View v) {
        if (mOnItemChildClickListener != null) {
            // The parent passed on is the RecyclerView that the holder gave this helper at
            // construction.
            mOnItemChildClickListener.onItemChildClick(mAdapterView, v, position());
        }
    }
}
