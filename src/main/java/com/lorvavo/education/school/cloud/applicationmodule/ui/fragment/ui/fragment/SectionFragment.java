/*
 * Shows a grouped member list: groups holds the group titles and childs the members, with row i of
 * childs belonging to groups[i]. initData hands both arrays, together with the list view, to
 * SelectMembersAdapter.
 */
package com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.fragment;

import com.lorvavo.education.school.cloud.applicationmodule.R;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.FragmentSectionBinding;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.holder.SelectMembersAdapter;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.base.BaseFragment;

public class SectionFragment extends BaseFragment<FragmentSectionBinding> {

    private String[] groups = {"教导处", "学生处", "组宣部"};

    /**
     * Three rows of four entries each, one row per title in groups; the two arrays must keep the
     * same length.
     */
    private String[][] childs = {{"小明", "小黄", "小绿", "小猫"}, {"小狗", "小红", "小木", "小米"}, {"小米", "小米", "小红", "小红"},};
    private SelectMembersAdapter adapter;

    /**
     * 上次展开的Group位置
     */
    private int expandFlag = -1;

    @Override
    protected void onInitAttribute(BaseAttribute attribute) {
        attribute.mLayoutId = R.layout.fragment_section;

    }

    @Override
    public void initView() {
        
    }

    @Override
    public void initData() {
        adapter = new SelectMembersAdapter(childs, groups, getActivity(), mViewBinding.lv);
        mViewBinding.lv.setAdapter(adapter);
    }

    @Override
    public void initEvent() {
    }




}
