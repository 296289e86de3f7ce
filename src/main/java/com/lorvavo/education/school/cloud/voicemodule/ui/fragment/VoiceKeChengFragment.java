/*
 * Shows one voice-command topic, a title plus its matching section, chosen by an integer type that
 * initData reads from the fragment arguments and passes to handleview. handleview is public and
 * resets every section before showing one, so it can be called again later to switch topics.
 */
package com.lorvavo.education.school.cloud.voicemodule.ui.fragment;

import android.view.View;

import com.lorvavo.education.school.cloud.voicemodule.R;
import com.lorvavo.education.school.cloud.voicemodule.databinding.VoiceFragmentKechengBinding;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.base.BaseFragment;
import com.ys.jsst.pmis.commommodule.util.LogUtil;

public class VoiceKeChengFragment extends BaseFragment<VoiceFragmentKechengBinding> {

    @Override
    protected void onInitAttribute(BaseAttribute attribute) {
        attribute.mLayoutId = R.layout.voice_fragment_kecheng;
    }


    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        // getArguments() must be non-null here; a bundle without "type" yields 0 from getInt,
        // which shows the tongxun topic.
        int type = getArguments().getInt("type");
        handleview(type);
    }

    @Override
    public void initEvent() {

    }


    public void handleview(int type) {
        LogUtil.d("VoiceKeChengFragment", "type:" + type);
        // All seven sections are hidden first so at most one stays visible, even when handleview
        // runs again with a new type; voiceProcessApproval is hidden here and shown by no case.
        mViewBinding.voiceTongxun.setVisibility(View.GONE);
        mViewBinding.voiceKecheng.setVisibility(View.GONE);
        mViewBinding.voiceNoticeAnnouncement.setVisibility(View.GONE);
        mViewBinding.voiceProcessApplication.setVisibility(View.GONE);
        mViewBinding.voiceProcessApproval.setVisibility(View.GONE);
        mViewBinding.voiceNoticeShenpi.setVisibility(View.GONE);
        mViewBinding.voiceScheduleManagement.setVisibility(View.GONE);
        // Each case sets the title from a string resource and shows one section; type 5 pairs the
        // voice_process_application title with voiceNoticeShenpi. A type outside 0 to 5 leaves
        // every section hidden and the title unchanged.
        switch (type) {
            case 0:
                mViewBinding.voiceTypeTitle.setText(getContext().getResources().getString(R.string.voice_tongxun));
                mViewBinding.voiceTongxun.setVisibility(View.VISIBLE);
                break;
            case 1:
                mViewBinding.voiceTypeTitle.setText(getContext().getResources().getString(R.string.voice_schedule_management));
                mViewBinding.voiceScheduleManagement.setVisibility(View.VISIBLE);
                break;
            case 2:
                mViewBinding.voiceTypeTitle.setText(getContext().getResources().getString(R.string.voice_kecheng));
                mViewBinding.voiceKecheng.setVisibility(View.VISIBLE);
                break;
            case 3:
                mViewBinding.voiceTypeTitle.setText(getContext().getResources().getString(R.string.voice_notice_announcement));
                mViewBinding.voiceNoticeAnnouncement.setVisibility(View.VISIBLE);
                break;
            case 4:
                mViewBinding.voiceTypeTitle.setText(getContext().getResources().getString(R.string.voice_process_liuchengshenqing));
                mViewBinding.voiceProcessApplication.setVisibility(View.VISIBLE);
                break;
            case 5:
                mViewBinding.voiceTypeTitle.setText(getContext().getResources().getString(R.string.voice_process_application));
                mViewBinding.voiceNoticeShenpi.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
