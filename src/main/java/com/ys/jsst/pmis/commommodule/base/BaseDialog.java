package com.ys.jsst.pmis.commommodule.base;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

/**
 * Base of the app's dialogs. onCreate sets the layout that onInitAttribute names, then runs
 * initView, initData and initEvent, so a subclass's onCreate finds its views after super. The
 * content plays mEnterAnimId when shown; closeDialog plays mExitAnimId and then dismisses.
 */
public abstract class BaseDialog extends Dialog implements DialogInterface.OnDismissListener {
    private final BaseAttribute mAttribute = new BaseAttribute();
    private boolean mClosing;

    public BaseDialog(Context context) {
        super(context);
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onInitAttribute(mAttribute);
        setLayout(mAttribute.mLayoutId);
        setOnDismissListener(this);
        initView();
        initData();
        initEvent();
    }

    /**
     * Sets the content view; the binding dialog binds it instead.
     */
    protected void setLayout(int layoutId) {
        setContentView(layoutId);
    }

    protected View getContentView() {
        return findViewById(android.R.id.content);
    }

    @Override
    public void show() {
        super.show();
        mClosing = false;
        View content = getContentView();
        if (mAttribute.mEnterAnimId != 0 && content != null) {
            content.startAnimation(AnimationUtils.loadAnimation(getContext(), mAttribute.mEnterAnimId));
        }
    }

    public void showDialog() {
        show();
    }

    /**
     * Dismisses after the exit animation, or at once when there is none.
     */
    public void closeDialog() {
        View content = getContentView();
        if (mAttribute.mExitAnimId == 0 || content == null) {
            dismiss();
            return;
        }
        if (mClosing) return;
        mClosing = true;
        Animation exit = AnimationUtils.loadAnimation(getContext(), mAttribute.mExitAnimId);
        exit.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        content.startAnimation(exit);
    }

    public void exitAnima() {
        closeDialog();
    }

    protected abstract void onInitAttribute(BaseAttribute attribute);

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void initEvent();
}
