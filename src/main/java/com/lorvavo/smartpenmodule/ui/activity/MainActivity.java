/*
 * Hosts the smart pen home screen: a two-column grid of fixed notebook entries, a toolbar icon
 * that opens a connect dialog, and listeners on the SmartEngine singleton for connection and
 * offline-data events. Engine callbacks move their view work onto the UI thread with
 * runOnUiThread. When the pen reports offline data, a SmartPenWriterThread is started, a transfer
 * is requested and a progress dialog is shown. Each offline dot then goes to that thread's
 * handler, and the dialog closes when the download finishes. onDestroy unregisters both listeners,
 * releases the engine and stops the writer thread.
 */
package com.lorvavo.smartpenmodule.ui.activity;

import android.Manifest;
import android.graphics.Color;
import android.os.Message;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.lorvavo.smartpenmodule.R;
import com.lorvavo.smartpenmodule.databinding.ActivitySmartpenMainBinding;
import com.lorvavo.smartpenmodule.ui.binder.YsNoteBookBean;
import com.lorvavo.smartpenmodule.ui.binder.YsNoteBookBeanViewBinder;
import com.lorvavo.smartpenmodule.ui.dialog.SmartpenDevicesDialog;
import com.lorvavo.smartpenmodule.ui.dialog.TipConnectSmartPenDialog;
import com.lorvavo.smartpenmodule.utils.ModuleConfig;
import com.lorvavo.smartpenmodule.utils.SmartPenModuleUtils;
import com.lorvavo.smartpenmodule.utils.SmartPenWriterThread;
import com.lorvavo.smartpensdk.common.SmartPenConstant;
import com.lorvavo.smartpensdk.common.bean.MyDot;
import com.lorvavo.smartpensdk.common.bean.MyPenStatus;
import com.lorvavo.smartpensdk.common.callback.OnSmartPenOfflineListener;
import com.lorvavo.smartpensdk.common.callback.OnSmartPenStatusListener;
import com.lorvavo.smartpensdk.engine.SmartEngine;
import com.ys.jsst.pmis.commommodule.base.BaseActivity;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.ui.dialog.DownloadDialog;
import com.ys.jsst.pmis.commommodule.util.LogUtil;
import com.ys.jsst.pmis.commommodule.util.StringUtils;
import com.ys.jsst.pmis.commommodule.util.ToastUtil;
import com.ys.jsst.pmis.commommodule.utils.PermissionUtils;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class MainActivity extends BaseActivity<ActivitySmartpenMainBinding> implements OnSmartPenStatusListener, OnSmartPenOfflineListener {

    /**
     * Backing list for multiTypeAdapter, created in initView and filled in initData, so initData
     * depends on initView having run first.
     */
    private Items items;
    private MultiTypeAdapter multiTypeAdapter;

    /**
     * Non-null only while an offline sync dialog is showing; it also stops onOfflineDataStatus
     * from opening a second dialog, and onFinishedOfflineDownload clears it.
     */
    private DownloadDialog downloadDialog;
    /**
     * Created on the first offline-data notice and reused afterwards; onDestroy quits and nulls
     * it, which is why onReceiveOfflineStrokes reads it into a local first.
     */
    private SmartPenWriterThread smartPenWriterThread;


    @Override
    protected void onInitAttribute(BaseAttribute attribute) {
        attribute.mLayoutId = R.layout.activity_smartpen_main;
    }

    @Override
    public void initToolBar() {
        setSupportActionBar(mViewBinding.toolBar.toolBar);
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar can return null, and then none of the toolbar setup or the
        // connect-icon click handler is applied.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            mViewBinding.toolBar.toolBar.setNavigationIcon(R.drawable.ic_appbar_back);
            mViewBinding.toolBar.ivToolBarRight.setVisibility(View.VISIBLE);
            // Starts with the disconnected icon; onResume and the status callbacks switch it to
            // match the engine.
            mViewBinding.toolBar.ivToolBarRight.setImageResource(R.mipmap.icon_connect_off);
            mViewBinding.toolBar.tvToolBarTitle.setTextColor(Color.BLACK);
            mViewBinding.toolBar.tvToolBarTitle.setText(R.string.smartpen_name);
            mViewBinding.toolBar.ivToolBarRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is built with the engine's connection state at the moment of the
                    // click, so each tap reflects the current state.
                    TipConnectSmartPenDialog smartPenDialog = new TipConnectSmartPenDialog(MainActivity.this, SmartEngine.getInstance().isConnect());
                    smartPenDialog.setOnDialogListener(new TipConnectSmartPenDialog.OnDialogListener() {
                        @Override
                        public void onConnect() {
                            // Only onConnect acts: it opens the device list as a DialogFragment
                            // tagged SmartpenDevicesDialog, while onClose leaves everything as it
                            // is.
                            SmartpenDevicesDialog devicesDialog = new SmartpenDevicesDialog();
                            devicesDialog.show(getSupportFragmentManager(), "SmartpenDevicesDialog");
                        }

                        @Override
                        public void onClose() {
                        }
                    });
                    smartPenDialog.showdialog();
                }
            });
        }
    }

    @Override
    public void initView() {
        PermissionUtils.applyForMainPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // The engine and the module utilities both receive the application context rather than the
        // activity; the module utilities also get the stored user code.
        SmartEngine.getInstance().init(getApplicationContext());
        String userId = SharedPreferenceUtils.getUserCode();
        SmartPenModuleUtils.getInstance().init(getApplicationContext(), userId);

        items = new Items();
        multiTypeAdapter = new MultiTypeAdapter(items);
        multiTypeAdapter.register(YsNoteBookBean.class, new YsNoteBookBeanViewBinder(this));
        mViewBinding.rlView.setLayoutManager(new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false));
        mViewBinding.rlView.setAdapter(multiTypeAdapter);
        // Shows the base class's loading dialog, which onSmartPenConnectStatusResult closes when
        // the engine reports SMART_PEN_STATE_SERVER_SUCCESS.
        showDialog();
    }

    @Override
    public void initData() {
        // Nine fixed entries are added straight to the backing list, so the adapter must be told
        // afterwards through notifyDataSetChanged.
        items.add(new YsNoteBookBean("test1", "test1", getString(R.string.smartpen_notebook_name1), "1", 100));
        items.add(new YsNoteBookBean("test2", "test2", getString(R.string.smartpen_notebook_name2), "2", 3));
        items.add(new YsNoteBookBean("test3", "test3", getString(R.string.smartpen_notebook_name3), "3", 6));
        items.add(new YsNoteBookBean("test4", "test4", getString(R.string.smartpen_notebook_name4), "4", 101));
        items.add(new YsNoteBookBean("test5", "test5", getString(R.string.smartpen_notebook_name5), "5", 102));
        items.add(new YsNoteBookBean("test6", "test6", getString(R.string.smartpen_notebook_name6), "6", 103));
        items.add(new YsNoteBookBean("test7", "test7", getString(R.string.smartpen_notebook_name7), "7", 104));
        items.add(new YsNoteBookBean("test8", "test8", getString(R.string.smartpen_notebook_name8), "8", 105));
        items.add(new YsNoteBookBean("test9", "test9", getString(R.string.smartpen_notebook_name9), "9", 106));
        multiTypeAdapter.notifyDataSetChanged();
    }

    @Override
    public void initListener() {
        // Both registrations are undone in onDestroy; otherwise the engine singleton would keep
        // calling back into a destroyed activity.
        SmartEngine.getInstance().registerStatusReceiveListener(this);
        SmartEngine.getInstance().registerOfflineReceiveListener(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        SmartEngine.getInstance().unregisterStatusReceiveListener(this);
        SmartEngine.getInstance().unregisterOfflineReceiveListener(this);
        // The whole engine singleton is released, after this activity's listeners have been
        // removed.
        SmartEngine.getInstance().release();
        if (smartPenWriterThread != null) {
            // Stops the writer thread's message loop; nulling the field makes later stroke
            // callbacks find no thread and drop their dots.
            smartPenWriterThread.quit();
            smartPenWriterThread = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads the connection state each time the screen comes to the foreground, because the
        // status callbacks only update the icon when they fire.
        if (SmartEngine.getInstance().isConnect()) {
            mViewBinding.toolBar.ivToolBarRight.setImageResource(R.mipmap.icon_connect_on);
        } else {
            mViewBinding.toolBar.ivToolBarRight.setImageResource(R.mipmap.icon_connect_off);
        }
    }


    @Override
    public void onSmartPenConnectStatusResult(final int status, String macAddress) {
        LogUtil.d(TAG, "onSmartPenConnectStatusResult status : " + status + " ,macAddress : " + macAddress);
        // status is final so the anonymous Runnable can capture it; all view and toast work runs
        // on the UI thread.
        runOnUiThread(new Runnable() {
            public void run() {
                // Status codes not listed below are only logged.
                switch (status) {
                    case SmartPenConstant.SMART_PEN_STATE_SERVER_SUCCESS:
                        dismissDialog();
                        // Once the service is ready, the last MAC saved under connect_devices_mac
                        // is reconnected automatically; an empty value skips the connect.
                        String bleMac = SharedPreferenceUtils.getString("connect_devices_mac", "");
                        if (StringUtils.isNotEmpty(bleMac)) {
                            SmartEngine.getInstance().connect(bleMac);
                        }
                        break;
                    // An existing connection and a fresh successful connect show the same icon and
                    // toast.
                    case SmartPenConstant.SMART_PEN_CONNECT_STATE_CONNECTED:
                    case SmartPenConstant.SMART_PEN_CONNECT_RESULT_SUCCESS:
                        mViewBinding.toolBar.ivToolBarRight.setImageResource(R.mipmap.icon_connect_on);
                        ToastUtil.showLongToast(getApplicationContext(), R.string.smartpen_tips_ble_connect_success);
                        break;
                    case SmartPenConstant.SMART_PEN_CONNECT_RESULT_FAILURE:
                        mViewBinding.toolBar.ivToolBarRight.setImageResource(R.mipmap.icon_connect_off);
                        ToastUtil.showLongToast(getApplicationContext(), R.string.smartpen_tips_ble_connect_fall);
                        break;
                    case SmartPenConstant.SMART_PEN_CONNECT_RESULT_DISCONNECT:
                        mViewBinding.toolBar.ivToolBarRight.setImageResource(R.mipmap.icon_connect_off);
                        ToastUtil.showLongToast(getApplicationContext(), R.string.smartpen_tips_ble_disconnect);
                        break;
                }
            }
        });
    }

    /**
     * Battery and full-status reports are received but not used.
     */
    @Override
    public void onSmartPenBatteryResult(byte penBattery, boolean isCharging, String macAddress) {

    }

    @Override
    public void onSmartPenAllStatusResult(MyPenStatus status) {

    }

    @Override
    public void onOfflineDataStatus(boolean status) {
        // A false status is ignored, and nothing is closed or stopped here.
        if (status) {
            // The writer thread is created on the calling thread and only once; repeated true
            // notices reuse it.
            if (smartPenWriterThread == null) {
                smartPenWriterThread = new SmartPenWriterThread(1);
                smartPenWriterThread.start();
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The null check keeps a repeated notice from stacking a second dialog, though
                    // the transfer request is sent each time.
                    SmartEngine.getInstance().reqOfflineDataTransfer(true);
                    if (downloadDialog == null) {
                        downloadDialog = new DownloadDialog(MainActivity.this, "正在同步离线数据");
                        downloadDialog.show();
                    }
                }
            });
        }
    }


    @Override
    public void onFinishedOfflineDownload(boolean isSuccess) {
        LogUtil.d(TAG, "onFinishedOfflineDownload : " + isSuccess);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The dialog closes whether or not the download succeeded; the result is only
                // logged.
                if (downloadDialog != null) {
                    downloadDialog.dismiss();
                    downloadDialog = null;
                }
            }
        });
    }

    @Override
    public void onDownloadOfflineProgress(int progress) {
        // Download progress is only logged; the dialog shows the receive progress from
        // onReceiveOfflineProgress instead.
        LogUtil.d(TAG, "onDownloadOfflineProgress : " + progress);
    }

    @Override
    public void onReceiveOfflineProgress(final int progress) {
        LogUtil.d(TAG, "onReceiveOfflineProgress : " + progress);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The check covers progress that arrives after the dialog has already been
                // dismissed.
                if (downloadDialog != null) {
                    downloadDialog.setProgress(progress);
                }
            }
        });
    }

    @Override
    public void onReceiveOfflineStrokes(MyDot dot) {
        LogUtil.d(TAG, "onReceiveOfflineStrokes : ---------------------");
        // Reading the field once into a local keeps the null check and both handler calls on the
        // same object, even if onDestroy nulls the field meanwhile.
        SmartPenWriterThread writerThread = smartPenWriterThread;
        if (writerThread != null) {
            // what is MESSAGE_OFFLINE, arg1 the steel pen type, arg2 is 0 and obj carries the dot;
            // obtainMessage takes the message from the handler's message pool.
            Message message = writerThread.mHandler.obtainMessage(ModuleConfig.MESSAGE_OFFLINE, ModuleConfig.PEN_TYPE_STEEL, 0, dot);
            writerThread.mHandler.sendMessage(message);
        }
    }


}
