package com.lorvavo.education.school.cloud.applicationmodule;

/**
 * Type:用/展示哪个滑动菜单
 */

public interface Type {
    // 展示左侧菜单 向左滑动
    int LEFT_MENU = 0;
    // 展示右侧菜单→ 向右滑动
    int RIGHT_MENU = 1;
    // 展示左和右 侧菜单
    int LEFT_AND_RIGHT_MENU = 2;
    // 长按展示左侧菜单 向左滑动
    int LEFT_LONG_MENU = 3;
    // 长按展示右侧菜单→ 向右滑动
    int RIGHT_LONG_MENU = 4;
    // 长按展示左和右 侧菜单
    int LEFT_AND_RIGHT_LONG_MENU = 5;
    // 禁用滑动 关闭Item的滑动
    int DISABLE_SWIPE_MENU = 6;
}
