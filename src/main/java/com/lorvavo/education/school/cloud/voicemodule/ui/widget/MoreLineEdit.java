package com.lorvavo.education.school.cloud.voicemodule.ui.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

/**
 * An edit box that wraps its text over more lines and still shows the keyboard's Done key, so the
 * chat bubble can grow while Done sends the text to the editor-action listener instead of adding
 * a line break.
 */
public class MoreLineEdit extends AppCompatEditText {

    public MoreLineEdit(Context context) {
        super(context);
    }

    public MoreLineEdit(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MoreLineEdit(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection connection = super.onCreateInputConnection(outAttrs);
        // A multi-line field asks the keyboard for an Enter key; ask for Done instead.
        outAttrs.imeOptions = (outAttrs.imeOptions & ~EditorInfo.IME_MASK_ACTION) | EditorInfo.IME_ACTION_DONE;
        outAttrs.imeOptions &= ~EditorInfo.IME_FLAG_NO_ENTER_ACTION;
        return connection;
    }
}
