/*
 * Lays out a list of people as a grid of horizontal rows inside a given LinearLayout, four cells
 * per row. create() walks the data in row-major order, building each row with createLayout() and
 * each cell with createItem(), which inflates the item layout, shows the text from getString() and
 * wires the delete icon to the click listener. refresh() swaps in a new list and rebuilds from
 * scratch. The listener field is read only at click time, so it can be set before or after the
 * grid is built.
 */
package com.lorvavo.publicdoc_rg.ui.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvavo.publicdoc_rg.R;
import com.ys.jsst.pmis.commommodule.bean.pubdoc.MemberListItem;

import java.util.List;

/***
 * 公文传阅列表多个人的展示
 ***/
public class PeopleItemUtil<T> {
    private LinearLayout mParent;
    private Context mContext;
    /**
     * Cells per row; create() uses it both for the row count and for the position arithmetic.
     */
    private int lineNum = 4;
    private List<T> datas;
    private OnItemClickListener onItemClickListener;

    public PeopleItemUtil(Context mContext, List<T> datas, LinearLayout mParent) {
        this.mContext = mContext;
        this.datas = datas;
        this.mParent = mParent;
    }

    public void create() {
        //总的个数
        int size = datas.size();
        //行数
        int line = (size / lineNum);
        int yu = size % lineNum;
        //余数大于0就多一行
        if (yu > 0) {
            line++;
        }
        for (int i = 0; i < line; i++) {
            LinearLayout linearLayout = createLayout();

            //每行构造lineNum 个小view,若是小于lineNum就用清空的view来占位
            View viewChild = null;
            for (int j = 0; j < lineNum; j++) {
                // Row-major index, so row 2, column 1 maps to 2 * 4 + 1 = 9.
                int position = i * lineNum + j;
                if (position < datas.size()) {
                    viewChild = createItem(datas.get(position), position, linearLayout);
                } else {
                    // Null data with position -1 is the pair createItem() treats as a blank cell.
                    viewChild = createItem(null, -1, linearLayout);
                }
                linearLayout.addView(viewChild);
            }

            mParent.addView(linearLayout);
        }

    }

    public void refresh(List<T> datas) {
        this.datas = datas;
        // Clears every child of the container, not only the rows this class added, before
        // rebuilding.
        mParent.removeAllViews();
        create();
    }

    public LinearLayout createLayout() {
        LinearLayout linearLayout = new LinearLayout(mContext);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setLayoutParams(layoutParams);
        return linearLayout;
    }

    /**
     * The mParent parameter here is the row, not the container; it is passed only so inflation can
     * resolve layout params, with attachToRoot false because create() adds the view itself.
     */
    public View createItem(T data, final int position, LinearLayout mParent) {
        View itemConcelChild = LayoutInflater.from(mContext)
                .inflate(R.layout.item_people_rg, mParent, false);
        if (data == null && position < 0) {
            ((ViewGroup) itemConcelChild).removeAllViews();
            itemConcelChild.setBackground(null);
        } else {
            TextView textView = itemConcelChild.findViewById(R.id.tv_name);
            textView.setText(getString(data));
            View itemClickItem = itemConcelChild.findViewById(R.id.iv_del);
            // The position is stored on the icon itself so the shared listener can report which
            // cell was tapped.
            itemClickItem.setTag(R.string.tag_forposition, position);
            itemClickItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(v, (int) v.getTag(R.string.tag_forposition));
                    }
                }
            });
        }
        return itemConcelChild;
    }

    public String getString(Object object) {
        return object instanceof String ? (String) object : object instanceof MemberListItem ? ((MemberListItem) object)
                .getPersonnelName() : object.toString();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }
}
