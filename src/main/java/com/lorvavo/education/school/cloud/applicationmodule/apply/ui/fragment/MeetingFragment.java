/*
 * Fills the label column of a meeting form. onInitAttribute names the layout, and initData sets
 * seven label views from string resources, each passed through Html.fromHtml so markup in the
 * resource text is rendered as styled text. No view setup or listeners are added here.
 */
package com.lorvavo.education.school.cloud.applicationmodule.apply.ui.fragment;

import android.text.Html;

import com.lorvavo.education.school.cloud.applicationmodule.R;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.FragmentMeetingBinding;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.util.ResUtils;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.base.BaseFragment;

public class MeetingFragment extends BaseFragment<FragmentMeetingBinding> {

    @Override
    protected void onInitAttribute(BaseAttribute baseAttribute) {
        // Only the layout id is set on the shared attribute object, and it must match the
        // FragmentMeetingBinding type.
        baseAttribute.mLayoutId = R.layout.fragment_meeting;
    }


    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // Each label text is read through ResUtils with the current context and then parsed as
        // HTML; every label below repeats this.
        mViewBinding.tvNameLabel.setText(Html.fromHtml(ResUtils.getString(getContext(), R.string.conference_title)));
        mViewBinding.tvAddressLabel.setText(Html.fromHtml(ResUtils.getString(getContext(), R.string.meeting_place)));
        mViewBinding.tvStartTimeLabel.setText(Html.fromHtml(ResUtils.getString(getContext(), R.string.start_time)));
        mViewBinding.tvEndTimeLabel.setText(Html.fromHtml(ResUtils.getString(getContext(), R.string.end_time)));
        mViewBinding.tvCompereLabel.setText(Html.fromHtml(ResUtils.getString(getContext(), R.string.compere)));
        mViewBinding.tvRecordPersonLabel.setText(Html.fromHtml(ResUtils.getString(getContext(), R.string.record_person)));
        mViewBinding.tvAttendeeLabel.setText(Html.fromHtml(ResUtils.getString(getContext(), R.string.attendee)));
    }

    @Override
    public void initEvent() {

    }

}
