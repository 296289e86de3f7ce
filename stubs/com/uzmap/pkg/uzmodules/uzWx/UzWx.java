package com.uzmap.pkg.uzmodules.uzWx;

import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

/**
 * Stand-in for the APICloud WeChat module (part of the engine, not rebuilt here): the page's
 * callback waiting for a mini program's return to the app; null while none waits.
 */
public class UzWx {
    public static UZModuleContext miniToApp;
}
