/*
 * Walks the user through connecting a smart pen in three steps: instructions, scanning, then the
 * result. The current step is stored as the progress of the seek view, so the back button reads
 * that progress to decide where to go. While the scanning step is visible, a scan is started every
 * 12 seconds on a main-looper handler. Scan results and connection statuses come in through
 * SmartEngine listeners, are posted to that handler and are deduplicated by MAC address. Tapping a
 * device stops rescanning, shows a loading dialog and asks the engine to connect. The status
 * callback then shows success, saving the MAC, or failure.
 */
package com.lorvavo.smartpenmodule.ui.dialog;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.lorvavo.smartpenmodule.R;
import com.lorvavo.smartpenmodule.databinding.SmartpenDialogDevicesBinding;
import com.lorvavo.smartpenmodule.ui.adapter.BLEdevicesAdapter;
import com.lorvavo.smartpensdk.common.SmartPenConstant;
import com.lorvavo.smartpensdk.common.bean.MyPenStatus;
import com.lorvavo.smartpensdk.common.bean.SmartPenDevice;
import com.lorvavo.smartpensdk.common.callback.OnSmartPenScanDevicesListener;
import com.lorvavo.smartpensdk.common.callback.OnSmartPenStatusListener;
import com.lorvavo.smartpensdk.engine.SmartEngine;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.ui.dialog.LoadDialog;
import com.ys.jsst.pmis.commommodule.util.LogUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Scans for smart pen devices and connects to the selected one.
 */
