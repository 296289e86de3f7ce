package com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.activity.apply;

import android.os.Bundle;

import com.lorvavo.education.school.cloud.applicationmodule.apply.ui.base.ApplyFragmentActivity;

/**
 * The leave application screen under the name other modules start: the apply screen showing the
 * leave form (type 1).
 */
public class ApplicationForLeaveActivity extends ApplyFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getIntent().putExtra("type", 1);
        super.onCreate(savedInstanceState);
    }
}
