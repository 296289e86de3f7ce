/*
 * Shared presenter logic for a week timetable screen: subclasses build the request and send it
 * with mOnRequestListener, and this class turns the response into a grid of sections by 7 days on
 * TimetableActivity. Setup must run in order. firstLoad, or myTableFirstLoad after it fetches and
 * saves the teacher's campuses, shows a dialog and calls getSchoolSchedule. That method counts
 * sections per period into msMax, amMax, pmMax and esMax, sends the row labels and only then calls
 * afterFirstLoad. Both the response path and the empty-grid path size their grids from those
 * counts and read startTime, so they depend on this order.
 */
package com.ys.checkouttimetable.presenter;

import android.util.Log;

import com.bean.NetCampusBean;
import com.ys.checkouttimetable.bean.NetObjectBean;
import com.ys.checkouttimetable.bean.NetTimetableBean;
import com.ys.checkouttimetable.bean.NewTimetableScheduleBean;
import com.ys.checkouttimetable.bean.TimetableViewBean;
import com.ys.checkouttimetable.http.TimetableHttpPresenter;
import com.ys.checkouttimetable.ui.activity.TimetableActivity;
import com.ys.jsst.pmis.commommodule.base.BaseBean;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.util.DateTimeUtils;
import com.ys.jsst.pmis.commommodule.util.ListUtil;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class TimetablePresenterBase {
    /**
     * Values of tag; the response listener uses them to choose which name becomes the title and
     * which code is stored in fkCode.
     */
    public static final int TAG_STUDENT = 0;
    public static final int TAG_CLASS_STRANARD = 1;
    public static final int TAG_TEACHER = 2;
    public static final int TAG_CLASS_FREE = 3;
    public static final int TAG_CLASS_ROOM = 4;
    public static final int TAG_ALL = 5;

    protected int tag;
    protected TimetableActivity timetableActivity;

    /**
     * Start of the requested week; subclasses set it before each request, and it dates the first
     * grid column.
     */
    protected long startTime;
    /**
     * Section counts for the four periods, labelled 早上, 上午, 下午 and 晚上; they start at 0 and are
     * only incremented in getSchoolSchedule, and their sum is the grid's row count.
     */
    protected int msMax;
    protected int amMax;
    protected int pmMax;
    protected int esMax;
    //记录当前表格加载的fkCode
    private String fkCode;

    /**
     * Shared callback for every subclass's week request. On success it sets the date range and
     * title, then fills the grid; on no network or error it shows an empty grid of the same shape.
     */
    protected OnRequestListener<BaseBean<NetTimetableBean>>
            mOnRequestListener = new OnRequestListener<BaseBean<NetTimetableBean>>() {
        @Override
        public void onShowLoading() {

        }

        @Override
        public void onHideLoading() {
            timetableActivity.dismissDialog();
        }

        @Override
        public void onSuccessAndUpdateUI(int code, BaseBean<NetTimetableBean> bean) {
            timetableActivity.dismissDialog();
            try {
                // Shows startTime and the Sunday of the week containing it, both formatted as
                // yyyy/MM/dd.
                timetableActivity.setTimeText(DateTimeUtils.longToString(startTime,"yyyy/MM/dd"),
                        DateTimeUtils.longToString(DateTimeUtils.getCurrentTimeSunday(startTime),"yyyy/MM/dd"));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Only tags 0 to 5 set the title and fkCode; any other tag leaves both unchanged.
            switch (tag){
                case TAG_STUDENT:
                    timetableActivity.setTitleText(bean.getData().getStudent_name());
                    fkCode = bean.getData().getStudent_fk_code();
                    break;
                case TAG_CLASS_STRANARD:
                    timetableActivity.setTitleText(bean.getData().getClass_name());
                    fkCode = bean.getData().getClass_fk_code();
                    break;
                case TAG_TEACHER:
                    timetableActivity.setTitleText(bean.getData().getWorker_name());
                    fkCode = bean.getData().getWorker_fk_code();
                    break;
                case TAG_CLASS_FREE:
                    timetableActivity.setTitleText(bean.getData().getClass_name());
                    fkCode = bean.getData().getClass_fk_code();
                    break;
                case TAG_CLASS_ROOM:
                    timetableActivity.setTitleText(bean.getData().getClassroom_name());
                    fkCode = bean.getData().getClassroom_fk_code();
                    break;
                case TAG_ALL:
                    timetableActivity.setTitleText(bean.getData().getClass_name());
                    fkCode = bean.getData().getClass_fk_code();
                    break;
            }
            // A row count of zero means the section layout is not loaded yet, so the response is
            // dropped without touching the grid.
            int row = msMax + amMax + pmMax + esMax;
            if(row!=0){
                if(ListUtil.isEmpty(bean.getData().getVos())){
                    setNullTimetableToActivity();
                } else {
                    // One grid per period, each sized by its section count with 7 day columns, so
                    // a slot is addressed by period, section and weekday.
                    List<List<TimetableViewBean>> msDatas = createTimetableBean(msMax);
                    List<List<TimetableViewBean>> amDatas = createTimetableBean(amMax);
                    List<List<TimetableViewBean>> pmDatas = createTimetableBean(pmMax);
                    List<List<TimetableViewBean>> esDatas = createTimetableBean(esMax);
                    //处理一周的课表
                    int size = bean.getData().getVos().size();
                    for (int i = 0; i < size; i++) {
                        NetTimetableBean.VosBean data = bean.getData().getVos().get(i);
                        // section and week are 1-based, and the get calls below need them within
                        // the period's section count and 1..7. Example: section 3, week 2,
                        // section_pm "2" fills amDatas row 2, column 1, the third 上午 section on
                        // the second day.
                        int currLine = data.getSection() - 1;//行
                        int currRow = data.getWeek() - 1;//列

                        long l = startTime + (currLine + 1) * 24 * 60 * 60 * 1000;
                        // section_pm "1" to "4" picks the period grid; any other value leaves the
                        // entry out of the grid.
                        switch (data.getSection_pm()) {
                            case "1":
                                msDatas.get(currLine).get(currRow).setData(data);
                                break;
                            case "2":
                                amDatas.get(currLine).get(currRow).setData(data);
                                break;
                            case "3":
                                pmDatas.get(currLine).get(currRow).setData(data);
                                break;
                            case "4":
                                esDatas.get(currLine).get(currRow).setData(data);
                                break;
                        }
                    }
                    //更新课表
                    List<List<TimetableViewBean>> allDatas = new ArrayList<>();
                    allDatas.addAll(msDatas);
                    allDatas.addAll(amDatas);
                    allDatas.addAll(pmDatas);
                    allDatas.addAll(esDatas);
                    timetableActivity.setmTestClass(allDatas);
                }
            }
        }

        @Override
        public void onNoNetwork() {
            timetableActivity.dismissDialog();
            // Replaces the grid with empty cells so the previous week's lessons do not stay on
            // screen.
            setNullTimetableToActivity();
        }

        @Override
        public void onError(String message) {
            timetableActivity.dismissDialog();
            setNullTimetableToActivity();
        }
    };

    public TimetablePresenterBase(int tag, TimetableActivity timetableActivity) {
        this.tag = tag;
        this.timetableActivity = timetableActivity;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    /**
     * Starts the load chain; the dialog stays open until the schedule and the first week's data
     * either arrive or fail.
     */
    public void firstLoad(){
        timetableActivity.showDialog();
        getSchoolSchedule();
    }

    public void myTableFirstLoad(){
        timetableActivity.showDialog();
        getMyCampusListAndLoad();
    }

    /**
     * Fetches the current user's campuses and saves them, so the subclasses' request builders can
     * read the first campus, and only then loads the school schedule. On no network or error it
     * only closes the dialog, and nothing else loads.
     */
    protected void getMyCampusListAndLoad(){
        HashMap<String,String> param = new HashMap<>();
        param.put("workerFkCode",SharedPreferenceUtils.getUserCode());
        TimetableHttpPresenter.getTeCampus(param, new OnRequestListener<BaseBean<List<NetCampusBean>>>() {
            @Override
            public void onShowLoading() {

            }

            @Override
            public void onHideLoading() {
            }

            @Override
            public void onSuccessAndUpdateUI(int code, BaseBean<List<NetCampusBean>> bean) {
                SharedPreferenceUtils.saveUserCampusList(bean.getData());
                getSchoolSchedule();
            }

            @Override
            public void onNoNetwork() {
                timetableActivity.dismissDialog();
            }

            @Override
            public void onError(String message) {
                timetableActivity.dismissDialog();
            }
        });
    }

    /**
     * 获取本校课节信息
     */
    protected void getSchoolSchedule() {
        // Each entry's period value (1 to 4) adds one section to the matching counter; entries
        // with other period values are not counted.
        TimetableHttpPresenter.basicScheduleBySchoolFkCode(new OnRequestListener<BaseBean<List<NewTimetableScheduleBean>>>() {
            @Override
            public void onShowLoading() {
                timetableActivity.showDialog();
            }

            @Override
            public void onHideLoading() {
            }

            @Override
            public void onSuccessAndUpdateUI(int code, BaseBean<List<NewTimetableScheduleBean>> bean) {
                List<TimetableViewBean> list = new ArrayList();
                List<NewTimetableScheduleBean> periodList = bean.getData();
                // A missing or empty list falls back to a fixed layout of 1, 4, 4 and 2 sections,
                // 11 rows in all.
                if(periodList==null||periodList.size()==0){
                    msMax = 1;
                    amMax = 4;
                    pmMax = 4;
                    esMax = 2;
                } else {
                    for (NewTimetableScheduleBean schedule : periodList) {
                        switch (schedule.getPeriod()) {
                            case 1:
                                msMax++;
                                break;
                            case 2:
                                amMax++;
                                break;
                            case 3:
                                pmMax++;
                                break;
                            case 4:
                                esMax++;
                                break;
                        }
                    }
                }
                Log.i("TimetablePresenterBase", "onSuccessAndUpdateUI: msMax: " + msMax+",amMax: "+amMax +",pmMax: "+pmMax +",esMax: "+esMax );
                // One label per section, numbered from 1 within each period; for example, amMax 4
                // gives 上午 第1节 to 第4节, placed after the 早上 labels.
                if (msMax > 0) {
                    for (int i = 0; i < msMax; i++) {
                        list.add(new TimetableViewBean(0, "早上\n第" + (i + 1) + "节"));
                    }
                }
                if (amMax > 0) {
                    for (int i = 0; i < amMax; i++) {
                        list.add(new TimetableViewBean(0, "上午\n第" + (i + 1) + "节"));
                    }
                }
                if (pmMax > 0) {
                    for (int i = 0; i < pmMax; i++) {
                        list.add(new TimetableViewBean(0, "下午\n第" + (i + 1) + "节"));
                    }
                }
                if (esMax > 0) {
                    for (int i = 0; i < esMax; i++) {
                        list.add(new TimetableViewBean(0, "晚上\n第" + (i + 1) + "节"));
                    }
                }
                timetableActivity.setmClassLab(list);
                // The subclass requests the current week only after the labels are set; the Monday
                // and Sunday come from the current date.
                afterFirstLoad(DateTimeUtils.getCurrentTimeMonday(),DateTimeUtils.getCurrentTimeSunday());
            }

            @Override
            public void onNoNetwork() {
                timetableActivity.dismissDialog();
            }

            @Override
            public void onError(String message) {
                timetableActivity.dismissDialog();
            }
        });
    }

    public abstract void afterFirstLoad(long startTime,long endTime);

    /**
     * 根据节数创建一个二维空集合
     * @param max 节数
     */
    protected List<List<TimetableViewBean>> createTimetableBean(int max){
        // Each row holds 7 cells dated startTime plus j days. The day offset uses int arithmetic,
        // and 6 × 86,400,000 = 518,400,000 stays within int range. When max is 0 or less, the
        // result is an empty list.
        List<List<TimetableViewBean>> rows = new ArrayList<>();
        if (max > 0) {
            for (int i = 0; i < max; i++) {
                rows.add(new ArrayList<TimetableViewBean>());
                for (int j = 0; j < 7; j++) {
                    long time = startTime + (j) * 24 * 60 * 60 * 1000;
                    rows.get(i).add(new TimetableViewBean(time, ""));
                }
            }
        }
        return rows;
    }

    /**
     * Builds the same period grids with no lessons and sends them to the activity; skipped while
     * the layout has no rows.
     */
    protected void setNullTimetableToActivity(){
        int row = msMax + amMax + pmMax + esMax;
        if(row!=0) {
            List<List<TimetableViewBean>> msDatas = createTimetableBean(msMax);
            List<List<TimetableViewBean>> amDatas = createTimetableBean(amMax);
            List<List<TimetableViewBean>> pmDatas = createTimetableBean(pmMax);
            List<List<TimetableViewBean>> esDatas = createTimetableBean(esMax);

            List<List<TimetableViewBean>> allDatas = new ArrayList<>();
            allDatas.addAll(msDatas);
            allDatas.addAll(amDatas);
            allDatas.addAll(pmDatas);
            allDatas.addAll(esDatas);

            timetableActivity.setmTestClass(allDatas);
        }
    }

    /**
     * Called with a new week range; subclasses keep whichever object is currently selected.
     */
    public abstract void switchTime(long startTime,long endTime);

    /**
     * 回到本周课表
     */
    public abstract void returnToThisWeek();

    /**
     * 加载另外个人或这个个的课表
     * @param vosBean
     */
    public abstract void afterSwitchObject(NetObjectBean.VosBean vosBean,long startTime,long endTime);

    /**
     * Code of the object shown by the last successful response, chosen by tag; null until the
     * first success.
     */
    public String getFkCode() {
        return fkCode;
    }
}
