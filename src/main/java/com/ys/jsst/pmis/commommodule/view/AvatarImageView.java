/*
 * A round avatar view with two modes. With no drawable and a text set, onDraw paints a filled
 * circle in bgColor with the text centred in white. Otherwise the image is drawn clipped to the
 * largest circle that fits the view. setTextAndColor clears the drawable so the text mode shows,
 * and any later setImageDrawable with a non-null image takes over.
 */
package com.ys.jsst.pmis.commommodule.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * A round head portrait. With no image it shows a text (for example the first character of a
 * name) on a coloured circle, set with setTextAndColor; an image set later replaces it.
 */
public class AvatarImageView extends AppCompatImageView {
    /** Background colours offered to callers for the text avatar. */
    public static final int[] COLORS = {0xFF1ABC9C, 0xFF3498DB, 0xFF9B59B6, 0xFF397FF9, 0xFFF1C40F, 0xFFE67E22, 0xFFE74C3C};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused on every draw; it is reset before a new circle is added.
     */
    private final Path clip = new Path();
    private String text;
    /**
     * Used when setTextAndColor has not been called.
     */
    private int bgColor = COLORS[3];

    public AvatarImageView(Context context) {
        super(context);
    }

    public AvatarImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AvatarImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTextAndColor(String text, int color) {
        this.text = text;
        this.bgColor = color;
        // Removing the image is what lets onDraw take the text branch.
        setImageDrawable(null);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Largest circle that fits: a 100×80 view gives radius 40 centred at (50, 40).
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        if (getDrawable() == null && text != null) {
            paint.setColor(bgColor);
            canvas.drawCircle(cx, cy, radius, paint);
            paint.setColor(0xFFFFFFFF);
            // Text height follows the circle, 36 px for radius 40.
            paint.setTextSize(radius * 0.9f);
            paint.setTextAlign(Paint.Align.CENTER);
            Paint.FontMetrics fm = paint.getFontMetrics();
            // ascent is negative and descent positive, so subtracting their half-sum moves the
            // baseline down until the glyphs' middle sits on cy.
            canvas.drawText(text, cx, cy - (fm.ascent + fm.descent) / 2, paint);
            return;
        }
        clip.reset();
        clip.addCircle(cx, cy, radius, Path.Direction.CW);
        // Saved and restored so the circular clip does not stay on the canvas after this view
        // draws.
        canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restore();
    }
}
