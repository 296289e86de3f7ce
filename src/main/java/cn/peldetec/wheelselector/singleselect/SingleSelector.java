/*
 * Builds the picker panel in code: a title bar of three texts sits above a WheelView fed from the
 * given array, and both are wrapped in a focusable PopupWindow. The wheel's adapter reads the
 * array directly. The popup's dismiss listener is the one place that undoes the dimming started in
 * show. Cancel and confirm share one click handler that always closes the panel.
 */
package cn.peldetec.wheelselector.singleselect;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.peldetec.wheelselector.wheel.views.WheelAdapter;
import cn.peldetec.wheelselector.wheel.views.WheelView;

/**
 * Picks one of a list of texts on a wheel in a panel with a title bar (cancel, title, confirm).
 * While it shows, the screen behind is dimmed; confirm hands the chosen position and text to the
 * listener.
 */
public class SingleSelector implements View.OnClickListener {
    private final String[] mItems;
    private final Window mWindow;
    private final PopupWindow mPopupWindow;
    private final RelativeLayout mTitleV;
    private final TextView mConfirm;
    private final WheelView mWheelView;
    private ItemConfirmListener mConfirmListener;

    public SingleSelector(Activity activity, String[] items, String title, Window window) {
        mItems = items;
        mWindow = window;
        float density = activity.getResources().getDisplayMetrics().density;
        // 15 dp converted to pixels; at density 2 this gives 30 px of side padding for each
        // title-bar text.
        int pad = (int) (15 * density);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        mTitleV = new RelativeLayout(activity);
        mTitleV.setBackgroundColor(Color.rgb(0xF5, 0xF5, 0xF5));
        TextView cancel = new TextView(activity);
        cancel.setText("取消");
        cancel.setTextColor(Color.GRAY);
        TextView titleView = new TextView(activity);
        titleView.setText(title);
        titleView.setTextColor(Color.rgb(0x33, 0x33, 0x33));
        mConfirm = new TextView(activity);
        mConfirm.setText("确定");
        mConfirm.setTextColor(Color.rgb(0x39, 0x7F, 0xF9));
        // rules[i] places views[i]: cancel at the left edge, the title centred and confirm at the
        // right edge. The two arrays must keep the same length and order.
        int[] rules = {RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.CENTER_IN_PARENT, RelativeLayout.ALIGN_PARENT_RIGHT};
        TextView[] views = {cancel, titleView, mConfirm};
        for (int i = 0; i < views.length; i++) {
            views[i].setTextSize(16);
            views[i].setGravity(Gravity.CENTER);
            views[i].setPadding(pad, 0, pad, 0);
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            lp.addRule(rules[i]);
            mTitleV.addView(views[i], lp);
        }
        // The bar is 44 dp high, and each text fills that height and centres its label within it.
        root.addView(mTitleV, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (44 * density)));

        mWheelView = new WheelView(activity);
        // Every adapter call reads mItems, so the wheel always shows this selector's array as it
        // currently stands.
        mWheelView.setAdapter(new WheelAdapter() {
            @Override
            public int getItemsCount() {
                return mItems.length;
            }

            @Override
            public String getItem(int index) {
                return mItems[index];
            }

            @Override
            public int getMaximumLength() {
                // Longest text in characters, with null entries counting as 0; for {"A", null,
                // "Abc"} it returns 3. The wheel uses this value to size its width.
                int max = 0;
                for (String item : mItems) {
                    max = Math.max(max, item == null ? 0 : item.length());
                }
                return max;
            }
        });
        root.addView(mWheelView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        cancel.setOnClickListener(this);
        mConfirm.setOnClickListener(this);
        // Width matches the parent and height wraps the panel. The true flag makes the popup
        // focusable, so it receives key events such as back.
        mPopupWindow = new PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Together with outside-touchable, the background lets a touch outside the panel dismiss
        // it.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs on each dismiss, whether from cancel, confirm or an outside touch, so the
                // dimming from show is undone.
                setBackgroundAlpha(1f);
            }
        });
    }

    /**
     * The title bar, for the caller to restyle.
     */
    public View getTitleV() {
        return mTitleV;
    }

    public void setCurrentItemPos(int position) {
        mWheelView.setCurrentItem(position);
    }

    public void setConfirmListener(ItemConfirmListener listener) {
        mConfirmListener = listener;
    }

    /**
     * Shows the panel at the given edge (a Gravity value) of the window.
     */
    public void show(int gravity) {
        // Dims first, then shows. The decor view only serves as the anchor whose window the popup
        // needs; gravity and the zero offsets decide where it appears.
        setBackgroundAlpha(0.5f);
        mPopupWindow.showAtLocation(mWindow.getDecorView(), gravity, 0, 0);
    }

    private void setBackgroundAlpha(float alpha) {
        // Changes the alpha of the caller's whole window, not of the popup, which draws in its own
        // window above it.
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        lp.alpha = alpha;
        mWindow.setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        // The length check keeps an empty list from indexing mItems[0]. The position is the
        // wheel's last settled item, so a tap during a fling reports the item chosen before the
        // fling.
        if (v == mConfirm && mConfirmListener != null && mItems.length > 0) {
            int position = mWheelView.getCurrentItem();
            mConfirmListener.confirm(position, mItems[position]);
        }
        // Both buttons close the panel, even when confirm had nothing to report.
        mPopupWindow.dismiss();
    }
}
