/*
 * Shows a four-column grid of app entries split into a "common" group and an "other" group, and
 * opens the matching screen when one is tapped. initView builds the adapter around the two lists
 * and starts a refresh; getAppList asks ApplicationPresenter for the server list, and each
 * callback ends in loadAppData. loadAppData takes server data first, then the copy cached in
 * SharedPreferences, then built-in defaults, and turns raw entries into display beans through
 * addApp. The lists are cleared and refilled in place before the adapter is notified. switchItem
 * then routes a tap by the entry's canonical display name.
 */
package com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.fragment;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.bean.LoginBeanV2;
import com.dialog.AppNoticeDialog;
import com.google.gson.reflect.TypeToken;
import com.lorvavo.application.AppContext;
import com.lorvavo.education.school.cloud.applicationmodule.R;
import com.lorvavo.education.school.cloud.applicationmodule.apply.ui.activity.ApplyProcessActivity;
import com.lorvavo.education.school.cloud.applicationmodule.approval.ui.activity.MyApprovalsActivity;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.FragmentAppBinding;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.bean.AppListBean;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.presenter.ApplicationPresenter;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.activity.SchoolIntroduceActivity;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.adapter.AppFragmentAdapter;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.bean.FragmentAppBean;
import com.utils.ActManager;
import com.utils.H5UrlConfig;
import com.ys.jsst.pmis.commommodule.base.BaseActivity;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.base.BaseFragment;
import com.ys.jsst.pmis.commommodule.base.BaseListView;
import com.ys.jsst.pmis.commommodule.helper.ItemDragHelperCallback;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.util.GsonHelper;
import com.ys.jsst.pmis.commommodule.util.ListUtil;
import com.ys.jsst.pmis.commommodule.util.LogUtil;
import com.ys.jsst.pmis.commommodule.util.NetworkUtils;
import com.ys.jsst.pmis.commommodule.util.ToastUtil;
import com.ys.jsst.pmis.commommodule.utils.OtherApplicationOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class AppFragment extends BaseFragment<FragmentAppBinding> {

    /**
     * Created in initView and given the same two list objects and the drag helper; every data load
     * ends with notifyDataSetChanged on it.
     */
    AppFragmentAdapter mAdapter;
    /**
     * Entries added by addApp with listType 1; clicks on the adapter's common section index into
     * this list by position.
     */
    List<FragmentAppBean> mCommomApp;//常用应用
    /**
     * Entries added by addApp with any listType other than 1; clicks on the adapter's other
     * section index into this list.
     */
    List<FragmentAppBean> mOtherApp;//其他应用
    /**
     * Shown by switchItem for names that have an icon in addApp but no screen to open.
     */
    AppNoticeDialog mNoticeDialog;
    /**
     * Used only by the BOOK_WORM case of switchItem.
     */
    private OtherApplicationOpenHelper otherApplicationOpenHelper;

    //书小虫
    private static final String BOOK_WORM = "书小虫";
    //云空间
    private static final String CLOUD_ROOM = "云空间";
    //家委会
    private static final String HOUSE_MANAGER = "家委会";
    //通知动态
    private static final String INFORM_STATE = "通知动态";
    //硕云笔记
    private static final String SMART_PEN = "硕云笔记";
    //鹰硕慕课
    private static final String YS_MOOC = "鹰硕慕课";
    //鹰硕阅卷
    private static final String YS_PAPER = "鹰硕阅卷";

    /**
     * The base fragment reads the layout id from this attribute object when it builds the view
     * binding.
     */
    @Override
    protected void onInitAttribute(BaseAttribute attribute) {
        attribute.mLayoutId = R.layout.fragment_app;
    }

    @Override
    public void initView() {

        otherApplicationOpenHelper = new OtherApplicationOpenHelper();
        mNoticeDialog = new AppNoticeDialog(getContext());
        mCommomApp = new ArrayList<>();
        mOtherApp = new ArrayList<>();
        // The drag callback is wrapped in an ItemTouchHelper attached to the inner RecyclerView,
        // and the same helper is passed to the adapter.
        final ItemDragHelperCallback callback = new ItemDragHelperCallback();
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(mViewBinding.recy.getRecyclerView());
        // Four columns, so span sizes are 1 for a single cell or 4 for a whole row.
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        mAdapter = new AppFragmentAdapter(getContext(), helper, mCommomApp,
                mOtherApp, mViewBinding.tvEdit);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // mAdapter is assigned before the layout manager is handed to the list, so it is
                // set whenever this lookup runs. For example, four items of type 1 share one row,
                // and an item of type 2 sits on a row by itself.
                int viewType = mAdapter.getItemViewType(position);
                // item types 1 and 3 take one cell, every other type spans the whole row
                return (viewType == 1 || viewType == 3) ? 1 : 4;
            }
        });
        // The click position is used directly as an index into the list for that section, so
        // positions must be counted within the section, not across the whole grid.
        mAdapter.setOnMyChannelItemClickListener(new AppFragmentAdapter.OnMyChannelItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                //跳转
                switchItem(mCommomApp.get(position).getName());
            }

            @Override
            public void onOtherClick(View v, int position) {
                //点击其他应用切换
                switchItem(mOtherApp.get(position).getName());
            }
        });
        // Refresh is enabled and load-more is disabled, which is why onLoadMoreing is left empty.
        mViewBinding.recy.initRecyclerView(gridLayoutManager, mAdapter);
        mViewBinding.recy.setEnableRefresh(true);
        mViewBinding.recy.setEnableLoadmore(false);
        mViewBinding.recy.setOnBaseListListener(new BaseListView.OnBaseListListener() {
            @Override
            public void onRefreshing() {
                getAppList();
            }

            @Override
            public void onLoadMoreing() {

            }
        });
        // Starts the first refresh only after the refresh listener is registered, so that listener
        // can fetch the list.
        mViewBinding.recy.autoRefresh();
    }

    /**
     * 添加常用应用
     */
    private void addCommonApp() {

        // Seven built-in common entries. Each name must match a branch in addApp, or that entry is
        // silently dropped.
        addApp(new AppListBean.DataBean._$1Bean("日程管理"), 1);
        addApp(new AppListBean.DataBean._$1Bean("公文管理"), 1);
        addApp(new AppListBean.DataBean._$1Bean("流程申请"), 1);
        addApp(new AppListBean.DataBean._$1Bean("流程审批"), 1);
        addApp(new AppListBean.DataBean._$1Bean("我的收入"), 1);
        addApp(new AppListBean.DataBean._$1Bean("考勤管理"), 1);
        addApp(new AppListBean.DataBean._$1Bean(INFORM_STATE), 1);
    }

    /**
     * 添加其他应用
     */
    private void addOtherApp() {

        // Eight built-in other entries, used with addCommonApp when neither the server nor the
        // cache gives usable data.
        addApp(new AppListBean.DataBean._$1Bean("我的课表"), 2);
        addApp(new AppListBean.DataBean._$1Bean("课表查询"), 2);
        addApp(new AppListBean.DataBean._$1Bean(YS_PAPER), 2);
        addApp(new AppListBean.DataBean._$1Bean(HOUSE_MANAGER), 2);
        addApp(new AppListBean.DataBean._$1Bean(YS_MOOC), 2);
        addApp(new AppListBean.DataBean._$1Bean(BOOK_WORM), 2);
        addApp(new AppListBean.DataBean._$1Bean(CLOUD_ROOM), 2);
        addApp(new AppListBean.DataBean._$1Bean(SMART_PEN), 2);
    }

    /**
     * 加载app
     */
    private void loadAppData(AppListBean.DataBean data) {

        // Both lists are emptied first, so a repeated refresh replaces the grid instead of
        // appending duplicates.
        mCommomApp.clear();
        mOtherApp.clear();
        // A null data argument, as passed by the no-network and error callbacks, is handled the
        // same way as empty server lists.
        List<AppListBean.DataBean._$1Bean> commomAppFromNet = null;
        List<AppListBean.DataBean._$1Bean> otherAppFromNet = null;
        if (data != null) {
            commomAppFromNet = data.get_$1();
            otherAppFromNet = data.get_$2();
        }
        // The server result counts as present if either list has at least one entry. Only when
        // both are null or empty does the code fall back to the cache.
        if ((commomAppFromNet == null || commomAppFromNet.size() == 0) &&
                (otherAppFromNet == null || otherAppFromNet.size() == 0)) {

            String appListString = SharedPreferenceUtils.getAppList();
            if (!TextUtils.isEmpty(appListString)) {
                // If the cached JSON cannot be turned into a DataBean, the built-in defaults are
                // used.
                AppListBean.DataBean dataBean = GsonHelper.toObject(appListString, AppListBean.DataBean.class);
                if (dataBean != null) {
                    // The cached lists may themselves be null or empty. In that case both loops
                    // below add nothing and the adapter is notified with empty lists, not with the
                    // defaults.
                    commomAppFromNet = dataBean.get_$1();
                    otherAppFromNet = dataBean.get_$2();
                } else {
                    addCommonApp();
                    addOtherApp();
                    mAdapter.notifyDataSetChanged();
                    return;
                }
            } else {
                addCommonApp();
                addOtherApp();
                mAdapter.notifyDataSetChanged();
                return;
            }
        } else {
            // Usable server data overwrites the cache, so the next offline or failed load shows
            // this list.
            String appListString = GsonHelper.toString(data);
            SharedPreferenceUtils.saveAppList(appListString);
        }

        if (commomAppFromNet != null && commomAppFromNet.size() > 0) {

            // Server order is kept; each entry goes through addApp, which may drop names it does
            // not know.
            for (int i = 0; i < commomAppFromNet.size(); i++) {
                addApp(commomAppFromNet.get(i), 1);
            }
        }

        if (otherAppFromNet != null && otherAppFromNet.size() > 0) {

            // The SMART_PEN entry is guaranteed only for the other list, and only when that list
            // has at least one source entry; an empty other list gets no SMART_PEN.
            boolean hasSmartPen = false;
            for (int i = 0; i < otherAppFromNet.size(); i++) {
                addApp(otherAppFromNet.get(i), 2);
                // This check uses exact equality, while addApp matches by contains. A name that
                // only contains SMART_PEN is added by addApp and still causes a second SMART_PEN
                // entry to be appended.
                if (otherAppFromNet.get(i).getAppName().equals(SMART_PEN)) {
                    hasSmartPen = true;
                }
            }
            if (!hasSmartPen) {
                // The appended entry has only a name set, so its app code is whatever the bean
                // holds by default.
                AppListBean.DataBean._$1Bean entry = new AppListBean.DataBean._$1Bean();
                entry.setAppName(SMART_PEN);
                addApp(entry, 2);
            }
        }
        // One notify after both lists are rebuilt, including when the cache gave empty lists.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 获取app列表
     */
    private void getAppList() {

        // Every outcome ends the refresh animation. Success loads the returned data, and
        // no-network or error loads from the cache or the defaults.
        ApplicationPresenter.getAppList(new OnRequestListener<AppListBean>() {
            @Override
            public void onShowLoading() {
            }

            @Override
            public void onHideLoading() {
                // Ends the refresh here as well as in the result callbacks, so the spinner stops
                // whichever callbacks arrive.
                mViewBinding.recy.finishRefresh();
            }

            @Override
            public void onSuccessAndUpdateUI(int type, AppListBean result) {
                mViewBinding.recy.finishRefresh();
                // The literal comes first, so a null message compares false instead of throwing.
                // On any other message the lists keep their previous content.
                if ("success".equals(result.getMsg())) {
                    loadAppData(result.getData());
                }
            }

            @Override
            public void onNoNetwork() {
                mViewBinding.recy.finishRefresh();
                // Passing null makes loadAppData use the cached list or, failing that, the
                // built-in defaults.
                loadAppData(null);
            }

            @Override
            public void onError(String errorMsg) {
                mViewBinding.recy.finishRefresh();
                // Same fallback as for no network; the error text itself is not shown.
                loadAppData(null);
            }
        });
    }

    /**
     * 默认添加APP
     */
    private void addDefApp() {
        // Six built-in names appended to the other list in array order. The list is not cleared
        // first, so calling this after a load adds entries on top.
        String[] defAppName =
                {YS_PAPER, HOUSE_MANAGER,
                        CLOUD_ROOM, INFORM_STATE,
                        YS_MOOC, BOOK_WORM};
        for (int i = 0; i < defAppName.length; i++) {
            AppListBean.DataBean._$1Bean entry = new AppListBean.DataBean._$1Bean();
            entry.setAppName(defAppName[i]);
            addApp(entry, 2);
        }

    }

    /**
     * 设置本地数据
     */
    private boolean setUpLocalData() {
        // Returns true only when the cached string parses as a non-empty list of FragmentAppBean.
        // All parsed beans go into the common list, and the other list stays empty.
        String appListStr = SharedPreferenceUtils.getAppList();
        boolean is_get_app_server = false;
        try {
            // Both lists are cleared before parsing, so a false result leaves them empty, not
            // holding old data.
            mCommomApp.clear();
            mOtherApp.clear();

            List<FragmentAppBean> commonAc = GsonHelper.toList(appListStr, new TypeToken<List<FragmentAppBean>>() {
            });
            if (!ListUtil.isEmpty(commonAc)) {
                mCommomApp.addAll(commonAc);
                is_get_app_server = true;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return is_get_app_server;
    }

    /**
     * 添加APP，listType为1时加入常用应用，否则加入其他应用
     */
    private void addApp(AppListBean.DataBean._$1Bean entry, int listType) {
        // Branches are tried in order and the first name that contains a key wins. The stored name
        // is that canonical key, not the raw server text. For example, "我的课表(新)" matches the
        // "我的课表" branch and is stored as "我的课表", the exact string switchItem switches on. A name
        // matching no branch adds nothing.
        FragmentAppBean bean = new FragmentAppBean();
        // A name containing several keys takes the earliest branch, so moving branches changes
        // which app such a name becomes.
        if (entry.getAppName().contains("日程管理")) {
            bean.setName("日程管理");
            bean.setDrawableRid(R.drawable.richengguanli);
            // The app code is copied from the source entry unchanged; built-in defaults carry
            // whatever their constructor sets.
            bean.setAppFkCode(entry.getAppFkCode());
            // listType 1 means the common list. Any other value, not only 2, means the other list.
            if (listType == 1) {
                mCommomApp.add(bean);
            } else {
                mOtherApp.add(bean);
            }
        } else if (entry.getAppName().contains("课程表")) {
            bean.setName("课程表");
            bean.setDrawableRid(R.drawable.kechengbiao);
            bean.setAppFkCode(entry.getAppFkCode());
            if (listType == 1) {
                mCommomApp.add(bean);
            } else {
                mOtherApp.add(bean);
            }
        } else if (entry.getAppName().contains("流程申请")) {
            bean.setName("流程申请");
            bean.setDrawableRid(R.drawable.liuchengshenqing);
            bean.setAppFkCode(entry.getAppFkCode());
            if (listType == 1) {
                mCommomApp.add(bean);
            } else {
                mOtherApp.add(bean);
            }
        } else if (entry.getAppName().contains("流程审批")) {
            bean.setName("流程审批");
            bean.setDrawableRid(R.drawable.liuchengshenpi);
            bean.setAppFkCode(entry.getAppFkCode());
            if (listType == 1) {
                mCommomApp.add(bean);
            } else {
                mOtherApp.add(bean);
            }
        } else if (entry.getAppName().contains("文档管理")) {
            bean.setName("文档管理");
            bean.setDrawableRid(R.drawable.wenjianguanli);
            bean.setAppFkCode(entry.getAppFkCode());
            if (listType == 1) {
                mCommomApp.add(bean);
            } else {
                mOtherApp.add(bean);
            }
        } else if (entry.getAppName().contains("公文管理")) {
            bean.setName("公文管理");
            bean.setDrawableRid(R.drawable.gongwenguanli);
            bean.setAppFkCode(entry.getAppFkCode());
            if (listType == 1) {
                mCommomApp.add(bean);
            } else {
                mOtherApp.add(bean);
            }
        } else if (entry.getAppName().contains("任务管理")) {
            bean.setName("任务管理");
            bean.setDrawableRid(R.drawable.renwuguanli);
            bean.setAppFkCode(entry.getAppFkCode());
            if (listType == 1) {
                mCommomApp.add(bean);
            } else {
                mOtherApp.add(bean);
            }
        } else if (entry.getAppName().contains("调代课")) {
            bean.setName("调代课");
            bean.setDrawableRid(R.drawable.tiaodaike);
            bean.setAppFkCode(entry.getAppFkCode());
            if (listType == 1) {
                mCommomApp.add(bean);
            } else {
                mOtherApp.add(bean);
            }
        } else if (entry.getAppName().contains("我的课表")) {
            bean.setName("我的课表");
            bean.setDrawableRid(R.drawable.wodekebiao);
            bean.setAppFkCode(entry.getAppFkCode());
            if (listType == 1) {
                mCommomApp.add(bean);
            } else {
                mOtherApp.add(bean);
            }
        } else if (entry.getAppName().contains("辅修选课")) {
            bean.setName("辅修选课");
            bean.setDrawableRid(R.drawable.fuxiuxuanke);
            bean.setAppFkCode(entry.getAppFkCode());
            if (listType == 1) {
                mCommomApp.add(bean);
            } else {
                mOtherApp.add(bean);
            }
        } else if (entry.getAppName().contains("我的收入")) {
            bean.setName("我的收入");
            bean.setDrawableRid(R.drawable.gongzifuli);
            bean.setAppFkCode(entry.getAppFkCode());
            if (listType == 1) {
                mCommomApp.add(bean);
            } else {
                mOtherApp.add(bean);
            }
        } else if (entry.getAppName().contains("走班选课")) {
            bean.setName("走班选课");
            bean.setDrawableRid(R.drawable.zoubanxuanke);
            bean.setAppFkCode(entry.getAppFkCode());
            if (listType == 1) {
                mCommomApp.add(bean);
            } else {
                mOtherApp.add(bean);
            }
        } else if (entry.getAppName().contains("综合素质")) {
            bean.setName("综合素质");
            bean.setDrawableRid(R.drawable.zonghesuzhi);
            bean.setAppFkCode(entry.getAppFkCode());
            if (listType == 1) {
                mCommomApp.add(bean);
            } else {
                mOtherApp.add(bean);
            }
        } else if (entry.getAppName().contains("学校介绍")) {
            bean.setName("学校介绍");
            bean.setDrawableRid(R.drawable.xuexiaojiesao);
            bean.setAppFkCode(entry.getAppFkCode());
            if (listType == 1) {
                mCommomApp.add(bean);
            } else {
                mOtherApp.add(bean);
            }
        } else if (entry.getAppName().contains("通讯录")) {
            bean.setName("通讯录");
            bean.setDrawableRid(R.drawable.tongxunlu);
            bean.setAppFkCode(entry.getAppFkCode());
            if (listType == 1) {
                mCommomApp.add(bean);
            } else {
                mOtherApp.add(bean);
            }
        } else if (entry.getAppName().contains("考勤管理")) {
            bean.setName("考勤管理");
            bean.setDrawableRid(R.drawable.kaoqingguanli);
            bean.setAppFkCode(entry.getAppFkCode());
            if (listType == 1) {
                mCommomApp.add(bean);
            } else {
                mOtherApp.add(bean);
            }
        } else if (entry.getAppName().contains("课表查询")) {
            bean.setName("课表查询");
            bean.setDrawableRid(R.drawable.kebiaochaxun);
            bean.setAppFkCode(entry.getAppFkCode());
            if (listType == 1) {
                mCommomApp.add(bean);
            } else {
                mOtherApp.add(bean);
            }
        } else if (entry.getAppName().contains(YS_PAPER)) {
            bean.setName(YS_PAPER);
            bean.setDrawableRid(R.drawable.yingshuoyuejuan);
            bean.setAppFkCode(entry.getAppFkCode());
            if (listType == 1) {
                mCommomApp.add(bean);
            } else {
                mOtherApp.add(bean);
            }
        } else if (entry.getAppName().contains(HOUSE_MANAGER)) {
            bean.setName(HOUSE_MANAGER);
            bean.setDrawableRid(R.drawable.ic_jiahuiwei);
            bean.setAppFkCode(entry.getAppFkCode());
            if (listType == 1) {
                mCommomApp.add(bean);
            } else {
                mOtherApp.add(bean);
            }
        } else if (entry.getAppName().contains(CLOUD_ROOM)) {
            bean.setName(CLOUD_ROOM);
            bean.setDrawableRid(R.drawable.ic_yunkongjian);
            bean.setAppFkCode(entry.getAppFkCode());
            if (listType == 1) {
                mCommomApp.add(bean);
            } else {
                mOtherApp.add(bean);
            }
        } else if (entry.getAppName().contains(INFORM_STATE)) {
            bean.setName(INFORM_STATE);
            bean.setDrawableRid(R.drawable.ic_dongtai);
            bean.setAppFkCode(entry.getAppFkCode());
            if (listType == 1) {
                mCommomApp.add(bean);
            } else {
                mOtherApp.add(bean);
            }
        } else if (entry.getAppName().contains(YS_MOOC)) {
            bean.setName(YS_MOOC);
            bean.setDrawableRid(R.drawable.ic_muke);
            bean.setAppFkCode(entry.getAppFkCode());
            if (listType == 1) {
                mCommomApp.add(bean);
            } else {
                mOtherApp.add(bean);
            }
        } else if (entry.getAppName().contains(BOOK_WORM)) {
            bean.setName(BOOK_WORM);
            bean.setDrawableRid(R.drawable.ic_shuxiaochong);
            bean.setAppFkCode(entry.getAppFkCode());
            if (listType == 1) {
                mCommomApp.add(bean);
            } else {
                mOtherApp.add(bean);
            }
        } else if (entry.getAppName().contains(SMART_PEN)) {
            bean.setName(SMART_PEN);
            bean.setDrawableRid(R.drawable.icon_ys_notebook);
            bean.setAppFkCode(entry.getAppFkCode());
            if (listType == 1) {
                mCommomApp.add(bean);
            } else {
                mOtherApp.add(bean);
            }
        }
    }

    /**
     * item切换
     */
    private void switchItem(String name) {
        // Only exact canonical names from addApp are handled; any other name falls through the
        // switch and does nothing.
        switch (name) {
            case "日程管理":
                // The screen is named by a class-name string in this app's package, so this module
                // references no class of it. If that class is not registered, startActivity throws
                // ActivityNotFoundException.
                Intent classIntent = new Intent().setClassName(getActivity().getPackageName(), "com.lorvavo.schedule.MainActivity");
                startActivity(classIntent);
                break;
            case "流程申请":
                ApplyProcessActivity.start(getContext(), ApplyProcessActivity.class);
                break;
            case "流程审批":
                BaseActivity.start(getActivity(), MyApprovalsActivity.class);
                break;
            case "公文管理":
                Intent govIntent = new Intent().setClassName(getActivity().getPackageName(),
                        "com.lorvavo.publicdoc_rg.ui.activity.PublicDocumentActivity");
                startActivity(govIntent);
                break;
            case "我的课表":
                Intent tableIntent = new Intent().setClassName(getActivity().getPackageName(),
                        "com.ys.checkouttimetable.ui.activity.TimetableActivity");
                // The timetable screen is opened in its own-table mode through these three extras,
                // with the title passed as text.
                tableIntent.putExtra("tag", 2);
                tableIntent.putExtra("myTable", true);
                tableIntent.putExtra("title", "我的课表");
                startActivity(tableIntent);
                break;
            case "我的收入":
                Intent paymentIntent = new Intent().setClassName(getActivity().getPackageName(),
                        "com.example.payment.ui.activity.PaymentActivity");
                startActivity(paymentIntent);
                break;
            case "学校介绍":
                Intent webIntent = new Intent(getActivity(), SchoolIntroduceActivity.class);
                startActivity(webIntent);
                break;
            case "通讯录":
                Intent mailIntent = new Intent().setClassName(getActivity().getPackageName(),
                        "com.mail.mailv2module.activity.MainActivity");
                startActivity(mailIntent);
                break;
            // A null or empty campus list blocks the screen with a toast; otherwise the first
            // campus's code is only logged before the screen opens.
            case "考勤管理":  // 考勤管理
                //获取校区列表
                if (SharedPreferenceUtils.getCampus() == null || SharedPreferenceUtils.getCampus().size() == 0) {
                    ToastUtil.showShortToast(getContext(), "您暂无所属校区，无法查看考勤");
                }else{
                    // 获取当前校区
                    LogUtil.d(" 校区 " + SharedPreferenceUtils.getCampus().size() + "uuuuuu" +
                            ((LoginBeanV2.DataBean.CampusDtoListBean) SharedPreferenceUtils.getCampus().get(0)).getCampusFkCode());
                    Intent intent = new Intent().setClassName(getActivity().getPackageName(), "com.lorvavo.attendance.ui.activity.AttendanceActivity");
                    startActivity(intent);
                }
                break;
            case "课表查询":
                //课表查询
                Intent searchIntent = new Intent().setClassName(getActivity().getPackageName(),
                        "com.ys.checkouttimetable.ui.activity.CategorySelectActivity");
                startActivity(searchIntent);
                break;
            // The web-based entries check connectivity first and show a toast instead of opening
            // when the network is down.
            case YS_PAPER:
                if (NetworkUtils.isNetworkConnected(AppContext.getmAppContext())) {
                    Intent ysPaperIntent = new Intent().setClassName(getActivity().getPackageName(),
                            "com.lorvavo.education.school.cloud.apicloudmodule.YsPaperH5Activity");
                    // The start URL is built from the stored user id and passed to the web screen
                    // as the "startUrl" extra.
                    String ysPapers = H5UrlConfig.getYsPapers(SharedPreferenceUtils.getUser_id());
                    ysPaperIntent.putExtra("startUrl", ysPapers);
                    startActivity(ysPaperIntent);
                } else {
                    Toast.makeText(AppContext.getmAppContext(), "网络中断,打开失败", Toast.LENGTH_SHORT).show();
                }
                break;
            case HOUSE_MANAGER:
                if (NetworkUtils.isNetworkConnected(AppContext.getmAppContext())) {
                    Intent homeManagerIntent = new Intent().setClassName(getActivity().getPackageName(),
                            "com.lorvavo.education.school.cloud.apicloudmodule.HomeManagerH5Activity");
                    // This URL is built from the stored phone number rather than the user id.
                    String homeManagerUrl = H5UrlConfig.getPatriarchManagerHome(SharedPreferenceUtils.getPhone());
                    Log.i(TAG, "switchItem: 家委会URL ->" + homeManagerUrl);
                    homeManagerIntent.putExtra("startUrl", homeManagerUrl);
                    // Opened through ActManager instead of calling startActivity directly.
                    ActManager.instance().forwardActivity(getActivity(), homeManagerIntent);
                } else {
                    Toast.makeText(AppContext.getmAppContext(), "网络中断,打开失败", Toast.LENGTH_SHORT).show();
                }
                break;
            case CLOUD_ROOM:
                if (NetworkUtils.isNetworkConnected(AppContext.getmAppContext())) {
                    Intent cloudRoomIntent = new Intent().setClassName(getActivity().getPackageName(),
                            "com.lorvavo.education.school.cloud.apicloudmodule.CloudRoomH5Activity");
                    String cloudRoomUrl = H5UrlConfig.getCloudRoomUrl(SharedPreferenceUtils.getUser_id());
                    Log.i(TAG, "switchItem: 云空间URL ->" + cloudRoomUrl);
                    cloudRoomIntent.putExtra("startUrl", cloudRoomUrl);
                    ActManager.instance().forwardActivity(getActivity(), cloudRoomIntent);
                } else {
                    Toast.makeText(AppContext.getmAppContext(), "网络中断,打开失败", Toast.LENGTH_SHORT).show();
                }
                break;
            case INFORM_STATE:
                //通知动态
                Intent findIntent = new Intent().setClassName(getActivity().getPackageName(),
                        "com.lorvavo.find.ui.activity.FindMainActivity");
                startActivity(findIntent);
                break;
            case BOOK_WORM:
                // Opening is left to the helper, keyed by the BOOK_WORM name.
                otherApplicationOpenHelper.open(getActivity(), BOOK_WORM);
                break;
            case YS_MOOC:

                if (NetworkUtils.isNetworkConnected(AppContext.getmAppContext())) {
                    Intent ysMoocIntent = new Intent().setClassName(getActivity().getPackageName(),
                            "com.lorvavo.education.school.cloud.apicloudmodule.YsMoocH5Activity");
                    // A fixed URL is used here, with nothing added from the user.
                    String ysMocoUrl = "https://www.mooc-portal.example/jsAppInter.php";
                    ysMoocIntent.putExtra("startUrl", ysMocoUrl);
                    ActManager.instance().forwardActivity(getActivity(), ysMoocIntent);
                } else {
                    Toast.makeText(AppContext.getmAppContext(), "网络中断,打开失败", Toast.LENGTH_SHORT).show();
                }
                break;
            // 硕云笔记
            case SMART_PEN:
                startActivity(new Intent().setClassName(getActivity().getPackageName(),
                        "com.lorvavo.smartpenmodule.ui.activity.MainActivity"));
                break;
            // These names get icons in addApp, but no screen; tapping them shows the notice
            // dialog.
            case "课程表":
            case "文档管理":
            case "任务管理":
            case "调代课":
            case "辅修选课":
            case "走班选课":
            case "综合素质":
                //做一个提示弹框
                mNoticeDialog.show();
                break;

        }

    }


    /**
     * Nothing extra is needed here, because data loading starts from the refresh in initView.
     */
    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    /**
     * Only delegates to the base class; the grid is not reloaded when the fragment is shown again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

}
