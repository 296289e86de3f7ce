/*
 * Lists the grade titles of one education level as single-select bordered rows. It keeps the level
 * name, its parentIndex and a default title, and passes all of them to the listener with every
 * selection. A row whose title matches the default is selected on bind and reported with isClick
 * false. A clicked row clears the remembered view, becomes the selection and is reported with
 * isClick true. selectCurrentPos restores the highlight when rows are rebound, and notifyData
 * resets it when another level's grades are shown.
 */
package com.lorvavo.education.school.cloud.informationmodule.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvavo.education.school.cloud.informationmodule.R;
import com.lorvavo.education.school.cloud.informationmodule.ui.widget.view.ShowBordersTextView;

import java.util.List;

/**
 * @Description: 切换年级的适配器
 */
public class SwitchGradeAdapter extends RecyclerView.Adapter<SwitchGradeAdapter.ViewHolder> {
    private List<String> list;
    private LayoutInflater inflater;
    /**
     * Bordered view last marked selected; cleared before a click selects another.
     */
    private ShowBordersTextView selectCurrentView = null;
    /**
     * Position of the chosen row, or -1 for none, so a rebound row at that position gets its
     * highlight back.
     */
    private int selectCurrentPos = -1;
    private OnGradeItemClickListener listener;
    private Context context;
    /**
     * Loaded once in the constructor, colorTabSelect first and colorCutLine second, and passed to
     * setBorderConfig on every bind.
     */
    private int[] selectColors ;
    private int defSelectPos;
    private String defSelectTitle;
    private String degree; private int parentIndex;

    public interface OnGradeItemClickListener {
        void onItemClick(ShowBordersTextView stv, String parentTitle, String title, int parentIndex, int position, boolean isClick);
    }

    public SwitchGradeAdapter(Context context, String degree, List<String> list) {
        // Empty default title, so no row is preselected, with parent index 0.
        this(context, degree, "", 0, list);
    }
    public SwitchGradeAdapter(Context context, String degree, String defSelectTitle, int parentIndex, List<String> list) {
        this(context, degree, defSelectTitle, parentIndex,0, list);
    }

    public SwitchGradeAdapter(Context context, String degree, String defSelectTitle, int parentIndex, int defSelectPos, List<String> list) {
        this.context = context;
        this.degree = degree;
        this.list = list;
        this.defSelectPos = defSelectPos;
        this.parentIndex = parentIndex;
        this.inflater = LayoutInflater.from(context);
        this.defSelectTitle = defSelectTitle;
        selectColors = new int[]{context.getResources().getColor(R.color.colorTabSelect), context.getResources().getColor(R.color.colorCutLine)};
    }

    /**
     * 刷新数据
     * @param degree
     * @param defSelectTitle
     * @param parentIndex
     */
    public void notifyData(String degree, String defSelectTitle, int parentIndex) {
        // Both are cleared before the refresh so a row chosen under the previous level does not
        // stay selected.
        this.selectCurrentView = null;
        this.selectCurrentPos = -1;
        this.parentIndex = parentIndex;
        this.degree = degree;
        this.defSelectTitle = defSelectTitle;
        notifyDataSetChanged();
    }

    public void setOnGradeItemClickListener(OnGradeItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.view_switch_grade_item,
                parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SwitchGradeAdapter.ViewHolder holder, final int position) {
        final int pos = position;
        final String title = list.get(position);
        // Reset first because the holder may be recycled from a selected row.
        holder.itemView.setSelected(false);
        holder.stv.setText(title);
        holder.stv.setBorderConfig(1, 5, selectColors);

        // The default title wins over selectCurrentPos. When it matches, that position is recorded
        // and the listener fires with isClick false on every bind of that row.
        if (!TextUtils.isEmpty(defSelectTitle) && title.equals(defSelectTitle)) {
            holder.itemView.setSelected(true);
            if (listener != null) {
                listener.onItemClick(holder.stv, degree, title, parentIndex, pos, false);
            }
            selectCurrentView = holder.stv;
            selectCurrentPos = pos;

        } else if(selectCurrentPos == pos){ //保证在Item中只有一个存在选中状态
            // Example: click row 3, scroll it out of view and back, and its rebind sees
            // selectCurrentPos 3 and marks it selected again.
            holder.itemView.setSelected(true);
            selectCurrentView = holder.stv;
        }

        // The listener is attached to stv rather than the whole row, which is why casting v to
        // ShowBordersTextView holds.
        holder.stv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectCurrentView != null) {
                    selectCurrentView.setSelected(false);
                }
                v.setSelected(true);
                if (listener != null) {
                    listener.onItemClick((ShowBordersTextView) v, degree, title, parentIndex, pos, true);
                }
                selectCurrentView = (ShowBordersTextView) v;
                selectCurrentPos = pos;
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null or empty list yields 0 rows.
        return list != null && list.size() > 0 ? list.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private ShowBordersTextView stv;
        public ViewHolder(View itemView) {
            super(itemView);
            // view_switch_grade_item must contain a ShowBordersTextView with id stv_grade.
            stv = (ShowBordersTextView) itemView.findViewById(R.id.stv_grade);
        }
    }
}
