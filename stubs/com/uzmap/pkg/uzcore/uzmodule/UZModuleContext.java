package com.uzmap.pkg.uzcore.uzmodule;

import org.json.JSONObject;

/**
 * Stand-in for the APICloud engine's module call context (the engine is a host program, not
 * rebuilt here): it would hand a result back to the page's script; with no engine there is no page.
 */
public class UZModuleContext {

    public void success(JSONObject result, boolean delete) {
    }
}
