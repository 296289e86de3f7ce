package com.uzmap.pkg.openapi;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.ConsoleMessage;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.uzmap.pkg.a.h.h;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the APICloud H5 engine's host activity (the engine is a host program, not rebuilt
 * here): a plain WebView showing the intent's "startUrl". The page sends an event with
 * {@code nativeApp.sendEvent(name, extraJson)}; it reaches the listeners added under that name.
 * {@link #sendEventToH5} dispatches a DOM CustomEvent (detail = extra) on the page's window.
 */
public class ExternalActivity extends Activity {

    private WebViewProvider webView;
    private final List<Html5EventListener> listeners = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebViewProvider(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.addJavascriptInterface(new PageBridge(), "nativeApp");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return ExternalActivity.this.shouldOverrideUrlLoading(webView, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                ExternalActivity.this.onPageFinished(webView, url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                ExternalActivity.this.onReceivedError(webView, errorCode, description, failingUrl);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage message) {
                h.a(h.a(message.messageLevel()), message.message());
                return true;
            }
        });
        setContentView(webView);
        String startUrl = getIntent().getStringExtra("startUrl");
        if (startUrl != null) {
            webView.loadUrl(startUrl);
        }
    }

    public void addHtml5EventListener(Html5EventListener listener) {
        listeners.add(listener);
    }

    /** Hands the page event to every listener added under its name; extra is a JSONObject when it parses. */
    protected void deliverHtml5Event(String name, String extra) {
        Object data = extra == null ? "" : extra;
        try {
            data = new JSONObject(data.toString());
        } catch (JSONException e) {
            // not a JSON object: the listener gets the text
        }
        for (Html5EventListener listener : listeners) {
            if (listener.getName().equals(name)) {
                listener.onReceive(webView, data);
            }
        }
    }

    public void sendEventToH5(String name, JSONObject extra) {
        webView.evaluateJavascript("window.dispatchEvent(new CustomEvent(" + JSONObject.quote(name)
                + ",{detail:" + extra + "}));", null);
    }

    protected boolean shouldOverrideUrlLoading(WebViewProvider provider, String url) {
        return false;
    }

    protected void onPageFinished(WebViewProvider provider, String url) {
    }

    protected boolean onReceivedError(WebViewProvider provider, int errorCode, String description, String failingUrl) {
        return false;
    }

    @Override
    protected void onDestroy() {
        webView.destroy();
        super.onDestroy();
    }

    private class PageBridge {

        @JavascriptInterface
        public void sendEvent(final String name, final String extra) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    deliverHtml5Event(name, extra);
                }
            });
        }
    }
}
