// Stand-in for cn.zhouchaoyuan.excelpanel.ExcelPanel (library not served): a table with a fixed
// top row of titles, a fixed left column of titles and the cells between, scrolling in both
// directions with the titles kept in line. Called members only.
package cn.zhouchaoyuan.excelpanel;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library, whose panel is built from RecyclerViews that create holders only for visible
 * items, this stub creates, binds and measures a holder for every title and cell up front inside
 * plain scroll views. Nothing is recycled, and each notifyDataSetChanged rebuilds the whole table.
 */
public class ExcelPanel extends LinearLayout {
    private final FrameLayout topLeft;
    private final SyncHorizontalScroll topScroll;
    private final LinearLayout topRow;
    private final SyncVerticalScroll leftScroll;
    private final LinearLayout leftColumn;
    private final SyncVerticalScroll mainVertical;
    private final SyncHorizontalScroll mainHorizontal;
    private final LinearLayout grid;
    private final List<RecyclerView.ViewHolder> topHolders = new ArrayList<>();
    private BaseExcelPanelAdapter<?, ?, ?> adapter;
    private OnLoadMoreListener onLoadMoreListener;
    private int pendingHistory;

    public ExcelPanel(Context context) {
        this(context, null);
    }

    public ExcelPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout header = new LinearLayout(context);
        topLeft = new FrameLayout(context);
        header.addView(topLeft, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        topScroll = new SyncHorizontalScroll(context);
        topRow = new LinearLayout(context);
        topScroll.addView(topRow);
        header.addView(topScroll, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        LinearLayout body = new LinearLayout(context);
        leftScroll = new SyncVerticalScroll(context);
        leftColumn = new LinearLayout(context);
        leftColumn.setOrientation(VERTICAL);
        leftScroll.addView(leftColumn);
        body.addView(leftScroll, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        mainVertical = new SyncVerticalScroll(context);
        mainHorizontal = new SyncHorizontalScroll(context);
        grid = new LinearLayout(context);
        grid.setOrientation(VERTICAL);
        mainHorizontal.addView(grid);
        mainVertical.addView(mainHorizontal);
        body.addView(mainVertical, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        addView(body, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));

        // the cells lead, the titles follow; the titles can also be dragged themselves
        mainHorizontal.partner = topScroll;
        topScroll.partner = mainHorizontal;
        mainVertical.partner = leftScroll;
        leftScroll.partner = mainVertical;
        mainHorizontal.edgeListener = true;
    }

    public void setAdapter(BaseExcelPanelAdapter<?, ?, ?> adapter) {
        this.adapter = adapter;
        adapter.attach(this);
        rebuild();
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    /** size columns were put before the shown ones: keep showing the same columns. */
    public void addHistorySize(int size) {
        pendingHistory += size;
    }

    void rebindTop() {
        for (int i = 0; i < topHolders.size(); i++) {
            adapter.onBindTopViewHolder(topHolders.get(i), i);
        }
    }

    void rebuild() {
        if (adapter == null) {
            return;
        }
        topLeft.removeAllViews();
        topRow.removeAllViews();
        leftColumn.removeAllViews();
        grid.removeAllViews();
        topHolders.clear();
        View corner = adapter.onCreateTopLeftView();
        if (corner != null) {
            topLeft.addView(corner, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        int columns = adapter.topData.size();
        int rows = Math.max(adapter.leftData.size(), adapter.majorData.size());
        int[] widths = new int[columns];
        int[] heights = new int[rows];
        List<View> tops = new ArrayList<>();
        for (int h = 0; h < columns; h++) {
            RecyclerView.ViewHolder holder = adapter.onCreateTopViewHolder(topRow, 0);
            adapter.onBindTopViewHolder(holder, h);
            topHolders.add(holder);
            tops.add(holder.itemView);
            widths[h] = Math.max(widths[h], measure(holder.itemView)[0]);
        }
        int topHeight = 0;
        for (View v : tops) {
            topHeight = Math.max(topHeight, measure(v)[1]);
        }
        List<View> lefts = new ArrayList<>();
        int leftWidth = 0;
        for (int v = 0; v < rows; v++) {
            RecyclerView.ViewHolder holder = adapter.onCreateLeftViewHolder(leftColumn, 0);
            adapter.onBindLeftViewHolder(holder, v);
            lefts.add(holder.itemView);
            int[] size = measure(holder.itemView);
            leftWidth = Math.max(leftWidth, size[0]);
            heights[v] = Math.max(heights[v], size[1]);
        }
        List<List<View>> cells = new ArrayList<>();
        for (int v = 0; v < rows; v++) {
            List<View> row = new ArrayList<>();
            for (int h = 0; h < columns; h++) {
                RecyclerView.ViewHolder holder = adapter.onCreateCellViewHolder(grid, 0);
                adapter.onBindCellViewHolder(holder, v, h);
                int[] size = measure(holder.itemView);
                widths[h] = Math.max(widths[h], size[0]);
                heights[v] = Math.max(heights[v], size[1]);
                row.add(holder.itemView);
            }
            cells.add(row);
        }
        topLeft.getLayoutParams().width = leftWidth;
        for (int h = 0; h < columns; h++) {
            topRow.addView(tops.get(h), new LayoutParams(widths[h], topHeight));
        }
        for (int v = 0; v < rows; v++) {
            leftColumn.addView(lefts.get(v), new LayoutParams(leftWidth, heights[v]));
            LinearLayout row = new LinearLayout(getContext());
            for (int h = 0; h < columns; h++) {
                row.addView(cells.get(v).get(h), new LayoutParams(widths[h], heights[v]));
            }
            grid.addView(row);
        }
        if (pendingHistory > 0) {
            int shift = 0;
            for (int h = 0; h < Math.min(pendingHistory, columns); h++) {
                shift += widths[h];
            }
            pendingHistory = 0;
            final int x = mainHorizontal.getScrollX() + shift;
            post(new Runnable() {
                @Override
                public void run() {
                    mainHorizontal.scrollTo(x, 0);
                }
            });
        }
        requestLayout();
    }

    private int[] measure(View view) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        int wSpec = lp != null && lp.width > 0 ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int hSpec = lp != null && lp.height > 0 ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        view.measure(wSpec, hSpec);
        return new int[]{view.getMeasuredWidth(), view.getMeasuredHeight()};
    }

    private void onHorizontalEdge(boolean left) {
        if (onLoadMoreListener == null || adapter == null) {
            return;
        }
        if (left && adapter.headerEnabled) {
            onLoadMoreListener.onLoadHistory();
        } else if (!left && adapter.footerEnabled) {
            onLoadMoreListener.onLoadMore();
        }
    }

    public interface OnLoadMoreListener {
        void onLoadMore();

        void onLoadHistory();
    }

    private class SyncHorizontalScroll extends HorizontalScrollView {
        View partner;
        boolean edgeListener;
        private boolean syncing;

        SyncHorizontalScroll(Context context) {
            super(context);
            setHorizontalScrollBarEnabled(false);
        }

        @Override
        protected void onScrollChanged(int l, int t, int oldl, int oldt) {
            super.onScrollChanged(l, t, oldl, oldt);
            if (partner != null && !syncing && partner.getScrollX() != l) {
                ((SyncHorizontalScroll) partner).syncing = true;
                partner.scrollTo(l, 0);
                ((SyncHorizontalScroll) partner).syncing = false;
            }
            if (edgeListener && l != oldl) {
                if (l == 0 && oldl > 0) {
                    onHorizontalEdge(true);
                } else if (!canScrollHorizontally(1) && l > oldl) {
                    onHorizontalEdge(false);
                }
            }
        }
    }

    private static class SyncVerticalScroll extends ScrollView {
        View partner;
        private boolean syncing;

        SyncVerticalScroll(Context context) {
            super(context);
            setVerticalScrollBarEnabled(false);
        }

        @Override
        protected void onScrollChanged(int l, int t, int oldl, int oldt) {
            super.onScrollChanged(l, t, oldl, oldt);
            if (partner != null && !syncing && partner.getScrollY() != t) {
                ((SyncVerticalScroll) partner).syncing = true;
                partner.scrollTo(0, t);
                ((SyncVerticalScroll) partner).syncing = false;
            }
        }
    }
}
