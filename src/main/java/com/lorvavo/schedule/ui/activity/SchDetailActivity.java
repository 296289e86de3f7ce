/*
 * Shows one schedule or meeting in detail. initData reads fk_code and type from the launching
 * Intent, builds a detail request with the stored token and account, and passes this activity as
 * the listener. onSuccessAndUpdateUI then fills the bound views and, depending on type, shows
 * either the edit row or the host, participant and recorder rows. The edit row opens
 * PublishActivity with the last loaded bean and closes this screen.
 */
package com.lorvavo.schedule.ui.activity;

import android.content.Intent;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.lorvavo.schedule.R;
import com.lorvavo.schedule.bean.GetScheduleDetailBean;
import com.lorvavo.schedule.databinding.SchActivityDetailMeetingBinding;
import com.lorvavo.schedule.param.GetScheduleDetailParam;
import com.lorvavo.schedule.presenter.SchdeulePresenter;
import com.ys.jsst.pmis.commommodule.base.BaseActivity;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.util.DateTimeUtils;
import com.ys.jsst.pmis.commommodule.util.DrawableLeftUtil;
import com.ys.jsst.pmis.commommodule.util.LogUtil;
import com.ys.jsst.pmis.commommodule.util.StringUtils;

public class SchDetailActivity extends BaseActivity<SchActivityDetailMeetingBinding> implements View.OnClickListener, OnRequestListener<GetScheduleDetailBean> {

    private Toolbar toolBar;
    private TextView toolBarTitle;
    private String title;
    /**
     * Read from the Intent with a default of 0. For 0, or any value other than 1 or 2, the success
     * handler fills only the shared fields and leaves the type-specific rows as the layout sets
     * them.
     */
    private int type;
    private String fk_code;
    /**
     * Stays null until a successful detail response arrives, and the edit click forwards it only
     * when it is set.
     */
    private GetScheduleDetailBean mBean;
    private boolean jump = false;

    @Override
    protected void onInitAttribute(BaseAttribute attribute) {
        attribute.mLayoutId = R.layout.sch_activity_detail_meeting;
    }

    /**
     * Init view.
     */
    @Override
    public void initView() {
        initToolBar();
    }

