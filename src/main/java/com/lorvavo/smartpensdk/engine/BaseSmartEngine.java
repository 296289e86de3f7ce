/*
 * The abstract contract for a smart pen engine: init prepares it, the command methods act on the
 * pen, and release tears it down. The query methods getBattery and getPenOfflineDataStatus return
 * nothing, so their answers can only reach callers through the listeners registered here. Scan
 * results, connection and battery status, live dots and offline transfer each have their own
 * listener type, and each has a register and unregister pair.
 */
package com.lorvavo.smartpensdk.engine;

import android.content.Context;

import com.lorvavo.smartpensdk.common.callback.OnSmartPenDrawDataListener;
import com.lorvavo.smartpensdk.common.callback.OnSmartPenOfflineListener;
import com.lorvavo.smartpensdk.common.callback.OnSmartPenScanDevicesListener;
import com.lorvavo.smartpensdk.common.callback.OnSmartPenStatusListener;

/**
 * Callers should pass the same object to unregister as they passed to register. SmartEngineImp
 * matches the scan listener by reference and the list-based listeners by equals.
 */
public abstract class BaseSmartEngine {

    /**
     * 初始化
     *
     * @param context
     */
    public abstract void init(Context context);

    /**
     * 是否已连接
     *
     * @return
     */
    public abstract boolean isConnect(); //判断是否已连接

    /**
     * 搜索设备
     */
    public abstract void scanDevices(); //搜索设备

    /**
     * 连接设备
     */
    public abstract void connect(String macAddress); //连接设备

    /**
     * 断开连接
     */
    public abstract void disConnect(); //断开连接

    /**
     * 获取电池电量
     */
    public abstract void getBattery();

    /**
     * 获取笔中是否存在离线数据包
     */
    public abstract void getPenOfflineDataStatus();

    /**
     * 开始接受离线数据
     *
     * @param begin
     */
    public abstract void reqOfflineDataTransfer(boolean begin);

    /**
     * 注册搜索设备的监听
     *
     * @param onSmartPenScanDevicesListener
     */
    public abstract void registerSmartPenScanListener(OnSmartPenScanDevicesListener onSmartPenScanDevicesListener);

    /**
     * 反注册搜索设备的监听
     *
     * @param onSmartPenScanDevicesListener
     */
    public abstract void unregisterSmartPenScanListener(OnSmartPenScanDevicesListener onSmartPenScanDevicesListener);

    /**
     * 注册状态监听
     *
     * @param onSmartPenStatusListener
     */
    public abstract void registerStatusReceiveListener(OnSmartPenStatusListener onSmartPenStatusListener);

    /**
     * 反注册状态监听
     *
     * @param onSmartPenStatusListener
     */
    public abstract void unregisterStatusReceiveListener(OnSmartPenStatusListener onSmartPenStatusListener);

    /**
     * 注册数据监听
     *
     * @param onSmartPenDrawDataListener
     */
    public abstract void registerDataReceiveListener(OnSmartPenDrawDataListener onSmartPenDrawDataListener);

    /**
     * 反注册数据监听
     *
     * @param onSmartPenDrawDataListener
     */
    public abstract void unregisterDataReceiveListener(OnSmartPenDrawDataListener onSmartPenDrawDataListener);

    /**
     * 注册离线数据监听
     *
     * @param onSmartPenOfflineListener
     */
    public abstract void registerOfflineReceiveListener(OnSmartPenOfflineListener onSmartPenOfflineListener);

    /**
     * 反注册离线数据监听
     *
     * @param onSmartPenOfflineListener
     */
    public abstract void unregisterOfflineReceiveListener(OnSmartPenOfflineListener onSmartPenOfflineListener);

    /**
     * 释放资源
     */
    public abstract void release();

}
