/*
 * A screen for one class with teacher, student and parent rows; the parent row is hidden. Each tap
 * opens `ContactNormalFinalFragment` with the first stored class code, a type number (1 teacher, 2
 * student, 3 parent) and a matching title. The class code must be set through
 * `setClass_fk_code_list` before a tap.
 */
package com.mail.mailv2module.fragment.contact;

import android.view.View;

import com.mail.mailv2module.R;
import com.mail.mailv2module.databinding.FragmentTspBinding;
import com.mail.mailv2module.fragment.BaseFragmentContact;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.util.ListUtil;

import java.util.ArrayList;

/**
 * 内容：班级课程老师，学生和家长
 */
public class ClsTeacherStudentParentFragment extends BaseFragmentContact<FragmentTspBinding> {


    /**
     * Holds at most one code, because the setter rebuilds it each time.
     */
    private ArrayList<String> class_fk_code_list;

    @Override
    protected void onInitAttribute(BaseAttribute attribute) {
        attribute.mLayoutId = R.layout.fragment_tsp;
    }

    /**
     * 设置班级id
     * @param class_fk_code_list
     */
    public void setClass_fk_code_list(String class_fk_code_list) {
        // Each call makes a fresh list holding just this code, so a second call replaces the first
        // code rather than adding to it.
        this.class_fk_code_list = new ArrayList<>();
        this.class_fk_code_list.add(class_fk_code_list);
    }

    @Override
    public void initView() {
        mViewBinding.srlContainor.setEnableRefresh(false);
        mViewBinding.srlContainor.setEnableLoadmore(false);
        // Makes sure the field is non-null when no code was set before the view was built.
        if (ListUtil.isEmpty(class_fk_code_list)) {
            class_fk_code_list = new ArrayList<>();
        }
        mViewBinding.llTeacher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoListFragment(1, "老师");

            }
        });
        mViewBinding.llStudent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoListFragment(2, "学生");

            }
        });
        // The parent row is hidden, so its listener below cannot be reached by tapping while it
        // stays gone.
        mViewBinding.llParent.setVisibility(View.GONE);
        mViewBinding.llParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoListFragment(3, "家长");
            }
        });
    }


    private void gotoListFragment(int type, String title) {
        ContactNormalFinalFragment contactNormalFinalFragment = new ContactNormalFinalFragment();
        // Only the first code in the list is passed on.
        contactNormalFinalFragment.setClassFkCode(class_fk_code_list.get(0));
        contactNormalFinalFragment.setType(type);
        contactNormalFinalFragment.setTitleString(title);
        gotoFragment(contactNormalFinalFragment);
    }

    @Override
    public boolean showSearchBtn() {
        // Turns the search button off for this screen, overriding the base class's true.
        return false;
    }

    @Override
    public void initData() {

    }





    @Override
    public void initEvent() {

    }
}
