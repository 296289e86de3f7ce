/*
 * Presents example buttons for the voice assistant and turns a tap into an ExampleToKeChengEvent
 * on the default EventBus that carries a topic index. initView wires every button to this
 * fragment's onClick; the fragment registers for nothing itself and only posts.
 */
package com.lorvavo.education.school.cloud.voicemodule.ui.fragment;

import android.view.View;

import com.lorvavo.education.school.cloud.voicemodule.R;
import com.lorvavo.education.school.cloud.voicemodule.databinding.VoiceFragmentExampleBinding;
import com.lorvavo.education.school.cloud.voicemodule.eventbus.ExampleToKeChengEvent;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.base.BaseFragment;

import org.greenrobot.eventbus.EventBus;

public class VoiceExampleFragment extends BaseFragment<VoiceFragmentExampleBinding> implements View.OnClickListener {


    @Override
    protected void onInitAttribute(BaseAttribute attribute) {
        attribute.mLayoutId = R.layout.voice_fragment_example;
    }

    @Override
    public void initView() {
        mViewBinding.voiceExampleKebiao.setOnClickListener(this);
        mViewBinding.voiceExampleTongxun.setOnClickListener(this);
        mViewBinding.voiceExampleRicheng.setOnClickListener(this);
        mViewBinding.voiceExampleTongzhi.setOnClickListener(this);
        mViewBinding.voiceExampleLiucheng.setOnClickListener(this);
        mViewBinding.voiceProcessApply.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public void onClick(View v) {
        // Indexes by button are tongxun 0, richeng 1, kebiao 2, tongzhi 3, liucheng 4 and process
        // apply 5, the same order as the cases of VoiceKeChengFragment.handleview. Kebiao is wired
        // first in initView but posts 2, and any other id posts nothing.
        int id = v.getId();
        if (id == R.id.voice_example_tongxun) {
            EventBus.getDefault().post(new ExampleToKeChengEvent(0));
        } else if (id == R.id.voice_example_richeng) {
            EventBus.getDefault().post(new ExampleToKeChengEvent(1));
        } else if (id == R.id.voice_example_kebiao) {
            EventBus.getDefault().post(new ExampleToKeChengEvent(2));
        } else if (id == R.id.voice_example_tongzhi) {
            EventBus.getDefault().post(new ExampleToKeChengEvent(3));
        } else if (id == R.id.voice_example_liucheng) {
            EventBus.getDefault().post(new ExampleToKeChengEvent(4));
        } else if (id == R.id.voice_process_apply) {
            EventBus.getDefault().post(new ExampleToKeChengEvent(5));
        }
    }


}
