package com.common.view;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.renvovan.CommandResultEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shown while a group command (create, dissolve, hand over ...) waits for the server's answer.
 * The answer arrives as a CommandResultEvent; the dialog then closes and hands the result to its
 * listener.
 */
public class CommandDialog extends DialogFragment {
    private OnCommandResultListener mListener;

    public static CommandDialog newCommandDialog() {
        CommandDialog dialog = new CommandDialog();
        dialog.setCancelable(false);
        return dialog;
    }

    public void setListener(OnCommandResultListener listener) {
        mListener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        int pad = (int) (20 * inflater.getContext().getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setPadding(pad, pad, pad, pad);
        root.addView(new ProgressBar(inflater.getContext()));
        TextView text = new TextView(inflater.getContext());
        text.setText("处理中...");
        text.setTextColor(Color.DKGRAY);
        root.addView(text);
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommandResult(CommandResultEvent event) {
        dismissAllowingStateLoss();
        if (mListener != null) {
            mListener.onResult(event.isResult());
            mListener = null;
        }
    }

    public interface OnCommandResultListener {
        void onResult(boolean result);
    }
}
