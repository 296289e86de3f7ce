/*
 * Ties a paged, pull-to-refresh BaseListView to a MultiTypeAdapter and to request callbacks. The
 * order of use is: construct, which sets the refresh and load-more flags and creates the items and
 * adapter, then register binders, call initRecyclerView to attach the adapter and this listener,
 * call setLoadDataListener, and then firstLoad. Refresh and load-more both end in loadData, which
 * hands pageSize and offset to the LoadDataListener. The OnRequestListener methods below show or
 * hide the loading dialog, or on failure clear the items and switch the list's view state.
 */
package com.ys.jsst.pmis.commommodule.util;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ys.jsst.pmis.commommodule.base.BaseBean;
import com.ys.jsst.pmis.commommodule.base.BaseListView;
import com.ys.jsst.pmis.commommodule.base.BaseListViewWithClickReload;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;
import com.ys.jsst.pmis.commommodule.ui.dialog.LoadDialog;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public abstract class NetListDataUiHelperBase<T extends BaseBean> implements OnRequestListener<T>, BaseListView.OnBaseListListener {
    public int pageSize = 10;       //分页加载的每页大小
    /**
     * Page number passed to loadData; this class sets it only to 1, in onRefreshing, and
     * onLoadMoreing passes its current value unchanged.
     */
    public int offset = 1;            //当前页，默认为1
    protected BaseListView baseListView;    //构造方法中初始化
    protected Activity activity;
    protected MultiTypeAdapter multiTypeAdapter;                //构造方法中初始化
    protected LoadDialog mCustomDialog;
    protected boolean showDialogWhenLoading = false;//onShowLoading方法中是否显示对话框
    /**
     * Backing list of the adapter, which is built on this same instance, so changes here appear
     * after a notify call.
     */
    protected Items items;

    private LoadDataListener loadDataListener;


    public NetListDataUiHelperBase(BaseListView baseListView, Activity activity, boolean enableRefreshLoad) {
        // One flag drives both pull-to-refresh and load-more.
        this(baseListView, activity, enableRefreshLoad, enableRefreshLoad);
    }

    public NetListDataUiHelperBase(BaseListView baseListView, Activity activity, boolean enableRefresh, boolean enableLoadmore) {
        this.baseListView = baseListView;
        this.activity = activity;

        baseListView.setEnableRefresh(enableRefresh);
        baseListView.setEnableLoadmore(enableLoadmore);


        items = new Items();
        multiTypeAdapter = new MultiTypeAdapter(items);
    }


    public NetListDataUiHelperBase(BaseListView baseListView, Activity activity) {
        // Both refresh and load-more are enabled.
        this(baseListView, activity, true);
    }


    /**
     * 初始化recyclerView
     *
     * @param layoutManager 布局
     */
    public void initRecyclerView(RecyclerView.LayoutManager layoutManager) {
        baseListView.initRecyclerView(layoutManager, multiTypeAdapter);
        baseListView.setOnBaseListListener(this);

        if (baseListView instanceof BaseListViewWithClickReload) {
            ((BaseListViewWithClickReload) baseListView).setOnReloadClickListener(new BaseListViewWithClickReload.OnReloadClickListener() {
                @Override
                public void reload(View view) {
                    LogUtil.d("重新加载数据");
                    // Resets the list's view state first; if autoRefresh reports that it started
                    // nothing, the load is started directly.
                    baseListView.handView(0);
                    // a refresh that autoRefresh starts loads by itself
                    if (!baseListView.getSmartRefreshLayout().autoRefresh()) {
                        onRefreshing();
                    }
                }
            });
        }

    }

    /**
     * @param type 传给baseListView的类型
     */
    public void initRecyclerView(RecyclerView.LayoutManager layoutManager, int type) {
        // Works like the other overload and passes type through to the list view.
        baseListView.initRecyclerView(layoutManager, multiTypeAdapter, type);
        baseListView.setOnBaseListListener(this);

        if (baseListView instanceof BaseListViewWithClickReload) {
            ((BaseListViewWithClickReload) baseListView).setOnReloadClickListener(new BaseListViewWithClickReload.OnReloadClickListener() {
                @Override
                public void reload(View view) {
                    LogUtil.d("重新加载数据");
                    baseListView.handView(0);
                    // a refresh that autoRefresh starts loads by itself
                    if (!baseListView.getSmartRefreshLayout().autoRefresh()) {
                        onRefreshing();
                    }
                }
            });
        }

    }


    /**
     * 注册类对应的binder
     *
     * @param calzz  参数类型
     * @param binder 对应的ItemViewBinder
     */
    public <C> void register(@NonNull Class<? extends C> calzz, @NonNull ItemViewBinder<C, ?> binder) {
        // Maps items of class calzz to the binder that renders them.
        multiTypeAdapter.register(calzz, binder);
    }

    /**
     * 第一次加载数据，需要在注册完binder之后调用
     *
     * @param showDialog 是否显示加载对话框
     */
    public void firstLoad(boolean showDialog) {
        // With the dialog the load starts at once; otherwise the refresh layout's animation is
        // started and the load is left to that refresh.
        if (showDialog) {
            //第一次加载使用对话框
            showDialog();
            onRefreshing();
        } else {
            //第一次加载使用下拉刷新组件
            baseListView.getSmartRefreshLayout().autoRefresh();
        }
    }

    public void firstLoad() {
        LogUtil.d("NetListDataUiHelperBase   firstLoad");
        // Defaults to the dialog path.
        firstLoad(true);
    }

    @Override
    public void onRefreshing() {
        LogUtil.d("NetListDataUiHelperBase   onRefreshing");
        offset = 1;
        baseListView.hasMoreData();
        loadData();
    }

    @Override
    public void onLoadMoreing() {
        LogUtil.d("NetListDataUiHelperBase   onLoadMoreing");
        loadData();
    }

    public void loadData() {
        // With no listener set, refresh and load-more do nothing.
        if (loadDataListener != null) loadDataListener.loadData(pageSize, offset);
    }

    public void showDialog() {
        // Created lazily and reused while open, so a second call while it is showing does not show
        // it twice.
        if (mCustomDialog == null)
            mCustomDialog = new LoadDialog(activity);
        if (!mCustomDialog.isShowing())
            mCustomDialog.show();
    }

    public void dismissDialog() {
        if (mCustomDialog != null) {
            mCustomDialog.dismiss();
            // Nulling the field makes the next showDialog build a fresh dialog.
            mCustomDialog = null;
        }
    }

    @Override
    public void onShowLoading() {
        //如果使用的是dialog等待，则显示，反之，不显示
        if (showDialogWhenLoading)
            showDialog();

    }

    @Override
    public void onHideLoading() {
        dismissDialog();
    }

    @Override
    public void onNoNetwork() {
        //清空数据->刷新适配器→显示无网络布局

        ListUtil.safeEmptyArrayList(items);
        multiTypeAdapter.notifyDataSetChanged();
        baseListView.handView(2);

    }

    @Override
    public void onError(String message) {
        // The message is ignored; errors get the same empty list and view state as onNoNetwork.
        ListUtil.safeEmptyArrayList(items);
        multiTypeAdapter.notifyDataSetChanged();
        baseListView.handView(2);
    }

    /**
     * 需要在子类覆写此方法，暂未使用
     */
    public void showNoNet() {
    }

    /**
     * 显示空数据界面
     */
    public void showNoData() {
        // The items are left as they are; only the view state changes before the adapter is
        // notified.
        baseListView.handView(1);
        multiTypeAdapter.notifyDataSetChanged();
    }

    public Items getItems() {
        return items;
    }

    public MultiTypeAdapter getMultiTypeAdapter() {
        return multiTypeAdapter;
    }

    public void setLoadDataListener(LoadDataListener loadDataListener) {
        // Must be set before firstLoad, or the first fetch is silently skipped.
        this.loadDataListener = loadDataListener;
    }

    public interface LoadDataListener {
        void loadData(int pageSize, int offset);
    }
}
