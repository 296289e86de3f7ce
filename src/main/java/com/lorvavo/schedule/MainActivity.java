/*
 * Hosts the schedule calendar screen: it inflates main_container, wires the toolbar and navigation
 * icons, adds one ScheduleFragment and then drives that fragment through its static methods. Two
 * flags, isMonth and isMonthView, decide whether the arrows page by week or by month, how the
 * header title is written and when the Today text shows, and every toggle sets them to opposite
 * values. A toggle can come from the publish icon, from an isChangeEvent posted on the default
 * EventBus, or from refreshUI after a resume. The selected year, month and day are stored here
 * through resetMainTitleDate and read back when the title or the arrows need them.
 */
package com.lorvavo.schedule;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsaria.calendar.widget.calendars.app.BaseFragment;
import com.belsaria.calendar.widget.calendars.bean.EventSet;
import com.belsaria.calendar.widget.calendars.event.isChangeEvent;
import com.belsaria.calendar.widget.calendars.listener.OnTaskFinishedListener;
import com.lorvavo.schedule.ui.fragment.ScheduleFragment;
import com.lorvavo.schedule.ui.task.LoadEventSetTask;
import com.ys.jsst.pmis.commommodule.base.BaseActivity;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.util.DateTimeUtils;
import com.ys.jsst.pmis.commommodule.util.LogUtil;

import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 日历活动类（日历主页面)
 */

public class MainActivity extends BaseActivity implements View.OnClickListener, OnTaskFinishedListener<List<EventSet>> {

    /**
     * Request code compared in onActivityResult, where the matching branch is empty.
     */
    public static int ADD_EVENT_SET_CODE = 1;
    private Toolbar toolBar;
    private TextView toolBarTitle;
    private ImageView ivPublish;
    private ImageView ivAdd;

    private BaseFragment mScheduleFragment;
    private BaseFragment mEventSetFragment;
    private String title;
    /**
     * True after the publish icon switches to the month icon; in that mode the arrows page by week
     * and Today visibility follows ScheduleFragment.isCurrentWeek.
     */
    private boolean isMonth = false;
    /**
     * Chooses the title format in setDateTitle: true gives the calendar_time resource text, false
     * gives year, month and weekday.
     */
    private boolean isMonthView = false;

    private int mCurrentSelectYear; // 日历标题日期年
    /**
     * Zero-based like Calendar.MONTH, so 0 is January and setDateTitle shows it as month + 1; the
     * arrow handlers may set it to -1 or 12 while crossing a year.
     */
    private int mCurrentSelectMonth; // 日历标题日期月
    private int mCurrentSelectDay; // 日历标题日期日

    private String[] mMonthText; // 当前天显示日期汉字
    /**
     * Lets refreshUI click the publish icon only on the first resume; later resumes reapply the
     * current mode without flipping it.
     */
    private boolean isFirst = true;
    private TextView tvItem;


    private ImageView mToday;

    private TextView mTvToday;
    private ImageView mNextMonth;
    private ImageView mLastMonth;
    /**
     * 当前年份
     */
    private int mThisYear;
    /**
     * 当前月份
     */
    private int mThisMonth;

    @Override
    protected void onInitAttribute(BaseAttribute baseAttribute) {
             baseAttribute.mLayoutId = R.layout.main_container;
    }

