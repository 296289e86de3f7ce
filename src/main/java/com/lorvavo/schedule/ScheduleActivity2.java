/*
 * Sets up the same toolbar as ScheduleActivity on the sch_activity_schedule2 layout, with a back
 * icon and a heading from the title extra or a default. Data loading is empty and both arrow
 * listeners do nothing, so the screen shows only what the layout provides.
 */
package com.lorvavo.schedule;

import android.support.v7.app.ActionBar;
import android.view.MenuItem;
import android.view.View;

import com.lorvavo.schedule.databinding.SchActivitySchedule2Binding;
import com.ys.jsst.pmis.commommodule.base.BaseActivity;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;

public class ScheduleActivity2 extends BaseActivity<SchActivitySchedule2Binding> {
    private String title;

    /**
     * Same starting index value as in ScheduleActivity, but kept in a separate static field.
     */
    public static int CURRENT_DAY_INDEX = 1000;

    @Override
    protected void onInitAttribute(BaseAttribute baseAttribute) {
        baseAttribute.mLayoutId=R.layout.sch_activity_schedule2;
    }

    @Override
    public void initToolBar() {
        setSupportActionBar(mViewBinding.toolBar.toolBar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            // Read only when an action bar exists; null gives the default heading.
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

    }




    @Override
    public void initListener() {
        // Empty handlers, so taps on either arrow are consumed with no effect.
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
        // Home calls onBackPressed rather than finish, so the default back handling applies; every
        // item is reported handled.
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
