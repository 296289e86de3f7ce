/*
 * A full-width, non-focusable popup holding a voice icon and a down-arrow icon, whose clicks are
 * forwarded to the OnClickMessageListener given to the constructor. Taps on the container view are
 * consumed by an empty click handler. showAtLocaltion toggles the popup: it hides it when it is
 * showing and otherwise shows it at the top of the parent. Exceptions thrown by the callbacks or
 * by showing the window are caught and printed, not propagated.
 */
package com.ys.jsst.pmis.commommodule.ui.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.ys.jsst.pmis.commommodule.R;
import com.ys.jsst.pmis.commommodule.util.LogUtil;

public class InputPopupWindow extends PopupWindow {

    private Context mContext;
    private View view;
    private ImageView ivVoice,ivArrowDown;
    private RelativeLayout container;
    private OnClickMessageListener listener;

    public InputPopupWindow(Context mContext, View parent, OnClickMessageListener listener) {
        this.listener = listener;
        this.mContext = mContext;
        view = LayoutInflater.from(mContext).inflate(
                R.layout.dialog_voice_input, null);
        ivVoice =  view.findViewById(R.id.iv_voice);
        ivArrowDown =  view.findViewById(R.id.iv_arrow_down);

        container = (RelativeLayout) view.findViewById(R.id.container);
        // 消费容器点击，不向下传递
        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        ivVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // With no listener, a tap on the icon does nothing.
                    if (listener != null) {
                        LogUtil.d("onVoice ");
                        listener.ontRecognition();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        ivArrowDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (listener != null) {
                        LogUtil.d("onDown ");
                        listener.onDown();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


        // 设置弹出窗体的View
        this.setOutsideTouchable(false);
        // The window shows the inflated layout; everything below only configures size, focus,
        // background and animation.
        this.setContentView(view);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体不获取焦点
        this.setFocusable(false);
        // A fully transparent colour (alpha 0), so only what the layout draws is visible.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        this.setBackgroundDrawable(dw);
        this.setAnimationStyle(R.style.AnimationPreview);


    }

    /**
     * A second call while showing hides the window instead of moving it; x and y are offsets
     * applied with Gravity.TOP in the parent's window.
     */
    public void showAtLocaltion(View parent,int x,int y) {
        LogUtil.d("InputPopupWindow --> showAtLocaltion");

        try {
            if (isShowing()) {
                this.dismiss();
            }else {
                this.showAtLocation(parent, Gravity.TOP,x,y);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only delegates to PopupWindow.
     */
    @Override
    public void setOnDismissListener(OnDismissListener onDismissListener) {
        super.setOnDismissListener(onDismissListener);
    }

    /**
     * ontRecognition fires on the voice icon and onDown on the arrow icon.
     */
    public interface OnClickMessageListener {
        void ontRecognition();
        void onDown();
    }
}
