/*
 * Shows the login_thrid_fragment layout and wires its guide button to open RoleSwitchActivity,
 * then finishes the hosting activity so it leaves the back stack.
 */
package com.lorvavo.education.school.cloud.login.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.lorvavo.education.school.cloud.login.R;
import com.lorvavo.education.school.cloud.login.databinding.LoginThridFragmentBinding;
import com.lorvavo.education.school.cloud.login.ui.activity.RoleSwitchActivity;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.base.BaseFragment;

public class PlayFragment3 extends BaseFragment<LoginThridFragmentBinding> {

    @Override
    protected void onInitAttribute(BaseAttribute baseAttribute) {
        // Supplies the layout id this fragment is built from.
        baseAttribute.mLayoutId = R.layout.login_thrid_fragment;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {
        mViewBinding.btnGuide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Finishing after startActivity removes this screen from the back stack; any
                    // exception here, such as getActivity returning null once detached, is only
                    // printed.
                    startActivity(new Intent(getActivity(), RoleSwitchActivity.class));
                    getActivity().finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
