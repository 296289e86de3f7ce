/*
 * Shows a paged, filterable list of class notices for the classes the logged-in user belongs to.
 * initData sets up the adapter and collects class codes from saved preferences, then handleView
 * asks ClassNoticePresenter for a page, and the presenter answers through showClassNotice,
 * showError, NoNetwork or complete. The fields index and mType are shared state: the title dialog,
 * pull-to-refresh, load-more and the refresh event all change them before a request, and the
 * callbacks read index to decide whether to replace the list or append to it. EventBus
 * registration in initToolBar is undone in onDestroy, which also resets the saved filter type to
 * "1".
 */
package com.lorvavo.find.ui.activity;

import android.animation.ObjectAnimator;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.google.gson.reflect.TypeToken;
import com.lorvavo.find.R;
import com.lorvavo.find.databinding.FindActivityClassNoticeBinding;
import com.lorvavo.find.eventbus.ClassNoticeDeleteEvent;
import com.lorvavo.find.eventbus.RefreshSchoolNoticeEvent;
import com.lorvavo.find.param.ClassNoticeParam;
import com.lorvavo.find.presenter.ClassNoticePresenter;
import com.lorvavo.find.ui.contract.ClassNoticeContract;
import com.lorvavo.find.ui.dialog.ClassNoticeDialog;
import com.lorvavo.find.ui.holder.ClassNoticeHolder;
import com.ys.jsst.pmis.commommodule.base.BaseActivity;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.base.BaseListView;
import com.ys.jsst.pmis.commommodule.bean.ClassNoticeBean;
import com.ys.jsst.pmis.commommodule.bean.LoginClassBeanBoBean;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.util.GsonHelper;
import com.ys.jsst.pmis.commommodule.util.LogUtil;
import com.ys.jsst.pmis.commommodule.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 班级通知
 */

public class ClassNoticeActivity extends BaseActivity<FindActivityClassNoticeBinding> implements ClassNoticeContract.View {
    private MultiTypeAdapter adapter;
    private Items items;
    /**
     * Filled once in initData from the saved class list and sent unchanged with every page
     * request.
     */
    private List<String> classFkCodes = new ArrayList<>();
    private ClassNoticePresenter mPresenter;
    /**
     * 1-based number of the page last requested; the failure callbacks step it back after a failed
     * load-more.
     */
    private int index = 1;
    /**
     * 1全部
     * 2我发的
     * 3我收的
     * 4草稿箱
     */
    private int mType = 1;
    /**
     * A new dialog is built on every title click; this field only holds the latest one.
     */
    ClassNoticeDialog mDialog;
    /**
     * Replaced by a new animator each time the dialog opens or closes.
     */
    private ObjectAnimator triangleAnimator;

    @Override
    protected void onInitAttribute(BaseAttribute attribute) {
        attribute.mLayoutId = R.layout.find_activity_class_notice;
    }


