/*
 * Loads a drawable resource and sets it as a text view's left compound drawable, drawn at the
 * drawable's own size.
 */
package com.ys.jsst.pmis.commommodule.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

/**
 * Puts an icon on the left of a text.
 */
public class DrawableLeftUtil {

    public static void setLeftDrawable(Context context, int drawableId, TextView textView) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableId);
        if (drawable != null) {
            // setCompoundDrawables needs bounds set beforehand, so they take the intrinsic size
            // here; a null drawable leaves the left slot empty.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        textView.setCompoundDrawables(drawable, null, null, null);
    }
}
