/*
 * Fills the four regions of an ExcelPanel grid from TimetableViewBean items: the top header row,
 * the left column, the top-left corner and the body cells. Each item's text comes from
 * getObString. String data is shown as is, and NetTimetableBean.VosBean data is turned into
 * newline-separated lines whose fields depend on the tag mode. Body cells and headers are then
 * styled against the timestamp captured when the adapter is built. Same-day columns get a shaded
 * background, past cells get grey text, and free-class lessons (status 1) get a pink label with
 * white text. Taps on a cell container go to an optional listener, while taps on non-empty text
 * open a DialogMore with the full text.
 */
package com.ys.checkouttimetable.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zhouchaoyuan.excelpanel.BaseExcelPanelAdapter;

import com.ys.checkouttimetable.R;
import com.ys.checkouttimetable.bean.NetTimetableBean;
import com.ys.checkouttimetable.bean.TimetableViewBean;
import com.ys.checkouttimetable.presenter.TimetablePresenterBase;
import com.ys.checkouttimetable.ui.dialog.DialogMore;
import com.ys.jsst.pmis.commommodule.util.DateTimeUtils;
import com.ys.jsst.pmis.commommodule.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 课表  列表的适配器
 */
public class TimetableAdapter extends BaseExcelPanelAdapter<TimetableViewBean, TimetableViewBean, TimetableViewBean> {
    private Context context;
    /**
     * Captured once when the adapter is constructed, so the highlighted day and the past/future
     * colouring stay fixed to that moment until a new adapter is created.
     */
    private long todyTime = System.currentTimeMillis();
    /**
     * Null when the two-argument constructor is used; the cell click handler checks for null
     * before calling it.
     */
    private OnExcelPanelItemClickListener blockListener;

    /**
     * Selects a branch of the switch in getShowText by matching a TimetablePresenterBase TAG_
     * constant; a value matching none of them gives every VosBean cell an empty string.
     */
    private int tag;//决定格子显示内容的样式

    public TimetableAdapter(Context context, int tag) {
        super(context);
        this.context = context;
        this.tag = tag;
    }

    /**
     * Same as the other constructor but also registers the listener that receives cell-container
     * taps.
     */
    public TimetableAdapter(Context context, int tag, OnExcelPanelItemClickListener blockListener) {
        super(context);
        this.context = context;
        this.blockListener = blockListener;
        this.tag = tag;
    }


