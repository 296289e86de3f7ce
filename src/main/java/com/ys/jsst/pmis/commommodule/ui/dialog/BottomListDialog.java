/*
 * Shows a full-width bottom sheet with a title, a LoopView wheel of strings, and confirm and
 * cancel buttons. Builder-style setters only store values in fields, and onCreateView copies them
 * into the inflated views, so they must be called before that runs. The wheel's listener keeps the
 * current index and string; confirm passes them to the listener and closes the dialog, while
 * cancel only closes it.
 */
package com.ys.jsst.pmis.commommodule.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import com.flyco.dialog.widget.base.BottomBaseDialog;
import com.weigan.loopview.LoopView;
import com.weigan.loopview.OnItemSelectedListener;
import com.ys.jsst.pmis.commommodule.R;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 底部弹出对话框
 */
public class BottomListDialog extends BottomBaseDialog {
    private Context mContext;
    /**
     * The dialog's own copy of the items; the constructors add to it instead of keeping the
     * caller's list.
     */
    private ArrayList<String> mContents = new ArrayList<>();

    private LoopView mLoopView;
    private TextView mTvTitle, mTvConfirm, mTvCancle;

    /**
     * The current selection, seeded with the first item by init and updated as the wheel moves;
     * with no items it stays null and 0.
     */
    private String mItemName;
    private int mCurPos;

    private OnBottomItemClickListener mOnBottomItemClickListener;
    private int mItemPressColor = Color.parseColor("#ffcccccc");
    private int mTitleBgColor = Color.parseColor("#ffffff");

    private String mTitle = "";
    /**
     * In dp; converted to pixels by dp2px when the view is built.
     */
    private float mTitleHeight = 45f;
    /**
     * Passed to TextView.setTextSize, which reads the value as sp.
     */
    private float mTitleTextSize = 18f;
    private int mTitleTextColor = Color.parseColor("#333333");

    private String mConfirmText = "确定";
    private int mConfirmTextColor = Color.parseColor("#397FF9");
    private float mConfirmTextSize = 18f;

    public BottomListDialog(Context context, ArrayList<String> baseItems, View animateView) {
        super(context, animateView);
        this.mContext = context;
        this.mContents.addAll(baseItems);
        init();
    }

    public BottomListDialog(Context mContext, String[] baseItems, View animateView) {
        super(mContext, animateView);
        this.mContext = mContext;
        // The list built here replaces the field's initial empty list.
        this.mContents = new ArrayList<>();
        this.mContents.addAll(Arrays.asList(baseItems));
        init();
    }

    public void setOnBottomItemClickListener(OnBottomItemClickListener onBottomItemClickListener) {
        mOnBottomItemClickListener = onBottomItemClickListener;
    }

    private void init() {
        // widthScale(1f) makes the dialog span the full width.
        widthScale(1f);

        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 6,
                Animation.RELATIVE_TO_SELF, 0);
        translateAnimation.setInterpolator(new DecelerateInterpolator());
        translateAnimation.setDuration(350);
        translateAnimation.setStartOffset(150);

