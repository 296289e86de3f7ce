/*
 * Lays out a list of people as a grid of item_people cells inside a parent LinearLayout, with four
 * cells to each horizontal row. The last row is padded with blank cells, and each real cell's
 * delete view reports its list index to an optional listener. refresh swaps in a new list and
 * rebuilds every row from scratch.
 */
package com.lorvavo.publicdocumentmodule.ui.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvavo.publicdocumentmodule.R;
import com.ys.jsst.pmis.commommodule.bean.pubdoc.MemberListItem;

import java.util.List;

public class PeopleItemUtil<T> {

    private Context mContext;
    private LinearLayout mParent;
    /**
     * Number of cells per row; every row, including the last, gets exactly this many children.
     */
    private int lineNum = 4;
    private List<T> datas;
    private OnItemClickListener onItemClickListener;

    public PeopleItemUtil(Context mContext, List<T> datas, LinearLayout ll_parent) {
        super();
        this.mContext = mContext;
        this.datas = datas;
        this.mParent = ll_parent;
    }

    public void create() {
        // Ceiling division: 10 items give 10/4 = 2 and remainder 2 > 0, so 3 rows.
        int lines = datas.size() / lineNum;
        if (datas.size() % lineNum > 0) {
            lines++;
        }
        //建立根节点LinearLayout
        for (int i = 0; i < lines; i++) {
            LinearLayout linearLayout = createLayout();
            //建立线性布局的子item
            for (int j = 0; j < lineNum; j++) {
                // Maps a row and column to a list index; for row 2, column 1 that is 1 + 2*4 = 9.
                int pos = j + i * lineNum;
                View view;
                if (pos < datas.size()) {
                    view = createItem(datas.get(pos), pos, linearLayout);
                } else {
                    // Indexes past the end become blank cells, so with 10 items row 2 holds items
                    // 8 and 9 plus two blanks.
                    view = createItem(null, -1, linearLayout);
                }
                linearLayout.addView(view);
            }
            mParent.addView(linearLayout);
        }

    }

    public void refresh(List<T> datas) {
        this.datas = datas;
        // create only appends, so the old rows must be removed first or they would remain above
        // the new ones.
        mParent.removeAllViews();
        create();
    }


    //建立一级LinearLayout
    public LinearLayout createLayout() {
        LinearLayout linearLayout = new LinearLayout(mContext);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setLayoutParams(params);
        return linearLayout;
    }

    //建立二级的item,里面设置TextView的内容
    public View createItem(T data, int pos, LinearLayout linearLayout) {
        ViewGroup view = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.item_people, linearLayout, false);
        // Blank cells keep the inflated cell's layout but lose their children and background, so
        // they take up space without showing anything.
        if (data == null && pos < 0) {
            view.removeAllViews();
            view.setBackground(null);
        } else {
            ((TextView) view.findViewById(R.id.tv_name)).setText(getString(data));
            View itemClickItem = view.findViewById(R.id.iv_del);
            // The list index is stored on the delete view and read back on click, so one listener
            // shape serves every cell.
            itemClickItem.setTag(R.string.tag_forposition, pos);
            itemClickItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is looked up at click time, so it may be set after create;
                    // until then taps do nothing.
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(v, (int) v.getTag(R.string.tag_forposition));
                    }
                }
            });
        }
        return view;
    }


    /**
     * Strings are shown as-is, MemberListItem shows its personnel name, and any other type falls
     * back to toString.
     */
    public String getString(Object o) {
        if (o instanceof String) {
            return (String) o;
        } else if (o instanceof MemberListItem) {
            MemberListItem bean = (MemberListItem) o;
            return bean.getPersonnelName();
        } else
            return o.toString();
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    /**
     * Receives the tapped delete view and the list index of its cell.
     */
    public interface OnItemClickListener {
        void onItemClick(View itemView, int position);
    }

}
