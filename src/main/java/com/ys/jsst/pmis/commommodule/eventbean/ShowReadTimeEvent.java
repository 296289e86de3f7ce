package com.ys.jsst.pmis.commommodule.eventbean;

/**
 * 活动月计时
 */
public class ShowReadTimeEvent {
}
