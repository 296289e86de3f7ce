/*
 * Provides a base for presenter-backed fragments: onCreateView builds a root layout with an
 * optional title bar or toolbar and inflates the subclass layout into its content stub, then
 * onViewCreated attaches the presenter and runs initView, setListener and processLogic in that
 * order. A BehaviorSubject records each lifecycle event so RxJava streams can be ended at a chosen
 * event or at the one matching their subscription time. ViewPager hints and resume/pause are
 * merged into a one-time lazy load plus visible/invisible hooks. When a subclass opts in, a
 * loading manager switches the content between loading, retry, empty and content states.
 */
package com.common.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.CheckResult;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import com.common.enums.TopBarType;
import com.common.view.LoadingAndRetryManager;
import com.common.view.LoadingView;
import com.common.view.WaitProgressDialog;
import com.common.widget.TitleBar;
import com.jakewharton.rxbinding3.view.RxView;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;
import com.renvovan.rainbowchat.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;

import java.util.concurrent.TimeUnit;

/**
 * Fragment基类
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment implements BaseView, TitleBar.Delegate, LifecycleProvider<FragmentEvent>, LoadingView.NetWorkRetryListener {

    /**
     * Never assigned here; a subclass must set it before onViewCreated for attachView to run, and
     * it is detached in onDetach.
     */
    protected P mPresenter;

    /**
     * 加载管理器类
     */
    protected LoadingAndRetryManager mLoadingManager;

    /**
     * Set the first time the fragment is visible while resumed, so onLazyLoadOnce runs once per
     * instance unless a subclass clears it.
     */
    protected boolean mIsLoadedData = false;

    /**
     * Only one of mTitleBar and mToolbar is set, by the content builder matching getTopBarType;
     * both stay null for TopBarType.None.
     */
    protected TitleBar mTitleBar;

    protected WaitProgressDialog mLoadingDialog;
    protected Toolbar mToolbar;

    /**
     * 绑定生命周期
     */
    private final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();


    @Override
    @CheckResult
    @NonNull
    public final Observable<FragmentEvent> lifecycle() {
        return lifecycleSubject.hide();
    }

    @Override
    @CheckResult
    @NonNull
    public final <T> LifecycleTransformer<T> bindUntilEvent(@NonNull FragmentEvent event) {
        // Streams composed with this complete when the given event is emitted, as setOnClick does
        // with DESTROY_VIEW.
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @Override
    @CheckResult
    @NonNull
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        // Maps the latest event to its counterpart, so a stream subscribed after START ends at
        // STOP, and one after RESUME ends at PAUSE.
        return RxLifecycleAndroid.bindFragment(lifecycleSubject);
    }

    /**
     * 获取Fragment对应xml布局文件的资源ID
     *
     * @return ID
     */
    @LayoutRes
    protected abstract int getRootLayoutResID();

    /**
     * Called from onViewCreated after the top bar hooks, so getView() and mTitleBar or mToolbar
     * are already available.
     */
    protected abstract void initView(Bundle savedInstanceState);

    protected abstract void processLogic(Bundle savedInstanceState);

    protected abstract void setListener();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (mPresenter != null) {
            mPresenter.attachView(this);
        }

        // The manager starts in its content state so the subclass layout shows before any
        // showLoading call.
        if(isInjectionLoadingLayout()) {
            showContent();
        }

        //toolbar不可跟initTitleBarContentView（）同时存在
        if (mTitleBar != null) {
            initTitleBar(mTitleBar);
        }
        if (mToolbar != null) {
            initToolBar(mToolbar);
        }
        // Views found in initView are wired in setListener, and processLogic may start loading
        // that needs both.
        initView(savedInstanceState);
        setListener();
        processLogic(savedInstanceState);
        // Emitted after processLogic, so bindToLifecycle used inside processLogic maps from the
        // earlier event and ends later than DESTROY_VIEW.
        lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(FragmentEvent.START);
    }

    @Override
    public void onStop() {
        // Teardown events are emitted before super so bound streams stop while the fragment and
        // its views still exist.
        lifecycleSubject.onNext(FragmentEvent.STOP);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        // Presenter detaches after DETACH is emitted, so bound streams end before its view
        // reference is cleared.
        lifecycleSubject.onNext(FragmentEvent.DETACH);
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDetach();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        lifecycleSubject.onNext(FragmentEvent.ATTACH);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return initContentView();
    }

    private View initContentView() {
        View rootView = null;
        // Only these three TopBarType values build a view; any other value leaves rootView null.
        if (getTopBarType() == TopBarType.None) {
            rootView = initNoTitleBarContentView();
        } else if (getTopBarType() == TopBarType.TitleBar) {
            rootView = initTitleBarContentView();
        }else if (getTopBarType() == TopBarType.Toolbar) {
            rootView = initToolbarContentView();
        }
        // Runs before onCreateView returns, so getView() is still null inside overrides.
        initInjectView();
        return rootView;
    }

    public void setTitle(CharSequence title) {
        // Needs mTitleBar or mToolbar, so call it after onCreateView; with TopBarType.None it does
        // nothing.
        if (getTopBarType() == TopBarType.TitleBar) {
            mTitleBar.setTitleText(title);
        } else if (getTopBarType() == TopBarType.Toolbar) {
            mToolbar.setTitle(title);
        }
    }

    protected void initInjectView() {
        // 由子类于必要-可覆写本方法
    }

    protected void setOnClick(@IdRes int id, Consumer consumer) {
        // getView() is null until onCreateView has returned, so this overload works only from
        // onViewCreated onward.
        setOnClick(findViewById(getView(), id),consumer);
    }

    @SuppressLint("CheckResult")
    protected void setOnClick(View view, Consumer consumer) {
        // throttleFirst passes a click and drops others within 500 ms, e.g. taps at 0, 200 and 600
        // ms deliver 0 and 600; the subscription ends at DESTROY_VIEW, so a recreated view needs
        // new calls.
        RxView.clicks(view)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .throttleFirst(500, TimeUnit.MILLISECONDS) // 防抖
                .observeOn(AndroidSchedulers.mainThread()) // UI线程
                .subscribe(consumer);
    }

    /**
     * 是否在内容布局上注入加载/重试布局
     */
    protected boolean isInjectionLoadingLayout() {
        // When true, the content builders wrap the inflated subclass layout in a
        // LoadingAndRetryManager; when false the show* methods do nothing.
        return false;
    }

    public void showLoading() {
        // Each show* method switches the manager state and then calls its hook, skipping both when
        // no manager exists.
        if (mLoadingManager != null) {
            mLoadingManager.showLoadingView();
            onLoadingShow();
        }
    }

    protected void onLoadingShow() {

    }

    public void showRetry() {
        if (mLoadingManager != null) {
            mLoadingManager.showRetryView();
            onErrorShow();
        }
    }


    public void showContent() {
        if (mLoadingManager != null) {
            mLoadingManager.showContentView();
            onContentShow();
        }
    }

    public void showEmpty() {
        if (mLoadingManager != null) {
            mLoadingManager.showEmptyView();
            onEmptyShow();
        }
    }

    private View initTitleBarContentView() {
        View rootView = LayoutInflater.from(getActivity()).inflate(isLinear() ? R.layout.root_layout_linear : R.layout.layout_fragment_root_frame, null);
        //添加默认TitleBar
        ViewStub toolbarVs = findViewById(rootView, R.id.title_bar_stub);
        // The stub gets its layout before inflate replaces it with the title bar, so R.id.titleBar
        // can be found next.
        toolbarVs.setLayoutResource(R.layout.inc_title_bar);
        toolbarVs.inflate();

        mTitleBar = findViewById(rootView, R.id.titleBar);
        mTitleBar.setDelegate(this);

        ViewStub viewStub = findViewById(rootView, R.id.contentVs);
        // The subclass layout replaces the contentVs stub, and only that view is wrapped by the
        // loading manager, leaving the top bar outside its states.
        viewStub.setLayoutResource(getRootLayoutResID());
        View inflate = viewStub.inflate();
        if(isInjectionLoadingLayout()){
            setLoadingManager(inflate);
        }
        return rootView;
    }

    private View initNoTitleBarContentView() {
        View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_fragment_root, null);

        ViewStub viewStub = findViewById(rootView, R.id.contentVs);
        viewStub.setLayoutResource(getRootLayoutResID());
        View inflate = viewStub.inflate();
        if(isInjectionLoadingLayout()){
            setLoadingManager(inflate);
        }
        return rootView;
    }

    //左
    @Override
    public void onClickLeftCtv() {
        if (getActivity() != null) {
            // The left button closes the host activity; getActivity() is null once detached.
            getActivity().finish();
        }
    }
    @Override
    public void onClickRightCtv() {

    }

    /**
     * 右边2
     */
    @Override
    public void onClickRightSecondaryCtv() {

    }


    @Override
    public void onClickTitleCtv() {
    }

    protected View initToolbarContentView() {
        View rootView = LayoutInflater.from(getActivity()).inflate(isLinear() ? R.layout.layout_fragment_linear_root : R.layout.layout_fragment_root_frame, null);
        //添加默认Toolbar
        ViewStub toolbarVs = findViewById(rootView, R.id.title_bar_stub);
        toolbarVs.setLayoutResource(R.layout.inc_toolbar);
        toolbarVs.inflate();
        mToolbar = findViewById(rootView, R.id.toolbar);
        ViewStub viewStub = findViewById(rootView, R.id.contentVs);
        viewStub.setLayoutResource(getRootLayoutResID());
        View inflate = viewStub.inflate();
        if(isInjectionLoadingLayout()){
            setLoadingManager(inflate);
        }

        // Makes the host deliver options menu callbacks to this fragment.
        setHasOptionsMenu(true);
        return rootView;
    }

    /**
     * 是否需要线性布局
     */
    protected boolean isLinear() {
        return true;
    }

    /**
     * 获取 TopBar 的样式
     *
     * @return 每一个 Fragment 均可自定义
     */
    protected TopBarType getTopBarType() {
        // Default has no top bar, which selects initNoTitleBarContentView.
        return TopBarType.None;
    }


    //if fragment in viewpager用来监听 Fragment 可见不可见
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Hints arriving before resume are ignored here and picked up by onResume; a resumed
        // ViewPager page swiped into view gets true here and loads lazily.
        if (isResumed()) {
            handleOnVisibilityChangedToUser(isVisibleToUser);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(FragmentEvent.RESUME);
        // Resume and pause count as visibility changes only while the hint is true, so hidden
        // pager pages get no callbacks.
        if (getUserVisibleHint()) {
            handleOnVisibilityChangedToUser(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        lifecycleSubject.onNext(FragmentEvent.PAUSE);
        if (getUserVisibleHint()) {
            handleOnVisibilityChangedToUser(false);
        }
    }

    private void handleOnVisibilityChangedToUser(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            // The first visible moment runs onLazyLoadOnce before onVisibleToUser.
            if (!mIsLoadedData) {
                mIsLoadedData = true;
                onLazyLoadOnce();
            }
            onVisibleToUser();
        } else {
            onInvisibleToUser();
        }
    }

    protected void onLazyLoadOnce() {
    }

    protected void onVisibleToUser() {
    }

    protected void onInvisibleToUser() {
    }


    /**
     * 在指定根布局中查找 View
     *
     * @param id ID
     * @return View
     */
    protected final <VT extends View> VT findViewById(View rootView, @IdRes int id) {
        // Unchecked cast to the caller's expected type; a mismatch fails with ClassCastException
        // at the call site.
        return (VT) rootView.findViewById(id);
    }

    @Override
    public void onDestroy() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY);
        if (this.mLoadingManager != null) {
            this.mLoadingManager.recycle();
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

    }

    /**
     * 网络重连
     */
    @Override
    public void netWorkRetry() {
        // Retry from the loading manager arrives here because setLoadingManager registers this
        // fragment as its listener.
        onDataReload();
    }

    /**
     * 页面加载错误-重新加载数据（子类覆写）
     */
    protected void onDataReload() {

    }

    private void setLoadingManager(Object inflate) {
        mLoadingManager = LoadingAndRetryManager.generateLoadingAndRetryManager(inflate);
        mLoadingManager.setRetryListener(this);
    }

    protected void initTitleBar(TitleBar titleBar) {

    }

    protected void initToolBar(Toolbar toolbar) {

    }


    public void showLoadingDialog(@StringRes int resId) {
        showLoadingDialog(getString(resId));
    }

    public void showLoadingDialog(String msg) {
        if (mLoadingDialog == null) {
            mLoadingDialog = new WaitProgressDialog();
        }
        // One dialog instance is created lazily and reused across calls.
        mLoadingDialog.show(getActivity(), msg, true);
    }

    public void dismissLoadingDialog() {
        // Does nothing when the dialog was never created or is not showing.
        if (mLoadingDialog != null && mLoadingDialog.isShow()) {
            mLoadingDialog.dismiss();
        }
    }

    protected void toggleTittleBarAllRightButton(boolean enabled) {
        // These toggle methods act only for TopBarType.TitleBar, where mTitleBar exists; otherwise
        // they do nothing.
        if (getTopBarType() == TopBarType.TitleBar) {
            mTitleBar.toggleAllRightButton(enabled);
        }
    }

    protected void toggleTitleBarRightButton(boolean toggle) {
        if (getTopBarType() == TopBarType.TitleBar) {
            mTitleBar.enabledRightButton(toggle);
        }
    }

    protected void toggleTittleBarRightSecondaryButton(boolean toggle) {
        if (getTopBarType() == TopBarType.TitleBar) {
            mTitleBar.enableRightSecondaryButton(toggle);
        }
    }

    protected void onContentShow() {

    }

    protected void onEmptyShow() {

    }

    protected void onErrorShow() {

    }



}
