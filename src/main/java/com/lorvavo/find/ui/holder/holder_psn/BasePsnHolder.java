/*
 * Base for the publish-setting row binders: it adds a required-input flag, which subclasses may
 * set while binding, and an abstract check that reports whether the row holds enough input.
 */
package com.lorvavo.find.ui.holder.holder_psn;

import android.content.Context;
import android.databinding.ViewDataBinding;

import com.ys.jsst.pmis.commommodule.ui.holder.BaseHolderWithClick;

public abstract class BasePsnHolder<T, VH extends BaseHolderWithClick.ViewHolder<B>, B extends ViewDataBinding>
        extends BaseHolderWithClick<T, VH, B> {

    protected boolean mustInput;

    public BasePsnHolder(Context context) {
        super(context);
    }

    public abstract boolean checkDataEnough();

    public boolean isMustInput() {
        return mustInput;
    }

    public void setMustInput(boolean must_input) {
        this.mustInput = must_input;
    }

}
