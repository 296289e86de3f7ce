package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

/**
 * Part of the small badge-view replacement in stubs/: draws the badge in the target view's
 * overlay. A positive number shows as text ("99+" above 99 unless exact), a negative one as a dot,
 * 0 hides it. Dragging the badge away is not offered.
 */
public class QBadgeView extends View implements Badge {
    private View mTarget;
    private int mNumber;
    private boolean mExact;
    private int mBackgroundColor = Color.RED;
    private float mTextSize;
    private float mPadding;
    private int mGravity = Gravity.END | Gravity.TOP;
    private OnDragStateChangedListener mDragStateChangedListener;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Drawable mBadgeDrawable = new Drawable() {
        @Override
        public void draw(Canvas canvas) {
            drawBadge(canvas, getBounds().width(), getBounds().height());
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    };

    private final OnLayoutChangeListener mLayoutListener = new OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                   int oldLeft, int oldTop, int oldRight, int oldBottom) {
            mBadgeDrawable.setBounds(0, 0, right - left, bottom - top);
        }
    };

    public QBadgeView(Context context) {
        super(context);
        mTextSize = dp(11);
        mPadding = dp(5);
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    @Override
    public Badge bindTarget(View view) {
        if (mTarget != null) {
            mTarget.getOverlay().remove(mBadgeDrawable);
            mTarget.removeOnLayoutChangeListener(mLayoutListener);
        }
        mTarget = view;
        mBadgeDrawable.setBounds(0, 0, view.getWidth(), view.getHeight());
        // The badge goes into the target's overlay, and this view never joins the layout. The
        // library instead puts the target and the badge into a container in the target's place.
        view.getOverlay().add(mBadgeDrawable);
        view.addOnLayoutChangeListener(mLayoutListener);
        refresh();
        return this;
    }

    private void refresh() {
        if (mTarget != null) {
            mTarget.invalidate();
        }
    }

    private void drawBadge(Canvas canvas, int width, int height) {
        if (mNumber == 0) {
            return;
        }
        String text = mNumber < 0 ? "" : (!mExact && mNumber > 99 ? "99+" : String.valueOf(mNumber));
        mPaint.setTextSize(mTextSize);
        float badgeHeight = mNumber < 0 ? mPadding * 2 : mTextSize + mPadding;
        float badgeWidth = Math.max(badgeHeight, mPaint.measureText(text) + mPadding * 2);
        // Centred gravities land at the right or top edge here, whereas the library can centre the
        // badge.
        float left = (mGravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.LEFT ? 0 : width - badgeWidth;
        float top = (mGravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM ? height - badgeHeight : 0;
        RectF rect = new RectF(left, top, left + badgeWidth, top + badgeHeight);
        mPaint.setColor(mBackgroundColor);
        canvas.drawRoundRect(rect, badgeHeight / 2, badgeHeight / 2, mPaint);
        if (text.length() > 0) {
            mPaint.setColor(Color.WHITE);
            mPaint.setTextAlign(Paint.Align.CENTER);
            Paint.FontMetrics metrics = mPaint.getFontMetrics();
            canvas.drawText(text, rect.centerX(), rect.centerY() - (metrics.ascent + metrics.descent) / 2, mPaint);
        }
    }

    @Override
    public Badge setBadgeNumber(int badgeNum) {
        mNumber = badgeNum;
        refresh();
        return this;
    }

    @Override
    public Badge setExactMode(boolean isExact) {
        mExact = isExact;
        refresh();
        return this;
    }

    @Override
    public Badge setBadgeBackgroundColor(int color) {
        mBackgroundColor = color;
        refresh();
        return this;
    }

    @Override
    public Badge setBadgeTextSize(float size, boolean isDpValue) {
        mTextSize = isDpValue ? dp(size) : size;
        refresh();
        return this;
    }

    @Override
    public Badge setBadgePadding(float padding, boolean isDpValue) {
        mPadding = isDpValue ? dp(padding) : padding;
        refresh();
        return this;
    }

    @Override
    public Badge setBadgeGravity(int gravity) {
        mGravity = gravity;
        refresh();
        return this;
    }

    @Override
    public Badge setOnDragStateChangedListener(OnDragStateChangedListener l) {
        // The listener is only kept and never called, since nothing here drags the badge. The
        // library reports drag states such as STATE_SUCCEED.
        mDragStateChangedListener = l;
        return this;
    }
}
