/*
 * Adds a divider under each mapped row of the contacts search list and a title gap above position
 * 0 and above the first group row that follows a contact. getItemOffsets and onDraw both map
 * adapter positions through getRealPosition and both call matchTitleByPosition, so the space
 * reserved and the title drawn land on the same rows. The adapter is cast to ContactsSearchAdapter
 * in both places.
 */
package com.zentarel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.common.utils.SizeUtils;
import com.common.widget.refreshrecyclerview.XRecyclerView;
import com.zentarel.indexlib.IndexBar.bean.BaseIndexPinyinBean;
import com.zentarel.indexlib.IndexBar.bean.Contacts;
import com.zentarel.indexlib.IndexBar.bean.ContactsGroup;
import com.renvovan.rainbowchat.R;

public class ContactSearchDecoration extends RecyclerView.ItemDecoration {
    private Drawable mDividerDrawable;
    int dividerSize;
    private final Paint paint;
    private int mTitleHeight;
    private Rect mBounds;

    public ContactSearchDecoration(Context context, @DrawableRes int drawableRes) {
        mDividerDrawable = ContextCompat.getDrawable(context, drawableRes);
        // Divider thickness comes from the drawable's intrinsic height and is used both as the
        // bottom offset and as the drawn divider height.
        dividerSize = mDividerDrawable.getIntrinsicHeight();
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(ContextCompat.getColor(context, R.color.a0a4b1));
        paint.setTextSize(SizeUtils.sp2px(9f));
        // Height of the gap reserved above title rows; the title text is drawn inside it.
        mTitleHeight = SizeUtils.dp2px(18);
        mBounds = new Rect();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        ContactsSearchAdapter adapter = (ContactsSearchAdapter) parent.getAdapter();
        // Without data no offsets are applied, so rows stay flush.
        if (adapter == null || adapter.isEmpty()) {
            return;
        }
        int adapterPosition = parent.getChildAdapterPosition(view);
        int realPosition= getRealPosition(parent,adapterPosition);
        // Rows that map to -1 get no offsets at all.
        if (realPosition == -1) {
            return;
        }
        // Title rows reserve mTitleHeight above; every other mapped row reserves only dividerSize
        // below.
        if (matchTitleByPosition(adapter,realPosition)){
            outRect.set(0, mTitleHeight, 0, dividerSize);
        } else {
            outRect.set(0, 0, 0, dividerSize);

        }
    }


    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        ContactsSearchAdapter adapter= (ContactsSearchAdapter) parent.getAdapter();
        for (int i=0;i<parent.getChildCount();i++){
            View itemView = parent.getChildAt(i);
            int adapterPosition = parent.getChildAdapterPosition(itemView);
            int realPosition = getRealPosition(parent, adapterPosition);
            if (realPosition == -1) {
                continue;
            }
            if (matchTitleByPosition(adapter,realPosition)){
                BaseIndexPinyinBean data = adapter.getItem(realPosition);
                String dataTitle = "";
                // Contacts items get the first heading and anything else gets the second.
                if (data instanceof Contacts) {
                    dataTitle = "联系人";
                } else {
                    dataTitle = "通讯录";
                }
                int x=  itemView.getLeft() + itemView.getPaddingLeft() + SizeUtils.dp2px(5);
                paint.getTextBounds(dataTitle,0,dataTitle.length(),mBounds);

                // The baseline sits half the text height above the row's top, inside the gap from
                // getItemOffsets; e.g. with text 10 px tall the baseline is 5 px above the row.
                int y = itemView.getTop() - mBounds.height() / 2;
                c.drawText(dataTitle,x,y,paint);
                drawDivider(c, itemView);
            }else{
                drawDivider(c, itemView);
            }
        }
    }

    /**
     * Fills the strip just below the row, between its left and right padding, with the divider
     * drawable.
     */
    private void drawDivider(Canvas c, View itemView) {
        final int top = itemView.getBottom();
        final int bottom = top + dividerSize;
        final int left = itemView.getLeft() + itemView.getPaddingLeft();
        final int right = itemView.getRight() - itemView.getPaddingRight();
        // 使用于分隔线的长度为基准。
        mDividerDrawable.setBounds(left, top, right, bottom);
        mDividerDrawable.draw(c);
    }

    /**
     * A title belongs at real position 0 and where a ContactsGroup directly follows a Contacts
     * item; e.g. for Contacts, Contacts, ContactsGroup, ContactsGroup the titles go on positions 0
     * and 2 only.
     */
    private boolean matchTitleByPosition(ContactsSearchAdapter adapter, int realPosition) {
        BaseIndexPinyinBean currentData = adapter.getItem(realPosition);
        boolean titleMatchPosition = false;
        if (realPosition == 0) {
            titleMatchPosition = true;
        }else{
            BaseIndexPinyinBean lastData = adapter.getItem(realPosition - 1);
            if (currentData instanceof ContactsGroup && lastData instanceof Contacts) {
                titleMatchPosition = true;
            }
        }
        return titleMatchPosition;
    }


    /**
     * A plain RecyclerView keeps the adapter position unchanged; an XRecyclerView translates it
     * through getRealItemPosition.
     */
    private int getRealPosition(RecyclerView parent, int adapterPosition) {
        int realPosition=adapterPosition;
        if (parent instanceof XRecyclerView)
            realPosition = ((XRecyclerView) parent).getRealItemPosition(adapterPosition);
        return realPosition;
    }
}
