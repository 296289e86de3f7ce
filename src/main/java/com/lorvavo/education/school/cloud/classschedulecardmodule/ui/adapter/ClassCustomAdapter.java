/*
 * Feeds a timetable grid to an excel-style panel built on BaseExcelPanelAdapter. RowTitle items
 * fill the top header, ColTitle items the left header and Cell items the body, and each kind is
 * bound through its own view holder. A body cell is highlighted when its class text occurs in the
 * subjects string stored through SharedPreferenceUtils. A top header is highlighted when it
 * matches today's weekday and weekNum is 0, so setWeekNum should be called before headers bind.
 * Taps on body cells go to the OnExcelPanelItemClickListener passed to the constructor.
 */
package com.lorvavo.education.school.cloud.classschedulecardmodule.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zhouchaoyuan.excelpanel.BaseExcelPanelAdapter;

import com.google.gson.Gson;
import com.lorvavo.education.school.cloud.classschedulecardmodule.R;
import com.lorvavo.education.school.cloud.classschedulecardmodule.bean.Cell;
import com.lorvavo.education.school.cloud.classschedulecardmodule.bean.ColTitle;
import com.lorvavo.education.school.cloud.classschedulecardmodule.bean.RowTitle;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.util.DateTimeUtils;
import com.ys.jsst.pmis.commommodule.util.StringUtils;

public class ClassCustomAdapter extends BaseExcelPanelAdapter<RowTitle, ColTitle, Cell> {

    private String currentStr = "全部";
    private String currentStr1 = "全部";
    /**
     * Only read by onBindTopViewHolder, which highlights today's column only when this is 0; it
     * defaults to 0, so that highlighting applies until another value is set.
     */
    private int weekNum;
    private Context context;

    /**
     * Stores the value without asking the panel to refresh, so headers already bound keep their
     * old highlight until they are bound again.
     */
    public void setWeekNum(int position) {
        this.weekNum = position;
    }

