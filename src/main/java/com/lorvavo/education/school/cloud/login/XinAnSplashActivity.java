/*
 * Runs the startup route for a variant with its own splash image and login screen. onInitAttribute
 * makes the window full screen and sets the layout, and setStatusBar returns false to the base
 * class. init shows the splash bitmap, then posts one message to mHandler, delayed by 500 ms and
 * chosen by the stored token. No token leads to XinAnLoginActivity, and any other token leads to
 * the main screen. handleMessage starts that screen and finishes the splash with a fade.
 */
package com.lorvavo.education.school.cloud.login;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Window;
import android.view.WindowManager;

import com.lorvavo.education.school.cloud.login.databinding.LoginActivitySplashXinanBinding;
import com.lorvavo.education.school.cloud.login.ui.activity.GuideActivity;
import com.lorvavo.education.school.cloud.login.ui.activity.XinAnLoginActivity;
import com.ys.jsst.pmis.commommodule.base.BaseActivity;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;

public class XinAnSplashActivity extends BaseActivity<LoginActivitySplashXinanBinding> {

    /** 主界面 */
    private static final int SWITCH_MAIN_ACTIVITY = 1000;
    /** 登录界面 */
    private static final int SWITCH_LOGIN_ACTIVITY = 1001;
    /** 引导页界面 */
    private static final int SWITCH_FIRST_ACTIVITY = 1002;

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
    protected boolean setStatusBar() {
        return false;
    }

    @Override
    protected void onInitAttribute(BaseAttribute attribute) {
        // Removes the title and sets full screen before the content is added, as
        // requestWindowFeature requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        attribute.mLayoutId = R.layout.login_activity_splash_xinan;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        boolean isFirst = true;

        Bitmap bitmap =  BitmapFactory.decodeResource(getResources(), R.drawable.bg_xinan_splash);
        mViewBinding.loginActivitySplash.setImageBitmap(bitmap);
        // Passes the bitmap's own pixel size to the view's setSize.
        mViewBinding.loginActivitySplash.setSize(bitmap.getWidth(), bitmap.getHeight());

        if (!isFirst) {  //第一次进应用跳转引导页
            mHandler.sendEmptyMessageDelayed(SWITCH_FIRST_ACTIVITY, 500);
            SharedPreferenceUtils.saveIsFirst(true);
        } else {
            String token = SharedPreferenceUtils.getToken();
            // A null or empty token counts as signed out.
            if (token == null || "".equals(token)) {
                mHandler.sendEmptyMessageDelayed(SWITCH_LOGIN_ACTIVITY, 500);
            } else {
                mHandler.sendEmptyMessageDelayed(SWITCH_MAIN_ACTIVITY, 500);
            }
        }
    }


    @Override
    public void initView() {

    }

    /**
     * Handles messages on the main looper, so the screen change runs on the UI thread.
     */
    public Handler mHandler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SWITCH_MAIN_ACTIVITY:
                    Intent inten = new Intent();
                    // The main screen is named by a fixed string in the ys package, not derived
                    // from the process name.
                    inten.setClassName(XinAnSplashActivity.this, "com.lorvavo.education.school.ys.ui.activity.MainActivity");
                    startActivity(inten);
                    // finish after each start removes the splash from the back stack.
                    finish();
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    break;
                case SWITCH_LOGIN_ACTIVITY:
                    startActivity(new Intent(XinAnSplashActivity.this, XinAnLoginActivity.class));
                    finish();
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    break;
                case SWITCH_FIRST_ACTIVITY:
                    startActivity(new Intent(XinAnSplashActivity.this, GuideActivity.class));
                    finish();
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    break;
            }
        }

    };
}
