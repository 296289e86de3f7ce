/*
 * Shows a school-wide timetable grid in an ExcelPanel, with periods on one axis and classes on the
 * other, filled with randomly generated subject and teacher cells. getData clears the shared
 * rowTitles, colTitles and cells lists and posts a delayed message. loadDataHandler then builds
 * one page of eight classes, adds it at the end or the front, and passes all three lists to
 * GeneralCustomAdapter. Scrolling back calls onLoadHistory, which prepends further pages while
 * isLoading guards against overlap. Popups pick a week or step through week, grade and class
 * selectors, the right-hand drawer filters cells by subject and teacher, and landscape mode hides
 * the surrounding toolbars.
 */
package com.lorvavo.education.school.cloud.classschedulecardmodule.ui.activity;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;

import cn.zhouchaoyuan.excelpanel.ExcelPanel;

import com.lorvavo.education.school.cloud.classschedulecardmodule.R;
import com.lorvavo.education.school.cloud.classschedulecardmodule.bean.Cell;
import com.lorvavo.education.school.cloud.classschedulecardmodule.bean.ColTitle;
import com.lorvavo.education.school.cloud.classschedulecardmodule.bean.RowTitle;
import com.lorvavo.education.school.cloud.classschedulecardmodule.databinding.ActivityGeneralTimetableBinding;
import com.lorvavo.education.school.cloud.classschedulecardmodule.ui.adapter.GeneralCustomAdapter;
import com.lorvavo.education.school.cloud.classschedulecardmodule.ui.adapter.Nav1Adapter;
import com.lorvavo.education.school.cloud.classschedulecardmodule.ui.adapter.Nav2Adapter;
import com.lorvavo.education.school.cloud.classschedulecardmodule.ui.adapter.SelectAdapter;
import com.lorvavo.education.school.cloud.classschedulecardmodule.ui.adapter.SelectWeekAdapter;
import com.lorvavo.education.school.cloud.classschedulecardmodule.ui.dialog.ClassTimeTableDialog;
import com.ys.jsst.pmis.commommodule.base.BaseActivity;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.util.ScreenUtils;
import com.ys.jsst.pmis.commommodule.util.StringUtils;
import com.ys.jsst.pmis.commommodule.util.ToastUtil;
import com.zyyoona7.lib.EasyPopup;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Random;

public class GeneralTimetableActivity extends BaseActivity<ActivityGeneralTimetableBinding> implements ExcelPanel.OnLoadMoreListener, View.OnClickListener {
    /**
     * Milliseconds in a day (86,400,000). Multiplied by PAGE_SIZE it moves the page start times by
     * eight days, which is 691,200,000 ms per page.
     */
    public static final long ONE_DAY = 24 * 60 * 60 * 1000;
    /**
     * 早自习，第一节至第七节，晚自习
     */
    public static final String[] periodNames = {"早自习", "第一节", "第二节", "第三节", "第四节", "第五节", "第六节", "第七节", "晚自习"};
    /**
     * Index-aligned with periodNames: genColData and the cell dialog read periodNames[i] and periodTimes[i] together, so
     * both arrays must keep the same length and order.
     */
    public static final String[] periodTimes = {"7:00-7:30", "8:30-9:10", "9:20-10:00", "10:10-10:50", "11:00-11:40", "14:30-15:10", "15:20-16:00", "16:10-16:50", "19:30-21:00"};

    /**
     * Its length fixes PAGE_SIZE, and it is the modulo base the cell click handler uses to turn an
     * ever-growing horizontal position back into a class name.
     */
    public static final String[] classNames = {"高一1班", "高一2班", "高一3班", "高一4班", "高一5班", "高一6班", "高一7班", "高一8班"};

    /**
     * Entry 0, "全部", means no subject filter, and setCurrent(0) elsewhere resets the drawer to it.
     * The list has no "地理", so generated 地理 cells stay visible only while this filter is at "全部".
     */
    public static final String[] subjectFilters = {"全部", "语文", "数学", "英语", "物理", "化学", "生物"};
    /**
     * The pool that genCellData draws subjects from at random; it is separate from subjectFilters
     * and has no "全部" entry.
     */
    public static final String[] subject = {"语文", "数学", "英语", "地理", "物理", "化学", "生物"};

