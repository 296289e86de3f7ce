/*
 * Runs a voice-assistant screen that records speech, shows the recognized text in a chat panel,
 * and turns recognized commands into server requests. MyRecognizer reports its status through
 * MessageStatusRecogListener to the Handler built in onCreate, and handleMsg forwards each result
 * to the chat panel as a ChatEvent. Final text goes to the order service, together with the
 * text-to-speech service. RecognitionEvents arriving over EventBus are mapped in
 * onRecognitionEvent to parameter objects, filled from SharedPreferenceUtils, and sent through
 * SearchPresenter. Each SearchContract.View callback passes the result bean back to the order
 * service and calls handleOrder with empty text. Four fragments share one container and are
 * switched only through handleFragment.
 */
package com.lorvavo.education.school.cloud.voicemodule.ui.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.bean.DicValueBean;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.lorvavo.education.school.cloud.voicemodule.R;
import com.lorvavo.education.school.cloud.voicemodule.bean.MessageBean;
import com.lorvavo.education.school.cloud.voicemodule.bean.SearchApplyBean;
import com.lorvavo.education.school.cloud.voicemodule.bean.SearchApprovalBean;
import com.lorvavo.education.school.cloud.voicemodule.bean.SearchClassBean;
import com.lorvavo.education.school.cloud.voicemodule.bean.SearchSchBean;
import com.lorvavo.education.school.cloud.voicemodule.bean.SearchSchoolBean;
import com.lorvavo.education.school.cloud.voicemodule.bean.SendSchBean;
import com.lorvavo.education.school.cloud.voicemodule.databinding.VoiceActivityVoiceBinding;
import com.lorvavo.education.school.cloud.voicemodule.eventbus.ChatEvent;
import com.lorvavo.education.school.cloud.voicemodule.eventbus.ExampleToKeChengEvent;
import com.lorvavo.education.school.cloud.voicemodule.eventbus.RecognitionEvent;
import com.lorvavo.education.school.cloud.voicemodule.param.ApplicationFromParam;
import com.lorvavo.education.school.cloud.voicemodule.param.SearchAllMailParam;
import com.lorvavo.education.school.cloud.voicemodule.param.SearchApprovalParam;
import com.lorvavo.education.school.cloud.voicemodule.param.SearchClassParam;
import com.lorvavo.education.school.cloud.voicemodule.param.SearchMyApplyParam;
import com.lorvavo.education.school.cloud.voicemodule.param.SearchNoticeParam;
import com.lorvavo.education.school.cloud.voicemodule.param.SearchSchParam;
import com.lorvavo.education.school.cloud.voicemodule.param.SearchSchoolParam;
import com.lorvavo.education.school.cloud.voicemodule.param.SendSchParam;
import com.lorvavo.education.school.cloud.voicemodule.presenter.SearchPresenter;
import com.lorvavo.education.school.cloud.voicemodule.service.OrderConn;
import com.lorvavo.education.school.cloud.voicemodule.service.OrderService;
import com.lorvavo.education.school.cloud.voicemodule.ui.contract.SearchContract;
import com.lorvavo.education.school.cloud.voicemodule.ui.fragment.ChatFragment1;
import com.lorvavo.education.school.cloud.voicemodule.ui.fragment.VoiceExampleFragment;
import com.lorvavo.education.school.cloud.voicemodule.ui.fragment.VoiceKeChengFragment;
import com.lorvavo.education.school.cloud.voicemodule.ui.fragment.VoiceLoadingFragment;
import com.lorvavo.education.school.cloud.voicemodule.utils.TimeChangeUtil;
import com.ys.jsst.pmis.commommodule.baidu.MyRecognizer;
import com.ys.jsst.pmis.commommodule.baidu.listener.IRecogListener;
import com.ys.jsst.pmis.commommodule.baidu.listener.MessageStatusRecogListener;
import com.ys.jsst.pmis.commommodule.base.BaseActivity;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.base.BaseBean;
import com.ys.jsst.pmis.commommodule.base.BaseBeanListData;
import com.ys.jsst.pmis.commommodule.bean.ClassNoticeBean;
import com.ys.jsst.pmis.commommodule.bean.InformationDisclosureDataSearchBean;
import com.ys.jsst.pmis.commommodule.bean.LoginClassBeanBoBean;
import com.ys.jsst.pmis.commommodule.bean.MailListBean;
import com.ys.jsst.pmis.commommodule.bean.MyProcessListBean;
import com.ys.jsst.pmis.commommodule.bean.SchoolNoticeBean;
import com.ys.jsst.pmis.commommodule.bean.pubdoc.PublicDocBrief;
import com.ys.jsst.pmis.commommodule.param.StartProcessParam;
import com.ys.jsst.pmis.commommodule.receiver.CallingReceiver;
import com.ys.jsst.pmis.commommodule.service.TTSService;
import com.ys.jsst.pmis.commommodule.service.TTSServiceConn;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.util.DateTimeUtils;
import com.ys.jsst.pmis.commommodule.util.ListUtil;
import com.ys.jsst.pmis.commommodule.util.LogUtil;
import com.ys.jsst.pmis.commommodule.util.NetworkUtils;
import com.ys.jsst.pmis.commommodule.util.RecorderPermission;
import com.ys.jsst.pmis.commommodule.util.StringUtils;
import com.ys.jsst.pmis.commommodule.util.ToastUtil;
import com.ys.jsst.pmis.commommodule.utils.ApplyUtils;
import com.ys.jsst.pmis.commommodule.utils.PermissionUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 语音助手
 */
