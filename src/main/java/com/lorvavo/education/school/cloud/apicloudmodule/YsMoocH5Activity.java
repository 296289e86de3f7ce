/*
 * Hosts a courseware web page and switches the window into or out of fullscreen when the page
 * reports that video entered or left fullscreen. receive maps the enter event to fullscreen and
 * every other event to normal mode.
 */
package com.lorvavo.education.school.cloud.apicloudmodule;

import android.content.Context;
import android.view.WindowManager;

import com.lorvavo.education.school.cloud.apicloudmodule.base.BaseSuperH5WebView;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

/**
 * @desc: 课件
 */

public class YsMoocH5Activity extends BaseSuperH5WebView {

    private static final String EVENT_VIDEO_ENTER_FULL = "setEnterFull"; //  移动端进入全屏
    private static final String EVENT_VIDEO_EXIT_FULL = "setExitFull";    // 移动端退出全屏

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        bindH5Listener(EVENT_VIDEO_ENTER_FULL, EVENT_VIDEO_EXIT_FULL);
    }

    @Override
    protected Context getCurrentContext() {
        return this;
    }

    @Override
    protected void receive(String event, Object data) {
        // Any event other than the enter event, including the exit event, turns fullscreen off.
        setFullScreen(EVENT_VIDEO_ENTER_FULL.equals(event));
    }

    @Override
    protected void defaultH5AccessRequest(UZModuleContext context, String name, Object extra) {

    }

    /**
     * Both window flags are set or cleared together; FLAG_FULLSCREEN changes through the
     * attributes, and FLAG_LAYOUT_NO_LIMITS through addFlags and clearFlags.
     */
    private void setFullScreen(boolean isFullScreen) {

        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        if (isFullScreen) {
            attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            getWindow().setAttributes(attrs);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        } else {
            attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().setAttributes(attrs);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
    }
}
