/*
 * Keeps one shared InputToast that builds a single centered short Toast from the toast_input
 * layout on first use and shows that same Toast on every later call. Both ToastShow overloads
 * build and show the Toast in the same way.
 */
package com.ys.jsst.pmis.commommodule.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.ys.jsst.pmis.commommodule.R;

public class InputToast {
    private Toast toast;
    public static InputToast mToastEmail = null;

    private InputToast() {
    }

    /**
     * The instance is created on the first call and returned on every call after it.
     */
    public static InputToast getToastEmail() {
        if (mToastEmail == null) {
            mToastEmail = new InputToast();
        }
        return mToastEmail;
    }

    public void ToastShow(Context context, ViewGroup root, String email) {
        // The Toast is built only once, so later calls reuse the view and context given by the
        // first caller.
        if (toast == null) {
            // With a non-null root the layout is attached to root, and root itself becomes the
            // Toast's view.
            View view = LayoutInflater.from(context).inflate(
                    R.layout.toast_input, root);

            toast = new Toast(context);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(view);
        }
        toast.show();
    }
    public void ToastShow(Context context, ViewGroup root, String email, int drawId) {
        if (toast == null) {
            View view = LayoutInflater.from(context).inflate(
                    R.layout.toast_input, root);

            toast = new Toast(context);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(view);
        }
        toast.show();
    }

    /**
     * Cancelling keeps the stored Toast, so the next ToastShow shows that same instance again.
     */
    public void ToastCancel() {
        if (toast != null) {
            toast.cancel();
        }
    }
}
