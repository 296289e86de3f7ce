/*
 * Keeps the right-hand compound drawable in step with the text. Every text change and every
 * setShowVoice call runs updateIcon, which shows the cross while there is text, the voice mark
 * when the field is empty and showVoice is set, and nothing otherwise. onTouchEvent treats a
 * finger lift over the icon's column as a tap on whichever mark is showing. Both marks are drawn
 * in code by MarkDrawable, so no image resources are used.
 */
package com.ys.jsst.pmis.commommodule.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * An EditText with a clear button at its right end while it holds text; a tap on it empties the
 * field and tells the OnTextClearListener. With setShowVoice(true) an empty field shows a
 * microphone mark in the same place.
 */
public class ClearEditText extends AppCompatEditText {
    private final Drawable clearDrawable;
    private final Drawable voiceDrawable;
    /**
     * Matters only while the field is empty; with text, the cross shows either way.
     */
    private boolean showVoice;
    private OnTextClearListener onTextClearListener;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 18dp icons, e.g. 54 px at density 3.0. Bounds are set here because setCompoundDrawables,
        // unlike the intrinsic-bounds variant, uses the bounds already set.
        int size = (int) (18 * getResources().getDisplayMetrics().density);
        clearDrawable = new MarkDrawable(true);
        clearDrawable.setBounds(0, 0, size, size);
        voiceDrawable = new MarkDrawable(false);
        voiceDrawable.setBounds(0, 0, size, size);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateIcon();
            }
        });
        // Any text set by the super constructor, e.g. from XML, arrived before the watcher was
        // added, so the first icon is chosen here.
        updateIcon();
    }

    public void setShowVoice(boolean showVoice) {
        this.showVoice = showVoice;
        updateIcon();
    }

    public void setOnTextClearListener(OnTextClearListener onTextClearListener) {
        this.onTextClearListener = onTextClearListener;
    }

    private void updateIcon() {
        Drawable end = length() > 0 ? clearDrawable : (showVoice ? voiceDrawable : null);
        Drawable[] drawables = getCompoundDrawables();
        // Only the right-hand slot changes; the left, top and bottom drawables keep whatever was
        // set before.
        setCompoundDrawables(drawables[0], drawables[1], end, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the lift is checked, so presses and moves still reach the EditText; when no icon
        // shows, the event passes straight through.
        if (event.getActionMasked() == MotionEvent.ACTION_UP && (length() > 0 || showVoice)) {
            // The icon's column is measured from the right edge inside the padding: width 600,
            // right padding 30 and a 54 px icon give 516. The voice mark has the same width, so
            // one test serves both.
            int iconStart = getWidth() - getPaddingRight() - clearDrawable.getBounds().width();
            if (event.getX() >= iconStart) {
                if (length() == 0) {
                    // The voice mark stands there while the field is empty.
                    if (onTextClearListener != null) {
                        onTextClearListener.onTextVoice();
                    }
                    return true;
                }
                // Clearing the text fires afterTextChanged, which swaps the cross for the voice
                // mark or for nothing.
                setText("");
                if (onTextClearListener != null) {
                    onTextClearListener.onTextClear();
                }
                // Returning true skips the EditText's own handling of this lift.
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    public interface OnTextClearListener {
        void onTextClear();

        void onTextVoice();
    }

    /** A grey circle with a white cross (clear) or a white bar (voice). */
    private static class MarkDrawable extends Drawable {
        private final boolean cross;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        MarkDrawable(boolean cross) {
            this.cross = cross;
        }

        @Override
        public void draw(Canvas canvas) {
            Rect b = getBounds();
            // The radius is half the bounds width, so square bounds fit the disc exactly. The
            // stroke is a quarter of the radius and the marks reach r/2.5 from the centre, e.g.
            // 27, 6.75 and 10.8 px for 54 px bounds.
            float r = b.width() / 2f;
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0xFFB2B2B2);
            canvas.drawCircle(b.exactCenterX(), b.exactCenterY(), r, paint);
            paint.setColor(0xFFFFFFFF);
            paint.setStrokeWidth(r / 4);
            float d = r / 2.5f;
            if (cross) {
                canvas.drawLine(b.exactCenterX() - d, b.exactCenterY() - d, b.exactCenterX() + d, b.exactCenterY() + d, paint);
                canvas.drawLine(b.exactCenterX() - d, b.exactCenterY() + d, b.exactCenterX() + d, b.exactCenterY() - d, paint);
            } else {
                canvas.drawLine(b.exactCenterX(), b.exactCenterY() - d, b.exactCenterX(), b.exactCenterY() + d, paint);
            }
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            // Translucent, because the disc leaves the corners of the bounds unpainted.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
