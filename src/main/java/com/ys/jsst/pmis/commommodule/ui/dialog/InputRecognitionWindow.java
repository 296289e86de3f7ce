/*
 * A popup that starts voice recognition on a pool thread as soon as it is constructed and writes
 * transcripts into a bound EditText until OK or mDdismiss stops recording. stopRequested, guarded
 * by the window's monitor, stops the background start from running once stopRecord has run. JSON
 * results arrive in onWebSocketMessage: final transcripts accumulate in recordMessage, the current
 * partial sits in recordBuffer, and the field shows bufferText + recordMessage + recordBuffer with
 * the cursor at the end. Audio samples become absolute amplitudes for the WaveformView.
 */
package com.ys.jsst.pmis.commommodule.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ys.jsst.pmis.commommodule.R;
import com.ys.jsst.pmis.commommodule.util.LogUtil;
import com.ys.jsst.pmis.commommodule.util.StringUtils;
import com.ys.jsst.pmis.commommodule.util.ThreadFactory;
import com.ys.jsst.pmis.commommodule.utils.RecorderManager;
import com.ys.jsst.pmis.commommodule.utils.RecorderUtil;
import com.ys.jsst.pmis.commommodule.utils.WebSocketUtil;
import com.ys.jsst.pmis.commommodule.view.WaveformView;

import org.json.JSONObject;

public class InputRecognitionWindow extends PopupWindow implements
        WebSocketUtil.OnWebSocketMessageListener,
        RecorderManager.OnVideoDbListener {

    private Context mContext;
    private View view;
    private TextView tvOk;
    private EditText mEdit;
    private WaveformView waveformView;
    private String recordMessage = "";
    private String recordBuffer = "";
    private boolean isRecording;
    private String bufferText;
    private boolean isWebConnect = false;
    /**
     * Set by stopRecord and never reset here; once it is true the constructor's background task
     * does not start recording.
     */
    private boolean stopRequested = false;

    public InputRecognitionWindow(Context mContext) {
        this.mContext = mContext;
        view = LayoutInflater.from(mContext).inflate(
                R.layout.dialog_voice_recognition, null);
        waveformView = view.findViewById(R.id.spectrogram);
        tvOk = view.findViewById(R.id.tv_ok);
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stopRecord();
                dismiss();
            }
        });

        // Recording starts right after construction on a pool thread, before the window is shown.
        ThreadFactory.getNormaPool().execute(new Runnable() {
            @Override
            public void run() {
                // Checking and starting under the lock means stopRecord either runs first and the
                // start is skipped, or waits until the start finishes and then stops it.
                synchronized (InputRecognitionWindow.this) {
                    if (!stopRequested) {
                        startRecord();
                    }
                }
            }
        });

        // 设置弹出窗体的View
        this.setOutsideTouchable(false);
        this.setContentView(view);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体不获取焦点
        this.setFocusable(false);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        this.setBackgroundDrawable(dw);
        this.setAnimationStyle(R.style.AnimationPreview);

    }

    /**
     * Null is stored as well, after which results update no field and bufferText keeps its old
     * value.
     */
    public void setEdit(EditText edit) {
        LogUtil.d("InputRecognitionWindow -->EDIT :"+edit);
        mEdit = edit;
        if (mEdit != null) {
            bufferText = mEdit.getText().toString();

        }
    }

    /**
     * Plain dismiss() is not overridden in this class, so this is the dismissal path that also
     * stops recording.
     */
    public void mDdismiss() {
        LogUtil.d("mDdismiss");
        stopRecord();
        dismiss();
    }

    public void showPopWindow(View anchor,float xoff, float yoff) {
        if (isShowing()) {
            this.dismiss();
        } else {
            // Toggles like showAtLocaltion: it hides the window if it is showing, otherwise shows
            // it below the anchor with truncated int offsets.
            this.showAsDropDown(anchor, (int)xoff, (int)yoff, Gravity.BOTTOM);
        }
    }

    public void showAtLocaltion(View parent,int x,int y) {
        try {
            if (isShowing()) {
                this.dismiss();
            }else {
                this.showAtLocation(parent, Gravity.BOTTOM,x,y);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setOnDismissListener(OnDismissListener onDismissListener) {
        super.setOnDismissListener(onDismissListener);
        LogUtil.d("setOnDismissListener ");
    }

    @Override
    public void onWebSocketMessage(String message) {
        try {
            JSONObject jobj = new JSONObject(message.toString());
            jobj.getInt("status");
            try {
                JSONObject adaptive_obj = jobj.getJSONObject("adaptation_state");
                if (!adaptive_obj.isNull("value")) {
                    return;
                }
            } catch (Exception e) {

            }
            JSONObject result_obj = jobj.getJSONObject("result");
            org.json.JSONArray result_arr = result_obj.getJSONArray("hypotheses");
            JSONObject msg_obj = result_arr.getJSONObject(0);
            String result = msg_obj.getString("transcript").replace(".", "")
                    .replace(",", "").replace("<UNK>", "").replace("[SPK]", "")
                    .replace(" ", "");

            if (result_obj.getBoolean("final")) {
                jobj.getDouble("segment-start");
                // On a final message, the final transcript itself is appended, and no separator
                // is added. For example, partial "ab" followed by final "abc" adds "abc".
                recordMessage = recordMessage + result;
                LogUtil.d("result  : " + recordMessage);
                // Empty results and the fillers "嗯" and "那" still join recordMessage but do not
                // trigger a field update of their own.
                if (StringUtils.isNotEmpty(result) && !"嗯".equals(result) && !"那".equals(result)) {

                    ((Activity) mContext).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mEdit != null && StringUtils.isNotEmpty(recordMessage)) {
                                mEdit.setText(bufferText + recordMessage);
                                // Each setText resets the cursor, so it is moved back to the end
                                // of the text.
                                mEdit.setSelection(mEdit.getText().length());

                            }
                        }
                    });
                }

                // The partial is discarded because the final transcript replaces it.
                recordBuffer = "";// 刷新缓存，继续识别
            } else {
                // Example: bufferText "Hi", recordMessage "ab" and partial "c" show "Hiabc".
                recordBuffer = result;

                ((Activity) mContext).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mEdit != null) {
                            mEdit.setText(bufferText + recordMessage + recordBuffer);
                            mEdit.setSelection(mEdit.getText().length());
                        }
                    }
                });
            }
        } catch (Exception e) {
            LogUtil.e("  ", e);
        }

    }

    public void startRecord() {
        LogUtil.d("startRecord");
        try {
            RecorderUtil.getInstance(mContext).start(this, this);
            isRecording = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void stopRecord() {
        LogUtil.d("stopRecord");
        // Shares the constructor task's lock so that setting stopRequested and stopping cannot
        // interleave with the background start.
        synchronized (this) {
            stopRequested = true;
            RecorderUtil.getInstance(mContext).stop();
        }
        // Transcript state is cleared after stopping, while bufferText still holds the field's
        // original text.
        recordMessage = "";
        recordBuffer = "";
        if (isWebConnect) {
        }
        isRecording = false;
    }

    @Override
    public void onWebSocketConnect(boolean connected) {
        isWebConnect = connected;
    }

    @Override
    public void OnVideoDb(short[] bytesData) {
        LogUtil.d("OnVideoDb ");
        try {
            int[] data = new int[bytesData.length];
            for (int i = 0; i < bytesData.length; i++) {
                data[i] = Math.abs(bytesData[i]);
            }
            waveformView.UpdateWaveView(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
