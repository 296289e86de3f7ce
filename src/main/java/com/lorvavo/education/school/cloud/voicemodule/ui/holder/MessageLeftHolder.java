/*
 * Binds a MessageBean's text into a left-side message row. Unlike the right-side row it only
 * displays text, with no edit state or listeners.
 */
package com.lorvavo.education.school.cloud.voicemodule.ui.holder;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvavo.education.school.cloud.voicemodule.R;
import com.lorvavo.education.school.cloud.voicemodule.bean.MessageBean;
import com.lorvavo.education.school.cloud.voicemodule.databinding.VoiceItemMessageLeftBinding;

import me.drakeet.multitype.ItemViewBinder;

public class MessageLeftHolder extends ItemViewBinder<MessageBean, MessageLeftHolder.ViewHolder> {

    /** 上下文 */
    private Context mContext;

    public MessageLeftHolder(Context context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        // Inflates with the parent's context; attachToRoot is false because RecyclerView adds the
        // row itself.
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.voice_item_message_left, viewGroup, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull MessageBean item) {
        // The text is set only when both item and holder exist; otherwise the row keeps its
        // previous content.
        if (null != item && null != holder && holder instanceof ViewHolder) {
            holder.binding.tvMessage.setText(item.getText());
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public VoiceItemMessageLeftBinding binding;


        public ViewHolder(View v) {
            super(v);
            binding = DataBindingUtil.bind(v);
        }
    }
}
