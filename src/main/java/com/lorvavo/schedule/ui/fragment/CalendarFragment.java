/*
 * Declares a fragment that only names its layout on the base fragment's attribute object and
 * leaves its view, data and event hooks empty.
 */
package com.lorvavo.schedule.ui.fragment;

import android.os.Bundle;

import com.lorvavo.schedule.R;
import com.lorvavo.schedule.databinding.SchFragmentCalendarBinding;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.base.BaseFragment;

public class CalendarFragment extends BaseFragment<SchFragmentCalendarBinding> {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onInitAttribute(BaseAttribute attribute) {
        // Only the layout id is set; no other attribute field is changed here.
        attribute.mLayoutId = R.layout.sch_fragment_calendar;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }
}
