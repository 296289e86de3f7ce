/*
 * Binds an input box for approval advice and keeps its latest text for the caller to read through
 * getAdvices. Each bind caps input at 200 characters and attaches one shared TextWatcher that
 * copies the box text into the advices field. It also wires the voice icon to start speech
 * recognition that writes into that same box.
 */
package com.lorvavo.education.school.cloud.applicationmodule.approval.ui.holder;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.lorvavo.education.school.cloud.applicationmodule.R;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.ItemDetailWriteAdvicesBinding;
import com.ys.jsst.pmis.commommodule.base.MyBaseHolder;
import com.ys.jsst.pmis.commommodule.utils.EditTextUtil;
import com.ys.jsst.pmis.commommodule.utils.VoiceUtil;

public class DetailWriteAdviceHolder extends MyBaseHolder<Integer, ItemDetailWriteAdvicesBinding> {

    private Activity context;
    private String advices = "";
    private View voiceHandlePosView;
    private TextWatcher adviceWatcher;

    public DetailWriteAdviceHolder(Activity context, View voiceHandlePosView) {
        super(context);
        this.context = context;
        this.voiceHandlePosView = voiceHandlePosView;
    }


    @Override
    protected int itemResId() {
        return R.layout.item_detail_write_advices;
    }

    @Override
    protected void onBindViewHolder1(@NonNull MyBaseHolder<Integer, ItemDetailWriteAdvicesBinding>.ViewHolder<ItemDetailWriteAdvicesBinding> holder, @NonNull Integer item) {
        //限制字数
        EditTextUtil.setEtInputLimit(holder.getBinding().etExplanation, 200);

        // One watcher is kept on the box across binds. It overwrites advices with the full current
        // text.
        if (adviceWatcher == null) adviceWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                advices = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        // Removing before adding keeps a single registration when the same EditText is bound
        // again; adding alone would stack repeated calls of the same watcher.
        holder.getBinding().etExplanation.removeTextChangedListener(adviceWatcher);
        holder.getBinding().etExplanation.addTextChangedListener(adviceWatcher);

        // The EditText travels as a tag on the voice icon, so the click handler reaches the box
        // belonging to that icon's row.
        holder.getBinding().ivVoice.setTag(R.string.tag_forposition,holder.getBinding().etExplanation);
        //语音转文字
        holder.getBinding().ivVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EditText voiceTextView= (EditText) view.getTag(R.string.tag_forposition);
                // VoiceUtil receives the activity, the position view given to the constructor, the
                // target EditText and the value 100.
                VoiceUtil.getInstance().justShowtRecognitionView(context,voiceHandlePosView,voiceTextView,100);
            }
        });
    }

    /**
     * Returns the text last copied by the watcher, or "" if the box has not changed since the
     * holder was created.
     */
    public String getAdvices() {
        return advices;
    }
}