    /**
     * 创建chart cell holder
     *
     * @param parent
     * @param viewType
     * @return
     */
    @Override
    public RecyclerView.ViewHolder onCreateCellViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the returned holder view itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.timetable_main, parent, false);
        return new CellHolder(itemView);
    }

    /**
     * 填充CT数据
     *
     * @param holder
     * @param verticalPosition
     * @param horizontalPosition
     */
    @Override
    public void onBindCellViewHolder(final RecyclerView.ViewHolder holder, final int verticalPosition, final int horizontalPosition) {
        // A null item, or a holder of another type, skips all binding below, so the holder keeps
        // whatever it showed last.
        TimetableViewBean cell = getMajorItem(verticalPosition, horizontalPosition);
        if (holder != null && holder instanceof CellHolder && cell != null) {

            final CellHolder viewHolder = (CellHolder) holder;


            // Computed once per bind and captured by the container listener, so the callback
            // receives the text bound for this position.
            final String content = getObString(cell);

            viewHolder.cellContainer.setTag(cell);
            // Listeners are reassigned on every bind because holders are recycled across
            // positions; the final positions captured here belong to the current bind.
            viewHolder.cellContainer.setOnClickListener(new View.OnClickListener() {//方格item的点击事件
                @Override
                public void onClick(View v) {
                    if (blockListener != null) {
                        blockListener.onClick(content, verticalPosition, horizontalPosition);
                    }
                }
            });


            viewHolder.name.setText(content);
            // Posted so the check runs after the TextView has laid out the new text; if
            // getLayout() is still null, the icon's visibility is left unchanged. Only the last
            // line is checked, because that is where truncation shows. For example, with three
            // laid-out lines, getEllipsisCount(2) > 0 means text was cut, and the "more" icon is
            // shown.
            viewHolder.name.post(new Runnable() {//文字被省略时才显示“更多”按钮
                @Override
                public void run() {
                    if (viewHolder.name != null && viewHolder.name.getLayout() != null) {
                        int line = viewHolder.name.getLayout().getLineCount();
                        int ellipsisCount = viewHolder.name.getLayout().getEllipsisCount(line - 1);
                        if (ellipsisCount > 0) {
                            viewHolder.more.setVisibility(View.VISIBLE);
                        } else {
                            viewHolder.more.setVisibility(View.GONE);
                        }
                    }

                }
            });

            // Empty text clears the listener so a recycled holder does not keep opening a dialog
            // for a blank cell.
            if (StringUtils.isNotEmpty(content)) {
                viewHolder.name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads the text currently in the view, which is the content bound by the
                        // latest bind.
                        String content = ((TextView) v).getText().toString();
                        DialogMore dialogMore = new DialogMore(context);
                        dialogMore.setmContentText(content);
                        dialogMore.show();
                    }
                });
            } else {
                viewHolder.name.setOnClickListener(null);
            }
            // Default text colour. In the same-day branch it stays the main colour, and it is
            // applied below unless the cell is a free class.
            int norColor = context.getResources().getColor(R.color.commonTvMainColor);
            if (DateTimeUtils.isTheSameDay(cell.getTime(), todyTime)) {//当天的格子加背景，最后一行画上圆角
                // majorData.size() - 1 is the last row, whose shading gets rounded bottom corners
                // so the column highlight ends cleanly; the other rows get a flat fill.
                if (verticalPosition == majorData.size() - 1) {
                    viewHolder.cellContainer.setBackgroundResource(R.drawable.bg_corner_solidgrey_bottom_3dp);
                } else {
                    viewHolder.cellContainer.setBackgroundResource(R.color.color_f3f5f9);
                }
                viewHolder.name.setTextColor(context.getResources().getColor(R.color.commonTvMainColor));
            } else {//过期日期的文字置灰
                // Cells later than today keep the main colour and earlier ones use the secondary
                // (grey) colour; today itself was handled by the branch above.
                if (DateTimeUtils.isFirstBigger(cell.getTime(), todyTime)) {
                    norColor = context.getResources().getColor(R.color.commonTvMainColor);
                } else {
                    norColor = context.getResources().getColor(R.color.commonTvSecondaryColor);
                }
                // Cleared explicitly because a recycled holder may still carry the same-day
                // background.
                viewHolder.cellContainer.setBackground(null);
            }
            boolean isFreeClass = false;
            // Only VosBean data can be a free class; String data (and any other type) is always
            // treated as a normal cell.
            if (cell.getData() instanceof NetTimetableBean.VosBean) {
                if (((NetTimetableBean.VosBean) cell.getData()).getTeach_class_status() == 1) {
                    isFreeClass = true;
                }else{
                    isFreeClass = false;
                }
            }
            // Runs after the date-based colouring, so a free class shows white text whatever its
            // date; otherwise the label background is cleared and norColor is applied.
            if (isFreeClass) {//自由开班的格子使用粉色背景和白色文字
                viewHolder.name.setBackgroundResource(R.drawable.bg_corner_solidpink_3dp);
                viewHolder.name.setTextColor(context.getResources().getColor(R.color.white));
            }else{
                viewHolder.name.setBackground(null);
                viewHolder.name.setTextColor(norColor);
            }

        }
    }


    /**
     * 获取每个格子显示的文字
     *
     * @param timetableViewBean
     * @return
     */
    private String getObString(TimetableViewBean timetableViewBean) {
        // Any data type other than String or VosBean yields an empty string.
        String name = "";
        if (timetableViewBean.getData() instanceof String) {
            name = (String) timetableViewBean.getData();
        } else if (timetableViewBean.getData() instanceof NetTimetableBean.VosBean) {
            name = getShowText((NetTimetableBean.VosBean) timetableViewBean.getData());
        }
        return name;
    }

    /**
     * 获取显示的内容
     *
     * @param data
     * @return
     */
    private String getShowText(NetTimetableBean.VosBean data) {
        // A teach_class_status of 1 marks a free-class lesson, which changes the field layout in
        // several tag branches.
        boolean isFreeCls;
        if (data.getTeach_class_status() == 1) {
            isFreeCls = true;
        } else {
            isFreeCls = false;
        }

        List<String> content = new ArrayList<>();
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("");
        String temp;
        // Each tag picks the fields to show as separate lines. For example, TAG_TEACHER with
        // course "Math", grade "G1", class "A", building "B2" and room "101" collects "Math",
        // "G1A" and "B2101", which become "Math\nG1A\nB2101".
        switch (tag) {
            case TimetablePresenterBase.TAG_STUDENT:
                // Course and class join on one line with "-" (e.g. "Math" and "A" give "Math-A"),
                // then the worker, then building and room run together on a third line.
                if (isFreeCls) {//自由开班，使用“-”分隔符，不使用年级
                    temp = filterAddString("-", data.getCourse_name(), data.getClass_name());
                    if (StringUtils.isNotEmpty(temp)) content.add(temp);
                    if (StringUtils.isNotEmpty(data.getWorker_name()))
                        content.add(data.getWorker_name());
                    temp = filterAddString("", data.getBuiding_name(), data.getClass_room_name());
                    if (StringUtils.isNotEmpty(temp)) content.add(temp);
                } else {
                    if (StringUtils.isNotEmpty(data.getCourse_name()))
                        content.add(data.getCourse_name());
                    if (StringUtils.isNotEmpty(data.getWorker_name()))
                        content.add(data.getWorker_name());
                }
                break;
            // Only the course and worker lines are shown, with no location.
            case TimetablePresenterBase.TAG_CLASS_STRANARD:
                if (StringUtils.isNotEmpty(data.getCourse_name()))
                    content.add(data.getCourse_name());
                if (StringUtils.isNotEmpty(data.getWorker_name()))
                    content.add(data.getWorker_name());
                break;
            // Course, then grade and class run together, then building and room run together;
            // teach_class_status is not consulted.
            case TimetablePresenterBase.TAG_TEACHER:
                if (StringUtils.isNotEmpty(data.getCourse_name())) content.add(data.getCourse_name());
                temp = filterAddString("", data.getGrade_name(), data.getClass_name());
                if (StringUtils.isNotEmpty(temp)) content.add(temp);
                temp = filterAddString("", data.getBuiding_name(), data.getClass_room_name());
                if (StringUtils.isNotEmpty(temp)) content.add(temp);
                break;
            // No course line: only the worker and the building-plus-room location.
            case TimetablePresenterBase.TAG_CLASS_FREE:
                if (StringUtils.isNotEmpty(data.getWorker_name())) content.add(data.getWorker_name());
                temp = filterAddString("", data.getBuiding_name(), data.getClass_room_name());
                if (StringUtils.isNotEmpty(temp)) content.add(temp);
                break;
            // Same as the student layout but without the location line in either case.
            case TimetablePresenterBase.TAG_CLASS_ROOM:
                if (isFreeCls) {
                    temp = filterAddString("-", data.getCourse_name(), data.getClass_name());
                    if (StringUtils.isNotEmpty(temp)) content.add(temp);
                    if (StringUtils.isNotEmpty(data.getWorker_name()))
                        content.add(data.getWorker_name());
                } else {
                    if (StringUtils.isNotEmpty(data.getCourse_name()))
                        content.add(data.getCourse_name());
                    if (StringUtils.isNotEmpty(data.getWorker_name()))
                        content.add(data.getWorker_name());
                }
                break;
            // Same field choice as the classroom branch: a "-"-joined course/class line for free
            // classes, else course alone, then the worker.
            case TimetablePresenterBase.TAG_ALL:
                if (isFreeCls) {//自由开班，使用“-”分隔符，不使用年级
                    temp = filterAddString("-", data.getCourse_name(), data.getClass_name());
                    if (StringUtils.isNotEmpty(temp)) content.add(temp);
                    if (StringUtils.isNotEmpty(data.getWorker_name()))
                        content.add(data.getWorker_name());
                } else {
                    if (StringUtils.isNotEmpty(data.getCourse_name()))
                        content.add(data.getCourse_name());
                    if (StringUtils.isNotEmpty(data.getWorker_name()))
                        content.add(data.getWorker_name());
                }
                break;
        }

        // Lines are joined with "\n". The single-line branch gives the same result as the loop,
        // and an empty list leaves the builder empty, so the cell shows "".
        int size = content.size();
        if (size == 1) {
            stringBuilder.append(content.get(0));
        } else {
            for (int i = 0; i < size; i++) {
                stringBuilder.append(content.get(i));
                if (i != size - 1) {
                    stringBuilder.append("\n");
                }
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Joins the strings that StringUtils.isNotEmpty accepts, putting splitStr only between two
     * kept entries. For example, ("-", "Math", "", "A") gives "Math-A" and ("-", "", "A") gives
     * "A". A null or empty varargs array gives "".
     */
    private String filterAddString(String splitStr, String... strings) {
        String s;
        if (strings == null || strings.length == 0) {
            s = "";
        } else {
            StringBuilder stringBuilder = new StringBuilder();
            int size = strings.length;
            String str;
            for (int i = 0; i < size; i++) {
                str = strings[i];
                if (StringUtils.isNotEmpty(str)) {
                    // 分隔符只放在两个非空字段之间
                    if (stringBuilder.length() > 0) {
                        stringBuilder.append(splitStr);
                    }
                    stringBuilder.append(str);
                }
            }
            s = stringBuilder.toString();
        }
        return s;
    }

    /**
     * 创建 RowTitle holder
     *
     * @param parent
     * @param viewType
     * @return
     */
    @Override
    public RecyclerView.ViewHolder onCreateTopViewHolder(ViewGroup parent, int viewType) {
        // Header cells along the top row, one per column.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.timetable_week_title, parent, false);
        return new TopHolder(itemView);
    }

    /***
     * 设置RowTitle文字
     * @param holder
     * @param position
     */
    @Override
    public void onBindTopViewHolder(RecyclerView.ViewHolder holder, int position) {
        TimetableViewBean rowTitle = getTopItem(position);
        if (holder != null && holder instanceof TopHolder && rowTitle != null) {
            TopHolder viewHolder = (TopHolder) holder;
            // Header text also goes through getObString, so String titles show as is.
            viewHolder.roomWeek.setText(getObString(rowTitle));

            // Today's header gets a top-rounded shaded background that lines up with the shaded
            // cells below it and the bottom-rounded last row.
            if (DateTimeUtils.isTheSameDay(rowTitle.getTime(), todyTime)) {
                viewHolder.week_label_ll.setBackgroundResource(R.drawable.bg_corner_solidgrey_top_3dp);
            } else {
                viewHolder.week_label_ll.setBackground(null);
            }
        }
    }

    /**
     * 创建ColTitle holder
     *
     * @param parent
     * @param viewType
     * @return
     */
    @Override
    public RecyclerView.ViewHolder onCreateLeftViewHolder(ViewGroup parent, int viewType) {
        // Title cells down the left column, one per row.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.timetable_class_title, parent, false);
        return new LeftHolder(itemView);
    }

    /***
     * 设置ColTitle文字
     * @param holder
     * @param position
     */
    @Override
    public void onBindLeftViewHolder(RecyclerView.ViewHolder holder, int position) {
        TimetableViewBean colTitle = getLeftItem(position);
        if (holder != null && holder instanceof LeftHolder && colTitle != null) {
            LeftHolder viewHolder = (LeftHolder) holder;
            // Left titles only set text; they get no date styling or click handling.
            viewHolder.roomNumberLabel.setText(getObString(colTitle));
        }
    }


    /**
     * 创建左上角的视图
     *
     * @return
     */
    @Override
    public View onCreateTopLeftView() {
        // Inflated with a null parent, so the layout_* attributes on the XML root are not applied
        // at inflation time.
        return LayoutInflater.from(context).inflate(R.layout.timetable_left_top, null);
    }

    /**
     * Holds the body cell views: name shows the text, cellContainer carries the background, the
     * bean tag and the click listener, and more is the ellipsis indicator.
     */
    static class CellHolder extends RecyclerView.ViewHolder {
        private TextView name;
        public ViewGroup cellContainer;
        private ImageView more;


        public CellHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.tv_title);
            cellContainer = (ViewGroup) itemView.findViewById(R.id.ll_container);
            more = (ImageView) itemView.findViewById(R.id.iv_more);
        }
    }

    static class LeftHolder extends RecyclerView.ViewHolder {
        public final View root;
        public final TextView roomNumberLabel;//左侧的字段

        public LeftHolder(View itemView) {
            super(itemView);
            this.root = itemView.findViewById(R.id.root);
            this.roomNumberLabel = (TextView) itemView.findViewById(R.id.tv_title);
        }
    }

    /**
     * week_label_ll is the container whose background marks today's column in the header.
     */
    static class TopHolder extends RecyclerView.ViewHolder {
        public final TextView roomWeek;
        public final LinearLayout week_label_ll;

        public TopHolder(View itemView) {
            super(itemView);
            this.roomWeek = (TextView) itemView.findViewById(R.id.tv_title);
            week_label_ll = (LinearLayout) itemView.findViewById(R.id.ll_container);
        }
    }

    /**
     * Receives the text bound to the tapped cell along with its row (verticalPosition) and column
     * (horizontalPosition).
     */
    public interface OnExcelPanelItemClickListener {
        /**
         * 方格item的点击事件
         *
         * @param textContent
         * @param verticalPosition
         * @param horizontalPosition
         */
        void onClick(String textContent, int verticalPosition, int horizontalPosition);
    }
}
