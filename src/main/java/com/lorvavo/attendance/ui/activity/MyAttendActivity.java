/*
 * Shows the signed-in user's attendance for one campus on a month calendar, with a list of punch
 * details for the selected day. The flow starts in onCreate, which builds the views, fills in the
 * profile and campus, and registers listeners. A month change or a campus switch calls
 * getAttendLists, which fetches that month's records and marks each dated record on the calendar.
 * For the selected day, it either shows a business-trip or leave message or fetches that day's
 * details into the RecyclerView. Tapping a day does the same through onCalendarSelect. These paths
 * share mSchoolFk, mParamYearMonth and mSelectYearMonthDay, so each request reads whatever campus
 * and dates were stored last.
 */
package com.lorvavo.attendance.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.peldetec.wheelselector.singleselect.ItemConfirmListener;
import cn.peldetec.wheelselector.singleselect.SingleSelector;

import com.bean.LoginBeanV2;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.lorvavo.attendance.R;
import com.lorvavo.attendance.bean.MyAttendBean;
import com.lorvavo.attendance.bean.MyDayAttendBean;
import com.lorvavo.attendance.holder.MyAttendHolder;
import com.lorvavo.attendance.param.MyAttendParam;
import com.lorvavo.attendance.param.MyDayAttendParam;
import com.lorvavo.attendance.presenter.AttendPresenter;
import com.ys.jsst.pmis.commommodule.constant.HttpConstant;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;
import com.ys.jsst.pmis.commommodule.presenter.GlidePresenter;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.util.DateTimeUtils;
import com.ys.jsst.pmis.commommodule.util.LogUtil;
import com.ys.jsst.pmis.commommodule.util.ToastUtil;
import com.ys.jsst.pmis.commommodule.utils.HeadPortraitUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * The activity is its own day-detail listener, so onCalendarSelect can pass this to
 * AttendPresenter.myDayAttend and receive the result in onSuccessAndUpdateUI below.
 */
public class MyAttendActivity extends AppCompatActivity implements CalendarView.OnCalendarSelectListener, OnRequestListener<MyDayAttendBean> {
    Toolbar mToolbar;
    TextView mToolBarTitle;
    TextView mTvRight;
    ImageView mIvLeft;
    ImageView mHeadView;
    TextView mTvName;
    TextView mTvSchool;
    TextView mTvData;
    TextView mTvGoToday;
    CalendarLayout mCalendarLayout;
    CalendarView mCalendarView;

    RecyclerView mRecyclerView;
    TextView mTvTodayState;
    ImageView mIvArrowDown;

    private MultiTypeAdapter adapter;
    private Items items;
    View mToolBarLayout;
    /**
     * Holds year and month without zero padding, such as "2020-3". It is used only in the
     * statistics extra, and it stays empty until the first month change.
     */
    String selectYearMonth = "";
    String mSchoolName = "";
    String mSchoolFk = "";
    /**
     * Campus names in the same order as SharedPreferenceUtils.getCampus(), so a picker index maps
     * back to the same campus. It is left null when there is only one campus.
     */
    String[] mSchoolTitle;
    /**
     * Holds the zero-padded month sent as the request's yearMonth, such as "2020-03".
     */
    String mParamYearMonth = "";

    Intent mIntent;


