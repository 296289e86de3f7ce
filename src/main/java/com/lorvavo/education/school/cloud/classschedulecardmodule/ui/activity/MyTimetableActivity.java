/*
 * Shows a timetable grid in an ExcelPanel, filled with randomly generated lessons after a
 * one-second delay. getData resets the shared lists and requests a page through loadData.
 * loadDataHandler then builds day titles and cells, puts history pages in front and other pages at
 * the end, and hands the whole set to CustomAdapter. Picking a week in the toolbar popup restarts
 * this cycle, and isLoading keeps history requests from overlapping. Landscape and portrait modes
 * swap which bars are visible.
 */
package com.lorvavo.education.school.cloud.classschedulecardmodule.ui.activity;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import cn.zhouchaoyuan.excelpanel.ExcelPanel;

import com.lorvavo.education.school.cloud.classschedulecardmodule.R;
import com.lorvavo.education.school.cloud.classschedulecardmodule.bean.Cell;
import com.lorvavo.education.school.cloud.classschedulecardmodule.bean.ColTitle;
import com.lorvavo.education.school.cloud.classschedulecardmodule.bean.RowTitle;
import com.lorvavo.education.school.cloud.classschedulecardmodule.databinding.ActivityMyTimetableBinding;
import com.lorvavo.education.school.cloud.classschedulecardmodule.ui.adapter.CustomAdapter;
import com.lorvavo.education.school.cloud.classschedulecardmodule.ui.adapter.SelectAdapter;
import com.lorvavo.education.school.cloud.classschedulecardmodule.ui.adapter.SelectWeekAdapter;
import com.lorvavo.education.school.cloud.classschedulecardmodule.ui.dialog.ClassTimeTableDialog;
import com.ys.jsst.pmis.commommodule.base.BaseActivity;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.util.ScreenUtils;
import com.ys.jsst.pmis.commommodule.util.StringUtils;
import com.zyyoona7.lib.EasyPopup;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Random;

