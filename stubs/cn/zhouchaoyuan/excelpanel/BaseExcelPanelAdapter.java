// Stand-in for cn.zhouchaoyuan.excelpanel.BaseExcelPanelAdapter (library not served): the data
// of an ExcelPanel (top titles T, left titles L, cells M by row then column) and the holders
// that show them. Called members only.
package cn.zhouchaoyuan.excelpanel;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseExcelPanelAdapter<T, L, M> {
    protected Context context;
    protected List<T> topData = new ArrayList<>();
    protected List<L> leftData = new ArrayList<>();
    protected List<List<M>> majorData = new ArrayList<>();
    boolean headerEnabled = true;
    boolean footerEnabled = true;
    private ExcelPanel panel;

    public BaseExcelPanelAdapter(Context context) {
        this.context = context;
    }

    void attach(ExcelPanel panel) {
        this.panel = panel;
    }

    public void setTopData(List<T> topData) {
        this.topData = topData == null ? new ArrayList<T>() : topData;
        notifyDataSetChanged();
    }

    public void setLeftData(List<L> leftData) {
        this.leftData = leftData == null ? new ArrayList<L>() : leftData;
        notifyDataSetChanged();
    }

    public void setAllData(List<L> leftData, List<T> topData, List<List<M>> majorData) {
        this.leftData = leftData == null ? new ArrayList<L>() : leftData;
        this.topData = topData == null ? new ArrayList<T>() : topData;
        this.majorData = majorData == null ? new ArrayList<List<M>>() : majorData;
        notifyDataSetChanged();
    }

    public T getTopItem(int position) {
        return position >= 0 && position < topData.size() ? topData.get(position) : null;
    }

    public L getLeftItem(int position) {
        return position >= 0 && position < leftData.size() ? leftData.get(position) : null;
    }

    public M getMajorItem(int verticalPosition, int horizontalPosition) {
        if (verticalPosition < 0 || verticalPosition >= majorData.size()) {
            return null;
        }
        List<M> row = majorData.get(verticalPosition);
        return row != null && horizontalPosition >= 0 && horizontalPosition < row.size() ? row.get(horizontalPosition) : null;
    }

    /** No history is loaded when the panel is scrolled to its left edge. */
    public void disableHeader() {
        headerEnabled = false;
    }

    /** No more is loaded when the panel is scrolled to its right edge. */
    public void disableFooter() {
        footerEnabled = false;
    }

    /** Rebuilds the whole panel from the data. */
    public void notifyDataSetChanged() {
        if (panel != null) {
            panel.rebuild();
        }
    }

    /** Binds the top titles again, leaving the cells as they are. */
    public void TopnotifyDataSetChanged() {
        if (panel != null) {
            panel.rebindTop();
        }
    }

    public abstract RecyclerView.ViewHolder onCreateCellViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindCellViewHolder(RecyclerView.ViewHolder holder, int verticalPosition, int horizontalPosition);

    public abstract RecyclerView.ViewHolder onCreateTopViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindTopViewHolder(RecyclerView.ViewHolder holder, int position);

    public abstract RecyclerView.ViewHolder onCreateLeftViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindLeftViewHolder(RecyclerView.ViewHolder holder, int position);

    public abstract View onCreateTopLeftView();
}
