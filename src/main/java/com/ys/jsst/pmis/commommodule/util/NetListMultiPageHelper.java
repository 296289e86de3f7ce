/*
 * Turns a paged server reply, whose records sit inside a list-data wrapper, into list updates
 * through the base helper's shared items, adapter, list view and offset. Each success ends both
 * the refresh and the load-more spinners. The first page replaces the list and later pages append
 * to it, and offset then moves on by one page number.
 */
package com.ys.jsst.pmis.commommodule.util;

import android.app.Activity;

import com.ys.jsst.pmis.commommodule.base.BaseBean;
import com.ys.jsst.pmis.commommodule.base.BaseBeanListData;
import com.ys.jsst.pmis.commommodule.base.BaseListView;

public class NetListMultiPageHelper<C> extends NetListDataUiHelperBase<BaseBean<BaseBeanListData<C>>> {

    public NetListMultiPageHelper(BaseListView baseListView, Activity activity) {
        super(baseListView, activity);
    }

    public NetListMultiPageHelper(BaseListView baseListView, Activity activity, boolean isRefreshLoadEnable) {
        super(baseListView, activity, isRefreshLoadEnable);
    }

    public NetListMultiPageHelper(BaseListView baseListView, Activity activity, boolean isRefreshEnable, boolean isLoadEnable) {
        super(baseListView, activity, isRefreshEnable, isLoadEnable);
    }

    @Override
    public void onSuccessAndUpdateUI(int flag, BaseBean<BaseBeanListData<C>> data) {
        baseListView.finishLoadmore();
        baseListView.finishRefresh();
        // An offset of 1 marks the first page. The dialog is closed and old rows are cleared. An
        // empty result shows handView(1) and still notifies the adapter so the cleared list is
        // drawn.
        if (offset == 1) {
            dismissDialog();
            items.clear();
            if (data.getData() == null || ListUtil.isEmpty(data.getData().getRecords())) {
                baseListView.handView(1);
                multiTypeAdapter.notifyDataSetChanged();
                return;
            }
        } else {
            if (data.getData() == null || ListUtil.isEmpty(data.getData().getRecords())) {
                baseListView.noMoreData();
                return;
            }
        }
        items.addAll(data.getData().getRecords());
        multiTypeAdapter.notifyDataSetChanged();
        // Here offset counts pages: after page 1 loads it becomes 2. An empty later page returns
        // early and leaves offset unchanged.
        ++offset;
    }

}
