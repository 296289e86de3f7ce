/*
 * Binds the user's messages into right-side rows whose text field can be edited when the hosting
 * VoiceActivity allows it. Each bind asks VoiceActivity.ishandleEdit() whether to enable the
 * field. The editor-action listener hides the soft keyboard and, on Done, passes the field's
 * current text to VoiceActivity.handleEditText. The constructor's context must be that activity:
 * any other context makes the casts throw, so the enabled state is left unchanged and Done submits
 * nothing.
 */
package com.lorvavo.education.school.cloud.voicemodule.ui.holder;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.lorvavo.education.school.cloud.voicemodule.R;
import com.lorvavo.education.school.cloud.voicemodule.bean.MessageBean;
import com.lorvavo.education.school.cloud.voicemodule.databinding.VoiceItemMessageRightBinding;
import com.lorvavo.education.school.cloud.voicemodule.ui.activity.VoiceActivity;
import com.ys.jsst.pmis.commommodule.util.InputMethodUtil;
import com.ys.jsst.pmis.commommodule.util.LogUtil;

import me.drakeet.multitype.ItemViewBinder;

public class MessageRightHolder extends ItemViewBinder<MessageBean, MessageRightHolder.ViewHolder> {

    /** 上下文 */
    private Context mContext;

    public MessageRightHolder(Context context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.voice_item_message_right, viewGroup, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull MessageBean item) {
        if (null != item && null != holder && holder instanceof ViewHolder) {
            holder.binding.tvMessage.setText(item.getText());
            try {
                // Logs the edit flag on every bind.
                LogUtil.d("((VoiceActivity)mContext).ishandleEdit() : " + ((VoiceActivity)mContext).ishandleEdit());
                // Both branches set the state so that a recycled row does not keep the enabled
                // state of the message it showed before.
                if (((VoiceActivity)mContext).ishandleEdit()) {
                    holder.binding.tvMessage.setEnabled(true);
                } else {
                    holder.binding.tvMessage.setEnabled(false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            holder.binding.tvMessage.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            // Setting this listener replaces the previous one, so a recycled row submits text from
            // its current holder.
            holder.binding.tvMessage.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    try {
                        // The keyboard is hidden on any editor action, before it is known whether
                        // the action is Done.
                        InputMethodUtil.hideSoftInput(holder.binding.tvMessage);
                        if (null != event) {
                            // When a key event is present, only ACTION_DOWN counts, so the
                            // matching key-up does not submit a second time.
                            if(actionId == EditorInfo.IME_ACTION_DONE && event.getAction() == KeyEvent.ACTION_DOWN){//回车键响应
                                ((VoiceActivity)mContext).handleEditText(holder.binding.tvMessage.getText().toString());
                                return true;
                            }
                        } else {
                            // Soft keyboards usually report Done with no key event, so the action
                            // id alone decides here.
                            if (actionId == EditorInfo.IME_ACTION_DONE) {
                                ((VoiceActivity)mContext).handleEditText(holder.binding.tvMessage.getText().toString());
                                // Returning true marks the action as handled; false lets the
                                // system apply its default handling.
                                return true;
                            }
                        }
                        // Reached only for actions other than Done, or for key events that are not
                        // key-down.
                        LogUtil.d("点击了软键盘 : " + actionId);;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return false;
                }
            });
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public VoiceItemMessageRightBinding binding;

        public ViewHolder(View v) {
            super(v);
            binding = DataBindingUtil.bind(v);
        }
    }

}
