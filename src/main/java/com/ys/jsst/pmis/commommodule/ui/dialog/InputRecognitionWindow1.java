/*
 * Shows a speech-recognition popup that splices recognized text into an attached EditText at its
 * cursor. Showing the popup starts MyRecognizer, whose listener posts status messages to a Handler
 * built here, which hands each one to handleMsg. Partial results are redrawn between the text
 * before and after the cursor, and the final result is committed before the popup closes. Every
 * dismiss releases the recognizer. Call setEdit before showing so that the field's current text is
 * captured.
 */
package com.ys.jsst.pmis.commommodule.ui.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ys.jsst.pmis.commommodule.R;
import com.ys.jsst.pmis.commommodule.baidu.MyRecognizer;
import com.ys.jsst.pmis.commommodule.baidu.SDKAnimationView;
import com.ys.jsst.pmis.commommodule.baidu.listener.IRecogListener;
import com.ys.jsst.pmis.commommodule.baidu.listener.MessageStatusRecogListener;
import com.ys.jsst.pmis.commommodule.util.LogUtil;
import com.ys.jsst.pmis.commommodule.util.ToastUtil;
import com.ys.jsst.pmis.commommodule.util.UIutil;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 语音识别弹窗
 */
public class InputRecognitionWindow1 extends PopupWindow {
    /**
     * After setEdit this holds the whole field text, and handleMsg trims it to the part before the
     * cursor.
     */
    private String recordMessage = "";// 光标前的文本
    private String recordBuffer = "";// 临时结果
    /**
     * Empty until handleMsg finds the cursor inside recordMessage, and cleared again after each
     * final result.
     */
    private String recordEnd = "";// 光标后的文本
    /**
     * Zero disables the length check in handleMsg.
     */
    private int mLength;//可输入的最大长度
    private View view;
    private Context mContext;
    private SDKAnimationView waveformView;
    private EditText mEdit;
    private TextView tvOk;
    private final MyRecognizer myRecognizer;

    public InputRecognitionWindow1(Context context) {
        this(context, 0);
    }

    public InputRecognitionWindow1(Context context, int length) {
        this.mContext = context;
        this.mLength = length;

        view = LayoutInflater.from(context).inflate(R.layout.dialog_voice_recognition1, null);
        waveformView = (SDKAnimationView) view.findViewById(R.id.spectrogram);
        tvOk = view.findViewById(R.id.tv_ok);
      tvOk.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              dismiss();
          }
      });

        // The Handler uses the looper of the thread running the constructor, so recognizer
        // callbacks reach handleMsg on that thread and may touch mEdit.
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                handleMsg(msg);
            }

        };
        IRecogListener listener = new MessageStatusRecogListener(waveformView, handler);
        myRecognizer = new MyRecognizer(context, listener);

        this.setOutsideTouchable(false);
        this.setContentView(view);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(false);
        ColorDrawable dw = new ColorDrawable(00000000);
        this.setBackgroundDrawable(dw);
        this.setAnimationStyle(R.style.AnimationPreview);
    }

    // 带动画显示的识别接口
    private void start() {
        // The parameters are handed to myRecognizer.start as one map when the popup is shown.
        Map<String, Object> params = new LinkedHashMap<String, Object>();
        // 设置识别参数
        params.put("pid", 1536);
        params.put("decoder", 0);
        params.put("vad", "dnn");
        params.put("vad.endpoint-timeout", 800);

        params.put("accept-audio-data", false);
        params.put("accept-audio-volume", true);

        myRecognizer.start(params);
    }
    /**
     * 处理结果信息
     *
     * @param msg
     */
    protected void handleMsg(Message msg) {

        // The limit is checked before each message is applied, so text already at or over it ends
        // the session; with limit 10 and 10 characters typed, the toast shows and the popup
        // closes.
        if (mLength != 0 && mEdit != null && mLength <= mEdit.getText().toString().length()) {
            ToastUtil.showLongCenterToast(mContext, String.format(UIutil.getString(R.string.group_name_max_wenzi), mLength));
            dismiss();
            return;
        }

        if (mEdit != null){
            LogUtil.d("弹窗", "临时结果      " + mEdit.getSelectionEnd());
            // Splitting at the cursor lets speech be inserted mid-text; with "abcdef" and the
            // cursor at 2, recordMessage becomes "ab" and recordEnd "cdef". Later messages find
            // recordMessage already short enough and leave the split alone.
            int end = mEdit.getSelectionEnd();
            if (end < recordMessage.length()){
                recordEnd = recordMessage.substring(end, recordMessage.length());
                recordMessage = recordMessage.substring(0, end);
            }
        }

        if (msg.arg1 == MessageStatusRecogListener.STATUS_PARTIAL) {// 临时结果
            // Each partial result replaces the previous one rather than adding to it.
            recordBuffer = msg.obj.toString();
            if (mEdit != null){
                mEdit.setText(recordMessage + recordBuffer+recordEnd);
                // The cursor goes just after the spoken text, clamped to the field length;
                // "ab"+"xy"+"cdef" puts it at 4.
                mEdit.setSelection((recordMessage + recordBuffer).length()>mEdit.getText().length()?mEdit.getText().length():(recordMessage + recordBuffer).length());
            }
        } else if (msg.arg1 == MessageStatusRecogListener.STATUS_FINISHED) {

            // 最终结果
            LogUtil.d("弹窗", "最终结果      " + msg.obj.toString());
            recordBuffer = msg.obj.toString();

            if (mEdit != null){
                mEdit.setText(recordMessage + recordBuffer+recordEnd);
                mEdit.setSelection((recordMessage + recordBuffer).length()>mEdit.getText().length()?mEdit.getText().length():(recordMessage + recordBuffer).length());
            }
            if (mEdit != null){
                // The committed text becomes the new prefix, and recordEnd is cleared so the next
                // session splits again from the cursor.
                recordMessage = mEdit.getText().toString();
            }
            recordBuffer = "";
            recordEnd = "";
            dismiss();
        }
    }
    public void setEdit(EditText myEditText) {
        LogUtil.d("InputRecognitionWindow -->EDIT :" + myEditText);
        this.mEdit = myEditText;
        if (mEdit != null){
            recordMessage = mEdit.getText().toString();
        }
    }
    public void showPopWindow(View view, float x, float y) {
        // Calling again while the popup is showing closes it instead.
        if (this.isShowing()) {
            this.dismiss();//如果已经显示，隐藏该Menu
        } else {
            //显示该Menu
            this.showAsDropDown(view, (int) x, (int) y, Gravity.BOTTOM);
            waveformView.startInitializingAnimation();
            start();
        }
    }
    public void showAtLocaltion(View parent, int x, int y) {
        try {
            if (this.isShowing()) {
                this.dismiss();
            } else {
                this.showAtLocation(parent, Gravity.BOTTOM, x, y);
                waveformView.startInitializingAnimation();
                start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 窗口消失,销毁语音资源
     */
    @Override
    public void dismiss() {
        // Releasing here means closing by the OK button, the length limit or a final result always
        // stops recognition.
        super.dismiss();
        myRecognizer.release();
        LogUtil.d("InputRecognitionWindow1", "语音弹窗消失");
    }
}