public class VoiceActivity1 extends BaseActivity<VoiceActivityVoiceBinding> implements View.OnClickListener, SearchContract.View {
    /**
     * Its mService is read directly throughout the class. Calls wrapped in try/catch print and
     * drop any failure, including a null service. Calls made outside a try block let the exception
     * escape.
     */
    public final TTSServiceConn ttsServiceConn = new TTSServiceConn();//文本转语音
    /**
     * The order service holds the results between steps. Each show* callback first stores a result
     * bean on mService and only then calls handleOrder, so the bean is in place when the order is
     * processed again.
     */
    public final OrderConn orderConn = new OrderConn();//指令转换
    private static final int REQUEST_CODE_PERMISSION_SD = 100;
    private static final int REQUEST_CODE_PERMISSION_OTHER = 101;
    /**
     * Set to true by startRecord and back to false by stopRecord and by a final result in
     * handleMsg. onClick reads it to decide whether a tap starts or stops recording.
     */
    private boolean isRecording;//是否正在录音
    private VoiceLoadingFragment mLoadingFragment;
    private VoiceExampleFragment mExampleFragment;
    private VoiceKeChengFragment mKeChengFragment;
    private ChatFragment1 mChatFragment;
    /**
     * The fragment that handleFragment last added or showed. It is compared by identity with
     * mKeChengFragment for back navigation, and checked with instanceof ChatFragment1 before the
     * wave view is toggled.
     */
    private Fragment mCurrentFragment;
    /**
     * Copied from ExampleToKeChengEvent just before handleFragment(3). That call reads it, either
     * as the "type" argument of a new course fragment or through handleview on an existing one.
     */
    private int mType;
    private String wavPath;
    /**
     * Read only by onClick. While it is true, a tap on the voice button shows a toast and nothing
     * is recorded.
     */
    private boolean isPermission;
    private String fileName;
    private SearchPresenter mailPresenter;
    /**
     * Reassigned only when the stored class list is non-empty and parses. An empty or malformed
     * string leaves the list from the previous parse, or null, in place.
     */
    private List<LoginClassBeanBoBean> mLoginBeans;
    private CallingReceiver callingReceiver;

