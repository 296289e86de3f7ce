/*
 * Draws an audio waveform as a row of rounded vertical bars, each followed by an equal gap and
 * mirrored above and below a fixed center line. The bar count comes from the display width at
 * construction. UpdateWaveView compresses raw amplitudes into bar half-heights and triggers a
 * redraw, and onDraw colours the bars with a left-to-right gradient through six stops. Sizes are
 * multiplied by screen density once in init, so later calculations work in pixels.
 */
package com.ys.jsst.pmis.commommodule.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

import com.ys.jsst.pmis.commommodule.util.DisplayMetricsUtil;
import com.ys.jsst.pmis.commommodule.util.LogUtil;

public class WaveformView extends View {

    private static final String TAG = "WaveformView";
    private Context mContext;

    /**
     * Screen density factor, used to scale sizes in init and bar values in UpdateWaveView.
     */
    private float density;
    /**
     * 已接收到的音频数据
     */
    private int[] waveNumber =
            {1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
                    6, 15, 18, 23, 25,
                    30, 39, 45, 46, 39,
                    30, 25, 23, 18, 15,
                    6,
                    2, 2,
                    1, 1, 1, 1, 1, 1, 1,
                    3, 5, 8,
                    15, 18, 29, 40, 35, 25, 18, 12, 8, 4, 2,
                    1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1};

    /**
     * 音符数量
     */
    private int voiceNumber = 40;

    /**
     * 音符与音符之间的间距
     */
    private int rectangularWidth = 3;

    /**
     * Pixels of bar half-height per unit of wave value: 1 before init, then density truncated to
     * int, e.g. 2 at density 2.0 or 1 at 1.5.
     */
    private int rectangularHeight = 1;

    private Paint rectangularPaint;

    /**
     * Vertical center of the bars, measured from the top padding; unscaled it is 40. The
     * unmeasured view height is twice this value.
     */
    private int CenterY = 40;

    /**
     * Gradient stops as 0xRRGGBB values; onDraw splits the bars into length - 1 = 5 equal segments
     * and blends between neighbouring stops.
     */
    private int[] mColor = new int[]{
            0x1AD6FF, 0x596AFF, 0x744AFF, 0xB322F7, 0xE4C673,
            0xFEC628,
    };

    /**
     * Bars per gradient segment, recomputed for every bar inside onDraw's loop.
     */
    private float step = 0;

    public WaveformView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public WaveformView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public WaveformView(Context context) {
        super(context);
        init(context);
    }

    /**
     * Compound assignment truncates to int: at density 1.5 the bar width 3 becomes 4 and CenterY
     * 40 becomes 60. getVoiceNumber runs last because it divides by the scaled width.
     */
    private void init(Context context) {
        mContext = context;
        DisplayMetrics metric = new DisplayMetrics();
        metric = context.getApplicationContext().getResources().getDisplayMetrics();
        int width = metric.widthPixels; // 屏幕宽度（像素）
        int height = metric.heightPixels; // 屏幕高度（像素）

        density = metric.density;  // 屏幕密度（0.75 / 1.0 / 1.5）
        int densityDpi = metric.densityDpi; // 屏幕密度DPI（120 / 160 / 240）
        Log.d(TAG, "density:" + density);
        rectangularWidth *= density;
        rectangularHeight *= density;
        CenterY *= density;
        rectangularPaint = new Paint();
        rectangularPaint.setAntiAlias(true);
        rectangularPaint.setStyle(Paint.Style.FILL);
        rectangularPaint.setStrokeWidth(0);
        // This colour is only a starting value; onDraw sets a gradient colour before each bar is
        // drawn.
        rectangularPaint.setARGB(255, 81, 147, 248);
        getVoiceNumber();
    }

    /**
     * 获取音符数量
     */
    public void getVoiceNumber() {
        // Fits bars to the full display width, not the measured view width. Each bar takes 2 *
        // rectangularWidth (bar plus gap), so a 1080 px screen at density 3 (width 9) with no
        // padding gives 1080 / 18 = 60 bars. Padding is read at the moment of the call.
        voiceNumber = (DisplayMetricsUtil.getDisplayWidth(mContext) -
                getPaddingLeft() - getPaddingRight()) / (rectangularWidth * 2);

        LogUtil.d("voiceNumber : " + voiceNumber);
    }

