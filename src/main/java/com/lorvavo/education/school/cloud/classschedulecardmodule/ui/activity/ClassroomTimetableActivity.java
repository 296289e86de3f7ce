/*
 * Shows a weekly class timetable in an ExcelPanel grid, with the days of the week across and the
 * nine periods down. Users can open a cell's details, filter by subject and teacher from a drawer,
 * pick a week, and narrow a campus, building, floor and room chain. The timetable data is
 * generated at random. getData clears the shared title and cell lists and queues a page; one
 * second later loadDataHandler builds seven days of cells, appends them (or prepends them for
 * history loads) and hands all three lists to CustomAdapter. The isLoading field stops a second
 * history load while one is pending, and landscape mode swaps the toolbar and picker bar for a top
 * bar.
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
import com.lorvavo.education.school.cloud.classschedulecardmodule.databinding.ActivityClassroomTimetableBinding;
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

public class ClassroomTimetableActivity extends BaseActivity<ActivityClassroomTimetableBinding> implements ExcelPanel.OnLoadMoreListener, View.OnClickListener {

    /**
     * Milliseconds in one day, 24 × 60 × 60 × 1000 = 86,400,000; the L suffix makes the whole
     * product a long.
     */
    public final static long ONE_DAY = 24 * 60 * 60 * 1000L;

    /**
     * periodNames, periodTimes and week label the grid: genColData pairs the first two by index,
     * and the cell click dialog indexes all three.
     */
    public final static String[] periodNames = {"早自习", "第一节", "第二节", "第三节", "第四节", "第五节", "第六节", "第七节", "晚自习"};
    public final static String[] periodTimes = {"7:00-7:30", "8:30-9:10", "9:20-10:00", "10:10-10:50", "11:00-11:40", "14:30-15:10", "15:20-16:00", "16:10-16:50", "19:30-21:00"};
    public final static String[] week = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
    /**
     * The first entry of each filter list, "全部", is the "match everything" value that the nav_ok
     * handler checks for.
     */
    public final static String[] subjectFilters = {"全部", "语文", "数学", "英语", "物理", "化学", "生物"};
    /**
     * The trailing empty string means a random draw can leave even a weekday lesson slot with no
     * subject; 1 chance in 8 per slot.
     */
    public final static String[] subject = {"语文", "数学", "英语", "地理", "物理", "化学", "生物", ""};
    public final static String[] teacherFilters = {"全部", "张三", "李四", "王五", "赵六", "孙七", "周八"};
    /**
     * classes, levels, layers and rooms feed the one shared picker popup, chosen by the value of
     * type (0, 1, 2, and anything else for rooms).
     */
    public final static String[] classes = {"第一校区", "第二校区", "第三校区", "第四校区"};
    public final static String[] levels = {"1栋", "2栋", "3栋", "4栋", "5栋", "6栋"};
    public final static String[] layers = {"1层", "2层", "3层", "4层", "5层", "6层"};
    public final static String[] rooms = {"1", "2", "3", "4", "5", "6"};


    /**
     * PAGE_SIZE = 7 days per page and ROW_SIZE = 9 periods. genColData reads periodTimes at each index of
     * periodNames, so the two arrays must stay the same length.
     */
    public final static int PAGE_SIZE = week.length;
    public final static int ROW_SIZE = periodNames.length;

    /**
     * These three lists are the same objects passed to mAdapter.setAllData, so clearing or editing
     * them changes what the panel shows after its next refresh.
     */
    private List<RowTitle> rowTitles = new ArrayList<>();
    private List<ColTitle> colTitles = new ArrayList<>();
    /**
     * cells has one inner list per period (ROW_SIZE of them), created empty by getData. The
     * handler then appends or prepends seven cells per page to each inner list.
     */
    private List<List<Cell>> cells = new ArrayList<>();

    private CustomAdapter mAdapter;
    private Nav1Adapter mAdapter1;
    private Nav2Adapter mAdapter2;
    private SelectAdapter mAdapter3;

    /**
     * Both start times move by seven days per loaded page: history goes back from now minus a
     * week, more goes forward from now.
     */
    private long historyStartTime;
    private long moreStartTime;
    /**
     * Set by loadData and cleared only when the handler finishes a message; onLoadHistory ignores
     * scroll requests while it is true.
     */
    private boolean isLoading;
    private EasyPopup mWeekBgDimPop;
    private EasyPopup mAnyBgDimPop;

    /**
     * Records which picker opened the shared popup, so its item click writes to the matching
     * label.
     */
    private int type;

    @Override
    protected void onInitAttribute(BaseAttribute baseAttribute) {
        baseAttribute.mLayoutId = R.layout.activity_classroom_timetable;
    }

    @Override
    protected boolean setStatusBar() {
        return false;
    }

    /**
     * The title tap uses mWeekBgDimPop, which setWeek creates in initView, so that popup must
     * exist before the user taps the title.
     */
    @Override
    public void initToolBar() {
        setStatusBarVisibility(true);
        setSupportActionBar(mViewBinding.toolBar.toolBar);

        ActionBar supportActionBar = getSupportActionBar();
        if (null != supportActionBar) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setDisplayShowTitleEnabled(false);
            mViewBinding.toolBar.toolBar.setNavigationIcon(R.drawable.ic_appbar_back);
            mViewBinding.toolBar.toolBarTitle.setText(R.string.this_week);
            // The toolbar's screen button opens the filter drawer from the right edge, the same
            // drawer that nav_cancle and nav_ok close.
            mViewBinding.toolBar.screen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((DrawerLayout) mViewBinding.getRoot()).openDrawer(Gravity.RIGHT);
                }
            });

            mViewBinding.toolBar.toolBarTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mWeekBgDimPop.showAsDropDown(mViewBinding.toolBar.toolBar);
                }
            });
        }
    }

    /**
     * Android calls this instead of recreating the activity only when the activity is declared to
     * handle orientation changes itself. The layout swap below depends on that.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape hides the toolbar, picker bar, bottom bar and both status bar spacers, shows
        // the top bar and turns off the forced status bar; the else branch reverses every one of
        // these.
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

    /**
     * Adding FLAG_FORCE_NOT_FULLSCREEN keeps the status bar visible even if a full-screen flag is
     * set. Clearing it lets any such flag take effect again.
     */
    private void setStatusBarVisibility(boolean visibility) {
        if (visibility) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        }
    }

    /**
     * setSelect and setWeek build their popups first. Their click listeners use mAdapter,
     * mAdapter1 and mAdapter2, which are assigned further down, but those listeners only run on a
     * later tap.
     */
    @Override
    public void initView() {
        setSelect();
        setWeek();
        mAdapter = new CustomAdapter(this, new CustomAdapter.OnExcelPanelItemClickListener() {
            @Override
            public void onClick(Cell cell, int verticalPosition, int horizontalPosition) {

                Log.d("ClassTimetableActivity", "verticalPosition  "+verticalPosition+"  horizontalPosition  "+horizontalPosition);

                // Only cells with a non-empty subject open the dialog, so empty slots such as
                // weekends, early study and evening study do nothing.
                if (cell != null && StringUtils.isNotEmpty(cell.getClasss())) {
                    // This writes the nickname into the shared cell itself, so later teacher
                    // filtering compares against the nickname for any cell that has been opened.
                    cell.setTeacher_name(SharedPreferenceUtils.getNickName());
                    // horizontalPosition modulo week.length indexes week and verticalPosition
                    // indexes periodNames and periodTimes. Columns come in pages of 7 days and rows are the 9
                    // periods, matching cells being one inner list per period.
                    ClassTimeTableDialog classTimeTableDialog = new ClassTimeTableDialog(ClassroomTimetableActivity.this, cell,week[horizontalPosition % week.length],periodNames[verticalPosition],periodTimes[verticalPosition]);
                    classTimeTableDialog.showDialog();
                }
            }
        });

        mAdapter.disableFooter();
        mAdapter.disableHeader();

        mViewBinding.contentContainer.setAdapter(mAdapter);
        mViewBinding.contentContainer.setOnLoadMoreListener(this);

        mAdapter1 = new Nav1Adapter(this,subjectFilters);
        mViewBinding.gv1.setAdapter(mAdapter1);

        mAdapter2 = new Nav2Adapter(this,teacherFilters);
        mViewBinding.gv2.setAdapter(mAdapter2);
    }

    /**
     * Builds the week picker, a full-width dimming popup holding a horizontal list. Choosing a
     * week resets both drawer filters to index 0 and reloads the timetable from scratch.
     */
    private void setWeek(){
        mWeekBgDimPop = new EasyPopup(this)
                .setContentView(R.layout.curriculum_week_list)
                .setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true)
                .setWidth(ScreenUtils.getScreenWidth())
                .setDimView(mViewBinding.content)
                .setDimColor(Color.parseColor("#858687"))
                .createPopup();
        RecyclerView weekRv = mWeekBgDimPop.getView(R.id.week_rv);

        weekRv.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        SelectWeekAdapter weekAdapter = new SelectWeekAdapter(this,0,new SelectWeekAdapter.onSeletWeekOnclickListener() {
            @Override
            public void onclick(int position) {

                mWeekBgDimPop.dismiss();
                mAdapter.setWeekNum(position);
                // Index 0 is "全部" in both filter lists, so after a week change the filters no
                // longer narrow anything.
                mAdapter1.setCurrent(0);
                mAdapter2.setCurrent(0);
                mAdapter.TopnotifyDataSetChanged();
                // Position 0 shows "本周"; any other position p shows week p+1, so position 2 gives
                // "第3周".
                mViewBinding.toolBar.toolBarTitle.setText(position == 0 ? "本周" : "第"+(position+1)+"周");
                // Reloading replaces every cell with fresh random data, so any isshow flags set by
                // an earlier filter are gone with the old cells.
                getData();
            }
        });
        weekRv.setAdapter(weekAdapter);
    }

    /**
     * Builds the single popup shared by the four location pickers. onClick fills it with the
     * matching array and sets type before showing it.
     */
    private void setSelect(){
        mAnyBgDimPop = new EasyPopup(this)
                .setContentView(R.layout.curriculum_select_list)
                .setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true)
                .setWidth(ScreenUtils.getScreenWidth())
                .setDimView(mViewBinding.content)
                .setDimColor(Color.parseColor("#858687"))
                .createPopup();
        ListView selectLv = mAnyBgDimPop.getView(R.id.select_lv);
        mAdapter3 = new SelectAdapter(this,classes);
        selectLv.setAdapter(mAdapter3);
        selectLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mAnyBgDimPop.dismiss();
                // position indexes whichever array onClick last passed to mAdapter3, which is the
                // same array type selects here. If the two ever get out of step, this would read
                // the wrong array or go out of bounds.
                if(type == 0){
                    mViewBinding.select1Text.setText(classes[position]);
                }else if(type == 1) {
                    mViewBinding.select2Text.setText(levels[position]);
                }else if(type == 2) {
                    mViewBinding.select3Text.setText(layers[position]);
                }else{
                    // Only a room choice reloads data, and only once a floor has been chosen.
                    // Picking campus, building or floor just updates the label and does not clear
                    // the labels below it.
                    if(!"楼层".equals(mViewBinding.select3Text.getText().toString())) {
                        mViewBinding.select4Text.setText(rooms[position]);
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

    /**
     * Resets the grid to one page starting now. Every handler message needs cells to already hold
     * ROW_SIZE inner lists, so this must run before any loadData call; initData calls it first.
     */
    private void getData(){
        showDialog();
        moreStartTime = Calendar.getInstance().getTimeInMillis();
        // The first history page starts one page before now; for example, now minus 7 × 86,400,000
        // ms.
        historyStartTime = moreStartTime - ONE_DAY * PAGE_SIZE;
        // Drops any still-pending delayed load, so a stale page is not added to the lists about to
        // be cleared.
        loadDataHandler.removeCallbacksAndMessages(null);
        cells.clear();
        colTitles.clear();
        rowTitles.clear();
        for (int i = 0; i < ROW_SIZE; i++) {
            cells.add(new ArrayList<Cell>());
        }

        // The first page goes through the "more" branch, which appends, so it also moves
        // moreStartTime forward one week.
        loadData(moreStartTime, false);
    }

    /**
     * Queues a page load rather than doing it now. arg1 is 1 for history and 2 for more, obj
     * carries the boxed start time, and the handler runs it 1000 ms later.
     */
    private void loadData(long startTime, boolean isHistory) {
        isLoading = true;
        Message message = new Message();
        message.arg1 = isHistory ? 1 : 2;
        message.obj = new Long(startTime);
        loadDataHandler.sendMessageDelayed(message, 1000);
    }

    @Override
    public void initListener() {
        mViewBinding.select1.setOnClickListener(this);
        mViewBinding.select2.setOnClickListener(this);
        mViewBinding.select3.setOnClickListener(this);
        mViewBinding.select4.setOnClickListener(this);
        mViewBinding.changeScreenFull.setOnClickListener(this);
        mViewBinding.curriculumBack.setOnClickListener(this);
        mViewBinding.curriculumNoFull.setOnClickListener(this);
        mViewBinding.navCancle.setOnClickListener(this);
        mViewBinding.navOk.setOnClickListener(this);
        mViewBinding.gv1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Log.d("TheCurriculumActivity","点击  "+position);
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
     * Gives one title per weekday, so every page repeats 周一 to 周日. startTime is passed in, but the
     * titles come only from week.
     */
    private List<RowTitle> genRowData(long startTime) {
        List<RowTitle> rowTitles = new ArrayList<>();

        Random random = new Random();
        for (int i = 0; i < week.length; i++) {
            RowTitle rowTitle = new RowTitle();
            rowTitle.setWeekString(week[i]);
            rowTitles.add(rowTitle);
        }
        return rowTitles;
    }
    /**
     * Period titles keep the period name in roomNumber and its time range in roomTypeName. Index i
     * of periodNames pairs with index i of periodTimes.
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
     * Builds one page: ROW_SIZE lists of PAGE_SIZE cells each, in the same period-by-day shape as
     * cells, so the handler can merge list i into cells.get(i).
     */
    private List<List<Cell>> genCellData() {
        List<List<Cell>> cells = new ArrayList<>();
        for (int i = 0; i < ROW_SIZE; i++) {
            List<Cell> cellList = new ArrayList<>();
            cells.add(cellList);
            for (int j = 0; j < PAGE_SIZE; j++) {
                Cell cell = new Cell();

                Random random = new Random();

                int indexSubject = random.nextInt(subject.length);
                // teacherFilters has 7 entries, so nextInt(6) gives 0..5, and adding 1 below gives 1..6.
                // Index 0 ("全部") is the filter's "all" option and is never given to a cell as its
                // teacher.
                int indexTeacher = random.nextInt(teacherFilters.length-1);

                // A cell gets no subject when it is in the first period (i == 0), the last period,
                // or the last two days (j >= 5). For example, i=3, j=2 gets a random subject,
                // while i=8, j=1 and i=2, j=6 stay empty.
                if(j < PAGE_SIZE-2&& i==ROW_SIZE-1|| j >= PAGE_SIZE-2 || i==0){
                    cell.setClasss("");
                }else{
                    cell.setClasss(subject[indexSubject]);
                }
                // Every cell gets a teacher, even one with no subject, so the teacher filter also
                // sets isshow on empty cells.
                cell.setTeacher(teacherFilters[indexTeacher+1]);
                cellList.add(cell);
            }
        }
        return cells;
    }

    @Override
    public void onLoadMore() {
    }

    /**
     * Scrolling toward earlier columns queues a history page unless a load is already pending,
     * which keeps two pages from being prepended for one scroll.
     */
    @Override
    public void onLoadHistory() {
        if (!isLoading) {
            loadData(historyStartTime, true);
        }
    }

    /**
     * A no-argument Handler uses the looper of the thread that creates it. Here that is the
     * activity's thread, so the list and adapter updates below run on the UI thread.
     */
    private Handler loadDataHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // obj was stored as a Long by loadData; the cast unboxes it. The value only reaches
            // genRowData.
            final long startTime = (long) msg.obj;
            List<RowTitle> newRowTitles = genRowData(startTime);
            final List<List<Cell>> newCells = genCellData();

            if (msg.arg1 == 1) {
                // After prepending a page, the next history page starts a further seven days back.
                historyStartTime = historyStartTime - PAGE_SIZE * ONE_DAY;
                // load history
                rowTitles.addAll(0, newRowTitles);
                for (int i = 0; i < newCells.size(); i++) {
                    cells.get(i).addAll(0, newCells.get(i));
                }

                if(mViewBinding.contentContainer != null) {
                    // Told the page size after prepending, so the panel can account for the seven
                    // columns added at the front.
                    mViewBinding.contentContainer.addHistorySize(PAGE_SIZE);
                }
            } else {
                // load more
                moreStartTime = moreStartTime + PAGE_SIZE * ONE_DAY;
                rowTitles.addAll(newRowTitles);
                for (int i = 0; i < newCells.size(); i++) {
                    cells.get(i).addAll(newCells.get(i));
                }
            }

            // getData empties colTitles, so the period titles are rebuilt once, on the first
            // message after each reset.
            if (colTitles.size() == 0) {
                colTitles.addAll(genColData());
            }
            // Passes the shared lists themselves, so the adapter sees the merged state, including
            // every page loaded so far.
            mAdapter.setAllData(colTitles, rowTitles, cells);
            // Cleared only after the data is handed over, so onLoadHistory cannot queue another
            // page while this one is being merged.
            isLoading = false;
            dismissDialog();
        }
    };

    /**
     * The four pickers form a chain: each one opens only when the label before it no longer shows
     * its placeholder ("校区", "地点", "楼层"). Otherwise a toast names the earliest unset level.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.select_1) {
            mAdapter3.setData(classes,mViewBinding.select1Text.getText().toString());
            type = 0;
            mAnyBgDimPop.showAsDropDown(mViewBinding.select);
        } else if (id == R.id.select_2) {
            if(!"校区".equals(mViewBinding.select1Text.getText().toString())) {
                type = 1;
                mAdapter3.setData(levels,mViewBinding.select2Text.getText().toString());
                mAnyBgDimPop.showAsDropDown(mViewBinding.select);
            }else{
                ToastUtil.showLongCenterToast(this,"请先选择校区");
            }
        } else if (id == R.id.select_3) {
            if(!"地点".equals(mViewBinding.select2Text.getText().toString())) {
                mAdapter3.setData(layers,mViewBinding.select3Text.getText().toString());
                type = 2;
                mAnyBgDimPop.showAsDropDown(mViewBinding.select);
            }else{
                // The building label still shows its placeholder here, so this decides whether the
                // campus is also unset. With a campus chosen but no building, tapping floor shows
                // "请先选择地点".
                if("校区".equals(mViewBinding.select1Text.getText().toString())){
                    ToastUtil.showLongCenterToast(this,"请先选择校区");
                }else {
                    ToastUtil.showLongCenterToast(this,"请先选择地点");
                }
            }
        } else if (id == R.id.select_4) {
            if(!"楼层".equals(mViewBinding.select3Text.getText().toString())) {
                type = 3;
                mAdapter3.setData(rooms,mViewBinding.select4Text.getText().toString());
                mAnyBgDimPop.showAsDropDown(mViewBinding.select);
            }else{
                // Checks from campus down to floor and reports the first one still showing its
                // placeholder.
                if("校区".equals(mViewBinding.select1Text.getText().toString())){
                    ToastUtil.showLongCenterToast(this,"请先选择校区");
                }else if("地点".equals(mViewBinding.select2Text.getText().toString())){
                    ToastUtil.showLongCenterToast(this,"请先选择地点");
                }else {
                    ToastUtil.showLongCenterToast(this,"请先选择楼层");
                }
            }
        } else if (id == R.id.change_screen_full) {
            // The requested orientation triggers onConfigurationChanged, which swaps the bars.
            // onBackPressed later reads this requested value to return to portrait.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);//横屏
        } else if (id == R.id.curriculum_no_full) {
        } else if (id == R.id.curriculum_back) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else if (id == R.id.nav_cancle) {
            ((DrawerLayout) mViewBinding.getRoot()).closeDrawer(Gravity.RIGHT);
        } else if (id == R.id.nav_ok) {
            ((DrawerLayout) mViewBinding.getRoot()).closeDrawer(Gravity.RIGHT);
            // Walks every loaded cell, including history pages, and sets isshow from the current
            // drawer choices. Cells loaded afterwards are not touched until OK is pressed again.
            for (List<Cell>row:cells) {
                for (Cell cell:row) {
                    // A cell is shown when both tests pass, with "全部" passing any value. For
                    // example, subject 数学 and teacher 全部 shows only 数学 cells, whatever their
                    // teacher.
                    if(("全部".equals(mAdapter1.getCurrentStr())||mAdapter1.getCurrentStr().equals(cell.getClasss()))&&
                        ("全部".equals(mAdapter2.getCurrentStr())||mAdapter2.getCurrentStr().equals(cell.getTeacher())))
                    {
                        cell.setIsshow(true);
                    }else{
                        cell.setIsshow(false);
                    }

                }
            }
            // isshow is changed in place on the shared cells, so a full refresh is needed to
            // redraw them.
            mAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Back first undoes a landscape request, then closes an open drawer, and only then leaves the
     * activity.
     */
    @Override
    public void onBackPressed() {
        boolean b = ((DrawerLayout) mViewBinding.getRoot()).isDrawerOpen(mViewBinding.navView);
        if(getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }else if(b){
            ((DrawerLayout) mViewBinding.getRoot()).closeDrawer(Gravity.RIGHT);
        }else{
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes any load still queued for up to one second, so the handler does not touch the
        // adapter or views after the activity is destroyed.
        loadDataHandler.removeCallbacksAndMessages(null);
    }
}