    /**
     * Entry 0 is the "全部" no-filter choice. genCellData picks only from entries 1 onward, so no
     * generated cell ever carries "全部" as its teacher.
     */
    public static final String[] teacherFilters = {"全部", "王明", "李华", "陈刚", "赵丽", "孙伟", "周敏"};
    /**
     * The first selector's options; setSelect's item listener reads this array when type is 0.
     */
    public static final String[] week = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
    public static final String[] classes = {"高一", "高二", "高三"};
    public static final String[] levels = {"一班", "二班", "三班", "四班", "五班", "六班"};

    /**
     * Eight, one page of class titles. ROW_SIZE is nine, the number of inner lists that cells must
     * hold for the handler's per-index addAll.
     */
    public static final int PAGE_SIZE = classNames.length;
    public static final int ROW_SIZE = periodNames.length;

    /**
     * historyStartTime starts PAGE_SIZE days before moreStartTime. Each history page moves it back
     * another eight days, and each forward page moves moreStartTime ahead eight days.
     */
    private long historyStartTime;
    private long moreStartTime;

    /**
     * Set in loadData and cleared in the handler, so onLoadHistory queues no second page while one
     * is pending.
     */
    private boolean isLoading;

    /**
     * These three lists are shared: getData clears them, the handler fills them, and the same list
     * objects are handed to the adapter on every load.
     */
    private List<RowTitle> rowTitles = new ArrayList<>();
    private List<ColTitle> colTitles = new ArrayList<>();
    private List<List<Cell>> cells = new ArrayList<>();

    /**
     * mAnyBgDimPop serves all three drop-down selectors in turn, and mWeekBgDimPop serves the week
     * picker in the toolbar title.
     */
    private EasyPopup mAnyBgDimPop, mWeekBgDimPop;
    private GeneralCustomAdapter mAdapter;
    private Nav1Adapter mAdapter1;
    private Nav2Adapter mAdapter2;
    private SelectAdapter mAdapter3;
    /**
     * 0, 1 or 2. It records which array mAdapter3 was last given, so the item listener in
     * setSelect writes to the matching label.
     */
    private int type; //弹出框显示的类别
    @Override
    protected void onInitAttribute(BaseAttribute attribute) {
        attribute.mLayoutId = R.layout.activity_general_timetable;
    }

