/*
 * Null-safe text setters for TextView and EditText. Non-empty text is shown and makes the view
 * visible, while empty text either clears the view or, in the three-argument form, can hide it.
 */
package com.ys.jsst.pmis.commommodule.presenter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ys.jsst.pmis.commommodule.util.StringUtils;

/**
 * TextView相关处理处理方法
 */
public class TextViewPresenter {
    /**
     * 判空并设置
     *
     * @param text      文本内容
     * @param textView  展示的textView
     */
    public static void setText(TextView textView, String text) {
        if (textView != null) {
            if (StringUtils.isNotEmpty(text)) {
                // Setting VISIBLE here undoes a GONE left by the three-argument form with show set
                // to true.
                textView.setVisibility(View.VISIBLE);
                textView.setText(text);
            } else {
                // Otherwise the text is only cleared and visibility stays as it was, so a hidden
                // view stays hidden.
                textView.setText("");
            }
        }
    }
    /**
     * 判空并设置
     *
     * @param text      文本内容
     * @param editText  展示的editText
     */
    public static void setText(EditText editText, String text) {
        if(editText != null){
            if(StringUtils.isNotEmpty(text)){
                editText.setVisibility(View.VISIBLE);
                editText.setText(text);
            }else{
                editText.setText("");
            }
        }
    }
    /**
     * 判空并设置
     *
     * @param text      文本内容
     * @param textView  展示的textView
     * @param show      传true：如果为空将隐藏该TextView;传 false：如果为空 清空文本
     */
    public static void setText(TextView textView, String text, boolean show) {
        if (textView != null) {
            if (StringUtils.isNotEmpty(text)) {
                textView.setVisibility(View.VISIBLE);
                textView.setText(text);
            } else {
                if(show){
                    // Hiding keeps the previous text in the view; it is replaced the next time
                    // non-empty text arrives.
                    textView.setVisibility(View.GONE);
                }else{
                    textView.setText("");
                }

            }
        }
    }
}
