/*
 * Hosts a test-paper web page with no native behaviour added: no events are bound, and every hook
 * is empty except getCurrentContext, which returns this activity.
 */
package com.lorvavo.education.school.cloud.apicloudmodule;

import android.content.Context;

import com.lorvavo.education.school.cloud.apicloudmodule.base.BaseSuperH5WebView;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

/**
 * @desc: 试卷
 */

public class YsPaperH5Activity extends BaseSuperH5WebView {

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected Context getCurrentContext() {
        return this;
    }

    @Override
    protected void receive(String event, Object data) {

    }

    @Override
    protected void defaultH5AccessRequest(UZModuleContext context, String name, Object extra) {

    }
}
