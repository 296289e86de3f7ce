package com.uzmap.pkg.uzcore.uzmodule;

import org.json.JSONObject;

/**
 * Stand-in for the APICloud engine's module call context (the engine is a host program, not
 * rebuilt here): it would hand a result back to the page's script; with no engine there is no page.
 * The call's arguments are read with optString / optObject; a context made here has none.
 */
public class UZModuleContext {

    private final JSONObject args = new JSONObject();

    public String optString(String name) {
        return args.optString(name);
    }

    public Object optObject(String name) {
        return args.opt(name);
    }

    public void success(JSONObject result, boolean delete) {
    }
}