    /**
     * Holds the selected day as zero-padded "yyyy-MM-dd", so it can be compared with record time
     * strings in getAttendLists.
     */
    String mSelectYearMonthDay = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters: initView must run first because the other steps use its views, and
        // initData sets mSchoolFk before any listener can trigger a request that parses it.
        setContentView(R.layout.activity_my_attend);
        initView();
        initToolBar();
        initData();
        initListener();
    }


    private void initView() {
        mToolBarLayout = findViewById(R.id.tool_bar);
        mToolbar = mToolBarLayout.findViewById(R.id.tool_bar);
        mToolBarTitle = mToolBarLayout.findViewById(R.id.tool_bar_title);
        mTvRight = mToolBarLayout.findViewById(R.id.tv_tool_bar_right);
        mIvLeft = mToolBarLayout.findViewById(R.id.iv_tool_bar_left);
        mHeadView = findViewById(R.id.head_view);
        mTvName = findViewById(R.id.tv_name);
        mTvSchool = findViewById(R.id.tv_school);
        mTvData = findViewById(R.id.tv_data);
        mTvGoToday = findViewById(R.id.tv_go_today);
        mCalendarLayout = findViewById(R.id.calendarLayout);
        mCalendarView = findViewById(R.id.calendarView);
        mRecyclerView = findViewById(R.id.recycler_view);
        mTvTodayState = findViewById(R.id.tv_today_state);
        mIvArrowDown = findViewById(R.id.iv_arrow_down);


        items = new Items();
        adapter = new MultiTypeAdapter(items);
        // MyDayAttendBean.DataBean is the only registered type, so items may hold only those
        // objects.
        adapter.register(MyDayAttendBean.DataBean.class, new MyAttendHolder(this));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);

        mRecyclerView.setAdapter(adapter);

    }

    private void initToolBar() {
        mIvLeft.setVisibility(View.VISIBLE);
        mIvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mToolBarTitle.setText("我的考勤");
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setText("统计");

    }

    private void initData() {
        mTvName.setText(SharedPreferenceUtils.getNickName());
        GlidePresenter.loadRectImage(this, HttpConstant.getFilePath(SharedPreferenceUtils.getHeadImage()), HeadPortraitUtil.getSelfDefaultHeadPortait(), mHeadView);
        // The campus picker arrow and mSchoolTitle are set up only when there is more than one
        // campus. Otherwise mSchoolTitle stays null and toChoose returns at once.
        if (SharedPreferenceUtils.getCampus().size() > 1) {//多学校切换
            mIvArrowDown.setVisibility(View.VISIBLE);
            mSchoolTitle = new String[SharedPreferenceUtils.getCampus().size()];
            for (int i = 0; i < SharedPreferenceUtils.getCampus().size(); i++) {
                mSchoolTitle[i] = SharedPreferenceUtils.getCampus().get(i).getCampusName();
            }
        } else {
            mIvArrowDown.setVisibility(View.GONE);
        }
        // This requires at least one campus. With an empty list, get(0) throws. The first campus
        // is always the starting selection.
        mSchoolName = SharedPreferenceUtils.getCampus().get(0).getCampusName();
        mSchoolFk = SharedPreferenceUtils.getCampus().get(0).getCampusFkCode();
        mTvSchool.setText(mSchoolName);

        mIntent = getIntent();
        if (mIntent != null) {
            // The "time" extra is the date chosen on the previous screen. The stored string is
            // later matched against record times when getAttendLists runs with type 2.
            String time = mIntent.getStringExtra("time");
            List<Integer> list = DateTimeUtils.parseYearMonthDay(time);
            // The month from parseYearMonthDay is incremented by one before use, and the stored
            // date is zero-padded. For example, 2020, 2, 5 gives "2020-03-05" and scrolls to
            // March 5.
            mSelectYearMonthDay = list.get(0) + "-" + (((list.get(1) + 1) > 9) ? (list.get(1) + 1) : "0" + (list.get(1) + 1))
                    + "-" + ((list.get(2) > 9) ? list.get(2) : "0" + list.get(2));
            mCalendarView.scrollToCalendar(list.get(0), list.get(1) + 1, list.get(2));
        }


    }

    private void initListener() {
        mTvSchool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SharedPreferenceUtils.getCampus().size() > 1) {//多学校切换
                    toChoose(mSchoolTitle, mTvSchool);
                }
            }
        });
        // Opens the statistics screen with one extra joined by dashes: unpadded month, campus
        // code, campus name. For example, 2020, 3, code 1001 and name A give "2020-3-1001-A".
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyAttendActivity.this, AttendCountActivity.class);
                intent.putExtra("data", selectYearMonth + "-" + mSchoolFk + "-" + mSchoolName);
                startActivity(intent);
            }
        });
        mCalendarView.setOnCalendarSelectListener(this);
        mCalendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                // Stores the unpadded and padded month forms: month 3 of 2020 gives "2020-3" and
                // "2020-03".
                selectYearMonth = year + "-" + month;
                mParamYearMonth = year + "-" + ((month > 9) ? month : "0" + month);

                Log.d("onMonthChange", year + "nian" + month + "yue   ");
                // When an intent is present, type 2 selects the record matching
                // mSelectYearMonthDay. Otherwise type 1 selects the first of the month or today.
                if (mIntent != null) {
                    getAttendLists(2);
                } else {
                    getAttendLists(1);
                }


            }
        });

        mTvGoToday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Jumps back to the current date; the label is hidden again when a current-day
                // selection arrives in onCalendarSelect.
                mCalendarView.scrollToCurrent();
            }
        });
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        // The "go to today" label shows only while a day other than today is selected.
        mTvGoToday.setVisibility(calendar.isCurrentDay() ? View.GONE : View.VISIBLE);
        mTvData.setText(calendar.getYear() + "年"
                + calendar.getMonth() + "月" + calendar.getDay() + "日"
                + DateTimeUtils.getWeek(calendar.getWeek() + 1));

        //时间添加
        String time = calendar.getYear() + "-"
                + ((calendar.getMonth() > 9) ? calendar.getMonth() : "0" + calendar.getMonth()) + "-"
                + ((calendar.getDay() > 9) ? calendar.getDay() : "0" + calendar.getDay());
        Log.d("onMonthChange", "select" + calendar.getYear() + " 年"
                + calendar.getMonth() + "月" + calendar.getDay() + "日" + calendar.getScheme());
        // Remembering the day lets a later campus switch (type 2) reselect the same date.
        mSelectYearMonthDay = time;//记录被选中的日期
        // Scheme text is the record's app_type, set through getSchemeCalendar and setSchemeDate. A
        // day with no record has no scheme. "2" shows the business-trip message, "3" shows the
        // leave message, and any other value requests the day's punch details.
        if (calendar.getScheme() != null && !"".equals(calendar.getScheme())) {
            if ("2".equals(calendar.getScheme())) {
                //出差的情况
                mTvTodayState.setText("您今天出差");
                mRecyclerView.setVisibility(View.GONE);
                mTvTodayState.setVisibility(View.VISIBLE);
            } else if ("3".equals(calendar.getScheme())) {
                //请假的情况
                mTvTodayState.setText("您今天请假");
                mRecyclerView.setVisibility(View.GONE);
                mTvTodayState.setVisibility(View.VISIBLE);
            } else {
                //查询考勤详情
                MyDayAttendParam param = new MyDayAttendParam();
                param.setDateTime(time);
                param.setWorkerFkCode(SharedPreferenceUtils.getUserCode());
                // mSchoolFk must hold a numeric code here, or Long.parseLong throws
                // NumberFormatException.
                param.setCampusFkCode(Long.parseLong(mSchoolFk));
                AttendPresenter.myDayAttend(param, this);
            }

        } else {
            // For an unmarked day, the state text is empty when the day lies after the current
            // time from DateTimeUtils.getMillis(). Otherwise it shows the rest-day message.
            mTvTodayState.setText(calendar.getTimeInMillis() > DateTimeUtils.getMillis() ? "" : "您今天休息~好好放松一下吧");
            mRecyclerView.setVisibility(View.GONE);
            mTvTodayState.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds the calendar mark for one record. The scheme text carries app_type so
     * onCalendarSelect can choose its branch later. It also adds three sub-schemes, two of them in
     * opaque green 0xFF008800.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setScheme(text);
        calendar.addScheme(new Calendar.Scheme());
        calendar.addScheme(0xFF008800, "假");
        calendar.addScheme(0xFF008800, "节");
        return calendar;
    }


    @Override
    public void onShowLoading() {

    }

    @Override
    public void onHideLoading() {

    }

    @Override
    public void onSuccessAndUpdateUI(int code, MyDayAttendBean bean) {
        // A non-OK or empty result clears the list and the state text.
        if ("OK".equals(bean.getCode()) && bean.getData() != null && bean.getData().size() > 0) {
            mRecyclerView.setVisibility(View.VISIBLE);
            mTvTodayState.setVisibility(View.GONE);
            items.clear();
            items.addAll(bean.getData());
            adapter.notifyDataSetChanged();
        } else {
            items.clear();
            adapter.notifyDataSetChanged();
            mTvTodayState.setText("");
        }
    }

    @Override
    public void onNoNetwork() {

    }

    @Override
    public void onError(String message) {

    }

    /**
     * Returns without showing the picker when there are no titles, which happens with a single
     * campus because mSchoolTitle is then null.
     */
    private void toChoose(String[] titles, final TextView tv) {
        if (titles == null || titles.length == 0) {
            return;
        }
        SingleSelector singleSelector = new SingleSelector(this, titles, "选择校区", getWindow());
        singleSelector.getTitleV().setBackgroundColor(getResources().getColor(R.color.white));
        singleSelector.setConfirmListener(new ItemConfirmListener() {
            @Override
            public void confirm(int i, String s) {
                tv.setText(s);
                // Index i looks up the campus list directly, which works because mSchoolTitle was
                // filled in the same order.
                mSchoolFk = SharedPreferenceUtils.getCampus().get(i).getCampusFkCode();
                mSchoolName = s;
                // Type 2 keeps the day the user had selected, now looked up for the new campus.
                getAttendLists(2);

            }
        });
        singleSelector.show(Gravity.BOTTOM);
    }

    /**
     * Type 1 means the first load of this screen; type 2 means a date was chosen here or on the
     * previous screen. The type only affects which record counts as selected. It needs mSchoolFk
     * and the school code from preferences to parse as longs, and it reads mParamYearMonth at call
     * time.
     */
    private void getAttendLists(int type) {
        //请求考勤数据
        MyAttendParam attendParam = new MyAttendParam();
        attendParam.setCampusFkCode(Long.parseLong(mSchoolFk));
        attendParam.setSchoolFkCode(Long.parseLong(SharedPreferenceUtils.getShoolFkCode()));
        attendParam.setUserFkCode(SharedPreferenceUtils.getUserCode());
        attendParam.setYearMonth(mParamYearMonth);
        LogUtil.d("mParamFK" + mSchoolFk + " mParam  " + mParamYearMonth + "  select " + mSelectYearMonthDay);
        AttendPresenter.myAttendList(attendParam, new OnRequestListener<MyAttendBean>() {
            @Override
            public void onShowLoading() {

            }

            @Override
            public void onHideLoading() {

            }

            @Override
            public void onSuccessAndUpdateUI(int code, MyAttendBean bean) {
                if (bean != null && "OK".equals(bean.getCode())) {
                    // A new map is built on each successful response, so marks from the previous
                    // month or campus are replaced, not merged.
                    Map<String, Calendar> map = new HashMap<>();
                    if (bean.getData() != null && bean.getData().size() > 0) {
                        Log.d("onMonthChange    ", bean.getCode() + "   长度   " + bean.getData().size());
                        for (int i = 0; i < bean.getData().size(); i++) {
                            Log.d("onMonthChangetoday  ", mSelectYearMonthDay);

                            String time = bean.getData().get(i).getTime();
                            String firstOfMonth = mParamYearMonth + "-01";
                            boolean isSelcet = false;//是否是被选中的日期
                            //type 1 指第一次进入当前界面  type   2指选择日期
                            if (type == 1) {
                                // For example, with mParamYearMonth "2020-03", a record dated
                                // "2020-03-01" counts as selected, as does a record equal to
                                // DateTimeUtils.getCurrentDay2().
                                isSelcet = firstOfMonth.equals(time) || DateTimeUtils.getCurrentDay2().equals(time);
                                LogUtil.d("mParamFK --" + isSelcet);
                            } else if (type == 2) {//选择日期时间
                                isSelcet = mSelectYearMonthDay.equals(time);
                            }
                            if (isSelcet) {//默认选中当前日期或者选中前一个界面选择的日期
                                LogUtil.d("mParamFK " + time);
                                // Same branching as onCalendarSelect, but it reads app_type from
                                // the record itself rather than from a calendar scheme.
                                if ("2".equals(bean.getData().get(i).getApp_type())) {
                                    //出差的情况
                                    mTvTodayState.setText("您今天出差");
                                    mRecyclerView.setVisibility(View.GONE);
                                    mTvTodayState.setVisibility(View.VISIBLE);
                                } else if ("3".equals(bean.getData().get(i).getApp_type())) {
                                    //请假的情况
                                    mTvTodayState.setText("您今天请假");
                                    mRecyclerView.setVisibility(View.GONE);
                                    mTvTodayState.setVisibility(View.VISIBLE);
                                } else {
                                    //查询考勤详情
                                    MyDayAttendParam param = new MyDayAttendParam();
                                    param.setDateTime(time);
                                    param.setWorkerFkCode(SharedPreferenceUtils.getUserCode());
                                    param.setCampusFkCode(Long.parseLong(mSchoolFk));
                                    // This nested listener updates the list only on a non-empty OK
                                    // result. Unlike the activity's own onSuccessAndUpdateUI, it
                                    // leaves the current list and state text unchanged on an empty
                                    // or failed result.
                                    AttendPresenter.myDayAttend(param, new OnRequestListener<MyDayAttendBean>() {
                                        @Override
                                        public void onShowLoading() {

                                        }

                                        @Override
                                        public void onHideLoading() {

                                        }

                                        @Override
                                        public void onSuccessAndUpdateUI(int code, MyDayAttendBean bean) {
                                            if ("OK".equals(bean.getCode()) && bean.getData() != null && bean.getData().size() > 0) {
                                                mRecyclerView.setVisibility(View.VISIBLE);
                                                mTvTodayState.setVisibility(View.GONE);
                                                items.clear();
                                                items.addAll(bean.getData());
                                                adapter.notifyDataSetChanged();
                                            }
                                        }

                                        @Override
                                        public void onNoNetwork() {

                                        }

                                        @Override
                                        public void onError(String message) {

                                        }
                                    });
                                }
                            }
                            // Each record is marked whether or not it is selected. The map key is
                            // the toString of a calendar built with the same date and app_type as
                            // the stored value.
                            List<Integer> list = DateTimeUtils.parseYearMonthDay2(time);
                            map.put(getSchemeCalendar(list.get(0), list.get(1), list.get(2), bean.getData().get(i).getApp_type()).toString(), getSchemeCalendar(list.get(0), list.get(1), list.get(2), bean.getData().get(i).getApp_type()));
                        }
                    }
                    // Applied only for an OK response. If data is empty, an empty map is passed.
                    mCalendarView.setSchemeDate(map);
                }

            }

            @Override
            public void onNoNetwork() {
                // Only the month request reports network or server failures. The day-detail
                // callbacks in this activity leave both handlers empty.
                ToastUtil.showShortToast(MyAttendActivity.this, "没有网络");
            }

            @Override
            public void onError(String message) {
                ToastUtil.showShortToast(MyAttendActivity.this, "服务器出错了");
            }
        });
    }
}