    @Override
    protected void onPause() {
        super.onPause();
        LogUtil.d("mScheduleFragment     onPause()1111");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after onCreate, so the icon and fragment
        // view are reapplied each time.
        refreshUI();

    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    private void refreshUI() {


        // Created on the main thread, so the posted Runnable runs on the UI thread 150 ms later,
        // where it may touch views.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                if (isFirst) {
                    // With isMonth still false this goes through onClick, which flips isMonth to
                    // true, sets the month icon and tells ScheduleFragment to show month view.
                    ivPublish.performClick();
                    LogUtil.d("performClick()     performClick()111111" + isFirst + "    " + isMonth);
                    isFirst = false;
                } else {
                    // Reapplies the stored mode instead of toggling it; unlike onClick, it does
                    // not redraw the title or the Today text.
                    if (isMonth) {
                        LogUtil.d("performClick()     performClick()222222" + isFirst + "    " + isMonth);
                        ivPublish.setImageResource(R.drawable.sch_month);
                        ScheduleFragment.changeMonthView();
                        isMonthView = false;
                    } else {
                        ivPublish.setImageResource(R.drawable.sch_week);
                        ScheduleFragment.changeWeeekView();
                        isMonthView = true;
                        LogUtil.d("performClick()     performClick()222222" + isFirst + "    " + isMonth);
                    }
                }
            }
        }, 150);

    }

    @Override
    protected void onStop() {
        super.onStop();
        LogUtil.d("mScheduleFragment     onStop()111111");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);


        bindView();
    }


    protected void bindView() {

        // EventBus throws if the same subscriber registers twice, so registration is guarded;
        // onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // initToolBar must run before initEvent because it finds ivPublish and ivAdd, and initView
        // finds the other clickable views; in any other order, setOnClickListener would be called
        // on null.
        initToolBar();
        initView();
        initEvent();

        // The field is null on a fresh instance, so the fragment is added once per activity
        // object.
        if (mScheduleFragment == null) {
            gotoScheduleFragment();
        }

    }

    /**
     * 初始化 view
     */
    @Override
    public void initView() {

        // Captures the current year and zero-based month once; TodayImg compares the selected date
        // against them.
        Calendar c = Calendar.getInstance();
        mThisYear = c.get(Calendar.YEAR);
        mThisMonth = c.get(Calendar.MONTH);
        mMonthText = getResources().getStringArray(R.array.calendar_month);
        tvItem = (TextView) findViewById(R.id.tv_item);

        mToday = (ImageView) findViewById(R.id.iv_today);
        mTvToday = (TextView) findViewById(R.id.tv_today);
        mNextMonth = (ImageView) findViewById(R.id.iv_arrow_right);
        mLastMonth = (ImageView) findViewById(R.id.iv_arrow_left);
    }

    /**
     * 为控件添加事件
     */
    private void initEvent() {
        ivPublish.setOnClickListener(this);
        ivAdd.setOnClickListener(this);
        mToday.setOnClickListener(this);
        mTvToday.setOnClickListener(this);
        mNextMonth.setOnClickListener(this);
        mLastMonth.setOnClickListener(this);

    }

    /**
     * 初始化 toolbar
     */
    @Override
    public void initToolBar() {
        toolBar = (Toolbar) findViewById(R.id.toolbar);
        toolBarTitle = (TextView) findViewById(R.id.tool_bar_title);
        ivPublish = (ImageView) findViewById(R.id.iv_publish);
        ivAdd = (ImageView) findViewById(R.id.iv_add);

        setSupportActionBar(toolBar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            // The title extra is read only when an action bar exists; a null extra falls back to
            // the default heading.
            title = getIntent().getStringExtra("title");
            toolBar.setNavigationIcon(R.drawable.sch_ic_back);
            toolBarTitle.setText(title == null ? "日程管理" : title);
        }



        // Sends a broadcast with only an action and no extras each time the toolbar is set up.
        Intent intent = new Intent();
        intent.setAction("com.rallerel.ssdy.progress.broadcast");
        sendBroadcast(intent);
    }

    @Override
    public void initData() {
        // Uses whatever the date fields hold at this point; before any resetMainTitleDate call
        // they are still 0.
        resetMainTitleDate(mCurrentSelectYear, mCurrentSelectMonth, mCurrentSelectDay); // 设置标题日期
        // Loads event sets on the shared thread pool, with this activity as the listener that
        // receives the result in onTaskFinished.
        new LoadEventSetTask(this, this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public void initListener() {

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item is reported as handled; only home does anything, closing the activity.
        switch (item.getItemId()) {
            case android.R.id.home:
                try {
                    finish();
                } catch (Exception ex) {

                }
                break;
        }
        return true;
    }


    private void gotoScheduleFragment() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.setTransition(FragmentTransaction.TRANSIT_NONE);
        // Adds the fragment only when none exists, hides the event-set fragment if one is present,
        // then shows the schedule fragment; TRANSIT_NONE plays no animation.
        if (mScheduleFragment == null) {
            mScheduleFragment = ScheduleFragment.getInstance();
            ft.add(R.id.flMainContainer, mScheduleFragment);
        }
        if (mEventSetFragment != null) {
            ft.hide(mEventSetFragment);
        }
        ft.show(mScheduleFragment);
        ft.commit();
    }

    /**
     * 重新设置 标题栏的时期
     *
     * @param year
     * @param month
     * @param day
     */
    @SuppressLint("StringFormatMatches")
    public void resetMainTitleDate(int year, int month, int day) {
        // Redraws the title from the arguments, then stores the date, and the setter also updates
        // the Today text.
        setDateTitle(year, month, day);
        setCurrentSelectDate(year, month, day);
    }

    @SuppressLint("StringFormatMatches")
    private void setDateTitle(int year, int month, int day) {
        // Stays empty if getWeekDay throws, so the title then ends with the month and has no
        // weekday.
        String mWeek = "";
        try {
            // Month is shifted to one-based, so year Y, month 0, day 5 is sent as "Y-1-5".
            mWeek = DateTimeUtils.getWeekDay(year + "-" + (month + 1) + "-" + day);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // isMonthView true uses the calendar_time resource with the year and one-based month;
        // otherwise year, month and weekday are joined with 年 and 月.
        if (isMonthView) {
            tvItem.setText(String.format(getString(R.string.calendar_time, year, (month + 1))));
        } else {
            tvItem.setText(year + "年" + (month + 1) + "月" + mWeek);
        }
        tvItem.setVisibility(View.VISIBLE);
    }

    private void setCurrentSelectDate(int year, int month, int day) {
        mCurrentSelectYear = year;
        mCurrentSelectMonth = month;
        mCurrentSelectDay = day;

        // Today visibility depends on the stored month and year, so it is refreshed after they
        // change.
        TodayImg();
    }

    private void TodayImg() {
        LogUtil.d("日程测试" + isMonth + "week" + ScheduleFragment.isCurrentWeek());
        // In isMonth mode the test is whether the fragment shows the current week; otherwise it is
        // whether the selected month and year equal the current ones, e.g. selected month 4 of
        // this year against mThisMonth 4 hides the Today text.
        if (isMonth) {
            if (ScheduleFragment.isCurrentWeek()) {
                mTvToday.setVisibility(View.GONE);
            } else {
                mTvToday.setVisibility(View.VISIBLE);
            }
        } else {
            if (mThisMonth == mCurrentSelectMonth && mThisYear == mCurrentSelectYear) {
                mTvToday.setVisibility(View.GONE);
            } else {
                mTvToday.setVisibility(View.VISIBLE);
            }
        }
    }


    @Override
    public void onClick(View view) {
        // Flips the mode. The title and Today visibility are redrawn from the stored date.
        if (view.getId() == ivPublish.getId()) {

            // The icon set is the one for the mode just entered: the week icon with isMonth false,
            // the month icon with isMonth true, and isMonthView always opposite.
            if (isMonth) {
                ivPublish.setImageResource(R.drawable.sch_week);
                ScheduleFragment.changeWeeekView();
                isMonth = false;
                isMonthView = true;

            } else {
                ivPublish.setImageResource(R.drawable.sch_month);
                ScheduleFragment.changeMonthView();
                isMonth = true;
                isMonthView = false;

            }
            setDateTitle(mCurrentSelectYear, mCurrentSelectMonth, mCurrentSelectDay);
            TodayImg();

        } else if (view.getId() == ivAdd.getId()) {
            Intent intent = new Intent();
            // Opens PublishActivity by class name, with no extras and no result request.
            intent.setClassName(MainActivity.this, "com.lorvavo.schedule.ui.activity.PublishActivity");
            startActivity(intent);
        } else if (view.getId() == R.id.iv_today || view.getId() == R.id.tv_today) {
            // Both the Today image and the Today text jump the fragment to today; the stored date
            // is not changed here.
            ScheduleFragment.jumpToToday();
        } else if (view.getId() == R.id.iv_arrow_right) {
            // 下一月
            if (isMonth){
                // In isMonth mode the arrows page by week through the fragment and leave the
                // stored date untouched.
                ScheduleFragment.nextWeek();
            }else {
                // 跨年时月份置为 -1，下面 +1 后为一月
                if (mCurrentSelectMonth == 11) {
                    mCurrentSelectYear++;
                    mCurrentSelectMonth = -1;
                }
                // Day 1 is always passed; e.g. stored month 5 sends 6, and stored month 11 sends
                // year + 1 and 0, leaving the stored fields as changed.
                ScheduleFragment.nextMonth(mCurrentSelectYear, mCurrentSelectMonth + 1, 1);
            }

        } else if (view.getId() == R.id.iv_arrow_left) {
            // 上一月
            if (isMonth){
                ScheduleFragment.lastWeek();
            }else {
                // 跨年时月份置为 12，下面 -1 后为十二月
                if (mCurrentSelectMonth == 0) {
                    mCurrentSelectYear--;
                    mCurrentSelectMonth = 12;
                }
                // Day 1 is always passed; stored month 0 sends year - 1 and 11, and any other
                // month sends month - 1.
                ScheduleFragment.lastMonth(mCurrentSelectYear, mCurrentSelectMonth - 1, 1);
            }

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ADD_EVENT_SET_CODE) {
        }
    }

    @Override
    public void onBackPressed() {
        // Closes the activity directly instead of using the default back handling.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the guarded register in bindView.
        EventBus.getDefault().unregister(this);
    }


    /**
     * Writes nothing and skips the superclass call, so no view or fragment state is put into
     * outState.
     */
    @Override
    @SuppressLint("MissingSuperCall")
    public void onSaveInstanceState(Bundle outState) {
    }


    @Subscribe
    public void isChangeEvent(isChangeEvent isChange) {
        // Logs the current icon's constant state next to those of both icons, for comparing which
        // one is shown.
        LogUtil.d("isChangeEvent", " " + " " + ivPublish.getDrawable().getCurrent().getConstantState()
                + "    week  "
                + getResources().getDrawable(R.drawable.sch_week).getCurrent().getConstantState()
                + "month                       " + getResources().getDrawable(R.drawable.sch_month).getCurrent().getConstantState());
        // getChange true selects the week icon with isMonth false; false selects the month icon
        // with isMonth true, matching what onClick sets.
        if (isChange.getChange()) {
            ivPublish.setImageResource(R.drawable.sch_week);
            LogUtil.d("change", "sch_week");
            isMonthView = true;
            isMonth = false;
        } else {
            ivPublish.setImageResource(R.drawable.sch_month);
            LogUtil.d("change", "sch_month");
            isMonth = true;
            isMonthView = false;
        }
        // Redraws after the flags change, since both the title format and the Today visibility
        // depend on them.
        setDateTitle(mCurrentSelectYear, mCurrentSelectMonth, mCurrentSelectDay);
        TodayImg();


    }

    /**
     * Receives the list from the LoadEventSetTask started in initData.
     */
    @Override
    public void onTaskFinished(List<EventSet> data) {

    }

}
