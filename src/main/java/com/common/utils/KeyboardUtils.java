package com.common.utils;

public class KeyboardUtils {
}
