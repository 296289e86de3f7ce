/*
 * Hosts the parent web page, handling its leave, login, role-switch, quit and logout events much
 * as the family-committee page does, plus an imToNative event that opens native chat. imToNative
 * builds the user's own contact from the JSON payload and requests the parent contact list.
 * onSuccessAndUpdateUI puts the user first in that list, stores it through ImLogicHelper, logs
 * into IM if not yet logged in, then opens the conversation screen. Separately, the last URL under
 * one prefix is remembered, and when a payment page finishes loading, a delayed handler message
 * reloads that URL into the same WebView. onStart registers a listener that reruns the contact
 * request when local contact data loads or fails.
 */
package com.lorvavo.education.school.cloud.apicloudmodule;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.ContactsDataListener;
import com.zentarel.indexlib.IndexBar.bean.Contacts;
import com.zentarel.indexlib.IndexBar.bean.ContactsBean;
import com.zentarel.indexlib.IndexBar.bean.ContactsGroup;
import com.lorvavo.application.AppContext;
import com.lorvavo.education.school.cloud.apicloudmodule.base.BaseSwitchRoleH5Activity;
import com.lorvavo.education.school.cloud.apicloudmodule.net.bean.ParentContactsBean;
import com.lorvavo.education.school.cloud.apicloudmodule.net.param.RequestContactsParam;
import com.lorvavo.education.school.cloud.apicloudmodule.net.presenter.ParentRequestNetPresenter;
import com.uzmap.pkg.openapi.WebViewProvider;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;
import com.renvovan.rainbowchat.ImLogicHelper;
import com.renvovan.rainbowchat.logic.alarmnewstart.AlarmsFragment;
import com.ys.jsst.pmis.commommodule.base.RunningActivityManager;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;
import com.ys.jsst.pmis.commommodule.net.IMRequestNet;
import com.ys.jsst.pmis.commommodule.net.interfaces.adapter.OnIMResponseStatusAdapter;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.util.NetworkUtils;
import com.ys.jsst.pmis.commommodule.util.ToastUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @desc: 家长webView
 */
public class PatriarchH5Activity extends BaseSwitchRoleH5Activity implements OnRequestListener {

    // 监听联系人数据的变化
    private ContactsDataListener mContactsDataListener  = new ContactsDataListener() {
        // Both callbacks repeat the request with the userId stored by the last imToNative event;
        // each successful response rebuilds the list and starts the conversation screen again.
        @Override
        public void onLoadLocalData() {
            loadContacts();
        }

        @Override
        public void onDataFailed() {
            loadContacts();
        }
    };


    /**
     * Created in initViews and set to null in onDestroy after its pending messages are removed.
     */
    private MyHandler mHandler;
    /**
     * Set from the imToNative payload and reused for the contact request and the IM login.
     */
    private String userId, userName, userHeadImg;    // 用户id, 用户名称, 用户头像
    /**
     * Reused across responses; each success sets its person list to mContacts and its group list
     * to a new empty list.
     */
    private ContactsBean mContactsBean;
    private List<Contacts> mContacts;
    /**
     * True only after an IM login callback reports success, and false again on login failure or in
     * onDestroy; when true, a contact response opens chat without logging in again.
     */
    private boolean isLoginIM;
    private boolean isOutLoginInClick;

    /**
     * Sent with the contact request and matched in onSuccessAndUpdateUI; responses with other
     * codes are ignored there.
     */
    private static final int RESPONSE_NET_CONTACTS_LIST_CODE = 10001;

    /**
     * The current user as a contact, built in imToNative and placed at index 0 of mContacts on
     * every successful response.
     */
    private Contacts mSelfcontacts;

    /**
     * Set in shouldOverrideUrlLoading and read by MyHandler to reload after a payment page; null
     * until a matching URL has been loaded.
     */
    private String mTempCloudRoomUrl;       // 临时保存云课堂的url

    @Override
    protected void initViews() {
        mHandler = new MyHandler(PatriarchH5Activity.this);
        isLoginIM = false;
        mContactsBean = new ContactsBean();
        mContacts = new ArrayList<>();

        Log.i(TAG, "RunningActivityManager.getInstance().getTaskActivitySize() ->"+RunningActivityManager.getInstance().getTaskActivitySize());
        isOutLoginInClick = false;
    }

