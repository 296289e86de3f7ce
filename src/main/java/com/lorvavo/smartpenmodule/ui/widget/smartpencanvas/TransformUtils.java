/*
 * Maps a booCode to one of five page-size types and uses that type's width and height constants to
 * scale pen coordinates onto a view of a given size. getType is the shared first step: getHeight
 * uses it to give a view the page's aspect ratio, and both transform overloads use it to pick the
 * divisors that turn a dot's position into canvas pixels. The class holds no mutable state and is
 * reached through a lazily built singleton.
 */
package com.lorvavo.smartpenmodule.ui.widget.smartpencanvas;

import com.lorvavo.smartpenmodule.bean.PenDots;
import com.lorvavo.smartpensdk.common.bean.MyDot;

/**
 * 点阵转化坐标点
 */

public class TransformUtils {


    /**
     * 单个像素的距离
     */
    private final static double XDIST_PERUNIT = 1.35470d;
    /**
     * Each divisor in transform is a page side divided by one of these constants, so a larger
     * value gives a larger canvas coordinate for the same dot.
     */
    private final static double YDIST_PERUNIT = 1.37580d;

    /**
     * Page width and height pairs for each type; getHeight uses only their ratio, while transform
     * divides by each side separately.
     */
    private final static int A3_WIDTH = 427;
    private final static int A3_HEIGHT = 425;

    private final static int A4_WIDTH = 210;
    private final static int A4_HEIGHT = 297;

    private final static int A5_WIDTH = 145;
    private final static int A5_HEIGHT = 250;

    private final static int A6_WIDTH = 90;
    private final static int A6_HEIGHT = 140;

    private final static int B5_WIDTH = 181;
    private final static int B5_HEIGHT = 256;

    /**
     * Internal type indices returned by getType and switched on in getHeight and transform; they
     * are not the booCode values callers pass in.
     */
    public  static final int TYPE_A3 = 0;
    public  static final int TYPE_A4 = 1;
    public  static final int TYPE_B5 = 2;
    public  static final int TYPE_A6 = 3;
    public  static final int TYPE_A5 = 4;

    /**
     * @return 单例
     */
    public static TransformUtils getInstance() {
        return TransformUtilsHolder.INSTANCE;
    }

    /**
     * The JVM creates INSTANCE the first time getInstance touches this holder, so creation is lazy
     * and thread-safe without locking.
     */
    private static class TransformUtilsHolder {
        private static TransformUtils INSTANCE = new TransformUtils();
    }

    private TransformUtils() {
    }

    /**
     * Scales width by the page's height-to-width ratio and rounds it. For example, an A4 booCode
     * with width 1000 gives round(1000 * 297 / 210f) = round(1414.29) = 1414.
     */
    public int getHeight(int booCode, int width) {
        int type = getType(booCode);
        // Stays 0 if the type matches no case.
        int height = 0;
        switch (type) {
            case TYPE_A4:
                // The float cast is needed because int division 297 / 210 would give 1.
                height = Math.round(width * (A4_HEIGHT / (float) A4_WIDTH));
                break;
            case TYPE_A3:
                height = Math.round(width * (A3_HEIGHT / (float) A3_WIDTH));
                break;
            case TYPE_A5:
                height = Math.round(width * (A5_HEIGHT / (float) A5_WIDTH));
                break;
            case TYPE_A6:
                height = Math.round(width * (A6_HEIGHT / (float) A6_WIDTH));
                break;
            case TYPE_B5:
                height = Math.round(width * (B5_HEIGHT / (float) B5_WIDTH));
                break;
        }
        return height;
    }

    /**
     * booCode 3 maps to TYPE_A6, 100 to TYPE_B5 and 6 to TYPE_A5; every other value, including 0
     * and negatives, falls through the default branch to TYPE_A4.
     */
    public int getType(int booCode) {
        int type;
        switch (booCode) {
            default:
                type = TYPE_A4;
                break;
            case 3:
                // 是A6
                type = TYPE_A6;
                break;
            case 100:
                // 是B5
                type = TYPE_B5;
                break;
            case 6:
                type = TYPE_A5;
                break;
        }
        return type;
    }

    /**
     * Converts an SDK dot to canvas pixels in two steps. First, the whole part plus hundredths
     * forms the position. Then that position is multiplied by the view size and divided by the
     * page side over the per-unit constant. With A4 and viewWidth 1000, x=12 and fx=34 give 12.34,
     * and 12.34 * 1000 / (210 / 1.3547) ≈ 79.6.
     */
    public float[] transform(int booCode,MyDot dot, int viewWidth, int viewHeight) {
        // 1.点阵转换成毫米
        int tmpx = dot.x;
        float pointX = dot.fx;
        pointX /= 100.0;
        pointX += tmpx;
        tmpx = dot.y;
        float pointY = dot.fy;
        pointY /= 100.0;
        pointY += tmpx;

        int tempWith, tempHeight;
        int type = getType(booCode);
        switch (type) {
            // A type with no case returns the unscaled position.
            default:
                return new float[]{pointX, pointY};
            case TYPE_A4:
                // 理论宽度
                tempWith = A4_WIDTH;
                // 理论距离
                tempHeight = A4_HEIGHT;
                break;
            case TYPE_A3:
                tempWith = A3_WIDTH;
                tempHeight = A3_HEIGHT;
                break;

            case TYPE_A5:
                tempWith = A5_WIDTH;
                tempHeight = A5_HEIGHT;
                break;
            case TYPE_A6:
                tempWith = A6_WIDTH;
                tempHeight = A6_HEIGHT;
                break;
            case TYPE_B5:
                tempWith = B5_WIDTH;
                tempHeight = B5_HEIGHT;
                break;
        }
        // 2.毫米转换成画布距离
        // 毫米计算公式
        pointX *= viewWidth;
        pointX /= tempWith / (float) XDIST_PERUNIT;

        pointY *= viewHeight;
        pointY /= tempHeight / (float) YDIST_PERUNIT;

        return new float[]{pointX, pointY};
    }

    /**
     * Performs the same scaling as the MyDot overload, but getX and getY already hold the combined
     * position that SmartPenWriterThread stored, so the hundredths step is skipped.
     */
    public float[] transform(int booCode, PenDots.Dot dot, int viewWidth, int viewHeight) {
        // 1.点阵转换成毫米
        float pointX = dot.getX();
        float pointY = dot.getY();

        int tempWith, tempHeight;
        int type = getType(booCode);
        switch (type) {
            default:
                return new float[]{pointX, pointY};
            case TYPE_A4:
                // 理论宽度
                tempWith = A4_WIDTH;
                // 理论距离
                tempHeight = A4_HEIGHT;
                break;
            case TYPE_A3:
                tempWith = A3_WIDTH;
                tempHeight = A3_HEIGHT;
                break;

            case TYPE_A5:
                tempWith = A5_WIDTH;
                tempHeight = A5_HEIGHT;
                break;
            case TYPE_A6:
                tempWith = A6_WIDTH;
                tempHeight = A6_HEIGHT;
                break;
            case TYPE_B5:
                tempWith = B5_WIDTH;
                tempHeight = B5_HEIGHT;
                break;
        }
        // 2.毫米转换成画布距离
        // 毫米计算公式
        pointX *= viewWidth;
        pointX /= tempWith / (float) XDIST_PERUNIT;

        pointY *= viewHeight;
        pointY /= tempHeight / (float) YDIST_PERUNIT;

        return new float[]{pointX, pointY};
    }
}
