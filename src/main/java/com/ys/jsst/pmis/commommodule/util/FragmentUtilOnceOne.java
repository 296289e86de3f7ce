/*
 * Keeps a stack of fragments inside one container layout and leaves only the newest visible.
 * addFragment hides every fragment in the list, adds the new one on top and tells the listener.
 * back pops the top one and shows the one below it, and removeSlient drops a fragment without
 * showing another. Each change is committed as its own FragmentTransaction through the shared
 * FragmentManager. The list order is the stack order, so getCurrFragment returns the last one
 * added.
 */
package com.ys.jsst.pmis.commommodule.util;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

public class FragmentUtilOnceOne {

    private int LayoutId;
    private FragmentManager fragmentManager;
    private FragmentChangeListener fragmentChangeListener;
    /**
     * Stack of added fragments, oldest first; only the last one is left shown.
     */
    private List<Fragment> fragments;

    private Context context;
    /**
     * Time in ms of the last accepted add; 0 means none has been accepted yet.
     */
    private long lastOpearteTime = 0;

    public FragmentUtilOnceOne(int layoutId, FragmentManager fragmentManager, Context context) {
        this.LayoutId = layoutId;
        this.fragmentManager = fragmentManager;
        this.context = context;
        fragments = new ArrayList<>();
    }

    public void addFragment(Fragment fragment) {
        addFragment(fragment, false);
    }


    /**
     * 添加一个fragment
     *
     * @param fragment
     * @param firstLoad
     */
    public void addFragment(Fragment fragment, boolean firstLoad) {
        long nowTime = System.currentTimeMillis();
        // Debounce: after an accepted add at t=1000, a call at t=1500 is dropped entirely, with no
        // transaction and no listener call, while one at t=1800 goes through.
        if (lastOpearteTime == 0 || nowTime - lastOpearteTime >= 800) {
            lastOpearteTime = nowTime;

            //隐藏所有fragment
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            for (Fragment f : fragments) {
                fragmentTransaction.hide(f).setTransition(3);
            }
            fragmentTransaction.commit();


            //添加新fragment并将其显示
            fragmentTransaction = fragmentManager.beginTransaction();
            if (firstLoad) {
                fragmentTransaction.add(LayoutId, fragment).setTransition(FragmentTransaction.TRANSIT_NONE);
            } else {
                fragmentTransaction.add(LayoutId, fragment).setTransition(1);
            }
            // Appended after the hide loop, so the new fragment is not hidden along with the
            // others.
            fragments.add(fragment);
            fragmentTransaction.commit();

            if (fragmentChangeListener != null) {
                fragmentChangeListener.onFragmentChange(fragment);
            }
        }
    }


    //删除某个fragment,并不显示下一个fragment
    public void removeSlient(Fragment fragment) {
        // The fragment is taken off the stack and out of the manager even if it was the top one,
        // and nothing below it is shown.
        if (!ListUtil.isEmpty(fragments)) {
            fragments.remove(fragment);
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.remove(fragment).setTransition(5);
            fragmentTransaction.commit();
        }
    }

    /**
     * 返回
     *
     * @return true 如果改变显示的fragment
     */
    public boolean back() {
        boolean hasChanged = false;
        int size = fragments.size();
        // With one fragment or none, nothing is popped and false is returned, so the bottom
        // fragment always stays.
        if (size > 1) {
            Fragment fragment = fragments.get(size - 1);
            fragments.remove(fragment);
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.remove(fragment).setTransition(4);
            fragmentTransaction.commit();

            //显示上一个fragment
            fragmentTransaction = fragmentManager.beginTransaction();
            if (size >= 2) {
                // After the removal the list holds size-1 entries, so index size-2 is the new top;
                // for example [A,B,C] pops C and shows B.
                fragmentTransaction.show(fragments.get(size - 2)).setTransition(2);
                if (fragmentChangeListener != null)
                    fragmentChangeListener.onFragmentChange(fragments.get(size - 2));
            }
            fragmentTransaction.commit();
            hasChanged = true;

        }
        return hasChanged;
    }

    public Fragment getCurrFragment() {
        // Needs at least one added fragment; on an empty stack get(-1) throws.
        return fragments.get(fragments.size() - 1);
    }

    public interface FragmentChangeListener {
        void onFragmentChange(Fragment nexxtFragment);
    }

    public void setFragmentChangeListener(FragmentChangeListener fragmentChangeListener) {
        this.fragmentChangeListener = fragmentChangeListener;
    }
}
