/*
 * Round selection dot that fills a circle in one of two fixed colours and, when checked, overlays
 * a check bitmap in a square centred on the circle. When the view is inflated, the checked state
 * and radius come from the standard android checked and radius attributes; afterwards the setters
 * change them and trigger a redraw. onSizeChanged fixes the centre and icon bounds that onDraw
 * reads.
 */
package com.lorvavo.smartpenmodule.ui.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.lorvavo.smartpenmodule.R;

public class DotCheckView extends View {
    private float cx;
    private float cy;
    /**
     * 大小默认为15
     */
    private float radius = 15;
    private Paint paint;
    private Bitmap cBitmap;
    private boolean isCheck = false;
    private int uncheckedColor;
    private int checkedColor;
    private RectF cRectF;

    public DotCheckView(Context context) {
        super(context);
        initView();
    }

    /**
     * Only flips the flag; onDraw picks the colour on every pass, so the paint needs no change
     * here.
     */
    public void setCheck(boolean check) {
        isCheck = check;
        postInvalidate();
    }

    /**
     * 大小默认为15
     */
    public float getRadius() {
        return radius;
    }

    /**
     * 大小默认为15
     */
    public void setRadius(float radius) {
        this.radius = radius;
        postInvalidate();
    }

    public DotCheckView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DotCheckView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public DotCheckView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Result index 0 matches android.R.attr.checked and index 1 matches android.R.attr.radius,
        // following the order of this array. The radius defaults to 15px, the same as the field
        // default kept by the single-argument constructor.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.checked, android.R.attr.radius}, defStyleAttr, defStyleRes);
        isCheck = typedArray.getBoolean(0, false);
        radius = typedArray.getDimensionPixelSize(1, 15);
        // Recycled only after both reads; the TypedArray must not be used after this call.
        typedArray.recycle();
        initView();
    }

    private void initView() {
        this.uncheckedColor = Color.parseColor("#C3CBE0");
        this.checkedColor = Color.parseColor("#595E75");
        this.paint = new Paint();
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setColor(uncheckedColor);
        this.cBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_choose);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The colour is set on every draw because one Paint serves both states.
        if (isCheck) {
            paint.setColor(checkedColor);
            canvas.drawCircle(cx, cy, radius, paint);
            canvas.drawBitmap(cBitmap, null, cRectF, null);
        } else {
            paint.setColor(uncheckedColor);
            canvas.drawCircle(cx, cy, radius, paint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The icon side equals the radius. For example, radius 15 in a 40x40 view gives centre
        // (20,20) and icon bounds from 12.5 to 27.5 on each axis.
        float l = radius / 2f;
        this.cx = w / 2f;
        this.cy = h / 2f;

        this.cRectF = new RectF();
        this.cRectF.top = cy - l;
        this.cRectF.bottom = cy + l;
        this.cRectF.left = cx - l;
        this.cRectF.right = cx + l;
    }
}
