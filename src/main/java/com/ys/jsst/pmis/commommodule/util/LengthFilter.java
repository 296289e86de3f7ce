/*
 * Input filter that caps text at mMax chars: it trims typed or pasted text to fit, and when
 * nothing fits it rejects the edit and, unless disabled, shows a toast with the limit.
 */
package com.ys.jsst.pmis.commommodule.util;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;

import com.ys.jsst.pmis.commommodule.R;

public class LengthFilter implements InputFilter {

    private int mMax;
    private Context mContext;
    private boolean showToast = true;


    public LengthFilter(Context context, int max) {
        mMax = max;
        mContext = context;
    }

    public LengthFilter(Context context, int max, boolean showToast) {
        mMax = max;
        mContext = context;
        this.showToast = showToast;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end,
                               Spanned dest, int dstart, int dend) {
        CharSequence sequence = null;
        // Room left once the replaced span is removed; for example, with max 10, a dest of length
        // 8 and 5 chars inserted, keep=2 and only the first 2 are kept.
        int keep = mMax - (dest.length() - (dend - dstart));
        if (keep <= 0) {
            if (showToast)
                ToastUtil.showLongCenterToast(mContext, String.format(UIutil.getString(R.string.group_name_max_wenzi), mMax));
            sequence = "";
        } else if (keep >= end - start) {
            sequence = null;// keep original
        } else {
            keep += start;
            // A cut just after a high surrogate moves back one so the pair is not split; if that
            // leaves nothing, the edit is dropped.
            if (Character.isHighSurrogate(source.charAt(keep - 1)) && --keep == start) {
                sequence = "";
            } else {
                sequence = source.subSequence(start, keep);
            }
        }
        return sequence;
    }
}
