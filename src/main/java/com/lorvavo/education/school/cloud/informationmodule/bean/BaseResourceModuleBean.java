/*
 * Pairs an int flag with a payload of type T, with no accessors.
 */
package com.lorvavo.education.school.cloud.informationmodule.bean;

/**
 * 资源数据的基类
 */
public class BaseResourceModuleBean<T> {

    private int flag;
    private T data;

}