    /**
     * Init tool bar.
     */
    @Override
    public void initToolBar() {
        toolBar = (Toolbar) findViewById(R.id.tool_bar);
        toolBarTitle = (TextView) findViewById(R.id.tool_bar_title);


        setSupportActionBar(toolBar);
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setDisplayShowTitleEnabled(false);
            // The title is read only inside this null check, so without an action bar the toolbar
            // title text is never set.
            title = getIntent().getStringExtra("title");
            toolBar.setNavigationIcon(R.drawable.sch_ic_back);
            // A missing title extra falls back to the fixed default label.
            toolBarTitle.setText(title == null ? "日程具体事项" : title);
        }

    }

    /**
     * Init data.
     */
    @Override
    public void initData() {

        fk_code = getIntent().getStringExtra("fk_code");
        // A missing extra yields 0, and this Intent value, not anything in the response, picks the
        // branch in onSuccessAndUpdateUI.
        type = getIntent().getIntExtra("type", 0);
        GetScheduleDetailParam param = new GetScheduleDetailParam();
        param.setFk_code(fk_code);
        param.setType(type);
        param.setToken(SharedPreferenceUtils.getToken());
        // user_account is filled from the stored user id.
        param.setUser_account(SharedPreferenceUtils.getUser_id());
        LogUtil.d("kankan", param.toString());
        // This activity is the listener, so the loading, success, no-network and error callbacks
        // all land in the methods below.
        SchdeulePresenter.getScheduleDetail(param, this);
    }

    /**
     * Init listener.
     */
    @Override
    public void initListener() {
        mViewBinding.llytEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent();
                if (mBean != null) {
                    // Passing the bean as an extra compiles only because GetScheduleDetailBean is
                    // Serializable or Parcelable; if the detail has not loaded, PublishActivity
                    // starts without detailBean.
                    it.putExtra("detailBean", mBean);
                }
                // The target is named by a class-name string, so renaming or moving
                // PublishActivity breaks this only at run time.
                it.setClassName(SchDetailActivity.this, "com.lorvavo.schedule.ui.activity.PublishActivity");
                startActivity(it);
                // Finishing here removes the detail screen from the back stack, so leaving
                // PublishActivity does not return to it.
                finish();
            }
        });
    }

    /**
     * On click.
     *
     * @param v the v
     */
    @Override
    public void onClick(View v) {

    }

    /**
     * On options item selected boolean.
     *
     * @param item the item
     * @return the boolean
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            try {
                finish();
            } catch (Exception e) {
            }
        }
        // Returns true for every item, so all menu selections count as handled, not only the home
        // button.
        return true;
    }

    /**
     * On back pressed.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * On destroy.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * On show loading.
     */
    @Override
    public void onShowLoading() {
        showDialog();
    }

    /**
     * On hide loading.
     */
    @Override
    public void onHideLoading() {
        dismissDialog();
    }

    /**
     * on request success
     *
     * @param bean
     */
    @Override
    public void onSuccessAndUpdateUI(int code, GetScheduleDetailBean bean) {
        try {
            // Views are filled only when msg is exactly "success" and data is present. Any other
            // reply leaves the screen unchanged, and no error is shown.
            if (bean != null && bean.getData() != null && "success".equals(bean.getMsg())) {
                mBean = bean;
                // The header time comes from update_time, not start_time.
                String time = DateTimeUtils.changeMonthDayMinute(bean.getData().getUpdate_time());
                mViewBinding.tvTime.setText(time);/*时间*/
                mViewBinding.tvReason.setText(bean.getData().getDesc_name());/*事由*/
                mViewBinding.tvAddress.setText(bean.getData().getAddress());/*地址*/
                String start = DateTimeUtils.changeDayMinute(bean.getData().getStart_time());
                mViewBinding.tvStartTime.setText(start);/*开始时间*/
                String end = DateTimeUtils.changeDayMinute(bean.getData().getEnd_time());
                mViewBinding.tvEndTime.setText(end);/*结束时间*/
                // all_time is written only when it is non-empty; otherwise the layout's own text
                // for that view stays.
                if (StringUtils.isNotEmpty(bean.getData().getAll_time())) {
                    mViewBinding.tvAllTime.setText(bean.getData().getAll_time());/*全天*/
                }

                if (type == 1) {
                    //type = 1   展示日程
                    mViewBinding.llytEdit.setVisibility(View.VISIBLE);
                    mViewBinding.tvLabel.setText("日程");
                    DrawableLeftUtil.setLeftDrawable(this, R.drawable.sch_icon_label, mViewBinding.tvLabel);
                    mViewBinding.llytCompere.setVisibility(View.GONE);
                    mViewBinding.llytParticipant.setVisibility(View.GONE);
                    mViewBinding.llytRecorder.setVisibility(View.GONE);

                } else if (type == 2) {
                    //展示会议
                    mViewBinding.llytEdit.setVisibility(View.GONE);
                    mViewBinding.tvLabel.setText("会议");
                    DrawableLeftUtil.setLeftDrawable(this, R.drawable.sch_meeting, mViewBinding.tvLabel);

                    mViewBinding.llytCompere.setVisibility(View.VISIBLE);
                    StringBuffer compere = new StringBuffer();
                    // Each name is followed by a space, so [A, B] becomes "A B ", and a null or
                    // empty list gives empty text. The participant and recorder rows below are
                    // built the same way.
                    if (bean.getData().getCompere() != null && bean.getData().getCompere().size() != 0) {
                        for (int i = 0; i < bean.getData().getCompere().size(); i++) {
                            compere.append(bean.getData().getCompere().get(i));
                            compere.append(" ");
                        }
                    } else {
                        compere.append("");
                    }
                    mViewBinding.tvCompere.setText(compere);

                    StringBuffer participant = new StringBuffer();
                    if (bean.getData().getParticipant() != null && bean.getData().getParticipant().size() != 0) {
                        for (int i = 0; i < bean.getData().getParticipant().size(); i++) {
                            participant.append(bean.getData().getParticipant().get(i));
                            participant.append(" ");
                        }
                    } else {
                        participant.append("");
                    }
                    mViewBinding.tvParticipant.setText(participant);

                    StringBuffer recorder = new StringBuffer();
                    if (bean.getData().getRecorder() != null && bean.getData().getRecorder().size() != 0) {
                        for (int i = 0; i < bean.getData().getRecorder().size(); i++) {
                            recorder.append(bean.getData().getRecorder().get(i));
                            recorder.append(" ");
                        }
                    } else {
                        recorder.append("");
                    }
                    mViewBinding.tvRecorder.setText(recorder);

                    mViewBinding.llytParticipant.setVisibility(View.VISIBLE);
                    mViewBinding.llytRecorder.setVisibility(View.VISIBLE);


                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * on no network
     */
    @Override
    public void onNoNetwork() {
        // No network and errors only close the loading dialog, and no message is shown.
        dismissDialog();
    }

    /**
     * @param message the error message
     */
    @Override
    public void onError(String message) {
        dismissDialog();
    }


}
