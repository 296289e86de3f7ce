package com.ys.jsst.pmis.commommodule.eventbean;

/**
 * 动态设置rv高度
 */
public class FileRecyclerViewHeight {
}
