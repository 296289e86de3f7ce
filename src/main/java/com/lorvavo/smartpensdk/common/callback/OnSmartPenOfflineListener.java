package com.lorvavo.smartpensdk.common.callback;

import com.lorvavo.smartpensdk.common.bean.MyDot;

/**
 * 离线笔迹回调
 */
public interface OnSmartPenOfflineListener {

    /**
     * 是否存在离线笔记标志
     */
    void onOfflineDataStatus(boolean isHaveOffLine);

    /**
     * 接收离线笔迹
     *
     * @param dot MyDot
     */
    void onReceiveOfflineStrokes(MyDot dot);

    /**
     * 接收离线笔迹进度
     *
     * @param progress 百分比
     */
    void onReceiveOfflineProgress(int progress);

    /**
     * 回传进度
     *
     * @param progress 笔发给应用的百分比
     */
    void onDownloadOfflineProgress(int progress);

    /**
     * 离线回传数据完成
     *
     * @param isFinish 是否完成传输
     */
    void onFinishedOfflineDownload(boolean isFinish);

}
