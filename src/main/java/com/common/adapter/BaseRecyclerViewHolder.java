package com.common.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Holder of BaseRecyclerViewAdapter: forwards clicks and long clicks on the item to the adapter's
 * listeners with the item's data position (headers of an XRecyclerView left out), and carries the
 * helper that finds and sets the item's child views.
 */
public class BaseRecyclerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
    protected BaseRecyclerViewAdapter mAdapter;
    protected RecyclerView mRecyclerView;
    protected OnRVItemClickListener mOnRVItemClickListener;
    protected OnRVItemLongClickListener mOnRVItemLongClickListener;
    protected BaseViewHolderHelper mViewHolderHelper;

    public BaseRecyclerViewHolder(BaseRecyclerViewAdapter adapter, RecyclerView recyclerView, View itemView,
                                  OnRVItemClickListener onRVItemClickListener, OnRVItemLongClickListener onRVItemLongClickListener) {
        super(itemView);
        mAdapter = adapter;
        mRecyclerView = recyclerView;
        mOnRVItemClickListener = onRVItemClickListener;
        mOnRVItemLongClickListener = onRVItemLongClickListener;
        itemView.setOnClickListener(this);
        itemView.setOnLongClickListener(this);
        mViewHolderHelper = new BaseViewHolderHelper(mRecyclerView, this);
    }

    public BaseViewHolderHelper getViewHolderHelper() {
        return mViewHolderHelper;
    }

    /**
     * Position of the item in the adapter's data.
     */
    public int getAdapterPositionWrapper() {
        return getAdapterPosition() - mAdapter.getHeadersCount();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == itemView.getId() && mOnRVItemClickListener != null) {
            mOnRVItemClickListener.onRVItemClick(mRecyclerView, v, getAdapterPositionWrapper());
        }
    }

    @Override
    public boolean onLongClick(View v) {
        if (v.getId() == itemView.getId() && mOnRVItemLongClickListener != null) {
            return mOnRVItemLongClickListener.onRVItemLongClick(mRecyclerView, v, getAdapterPositionWrapper());
        }
        return false;
    }
}
