package com.common.base;

public interface BaseView {
}