    /**
     * 此方法提供刷新音波view用
     *
     * @param waveNumber 新的数据集
     */

    public void UpdateWaveView(int[] waveNumber) {
        // The passed array is rewritten in place and then kept as the drawn data. Only its first
        // voiceNumber entries are compressed, and the rest are drawn as given. An empty array
        // keeps the previous data but still redraws.
        if (waveNumber.length != 0) {
            for (int i = 0; i < voiceNumber && i < waveNumber.length; i++) {
                waveNumber[i] = (int) (waveNumber[i] * density);
                // Piecewise compression: the thresholds are thirds of CenterY (int division), and
                // each higher band adds a smaller slope (1/50, 1/100, 1/500, 1/1000). At density 2
                // (CenterY 80, third 26), raw 2000 becomes 4000 and lands in the last band: 0.52 +
                // 0.26 + 0.052 + 3920 / 1000 = 4.75, truncated to 4.
                if (waveNumber[i] < CenterY / 3) {
                    waveNumber[i] = waveNumber[i] / 50;
                } else if (waveNumber[i] < CenterY / 3 * 2) {
                    waveNumber[i] = (int) (CenterY / 3 / 50.0f + (waveNumber[i] - CenterY / 3) / 100.0f);
                } else if (waveNumber[i] < CenterY) {
                    waveNumber[i] = (int) (CenterY / 3 / 50.0 + CenterY / 3 / 100.0f + (waveNumber[i] - CenterY / 3 * 2) / 500.0f);
                } else {
                    waveNumber[i] = (int) (CenterY / 3 / 50.0 + CenterY / 3 / 100.0f + CenterY / 3 / 500.0f + (waveNumber[i] - CenterY) / 1000.0f);
                }

                // Clamp, then rescale. The 4 from the example times density 2 is 8, which is
                // within 80, so 8 is stored and drawn 8 * rectangularHeight = 16 px above and
                // below the center. Results of 0 or less become 1, so a bar is still drawn.
                if (waveNumber[i] * density > CenterY) {
                    waveNumber[i] = (int) (CenterY / density);
                } else if (waveNumber[i] <= 0) {
                    waveNumber[i] = 1;
                } else {
                    waveNumber[i] = (int) (waveNumber[i] * density);
                }
            }
            this.waveNumber = waveNumber;
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int allNumber;

        // Draws only as many bars as both the data and the fitted count allow.
        if (voiceNumber > waveNumber.length) {
            allNumber = waveNumber.length;
        } else {
            allNumber = voiceNumber;
        }

        for (int i = 0; i < allNumber; i++) {
            // Bar i spans from 2i*w to (2i+1)*w after the left padding, leaving a gap of width w
            // before the next bar.
            int left = (rectangularWidth * (i * 2) + getPaddingLeft());
            int right = (rectangularWidth * (i * 2 + 1) + getPaddingLeft());
            int top = CenterY - (rectangularHeight * waveNumber[i]) + getPaddingTop();
            int bottom = CenterY + (rectangularHeight * waveNumber[i]) + getPaddingTop();
            RectF rectF = new RectF(
                    left,
                    top,
                    right,
                    bottom);
            // With 40 bars, step is 8, so bar 10 falls in the second segment: 10 % 8 = 2, giving a
            // colour 2/8 of the way from mColor[1] to mColor[2]. Each channel is extracted by
            // shift and mask, interpolated, then truncated. The last branch's bound equals
            // allNumber, so every bar gets a colour.
            step = (float) allNumber / (float) (mColor.length - 1); // 渐变步长
            try {
                if (i < step * 1) {
                    rectangularPaint.setARGB(255,
                            (int) (i % step * ((mColor[1] >> 16 & 0xFF) - (mColor[0] >> 16 & 0xFF)) / step + (mColor[0] >> 16 & 0xFF)),
                            (int) (i % step * ((mColor[1] >> 8 & 0xFF) - (mColor[0] >> 8 & 0xFF)) / step + (mColor[0] >> 8 & 0xFF)),
                            (int) (i % step * ((mColor[1] & 0xFF) - (mColor[0] & 0xFF)) / step + (mColor[0] & 0xFF)));
                } else if (i < step * 2) {
                    rectangularPaint.setARGB(255,
                            (int) (i % step * ((mColor[2] >> 16 & 0xFF) - (mColor[1] >> 16 & 0xFF)) / step + (mColor[1] >> 16 & 0xFF)),
                            (int) (i % step * ((mColor[2] >> 8 & 0xFF) - (mColor[1] >> 8 & 0xFF)) / step + (mColor[1] >> 8 & 0xFF)),
                            (int) (i % step * ((mColor[2] & 0xFF) - (mColor[1] & 0xFF)) / step + (mColor[1] & 0xFF)));
                } else if (i < step * 3) {
                    rectangularPaint.setARGB(255,
                            (int) (i % step * ((mColor[3] >> 16 & 0xFF) - (mColor[2] >> 16 & 0xFF)) / step + (mColor[2] >> 16 & 0xFF)),
                            (int) (i % step * ((mColor[3] >> 8 & 0xFF) - (mColor[2] >> 8 & 0xFF)) / step + (mColor[2] >> 8 & 0xFF)),
                            (int) (i % step * ((mColor[3] & 0xFF) - (mColor[2] & 0xFF)) / step + (mColor[2] & 0xFF)));
                } else if (i < step * 4) {
                    rectangularPaint.setARGB(255,
                            (int) (i % step * ((mColor[4] >> 16 & 0xFF) - (mColor[3] >> 16 & 0xFF)) / step + (mColor[3] >> 16 & 0xFF)),
                            (int) (i % step * ((mColor[4] >> 8 & 0xFF) - (mColor[3] >> 8 & 0xFF)) / step + (mColor[3] >> 8 & 0xFF)),
                            (int) (i % step * ((mColor[4] & 0xFF) - (mColor[3] & 0xFF)) / step + (mColor[3] & 0xFF)));
                } else if (i < step * 5) {
                    rectangularPaint.setARGB(255,
                            (int) (i % step * ((mColor[5] >> 16 & 0xFF) - (mColor[4] >> 16 & 0xFF)) / step + (mColor[4] >> 16 & 0xFF)),
                            (int) (i % step * ((mColor[5] >> 8 & 0xFF) - (mColor[4] >> 8 & 0xFF)) / step + (mColor[4] >> 8 & 0xFF)),
                            (int) (i % step * ((mColor[5] & 0xFF) - (mColor[4] & 0xFF)) / step + (mColor[4] & 0xFF)));
                }
            } catch (Exception e) {
                // If the colour arithmetic throws, the bar is still drawn with the paint's
                // previous colour.
                e.printStackTrace();
                LogUtil.e("onDraw", e);
            }


            // A corner radius of half the bar width fully rounds the bar ends.
            canvas.drawRoundRect(rectF, rectangularWidth / 2f, rectangularWidth / 2f, rectangularPaint);
        }
    }

    private void getStep() {

    }

    /**
     * 测量画布
     */

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        Log.i(TAG, widthSize + " " + heightSize);

        int width;
        int height;

        // An exact width spec is replaced by the display width, the same width getVoiceNumber fits
        // bars to. AT_MOST and UNSPECIFIED both take the width the bars need.
        if (widthMode == MeasureSpec.EXACTLY) {
            width = DisplayMetricsUtil.getDisplayWidth(mContext);
            LogUtil.d("");
        } else {
            width = rectangularWidth * voiceNumber * 2 + getPaddingLeft() + getPaddingRight();
        }

        // Height honours an exact spec; otherwise it is twice CenterY plus vertical padding.
        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSize;
        } else {
            height = CenterY * 2 + getPaddingBottom() + getPaddingTop();
        }

        Log.i(TAG, width + " " + height);
        setMeasuredDimension(width, height);
    }
}
