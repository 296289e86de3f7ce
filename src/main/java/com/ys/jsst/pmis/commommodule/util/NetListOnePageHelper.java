/*
 * Fills the shared list from a reply whose data is a plain list, through the base helper's items,
 * adapter, list view and offset. A first load (offset 1) replaces the rows and later loads append
 * them.
 */
package com.ys.jsst.pmis.commommodule.util;

import android.app.Activity;

import com.ys.jsst.pmis.commommodule.base.BaseBean;
import com.ys.jsst.pmis.commommodule.base.BaseListView;

import java.util.List;

public class NetListOnePageHelper<C> extends NetListDataUiHelperBase<BaseBean<List<C>>> {

    public NetListOnePageHelper(BaseListView baseListView, Activity activity) {
        super(baseListView, activity);
    }

    public NetListOnePageHelper(BaseListView baseListView, Activity activity, boolean isRefreshLoadEnable) {
        super(baseListView, activity, isRefreshLoadEnable);
    }

    public NetListOnePageHelper(BaseListView baseListView, Activity activity, boolean isRefreshEnable, boolean isLoadEnable) {
        super(baseListView, activity, isRefreshEnable, isLoadEnable);
    }

    @Override
    public void onSuccessAndUpdateUI(int flag, BaseBean<List<C>> data) {
        baseListView.finishLoadmore();
        baseListView.finishRefresh();
        if (offset == 1) {
            items.clear();
            if (ListUtil.isEmpty(data.getData())) {
                // An empty first page shows the no-data state instead of rows.
                showNoData();
                return;
            }
        } else {
            if (ListUtil.isEmpty(data.getData())) {
                baseListView.noMoreData();
                return;
            }
        }
        items.addAll(data.getData());
        multiTypeAdapter.notifyDataSetChanged();
        // Here offset is a record position, not a page number: with a pageSize of 10 it goes 1,
        // 11, 21. An empty page leaves it as it is.
        offset += pageSize;
    }
}
