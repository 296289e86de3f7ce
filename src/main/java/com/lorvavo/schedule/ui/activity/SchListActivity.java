/*
 * Lists the schedules of one day, taken from a serialized list in the launching Intent, and titles
 * the screen with the date and weekday of the first entry. It stays subscribed to EventBus from
 * initToolBar until onDestroy. Each DialogDeleteEvent removes the matching entry and refreshes the
 * list, and removing the last entry closes the screen. The add button opens PublishActivity and
 * closes this one.
 */
package com.lorvavo.schedule.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.lorvavo.schedule.R;
import com.lorvavo.schedule.bean.GetScheduleListBean;
import com.lorvavo.schedule.databinding.SchActivityListBinding;
import com.lorvavo.schedule.eventbus.DialogDeleteEvent;
import com.lorvavo.schedule.holder.MyDateHolder1;
import com.ys.jsst.pmis.commommodule.base.BaseActivity;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.util.DateTimeUtils;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SchListActivity extends BaseActivity<SchActivityListBinding> {

    private Toolbar toolBar;
    private TextView toolBarTitle;
    private MultiTypeAdapter mMultiTypeAdapter;
    private Items items;


    @Override
    protected void onInitAttribute(BaseAttribute attribute) {
        attribute.mLayoutId = R.layout.sch_activity_list;
    }

    /**
     * Init view.
     */
    @Override
    public void initView() {
        initToolBar();
    }

    /**
     * Init tool bar.
     */
    @Override
    public void initToolBar() {
        // The isRegistered check matters because EventBus throws if the same subscriber registers
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mViewBinding.toolBar.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mViewBinding.toolBar.ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent();
                it.setClassName(SchListActivity.this, "com.lorvavo.schedule.ui.activity.PublishActivity");
                startActivity(it);
                finish();
            }
        });

    }


    /**
     * Init data.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void initData() {
        // Unchecked cast. If the extra is missing, the list is null and nothing is set up, so
        // items stays null and isDelete returns at once.
        List<GetScheduleListBean.DataBean> mSchedules = (List<GetScheduleListBean.DataBean>) getIntent().getSerializableExtra("list");
        if (mSchedules != null) {
            // Needs at least one entry, since a non-null empty list throws here; the title comes
            // from the first entry's start time.
            List<Integer> mParseLists = DateTimeUtils.parseYearMonthDay(mSchedules.get(0).getStart_time());
            // The month shown is the parsed value plus one, so parts (y, 0, 5) read as month 1,
            // day 5, while getDayWeek gets the raw value.
            mViewBinding.toolBar.toolBarTitle.setText(String.valueOf(mParseLists.get(0))
                    + "年" + (mParseLists.get(1) + 1)
                    + "月" + String.valueOf(mParseLists.get(2)) + "日 " +
                    DateTimeUtils.getDayWeek(mParseLists.get(0), mParseLists.get(1), mParseLists.get(2)));


            mMultiTypeAdapter = new MultiTypeAdapter();
            // Items of type DataBean are bound by MyDateHolder1; an item of any other class added
            // to items would have no binder.
            mMultiTypeAdapter.register(GetScheduleListBean.DataBean.class, new MyDateHolder1(this));
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            mViewBinding.recyclerView.setLayoutManager(linearLayoutManager);
            mViewBinding.recyclerView.setAdapter(mMultiTypeAdapter);
            items = new Items();
            // items holds the same DataBean objects as the Intent list, so isDelete can match the
            // event's bean with contains and remove, which rely on DataBean.equals.
            items.addAll(mSchedules);
            mMultiTypeAdapter.setItems(items);
            mMultiTypeAdapter.notifyDataSetChanged();
        }

    }

    /**
     * With no thread mode given, EventBus calls this on the posting thread, so the view updates
     * below need the event posted from the main thread.
     */
    @Subscribe
    public void isDelete(DialogDeleteEvent event) {
        if (items == null || event == null) {
            return;
        }
        if (items.contains(event.getBean())) {
            items.remove(event.getBean());
        }

        mMultiTypeAdapter.setItems(items);
        mMultiTypeAdapter.notifyDataSetChanged();
        // Closes the screen once the last entry is deleted.
        if(items.size()==0){
            finish();
        }
    }

    /**
     * Init listener.
     */
    @Override
    public void initListener() {

    }


    /**
     * On destroy.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
