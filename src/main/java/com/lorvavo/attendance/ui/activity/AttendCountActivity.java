/*
 * Shows one user's monthly attendance statistics for a campus and lets the user step through
 * months and switch campus. initData parses the launching intent into a single AttendCountParam
 * and sends the first request. The month arrows and the campus selector then change that same
 * parameter object and resend it. Each reply arrives in onSuccessAndUpdateUI, which fills the
 * summary labels and replaces the list of exception entries. The shown month label also holds the
 * navigation state, since the arrows parse it to find the next or previous month.
 */
package com.lorvavo.attendance.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import cn.peldetec.wheelselector.singleselect.ItemConfirmListener;
import cn.peldetec.wheelselector.singleselect.SingleSelector;

import com.bean.LoginBeanV2;
import com.lorvavo.attendance.R;
import com.lorvavo.attendance.bean.AttendCountBean;
import com.lorvavo.attendance.databinding.ActivityAttendCountBinding;
import com.lorvavo.attendance.holder.AttendCountHolder;
import com.lorvavo.attendance.param.AttendCountParam;
import com.lorvavo.attendance.presenter.AttendPresenter;
import com.ys.jsst.pmis.commommodule.base.BaseActivity;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.constant.HttpConstant;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;
import com.ys.jsst.pmis.commommodule.presenter.GlidePresenter;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.util.DateTimeUtils;
import com.ys.jsst.pmis.commommodule.util.LogUtil;
import com.ys.jsst.pmis.commommodule.utils.HeadPortraitUtil;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 考勤统计
 */
public class AttendCountActivity extends BaseActivity<ActivityAttendCountBinding> implements View.OnClickListener, OnRequestListener<AttendCountBean> {

    /**
     * The adapter wraps items, so items is changed in place and notifyDataSetChanged is called
     * after each update.
     */
    private MultiTypeAdapter adapter;
    private Items items;
    /**
     * Created once in initData and then reused, so later requests keep whatever month and campus
     * were last set on it.
     */
    AttendCountParam mAttendParam;
    /**
     * Campus names in the same order as the stored campus list. It is filled only when there is
     * more than one campus and is null otherwise.
     */
    String[] mSchoolTitle;
    /**
     * Evaluated at construction from the first stored campus, so at least one campus must be
     * stored. initData replaces it with the campus code taken from the intent.
     */
    String mSchoolFk = ((LoginBeanV2.DataBean.CampusDtoListBean) SharedPreferenceUtils.getCampus().get(0)).getCampusFkCode();

    @Override
    protected void onInitAttribute(BaseAttribute mAttribute) {
        mAttribute.mLayoutId = R.layout.activity_attend_count;
    }

    @Override
    public void initToolBar() {
        setSupportActionBar(mViewBinding.toolBar.toolBar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setDisplayShowTitleEnabled(false);
            mViewBinding.toolBar.toolBar.setNavigationIcon(R.drawable.ic_appbar_back);
            mViewBinding.toolBar.toolBarTitle.setText("考勤统计");
        }
    }

