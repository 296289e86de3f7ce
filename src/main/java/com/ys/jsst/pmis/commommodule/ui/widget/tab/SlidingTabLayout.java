/*
 * Builds one tab per adapter page in a LinearLayout strip inside a horizontal scroller and keeps
 * the tabs in step with a ViewPager. setViewPager creates the tabs and hooks a page listener. A
 * tab click sets the pager's current item, and the listener then recolours the tabs, redraws the
 * underline and scrolls the selected tab to the centre. Text size, custom layout and even spacing
 * are read only while tabs are built, so their setters must be called before setViewPager. Colours
 * and line settings apply at once.
 */
package com.ys.jsst.pmis.commommodule.ui.widget.tab;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of tabs for a ViewPager, one per page title. A tap selects the page; the selected tab
 * takes the selected text colour and a short line of setTabStripWidth pixels under it.
 */
public class SlidingTabLayout extends HorizontalScrollView {
    /**
     * Holds the tabs and draws the underline. The setters below write its lineWidth and paint
     * directly.
     */
    private final TabStrip tabStrip;
    /**
     * A value of 0 means plain centred TextViews are built instead of inflating a layout.
     */
    private int tabViewLayoutId;
    private int tabViewTextViewId;
    private float titleTextSize = 14;
    private int selectedColor = 0xFF397FF9;
    private int normalColor = 0xFF333333;
    private boolean distributeEvenly;
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener pageChangeListener;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setHorizontalScrollBarEnabled(false);
        // Lets the strip stretch to the scroller's width, so evenly distributed tabs can fill it.
        setFillViewport(true);
        tabStrip = new TabStrip(context);
        addView(tabStrip, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    /** Each tab is inflated from layoutResId; its text goes into the TextView textViewId. */
    public void setCustomTabView(int layoutResId, int textViewId) {
        tabViewLayoutId = layoutResId;
        tabViewTextViewId = textViewId;
    }

    public void setTabTitleTextSize(int sp) {
        titleTextSize = sp;
    }

    public void setTitleTextColor(int selectedColor, int normalColor) {
        this.selectedColor = selectedColor;
        this.normalColor = normalColor;
        updateSelection();
    }

    public void setTabStripWidth(int width) {
        tabStrip.lineWidth = width;
        tabStrip.invalidate();
    }

    public void setSelectedIndicatorColors(int... colors) {
        if (colors.length > 0) {
            tabStrip.paint.setColor(colors[0]);
            tabStrip.invalidate();
        }
    }

    public void setDistributeEvenly(boolean distributeEvenly) {
        this.distributeEvenly = distributeEvenly;
    }

    public void setViewPager(ViewPager viewPager) {
        // Detaches from the previous pager so its page changes no longer recolour these tabs.
        if (this.viewPager != null && pageChangeListener != null) {
            this.viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        this.viewPager = viewPager;
        // Old tabs are dropped even when the new pager is null, which leaves an empty strip.
        tabStrip.removeAllViews();
        if (viewPager == null) {
            return;
        }
        pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateSelection();
                View tab = tabStrip.getChildAt(position);
                if (tab != null) {
                    // Centres the tab. With a tab left of 300, a tab width of 100 and a scroller
                    // width of 400, it scrolls to 300 - 150 = 150.
                    smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
                }
            }
        };
        viewPager.addOnPageChangeListener(pageChangeListener);
        PagerAdapter adapter = viewPager.getAdapter();
        // A pager without an adapter gets no tabs.
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            View tab;
            TextView title;
            if (tabViewLayoutId != 0) {
                tab = LayoutInflater.from(getContext()).inflate(tabViewLayoutId, tabStrip, false);
                title = (TextView) tab.findViewById(tabViewTextViewId);
            } else {
                title = new TextView(getContext());
                title.setGravity(Gravity.CENTER);
                // Converts 12 dp of padding to pixels.
                int pad = (int) (12 * getResources().getDisplayMetrics().density);
                title.setPadding(pad, pad, pad, pad);
                tab = title;
            }
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleTextSize);
            title.setText(adapter.getPageTitle(i));
            // With even spacing, each tab gets weight 1 and zero width, so all tabs share the
            // strip's width equally.
            LinearLayout.LayoutParams lp = distributeEvenly
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the field at click time, so the click goes to whichever pager is set
                    // then.
                    SlidingTabLayout.this.viewPager.setCurrentItem(position);
                }
            });
            tabStrip.addView(tab, lp);
            // The tag keeps the title TextView, so updateSelection can colour it even inside a
            // custom layout.
            tab.setTag(title);
        }
        updateSelection();
    }

    private void updateSelection() {
        // This is -1 when there is no pager, so every tab gets the normal colour.
        int current = viewPager == null ? -1 : viewPager.getCurrentItem();
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            View tab = tabStrip.getChildAt(i);
            tab.setSelected(i == current);
            if (tab.getTag() instanceof TextView) {
                ((TextView) tab.getTag()).setTextColor(i == current ? selectedColor : normalColor);
            }
        }
        tabStrip.invalidate();
    }

    /** The tabs, with the line under the selected one. */
    private class TabStrip extends LinearLayout {
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        int lineWidth;

        TabStrip(Context context) {
            super(context);
            // LinearLayout skips onDraw by default; without this call the underline never appears.
            setWillNotDraw(false);
            paint.setColor(0xFF397FF9);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            if (viewPager == null) {
                return;
            }
            View tab = getChildAt(viewPager.getCurrentItem());
            if (tab == null) {
                return;
            }
            // A lineWidth of 0 or less makes the line as wide as the tab.
            int width = lineWidth > 0 ? lineWidth : tab.getWidth();
            // The line is 2 dp tall and runs along the strip's bottom edge.
            float height = 2 * getResources().getDisplayMetrics().density;
            // Centres the line under the tab. A tab left of 100, a tab width of 120 and a line of
            // 40 give 100 + 40 = 140 to 180.
            float left = tab.getLeft() + (tab.getWidth() - width) / 2f;
            canvas.drawRect(left, getHeight() - height, left + width, getHeight(), paint);
        }
    }
}
