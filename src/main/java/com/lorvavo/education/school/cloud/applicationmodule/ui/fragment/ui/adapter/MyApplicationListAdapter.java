/*
 * Binds leave and business-trip application rows to a swipeable list item and tracks which rows
 * are swiped open. fillData fills each row from one ApplicationListBean.DataBean. The title and
 * type list come from app_type, and the status label and color come from pro_status. Only rows
 * with status 1 may be swiped. setItemChildListener gives each item view a swipe delegate that
 * shares mOpenedSil with closeOpenedSwipeItemLayoutWithAnim, so opening one row closes the others.
 * Callers can reach the same list through getOpenedSil.
 */
package com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;
import cn.bingoogolapple.swipeitemlayout.BGASwipeItemLayout;

import com.lorvavo.education.school.cloud.applicationmodule.R;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.bean.ApplicationListBean;
import com.ys.jsst.pmis.commommodule.constant.HttpConstant;
import com.ys.jsst.pmis.commommodule.presenter.GlidePresenter;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.util.DateTimeUtils;

import java.util.ArrayList;
import java.util.List;

public class MyApplicationListAdapter extends BGARecyclerViewAdapter<ApplicationListBean.DataBean> {

    /**
     * Holds the swipe layouts that are open. The opened callback adds to it, and closing a row or
     * calling closeOpenedSwipeItemLayoutWithAnim removes from it, so right after an open it holds
     * just the newly opened row.
     */
    private List<BGASwipeItemLayout> mOpenedSil = new ArrayList<>();
    /**
     * Used for strings, string arrays and image loading; it is kept apart from the RecyclerView
     * passed to the superclass.
     */
    private Context context;

    public MyApplicationListAdapter(RecyclerView recyclerView, Context context) {
        // Every row inflates this one layout, so each id used in fillData and setItemChildListener
        // must exist in it.
        super(recyclerView, R.layout.item_my_application_list_swip);
        this.context = context;
    }

    @Override
    protected void fillData(BGAViewHolderHelper bgaViewHolderHelper,final int i, ApplicationListBean.DataBean dataBean) {
        // The avatar is the signed-in user's stored head image, the same on every row. It is
        // loaded only when a path is stored.
        if (!TextUtils.isEmpty(SharedPreferenceUtils.getHeadImage())) {
            GlidePresenter.loadRectImage(context, HttpConstant.getFilePath(SharedPreferenceUtils.getHeadImage()), R.drawable.icon_no_data, bgaViewHolderHelper.getImageView(R.id.clv_my_apply), null);
        }

        String[] stringArray = new String[0];
        StringBuffer sb = new StringBuffer();
        // app_type 1 selects the leave title and type array, and 2 selects the business-trip ones.
        // Any other value leaves tv_apply_name unset and stringArray empty.
        switch (dataBean.getApp_type()) {
            case 1:
                bgaViewHolderHelper.setText(R.id.tv_apply_name, context.getString(R.string.to_apply_for_my_leave));
                stringArray = context.getResources().getStringArray(R.array.bottom_apply_menu);
                sb.append(context.getString(R.string.leave_type_for_colon));
                break;
            case 2:
                bgaViewHolderHelper.setText(R.id.tv_apply_name, context.getString(R.string.to_apply_for_business_my_trip));
                stringArray = context.getResources().getStringArray(R.array.bottom_bus_trip_menu);
                sb.append(context.getString(R.string.business_type_colon));
                break;
        }

        try {
            // type is 1-based, so type 2 reads stringArray[1]. An out-of-range type, or the empty
            // array from an unknown app_type, throws here and is caught. The row then shows only
            // the prefix, or nothing.
            sb.append(stringArray[dataBean.getType() - 1]);

        } catch (Exception e) {
            e.fillInStackTrace();
        }

        bgaViewHolderHelper.setText(R.id.tv_apply_type, sb);

        bgaViewHolderHelper.setText(R.id.tv_start_time, String.format(context.getString(R.string.the_start_time), dataBean.getStart_time()));
        bgaViewHolderHelper.setText(R.id.tv_end_time, String.format(context.getString(R.string.the_end_of_time), dataBean.getEnd_time()));
        // Only the update time goes through DateTimeUtils, inside try. If that conversion fails,
        // the view keeps whatever text it had.
        try {
            bgaViewHolderHelper.setText(R.id.tv_create_time, DateTimeUtils.getChangeDate(dataBean.getUpdate_time()));
        } catch (Exception e) {
            e.fillInStackTrace();
        }

        BGASwipeItemLayout swipeItemLayout = bgaViewHolderHelper.getView(R.id.sil_item_bgaswipe_root);
        // Only pro_status 1, shown as a draft, can be swiped open to reach the child view
        // registered in setItemChildListener. Every other status turns swiping off, and both
        // branches are needed because views are reused.
        if (dataBean.getPro_status() != 1) {
            swipeItemLayout.setSwipeAble(false);
        } else {
            swipeItemLayout.setSwipeAble(true);
        }
        // Statuses 0 to 3 each set a label and a color. Any other value sets neither, so a reused
        // view keeps what it showed before.
        switch (dataBean.getPro_status()) {
            case 0:
                bgaViewHolderHelper.setText(R.id.tv_apply_state, "审批拒绝");
                bgaViewHolderHelper.setTextColor(R.id.tv_apply_state, Color.parseColor("#f84040"));
                break;
            case 1:
                bgaViewHolderHelper.setText(R.id.tv_apply_state, "草稿");
                bgaViewHolderHelper.setTextColor(R.id.tv_apply_state, Color.parseColor("#38adff"));
                break;
            case 2:
                bgaViewHolderHelper.setText(R.id.tv_apply_state, "审批通过");
                bgaViewHolderHelper.setTextColor(R.id.tv_apply_state, Color.parseColor("#78c06e"));
                break;
            case 3:
                bgaViewHolderHelper.setText(R.id.tv_apply_state, "审批中");
                bgaViewHolderHelper.setTextColor(R.id.tv_apply_state, Color.parseColor("#f3ba40"));
                break;
        }

        // The divider is hidden on the last row only. With 5 items, position 4 hides it and
        // positions 0 to 3 show it.
        if (i == getItemCount() - 1) {
            bgaViewHolderHelper.setVisibility(R.id.view_line, View.GONE);
        } else {
            bgaViewHolderHelper.setVisibility(R.id.view_line, View.VISIBLE);
        }

    }

