package com.ys.jsst.pmis.commommodule.utils;

import android.content.Context;

/**
 * The length limit of util.LengthFilter, under the name these screens import.
 */
public class LengthFilter extends com.ys.jsst.pmis.commommodule.util.LengthFilter {

    public LengthFilter(Context context, int max) {
        super(context, max);
    }

    public LengthFilter(Context context, int max, boolean showToast) {
        super(context, max, showToast);
    }
}
