/*
 * Drops Han characters, CJK symbols and punctuation, and full-width forms from each edit, and
 * keeps every other character in order.
 */
package com.ys.jsst.pmis.commommodule.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Keeps Chinese characters out of a field (passwords): they are dropped from typed or pasted
 * text.
 */
public class ChineseFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Stays null until the first dropped character, so input with none is accepted unchanged
        // by returning null. For example, "ab中c" becomes "abc".
        StringBuilder kept = null;
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            boolean chinese = Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN
                    || (c >= 0x3000 && c <= 0x303F) || (c >= 0xFF00 && c <= 0xFFEF);
            if (chinese) {
                if (kept == null) kept = new StringBuilder(source.subSequence(start, i));
            } else if (kept != null) {
                kept.append(c);
            }
        }
        return kept == null ? null : kept.toString();
    }
}
