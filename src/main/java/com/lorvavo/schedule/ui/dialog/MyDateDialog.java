/*
 * Shows one day's schedules in a dialog: a header with the date and weekday taken from the first
 * bean's start time, a list drawn by MyDateHolder through MultiTypeAdapter, and an add button that
 * opens the publish screen and closes the dialog. It subscribes to DialogDeleteEvent on EventBus,
 * removes the matching bean from its own item list and dismisses itself once that list is empty.
 * The list constructor registers at once, onStart registers again after a stop when a list is
 * present, and onStop unregisters.
 */
package com.lorvavo.schedule.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvavo.schedule.R;
import com.lorvavo.schedule.bean.GetScheduleListBean;
import com.lorvavo.schedule.eventbus.DialogDeleteEvent;
import com.lorvavo.schedule.holder.MyDateHolder;
import com.ys.jsst.pmis.commommodule.util.DateTimeUtils;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyDateDialog  extends Dialog {
    private  Context mContext;
    private TextView mTvData;
    private ImageView mIvAddDate;
    private RecyclerView mRecyclerView;
    private MultiTypeAdapter mMultiTypeAdapter;
    private Items items;
    private List<GetScheduleListBean.DataBean> mSchedules;
    public Activity mActivity;

    /**
     * Back press cancels but an outside touch does not; no list is set and nothing is registered,
     * and initView needs a non-empty list to build the header.
     */
    public MyDateDialog(@NonNull Context context) {
        super(context, R.style.CustomDialog);
        setCancelable(true);
        setCanceledOnTouchOutside(false);
         this.mContext = context;
    }
    /**
     * isOutCancel controls both back-press and outside-touch cancelling; registration starts here,
     * before the dialog is shown.
     */
    public MyDateDialog(@NonNull Context context, List<GetScheduleListBean.DataBean> schedules, Activity activity, boolean isOutCancel) {
        super(context, R.style.CustomDialog);
        setCancelable(isOutCancel);
        setCanceledOnTouchOutside(isOutCancel);
        this.mSchedules = schedules;
         this.mContext = context;
         this.mActivity = activity;
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sch_my_date_dialog);
        initView();

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Re-registers after a stop and start cycle, only when a list was given.
        if (mSchedules != null && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Unregisters whenever the dialog stops, so a hidden dialog no longer reacts to deletions.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    private void initView() {
        mTvData = (TextView) findViewById(R.id.tv_data);
        mIvAddDate = (ImageView) findViewById(R.id.iv_add_date);
        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        // Header date comes from the first bean only, so the list must hold at least one schedule
        // or get(0) throws.
        List<Integer> cents = DateTimeUtils.parseYearMonthDay(mSchedules.get(0).getStart_time());
        String data = DateTimeUtils.getDayWeek(cents.get(0), cents.get(1), cents.get(2));
        // The parsed month is shown plus one, so a parsed month index of 4 is displayed as 5.
        mTvData.setText((cents.get(1)+1)+"月"+cents.get(2)+"日 "+data);

        mMultiTypeAdapter = new MultiTypeAdapter();
        // MyDateHolder receives this dialog and the activity so each row can act on them.
        mMultiTypeAdapter.register(GetScheduleListBean.DataBean.class, new MyDateHolder(getContext(),MyDateDialog.this,mActivity));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mMultiTypeAdapter);
        // Items is a new list holding the same bean references; removing from it leaves mSchedules
        // untouched.
        items = new Items();
        for (int  i = 0; i < mSchedules.size(); i++) {
            items.add(mSchedules.get(i));
        }
        mMultiTypeAdapter.setItems(items);
        mMultiTypeAdapter.notifyDataSetChanged();

        mIvAddDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 添加日程
                Intent i = new Intent();
                // The publish screen is chosen by class name string, so a renamed activity is only
                // caught when this runs.
                i.setClassName(getContext(), "com.lorvavo.schedule.ui.activity.PublishActivity");
                mContext.startActivity(i);
                dissMissdialog();
                if(mActivity!=null){
                }
            }
        });
    }
    // 删除日程后刷新界面
    @Subscribe
    public void isDelete(DialogDeleteEvent event){
        // Returns early when an event arrives before onCreate has built the items.
        if (items == null || event == null) {
            return;
        }
        // Matching uses the bean's equals; an event for a bean not shown here still leads to a
        // redraw.
        if (items.contains(event.getBean())) {
            items.remove(event.getBean());
        }
        mMultiTypeAdapter.setItems(items);
        mMultiTypeAdapter.notifyDataSetChanged();
        // Removing the last item closes the dialog, and dismiss runs onStop, which unregisters.
        if(items.size()==0){
            dismiss();
            Log.d("delete","shanchu miss");
        }
        Log.d("delete","shanchu   Dialog");
    }

    /**
     * Returns the dialog so callers can chain calls after showing it.
     */
    public MyDateDialog showdialog(){
        show();
        return this;
    }

    public MyDateDialog dissMissdialog(){
        dismiss();
        return this;
    }

}