    @Override
    protected void initData() {
        bindH5Listener("backTeacher", "loginParent", "switchId",
                "quitParent", "autoLoginHousehold", "logoutHousehold", "imToNative");
    }

    @Override
    protected Context getCurrentContext() {
        return this;
    }

    @Override
    protected void receive(String event, Object data) {
        Log.i(TAG, "event ->"+ event +" ,object ->"+data.toString());
        switch (event) {
            case "backTeacher":

                // Same rule as the family page: route to the role-switch screen if logout was
                // clicked here or this is the task's only activity, then finish.
                if (isOutLoginInClick || RunningActivityManager.getInstance().getTaskActivitySize() == 1) {
                    jumpToSettingSwitchRole("OUT_LOGIN", null);
                }

                finish();

                break;

            case "loginParent":

                try {
                    JSONObject object = new JSONObject(data.toString());
                    // A missing phone key throws, skipping the save and the teacher-data clear,
                    // but the login-success steps below still run.
                    String phone = object.getString("phone");

                    if (TextUtils.isEmpty(phone))
                        phone = "";
                    SharedPreferenceUtils.savePhone(phone);

                    removeTeacherLoginUserInfo(false);

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                defLoginSuccessOps("我是家长");

                break;

            case "autoLoginHousehold":

                removeTeacherLoginUserInfo(false);
                defLoginSuccessOps("我是家长");
                break;

            case "switchId":

                // 有网络时才进行身份切换
                if (NetworkUtils.isNetworkConnected(AppContext.getmAppContext()))
                    jumpToSettingSwitchRole("PERSONAL_SETTING");
                else
                    Toast.makeText(AppContext.getmAppContext(), "网络中断,不能进行身份切换", Toast.LENGTH_SHORT).show();

                break;

            case "quitParent":

                finish();
                try {
                    // Ends the process right after finish; an exception here is only printed.
                    android.os.Process.killProcess(android.os.Process.myPid());
                    System.exit(0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case "logoutHousehold":

                removeTeacherLoginUserInfo(true);
                // Makes the next backTeacher event route to the role-switch screen with OUT_LOGIN.
                isOutLoginInClick = true;

                break;

            case "imToNative":

                String result = data.toString();
                try {
                    // The list is emptied before parsing, so a failed parse leaves it empty until
                    // a later successful response refills it.
                    mContacts.clear();
                    JSONObject object = new JSONObject(result);

                    // getString throws for any missing key, which skips the rest, shows the
                    // failure toast and sends no contact request; fields set before the failing
                    // key keep their new values.
                    userId = object.getString("user_id");
                    userName = object.getString("user_name");
                    userHeadImg = object.getString("head_url");
                    String childName = object.getString("childName");
                    String parentNamed = object.getString("relationshipToChild");

                    mSelfcontacts = new Contacts();
                    mSelfcontacts.setUser_id(userId);
                    mSelfcontacts.setRole("1");
                    mSelfcontacts.setName(userName);
                    mSelfcontacts.setAvatar(userHeadImg);
                    mSelfcontacts.setNameChild(childName);
                    mSelfcontacts.setRelation(parentNamed);
                    // Phone and school name come from saved preferences rather than from the
                    // payload.
                    mSelfcontacts.setPhone(SharedPreferenceUtils.getPhone());
                    mSelfcontacts.setCampus(SharedPreferenceUtils.getSchoolName());     // 设置学校名

                    // 加载联系人
                    loadContacts();

                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(this, "用户信息获取失败,请稍后重试...", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /** 加载联系人 */
    private void loadContacts() {
        // This activity is passed as the listener, so the result comes back through its
        // OnRequestListener methods, with the success tagged by the request code.
        RequestContactsParam param = new RequestContactsParam(userId);
        ParentRequestNetPresenter.requestParentContactsList(param, RESPONSE_NET_CONTACTS_LIST_CODE, this);
    }

    /**
     * Static and holding the activity through a WeakReference so a delayed message doesn't keep
     * the activity alive; if the activity has been collected, the message is dropped.
     */
    public static class MyHandler extends Handler {

        private WeakReference<Activity> activity;

        MyHandler(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // what 1 is the reload message posted by onPageFinished, with the WebView in obj.
            if (msg.what == 1) {
                WebViewProvider provider = (WebViewProvider) msg.obj;

                if (activity.get() != null) {
                    String url = ((PatriarchH5Activity)activity.get()).getTempCloudRoomUrl();
                    // Nothing is reloaded if no matching URL has been remembered.
                    if (!TextUtils.isEmpty(url))
                    {
                        provider.loadUrl(url);
                    }
                }
            }
        }
    }

    @Override
    protected boolean onReceivedError(WebViewProvider view, int errorCode, String description, String failingUrl) {
        return super.onReceivedError(view, errorCode, description, failingUrl);
    }

    @Override
    protected void defaultH5AccessRequest(UZModuleContext context, String name, Object extra) {

    }

    @Override
    protected boolean shouldOverrideUrlLoading(WebViewProvider view, String url) {
        // Only URLs under this prefix are remembered, and each matching load overwrites the
        // previous one.
        if (url.startsWith("https://web.example/")) {
            mTempCloudRoomUrl = url;
        }
        return super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    protected void onPageFinished(WebViewProvider view, String url) {
        super.onPageFinished(view, url);

        // For example, loading a prefixed page and then a payment page puts the prefixed URL back
        // into the same view about 1500 ms after the payment page finishes.
        if (url.startsWith("https://wx.tenpay.com/")) {
            Message message = new Message();
            message.what = 1;
            message.obj = view;

            // 延时重新加载云课堂的链接
            mHandler.sendMessageDelayed(message, 1500);
        }
    }

    public String getTempCloudRoomUrl() {
        return mTempCloudRoomUrl;
    }

    @Override
    protected void onStart() {
        super.onStart();

        // 绑定数据
        AlarmsFragment.setContactsDataListener(mContactsDataListener);
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {

        if (mHandler != null) {
            // Drops a pending reload message so it can't reach the WebView after the activity is
            // destroyed.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }

        isLoginIM = false;
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }



    ////////////////////////////////////////////////// 联系人 // ////////////////////////////////////////////////////////

    @Override
    public void onShowLoading() {

    }

    @Override
    public void onHideLoading() {

    }

    @Override
    public void onSuccessAndUpdateUI(int code, Object bean) {
        switch (code) {
            case RESPONSE_NET_CONTACTS_LIST_CODE:
                // Other bean types for this code are ignored, leaving the previous list in place.
                if (bean instanceof ParentContactsBean) {

                    // The list is rebuilt on every success: the user's own contact first, then the
                    // server contacts.
                    mContacts.clear();
                    mContacts.add(0, mSelfcontacts);

                    List<Contacts> contactsList = ((ParentContactsBean) bean).getPerson_list();

                    // A null or empty server list leaves only the user's own contact.
                    if (contactsList != null && contactsList.size() > 0) {

                        mContacts.addAll(contactsList);
                    }

                    mContactsBean.setPersonList(mContacts);
                    mContactsBean.setGroupList(new ArrayList<ContactsGroup>());
                    ImLogicHelper.initContacts(mContactsBean);     // 初始化联系人数据的存储关系

                    // IM login runs only until it succeeds once; later successes go straight to
                    // the conversation screen.
                    if (!isLoginIM) {

                        // 请求登录IM
                        IMRequestNet.requestIMLogin(this, userId, userName, userHeadImg, new OnIMResponseStatusAdapter() {
                            @Override
                            public void onHttpLoginSuccess() {

                                // Set only here, so after a failed login the next contact response
                                // tries to log in again.
                                isLoginIM = true;

                                Intent intent = ImLogicHelper.createConversationActivityIntent(PatriarchH5Activity.this);
                                startActivity(intent);
                            }

                            @Override
                            public void onHttpLoginFaile() {
                                isLoginIM = false;
                                Toast.makeText(PatriarchH5Activity.this, "登录失败,请稍后重试...", Toast.LENGTH_SHORT).show();
                            }
                        });
                    } else {
                        Intent intent = ImLogicHelper.createConversationActivityIntent(this);
                        startActivity(intent);
                    }
                }
                break;

            default:
                break;
        }
    }

    /**
     * Network errors and failed requests only show a toast; mContacts keeps its current contents,
     * which are empty after imToNative.
     */
    @Override
    public void onNoNetwork() {
        Toast.makeText(this, "网络异常", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(String message) {
        ToastUtil.showShortToast(this, "请求失败，请稍后重试");
    }

}