    /**
     * The toolbar's back arrow returns from the course panel to state 1 (loading) and finishes the
     * activity from any other panel. onBackPressed handles the same case by going to state 2
     * instead.
     */
    @Override
    public void initToolBar() {
        setSupportActionBar(mViewBinding.toolBar.toolBar);
        final ActionBar actionBar = getSupportActionBar();
        if (null != actionBar) {
            Drawable mDrawable = ContextCompat.getDrawable(this, R.drawable.shape_gradually_changing_color);
            // 255 is the highest alpha value, so the gradient is drawn fully opaque.
            mDrawable.setAlpha(255);
            actionBar.setBackgroundDrawable(mDrawable);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            mViewBinding.toolBar.toolBar.setNavigationIcon(R.drawable.icon_back_nor);
            mViewBinding.toolBar.toolBarTitle.setText("语音助手");
            mViewBinding.toolBar.toolBarTitle.setTextColor(getResources().getColor(R.color.white));
            mViewBinding.toolBar.toolBar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This is an identity comparison. While mKeChengFragment is still null, it
                    // matches only if mCurrentFragment is null too.
                    if (mCurrentFragment == mKeChengFragment) {
                        handleFragment(1);
                    } else {
                        finish();
                    }
                }
            });
            mViewBinding.toolBar.toolBarTitle.setText("语音助手");
            mViewBinding.toolBar.toolBarTitle.setTextColor(getResources().getColor(R.color.white));
        }
    }

    @Override
    public void initView() {
        // Greenrobot EventBus throws if the same subscriber registers twice, so the check keeps a
        // repeated initView from failing. onDestroy is where the registration is removed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        PermissionUtils.applyForMainPermission(this);
    }

    @Override
    public void initData() {
        // This bind passes no callback. initListener binds again with a callback that installs the
        // speech listener.
        ttsServiceConn.bindToService(this, null);
        orderConn.bindToService(this);
        mailPresenter = new SearchPresenter();
        mailPresenter.attachView(this);
        // The loading panel is the first one shown. Creating it here also gives mCurrentFragment
        // its first value.
        handleFragment(1);
        // isPermission becomes true only when the callback reports that permission was denied.
        RecorderPermission.getInstanse().init(new RecorderPermission.OnAudioPermissionListener() {
            @Override
            public void OnAudioPermission(boolean b) {
                isPermission = !b;
            }
        });
    }

    @Override
    public void initListener() {
        mViewBinding.voiceYuyin.setOnClickListener(this);
        // The Runnable dereferences ttsServiceConn.mService, so it depends on being run only after
        // that field is set. Both listener methods are empty, so the end of speech triggers
        // nothing in this class.
        ttsServiceConn.bindToService(this, new Runnable() {
            @Override
            public void run() {
                ttsServiceConn.mService.setOnSpeechListener(new TTSService.OnSpeechListener() {
                    @Override
                    public void onfinishSpeech() {
                    }

                    @Override
                    public void onCountFinish() {
                    }
                });
            }
        });
    }

    @Subscribe
    public void exampleToKeCheng(ExampleToKeChengEvent event) {
        // mType has to be assigned before handleFragment(3), because that call reads it when it
        // builds or refreshes the course fragment.
        mType = event.getType();
        handleFragment(3);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An idle handler runs when the main message queue first has no work, which is after the
        // window has been laid out. Returning false removes it, so this setup runs once. The
        // layout listener it adds then reapplies the status-bar background after every later
        // layout pass.
        Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
            @Override
            public boolean queueIdle() {
                if (isStatusBar()) {
                    initStatusBar();

                    //布局变化时重新设置状态栏背景
                    getWindow().getDecorView().addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                        @Override
                        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                            initStatusBar();
                        }
                    });
                }
                return false;
            }
        });

        // Replaces the Handler created by the field initializer. It is built without an explicit
        // Looper, so it uses the looper of the thread running onCreate. Messages are passed to
        // handleMsg only while isShow is true, which stops once onDestroy clears it.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (isShow) {
                    handleMsg(msg);
                }
            }
        };
        // The listener turns recognizer callbacks into Messages on this handler, so every
        // recognition result reaches handleMsg through the message queue.
        IRecogListener listener = new MessageStatusRecogListener(handler);
        myRecognizer = new MyRecognizer(this, listener);
    }

    /**
     * Looks up the system status-bar background view by its resource name in the "android" package
     * and caches it in statusBarView. If no view is found, the field stays null, nothing is
     * painted, and the lookup is tried again on the next call.
     */
    private void initStatusBar() {
        if (statusBarView == null) {
            int resourceId = getResources().getIdentifier("statusBarBackground", "id", "android");
            statusBarView = getWindow().findViewById(resourceId);
        }

        if (statusBarView != null) {
            statusBarView.setBackgroundResource(R.drawable.shape_gradually_changing_color);
        }
    }

    /**
     * 状态栏
     */
    protected boolean isStatusBar() {
        return true;
    }

    private MyRecognizer myRecognizer;

    /**
     * Builds the option map for one recognition session and hands it to MyRecognizer.start. A
     * LinkedHashMap keeps the keys in the order they are put, and the values are passed on exactly
     * as written here.
     */
    private void start() {
        Map<String, Object> params = new LinkedHashMap<String, Object>();
        // 设置识别参数
        params.put("pid", 1536);
        params.put("decoder", 2);
        params.put("vad", "dnn");
        params.put("vad.endpoint-timeout", 800);
        params.put("accept-audio-data", false);
        params.put("accept-audio-volume", true);

        myRecognizer.start(params);
    }

    /**
     * The checks run in a fixed order: a denied permission only shows a toast, and no network
     * connection shows the server_error string. Otherwise each tap toggles recording. Starting
     * also switches to state 4 (chat) after startRecord, so on the first tap the wave is not
     * shown, because the loading fragment is still current when startRecord checks.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.voice_yuyin) {
            if (isPermission) {
                ToastUtil.showShortToast(this, "语音权限已经拒绝");
            } else {
                if (NetworkUtils.isNetworkConnected(VoiceActivity1.this)) {
                    if (!isRecording) {
                        startRecord();
                        handleFragment(4);
                    } else {
                        stopRecord();
                    }
                } else {
                    ToastUtil.showShortToast(VoiceActivity1.this, getString(R.string.server_error));
                }
            }
        }
    }

    public void startRecord() {
        // Posts a ChatEvent of type 2 with empty texts before recognition begins. Recognized and
        // typed text is posted elsewhere as type 0.
        EventBus.getDefault().post(new ChatEvent(2, new MessageBean("", "")));
        start();
        // instanceof is false for null, so a null mCurrentFragment skips the wave update either
        // way.
        if (mCurrentFragment instanceof ChatFragment1 && mCurrentFragment != null) {
            ((ChatFragment1) mCurrentFragment).setWaveVisibility(View.VISIBLE);
        }
        isRecording = true;
    }

    public void stopRecord() {
        // A manual stop calls cancel(), while the final-result path in handleMsg calls cancel1().
        myRecognizer.cancel();
        if (mCurrentFragment instanceof ChatFragment1 && mCurrentFragment != null) {
            ((ChatFragment1) mCurrentFragment).setWaveVisibility(View.GONE);
        }
        isRecording = false;
    }

    /**
     * Handles typed input. The text is echoed to the chat as a type-0 ChatEvent, the same way
     * recognized speech is, and then goes through changeLastOrder and handleOrder in that order.
     * Any exception, including an unbound order service, is printed and the text is dropped.
     */
    public void handleEditText(String message) {
        try {
            EventBus.getDefault().post(new ChatEvent(0, new MessageBean(message, "aaaaa")));
            orderConn.mService.changeLastOrder();
            orderConn.mService.handleOrder(VoiceActivity1.this, message, ttsServiceConn.mService);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the order service's flag, or false when the call throws, for example with a
     * NullPointerException while mService is still null.
     */
    public boolean ishandleEdit() {
        boolean ishandleEdit;
        try {
            ishandleEdit = orderConn.mService.ishandleEdit();
        } catch (Exception e) {
            e.printStackTrace();
            ishandleEdit = false;
        }
        return ishandleEdit;
    }

    /**
     * Maps each order constant to one presenter request, built from the event and from values
     * stored in SharedPreferenceUtils. The reply comes back through the matching show* callback.
     * The whole switch runs inside one try, so an exception while a request is being built, such
     * as a null schedule bean in a branch that reads it, is printed and the event is dropped with
     * nothing sent.
     */
    @Subscribe
    public void onRecognitionEvent(RecognitionEvent event) {
        if (event == null) {
            return;
        }
        try {
            LogUtil.d("onRecognitionEvent : " + event.getOrder());
            switch (event.getOrder()) {
                case OrderService.order_WhatTodo://示例界面
                    handleFragment(2);
                    break;
                case OrderService.order_phone:
                case OrderService.order_phone_name:
                    // Nothing is sent for an empty keyword. Otherwise the request covers the
                    // user's classes and asks for one page of up to 100000 entries, so all matches
                    // arrive at once.
                    if (StringUtils.isNotEmpty(event.getKeyword())) {
                        SearchAllMailParam param = new SearchAllMailParam();
                        try {
                            if (!TextUtils.isEmpty(SharedPreferenceUtils.getClassList())) {
                                // A TypeToken is needed because the element type of a generic List
                                // is erased at runtime. Without it, Gson could not produce
                                // LoginClassBeanBoBean objects.
                                mLoginBeans = new Gson().fromJson(SharedPreferenceUtils.getClassList(), new TypeToken<List<LoginClassBeanBoBean>>() {
                                }.getType());
                            }
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                        // When no class list is available, an empty code list is sent instead of
                        // leaving the field unset.
                        if (!ListUtil.isEmpty(mLoginBeans)) {
                            List<String> strParams = new ArrayList<>();
                            int size = mLoginBeans.size();
                            for (int i = 0; i < size; i++) {
                                strParams.add(mLoginBeans.get(i).getClassFkCode());
                            }
                            param.setClassFkCodes(strParams);
                        } else {
                            param.setClassFkCodes(new ArrayList<String>());
                        }
                        param.setPageNo(1);
                        param.setPageSize(100000);
                        param.setSchoolFkCode(SharedPreferenceUtils.getShoolFkCode());
                        param.setKeyWord(event.getKeyword());
                        // The 5 is a tag that the presenter passes back as the type argument of
                        // showSearchAllMail.
                        mailPresenter.searchAllMail(param, 5);
                    }
                    break;
                // Builds the same contact search as the phone branch, but tags it 62 so the reply
                // can be told apart in showSearchAllMail.
                case OrderService.order_contacts_result:
                    if (StringUtils.isNotEmpty(event.getKeyword())) {
                        SearchAllMailParam param = new SearchAllMailParam();
                        try {
                            if (!TextUtils.isEmpty(SharedPreferenceUtils.getClassList())) {
                                mLoginBeans = new Gson().fromJson(SharedPreferenceUtils.getClassList(), new TypeToken<List<LoginClassBeanBoBean>>() {
                                }.getType());
                            }
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                        if (!ListUtil.isEmpty(mLoginBeans)) {
                            List<String> strParams = new ArrayList<>();
                            int size = mLoginBeans.size();
                            for (int i = 0; i < size; i++) {
                                strParams.add(mLoginBeans.get(i).getClassFkCode());
                            }
                            param.setClassFkCodes(strParams);
                        } else {
                            param.setClassFkCodes(new ArrayList<String>());
                        }
                        param.setPageNo(1);
                        param.setPageSize(100000);
                        param.setSchoolFkCode(SharedPreferenceUtils.getShoolFkCode());
                        param.setKeyWord(event.getKeyword());
                        mailPresenter.searchAllMail(param, 62);
                    }
                    break;

                case OrderService.order_leave_publish://请假申请
                    if (event.getScheduleBean() != null) {
                        ApplicationFromParam param = new ApplicationFromParam();
                        // The start and end time strings are converted to milliseconds. totalTime
                        // is the day difference between those same strings, sent as a string.
                        param.setEndTime(DateTimeUtils.getMillisecond(event.getScheduleBean().getEnd_time()));
                        param.setStartTime(DateTimeUtils.getMillisecond(event.getScheduleBean().getStart_time()));
                        param.setReason(event.getScheduleBean().getDesc_name());
                        param.setTotalTime(DateTimeUtils.getDifferenceDay(event.getScheduleBean().getStart_time(), event.getScheduleBean().getEnd_time()) + "");
                        param.setUserFkCode(SharedPreferenceUtils.getFkCode());
                        param.setUserName(SharedPreferenceUtils.getNickName());
                        param.setSchoolFkCode(SharedPreferenceUtils.getShoolFkCode());
                        // "1" is the default leave type. The loop below replaces it with the key
                        // of the first dictionary entry whose value appears in the spoken leave
                        // type. For example, with entries (key 3, value "A") and (key 5, value
                        // "B") and a leave type of "xBx", the loop stops at the second entry and
                        // sends "5".
                        param.setLeaveType("1");
                        List<DicValueBean.DataBean> dataBeans = SharedPreferenceUtils.getLeaveType();
                        for (int i = 0; i < dataBeans.size(); i++) {
                            DicValueBean.DataBean dataBean = dataBeans.get(i);
                            if (event.getScheduleBean().getLeave_type().contains(dataBean.getDicValue())) {
                                param.setLeaveType(String.valueOf(dataBean.getDicKey()));
                                break;
                            }
                        }
                        param.setProStatus("1");
                        param.setFileName("");
                        param.setUrl("");
                        mailPresenter.applicationForLeave(param);
                    }
                    break;
                case OrderService.order_schedule_publish: {//普通日程
                    // This branch has no null check on the schedule bean, so a missing bean ends
                    // in the outer catch. The times are sent as strings, unconverted, and sch_type
                    // 1 marks an ordinary schedule.
                    SendSchParam param = new SendSchParam();
                    param.setAddress("");
                    param.setDesc_name(event.getScheduleBean().getDesc_name());
                    param.setEnd_time(event.getScheduleBean().getEnd_time());
                    param.setS_fk_code(SharedPreferenceUtils.getFkCode());
                    param.setSch_type(1);
                    param.setStart_time(event.getScheduleBean().getStart_time());
                    param.setToken(SharedPreferenceUtils.getToken());
                    param.setUser_account(SharedPreferenceUtils.getUser_id());
                    param.setUser_fk_code(SharedPreferenceUtils.getUserCode());
                    mailPresenter.sendSch(param);
                    break;
                }
                case OrderService.order_schedule_search: {//普通日程
                    SearchSchParam param = new SearchSchParam();
                    param.setFk_code(SharedPreferenceUtils.getFkCode());
                    // getFirstTime1 extracts a time from the spoken keyword. If it finds none, the
                    // whole keyword is searched as text. If it finds one, a "00:00:00" part is
                    // removed, so a value like "yyyy-MM-dd 00:00:00" is sent as "yyyy-MM-dd".
                    String time = TimeChangeUtil.getFirstTime1(event.getKeyword());
                    if (StringUtils.isEmpty(time)) {
                        param.setKey_word(event.getKeyword());
                    } else {
                        if (time.contains("00:00:00")) {
                            time = time.replace("00:00:00", "").trim();
                        }
                        param.setKey_word(time);
                    }
                    param.setPage_count(100);
                    param.setPage_index(0);
                    param.setSch_type(1);
                    param.setToken(SharedPreferenceUtils.getToken());
                    param.setUser_account(SharedPreferenceUtils.getUser_id());
                    param.setUser_fk_code(SharedPreferenceUtils.getUserCode());
                    mailPresenter.searchSch(param);
                    break;
                }
                case OrderService.order_schedule_search_meeting: {//会议
                    SearchSchParam param = new SearchSchParam();
                    param.setFk_code(SharedPreferenceUtils.getFkCode());
                    // Works like the schedule search, but with sch_type 2, and the midnight part
                    // of an extracted time is kept rather than removed.
                    String time = TimeChangeUtil.getFirstTime1(event.getKeyword());
                    if (StringUtils.isEmpty(time)) {
                        param.setKey_word(event.getKeyword());
                    } else {
                        param.setKey_word(time);
                    }
                    param.setPage_count(100);
                    param.setPage_index(0);
                    param.setSch_type(2);
                    param.setToken(SharedPreferenceUtils.getToken());
                    param.setUser_account(SharedPreferenceUtils.getUser_id());
                    param.setUser_fk_code(SharedPreferenceUtils.getUserCode());
                    mailPresenter.searchSch(param);
                    break;
                }
                case OrderService.order_approval_result:
                    if (!StringUtils.isEmpty(event.getKeyword())) {
                        SearchApprovalParam param = new SearchApprovalParam();
                        param.setUser_account(SharedPreferenceUtils.getUser_id());
                        param.setToken(SharedPreferenceUtils.getToken());
                        param.setKey_app_type("0");
                        param.setKey_type(0);
                        param.setUser_fk_code(SharedPreferenceUtils.getUserCode());
                        // key_type starts at 0. "待审批" is checked before "已审批", and either one sets
                        // a status filter without any keyword. Only when neither appears is a time
                        // or the raw keyword sent as key_word.
                        if (event.getKeyword().contains("待审批")) {
                            param.setKey_type(1);
                        } else if (event.getKeyword().contains("已审批")) {
                            param.setKey_type(2);
                        } else {
                            String time = TimeChangeUtil.getFirstTime1(event.getKeyword());
                            if (StringUtils.isEmpty(time)) {
                                param.setKey_word(event.getKeyword());
                            } else {
                                param.setKey_word(time);
                            }
                        }
                        mailPresenter.searchApproval(param);
                    }
                    break;
                case OrderService.order_capply_result: {//我的申请
                    SearchMyApplyParam param = new SearchMyApplyParam();
                    param.setKey_type("0");
                    // There is no empty-keyword check here. The keyword is searched either as an
                    // extracted time or as the raw text, with key_type fixed at "0".
                    String time = TimeChangeUtil.getFirstTime1(event.getKeyword());
                    if (StringUtils.isEmpty(time)) {
                        param.setKey_word(event.getKeyword());
                    } else {
                        param.setKey_word(time);
                    }
                    param.setToken(SharedPreferenceUtils.getToken());
                    param.setUser_account(SharedPreferenceUtils.getUser_id());
                    param.setUser_fk_code(SharedPreferenceUtils.getUserCode());
                    mailPresenter.searchMyAppList(param);
                    break;
                }
                case OrderService.order_notice_search://通知查询
                    if (StringUtils.isNotEmpty(event.getKeyword())) {
                        // The schedule bean's type selects the notice source. Types other than 14
                        // and 15 send no request.
                        if (event.getScheduleBean().getType() == 14) {//班级通知
                            searchTheClassNotice(event.getKeyword());
                        } else if (event.getScheduleBean().getType() == 15) {//全校通知
                            searchTheSchoolNotice(event.getKeyword());
                        }
                    }
                    break;

                case OrderService.order_seal_publish: {//公章刻章申请
                    ApplicationFromParam param = new ApplicationFromParam();
                    // The spoken description becomes the file name. The number and the reason are
                    // sent as the constants shown.
                    param.setFileName(event.getScheduleBean().getDesc_name());
                    param.setNumber(11);
                    param.setReason("1111111");
                    param.setProStatus("1");
                    param.setSchoolFkCode(SharedPreferenceUtils.getShoolFkCode());
                    // "1" is the default seal code. It is replaced by the key of the first
                    // common-type dictionary entry whose value appears in the spoken type, using
                    // the same first-match rule as for leave types.
                    param.setSealFkCode("1");
                    List<DicValueBean.DataBean> dataBeans = SharedPreferenceUtils.getCommonType();
                    for (int i = 0; i < dataBeans.size(); i++) {
                        DicValueBean.DataBean dataBean = dataBeans.get(i);
                        if (event.getScheduleBean().getLeave_type().contains(dataBean.getDicValue())) {
                            param.setSealFkCode(String.valueOf(dataBean.getDicKey()));
                            break;
                        }
                    }
                    param.setUserFkCode(SharedPreferenceUtils.getFkCode());
                    param.setUserName(SharedPreferenceUtils.getNickName());
                    param.setFileNames("");
                    param.setUrl("");
                    mailPresenter.SealProcess(param);
                    break;
                }
                case OrderService.order_travel_publish://出差申请
                    if (event.getScheduleBean() != null) {
                        ApplicationFromParam param = new ApplicationFromParam();
                        param.setEndTime(DateTimeUtils.getMillisecond(event.getScheduleBean().getEnd_time()));
                        param.setProStatus("1");
                        param.setReason(event.getScheduleBean().getDesc_name());
                        param.setSchoolFkCode(SharedPreferenceUtils.getShoolFkCode());
                        param.setStartTime(DateTimeUtils.getMillisecond(event.getScheduleBean().getStart_time()));
                        // An empty address is sent as an empty string. The travel type defaults to
                        // "1" and is then matched against the evection dictionary, first match
                        // wins.
                        param.setToAddress(StringUtils.isEmpty(event.getScheduleBean().getAddress()) ? "" : event.getScheduleBean().getAddress());
                        param.setTotalTime(DateTimeUtils.getDifferenceDay(event.getScheduleBean().getStart_time(), event.getScheduleBean().getEnd_time()) + "");
                        param.setTravelType("1");
                        List<DicValueBean.DataBean> dataBeans = SharedPreferenceUtils.getEvectionType();
                        for (int i = 0; i < dataBeans.size(); i++) {
                            DicValueBean.DataBean dataBean = dataBeans.get(i);
                            if (event.getScheduleBean().getLeave_type().contains(dataBean.getDicValue())) {
                                param.setTravelType(String.valueOf(dataBean.getDicKey()));
                                break;
                            }
                        }
                        param.setUserFkCode(SharedPreferenceUtils.getFkCode());
                        param.setUserName(SharedPreferenceUtils.getNickName());
                        mailPresenter.TravelProcess(param);
                    }
                    break;
                case OrderService.order_class_result: {//班级查询
                    SearchClassParam param = new SearchClassParam();
                    try {
                        // Class codes come from getFk_Code here, unlike the getClassFkCode used by
                        // the contact and notice searches. A null parse result leaves the list
                        // empty. Malformed JSON logs the raw string and leaves classFkCode unset.
                        List<LoginClassBeanBoBean> loginClassBeanBoBeans = new Gson().fromJson(SharedPreferenceUtils.getClassList(), new TypeToken<List<LoginClassBeanBoBean>>() {
                        }.getType());
                        List<String> list = new ArrayList<>();
                        if (loginClassBeanBoBeans != null) {
                            for (int i = 0; i < loginClassBeanBoBeans.size(); i++) {
                                list.add(loginClassBeanBoBeans.get(i).getFk_Code());
                            }
                        }
                        param.setClassFkCode(list);
                    } catch (JsonSyntaxException e) {
                        LogUtil.e("loginClassBeanBoBeans  : " + SharedPreferenceUtils.getClassList());
                    }
                    String time = TimeChangeUtil.getFirstTime1(event.getKeyword());
                    // Exactly one filter is set: content when no time is found, otherwise the time
                    // with any "00:00:00" part removed.
                    if (StringUtils.isEmpty(time)) {
                        param.setContent(event.getKeyword());
                    } else {
                        if (time.contains("00:00:00")) {
                            time = time.replace("00:00:00", "").trim();
                        }
                        param.setTime(time);
                    }
                    param.setPageNo(1);
                    param.setPageSize(100);
                    param.setWorkerFkCode(SharedPreferenceUtils.getUserCode());
                    mailPresenter.searchClass(param);
                    break;
                }
                case OrderService.order_information_disclosure_search: {//信息公开查询
                    SearchAllMailParam param = new SearchAllMailParam();
                    // The keyword is sent unchanged as keyValue, with no time extraction, together
                    // with the user's identity and school code.
                    param.setKeyValue(event.getKeyword());
                    param.setIdentity(SharedPreferenceUtils.getIdentity());
                    param.setPageNo(1);
                    param.setPageSize(100);
                    param.setPubOrgFkCode(SharedPreferenceUtils.getShoolFkCode());
                    param.setUserFkCode(SharedPreferenceUtils.getUserCode());
                    mailPresenter.searchInformationDisclosure(param);
                    break;
                }
                case OrderService.order_process_approval_search://流程查询
                    SearchAllMailParam param1 = new SearchAllMailParam();
                    param1.setPageNo(1);
                    param1.setPageSize(100);
                    String text1 = event.getKeyword();
                    String time1 = TimeChangeUtil.getFirstTime1(text1);
                    // Status words are used only when no time is found. The order of checks
                    // matters: "不通过" and "没通过" both contain "通过", so they are tested first and map
                    // to "0" rather than "2". A keyword matching none of the words sends no status
                    // at all.
                    if (StringUtils.isEmpty(time1)) {
                        if (text1.contains("不通过") || text1.contains("没通过")) {
                            param1.setProStatus("0");
                        } else if (text1.contains("草稿")) {
                            param1.setProStatus("1");
                        } else if (text1.contains("通过")) {
                            param1.setProStatus("2");
                        } else if (text1.contains("审核中") || text1.contains("审批中")) {
                            param1.setProStatus("3");
                        }
                    } else {
                        if (time1.contains("00:00:00")) {
                            time1 = time1.replace("00:00:00", "").trim();
                        }
                        param1.setTime(time1);
                    }
                    param1.setSchoolFkCode(SharedPreferenceUtils.getShoolFkCode());
                    param1.setUserFkCode(SharedPreferenceUtils.getFkCode());
                    mailPresenter.searchProcessApproval(param1);
                    break;
                case OrderService.order_official_document_search://公文查询
                    SearchAllMailParam param2 = new SearchAllMailParam();
                    param2.setPageNo(1);
                    param2.setPageSize(100);
                    String text2 = event.getKeyword();
                    String time2 = TimeChangeUtil.getFirstTime1(text2);
                    // The status is taken from the keyword whether or not a time was found. time2
                    // is extracted from the original text before the status words are stripped.
                    if (text2.contains("代办") || text2.contains("待办") || text2.contains("待处理")) {
                        param2.setOperateStatus("0");
                    } else if (text2.contains("已办") || text2.contains("已处理")) {
                        param2.setOperateStatus("1");
                    }
                    // Removing the status words keeps them out of the title search. For example,
                    // "待办X" gets operateStatus "0" and the document title "X".
                    text2 = text2.replaceAll("代办", "").replaceAll("待办", "").replaceAll("待处理", "").replaceAll("已办", "").replaceAll("已处理", "");
                    if (StringUtils.isEmpty(time2)) {
                        param2.setDocumentTitle(text2);
                    } else {
                        if (time2.contains("00:00:00")) {
                            time2 = time2.replace("00:00:00", "").trim();
                        }
                        param2.setDocumentDate(time2);
                    }
                    param2.setUserFkCode(SharedPreferenceUtils.getUserCode());
                    mailPresenter.searchOfficialDocument(param2);
                    break;
                case OrderService.order_school_result:
                    SearchSchoolParam param3 = new SearchSchoolParam();
                    param3.setIdentity(SharedPreferenceUtils.getIdentity());
                    param3.setPageNo(1);
                    param3.setPageSize(100);
                    param3.setPubOrgFkCode(SharedPreferenceUtils.getShoolFkCode());
                    param3.setUserFkCode(SharedPreferenceUtils.getUserCode());
                    // Sends either the keyword as content or the extracted date, with the midnight
                    // part removed in the same way as in the other searches.
                    String time3 = TimeChangeUtil.getFirstTime1(event.getKeyword());
                    if (StringUtils.isEmpty(time3)) {
                        param3.setContent(event.getKeyword());
                    } else {
                        if (time3.contains("00:00:00")) {
                            time3 = time3.replace("00:00:00", "").trim();
                        }
                        param3.setTime(time3);
                    }
                    mailPresenter.searchSchool(param3);
                    break;
                // Orders not listed here are ignored without any reply.
                default:

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This initial Handler only holds the field until onCreate replaces it with the one that
     * forwards to handleMsg.
     */
    private Handler handler = new Handler();

    /**
     * Only two statuses are handled here, and every other arg1 value is ignored. A partial result
     * can arrive many times, and each one is posted to the chat. A final result is posted, handed
     * to the order service, and then ends the session: the wave is hidden, isRecording is cleared
     * and cancel1 is called. These branches call msg.obj.toString(), so they need a non-null obj.
     */
    protected void handleMsg(Message msg) {
        //识别相关的结果都在这里
        if (msg.arg1 == MessageStatusRecogListener.STATUS_PARTIAL) { // 临时识别结果
            LogUtil.d("语音助手", "临时结果      " + msg.obj.toString());
            EventBus.getDefault().post(new ChatEvent(0, new MessageBean(msg.obj.toString(), "aaaaa")));
        } else if (msg.arg1 == MessageStatusRecogListener.STATUS_FINISHED) {
            LogUtil.d("语音助手", "最终结果      " + msg.obj.toString());
            EventBus.getDefault().post(new ChatEvent(0, new MessageBean(msg.obj.toString(), "aaaaa")));
            orderConn.mService.handleOrder(VoiceActivity1.this, msg.obj.toString(), ttsServiceConn.mService);
            if (mCurrentFragment instanceof ChatFragment1 && mCurrentFragment != null) {
                ((ChatFragment1) mCurrentFragment).setWaveVisibility(View.GONE);
            }
            isRecording = false;
            myRecognizer.cancel1();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // isShow is cleared first, so messages still queued for the handler are dropped
            // instead of reaching a screen that is being destroyed. All the steps share one try,
            // so an exception at any step skips the steps after it.
            isShow = false;
            myRecognizer.release();
            EventBus.getDefault().unregister(this);
            if (ttsServiceConn.mService != null) {
                ttsServiceConn.mService.stopTTs();
            }
            ttsServiceConn.unbindToService();
            if (orderConn.mService != null) {
                orderConn.mService.clearOrder();
            }
            orderConn.unbindToService();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onInitAttribute(BaseAttribute attribute) {
        // Sets the layout resource that the base activity's mViewBinding is expected to inflate.
        attribute.mLayoutId = R.layout.voice_activity_voice;
    }

    @Override
    public void onBackPressed() {
        Log.d("VoiceActivity", mCurrentFragment + "    " + mKeChengFragment);
        // Back from the course panel goes to state 2 (example). From any other panel the default
        // back handling runs.
        if (mCurrentFragment == mKeChengFragment) {
            handleFragment(2);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 隐藏其他界面，显示需要显示的那个fragment
     * case 1:加载界面
     * case 2:示例界面
     * case 3:课程界面
     * case 4:聊天界面
     */
    private void handleFragment(int state) {
        // Every switch first pops one back-stack entry if any exists, then hides all four panels,
        // skipping any that were never created, and then shows the requested one. A panel is
        // created and added the first time it is requested, and shown again after that. A state
        // outside 1 to 4 leaves every panel hidden and mCurrentFragment unchanged.
        LogUtil.d("handleFragment" + state);
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStackImmediate();
        }
        hideFragment(mLoadingFragment);
        hideFragment(mExampleFragment);
        hideFragment(mKeChengFragment);
        hideFragment(mChatFragment);
        switch (state) {
            case 1:
                // The loading panel uses a light grey root background, while the other three
                // panels use white.
                mViewBinding.getRoot().setBackgroundColor(getResources().getColor(R.color.color_f8f8f8));
                if (null == mLoadingFragment) {
                    mLoadingFragment = new VoiceLoadingFragment();
                    mCurrentFragment = addFragment(mLoadingFragment, R.id.flyt_read);
                } else {
                    mCurrentFragment = showFragment(mLoadingFragment);
                }
                break;
            case 2:
                mViewBinding.getRoot().setBackgroundColor(getResources().getColor(R.color.white));
                if (null == mExampleFragment) {
                    mExampleFragment = new VoiceExampleFragment();
                    mCurrentFragment = addFragment(mExampleFragment, R.id.flyt_read);
                } else {
                    mCurrentFragment = showFragment(mExampleFragment);
                }
                break;
            case 3:
                mViewBinding.getRoot().setBackgroundColor(getResources().getColor(R.color.white));
                // Arguments can only be set on a new fragment, so the type is passed as "type"
                // once, at creation. Later visits deliver the current mType through handleview
                // instead.
                if (null == mKeChengFragment) {
                    mKeChengFragment = new VoiceKeChengFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", mType);
                    mKeChengFragment.setArguments(bundle);
                    mCurrentFragment = addFragment(mKeChengFragment, R.id.flyt_read);
                } else {
                    mCurrentFragment = showFragment(mKeChengFragment);
                    ((VoiceKeChengFragment) mCurrentFragment).handleview(mType);
                }
                break;
            case 4:
                mViewBinding.getRoot().setBackgroundColor(getResources().getColor(R.color.white));
                if (null == mChatFragment) {
                    mChatFragment = new ChatFragment1();
                    mCurrentFragment = addFragment(mChatFragment, R.id.flyt_read);
                } else {
                    mCurrentFragment = showFragment(mChatFragment);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 隐藏一个fragment
     */
    private void hideFragment(Fragment fragment) {
        // Each hide is committed as its own transaction. commit queues the transaction, and queued
        // transactions run in the order they were committed, so the hides take effect before the
        // show that follows them.
        LogUtil.d("hideFragment " + fragment);
        if (fragment != null) {
            FragmentTransaction mFragmentTransaction = getSupportFragmentManager().beginTransaction();
            mFragmentTransaction.hide(fragment);
            mFragmentTransaction.commit();
        }
    }

    /**
     * 显示一个fragment
     */
    private Fragment showFragment(Fragment fragment) {
        // Returns its argument so that callers can assign mCurrentFragment in the same statement.
        // A null argument returns null and commits nothing.
        LogUtil.d("showFragment " + fragment);
        if (fragment != null) {
            FragmentTransaction mFragmentTransaction = getSupportFragmentManager().beginTransaction();
            mFragmentTransaction.show(fragment);
            mFragmentTransaction.commit();
        }
        return fragment;
    }

    /**
     * add一个fragment
     *
     * @param fragment 需要添加的fragment
     */
    private Fragment addFragment(Fragment fragment, int containerId) {
        // Adds the fragment to the container with the standard open transition. addToBackStack is
        // not called, so adding a panel creates no back-stack entry.
        LogUtil.d("addFragment " + fragment);
        if (fragment != null) {
            FragmentTransaction mFragmentTransaction = getSupportFragmentManager().beginTransaction();
            mFragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            mFragmentTransaction.add(containerId, fragment);
            mFragmentTransaction.commit();
        }
        return fragment;
    }

    /**
     * Cleared in onDestroy. The handler from onCreate checks it before passing any message on.
     */
    boolean isShow = true;

    @Override
    public void showSearchAllMail(MailListBean bean, int type) {
        try {
            if (type == 5) {
                orderConn.mService.setMailListBean(bean);
                orderConn.mService.handleOrder(VoiceActivity1.this, "", ttsServiceConn.mService);
            } else if (type == 62) {
                orderConn.mService.setMailListBean(bean);
                orderConn.mService.handleOrder(VoiceActivity1.this, "", ttsServiceConn.mService);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showSearchInformationDisclosure(BaseBeanListData<InformationDisclosureDataSearchBean> bean) {
        try {
            orderConn.mService.setSearchnformationDisclosureDatabean(bean);
            orderConn.mService.handleOrder(VoiceActivity1.this, "", ttsServiceConn.mService);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showSearchOfficialDocument(BaseBeanListData<PublicDocBrief> bean) {
        try {
            orderConn.mService.setSearchPublicDocBriefbean(bean);
            orderConn.mService.handleOrder(VoiceActivity1.this, "", ttsServiceConn.mService);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showSearchProcessApproval(MyProcessListBean bean) {
        try {
            orderConn.mService.setSearchProcessApprovalbean(bean);
            orderConn.mService.handleOrder(VoiceActivity1.this, "", ttsServiceConn.mService);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showSearchSchoolNotice(SchoolNoticeBean noticebean) {
        orderConn.mService.setSearchSchoolNoticebean(noticebean);
        orderConn.mService.handleOrder(VoiceActivity1.this, "", ttsServiceConn.mService);
    }

    @Override
    public void showSearchClassNotice(ClassNoticeBean noticebean) {
        orderConn.mService.setSearchClassNoticebean(noticebean);
        orderConn.mService.handleOrder(VoiceActivity1.this, "", ttsServiceConn.mService);
    }

    @Override
    public void showApplicationForLeave(BaseBean bean) {
        try {
            orderConn.mService.setApplicationForLeaveBean(bean);
            orderConn.mService.handleOrder(VoiceActivity1.this, "", ttsServiceConn.mService);
            startProcess((String) bean.getData(), ApplyUtils.LEAVE_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps the local id to a process id through ApplyUtils and starts that process through
     * SearchPresenter's static method. No view callback handles the outcome.
     */
    private void startProcess(String taskfkCode, int id) {
        StartProcessParam startProcessParam = new StartProcessParam();
        startProcessParam.setProcessId(ApplyUtils.getProcessId(id));
        startProcessParam.setTaskFkCode(taskfkCode);
        SearchPresenter.startProcess(startProcessParam);
    }

    @Override
    public void showApplicationForTravel(BaseBean bean) {
        try {
            orderConn.mService.setApplicationForLeaveBean(bean);
            orderConn.mService.handleOrder(VoiceActivity1.this, "", ttsServiceConn.mService);
            startProcess((String) bean.getData(), ApplyUtils.BUSINESS_TRIP_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showApplicationForSeal(BaseBean bean) {
        try {
            orderConn.mService.setApplicationForLeaveBean(bean);
            orderConn.mService.handleOrder(VoiceActivity1.this, "", ttsServiceConn.mService);
            startProcess((String) bean.getData(), ApplyUtils.SEAL_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showSearchAppList(SearchApplyBean bean) {
        try {
            orderConn.mService.setSearchApplyBean(bean);
            orderConn.mService.handleOrder(VoiceActivity1.this, "", ttsServiceConn.mService);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showSendSch(SendSchBean bean) {
        try {
            orderConn.mService.setSendSchBean(bean);
            orderConn.mService.handleOrder(VoiceActivity1.this, "", ttsServiceConn.mService);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showSearchSch(SearchSchBean bean) {
        try {
            orderConn.mService.setSearchSchBean(bean);
            orderConn.mService.handleOrder(VoiceActivity1.this, "", ttsServiceConn.mService);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showSearchClass(SearchClassBean bean) {
        try {
            orderConn.mService.setSearchClassBean(bean);
            orderConn.mService.handleOrder(VoiceActivity1.this, "", ttsServiceConn.mService);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showSearchSchool(SearchSchoolBean bean) {
        try {
            orderConn.mService.setSearchSchoolBean(bean);
            orderConn.mService.handleOrder(VoiceActivity1.this, "", ttsServiceConn.mService);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showSearchApproval(SearchApprovalBean bean) {
        try {
            orderConn.mService.setSearchApprovalBean(bean);
            orderConn.mService.handleOrder(VoiceActivity1.this, "", ttsServiceConn.mService);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showError() {

    }

    @Override
    public void NoNetwork() {

    }

    @Override
    public void complete() {

    }

    /**
     * Reparses the stored class list into mLoginBeans and sends its class codes with the notice
     * search. An empty or malformed list sends an empty code list. The keyword becomes either a
     * date filter, with the midnight part removed, or a content filter, never both.
     */
    private void searchTheClassNotice(String keyword) {
        SearchNoticeParam param = new SearchNoticeParam();
        try {
            if (!TextUtils.isEmpty(SharedPreferenceUtils.getClassList())) {
                mLoginBeans = new Gson().fromJson(SharedPreferenceUtils.getClassList(), new TypeToken<List<LoginClassBeanBoBean>>() {
                }.getType());
            }

        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        if (!ListUtil.isEmpty(mLoginBeans)) {
            List<String> strParams = new ArrayList<>();
            int size = mLoginBeans.size();
            for (int i = 0; i < size; i++) {
                strParams.add(mLoginBeans.get(i).getClassFkCode());
            }
            param.setClassFkCodes(strParams);
        } else {
            param.setClassFkCodes(new ArrayList<String>());
        }
        param.setUserFkCode(SharedPreferenceUtils.getUserCode());
        param.setPageNo(1);
        param.setPageSize(100);
        String time = TimeChangeUtil.getFirstTime1(keyword);
        if (StringUtils.isNotEmpty(time)) {
            if (time.contains("00:00:00")) {
                time = time.replace("00:00:00", "").trim();
            }
            param.setTime(time);
        } else {
            param.setContent(keyword);
        }
        mailPresenter.searchClassNotice(param);
    }

    /**
     * Searches school-wide notices by identity, user and school code, with no class codes. As with
     * class notices, the keyword sets either the time or the content filter.
     */
    private void searchTheSchoolNotice(String keyword) {
        SearchNoticeParam param = new SearchNoticeParam();
        param.setIdentity(SharedPreferenceUtils.getIdentity());
        param.setUserFkCode(SharedPreferenceUtils.getUserCode());
        param.setPubOrgFkCode(SharedPreferenceUtils.getShoolFkCode());
        param.setPageNo(1);
        param.setPageSize(100);
        String time = TimeChangeUtil.getFirstTime1(keyword);
        LogUtil.d("VoiceActivity1", time);
        if (StringUtils.isNotEmpty(time)) {
            if (time.contains("00:00:00")) {
                time = time.replace("00:00:00", "").trim();
            }
            param.setTime(time);
        } else {
            param.setContent(keyword);
        }
        mailPresenter.searchSchoolNotice(param);
    }
}
