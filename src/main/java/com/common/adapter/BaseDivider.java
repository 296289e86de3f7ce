package com.common.adapter;

public class BaseDivider {
}
