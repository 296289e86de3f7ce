/*
 * Shows the soft keyboard for an edit text, hides it for an activity or a view, and watches an
 * activity's layout to report the keyboard's height. Showing first makes the field focusable and
 * focused, because the input method manager shows the keyboard for that view. Hiding uses the
 * window token of whichever view is passed, so the activity overload only has to find some view in
 * its window.
 */
package com.ys.jsst.pmis.commommodule.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Shows and hides the soft keyboard, and tells when it opens or closes.
 */
public class InputMethodUtil {

    public static void showSoftInput(EditText editText) {
        if (editText == null) return;
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideSoftInput(Activity activity) {
        if (activity == null) return;
        View focus = activity.getCurrentFocus();
        // When nothing has focus, the decor view still carries the window's token, so the keyboard
        // can still be hidden.
        if (focus == null) focus = activity.getWindow().getDecorView();
        hideSoftInput(focus);
    }

    public static void hideSoftInput(View view) {
        if (view == null) return;
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Reports the keyboard's height and visibility whenever the activity's visible area changes
     * because of it (more than a fifth of the screen hidden counts as the keyboard open).
     */
    public static void observeSoftKeyboard(final Activity activity, final OnSoftKeyboardChangeListener listener) {
        final View decorView = activity.getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // A starting value of -1 differs from any measured height, so the first layout reports
            // its height, even when that height is 0.
            private int previousHeight = -1;

            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                decorView.getWindowVisibleDisplayFrame(rect);
                int screenHeight = decorView.getRootView().getHeight();
                // This is the gap below the visible frame. On a 1920px root whose frame ends at
                // 1100, the gap is 820, which is above 1920 / 5 = 384, so visible is true. Smaller
                // gaps are reported with visible false.
                int keyboardHeight = screenHeight - rect.bottom;
                // Global layout fires on every layout pass, so the listener is told only when the
                // height actually changes.
                if (keyboardHeight != previousHeight) {
                    previousHeight = keyboardHeight;
                    listener.onSoftKeyBoardChange(keyboardHeight, keyboardHeight > screenHeight / 5);
                }
            }
        });
    }

    public interface OnSoftKeyboardChangeListener {
        void onSoftKeyBoardChange(int softKeybardHeight, boolean visible);
    }
}
