/*
 * Offers a full-screen wheel popup for choosing one entry from a list, plus static helpers that
 * open date, time or day-and-hour pickers. The constructor inflates the layout into an inner
 * PopupWindow and wires it up. Confirm dismisses the popup and reports the wheel index, Cancel
 * dismisses it, and a tap above the container dismisses it too. showPopupWindow toggles that inner
 * window. Each alertTimerPicker overload hides the soft keyboard, so its context must be an
 * Activity. It sets up a picker, then passes the chosen value to the callback as a string,
 * formatted with the caller's pattern where a Date is returned.
 */
package com.ys.jsst.pmis.commommodule.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dorsabex.pickerview.DiffTimePickerView;
import com.dorsabex.pickerview.TimePickerView;
import com.dorsabex.pickerview.adapter.ArrayWheelAdapter;
import com.dorsabex.pickerview.lib.WheelView;
import com.ys.jsst.pmis.commommodule.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class SelectTimePopuWindowUtil extends PopupWindow {

    /**
     * The window actually shown and dismissed is this inner field, not the outer PopupWindow
     * object.
     */
    private PopupWindow popupWindow;
    private View view;

    /**
     * Leaves popupWindow unset, so showPopupWindow needs the constructor that takes a list to have
     * run.
     */
    public SelectTimePopuWindowUtil() {
    }

    public interface TimerPickerCallBack {
        /**
         * Gets the picked time already turned into text.
         */
        void onTimeSelect(String data);
    }

    public interface OnWheelViewClick {
        /**
         * The position is the wheel's current index into the list given to the constructor.
         */
        void onClick(View view, int postion);
    }

    public SelectTimePopuWindowUtil(Context context, ArrayList<?> dataList,
                                    final OnWheelViewClick click) {
        popupWindow = new PopupWindow();
        LayoutInflater inflater = LayoutInflater.from(context);
        view = inflater.inflate(R.layout.pop_up_box_select_time, null);
        TextView tv_confirm = (TextView) view.findViewById(R.id.btnSubmit);
        final WheelView wv_option = (WheelView) view.findViewById(R.id.wv_option);
        // Wheel entries come from dataList as given, and the wheel stops at both ends rather than
        // wrapping.
        wv_option.setAdapter(new ArrayWheelAdapter(dataList));
        wv_option.setCyclic(false);
        wv_option.setTextSize(14);
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // The popup is dismissed before the callback, so the callback sees it already
                // closed.
                click.onClick(v, wv_option.getCurrentItem());
            }
        });
        view.findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The container's top edge, in this view's coordinates, divides the dismiss area
                // above it from the picker content below.
                int height = view.findViewById(R.id.ll_container).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // 只有当点击区域属于取消范围才取消dialog
                    if (y < height) {
                        popupWindow.dismiss();
                    }
                }
                // Returning true consumes every touch on the root view, including those that do
                // not dismiss.
                return true;
            }
        });
        popupWindow.setContentView(view);
        // 设置弹出窗体可点击
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // 设置弹出窗体的宽
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

    }

    public void showPopupWindow(View view) {
        if (!popupWindow.isShowing()) {
            // Shown centred over the window of the given anchor view.
            popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        } else {
            popupWindow.dismiss();
        }
    }


    /**
     * @param context
     * @param title
     * @param time     需要的是 毫秒值
     * @param type
     * @param pattern
     * @param callBack
     */
    public static void alertTimerPicker(Context context, String title, long time, TimePickerView.Type type,
                                        final String pattern, final TimerPickerCallBack callBack) {
        TimePickerView pvTime = new TimePickerView(context, type);
        // The cast throws ClassCastException if the context is not an Activity.
        InputMethodUtil.hideSoftInput((Activity) context);
        pvTime.setTitle(title);
        // time is in milliseconds since the epoch and is wrapped in a Date to preselect the
        // wheels.
        pvTime.setTime(new Date(time));
        pvTime.setCyclic(false);
        pvTime.setCancelable(true);
        //时间选择后回调
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date) {
                // A new formatter with the caller's pattern is made for each selection, so "HH:mm"
                // returns just hour and minute.
                SimpleDateFormat sdf = new SimpleDateFormat(pattern);
                callBack.onTimeSelect(sdf.format(date));
            }
        });
        pvTime.setTextSize(16f);
        pvTime.show();
    }

    public static void alertTimerPicker(Context context, String title, TimePickerView.Type type,
                                        final String pattern, final TimerPickerCallBack callBack) {
        TimePickerView pvTime = new TimePickerView(context, type);
        InputMethodUtil.hideSoftInput((Activity) context);
        pvTime.setTitle(title);
        // Preselects the current moment.
        pvTime.setTime(new Date());
        pvTime.setCyclic(false);
        pvTime.setCancelable(true);
        //时间选择后回调
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date) {
                SimpleDateFormat sdf = new SimpleDateFormat(pattern);
                callBack.onTimeSelect(sdf.format(date));
            }
        });
        pvTime.setTextSize(16f);
        pvTime.show();
    }

    public static void alertTimerPicker(Context context, String title, TimePickerView.Type type,
                                        final String pattern, final Date time, final TimerPickerCallBack callBack) {
        TimePickerView pvTime = new TimePickerView(context, type);
        InputMethodUtil.hideSoftInput((Activity) context);
        pvTime.setTitle(title);
        // The caller's Date is used as given for the starting selection.
        pvTime.setTime(time);
        pvTime.setCyclic(false);
        pvTime.setCancelable(true);
        //时间选择后回调
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date) {
                SimpleDateFormat sdf = new SimpleDateFormat(pattern);
                callBack.onTimeSelect(sdf.format(date));
            }
        });
        pvTime.setTextSize(16f);
        pvTime.show();
    }

    /**
     * 天数与小时选择器
     * @param context  上下文
     * @param title   title
     * @param day
     * @param hours
     * @param callBack  回调
     */
    public static void alertTimerPicker(Context context, String title, int day, int hours, final TimerPickerCallBack callBack) {
        final DiffTimePickerView pvTime = new DiffTimePickerView(context);
        InputMethodUtil.hideSoftInput((Activity) context);
        // The wheels start at the given day and hour counts, and the picker returns its own
        // string, which is logged and passed on unchanged.
        pvTime.setTime(day, hours);
        pvTime.setCyclic(false);
        pvTime.setTitle(title);
        pvTime.setCancelable(true);
        //时间选择后回调
        pvTime.setOnTimeSelectListener(new DiffTimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(String date) {
                LogUtil.d("SelectTimePopuWindowUti",date);
                callBack.onTimeSelect(date);
            }
        });
        pvTime.setTextSize(16f);
        pvTime.show();
    }

    /**
     * 设置时间选择器的默认选中的Item
     * @param context
     * @param type
     * @param data
     * @param pattern
     * @param callBack
     */
    public static void alertTimerPicker(Context context, TimePickerView.Type type,String data,
                                        final String pattern, final TimerPickerCallBack callBack){
        TimePickerView pvTime = new TimePickerView(context, type);
        InputMethodUtil.hideSoftInput((Activity) context);
        //控制时间范围
        Calendar calendar = Calendar.getInstance();
        // With a current year Y, the selectable years run from Y - 100 to Y.
        pvTime.setRange(calendar.get(Calendar.YEAR)-100, calendar.get(Calendar.YEAR));//要在setTime 之前才有效果哦
        // The data string is turned into a Date by DateTimeUtils.getDate to set the starting
        // selection.
        pvTime.setTime(DateTimeUtils.getDate(data));
        pvTime.setCyclic(false);
        pvTime.setCancelable(true);
        //时间选择后回调
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date) {
                SimpleDateFormat sdf = new SimpleDateFormat(pattern);
                callBack.onTimeSelect(sdf.format(date));
            }
        });
        pvTime.setTextSize(16f);
        pvTime.show();
    }

    public interface onItemClickListener {
        void onClick(View view, int position);
    }
}
