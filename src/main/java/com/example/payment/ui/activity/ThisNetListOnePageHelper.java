/*
 * Subclass of NetListOnePageHelper whose constructors only forward their arguments and whose one
 * change is the empty-list view.
 */
package com.example.payment.ui.activity;

import android.app.Activity;

import com.ys.jsst.pmis.commommodule.base.BaseListView;
import com.ys.jsst.pmis.commommodule.base.BaseListViewWithClickReload;
import com.ys.jsst.pmis.commommodule.util.NetListOnePageHelper;

class ThisNetListOnePageHelper<C> extends NetListOnePageHelper<C> {
    public ThisNetListOnePageHelper(BaseListView baseListView, Activity activity) {
        super(baseListView, activity);
    }

    public ThisNetListOnePageHelper(BaseListView baseListView, Activity activity, boolean enableRefresh) {
        super(baseListView, activity, enableRefresh);
    }

    public ThisNetListOnePageHelper(BaseListView baseListView, Activity activity, boolean enableRefresh, boolean enableLoad) {
        super(baseListView, activity, enableRefresh, enableLoad);
    }

    /**
     * Shows the list's reload view with a no-income message, then notifies the adapter so the list
     * redraws. The cast requires the list passed to the constructor to be a
     * BaseListViewWithClickReload; any other BaseListView throws ClassCastException here.
     */
    @Override
    public void showNoData() {
        ((BaseListViewWithClickReload) baseListView).handView(1, "暂无收入");
        multiTypeAdapter.notifyDataSetChanged();
    }
}
