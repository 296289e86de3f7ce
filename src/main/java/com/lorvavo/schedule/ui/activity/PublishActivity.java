/*
 * Screen for creating a schedule or meeting, or editing an existing schedule, that sends the
 * result to the server through SchdeulePresenter. initData pre-fills the form from one of two
 * intent extras: a detail bean, which turns on edit mode, or a voice-recognised ScheduleBean. The
 * date-time picker in selectDateTime sets the start and end millis and formatted strings that
 * onClick later validates and copies into the request. Host, attendee and recorder choices come
 * back from a separate selection screen as EventBus ConstantEvents into getConstant, which is why
 * the activity registers with EventBus in onInitAttribute and unregisters in onDestroy. A
 * successful save posts an AddDateEvent before the screen closes.
 */
package com.lorvavo.schedule.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.InputFilter;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bean.ConstantBean;
import com.bean.ConstantEvent;
import com.codbking.widget.DatePickDialog;
import com.codbking.widget.OnSureLisener;
import com.codbking.widget.bean.DateType;
import com.lorvavo.schedule.R;
import com.lorvavo.schedule.bean.EditBean;
import com.lorvavo.schedule.bean.GetScheduleDetailBean;
import com.lorvavo.schedule.bean.SendScheduleBean;
import com.lorvavo.schedule.databinding.ActivitySchedulePublishBinding;
import com.lorvavo.schedule.eventbus.AddDateEvent;
import com.lorvavo.schedule.param.EditDateParam;
import com.lorvavo.schedule.param.SendScheduleParam;
import com.lorvavo.schedule.presenter.SchdeulePresenter;
import com.ys.jsst.pmis.commommodule.base.BaseActivity;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.bean.ScheduleBean;
import com.ys.jsst.pmis.commommodule.eventbus.VoiceChatReturnEvent;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.util.DateTimeUtils;
import com.ys.jsst.pmis.commommodule.util.LengthFilter;
import com.ys.jsst.pmis.commommodule.util.LogUtil;
import com.ys.jsst.pmis.commommodule.util.ToastUtil;
import com.ys.jsst.pmis.commommodule.utils.EmojiFilter2;
import com.ys.jsst.pmis.commommodule.utils.VoiceUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 发布日程
 */
public class PublishActivity extends BaseActivity<ActivitySchedulePublishBinding> implements View.OnClickListener {

    private Toolbar toolBar;
    private TextView toolBarTitle;
    private LinearLayout llytMain;
    /**
     * Either 1 (plain schedule) or 2 (meeting), switched by the radio group; it picks which fields
     * onClick requires and is sent as sch_type.
     */
    private int type = 1;
    /**
     * The logged-in user, built from the stored nickname and user code; getConstant adds it to the
     * attendee list when the selection lacks it.
     */
    private ConstantBean mConstantBean;
    private TextView toolBarComplete;
    /**
     * Which picker is open: 1 for start, 2 for end; set just before selectDateTime is called.
     */
    private int flag;
    /**
     * Start instant in millis, with DateTimeUtils.getSecond subtracted; stays 0 until parsed from
     * an extra or picked.
     */
    private long start;
    /**
     * End instant on the same basis as start; onClick compares end - start before publishing.
     */
    private long end;
    /**
     * Optional "title" extra; when present it overrides every toolbar title this screen would
     * otherwise set.
     */
    private String title;
    /**
     * True only when a "detailBean" extra arrived; makes the publish button send an edit request
     * instead of a new schedule.
     */
    private boolean isEdit;
    private GetScheduleDetailBean mBean;
    /**
     * Server-format start string, set only when the user picks a valid start; null means the time
     * from the intent extra is reused on publish.
     */
    private String mStart;
    /**
     * Server-format end string, set only after an end pick passes both checks in onSure; null
     * triggers the same fallback as mStart.
     */
    private String mEnd;
    /**
     * Voice-recognised schedule from the "data" extra; onDestroy marks it finished and posts it
     * back.
     */
    private ScheduleBean mScheduleBean;
    private boolean isVoice;
    /**
     * Single request object for new schedules, created in initData and never replaced, so people
     * lists set by getConstant stay in it even if a plain schedule is sent later.
     */
    private SendScheduleParam mParam;
    /**
     * Year, month and day of the last accepted start pick, carried by AddDateEvent; it stays empty
     * when no start was picked on this screen.
     */
    private List<Integer> mYearMonthDayList = new ArrayList<>();
    private ArrayList<String> listDate = new ArrayList<>();
    private ArrayList<ArrayList<String>> listHour = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> listMinute = new ArrayList<>();

