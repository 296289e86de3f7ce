/*
 * Activity base that runs one fixed setup in onCreate: orientation, status bar, presenter creation
 * and attach, then a content view built by the top bar type, then the subclass hooks initView,
 * setListener and processLogic. Each lifecycle callback pushes its event into a BehaviorSubject,
 * and RxLifecycle transformers are built from it. The optional loading/retry manager and the
 * loading dialog drive the show methods and are released in onDestroy. The title bar delegate, the
 * toolbar up button and the retry listener all lead back to overridable hooks.
 */
package com.common.base;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.CheckResult;
import android.support.annotation.ColorRes;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import com.common.enums.TopBarType;
import com.common.utils.KeyboardUtils;
import com.common.utils.Utils;
import com.common.view.LoadingAndRetryManager;
import com.common.view.LoadingView;
import com.common.view.WaitProgressDialog;
import com.common.widget.TitleBar;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding3.view.RxView;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;
import com.renvovan.rainbowchat.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * <b>说明:</b> activity基类
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity
        implements TitleBar.Delegate,LifecycleProvider<ActivityEvent>,
        LoadingView.NetWorkRetryListener,BaseView {

  /**
   * A BehaviorSubject replays the latest event to new subscribers, so bindings made after onCreate
   * still start from the current state.
   */
  private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();
  protected TitleBar mTitleBar;
  protected Toolbar mToolbar;
  protected P mPresenter;
  protected LoadingAndRetryManager mLoadingManager; //通用加载布局显示管理者

  protected WaitProgressDialog mLoadingDialog;


  @Override
  protected void onCreate(Bundle savedInstanceState) {

    // The presenter is attached before any layout is built, so initView and processLogic can use
    // it.
    super.onCreate(savedInstanceState);

    setOrientation();

    setStatusBar();

    classLog("onCreate");

    mPresenter = createPresenter();
    if(mPresenter != null){
      mPresenter.attachView(this);
    }

    lifecycleSubject.onNext(ActivityEvent.CREATE);

    beforeLayoutResourceLoad();

    // mTitleBar and mToolbar are assigned only inside initContentView. When getRootLayoutResID
    // returns 0, no content view is set, no bar is initialised, and initView still runs.
    if (getRootLayoutResID() != 0) {
      onContentViewInitCompleted(initContentView());
    }
    if (mTitleBar != null) {
      initTitleBar(mTitleBar);
    }
    if (mToolbar != null) {
      initToolBar(mToolbar);
    }

    initView(savedInstanceState);
    setListener();
    processLogic(savedInstanceState);

  }

  /**
   * presenter 初始化之后，添加布局之前做一些事情，比如保存启动参数等等
   */
  protected void beforeLayoutResourceLoad() {

  }

  /**
   * 使用 ImmersionBar 启动沉浸
   */
  private void setStatusBar() {
    // Applies getStatusBarColor; the settings take effect only when init() is called at the end of
    // the chain.
    ImmersionBar.with(this)
        .statusBarColor(getStatusBarColor()).
            //解决状态栏由于布局中有黑色背景不了背景变黑色不生效问题
            autoStatusBarDarkModeEnable(true,0.2f).
            //解决状态栏和布局重叠问题
            fitsSystemWindows(true).
            //解决底部虚拟按键背景颜色的问题
            autoNavigationBarDarkModeEnable(true,0.2f).
            keyboardEnable(true).
            //必须调用方可应用以上所配置的所有参数
            init();
  }

  @ColorRes
  protected int getStatusBarColor() {
    // Default color resource; subclasses override it for another status bar color.
    return R.color.color_f8f8f8;
  }


  protected void onRetryEvent(View retryEvent) {

  }

  /**
   * 如果当前运用到Mvp，依次子类必须重写该方法，获取到对应的Presenter
   * 如果不用到Mvp，保持默认即可
   */
  protected P createPresenter() {
      // The default null means no presenter, so attachView and detachView are skipped.
      return null;
  }

  @Override
  @CallSuper
  protected void onStart() {
    super.onStart();
    classLog("onStart");
    lifecycleSubject.onNext(ActivityEvent.START);
  }

  @Override
  @CallSuper
  protected void onResume() {
    super.onResume();
    classLog("onResume");
    lifecycleSubject.onNext(ActivityEvent.RESUME);
  }

  @Override
  @CallSuper
  protected void onPause() {
    // PAUSE, STOP and DESTROY are emitted before super, while START and RESUME come after it.
    // Subscriptions bound to an ending event therefore stop before the framework tears the
    // activity down.
    lifecycleSubject.onNext(ActivityEvent.PAUSE);
    super.onPause();
    classLog("onPause");
  }

  @Override
  @CallSuper
  protected void onStop() {
    lifecycleSubject.onNext(ActivityEvent.STOP);
    classLog("onStop");
    super.onStop();
  }

  @Override
  @CallSuper
  protected void onDestroy() {
    lifecycleSubject.onNext(ActivityEvent.DESTROY);

    // Cleanup runs in order: dialog, loading manager, presenter. mPresenter is set to null so
    // nothing can reach the detached view afterwards.
    dismissLoadingDialog();

    if (mLoadingManager != null){mLoadingManager.recycle();}

    if (mPresenter != null) {
      mPresenter.detachView();
    }

    mPresenter = null;

    super.onDestroy();

  }


  protected View initContentView() {
    View contentView = null;

    // None inflates the layout with no parent and uses it directly. TitleBar and Toolbar put it
    // inside a wrapper layout below the bar. Any other type leaves contentView null.
    if (getTopBarType() == TopBarType.None) {
      hideActionBar();

      contentView = this.getLayoutInflater().inflate(getRootLayoutResID(), null);
      setContentView(contentView);

    } else if (getTopBarType() == TopBarType.TitleBar) {
      hideActionBar();

      contentView = initTitleBarContentView();
    } else if (getTopBarType() == TopBarType.Toolbar) {

      contentView = initToolbarContentView();
    }

    if (this.isInjectionLoadingLayout()) {
      // The manager is given the activity itself when there is no bar, and otherwise only the
      // inflated content view.
      setLoadingManager(getTopBarType() == TopBarType.None
          ? this : contentView);
    }

    initInjectView();

      return contentView;
  }


  /**
   * 内容布局和加载布局初始化完成之后调用，子类可在此绑定控件
   */
  protected void initInjectView(){


  }

  @SuppressLint("RestrictedApi")
  protected View initToolbarContentView() {
    // isLinear picks the wrapper; both wrappers must hold the title_bar_stub and contentVs stubs.
    // The toolbar becomes the support action bar with the up arrow, and a tap on it reaches
    // onOptionsItemSelected as android.R.id.home.
    super.setContentView(this.isLinear() ? R.layout.root_layout_linear : R.layout.root_layout_merge);

    ViewStub titleBarStub = (ViewStub) this.findViewById(R.id.title_bar_stub);
    titleBarStub.setLayoutResource(R.layout.inc_toolbar);
    titleBarStub.inflate();

    mToolbar = (Toolbar) this.findViewById(R.id.toolbar);

    this.setSupportActionBar(mToolbar);

    this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    ViewStub viewStub = (ViewStub) this.findViewById(R.id.contentVs);
    viewStub.setLayoutResource(getRootLayoutResID());
    return viewStub.inflate();
  }

  @SuppressLint("RestrictedApi")
  protected View initTitleBarContentView() {
    super.setContentView(this.isLinear() ? R.layout.root_layout_linear : R.layout.root_layout_merge);

    ViewStub toolbarVs = (ViewStub) this.findViewById(R.id.title_bar_stub);
    toolbarVs.setLayoutResource(R.layout.inc_title_bar);
    toolbarVs.inflate();

    mTitleBar = (TitleBar) this.findViewById(R.id.titleBar);
    // Registering this activity as delegate routes the bar's left, right, secondary and title
    // clicks to the onClick hooks below.
    mTitleBar.setDelegate(this);
    ViewStub viewStub = (ViewStub) this.findViewById(R.id.contentVs);
    viewStub.setLayoutResource(getRootLayoutResID());
    return viewStub.inflate();
  }

  protected boolean isLinear() {
    return true;
  }

  protected TopBarType getTopBarType() {
    // With this default, a subclass layout goes into the wrapper under a TitleBar unless the
    // method is overridden.
    return TopBarType.TitleBar;
  }



  public void showLoading() {
    // Does nothing unless setLoadingManager ran, which happens only when isInjectionLoadingLayout
    // returns true (default false) or a subclass calls it. The show hooks run after the manager
    // switches views.
    if (mLoadingManager != null) {
      mLoadingManager.showLoadingView();
      onLoadingShow();
    }
  }

  protected void onLoadingShow(){}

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

  /**
   * 设置标题栏 Title
   * @param title  The title  to set.
   */
  @Override
  public void setTitle(CharSequence title) {
    // The TitleBar and Toolbar branches need the bar built by initContentView; before that, or
    // when the root layout id is 0, mTitleBar or mToolbar is null.
    if (getTopBarType() == TopBarType.None) {
      super.setTitle(title);
    } else if (getTopBarType() == TopBarType.TitleBar) {
      mTitleBar.setTitleText(title);
    } else if (getTopBarType() == TopBarType.Toolbar) {
      TextView tvTitle = (TextView) mToolbar.findViewById(R.id.tool_bar_title);
      tvTitle.setText(title);
    }
  }

  /**
   * 处理左边Ctv的点击事件，默认返回
   */
  @Override
  public void onClickLeftCtv() {
    onBackPressed();
  }

  /**
   * 处理右边Ctv的点击事件
   */

  @Override
  public void onClickRightCtv() {

  }

  /**
   * 处理右边第二个Ctv的点击事件
   */

  @Override
  public void onClickRightSecondaryCtv() {

  }

  /**
   * 处理标题Ctv的点击事件
   */
  @Override
  public void onClickTitleCtv() {

  }

  protected void setOnClick(@IdRes int id, Consumer consumer){
    setOnClick(findViewById(id),consumer);
  }

  /**
   * RxJava2+RxBinding 去实现防抖动和View的点击事件处理
   *
   * @param view  绑定的View
   * @param consumer  点击后处理的逻辑
   */
  @SuppressLint("CheckResult")
  protected void setOnClick(View view, Consumer consumer){

    // throttleFirst lets the first click through and drops the others within 500 ms: taps at 0,
    // 200 and 600 ms deliver the ones at 0 and 600.
    RxView.clicks(view)
            //设置防抖间隔为 500ms
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            //在主线程处理请求结果
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(consumer);
  }

  public void showLoadingDialog(@StringRes int resId) {
    showLoadingDialog(getString(resId));
  }

  public void showLoadingDialog(String msg) {
    // Created once and reused for later calls.
    if (mLoadingDialog == null) {
      mLoadingDialog = new WaitProgressDialog();
    }
    mLoadingDialog.show(this, msg, true);
  }

  public void dismissLoadingDialog() {
    // Dismissed only while shown, so it is harmless to call when no dialog is open, as onDestroy
    // does.
    if (mLoadingDialog != null && mLoadingDialog.isShow()) {
      mLoadingDialog.dismiss();
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    boolean res;
    if (item.getItemId() == android.R.id.home) {
      onBackPressed();
      res = true;
    } else {
      res = super.onOptionsItemSelected(item);
    }
    return res;
  }

  @Override
  @CheckResult
  @NonNull
  public final Observable<ActivityEvent> lifecycle() {
    // hide() returns a plain Observable, so callers can watch the events but cannot push their
    // own.
    return lifecycleSubject.hide();
  }

  @Override
  @CheckResult
  @NonNull
  public final <T> LifecycleTransformer<T> bindUntilEvent(@NonNull ActivityEvent event) {
    return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
  }

  @Override
  @CheckResult
  @NonNull
  public final <T> LifecycleTransformer<T> bindToLifecycle() {
    // RxLifecycleAndroid ends the stream at the event that mirrors the current one, e.g. a
    // subscription made after onResume ends at PAUSE.
    return RxLifecycleAndroid.bindActivity(lifecycleSubject);
  }

  //加载网络错误重试按钮被点击
  @Override
  public void netWorkRetry() {
    // Called by the loading manager's retry view, which is wired in setLoadingManager.
    onDataReload();
  }

  /**
   * 重新加载数据回调
   */
  protected void onDataReload(){

  }

  /**
   * 获取需要申请的权限列表
   * @return 有则返回对应的权限String数组，若没有则返回null
   */
  protected String[] getPermissions(){
    return null;
  }

  /**
   * 完成权限申请回调
   */
  protected void onAllPermissionsGranted(){

  }

  protected void onPermissionsDenied( ArrayList<String> deniedPermissions,  ArrayList<String> deniedWithoutAskAgainPermissions){

  }

  /**
   * 用于统计该 Activity 中需要获得的权限
   */
  protected String[] statisticsPermissions(){
    return null;
  }



  @LayoutRes
  protected abstract int getRootLayoutResID();

  /**
   * 是否需要注入 loading 布局
   *
   * @return true 是注入 loading 布局，否则不注入
   */
  protected boolean isInjectionLoadingLayout() {
    return false;
  }

  protected void setLoadingManager(Object object) {
    // Takes Object because initContentView passes either the activity or a View. The retry
    // listener is this activity, so a retry tap ends in onDataReload.
    this.mLoadingManager = LoadingAndRetryManager.generateLoadingAndRetryManager(object);
    this.mLoadingManager.setRetryListener(this);
  }

  private void classLog(String log){
    // Logs each lifecycle step at error level, tagged with the concrete subclass name.
    Log.e(getClass().getSimpleName(),"================== "+log);
  }

  protected void initTitleBar(TitleBar titleBar){


  }

  protected void initToolBar(Toolbar toolbar){

  }

  protected boolean butterKnifeInject(){
    return true;
  }

  /**
   * 内容布局初始化完成后的回调
   */
  protected void onContentViewInitCompleted(View contentView){

  }

  public View getContentView(){
    // First child of the system content frame; for the TitleBar and Toolbar types it belongs to
    // the wrapper layout, not to the view returned by initContentView.
    return getRootView().getChildAt(0);
  }

  /**
   * 获取根布局
   */
  public ViewGroup getRootView() {
    return (ViewGroup) this.findViewById(android.R.id.content);
  }


  protected void onContentShow(){

  }

  protected void onEmptyShow(){

  }

  protected void onErrorShow(){

  }

  public void showToast(@StringRes int strRes){
    Utils.showToast(this,strRes);
  }

  public void showToast(String content) {
    Utils.showToast(this, content);
  }

  protected abstract void initView(Bundle savedInstanceState);

  /**
   * 处理逻辑代码
   */
  protected abstract void processLogic(Bundle savedInstanceState);

  protected abstract void setListener();



  /**如果界面不需要actionBar，则隐藏
   */
  public void hideActionBar() {
    ActionBar actionBar = getSupportActionBar();
    // getSupportActionBar returns null when the theme has no action bar, hence the check.
    if (actionBar != null) {
      actionBar.hide();
    }
  }

  /**
   * 触摸时根据 isAutoCloseKeyboard() 自动关闭键盘
   */
  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    // Runs before super so every touch is seen, even one a child consumes. isAutoCloseKeyboard is
    // private and returns true, so subclasses cannot turn this off.
    KeyboardUtils.handleAutoCloseKeyboard(isAutoCloseKeyboard(), getCurrentFocus(), ev, this);
    return super.dispatchTouchEvent(ev);
  }

  private boolean isAutoCloseKeyboard(){
    return true;
  }

  public void setOrientation(){
    // Runs first in onCreate, before the status bar and the layout are set up.
    if (Utils.isPad(this)){
      //横屏
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }else {
      //竖屏
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
  }

}
