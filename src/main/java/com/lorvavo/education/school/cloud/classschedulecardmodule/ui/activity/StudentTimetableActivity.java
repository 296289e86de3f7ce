/*
 * Shows a student's weekly timetable as a grid of nine periods by seven days, filled with randomly
 * generated sample lessons. getData resets the shared lists and timestamps, and loadData posts a
 * delayed message that loadDataHandler turns into one page of day titles and cells. That page is
 * appended for the current week or prepended when the grid asks for history. Grade, class and
 * student are picked in that order through one shared popup whose meaning is held in type, and a
 * week popup reloads the grid. A side drawer hides cells that do not match the chosen subject and
 * teacher, a SelectSearchStudentEvent received over EventBus sets the student name, and a button
 * switches to a landscape layout.
 */
package com.lorvavo.education.school.cloud.classschedulecardmodule.ui.activity;

import android.content.Intent;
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

import com.google.gson.Gson;
import com.lorvavo.education.school.cloud.classschedulecardmodule.R;
import com.lorvavo.education.school.cloud.classschedulecardmodule.bean.Cell;
import com.lorvavo.education.school.cloud.classschedulecardmodule.bean.ColTitle;
import com.lorvavo.education.school.cloud.classschedulecardmodule.bean.RowTitle;
import com.lorvavo.education.school.cloud.classschedulecardmodule.databinding.ActivityStudentTimetableBinding;
import com.lorvavo.education.school.cloud.classschedulecardmodule.event.SelectSearchStudentEvent;
import com.lorvavo.education.school.cloud.classschedulecardmodule.ui.adapter.CustomAdapter;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class StudentTimetableActivity extends BaseActivity<ActivityStudentTimetableBinding> implements ExcelPanel.OnLoadMoreListener, View.OnClickListener {

    /**
     * 24*60*60*1000 is 86,400,000 ms, so one page of PAGE_SIZE days spans 604,800,000 ms, the step
     * both page timestamps move by.
     */
    public static final long ONE_DAY = 24 * 60 * 60 * 1000L;
    /**
     * Period names. They run parallel by index to periodTimes, and their 9 entries match ROW_SIZE.
     */
    public static final String[] periodNames = new String[]{"早自习", "第一节", "第二节", "第三节", "第四节", "第五节", "第六节", "第七节", "晚自习"};
    public static final String[] periodTimes = new String[]{"7:00-7:30", "8:30-9:10", "9:20-10:00", "10:10-10:50", "11:00-11:40", "14:30-15:10", "15:20-16:00", "16:10-16:50", "19:30-21:00"};
    public static final String[] week = new String[]{"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
    public static final String[] subjectFilters = new String[]{"全部", "语文", "数学", "英语", "物理", "化学", "生物"};
    public static final String[] subject = new String[]{"语文", "数学", "英语", "地理", "物理", "化学", "生物", ""};
    public static final String[] teacherFilters = new String[]{"全部", "王一鸣", "李春生", "赵云飞", "孙立军", "周小梅", "吴秀兰"};
    public static final String[] classes = new String[]{"初一", "初二", "初三", "高一", "高二", "高三"};
    public static final String[] levels = new String[]{"一班", "二班", "三班", "四班", "五班", "六班"};
    public static final String[] students = new String[]{"陈子涵", "钱佳怡", "郑宇轩", "马思远", "林雨桐","何欣然"};
    public static final int PAGE_SIZE = 7;
    public static final int ROW_SIZE = 9;

    private List<RowTitle> rowTitles = new ArrayList<>();
    private List<ColTitle> colTitles = new ArrayList<>();
    /**
     * The outer list holds one row per period (ROW_SIZE), and each inner list grows by PAGE_SIZE
     * cells, one per day, with every loaded page.
     */
    private List<List<Cell>> cells = new ArrayList<>();
    /**
     * Start time for the next history page; it begins a week before now and moves back one week
     * each time a history page arrives.
     */
    private long historyStartTime;
    /**
     * True from loadData until the handler has merged the page, so onLoadHistory cannot queue a
     * second page while one is pending.
     */
    private boolean isLoading;
    /**
     * Start time for the next forward page; the handler moves it one week ahead after each forward
     * load.
     */
    private long moreStartTime;
    private CustomAdapter mAdapter;
    private EasyPopup mAnyBgDimPop;
    private Nav1Adapter mAdapter1;
    private Nav2Adapter mAdapter2;
    private SelectAdapter mAdapter3;
    private EasyPopup mWeekBgDimPop;
    /**
     * Records which list the shared select popup is showing: 0 grades, 1 classes, anything else
     * students. The popup's item click reads it.
     */
    private int type;

    @Override
    protected void onInitAttribute(BaseAttribute baseAttribute) {
        baseAttribute.mLayoutId = R.layout.activity_student_timetable;
    }

    @Override
    protected boolean setStatusBar() {
        return false;
    }

    @Override
    public void initToolBar() {
        // Adding FLAG_FORCE_NOT_FULLSCREEN keeps the status bar visible in portrait; landscape
        // clears it through the same helper.
        setStatusBarVisibility(true);
        setSupportActionBar(mViewBinding.toolBar.toolBar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            mViewBinding.toolBar.toolBar.setNavigationIcon(R.drawable.ic_appbar_back);
            mViewBinding.toolBar.toolBarTitle.setText(R.string.this_week);
            mViewBinding.toolBar.screen.setImageResource(R.drawable.icon_sousuo_white);
            // The search icon opens SearchStudentActivity; a student chosen there arrives later in
            // selectSearchStudent.
            mViewBinding.toolBar.screen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setClass(StudentTimetableActivity.this, SearchStudentActivity.class);
                    startActivity(intent);
                }
            });
            // Tapping the title opens the week popup built in setWeek, directly under the toolbar.
            mViewBinding.toolBar.toolBarTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mWeekBgDimPop.showAsDropDown(mViewBinding.toolBar.toolBar);
                }
            });
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The landscape branch hides the toolbar, selector bar, bottom bar and both status bar
        // views and shows the top bar; portrait reverses every one of these.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE){
            Log.d("TheCurriculumActivity", "横屏");
            setStatusBarVisibility(false);
            mViewBinding.toolBar.toolBar.setVisibility(View.GONE);
            mViewBinding.select.setVisibility(View.GONE);
            mViewBinding.curriculumBottom.setVisibility(View.GONE);
            mViewBinding.curriculumTop.setVisibility(View.VISIBLE);
            mViewBinding.statusBar.setVisibility(View.GONE);
            mViewBinding.statusBar1.setVisibility(View.GONE);
        }else {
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
        if (isVisible) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        }
    }


    @Override
    public void initView() {
        // EventBus throws if the same subscriber registers twice, so the check lets initView run
        // again without failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setSelect();
        setWeek();
        ((DrawerLayout) mViewBinding.getRoot()).setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED); //禁止滑动

        mAdapter = new CustomAdapter(this, new CustomAdapter.OnExcelPanelItemClickListener() {
            @Override
            public void onClick(Cell cell,int verticalPosition,int horizontalPosition) {
                Log.d("ClassTimetableActivity", "verticalPosition  " + verticalPosition + "  horizontalPosition  "+horizontalPosition);
                // Cells with an empty lesson name open no dialog. Before showing it, the cell's
                // teacher name is replaced by the stored nickname.
                if (cell != null && StringUtils.isNotEmpty(cell.getClasss())) {
                    cell.setTeacher_name(SharedPreferenceUtils.getNickName());//弹窗姓名用户姓名名
                    // verticalPosition indexes the period arrays periodNames and periodTimes. horizontalPosition
                    // modulo seven indexes the seven day labels, since every loaded page repeats them.
                    ClassTimeTableDialog dialog = new ClassTimeTableDialog( StudentTimetableActivity.this,cell,week[horizontalPosition % week.length],periodNames[verticalPosition],periodTimes[verticalPosition]
                    );
                    dialog.showDialog();
                }
            }
        });
        mAdapter.disableFooter();
        mAdapter.disableHeader();
        mViewBinding.contentContainer.setAdapter(mAdapter);
        mViewBinding.contentContainer.setOnLoadMoreListener(this);
        // gv1 and gv2 are the drawer's subject and teacher filter grids; their selected entries
        // are only read when the drawer's OK button is pressed.
        mAdapter1 = new Nav1Adapter(this,subjectFilters);
        mViewBinding.gv1.setAdapter(mAdapter1);
        mAdapter2 = new Nav2Adapter(this,teacherFilters);
        mViewBinding.gv2.setAdapter(mAdapter2);
        // Builds the heading from whatever the student selector shows at start, and builds it
        // again whenever a student is picked from the popup.
        mViewBinding.tvStudentTimeTable.setText(mViewBinding.select3Text.getText()+"的课程表");
    }

    private void setWeek() {
        mWeekBgDimPop = new EasyPopup(this)
                .setContentView(R.layout.curriculum_week_list)
                .setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true)
                .setWidth(ScreenUtils.getScreenWidth())//设置窗口宽度，不能大于屏幕
                .setDimView(mViewBinding.content)
                //设置背景阴影颜色
                .setDimColor(Color.parseColor("#858687"))
                .createPopup();
        // The week list scrolls horizontally; SelectWeekAdapter receives 0 as its first argument.
        RecyclerView rv = (RecyclerView) mWeekBgDimPop.getView(R.id.week_rv);
        rv.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL, false));
        SelectWeekAdapter adapter = new SelectWeekAdapter(this,0, new SelectWeekAdapter.onSeletWeekOnclickListener() {
            @Override
            public void onclick(int week) {
                // Picking a week resets both filters to their first entry ("全部") before reloading,
                // so no earlier filter hides cells in the new data.
                mWeekBgDimPop.dismiss();
                mAdapter.setWeekNum(week);//设置是第几周的数据
                mAdapter1.setCurrent(0);//设置科目第一项为选中
                mAdapter2.setCurrent(0);//设置老师第一项为选中
                mAdapter.TopnotifyDataSetChanged();//课程表重刷数据
                // Week index 0 shows "本周"; any other index is shown one-based, so index 2 gives
                // "第3周".
                mViewBinding.toolBar.toolBarTitle.setText(week == 0 ? "本周":"第"+(week +1) +"周");
                getData();//刷新数据
            }
        });
        rv.setAdapter(adapter);
    }

    private void setSelect() {
        mAnyBgDimPop = new EasyPopup(this)
                .setContentView(R.layout.curriculum_select_list)
                .setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true)
                .setWidth(ScreenUtils.getScreenWidth())//设置窗口宽度，不能大于屏幕
                .setDimView(mViewBinding.content)
                //设置背景阴影颜色
                .setDimColor(Color.parseColor("#858687"))
                .createPopup();
        // One ListView serves all three selectors; onClick swaps its data and sets type before
        // showing it.
        ListView listView = (ListView) mAnyBgDimPop.getView(R.id.select_lv);
        mAdapter3 = new SelectAdapter(this,classes);
        listView.setAdapter(mAdapter3);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mAnyBgDimPop.dismiss();
                // Example: after tapping select_2, type is 1, so picking position 2 writes
                // levels[2] into the class selector.
                if (type == 0){
                    mViewBinding.select1Text.setText(classes[position]);
                }else if (type == 1){
                    mViewBinding.select2Text.setText(levels[position]);
                }else {
                    mViewBinding.select3Text.setText(students[position]);
                    mViewBinding.tvStudentTimeTable.setText(mViewBinding.select3Text.getText()+"的课程表");
                    // Without braces this condition guards only the getData call; the heading
                    // above is updated either way.
                    if(!"张三".equals(mViewBinding.select3Text.getText().toString()))//这个等于张三时，不需要刷新列表
                    getData();
                }
            }
        });
    }


    @Override
    public void initData() {
        getData();

    }

    private void getData() {
        // showDialog here is matched by dismissDialog at the end of handleMessage, once the first
        // page is merged.
        showDialog();
        // Both page timestamps restart from now: forward loads begin at now, and history loads
        // begin seven days earlier.
        moreStartTime = Calendar.getInstance().getTimeInMillis();
        historyStartTime = moreStartTime - ONE_DAY * PAGE_SIZE;
        // Drops any pending page message so a page requested before the reset cannot land in the
        // lists cleared below.
        loadDataHandler.removeCallbacksAndMessages(null);
        cells.clear();
        colTitles.clear();
        rowTitles.clear();
        // Pre-creates one empty list per period so the handler's cells.get(i).addAll calls have a
        // target for every row.
        for (int i = 0; i < ROW_SIZE; i++) {
            cells.add(new ArrayList<Cell>());
        }
        // The first page of every reset is a forward page for the current week.
        loadData(moreStartTime, false);
    }

    private void loadData(long startTime, boolean isHistory) {
        isLoading = true;

        Message message = new Message();
        // arg1 carries the direction: 1 means a history page to prepend, 2 a forward page to
        // append.
        message.arg1 = isHistory ? 1 : 2;
        message.obj = new Long(startTime);
        // The one-second delay stands in for load time; the page is built later on the handler's
        // thread, not here.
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
                Log.d("TheCurriculumActivity", "点击  "+position);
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
     * Created without a Looper argument, so it binds to the thread that builds the activity and
     * runs handleMessage there, where views can be updated.
     */
    private Handler loadDataHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            long startTime = (Long) msg.obj;

            // Each message builds a fresh page of seven day titles and nine by seven cells. These
            // are local lists that shadow the fields and are merged into them below.
            List<RowTitle> rowTitles = genRowData(startTime);
            List<List<Cell>> cells = genCellData();
            if (msg.arg1 == 1) {
                // Moves the next history start back one week before the page is prepended.
                historyStartTime -= PAGE_SIZE * ONE_DAY;
                StudentTimetableActivity.this.rowTitles.addAll(0, rowTitles);
                // Each period row gets this page's seven cells at its front, so every row keeps
                // the same length as rowTitles.
                for (int i = 0; i < cells.size(); i++) {
                    StudentTimetableActivity.this.cells.get(i).addAll(0, cells.get(i));
                }
                //addHistorySize的参数值为新增多少行数据
                if (mViewBinding.contentContainer != null) {
                    // Tells the panel how many entries were added at the front, here PAGE_SIZE.
                    mViewBinding.contentContainer.addHistorySize(PAGE_SIZE);
                }
            } else {
                // Moves the next forward start ahead one week; forward pages add their cells at
                // the end of each period row.
                moreStartTime += PAGE_SIZE * ONE_DAY;
                StudentTimetableActivity.this.rowTitles.addAll(rowTitles);
                for (int i = 0; i < cells.size(); i++) {
                    StudentTimetableActivity.this.cells.get(i).addAll(cells.get(i));
                }
            }
            //setAllData中的数据，包含了所有的行数据和所有的列数据
            if (colTitles.size() == 0) {
                colTitles.addAll(genColData());
            }
            // Hands the panel the full merged lists, not just the new page, then clears isLoading
            // so another history load can start.
            mAdapter.setAllData(colTitles, StudentTimetableActivity.this.rowTitles, StudentTimetableActivity.this.cells);
            isLoading = false;
            dismissDialog();

        }

    };

    private List<RowTitle> genRowData(long startTime) {
        List<RowTitle> rowTitles = new ArrayList<>();
        Random random = new Random();
        // Row titles come only from the week array, so every page holds the same seven day labels
        // in order; startTime does not affect them.
        for (int i = 0; i < week.length; i++) {
            RowTitle rowTitle = new RowTitle();
            rowTitle.setWeekString(week[i]);
            rowTitles.add(rowTitle);
        }
        return rowTitles;
    }

    /**
     * One column title per period, pairing each name with its time range at the same index.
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

    private List<List<Cell>> genCellData() {
        List<List<Cell>> cells = new ArrayList<>();
        for (int i = 0; i < ROW_SIZE; i++) {
            List<Cell> cellList = new ArrayList<>();
            cells.add(cellList);
            for (int j = 0; j < PAGE_SIZE; j++) {
                Cell cell = new Cell();
                Random random = new Random();
                // subject ends with an empty entry, so even a weekday period can draw no lesson.
                int subjectIndex = random.nextInt(subject.length);//科目
                // The bound leaves out the "全部" entry at teacherFilters[0]. With 7 names, nextInt(6) gives 0
                // to 5, and the +1 below maps that to indexes 1 to 6.
                int teacherIndex = random.nextInt((teacherFilters.length - 1));//老师
                // Cells are emptied for the first period (i == 0), the last period (i == 8, every
                // day) and the last two days of the page (j >= 5). Example: i = 3, j = 2 gets a
                // random subject; i = 8, j = 6 is emptied by j >= 5.
                if (j < PAGE_SIZE - 2 && i == ROW_SIZE - 1  || j >= PAGE_SIZE - 2 || i == 0 ){// 周末、早自习和晚自习没有课程，其余随机设置科目
                    cell.setClasss("");
                }else{
                    cell.setClasss(subject[subjectIndex]);
                }
                // Every cell gets a teacher, even when its lesson name is empty.
                cell.setTeacher(teacherFilters[teacherIndex+1]);//随机设置老师的值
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
        // History loads while one is pending are ignored, so a page is requested only after the
        // last one has merged.
        if (!isLoading) {
            loadData(historyStartTime,   true);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The three selectors cascade. Each opens the shared popup with its own list and passes
        // the selector's current text to setData.
        if (id == R.id.select_1) {//年级选择
            mAdapter3.setData(classes,mViewBinding.select1Text.getText().toString());
            type = 0;
            mAnyBgDimPop.showAsDropDown(mViewBinding.select);
        } else if (id == R.id.select_2) {//班级选择
            // "年级" is the grade selector's unchosen text, so classes can be picked only after a
            // grade.
            if (!"年级".equals(mViewBinding.select1Text.getText().toString())){
                type = 1;
                mAdapter3.setData(levels,mViewBinding.select2Text.getText().toString());
                mAnyBgDimPop.showAsDropDown(mViewBinding.select);
            }else {
                ToastUtil.showLongCenterToast(this,"请先选择年级");
            }
        } else if (id == R.id.select_3) {//学生姓名选择
            // Students need a class first; when the class is unset, the toast asks for the grade
            // if that is unset too, otherwise for the class.
            if (!"班级".equals(mViewBinding.select2Text.getText().toString())){
                type = 2;
                mAdapter3.setData(students,mViewBinding.select3Text.getText().toString());
                mAnyBgDimPop.showAsDropDown(mViewBinding.select);
            }else {
                if ("年级".equals(mViewBinding.select1Text.getText().toString())){
                    ToastUtil.showLongCenterToast(this,"请先选择年级");
                }else {
                    ToastUtil.showLongCenterToast(this,"请先选择班级");
                }
            }
        } else if (id == R.id.change_screen_full) {//切换为横屏
            // The layout change itself happens in onConfigurationChanged when the new orientation
            // arrives.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else if (id == R.id.curriculum_back) {//切换为竖屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else if (id == R.id.nav_cancle) {//取消，关闭侧边栏
            ((DrawerLayout) mViewBinding.getRoot()).closeDrawer(Gravity.RIGHT); //关闭侧边栏
        } else if (id == R.id.nav_ok) {//确定，按筛选条件显示课程
            ((DrawerLayout) mViewBinding.getRoot()).closeDrawer(Gravity.RIGHT); //关闭侧边栏
            // A cell stays shown when the subject filter is "全部" or equals its lesson name, and
            // the teacher filter is "全部" or equals its teacher. Only cells already loaded are
            // marked, and the grid is redrawn afterwards.
            for (List<Cell> row : cells) {//每行是一节课在周一至周日的课程数据
                for (Cell cell : row) {
                    if (("全部".equals(mAdapter1.getCurrentStr()) || mAdapter1.getCurrentStr().equals(cell.getClasss())) && ("全部".equals(mAdapter2.getCurrentStr()) || mAdapter2.getCurrentStr().equals(cell.getTeacher()))){//科目为全部，或者科目与所选一致，老师为全部或者老师所选一致时，课程表显示正常，否则课程表为无课程
                        cell.setIsshow(true);
                    }else {
                        cell.setIsshow(false);
                    }
                }
            }
            mAdapter.notifyDataSetChanged();
        }

    }

    public void onBackPressed() {
        // Back first leaves landscape, then closes an open drawer, and only when neither applies
        // leaves the screen.
        boolean isOPen = ((DrawerLayout) mViewBinding.getRoot()).isDrawerOpen(mViewBinding.navView);//判断侧边栏是否打开
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE){//当为横屏时
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//切换为竖屏

        } else if (isOPen){
            ((DrawerLayout) mViewBinding.getRoot()).closeDrawer(Gravity.RIGHT);//关闭侧边栏

        }else {
            super.onBackPressed();//返回上一页
        }

    }

   @Subscribe
    public void selectSearchStudent(SelectSearchStudentEvent event){
        // Logs the whole event as JSON through Gson, then shows the picked student's name in the
        // student selector.
        Log.d("StudentTimetableActivit", new Gson().toJson(event));
        mViewBinding.select3Text.setText(event.getItem().getName());
    }



    protected void onDestroy() {
        super.onDestroy();
        // Removing pending page messages keeps the handler from updating views and showing data
        // after the activity is gone.
        loadDataHandler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
    }

}
