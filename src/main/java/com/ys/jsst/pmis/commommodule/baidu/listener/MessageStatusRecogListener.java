package com.ys.jsst.pmis.commommodule.baidu.listener;

public class MessageStatusRecogListener {
}
