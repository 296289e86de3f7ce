package com.bean;

/**
 * Body of the update check. The callers send it empty.
 */
public class AppUpdateParam {
}
