package com.ys.jsst.pmis.commommodule.eventbean;

/**
 * 清除编辑界面所有临时数据
 */
public class cleanEditBean {
}
