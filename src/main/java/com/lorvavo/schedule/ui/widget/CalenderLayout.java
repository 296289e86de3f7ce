/*
 * Wraps an inflated calendar layout in a LinearLayout so it can be placed as one widget. Every
 * constructor runs the same two steps in order: inflate and attach the child views, then register
 * a listener on the CalenderView. The listener step needs mCalender, which only the inflate step
 * sets.
 */
package com.lorvavo.schedule.ui.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.lorvavo.schedule.R;

public class CalenderLayout extends LinearLayout {
    private View mView;
    private CalenderView mCalender;
    private RelativeLayout RlCalender;

    public CalenderLayout(Context context) {
        super(context);
        initView(context);
        initEvent();
    }

    public CalenderLayout(Context context,  @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        initEvent();
    }

    public CalenderLayout(Context context,  @Nullable AttributeSet attrs,int defStyleAttr){
        super(context, attrs ,defStyleAttr);
        initView(context);
        initEvent();
    }

    private void initView(Context context) {
        mView = LayoutInflater.from(context).inflate(R.layout.sch_layout_calender,null);
        RlCalender = (RelativeLayout) mView.findViewById(R.id.rl_calender);
        mCalender = (CalenderView)mView.findViewById(R.id.calender);

        // Because the inflate passes no parent, the root's own XML layout params are dropped, and
        // these full-width, content-height params replace them.
        addView(mView,LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    private void initEvent(){
        mCalender.setOnMessageListener(new CalenderView.OnMessageListener(){

            @Override
            public void onMessage(int mheight,float dy) {
            }
        });
    }
}
