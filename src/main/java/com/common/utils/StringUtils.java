package com.common.utils;

public class StringUtils {
}