    @Override
    public void initToolBar() {
        // The guard matters because EventBus throws if the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setSupportActionBar(mViewBinding.toolBar.toolBar);
        final ActionBar mSupportActionBar = getSupportActionBar();
        if (mSupportActionBar != null) {
            mSupportActionBar.setDisplayShowTitleEnabled(false);
            mSupportActionBar.setDisplayHomeAsUpEnabled(false);
            mViewBinding.toolBar.ivToolBarRight.setVisibility(View.VISIBLE);
            mViewBinding.toolBar.ivToolBarRight.setImageResource(R.drawable.find_bg_add);
            mViewBinding.toolBar.toolBar.setNavigationIcon(R.drawable.ic_appbar_back);
            mViewBinding.toolBar.toolBarTitle.setText("班级通知");
            mViewBinding.toolBar.ivToolBarRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    // The publish screen is opened by class name string rather than by a class
                    // reference.
                    intent.setClassName(ClassNoticeActivity.this, "com.lorvavo.find.ui.activity.PublishClassNoticeActivity");
                    startActivity(intent);

                }
            });
        }

        mViewBinding.toolBar.toolBarTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog = new ClassNoticeDialog(ClassNoticeActivity.this);
                mDialog.show();
                // Each of the four choices follows the same steps: set the filter type (1 all, 2
                // sent, 3 received, 4 drafts), restart at page 1, clear the list, request that
                // page and save the type as a string.
                mDialog.setOnItemClickListener(new ClassNoticeDialog.onItemCliceListener() {
                    @Override
                    public void All() {
                        mType = 1;
                        index = 1;
                        items.clear();
                        handleView(index, mType);
                        SharedPreferenceUtils.saveDialogType("1");
                        // Refreshing right after clear shows an empty list until showClassNotice
                        // adds the new page.
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void MySend() {
                        mType = 2;
                        index = 1;
                        items.clear();
                        handleView(index, mType);
                        SharedPreferenceUtils.saveDialogType("2");
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void MyReceive() {
                        mType = 3;
                        index = 1;
                        items.clear();
                        handleView(index, mType);
                        SharedPreferenceUtils.saveDialogType("3");
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void Draft() {
                        mType = 4;
                        index = 1;
                        items.clear();
                        handleView(index, mType);
                        SharedPreferenceUtils.saveDialogType("4");
                        adapter.notifyDataSetChanged();
                    }
                });
                // The show and dismiss listeners turn the title arrow up and back down.
                mDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface dialog) {
                        titleBarIconStatus(true);
                    }
                });
                mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        titleBarIconStatus(false);
                    }
                });
            }
        });
    }


    @Override
    public void initView() {
        // handleView calls mPresenter, so the presenter must be created and attached before any
        // page is requested.
        mPresenter = new ClassNoticePresenter();
        mPresenter.attachView(this);
    }

    @Override
    public void initData() {
        //适配器
        items = new Items();
        adapter = new MultiTypeAdapter(items);
        // Each ClassNoticeBean.DataBean in items is drawn by ClassNoticeHolder.
        adapter.register(ClassNoticeBean.DataBean.class, new ClassNoticeHolder(ClassNoticeActivity.this));
        mViewBinding.blv.initRecyclerView(new LinearLayoutManager(this), adapter);
        mViewBinding.blv.setEnableRefresh(true);
        mViewBinding.blv.setEnableLoadmore(true);
        //我当前登录的班级id
        List<LoginClassBeanBoBean> loginClassBeanBoBeans = GsonHelper.toList(SharedPreferenceUtils.getClassList(), new TypeToken<List<LoginClassBeanBoBean>>() {
        });
        // If the saved class list yields null, classFkCodes stays empty and the request still goes
        // out with an empty list.
        if (loginClassBeanBoBeans != null) {
            for (int i = 0; i < loginClassBeanBoBeans.size(); i++) {
                classFkCodes.add(loginClassBeanBoBeans.get(i).getClassFkCode());
            }
        }
        //获取班级通知列表 根据classFkCodes集合中的数据查找
        showDialog();
        // First load uses index 1 and mType 1 unless either was already changed.
        handleView(index, mType);

    }


    /**
     * Rotates the title arrow 0 to 180 degrees when the dialog opens and 180 back to 0 when it
     * closes; the 10 ms duration makes the turn almost instant.
     */
    private void titleBarIconStatus(boolean isOpen) {
        if (isOpen) {
            triangleAnimator = ObjectAnimator.ofFloat(mViewBinding.toolBar.ivToolBarTitleIcon, "rotation", 0, 180);
        } else {
            triangleAnimator = ObjectAnimator.ofFloat(mViewBinding.toolBar.ivToolBarTitleIcon, "rotation", 180, 0);
        }
        triangleAnimator.setDuration(10);
        triangleAnimator.start();
    }

    /**
     * Page size is fixed at 10, the same threshold showClassNotice uses to detect the last page;
     * the parameters shadow the fields of the same names.
     */
    private void handleView(int index, int mType) {
        ClassNoticeParam<String> param = new ClassNoticeParam<>();
        param.setPageNo(index);
        param.setPageSize(10);
        param.setType(mType);
        param.setUserFkCode(SharedPreferenceUtils.getUserCode());
        param.setClassFkCodes(classFkCodes);
        mPresenter.getClassNotice(param);
    }

    @Override
    public void initListener() {
        mViewBinding.blv.setOnBaseListListener(new BaseListView.OnBaseListListener() {

            @Override
            public void onRefreshing() {
                // Setting index to 1 makes showClassNotice replace the list instead of appending.
                index = 1;
                handleView(index, mType);
            }

            @Override
            public void onLoadMoreing() {
                // Once the list is marked as having no more data, no request is made and the
                // load-more indicator is closed after a one-second delay.
                if (mViewBinding.blv.isNoMoreData()) {
                    //没有更多数据时延迟结束加载更多
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            mViewBinding.blv.finishLoadmore();
                        }
                    }, 1000);
                    return;
                }
                // The page number rises before the request, for example from 2 to 3; if that load
                // fails, showError or NoNetwork set it back to 2, so the next attempt asks for
                // page 3 again.
                index++;
                handleView(index, mType);
            }
        });
    }

    @Override
    public void showClassNotice(ClassNoticeBean classNoticeBean) {
        try {
            dismissDialog();
            if (classNoticeBean != null && classNoticeBean.getData() != null) {
                // Page 1 (first load, refresh or filter change) replaces the list; any later page
                // is appended.
                if (index == 1) {
                    mViewBinding.blv.finishRefresh();
                    items.clear();
                } else {
                    mViewBinding.blv.finishLoadmore();
                }
                items.addAll(classNoticeBean.getData());
                adapter.notifyDataSetChanged();
                // handView gets 1 when the list ends up empty and 0 otherwise.
                if (items.size() == 0) {
                    mViewBinding.blv.handView(1);
                } else {
                    mViewBinding.blv.handView(0);
                }
                // A page shorter than 10 marks the end, for example 7 rows returned; a full first
                // page re-enables loading more, while a full later page leaves the flag as it was.
                if (classNoticeBean.getData().size() < 10) {
                    mViewBinding.blv.noMoreData();
                } else {
                    if (index == 1) {
                        mViewBinding.blv.hasMoreData();
                    }
                }
            } else {
                // A null body or null data counts as a failure: the user sees a toast and, on page
                // 1, the list shows the empty state.
                ToastUtil.showShortToast(this, "数据异常");
                if (index == 1) {
                    mViewBinding.blv.finishRefresh();
                    mViewBinding.blv.handView(1);
                } else {
                    mViewBinding.blv.finishLoadmore();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showError() {
        try {
            dismissDialog();
            // index never drops below 1, so a failed first page stays on page 1.
            if (index > 1) {
                index--;
            }
            // Both indicators are closed because either a refresh or a load-more may be pending.
            mViewBinding.blv.finishRefresh();
            mViewBinding.blv.finishLoadmore();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void NoNetwork() {
        try {
            dismissDialog();
            if (index > 1) {
                index--;
            }
            mViewBinding.blv.finishRefresh();
            mViewBinding.blv.finishLoadmore();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A separate try block lets the toast and handView(2) run even if the first block threw.
        try {
            ToastUtil.showLongToast(ClassNoticeActivity.this, getString(R.string.no_network2));
            mViewBinding.blv.handView(2);
        } catch (Exception e) {
            LogUtil.e("NoNetwork", e);
        }
    }

    @Override
    public void complete() {
        // Only the loading dialog is closed here; the list state is handled by the other
        // callbacks.
        dismissDialog();
    }

    /**
     * Removes the deleted notice by equals match; the null check on items covers an event that
     * arrives before initData has built the list.
     */
    @Subscribe
    public void getDeleteEvent(ClassNoticeDeleteEvent event) {
        if (items == null) return;
        if (event == null) return;
        if (items.contains(event.getBean())) {
            items.remove(event.getBean());
        }
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
    }


    /**
     * A refresh event with isRefresh true resets to the "all" filter, page 1, the same steps as
     * the All choice.
     */
    @Subscribe
    public void getRefreshEvent(RefreshSchoolNoticeEvent event) {
        if (event.isRefresh()) {
            mType = 1;
            index = 1;
            items.clear();
            handleView(index, mType);
            SharedPreferenceUtils.saveDialogType("1");
            adapter.notifyDataSetChanged();
            LogUtil.d("mType" + SharedPreferenceUtils.getDialogType());
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // The saved type is reset to "1", which matches mType's starting value on the next launch.
        SharedPreferenceUtils.saveDialogType("1");
    }
}
