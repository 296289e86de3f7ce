/*
 * Shows a class timetable as a scrollable grid of days by periods, filled with randomly generated
 * subjects, with popups to pick class, level and week and a side drawer that filters cells by
 * subject. Every reload goes through getData, which resets both time cursors, clears the shared
 * lists rowTitles, colTitles and cells, and queues one delayed message. loadDataHandler later
 * builds a page of seven days, appends it (or prepends it for history) and pushes all three lists
 * to mAdapter. onLoadHistory queues more history pages only while no load is pending. Landscape
 * hides the toolbar and select bars, and Back first returns to portrait, then closes the drawer.
 */
package com.lorvavo.education.school.cloud.classschedulecardmodule.ui.activity;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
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
import com.lorvavo.education.school.cloud.classschedulecardmodule.databinding.ActivityClassTimetableBinding;
import com.lorvavo.education.school.cloud.classschedulecardmodule.ui.adapter.ClassCustomAdapter;
import com.lorvavo.education.school.cloud.classschedulecardmodule.ui.adapter.Nav1Adapter;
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

/**
 * Serves as the panel's load listener and as the single click listener for the select bars, screen
 * toggles and drawer buttons, which onClick tells apart by view id.
 */
public class ClassTimetableActivity extends BaseActivity<ActivityClassTimetableBinding> implements ExcelPanel.OnLoadMoreListener, View.OnClickListener {

    /**
     * 每一天的毫秒值
     */
    public static final long ONE_DAY = 24 * 3600 * 1000;
    /**
     * periodNames and periodTimes are parallel: index i of one names the period and index i of the other gives
     * its time. genColData and the cell dialog both read them by the same index, so they must stay
     * the same length.
     */
    public static final String[] periodNames = {"早自习", "第一节", "第二节", "第三节", "第四节", "第五节", "第六节", "第七节", "晚自习"};
    public static final String periodTimes[] = {"7:00-7:30", "8:30-9:10", "9:20-10:00", "10:10-10:50", "11:00-11:40", "14:30-15:10",
            "15:20-16:00", "16:10-16:50", "19:30-21:00"};
    /**
     * Day labels with Monday first; their count sets PAGE_SIZE, and genRowData emits them in this
     * order for every page.
     */
    public static final String[] week = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
    /**
     * Drawer filter choices; index 0, 全部, matches every cell in the nav_ok filter, and any other
     * entry matches only a cell whose subject is the same string.
     */
    public static final String[] subjectFilters = {"全部", "语文", "数学", "英语", "地理", "物理", "化学", "生物"};
    /**
     * Pool from which genCellData picks a random subject for each filled cell.
     */
    public static final String[] subject = {"语文", "数学", "英语", "地理", "物理", "化学", "生物"};
    /**
     * classes and levels feed the same popup list, and the type field decides which array a tapped
     * position indexes.
     */
    public static final String[] classes = {"初一", "初二", "初三", "高一", "高二", "高三"};
    public static final String[] levels = {"一班", "二班", "三班", "四班", "五班", "六班"};
    /**
     * PAGE_SIZE is 7 day entries per loaded page, and ROW_SIZE is 9, one inner list of cells per
     * period.
     */
    public static final int PAGE_SIZE = week.length;
    public static final int ROW_SIZE = periodNames.length;
    /**
     * rowTitles holds one entry per loaded day, colTitles one per period, and cells is indexed
     * [period][day]; each inner list must stay as long as rowTitles, which the handler keeps by
     * adding PAGE_SIZE to both on every load.
     */
    private List<RowTitle> rowTitles = new ArrayList<>();
    private List<ColTitle> colTitles = new ArrayList<>();
    private List<List<Cell>> cells = new ArrayList<>();
    /**
     * Start time handed to the next forward page; it begins at the current time and moves ahead
     * seven days after each forward load.
     */
    private long moreStartTime;
    /**
     * Start time for the next history page; it begins seven days before moreStartTime and moves
     * back seven days after each history load.
     */
    private long historyStartTime;
    /**
     * True from loadData until the handler has pushed the page; only onLoadHistory checks it.
     */
    private boolean isLoading;
    private EasyPopup mAnyBgDimPop;
    private EasyPopup mWeekBgDimPop;
    private ClassCustomAdapter mAdapter;
    private Nav1Adapter mAdapter1;
    private SelectAdapter mAdapter3;
    /**
     * 0 when the shared popup lists classes, 1 when it lists levels; set in onClick before the
     * popup opens.
     */
    private int type;

