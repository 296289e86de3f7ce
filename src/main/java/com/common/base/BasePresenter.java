/*
 * Holds its view only through a weak reference, so the presenter does not keep a destroyed view
 * alive.
 */
package com.common.base;

import java.lang.ref.WeakReference;
import java.util.Objects;

public abstract class BasePresenter<VIEW extends BaseView> {
    private WeakReference<VIEW> mViewReference;

    //绑定View
    protected void attachView(VIEW view) {
        this.mViewReference = new WeakReference<>(Objects.requireNonNull(view));
    }

    protected VIEW get() {
        // Null before attach, after detach, or once the view is collected.
        return mViewReference == null ? null : mViewReference.get();
    }

    //取消绑定View
    public void detachView() {
        if (this.mViewReference != null) {
            this.mViewReference.clear();
        }
        this.mViewReference = null;
    }

}
