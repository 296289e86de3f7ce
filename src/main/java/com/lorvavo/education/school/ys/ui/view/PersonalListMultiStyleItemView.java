/*
 * Builds one list row from XML attributes: a left icon, a title, and on the right either an arrow
 * icon or a hint text, plus an optional bottom line. Each constructor leads to init, which sets
 * default values, overrides them from the styled attributes, applies them to the child views of an
 * inflated row layout, and then adds that row to this LinearLayout. The values are applied only
 * during construction; the class has no method that changes them later.
 */
package com.lorvavo.education.school.ys.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvavo.education.school.ys.R;
import com.ys.jsst.pmis.commommodule.util.DisplayMetricsUtil;

/**
 * 两种样式的条目:
 * ①左侧icon  右侧 has_next 箭头
 * ②左侧icon  右侧 文字数字  无箭头
 */
public class PersonalListMultiStyleItemView extends LinearLayout{
    /**
     * Only RIGHT_ICON is tested in init, so any other pl_rightIconOrText value, not just
     * RIGHT_TEXT, takes the text branch.
     */
    private static final int RIGHT_ICON = 0;//右侧显示has_next的箭头图标
    private static final int RIGHT_TEXT = 1;//右侧显示文字或数字

    private int leftIconRes;//左侧icon的资源
    private int rightIconRes;//右侧icon的资源
    private int rightIconOrText;//右侧是显示icon还是文字
    private String itemTitle;//条目标题
    private String rightText;//右侧显示的文字或者数字
    /**
     * When true, the hint gets rightTextBg as its background plus padding and centred gravity;
     * when false, rightTextBg is never used.
     */
    private boolean rightTextIsRedHot;//右侧显示的文字是否是带提示数字的图标
    private int rightTextBg;//右侧显示文字是带背景大小数字时，背景图
    private boolean hasShowBottomLine;//是否显示底部横线
    /**
     * Held in pixels: the XML value is read with getDimensionPixelOffset, the default comes from
     * dip2px, and it becomes the icon's right margin.
     */
    private int leftIconMarginRight;//左侧icon与title之间的间隔
    /**
     * A color resource ID, not a color value; init resolves it with getColor only in the text
     * branch.
     */
    private int rightTextColor;//右侧文字颜色
    private View mViewLine;//底部横线

    private ImageView mIvIcon;//左侧图标
    private TextView mTvTitle;//标题
    private ImageView mIvHasNext;//右侧图标
    private TextView mTvHint;//右侧提示（可能是图标有提示数，也有可能是文字）
    public PersonalListMultiStyleItemView(Context context) {
        this(context,null);
    }

    public PersonalListMultiStyleItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    /**
     * All three constructors end here; defStyleAttr goes only to the superclass, because init
     * reads attributes through the two-argument obtainStyledAttributes.
     */
    public PersonalListMultiStyleItemView(Context context, @Nullable AttributeSet attrs,
                                          int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }


    private void init(Context context, AttributeSet attrs) {
        // The layout is inflated against this view without attaching, so its root layout attributes are applied.
        // It is attached only by addView at the end of init.
        View childItemView=LayoutInflater.from(context).inflate(R.layout.view_personal_multi_style_item,this,false);
        // Views are looked up on the inflated row rather than on this, because the row is not yet
        // a child when these lookups run.
        mIvIcon = (ImageView) childItemView.findViewById(R.id.iv_icon);
        mTvTitle = (TextView) childItemView.findViewById(R.id.tv_title);
        mIvHasNext = (ImageView) childItemView.findViewById(R.id.iv_has_next);
        mTvHint = (TextView) childItemView.findViewById(R.id.tv_item_hint);
        mViewLine = childItemView.findViewById(R.id.view_line);
        //对控件属性进行初始化
        leftIconRes=R.drawable.icon_personal_information;
        rightIconRes=R.drawable.my_arrows;
        itemTitle="";
        rightIconOrText=RIGHT_ICON;
        rightText="";
        rightTextIsRedHot=false;
        rightTextBg= android.R.color.transparent;
        hasShowBottomLine=false;
        rightTextColor=R.color.color_c7c7c7;
        leftIconMarginRight=DisplayMetricsUtil.dip2px(context,25);

        //按styleable中的属性下标读取
        TypedArray typed=context.obtainStyledAttributes(attrs, R.styleable.PersonalListMultiStyleItemView);
        // The defaults above are set first so that getResourceId, getInt and getBoolean fall back
        // to them.
        if (typed!=null){
            leftIconRes=typed.getResourceId(R.styleable.PersonalListMultiStyleItemView_pl_leftIcon,leftIconRes);
            leftIconMarginRight=typed.getDimensionPixelOffset(R.styleable.PersonalListMultiStyleItemView_pl_leftIconMarginRight,leftIconMarginRight);
            // getString takes no default, so an absent pl_itemTitle replaces the empty default
            // with null; the same holds for rightText.
            itemTitle=typed.getString(R.styleable.PersonalListMultiStyleItemView_pl_itemTitle);
            rightIconOrText=typed.getInt(R.styleable.PersonalListMultiStyleItemView_pl_rightIconOrText,rightIconOrText);
            rightIconRes=typed.getResourceId(R.styleable.PersonalListMultiStyleItemView_pl_rightIcon,rightIconRes);
            rightText=typed.getString(R.styleable.PersonalListMultiStyleItemView_pl_rightText);
            rightTextIsRedHot=typed.getBoolean(R.styleable.PersonalListMultiStyleItemView_pl_rightTextIsRedHot,rightTextIsRedHot);
            rightTextBg=typed.getResourceId(R.styleable.PersonalListMultiStyleItemView_pl_rightTextBg,rightTextBg);
            // Read as a resource ID, so the attribute must reference a color resource; a literal
            // color value has no resource ID, and the gray default is kept.
            rightTextColor=typed.getResourceId(R.styleable.PersonalListMultiStyleItemView_pl_rightTextColor,rightTextColor);
            hasShowBottomLine=typed.getBoolean(R.styleable.PersonalListMultiStyleItemView_pl_showBottomLine,hasShowBottomLine);
            typed.recycle();
        }
        //设置属性值
        //设置左侧图标及间隔
        mIvIcon.setImageDrawable(context.getResources().getDrawable(leftIconRes));
        // These new params replace the icon's params from the layout file, keeping only vertical
        // centring and the right margin; they take effect only inside a RelativeLayout parent.
        RelativeLayout.LayoutParams lp=new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.CENTER_VERTICAL);
        lp.setMargins(0,0,leftIconMarginRight,0);
        mIvIcon.setLayoutParams(lp);

        //标题
        mTvTitle.setText(itemTitle);

        //右侧小图标或文字
        if (rightIconOrText==RIGHT_ICON){
            mIvHasNext.setVisibility(View.VISIBLE);
            mTvHint.setVisibility(View.GONE);
            mIvHasNext.setImageDrawable(context.getResources().getDrawable(rightIconRes));
        }else{
            mIvHasNext.setVisibility(View.GONE);
            mTvHint.setVisibility(View.VISIBLE);
            // Badge-style hint: the same padding goes on every side and the text is centred on the
            // background; the color and text set below apply to both hint styles.
            if (rightTextIsRedHot){
                mTvHint.setBackgroundDrawable(context.getResources().getDrawable(rightTextBg));
                mTvHint.setPadding(DisplayMetricsUtil.dip2px(context,3),DisplayMetricsUtil.dip2px(context,3),DisplayMetricsUtil.dip2px(context,3),DisplayMetricsUtil.dip2px(context,3));
                mTvHint.setGravity(Gravity.CENTER);
            }
            mTvHint.setTextColor(context.getResources().getColor(rightTextColor));
            mTvHint.setText(rightText);
        }

        //是否显示底部横线
        mViewLine.setVisibility(hasShowBottomLine?View.VISIBLE:View.INVISIBLE);

        addView(childItemView);
    }
}