    /**
     * Registering here, before any other init step, lets getConstant receive selections as soon as
     * the selection screen returns.
     */
    @Override
    protected void onInitAttribute(BaseAttribute baseAttribute) {
        baseAttribute.mLayoutId = R.layout.activity_schedule_publish;
        EventBus.getDefault().register(this);
        mConstantBean = new ConstantBean(SharedPreferenceUtils.getNickName(), SharedPreferenceUtils.getUserCode());
    }

    /**
     * All toolbar setup, including the publish button's click listener, runs only when a support
     * action bar is available after setSupportActionBar.
     */
    @Override
    public void initToolBar() {

        toolBar = findViewById(R.id.tool_bar);
        toolBarTitle = findViewById(R.id.tool_bar_title);
        llytMain = findViewById(R.id.llyt_main);
        setSupportActionBar(toolBar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            title = getIntent().getStringExtra("title");
            toolBar.setNavigationIcon(R.drawable.sch_ic_back);
            // Falls back to the create-schedule label when no "title" extra was given.
            toolBarTitle.setText(title == null ? "创建日程" : title);
            toolBarComplete = findViewById(R.id.tool_bar_title_right);
            toolBarComplete.setText("发布");
            // The publish tap is handled in onClick under the id tool_bar_title_right.
            toolBarComplete.setOnClickListener(this);
            toolBar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Routed through onBackPressed so the soft keyboard is hidden before
                    // finishing.
                    onBackPressed();
                }
            });
        }
    }

    /**
     * Description is capped at 150 characters and address at 50, and both filter out emoji; the
     * voice input in initListener uses the same 150 limit.
     */
    @Override
    public void initView() {
        mViewBinding.etInput.setFilters(new InputFilter[] {
                new LengthFilter(PublishActivity.this,
                        150), new EmojiFilter2()});
        mViewBinding.etAddress.setFilters(new InputFilter[] {
                new LengthFilter(PublishActivity.this,
                        50), new EmojiFilter2()});
    }

    /**
     * Uses toolBarTitle, so initToolBar must already have found it.
     */
    @Override
    public void initData() {
        mParam = new SendScheduleParam();
        // Identity "1" hides and disables the meeting option, so such users can only create type 1
        // schedules.
        if (SharedPreferenceUtils.getIdentity().equals("1")) {
            mViewBinding.rb2.setClickable(false);
            mViewBinding.rb2.setVisibility(View.GONE);
        }

        // A present detail bean means edit mode; only a type 1 detail fills the form, and other
        // types leave it blank.
        mBean = (GetScheduleDetailBean) getIntent().getSerializableExtra("detailBean");
        if (mBean != null) {
            isEdit = true;
            toolBarTitle.setText("编辑日程");
            if (mBean.getData().getType() == 1) {
                // Locks the meeting option so an edited schedule cannot be turned into a meeting.
                mViewBinding.rb2.setClickable(false);
                mViewBinding.tvStartTime.setText(DateTimeUtils.changeDayMinute(mBean.getData().getStart_time()));
                // Parsing the stored times into millis lets the picker and publish checks compare
                // new picks against the existing start and end.
                start = DateTimeUtils.parseToDate(mBean.getData().getStart_time());
                LogUtil.d("dateTiem getStart_", start + "");
                mViewBinding.tvEndTime.setText(DateTimeUtils.changeDayMinute(mBean.getData().getEnd_time()));
                end = DateTimeUtils.parseToDate(mBean.getData().getEnd_time());
                LogUtil.d("dateTiem getEnd_", end + "");

                mViewBinding.etInput.setText(mBean.getData().getDesc_name());
                // Moves the cursor to the end of the pre-filled text.
                mViewBinding.etInput.setSelection(mViewBinding.etInput.getText().toString().length());
                mViewBinding.etAddress.setText(mBean.getData().getAddress());
                // Total duration is shown as the server-provided string, not recomputed.
                mViewBinding.tvAllTime.setText(mBean.getData().getAll_time());
            }
        }
        // Checked independently of the detail bean; if both extras are present this block runs
        // second and overwrites the fields set above.
        mScheduleBean = (ScheduleBean) getIntent().getSerializableExtra("data");
        if (mScheduleBean != null) {
            isVoice = true;
            if (mScheduleBean.getType() == 1) {
                mViewBinding.rb2.setClickable(false);
                mViewBinding.tvStartTime.setText(DateTimeUtils.changeDayMinute(mScheduleBean.getStart_time()));
                mViewBinding.tvEndTime.setText(DateTimeUtils.changeDayMinute(mScheduleBean.getEnd_time()));
                start = DateTimeUtils.parseToDate(mScheduleBean.getStart_time());
                end = DateTimeUtils.parseToDate(mScheduleBean.getEnd_time());
                mViewBinding.etInput.setText(mScheduleBean.getDesc_name());
                mViewBinding.etInput.setSelection(mViewBinding.etInput.getText().toString().length());
                mViewBinding.etAddress.setText(mScheduleBean.getAddress());
                // Here the duration is derived from the start and end strings and formatted by
                // startToEndTiem, unlike the edit branch that shows a stored value.
                long time = DateTimeUtils.countTime(mScheduleBean.getStart_time(), mScheduleBean.getEnd_time());
                mViewBinding.tvAllTime.setText(DateTimeUtils.startToEndTiem(time));
            }
        }
        // Switching options changes type, shows the meeting section (host, attendee, recorder)
        // only for type 2, and swaps the default title.
        mViewBinding.rgMainRadio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_1) {
                    type = 1;
                    mViewBinding.rlMeeting.setVisibility(View.GONE);
                    toolBarTitle.setText(title == null ? "创建日程" : title);
                } else if (checkedId == R.id.rb_2) {
                    type = 2;
                    mViewBinding.rlMeeting.setVisibility(View.VISIBLE);
                    toolBarTitle.setText(title == null ? "创建会议" : title);
                }
            }
        });
    }

    @Override
    public void initListener() {
        // The current text is passed so the picker opens on the already chosen time, or on now
        // when the field is empty.
        mViewBinding.llytStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flag = 1;
                selectDateTime("开始时间", flag, mViewBinding.tvStartTime.getText().toString());
            }
        });

        mViewBinding.llytEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flag = 2;
                selectDateTime("结束时间", flag, mViewBinding.tvEndTime.getText().toString());
            }
        });
        mViewBinding.llytCompere.setOnClickListener(this);
        mViewBinding.llytAttendee.setOnClickListener(this);
        mViewBinding.llytRecord.setOnClickListener(this);

        mViewBinding.etInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    LogUtil.d("onFocusChange : " + mViewBinding.etInput);
                }
            }
        });

        // Recognised speech is written into the description field, limited to 150 characters like
        // its filter.
        mViewBinding.ivAddVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VoiceUtil.getInstance().justShowtRecognitionView(PublishActivity.this,
                        mViewBinding.llytMain, mViewBinding.etInput, 150);
            }
        });
        mViewBinding.etAddress.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    LogUtil.d("onFocusChange : " + mViewBinding.etAddress);
                }
            }
        });

    }


    /**
     * Opens a date-time picker titled with the given label and handles confirmation by flag: 1
     * validates and stores a start, 2 an end. Each accepted pick must be later than now and
     * consistent with the other end, and updates the shown time and the total duration. The flag
     * parameter shadows the field and is captured by the callback.
     */
    public void selectDateTime(String title, final int flag, String time) {
        final DatePickDialog dialog = new DatePickDialog(this);
        //设置上下年分限制
        dialog.setYearLimt(10);
        //设置初始日期
        if (time.length() == 0) {
            dialog.setStartDate(new Date());
        } else {
            dialog.setStartDate(DateTimeUtils.getDateTiem(time));
        }

        dialog.setTitle(title);
        dialog.setType(DateType.TYPE_ALL);
        //设置消息体的显示格式，日期格式
        dialog.setMessageFormat("yyyy-MM-dd HH:mm");
        /**
         * 设置选择回调
         */
        dialog.setOnChangeLisener(null);

        /**
         * 设置点击确定按钮回调
         */
        dialog.setOnSureLisener(new OnSureLisener() {
            @Override
            public void onSure(Date date) {
                if (flag == 1) {
                    // The same getSecond adjustment is applied to both the picked time and now, so
                    // the two are compared on one basis.
                    long pickedStart = date.getTime() - DateTimeUtils.getSecond(date.getTime());
                    Date dateTime = new Date();
                    long nowTime = dateTime.getTime() - DateTimeUtils.getSecond(dateTime.getTime());
                    // A start equal to now counts as too early; for example now 10:00 and pick
                    // 10:00 gives 0, which is rejected, the start and total texts are cleared, and
                    // the start field keeps its previous value.
                    if (nowTime - pickedStart >= 0) {
                        ToastUtil.showShortToast(PublishActivity.this, "开始时间必须大于当前时间");
                        mViewBinding.tvStartTime.setText("");
                        mViewBinding.tvAllTime.setText("");
                    } else {
                        // Start is stored only on the accepted path, unlike end, which is assigned
                        // before its check.
                        start = pickedStart;
                        mStart = DateTimeUtils.getStandardHourMinute(date);
                        //获取年月日
                        mYearMonthDayList = DateTimeUtils.getIntegerYearMonthDay(date);
                        if (!"".equals(mViewBinding.tvEndTime.getText().toString().trim())) {
                            // If the new start is not before the shown end, the end is cleared
                            // instead of rejecting the start; for example end 11:00 and new start
                            // 12:00 gives -1h, so the start shows 12:00 while the end and total
                            // become blank.
                            if ((end - start) <= 0) {
                                String changeFormat = DateTimeUtils.getHourMinute(date);
                                mViewBinding.tvStartTime.setText(changeFormat);
                                mViewBinding.tvEndTime.setText("");
                                mViewBinding.tvAllTime.setText("");
                                return;
                            }
                            // Duration in millis is formatted for display; for example start 09:00
                            // and end 10:30 gives 5,400,000 ms.
                            mViewBinding.tvAllTime.setText(DateTimeUtils.startToEndTiem(end - start));
                        } else {
                            mViewBinding.tvAllTime.setText("");
                        }
                        String changeFormat = DateTimeUtils.getHourMinute(date);
                        mViewBinding.tvStartTime.setText(changeFormat);
                    }
                } else if (flag == 2) {
                    // Assigned before validation, so a rejected end pick still leaves its value in
                    // end for the publish check.
                    end = date.getTime() - DateTimeUtils.getSecond(date.getTime());
                    Date dateTime = new Date();
                    long nowTime = dateTime.getTime() - DateTimeUtils.getSecond(dateTime.getTime());
                    // As with start, an end equal to or before now is rejected and the end and
                    // total texts are cleared.
                    if (nowTime - end >= 0) {
                        ToastUtil.showShortToast(PublishActivity.this, "结束时间必须大于当前时间");
                        mViewBinding.tvEndTime.setText("");
                        mViewBinding.tvAllTime.setText("");
                    } else {
                        if (!"".equals(mViewBinding.tvStartTime.getText().toString().trim())) {
                            // Only checked when a start is shown; an end at or before start clears
                            // the end and returns before mEnd is set.
                            if ((end - start) <= 0) {
                                ToastUtil.showShortToast(PublishActivity.this, "结束时间不能早于开始时间");
                                mViewBinding.tvEndTime.setText("");
                                mViewBinding.tvAllTime.setText("");
                                return;
                            }
                            mViewBinding.tvAllTime.setText(DateTimeUtils.startToEndTiem(end - start));
                        } else {
                            mViewBinding.tvAllTime.setText("");
                        }
                        // mEnd is updated only after all checks pass, so a rejected pick keeps any
                        // earlier mEnd.
                        mEnd = DateTimeUtils.getStandardHourMinute(date);
                        String changeFormat = DateTimeUtils.getHourMinute(date);
                        mViewBinding.tvEndTime.setText(changeFormat);
                    }
                }
            }
        });
        dialog.show();

    }

    /**
     * Handles the publish button and the three person-picker rows. Publishing first checks the
     * time order, then either sends an edit for the detail bean or builds mParam for a new
     * schedule or meeting, then sends it.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tool_bar_title_right) {
            // Only end strictly before start is rejected here; when neither was set both are 0 and
            // the required-field checks below decide.
            if (end - start < 0) {
                ToastUtil.showLongCenterToast(PublishActivity.this, "结束时间不能在开始时间之前");
            } else {
                String getAddress = mViewBinding.etAddress.getText().toString().trim();
                String getDesc = mViewBinding.etInput.getText().toString().trim();
                String getCompere = mViewBinding.tvCompere.getText().toString().trim();
                String getAttend = mViewBinding.tvAttendee.getText().toString().trim();
                String getRecorder = mViewBinding.tvRecord.getText().toString().trim();
                if (isEdit) {
                    // Edit mode only requires a description; times fall back to the detail bean's
                    // strings when they were not re-picked.
                    if (getDesc.length() != 0) {
                        //编辑日程
                        EditDateParam editDateParam = new EditDateParam();
                        editDateParam.setAddress(getAddress);
                        editDateParam.setDesc_name(getDesc);
                        if (mStart != null) {
                            editDateParam.setStart_time(mStart);
                        } else {
                            editDateParam.setStart_time(mBean.getData().getStart_time());
                        }
                        if (mEnd != null) {
                            editDateParam.setEnd_time(mEnd);
                        } else {
                            editDateParam.setEnd_time(mBean.getData().getEnd_time());
                        }
                        editDateParam.setToken(SharedPreferenceUtils.getToken());
                        editDateParam.setUser_account(SharedPreferenceUtils.getUser_id());
                        // fk_code from the detail bean identifies which record the server updates.
                        editDateParam.setFk_code(mBean.getData().getFk_code());

                        SchdeulePresenter.editSchedule(editDateParam, new OnRequestListener<EditBean>() {
                            @Override
                            public void onShowLoading() {
                                PublishActivity.this.showDialog();
                            }

                            @Override
                            public void onHideLoading() {
                                PublishActivity.this.dismissDialog();
                            }

                            @Override
                            public void onNoNetwork() {

                            }

                            @Override
                            public void onSuccessAndUpdateUI(int responseCode, EditBean model) {
                                if (model != null) {
                                    if ("success".equals(model.getMsg())) {
                                        ToastUtil.showLongCenterToast(PublishActivity.this, "编辑日程成功");
                                        // Listeners get the picked start's date parts, or an empty
                                        // list if the start was not re-picked.
                                        EventBus.getDefault().post(new AddDateEvent(mYearMonthDayList));
                                        onBackPressed();
                                    }
                                }

                            }

                            @Override
                            public void onError(String error) {
                                ToastUtil.showLongCenterToast(PublishActivity.this, "服务器好像出现了点错误");
                            }
                        });
                    } else {
                        ToastUtil.showLongCenterToast(PublishActivity.this, "请填写完所有选项");
                    }

                } else {
                    if (type == 1) {
                        // A voice-filled schedule only needs a description; any time not re-picked
                        // falls back to the voice bean's strings.
                        if (isVoice) {
                            if (getDesc.length() != 0) {
                                mParam.setAddress(getAddress);
                                mParam.setDesc_name(getDesc);
                                if (mEnd != null) {
                                    mParam.setEnd_time(mEnd);
                                } else {
                                    mParam.setEnd_time(mScheduleBean.getEnd_time());
                                }
                                if (mStart != null) {
                                    mParam.setStart_time(mStart);
                                } else {
                                    mParam.setStart_time(mScheduleBean.getStart_time());
                                }
                                mParam.setSchool_fk_code(SharedPreferenceUtils.getShoolFkCode());
                                mParam.setSch_type(type);
                                mParam.setS_fk_code(SharedPreferenceUtils.getFkCode());
                                mParam.setToken(SharedPreferenceUtils.getToken());
                                mParam.setUser_account(SharedPreferenceUtils.getUser_id());
                                mParam.setUser_fk_code(SharedPreferenceUtils.getUserCode());
                            } else {
                                ToastUtil.showLongCenterToast(PublishActivity.this, "请填写完所有选项");
                                return;
                            }
                        } else {
                            // A manually entered schedule needs both times picked on this screen
                            // and a description.
                            if (mStart == null || mEnd == null || getDesc.length() == 0) {
                                ToastUtil.showLongCenterToast(PublishActivity.this, "请填写完所有选项");
                                return;
                            } else {
                                mParam.setAddress(getAddress);
                                mParam.setDesc_name(getDesc);
                                mParam.setEnd_time(mEnd);
                                mParam.setStart_time(mStart);
                                mParam.setSch_type(type);
                                mParam.setS_fk_code(SharedPreferenceUtils.getFkCode());
                                mParam.setToken(SharedPreferenceUtils.getToken());
                                mParam.setSchool_fk_code(SharedPreferenceUtils.getShoolFkCode());
                                mParam.setUser_account(SharedPreferenceUtils.getUser_id());
                                mParam.setUser_fk_code(SharedPreferenceUtils.getUserCode());
                            }
                        }
                    } else if (type == 2) {
                        // A meeting also needs non-empty host, attendee and recorder texts; the
                        // matching code lists were placed in mParam by getConstant when those
                        // texts were set.
                        if (mStart == null || mEnd == null || getDesc.length() == 0
                                || getCompere.length() == 0
                                || getAttend.length() == 0
                                || getRecorder.length() == 0) {
                            ToastUtil.showLongCenterToast(PublishActivity.this, "请填写完所有选项");
                            return;
                        } else {
                            mParam.setAddress(getAddress);
                            mParam.setDesc_name(getDesc);
                            mParam.setEnd_time(mEnd);
                            mParam.setStart_time(mStart);
                            mParam.setSch_type(type);
                            mParam.setS_fk_code(SharedPreferenceUtils.getFkCode());
                            mParam.setToken(SharedPreferenceUtils.getToken());
                            mParam.setUser_account(SharedPreferenceUtils.getUser_id());
                            mParam.setUser_fk_code(SharedPreferenceUtils.getUserCode());
                            mParam.setSchool_fk_code(SharedPreferenceUtils.getShoolFkCode());
                            LogUtil.d("publish", "param" + mParam.getParticipant().size() + " par " + mParam.getCompere().size() + " par " + mParam.getRecorder().size());
                        }
                    }

                    // The same request call serves both the voice and manual paths once mParam is
                    // filled.
                    SchdeulePresenter.sendSchedule(mParam, new OnRequestListener<SendScheduleBean>() {
                        @Override
                        public void onShowLoading() {
                            PublishActivity.this.showDialog();
                        }

                        @Override
                        public void onHideLoading() {
                            PublishActivity.this.dismissDialog();
                        }

                        @Override
                        public void onNoNetwork() {
                            ToastUtil.showLongCenterToast(PublishActivity.this, "无网络连接");
                        }

                        @Override
                        public void onSuccessAndUpdateUI(int responseCode, SendScheduleBean model) {
                            if (model != null) {
                                if (model.getMsg().equals("success")) {
                                    // Posted before finish so a listening calendar can refresh the
                                    // day of the new schedule.
                                    EventBus.getDefault().post(new AddDateEvent(mYearMonthDayList));
                                    ToastUtil.showLongCenterToast(PublishActivity.this, "发布成功");
                                    finish();
                                }
                            }
                        }

                        @Override
                        public void onError(String error) {
                            ToastUtil.showLongCenterToast(PublishActivity.this, "服务器发生未知错误");
                        }
                    });

                }
            }
        } else if (id == R.id.llyt_compere) {
            // Opens the selection screen by class name and passes the role label in "publish"; the
            // screen answers with a ConstantEvent whose string is that same label, which
            // getConstant matches on.
            Intent intent = new Intent();
            intent.setClassName(this, "com.lorvavo.mail.ui.activity.MailSelectActivity");
            intent.putExtra("publish", "主持人");
            startActivity(intent);
        } else if (id == R.id.llyt_attendee) {
            Intent intent = new Intent();
            intent.setClassName(this, "com.lorvavo.mail.ui.activity.MailSelectActivity");
            intent.putExtra("publish", "参会人");
            startActivity(intent);
        } else if (id == R.id.llyt_record) {
            Intent intent = new Intent();
            intent.setClassName(this, "com.lorvavo.mail.ui.activity.MailSelectActivity");
            intent.putExtra("publish", "记录人");
            startActivity(intent);
        }
    }

    /**
     * Receives people chosen on the selection screen; the event string selects host, attendee or
     * recorder. Each branch joins the names with "、" for display and collects their fk codes into
     * the matching mParam list, replacing the previous one. With no thread mode given, EventBus
     * runs this on the posting thread, which must be the main thread for the view updates. For
     * example, items A and B give the text "A、B" and the codes [codeA, codeB].
     */
    @Subscribe
    public void getConstant(ConstantEvent event) {
        if (event != null) {
            String type = event.getString();
            LogUtil.d("getConstant", type);
            if (type.equals("主持人")) {
                List<String> compereCodes = new ArrayList<>();
                StringBuffer sb = new StringBuffer();
                // Only the host branch checks the item list for null; an absent list leaves the
                // host text and code list empty.
                if (event.getmCharItem() != null) {
                    for (int i = 0; i < event.getmCharItem().size(); i++) {
                        if (i == event.getmCharItem().size() - 1) {
                            sb.append(event.getmCharItem().get(i).getName());
                        } else if (i < event.getmCharItem().size()) {
                            sb.append(event.getmCharItem().get(i).getName());
                            sb.append("、");
                        }
                        compereCodes.add(event.getmCharItem().get(i).getFkcode());
                    }
                }
                mViewBinding.tvCompere.setText(sb);
                mParam.setCompere(compereCodes);
            } else if (type.equals("参会人")) {
                List<String> participantCodes = new ArrayList<>();
                StringBuffer sb = new StringBuffer();
                // The current user is always put first among attendees unless the selection
                // already holds an equal bean; for example user U with selection A gives "U、A" and
                // [codeU, codeA].
                if (!event.getmCharItem().contains(mConstantBean)) {
                    participantCodes.add(mConstantBean.getFkcode());
                    sb.append(mConstantBean.getName() + "、");
                }
                for (int i = 0; i < event.getmCharItem().size(); i++) {
                    if (i == event.getmCharItem().size() - 1) {
                        sb.append(event.getmCharItem().get(i).getName());
                    } else if (i < event.getmCharItem().size()) {
                        sb.append(event.getmCharItem().get(i).getName());
                        sb.append("、");
                    }
                    participantCodes.add(event.getmCharItem().get(i).getFkcode());
                }
                mViewBinding.tvAttendee.setText(sb);
                mParam.setParticipant(participantCodes);
            } else if (type.equals("记录人")) {
                List<String> list = new ArrayList<>();
                StringBuffer sb = new StringBuffer();
                for (int i = 0; i < event.getmCharItem().size(); i++) {
                    if (i == event.getmCharItem().size() - 1) {
                        sb.append(event.getmCharItem().get(i).getName());
                    } else if (i < event.getmCharItem().size()) {
                        sb.append(event.getmCharItem().get(i).getName());
                        sb.append("、");
                    }
                    list.add(event.getmCharItem().get(i).getFkcode());
                }
                mViewBinding.tvRecord.setText(sb);
                mParam.setRecorder(list);
            }

        }
    }

    /**
     * The home item finishes directly, without hiding the keyboard as onBackPressed does; every
     * item is reported as handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                try {
                    finish();
                } catch (Exception e) {
                }
                return true;

        }
        return true;
    }

    /**
     * Hides the soft keyboard for the focused view, if any, before finishing, so it does not
     * linger over the previous screen.
     */
    @Override
    public void onBackPressed() {
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = getCurrentFocus();
        if (focus != null) {
            inputManager.hideSoftInputFromWindow(focus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        finish();
    }

    /**
     * Releases the voice input, then, for a voice-started screen, posts the bean back with
     * finished set to true. Unregistering after super.onDestroy stops further ConstantEvents; the
     * isRegistered check prevents unregistering twice.
     */
    @Override
    protected void onDestroy() {
        VoiceUtil.getInstance().releaseVoiceInput(PublishActivity.this);
        if (mScheduleBean != null) {
            //将标志位置为true
            mScheduleBean.setFinished(true);
            EventBus.getDefault().post(new VoiceChatReturnEvent(mScheduleBean));
        }
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
