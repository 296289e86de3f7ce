package com.lorvavo.mail.ui.fragment;

import com.lorvavo.mail.R;
import com.lorvavo.mail.databinding.MailGroupFragmentBinding;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.base.BaseFragment;

/**
 * 群组: the picker's group tab. No group endpoint exists, so the tab shows an empty page.
 */
public class MailGroupFragment extends BaseFragment<MailGroupFragmentBinding> {

    @Override
    protected void onInitAttribute(BaseAttribute attribute) {
        attribute.mLayoutId = R.layout.mail_group_fragment;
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
