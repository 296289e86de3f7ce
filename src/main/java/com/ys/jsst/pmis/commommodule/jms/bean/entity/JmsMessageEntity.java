package com.ys.jsst.pmis.commommodule.jms.bean.entity;

public class JmsMessageEntity {
}
