/*
 * Supplies one TeacherCatenaListFragment per title to a view pager. For a position that also has
 * category data, the fragment gets arguments: the page title, the category's id followed by its
 * children's ids joined with commas, the page index and the isChinese flag. The page count and
 * page titles come from titles alone. A position beyond the category list therefore gets a
 * fragment with no arguments.
 */
package com.lorvavo.education.school.cloud.informationmodule.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.lorvavo.education.school.cloud.informationmodule.bean.CategoryClassifyBean;
import com.lorvavo.education.school.cloud.informationmodule.ui.fragment.TeacherCatenaListFragment;

import java.util.List;

/**
 * @Description: 信息界面(每项分类) - 适配器
 */
public class TeacherCatenaListAdapter extends FragmentStatePagerAdapter{
    private String[] titles; private List<CategoryClassifyBean.CategoryData> list;
    private boolean isChinese;

    public TeacherCatenaListAdapter(FragmentManager fm, String[] titles,
                                    List<CategoryClassifyBean.CategoryData> list, boolean isChinese) {
        super(fm);
        this.titles = titles;
        this.list = list;
        this.isChinese = isChinese;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public Fragment getItem(int position) {
        TeacherCatenaListFragment fragment = new TeacherCatenaListFragment();
        if (list != null && position < list.size()) {
            Bundle bundle = new Bundle();
            // Children are appended in list order, each after a comma; child ids 8 and 9 add
            // ",8,9" after the parent id.
            StringBuffer sb = new StringBuffer(list.get(position).getId());
            List<CategoryClassifyBean.CategoryData> cList = list.get(position).getChildren();
            if (cList != null && cList.size() > 0) {
                for (CategoryClassifyBean.CategoryData data : cList) {
                    sb.append(",").append(data.getId());
                }
            }
            bundle.putString("tagTitle",titles[position]);
            bundle.putString("gradeSubject",sb.toString());
            bundle.putInt("currentIndex", position);
            bundle.putBoolean("isChinese", isChinese);
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    @Override
    public int getCount() {
        // Count comes from titles, so titles must not be null and must be at least as long as any
        // position the pager asks for.
        return titles.length;
    }

}
