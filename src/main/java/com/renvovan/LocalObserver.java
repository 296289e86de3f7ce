/*
 * Reactive observer that shows a command dialog when subscribed and turns its outcome into an
 * activity action. onStart shows the dialog on the activity's fragment manager and routes the
 * dialog's result into onCommandResult. A nonzero Integer from onNext takes the same failure path
 * directly. On success with shouldFinish set, the activity is finished; on failure a toast is
 * shown. Either way the dialog and activity reference are then dropped. The activity is held
 * weakly, so a pending observer does not keep it alive.
 */
package com.renvovan;

import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;

import com.common.utils.Utils;
import com.common.view.CommandDialog;
import com.renvovan.rainbowchat.R;

import io.reactivex.observers.ResourceObserver;

import java.lang.ref.WeakReference;

public class LocalObserver<T> extends ResourceObserver<T> {

    private boolean shouldFinish;
    private WeakReference<FragmentActivity> reference;
    private CommandDialog dialog;

    public LocalObserver(@NonNull FragmentActivity activity, boolean shouldFinish) {
        this.shouldFinish = shouldFinish;
        reference = new WeakReference<>(activity);
        dialog = CommandDialog.newCommandDialog();
    }

    /**
     * Defaults shouldFinish to true, so a successful result closes the activity.
     */
    public LocalObserver(@NonNull FragmentActivity activity) {
        this(activity, true);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (dialog != null && reference.get() != null) {
            dialog.setListener(this::onCommandResult);
            dialog.show(reference.get().getSupportFragmentManager(), null);
        }
    }

    private void onCommandResult(boolean result) {
        if (reference.get() != null && result && shouldFinish) {
            reference.get().finish();
        } else if (!result) {
            Utils.showToast(reference.get(), R.string.text_operate_failed_hint);
        }
        // Runs on both outcomes, so the dialog and activity are released after the first result.
        clean();
    }

    private void clean(){
        reference.clear();
        dialog = null;
        reference = null;
    }

    @Override
    public void onNext(T t) {
        // A send code other than 0: the command never left, so no answer will come for it.
        if (t instanceof Integer && (Integer) t != 0 && dialog != null) {
            dialog.setListener(null);
            dialog.dismissAllowingStateLoss();
            onCommandResult(false);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (dialog != null) dialog.dismiss();
    }

    @Override
    public void onComplete() {
    }

}
