/*
 * Maps an information-category type number to a background color resource and an icon drawable.
 * Types 998 and 999 have fixed resources. Any other type is picked by its remainder: from a cycle
 * of five colors in getImageRid and eleven icons in getImageDrawableResId. The String overload
 * parses its argument and falls back to type 0 when parsing fails.
 */
package com.ys.jsst.pmis.commommodule.utils;

import com.ys.jsst.pmis.commommodule.R;

/**
 * 校务公开图片资源工具类
 */
public class InfoOpenResourceUtil {
    /**
     * 返回背景色资源ID
     *
     * @param type
     * @return
     */
    public static int getImageRid(int type) {
        // Every branch of the switch assigns a value, so this initial 0 is never returned.
        int imageResId = 0;
        switch (type) {
            case 998://校园动态
                imageResId = R.color.color_A97BFE;
                break;
            case 999://校园通知
                imageResId = R.color.color_5E8CFE;
                break;
            default:
                // Java's % keeps the sign of the dividend. For example, 7 % 5 = 2 gives
                // color_FF6A67, while -3 % 5 = -3 reaches the default branch and gives
                // color_5E8CFE. Any negative type that is not a multiple of five ends up there.
                int color = type % 5;
                switch (color) {
                    case 0:
                        imageResId = R.color.color_30B8FE;
                        break;
                    case 1:
                        imageResId = R.color.color_FF8657;
                        break;
                    case 2:
                        imageResId = R.color.color_FF6A67;
                        break;
                    case 3:
                        imageResId = R.color.color_FFCF4F;
                        break;
                    case 4:
                        imageResId = R.color.color_8AC7A1;
                        break;
                    default:
                        imageResId = R.color.color_5E8CFE;
                        break;
                }
                break;

        }

        return imageResId;

    }
    public static int getImageRid(String strYype) {
        int type = 0;
        try{
            // Null or non-numeric text makes parseInt throw. The exception is caught and type
            // stays 0, which maps to color_30B8FE.
            type = Integer.parseInt(strYype);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return getImageRid(type);
    }

    /**
     * 获取背景图图标
     *
     * @param type
     * @return
     */
    public static int getImageDrawableResId(int type) {
        int imageResId = 0;
        //校园动态
        if (type == 998) {
            imageResId = R.drawable.icon_school_dynamics;
        } else if (type == 999) {
            //校园通知
            imageResId = R.drawable.icon_school_notice;
        } else {
            // Cycles through the eleven icons, so 23 % 11 = 1 gives home_page_icon_work_plan.
            // Negative types give negative remainders, except multiples of eleven, and fall to
            // icon_information_disclosure_default.
            int iType = type % 11;
            switch (iType) {
                case 0:
                    imageResId = R.drawable.home_page_icon_gongzuozongjie;
                    break;
                case 1:
                    imageResId = R.drawable.home_page_icon_work_plan;
                    break;
                case 2:
                    imageResId = R.drawable.home_page_icon_fazhanguihua;
                    break;
                case 3:
                    imageResId = R.drawable.home_page_icon_kechengtupu;
                    break;
                case 4:
                    imageResId = R.drawable.home_page_icon_dudaopinggu;
                    break;
                case 5:
                    imageResId = R.drawable.home_page_icon_tijianbaogao;
                    break;
                case 6:
                    imageResId = R.drawable.home_page_icon_zhaoshengxinxi;
                    break;
                case 7:
                    imageResId = R.drawable.home_page_icon_gongzuoanpai;
                    break;
                case 8:
                    imageResId = R.drawable.home_page_icon_zhizhouxiaojie;
                    break;
                case 9:
                    imageResId = R.drawable.home_page_icon_file;
                    break;
                case 10:
                    imageResId = R.drawable.home_page_icon_huiyijiyao;
                    break;
                default:
                    imageResId = R.drawable.icon_information_disclosure_default;
                    break;
            }
        }
        return imageResId;
    }
}
