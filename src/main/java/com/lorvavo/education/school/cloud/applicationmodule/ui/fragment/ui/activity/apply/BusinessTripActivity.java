package com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.activity.apply;

import android.os.Bundle;

import com.lorvavo.education.school.cloud.applicationmodule.apply.ui.base.ApplyFragmentActivity;

/**
 * The business-trip application screen under the name other modules start: the apply screen
 * showing the business-trip form (type 3).
 */
public class BusinessTripActivity extends ApplyFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getIntent().putExtra("type", 3);
        super.onCreate(savedInstanceState);
    }
}
