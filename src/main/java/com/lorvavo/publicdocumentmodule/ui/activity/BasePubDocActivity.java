package com.lorvavo.publicdocumentmodule.ui.activity;

import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.ys.jsst.pmis.commommodule.base.BaseActivity;
import com.ys.jsst.pmis.commommodule.eventbus.PucDocFinishEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of the document screens: once a document's workflow step is done (PucDocFinishEvent), the
 * open document screens close; the list screen overrides pubDocFinish to reload instead.
 */
public abstract class BasePubDocActivity<B extends ViewDataBinding> extends BaseActivity<B> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void pubDocFinish(PucDocFinishEvent pucDocFinishEvent) {
        finish();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
