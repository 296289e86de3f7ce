/*
 * Hosts the family-committee web page and turns its events into native actions: leaving, logging
 * in, switching role, quitting the app and logging out. Both login events clear teacher login data
 * and run the shared login-success steps with a role label. The logout event sets a flag that a
 * later back event reads to decide whether to route to the role-switch settings with OUT_LOGIN.
 * Event names are bound in initData and matched by the same strings in receive.
 */
package com.lorvavo.education.school.cloud.apicloudmodule;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.lorvavo.application.AppContext;
import com.lorvavo.education.school.cloud.apicloudmodule.base.BaseSwitchRoleH5Activity;
import com.uzmap.pkg.openapi.WebViewProvider;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;
import com.ys.jsst.pmis.commommodule.base.RunningActivityManager;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.util.NetworkUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @desc: 家委管理WebView
 */
public class HomeManagerH5Activity extends BaseSwitchRoleH5Activity {

    /**
     * Becomes true only after logoutFamily, is read by backFamliy, and is reset to false in
     * initViews.
     */
    private boolean isOutLoginInClick;

    @Override
    protected void initViews() {
        isOutLoginInClick = false;
    }

    @Override
    protected void initData() {

        // These strings must match the page's event names exactly, spelling included, and the case
        // labels in receive.
        bindH5Listener("backThapp", "backFamliy", "loginFamliy",
                "switchrole", "quiteFamliy", "autoLoginFamily", "logoutFamily");
    }

    @Override
    protected Context getCurrentContext() {
        return this;
    }

    @Override
    protected void receive(String event, Object data) {
        Log.i(TAG, "event ->"+ event +",object ->"+data);
        switch (event) {
            case "backThapp":
                finish();
                break;

            case "backFamliy":

                // Routes to the role-switch screen before finishing when the user logged out on
                // this page or this is the only activity left in the task.
                if (isOutLoginInClick || RunningActivityManager.getInstance().getTaskActivitySize() == 1) {
                    jumpToSettingSwitchRole("OUT_LOGIN", null);
                }

                finish();
                break;

            case "loginFamliy":

                try {
                    // If the payload isn't JSON or lacks pta_user_id, the phone isn't saved and
                    // teacher data isn't cleared, but defLoginSuccessOps below still runs.
                    JSONObject object = new JSONObject(data.toString());
                    String phone = object.getString("pta_user_id");
                    // A null or empty value is stored as an empty string.
                    if (TextUtils.isEmpty(phone))
                        phone = "";
                    SharedPreferenceUtils.savePhone(phone);

                    removeTeacherLoginUserInfo(false);

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                defLoginSuccessOps("我是家委管理");
                break;

            case "autoLoginFamily": // 自动登录
                removeTeacherLoginUserInfo(false);

                defLoginSuccessOps("我是家委管理");
                break;

            case "switchrole":
                // 有网络时才进行身份切换
                if (NetworkUtils.isNetworkConnected(AppContext.getmAppContext()))
                    jumpToSettingSwitchRole("PERSONAL_SETTING");
                else
                    Toast.makeText(AppContext.getmAppContext(), "网络中断,不能进行身份切换", Toast.LENGTH_SHORT).show();
                break;

            case "quiteFamliy":

                finish();

                try {
                    // finish alone leaves the process running; killing it and calling exit ends
                    // the app at once, and any exception is only printed.
                    android.os.Process.killProcess(android.os.Process.myPid());
                    System.exit(0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case "logoutFamily":
                // Logout passes true, while both login paths pass false, and stays on the page;
                // the flag then makes the next back event route to the role-switch screen.
                removeTeacherLoginUserInfo(true);
                isOutLoginInClick = true;
                break;
        }
    }

    @Override
    protected void defaultH5AccessRequest(UZModuleContext context, String name, Object extra) {

    }

    /**
     * onPageFinished and onBackPressed only delegate to the base class.
     */
    @Override
    protected void onPageFinished(WebViewProvider view, String url) {
        super.onPageFinished(view, url);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}
