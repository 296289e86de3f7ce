package com.common.utils;

public class FileUtils {
}