    @Override
    public void initToolBar() {
        // Adds FLAG_FORCE_NOT_FULLSCREEN so the status bar is shown in portrait;
        // onConfigurationChanged clears it again in landscape.
        setStatusBarVisibility(true);
        setSupportActionBar(mViewBinding.toolBar.toolBar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            mViewBinding.toolBar.toolBar.setNavigationIcon(R.drawable.ic_appbar_back);
            mViewBinding.toolBar.toolBarTitle.setText(R.string.this_week);
            mViewBinding.toolBar.screen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //打开侧边导航栏
                    ((DrawerLayout) mViewBinding.getRoot()).openDrawer(Gravity.RIGHT);
                }
            });
            mViewBinding.toolBar.toolBarTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // mWeekBgDimPop is created in setWeek, called from initView; this listener
                    // only dereferences it when the title is tapped.
                    mWeekBgDimPop.showAsDropDown(mViewBinding.toolBar.toolBar);

                }
            });
        }
    }

    @Override
    protected boolean setStatusBar() {
        return false;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape hides the toolbar, the selector bar, the bottom bar and both status-bar views
        // and shows curriculumTop; portrait reverses each change.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            Log.d("TheCurriculumActivity", "横屏");
            setStatusBarVisibility(false);
            mViewBinding.toolBar.toolBar.setVisibility(View.GONE);
            mViewBinding.select.setVisibility(View.GONE);
            mViewBinding.curriculumBottom.setVisibility(View.GONE);
            mViewBinding.curriculumTop.setVisibility(View.VISIBLE);
            mViewBinding.statusBar.setVisibility(View.GONE);
            mViewBinding.statusBar1.setVisibility(View.GONE);
        } else {
            setStatusBarVisibility(true);
            Log.d("TheCurriculumActivity", "竖屏");
            mViewBinding.toolBar.toolBar.setVisibility(View.VISIBLE);
            mViewBinding.select.setVisibility(View.VISIBLE);
            mViewBinding.curriculumBottom.setVisibility(View.VISIBLE);
            mViewBinding.curriculumTop.setVisibility(View.GONE);
            mViewBinding.statusBar.setVisibility(View.VISIBLE);
            mViewBinding.statusBar1.setVisibility(View.VISIBLE);
        }

    }

    private void setStatusBarVisibility(boolean isVisible) {
        // true adds FLAG_FORCE_NOT_FULLSCREEN and false clears it, letting the window go full
        // screen.
        if (isVisible) {
            //显示状态栏
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        } else {
            //隐藏状态栏
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        }
    }

    @Override
    public void initView() {
        //下拉框弹出框
        setSelect();
        //周下拉弹出框
        setWeek();
        mAdapter = new GeneralCustomAdapter(this, new GeneralCustomAdapter.OnExcelPanelItemClickListener() {
            @Override
            public void onClick(Cell cell, int verticalPosition, int horizontalPosition) {
                Log.d("ClassTimetableActivity", "verticalPosition  " + verticalPosition + "  horizontalPosition  " + horizontalPosition);
                // Cells in the first and last period have an empty class from genCellData, so
                // tapping them opens no dialog.
                if (cell != null && StringUtils.isNotEmpty(cell.getClasss())) {
                    // Writes the stored nickname into the cell object held in the shared cells
                    // list, not into a copy, before the dialog reads it.
                    cell.setTeacher_name(SharedPreferenceUtils.getNickName());
                    // verticalPosition stays within 0..8 and indexes periodNames and periodTimes
                    // directly. horizontalPosition grows by eight with each history page, so the
                    // modulo wraps it: position 13 gives 13 % 8 = 5, which is "高一6班".
                    ClassTimeTableDialog dialog = new ClassTimeTableDialog(GeneralTimetableActivity.this, cell, classNames[horizontalPosition % classNames.length], periodNames[verticalPosition], periodTimes[verticalPosition]);
                    dialog.showDialog();
                }
            }
        });
        mAdapter.disableFooter();
        mAdapter.disableHeader();
        mViewBinding.contentContainer.setAdapter(mAdapter);
        // History loading reaches onLoadHistory through this listener; onLoadMore is also routed
        // here but does nothing.
        mViewBinding.contentContainer.setOnLoadMoreListener(this);
        mAdapter1 = new Nav1Adapter(this, subjectFilters);
        mViewBinding.gv1.setAdapter(mAdapter1);
        mAdapter2 = new Nav2Adapter(this, teacherFilters);
        mViewBinding.gv2.setAdapter(mAdapter2);
    }

    private void setWeek() {
        mWeekBgDimPop = new EasyPopup(this)
                .setContentView(R.layout.curriculum_week_list)
                .setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true)
                .setWidth(ScreenUtils.getScreenWidth())
                .setDimView(mViewBinding.content)
                .setDimColor(Color.parseColor("#858687"))
                .createPopup();
        RecyclerView rv = mWeekBgDimPop.getView(R.id.week_rv);
        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Picking a week closes the popup, resets both drawer filters to index 0 ("全部") and
        // reloads the grid from scratch.
        SelectWeekAdapter adapter = new SelectWeekAdapter(this, 0, new SelectWeekAdapter.onSeletWeekOnclickListener() {
            @Override
            public void onclick(int position) {
                mWeekBgDimPop.dismiss();
                mAdapter1.setCurrent(0);
                mAdapter2.setCurrent(0);
                // Position 0 shows "本周"; any other position shows its 1-based number, so position
                // 2 gives "第3周".
                mViewBinding.toolBar.toolBarTitle.setText(position == 0 ? "本周" : "第" + (position + 1) + "周");
                getData();
            }
        });
        rv.setAdapter(adapter);
    }


    private void setSelect() {
        mAnyBgDimPop = new EasyPopup(this)
                .setContentView(R.layout.curriculum_select_list)
                .setFocusAndOutsideEnable(true)//获取焦点、点击外部自动消失
                .setBackgroundDimEnable(true)//弹窗背景变灰
                .setWidth(ScreenUtils.getScreenWidth())
                .setDimView(mViewBinding.content)
                .setDimColor(Color.parseColor("#858687"))//设置背景颜色
                .createPopup();
        ListView listView = mAnyBgDimPop.getView(R.id.select_lv);
        mAdapter3 = new SelectAdapter(this, week);
        listView.setAdapter(mAdapter3);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The same popup and adapter serve all three selectors. Only the array passed to
                // mAdapter3.setData in onClick changes what it lists.
                mAnyBgDimPop.dismiss();
                // type is set in onClick together with setData, so position indexes the same array
                // the popup is listing: 0 week, 1 classes, 2 levels.
                if (type == 0) {
                    mViewBinding.select1Text.setText(week[position]);
                } else if (type == 1) {
                    mViewBinding.select2Text.setText(classes[position]);
                } else {
                    mViewBinding.select3Text.setText(levels[position]);
                    if (!("1班".equals(mViewBinding.select1Text.getText().toString()))) {
                        getData();
                    }
                }
            }
        });
    }

    @Override
    public void initData() {
        getData();
    }

    private void getData() {
        // The progress dialog stays up until the handler runs dismissDialog about one second
        // later.
        showDialog();
        moreStartTime = Calendar.getInstance().getTimeInMillis();
        // Example: if now is T, moreStartTime = T and historyStartTime = T − 8 × 86,400,000 = T −
        // 691,200,000.
        historyStartTime = moreStartTime - ONE_DAY * PAGE_SIZE;
        // Drops any page still queued from an earlier load, so it cannot land in the lists after
        // they are cleared below.
        loadDataHandler.removeCallbacksAndMessages(null);
        cells.clear();
        colTitles.clear();
        rowTitles.clear();
        // Rebuilds exactly ROW_SIZE empty inner lists; the handler indexes cells.get(i) for each
        // of genCellData's nine lists and needs every one to exist.
        for (int i = 0; i < ROW_SIZE; i++) {
            cells.add(new ArrayList<Cell>());
        }
        loadData(moreStartTime, false);
    }

    private Handler loadDataHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Unboxes the Long set in loadData; arg1 picks the branch: 1 prepends a history page,
            // and any other value appends.
            long startTime = (long) msg.obj;
            List<RowTitle> rowTitles = genRowData(startTime);
            List<List<Cell>> cells = genCellData();
            if (msg.arg1 == 1) {
                historyStartTime -= PAGE_SIZE * ONE_DAY;
                // New titles go in front; each inner cell list is prepended the same way, so
                // titles and cells keep the same column order.
                GeneralTimetableActivity.this.rowTitles.addAll(0, rowTitles);//添加到头
                for (int i = 0; i < cells.size(); i++) {
                    GeneralTimetableActivity.this.cells.get(i).addAll(0, cells.get(i));
                }
                if (mViewBinding.contentContainer != null) {
                    // Tells the panel how many leading items were just inserted at the front.
                    mViewBinding.contentContainer.addHistorySize(PAGE_SIZE);
                }
            } else {
                moreStartTime += PAGE_SIZE * ONE_DAY;
                GeneralTimetableActivity.this.rowTitles.addAll(rowTitles);//添加到尾
                for (int i = 0; i < cells.size(); i++) {
                    GeneralTimetableActivity.this.cells.get(i).addAll(cells.get(i));
                }
            }
            // Period titles do not depend on the page, so they are built only on the first load
            // after getData clears them.
            if (colTitles.size() == 0) {
                colTitles.addAll(genColData());
            }
            // Passes the same shared lists every time, so the adapter always sees every page
            // loaded so far.
            mAdapter.setAllData(colTitles, GeneralTimetableActivity.this.rowTitles, GeneralTimetableActivity.this.cells);
            // Clearing the flag here, after the data is in place, lets the next onLoadHistory go
            // ahead.
            isLoading = false;
            dismissDialog();
        }
    };

    private void loadData(long startTime, boolean isHistory) {
        isLoading = true;
        Message message = new Message();
        if (isHistory) {
            // 1 marks a history page and 2 a forward page; the handler tests only for 1.
            message.arg1 = 1;
        } else {
            message.arg1 = 2;
        }
        message.obj = new Long(startTime);
        // The one-second delay runs on the main thread; onDestroy and getData both remove pending
        // messages so a late one is not handled.
        loadDataHandler.sendMessageDelayed(message, 1000);
    }

    @Override
    public void initListener() {
        mViewBinding.select1.setOnClickListener(this);
        mViewBinding.select2.setOnClickListener(this);
        mViewBinding.select3.setOnClickListener(this);
        mViewBinding.changeScreenFull.setOnClickListener(this);
        mViewBinding.curriculumBack.setOnClickListener(this);
        mViewBinding.curriculumNoFull.setOnClickListener(this);
        mViewBinding.navCancle.setOnClickListener(this);
        mViewBinding.navOk.setOnClickListener(this);
        mViewBinding.gv1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Log.d("TheCurriculumActivity", "点击  " + position);
                // Selection is only recorded here. Cells are filtered when nav_ok is pressed, not
                // when an item is tapped.
                mAdapter1.setCurrent(position);

            }
        });
        mViewBinding.gv2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mAdapter2.setCurrent(position);

            }
        });
        ((DrawerLayout) mViewBinding.getRoot()).addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {

            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
    }

    /**
     * Row titles come only from classNames, so every page yields the same 8 class titles regardless of
     * startTime.
     */
    private List<RowTitle> genRowData(long startTime) {
        List<RowTitle> rowTitles = new ArrayList<>();
        Random random = new Random();
        // Adds one RowTitle per class name, eight in all, whose week string holds the class name.
        for (int i = 0; i < classNames.length; i++) {
            RowTitle rowTitle = new RowTitle();
            rowTitle.setWeekString(classNames[i]);
            rowTitles.add(rowTitle);
        }
        return rowTitles;
    }

    private List<ColTitle> genColData() {
        List<ColTitle> colTitles = new ArrayList<>();
        // Pairs periodNames[i] with periodTimes[i], giving nine titles in period order.
        for (int i = 0; i < periodNames.length; i++) {
            ColTitle colTitle = new ColTitle();
            colTitle.setRoomNumber(periodNames[i]);
            colTitle.setRoomTypeName(periodTimes[i]);
            colTitles.add(colTitle);
        }
        return colTitles;
    }

    private List<List<Cell>> genCellData() {
        List<List<Cell>> cells = new ArrayList<>();
        // Builds ROW_SIZE lists of PAGE_SIZE cells: nine periods by eight classes, 72 cells per
        // page.
        for (int i = 0; i < ROW_SIZE; i++) {
            List<Cell> cellList = new ArrayList<>();
            cells.add(cellList);

            for (int j = 0; j < PAGE_SIZE; j++) {
                Cell cell = new Cell();
                Random random = new Random();
                int subjectIndex = random.nextInt(subject.length);
                // Ranges over 0..teacherFilters.length-2 and is shifted by one below, so with 7 entries the
                // teacher index is 1..6 and never "全部".
                int teacherIndex = random.nextInt(teacherFilters.length - 1);
                // Index 0 is the first period and ROW_SIZE − 1 the last; both get an empty class,
                // which also makes the click handler ignore them.
                if (i == ROW_SIZE - 1 || i == 0) {
                    cell.setClasss("");
                } else {
                    cell.setClasss(subject[subjectIndex]);
                }
                // teacherIndex is 0..5, so the +1 lands on entries 1..6; every cell, including
                // empty-class ones, gets a teacher.
                cell.setTeacher(teacherFilters[teacherIndex + 1]);
                cellList.add(cell);
            }
        }
        return cells;
    }

    @Override
    public void onLoadMore() {
    }

    @Override
    public void onLoadHistory() {
        // Ignores the request while a page is pending; otherwise it queues a page starting at
        // historyStartTime, which the handler then moves back eight days.
        if (!isLoading) {
            loadData(historyStartTime, true);
        }
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.select_1) {
            // The current label text is passed along with the array, and type records which array
            // the popup now lists.
            mAdapter3.setData(week, mViewBinding.select1Text.getText().toString());
            type = 0;
            mAnyBgDimPop.showAsDropDown(mViewBinding.select);
        } else if (id == R.id.select_2) {
            // The second selector opens only once the first label is no longer "全部"; otherwise a
            // centered toast is shown.
            if (!"全部".equals(mViewBinding.select1Text.getText().toString())) {
                type = 1;
                mAdapter3.setData(classes, mViewBinding.select2Text.getText().toString());
                mAnyBgDimPop.showAsDropDown(mViewBinding.select);
            } else {
                ToastUtil.showLongCenterToast(this, "请先选择班级");
            }
        } else if (id == R.id.select_3) {
            // Same gate one level down: the third selector needs the second label set to something
            // other than "全部".
            if (!"全部".equals(mViewBinding.select2Text.getText().toString())) {
                type = 2;
                mAdapter3.setData(levels, mViewBinding.select3Text.getText().toString());
                mAnyBgDimPop.showAsDropDown(mViewBinding.select);
            } else {
                ToastUtil.showLongCenterToast(this, "请先选择班级");
            }
        } else if (id == R.id.change_screen_full) {
            // Requesting landscape triggers onConfigurationChanged, which hides the toolbars;
            // curriculum_back requests portrait again.
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else if (id == R.id.curriculum_back) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else if (id == R.id.nav_cancle) {
            ((DrawerLayout) mViewBinding.getRoot()).closeDrawer(Gravity.RIGHT);
        } else if (id == R.id.nav_ok) {
            ((DrawerLayout) mViewBinding.getRoot()).closeDrawer(Gravity.RIGHT);
            // Sets visibility for every loaded cell: a subject mismatch hides it first, and only
            // cells passing the subject test are checked for teacher. Example: subject "数学" with
            // teacher "全部" shows every 数学 cell and hides the empty-class first and last periods.
            for (List<Cell> row : cells) {
                for (Cell cell : row) {
                    if (!"全部".equals(mAdapter1.getCurrentStr()) && !mAdapter1.getCurrentStr().equals(cell.getClasss())) {
                        cell.setIsshow(false);
                    } else {
                        if (!"全部".equals(mAdapter2.getCurrentStr()) && !mAdapter2.getCurrentStr().equals(cell.getTeacher())) {
                            cell.setIsshow(false);
                        } else {
                            cell.setIsshow(true);
                        }
                    }
                }
            }
            // The adapter already holds these cell objects, so a redraw is enough to apply the new
            // flags.
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onBackPressed() {
        boolean drawerOpen = ((DrawerLayout) mViewBinding.getRoot()).isDrawerOpen(mViewBinding.navView);

        // Back leaves landscape first, then closes an open drawer, and finishes the activity only
        // when neither applies. This checks the requested orientation, which only the two buttons
        // set.
        if (this.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else if (drawerOpen) {
            ((DrawerLayout) mViewBinding.getRoot()).closeDrawer(Gravity.RIGHT);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any queued page so the handler does not touch the views or adapter after the
        // activity is destroyed.
        loadDataHandler.removeCallbacksAndMessages(null);
    }
}
