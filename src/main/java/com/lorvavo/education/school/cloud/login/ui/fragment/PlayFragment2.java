/*
 * A guide page with no behaviour of its own. It only names login_second_fragment as its layout,
 * and BaseFragment takes care of the rest; initView, initData and initEvent are left empty, so the
 * page shows static content.
 */
package com.lorvavo.education.school.cloud.login.ui.fragment;

import com.lorvavo.education.school.cloud.login.R;
import com.lorvavo.education.school.cloud.login.databinding.LoginSecondFragmentBinding;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.base.BaseFragment;

/**
 * The second page of the first-start guide (GuideActivity); PlayFragment3, the last, leads on.
 */
public class PlayFragment2 extends BaseFragment<LoginSecondFragmentBinding> {

    @Override
    protected void onInitAttribute(BaseAttribute baseAttribute) {
        baseAttribute.mLayoutId = R.layout.login_second_fragment;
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
