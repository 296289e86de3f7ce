/*
 * A voice-input popup: the voice icon swaps the button row for the voice panel and starts
 * recording through RecorderUtil, with this window registered both as the websocket message
 * listener and as the audio-sample listener. Recognition results arrive as JSON in
 * onWebSocketMessage; partial transcripts are shown after bufferText in the bound EditText, and
 * accepted final transcripts are appended to bufferText. Audio samples arrive in OnVideoDb and are
 * turned into absolute amplitudes for the WaveformView. The arrow and OK buttons stop recording
 * and hide both panels, and registering a dismiss listener also stops recording.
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
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ys.jsst.pmis.commommodule.R;
import com.ys.jsst.pmis.commommodule.util.DisplayMetricsUtil;
import com.ys.jsst.pmis.commommodule.util.LogUtil;
import com.ys.jsst.pmis.commommodule.util.StringUtils;
import com.ys.jsst.pmis.commommodule.utils.RecorderManager;
import com.ys.jsst.pmis.commommodule.utils.RecorderUtil;
import com.ys.jsst.pmis.commommodule.utils.WebSocketUtil;
import com.ys.jsst.pmis.commommodule.view.WaveformView;

import org.json.JSONObject;

public class InputPopupWindow2 extends PopupWindow implements
        WebSocketUtil.OnWebSocketMessageListener,
        RecorderManager.OnVideoDbListener {

    private Context mContext;
    private View view;
    private ImageView ivVoice,ivArrowDown;
    private RelativeLayout rlytButton, rlytVoice;
    private TextView tvOk;
    private EditText mEdit;
    private WaveformView waveformView;
    private OnClickMessageListener listener;
    /**
     * Grows by the last partial of each finished segment plus a "，"; cleared by stopRecord.
     */
    private String recordMessage = "";
    /**
     * The latest partial transcript of the segment in progress; emptied when that segment turns
     * final.
     */
    private String recordBuffer = "";
    private boolean isRecording;
    /**
     * The field's text captured in setEdit plus every accepted final transcript; partials are
     * displayed after it.
     */
    private String bufferText;
    /**
     * The last connection state reported through onWebSocketConnect.
     */
    private boolean isWebConnect = false;

    public InputPopupWindow2(Context mContext,
             OnClickMessageListener listener) {
        this.listener = listener;
        this.mContext = mContext;
        view = LayoutInflater.from(mContext).inflate(
                R.layout.dialog_voice_input2, null);
        ivVoice =  view.findViewById(R.id.iv_voice);
        ivArrowDown =  view.findViewById(R.id.iv_arrow_down);
        waveformView = view.findViewById(R.id.spectrogram);
        rlytButton = view.findViewById(R.id.rlyt_button);
        rlytVoice = view.findViewById(R.id.rlyt_voice);
        tvOk = view.findViewById(R.id.tv_ok);

        ivVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (listener != null) {
                        LogUtil.d("onVoice ");
                        listener.onVoice();
                    }

                    // The voice panel is made visible before recording starts.
                    rlytButton.setVisibility(View.GONE);
                    rlytVoice.setVisibility(View.VISIBLE);
                    // startRecord catches its own exceptions, so a failed start leaves the voice
                    // panel showing.
                    startRecord();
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
                    // Recording stops before both panels are hidden; the window itself stays
                    // shown.
                    stopRecord();
                    rlytButton.setVisibility(View.GONE);
                    rlytVoice.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    LogUtil.d("onOk ");
                    // onOk runs before recording stops and the window is dismissed.
                    listener.onOk();
                }

                stopRecord();
                rlytButton.setVisibility(View.GONE);
                rlytVoice.setVisibility(View.GONE);
                dismiss();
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
     * A null argument is ignored, keeping the previous field and bufferText.
     */
    public void setEdit(EditText edit) {
        if (edit != null) {
            mEdit = edit;
            // A snapshot: each later update overwrites the whole field with bufferText plus
            // transcript, so text typed after this call is replaced.
            bufferText = mEdit.getText().toString();

        }
    }

    public void showPopWindow(View anchor, Context context) {
        if (isShowing()) {
            this.dismiss();
        } else {
            // The dp offsets are converted to pixels: 30dp to the right and, through the negative
            // yoff, 50dp up from the anchor.
            this.showAsDropDown(anchor, DisplayMetricsUtil.dip2px(context, 30), -DisplayMetricsUtil.dip2px(context, 50), Gravity.TOP);
        }
    }
    public void showPopWindow(View anchor,float xoff, float yoff) {
        if (isShowing()) {
            this.dismiss();
        } else {
            // The int casts truncate toward zero, so 12.9 becomes 12 and -3.7 becomes -3.
            this.showAsDropDown(anchor, (int)xoff, (int)yoff, Gravity.TOP);
        }
    }

    public void showAtLocaltion(View parent,int x,int y) {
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

    public interface OnClickMessageListener {
        void onVoice();
        void onDown();
        void onOk();
        void OnVideoDb(int[] bytesData);
    }
    /**
     * Registering a dismiss listener also stops any recording in progress, whether or not the
     * window is showing.
     */
    @Override
    public void setOnDismissListener(OnDismissListener onDismissListener) {
        super.setOnDismissListener(onDismissListener);
        stopRecord();
    }

    @Override
    public void onWebSocketMessage(String message) {
        try {
            JSONObject jobj = new JSONObject(message.toString());
            // The value is discarded; getInt throws when "status" is absent or not numeric, which
            // drops the message.
            jobj.getInt("status");
            try {
                // A message whose adaptation_state has a non-null "value" is skipped; if
                // adaptation_state is absent the exception is swallowed and parsing continues.
                JSONObject adaptive_obj = jobj.getJSONObject("adaptation_state");
                if (!adaptive_obj.isNull("value")) {
                    return;
                }
            } catch (Exception e) {

            }
            JSONObject result_obj = jobj.getJSONObject("result");
            org.json.JSONArray result_arr = result_obj.getJSONArray("hypotheses");
            // Only the first hypothesis is used.
            JSONObject msg_obj = result_arr.getJSONObject(0);
            // Removes periods, commas, "<UNK>", "[SPK]" and spaces; for example "ni hao, <UNK>."
            // becomes "nihao".
            String result = msg_obj.getString("transcript").replace(".", "")
                    .replace(",", "").replace("<UNK>", "").replace("[SPK]", "")
                    .replace(" ", "");

            if (result_obj.getBoolean("final")) {
                // Throws if "segment-start" is missing, so such a final message commits no text.
                jobj.getDouble("segment-start");
                // Empty results and the single fillers "嗯" and "那" are not added to the text.
                if (StringUtils.isNotEmpty(result) &&!"嗯".equals(result) &&!"那".equals(result)) {
                    LogUtil.d("result  : " + result);
                    // The message arrives off the UI thread, so the field update is posted with
                    // runOnUiThread, which needs mContext to be an Activity.
                    bufferText = bufferText+result;

                    ((Activity) mContext).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mEdit!=null) {
                                mEdit.setText(bufferText);
                            }
                        }
                    });
                }
                // Appends the previous partial (recordBuffer), not the final result, followed by a
                // "，".
                recordMessage = recordMessage + recordBuffer + "，";

                recordBuffer = "";// 刷新缓存，继续识别
            } else {
                // Each partial replaces the previous one. Example: bufferText "Hi" with partials
                // "a" then "ab" shows "Hia" and then "Hiab".
                recordBuffer = result;

                ((Activity) mContext).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mEdit!=null) {
                            mEdit.setText(bufferText + recordBuffer);
                        }
                    }
                });
            }
        } catch (Exception e) {
            LogUtil.e("  ", e);
        }

    }

    public void startRecord() {
        try {
            // This window is passed both as the message listener and as the sample listener.
            RecorderUtil.getInstance(mContext).start(this,this);
            isRecording = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Segment state is cleared but bufferText is kept, so committed text stays the base for the
     * next recording.
     */
    public void stopRecord() {
        RecorderUtil.getInstance(mContext).stop();
        recordMessage = "";
        recordBuffer = "";
        if (isWebConnect){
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
