/*
 * Shows a fixed set of three groups, each with four member names, in the lv view through
 * SelectMembersAdapter, which initData builds and attaches.
 */
package com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.fragment;

import com.lorvavo.education.school.cloud.applicationmodule.R;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.FragmentGroupBinding;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.holder.SelectMembersAdapter;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.base.BaseFragment;

public class GroupFragment extends BaseFragment<FragmentGroupBinding> {

    private String[] groups = {"办公室", "学生处", "校长处"};
    /**
     * Row i holds the members of groups[i], so both arrays must keep the same length.
     */
    private String[][] childs = {{"小明", "小黄", "小绿", "小猫"},
            {"小狗", "小红", "小木", "小米"},
            {"小米", "小米", "小红", "小红"}};
    private SelectMembersAdapter adapter;
    private int expandFlag = -1;

    @Override
    protected void onInitAttribute(BaseAttribute attribute) {
        attribute.mLayoutId = R.layout.fragment_group;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // The adapter receives lv itself along with the data and the activity.
        adapter = new SelectMembersAdapter(childs, groups, getActivity(), mViewBinding.lv);
        mViewBinding.lv.setAdapter(adapter);

    }

    @Override
    public void initEvent() {



    }











}
