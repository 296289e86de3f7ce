package com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.lorvavo.education.school.cloud.applicationmodule.R;

/**
 * One shared instance holding a single reused Toast, created on the first call to getToastEmail.
 */
public class WaitToast {
    public static WaitToast mToastEmail = null;
    private Toast toast;
    private TextView text;
    private ImageView ivImage;

    private WaitToast() {
    }

    public static WaitToast getToastEmail() {
        if (mToastEmail == null) {
            mToastEmail = new WaitToast();
        }
        return mToastEmail;
    }

    public void ToastShow(Context inDialog, ViewGroup vgError, String issue) {
        // The view and the Toast are built only on the first call. Later calls reuse them and
        // change only the text; they are built on the application Context.
        if (toast == null) {
            // With a non-null vgError, inflate attaches the layout to it and returns vgError, so
            // the view lookups search that parent.
            View view = LayoutInflater.from(inDialog.getApplicationContext()).inflate(R.layout.toast_input, vgError);
            text = (TextView) view.findViewById(R.id.tv_wait);
            text.setText(issue);
            toast = new Toast(inDialog.getApplicationContext());
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(view);
        }
        text.setText(issue);
        toast.show();
    }

    /**
     * If the text-only overload built the toast first, ivImage is looked up from the toast's view
     * before the image and text are set.
     */
    public void ToastShow(Context inDialog, ViewGroup vgError, String id, int drawId) {
        if (toast == null) {
            View view = LayoutInflater.from(inDialog.getApplicationContext()).inflate(R.layout.toast_input, vgError);
            ivImage = (ImageView) view.findViewById(R.id.iv_image);
            text = (TextView) view.findViewById(R.id.tv_wait);
            text.setText(id);
            toast = new Toast(inDialog.getApplicationContext());
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(view);
        }
        if (ivImage == null) {
            ivImage = (ImageView) toast.getView().findViewById(R.id.iv_image);
        }
        if (ivImage==null||text==null){

        }else {
            ivImage.setImageResource(drawId);
            text.setText(id);
        }

        toast.show();
    }

    /**
     * Does nothing if no toast was ever built.
     */
    public void ToastCancel() {
        if (toast != null)
            toast.cancel();
    }

}
