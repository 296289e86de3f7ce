/*
 * Helps application screens fill TextViews from bottom list dialogs, date and time pickers, a
 * day/hour/minute wheel popup and an album image picker. The time pickers share mStartTime and
 * mEndTime: picker callbacks, addTime and snycTimeValue write them, and the callbacks read both
 * back to check their order and to fill a duration view. Callbacks decide whether a pick is a
 * start or an end by the picked view's id, tv_start_time or tv_end_time. The type dialogs store
 * the chosen value in mType for getType. selectImage, updateData and removeItemImg keep
 * mAlbumFiles, mList and mImages at the same positions, and the image adapter is given mImages.
 */
package com.lorvavo.education.school.cloud.applicationmodule.apply.ui.view;

import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.ArrayRes;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.bean.DicValueBean;
import com.dorsabex.pickerview.TimePickerView;
import com.dorsabex.pickerview.adapter.ArrayWheelAdapter;
import com.dorsabex.pickerview.adapter.NumericWheelAdapter;
import com.dorsabex.pickerview.lib.WheelView;
import com.melberel.Action;
import com.melberel.Album;
import com.melberel.AlbumFile;
import com.melberel.api.widget.Widget;
import com.lorvavo.education.school.cloud.applicationmodule.R;
import com.lorvavo.education.school.cloud.applicationmodule.apply.ui.adapter.GridImageAdapter;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.util.ResUtils;
import com.ys.jsst.pmis.commommodule.ui.dialog.BottomListDialog;
import com.ys.jsst.pmis.commommodule.ui.dialog.BottomTypeListDialog;
import com.ys.jsst.pmis.commommodule.ui.widget.NineGridView.Image;
import com.ys.jsst.pmis.commommodule.util.DateTimeUtils;
import com.ys.jsst.pmis.commommodule.util.LogUtil;
import com.ys.jsst.pmis.commommodule.util.ScreenUtils;
import com.ys.jsst.pmis.commommodule.util.SelectTimePopuWindowUtil;
import com.ys.jsst.pmis.commommodule.util.StringUtils;
import com.ys.jsst.pmis.commommodule.util.ToastUtil;
import com.zyyoona7.lib.EasyPopup;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ApplyLogicHelper {
    /**
     * Every dialog, popup and picker is built with this context, except showTimeDestroyDialog,
     * which takes its own.
     */
    private Context mContext;
    /**
     * Both times are kept as the strings the picker returned. Null or empty means that side is
     * unset, and the two are compared only when both are set.
     */
    private String mStartTime;
    private String mEndTime;
    /**
     * Holds the last album result and is passed back as the checked list, so earlier picks stay
     * ticked when the album reopens. It is null until the first result arrives.
     */
    private ArrayList<AlbumFile> mAlbumFiles;
    /**
     * Holds the file paths in the same order as mAlbumFiles.
     */
    private List<String> mList = new ArrayList<>();
    /**
     * Holds the images the adapter shows. updateData rebuilds it from mList, and setImages can
     * append to it.
     */
    private List<Image> mImages = new ArrayList<>();
    /**
     * Holds the last chosen type. Its meaning depends on which dialog set it: a one-based
     * position, a dictionary key or a type tag.
     */
    private int mType;
    /**
     * The default pattern passed to the picker. Stored times come from strings in this pattern
     * when a caller does not pass another one.
     */
    private static final String FORMAT_TIME = "yyyy-MM-dd HH:mm";

    public ApplyLogicHelper(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Loads the string array resource and hands it to the array overload. If the array is null, no
     * dialog opens.
     */
    public <T extends TextView> void showTypeDialog(final T textView, @StringRes int titleId, @ArrayRes int arrayID) {
        final String[] menuItems = ResUtils.getStringArrays(mContext, arrayID);
        showTypeDialog(textView, titleId, menuItems);
    }


    public <T extends TextView> void showTypeDialog(final T textView, @StringRes int titleId, final String[] menuItems) {
        // With a null list nothing is shown and mType keeps its old value.
        if (menuItems != null) {
            final BottomListDialog bottomListDialog = new BottomListDialog(mContext, menuItems, null);
            bottomListDialog.title(ResUtils.getString(mContext, titleId));
            bottomListDialog.setOnBottomItemClickListener(new BottomListDialog.OnBottomItemClickListener() {
                @Override
                public void onSelect(int position, String itemName) {
                    textView.setText(itemName);
                    // Stores the position as one-based: the first item (position 0) gives mType 1,
                    // the third gives 3.
                    mType = position + 1;
                    bottomListDialog.dismiss();
                }
            });
            bottomListDialog.show();
        }
    }


    /**
     * Lists the dictionary values by name, and on a pick stores that entry's key instead of its
     * position.
     */
    public <T extends TextView> void showTypeDialog(final T textView, @StringRes int titleId, final List<DicValueBean.DataBean> menuItems) {
        if (menuItems != null) {
            final int size = menuItems.size();
            String[] names = new String[size];
            for (int i = 0; i < size; i++) {
                // Names are built in list order, so the dialog position indexes straight back into
                // menuItems.
                names[i] = menuItems.get(i).getDicValue();
            }
            final BottomListDialog bottomListDialog = new BottomListDialog(mContext, names, null);
            bottomListDialog.title(ResUtils.getString(mContext, titleId));
            bottomListDialog.setOnBottomItemClickListener(new BottomListDialog.OnBottomItemClickListener() {
                @Override
                public void onSelect(int position, String itemName) {
                    textView.setText(itemName);
                    // Looks up the picked entry by position and stores its dictionary key, which
                    // need not equal position + 1.
                    mType = menuItems.get(position).getDicKey();
                    bottomListDialog.dismiss();
                }
            });
            bottomListDialog.show();
        }
    }


    /**
     * Writes the picked type's title into textView and stores its tag in mType. recordView gets a
     * hint that depends on that tag.
     */
    public void showSalesLeaveTypeDialog(final TextView textView, final TextView recordView, @StringRes int titleId, ArrayList<BottomTypeListDialog.Type> menuItems) {
        final BottomTypeListDialog bottomListDialog = new BottomTypeListDialog(mContext, menuItems, null);
        bottomListDialog.title(ResUtils.getString(mContext, titleId));
        bottomListDialog.setOnBottomItemClickListener(new BottomTypeListDialog.OnBottomItemClickListener() {
            @Override
            public void onSelect(int position, BottomTypeListDialog.Type type) {
                textView.setText(type.getTitle());
                // The tag is read as an int, so each Type given to this dialog needs a numeric
                // tag.
                mType = (int) type.getTag();
                // Tags 1 and 4 get the same hint. Any tag outside 1 to 4 leaves recordView's hint
                // as it was.
                switch (mType) {
                    case 1:
                    case 4:
                        recordView.setHint("请选择请假记录");
                        break;
                    case 2:
                        recordView.setHint("请选择出差记录");
                        break;
                    case 3:
                        recordView.setHint("请选择外出记录");
                        break;
                }
                bottomListDialog.dismiss();
            }
        });
        bottomListDialog.show();
    }

    /**
     * Starts the picker at the current time and goes to the start/end overload with FORMAT_TIME
     * and the full date-time picker.
     */
    public <T extends TextView, B extends TextView> void showTimeDialog(final T textView, final T otherTimeView, final B durationView, String title) {
        showTimeDialog(textView, otherTimeView, durationView, title, System.currentTimeMillis());
    }

    /**
     * The null second argument selects the single-view overload with a format, so no duration is
     * written.
     */
    public void showTimeDialog(TextView textView, String title) {
        showTimeDialog(textView,null, FORMAT_TIME,title, System.currentTimeMillis());
    }


    /**
     * The null is cast to TextView so the call resolves to the overload with both an other-time
     * view and a duration view, not the one taking a format string.
     */
    public void showTimeDialog(TextView textView, TextView otherTimeView, String title) {
        showTimeDialog(textView, otherTimeView, (TextView) null, title, System.currentTimeMillis());
    }


    /**
     * Single-view variant with a caller-chosen initial time and FORMAT_TIME as the format.
     */
    public <T extends TextView, B extends TextView> void showTimeDialog(final T textView, final B tvShowTime, String title, long currentTime) {
        showTimeDialog(textView,tvShowTime, FORMAT_TIME,title, currentTime);
    }

    /**
     * Lets a caller seed both stored times, so the next pick is compared against them rather than
     * against whatever was left before.
     */
    public void snycTimeValue(String mStartTime,String mEndTime){
        this.mStartTime = mStartTime;
        this.mEndTime = mEndTime;
    }


    /**
     * The picked string is shown in textView and stored by the view's id. When both times are set,
     * an order the check rejects brings up an alert and clears only the side just picked.
     * Otherwise the duration view, if any, gets the text from DateTimeUtils.getDistanceTime.
     */
    public <T extends TextView, B extends TextView> void showTimeDialog(final T textView, final B durationView, final String format, String title, long currentTime, TimePickerView.Type type) {
        SelectTimePopuWindowUtil.alertTimerPicker(mContext, title,type, format, new Date(currentTime), new SelectTimePopuWindowUtil.TimerPickerCallBack() {
            @Override
            public void onTimeSelect(String date) {
                try {


                    textView.setText(date );
                    int id = textView.getId();


                    // A view with any other id still shows the date but changes neither stored
                    // time. The check below then runs on the values already stored.
                    if (id == R.id.tv_start_time) {
                        mStartTime = date;
                    } else if (id == R.id.tv_end_time) {
                        mEndTime = date;
                    }


                    LogUtil.d("showTimeDialog-- >mStartTime  : " + mStartTime + "  mEndTime : " + mEndTime + "  date : " + date);

                    if (!TextUtils.isEmpty(mStartTime) && !TextUtils.isEmpty(mEndTime)) {
                        // When isDateOneBigger(start, end) is true, the order counts as wrong and
                        // the just-picked side is rejected.
                        if (DateTimeUtils.isDateOneBigger(mStartTime, mEndTime)) {
                            new AlertDialog.Builder(mContext)
                                    .setMessage(ResUtils.getString(mContext, R.string.end_time_must_be_greater_than_the_current_time))
                                    .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            dialogInterface.dismiss();
                                        }
                                    }).create().show();
                            // Only the view and stored value of the side just picked are cleared,
                            // so the other side's valid value survives for the next attempt.
                            textView.setText("");
                            if (id == R.id.tv_start_time) {
                                mStartTime = null;
                            } else if (id == R.id.tv_end_time) {
                                mEndTime = null;
                            }
                        } else {
                            if (durationView != null) {
                                durationView.setText(DateTimeUtils.getDistanceTime(mStartTime, mEndTime));
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * textView is the field just picked. otherTimeView is the opposite start/end field, and
     * durationView shows the duration. A start later than the stored end keeps the new start and
     * clears the end and the duration. An end earlier than the stored start shows the alert and
     * clears that end and the duration.
     */
    public <T extends TextView, B extends TextView> void showTimeDialog(final T textView, final T otherTimeView, final B durationView, final String format, String title, long currentTime, TimePickerView.Type type) {
        SelectTimePopuWindowUtil.alertTimerPicker(mContext, title, type, format, new Date(currentTime), new SelectTimePopuWindowUtil.TimerPickerCallBack() {
            @Override
            public void onTimeSelect(String date) {
                try {
                    // A view that is neither start nor end keeps isStart false, so a rejected
                    // order is handled with the end-side branch.
                    boolean isStart = false;
                    textView.setText(date);
                    int id = textView.getId();
                    if (id == R.id.tv_start_time) {
                        isStart = true;
                        mStartTime = date;
                    } else if (id == R.id.tv_end_time) {
                        isStart = false;
                        mEndTime = date;
                    }

                    LogUtil.d("showTimeDialog-- >mStartTime  : " + mStartTime + "  mEndTime : " + mEndTime + "  date : " + date);
                    if (!TextUtils.isEmpty(mStartTime) && !TextUtils.isEmpty(mEndTime)) {
                        if (DateTimeUtils.isDateOneBigger(mStartTime, mEndTime)) {
                            if (isStart) {
                                textView.setText(date);
                                // Clearing mEndTime means the next end pick is checked only
                                // against this new start.
                                mEndTime = null;
                                otherTimeView.setText("");
                                durationView.setText("");
                            } else {
                                new AlertDialog.Builder(mContext)
                                        .setMessage(ResUtils.getString(mContext, R.string.end_time_must_be_greater_than_the_current_time))
                                        .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                dialogInterface.dismiss();
                                            }
                                        }).create().show();
                                // The rejected end is dropped from state as well as from the view,
                                // so a later start pick is not compared against it.
                                mEndTime = null;
                                textView.setText("");
                                durationView.setText("");
                            }
                        } else {
                            // Only this branch checks durationView for null. The reject branches
                            // above call it directly.
                            if (durationView != null) {
                                durationView.setText(DateTimeUtils.getDistanceTime(mStartTime, mEndTime));
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    public <T extends TextView, B extends TextView> void showTimeDialog(final T textView, final B durationView, final String format, String title, long currentTime) {
        showTimeDialog(textView, durationView, format, title, currentTime, TimePickerView.Type.ALL);
    }

    public <T extends TextView, B extends TextView> void showTimeDialog(final T textView, final T otherTimeView, final B durationView, String title, long currentTime) {
        showTimeDialog(textView, otherTimeView, durationView, FORMAT_TIME, title, currentTime, TimePickerView.Type.ALL);
    }


    /**
     * Day-only picker: the view shows just the part before the first space. A start keeps the full
     * string. An end has "00:00" replaced by "23:59", so that end day counts in full.
     */
    public <T extends TextView, B extends TextView> void showTimeDialogRGQJ(final T textView, final B durationView, String title, long currentTime) {
        SelectTimePopuWindowUtil.alertTimerPicker(mContext, title, TimePickerView.Type.YEAR_MONTH_DAY, FORMAT_TIME, new Date(currentTime), new SelectTimePopuWindowUtil.TimerPickerCallBack() {
            @Override
            public void onTimeSelect(String date) {
                try {
                    textView.setText(date.split(" ")[0]);
                    int id = textView.getId();
                    if (id == R.id.tv_start_time) {
                        mStartTime = date;
                    } else if (id == R.id.tv_end_time) {
                        // For example, an end of day D at 00:00 becomes D 23:59, so picking the
                        // same day for start and end gives a span of almost a day instead of zero.
                        mEndTime = date.replace("00:00", "23:59");
                    }


                    LogUtil.d("showTimeDialog-- >mStartTime  : " + mStartTime + "  mEndTime : " + mEndTime + "  date : " + date);

                    if (!TextUtils.isEmpty(mStartTime) && !TextUtils.isEmpty(mEndTime)) {
                        if (DateTimeUtils.isDateOneBigger(mStartTime, mEndTime)) {
                            new AlertDialog.Builder(mContext)
                                    .setMessage(ResUtils.getString(mContext, R.string.end_time_must_be_greater_than_the_current_time))
                                    .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            dialogInterface.dismiss();
                                        }
                                    }).create().show();
                            textView.setText("");
                            if (id == R.id.tv_start_time) {
                                mStartTime = null;
                            } else if (id == R.id.tv_end_time) {
                                mEndTime = null;
                            }
                        } else {
                            if (durationView != null) {
                                int distanceTimeInHour = DateTimeUtils.getDistanceTimeInHour(mStartTime, mEndTime);
                                // Rounds hours up to whole days. If the helper returns 23 for a
                                // same-day pick, ceil(23/24.0) gives 1. If it returns 47 across
                                // two days, the result is 2.
                                int days = (int) Math.ceil(distanceTimeInHour / 24.0);
                                durationView.setText(days + "");
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Opens the position-based picker, passing currentPos and type through unchanged. An empty
     * result leaves the view untouched.
     */
    public <T extends TextView, B extends TextView> void showTimeDialog(final T textView, String title, int currentPos, int type) {
        SelectTimePopuWindowUtil.alertTimerPicker(mContext, title, currentPos, type, new SelectTimePopuWindowUtil.TimerPickerCallBack() {
            @Override
            public void onTimeSelect(String date) {
                if (!TextUtils.isEmpty(date))
                    textView.setText(date);
            }
        });
    }

    /**
     * Edits a duration such as "2天3小时30分" on three wheels. Day goes from 0 to 180, hour from 0 to
     * 23, and minutes are 0 or 30. Current text is parsed to preset the wheels, and Submit writes
     * a string in the same form back.
     */
    public <T extends TextView> void showCountTimeDialog(final T textView) {
        String day_orig_text = textView.getText().toString();

        int currentDayPos = 0;
        int currentHourPos = 0;
        int currentMinPos = 0;

        final int maxDayPos = 30 * 6;
        final int maxHourPos = 23;
        final String unit_day = "天";
        final String unit_hour = "小时";
        final String unit_min = "分";
        final int minPosStep = 30;

        // Each unit is optional and is read from the segment between unit markers. "2天3小时30分"
        // gives day 2, hour 3, minute 30. "5小时" gives only hour 5. A parse error is printed, and
        // any values already read are kept.
        if (!TextUtils.isEmpty(day_orig_text)) {
            try {

                if (day_orig_text.contains(unit_day)) {
                    String[] temps = day_orig_text.split(unit_day);
                    String dayText = temps[0];
                    currentDayPos = Integer.parseInt(dayText);
                }
                // When a day marker is present, the hour is read from the part after it, so
                // "1天4小时" gives 4 and not "1天4".
                if (day_orig_text.contains(unit_day) && day_orig_text.contains(unit_hour)) {
                    String[] temps = day_orig_text.split(unit_day)[1].split(unit_hour);
                    String hourText = temps[0];
                    currentHourPos = Integer.parseInt(hourText);
                } else if (day_orig_text.contains(unit_hour)) {
                    String[] temps = day_orig_text.split(unit_hour);
                    String hourText = temps[0];
                    currentHourPos = Integer.parseInt(hourText);
                }

                // The branches run from the most units to the fewest, so the minute number is
                // always cut from the segment just before the minute marker.
                if (day_orig_text.contains(unit_day) && day_orig_text.contains(unit_hour) && day_orig_text.contains(unit_min)) {
                    String[] temps = day_orig_text.split(unit_day)[1].split(unit_hour)[1].split(unit_min);
                    String minText = temps[0];
                    currentMinPos = Integer.parseInt(minText);
                } else if (day_orig_text.contains(unit_hour) && day_orig_text.contains(unit_min)) {
                    String[] temps = day_orig_text.split(unit_hour)[1].split(unit_min);
                    String minText = temps[0];
                    currentMinPos = Integer.parseInt(minText);
                } else if (day_orig_text.contains(unit_day) && day_orig_text.contains(unit_min)) {
                    String[] temps = day_orig_text.split(unit_day)[1].split(unit_min);
                    String minText = temps[0];
                    currentMinPos = Integer.parseInt(minText);
                } else if (day_orig_text.contains(unit_min)) {
                    String[] temps = day_orig_text.split(unit_min);
                    String minText = temps[0];
                    currentMinPos = Integer.parseInt(minText);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        final EasyPopup countTimePop = new EasyPopup(mContext)
                .setContentView(R.layout.dialog_counttime)
                .setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true)
                .setDimColor(mContext.getResources().getColor(R.color.bgColor_overlay))
                .setWidth(ScreenUtils.getScreenWidth())
                .setAnimationStyle(R.style.CountTimePopupAnimation)
                .createPopup();
        //=====time popu ========start======
        final WheelView wvDay = (WheelView) countTimePop.getContentView().findViewById(R.id.day);
        //[0, 30 * 6];
        wvDay.setAdapter(new NumericWheelAdapter(0, maxDayPos));
        wvDay.setLabel(unit_day);
        // Each numeric adapter starts at 0, so the parsed number is also the wheel index. Day 2
        // selects index 2.
        wvDay.setCurrentItem(currentDayPos);
        wvDay.setCyclic(true);

        final WheelView wvHour = (WheelView) countTimePop.getContentView().findViewById(R.id.hour);
        //[0, 23];
        wvHour.setAdapter(new NumericWheelAdapter(0, maxHourPos));
        wvHour.setLabel(unit_hour);
        wvHour.setCurrentItem(currentHourPos);
        // Cyclic wheels wrap, so scrolling past 23 hours goes back to 0.
        wvHour.setCyclic(true);


        final WheelView wvMin = (WheelView) countTimePop.getContentView().findViewById(R.id.min);
        // minutes can only be 0 or 30
        ArrayList<Integer> dataMin = new ArrayList<>();
        dataMin.add(0);
        dataMin.add(minPosStep);

        wvMin.setAdapter(new ArrayWheelAdapter(dataMin, dataMin.size()));
        wvMin.setLabel(unit_min);
        // Parsed minutes are rounded down to the two choices: 0 to 29 select 0, and 30 or more
        // select 30. A parsed 45 shows as 30.
        if (currentMinPos < minPosStep) {
            wvMin.setCurrentItem(0);
        } else {
            wvMin.setCurrentItem(1);
        }

        wvMin.setCyclic(false);
        //==================end=============

        countTimePop.getView(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                countTimePop.dismiss();
            }
        });
        countTimePop.getView(R.id.btnSubmit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Day and hour indexes are their values. Minute index 0 means 0, and any other
                // index means minPosStep, which is 30.
                int day = wvDay.getCurrentItem();
                int hour = wvHour.getCurrentItem();
                int min = 0;
                if (wvMin.getCurrentItem() == 0) min = 0;
                else min = minPosStep;

                // An all-zero choice clears the view, so an empty text stands for no duration and
                // opens next time at zero.
                if (day == 0 && min == 0 && hour == 0) {
                    textView.setText("");
                } else {
                    // Zero units are left out. Day 0, hour 3, minute 30 gives "3小时30分", which the
                    // parser above reads back to the same wheel positions.
                    StringBuffer stringBuffer = new StringBuffer();
                    if (day != 0)
                        stringBuffer.append(day + unit_day);
                    if (hour != 0)
                        stringBuffer.append(hour + unit_hour);
                    if (min != 0)
                        stringBuffer.append(min + unit_min);
                    textView.setText(stringBuffer.toString());
                }
                countTimePop.dismiss();
            }
        });
        // Anchored to the bottom of the target view's root view at full screen width, as set on
        // the popup.
        countTimePop.showAtLocation(textView.getRootView(), Gravity.BOTTOM, 0, 0);
    }

    /*
    * 添加时间
    *
    * */
    public <T extends TextView> void addTime(T tv_start_time, T tv_end_time, T durationView, String startTime, String endTime) {
        try {

            mStartTime = startTime;
            mEndTime = endTime;
            LogUtil.d("mStartTime  : " + mStartTime + "  mEndTime : " + mEndTime);

            if (!TextUtils.isEmpty(mStartTime) && !TextUtils.isEmpty(mEndTime)) {

                tv_start_time.setText(mStartTime);
                tv_end_time.setText(mEndTime);
                durationView.setText(DateTimeUtils.getDistanceTime(mStartTime, mEndTime));

            } else {
                tv_start_time.setText("");
                tv_end_time.setText("");
                durationView.setText("");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * A bare picker with no title. It runs no order check and does not touch the stored times.
     */
    public <T extends TextView> void showTimeNoAllDialog(final T textView) {
        SelectTimePopuWindowUtil.alertTimerPicker(mContext, "", TimePickerView.Type.ALL, FORMAT_TIME, new SelectTimePopuWindowUtil.TimerPickerCallBack() {
            @Override
            public void onTimeSelect(String date) {

                textView.setText(date);
            }
        });
    }

    /**
     * Picks a time inside an existing range from startTime to endTime, in milliseconds. An end
     * must be after startTime and no later than endTime. A start must be no earlier than startTime
     * and before endTime. Out-of-range picks snap to the bound and show a toast. Toasts use the
     * context parameter, which hides the field.
     */
    public <T extends TextView> void showTimeDestroyDialog(Context mContext, final T textView, final long startTime, final long endTime, boolean ifEnd) {
        // The picker opens at the bound being edited: endTime when editing the end, startTime when
        // editing the start.
        long currentTime = ifEnd ? endTime : startTime;
        SelectTimePopuWindowUtil.alertTimerPicker(mContext, "", currentTime, TimePickerView.Type.ALL, FORMAT_TIME, new SelectTimePopuWindowUtil.TimerPickerCallBack() {
            @Override
            public void onTimeSelect(String date) {
                final long pickedTime = DateTimeUtils.getLongDate(date);

                if (ifEnd) {
                    // For example, an end pick equal to startTime fails the strict lower bound, so
                    // the view is reset to the text for endTime.
                    if (pickedTime > startTime && pickedTime <= endTime) {
                        mEndTime = date;
                        textView.setText(date);
                    } else {
                        textView.setText(DateTimeUtils.getYYYYMMddHHmm(endTime));
                        // The stored end is read back from the view, so it holds exactly the text
                        // getYYYYMMddHHmm produced for the bound.
                        mEndTime = textView.getText().toString();
                        ToastUtil.showShortToast(mContext, "销假结束时间需要在开始和结束时间之间");
                    }
                    // Even a value inside the range is checked against the other stored side. A
                    // rejected order clears this side's view and stored value.
                    if (StringUtils.isNotEmpty(mStartTime) && StringUtils.isNotEmpty(mEndTime)) {
                        if (DateTimeUtils.isDateOneBigger(mStartTime, mEndTime)) {
                            ToastUtil.showShortToast(mContext, "结束时间要晚于或等于开始时间");
                            mEndTime = null;
                            textView.setText("");
                        }
                    }

                } else {
                    // The start side has the opposite bounds: startTime itself is allowed and
                    // endTime is not.
                    if (pickedTime >= startTime && pickedTime < endTime) {
                        textView.setText(date);
                        mStartTime = date;
                    } else {
                        textView.setText(DateTimeUtils.getYYYYMMddHHmm(startTime));
                        mStartTime = textView.getText().toString();
                        ToastUtil.showShortToast(mContext, "销假开始时间需要在开始和结束时间之间");
                    }
                    if (StringUtils.isNotEmpty(mStartTime) && StringUtils.isNotEmpty(mEndTime)) {
                        if (DateTimeUtils.isDateOneBigger(mStartTime, mEndTime)) {
                            ToastUtil.showShortToast(mContext, "结束时间要晚于或等于开始时间");
                            mStartTime = null;
                            textView.setText("");
                        }
                    }
                }
            }
        });
    }

    public <T extends TextView> void showTimeDestroyDialog(Context mContext, final T textView, final T otherTimeView, final long startTime, final long endTime, boolean ifEnd) {
        // Same range rules as the two-view-free overload above. The start side differs when the
        // order is rejected, and the end side behaves the same.
        long currentTime = ifEnd ? endTime : startTime;
        SelectTimePopuWindowUtil.alertTimerPicker(mContext, "", currentTime, TimePickerView.Type.ALL, FORMAT_TIME, new SelectTimePopuWindowUtil.TimerPickerCallBack() {
            @Override
            public void onTimeSelect(String date) {
                final long pickedTime = DateTimeUtils.getLongDate(date);
                if (ifEnd) {
                    if (pickedTime > startTime && pickedTime <= endTime) {
                        mEndTime = date;
                        textView.setText(date);
                    } else {
                        textView.setText(DateTimeUtils.getYYYYMMddHHmm(endTime));
                        mEndTime = textView.getText().toString();
                        ToastUtil.showShortToast(mContext, "销假结束时间需要在开始和结束时间之间");
                    }
                    if (StringUtils.isNotEmpty(mStartTime) && StringUtils.isNotEmpty(mEndTime)) {
                        if (DateTimeUtils.isDateOneBigger(mStartTime, mEndTime)) {
                            ToastUtil.showShortToast(mContext, "结束时间要晚于或等于开始时间");
                            mEndTime = null;
                            textView.setText("");
                        }
                    }

                } else {
                    if (pickedTime >= startTime && pickedTime < endTime) {
                        textView.setText(date);
                        mStartTime = date;
                    } else {
                        textView.setText(DateTimeUtils.getYYYYMMddHHmm(startTime));
                        mStartTime = textView.getText().toString();
                        ToastUtil.showShortToast(mContext, "销假开始时间需要在开始和结束时间之间");
                    }
                    // This variant handles an inverted start differently: it keeps the picked
                    // start visible and clears the stored end and the end view, otherTimeView.
                    // mStartTime keeps the picked value.
                    if (StringUtils.isNotEmpty(mStartTime) && StringUtils.isNotEmpty(mEndTime)) {
                        if (DateTimeUtils.isDateOneBigger(mStartTime, mEndTime)) {
                            mEndTime = null;
                            textView.setText(date);
                            otherTimeView.setText("");
                        }
                    }
                }
            }
        });
    }


    /**
     * Opens a multiple-choice album with camera, three columns and at most maxSelectNum picks,
     * starting from the previous result. A result replaces all three image lists and refreshes the
     * adapter. Cancel changes nothing.
     */
    public void selectImage(GridImageAdapter adapter, int maxSelectNum) {
        Album.image(mContext).multipleChoice()
                .camera(true)
                .columnCount(3)
                .selectCount(maxSelectNum)//限制成最多多选n个
                .checkedList(mAlbumFiles)
                .widget(Widget.newDarkBuilder(mContext).title("图片选择").build())
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(@NonNull ArrayList<AlbumFile> result) {
                        try {

                            mAlbumFiles = result;
                            // Both derived lists are emptied first because updateData only
                            // appends. Without this, earlier images would show twice.
                            mList.clear();
                            mImages.clear();
                            for (int i = 0; i < mAlbumFiles.size(); i++) {
                                mList.add(mAlbumFiles.get(i).getPath());
                            }
                            updateData(adapter);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                })
                .onCancel(new Action<String>() {
                    @Override
                    public void onAction(@NonNull String result) {
                    }
                })
                .start();

    }

    /**
     * Single-image selection: at most one pick, which replaces any earlier one.
     */
    public void selectImage(GridImageAdapter adapter) {
        selectImage(adapter, 1);
    }

    /**
     * Appends one Image per path, with both numeric fields set to 0, and hands the adapter the
     * helper's own mImages list.
     */
    private void updateData(GridImageAdapter adapter) {
        for (int i = 0; i < mList.size(); i++) {
            Image image = new Image(mList.get(i), 0, 0);
            mImages.add(image);
        }
        adapter.setData(mImages);
    }


    /**
     * Removes the same index from every list so paths, album files and images stay aligned.
     * position has to be a valid index in each non-empty list.
     */
    public void removeItemImg(int position) {
        if (mList != null && mList.size() > 0) {
            mList.remove(position);
        }
        if (mAlbumFiles != null && mAlbumFiles.size() > 0) {
            mAlbumFiles.remove(position);
        }
        if (mImages != null && mImages.size() > 0) {
            mImages.remove(position);
        }
    }

    /**
     * Returns 0 until a type dialog or setType has set it.
     */
    public int getType() {
        return mType;
    }

    public void setType(int type) {
        this.mType = type;
    }

    /**
     * Returns the helper's own path list, not a copy, so later selections change what the caller
     * holds.
     */
    public List<String> getList() {
        return mList;
    }

    public List<Image> getImages() {
        return mImages;
    }

    /**
     * Appends one image to the displayed list without adding a path or album file, so mImages can
     * end up longer than mList.
     */
    public void setImages(Image image) {
        this.mImages.add(image);
    }

}
