package com.ys.jsst.pmis.commommodule.eventbean;

/**
 * 显示书柜书库
 */
public class ShowBookKuEvent {
}
