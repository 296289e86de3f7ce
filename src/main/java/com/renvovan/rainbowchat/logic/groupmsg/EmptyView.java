/*
 * Text view for empty-state hints that formats the given text into a string resource and colours
 * the part between the first and last double quote.
 */
package com.renvovan.rainbowchat.logic.groupmsg;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import com.renvovan.rainbowchat.R;

/**
 * Hiển thị gợi ý khi không có dữ liệu, phần trong dấu ngoặc kép được tô màu.
 */

public class EmptyView extends AppCompatTextView {
    public EmptyView(Context context) {
        this(context, null);
    }

    public EmptyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setTextSize(16);
        setTextColor(ContextCompat.getColor(getContext(), R.color.gray_dark_for_text));
    }

    public void show(String text) {
        // Null or empty text leaves the current text unchanged.
        if (TextUtils.isEmpty(text)) return;

        SpannableString emptyText = new SpannableString(getContext().getString(R.string.text_empty_hint, text));
        // Span bounds come from the formatted string. In No "abc" found, start is just after the
        // first quote and end is at the last quote, so only abc is coloured. This depends on the
        // formatted text containing two quotes.
        int start = emptyText.toString().indexOf("\"") + 1;
        int end = emptyText.toString().lastIndexOf("\"");
        emptyText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.selected_green)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        setText(emptyText);
    }
}
