/*
 * Integer codes for smart pen connection states and connection results, numbered 0 through 8 so
 * that each value is distinct; they are plain int constants, so callers compare them with ==
 * rather than through an enum.
 */
package com.lorvavo.smartpensdk.common;

/**
 * SmartPen
 * 智能笔常量
 */
public class SmartPenConstant {
           /**
            * Because this code is zero, an int that was never assigned reads as server success,
            * not as any connection code.
            */
           public static final int SMART_PEN_STATE_SERVER_SUCCESS = 0;
     //已连接
      public static final int SMART_PEN_CONNECT_STATE_CONNECTED = 1;
  //未连接
      public static final int SMART_PEN_CONNECT_STATE_UNCONNECTED = 2;
      //连接中
      public static final int SMART_PEN_CONNECT_STATE_CONNECTING = 3;
      //连接成功
      public static final int SMART_PEN_CONNECT_RESULT_SUCCESS = 4;
      //连接失败
      public static final int SMART_PEN_CONNECT_RESULT_FAILURE = 5;
      //连接中
      public static final int SMART_PEN_CONNECT_RESULT_UNDERWAY = 6;
      public static final int SMART_PEN_CONNECT_SHOW_SCAN = 7;
      //断开连接
      public static final int SMART_PEN_CONNECT_RESULT_DISCONNECT = 8;
}
