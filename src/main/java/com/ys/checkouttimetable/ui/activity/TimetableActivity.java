/*
 * Shows a weekly timetable grid, filled in by one of several presenter types and navigated week by
 * week. initData first measures any screen notch, then builds the list of selectable weeks on a
 * background thread; once that list is ready, startInit runs on the UI thread. startInit reads the
 * intent extras, sets up the header row and the adapter, and picks a presenter by tag to load the
 * first data. The presenter reports back through setmClassLab, setmTestClass, setTimeText and
 * setTitleText. Week navigation moves weekPos through weekTimeBeanList and asks the presenter to
 * switch range. The toolbar icon and the back button switch between landscape and portrait.
 */
package com.ys.checkouttimetable.ui.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.support.v7.app.ActionBar;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.bean.LoginBeanV2;
import com.bean.NetCampusBean;
import com.ys.checkouttimetable.R;
import com.ys.checkouttimetable.bean.NetObjectBean;
import com.ys.checkouttimetable.bean.TimetableViewBean;
import com.ys.checkouttimetable.bean.WeekTimeBean;
import com.ys.checkouttimetable.databinding.ActivityTimetableBinding;
import com.ys.checkouttimetable.presenter.TimetablePresenterAll;
import com.ys.checkouttimetable.presenter.TimetablePresenterBase;
import com.ys.checkouttimetable.presenter.TimetablePresenterClsRoom;
import com.ys.checkouttimetable.presenter.TimetablePresenterFreeCls;
import com.ys.checkouttimetable.presenter.TimetablePresenterStandradCls;
import com.ys.checkouttimetable.presenter.TimetablePresenterStudent;
import com.ys.checkouttimetable.presenter.TimetablePresenterTeacher;
import com.ys.checkouttimetable.ui.adapter.TimetableAdapter;
import com.ys.jsst.pmis.commommodule.base.BaseActivity;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.ui.dialog.BottomTypeListDialog;
import com.ys.jsst.pmis.commommodule.util.DateTimeUtils;
import com.ys.jsst.pmis.commommodule.util.GsonHelper;
import com.ys.jsst.pmis.commommodule.util.ListUtil;
import com.ys.jsst.pmis.commommodule.util.ScreenUtils;
import com.ys.jsst.pmis.commommodule.util.StringUtils;
import com.ys.jsst.pmis.commommodule.utils.SysTemUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimetableActivity extends BaseActivity<ActivityTimetableBinding> {

    /**
     * Decides which presenter is built, and is passed to the adapter and to SwitchObjectActivity;
     * it is read from the intent in startInit and defaults to TAG_TEACHER.
     */
    private int tag;
    /**
     * Toolbar title used in portrait; startInit replaces an empty or missing extra with "课表查询".
     */
    private String title;

    /**
     * Index into weekTimeBeanList of the week on screen; the previous, next, picker and reset
     * actions all change it.
     */
    private int weekPos = 0;//当前的周一到周天自然周
    /**
     * Index of the week containing today, found while createWeekLimit builds the list; "return to
     * this week" and a new object selection jump back to it.
     */
    private int todayWeekPos = 0;//本周
    /**
     * Stays null until startInit runs, which happens only after the week list has been built on
     * the background thread.
     */
    private TimetablePresenterBase timetablePresenterBase;
    /**
     * Left-column rows; setmClassLab refills this same list instance rather than replacing it.
     */
    private List<TimetableViewBean> mClassLab;
    /**
     * Top row of seven day labels, starting from a Monday; rebuilt in place on every setmTestClass
     * call.
     */
    private List<TimetableViewBean> mWeekLab;
    /**
     * Cell data handed to the adapter together with both label lists.
     */
    private List<List<TimetableViewBean>> mTestClass;
    /**
     * Selectable weeks; each Type carries a WeekTimeBean as its tag and a "start-end" label. Null
     * until createWeekLimit finishes.
     */
    private ArrayList<BottomTypeListDialog.Type> weekTimeBeanList;
    private TimetableAdapter timetableAdapter;
    /**
     * Used as a left margin in landscape; zero means no notch was found, and then no margin is
     * applied.
     */
    private int notchHeight = 0;//是否全屏刘海屏以及屏幕刘海高度
    /**
     * When true, the switch-person icon stays hidden in every orientation and the presenter loads
     * through myTableFirstLoad.
     */
    private boolean myTable = false;

    @Override
    protected void onInitAttribute(BaseAttribute baseAttribute) {
        baseAttribute.mLayoutId = R.layout.activity_timetable;
    }

    @Override
    public void initToolBar() {
        setSupportActionBar(mViewBinding.includeToolbar.toolBar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            mViewBinding.includeToolbar.toolBar.setNavigationIcon(R.drawable.ic_appbar_back);
            mViewBinding.includeToolbar.toolBar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
            // Placeholder title; startInit overwrites it with the intent title.
            mViewBinding.includeToolbar.toolBarTitle.setText("课表查询");
            mViewBinding.includeToolbar.rightIcon.setVisibility(View.VISIBLE);
            mViewBinding.includeToolbar.rightIcon.setImageResource(R.drawable.icon_timetable_full);
            mViewBinding.includeToolbar.rightIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only requests landscape; onConfigurationChanged does the matching layout
                    // changes, and onBackPressed returns to portrait.
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }
            });
            mViewBinding.includeToolbar.rightIcon1.setImageResource(R.drawable.icon_timetable_people);
            mViewBinding.includeToolbar.rightIcon1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the object chooser only when a stored campus exists and the presenter
                    // has an fkCode; the first stored campus code is sent. The result arrives in
                    // onActivityResult under request code 0.
                    List<LoginBeanV2.DataBean.CampusDtoListBean> campusDtoListBeans = SharedPreferenceUtils.getCampus();
                    if (!ListUtil.isEmpty(campusDtoListBeans) && !StringUtils.isEmpty(timetablePresenterBase.getFkCode())) {
                        Intent intent = new Intent(TimetableActivity.this, SwitchObjectActivity.class);
                        intent.putExtra("tag", tag);
                        intent.putExtra("fkCode", timetablePresenterBase.getFkCode());
                        intent.putExtra("campusFkCode", campusDtoListBeans.get(0).getCampusFkCode());
                        startActivityForResult(intent, 0);
                    }
                }
            });
            mViewBinding.includeToolbar.rightIcon2.setImageResource(R.drawable.icon_timetable_campus);
            mViewBinding.includeToolbar.rightIcon2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Has an effect only while the teacher presenter is active.
                    selectCampus();
                }
            });
        }
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        //判断是否有刘海屏
        if (SysTemUtils.hasNotchInOppo(this)) {//OPPO刘海屏开启状态
            //计算刘海的高度
            checkOutOppoNotchHeight();
        }
        // Runs after the OPPO check, so if both checks succeed the status-bar height from the vivo
        // path replaces the OPPO value.
        if (SysTemUtils.hasNotchInScreenAtVoio(this)) {
            checkOutVivoNotchHeight();
        }
        // Data loading is chained behind this: startInit is only called once the week list exists,
        // so the navigation handlers have entries to index.
        createWeekLimit();
    }

    //初始化完成请求数据
    private void startInit() {
        // Extras are read here rather than in initData because this is the first point where the
        // presenter and adapter are built.
        tag = getIntent().getIntExtra("tag", TimetablePresenterBase.TAG_TEACHER);
        myTable = getIntent().getBooleanExtra("myTable", false);
        title = getIntent().getStringExtra("title");
        if (StringUtils.isEmpty(title)) title = "课表查询";
        //这里处理tag值，来控制开启何种课表展示方式()
        //tag为0表示学生课表、1为班级课表、2为老师课表,3为自由课程,4为班级活动,5为学校课程
        mViewBinding.includeToolbar.toolBarTitle.setText(title);
        // The switch-person icon is hidden for one's own timetable; onConfigurationChanged applies
        // the same rule in portrait.
        if (myTable) {
            mViewBinding.includeToolbar.rightIcon1.setVisibility(View.GONE);
        } else {
            mViewBinding.includeToolbar.rightIcon1.setVisibility(View.VISIBLE);
        }

        //创建第一行数据（显示时间）
        mWeekLab = new ArrayList<>();
        // Each following day adds 86,400,000 ms. The largest offset, 6 × 86,400,000 = 518,400,000,
        // still fits in int before it is added to the long start time.
        long startTime = DateTimeUtils.getCurrentTimeMonday();
        mWeekLab.add(new TimetableViewBean(startTime, "星期一"));
        mWeekLab.add(new TimetableViewBean(startTime + 1 * 24 * 60 * 60 * 1000, "星期二"));
        mWeekLab.add(new TimetableViewBean(startTime + 2 * 24 * 60 * 60 * 1000, "星期三"));
        mWeekLab.add(new TimetableViewBean(startTime + 3 * 24 * 60 * 60 * 1000, "星期四"));
        mWeekLab.add(new TimetableViewBean(startTime + 4 * 24 * 60 * 60 * 1000, "星期五"));
        mWeekLab.add(new TimetableViewBean(startTime + 5 * 24 * 60 * 60 * 1000, "星期六"));
        mWeekLab.add(new TimetableViewBean(startTime + 6 * 24 * 60 * 60 * 1000, "星期天"));

        //创建第一列数据（显示课程节次）
        mClassLab = new ArrayList<>();


        //创建具体课程数据
        mTestClass = new ArrayList<>();
        //创建适配器
        timetableAdapter = new TimetableAdapter(this, tag);
        mViewBinding.contentContainer.setAdapter(timetableAdapter);
        // The header is shown before any presenter data arrives; setmTestClass later rebuilds it
        // from the presenter's start time.
        timetableAdapter.setTopData(mWeekLab);

        //判断显示何种课表,并初始化presenter，并加载数据
        switch (tag) {
            case TimetablePresenterBase.TAG_STUDENT:
                //学生课表
                timetablePresenterBase = new TimetablePresenterStudent(this);
                break;
            case TimetablePresenterBase.TAG_CLASS_STRANARD:
                //班级课表
                timetablePresenterBase = new TimetablePresenterStandradCls(this);
                break;
            case TimetablePresenterBase.TAG_TEACHER:
                //教师课表
                timetablePresenterBase = new TimetablePresenterTeacher(this, myTable);
                break;
            case TimetablePresenterBase.TAG_CLASS_FREE:
                //自由课位课表
                timetablePresenterBase = new TimetablePresenterFreeCls(this);
                break;
            case TimetablePresenterBase.TAG_CLASS_ROOM:
                //班级活动课表
                timetablePresenterBase = new TimetablePresenterClsRoom(this);
                break;
            case TimetablePresenterBase.TAG_ALL:
                //学校课程
                timetablePresenterBase = new TimetablePresenterAll(this);
                break;
            // Any unrecognised tag falls back to the teacher presenter, so timetablePresenterBase
            // is always non-null after this switch.
            default:
                //默认老师课表
                timetablePresenterBase = new TimetablePresenterTeacher(this, myTable);
                break;
        }
        // Both branches start the presenter's first request; the presenter then calls the set*
        // methods below.
        if (myTable) {
            timetablePresenterBase.myTableFirstLoad();
        } else {
            timetablePresenterBase.firstLoad();
        }
    }

    /**
     * Runs off the UI thread because the loop creates several hundred formatted week entries. The
     * field assignment and startInit are posted back to the UI thread.
     */
    private void createWeekLimit() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final ArrayList<BottomTypeListDialog.Type> weekList = new ArrayList<>();
                long weekInitStartTime;//开始周
                long weekInitEndTime;//结束周
                long weekStartTime;//每周周一时间
                long weekEndTime;//每周周日时间
                Calendar calendar = Calendar.getInstance();
                // The cursor starts six years before the current moment.
                calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) - 6);
                weekInitStartTime = calendar.getTimeInMillis();
                // Adding 12 to the already reduced year sets the end limit six years after the
                // current moment, so the list covers about 12 × 52 ≈ 626 weeks.
                calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) + 12);
                weekInitEndTime = calendar.getTimeInMillis();
                int position = 0;
                long nowTime = System.currentTimeMillis();
                do {
                    // Monday and Sunday of the week containing the cursor; the label and
                    // WeekTimeBean use these bounds rather than the raw cursor time.
                    weekStartTime = DateTimeUtils.getCurrentTimeMonday(weekInitStartTime);
                    weekEndTime = DateTimeUtils.getCurrentTimeSunday(weekInitStartTime);
                    // weekPos and todayWeekPos are set to the entry of the week holding today.
                    if (DateTimeUtils.isTheSameDay(weekStartTime, DateTimeUtils.getCurrentTimeMonday(nowTime))) {
                        weekPos = position;
                        todayWeekPos = position;
                    }
                    try {
                        // The label reads "yyyy/MM/dd-yyyy/MM/dd" and is shown in the bottom
                        // picker; the tag holds the same range as millis.
                        weekList.add(new BottomTypeListDialog.Type(DateTimeUtils.longToString(weekStartTime, "yyyy/MM/dd")
                                + "-" + DateTimeUtils.longToString(weekEndTime, "yyyy/MM/dd")
                                , new WeekTimeBean(weekStartTime, weekEndTime)));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // Moves the cursor exactly one week: 7 × 86,400,000 = 604,800,000 ms, which
                    // fits in int.
                    weekInitStartTime = weekInitStartTime + 7 * 24 * 60 * 60 * 1000;
                    position++;
                } while (weekEndTime <= weekInitEndTime);

                // startInit touches views and sets fields the click handlers read, so it must run
                // on the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        weekTimeBeanList = weekList;
                        startInit();
                    }
                });
            }
        }).start();
    }

    /**
     * Called by the presenter with the left-column labels; a null or empty list clears the column
     * instead of failing.
     */
    public void setmClassLab(List<TimetableViewBean> mClassLab) {
        this.mClassLab.clear();
        if (!ListUtil.isEmpty(mClassLab))
            this.mClassLab.addAll(mClassLab);
        //传递参数给adapter通知刷新
        timetableAdapter.setLeftData(this.mClassLab);
    }

    /**
     * Rebuilds the header from the presenter's current start time, so moving to another week
     * changes the dates shown. When the new cell list is null or empty, the stored cells are kept
     * and the adapter is not refreshed.
     */
    public void setmTestClass(List<List<TimetableViewBean>> mTestClass) {
        this.mWeekLab.clear();
        long startTime = this.timetablePresenterBase.getStartTime();
        mWeekLab.add(new TimetableViewBean(startTime, "星期一"));
        mWeekLab.add(new TimetableViewBean(startTime + 1 * 24 * 60 * 60 * 1000, "星期二"));
        mWeekLab.add(new TimetableViewBean(startTime + 2 * 24 * 60 * 60 * 1000, "星期三"));
        mWeekLab.add(new TimetableViewBean(startTime + 3 * 24 * 60 * 60 * 1000, "星期四"));
        mWeekLab.add(new TimetableViewBean(startTime + 4 * 24 * 60 * 60 * 1000, "星期五"));
        mWeekLab.add(new TimetableViewBean(startTime + 5 * 24 * 60 * 60 * 1000, "星期六"));
        mWeekLab.add(new TimetableViewBean(startTime + 6 * 24 * 60 * 60 * 1000, "星期天"));

        if (!ListUtil.isEmpty(mTestClass)) {
            this.mTestClass.clear();
            this.mTestClass.addAll(mTestClass);
            //传递参数给adapter通知刷新
            timetableAdapter.setAllData(mClassLab, mWeekLab, this.mTestClass);
        }
    }

    /**
     * Shows the range as "start-end" above the grid; the label also opens the week picker.
     */
    public void setTimeText(String startTime, String endTime) {
        mViewBinding.tvTime.setText(startTime + "-" + endTime);
    }

    /**
     * This text is copied into the toolbar title when the screen turns landscape.
     */
    public void setTitleText(String title) {
        mViewBinding.tvTitle.setText(title);
    }

    @Override
    public void initListener() {
        mViewBinding.tvReturnWeek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Does nothing when the current week is already showing; otherwise the presenter
                // works out this week's range itself.
                if (weekPos != todayWeekPos) {
                    weekPos = todayWeekPos;
                    timetablePresenterBase.returnToThisWeek();
                }
            }
        });
        mViewBinding.ivLastWeek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ListUtil.isEmpty(weekTimeBeanList) || timetablePresenterBase == null) return;
                // Navigation wraps: going back from the first week jumps to the last entry, about
                // six years ahead.
                if (weekPos <= 0) {
                    weekPos = weekTimeBeanList.size() - 1;
                } else {
                    weekPos--;
                }
                WeekTimeBean weekTimeBean = (WeekTimeBean) weekTimeBeanList.get(weekPos).getTag();
                timetablePresenterBase.switchTime(weekTimeBean.getStartTime(),
                        weekTimeBean.getEndTime());
            }
        });
        mViewBinding.ivNextWeek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ListUtil.isEmpty(weekTimeBeanList) || timetablePresenterBase == null) return;
                // Going forward from the last entry wraps to the first week, about six years back.
                if (weekPos >= weekTimeBeanList.size() - 1) {
                    weekPos = 0;
                } else {
                    weekPos++;
                }
                WeekTimeBean weekTimeBean = (WeekTimeBean) weekTimeBeanList.get(weekPos).getTag();
                timetablePresenterBase.switchTime(weekTimeBean.getStartTime(),
                        weekTimeBean.getEndTime());
            }
        });
        // The time label and the calendar icon open the same picker.
        mViewBinding.tvTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectTime();
            }
        });
        mViewBinding.ivTimeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectTime();
            }
        });
    }

    /**
     * Does nothing until the week list exists. The dialog opens on weekPos, and choosing a week
     * updates weekPos before the presenter switches range, so the arrows continue from the chosen
     * week.
     */
    private void selectTime() {
        if (!ListUtil.isEmpty(weekTimeBeanList)) {
            BottomTypeListDialog bottomTypeListDialog = new BottomTypeListDialog(this, weekTimeBeanList, mViewBinding.llContainer, weekPos);
            bottomTypeListDialog.setOnBottomItemClickListener(new BottomTypeListDialog.OnBottomItemClickListener() {
                @Override
                public void onSelect(int pos, BottomTypeListDialog.Type type) {
                    weekPos = pos;
                    WeekTimeBean weekTimeBean = (WeekTimeBean) type.getTag();
                    timetablePresenterBase.switchTime(weekTimeBean.getStartTime(),
                            weekTimeBean.getEndTime());
                }
            });
            bottomTypeListDialog.show();
        }
    }

    /**
     * Only for the teacher presenter: lists the user's stored campuses, with each campus code as
     * the tag. The chosen campus is reloaded for the week currently shown, not for today's week.
     */
    private void selectCampus() {
        if (timetablePresenterBase instanceof TimetablePresenterTeacher) {
            List<NetCampusBean> userCampus = SharedPreferenceUtils.getUserCampusList();
            if (!ListUtil.isEmpty(userCampus)) {
                ArrayList<BottomTypeListDialog.Type> data = new ArrayList<>();
                int size = userCampus.size();
                for (int i = 0; i < size; i++) {
                    data.add(new BottomTypeListDialog.Type(userCampus.get(i).getCampu_name(),
                            userCampus.get(i).getCampus_fk_code()));
                }
                BottomTypeListDialog bottomTypeListDialog = new BottomTypeListDialog(this, data, mViewBinding.llContainer);
                bottomTypeListDialog.setOnBottomItemClickListener(new BottomTypeListDialog.OnBottomItemClickListener() {
                    @Override
                    public void onSelect(int i, BottomTypeListDialog.Type type) {
                        String campusFkCode = (String) type.getTag();
                        WeekTimeBean weekTimeBean = (WeekTimeBean) weekTimeBeanList.get(weekPos).getTag();
                        ((TimetablePresenterTeacher) timetablePresenterBase).
                                setCampusFkcodeAndRefresh(campusFkCode, weekTimeBean.getStartTime(), weekTimeBean.getEndTime());
                    }
                });
                bottomTypeListDialog.show();
            }
        }
    }

    /**
     * Request code 0 comes from the switch-person icon. On RESULT_OK the chosen object arrives as
     * a JSON string extra "object", and the view jumps back to today's week before the presenter
     * reloads.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 0:
                if (resultCode == RESULT_OK) {
                    if (this.timetablePresenterBase != null) {
                        weekPos = todayWeekPos;
                        NetObjectBean.VosBean vosBean = GsonHelper.toObject(data.getStringExtra("object"), NetObjectBean.VosBean.class);
                        WeekTimeBean weekTimeBean = (WeekTimeBean) weekTimeBeanList.get(weekPos).getTag();
                        this.timetablePresenterBase.afterSwitchObject(vosBean
                                , weekTimeBean.getStartTime(),
                                weekTimeBean.getEndTime());
                    }
                }
                break;
        }
    }

    /**
     * Landscape hides the status bar, the subtitle, the week selector, the bottom bar and two
     * toolbar icons, and moves the subtitle into the toolbar. Portrait reverses this and restores
     * the intent title, keeping the myTable rule for the switch-person icon.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {

        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setStatusBarVisibility(false);
            mViewBinding.includeToolbar.toolBarTitle.setText(mViewBinding.tvTitle.getText());
            mViewBinding.includeToolbar.rightIcon.setVisibility(View.GONE);
            mViewBinding.includeToolbar.rightIcon1.setVisibility(View.GONE);
            mViewBinding.tvTitle.setVisibility(View.GONE);
            mViewBinding.llTimeSelect.setVisibility(View.GONE);
            mViewBinding.llBottom.setVisibility(View.GONE);
            landspaceFix();
        } else {
            setStatusBarVisibility(true);
            mViewBinding.includeToolbar.toolBarTitle.setText(title);
            mViewBinding.includeToolbar.rightIcon.setVisibility(View.VISIBLE);
            if (myTable) {
                mViewBinding.includeToolbar.rightIcon1.setVisibility(View.GONE);
            } else {
                mViewBinding.includeToolbar.rightIcon1.setVisibility(View.VISIBLE);
            }
            mViewBinding.tvTitle.setVisibility(View.VISIBLE);
            mViewBinding.llTimeSelect.setVisibility(View.VISIBLE);
            mViewBinding.llBottom.setVisibility(View.VISIBLE);
            cancleLandspaceFix();
        }
    }

    //处理横屏以及刘海屏内容的偏移处理
    private void landspaceFix() {
        // The content is shifted right by the notch height so the grid is not drawn under the
        // notch in landscape.
        if (notchHeight > 0) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mViewBinding.contentContainer.getLayoutParams();
            layoutParams.setMargins(notchHeight, 0, 0, 0);
        }
    }

    private void cancleLandspaceFix(){
        if (notchHeight > 0) {
            // Resets all margins to zero when returning to portrait; it runs only when a notch
            // margin could have been applied.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mViewBinding.contentContainer.getLayoutParams();
            layoutParams.setMargins(0,0, 0, 0);
        }
    }

    /**
     * Takes the part after the first colon, then its second comma-separated value, as the notch
     * height. Any failure (null info, missing parts, a non-numeric value) is caught and leaves
     * notchHeight unchanged.
     */
    private void checkOutOppoNotchHeight() {
        try {
            String oppoNotchInfo = SysTemUtils.getOppoNotchInfo();
            String bottomPos = oppoNotchInfo.split(":")[1].split(",")[1];
            notchHeight = Integer.parseInt(bottomPos);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * On this path the status-bar height is used as the notch height.
     */
    private void checkOutVivoNotchHeight() {
        notchHeight = ScreenUtils.getStatusBarHeight(this);
    }

    /**
     * Landscape mode hides the status bar with the fullscreen flag; portrait clears the flag.
     */
    private void setStatusBarVisibility(boolean isVisible) {
        if (isVisible) {
            //取消全屏，显示状态栏
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            //全屏， 影藏状态栏
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    @Override
    public void onBackPressed() {
        // In forced landscape, back first returns to portrait instead of closing the activity;
        // only a second back press leaves.
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else
            super.onBackPressed();
    }
}
