/*
 * Shows a full-width dialog along the bottom edge with filter choices for a task list, and reports
 * the chosen filter as an int. initView looks up the four options and initEvent wires them, so
 * initView must run first. onClick sends 0 for all, 1 for leave and 2 for business travel to the
 * listener given at construction. Cancel sends nothing, and every tap then dismisses the dialog.
 */
package com.lorvavo.education.school.cloud.homepage.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.lorvavo.education.school.cloud.homepage.R;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.base.BaseDialog;

public class ScreenDialog extends BaseDialog implements View.OnClickListener {

    private Context mContext;
    private TextView mAll, mLeave, mTravel, mCancle;
    /**
     * May be null; each send is guarded, so with a null listener the options only close the
     * dialog.
     */
    private final OnAgencyTaskListener mListener;

    public ScreenDialog(Context context, OnAgencyTaskListener listener) {
        super(context, R.style.CustomDialog);
        this.mContext = context;
        this.mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // MATCH_PARENT width combined with BOTTOM gravity gives a sheet across the bottom edge.
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.BOTTOM);
        setOwnerActivity((Activity) mContext);

    }

    @Override
    protected void onInitAttribute(BaseAttribute attr) {
        attr.mLayoutId = R.layout.home_page_dialog_home_page_screen;
    }

    @Override
    protected void initView() {
        mAll = (TextView) findViewById(R.id.agency_task_all);
        mLeave = (TextView) findViewById(R.id.agency_task_leave);
        mTravel = (TextView) findViewById(R.id.agency_task_business_travel);
        mCancle = (TextView) findViewById(R.id.agency_task_cancle);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {
        mAll.setOnClickListener(this);
        mLeave.setOnClickListener(this);
        mTravel.setOnClickListener(this);
        mCancle.setOnClickListener(this);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        dialog.dismiss();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Filters 1 and 2 are the same numbers that TaskAdapter labels as leave and business trip
        // in app_type.
        if (id == R.id.agency_task_all) {
            if (mListener != null) {
                mListener.onClick(0);
            }
        } else if (id == R.id.agency_task_leave) {
            if (mListener != null) {
                mListener.onClick(1);
            }
        } else if (id == R.id.agency_task_business_travel) {
            if (mListener != null) {
                mListener.onClick(2);
            }
        } else if (id == R.id.agency_task_cancle) {
        }
        // Runs for every id, including cancel.
        dismiss();
    }

    /**
     * filter is 0, 1 or 2, as sent by onClick.
     */
    public interface OnAgencyTaskListener {
        void onClick(int filter);
    }
}
