/*
 * Draws a two-state toggle whose whole state is one boolean field. A tap reaches performClick,
 * which flips the value through setChecked. setChecked repaints and calls the listener only when
 * the value really changes. onMeasure asks for 50 by 30 dp unless the parent's measure spec
 * decides otherwise. onDraw rebuilds the track and knob from the padded height on every pass, so
 * the checked flag changes only the track colour and the side the knob sits on.
 */
package com.ys.jsst.pmis.commommodule.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * An on/off switch: a rounded track, blue when on and grey when off, with a white knob. A tap
 * flips it and tells the OnCheckedChangeListener; setChecked also tells it when the state
 * changes.
 */
public class SwitchButton extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();
    private boolean checked;
    private OnCheckedChangeListener onCheckedChangeListener;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Making the view clickable lets the base View turn taps into performClick calls, which is
        // where the state is flipped.
        setClickable(true);
    }

    @Override
    public boolean performClick() {
        // The state flips before super.performClick runs, so an OnClickListener on this view
        // already reads the new value from isChecked.
        setChecked(!checked);
        return super.performClick();
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        // Setting the value it already holds returns at once, so the listener hears only real
        // changes and no redraw is queued.
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        invalidate();
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(this, checked);
        }
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.onCheckedChangeListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float d = getResources().getDisplayMetrics().density;
        // resolveSize keeps the 50x30 dp wish unless the spec is EXACTLY or a smaller AT_MOST; at
        // density 2 it asks for 100x60 px.
        setMeasuredDimension(resolveSize((int) (50 * d), widthMeasureSpec), resolveSize((int) (30 * d), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        track.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getPaddingTop() + h);
        paint.setColor(checked ? 0xFF397FF9 : 0xFFDDDDDD);
        canvas.drawRoundRect(track, h / 2, h / 2, paint);
        paint.setColor(0xFFFFFFFF);
        // The knob radius is h/2 - h/12: with h = 60 px that is 30 - 5 = 25 px, leaving a 5 px rim
        // of track colour round the knob.
        float r = h / 2 - h / 12;
        // The knob's centre sits one half-height in from the right end when checked and from the
        // left end otherwise, so it stays inside the rounded cap.
        float cx = checked ? track.right - h / 2 : track.left + h / 2;
        canvas.drawCircle(cx, track.centerY(), r, paint);
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SwitchButton view, boolean isChecked);
    }
}
