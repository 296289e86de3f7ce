/*
 * Runs a voice-assistant screen. A tap on the record button starts capture through RecorderUtil.
 * Partial and final transcripts arrive as web-socket messages and are echoed to the chat view as
 * ChatEvents, and each accepted final transcript goes to the bound order service's handleOrder
 * together with the bound TTS service. RecognitionEvents received over EventBus become request
 * parameters filled from SharedPreferenceUtils values and are sent through SearchPresenter; each
 * presenter callback stores its result on the order service and calls handleOrder again with empty
 * text. Four lazily created fragments share one container and are swapped by handleFragment, while
 * both services are bound in initData and unbound in onDestroy.
 */
package com.lorvavo.education.school.cloud.voicemodule.ui.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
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
import com.lorvavo.education.school.cloud.voicemodule.eventbus.KeChengTypeEvent;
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
import com.lorvavo.education.school.cloud.voicemodule.ui.fragment.ChatFragment;
import com.lorvavo.education.school.cloud.voicemodule.ui.fragment.VoiceExampleFragment;
import com.lorvavo.education.school.cloud.voicemodule.ui.fragment.VoiceKeChengFragment;
import com.lorvavo.education.school.cloud.voicemodule.ui.fragment.VoiceLoadingFragment;
import com.lorvavo.education.school.cloud.voicemodule.utils.TimeChangeUtil;
import com.ys.jsst.pmis.commommodule.base.BaseActivity;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.base.BaseBean;
import com.ys.jsst.pmis.commommodule.base.BaseBeanListData;
import com.ys.jsst.pmis.commommodule.bean.ClassNoticeBean;
import com.ys.jsst.pmis.commommodule.bean.InformationDisclosureDataSearchBean;
import com.ys.jsst.pmis.commommodule.bean.LoginClassBeanBoBean;
import com.ys.jsst.pmis.commommodule.bean.MailListBean;
import com.ys.jsst.pmis.commommodule.bean.MyProcessListBean;
import com.ys.jsst.pmis.commommodule.bean.RecordFileItem;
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
import com.ys.jsst.pmis.commommodule.utils.RecorderManager;
import com.ys.jsst.pmis.commommodule.utils.RecorderUtil;
import com.ys.jsst.pmis.commommodule.utils.WebSocketUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

/**
 * Acts as the screen, the recorder's level listener, the web-socket listener and the
 * SearchPresenter view at once. Every one of these callbacks ends up talking to
 * orderConn.mService, so most of them catch exceptions to survive the time before that service is
 * bound.
 */
public class VoiceActivity extends BaseActivity<VoiceActivityVoiceBinding> implements View.OnClickListener, RecorderManager.OnVideoDbListener, WebSocketUtil.OnWebSocketMessageListener, SearchContract.View {
    /**
     * Public and final so the order service calls can be handed ttsServiceConn.mService. That
     * field is only dereferenced after a null check in onDestroy; everywhere else a null service
     * surfaces as a caught exception.
     */
    public  final TTSServiceConn ttsServiceConn = new TTSServiceConn();
    /**
     * Holds the bound order service. Each presenter result is pushed into it, followed by a
     * handleOrder call with empty text.
     */
    public  final OrderConn orderConn = new OrderConn();

    /**
     * These four fragments are created on first use in handleFragment and then kept and reused
     * through hide and show, so each keeps its state between switches.
     */
    private VoiceLoadingFragment mLoadingFragment;
    private VoiceExampleFragment mExampleFragment;
    private VoiceKeChengFragment mKeChengFragment;
    private ChatFragment mChatFragment;

    /**
     * Accumulates finished sentences. stopRecord resets it to empty, and onWebSocketMessage
     * appends the buffer plus a full-width comma after each final result.
     */
    private String recordMessage = "";//录音内容
    /**
     * Holds the latest partial transcript from a non-final web-socket message. stopRecord and each
     * final result reset it to empty.
     */
    private String recordBuffer = "";//录音缓冲
    /**
     * Created in initView. onWebSocketMessage adds one item per final result, and stopRecord
     * clears the list.
     */
    private List<RecordFileItem> mListRecord;
    /**
     * True between a successful startRecord and the next stopRecord. onClick reads it to decide
     * whether a tap starts or stops recording.
     */
    private boolean isRecording;//是否正在录音
    /**
     * The fragment last shown by handleFragment. The back handlers compare it by identity with
     * mKeChengFragment, and the recording code casts it to ChatFragment only after an instanceof
     * check.
     */
    private Fragment mCurrentFragment;
    private Handler handler = new Handler();
    private SearchPresenter mailPresenter;
    /**
     * Cache of the class list parsed from SharedPreferenceUtils.getClassList(). It is reassigned
     * only when parsing succeeds on a non-empty string, so an empty or broken preference leaves
     * the previous value in use.
     */
    private List<LoginClassBeanBoBean> mLoginBeans;
    private CallingReceiver callingReceiver;


    private static final int REQUEST_CODE_PERMISSION_SD = 100;
    private static final int REQUEST_CODE_PERMISSION_OTHER = 101;
    /**
     * Mirrors the last onWebSocketConnect result. stopRecord shows the server-error toast whenever
     * this flag is false.
     */
    private boolean isWebConnect = false;
    private String fileName;
    private String wavPath;
    /**
     * Starts false, so recording is allowed until the permission callback in initData reports a
     * denial.
     */
    private boolean isPermission;//语音权限被拒绝标识

