/*
 * Abstract base for APICloud external activities that host H5 pages. During creation it applies
 * the default status bar colors, registers itself with RunningActivityManager, creates a
 * UZModuleContext, runs the subclass hooks initViews then initData, and subscribes to EventBus.
 * onDestroy undoes these registrations in reverse order. Names given to bindH5Listener route page
 * events to the subclass's receive method. FromH5Event posts reach eventH5, which sends only the
 * refresh event back to the page. URL-loading and page-finished callbacks are logged and then
 * handed to the superclass unchanged.
 */
package com.lorvavo.education.school.cloud.apicloudmodule.base;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.ColorInt;
import android.support.annotation.Size;
import android.util.Log;

import com.bean.FromH5Event;
import com.githang.statusbar.StatusBarCompat;
import com.uzmap.pkg.openapi.ExternalActivity;
import com.uzmap.pkg.openapi.Html5EventListener;
import com.uzmap.pkg.openapi.WebViewProvider;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;
import com.ys.jsst.pmis.commommodule.base.RunningActivityManager;
import com.ys.jsst.pmis.commommodule.utils.PermissionUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p>公共父类
 */
public abstract class BaseSuperH5WebView extends ExternalActivity {

    /**
     * Uses the runtime subclass's simple name, so log lines show the concrete activity rather than
     * this base class.
     */
    protected final String TAG = this.getClass().getSimpleName();

    /**
     * sd 卡权限读取
     */
    private static final int REQUEST_CODE_PERMISSION_SD = 100;

    /**
     * Created in initView and cleared in onDestroy; defaultHtml5AccessRequest reads from it, so it
     * is usable only between those two points.
     */
    private UZModuleContext moduleContext;

    /**
     * H5端回调native端的刷新数据事件
     */
    public static final String EVENT_REFRESH_DATA = "refleshData";

    private static final int REQUEST_CODE_PERMISSION_OTHER = 101;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing null selects the built-in defaults; a subclass can call settingStatusBarColor
        // again later with its own pair.
        settingStatusBarColor(null);
        initView();
    }

    /**
     * <p>初始化本页布局和事件
     */
    private void initView() {
        //这里必须调用常驻Activity管理器的相应方法
        //防止因忘记加了而导致本页中即使finishAll也无法关闭的事情发生
        RunningActivityManager.getInstance().addActivity(this);
        moduleContext = new UZModuleContext();
        // The subclass hooks run before EventBus registration, so a non-sticky event posted from
        // initViews or initData does not reach eventH5 on this instance.
        initViews();
        initData();
        // EventBus throws if the same subscriber is registered twice, so the check keeps a
        // repeated initView from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            Log.i(TAG, "initView: register eventBus in ->" + TAG);
            EventBus.getDefault().register(this);
        }
    }


    /**
     * 接收H5事件，刷新数据事件会转发回H5
     */
    @Deprecated
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventH5(FromH5Event event) {
        Log.i(TAG, "eventH5: " + event.toString());
        // Any other event name is only logged; the refresh event is sent back to the page with the
        // same name and extra it arrived with.
        if (EVENT_REFRESH_DATA.equals(event.getName())) {
            sendEventToH5(event.getName(), event.getExtra());
        }
    }


    /**
     * <p>绑定H5监听
     *
     * @param eventNames 事件名称
     */
    protected void bindH5Listener(final String... eventNames) {
        // A null or empty argument registers nothing; otherwise each name gets its own listener,
        // which passes that captured name on to receive.
        if (eventNames != null && eventNames.length > 0) {
            for (final String event : eventNames) {
                addHtml5EventListener(new Html5EventListener(event) {
                    @Override
                    public void onReceive(WebViewProvider webViewProvider, Object data) {
                        receive(event, data);
                    }
                });
            }
        }
    }


    /**
     * 接收过来的
     *
     * @param eventName 事件名字
     * @param data      数据体
     */
    protected abstract void receive(String eventName, Object data);

    /**
     * 默认的
     *
     * @param moduleContext 上下文
     * @param name          名称
     * @param extra         类体
     */
    protected abstract void defaultH5AccessRequest(UZModuleContext moduleContext, String name, Object extra);

    /**
     * 默认的监听
     */
    protected void defaultHtml5AccessRequest() {
        // Both values come from the context created in initView, so calling this before onCreate
        // or after onDestroy fails on a null moduleContext.
        final String name = moduleContext.optString("name");
        final Object extra = moduleContext.optObject("extra");
        defaultH5AccessRequest(moduleContext, name, extra);
    }


    @Override
    protected boolean shouldOverrideUrlLoading(WebViewProvider webViewProvider, String url) {
        // Logs only; the superclass result is returned as is.
        Log.i(TAG, "shouldOverrideUrlLoading: " + webViewProvider.getProgress() + "," + url);
        return super.shouldOverrideUrlLoading( webViewProvider,  url);
    }

    @Override
    protected void onPageFinished(WebViewProvider webViewProvider, String url) {
        Log.i(TAG, "onPageFinished: " + webViewProvider.getProgress() + "," + url);
        super.onPageFinished( webViewProvider,  url);
    }

    /**
     * <p>初始化控件布局
     */
    protected abstract void initViews();

    /**
     * <p>初始化数据
     */
    protected abstract void initData();

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops main-thread events from reaching an activity
        // that is being torn down.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (moduleContext != null) {
            moduleContext = null;
        }
        //这里必须调用常驻Activity管理器的相应方法
        //防止因忘记加了而导致本页中即使finishAll也无法关闭的事情发生
        RunningActivityManager.getInstance().removeActivity(this);
        super.onDestroy();
    }

    /**
     * <p>设置状态栏颜色，只有传入至少两个颜色时才使用传入值
     *
     * @param rgb 0:{@link Build.VERSION_CODES#M} 及以上的状态栏颜色，默认白色
     *            1:{@link Build.VERSION_CODES#M} 之前的状态栏颜色，默认 #1AFFFFFF
     */
    protected void settingStatusBarColor(@Size(max = 2) @ColorInt int[] rgb) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The array is used only when it holds at least two entries. For example, {Color.RED,
            // Color.BLUE} gives red on Android M and later and blue on earlier versions, while a
            // one-element array falls back to the defaults.
            StatusBarCompat.setStatusBarColor(this, rgb != null && rgb.length >= 2 ? rgb[0] : Color.WHITE, true);
        } else {
            StatusBarCompat.setStatusBarColor(this, rgb != null && rgb.length >= 2 ? rgb[1] : Color.parseColor("#1AFFFFFF"), true);
        }
    }

    /**
     * <p>申请应用的主要权限
     */
    protected void checkPermission() {
        PermissionUtils.applyForMainPermission(this);
    }


    /**
     * <p>获取当前上下文
     */
    protected abstract Context getCurrentContext();
}
