/*
 * Builds a popup whose content is a white vertical LinearLayout filled with one TextView row per
 * menu item. Calling items() rebuilds the rows, setOnItemClickListener stores the callback, and
 * show() places the popup at a point over the activity's window. Rows read the listener only when
 * tapped, so it can be set before or after items(). items() must run before show(), or the popup
 * opens empty.
 */
package com.weldevia;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A small popup menu shown at a point of the window: one row per item (its text and optional
 * icon); a tap reports the row's index and closes the menu.
 */
public class FloatMenu extends PopupWindow {
    public interface OnItemClickListener {
        void onClick(View v, int position);
    }

    private final Activity activity;
    private final LinearLayout menuLayout;
    private final List<MenuItem> items = new ArrayList<MenuItem>();
    /**
     * Stays null until set; taps then only close the menu.
     */
    private OnItemClickListener onItemClickListener = null;

    public FloatMenu(Activity activity) {
        super(activity);
        this.activity = activity;
        menuLayout = new LinearLayout(activity);
        menuLayout.setOrientation(LinearLayout.VERTICAL);
        menuLayout.setBackgroundColor(Color.WHITE);
        setContentView(menuLayout);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable plus outside-touchable lets a tap outside close the popup; the non-null
        // transparent background keeps that working on platforms that need one.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public FloatMenu items(List<MenuItem> menuItems) {
        // Replaces both the list and the rows, so calling items() again does not duplicate
        // entries.
        items.clear();
        items.addAll(menuItems);
        menuLayout.removeAllViews();
        int padH = dp(16), padV = dp(10);
        for (int i = 0; i < items.size(); i++) {
            // The final copy is what each row's click handler reports as its index.
            final int position = i;
            MenuItem item = items.get(i);
            TextView row = new TextView(activity);
            row.setText(item.getItem());
            row.setTextColor(Color.BLACK);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(padH, padV, padH, padV);
            // -1 means the item has no icon.
            if (item.getItemResId() != -1) {
                row.setCompoundDrawablesWithIntrinsicBounds(item.getItemResId(), 0, 0, 0);
                row.setCompoundDrawablePadding(dp(8));
            }
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closes the menu before the callback runs, so a callback that opens another
                    // popup is not covered by this one.
                    dismiss();
                    if (onItemClickListener != null)
                        onItemClickListener.onClick(v, position);
                }
            });
            menuLayout.addView(row);
        }
        return this;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /** Shows the menu with its top left corner at the point (window coordinates). */
    public void show(Point point) {
        showAtLocation(activity.getWindow().getDecorView(), Gravity.TOP | Gravity.START, point.x, point.y);
    }

    private int dp(int dp) {
        // Converts dp to pixels and truncates the result, e.g. dp(16) at density 2.0 gives 32, and
        // dp(8) at density 1.33 gives 10 (from 10.64).
        return (int) (dp * activity.getResources().getDisplayMetrics().density);
    }
}
