/*
 * Shows one day's attendance figures for a class at a chosen campus, and lets the user switch
 * campus, class and date. initView reads the campus list from shared preferences, picks the first
 * campus and requests its classes; a class-list success picks the first class and calls
 * getStudentAttend. That method sends campusFkCode, classFkCode and the date shown in tvData, then
 * lays out the reply by its clock-in count: a no-data panel, two fixed slot panels, or a
 * two-column grid. Picking a campus, class or date changes that shared state and requests again.
 * The detail buttons and the grid items open AttendDetailActivity with a pipe-joined string built
 * from the same state.
 */
package com.lorvavo.attendance.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.GridLayoutManager;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import cn.peldetec.wheelselector.singleselect.ItemConfirmListener;
import cn.peldetec.wheelselector.singleselect.SingleSelector;

import com.codbking.widget.DatePickDialog;
import com.codbking.widget.OnSureLisener;
import com.codbking.widget.bean.DateType;
import com.lorvavo.attendance.R;
import com.lorvavo.attendance.bean.ClassBean;
import com.lorvavo.attendance.bean.StudentAttendBean;
import com.lorvavo.attendance.databinding.ActivityStudentAttendBinding;
import com.lorvavo.attendance.holder.StudentAttendHolder;
import com.lorvavo.attendance.param.StudentAttendParam;
import com.lorvavo.attendance.presenter.AttendPresenter;
import com.ys.jsst.pmis.commommodule.base.BaseActivity;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.util.DateTimeUtils;
import com.ys.jsst.pmis.commommodule.util.LogUtil;

