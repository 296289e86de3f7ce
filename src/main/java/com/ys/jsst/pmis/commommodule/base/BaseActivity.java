package com.ys.jsst.pmis.commommodule.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.ys.jsst.pmis.commommodule.ui.dialog.LoadDialog;

/**
 * Base of the app's screens. onCreate asks the subclass for its layout (onInitAttribute, before
 * the content view is set), binds it into mViewBinding, colours the status bar and then runs
 * initToolBar, initView, initData and initListener in that order.
 */
public abstract class BaseActivity<T extends ViewDataBinding> extends AppCompatActivity {
    protected final String TAG = getClass().getSimpleName();
    public T mViewBinding;
    /** The window's status bar background view, once looked up. */
    protected View statusBarView;
    private LoadDialog mLoadDialog;

    public static void start(Context context, Class<? extends Activity> activityClass) {
        Intent intent = new Intent(context, activityClass);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RunningActivityManager.getInstance().addActivity(this);
        BaseAttribute attribute = new BaseAttribute();
        onInitAttribute(attribute);
        mViewBinding = DataBindingUtil.setContentView(this, attribute.mLayoutId);
        if (setStatusBar()) {
            settingStatusBarColor(null);
        }
        initToolBar();
        initView();
        initData();
        initListener();
    }

    /**
     * Whether the base colours the status bar with the default colour; screens that colour it
     * themselves return false.
     */
    protected boolean setStatusBar() {
        return true;
    }

    /**
     * Colours the status bar: null gives the default white bar with dark icons, otherwise the
     * first colour with dark icons.
     */
    public void settingStatusBarColor(int[] colors) {
        settingStatusBarColor(colors, true);
    }

    /**
     * Colours the status bar: white when colors is null, the colour when it holds one, a left to
     * right gradient when it holds more; darkFont picks dark icons, for light colours, or light
     * icons.
     */
    public void settingStatusBarColor(int[] colors, boolean darkFont) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return;
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        boolean useDefault = colors == null || colors.length == 0;
        window.setStatusBarColor(useDefault ? Color.WHITE : colors[0]);
        if (!useDefault && colors.length > 1) {
            if (statusBarView == null) {
                int identifier = getResources().getIdentifier("statusBarBackground", "id", "android");
                statusBarView = window.findViewById(identifier);
            }
            if (statusBarView != null) {
                statusBarView.setBackground(new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors));
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = window.getDecorView();
            int flags = decor.getSystemUiVisibility();
            if (useDefault || darkFont) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decor.setSystemUiVisibility(flags);
        }
    }

    /**
     * Shows the loading dialog, once, until dismissDialog.
     */
    public void showDialog() {
        if (isFinishing()) return;
        if (mLoadDialog == null) {
            mLoadDialog = new LoadDialog(this);
        }
        if (!mLoadDialog.isShowing()) {
            mLoadDialog.show();
        }
    }

    public void dismissDialog() {
        if (mLoadDialog != null) {
            if (mLoadDialog.isShowing()) mLoadDialog.dismiss();
            mLoadDialog = null;
        }
    }

    @Override
    protected void onDestroy() {
        dismissDialog();
        RunningActivityManager.getInstance().removeActivity(this);
        super.onDestroy();
    }

    protected abstract void onInitAttribute(BaseAttribute attribute);

    public abstract void initToolBar();

    public abstract void initView();

    public abstract void initData();

    public abstract void initListener();
}
