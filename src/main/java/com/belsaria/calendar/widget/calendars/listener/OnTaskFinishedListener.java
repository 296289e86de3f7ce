/*
 * Callback that receives the loaded result of type T once loading finishes.
 */
package com.belsaria.calendar.widget.calendars.listener;

/**
 * 事件加载完成后的事件回调监听器
 */

public interface OnTaskFinishedListener<T> {

	void onTaskFinished(T data);
}
