/*
 * A fragment that shows a month/week calendar with a list of schedule entries for the chosen day
 * below it. bindView registers with EventBus, wires the calendar layout and list, asks the
 * presenter for the dated entries that get hint dots, and fetches today's list. Month and week
 * clicks rewrite the date on the shared request param and fetch again. The shared fields type and
 * mShow, set by whichever click or event ran last, decide how onSuccessAndUpdateUI filters the
 * reply and whether it opens a list screen. Static helpers let other code drive the calendar
 * through the static layout reference, and add and delete events refresh the dots and the list.
 */
package com.lorvavo.schedule.ui.fragment;

import android.content.Intent;
import android.os.AsyncTask;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.belsaria.calendar.widget.calendars.CalendarUtils;
import com.belsaria.calendar.widget.calendars.OnCalendarClickListener;
import com.belsaria.calendar.widget.calendars.app.BaseFragment;
import com.belsaria.calendar.widget.calendars.bean.Schedule;
import com.belsaria.calendar.widget.calendars.listener.OnTaskFinishedListener;
import com.belsaria.calendar.widget.calendars.schedule.ScheduleLayout;
import com.belsaria.calendar.widget.calendars.schedule.ScheduleRecyclerView;
import com.belsaria.calendar.widget.calendars.schedule.ScheduleState;
import com.lorvavo.schedule.MainActivity;
import com.lorvavo.schedule.R;
import com.lorvavo.schedule.bean.AllScheduleDateBean;
import com.lorvavo.schedule.bean.GetScheduleListBean;
import com.lorvavo.schedule.eventbus.AddDateEvent;
import com.lorvavo.schedule.eventbus.DialogDeleteEvent;
import com.lorvavo.schedule.param.AllScheduleDateParam;
import com.lorvavo.schedule.param.GetScheduleListParam;
import com.lorvavo.schedule.presenter.SchdeulePresenter;
import com.lorvavo.schedule.ui.adapter.ScheduleAdapter;
import com.lorvavo.schedule.ui.task.LoadScheduleTask;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.ui.dialog.LoadDialog;
import com.ys.jsst.pmis.commommodule.util.DateTimeUtils;
import com.ys.jsst.pmis.commommodule.util.LogUtil;
import com.ys.jsst.pmis.commommodule.util.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ScheduleFragment extends BaseFragment implements OnCalendarClickListener, View.OnClickListener,OnTaskFinishedListener<List<Schedule>>,OnRequestListener<GetScheduleListBean> {

    /**
     * Selected date as year, zero-based month index (as Calendar.MONTH gives it) and day of month;
     * getAllList adds 1 to the month when building the request date.
     */
    private int mCurrentSelectYear;
    private int mCurrentSelectMonth;
    private int mCurrentSelectDay;
    private RelativeLayout rLNoTask;

    /**
     * Static so the static helpers below can reach the calendar without an instance. bindView
     * reassigns it, so it points at the most recently bound layout, and onDestroy of that
     * fragment clears it. Only changeMonthView,
     * changeWeeekView and isCurrentWeek check for null; the others must not run before bindView.
     */
    private static ScheduleLayout slSchedule;
    private boolean reLoad;
    private ScheduleRecyclerView rvScheduleList;
    private ScheduleAdapter mScheduleAdapter;
    /**
     * Rows given to the adapter; onSuccessAndUpdateUI clears and refills it after each successful
     * reply, and initScheduleList seeds it with one blank row.
     */
    private List<GetScheduleListBean.DataBean> mSchedules;

    private boolean isRefresh;
    /**
     * Request object reused by the month and week listeners, which change only its time;
     * getAllList swaps in a new object, so later clicks reuse that one.
     */
    GetScheduleListParam mParam;
    /**
     * Picks the branch in onSuccessAndUpdateUI: 1 from initDate, the week listener and getAllList,
     * 2 from the month listener. Both branches filter the same way and differ only in how they
     * test mShow.
     */
    private int type;
    private long mTime;
    private boolean isFirst = true;
    /**
     * Show flag from the last click, or -1 after a delete event. Branch 1 opens the list screen
     * only when it is 1; branch 2 opens it for any value but -1, so -1 stops it in both.
     */
    private int mShow;
    /**
     * Static like slSchedule; onDestroy compares it with its own activity to decide whether to
     * clear both statics.
     */
    private static MainActivity mMainActivity;

    LoadDialog mCustomDialog;

    public static ScheduleFragment getInstance() {
        return new ScheduleFragment();
    }

    @Nullable
    @Override
    protected View initContentView(LayoutInflater inflater, @Nullable ViewGroup container) {
        return inflater.inflate(R.layout.fragment_schedule, container, false);
    }

    /**
     * slSchedule must be assigned before initScheduleList and initDate, which read its recycler
     * view and set its listeners. The isRegistered check keeps a second bindView from registering
     * twice, which EventBus rejects. The cast expects the host to be MainActivity.
     */
    @Override
    protected void bindView() {
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        slSchedule = searchViewById(R.id.slSchedule);
        mMainActivity =(MainActivity)getActivity();
        slSchedule.setOnCalendarClickListener(this);
        initScheduleList();
        initBottomInputBar();
        initHitDot();
        initDate();
    }

    /**
     * Builds the request from the stored credentials. On a "success" reply it clears every hint in
     * the CalendarUtils instance, then adds a task hint and a date hint for each entry whose
     * app_type is "1". A reply with any other message leaves the old hints in place.
     */
    private void initHitDot() {
        AllScheduleDateParam param = new AllScheduleDateParam();
        param.setFk_code(SharedPreferenceUtils.getFkCode());
        param.setToken(SharedPreferenceUtils.getToken());
        param.setUser_account(SharedPreferenceUtils.getUser_id());
        param.setUser_fk_code(SharedPreferenceUtils.getUserCode());
        SchdeulePresenter.getAllScheduleDate(param, new OnRequestListener<AllScheduleDateBean>() {
            @Override
            public void onShowLoading() {

            }

            @Override
            public void onHideLoading() {
                // The dialog is dismissed and dropped so a later call does nothing.
                if (mCustomDialog != null) {
                    mCustomDialog.dismiss();
                    mCustomDialog = null;
                }
            }

            @Override
            public void onSuccessAndUpdateUI(int code, AllScheduleDateBean bean) {
                if (null!=bean&&"success".equals(bean.getMsg()))
                {
                    CalendarUtils.getInstance(getContext()).clearAllHint();
                    // No null check on getData, so a success reply must carry a data list.
                    for(int i=0;i<bean.getData().size();i++)
                    {
                        String type=bean.getData().get(i).getApp_type();
                        if ("1".equals(type))
                        {
                            // The parsed list is read by position: 0 year, 1 month, 2 day.
                            List<Integer> list = DateTimeUtils.parseYearMonthDay(bean.getData().get(i).getTime());
                            CalendarUtils.getInstance(getContext()).addTaskHint(list.get(0),list.get(1),list.get(2));
                            // Only app_type "1" reaches here, so the parsed type is always 1.
                            CalendarUtils.getInstance(getContext()).addDateHint(list.get(0),list.get(1),list.get(2),Integer.parseInt(type));
                        }

                    }

                }

            }

            @Override
            public void onNoNetwork() {
                ToastUtil.showLongToast(getContext(), "无网络连接，请检查网络");

            }

            @Override
            public void onError(String message) {

            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
    }

    /**
     * Runs LoadScheduleTask for the current selection on the thread pool, so it is not queued
     * behind other AsyncTasks on the default serial executor. Its result arrives in
     * onTaskFinished.
     */
    @Override
    protected void bindData() {
        super.bindData();
        resetScheduleList();
    }

    public void resetScheduleList() {
        new LoadScheduleTask(mActivity, this, mCurrentSelectYear, mCurrentSelectMonth, mCurrentSelectDay).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
    /**
     * Selects today, which also resets the main title. It then builds the first list request and
     * installs the two click listeners that reuse mParam.
     */
    private void initDate() {
        type=1;
        Calendar calendar = Calendar.getInstance();
        setCurrentSelectDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        mParam = new GetScheduleListParam();
        mParam.setFk_code(SharedPreferenceUtils.getFkCode());
        mParam.setSch_type(1);
        //yyyy-MM-dd
        if (calendar.get(Calendar.MONTH)+1<10)
        {
            if (calendar.get(Calendar.DAY_OF_MONTH)<10)
            {
                mParam.setTime(calendar.get(Calendar.YEAR) + "-" + "0" + (calendar.get(Calendar.MONTH) + 1) + "-" + "0" + calendar.get(Calendar.DAY_OF_MONTH));
            }else
            {
                mParam.setTime(calendar.get(Calendar.YEAR) + "-" + "0" + (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DAY_OF_MONTH));
            }
        }
        else {
            if (calendar.get(Calendar.DAY_OF_MONTH)<10)
            {
                mParam.setTime(calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + "0" + calendar.get(Calendar.DAY_OF_MONTH));

            }else
            {
                mParam.setTime(calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DAY_OF_MONTH));

            }
        }
        mParam.setToken(SharedPreferenceUtils.getToken());
        mParam.setUser_account(SharedPreferenceUtils.getUser_id());
        mParam.setUser_fk_code(SharedPreferenceUtils.getUserCode());
        mParam.setType(0);
        SchdeulePresenter.getScheduleList(mParam, this);

        // Month clicks set type 2 and fetch the clicked day. The month is a zero-based index, so
        // month < 9 pads the +1 value: 8 becomes "09" and 9 becomes "10". A day of 7 becomes "07".
        // The expression 0+""+x yields "0" followed by x.
        slSchedule.setOnClickMonthViewListener(new ScheduleLayout.OnClicKMonthViewListener() {
            @Override
            public void onMonthClick(int year, int month, int day, int show) {
                type=2;
                mShow=show;
                String m ="";
                String d="";
                if (month<9) {
                    m+=0+""+(month + 1);
                } else {
                    m+=month+1;
                }
                if(day<10)
                {
                    d+=0+""+day;
                }else
                {
                    d+=day;
                }
                mParam.setTime(year + "-" + m + "-" + d);
                LogUtil.d("resmonth", mParam.toString());
                SchdeulePresenter.getScheduleList(mParam,ScheduleFragment.this);

            }
        });
        // Same as the month listener, but it sets type 1, so the reply opens the list screen only
        // when show is 1.
        slSchedule.setOnClickWeekViewListener(new ScheduleLayout.OnClicKWeekViewListener() {
            @Override
            public void onWeekClick(int year, int month, int day, int show) {
                mShow=show;
                type=1;
                String m ="";
                String d="";
                if (month<9) {
                    m+=0+""+(month + 1);
                } else {
                    m+=month+1;
                }
                if(day<10)
                {
                    d+=0+""+day;
                }else
                {
                    d+=day;
                }
                mParam.setTime(year + "-" + m + "-" + d);
                SchdeulePresenter.getScheduleList(mParam,ScheduleFragment.this);
            }
        });


    }

    /**
     * Only records the date and updates the title; the fetches come from the month and week
     * listeners.
     */
    @Override
    public void onClickDate(int year, int month, int day, int show) {
        setCurrentSelectDate(year, month, day);
    }

    @Override
    public void onPageChange(int year, int month, int day) {

    }

    /**
     * The single blank row gives the adapter something to draw before the first reply. Change
     * animations are turned off so notifyDataSetChanged does not cross-fade the rows.
     */
    private void initScheduleList() {
        mSchedules = new ArrayList<>();
        GetScheduleListBean.DataBean dataBean = new GetScheduleListBean.DataBean();
        dataBean.setAddress("");
        dataBean.setDesc_name("");
        dataBean.setStart_time("");
        mSchedules.add(dataBean);
        rvScheduleList = slSchedule.getSchedulerRecyclerView();
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvScheduleList.setLayoutManager(manager);
        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        itemAnimator.setSupportsChangeAnimations(false);
        rvScheduleList.setItemAnimator(itemAnimator);
        mScheduleAdapter = new ScheduleAdapter(mActivity, mSchedules);
        rvScheduleList.setAdapter(mScheduleAdapter);
    }

    private void initBottomInputBar() {
    }

    @Override
    public void onClick(View v) {
    }


    /**
     * Saves the selection and, when the host is MainActivity, updates its title with the same
     * zero-based month.
     */
    private void setCurrentSelectDate(int year, int month, int day) {
        mCurrentSelectYear = year;
        mCurrentSelectMonth = month;
        mCurrentSelectDay = day;
        if (mActivity instanceof MainActivity) {
            ((MainActivity) mActivity).resetMainTitleDate(year, month, day);
        }
    }

    /**
     * Adds the dot on the selected day when size is non-zero and removes it when size is zero.
     */
    private void updateTaskHintUi(int size) {
        if (size == 0) {
            slSchedule.removeTaskHint(mCurrentSelectDay);
        } else {
            slSchedule.addTaskHint(mCurrentSelectDay);
        }
    }

    /**
     * Position of the month calendar's pager.
     */
    public int getCurrentCalendarPosition() {
        return slSchedule.getMonthCalendar().getCurrentItem();
    }

    /**
     * This helper and the others below without a null check dereference slSchedule directly, so
     * call them only between bindView and onDestroy of a bound fragment.
     */
    public static void jumpToToday() {
        slSchedule.getMonthCalendar().setTodayToView();
    }

    public static void initWeekClick() {
        slSchedule.getWeekCalendar().setTodayWeekView();
    }

    public static void changeMonthView() {
        if (slSchedule != null) {
            slSchedule.setMonthView(ScheduleState.OPEN);
        }
    }

    public static boolean isCurrentWeek() {
        return slSchedule!=null?slSchedule.getWeekCalendar().isCurrentWeek():false;
    }

    public static void changeWeeekView() {
        if (slSchedule != null) {
            slSchedule.setMonthView(ScheduleState.CLOSE);
        }
    }

    /**
     * Hands the given date to the month calendar's previous-month step; nextMonth below does the
     * same for the next month.
     */
    public static void lastMonth(int year, int month, int day) {
        slSchedule.getMonthCalendar().onClickLastMonth(year, month, day);
    }

    public static void nextMonth(int year, int month, int day) {
        slSchedule.getMonthCalendar().onClickNextMonth(year, month, day);
    }

    /**
     * Week paging is handled by the week calendar itself and takes no date.
     */
    public static void nextWeek() {
        slSchedule.getWeekCalendar().setNextWeek();
    }

    public static void lastWeek() {
        slSchedule.getWeekCalendar().setLastWeek();
    }

    @Override
    public void onShowLoading() {

    }

    @Override
    public void onHideLoading() {

    }

    /**
     * Acts only on a "success" reply. It clears the rows, keeps entries whose getType is 1 and may
     * open SchListActivity with them, adds a dot on the selected day when any remain, and
     * refreshes the adapter. An empty reply leaves the list empty, and no dot is removed here.
     */
    @Override
    public void onSuccessAndUpdateUI(int code, GetScheduleListBean bean) {
        if(null!=bean&&"success".equals(bean.getMsg())) {
            LogUtil.d("ScheduleData" + bean.getMsg() + "     " + bean.getData() + "type" + type);
            mSchedules.clear();
            if (type == 1) {
                if (bean.getData() != null && bean.getData().size() != 0) {
                    for (int i = 0; i < bean.getData().size(); i++) {
                        GetScheduleListBean.DataBean dataBean = bean.getData().get(i);
                        if (dataBean.getType() == 1) {
                            mSchedules.add(dataBean);
                        }
                    }
                    if (mShow==1) {
                        if (mSchedules.size()>0) {
                            Intent intent =new Intent();
                            intent.setClassName(getActivity(), "com.lorvavo.schedule.ui.activity.SchListActivity");
                            // The extra must be Serializable at runtime; mSchedules is created as
                            // an ArrayList.
                            intent.putExtra("list",(Serializable) mSchedules);
                            startActivity(intent);
                        }
                    }
                }
                // mCurrentSelectDay comes from onClickDate or initDate, not from the date in the
                // reply.
                if (slSchedule!=null&&mSchedules!=null&&mSchedules.size()>0) {
                    slSchedule.addTaskHint(mCurrentSelectDay);
                }
                mScheduleAdapter.setData(mSchedules);
                mScheduleAdapter.notifyDataSetChanged();
            } else if (type == 2) {
                if (bean.getData() != null && bean.getData().size() != 0) {
                    for (int i = 0; i < bean.getData().size(); i++) {
                        GetScheduleListBean.DataBean dataBean = bean.getData().get(i);
                        if (dataBean.getType() == 1) {
                            mSchedules.add(dataBean);
                        }
                    }
                    if (mShow!=-1) {
                        if (mSchedules.size()>0) {
                            Intent intent =new Intent();
                            intent.setClassName(getActivity(), "com.lorvavo.schedule.ui.activity.SchListActivity");
                            intent.putExtra("list",(Serializable) mSchedules);
                            startActivity(intent);
                        }
                    }
                }
                if (slSchedule!=null&&mSchedules!=null&&mSchedules.size()>0) {
                    slSchedule.addTaskHint(mCurrentSelectDay);
                }
                mScheduleAdapter.setData(mSchedules);
                mScheduleAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onNoNetwork() {
        ToastUtil.showLongToast(getContext(), "无网络连接，请检查网络");

    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void onTaskFinished(List<Schedule> data) {

    }

    @Override
    public void onResume() {
        super.onResume();
        if(isFirst){
            isFirst = false;
        }
    }

    /**
     * Rebuilds the hint dots after an entry is added.
     */
    @Subscribe
    public void getAddDateEvent(AddDateEvent event)
    {
        event.getList();
        initHitDot();
    }

    /**
     * Unregisters from EventBus. The statics are cleared only if mMainActivity still holds this
     * fragment's activity, so a fragment bound later in a different activity keeps its references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
        if (mMainActivity == getActivity()) {
            mMainActivity = null;
            slSchedule = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Sets mShow to -1 so the refetch does not open the list screen. It then reloads the dots and
     * the selected day's list. A list of exactly one row removes the dot on the selected day;
     * onSuccessAndUpdateUI only adds dots, so this is where one is taken away on this path.
     */
    @Subscribe
    public void isDelete(DialogDeleteEvent event){
        mShow=-1;
        initHitDot();
        getAllList();

        if (mSchedules!=null&&mSchedules.size()==1) {
            slSchedule.removeTaskHint(mCurrentSelectDay);
        }

        Log.d("delete", "shanchu Fragment");
    }

    /**
     * Rebuilds the request for the stored selection with the same padding as initDate. Month index
     * 10 and day 3 give "-11-03". It sets type 1 so the reply uses the mShow == 1 test.
     */
    public void getAllList()
    {
        type=1;
        mParam = new GetScheduleListParam();
        mParam.setFk_code(SharedPreferenceUtils.getFkCode());
        mParam.setSch_type(1);
        if (mCurrentSelectMonth+1<10)
        {
            if (mCurrentSelectDay<10)
            {
                mParam.setTime(mCurrentSelectYear + "-" + "0" + (mCurrentSelectMonth + 1) + "-" + "0" + mCurrentSelectDay);
            }else
            {
                mParam.setTime(mCurrentSelectYear + "-" + "0" + (mCurrentSelectMonth + 1) + "-"+ mCurrentSelectDay);
            }
        }
        else {
            if (mCurrentSelectDay<10)
            {
                mParam.setTime(mCurrentSelectYear + "-" + (mCurrentSelectMonth + 1) + "-" + "0" + mCurrentSelectDay);
            }else
            {
                mParam.setTime(mCurrentSelectYear + "-" + (mCurrentSelectMonth + 1) + "-" + mCurrentSelectDay);
            }
        }
        mParam.setToken(SharedPreferenceUtils.getToken());
        mParam.setUser_account(SharedPreferenceUtils.getUser_id());
        mParam.setUser_fk_code(SharedPreferenceUtils.getUserCode());
        mParam.setType(0);
        SchdeulePresenter.getScheduleList(mParam,ScheduleFragment.this);
    }

}
