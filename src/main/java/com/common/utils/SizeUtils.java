package com.common.utils;

public class SizeUtils {
}