    @Override
    protected void setItemChildListener(BGAViewHolderHelper helper, int viewType) {
        // Runs per created view holder, so each item layout gets its own delegate, and all of them
        // share mOpenedSil.
        BGASwipeItemLayout swipeItemLayout = helper.getView(R.id.sil_item_bgaswipe_root);
        swipeItemLayout.setDelegate(new BGASwipeItemLayout.BGASwipeItemLayoutDelegate() {
            @Override
            public void onBGASwipeItemLayoutOpened(BGASwipeItemLayout swipeItemLayout) {
                // Closing first and then adding means the list is emptied and then holds only the
                // row that just opened.
                closeOpenedSwipeItemLayoutWithAnim();
                mOpenedSil.add(swipeItemLayout);
            }

            @Override
            public void onBGASwipeItemLayoutClosed(BGASwipeItemLayout swipeItemLayout) {
                mOpenedSil.remove(swipeItemLayout);
            }

            @Override
            public void onBGASwipeItemLayoutStartOpen(BGASwipeItemLayout swipeItemLayout) {
                // Starts closing the other rows as soon as this one begins to open, before it
                // reaches the opened state.
                closeOpenedSwipeItemLayoutWithAnim();
            }
        });
        // Clicks on this child view are routed to the adapter's item-child click listener, which
        // the adapter's owner sets.
        helper.setItemChildClickListener(R.id.tv_item_bgaswipe_delete);
    }

    /**
     * Closes each recorded row with animation, then empties the list, so later opens start from an
     * empty set.
     */
    public void closeOpenedSwipeItemLayoutWithAnim() {
        for (BGASwipeItemLayout sil : mOpenedSil) {
            sil.closeWithAnim();
        }
        mOpenedSil.clear();
    }

    /**
     * Returns the adapter's own list, not a copy, so changes made by a caller alter the adapter's
     * tracking.
     */
    public List<BGASwipeItemLayout> getOpenedSil() {
        return mOpenedSil;
    }
}
