/*
 * Draws an overlay that leaves a centered square clear, darkens the four strips around it with
 * translucent black, and outlines the square in white. onSizeChanged computes the square into
 * mCropRect and onDraw reads it, so the square is empty until the view has been sized.
 */
package com.lorvavo.people.reading.my.photo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

/**
 * 拍照裁剪框：盖在相机预览上，把中间的正方形裁剪区留空，四周用半透明遮罩压暗，并描出裁剪框的边线。
 */
public class CropView extends View {
    // 裁剪框边长占短边的比例
    private static final float CROP_RATIO = 0.8f;

    private final Paint mMaskPaint = new Paint();
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mCropRect = new RectF();

    public CropView(Context context) {
        this(context, null);
    }

    public CropView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mMaskPaint.setColor(Color.argb(150, 0, 0, 0));
        mBorderPaint.setColor(Color.WHITE);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        // Multiplying by density turns 2dp into pixels, e.g. a 6px stroke at density 3.
        mBorderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Example: a 1080x1920 view gives side 864, left 108 and top 528, so the square spans x
        // 108..972 and y 528..1392.
        float side = Math.min(w, h) * CROP_RATIO;
        float left = (w - side) / 2f;
        float top = (h - side) / 2f;
        mCropRect.set(left, top, left + side, top + side);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        // 遮罩：裁剪框上、下、左、右四块
        canvas.drawRect(0, 0, w, mCropRect.top, mMaskPaint);
        canvas.drawRect(0, mCropRect.bottom, w, h, mMaskPaint);
        // The side strips span only the square's height, so they do not overlap the top and bottom
        // strips and darken the corners twice.
        canvas.drawRect(0, mCropRect.top, mCropRect.left, mCropRect.bottom, mMaskPaint);
        canvas.drawRect(mCropRect.right, mCropRect.top, w, mCropRect.bottom, mMaskPaint);
        canvas.drawRect(mCropRect, mBorderPaint);
    }
}
