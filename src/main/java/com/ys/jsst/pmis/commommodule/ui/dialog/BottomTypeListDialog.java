/*
 * Shows a full-width bottom sheet where the user picks one Type from a LoopView wheel that
 * displays each Type's title. The wheel opens at a chosen default index, its listener keeps the
 * current index and Type, and confirm hands them to the listener before closing. Builder-style
 * setters only store values: onCreateView applies them to the inflated views, and setUiBeforShow
 * then wires the buttons and fills the wheel, so configuration must come before those run.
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
import java.util.List;

/**
 * 底部弹出对话框
 */
public class BottomTypeListDialog extends BottomBaseDialog {
    private Context mContext;
    /**
     * Copied from the caller's items; wheel index i always refers to mContents.get(i).
     */
    private ArrayList<Type> mContents = new ArrayList<>();
    /**
     * The index selected when the wheel opens; the array constructor leaves it at 0.
     */
    private int defaultPos = 0;

    private LoopView mLoopView;
    private TextView mTvTitle, mTvConfirm, mTvCancle;

    /**
     * Holds the selected Type, or null until init finds defaultPos in range.
     */
    private Type mItemName;
    private int mCurPos;

    private OnBottomItemClickListener mOnBottomItemClickListener;
    private int mItemPressColor = Color.parseColor("#ffcccccc");
    private int mTitleBgColor = Color.parseColor("#ffffff");

    private String mTitle = "";
    private float mTitleHeight = 45f;
    private float mTitleTextSize = 15f;
    private int mTitleTextColor = Color.parseColor("#333333");

    private String mConfirmText = "确定";
    private int mConfirmTextColor = Color.parseColor("#397FF9");
    private float mConfirmTextSize = 15f;

    public BottomTypeListDialog(Context context, ArrayList<Type> baseItems, View animateView) {
        // Opens at the first item.
        this(context, baseItems, animateView, 0);
    }

    public BottomTypeListDialog(Context context, ArrayList<Type> baseItems, View animateView, int defaultPos) {
        super(context, animateView);
        this.defaultPos = defaultPos;
        this.mContext = context;
        this.mContents.addAll(baseItems);
        init();
    }

    public BottomTypeListDialog(Context mContext, Type[] baseItems, View animateView) {
        super(mContext, animateView);
        this.mContext = mContext;
        this.mContents = new ArrayList<>();
        this.mContents.addAll(Arrays.asList(baseItems));
        init();
    }

    public void setOnBottomItemClickListener(OnBottomItemClickListener onBottomItemClickListener) {
        mOnBottomItemClickListener = onBottomItemClickListener;
    }

    private void init() {
        widthScale(1f);

        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 6,
                Animation.RELATIVE_TO_SELF, 0);
        translateAnimation.setInterpolator(new DecelerateInterpolator());
        translateAnimation.setDuration(350);
        translateAnimation.setStartOffset(150);

        // defaultPos is used only when it is below the item count. For example, 5 with 3 items
        // leaves mItemName null and mCurPos 0, and the wheel then opens at the first row.
        if (mContents != null && mContents.size() > defaultPos) {
            mItemName = mContents.get(defaultPos);
            mCurPos = defaultPos;
        }
    }

    @Override
    public View onCreateView() {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_bottom_list, null);
        mLoopView = (LoopView) inflate.findViewById(R.id.lv_menu_list);
        mTvTitle = (TextView) inflate.findViewById(R.id.tv_title);
        mTvConfirm = (TextView) inflate.findViewById(R.id.tv_confirm);
        mTvCancle = (TextView) inflate.findViewById(R.id.tv_cancle);

        mTvTitle.setText(mTitle);
        mTvTitle.setTextSize(mTitleTextSize);
        mTvTitle.setTextColor(mTitleTextColor);
        mTvTitle.setBackgroundColor(mTitleBgColor);
        // The title height is in dp, and the sizes go to setTextSize, which reads them as sp.
        mTvTitle.setHeight(dp2px(mTitleHeight));

        mTvConfirm.setText(mConfirmText);
        mTvConfirm.setTextColor(mConfirmTextColor);
        mTvConfirm.setTextSize(mConfirmTextSize);
        mTvConfirm.setBackground(listItemSelector(mTitleBgColor, mItemPressColor));

        mTvCancle.setText("取消");
        // Unlike confirm, cancel takes the title text colour, so titleTextColor styles it and the
        // int confirmText overload does not.
        mTvCancle.setTextColor(mTitleTextColor);
        mTvCancle.setTextSize(mConfirmTextSize);
        mTvCancle.setBackground(listItemSelector(mTitleBgColor, mItemPressColor));
        return inflate;
    }

    @Override
    public void setUiBeforShow() {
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
        // The wheel shows only strings, so titles are mapped in list order, keeping index i
        // aligned with mContents.
        List<String> stringList = new ArrayList<>();
        for (Type type : mContents) {
            stringList.add(type.getTitle());
        }
        mLoopView.setItems(stringList);
        // Starts the wheel on mCurPos so the shown row matches the preset selection.
        mLoopView.setCurrentPosition(mCurPos);
        mLoopView.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Stores the Type found at the wheel index.
                mItemName = mContents.get(index);
                mCurPos = index;
            }
        });
    }

    //-----------------------Configuration-----------------------
    public BottomTypeListDialog titleBgColor(int titleBgColor) {
        // Returns this so setters can be chained before show.
        this.mTitleBgColor = titleBgColor;
        return this;
    }

    public BottomTypeListDialog title(String title) {
        this.mTitle = title;
        return this;
    }

    public BottomTypeListDialog titleHeight(float titleHeight) {
        this.mTitleHeight = titleHeight;
        return this;
    }

    public BottomTypeListDialog titleTextSize_SP(float titleTextSize_SP) {
        this.mTitleTextSize = titleTextSize_SP;
        return this;
    }

    public BottomTypeListDialog titleTextColor(int titleTextColor) {
        this.mTitleTextColor = titleTextColor;
        return this;
    }

    public BottomTypeListDialog itemPressColor(int itemPressColor) {
        this.mItemPressColor = itemPressColor;
        return this;
    }

    public BottomTypeListDialog confirmText(String confirmText) {
        this.mConfirmText = confirmText;
        return this;
    }

    /**
     * This int overload sets only the confirm text colour.
     */
    public BottomTypeListDialog confirmText(int confirmTextColor) {
        this.mConfirmTextColor = confirmTextColor;
        return this;
    }

    public BottomTypeListDialog confirmTextSize(float confirmTextSize) {
        this.mConfirmTextSize = confirmTextSize;
        return this;
    }

    public interface OnBottomItemClickListener {
        /**
         * Receives the wheel index and the Type object, whose tag carries whatever the caller
         * attached.
         */
        void onSelect(int pos, Type type);
    }

    /**
     * The first matching state set wins: not pressed gives normalColor, pressed gives
     * pressedColor.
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
        final float scale = mContext.getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel: 45 dp at density 1.5 is 67.5, plus 0.5 gives 68.
        return (int) (dpValue * scale + 0.5f);
    }

    public static class Type {
        /**
         * title is what the wheel shows; tag is never read here and comes back unchanged in the
         * selected Type.
         */
        private String title;
        private Object tag;

        public Type(String title, Object tag) {
            this.title = title;
            this.tag = tag;
        }

        public Type() {
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public Object getTag() {
            return tag;
        }

        public void setTag(Object tag) {
            this.tag = tag;
        }
    }
}
