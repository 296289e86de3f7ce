package com.common.adapter;

public class BaseViewHolderHelper {
}
