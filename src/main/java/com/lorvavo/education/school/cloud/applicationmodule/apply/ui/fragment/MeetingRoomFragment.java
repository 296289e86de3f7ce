/*
 * Sets up the labels of a meeting room form. onInitAttribute names the layout, and initData fills
 * four label views from string resources parsed with Html.fromHtml. The start and end time strings
 * are the same resources the meeting form uses, and the view and event hooks stay empty.
 */
package com.lorvavo.education.school.cloud.applicationmodule.apply.ui.fragment;

import android.text.Html;

import com.lorvavo.education.school.cloud.applicationmodule.R;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.FragmentMeetingRoomBinding;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.util.ResUtils;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.base.BaseFragment;

public class MeetingRoomFragment extends BaseFragment<FragmentMeetingRoomBinding> {

    @Override
    protected void onInitAttribute(BaseAttribute baseAttribute) {
        baseAttribute.mLayoutId = R.layout.fragment_meeting_room;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // The room label is bound as tvLeaveTypeLabel, but the text it shows is the meeting room
        // string.
        mViewBinding.tvLeaveTypeLabel.setText(Html.fromHtml(ResUtils.getString(getContext(), R.string.meeting_room)));
        mViewBinding.tvStartTimeLabel.setText(Html.fromHtml(ResUtils.getString(getContext(), R.string.start_time)));
        mViewBinding.tvEndTimeLabel.setText(Html.fromHtml(ResUtils.getString(getContext(), R.string.end_time)));
        mViewBinding.tvUseLabel.setText(Html.fromHtml(ResUtils.getString(getContext(), R.string.meeting_room_use)));
    }

    @Override
    public void initEvent() {

    }

}
