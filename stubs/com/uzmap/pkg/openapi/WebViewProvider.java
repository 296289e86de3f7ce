package com.uzmap.pkg.openapi;

import android.content.Context;
import android.webkit.WebView;

/**
 * Stand-in for the APICloud H5 engine's web view (the engine is a host program, not rebuilt here):
 * a plain WebView that the stand-in ExternalActivity shows and hands to the page hooks.
 */
public class WebViewProvider extends WebView {

    public WebViewProvider(Context context) {
        super(context);
    }
}
