package com.ys.jsst.pmis.commommodule.util;

import com.lorvavo.application.AppContext;

/**
 * Resources read through the application context.
 */
public class UIutil {

    public static String getString(int resId) {
        return AppContext.getmAppContext().getString(resId);
    }
}