    @Override
    public void initView() {
        //多个校区箭头提示
        if (SharedPreferenceUtils.getCampus().size() > 1) {
            mViewBinding.ivArrowDown.setVisibility(View.VISIBLE);
            mSchoolTitle = new String[SharedPreferenceUtils.getCampus().size()];
            for (int i = 0; i < SharedPreferenceUtils.getCampus().size(); i++) {
                mSchoolTitle[i] = ((LoginBeanV2.DataBean.CampusDtoListBean) SharedPreferenceUtils.getCampus().get(i)).getCampusName();
            }
        } else {
            mViewBinding.ivArrowDown.setVisibility(View.GONE);
        }
        items = new Items();
        adapter = new MultiTypeAdapter(items);
        // Only exception entries are registered, so they are the only item type the list can show,
        // and AttendCountHolder draws each one.
        adapter.register(AttendCountBean.DataBean.ClockingInExceptionBean.class, new AttendCountHolder(this));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mViewBinding.recyclerView.setLayoutManager(layoutManager);
        mViewBinding.recyclerView.setAdapter(adapter);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData() {
        mViewBinding.tvName.setText(SharedPreferenceUtils.getNickName());
        GlidePresenter.loadRectImage(this, HttpConstant.getFilePath(SharedPreferenceUtils.getHeadImage()), HeadPortraitUtil.getSelfDefaultHeadPortait(), mViewBinding.headView);
        Intent intent = getIntent();
        if (intent != null) {
            //年-月-校区ID-校区名称 yyyy-mm-cid-cname
            String stringExtra = intent.getStringExtra("data");
            // The extra must hold four dash-separated parts, in order year, month, campus code and
            // campus name, so index 2 is the code and index 3 the name.
            String[] split = stringExtra.split("-");
            mViewBinding.tvData.setText(split[0] + "年" + split[1] + "月");
            mViewBinding.tvSchool.setText(split[3]);
            mSchoolFk = split[2];
            mAttendParam = new AttendCountParam();
            // The campus, school and user codes arrive as strings and must be decimal numbers, or
            // parseLong throws NumberFormatException.
            mAttendParam.setCampusFkCode(Long.parseLong(mSchoolFk));
            mAttendParam.setSchoolFkCode(Long.parseLong(SharedPreferenceUtils.getShoolFkCode()));
            mAttendParam.setUserFkCode(Long.parseLong(SharedPreferenceUtils.getUserCode()));
            // Pads the month to two digits for the server: month 5 gives year-"05", and month 11
            // stays year-"11".
            mAttendParam.setMonth(split[0] + "-" + (Integer.parseInt(split[1]) > 9 ? split[1] : "0" + split[1]));
            // First fetch. The activity is its own listener, so the reply lands in
            // onSuccessAndUpdateUI.
            AttendPresenter.attendCount(mAttendParam, this);
        }
    }

    @Override
    public void initListener() {
        mViewBinding.ivRight.setOnClickListener(this);
        mViewBinding.ivLeft.setOnClickListener(this);
        mViewBinding.tvSchool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selector opens only when there are several campuses, the same condition
                // under which mSchoolTitle was filled. toChoose also returns early on a null or
                // empty array.
                if (SharedPreferenceUtils.getCampus().size() > 1) {
                    toChoose(mSchoolTitle, mViewBinding.tvSchool);
                }
            }
        });
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.iv_right) {
            // The next month is computed from the label text, so the label is the record of the
            // current month. The second element is treated as zero-based: 4 is shown as 5月 and
            // sent as year-05, and 10 as 11月 and year-11.
            List<Integer> integers = DateTimeUtils.AddMonth(mViewBinding.tvData.getText().toString());
            mViewBinding.tvData.setText(integers.get(0) + "年" + (integers.get(1) + 1) + "月");
            mAttendParam.setMonth(integers.get(0) + "-" + (integers.get(1) + 1 > 9 ? (integers.get(1) + 1) : "0" + (integers.get(1) + 1)));
            AttendPresenter.attendCount(mAttendParam, this);
        } else if (vId == R.id.iv_left) {
            // Steps one month back in the same way and keeps the campus already set on
            // mAttendParam.
            List<Integer> integers = DateTimeUtils.ReduceMonth(mViewBinding.tvData.getText().toString());
            mViewBinding.tvData.setText(integers.get(0) + "年" + (integers.get(1) + 1) + "月");
            mAttendParam.setMonth(integers.get(0) + "-" + (integers.get(1) + 1 > 9 ? (integers.get(1) + 1) : "0" + (integers.get(1) + 1)));
            AttendPresenter.attendCount(mAttendParam, this);
        }
    }

    private void toChoose(String[] titles, final TextView tv) {
        if (titles == null || titles.length == 0) {
            return;
        }
        SingleSelector singleSelector = new SingleSelector(this, titles, "选择校区", getWindow());
        singleSelector.getTitleV().setBackgroundColor(getResources().getColor(R.color.white));
        String tempText = tv.getText().toString().trim();
        //初始选取项
        for (int i = 0; i < titles.length; i++) {
            if (tempText.equalsIgnoreCase(titles[i])) {
                singleSelector.setCurrentItemPos(i);
                break;
            }
        }
        singleSelector.setConfirmListener(new ItemConfirmListener() {
            @Override
            public void confirm(int pos, String title) {
                tv.setText(title);
                // pos indexes the stored campus list directly, which lines up because titles was
                // built from that list in the same order.
                String campusFkCode = ((LoginBeanV2.DataBean.CampusDtoListBean) SharedPreferenceUtils.getCampus().get(pos)).getCampusFkCode();
                // Only the campus changes, so the month already set on the parameter is kept for
                // the refresh.
                mAttendParam.setCampusFkCode(Long.parseLong(campusFkCode));
                getAttend();
            }
        });
        singleSelector.show(Gravity.BOTTOM);
    }

    //校区切换刷新数据
    private void getAttend() {
        AttendPresenter.attendCount(mAttendParam, this);
    }

    /**
     * The loading, no-network and error callbacks do nothing, so these events cause no visible
     * change from this class.
     */
    @Override
    public void onShowLoading() {

    }

    @Override
    public void onHideLoading() {

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onSuccessAndUpdateUI(int DataType, AttendCountBean bean) {
        LogUtil.d("attendcount" + (bean != null ? bean.getCode() : null) + "school " + mAttendParam.getSchoolFkCode());
        // Cleared before both branches, so a failed reply never leaves the previous month's
        // exceptions on screen.
        items.clear();
        // A null bean, or any code other than "OK", resets every summary label to a "--"
        // placeholder with its unit.
        if (bean == null || !"OK".equals(bean.getCode())) {
            mViewBinding.tvAttendPercent.setText("--");
            mViewBinding.tvAttendDay.setText("--天");
            mViewBinding.tvRegularDay.setText("--天");
            mViewBinding.tvNotSignIn.setText("--次");
            mViewBinding.tvNoSignOut.setText("--次");
            mViewBinding.tvLeave.setText("--小时");
            mViewBinding.tvRestDay.setText("--天");
            mViewBinding.tvBeLate.setText("--次");
            mViewBinding.tvLeaveEarly.setText("--次");
            mViewBinding.tvTravel.setText("--天");
        } else {
            if (bean.getData() != null) {
                mViewBinding.tvAttendPercent.setText(bean.getData().getAttendanceRate());
                mViewBinding.tvAttendDay.setText(bean.getData().getAttendanceDay() + "天");
                mViewBinding.tvRegularDay.setText(bean.getData().getRegularDay() + "天");
                mViewBinding.tvNotSignIn.setText(bean.getData().getNotSignIn() + "次");
                mViewBinding.tvNoSignOut.setText(bean.getData().getNotSignOut() + "次");
                mViewBinding.tvLeave.setText(bean.getData().getLeave() + "小时");
                mViewBinding.tvRestDay.setText(bean.getData().getRestDay() + "天");
                mViewBinding.tvBeLate.setText(bean.getData().getBeLate() + "次");
                mViewBinding.tvLeaveEarly.setText(bean.getData().getLeaveEarly() + "次");
                mViewBinding.tvTravel.setText(bean.getData().getTravel() + "天");
                // Exception entries are added only when the list is present and non-empty;
                // otherwise the list stays empty after the clear above.
                if (bean.getData().getClockingInException() != null && bean.getData().getClockingInException().size() > 0) {
                    LogUtil.d("getClocking     " + bean.getData().getClockingInException().size());
                    items.addAll(bean.getData().getClockingInException());
                }
            }
        }
        // Runs on every reply, success or not, so the list view always matches the cleared or
        // refilled items.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onNoNetwork() {

    }

    @Override
    public void onError(String error) {

    }
}
