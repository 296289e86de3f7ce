/*
 * Hosts a cloud-space web page and handles two events from it: closing the screen, and previewing
 * a resource. A preview opens a web activity with the url taken from the event's JSON payload.
 * initData builds the preview intent once and binds both event names, which receive matches by the
 * same strings. URL loading is intercepted so that payment-app schemes open outside the WebView
 * and one payment host is reloaded with a Referer header. All other URLs go to the base class.
 */
package com.lorvavo.education.school.cloud.apicloudmodule;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.lorvavo.education.school.cloud.apicloudmodule.base.BaseSuperH5WebView;
import com.uzmap.pkg.openapi.WebViewProvider;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;
import com.ys.jsst.pmis.commommodule.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @desc: 云空间webView
 */
public class CloudRoomH5Activity extends BaseSuperH5WebView {

    private Intent intent;
    private static final String EVENT_CLOSE_WINDOW = "closeWin";    // 关闭当前界面
    private static final String EVENT_PREVIEW_CLICK = "previewClick";   // 预览

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        intent = new Intent();
        // The target activity is named only by a string, so it is resolved when startActivity
        // runs; if no such class exists in the app, that call throws.
        intent.setClassName(this, "com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.activity.WebActivity");
        // These names must match the case labels in receive, which has no default branch, so any
        // other event name does nothing there.
        bindH5Listener(EVENT_CLOSE_WINDOW, EVENT_PREVIEW_CLICK);
    }

    @Override
    protected Context getCurrentContext() {
        return this;
    }

    @Override
    protected void receive(String event, Object data) {
        // data must not be null, because toString() is called before the switch.
        Log.i(TAG, "event ->"+ event +" ,object ->"+data.toString());
        switch (event) {
            case EVENT_CLOSE_WINDOW:
                finish();
                break;

            case EVENT_PREVIEW_CLICK:

                try {
                    // The payload is the JSON text of data. A missing "url" key throws and shows the
                    // load-failure toast instead.
                    JSONObject object = new JSONObject(data.toString());
                    String url = object.getString("url");

                    // The same intent is reused for every preview; putExtra replaces the earlier
                    // values under these keys.
                    intent.putExtra("title", "预览");
                    intent.putExtra("url",url);
                    intent.putExtra("canShowToolbar",true);
                    startActivity(intent);

                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtil.showShortToast(this, "未找到资源, 加载失败...");
                }


                break;
        }
    }

    @Override
    protected void defaultH5AccessRequest(UZModuleContext context, String name, Object extra) {

    }

    @Override
    protected boolean shouldOverrideUrlLoading(WebViewProvider view, String url) {

        try {
            // These schemes are handed to the system as a view intent, and returning true stops
            // the WebView from trying to load them itself.
            if (url.startsWith("weixin://wap/pay?") || url.startsWith("alipays://")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
                return true;
            } else if (url.startsWith("https://wx.tenpay.com")) {
                Map<String, String> extraHeaders = new HashMap<String, String>();
                extraHeaders.put("Referer", "https://www.web.example");
                // Returning true after loading with the extra header stops the WebView from also
                // loading the same URL without it.
                view.loadUrl(url, extraHeaders);
                return true;
            }
        } catch (Exception e) {
            // If startActivity throws, for example when no app handles the scheme, the exception
            // is swallowed and true still stops the WebView from loading the URL.
            return true;
        }
        return super.shouldOverrideUrlLoading(view, url);
    }

}
