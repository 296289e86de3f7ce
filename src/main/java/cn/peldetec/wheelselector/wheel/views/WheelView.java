/*
 * Draws strings from a WheelAdapter around a fixed selection band, driven by one float scroll
 * offset; item k is centred when that offset equals k times the row height. A drag changes the
 * offset directly. Release either starts a Scroller fling or calls snap, and computeScroll feeds
 * the Scroller position back each frame until snap settles on a whole row. Only snap changes the
 * current item through scrolling and calls the listeners; setCurrentItem and setAdapter set it
 * without them. Row height follows the text size, so measuring, drawing and scrolling all derive
 * from it.
 */
package cn.peldetec.wheelselector.wheel.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of text items: it shows a few items above and below the selected one, scrolls with a
 * drag or a fling and always comes to rest on an item, which then becomes the current item.
 * A cyclic wheel wraps around from the last item to the first. Changes of the current item made by
 * scrolling are reported to the changing listeners.
 */
public class WheelView extends View {
    /**
     * Number of rows the measured height fits; drawing adds one partly visible row at each edge.
     */
    private static final int VISIBLE_ITEMS = 5;

    private WheelAdapter mAdapter;
    private int mCurrentItem;
    private boolean mCyclic;
    private String mLabel;
    private float mTextSize;
    /**
     * Scroll offset in pixels from item 0; with 70.4 px rows, an offset of 140.8 centres item 2.
     */
    private float mScrollY;
    private float mLastY;
    /**
     * True while a finger is down, so a fling that ends under the finger does not snap.
     */
    private boolean mTouching;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Scroller mScroller;
    private VelocityTracker mVelocityTracker;
    private final int mMinFling;
    private final int mMaxFling;
    private final List<OnWheelChangedListener> mChangingListeners = new ArrayList<>();

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mScroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mMinFling = configuration.getScaledMinimumFlingVelocity();
        mMaxFling = configuration.getScaledMaximumFlingVelocity();
        mTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setAdapter(WheelAdapter adapter) {
        mAdapter = adapter;
        int count = getItemsCount();
        // Keeps the current item inside the new list: current 7 with 3 items becomes 2, and an
        // empty list gives 0.
        setCurrentItem(count == 0 ? 0 : Math.min(mCurrentItem, count - 1));
        requestLayout();
    }

    public WheelAdapter getAdapter() {
        return mAdapter;
    }

    public int getCurrentItem() {
        return mCurrentItem;
    }

    /**
     * Selects the item without animation and without telling the listeners.
     */
    public void setCurrentItem(int index) {
        // Stops any running fling or snap so that computeScroll cannot overwrite the offset set
        // below.
        mScroller.forceFinished(true);
        int count = getItemsCount();
        if (count > 0) {
            // A cyclic wheel wraps, so -1 with 5 items gives 4 and 7 gives 2; other wheels clamp
            // to 0..count-1. With no items the index is kept unchanged.
            index = mCyclic ? ((index % count) + count) % count : Math.max(0, Math.min(index, count - 1));
        }
        mCurrentItem = index;
        mScrollY = index * getItemHeight();
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        mCyclic = cyclic;
        invalidate();
    }

    public boolean isCyclic() {
        return mCyclic;
    }

    /**
     * Text drawn after the selected item, e.g. a unit.
     */
    public void setLabel(String label) {
        mLabel = label;
        invalidate();
    }

