/*
 * Holds constants naming an image cache folder and its 150,000,000 size cap.
 */
package com.ys.jsst.pmis.commommodule.base;

public class GlideCatchConfig {
    public static final String GLIDE_CARCH_DIR = "image_catch";// 缓存的文件名
    public static final int GLIDE_CATCH_SIZE = 150 * 1000 * 1000;// 缓存的最大值
}
