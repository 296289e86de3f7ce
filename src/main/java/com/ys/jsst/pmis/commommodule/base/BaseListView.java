package com.ys.jsst.pmis.commommodule.base;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.ys.jsst.pmis.commommodule.R;
import com.ys.jsst.pmis.commommodule.databinding.ItemBaseListBinding;

/**
 * A pull-to-refresh list (item_base_list) with its no-data and no-network states. Pull-down and
 * load-more go to the OnBaseListListener; handView switches between the list (0), the no-data
 * view (1) and the no-network view (2).
 */
public class BaseListView extends RelativeLayout {
    protected LinearLayout llytNoNetwork;
    protected RelativeLayout rlNoData;
    protected TextView tvNoData;
    protected SmartRefreshLayout refresh;
    protected RecyclerView recyclerView;
    private OnBaseListListener onBaseListListener;
    private Divider divider;

    public BaseListView(Context context) {
        super(context);
        initView(context);
    }

    public BaseListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BaseListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    protected void initView(Context context) {
        ItemBaseListBinding binding = ItemBaseListBinding.inflate(LayoutInflater.from(context), this, true);
        refresh = binding.refresh;
        recyclerView = binding.rvList;
        llytNoNetwork = (LinearLayout) findViewById(R.id.llyt_no_network);
        rlNoData = (RelativeLayout) findViewById(R.id.rl_no_data);
        tvNoData = (TextView) findViewById(R.id.tv_no_data);
        // Load-more starts on a pull-up only, until setAutoLoadMore(true).
        refresh.setEnableAutoLoadmore(false);
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(SmartRefreshLayout refreshLayout) {
                // Without a listener yet, the refresh waits for the one set next (the library
                // starts an automatic refresh only after its header's animation).
                if (onBaseListListener != null) {
                    handView(0);
                    onBaseListListener.onRefreshing();
                }
            }
        });
        refresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(SmartRefreshLayout refreshLayout) {
                if (onBaseListListener != null) {
                    onBaseListListener.onLoadMoreing();
                } else {
                    refreshLayout.finishLoadmore();
                }
            }
        });
    }

    public void initRecyclerView(RecyclerView.LayoutManager layoutManager, RecyclerView.Adapter adapter) {
        initRecyclerView(layoutManager, adapter, 0);
    }

    /**
     * @param type divider between items: 0 a thin line, 1 none, 2 a 10dp gap
     */
    public void initRecyclerView(RecyclerView.LayoutManager layoutManager, RecyclerView.Adapter adapter, int type) {
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        float density = getResources().getDisplayMetrics().density;
        // a second call replaces the divider instead of adding one more
        if (divider != null) {
            recyclerView.removeItemDecoration(divider);
            divider = null;
        }
        if (type == 0) {
            divider = new Divider(1, getResources().getColor(R.color.colorCutLine));
        } else if (type == 2) {
            divider = new Divider((int) (10 * density), getResources().getColor(R.color.commonBgColor));
        }
        if (divider != null) {
            recyclerView.addItemDecoration(divider);
        }
    }

    public void setOnBaseListListener(OnBaseListListener onBaseListListener) {
        this.onBaseListListener = onBaseListListener;
        if (onBaseListListener != null && refresh.isRefreshing()) {
            onBaseListListener.onRefreshing();
        }
    }

    /**
     * @param handType 0 shows the list, 1 the no-data view, 2 the no-network view
     */
    public void handView(int handType) {
        recyclerView.setVisibility(handType == 0 ? VISIBLE : GONE);
        rlNoData.setVisibility(handType == 1 ? VISIBLE : GONE);
        llytNoNetwork.setVisibility(handType == 2 ? VISIBLE : GONE);
        // the no-data and no-network views end the refresh or load-more that led to them
        if (handType != 0) {
            finishRefresh();
            finishLoadmore();
        }
    }

    public SmartRefreshLayout getSmartRefreshLayout() {
        return refresh;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void finishRefresh() {
        refresh.finishRefresh();
    }

    public void finishLoadmore() {
        refresh.finishLoadmore();
    }

    public void setEnableRefresh(boolean enable) {
        refresh.setEnableRefresh(enable);
    }

    public void setEnableLoadmore(boolean enable) {
        refresh.setEnableLoadmore(enable);
    }

    /** Loads more as soon as the list is scrolled to its end. */
    public void setAutoLoadMore(boolean auto) {
        refresh.setEnableAutoLoadmore(auto);
    }

    public void setEnableOverScroll(boolean enable) {
        recyclerView.setOverScrollMode(enable ? OVER_SCROLL_ALWAYS : OVER_SCROLL_NEVER);
    }

    public void autoRefresh() {
        refresh.autoRefresh();
    }

    /** The last page was reached: load-more stops until hasMoreData. */
    public void noMoreData() {
        refresh.setLoadmoreFinished(true);
    }

    public void hasMoreData() {
        refresh.setLoadmoreFinished(false);
    }

    public boolean isNoMoreData() {
        return refresh.isLoadmoreFinished();
    }

    public interface OnBaseListListener {
        void onRefreshing();

        void onLoadMoreing();
    }

    /** Space of the given height under each item but the last, filled with one colour. */
    private static class Divider extends RecyclerView.ItemDecoration {
        private final int height;
        private final Paint paint = new Paint();

        Divider(int height, int color) {
            this.height = height;
            paint.setColor(color);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            if (position != RecyclerView.NO_POSITION && position < state.getItemCount() - 1) {
                outRect.set(0, 0, 0, height);
            }
        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                int position = parent.getChildAdapterPosition(child);
                if (position == RecyclerView.NO_POSITION || position >= state.getItemCount() - 1) {
                    continue;
                }
                int top = child.getBottom();
                c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + height, paint);
            }
        }
    }
}
