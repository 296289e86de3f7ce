package com.ys.jsst.pmis.commommodule.base;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;

/**
 * A pager fragment that is told when it is first shown to the user (its page is selected and its
 * view exists), so it can load its data only then.
 */
public abstract class BaseLazyLoadFragment<T extends ViewDataBinding> extends BaseFragment<T> {
    private boolean mViewCreated;
    private boolean mFirstVisibleDone;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewCreated = true;
        checkFirstVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        checkFirstVisible();
    }

    @Override
    public void onDestroyView() {
        mViewCreated = false;
        super.onDestroyView();
    }

    private void checkFirstVisible() {
        if (mViewCreated && getUserVisibleHint() && !mFirstVisibleDone) {
            mFirstVisibleDone = true;
            onFragmentFirstVisible();
        }
    }

    /**
     * Called once, the first time the fragment is visible with its view created.
     */
    protected abstract void onFragmentFirstVisible();
}