    /**
     * The context is kept for onCreateTopLeftView, which builds its view without a parent; the
     * listener may be null, and cell taps then do nothing.
     */
    public ClassCustomAdapter(Context context, OnExcelPanelItemClickListener blockListener) {
        super(context);
        this.context = context;
        this.blockListener = blockListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateCellViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.room_status_normal_cell, parent, false);
        return new CellHolder(itemView);
    }

    @Override
    public void onBindCellViewHolder(RecyclerView.ViewHolder holder, final int verticalPosition, final int horizontalPosition) {
        // When getMajorItem gives null, the guard below skips the whole bind and nothing in the
        // recycled holder is reset.
        final Cell cell = getMajorItem(verticalPosition, horizontalPosition);
        if (holder != null && holder instanceof CellHolder && cell != null) {
            CellHolder viewHolder = (CellHolder) holder;
            viewHolder.cellContainer.setTag(cell);
            // A new listener is set on every bind so that it captures this cell and these
            // positions rather than those of the holder's earlier use.
            viewHolder.cellContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (blockListener != null) {
                        blockListener.onClick(cell, verticalPosition, horizontalPosition);
                    }
                }
            });
            viewHolder.bookingName.setText(cell.getClasss());
            // The name line is always hidden, though its text color is still switched below along
            // with the class text.
            viewHolder.name.setVisibility(View.GONE);
            // Text shows only when the cell's show flag is set and its class text is non-empty; in
            // every other case the text is hidden and the container unselected.
            if (cell.isIsshow()&&StringUtils.isNotEmpty(cell.getClasss())) {
                viewHolder.bookingName.setVisibility(View.VISIBLE);
                String subjects = SharedPreferenceUtils.getSubjects();
                Log.d("ClassCustomAdapter", new Gson().toJson(subjects));
                // A plain substring test: with stored subjects "Math,English", a cell whose class
                // is "Math" is selected with white text, and a cell "Art" is unselected with
                // #333333 text.
                if (StringUtils.isNotEmpty(subjects) && subjects.contains(cell.getClasss())) {
                    viewHolder.cellContainer.setSelected(true);
                    viewHolder.bookingName.setTextColor(Color.WHITE);
                    viewHolder.name.setTextColor(Color.WHITE);
                } else {
                    viewHolder.cellContainer.setSelected(false);
                    viewHolder.bookingName.setTextColor(Color.parseColor("#333333"));
                    viewHolder.name.setTextColor(Color.parseColor("#333333"));
                }
            } else {
                viewHolder.bookingName.setVisibility(View.GONE);
                viewHolder.cellContainer.setSelected(false);
            }
        }
    }

    /**
     * viewholder
     */
    static class CellHolder extends RecyclerView.ViewHolder {
        public final TextView bookingName;
        private final TextView name;
        public final LinearLayout cellContainer;

        /**
         * The three views are looked up once per holder, so binding does no view lookups.
         */
        public CellHolder(View itemView) {
            super(itemView);
            bookingName = (TextView) itemView.findViewById(R.id.booking_name);
            name = (TextView) itemView.findViewById(R.id.peopl_name);
            cellContainer = (LinearLayout) itemView.findViewById(R.id.pms_cell_container);

        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateTopViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.room_status_top_header_item, parent, false);
        return new TopHolder(itemView);
    }

    /**
     * Holds the weekday label and the layout whose selected state marks today's column.
     */
    static class TopHolder extends RecyclerView.ViewHolder {

        public final TextView roomWeek;
        public final LinearLayout week_label_ll;

        public TopHolder(View itemView) {
            super(itemView);
            roomWeek = (TextView) itemView.findViewById(R.id.week_label);
            week_label_ll = (LinearLayout) itemView.findViewById(R.id.week_label_ll);
        }
    }

    @Override
    public void onBindTopViewHolder(RecyclerView.ViewHolder holder, final int position) {
        RowTitle rowTitle = getTopItem(position);
        if (holder != null && holder instanceof TopHolder && rowTitle != null) {
            TopHolder viewHolder = (TopHolder) holder;
            Log.d("CustomAdapter", "position  " + position + "   weeknum  " + weekNum + "  week name   " + DateTimeUtils.getWeek());
            String weekString = rowTitle.getWeekString();
            // Only titles that begin with this character are checked for highlighting; other
            // titles keep whatever selected state and color the recycled holder already had.
            if (weekString.startsWith("周")) {
                // Drops the first character and tests whether DateTimeUtils.getWeek() contains the
                // rest, and the match counts only while weekNum is 0.
                if (DateTimeUtils.getWeek().contains(weekString.substring(1, weekString.length())) && weekNum == 0) {
                    viewHolder.week_label_ll.setSelected(true);
                    viewHolder.roomWeek.setTextColor(Color.WHITE);
                } else {
                    viewHolder.week_label_ll.setSelected(false);
                    viewHolder.roomWeek.setTextColor(Color.parseColor("#333333"));
                }
            }
            viewHolder.roomWeek.setText(weekString);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateLeftViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.room_status_left_header_item, parent, false);
        return new LeftHolder(itemView);
    }

    /**
     * root is the whole row view, and the two labels receive the room number and room type name
     * from ColTitle.
     */
    static class LeftHolder extends RecyclerView.ViewHolder {

        public final View root;
        public final TextView roomNumberLabel;
        public final TextView roomTypeLabel;

        public LeftHolder(View itemView) {
            super(itemView);
            root = itemView.findViewById(R.id.root);
            roomNumberLabel = (TextView) itemView.findViewById(R.id.room_number_label);
            roomTypeLabel = (TextView) itemView.findViewById(R.id.room_type_label);
        }
    }

    @Override
    public void onBindLeftViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ColTitle colTitle = getLeftItem(position);
        if (holder != null && holder instanceof LeftHolder && colTitle != null) {
            LeftHolder viewHolder = (LeftHolder) holder;
            viewHolder.roomNumberLabel.setText(colTitle.getRoomNumber());
            viewHolder.roomTypeLabel.setText(colTitle.getRoomTypeName());
            ViewGroup.LayoutParams lp = viewHolder.root.getLayoutParams();
            viewHolder.root.setLayoutParams(lp);
        }
    }

    /**
     * The corner cell is a plain ImageView with a fixed drawable background, created from the
     * context stored by the constructor.
     */
    @Override
    public View onCreateTopLeftView() {
        ImageView iv = new ImageView(context);
        iv.setBackgroundResource(R.drawable.jieweek);
        return iv;
    }

    /**
     * Receives the tapped Cell with its vertical (row) and horizontal (column) index in the body
     * grid.
     */
    public interface OnExcelPanelItemClickListener {
        void onClick(Cell cell, int verticalPosition, int horizontalPosition);
    }

    /**
     * Assigned only in the constructor; when null, cell taps are ignored.
     */
    private OnExcelPanelItemClickListener blockListener;
}