        if (mContents != null && mContents.size() > 0) {
            mItemName = mContents.get(0);
            mCurPos = 0;
        }
    }

    @Override
    public View onCreateView() {
        // Inflated with a null parent; the layout must contain the four ids looked up below, or
        // findViewById returns null.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_bottom_list, null);
        mLoopView = (LoopView) inflate.findViewById(R.id.lv_menu_list);
        mTvTitle = (TextView) inflate.findViewById(R.id.tv_title);
        mTvConfirm = (TextView) inflate.findViewById(R.id.tv_confirm);
        mTvCancle = (TextView) inflate.findViewById(R.id.tv_cancle);

        mTvTitle.setText(mTitle);
        mTvTitle.setTextSize(mTitleTextSize);
        mTvTitle.setTextColor(mTitleTextColor);
        mTvTitle.setBackgroundColor(mTitleBgColor);
        mTvTitle.setHeight(dp2px(mTitleHeight));

        mTvConfirm.setText(mConfirmText);
        mTvConfirm.setTextColor(mConfirmTextColor);
        mTvConfirm.setTextSize(mConfirmTextSize);
        // Confirm and cancel each get their own selector, using the title background as the normal
        // colour and mItemPressColor while pressed.
        mTvConfirm.setBackground(listItemSelector(mTitleBgColor, mItemPressColor));

        mTvCancle.setText("取消");
        // Cancel shares the confirm colour and size, so the colour setter and confirmTextSize
        // style it as well.
        mTvCancle.setTextColor(mConfirmTextColor);
        mTvCancle.setTextSize(mConfirmTextSize);
        mTvCancle.setBackground(listItemSelector(mTitleBgColor, mItemPressColor));
        return inflate;
    }

    @Override
    public void setUiBeforShow() {
        // Runs once the views exist; it wires the buttons and fills the wheel.
        mTvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnBottomItemClickListener != null) {
                    // The listener is optional and is told before dismiss; with none set, confirm
                    // only closes the dialog.
                    mOnBottomItemClickListener.onSelect(mCurPos, mItemName);
                }
                dismiss();
            }
        });

        mTvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // The wheel is not positioned here; mCurPos starts at 0 from init, so the first item is
        // the reported default.
        mLoopView.setItems(mContents);
        mLoopView.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // index is used directly on mContents, so wheel positions map one to one onto the
                // list.
                mItemName = mContents.get(index);
                mCurPos = index;
            }
        });
    }

    //-----------------------Configuration-----------------------
    public BottomListDialog titleBgColor(int titleBgColor) {
        // Each setter returns this so calls can be chained before the dialog is shown.
        this.mTitleBgColor = titleBgColor;
        return this;
    }

    public BottomListDialog title(String title) {
        this.mTitle = title;
        return this;
    }

    public BottomListDialog titleHeight(float titleHeight) {
        this.mTitleHeight = titleHeight;
        return this;
    }

    public BottomListDialog titleTextSize_SP(float titleTextSize_SP) {
        this.mTitleTextSize = titleTextSize_SP;
        return this;
    }

    public BottomListDialog titleTextColor(int titleTextColor) {
        this.mTitleTextColor = titleTextColor;
        return this;
    }

    public BottomListDialog itemPressColor(int itemPressColor) {
        this.mItemPressColor = itemPressColor;
        return this;
    }

    public BottomListDialog confirmText(String confirmText) {
        this.mConfirmText = confirmText;
        return this;
    }

    /**
     * This int overload sets the confirm text colour, which onCreateView also applies to cancel.
     */
    public BottomListDialog confirmText(int confirmTextColor) {
        this.mConfirmTextColor = confirmTextColor;
        return this;
    }

    public BottomListDialog confirmTextSize(float confirmTextSize) {
        this.mConfirmTextSize = confirmTextSize;
        return this;
    }

    public interface OnBottomItemClickListener {
        void onSelect(int pos, String selectStr);
    }

    /**
     * StateListDrawable uses the first entry whose state set matches: not pressed gives
     * normalColor, pressed gives pressedColor.
     */
    public static StateListDrawable listItemSelector(int normalColor, int pressedColor) {
        StateListDrawable bg = new StateListDrawable();
        Drawable normal = new ColorDrawable(normalColor);
        Drawable pressed = new ColorDrawable(pressedColor);
        bg.addState(new int[]{-android.R.attr.state_pressed}, normal);
        bg.addState(new int[]{android.R.attr.state_pressed}, pressed);
        return bg;
    }

    @Override
    protected int dp2px(float dpValue) {
        // Rounds to the nearest pixel: 45 dp at density 1.5 is 67.5, plus 0.5 is 68, cast to 68.
        final float scale = mContext.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
