/*
 * Shows a centered prompt whose title, button label and button action depend on whether a pen is
 * already connected. In connected mode the action button disconnects through SmartEngine directly.
 * Otherwise it calls the listener's onConnect. The close button calls onClose, and both buttons
 * dismiss the dialog.
 */
package com.lorvavo.smartpenmodule.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lorvavo.smartpenmodule.R;
import com.lorvavo.smartpensdk.engine.SmartEngine;

/**
 * 提示连接智能笔弹框
 */

public class TipConnectSmartPenDialog extends Dialog implements View.OnClickListener {


    /**
     * Fixed at construction; it chooses the labels in initView and the action in onClick.
     */
    private boolean isConnect = false;

    private OnDialogListener onDialogListener;

    /**
     * Neither callback fires when no listener is set, and onConnect fires only in not-connected
     * mode.
     */
    public interface OnDialogListener {
        void onConnect();
        void onClose();
    }


    public void setOnDialogListener(OnDialogListener onDialogListener){
        this.onDialogListener = onDialogListener;
    }

    /**
     * 提示连接智能笔弹框
     *
     * @param context
     * @param isConnect 是否已经连接
     */
    public TipConnectSmartPenDialog(Context context, boolean isConnect) {
        super(context, R.style.CustomDialog);
        this.isConnect = isConnect;
        // The back key cancels but an outside tap does not; cancelling by back never reaches
        // onClose, which only the close button calls.
        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }

    /**
     * 提示连接智能笔弹框
     * 默认显示连接的样式
     * @param context
     */
    public TipConnectSmartPenDialog(Context context) {
        this(context, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.smartpen_dialog_tip_connect);
        // Centering is applied after setContentView, once the window's content is set.
        getWindow().getAttributes().gravity = Gravity.CENTER;
        initView();
    }

    private void initView() {
        TextView tvTitle = (TextView) findViewById(R.id.tv_title);
        Button button = (Button) findViewById(R.id.btn_connect);
        if (isConnect) {
            tvTitle.setText(R.string.smartpen_dialog_connect_tip_text4);
            button.setText(R.string.smartpen_dialog_connect_tip_disconnect);
        } else {
            tvTitle.setText(R.string.smartpen_dialog_connect_tip_text);
            button.setText(R.string.smartpen_dialog_connect_tip_connect);
        }
        button.setOnClickListener(this);
        findViewById(R.id.btn_close).setOnClickListener(this);
    }

    /**
     * Returns the dialog itself so a caller can construct, show and keep it in one expression.
     */
    public TipConnectSmartPenDialog showdialog() {
        show();
        return this;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_close) {
            if (onDialogListener != null){
                onDialogListener.onClose();
            }
            dismiss();
        } else if (v.getId() == R.id.btn_connect) {
            // In connected mode the disconnect happens here and the listener is not told.
            if (isConnect) {
                SmartEngine.getInstance().disConnect();
            } else {
                if (onDialogListener != null){
                    onDialogListener.onConnect();
                }
            }
            dismiss();
        }
    }
}
