/*
 * Routes app startup to the first screen. onInitAttribute picks a splash layout from the process
 * name. onCreate then runs init, which reads the first-run flag, stored role, token and network
 * state and posts one delayed message to mHandler. handleMessage starts the chosen activity and
 * finishes the splash with a fade, so the splash shows for about 500 ms. onDestroy clears pending
 * messages, so leaving within that delay cancels navigation. State passes only through
 * SharedPreferenceUtils and the message code.
 */
package com.lorvavo.education.school.cloud.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Window;
import android.view.WindowManager;

import com.lorvavo.application.AppContext;
import com.lorvavo.education.school.cloud.login.databinding.LoginActivitySplashBinding;
import com.lorvavo.education.school.cloud.login.ui.activity.GuideActivity;
import com.lorvavo.education.school.cloud.login.ui.activity.LoginActivity;
import com.lorvavo.education.school.cloud.login.ui.activity.RoleSwitchActivity;
import com.utils.ActManager;
import com.utils.H5UrlConfig;
import com.ys.jsst.pmis.commommodule.base.BaseActivity;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.util.NetworkUtils;

public class SplashActivity extends BaseActivity<LoginActivitySplashBinding> {


    /** 主界面 */
    private static final int SWITCH_MAIN_ACTIVITY = 1000;
    /** 登录界面 */
    private static final int SWITCH_LOGIN_ACTIVITY = 1001;
    /** 引导页界面 */
    private static final int SWITCH_FIRST_ACTIVITY = 1002;
    /** 切换角色界面*/
    private static final int SWITCH_ROLE_SWITCH_ACTIVITY = 1003;
    /** 跳转H5家长页面*/
    private static final int SWITCH_PATRIARCH_H5_ACTIVITY = 1004;
    /** 跳转H5家委管理页面*/
    private static final int SWITCH_HOUSE_MANAGER_H5_ACTIVITY = 1005;
    /** 跳转无网络异常界面*/
    private static final int SWITCH_NOT_NET_ACTIVITY = 1006;

    @Override
    public void initToolBar() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    protected void onInitAttribute(BaseAttribute attribute) {
        // requestWindowFeature only works before content is added, so it is called here alongside
        // choosing the layout.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //按当前进程名选择启动页布局
        attribute.mLayoutId = R.layout.login_activity_splash;

        // Process names not matched below keep the default layout set just above. For example, a
        // process named com.lorvavo.education.school.rg gets the ronggen layout.
        String name = getApplicationInfo().processName;
        switch (name) {
            case "com.lorvavo.education.school.ys":
                attribute.mLayoutId = R.layout.login_activity_splash;
                break;
            case "com.lorvavo.education.school.rg":
                attribute.mLayoutId = R.layout.login_activity_splash_ronggen;
                break;
            case "com.lorvavo.education.school.bm":
                attribute.mLayoutId = R.layout.login_activity_splash_baomin;
                break;
        }
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        init();

    }

    @Override
    protected void onDestroy() {
        // Drops any navigation still waiting out its delay, so a destroyed splash never starts
        // another screen.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void init() {
        boolean mFirst = SharedPreferenceUtils.getIsFirst();

        // A false flag means the guide has not been shown yet. The flag is saved only when that
        // message is handled.
        if (!mFirst) {  //第一次进应用跳转引导页
            sendHandler(SWITCH_FIRST_ACTIVITY, 500);
        } else {
            String token = SharedPreferenceUtils.getToken();
            String role = SharedPreferenceUtils.getSwitchRole();
            // The two H5 roles are checked before the token, so they reach their pages, or the
            // no-network screen, with no token at all.
            if ("我是家长".equals(role)) {
                if (NetworkUtils.isNetworkConnected(AppContext.getmAppContext())) {
                    sendHandler(SWITCH_PATRIARCH_H5_ACTIVITY, 500);
                } else {
                    sendHandler(SWITCH_NOT_NET_ACTIVITY, 500);
                }
            } else if("我是家委管理".equals(role)) {
                if (NetworkUtils.isNetworkConnected(AppContext.getmAppContext())) {
                    sendHandler(SWITCH_HOUSE_MANAGER_H5_ACTIVITY, 500);
                } else {
                    sendHandler(SWITCH_NOT_NET_ACTIVITY, 500);
                }
            } else if (token == null || "".equals(token) || "".equals(role) || role.isEmpty()) {
                SharedPreferenceUtils.saveSwitchRole("");
                SharedPreferenceUtils.saveToken("");
                SharedPreferenceUtils.saveNickName("");
                //清空首页消息列表、待办列表
                SharedPreferenceUtils.saveHomeInformationListJson("");
                SharedPreferenceUtils.saveHomeToDoTaskListJson("");
                sendHandler(SWITCH_ROLE_SWITCH_ACTIVITY, 500);
            } else {
                // A token plus some other non-empty role leads to the main screen.
                sendHandler(SWITCH_MAIN_ACTIVITY, 500);
            }
        }
    }

