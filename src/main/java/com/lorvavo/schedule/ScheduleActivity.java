/*
 * Shows a schedule screen whose ViewPager is filled by a CalendarAdapter and opened at page
 * CURRENT_DAY_INDEX. The toolbar comes from the view binding, with a back icon and a heading taken
 * from the title extra or a default. Both arrow listeners are empty, so the arrows do not change
 * the page.
 */
package com.lorvavo.schedule;

import android.support.v7.app.ActionBar;
import android.view.MenuItem;
import android.view.View;

import com.lorvavo.schedule.databinding.SchActivityScheduleBinding;
import com.lorvavo.schedule.ui.adapter.CalendarAdapter;
import com.ys.jsst.pmis.commommodule.base.BaseActivity;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;

public class ScheduleActivity extends BaseActivity<SchActivityScheduleBinding> {
    private String title;
    private CalendarAdapter pagerAdapter;
    /**
     * Page the pager opens on; it is public and static, so all instances share it and other code
     * may change it.
     */
    public static int CURRENT_DAY_INDEX = 1000;

    @Override
    protected void onInitAttribute(BaseAttribute baseAttribute) {
        baseAttribute.mLayoutId=R.layout.sch_activity_schedule;

    }

    @Override
    public void initToolBar() {
        setSupportActionBar(mViewBinding.toolBar.toolBar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            // The extra is read only when an action bar exists; null gives the default heading.
            title = getIntent().getStringExtra("title");
            mViewBinding.toolBar.toolBar.setNavigationIcon(R.drawable.ic_appbar_back);
            mViewBinding.toolBar.toolBarTitle.setText(title == null ? "我的日程" : title);
        }

    }

    @Override
    public void initView() {

    }




    @Override
    public void initData() {
        pagerAdapter = new CalendarAdapter(this);
        mViewBinding.vpTime.setAdapter(pagerAdapter);
        // Set after the adapter is attached, since the pager needs an adapter to move to that
        // index.
        mViewBinding.vpTime.setCurrentItem(CURRENT_DAY_INDEX);
    }

    @Override
    public void initListener() {
        // Both arrow handlers are empty, so a tap is consumed without effect.
        mViewBinding.ivArrowLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        mViewBinding.ivArrowRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home goes through onBackPressed, so the default back handling applies; every item
        // returns true.
        switch (item.getItemId()) {
            case android.R.id.home:
                try {
                    onBackPressed();
                } catch (Exception ex) {

                }
                break;
        }
        return true;
    }


}
