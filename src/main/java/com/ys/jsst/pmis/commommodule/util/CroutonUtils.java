package com.ys.jsst.pmis.commommodule.util;

import android.app.Activity;
import android.support.design.widget.Snackbar;
import android.view.View;

/**
 * A short message shown at the bottom of a part of the screen.
 */
public class CroutonUtils {

    /**
     * Shows text over the view with id viewId (the whole screen when there is none).
     */
    public static void makeText(Activity activity, String text, int viewId) {
        View view = viewId == 0 ? null : activity.findViewById(viewId);
        if (view == null) view = activity.findViewById(android.R.id.content);
        if (view == null) {
            ToastUtil.showShortToast(activity, text);
            return;
        }
        Snackbar.make(view, text, Snackbar.LENGTH_SHORT).show();
    }
}
