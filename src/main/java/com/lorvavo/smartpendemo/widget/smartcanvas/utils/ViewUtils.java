package com.lorvavo.smartpendemo.widget.smartcanvas.utils;

import com.ys.jsst.pmis.commommodule.util.DisplayMetricsUtil;

/**
 * The pen canvas's name for the common dp conversion: dip2px(Context, float) of DisplayMetricsUtil.
 */
public class ViewUtils extends DisplayMetricsUtil {
}
