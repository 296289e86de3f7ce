package com.ys.jsst.pmis.commommodule.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Keeps emoji out of a field: they are dropped from typed or pasted text (see EmojiFilter).
 */
public class EmojiFilter2 implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String text = source.subSequence(start, end).toString();
        String filtered = EmojiFilter.filterEmoji(text);
        if (filtered == null) return "";
        return filtered.equals(text) ? null : filtered;
    }
}
