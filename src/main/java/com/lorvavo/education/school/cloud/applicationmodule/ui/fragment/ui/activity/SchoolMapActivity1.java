package com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.widget.TextView;

import com.lorvavo.education.school.cloud.applicationmodule.R;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;

/**
 * School map page of the school profile. No map engine is built in, so it shows the page title
 * and the signed-in school's name.
 */
public class SchoolMapActivity1 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.app_school_map);
        TextView textView = new TextView(this);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(18);
        textView.setText(SharedPreferenceUtils.getSchoolName());
        setContentView(textView);
    }
}