import java.util.Date;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class StudentAttendActivity extends BaseActivity<ActivityStudentAttendBinding> implements View.OnClickListener {
    private MultiTypeAdapter adapter;
    private Items items;
    /**
     * Classes from the last successful class-list reply; entry i matches label mStrings[i], so a
     * selector position maps straight back to a classFkCode.
     */
    List<ClassBean.DataBean> mDataBeans;
    /**
     * Empty until initView copies the first campus's code; replaced when another campus is
     * confirmed in the selector.
     */
    String campusFkCode = "";
    /**
     * Empty until a class list arrives; a campus switch resets it to empty before the new class
     * list is requested.
     */
    String classFkCode = "";
    /**
     * Class labels offered by the class picker; set to null on a campus switch, so toChoose
     * returns at once until the new list loads.
     */
    String[] mStrings;
    /**
     * Built only when the preferences hold more than one campus; otherwise it stays null and the
     * campus picker is never opened.
     */
    String[] mSchoolTitle;
    /**
     * Latest slot list from the server. It is null while no list for the current selection has
     * loaded and is used by the detail buttons.
     */
    List<StudentAttendBean.DataBean.ListBean> mListBeanList;
    /**
     * Item binder registered with the adapter; kept so its date text can be changed on each reload
     * and its detail click can be set.
     */
    StudentAttendHolder mStudentAttendHolder;
    /**
     * Date sent in the last attendance request, as year-month-day with month and day padded to two
     * digits; reused in every detail parameter string.
     */
    String mTimes;

    @Override
    protected void onInitAttribute(BaseAttribute attribute) {
        attribute.mLayoutId = R.layout.activity_student_attend;
    }


    @Override
    public void initToolBar() {
        // The right-hand toolbar text is made visible here, and initListener makes it open the
        // class picker.
        this.setSupportActionBar(mViewBinding.toolBar.toolBar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            mViewBinding.toolBar.toolBar.setNavigationIcon(R.drawable.ic_appbar_back);
            mViewBinding.toolBar.toolBarTitle.setText("学生考勤");
            mViewBinding.toolBar.tvToolBarRight.setVisibility(View.VISIBLE);
            mViewBinding.toolBar.tvToolBarRight.setText("切换班级");
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Starts on today's date; getStudentAttend and the date dialog both parse this text back,
        // so it has to stay in the format DateTimeUtils writes.
        mViewBinding.tvData.setText(DateTimeUtils.getCurrentYearMonthDay());
        // The campus list from preferences must hold at least one entry, since index 0 is read
        // without a check.
        campusFkCode = SharedPreferenceUtils.getCampus().get(0).getCampusFkCode();
        getClassList();
        mViewBinding.tvSchool.setText(SharedPreferenceUtils.getCampus().get(0).getCampusName());
        // Only with more than one campus are the arrow shown and the picker titles filled; the
        // tvSchool listener checks the same size before opening the picker.
        if (SharedPreferenceUtils.getCampus().size() > 1) {
            mViewBinding.ivArrowDown.setVisibility(View.VISIBLE);
            mSchoolTitle = new String[SharedPreferenceUtils.getCampus().size()];
            for (int i = 0; i < SharedPreferenceUtils.getCampus().size(); i++) {
                mSchoolTitle[i] = SharedPreferenceUtils.getCampus().get(i).getCampusName();

            }
        } else {
            mViewBinding.ivArrowDown.setVisibility(View.GONE);
        }
        items = new Items();
        adapter = new MultiTypeAdapter(items);
        mStudentAttendHolder = new StudentAttendHolder(this);
        // Keeps only the text before the first "(" of the week-day string.
        mStudentAttendHolder.setTime(DateTimeUtils.getCurrentWeekDay().split("\\(")[0]);
        adapter.register(StudentAttendBean.DataBean.ListBean.class, mStudentAttendHolder);
        // Two columns, used for the slot cards shown when the clock-in count is neither 0 nor 2.
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        mViewBinding.recyclerView.setLayoutManager(manager);
        mViewBinding.recyclerView.setAdapter(adapter);

    }

    @Override
    public void initListener() {
        mViewBinding.toolBar.tvToolBarRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 1 makes the selector act on classes; nothing opens while mStrings is null
                // or empty.
                toChoose(mStrings, mViewBinding.tvClazz, 1);
            }
        });
        mViewBinding.tvData.setOnClickListener(this);
        mViewBinding.tvSchool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SharedPreferenceUtils.getCampus().size() > 1) {
                    toChoose(mSchoolTitle, mViewBinding.tvSchool, 2);
                }
            }
        });
        mViewBinding.tvAttendDetail.setOnClickListener(this);
        mViewBinding.tvAttendDetail2.setOnClickListener(this);
        // position indexes mListBeanList, the same list added to the grid; if the list is null,
        // the activity is started with no "detailparam" extra.
        mStudentAttendHolder.setOnAttendDetailClick(new StudentAttendHolder.onAttendDetailClick() {
            @Override
            public void onClick(int position) {
                Intent intent = new Intent();
                intent.setClassName(StudentAttendActivity.this,
                        "com.lorvavo.attendance.ui.activity.AttendDetailActivity");
                if (mListBeanList != null) {
                    // Fields are joined with "|": date, campus, class, slot time with ":00" added
                    // (a set time "08:30" becomes "08:30:00"), then sign-in type.
                    intent.putExtra("detailparam", mTimes + "|" + campusFkCode + "|" + classFkCode + "|" + mListBeanList.get(position).getSetTime() + ":00|" + mListBeanList.get(position).getSignInType());
                }
                StudentAttendActivity.this.startActivity(intent);
            }
        });

    }

    /**
     * i picks both the title and what a confirmed choice changes: 1 sets the class and reloads
     * attendance, and 2 sets the campus and reloads the class list. Other values show the campus
     * title and change nothing.
     */
    private void toChoose(String[] strings, TextView tv, int i) {
        if (strings == null || strings.length == 0) {
            return;
        }
        String title = "";
        if (i == 1) {
            title = "选择班级";
        } else {
            title = "选择校区";
        }
        SingleSelector mSingleSelector = new SingleSelector(this, strings, title, this.getWindow());
        mSingleSelector.getTitleV().setBackgroundColor(getResources().getColor(R.color.white));
        mSingleSelector.setConfirmListener(new ItemConfirmListener() {
            @Override
            public void confirm(int position, String name) {
                // The chosen label is shown before any reload, so the text updates even if the
                // following request fails.
                tv.setText(name);
                if (i == 1) {
                    // Safe as an index because mStrings was built from mDataBeans in the same
                    // order.
                    classFkCode = mDataBeans.get(position).getClassFkCode();
                    getStudentAttend();
                } else if (i == 2) {
                    // The order matters: class state and the attendance view are cleared before
                    // the request, so no figures from the old campus stay visible or reach a
                    // detail string while the new class list loads.
                    campusFkCode = SharedPreferenceUtils.getCampus().get(position).getCampusFkCode();
                    classFkCode = "";
                    mStrings = null;
                    mViewBinding.tvClazz.setText("");
                    clearAttendance();
                    getClassList();
                }
            }
        });

        mSingleSelector.show(Gravity.BOTTOM);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onClick(View v) {
        // Handles the date text and the two slot detail buttons; clicks from any other view do
        // nothing.
        int id = v.getId();
        if (id == R.id.tv_data) {
            selectDateTime("选择考勤日期");
        } else if (id == R.id.tv_attend_detail) {
            Intent intent = new Intent();
            intent.setClassName(StudentAttendActivity.this,
                    "com.lorvavo.attendance.ui.activity.AttendDetailActivity");
            if (mListBeanList != null) {
                // The first button always uses slot 0 and the second uses slot 1; when each can be
                // clicked is decided when the two-slot reply is laid out.
                intent.putExtra("detailparam", mTimes + "|" + campusFkCode + "|" + classFkCode + "|" + mListBeanList.get(0).getSetTime() + ":00|" + mListBeanList.get(0).getSignInType());
            }
            StudentAttendActivity.this.startActivity(intent);
        } else if (id == R.id.tv_attend_detail2) {
            Intent intent = new Intent();
            intent.setClassName(StudentAttendActivity.this,
                    "com.lorvavo.attendance.ui.activity.AttendDetailActivity");
            if (mListBeanList != null) {
                intent.putExtra("detailparam", mTimes + "|" + campusFkCode + "|" + classFkCode + "|" + mListBeanList.get(1).getSetTime() + ":00|" + mListBeanList.get(1).getSignInType());
            }
            StudentAttendActivity.this.startActivity(intent);
        }

    }

    /***
     * 获取班级
     *
     */
    private void getClassList() {
        // The loading and error callbacks are empty, so a failed class request leaves the previous
        // class, labels and attendance on screen.
        AttendPresenter.classList(SharedPreferenceUtils.getUserCode(), campusFkCode, new OnRequestListener<ClassBean>() {
            @Override
            public void onShowLoading() {
            }

            @Override
            public void onHideLoading() {
            }

            @Override
            public void onSuccessAndUpdateUI(int action, ClassBean response) {
                // Only a reply with code "OK" and at least one class changes state; an empty list
                // leaves tvClazz and classFkCode as they were and sends no attendance request.
                if (response != null && "OK".equals(response.getCode())) {
                    mDataBeans = response.getData();
                    if (mDataBeans != null && mDataBeans.size() > 0) {
                        mStrings = new String[mDataBeans.size()];
                        for (int i = 0; i < mDataBeans.size(); i++) {

                            ClassBean.DataBean bean = mDataBeans.get(i);
                            mStrings[i] = bean.getGradeName() + bean.getClassName();
                        }
                        // The first class is chosen automatically, and its attendance is loaded
                        // without any user action.
                        mViewBinding.tvClazz.setText(mStrings[0]);
                        classFkCode = mDataBeans.get(0).getClassFkCode();
                        getStudentAttend();
                        LogUtil.d("mViewBinding.tvClazzFK  " + mDataBeans.get(0).getClassFkCode());
                    }
                }
            }

            @Override
            public void onNoNetwork() {

            }

            @Override
            public void onError(String errMsg) {

            }
        });

    }

    /***
     * 获取学生考勤表
     *
     */
    private void getStudentAttend() {
        // Every call reads the current campus, class and date text, so all three selectors reload
        // through this method.
        StudentAttendParam studentAttendParam = new StudentAttendParam();
        studentAttendParam.setCampusFkCode(campusFkCode);
        studentAttendParam.setClassFkCode(classFkCode);
        LogUtil.d("我要的参数" + campusFkCode + "   ---" + classFkCode);
        // The list holds year, month and day; a month of 3 is padded to "03" while 12 stays "12",
        // and the same is done for the day.
        List<Integer> list = DateTimeUtils.parseYearMonthDay3(mViewBinding.tvData.getText().toString());
        String yueFen = list.get(1) > 9 ? "" + String.valueOf(list.get(1)) : "0" + String.valueOf(list.get(1));
        String riFen = list.get(2) > 9 ? "" + String.valueOf(list.get(2)) : "0" + String.valueOf(list.get(2));
        // mTimes is written before the request is sent, so it holds the requested date even if the
        // reply fails.
        mTimes = String.valueOf(list.get(0)) + "-" + yueFen + "-" + riFen;
        studentAttendParam.setTime(mTimes);
        AttendPresenter.studentAttend(studentAttendParam, new OnRequestListener<StudentAttendBean>() {
            @Override
            public void onShowLoading() {
            }

            @Override
            public void onHideLoading() {
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccessAndUpdateUI(int action, StudentAttendBean response) {
                // Any code other than "OK" goes to clearAttendance, which sets mListBeanList to
                // null.
                if ("OK".equals( response.getCode() )){
                    // Defaults to 0 when data is null, which leads to the no-data layout; 2 shows
                    // the two slot panels and any other value shows the grid.
                    int type=0;
                    if (response.getData() != null) {
                        type=response.getData().getClockInCount();
                    }
                    // Hidden first because the two-slot and grid branches never hide it
                    // themselves; only the zero branch shows it again.
                    mViewBinding.rlNoData.setVisibility(View.GONE);
                    // In this branch mListBeanList and the grid items are left as they were.
                    if (type==0) {  //都没
                        mViewBinding.rlMorning.setVisibility(View.GONE);
                        mViewBinding.rlAfternoon.setVisibility(View.GONE);
                        mViewBinding.recyclerView.setVisibility(View.GONE);
                        mViewBinding.rlNoData.setVisibility(View.VISIBLE);
                    } else if (type==2) { //详情 上下学
                        mViewBinding.rlMorning.setVisibility(View.VISIBLE);
                        mViewBinding.rlAfternoon.setVisibility(View.VISIBLE);
                        mViewBinding.recyclerView.setVisibility(View.GONE);
                        if (response.getData() != null) {
                            if(response.getData().getList() != null){
                                // Slot 0 fills the first panel and slot 1 the second; attendance
                                // counts read signed-in over all, e.g. 25 of 30 students shows
                                // "25/30".
                                mListBeanList = response.getData().getList();
                                mViewBinding.tvInSchoolTime.setText(mListBeanList.get(0).getSetTime());
                                mViewBinding.tvLeaveSchoolTime.setText(mListBeanList.get(1).getSetTime());
                                mViewBinding.tvAttendCount.setText(mListBeanList.get(0).getSignInStudents() + "/" + mListBeanList.get(0).getAllStudents());
                                mViewBinding.tvAttendCount2.setText(mListBeanList.get(1).getSignInStudents() + "/" + mListBeanList.get(1).getAllStudents());
                                mViewBinding.tvNoAttend.setText(mListBeanList.get(0).getNotSignInStudents() + "");
                                mViewBinding.tvNoAttend2.setText(mListBeanList.get(1).getNotSignInStudents() + "");
                                mViewBinding.tvLate.setText(mListBeanList.get(0).getBeLateStudents() + "");
                                mViewBinding.tvLate2.setText(mListBeanList.get(1).getBeLateStudents() + "");
                                // Each slot's time is built from the date text plus the slot time;
                                // a slot still later than now has its detail button greyed and
                                // made unclickable, and a slot at or before now gets the blue,
                                // clickable style.
                                long morningTime=DateTimeUtils.parseMillis(mViewBinding.tvData.getText().toString()+mListBeanList.get(0).getSetTime());
                                long afterNoonTime=DateTimeUtils.parseMillis(mViewBinding.tvData.getText().toString()+mListBeanList.get(1).getSetTime());
                                long currentTime=DateTimeUtils.getMillis();
                                if (morningTime>currentTime){
                                    mViewBinding.tvAttendDetail.setClickable(false);
                                    mViewBinding.tvAttendDetail.setBackgroundResource(R.drawable.attend_gray3_bg);
                                    mViewBinding.tvAttendDetail.setTextColor(getResources().getColor(R.color.color_888a97));
                                }else {
                                    mViewBinding.tvAttendDetail.setClickable(true);
                                    mViewBinding.tvAttendDetail.setBackgroundResource(R.drawable.attend_blue_bg);
                                    mViewBinding.tvAttendDetail.setTextColor(getResources().getColor(R.color.white));
                                }

                                if (afterNoonTime>currentTime){
                                    mViewBinding.tvAttendDetail2.setClickable(false);
                                    mViewBinding.tvAttendDetail2.setBackgroundResource(R.drawable.attend_gray3_bg);
                                    mViewBinding.tvAttendDetail2.setTextColor(getResources().getColor(R.color.color_888a97));
                                }else {
                                    mViewBinding.tvAttendDetail2.setClickable(true);
                                    mViewBinding.tvAttendDetail2.setBackgroundResource(R.drawable.attend_blue_bg);
                                    mViewBinding.tvAttendDetail2.setTextColor(getResources().getColor(R.color.white));
                                }
                            }

                        }
                    } else { //其他情况
                        mViewBinding.rlMorning.setVisibility(View.GONE);
                        mViewBinding.rlAfternoon.setVisibility(View.GONE);
                        mViewBinding.recyclerView.setVisibility(View.VISIBLE);
                        // Cleared before refilling so cards from the previous class or date do not
                        // stay; the holder gets the full date text in place of the week-day text
                        // set at start-up.
                        items.clear();
                        mStudentAttendHolder.setTime(mViewBinding.tvData.getText().toString());
                        if (response.getData() != null) {
                            if(response.getData().getList() != null){
                                // Replaced only when the reply has a list; otherwise the old
                                // mListBeanList is kept while the grid shows nothing.
                                mListBeanList = response.getData().getList();
                                items.addAll(mListBeanList);
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    clearAttendance();
                }

            }

            @Override
            public void onNoNetwork() {
                // A network or request failure shows the no-data panel and drops the slot list, so
                // detail clicks then carry no parameter.
                clearAttendance();
            }

            @Override
            public void onError(String errMsg) {
                clearAttendance();
            }
        });
    }

    /**
     * Returns the screen to the no-data state; setting mListBeanList to null makes every detail
     * click open the detail screen with no "detailparam" extra.
     */
    private void clearAttendance() {
        mListBeanList = null;
        items.clear();
        adapter.notifyDataSetChanged();
        mViewBinding.rlMorning.setVisibility(View.GONE);
        mViewBinding.rlAfternoon.setVisibility(View.GONE);
        mViewBinding.recyclerView.setVisibility(View.GONE);
        mViewBinding.rlNoData.setVisibility(View.VISIBLE);
    }


    /**
     * The dialog opens on the date now shown; confirming writes the new date and reloads
     * attendance for the same campus and class.
     */
    public void selectDateTime(String title) {
        DatePickDialog dialog = new DatePickDialog(this);
        dialog.setYearLimt(10);
        // The dialog's start date is parsed from the current date text, so it relies on the format
        // written by initView or by a previous confirm.
        dialog.setStartDate(DateTimeUtils.getDateTiem2( mViewBinding.tvData.getText().toString()));
        dialog.setTitle(title);
        dialog.setType(DateType.TYPE_YMD);
        dialog.setMessageFormat("yyyy-MM-dd E");
        dialog.setOnChangeLisener(null);
        dialog.setOnSureLisener(new OnSureLisener() {
            @Override
            public void onSure(Date date) {
                mViewBinding.tvData.setText(DateTimeUtils.getYearMonthDay(date) );
                getStudentAttend();
            }
        });
        dialog.show();
    }
}
