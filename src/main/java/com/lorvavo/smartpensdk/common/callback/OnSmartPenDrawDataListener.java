package com.lorvavo.smartpensdk.common.callback;

import com.lorvavo.smartpensdk.common.bean.MyDot;

/**
 * 笔绘制数据回调接口
 */
public interface OnSmartPenDrawDataListener {
    /**
     * 收到点数据
     *
     * @param myDot MyDot
     */
    void onDotReceive(MyDot myDot);

    /**
     * 笔尖抬起压下状态
     *
     * @param isUp 是否抬笔
     */
    void onUpDown(boolean isUp);
}