public class SmartpenDevicesDialog extends DialogFragment implements OnSmartPenScanDevicesListener,
        OnSmartPenStatusListener, AdapterView.OnItemClickListener {

    private static final String TAG = SmartpenDevicesDialog.class.getSimpleName();

    /**
     * Step values are also used as seek progress values, so back navigation compares the progress
     * against them.
     */
    private static final int FRIST = 1;
    private static final int SCANING = 2;
    private static final int RESULT = 3;

    private SmartpenDialogDevicesBinding mDataBinding;

    private BLEdevicesAdapter mBLEdevicesAdapter;

    /**
     * Maps MAC to name for the devices already listed in the current scan round. An empty map
     * means no result has arrived yet, and entering the scanning step clears it.
     */
    private Map<String, String> bleDevices = new HashMap<>();

    /**
     * Holds the device from the last list tap. It is null until then, and a success status is
     * ignored while it is null.
     */
    private SmartPenDevice smartPenDevice;

    /**
     * Main-looper handler used for the periodic scan and for every listener callback, so view and
     * map changes run on the UI thread.
     */
    private Handler mHandler;

    /**
     * Created lazily by showDialog and set back to null on dismiss, so the next show builds a new
     * one.
     */
    private LoadDialog mCustomDialog;

    /**
     * Starts a scan and reschedules itself 12 seconds later, but only while the fragment is
     * visible; once it is hidden the chain ends.
     */
    private Runnable scanRun = new Runnable() {
        @Override
        public void run() {
            if (isVisible()) {
                SmartEngine.getInstance().scanDevices();
                mHandler.postDelayed(scanRun, 12 * 1000);
            }
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.smartpen_devices_dialog_styles);
        LogUtil.d(TAG, "onCreate");
        // Created in onCreate, before any view or listener exists, so runnables posted later
        // always find a handler.
        mHandler = new Handler(Looper.getMainLooper());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mDataBinding = DataBindingUtil.inflate(inflater, R.layout.smartpen_dialog_devices, container, false);
        return mDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    /**
     * Wires the toolbar, the next button, the device list and the result button, shows the first
     * step, and only then registers the engine listeners; onDestroyView unregisters them.
     */
    private void initView() {
        //TOOLBAR
        mDataBinding.toolBar.toolBar.setBackgroundColor(Color.WHITE);
        mDataBinding.toolBar.toolBar.setNavigationIcon(R.drawable.ic_appbar_back);
        mDataBinding.toolBar.tvToolBarTitle.setTextColor(Color.BLACK);
        mDataBinding.toolBar.tvToolBarTitle.setText(R.string.smartpen_name);
        mDataBinding.toolBar.toolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back moves one step: result goes to scanning (which restarts the scan), scanning
                // goes to instructions, and instructions closes the dialog.
                if (mDataBinding.seek.getProgress() == RESULT) {
                    showMain(SCANING);
                } else if (mDataBinding.seek.getProgress() == SCANING) {
                    showMain(FRIST);
                } else {
                    dismiss();
                }
            }
        });
        mDataBinding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showMain(SCANING);
            }
        });
        mBLEdevicesAdapter = new BLEdevicesAdapter(getContext());
        mBLEdevicesAdapter.setOnItemClickListener(this);
        mDataBinding.rlDevices.setLayoutManager(new LinearLayoutManager(getContext()));
        mDataBinding.rlDevices.setAdapter(mBLEdevicesAdapter);

        mDataBinding.inResult.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tag is set by showMain(type, isSuccess): true after a success, so OK closes
                // the dialog, and false after a failure, so OK scans again.
                boolean key = (boolean) mDataBinding.inResult.btnOk.getTag();
                if (key) {
                    dismiss();
                } else {
                    showMain(SCANING);
                }
            }
        });

        showMain(FRIST);
        SmartEngine.getInstance().registerSmartPenScanListener(this);
        SmartEngine.getInstance().registerStatusReceiveListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogUtil.d(TAG, "onDestroyView");
        SmartEngine.getInstance().unregisterSmartPenScanListener(this);
        SmartEngine.getInstance().unregisterStatusReceiveListener(this);
        dismissDialog();
        // Drops any pending rescan so scanRun cannot run after the view is gone.
        if (scanRun != null)
            mHandler.removeCallbacks(scanRun);
    }

    /**
     * RESULT only reveals the result panel and sets the progress, leaving the scanning views as
     * they are; the two-argument overload fills the panel in.
     */
    private void showMain(int type) {
        switch (type) {
            case FRIST:
                mDataBinding.inResult.llResult.setVisibility(View.GONE);
                mDataBinding.tvTip.setText(R.string.smartpen_dialog_devices_text1);
                mDataBinding.tvTipLabel.setText(R.string.smartpen_dialog_devices_text1_label);
                mDataBinding.tvSmallTip.setText(R.string.smartpen_dialog_devices_text1_small);
                mDataBinding.btnNext.setVisibility(View.VISIBLE);
                mDataBinding.llLoading.setVisibility(View.GONE);
                mDataBinding.imgPoster.setVisibility(View.GONE);
                mDataBinding.gvImage.setVisibility(View.VISIBLE);
                mDataBinding.seek.setProgress(FRIST);
                break;
            case SCANING:
                mDataBinding.inResult.llResult.setVisibility(View.GONE);
                mDataBinding.tvTip.setText(R.string.smartpen_dialog_devices_text2);
                mDataBinding.tvTipLabel.setText(R.string.smartpen_dialog_devices_text2_label);
                mDataBinding.tvSmallTip.setText(R.string.smartpen_dialog_devices_text2_small);
                mDataBinding.btnNext.setVisibility(View.GONE);
                mDataBinding.llLoading.setVisibility(View.VISIBLE);
                mDataBinding.imgPoster.setVisibility(View.VISIBLE);
                mDataBinding.gvImage.setVisibility(View.GONE);
                // Removing before posting keeps repeated entries into this step from stacking two
                // 12-second scan chains.
                mHandler.removeCallbacks(scanRun);
                mHandler.post(scanRun);
                mDataBinding.seek.setProgress(SCANING);
                // Clearing the map resets the empty-map test in onScanResult, so the first device
                // of the new round hides the loading view again.
                bleDevices.clear();
                mBLEdevicesAdapter.clear();
                break;
            case RESULT:
                mDataBinding.inResult.llResult.setVisibility(View.VISIBLE);
                mDataBinding.seek.setProgress(RESULT);
                break;
            default:
                break;
        }
    }

    /**
     * The success branch reads smartPenDevice, so it must be non-null; the status callback checks
     * this before calling.
     */
    private void showMain(int type, boolean isSuccess) {
        showMain(type);
        if (isSuccess) {
            mDataBinding.inResult.imgIcon.setImageResource(R.mipmap.icon_succes);
            mDataBinding.inResult.tvStatus.setText(R.string.smartpen_dialog_devices_text3);
            mDataBinding.inResult.tvDeviceName.setText(getString(R.string.smartpen_dialog_devices_name) + smartPenDevice.getName());
            mDataBinding.inResult.tvDeviceMac.setText(getString(R.string.smartpen_dialog_devices_mac) + smartPenDevice.getMacAddress());
            mDataBinding.inResult.btnOk.setTag(true);
            mDataBinding.inResult.btnOk.setText(R.string.smartpen_dialog_devices_next);
            mDataBinding.inResult.llSuccess.setVisibility(View.VISIBLE);
            mDataBinding.inResult.llFall.setVisibility(View.GONE);
        } else {
            mDataBinding.inResult.imgIcon.setImageResource(R.mipmap.icon_fall);
            mDataBinding.inResult.tvStatus.setText(R.string.smartpen_dialog_devices_text5);
            mDataBinding.inResult.btnOk.setTag(false);
            mDataBinding.inResult.btnOk.setText(R.string.smartpen_dialog_devices_text11);
            mDataBinding.inResult.llSuccess.setVisibility(View.GONE);
            mDataBinding.inResult.llFall.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onScanResult(final SmartPenDevice device) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // The first device of a round hides the loading indicator and reveals the list.
                if (bleDevices.size() == 0) {
                    mDataBinding.llLoading.setVisibility(View.GONE);
                    mDataBinding.rlDevices.setVisibility(View.VISIBLE);
                }
                // Duplicates are dropped by MAC. For example, a pen reported by three consecutive
                // 12-second scans is added to the adapter only once.
                if (!bleDevices.containsKey(device.getMacAddress())) {
                    bleDevices.put(device.getMacAddress(), device.getName());
                    mBLEdevicesAdapter.add(device);
                }
            }
        });
    }

    @Override
    public void onSmartPenConnectStatusResult(final int status, String macAddress) {
        LogUtil.d(TAG, "onSmartPenConnectStatusResult status : " + status + " ,macAddress : " + macAddress);
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // Status 1 and 4 show success once a device has been picked, and 5 shows failure.
                // Any other status leaves the loading dialog up and changes nothing.
                switch (status) {
                    case SmartPenConstant.SMART_PEN_CONNECT_STATE_CONNECTED:
                    case SmartPenConstant.SMART_PEN_CONNECT_RESULT_SUCCESS:
                        // A success reported with no device picked here is ignored, so the result
                        // page is never filled from a null device.
                        if (smartPenDevice == null) {
                            break;
                        }
                        showMain(RESULT, true);
                        // The MAC is persisted under the key "connect_devices_mac".
                        SharedPreferenceUtils.saveString("connect_devices_mac", smartPenDevice.getMacAddress());
                        dismissDialog();
                        break;
                    case SmartPenConstant.SMART_PEN_CONNECT_RESULT_FAILURE:
                        showMain(RESULT, false);
                        dismissDialog();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Battery and full-status callbacks are required by the listener interface but do nothing
     * here.
     */
    @Override
    public void onSmartPenBatteryResult(byte penBattery, boolean bIsCharging, String macAddress) {

    }

    @Override
    public void onSmartPenAllStatusResult(MyPenStatus status) {

    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Rescanning stops before connecting. It restarts only when the user goes back to the
        // scanning step or taps OK after a failure.
        mHandler.removeCallbacks(scanRun);
        showDialog();
        // The device is stored before connect is called so that the status callback can show its
        // name and MAC.
        smartPenDevice = mBLEdevicesAdapter.getItemDeivces(position);
        SmartEngine.getInstance().connect(smartPenDevice.getMacAddress());
    }

    /**
     * Reuses the current loading dialog and shows it only if it is not already showing.
     */
    public void showDialog() {
        if (mCustomDialog == null) {
            mCustomDialog = new LoadDialog(getContext());
        }
        if (!mCustomDialog.isShowing()) {
            mCustomDialog.show();
        }
    }

    /**
     * Calling this with no dialog does nothing; nulling the field makes the next showDialog build
     * a fresh dialog.
     */
    public void dismissDialog() {
        if (mCustomDialog != null) {
            mCustomDialog.dismiss();
            mCustomDialog = null;
        }
    }
}