    /**
     * Created with no looper argument, so messages run on the thread that builds the activity,
     * where the views and lists are touched.
     */
    private Handler loadDataHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // loadData puts a boxed Long in obj; the cast unboxes it.
            long startTime = (long) msg.obj;
            List<RowTitle> newRowTitles = genRowData(startTime);
            // newCells has ROW_SIZE lists, and the loops below call cells.get(i) for each one, so
            // cells must already hold ROW_SIZE inner lists, which getData creates.
            List<List<Cell>> newCells = genCellData();
            if (msg.arg1 == 1) {
                //load history
                historyStartTime = historyStartTime - PAGE_SIZE * ONE_DAY;
                // History pages go in front: day titles and each period's cells are inserted at
                // index 0 so that columns stay aligned.
                rowTitles.addAll(0, newRowTitles);
                for (int i = 0; i < newCells.size(); i++) {
                    cells.get(i).addAll(0, newCells.get(i));
                }
                // Reports the PAGE_SIZE entries that were inserted ahead of the existing ones to
                // the panel.
                if (mViewBinding.contentContainer != null)
                    mViewBinding.contentContainer.addHistorySize(PAGE_SIZE);
            } else {
                moreStartTime = moreStartTime + PAGE_SIZE * ONE_DAY;
                rowTitles.addAll(newRowTitles);
                for (int i = 0; i < newCells.size(); i++) {
                    cells.get(i).addAll(newCells.get(i));
                }
            }
            // colTitles is emptied only by getData, so period titles are built once per reload and
            // not again for history pages.
            if (colTitles.size() == 0) {
                colTitles.addAll(genColData());
            }
            mAdapter.setAllData(colTitles, rowTitles, cells);
            isLoading = false;
            // Closes the loading dialog that getData opened.
            dismissDialog();
        }
    };

    @Override
    protected void onInitAttribute(BaseAttribute baseAttribute) {
        baseAttribute.mLayoutId = R.layout.activity_class_timetable;
    }

    @Override
    protected boolean setStatusBar() {
        return false;
    }

    /**
     * 初始化toolbar
     */
    @Override
    public void initToolBar() {
        // Keeps the status bar shown in the starting portrait layout.
        setStatusBarVisibility(true);
        setSupportActionBar(mViewBinding.toolBar.toolBar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            mViewBinding.toolBar.toolBar.setNavigationIcon(R.drawable.ic_appbar_back);
            mViewBinding.toolBar.toolBarTitle.setText(R.string.this_week);
            // The root view is cast to DrawerLayout, so the layout's root must be one; the drawer
            // opens from the right edge.
            mViewBinding.toolBar.screen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((DrawerLayout) mViewBinding.getRoot()).openDrawer(Gravity.RIGHT);
                }
            });

            //周数选择
            mViewBinding.toolBar.toolBarTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the popup built in setWeek, so setWeek must have run before the title
                    // is tapped.
                    mWeekBgDimPop.showAsDropDown(mViewBinding.toolBar.toolBar);
                }
            });
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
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
            mViewBinding.root.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            mViewBinding.toolBar.toolBar.setVisibility(View.VISIBLE);
            mViewBinding.select.setVisibility(View.VISIBLE);
            mViewBinding.curriculumBottom.setVisibility(View.VISIBLE);
            mViewBinding.curriculumTop.setVisibility(View.GONE);
            mViewBinding.statusBar.setVisibility(View.VISIBLE);
            mViewBinding.statusBar1.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Adding FLAG_FORCE_NOT_FULLSCREEN keeps the status bar shown, and clearing it removes that
     * override for landscape.
     */
    private void setStatusBarVisibility(boolean isVisible) {
        if (isVisible) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        }
    }

    @Override
    public void initView() {
        //设置班级布局
        setSelect();
        mAdapter = new ClassCustomAdapter(this, (cell, verticalPosition, horizontalPosition) -> {
            Log.d("ClassTimetableActivity", "verticalPosition  " + verticalPosition + "  horizontalPosition  " + horizontalPosition);
            // Cells with an empty subject open no dialog. horizontalPosition modulo PAGE_SIZE
            // indexes week (day) and verticalPosition indexes periodNames and periodTimes (period).
            if (cell != null && StringUtils.isNotEmpty(cell.getClasss())) {
                // The nickname is written onto the Cell object itself, so the cell keeps it after
                // the dialog closes.
                cell.setTeacher_name(SharedPreferenceUtils.getNickName());
                // After one history load the grid has 14 day columns; horizontalPosition 9 gives 9
                // % 7 = 2, which is 周三, because every page starts at 周一.
                ClassTimeTableDialog dialog = new ClassTimeTableDialog(this, cell, week[horizontalPosition % PAGE_SIZE], periodNames[verticalPosition], periodTimes[verticalPosition]);
                dialog.showDialog();
            }
        });
        mAdapter.disableFooter();
        mAdapter.disableHeader();
        // Through setOnLoadMoreListener, edge scrolling of the panel reaches onLoadMore and
        // onLoadHistory.
        mViewBinding.contentContainer.setAdapter(mAdapter);
        mViewBinding.contentContainer.setOnLoadMoreListener(this);
        setNavGv();
        //设置周数布局
        setWeek();
    }

    private void setNavGv() {
        mAdapter1 = new Nav1Adapter(this, subjectFilters);
        mViewBinding.gv1.setAdapter(mAdapter1);
    }

    /**
     * 周数选择
     */
    private void setWeek() {
        mWeekBgDimPop = new EasyPopup(this)
                .setContentView(R.layout.curriculum_week_list)
                .setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true)
                .setWidth(ScreenUtils.getScreenWidth())
                .setDimView(mViewBinding.content)
                .setDimColor(Color.parseColor("#858687"))
                .createPopup();

        RecyclerView rv = (RecyclerView) mWeekBgDimPop.getView(R.id.week_rv);
        // Week numbers scroll horizontally inside the full-width popup.
        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        SelectWeekAdapter adapter = new SelectWeekAdapter(this, 0, new SelectWeekAdapter.onSeletWeekOnclickListener() {
            @Override
            public void onclick(int position) {
                mAdapter.setWeekNum(position);
                mAdapter.TopnotifyDataSetChanged();
                mWeekBgDimPop.dismiss();
                // Choosing a week resets the subject filter to index 0, which is 全部 in subjectFilters, and
                // then reloads all data.
                mAdapter1.setCurrent(0);
                // position is zero-based: 0 shows 本周, and 2 shows 第3周.
                mViewBinding.toolBar.toolBarTitle.setText(position == 0 ? "本周" : "第" + (position + 1) + "周");
                // getData regenerates every cell at random, so the grid content changes on each
                // week pick.
                getData();
            }
        });
        rv.setAdapter(adapter);
    }

    private void setSelect() {
        // One popup serves both the class choice and the level choice; onClick refills its adapter
        // and sets type before showing it.
        mAnyBgDimPop = new EasyPopup(this)
                .setContentView(R.layout.curriculum_select_list)
                .setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true)
                .setWidth(ScreenUtils.getScreenWidth())
                .setDimView(mViewBinding.content)
                .setDimColor(Color.parseColor("#858687"))
                .createPopup();
        ListView listView = (ListView) mAnyBgDimPop.getView(R.id.select_lv);
        mAdapter3 = new SelectAdapter(this, classes);
        listView.setAdapter(mAdapter3);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mAnyBgDimPop.dismiss();
                // A class pick only updates its label and does not reload; a level pick reloads,
                // but only after a class other than 全部 is chosen.
                if (type == 0) {
                    mViewBinding.select1Text.setText(classes[position]);
                } else {
                    if (!"全部".equals(mViewBinding.select1Text.getText().toString())) {
                        mViewBinding.select2Text.setText(levels[position]);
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
        // showDialog is matched by dismissDialog in the handler.
        showDialog();
        moreStartTime = Calendar.getInstance().getTimeInMillis();
        historyStartTime = moreStartTime - ONE_DAY * PAGE_SIZE;
        // Drops any queued page so that a load sent before this reset cannot add to the lists
        // cleared below.
        loadDataHandler.removeCallbacksAndMessages(null);
        cells.clear();
        colTitles.clear();
        rowTitles.clear();
        // One empty inner list per period, which the handler's cells.get(i) calls need.
        for (int i = 0; i < ROW_SIZE; i++) {
            cells.add(new ArrayList<>());
        }
        loadData(moreStartTime, false);
    }

    /**
     * The handler builds the page 1000 ms later; arg1 1 marks history, and the handler treats any
     * other value, here 2, as a forward page.
     */
    private void loadData(long startTime, boolean isHistoryData) {
        isLoading = true;
        Message message = new Message();
        message.arg1 = isHistoryData ? 1 : 2;
        message.obj = new Long(startTime);
        loadDataHandler.sendMessageDelayed(message, 1000);
    }

    @Override
    public void initListener() {
        mViewBinding.select1.setOnClickListener(this);
        mViewBinding.select2.setOnClickListener(this);
        mViewBinding.changeScreenFull.setOnClickListener(this);
        mViewBinding.curriculumBack.setOnClickListener(this);
        mViewBinding.curriculumNoFull.setOnClickListener(this);
        mViewBinding.navCancle.setOnClickListener(this);
        mViewBinding.navOk.setOnClickListener(this);
        // Tapping a subject only moves the highlight in mAdapter1; the filter is applied when
        // nav_ok is pressed.
        mViewBinding.gv1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Log.d("TheCurriculumActivity", "点击  " + position);
                mAdapter1.setCurrent(position);
            }
        });
        ((DrawerLayout) mViewBinding.getRoot()).addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {

            }

            @Override
            public void onDrawerClosed(View drawerView) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
    }

    /**
     * Builds one RowTitle per week entry, 周一 through 周日, so every page gets the same seven labels.
     */
    private List<RowTitle> genRowData(long startTime) {
        List<RowTitle> rowTitles = new ArrayList<>();
        new Random();
        for (int i = 0; i < week.length; i++) {
            RowTitle rowTitle = new RowTitle();
            rowTitle.setWeekString(week[i]);
            rowTitles.add(rowTitle);
        }
        return rowTitles;
    }

    /**
     * Pairs each period name with its time by index; ColTitle stores the name in roomNumber and
     * the time in roomTypeName.
     */
    private List<ColTitle> genColData() {

        List<ColTitle> colTitles = new ArrayList<>();
        for (int i = 0; i < periodNames.length; i++) {
            ColTitle colTitle = new ColTitle();
            colTitle.setRoomNumber(periodNames[i]);
            colTitle.setRoomTypeName(periodTimes[i]);
            colTitles.add(colTitle);
        }
        return colTitles;
    }

    /**
     * Returns ROW_SIZE lists of PAGE_SIZE cells, a fresh Random drawing an index from 0 to 6 for
     * each cell.
     */
    private List<List<Cell>> genCellData() {
        List<List<Cell>> cells = new ArrayList<>();
        //不需要固定样式，用random随机来填充数据
        for (int i = 0; i < ROW_SIZE; i++) {
            List<Cell> cellList = new ArrayList<>();
            cells.add(cellList);
            for (int j = 0; j < PAGE_SIZE; j++) {
                Cell cell = new Cell();
                Random random = new Random();
                int subjectIndex = random.nextInt(subject.length);
                // Blank cells: the first period (早自习), the last two days (周六, 周日) and the last
                // period (晚自习), which ends up blank on every day. For example, i = 3, j = 2 gets a
                // subject, and i = 8, j = 1 stays blank.
                if ((j < PAGE_SIZE - 2 && i == ROW_SIZE - 1) ||
                        j >= PAGE_SIZE - 2 || i == 0) {
                    cell.setClasss("");
                } else {
                    cell.setClasss(subject[subjectIndex]);
                }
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
        // Only one load may be queued at a time, so scroll events during the 1000 ms delay are
        // ignored.
        if (!isLoading) {
            loadData(historyStartTime, true);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.select_1) {
            // The popup shows the class list with the current label passed as the selected entry.
            mAdapter3.setData(classes, mViewBinding.select1Text.getText().toString());
            type = 0;
            mAnyBgDimPop.showAsDropDown(mViewBinding.select);
        } else if (id == R.id.select_2) {
            // The level popup opens only after a class other than 全部 is chosen; otherwise a toast
            // asks for a class first.
            if (!"全部".equals(mViewBinding.select1Text.getText().toString())) {
                type = 1;
                mAdapter3.setData(levels, mViewBinding.select2Text.getText().toString());
                mAnyBgDimPop.showAsDropDown(mViewBinding.select);
            } else {
                ToastUtil.showLongCenterToast(this, "请先选择班级");
            }
        } else if (id == R.id.change_screen_full) {
            //全屏显示
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else if (id == R.id.curriculum_no_full) {
            // no action
        } else if (id == R.id.curriculum_back) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else if (id == R.id.nav_cancle) {
            ((DrawerLayout) mViewBinding.getRoot()).closeDrawer(Gravity.RIGHT);
        } else if (id == R.id.nav_ok) {
            ((DrawerLayout) mViewBinding.getRoot()).closeDrawer(Gravity.RIGHT);
            // Marks only the cells loaded so far: with 数学 chosen, a 数学 cell is shown and both
            // blank cells and other subjects are hidden; with 全部 every cell is shown.
            for (List<Cell> row : cells) {
                for (Cell cell : row) {
                    if ("全部".equals(mAdapter1.getCurrentStr()) || mAdapter1.getCurrentStr().equals(cell.getClasss())) {
                        cell.setIsshow(true);
                    } else {
                        cell.setIsshow(false);
                    }
                }
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onBackPressed() {
        // getRequestedOrientation reports what was requested, so the landscape branch applies only
        // after change_screen_full asked for landscape.
        boolean drawerOpen = ((DrawerLayout) mViewBinding.getRoot()).isDrawerOpen(mViewBinding.navView);
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            //横屏返回至竖屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else if (drawerOpen) {
            ((DrawerLayout) mViewBinding.getRoot()).closeDrawer(Gravity.RIGHT);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a page still queued so that the handler does not update views after destruction.
        loadDataHandler.removeCallbacksAndMessages(null);
    }
}
