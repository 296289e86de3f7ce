/*
 * Inflates a layout holding a RecyclerView, a no-data view and a no-network view into this
 * RelativeLayout, then switches between the three by a numeric state. Each constructor runs
 * initView, which attaches the data-binding layout to this view and caches the child views in
 * protected fields. Callers give the list its manager and adapter through initRecyclerView and
 * choose which of the three views shows with handView.
 */
package com.ys.jsst.pmis.commommodule.base;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ys.jsst.pmis.commommodule.R;
import com.ys.jsst.pmis.commommodule.databinding.ItemBaseNetworkListBinding;

/**
 * The list of BaseListView without pull-to-refresh (item_base_network_list): a plain
 * RecyclerView with its no-data and no-network states.
 */
public class BaseNListView extends RelativeLayout {
    protected LinearLayout llytNoNetwork;
    protected RelativeLayout rlNoData;
    protected TextView tvNoData;
    protected RecyclerView recyclerView;

    public BaseNListView(Context context) {
        super(context);
        initView(context);
    }

    public BaseNListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BaseNListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Passing this as parent with attach true puts the inflated layout inside this view, so the
     * findViewById lookups below search that layout. A subclass that overrides this still has to
     * fill all four fields, since handView reads three of them and initRecyclerView reads the
     * list.
     */
    protected void initView(Context context) {
        ItemBaseNetworkListBinding binding = ItemBaseNetworkListBinding.inflate(LayoutInflater.from(context), this, true);
        recyclerView = binding.rvList;
        llytNoNetwork = (LinearLayout) findViewById(R.id.llyt_no_network);
        rlNoData = (RelativeLayout) findViewById(R.id.rl_no_data);
        tvNoData = (TextView) findViewById(R.id.tv_no_data);
    }

    /**
     * Replaces any layout manager or adapter set before; it needs initView to have run, which
     * every constructor does.
     */
    public void initRecyclerView(RecyclerView.LayoutManager layoutManager, RecyclerView.Adapter adapter) {
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    /**
     * @param handType 0 shows the list, 1 the no-data view, 2 the no-network view
     */
    public void handView(int handType) {
        // Exactly one child is visible for 0, 1 or 2; any other value hides all three, e.g.
        // handType 3 leaves the view blank.
        recyclerView.setVisibility(handType == 0 ? VISIBLE : GONE);
        rlNoData.setVisibility(handType == 1 ? VISIBLE : GONE);
        llytNoNetwork.setVisibility(handType == 2 ? VISIBLE : GONE);
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }
}