    @Override
    public void initView() {

    }



    /**
     * Bound to the main looper, so every navigation step runs on the UI thread. Its what codes are
     * the SWITCH_ constants.
     */
    public Handler mHandler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);



            switch (msg.what) {
                case SWITCH_MAIN_ACTIVITY:
                    Intent inten = new Intent();
                    // The class name comes from the process name, e.g. process
                    // "com.lorvavo.education.school.rg" opens
                    // "com.lorvavo.education.school.rg.ui.activity.MainActivity".
                    inten.setClassName(SplashActivity.this, getApplication().getApplicationInfo().processName + ".ui.activity.MainActivity");
                    startActivity(inten);
                    // finish removes the splash so Back does not return to it.
                    finish();
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    break;
                case SWITCH_LOGIN_ACTIVITY:
                    startActivity(new Intent(SplashActivity.this, com.lorvavo.education.school.cloud.login.ui.activity.LoginActivity.class));
                    finish();
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    break;
                case SWITCH_FIRST_ACTIVITY:
                    // Saved here rather than in init, so a splash destroyed before the delay ends
                    // shows the guide again on the next launch.
                    SharedPreferenceUtils.saveIsFirst(true);
                    startActivity(new Intent(SplashActivity.this, GuideActivity.class));
                    finish();
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    break;
                case SWITCH_ROLE_SWITCH_ACTIVITY:
                    startActivity(new Intent(SplashActivity.this, RoleSwitchActivity.class));
                    finish();
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    break;
                case SWITCH_PATRIARCH_H5_ACTIVITY:
                    Intent intent = new Intent();
                    intent.setClassName(SplashActivity.this, "com.lorvavo.education.school.cloud.apicloudmodule.PatriarchH5Activity");
                    intent.putExtra("startUrl", H5UrlConfig.getPatriarchRequestUrl(SharedPreferenceUtils.getPhone()));
                    // Started through ActManager instead of startActivity, with startUrl built
                    // from the stored phone.
                    ActManager.instance().forwardActivity(SplashActivity.this, intent);
                    finish();
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    break;
                case SWITCH_HOUSE_MANAGER_H5_ACTIVITY:
                    Intent houseManagerIntent = new Intent();
                    houseManagerIntent.setClassName(SplashActivity.this, "com.lorvavo.education.school.cloud.apicloudmodule.HomeManagerH5Activity");
                    houseManagerIntent.putExtra("startUrl", H5UrlConfig.getPatriarchManagerRequestUrl(SharedPreferenceUtils.getPhone()));
                    ActManager.instance().forwardActivity(SplashActivity.this, houseManagerIntent);
                    finish();
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    break;
                case SWITCH_NOT_NET_ACTIVITY:
                    Intent notNetIntent = new Intent();
                    // Named by string, though the class is in this package. That screen repeats
                    // the same role routing once the device is online.
                    notNetIntent.setClassName(SplashActivity.this, "com.lorvavo.education.school.cloud.login.NotNetAndReloadActivity");
                    startActivity(notNetIntent);
                    finish();
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    break;
            }
        }

    };
    private void sendHandler(int what, long time) {
        // time is the delay in milliseconds before handleMessage receives what.
        mHandler.sendEmptyMessageDelayed(what, time);
    }
}
