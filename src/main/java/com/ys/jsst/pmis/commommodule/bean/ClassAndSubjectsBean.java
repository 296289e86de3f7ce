package com.ys.jsst.pmis.commommodule.bean;

public class ClassAndSubjectsBean {
}
