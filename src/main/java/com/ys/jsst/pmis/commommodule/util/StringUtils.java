package com.ys.jsst.pmis.commommodule.util;

import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.lorvavo.application.AppContext;

/**
 * String checks and the coloured spans the list and search rows show.
 */
public class StringUtils {

    /**
     * Null, "" and text of blanks only count as empty.
     */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.toString().trim().length() == 0;
    }

    public static boolean isNotEmpty(CharSequence str) {
        return !isEmpty(str);
    }

    /**
     * The text itself, or "" for null, so it can be shown as is.
     */
    public static String getSafeString(String str) {
        return str == null ? "" : str;
    }

    /**
     * The text with every occurrence of part drawn in color (a colour value). An empty part or
     * text leaves it plain.
     */
    public static SpannableString makePartColor(String text, String part, int color) {
        SpannableString spannable = new SpannableString(getSafeString(text));
        if (isEmpty(text) || part == null || part.length() == 0) return spannable;
        int from = text.indexOf(part);
        while (from >= 0) {
            spannable.setSpan(new ForegroundColorSpan(color), from, from + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            from = text.indexOf(part, from + part.length());
        }
        return spannable;
    }

    /**
     * The text with the last occurrence of part drawn in the colour resource colorRes.
     */
    public static SpannableString makeLastPartColor(String text, String part, int colorRes) {
        SpannableString spannable = new SpannableString(getSafeString(text));
        if (isEmpty(text) || part == null || part.length() == 0) return spannable;
        int from = text.lastIndexOf(part);
        if (from >= 0) {
            int color = ContextCompat.getColor(AppContext.getmAppContext(), colorRes);
            spannable.setSpan(new ForegroundColorSpan(color), from, from + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }
}
