/*
 * Lays both app lists out in one RecyclerView by mapping each adapter position to a list index: 0
 * is the first title, 1 to C the common apps (C = mCommonApps.size()), C+1 the second title, the
 * rest the other apps. The lists are the caller's objects, kept without copying, so a drag
 * reorders the caller's list in place. mIsEdit is flipped by the edit text and read by the
 * handlers only when they fire, so no rebind is needed.
 */
package com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvavo.education.school.cloud.applicationmodule.R;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.bean.FragmentAppBean;
import com.ys.jsst.pmis.commommodule.helper.OnDragVHListener;
import com.ys.jsst.pmis.commommodule.helper.OnItemMoveListener;

import java.util.List;

/**
 * The app grid of AppFragment: a title row, the common apps (one cell each), a second title row
 * and the other apps (one cell each). The edit text switches edit mode; in edit mode a long press
 * on a common app drags it to another place among the common apps, and taps do not open apps.
 * Click positions are reported within their own list.
 */
public class AppFragmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements OnItemMoveListener {
    public static final int TYPE_COMMON_TITLE = 0;
    public static final int TYPE_COMMON = 1;
    public static final int TYPE_OTHER_TITLE = 2;
    public static final int TYPE_OTHER = 3;

    private final Context mContext;
    private final ItemTouchHelper mItemTouchHelper;
    private final List<FragmentAppBean> mCommonApps;
    private final List<FragmentAppBean> mOtherApps;
    private final TextView mTvEdit;
    private boolean mIsEdit;
    private OnMyChannelItemClickListener mListener;

    public AppFragmentAdapter(Context context, ItemTouchHelper helper, List<FragmentAppBean> commonApps,
                              List<FragmentAppBean> otherApps, TextView tvEdit) {
        mContext = context;
        mItemTouchHelper = helper;
        mCommonApps = commonApps;
        mOtherApps = otherApps;
        mTvEdit = tvEdit;
        // Setting the listener here replaces any click handler the caller had put on that
        // TextView.
        mTvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIsEdit = !mIsEdit;
                mTvEdit.setText(mIsEdit ? R.string.app_finish : R.string.app_edit);
            }
        });
    }

    public void setOnMyChannelItemClickListener(OnMyChannelItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_COMMON_TITLE;
        }
        // With C = 0 no position passes this test, so position 1 falls through to the second title
        // check.
        if (position <= mCommonApps.size()) {
            return TYPE_COMMON;
        }
        if (position == mCommonApps.size() + 1) {
            return TYPE_OTHER_TITLE;
        }
        return TYPE_OTHER;
    }

    @Override
    public int getItemCount() {
        // Plus two for the title rows, which are always present; with both lists empty the grid
        // still has 2 rows.
        return mCommonApps.size() + mOtherApps.size() + 2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        if (viewType == TYPE_COMMON_TITLE || viewType == TYPE_OTHER_TITLE) {
            return new TitleHolder(inflater.inflate(R.layout.app_item_app_title, parent, false));
        }
        return new AppHolder(inflater.inflate(R.layout.app_item_app, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (holder instanceof TitleHolder) {
            ((TitleHolder) holder).tvTitle.setText(viewType == TYPE_COMMON_TITLE ? R.string.app_common_apps : R.string.app_other_apps);
            return;
        }
        final boolean common = viewType == TYPE_COMMON;
        // With 3 common and 2 other apps, position 2 reads mCommonApps index 1 and position 5
        // reads mOtherApps index 5 - 3 - 2 = 0.
        FragmentAppBean bean = common ? mCommonApps.get(position - 1) : mOtherApps.get(position - mCommonApps.size() - 2);
        AppHolder appHolder = (AppHolder) holder;
        appHolder.ivIcon.setImageResource(bean.getDrawableRid());
        appHolder.tvName.setText(bean.getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the position at click time rather than the bound one, since drags move
                // cells without rebinding; NO_POSITION means the cell is mid-change, so the tap is
                // dropped.
                int pos = holder.getAdapterPosition();
                if (mIsEdit || mListener == null || pos == RecyclerView.NO_POSITION) {
                    return;
                }
                if (common) {
                    mListener.onItemClick(v, pos - 1);
                } else {
                    mListener.onOtherClick(v, pos - mCommonApps.size() - 2);
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Only a common app in edit mode starts a drag; returning false otherwise leaves
                // the long press unconsumed.
                if (mIsEdit && common && mItemTouchHelper != null) {
                    mItemTouchHelper.startDrag(holder);
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Both ends must lie within 1 to C, so a drag over a title row or into the other apps does
        // nothing; with C = 3, a move from 2 to 4 is ignored.
        if (fromPosition < 1 || toPosition < 1 || fromPosition > mCommonApps.size() || toPosition > mCommonApps.size()) {
            return;
        }
        // Remove then insert: with [A, B, C], moving position 1 to 3 removes A, giving [B, C],
        // then inserts it at index 2, giving [B, C, A].
        mCommonApps.add(toPosition - 1, mCommonApps.remove(fromPosition - 1));
        notifyItemMoved(fromPosition, toPosition);
    }

    /**
     * Both callbacks get an index into their own list, not an adapter position.
     */
    public interface OnMyChannelItemClickListener {
        void onItemClick(View v, int position);

        void onOtherClick(View v, int position);
    }

    static class TitleHolder extends RecyclerView.ViewHolder {
        final TextView tvTitle;

        TitleHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_app_title);
        }
    }

    static class AppHolder extends RecyclerView.ViewHolder implements OnDragVHListener {
        final ImageView ivIcon;
        final TextView tvName;

        AppHolder(View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.iv_app_icon);
            tvName = itemView.findViewById(R.id.tv_app_name);
        }

        @Override
        public void onItemSelected() {
            // Dims the cell to 60% opacity when it is selected for a drag; onItemFinish restores
            // full opacity.
            itemView.setAlpha(0.6f);
        }

        @Override
        public void onItemFinish() {
            itemView.setAlpha(1f);
        }
    }
}
