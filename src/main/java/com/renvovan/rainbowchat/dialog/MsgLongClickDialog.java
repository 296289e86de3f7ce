/*
 * Long-press menu for a chat message offering copy, delete, recall and forward rows. The
 * constructor flags decide in initViews which rows are hidden. A tap is mapped from the view id to
 * one of the TYPE_ codes and handed to the registered listener, and the dialog then closes itself.
 */
package com.renvovan.rainbowchat.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.eva.android.widget.alert.BaseDialog;
import com.renvovan.rainbowchat.R;

public class MsgLongClickDialog extends BaseDialog implements View.OnClickListener {

    //type
    public static final int TYPE_COPY = 1;
    public static final int TYPE_DELETE = 2;
    public static final int TYPE_ROLLBACK = 3;
    public static final int TYPE_SEND_TO_OTHER = 4;

    /**
     * All four default to true, but the only constructor overwrites every flag, so these defaults
     * never take effect.
     */
    private boolean showCopy = true, showDelete = true, showRollback = true, showSendToOther = true;
    private TextView tvCopy, tvDelete, tvRollback, tvSendToOther;

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int type);
    }

    public MsgLongClickDialog(Context context, boolean showCopy, boolean showDelete, boolean showRollback, boolean showSendToOther) {
        super(context);
        this.showCopy = showCopy;
        this.showDelete = showDelete;
        this.showRollback = showRollback;
        this.showSendToOther = showSendToOther;
    }

    @Override
    public int getDialogLayout() {
        return R.layout.dialog_msg_long_click;
    }

    @Override
    public void initViews() {
        tvCopy = (TextView) findViewById(R.id.tv_copy);
        tvDelete = (TextView) findViewById(R.id.tv_delete);
        tvRollback = (TextView) findViewById(R.id.tv_rollback);
        tvSendToOther = (TextView) findViewById(R.id.tv_send_to_other);
        tvCopy.setOnClickListener(this);
        tvDelete.setOnClickListener(this);
        tvRollback.setOnClickListener(this);
        tvSendToOther.setOnClickListener(this);

        // Copy, recall and forward each hide a paired view (v_copy, v_rollback, v_send_to_other)
        // together with the row; delete hides only its own row.
        if (!showCopy) {
            tvCopy.setVisibility(View.GONE);
            findViewById(R.id.v_copy).setVisibility(View.GONE);
        }
        if (!showRollback) {
            tvRollback.setVisibility(View.GONE);
            findViewById(R.id.v_rollback).setVisibility(View.GONE);
        }
        if (!showSendToOther) {
            tvSendToOther.setVisibility(View.GONE);
            findViewById(R.id.v_send_to_other).setVisibility(View.GONE);
        }
        if (!showDelete) {
            tvDelete.setVisibility(View.GONE);
        }

    }

    @Override
    public void bindListener() {

    }

    @Override
    public void onClick(View v) {
        // With no listener set, a tap does nothing at all, not even closing the menu.
        if (onItemClickListener != null) {
            int id = v.getId();
            // Ids not matched here still reach cancel below, so any click routed to this handler
            // closes the menu.
            if (id == R.id.tv_copy) {
                onItemClickListener.onItemClick(TYPE_COPY);
            } else if (id == R.id.tv_delete) {
                onItemClickListener.onItemClick(TYPE_DELETE);
            } else if (id == R.id.tv_rollback) {
                onItemClickListener.onItemClick(TYPE_ROLLBACK);
            } else if (id == R.id.tv_send_to_other) {
                onItemClickListener.onItemClick(TYPE_SEND_TO_OTHER);
            }
            // Runs after the listener returns, so the menu closes after a single choice.
            cancel();
        }
    }

    /**
     * May be set after the dialog is shown, since onClick reads the field only when a tap happens.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
