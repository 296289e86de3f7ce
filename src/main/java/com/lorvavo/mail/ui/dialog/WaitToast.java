/*
 * Shows a short toast, centered on screen and built from one inflated layout, through a single
 * shared instance that getToastEmail creates on first use. Whichever ToastShow overload runs first
 * creates the toast and its views. Later calls only set the text, and the image where the image
 * view is known, and show the toast again. ToastCancel hides the toast if one has been created.
 */
package com.lorvavo.mail.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.lorvavo.mail.R;

public class WaitToast {
    /**
     * Created by the first getToastEmail call and reused afterwards, so every caller shares one
     * toast and one set of views.
     */
    public static WaitToast mToastEmail = null;
    private ImageView ivImage;
    private TextView text;
    private Toast toast;

    private WaitToast() {
    }

    public static WaitToast getToastEmail() {
        if (mToastEmail == null) {
            mToastEmail = new WaitToast();
        }
        return mToastEmail;
    }

    public void ToastShow(Context context, ViewGroup group, String message) {

        // The view is inflated only on the first call; later calls reuse it, so the first group
        // stays bound to the toast. The application context is used so no screen is retained.
        if (toast == null) {
            Context appContext = context.getApplicationContext();
            View view = LayoutInflater.from(appContext).inflate(R.layout.toast_input, group);
            text = (TextView) view.findViewById(R.id.tv_wait);
            text.setText(message);
            toast = new Toast(appContext);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(view);
        }
        text.setText(message);
        toast.show();
    }

    public void ToastShow(Context context, ViewGroup group, String message, int drawId) {

        if (toast == null) {
            Context appContext = context.getApplicationContext();
            View view = LayoutInflater.from(appContext).inflate(R.layout.toast_input, group);
            ivImage = (ImageView) view.findViewById(R.id.iv_image);
            text = (TextView) view.findViewById(R.id.tv_wait);
            text.setText(message);
            toast = new Toast(appContext);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(view);
        }
        // ivImage is only found when this overload creates the toast; if the three-argument
        // overload ran first it stays null, and this check skips both the image and the text,
        // though the toast still shows with its old text.
        if (ivImage != null && text != null) {
            ivImage.setImageResource(drawId);
            text.setText(message);
        }
        toast.show();
    }

    public void ToastCancel() {
        if (toast != null) {
            toast.cancel();
        }
    }

}
