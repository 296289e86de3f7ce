/*
 * Sets its layout id for BaseActivity in onInitAttribute. It then uses mViewBinding to give the
 * toolbar a back arrow and a fixed title, and to attach click listeners to two rows. The first row
 * passes the current time from DateTimeUtils as the "time" extra; the second row starts the
 * student screen with no extras. The back arrow is handled in onOptionsItemSelected.
 */
package com.lorvavo.attendance.ui.activity;

import android.content.Intent;
import android.support.v7.app.ActionBar;
import android.view.MenuItem;
import android.view.View;

import com.lorvavo.attendance.R;
import com.lorvavo.attendance.databinding.ActivityAttendanceBinding;
import com.ys.jsst.pmis.commommodule.base.BaseActivity;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.util.DateTimeUtils;

/**
 * Attendance home ("考勤管理"): one row opens the user's own clock-in calendar at today, the other
 * the class (student) attendance.
 */
public class AttendanceActivity extends BaseActivity<ActivityAttendanceBinding> {

    @Override
    protected void onInitAttribute(BaseAttribute mAttribute) {
        mAttribute.mLayoutId = R.layout.activity_attendance;
    }

    @Override
    public void initToolBar() {
        setSupportActionBar(mViewBinding.toolBar.toolBar);
        ActionBar supportActionBar = getSupportActionBar();
        // When no action bar is installed, the title and the navigation icon are skipped as well.
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            // The built-in title is hidden so that only the toolbar's own TextView shows the
            // title.
            supportActionBar.setDisplayShowTitleEnabled(false);
            mViewBinding.toolBar.toolBar.setNavigationIcon(R.drawable.ic_appbar_back);
            mViewBinding.toolBar.toolBarTitle.setText("考勤管理");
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
        mViewBinding.rlMy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AttendanceActivity.this, MyAttendActivity.class);
                // "time" is the extra key that MyAttendActivity reads. The value is taken when the
                // row is clicked, not when this screen opened.
                intent.putExtra("time", DateTimeUtils.getTime());
                startActivity(intent);
            }
        });
        mViewBinding.rlStudent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(AttendanceActivity.this, StudentAttendActivity.class));
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the up arrow enabled in initToolBar. It is treated as back, so the
        // user returns to the previous screen.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
