package cn.bingoogolapple.swipeitemlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Stand-in for BGASwipeItemLayout (the BGA swipe library is not served). The first child lies
 * underneath at the right edge, the second child on top; dragging the top child to the left
 * uncovers the first one. Released past half the width it opens, otherwise it closes; the
 * delegate hears each start of opening, each open and each close.
 */
public class BGASwipeItemLayout extends ViewGroup {
    private boolean mSwipeAble = true;
    private BGASwipeItemLayoutDelegate mDelegate;
    private boolean mOpened;
    private float mDownX;
    private float mDownY;
    private float mStartTranslation;
    private boolean mDragging;
    private final int mTouchSlop;

    public BGASwipeItemLayout(Context context) {
        this(context, null);
    }

    /**
     * The attrs are only passed to the superclass, so the library's own layout attributes (such as
     * swipe direction) have no effect here: swiping starts enabled and always uncovers the bottom
     * child by dragging to the left.
     */
    public BGASwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setSwipeAble(boolean swipeAble) {
        mSwipeAble = swipeAble;
        if (!swipeAble && mOpened) {
            close(false);
        }
    }

    public void setDelegate(BGASwipeItemLayoutDelegate delegate) {
        mDelegate = delegate;
    }

    public void closeWithAnim() {
        close(true);
    }

    private View bottomView() {
        return getChildAt(0);
    }

    private View topView() {
        return getChildAt(1);
    }

    private int range() {
        return bottomView() == null ? 0 : bottomView().getMeasuredWidth();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View top = topView();
        View bottom = bottomView();
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        if (top != null) {
            measureChild(top, widthMeasureSpec, heightMeasureSpec);
            height = top.getMeasuredHeight();
        }
        if (bottom != null) {
            LayoutParams lp = bottom.getLayoutParams();
            int bw = lp.width > 0 ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST);
            bottom.measure(bw, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        View bottom = bottomView();
        if (bottom != null) {
            bottom.layout(width - bottom.getMeasuredWidth(), 0, width, bottom.getMeasuredHeight());
        }
        View top = topView();
        if (top != null) {
            top.layout(0, 0, width, top.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!mSwipeAble || topView() == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mStartTranslation = topView().getTranslationX();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX;
                if (Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(ev.getY() - mDownY)) {
                    startDrag();
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mSwipeAble || topView() == null) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mStartTranslation = topView().getTranslationX();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && Math.abs(ev.getX() - mDownX) > mTouchSlop) {
                    startDrag();
                }
                if (mDragging) {
                    float x = mStartTranslation + ev.getX() - mDownX;
                    topView().setTranslationX(Math.max(-range(), Math.min(0, x)));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    if (-topView().getTranslationX() > range() / 2f) {
                        open();
                    } else {
                        close(true);
                    }
                    return true;
                }
                return super.onTouchEvent(ev);
            default:
                return super.onTouchEvent(ev);
        }
    }

    private void startDrag() {
        mDragging = true;
        getParent().requestDisallowInterceptTouchEvent(true);
        if (!mOpened && mDelegate != null) {
            mDelegate.onBGASwipeItemLayoutStartOpen(this);
        }
    }

    private void open() {
        topView().animate().translationX(-range()).start();
        if (!mOpened) {
            mOpened = true;
            if (mDelegate != null) {
                mDelegate.onBGASwipeItemLayoutOpened(this);
            }
        }
    }

    private void close(boolean animate) {
        View top = topView();
        if (top != null) {
            if (animate) {
                top.animate().translationX(0).start();
            } else {
                top.setTranslationX(0);
            }
        }
        if (mOpened) {
            mOpened = false;
            if (mDelegate != null) {
                mDelegate.onBGASwipeItemLayoutClosed(this);
            }
        }
    }

    public interface BGASwipeItemLayoutDelegate {
        void onBGASwipeItemLayoutOpened(BGASwipeItemLayout swipeItemLayout);

        void onBGASwipeItemLayoutClosed(BGASwipeItemLayout swipeItemLayout);

        void onBGASwipeItemLayoutStartOpen(BGASwipeItemLayout swipeItemLayout);
    }
}
