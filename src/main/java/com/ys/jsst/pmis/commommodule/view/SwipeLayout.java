/*
 * A row that scrolls its own contents left to reveal a delete menu laid out just past its right
 * edge. The open state is kept in SwipeLayoutManager, which this row asks whether it may swipe and
 * tells when it opens or closes. onInterceptTouchEvent takes a horizontal drag away from children,
 * and onTouchEvent follows the finger with scrollTo. On release or cancel the row snaps open or
 * shut at half the menu width. A tap without a drag goes to the click listener unless a row has to
 * be closed instead.
 */
package com.ys.jsst.pmis.commommodule.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A list row whose first child is the content and whose second child is a delete menu hidden at
 * its right. Dragging the content left opens the menu; SwipeLayoutManager keeps at most one row
 * open. A tap on a closed row goes to the OnSwipeLayoutClickListener; a tap while a row is open
 * closes it.
 */
public class SwipeLayout extends FrameLayout {
    private View contentView;
    private View deleteView;
    /**
     * Touch-down position; both touch handlers measure the drag from it.
     */
    private float downX;
    private float downY;
    /**
     * Set once a horizontal drag has passed the slop and the manager allows swiping; cleared on up
     * or cancel.
     */
    private boolean dragging;
    private final int touchSlop;
    private OnSwipeLayoutClickListener onSwipeLayoutClickListener;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Expects the content as child 0 and the menu as child 1 from the layout file; views only
     * added later in code are not picked up.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        contentView = getChildAt(0);
        deleteView = getChildAt(1);
    }

    public View getDeleteView() {
        return deleteView;
    }

    public void setOnSwipeLayoutClickListener(OnSwipeLayoutClickListener listener) {
        this.onSwipeLayoutClickListener = listener;
    }

    /**
     * Zero before measuring or without a menu, which makes open and close both scroll to 0.
     */
    private int menuWidth() {
        return deleteView == null ? 0 : deleteView.getMeasuredWidth();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (deleteView != null) {
            // the menu starts just right of the content and moves in with it
            int width = right - left;
            // FrameLayout first places the menu at the left; it is then moved to start at x = row
            // width, off screen until getScrollX grows.
            deleteView.layout(width, 0, width + deleteView.getMeasuredWidth(), deleteView.getMeasuredHeight());
        }
    }

    private void scrollToOffset(int x) {
        // Clamps to [0, menuWidth]: with a 200 px menu, 250 becomes 200 and -30 becomes 0, so the
        // row never scrolls right or past the menu.
        scrollTo(Math.max(0, Math.min(menuWidth(), x)), 0);
    }

    public void openDeleteMenu() {
        scrollToOffset(menuWidth());
        // Records this row as the open one through the manager.
        SwipeLayoutManager.getInstance().setOpenInstance(this);
    }

    public void closeDeleteMenu() {
        scrollTo(0, 0);
        // Clears the manager only when it holds this row, so closing this one never forgets
        // another row that is open.
        if (SwipeLayoutManager.getInstance().isOpenInstance(this)) {
            SwipeLayoutManager.getInstance().setOpenInstance(null);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                // Claims the gesture only for mainly horizontal moves beyond the slop; vertical
                // moves stay with the list. The parent is then told not to intercept.
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)
                        && SwipeLayoutManager.getInstance().isCouldSwipe(this)) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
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
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                // Returning true on down is needed to receive the move and up events that follow.
                return true;
            case MotionEvent.ACTION_MOVE:
                // Same start check as in interception, for when no child took the down and events
                // come straight here.
                if (!dragging && Math.abs(ev.getX() - downX) > touchSlop
                        && SwipeLayoutManager.getInstance().isCouldSwipe(this)) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging) {
                    // An open row starts from menuWidth, so with a 200 px menu a finger moving 80
                    // px right gives offset 120.
                    int base = SwipeLayoutManager.getInstance().isOpenInstance(this) ? menuWidth() : 0;
                    scrollToOffset((int) (base - (ev.getX() - downX)));
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    dragging = false;
                    // Snaps by position: over half the menu width stays open, otherwise shuts.
                    if (getScrollX() > menuWidth() / 2) {
                        openDeleteMenu();
                    } else {
                        closeDeleteMenu();
                    }
                } else if (SwipeLayoutManager.getInstance().isOpenInstance(this) || !SwipeLayoutManager.getInstance().isCouldSwipe(this)) {
                    SwipeLayoutManager.getInstance().closeOpenInstance();
                } else if (onSwipeLayoutClickListener != null) {
                    onSwipeLayoutClickListener.onClick();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // Cancel snaps the same way as up but never counts as a tap.
                if (getScrollX() > menuWidth() / 2) {
                    openDeleteMenu();
                } else {
                    closeDeleteMenu();
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    public interface OnSwipeLayoutClickListener {
        void onClick();
    }
}