    /**
     * Paints the action bar with the same gradient drawable that initStatusBar puts behind the
     * status bar, and hides the title. The toolbar's back arrow is routed through the
     * fragment-aware listener below.
     */
    @Override
    public void initToolBar() {
        setSupportActionBar(mViewBinding.toolBar.toolBar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // setAlpha(255) makes the gradient fully opaque before it becomes the action-bar
            // background.
            Drawable mDrawable = ContextCompat.getDrawable(this, R.drawable.shape_gradually_changing_color);
            mDrawable.setAlpha(255);
            actionBar.setBackgroundDrawable(mDrawable);

            // setDisplayHomeAsUpEnabled shows the back arrow; its click is then taken over by
            // setNavigationOnClickListener rather than the default up navigation.
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            mViewBinding.toolBar.toolBar.setNavigationIcon(R.drawable.icon_back_nor);
            mViewBinding.toolBar.toolBar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The toolbar back arrow leaves mKeChengFragment for fragment 1, while the system
                    // back key in onBackPressed leaves it for fragment 2.
                    if (mCurrentFragment == mKeChengFragment){
                        handleFragment(1);
                    }else {
                        finish();
                    }
                }
            });
        }
    }

    /**
     * Runs once for setup before initData is called. It subscribes to EventBus, asks for
     * permissions and routes web-socket messages from the RecorderUtil singleton to this activity.
     */
    @Override
    public void initView() {
        // EventBus throws when the same subscriber is registered twice, so the guard keeps a
        // repeated initView from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        PermissionUtils.applyForMainPermission(this);
        mListRecord = new ArrayList<>();
        // RecorderUtil is a per-context singleton. Registering here is what makes
        // onWebSocketMessage and onWebSocketConnect reach this activity.
        RecorderUtil.getInstance(this).setOnWebSocketMessageListener(this);
    }

    /**
     * Binds both services, attaches the presenter and shows fragment 1 as the starting screen. The
     * presenter must be attached before any RecognitionEvent arrives, because every branch of
     * onRecognitionEvent calls mailPresenter.
     */
    @Override
    public void initData() {
        ttsServiceConn.bindToService(this, null);
        orderConn.bindToService(this);
        mailPresenter = new SearchPresenter(); 
        mailPresenter.attachView(this);
        // Fragment 1 is the loading fragment, so mCurrentFragment is non-null from here on.
        handleFragment(1);
      

        RecorderPermission.getInstanse().init(new RecorderPermission.OnAudioPermissionListener() {
            @Override
            public void OnAudioPermission(boolean flag) {
                // Set only when the callback reports that permission was denied. Once set, it
                // blocks recording in onClick for the rest of this activity's life.
                VoiceActivity.this.isPermission = !flag;
            }
        });
    }

    /**
     * Wires the record button to onClick and binds the TTS service a second time, now with a
     * Runnable. The Runnable dereferences ttsServiceConn.mService, so it may only run after that
     * field has been set.
     */
    @Override
    public void initListener() {
        mViewBinding.voiceYuyin.setOnClickListener(this);
        ttsServiceConn.bindToService(this, new Runnable() {
            @Override
            public void run() {
                // Both speech callbacks are left empty, so the end of speech or of a countdown
                // triggers nothing in this activity.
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

    /**
     * Handles a request from the example fragment to open fragment 3.
     */
    @Subscribe
    public void exampleToKeCheng(ExampleToKeChengEvent event){
        handleFragment(3);
        // The sticky post is made after handleFragment(3), which may only just be creating the
        // fragment. A sticky event stays in EventBus, so a subscriber that registers afterwards
        // still receives the chosen type.
        EventBus.getDefault().postSticky(new KeChengTypeEvent(event.getType()));
    }
    /**
     * Defers status-bar styling until the main looper first goes idle, when the window and its
     * decor views exist.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returning false from queueIdle removes the handler after its first run. The
        // layout-change listener then reapplies the colour on every later layout pass.
        Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
            @Override
            public boolean queueIdle() {
                if (isStatusBar()) {
                    initStatusBar();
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
    }

    /**
     * Finds the platform status-bar background view by its framework id name "statusBarBackground"
     * and caches it in statusBarView. If the lookup fails, the identifier is 0, findViewById gives
     * null, and no colour is set.
     */
    private void initStatusBar() {
        // Only the first call searches for the view; later calls from the layout listener reuse
        // the cached reference.
        if (statusBarView == null) {
            int identifier = getResources().getIdentifier("statusBarBackground", "id", "android");
            statusBarView = getWindow().findViewById(identifier);
        }
        if (statusBarView != null) {
            statusBarView.setBackgroundResource(R.drawable.shape_gradually_changing_color);
        }
    }

    /**
     * Always true here, so onCreate always installs the idle handler; a subclass may override it
     * to skip the status-bar styling.
     */
    protected boolean isStatusBar() {
        return true;
    }

    /**
     * Turns one recognised voice order into a presenter request. Each case reads its values from
     * event.getKeyword() or event.getScheduleBean() plus the stored user values, and the results
     * come back through the show* callbacks below. The outer catch means a missing schedule bean
     * or keyword in any branch makes that branch silently send nothing.
     */
    @Subscribe
    public void onRecognitionEvent(RecognitionEvent event) {
        if (event != null) {
            try {
                LogUtil.d("onRecognitionEvent : " + event.getOrder());
                // Any order that matches no case reaches default and is ignored.
                switch (event.getOrder()) {
                    // The "what to do" order only switches the screen to fragment 2, the example
                    // fragment.
                    case OrderService.order_WhatTodo:
                        handleFragment(2);
                        break;
                    // Both phone orders run the same contact search. They differ from
                    // order_contacts_result only in the tag 5, which returns as the type argument
                    // of showSearchAllMail.
                    case OrderService.order_phone:
                    case OrderService.order_phone_name:
                        // An empty keyword skips the search entirely, so no callback follows.
                        if (StringUtils.isNotEmpty(event.getKeyword())) {
                            SearchAllMailParam param = new SearchAllMailParam();
                            try {
                                // The parse result replaces mLoginBeans only on success; on a
                                // JsonSyntaxException the cached list from an earlier call is
                                // kept.
                                if (!TextUtils.isEmpty(SharedPreferenceUtils.getClassList())) {
                                    mLoginBeans = new Gson().fromJson(SharedPreferenceUtils.getClassList(), new TypeToken<List<LoginClassBeanBoBean>>() {
                                    }.getType());
                                }
                            } catch (JsonSyntaxException e) {
                                e.printStackTrace();

                            }
                            // Collects each class's getClassFkCode; with no classes the request
                            // carries an empty list, not null.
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
                            // A page size of 100000 on page 1 asks for the whole contact list in
                            // one response.
                            param.setPageSize(100000);
                            param.setSchoolFkCode(SharedPreferenceUtils.getShoolFkCode());
                            param.setKeyWord(event.getKeyword());
                            mailPresenter.searchAllMail(param, 5);
                        }
                        break;
                    // Builds a leave application from the schedule bean's start and end times,
                    // description and leave type. showApplicationForLeave then starts its approval
                    // process.
                    case OrderService.order_leave_publish:
                        if (event.getScheduleBean() != null) {
                            ApplicationFromParam param = new ApplicationFromParam();
                            param.setEndTime(DateTimeUtils.getMillisecond(event.getScheduleBean().getEnd_time()));
                            param.setStartTime(DateTimeUtils.getMillisecond(event.getScheduleBean().getStart_time()));
                            param.setReason(event.getScheduleBean().getDesc_name());
                            // The day difference between start and end is sent as a decimal
                            // string.
                            param.setTotalTime(DateTimeUtils.getDifferenceDay(event.getScheduleBean().getStart_time(),event.getScheduleBean().getEnd_time())+"");
                            param.setUserFkCode(SharedPreferenceUtils.getFkCode());
                            param.setUserName(SharedPreferenceUtils.getNickName());
                            param.setSchoolFkCode(SharedPreferenceUtils.getShoolFkCode());
                            /*请假类型*/
                            param.setLeaveType("1");
                            // Scans the leave-type dictionary in order and takes the key of the
                            // first entry whose value appears inside the spoken leave_type. For
                            // example, with entries (1,"A") and (4,"B") and a leave_type of "xBx",
                            // the loop stops on the second entry and sends "4". With no match, the
                            // default "1" set above stays.
                            List<DicValueBean.DataBean> dataBeans = SharedPreferenceUtils.getLeaveType();
                            for (int i=0;i<dataBeans.size();i++){
                                DicValueBean.DataBean dataBean = dataBeans.get(i);
                                if (event.getScheduleBean().getLeave_type().contains(dataBean.getDicValue())){
                                    param.setLeaveType(String.valueOf(dataBean.getDicKey()));
                                    break;
                                }
                            }
                            // proStatus "1" is the value the seal branch labels 拟制流程. Empty file
                            // name and URL mean no attachment is sent.
                            param.setProStatus("1");
                            param.setFileName("");
                            param.setUrl("");
                            mailPresenter.applicationForLeave(param);
                        }
                        break;
                    // Same contact search as the phone orders, tagged 62 so the callback can tell
                    // the two apart.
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
                    // Chooses between the class notice search for schedule type 14 and the school
                    // notice search for type 15. Any other type sends nothing.
                    case OrderService.order_notice_search:
                        if (StringUtils.isNotEmpty(event.getKeyword())) {
                            // getScheduleBean() is read here without a null check; a null bean
                            // throws, and the outer catch ends the event.
                            if (event.getScheduleBean().getType() == 14) {
                                searchTheClassNotice(event.getKeyword());
                            } else if (event.getScheduleBean().getType() == 15) {
                                searchTheSchoolNotice(event.getKeyword());
                            }
                        }
                        break;
                    // The braces scope this case's param, as in the other braced cases. That is
                    // why the information-disclosure case further down can declare its own param
                    // at switch level.
                    case OrderService.order_seal_publish:
                        {
                            ApplicationFromParam param = new ApplicationFromParam();
                            param.setFileName(event.getScheduleBean().getDesc_name());
                            param.setNumber(11);
                            param.setReason("1111111");
                            /*拟制流程*/
                            param.setProStatus("1");
                            param.setSchoolFkCode(SharedPreferenceUtils.getShoolFkCode());
                            // The seal code defaults to "1" and is replaced by the key of the
                            // first common-type dictionary entry whose value appears in
                            // leave_type. This is the same first-match scan the leave branch uses.
                            param.setSealFkCode("1");
                            List<DicValueBean.DataBean> dataBeans = SharedPreferenceUtils.getCommonType();
                            for (int i=0;i<dataBeans.size();i++){
                                DicValueBean.DataBean dataBean = dataBeans.get(i);
                                if (event.getScheduleBean().getLeave_type().contains(dataBean.getDicValue())){
                                    param.setSealFkCode(String.valueOf(dataBean.getDicKey()));
                                    break;
                                }
                            }
                            param.setUserFkCode(SharedPreferenceUtils.getFkCode());
                            param.setUserName(SharedPreferenceUtils.getNickName());
                            param.setFileNames("");
                            param.setUrl("");
                            mailPresenter.SealProcess(param);
                        }
                        break;
                    // Builds a business-trip application. The destination falls back to an empty
                    // string when the address is empty, and travelType uses the same first-match
                    // dictionary scan against the business-trip (evection) types.
                    case OrderService.order_travel_publish:
                        if (event.getScheduleBean() != null) {
                            ApplicationFromParam param = new ApplicationFromParam();
                            param.setEndTime(DateTimeUtils.getMillisecond(event.getScheduleBean().getEnd_time()));
                            param.setProStatus("1");
                            param.setReason(event.getScheduleBean().getDesc_name());
                            param.setSchoolFkCode(SharedPreferenceUtils.getShoolFkCode());
                            param.setStartTime(DateTimeUtils.getMillisecond(event.getScheduleBean().getStart_time()));
                            param.setToAddress(StringUtils.isEmpty(event.getScheduleBean().getAddress()) ? "" : event.getScheduleBean().getAddress());
                            param.setTotalTime(DateTimeUtils.getDifferenceDay(event.getScheduleBean().getStart_time(),event.getScheduleBean().getEnd_time())+"");
                            /*出差类型*/
                            param.setTravelType("1");
                            // The dictionary lists come from SharedPreferenceUtils. A null list
                            // would throw at size() and be caught by the outer handler, which
                            // leaves the request unsent.
                            List<DicValueBean.DataBean> dataBeans = SharedPreferenceUtils.getEvectionType();
                            for (int i=0;i<dataBeans.size();i++){
                                DicValueBean.DataBean dataBean = dataBeans.get(i);
                                if (event.getScheduleBean().getLeave_type().contains(dataBean.getDicValue())){
                                    param.setTravelType(String.valueOf(dataBean.getDicKey()));
                                    break;
                                }
                            }
                            param.setUserFkCode(SharedPreferenceUtils.getFkCode());
                            param.setUserName(SharedPreferenceUtils.getNickName());
                            mailPresenter.TravelProcess(param);
                        }
                        break;
                    // Searches the user's own applications. A time found in the keyword replaces
                    // the keyword itself as key_word.
                    case OrderService.order_capply_result:
                        {
                            SearchMyApplyParam param = new SearchMyApplyParam();
                            // TimeChangeUtil.getFirstTime is used throughout as a switch: a
                            // non-empty result means the spoken text is treated as a time query.
                            String time = TimeChangeUtil.getFirstTime(event.getKeyword());
                            if (StringUtils.isNotEmpty(time)) {
                                param.setKey_word(time);
                            } else {
                                param.setKey_word(event.getKeyword());
                            }
                            param.setKey_type("0");
                            param.setToken(SharedPreferenceUtils.getToken());
                            param.setUser_account(SharedPreferenceUtils.getUser_id());
                            param.setUser_fk_code(SharedPreferenceUtils.getUserCode());
                            mailPresenter.searchMyAppList(param);
                        }
                        break;
                    // Searches class records by time or by content, never both. A time match fills
                    // setTime and leaves content unset, while otherwise the raw keyword goes to
                    // setContent.
                    case OrderService.order_class_result:
                        {
                            SearchClassParam param = new SearchClassParam();
                            try {
                                // Unlike the other class lists, this one collects getFk_Code
                                // rather than getClassFkCode, and it does not use the mLoginBeans
                                // cache.
                                List<LoginClassBeanBoBean> loginClassBeanBoBeans = new Gson().fromJson(SharedPreferenceUtils.getClassList(), new TypeToken<List<LoginClassBeanBoBean>>() {
                                }.getType());
                                List<String> list = new ArrayList<>();
                                // A null parse result yields an empty list. A JsonSyntaxException
                                // skips setClassFkCode entirely and only logs the stored string.
                                if (loginClassBeanBoBeans != null) {
                                    for (int i = 0; i < loginClassBeanBoBeans.size(); i++) {
                                        list.add(loginClassBeanBoBeans.get(i).getFk_Code());
                                    }
                                }
                                param.setClassFkCode(list);
                            } catch (JsonSyntaxException e) {
                                LogUtil.e("loginClassBeanBoBeans  : " + SharedPreferenceUtils.getClassList());
                            }

                            String time = TimeChangeUtil.getFirstTime(event.getKeyword());
                            if (StringUtils.isNotEmpty(time)) {
                                param.setTime(time);
                            } else {
                                param.setContent(event.getKeyword());
                            }
                            param.setPageNo(1);
                            param.setPageSize(10000);
                            param.setWorkerFkCode(SharedPreferenceUtils.getUserCode());
                            mailPresenter.searchClass(param);
                        }
                        break;
                    // Searches official documents by date when a time is found, and otherwise by
                    // title, with at most 100 results.
                    case OrderService.order_official_document_search:
                        {
                            SearchAllMailParam param = new SearchAllMailParam();
                            param.setPageNo(1);
                            param.setPageSize(100);
                            String text = event.getKeyword();
                            String time = TimeChangeUtil.getFirstTime(text);
                            if (StringUtils.isNotEmpty(time)) {
                                // split(" ")[0] keeps only the text before the first space, which
                                // drops a trailing clock part from a "date time" string.
                                param.setDocumentDate(time.split(" ")[0]);
                            } else {
                                param.setDocumentTitle(text);
                            }
                            param.setUserFkCode(SharedPreferenceUtils.getUserCode());
                            mailPresenter.searchOfficialDocument(param);
                        }
                        break;
                    // Searches school announcements by publishing organisation, which is the
                    // stored school code.
                    case OrderService.order_school_result:
                        {
                            SearchSchoolParam param = new SearchSchoolParam();
                            param.setIdentity(SharedPreferenceUtils.getIdentity());
                            param.setPageNo(1);
                            param.setPageSize(10000);
                            param.setPubOrgFkCode(SharedPreferenceUtils.getShoolFkCode());
                            param.setUserFkCode(SharedPreferenceUtils.getUserCode());
                            String time = TimeChangeUtil.getFirstTime(event.getKeyword());
                            if (StringUtils.isNotEmpty(time)) {
                                // A whole-day time carries a midnight suffix. Removing "00:00:00"
                                // and trimming leaves only the date part in the request.
                                if (time.contains("00:00:00")){
                                    time = time.replace("00:00:00","").trim();
                                }
                                param.setTime(time);
                            } else {
                                param.setContent(event.getKeyword());
                            }
                            mailPresenter.searchSchool(param);
                        }
                        break;
                    // Searches approvals with key_type 0 by default. When the keyword is empty, no
                    // request is sent at all.
                    case OrderService.order_approval_result:
                        {
                            SearchApprovalParam param = new SearchApprovalParam();
                            param.setUser_account(SharedPreferenceUtils.getUser_id());
                            param.setToken(SharedPreferenceUtils.getToken());
                            param.setKey_app_type("0");
                            param.setKey_type(0);
                            param.setUser_fk_code(SharedPreferenceUtils.getUserCode());
                            if (StringUtils.isNotEmpty(event.getKeyword())) {
                                // 待审批 selects key_type 1 and 已审批 selects key_type 2, without a
                                // key_word. Only other keywords fall through to the time or text
                                // search.
                                if (event.getKeyword().contains("待审批")) {
                                    param.setKey_type(1);
                                } else if (event.getKeyword().contains("已审批")) {
                                    param.setKey_type(2);
                                } else {
                                    String time = TimeChangeUtil.getFirstTime(event.getKeyword());
                                    if (StringUtils.isNotEmpty(time)) {
                                        param.setKey_word(time);
                                    } else {
                                        param.setKey_word(event.getKeyword());
                                    }
                                }
                                mailPresenter.searchApproval(param);
                            }
                        }
                        break;
                    // Searches the user's process approvals by date, or by a status parsed from
                    // the spoken title. A title that matches none of the phrases sends the request
                    // with no status filter.
                    case OrderService.order_process_approval_search:
                        {
                            SearchAllMailParam param = new SearchAllMailParam();
                            param.setPageNo(1);
                            param.setPageSize(100);
                            String title = event.getKeyword();
                            String time = TimeChangeUtil.getFirstTime(title);
                            if (StringUtils.isNotEmpty(time)){
                                param.setTime(time.split(" ")[0]);
                            }else {
                                // The order of these checks matters. Both 不通过 and 没通过 contain 通过,
                                // so testing 通过 first would map them to status "2" instead of "0".
                                if (title.contains("不通过")||title.contains("没通过")){
                                    param.setProStatus("0");
                                }else if (title.contains("草稿")){
                                    param.setProStatus("1");
                                }else if (title.contains("通过")){
                                    param.setProStatus("2");
                                }else if (title.contains("审核中")||title.contains("审批中")){
                                    param.setProStatus("3");
                                }
                            }
                            param.setSchoolFkCode(SharedPreferenceUtils.getShoolFkCode());
                            param.setUserFkCode(SharedPreferenceUtils.getFkCode());
                            mailPresenter.searchProcessApproval(param);
                        }
                        break;
                    // This case has no braces, so param here shares the switch scope. It compiles
                    // only because the earlier cases keep their own param inside blocks.
                    case OrderService.order_information_disclosure_search:
                        SearchAllMailParam param= new SearchAllMailParam();
                        param.setKeyValue(event.getKeyword());
                        param.setIdentity(SharedPreferenceUtils.getIdentity());
                        param.setPageNo(1);
                        param.setPageSize(100);
                        param.setPubOrgFkCode(SharedPreferenceUtils.getShoolFkCode());
                        param.setUserFkCode(SharedPreferenceUtils.getUserCode());
                        mailPresenter.searchInformationDisclosure(param);
                        break;
                    // Searches ordinary schedule items (sch_type 1). The variable names param1 and
                    // time are switch-scoped and so cannot be reused by the meeting case below.
                    case OrderService.order_schedule_search:
                        SearchSchParam param1 = new SearchSchParam();
                        param1.setFk_code(SharedPreferenceUtils.getFkCode());
                        String time = TimeChangeUtil.getFirstTime(event.getKeyword());
                        if (StringUtils.isNotEmpty(time)) {
                            param1.setKey_word(time);
                        } else {
                            param1.setKey_word(event.getKeyword());

                        }
                        param1.setPage_count(100);
                        // The schedule API pages from index 0, unlike the pageNo 1 used by the
                        // other searches.
                        param1.setPage_index(0);
                        param1.setSch_type(1);
                        param1.setToken(SharedPreferenceUtils.getToken());
                        param1.setUser_account(SharedPreferenceUtils.getUser_id());
                        param1.setUser_fk_code(SharedPreferenceUtils.getUserCode());
                        mailPresenter.searchSch(param1);
                        break;
                    // Identical to the schedule search except sch_type 2, so the same code path
                    // returns meetings.
                    case OrderService.order_schedule_search_meeting:
                        SearchSchParam param2 = new SearchSchParam();
                        param2.setFk_code(SharedPreferenceUtils.getFkCode());
                        String time2 = TimeChangeUtil.getFirstTime(event.getKeyword());
                        if (StringUtils.isNotEmpty(time2)) {
                            param2.setKey_word(time2);
                        } else {
                            param2.setKey_word(event.getKeyword());

                        }
                        param2.setPage_count(100);
                        param2.setPage_index(0);
                        param2.setSch_type(2);
                        param2.setToken(SharedPreferenceUtils.getToken());
                        param2.setUser_account(SharedPreferenceUtils.getUser_id());
                        param2.setUser_fk_code(SharedPreferenceUtils.getUserCode());
                        mailPresenter.searchSch(param2);
                        break;
                    // Publishes a new schedule item of type 1 with an empty address. The times are
                    // passed on as the strings given in the schedule bean.
                    case OrderService.order_schedule_publish:
                        SendSchParam param3 = new SendSchParam();
                        param3.setAddress("");
                        param3.setDesc_name(event.getScheduleBean().getDesc_name());
                        param3.setEnd_time(event.getScheduleBean().getEnd_time());
                        param3.setS_fk_code(SharedPreferenceUtils.getFkCode());
                        param3.setSch_type(1);
                        param3.setStart_time(event.getScheduleBean().getStart_time());
                        param3.setToken(SharedPreferenceUtils.getToken());
                        param3.setUser_account(SharedPreferenceUtils.getUser_id());
                        param3.setUser_fk_code(SharedPreferenceUtils.getUserCode());
                        mailPresenter.sendSch(param3);
                        break;
                    default:
                        break;
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Builds a class-notice query from the cached class codes and the current user code. It
     * searches by time when getFirstTime finds one in the keyword, and by content otherwise.
     */
    private void searchTheClassNotice(String keyword) {
        /*班级通知搜索*/
        SearchNoticeParam param = new SearchNoticeParam();
        /*班级类表*/
        try {
            if (!TextUtils.isEmpty(SharedPreferenceUtils.getClassList())) {
                mLoginBeans = new Gson().fromJson(SharedPreferenceUtils.getClassList(), new TypeToken<List<LoginClassBeanBoBean>>() {
                }.getType());
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();

        }
        // Falls back to an empty code list, as the contact search does, when no classes could be
        // loaded.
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
        /*当前用户fk_code*/
        param.setUserFkCode(SharedPreferenceUtils.getUserCode());
        param.setPageNo(1);
        param.setPageSize(100);
        String time = TimeChangeUtil.getFirstTime(keyword);
        if (StringUtils.isNotEmpty(time)) {
            param.setTime(time);
        } else {
            param.setContent(keyword);
        }
        mailPresenter.searchClassNotice(param);
    }

    /**
     * Builds a school-notice query scoped by identity, user code and school code, choosing time or
     * content from the spoken text in the same way as searchTheClassNotice.
     */
    private void searchTheSchoolNotice(String text) {
        SearchNoticeParam param = new SearchNoticeParam();
        param.setIdentity(SharedPreferenceUtils.getIdentity());
        param.setUserFkCode(SharedPreferenceUtils.getUserCode());
        param.setPubOrgFkCode(SharedPreferenceUtils.getShoolFkCode());
        param.setPageNo(1);
        param.setPageSize(100);
        String time = TimeChangeUtil.getFirstTime(text);
        if (StringUtils.isNotEmpty(time)) {
            param.setTime(time);
        } else {
            param.setContent(text);
        }
        mailPresenter.searchSchoolNotice(param);
    }

    /**
     * Releases the recorder, EventBus registration and both services.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // All steps share one try block, so an exception in an earlier step skips the later ones;
        // the TTS service, for instance, stays bound if unregister throws.
        try {
            RecorderUtil.getInstance(this).onDestroy();
            EventBus.getDefault().unregister(this);
            // The null checks let stopTTs and clearOrder be skipped when a service never
            // connected, while unbinding is still attempted.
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

    /**
     * Tells the base activity which layout to inflate; mViewBinding is typed to this layout.
     */
    @Override
    protected void onInitAttribute(BaseAttribute attribute) {
        attribute.mLayoutId = R.layout.voice_activity_voice;
    }

    /**
     * Handles only the record button. It toggles recording on each tap, provided permission was
     * not denied and a network connection is present.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.voice_yuyin) {
            if (isPermission) {
                ToastUtil.showShortToast(this, "语音权限已经拒绝");
            } else {
                if (NetworkUtils.isNetworkConnected(this)) {
                    // Starting also switches the screen to the chat fragment (4). Stopping leaves
                    // the current fragment as it is.
                    if (!isRecording) {
                        startRecord();
                        handleFragment(4);

                    } else {
                        stopRecord();
                    }
                } else {
                    ToastUtil.showShortToast(this, getString(R.string.server_error));
                }

            }
        }
    }

    /**
     * 开始录音
     */
    public void startRecord() {

        try {
            // ChatEvent type 2 with an empty message is posted before capture begins.
            EventBus.getDefault().post(new ChatEvent(2, new MessageBean("", "")));
            // The activity is passed as both listeners; level buffers then arrive in OnVideoDb.
            RecorderUtil.getInstance(this).start(this, this);
            // Called from onClick on the UI thread, so runOnUiThread runs this at once. That is
            // before handleFragment(4), so the wave is shown only if the chat fragment was already
            // current.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (mCurrentFragment instanceof ChatFragment && mCurrentFragment != null) {
                            ((ChatFragment) mCurrentFragment).setWaveVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            // Set only after start returned normally; if start throws, isRecording stays false and
            // the next tap tries to start again.
            isRecording = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 停止录音
     */
    public void stopRecord() {
        // Stops capture and resets the text and item buffers before the wave is hidden.
        RecorderUtil.getInstance(this).stop();
        recordMessage = "";
        recordBuffer = "";
        mListRecord.clear();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (mCurrentFragment instanceof ChatFragment && mCurrentFragment != null) {
                        ((ChatFragment) mCurrentFragment).setWaveVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Stopping with no live socket connection shows the server-error toast, even when
        // recording itself worked.
        if (!isWebConnect) {
            ToastUtil.showShortToast(this, getString(R.string.server_error));
        }
        isRecording = false;
    }

    /**
     * Receives raw 16-bit samples and feeds their magnitudes to the chat fragment's wave display.
     */
    @Override
    public void OnVideoDb(short[] buffer) {
        int[] buffer_int = new int[buffer.length];
        for (int i = 0; i < buffer.length; i++) {
            // Each short is widened to int before Math.abs. For the sample -32768 this gives
            // 32768; the same abs on a short value cast back to short would stay negative.
            buffer_int[i] = (buffer[i]);
            buffer_int[i] = Math.abs(buffer_int[i]);
        }
        // Level data is dropped unless the chat fragment is the current one.
        if (mCurrentFragment instanceof ChatFragment && mCurrentFragment != null) {
            ((ChatFragment) mCurrentFragment).setData(buffer_int);
        }
    }

    /**
     * 编辑文本框文本
     *
     * @param text 输入的文本
     */
    public void handleEditText(String text) {
        // Sends typed text through the same order path as speech. The text is echoed to the chat
        // as type 0, then the service's last order is reset and the text is handled.
        try {
            EventBus.getDefault().post(new ChatEvent(0, new MessageBean(text, "aaaaa")));
            // changeLastOrder runs before handleOrder; typed text differs from a spoken final
            // result in this step only.
            orderConn.mService.changeLastOrder();
            orderConn.mService.handleOrder(this, text, ttsServiceConn.mService);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports whether the order service allows text editing. It returns false whenever the service
     * is unbound or throws.
     */
    public boolean ishandleEdit() {
        boolean result = false;
        try {
            result = orderConn.mService.ishandleEdit();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Parses one recogniser message. Partial results replace recordBuffer and are echoed live,
     * while a final result stops recording and, unless it is a filler word, is handled as an
     * order.
     */
    @Override
    public void onWebSocketMessage(String response) {
        LogUtil.d("VoiceActivity", response);
        try {
            JSONObject jobj = new JSONObject(response.toString());
            // The value is discarded, but getInt throws when "status" is missing or not a number.
            // The outer catch then drops the whole message.
            jobj.getInt("status");
            try {
                // Messages whose adaptation_state carries a non-null value are skipped. The inner
                // catch lets messages without adaptation_state continue.
                if (!jobj.getJSONObject("adaptation_state").isNull("value")) {
                    return;
                }
            } catch (Exception e) {

            }
            JSONObject result_obj = jobj.getJSONObject("result");
            // Takes the first hypothesis and strips ".", ",", "<UNK>", "[SPK]" and every space.
            // For example, "a b. <UNK>c" becomes "abc".
            String result = result_obj.getJSONArray("hypotheses").getJSONObject(0).getString("transcript").replace(".", "").replace(",", "").replace("<UNK>", "").replace("[SPK]", "").replace(" ", "");
            if (result_obj.getBoolean("final")) {
                LogUtil.d("onWebSocketMessage", "result  : " + result);
                // The segment start is truncated from double to int seconds for the record item.
                double startTime = jobj.getDouble("segment-start");
                RecordFileItem recordFileItem = new RecordFileItem();
                recordFileItem.setMessage(result);
                recordFileItem.setTime((int) startTime);
                mListRecord.add(recordFileItem);
                // A final result ends the current recording, so each tap yields one sentence. It
                // also sets isRecording to false before the check below.
                stopRecord();//断句切换语音输入
                if (StringUtils.isNotEmpty(result)) {
                    // The three single-character fillers 嗯, 那 and 喂 are never sent as orders.
                    // Since stopRecord has just cleared isRecording, that part of the test passes
                    // here.
                    if (!"嗯".equals(result) && !"那".equals(result) && !"喂".equals(result) && !isRecording) {
                        EventBus.getDefault().post(new ChatEvent(0, new MessageBean(result, "aaaaa")));
                        orderConn.mService.handleOrder(this, result, ttsServiceConn.mService);
                    }
                }
                // Runs after stopRecord has emptied recordBuffer, so only the comma is appended to
                // recordMessage.
                recordMessage += (recordBuffer + "，");
                recordBuffer = "";
            } else {
                // A partial result overwrites the buffer rather than appending, because each
                // partial message carries the whole sentence so far.
                recordBuffer = result;
                EventBus.getDefault().post(new ChatEvent(0, new MessageBean(recordBuffer, "aaaaa")));
            }
        } catch (Exception e) {
            LogUtil.e("  ", e);
        }
    }

    /**
     * Records the socket state for stopRecord's error toast.
     */
    @Override
    public void onWebSocketConnect(boolean result) {
        isWebConnect = result;
    }

    /**
     * Any other fragment falls through to the default back behaviour, which finishes the activity.
     */
    @Override
    public void onBackPressed() {
        Log.d("VoiceActivity",mCurrentFragment+"    "+mKeChengFragment);
        // From mKeChengFragment the back key returns to fragment 2 instead of closing the screen.
        if (mCurrentFragment == mKeChengFragment){
            handleFragment(2);
        }else {
            super.onBackPressed();
        }
    }


    /**
     * Shows fragment 1 (loading), 2 (example), 3 (KeCheng) or 4 (chat) in the flyt_read container,
     * creating it on first use. Any other number hides all four and leaves mCurrentFragment
     * unchanged.
     */
    private void handleFragment(int number) {
        LogUtil.d("handleFragment"+number);
        // Pops one back-stack entry, if any, synchronously so it cannot reappear over the fragment
        // about to be shown.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStackImmediate();
        }

        // Every existing fragment is hidden first. The chosen one is then shown, so exactly one
        // created fragment stays visible.
        hideFragment(mLoadingFragment);
        hideFragment(mExampleFragment);
        hideFragment(mKeChengFragment);
        hideFragment(mChatFragment);
        switch (number) {
            case 1:
                if (mLoadingFragment == null) {
                    mLoadingFragment = new VoiceLoadingFragment();
                    mCurrentFragment = addFragment(mLoadingFragment, R.id.flyt_read);
                } else {
                    mCurrentFragment = showFragment(mLoadingFragment);
                }
                break;
            case 2:

                if (mExampleFragment == null) {
                    mExampleFragment = new VoiceExampleFragment();
                    mCurrentFragment = addFragment(mExampleFragment, R.id.flyt_read);
                } else {
                    mCurrentFragment = showFragment(mExampleFragment);
                }
                break;
            case 3:

                if (mKeChengFragment == null) {
                    mKeChengFragment = new VoiceKeChengFragment();
                    mCurrentFragment = addFragment(mKeChengFragment, R.id.flyt_read);
                } else {
                    mCurrentFragment = showFragment(mKeChengFragment);
                }
                break;
            case 4:

                if (mChatFragment == null) {
                    mChatFragment = new ChatFragment();
                    mCurrentFragment = addFragment(mChatFragment, R.id.flyt_read);

                } else {
                    mCurrentFragment = showFragment(mChatFragment);

                }
                break;
        }
    }

    /**
     * Hides the fragment in its own transaction. A null fragment, one not yet created, is skipped.
     */
    private void hideFragment(Fragment fragment) {
        LogUtil.d("hideFragment "+fragment);
        if (fragment != null) {
            FragmentTransaction mFragmentTransaction = getSupportFragmentManager()
                    .beginTransaction();
            mFragmentTransaction.hide(fragment);
            // commit schedules the transaction instead of running it immediately. The hide and
            // show transactions queued by handleFragment therefore apply in the order they were
            // committed.
            mFragmentTransaction.commit();
        }
    }

    /**
     * Makes an already added fragment visible and returns it, so handleFragment can store it as
     * current.
     */
    private Fragment showFragment(Fragment fragment) {
        LogUtil.d("showFragment "+fragment);
        if (fragment != null) {
            FragmentTransaction mFragmentTransaction = getSupportFragmentManager()
                    .beginTransaction();
            mFragmentTransaction.show(fragment);
            mFragmentTransaction.commit();
        }
        return fragment;
    }

    /**
     * Adds a new fragment to the given container with the open transition. It returns the same
     * instance, or null for null.
     */
    private Fragment addFragment(Fragment fragment, int flytId) {
        LogUtil.d("addFragment "+fragment);
        if (fragment != null) {
            FragmentTransaction mFragmentTransaction = getSupportFragmentManager()
                    .beginTransaction();
            mFragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            mFragmentTransaction.add(flytId, fragment);
            mFragmentTransaction.commit();
        }
        return fragment;
    }

    /**
     * Errors, network loss and completion (the next three empty callbacks as well) are ignored, so
     * a failed request produces no message and no spoken reply.
     */
    @Override
    public void showError() {

    }

    /**
     * Receives contact search results. Type 5 comes from the phone orders and 62 from
     * order_contacts_result, and both store the list and continue the order.
     */
    @Override
    public void showSearchAllMail(MailListBean bean, int type) {
       try {
            // The result reaches the service through setMailListBean; the empty text given to
            // handleOrder only prompts it to go on.
            if (type == 5){
                orderConn.mService.setMailListBean(bean);
                orderConn.mService.handleOrder(this, "", ttsServiceConn.mService);
            }else if (type == 62){
                orderConn.mService.setMailListBean(bean);
                orderConn.mService.handleOrder(this, "", ttsServiceConn.mService);
            }

       }catch (Exception e){
           e. printStackTrace();
       }
    }

    /**
     * Stores the disclosure results on the order service, then lets it continue with empty text.
     */
    @Override
    public void showSearchInformationDisclosure(BaseBeanListData<InformationDisclosureDataSearchBean> bean) {
        try {
            orderConn.mService.setSearchnformationDisclosureDatabean(bean);
            orderConn.mService.handleOrder(this, "", ttsServiceConn.mService);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showSearchOfficialDocument(BaseBeanListData<PublicDocBrief> bean) {
        try{
            orderConn.mService.setSearchPublicDocBriefbean(bean);
            orderConn.mService.handleOrder(this, "", ttsServiceConn.mService);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void showSearchProcessApproval(MyProcessListBean bean) {
        try {
            orderConn.mService.setSearchProcessApprovalbean(bean);
            orderConn.mService.handleOrder(this, "", ttsServiceConn.mService);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void NoNetwork() {

    }

    /**
     * Unlike most callbacks, this one and the class-notice one below have no try block. A null
     * order service therefore throws into the presenter.
     */
    @Override
    public void showSearchSchoolNotice(SchoolNoticeBean noticebean) {
        orderConn.mService.setSearchSchoolNoticebean(noticebean);
        orderConn.mService.handleOrder(this, "", ttsServiceConn.mService);
    }


    @Override
    public void showSearchClassNotice(ClassNoticeBean noticebean) {
        orderConn.mService.setSearchClassNoticebean(noticebean);
        orderConn.mService.handleOrder(this, "", ttsServiceConn.mService);
    }

    /**
     * After the reply is handled, the approval process for the new application is started.
     * bean.getData() must hold the created task's code as a String, or the cast throws and is
     * caught.
     */
    @Override
    public void showApplicationForLeave(BaseBean bean) {
        try {
            orderConn.mService.setApplicationForLeaveBean(bean);
            orderConn.mService.handleOrder(this, "", ttsServiceConn.mService);
            startProcess((String) bean.getData(), ApplyUtils.LEAVE_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts the approval workflow for a created application. The task code returned by the submit
     * call becomes the process task key.
     */
    private void startProcess(String data, int applyType) {
        StartProcessParam processParam = new StartProcessParam();
        // applyType is the index handed to ApplyUtils.getProcessId: 1, 3 or 9 in this class.
        processParam.setProcessId(ApplyUtils.getProcessId(applyType));
        processParam.setTaskFkCode(data);
        mailPresenter.startProcess(processParam);
    }

    /**
     * Business-trip results are stored through setApplicationForLeaveBean too, just like leave and
     * seal results, before the trip process is started.
     */
    @Override
    public void showApplicationForTravel(BaseBean bean) {
        try {
            orderConn.mService.setApplicationForLeaveBean(bean);
            orderConn.mService.handleOrder(this, "", ttsServiceConn.mService);
            startProcess((String) bean.getData(), ApplyUtils.BUSINESS_TRIP_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same sequence as the leave callback: store the bean, continue the order, then start the seal
     * process with the returned task code.
     */
    @Override
    public void showApplicationForSeal(BaseBean bean) {
        try {
            orderConn.mService.setApplicationForLeaveBean(bean);
            orderConn.mService.handleOrder(this, "", ttsServiceConn.mService);
            startProcess((String) bean.getData(), ApplyUtils.SEAL_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void complete() {

    }

    /**
     * Stores the user's application list on the order service and lets it continue with empty
     * text.
     */
    @Override
    public void showSearchAppList(SearchApplyBean bean) {
        try {
            orderConn.mService.setSearchApplyBean(bean);
            orderConn.mService.handleOrder(this, "", ttsServiceConn.mService);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the result of publishing a schedule item, then continues the order.
     */
    @Override
    public void showSendSch(SendSchBean bean) {
        try {
            orderConn.mService.setSendSchBean(bean);
            orderConn.mService.handleOrder(this, "", ttsServiceConn.mService);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Serves both schedule and meeting searches, because both call searchSch and differ only in
     * sch_type.
     */
    @Override
    public void showSearchSch(SearchSchBean bean) {
        try {
            orderConn.mService.setSearchSchBean(bean);
            orderConn.mService.handleOrder(this, "", ttsServiceConn.mService);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the class search result and continues the order with empty text.
     */
    @Override
    public void showSearchClass(SearchClassBean bean) {
        try {
            orderConn.mService.setSearchClassBean(bean);
            orderConn.mService.handleOrder(this, "", ttsServiceConn.mService);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the school announcement search result and continues the order.
     */
    @Override
    public void showSearchSchool(SearchSchoolBean bean) {
        try {
            orderConn.mService.setSearchSchoolBean(bean);
            orderConn.mService.handleOrder(this, "", ttsServiceConn.mService);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the approval search result, covering the pending, done and keyword queries alike.
     */
    @Override
    public void showSearchApproval(SearchApprovalBean bean) {
        try {
            orderConn.mService.setSearchApprovalBean(bean);
            orderConn.mService.handleOrder(this, "", ttsServiceConn.mService);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