    /**
     * Text size in sp.
     */
    public void setTextSize(float textSize) {
        if (textSize > 0) {
            mTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, getResources().getDisplayMetrics());
            // Row height changes with the text size, so the offset is recomputed to keep the
            // current item centred.
            mScrollY = mCurrentItem * getItemHeight();
            requestLayout();
            invalidate();
        }
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        mChangingListeners.add(listener);
    }

    public void removeChangingListener(OnWheelChangedListener listener) {
        mChangingListeners.remove(listener);
    }

    protected void notifyChangingListeners(int oldValue, int newValue) {
        // Iterates over a copy so a listener may add or remove listeners from inside onChanged.
        for (OnWheelChangedListener listener : new ArrayList<>(mChangingListeners)) {
            listener.onChanged(this, oldValue, newValue);
        }
    }

    private int getItemsCount() {
        return mAdapter == null ? 0 : mAdapter.getItemsCount();
    }

    private float getItemHeight() {
        // Row height is 2.2 times the text size in pixels; the default 16 sp at density 2 is 32 px
        // text and 70.4 px rows.
        return mTextSize * 2.2f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is five rows plus padding, resolved against the parent's spec; with 70.4 px rows
        // that is 352 px.
        int height = (int) (getItemHeight() * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY) {
            int length = mAdapter == null ? 4 : Math.max(4, mAdapter.getMaximumLength());
            // Rough width that allows one text size per character, plus the label and one spare
            // character, with at least 4 characters for items. For example, 32 px text, a longest
            // item of 6 and a 2-character label give 32 × 9 = 288 px.
            int wanted = (int) (mTextSize * (length + (mLabel == null ? 0 : mLabel.length() + 1))) + getPaddingLeft() + getPaddingRight();
            // AT_MOST caps the wanted width at the parent's size, while UNSPECIFIED takes it as
            // is.
            width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST ? Math.min(width, wanted) : wanted;
        }
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getItemsCount();
        float itemHeight = getItemHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        mPaint.setColor(Color.LTGRAY);
        mPaint.setStrokeWidth(2);
        // The two lines frame the selection band, one row high around the centre, and are drawn
        // even when the list is empty.
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, mPaint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, mPaint);
        if (count == 0) {
            return;
        }
        // center is the row nearest the middle and offset is its distance from it, within half a
        // row either way. An offset of 100 with 70.4 px rows gives center 1 and offset 29.6.
        int center = Math.round(mScrollY / itemHeight);
        float offset = mScrollY - center * itemHeight;
        // Three rows each side, one more than fit, so rows sliding in at the edges are drawn
        // before they are fully visible.
        int half = VISIBLE_ITEMS / 2 + 1;
        mPaint.setTextSize(mTextSize);
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        // Shift from the row's middle to the text baseline so the glyphs sit vertically centred.
        float baseline = -(fm.ascent + fm.descent) / 2;
        for (int i = -half; i <= half; i++) {
            int index = center + i;
            if (mCyclic) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            float y = centerY + i * itemHeight - offset;
            // The row under the band is highlighted; during a drag it can differ from
            // mCurrentItem.
            boolean selected = i == 0;
            mPaint.setColor(selected ? Color.rgb(0x33, 0x33, 0x33) : Color.rgb(0xAA, 0xAA, 0xAA));
            mPaint.setFakeBoldText(selected);
            String text = mAdapter.getItem(index);
            canvas.drawText(text == null ? "" : text, centerX, y + baseline, mPaint);
            if (selected && mLabel != null) {
                mPaint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(mLabel, centerX + mPaint.measureText(text == null ? "" : text) / 2 + mTextSize / 4, y + baseline, mPaint);
                // The paint is shared, so the alignment is set back to centre for the following
                // rows.
                mPaint.setTextAlign(Paint.Align.CENTER);
            }
        }
        mPaint.setFakeBoldText(false);
    }

    private float minScroll() {
        // A cyclic wheel gets a range of about a quarter of the int range each way. Scrolling is
        // then practically unbounded, while the int casts passed to fling stay in range.
        return mCyclic ? -Integer.MAX_VALUE / 4f : 0;
    }

    private float maxScroll() {
        return mCyclic ? Integer.MAX_VALUE / 4f : Math.max(0, (getItemsCount() - 1) * getItemHeight());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false lets parents take the touch when there is nothing to scroll or the view
        // is disabled.
        if (getItemsCount() == 0 || !isEnabled()) {
            return false;
        }
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mScroller.forceFinished(true);
                mTouching = true;
                mLastY = event.getY();
                if (getParent() != null) {
                    // Asks the parent not to intercept, so a scrolling container does not take
                    // over vertical drags.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger up raises the offset and brings later items in; the result is
                // clamped to the scroll range.
                mScrollY = Math.max(minScroll(), Math.min(maxScroll(), mScrollY + mLastY - event.getY()));
                mLastY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mTouching = false;
                // Velocity in pixels per second, capped at the system's maximum fling speed.
                mVelocityTracker.computeCurrentVelocity(1000, mMaxFling);
                float velocity = mVelocityTracker.getYVelocity();
                // The tracker is recycled at the end of each gesture and obtained again on the
                // next touch.
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                if (Math.abs(velocity) > mMinFling) {
                    // Velocity is negated because the offset moves against the finger. The fling
                    // is bounded by the same range as dragging.
                    mScroller.fling(0, (int) mScrollY, 0, (int) -velocity, 0, 0, (int) minScroll(), (int) maxScroll());
                    invalidate();
                } else {
                    snap();
                }
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            mScrollY = mScroller.getCurrY();
            invalidate();
            // Once a fling or a snap animation finishes with no finger down, snap either starts a
            // short correction or settles.
            if (mScroller.isFinished() && !mTouching) {
                snap();
            }
        }
    }

    /**
     * Scrolls to the nearest item, or, when resting on it, makes it the current item.
     */
    private void snap() {
        float itemHeight = getItemHeight();
        int nearest = Math.round(mScrollY / itemHeight);
        // Pixels still to go to the nearest row, truncated to int. An offset of 100 with 70.4 px
        // rows gives -29, which is started as a 200 ms scroll.
        int distance = (int) (nearest * itemHeight - mScrollY);
        // Within one pixel the row counts as reached; each animated correction comes back here
        // through computeScroll.
        if (Math.abs(distance) > 1) {
            mScroller.startScroll(0, (int) mScrollY, 0, distance, 200);
            invalidate();
            return;
        }
        int count = getItemsCount();
        int index = mCyclic ? ((nearest % count) + count) % count : Math.max(0, Math.min(nearest, count - 1));
        // The offset is set exactly on the row, which for a cyclic wheel also folds it back into
        // the first lap; nearest -1 with 5 items becomes item 4 at 4 rows.
        mScrollY = index * itemHeight;
        invalidate();
        if (index != mCurrentItem) {
            int old = mCurrentItem;
            mCurrentItem = index;
            notifyChangingListeners(old, index);
        }
    }
}
