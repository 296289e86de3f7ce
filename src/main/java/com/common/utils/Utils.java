package com.common.utils;

public class Utils {
}