public class MyTimetableActivity extends BaseActivity<ActivityMyTimetableBinding>
        implements ExcelPanel.OnLoadMoreListener, View.OnClickListener {
    private CustomAdapter mAdapter;
    private List<RowTitle> rowTitles = new ArrayList<>();
    private List<ColTitle> colTitles = new ArrayList<>();
    /**
     * The outer list has one entry per period (ROW_SIZE, created in getData), and each inner list
     * grows by one entry per day of every loaded page. The handler writes into cells.get(i), so
     * the outer lists must exist before any page arrives.
     */
    private List<List<Cell>> cells = new ArrayList<>();
    /**
     * Start of the next forward page and of the next history page, in epoch milliseconds; each
     * page load shifts only its own counter, by PAGE_SIZE days.
     */
    private long moreStartTime;
    private long historyStartTime;
    /**
     * Milliseconds in a day (24 × 60 × 60 × 1000); with PAGE_SIZE 7, one page spans 604,800,000
     * ms.
     */
    public final static long ONE_DAY = 86400000L;
    /**
     * periodNames and periodTimes are parallel arrays: index i is a period's name and its time range. Both must
     * keep the same length.
     */
    public static final String[] periodNames = {"早自习", "第一节", "第二节", "第三节", "第四节", "第五节", "第六节", "第七节", "晚自习"};
    public static final String[] periodTimes = {"7:00-7:30", "8:30-9:10", "9:20-10:00", "10:10-10:50", "11:00-11:40", "14:30-15:10", "15:20-16:00", "16:10-16:50", "19:30-21:00"};
    public static final String[] week = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
    /**
     * Filled by initData and always ending with an empty entry, so random picks in genCellData can
     * yield blank lessons. It is static, so all instances share it.
     */
    public static final List<String> subject = new ArrayList<>();
    public static final String[] classNames = {"高一一班", "高一二班", "高一三班"};
    /**
     * 7 days per page and 9 period rows, taken from the array lengths so the grid follows the
     * arrays.
     */
    public static final int PAGE_SIZE = week.length;
    public static final int ROW_SIZE = periodNames.length;
    private EasyPopup mWeekBgDimPop;
    private SelectAdapter mAdapter3;
    /**
     * Runs on the main thread when the delayed message from loadData arrives; arg1 1 marks a
     * history page and obj carries the page start time.
     */
    private Handler loadDataHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            long startTime = (long) msg.obj;
            List<RowTitle> newRowTitles = genRowData(startTime);
            List<List<Cell>> newCells = genCellData();
            // History days are prepended to every period list, and the panel is told that
            // PAGE_SIZE entries were added in front of the current ones.
            if (msg.arg1 == 1) {// 历史数据
                // If historyStartTime is now minus 7 days, this moves it to now minus 14 days for
                // the next history request.
                historyStartTime -= PAGE_SIZE * ONE_DAY;
                rowTitles.addAll(0, newRowTitles);
                for (int i = 0; i < newCells.size(); i++) {
                    cells.get(i).addAll(0, newCells.get(i));
                }
                if (mViewBinding.contentContainer != null) {
                    mViewBinding.contentContainer.addHistorySize(PAGE_SIZE);
                }
            } else {// 新数据
                moreStartTime += PAGE_SIZE * ONE_DAY;
                rowTitles.addAll(newRowTitles);
                for (int i = 0; i < newCells.size(); i++) {
                    cells.get(i).addAll(newCells.get(i));
                }
            }
            if (colTitles.size() == 0) {// 列标题只用加载一次
                colTitles.addAll(genColData());
            }
            // setAllData always receives the complete lists, not only the new page.
            mAdapter.setAllData(colTitles, rowTitles, cells);
            // Clearing the flag here is what lets onLoadHistory ask for the next page.
            isLoading = false;
            dismissDialog();
        }
    };
    private boolean isLoading;
    private int type;

    @Override
    protected void onInitAttribute(BaseAttribute baseAttribute) {
        baseAttribute.mLayoutId = R.layout.activity_my_timetable;
    }

    @Override
    protected boolean setStatusBar() {
        return false;
    }

    @Override
    public void initToolBar() {
        // Tapping the title opens the week popup, which setWeek creates from initView, so initView
        // must have run before the first tap.
        setStatusBarVisibility(true);
        setSupportActionBar(mViewBinding.toolBar.toolBar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            mViewBinding.toolBar.toolBar.setNavigationIcon(R.drawable.ic_appbar_back);
            mViewBinding.toolBar.toolBarTitle.setText(R.string.this_week);
            mViewBinding.toolBar.screen.setVisibility(View.GONE);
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
        // Landscape hides the toolbar, bottom bar and status-bar view and shows the top bar;
        // portrait reverses each of these.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            Log.d("TheCurriculumActivity", "横屏");
            setStatusBarVisibility(false);
            mViewBinding.toolBar.toolBar.setVisibility(View.GONE);
            mViewBinding.curriculumBottom.setVisibility(View.GONE);
            mViewBinding.curriculumTop.setVisibility(View.VISIBLE);
            mViewBinding.statusBar.setVisibility(View.GONE);

        } else {
            setStatusBarVisibility(true);
            Log.d("TheCurriculumActivity", "竖屏");
            mViewBinding.toolBar.toolBar.setVisibility(View.VISIBLE);
            mViewBinding.curriculumBottom.setVisibility(View.VISIBLE);
            mViewBinding.curriculumTop.setVisibility(View.GONE);
            mViewBinding.statusBar.setVisibility(View.VISIBLE);
        }
    }

    private void setStatusBarVisibility(boolean isVisible) {
        // Adding FLAG_FORCE_NOT_FULLSCREEN keeps the window out of fullscreen; clearing it removes
        // that override.
        if (isVisible) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        }
    }

    @Override
    public void initView() {
        setWeek();
        mAdapter = new CustomAdapter(this, new CustomAdapter.OnExcelPanelItemClickListener() {
            @Override
            public void onClick(Cell cell, int verticalPosition, int horizontalPosition) {
                Log.d("ClassTimetableActivity", "verticalPosition  "+verticalPosition+"  horizontalPosition  "+horizontalPosition);
                // Only cells with a non-empty class respond: the cell is stamped with the saved
                // nickname as teacher name before the dialog shows it.
                if (cell!=null&&StringUtils.isNotEmpty(cell.getClasss())){
                    cell.setTeacher_name(SharedPreferenceUtils.getNickName());
                    // horizontalPosition indexes week (0–6) and verticalPosition indexes periodNames/periodTimes
                    // (0–8). Cells with an empty class never open the dialog.
                    ClassTimeTableDialog timeTableDialog=new ClassTimeTableDialog(MyTimetableActivity.this,cell,week[horizontalPosition % week.length],periodNames[verticalPosition],periodTimes[verticalPosition]);
                    timeTableDialog.showDialog();
                }

            }
        });
        // With header and footer disabled, the panel shows only the grid.
        mAdapter.disableFooter();
        mAdapter.disableHeader();
        mViewBinding.contentContainer.setAdapter(mAdapter);
        // The panel reports history scrolling through onLoadHistory.
        mViewBinding.contentContainer.setOnLoadMoreListener(this);
    }

    /**
     * 设置周的显示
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
        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        SelectWeekAdapter adapter = new SelectWeekAdapter(this, 0, new SelectWeekAdapter.onSeletWeekOnclickListener() {
            @Override
            public void onclick(int position) {
                mWeekBgDimPop.dismiss();
                // Selecting a week sets the adapter's week number and reloads from scratch. The
                // title shows the this-week text for position 0 and otherwise position + 1, so
                // position 2 shows week 3.
                mAdapter.setWeekNum(position);
                mAdapter.TopnotifyDataSetChanged();
                mViewBinding.toolBar.toolBarTitle.setText(position==0?"本周":"第"+(position+1)+"周");
                getData();
            }
        });
        rv.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // Cleared first because the list is static and would otherwise collect duplicates on each
        // initData.
        subject.clear();
        String subjects  = SharedPreferenceUtils.getSubjects();
        if (StringUtils.isNotEmpty(subjects)){
            // Saved subjects are separated by '/'; when none are saved, a single default subject
            // is used.
            String[] split = subjects.split("/");
           for (String subjectName :split){
               subject.add(subjectName);
           }
        }else {
            subject.add("语文");
        }
        // The trailing empty subject lets some timetable cells come out blank.
        subject.add("");
        getData();
    }
    private void getData() {
        // Restarts the grid from the current time. Pending messages are removed before the lists
        // are cleared, so a late page from an earlier load cannot be merged into the new grid.
        showDialog();
        moreStartTime = Calendar.getInstance().getTimeInMillis();
        // History begins one page back, so the first history request covers the seven days before
        // the first page.
        historyStartTime = moreStartTime - ONE_DAY * PAGE_SIZE;
        loadDataHandler.removeCallbacksAndMessages(null);
        cells.clear();
        colTitles.clear();
        rowTitles.clear();
        for (int i = 0; i < ROW_SIZE; i++) {
            cells.add(new ArrayList<Cell>());
        }
        loadData(moreStartTime, false);
    }

    private void loadData(long startTime, boolean isHistory) {
        // isLoading is set before the message is posted; arg1 2 marks a forward page, and the 1000
        // ms delay stands between request and handling.
        isLoading = true;
        Message message = new Message();
        message.arg1 = isHistory ? 1 : 2;
        message.obj = new Long(startTime);
        loadDataHandler.sendMessageDelayed(message, 1000);
    }

    @Override
    public void initListener() {
        mViewBinding.changeScreenFull.setOnClickListener(this);
        mViewBinding.curriculumBack.setOnClickListener(this);
        mViewBinding.curriculumNoFull.setOnClickListener(this);

    }

    /**
     * Returns the seven weekday labels; startTime is not read, so every page gets the same titles.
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

    private List<ColTitle> genColData() {
        List<ColTitle> colTitles = new ArrayList<>();
        // One column title per period, pairing name and time range by index.
        for (int i = 0; i < periodNames.length; i++) {
            ColTitle colTitle = new ColTitle();
            colTitle.setRoomNumber(periodNames[i]);
            colTitle.setRoomTypeName(periodTimes[i]);
            colTitles.add(colTitle);
        }
        return colTitles;
    }

    private List<List<Cell>> genCellData() {
        // Builds ROW_SIZE lists of PAGE_SIZE cells, each with a randomly drawn subject and class.
        List<List<Cell>> cells = new ArrayList<>();
        for (int i = 0; i < ROW_SIZE; i++) {
            List<Cell> cellList = new ArrayList<>();
            cells.add(cellList);
            for (int j = 0; j < PAGE_SIZE; j++) {
                Cell cell = new Cell();
                Random random = new Random();
                int subjectI = random.nextInt(subject.size());
                // nextInt(2) gives 0 or 1, so the +1 below picks classNames[1] or classNames[2], never
                // classNames[0].
                int classI = random.nextInt(classNames.length - 1);
                // Blank cells are the first period row, the whole last period row (weekdays
                // through the first clause, the last two days through the second) and the last two
                // days (indexes 5 and 6) in every row. For example, i=3, j=2 gets a random
                // subject, while i=3, j=6 stays blank.
                if ((j < PAGE_SIZE - 2 && i == ROW_SIZE - 1) || j >= PAGE_SIZE - 2 || i == 0) {
                    cell.setClasss("");
                } else {
                    cell.setClasss(subject.get(subjectI));
                }
                cell.setTeacher(classNames[classI + 1]);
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
        // Ignored while a page is pending, so repeated scrolling cannot queue overlapping history
        // loads.
        if (!isLoading) {
            loadData(historyStartTime, true);
        }
    }

    @Override
    public void onClick(View v) {
        // change_screen_full requests landscape and curriculum_back requests portrait; other ids
        // leave the orientation unchanged.
        int id = v.getId();
        if (id == R.id.change_screen_full) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else if (id != R.id.curriculum_no_full && id == R.id.curriculum_back) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public void onBackPressed() {
        //点击返回键切换竖屏
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing pending messages stops the handler from touching views after the activity is
        // destroyed.
        loadDataHandler.removeCallbacksAndMessages(null);
    }
}
