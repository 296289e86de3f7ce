/*
 * Lists education-level titles as single-select text rows. The title passed to notifyData is the
 * default choice. Binding a row with that title marks it selected and reports it to the listener
 * with isClick false. A click clears the view selected before, selects the clicked view and
 * reports it with isClick true. selectCurrentView remembers the last selected view so the next
 * click can clear it.
 */
package com.lorvavo.education.school.cloud.informationmodule.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvavo.education.school.cloud.informationmodule.R;

import java.util.List;

/**
 * @Description: 切换教育层次的适配器（小学/初中等）
 */
public class SwitchDegreeAdapter extends RecyclerView.Adapter<SwitchDegreeAdapter.ViewHolder> {

    private List<String> titles;
    private LayoutInflater inflater;
    private OnDegreeItemClickListener listener;
    /**
     * Last view marked selected, by default or by click; null until one is.
     */
    private View selectCurrentView = null;
    private Context context;
    /**
     * Title to preselect; null or empty means no row is preselected.
     */
    private String defSelectTitle;

    /**
     * 切换教育层次的点击回调
     */
    public interface OnDegreeItemClickListener {
        /**
         * 回调函数
         * @param v           当前Item
         * @param parentTitle 标题
         * @param parentIndex 点击的位置
         * @param isClick     是否点击(在重新加载数据时会回调一下选择，不一定是点击）
         */
        void onItemClick(View v, String parentTitle, int parentIndex, boolean isClick);
    }

    public SwitchDegreeAdapter(Context context, List<String> titles) {
        this.context = context;
        this.titles = titles;
        this.inflater = LayoutInflater.from(context);
    }

    public void notifyData(String selectTitle) {
        this.defSelectTitle = selectTitle;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.view_switch_degree_item,
                parent, false));

    }

    @Override
    public void onBindViewHolder(@NonNull SwitchDegreeAdapter.ViewHolder holder, final int position) {
        final String title = titles.get(position);
        final int pos = position;
        ((TextView) holder.itemView).setText(title);

        // The listener fires with isClick false each time the matching row is bound, including
        // rebinds while scrolling, not just once per notifyData.
        if (!TextUtils.isEmpty(defSelectTitle) && title.equals(defSelectTitle)) {
            holder.itemView.setSelected(true);
            if (listener != null) {
                listener.onItemClick(holder.itemView, title, pos, false);
            }
            selectCurrentView = holder.itemView;
        } else {
            // Cleared explicitly because a recycled view may still carry a highlight from its
            // earlier title.
            holder.itemView.setSelected(false);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the earlier view first leaves the clicked view as the only one this
                // adapter just marked selected.
                if (selectCurrentView != null) {
                    selectCurrentView.setSelected(false);
                }
                v.setSelected(true);
                if (listener != null) {
                    listener.onItemClick(v, title, pos, true);
                }
                selectCurrentView = v;
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null or empty title list yields 0 rows.
        return titles != null && titles.size() > 0 ? titles.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * 设置切换教育层次（小学/初中等）的回调
     * @param listener
     */
    public void setOnDegreeItemClickListener(OnDegreeItemClickListener listener) {
        this.listener = listener;
    }
}
