/*
 * Shows one study resource's title, chapter and body, taken from the Parcelable "detailsData"
 * extra, and simulates saving it to the cloud. A press of the save button first checks network
 * connectivity. It then shows a non-cancellable progress dialog and posts a delayed task that
 * hides the dialog and reports success after a random wait of 1000 to 5000 ms. showProgressDialog
 * builds the dialog once and reuses it. cancelProgressDialog either just hides it or, from
 * onDestroy, cancels it and drops the reference.
 */
package com.lorvavo.education.school.cloud.informationmodule.ui.activity;

import android.app.ProgressDialog;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.lorvavo.education.school.cloud.informationmodule.R;
import com.lorvavo.education.school.cloud.informationmodule.databinding.ActivityStudyResourceDetailsBinding;
import com.lorvavo.education.school.cloud.informationmodule.utils.StudyResourcesListDemoUtils;
import com.ys.jsst.pmis.commommodule.base.BaseActivity;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.util.NetworkUtils;

import java.util.Random;

public class StudyResourceDetailsActivity extends BaseActivity<ActivityStudyResourceDetailsBinding> {

    //模拟保存耗时范围(毫秒)
    private static final int MIN_TIME = 1000;
    private static final int MAX_TIME = 5000;

    private ProgressDialog mProgressDialog;

    @Override
    protected void onInitAttribute(BaseAttribute baseAttribute) {
        baseAttribute.mLayoutId = R.layout.activity_study_resource_details;
        settingStatusBarColor(null);
    }

    @Override
    public void initToolBar() {

    }

    @Override
    public void initView() {
        StudyResourcesListDemoUtils.StudyResourcesData data = getIntent().getParcelableExtra("detailsData");
        // Without the extra, the three text views keep whatever text the layout gives them.
        if (data != null) {
            mViewBinding.tvTitle.setText(data.getTitle());
            mViewBinding.tvChapter.setText(data.getChapter());
            mViewBinding.tvContent.setText(data.getContent());
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        mViewBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mViewBinding.btSaveToCloud.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // Without a connection, the click ends here with a toast, and no dialog or delayed
                // task is started.
                if (!NetworkUtils.isNetworkConnected(StudyResourceDetailsActivity.this)) {
                    Toast.makeText(StudyResourceDetailsActivity.this, "网络未连接,保存失败", Toast.LENGTH_SHORT).show();
                    return;
                }

                showProgressDialog();
                // The callback is posted on the pressed view. Its delay comes from loadTime, and
                // when it runs it only hides the dialog and toasts success.
                view.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        cancelProgressDialog(false);
                        Toast.makeText(StudyResourceDetailsActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
                    }
                }, loadTime());

            }
        });
    }

    @Override
    protected void onDestroy() {
        // Passing true cancels the dialog and clears the field, so the activity keeps no reference
        // to it after destruction.
        cancelProgressDialog(true);
        super.onDestroy();
    }

    private synchronized long loadTime() {
        // nextInt(MAX_TIME) gives 0 to 4999. Modulo 4001 folds that into 0 to 4000, and adding
        // MIN_TIME yields 1000 to 5000 ms. For example, a draw of 4500 becomes 499, giving 1499
        // ms.
        long time = new Random().nextInt(MAX_TIME) % (MAX_TIME - MIN_TIME + 1) + MIN_TIME;
        Log.i(TAG, "loadTime: " + time);
        return time;
    }

    private synchronized void showProgressDialog() {
        // The dialog is created lazily, so repeated saves reuse one instance with the same message
        // and cancel settings.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setMessage("保存中...");
            //设置是否可以通过点击Back键取消
            mProgressDialog.setCancelable(false);
            //设置在点击Dialog外是否取消Dialog进度条
            mProgressDialog.setCanceledOnTouchOutside(false);
            mProgressDialog.create();
        }
        // This check stops a second tap during a running save from calling show on a dialog that
        // is already visible.
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    /**
     * With isCancel false, the dialog is only hidden and the instance is kept for reuse. With
     * true, it is cancelled and the reference is released. A null field makes either call do
     * nothing.
     */
    private void cancelProgressDialog(boolean isCancel) {
        if (mProgressDialog != null) {
            if (isCancel) {
                mProgressDialog.cancel();
                mProgressDialog = null;
            } else {
                if (mProgressDialog.isShowing()) {
                    mProgressDialog.dismiss();
                }
            }
        }
    }
}
