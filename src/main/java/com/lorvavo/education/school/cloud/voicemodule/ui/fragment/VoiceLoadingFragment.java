/*
 * Supplies only a layout, fragment_voice_loading, to BaseFragment; its init hooks are empty, so it
 * holds no state, reads no arguments and handles no events or clicks.
 */
package com.lorvavo.education.school.cloud.voicemodule.ui.fragment;

import com.lorvavo.education.school.cloud.voicemodule.R;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.base.BaseFragment;

public class VoiceLoadingFragment extends BaseFragment {

    @Override
    protected void onInitAttribute(BaseAttribute attribute) {
        attribute.mLayoutId = R.layout.fragment_voice_loading;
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
