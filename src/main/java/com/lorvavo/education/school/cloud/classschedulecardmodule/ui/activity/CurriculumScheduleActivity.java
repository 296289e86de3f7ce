/*
 * Shows a fixed grid of five tiles, each opening a different timetable screen, under a toolbar
 * with a back icon and a custom title. The activity overrides the base activity's hooks to supply
 * its layout, set up the toolbar, fill the grid and attach the click handler. The inner adapter
 * labels and colours each tile by its position, using scheduleNames and tileBackgrounds. The click
 * listener uses the same position to choose which timetable activity to start.
 */
package com.lorvavo.education.school.cloud.classschedulecardmodule.ui.activity;

import android.content.Intent;
import android.support.v7.app.ActionBar;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorvavo.education.school.cloud.classschedulecardmodule.R;
import com.lorvavo.education.school.cloud.classschedulecardmodule.databinding.ActivityCurriculumScheduleBinding;
import com.ys.jsst.pmis.commommodule.base.BaseActivity;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.util.ScreenUtils;

public class CurriculumScheduleActivity
        extends BaseActivity<ActivityCurriculumScheduleBinding> {
    /**
     * Tile labels by position; null until initView loads them from the curriculum_schedules
     * resource array.
     */
    public String[] scheduleNames;
    /**
     * Backgrounds by position, in the same order as the strings in scheduleNames and the click branches in
     * initListener.
     */
    public int[] tileBackgrounds = new int[]{R.drawable.home_page_bg1,
            R.drawable.home_page_bg2, R.drawable.home_page_bg3,
            R.drawable.home_page_bg4, R.drawable.home_page_bg5};
    /**
     * Created in initView and used only as the grid's adapter.
     */
    CurriculumScheduleAdapter mAdapter;

    @Override
    protected void onInitAttribute(BaseAttribute attribute) {
        // The layout given here is the one bound to ActivityCurriculumScheduleBinding, whose
        // toolBar, toolBarTitleTv and gv views the other methods use.
        attribute.mLayoutId = R.layout.activity_curriculum_schedule;
    }

    @Override
    public void initToolBar() {
        setSupportActionBar(mViewBinding.toolBar);
        ActionBar supportActionBar = getSupportActionBar();
        // If the toolbar yields no action bar, the whole block is skipped, including the
        // navigation icon and the title text.
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            // The built-in title is hidden so that only the TextView inside the toolbar shows the
            // screen name.
            supportActionBar.setDisplayShowTitleEnabled(false);
            // Setting the icon after enabling home-as-up replaces the default up arrow with this
            // drawable.
            mViewBinding.toolBar.setNavigationIcon(R.drawable.ic_appbar_back);
            mViewBinding.toolBarTitleTv.setText(R.string.curriculum_schedule);
        }
    }

    @Override
    public void initView() {
        // Must be set before the adapter is attached, since getView reads scheduleNames for every tile.
        scheduleNames =
                getResources().getStringArray(R.array.curriculum_schedules);
        mAdapter = new CurriculumScheduleAdapter();
        mViewBinding.gv.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        mViewBinding.gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the position picks the screen (getItem and getItemId carry no data), so
                // reordering tiles means changing this chain, tileBackgrounds and the string array together.
                if (position == 0) {
                    // Each branch starts its target with an explicit intent that carries no
                    // extras, so the target screens get no context from this one.
                    Intent it = new Intent();
                    it.setClass(CurriculumScheduleActivity.this,
                            MyTimetableActivity.class);
                    startActivity(it);
                } else if (position == 1) {
                    //班级课表
                    Intent it = new Intent();
                    it.setClass(CurriculumScheduleActivity.this,
                            ClassTimetableActivity.class);
                    startActivity(it);
                } else if (position == 2) {
                    //教室课表
                    Intent it = new Intent();
                    it.setClass(CurriculumScheduleActivity.this,
                            ClassroomTimetableActivity.class);
                    startActivity(it);
                } else if (position == 3) {
                    //我的课表(学生端)
                    Intent it = new Intent();
                    it.setClass(CurriculumScheduleActivity.this, StudentTimetableActivity.class);
                    startActivity(it);
                } else if (position == 4) {
                    //全校课表
                    Intent it = new Intent();
                    it.setClass(CurriculumScheduleActivity.this, GeneralTimetableActivity.class);
                    startActivity(it);
                }
            }
        });
    }

    class CurriculumScheduleAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // Five tiles are fixed here, so tileBackgrounds needs five drawables and the curriculum_schedules
            // array at least five strings, or getView goes out of bounds.
            return 5;
        }

        @Override
        public Object getItem(int position) {
            // The null item and the constant id below mean the click listener can rely only on the
            // position.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // convertView is ignored, so each call builds a fresh TextView even when the grid
            // offers a recycled one.
            TextView tv = new TextView(CurriculumScheduleActivity.this);
            // Each tile is 112 dp square, converted to pixels for the current screen, and the text
            // size of 17 is read as scaled pixels by setTextSize(float).
            tv.setWidth(ScreenUtils.dpToPxInt(112));
            tv.setHeight(ScreenUtils.dpToPxInt(112));
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(17f);
            tv.setTextColor(getResources().getColor(R.color.white));
            // The same position indexes both arrays, so position 2 gets home_page_bg3 and the
            // third curriculum_schedules string, and a click on it opens
            // ClassroomTimetableActivity.
            tv.setBackgroundResource(tileBackgrounds[position]);
            tv.setText(scheduleNames[position]);
            return tv;
        }
    }
}
