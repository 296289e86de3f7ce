/*
 * Sends IM-server login data for the user given to initData and re-sends it every RETRY_DELAY
 * milliseconds until the server confirms the login. The single shared instance holds the context,
 * uid, token and callback, so callers must run initData before doLoginIMServer. Each
 * doLoginIMServer starts an asynchronous send and schedules the next attempt through the Handler.
 * When the server's answer arrives with code 0 through the observer registered on the base event
 * listener, releaseCheckLogin cancels the pending retry and drops the callback before
 * imLoginSuccess is reported.
 */
package com.renvovan.rainbowchat.logic.launch;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.WindowManager;

import com.eva.android.widget.WidgetUtils;
import com.renvovan.rainbowchat.ImSingleInstance;

import java.util.Observable;
import java.util.Observer;

import net.openmob.mobileimsdk.android.core.LocalUDPDataSender;

/**
 * 登录IM服务器的单例辅助类：发送登录信息，并按固定间隔重试，直到登录成功。
 */
public class OnLoginIMServerDialogProgress {

    private static final String TAG = OnLoginIMServerDialogProgress.class.getSimpleName();

    /** 再次尝试登录的间隔（毫秒） */
    public static final int RETRY_DELAY = 6000;

    /** 单例 */
    private static OnLoginIMServerDialogProgress instance = null;

    private Context context = null;

    /** 登录重试任务的调度对象 */
    private Handler handler = null;

    /** 登录重试任务对象 */
    private Runnable runnable = null;

    private ImLoginCallback imLoginCallback;

    private String loginUserId;
    private String loginToken;
    private String extra;

    private boolean firstLoginSuccess = false;
    private boolean lastTimeStillLogin = false;

    /**
     * @return 单例对象
     */
    public static OnLoginIMServerDialogProgress getInstance() {
        // The instance is created lazily on first call. Its constructor's Handler binds to the
        // Looper of the calling thread, so the first call must come from a thread that has one,
        // such as the main thread.
        if (instance == null) {
            instance = new OnLoginIMServerDialogProgress();
        }
        return instance;
    }

    /**
     * 默认构造方法（初始化对象）.
     */
    private OnLoginIMServerDialogProgress() {
        init();
    }

    public boolean isFirstLoginSuccess() {
        return firstLoginSuccess;
    }

    public void setFirstLoginSuccess(boolean firstLoginSuccess) {
        this.firstLoginSuccess = firstLoginSuccess;
    }

    public void initData(Context context, String loginUserId, String loginToken, ImLoginCallback imLoginCallback){
        this.context = context;
        this.loginUserId = loginUserId;
        this.loginToken = loginToken;
        this.imLoginCallback = imLoginCallback;
        extra = "123456";
    }

    private void init(){
        Log.d(TAG, "init");
        handler = new Handler();
        // The same Runnable instance is posted each time, which lets removeCallbacks in
        // releaseCheckLogin cancel whichever retry is pending.
        runnable = () -> doLoginIMServer();
    }

    /**
     * 在RETRY_DELAY毫秒后再次尝试登录IM服务器.
     */
    public void startDelayCheckLogin() {
        Log.d(TAG, "startDelayCheckLogin");
        try {
            // With RETRY_DELAY at 6000, the next doLoginIMServer runs about six seconds after this
            // call unless releaseCheckLogin removes it first.
            handler.postDelayed(runnable, RETRY_DELAY);
        } catch (WindowManager.BadTokenException e) {
            Log.e(TAG, e.getMessage(), e);
            e.printStackTrace();
        }
    }

    public void releaseCheckLogin() {
        Log.d(TAG, "releaseCheckLogin");
        handler.removeCallbacks(runnable);
        // Clearing the callback stops later observer or send results from reaching the caller
        // after the login has been settled or abandoned.
        imLoginCallback = null;
    }

    /**
     * 向IM服务器发送登录信息，并安排下一次重试.
     */
    @SuppressLint("StaticFieldLeak")
    public void doLoginIMServer() {

        Log.d(TAG, "doLoginIMServer");

        Log.d(TAG, "doLoginIMServer start");
        new LocalUDPDataSender.SendLoginDataAsync(context, loginUserId, loginToken, extra) {
            @Override
            protected void fireAfterSendLogin(int code) {
                super.fireAfterSendLogin(code);

                Log.d(TAG, "fireAfterSendLogin" + code + "！");
                // 提交成功，code=0
                if(code == 0) {
                    // The login-result observer is registered only after the login packet was
                    // accepted for sending, and each successful send sets it again.
                    ImSingleInstance.getInstance2().getIMClientManager().getBaseEventListener().setLoginOkForLaunchObserver(new Observer() {
                        @Override
                        public void update(Observable o, Object arg) {
                            int code = (int) arg;
                            if (code == 0) {//登录IM服务器
                                // releaseCheckLogin会清空回调，先保留引用
                                ImLoginCallback callback = imLoginCallback;
                                OnLoginIMServerDialogProgress.getInstance().setFirstLoginSuccess(true);
                                OnLoginIMServerDialogProgress.getInstance().releaseCheckLogin();
                                if (callback != null)
                                    callback.imLoginSuccess();
                            }
                            // 登录失败
                            else {
                                // A non-zero answer reports failure but leaves the retry
                                // scheduled, so another attempt follows after RETRY_DELAY.
                                if (imLoginCallback != null)
                                    imLoginCallback.imLoginFaile();
                            }
                        }
                    });

                    Log.d(TAG, "登陆IM服务器的信息已成功发出！");
                }
                else {
                    Log.d(TAG, "数据发送失败。错误码是：" + code + "！");
                    // A failed send also reports imLoginFaile, while the retry scheduled below
                    // still runs.
                    WidgetUtils.showToast(context,"Connect failed  code:"+ code+", please check your network.", WidgetUtils.ToastType.ERROR);
                    if(imLoginCallback!=null) imLoginCallback.imLoginFaile();
                }
            }
        }.execute();

        // 安排下一次登录尝试
        getInstance().startDelayCheckLogin();

        Log.d(TAG, "doLoginIMServer start       ------------------end");

    }
}
