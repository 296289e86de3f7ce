/*
 * Custom view showing a colour swatch: a filled circle in the current colour with a fixed bitmap
 * drawn over the whole view. onSizeChanged computes the centre, radius and bitmap bounds, onDraw
 * paints the circle and then the bitmap, and setColor changes the fill and requests a redraw.
 */
package com.lorvavo.smartpenmodule.ui.widget.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.lorvavo.smartpendemo.widget.smartcanvas.utils.ViewUtils;
import com.lorvavo.smartpenmodule.R;

public class CheckColorButton extends View {
    private float cx;
    private float cy;
    private float radius;
    private Paint paint;
    private Bitmap bgBitmap;
    private RectF rectF;
    private int color;

    /**
     * postInvalidate allows calls from a non-UI thread; the new colour appears on the next draw
     * pass.
     */
    public void setColor(int color) {
        this.color = color;
        paint.setColor(color);
        postInvalidate();
    }

    public CheckColorButton(Context context) {
        super(context);
        initView();
    }

    public CheckColorButton(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CheckColorButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);

    }

    public CheckColorButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    /**
     * Shared by every constructor chain; the fill stays opaque black until setColor is called.
     */
    private void initView() {
        this.paint = new Paint();
        this.paint.setColor(0xff000000);
        this.paint.setStyle(Paint.Style.FILL);
        this.bgBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.img_check_color);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawCircle(cx, cy, radius, paint);
        // Drawn after the circle so the bitmap lies on top; a null source rect stretches the whole
        // bitmap into rectF.
        canvas.drawBitmap(bgBitmap, null, rectF, null);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.cx = w / 2f;
        this.cy = h / 2f;
        // The radius depends on width alone, so the circle fits vertically only when the view is
        // at least as tall as it is wide.
        this.radius = (w / 2f) - ViewUtils.dip2px(getContext(),5);

        this.rectF = new RectF();
        this.rectF.top = 0;
        this.rectF.bottom = h;
        this.rectF.left = 0;
        this.rectF.right = w;
    }
}
