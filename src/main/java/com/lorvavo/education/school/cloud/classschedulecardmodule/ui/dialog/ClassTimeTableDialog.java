/*
 * A dialog showing the details of one timetable cell: subject, weekday with period, time, teacher
 * and location. The constructor stores the cell and the three strings it is given. onInitAttribute
 * gives BaseDialog the layout and the enter and exit animations. onCreate makes the window wrap
 * its content, centers it, and lets a tap outside or the back key close it. initView then finds
 * the five text views and fills them from the stored values.
 */
package com.lorvavo.education.school.cloud.classschedulecardmodule.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.lorvavo.education.school.cloud.classschedulecardmodule.R;
import com.lorvavo.education.school.cloud.classschedulecardmodule.bean.Cell;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.base.BaseDialog;

public class ClassTimeTableDialog extends BaseDialog {

    /**
     * Kept so onCreate can register it as the dialog's owner Activity.
     */
    private final Context mContext;
    private final Cell mCell;
    private TextView mSubiect;
    private TextView mWeek_jie;
    private TextView mTimeTv;
    private TextView mTeacher_name;
    private TextView mLocation;
    private final String mWeekName;
    private final String mJie;
    private final String mTime;

    public ClassTimeTableDialog(Context context, Cell cell, String weekName, String jie, String time) {
        super(context, R.style.CustomDialog);
        mContext = context;
        mCell = cell;
        mWeekName = weekName;
        mJie = jie;
        mTime = time;
    }

    @Override
    protected void onInitAttribute(BaseAttribute attribute) {
        attribute.mLayoutId = R.layout.class_dialog_classtime_table;
        attribute.mEnterAnimId = R.anim.dialog_down_in;
        attribute.mExitAnimId = R.anim.dialog_down_out;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        Window dialogWindow = getWindow();
        // The window is shrunk to wrap its content rather than keep the theme's size; the gravity
        // set below then centers it.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);

        dialogWindow.setGravity(Gravity.CENTER);
        // The cast throws ClassCastException unless the dialog was built with an Activity context,
        // so a Service or Application context cannot be passed in.
        setOwnerActivity((Activity) mContext);//赋予上下文

    }

    @Override
    protected void initView() {

        mSubiect = (TextView) findViewById(R.id.subject);
        mWeek_jie = (TextView) findViewById(R.id.week_jie);
        mTimeTv = (TextView) findViewById(R.id.time);
        mTeacher_name = (TextView) findViewById(R.id.teacher_name);
        mLocation = (TextView) findViewById(R.id.location);

        mSubiect.setText(mCell.getClasss());
        // Weekday and period are joined by two spaces, e.g. "Mon" and "P1" give "Mon  P1".
        mWeek_jie.setText(mWeekName + "  " + mJie);
        mTimeTv.setText(mTime);
        mTeacher_name.setText(mCell.getTeacher_name());
        mLocation.setText("203室");

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void onDismiss(DialogInterface dialog) {

    }
}
