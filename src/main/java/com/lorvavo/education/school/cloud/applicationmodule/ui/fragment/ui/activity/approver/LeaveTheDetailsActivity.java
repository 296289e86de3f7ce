package com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.activity.approver;

import android.os.Bundle;

import com.lorvavo.education.school.cloud.applicationmodule.approval.ui.activity.DetailsActivity;
import com.ys.jsst.pmis.commommodule.eventbus.LeaveTheDetailsEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * The application detail screen under the name other modules start. They post a sticky
 * LeaveTheDetailsEvent first; its fk_code is the process, and its type 2 a business trip (CC),
 * any other a leave (QJ). The detail is then shown as DetailsActivity shows it.
 */
public class LeaveTheDetailsActivity extends DetailsActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LeaveTheDetailsEvent event = EventBus.getDefault().removeStickyEvent(LeaveTheDetailsEvent.class);
        if (event != null) {
            getIntent().putExtra("processFkCode", event.getFk_code());
            getIntent().putExtra("typeName", event.getType() == 2 ? "CC" : "QJ");
            getIntent().putExtra("taskId", "");
        }
        super.onCreate(savedInstanceState);
    }
}
