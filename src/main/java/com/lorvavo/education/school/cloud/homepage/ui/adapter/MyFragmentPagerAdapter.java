package com.lorvavo.education.school.cloud.homepage.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.ys.jsst.pmis.commommodule.ui.adapter.StatePagerAdapter;

import java.util.List;

/**
 * The home-page screens' name for the common fragment pager adapter: one page per fragment of
 * the list it is given.
 */
public class MyFragmentPagerAdapter extends StatePagerAdapter {

    public MyFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, fragments);
    }
}
