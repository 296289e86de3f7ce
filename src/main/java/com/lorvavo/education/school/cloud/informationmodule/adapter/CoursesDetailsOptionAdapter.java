/*
 * Serves a fixed set of fragments to a ViewPager, pairing each page position with the fragment and
 * the title at the same array index.
 */
package com.lorvavo.education.school.cloud.informationmodule.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.ys.jsst.pmis.commommodule.base.BaseFragment;

/**
 * Pages of the course details screen (catalogue, questions): one fragment and one title each.
 */
public class CoursesDetailsOptionAdapter extends FragmentPagerAdapter {

    private final BaseFragment[] fragments;
    private final String[] titles;

    /**
     * Keeps the caller's arrays as given. titles needs at least as many entries as fragments,
     * because getCount counts only fragments while getPageTitle reads titles at the same position.
     */
    public CoursesDetailsOptionAdapter(FragmentManager fm, BaseFragment[] fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments[position];
    }

    @Override
    public int getCount() {
        return fragments.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
