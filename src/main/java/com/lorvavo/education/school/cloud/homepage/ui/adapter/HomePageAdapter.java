/*
 * Binds the home page list into one swipeable row layout. Backlog, notice and school announcement
 * entries each set their own title, text, time and icon, and any other entry gets a red badge
 * instead. The adapter keeps the caller's list, and taps on a row or its right menu go to an
 * ItemTouchListener with the row's position. The backlog text uses the count from setBackLogNum,
 * written by getIntToChina.
 */
package com.lorvavo.education.school.cloud.homepage.ui.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvavo.education.school.cloud.homepage.R;
import com.lorvavo.education.school.cloud.homepage.bean.HomePageDataBean;
import com.lorvavo.education.school.cloud.homepage.databinding.HomePageItemLeftMenuBinding;
import com.ys.jsst.pmis.commommodule.ItemTouchListener;
import com.ys.jsst.pmis.commommodule.constant.HttpConstant;
import com.ys.jsst.pmis.commommodule.presenter.GlidePresenter;
import com.ys.jsst.pmis.commommodule.presenter.TextViewPresenter;
import com.ys.jsst.pmis.commommodule.util.DateTimeUtils;
import com.ys.jsst.pmis.commommodule.util.LogUtil;

import java.util.List;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

public class HomePageAdapter extends RecyclerView.Adapter<HomePageAdapter.ViewHolder> {

    private static final String TAG = "HomePageAdapter";
    /**
     * Held by reference, not copied, so the caller's changes are what getItemCount and
     * onBindViewHolder see.
     */
    private List<Object> mList;
    private Context mContext;
    private ItemTouchListener mListener;
    /**
     * Used only in the backlog row's text. setBackLogNum does not notify, so the text changes only
     * when that row is bound again.
     */
    private int backlogCount;


    public HomePageAdapter(Context context, List<Object> list, ItemTouchListener listener) {
        this.mContext = context;
        this.mList = list;
        this.mListener = listener;
    }

    /**
     * 设置待办条目数量
     *
     * @param backlogCount
     */
    public void setBackLogNum(int backlogCount) {
        this.backlogCount = backlogCount;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the parent but not attached, so the root's layout_* attributes are resolved
        // against the RecyclerView.
        HomePageItemLeftMenuBinding itemVB = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.home_page_item_left_menu, parent, false);
        return new ViewHolder(itemVB);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // getItemViewType returns the position itself, so swipe is enabled only from position 2
        // on. Rows 0 and 1 cannot be swiped.
        holder.binding.swipeLayout.setSwipeEnable(getItemViewType(position) > 1);
        Object ob = mList.get(position);
        if (ob instanceof HomePageDataBean.BacklogListEntity) {
            //待办
            HomePageDataBean.BacklogListEntity bean = (HomePageDataBean.BacklogListEntity) ob;
            TextViewPresenter.setText(holder.binding.content.title, "待办");
            // A backlogCount of 3 gives the Chinese numeral for three, while counts of 10 or more,
            // or 0, stay as digits.
            TextViewPresenter.setText(holder.binding.content.desc, "【审批】 今天还有" + getIntToChina(backlogCount) + "个人在等待你的审批.....");
            TextViewPresenter.setText(holder.binding.content.time, DateTimeUtils.changeToHourMinute(bean.getCreate_time()));
            holder.binding.content.imageView1.setBackgroundResource(R.drawable.home_page_icon_daiban);

        } else if (ob instanceof HomePageDataBean.NoticeEntity) {
            //通知
            HomePageDataBean.NoticeEntity bean = (HomePageDataBean.NoticeEntity) ob;
            TextViewPresenter.setText(holder.binding.content.title, "通知");
            TextViewPresenter.setText(holder.binding.content.desc, bean.getContent());
            TextViewPresenter.setText(holder.binding.content.time, DateTimeUtils.changeToHourMinute(bean.getCreate_time()));
            holder.binding.content.imageView1.setBackgroundResource(R.drawable.home_page_icon_tongzhi);
        } else if (ob instanceof HomePageDataBean.SchoolEntity) {
            //校园公告
            HomePageDataBean.SchoolEntity bean = (HomePageDataBean.SchoolEntity) ob;
            TextViewPresenter.setText(holder.binding.content.title, "校园公告");
            TextViewPresenter.setText(holder.binding.content.desc, bean.getInfor_name());
            TextViewPresenter.setText(holder.binding.content.time, DateTimeUtils.changeToHourMinute(bean.getCreate_time()));
            // Unlike the other two branches, the icon is loaded through GlidePresenter from a path
            // built from the entry's title URL.
            GlidePresenter.loadImage(mContext, HttpConstant.getFilePath(bean.getTitle_url()), 0, holder.binding.content.imageView1);


        } else {
            // Entries of any other type set no text and only show a red badge reading 100.
            holder.badge.setBadgeBackgroundColor(Color.RED);
            holder.badge.setBadgeNumber(100);
        }

        //绑定事件
        if (mListener != null) {
            if (holder.binding.rightMenu != null) {
                // position is captured at bind time, so the listener gets the index the row had
                // when it was last bound.
                holder.binding.rightMenu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mListener.onRightMenuClick(position);
                        // The row is closed after the menu action, so it does not stay swiped
                        // open.
                        holder.binding.swipeLayout.close();
                    }
                });

            }
            holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Checked again because setOnItemClickListener can change the listener after
                    // the row is bound.
                    if (mListener != null) {
                        mListener.onItemClick(position);
                    }
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as no rows.
        return mList != null ? mList.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is made per position. This is also what
        // lets onBindViewHolder compare the type with 1.
        return position;
    }

    public void setOnItemClickListener(ItemTouchListener listener) {
        this.mListener = listener;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private HomePageItemLeftMenuBinding binding;
        private Badge badge;
        public ViewHolder(HomePageItemLeftMenuBinding view) {
            super(view.getRoot());
            this.binding = view;
            // Each holder owns one badge on content.right, placed at the bottom end corner.
            badge = new QBadgeView(mContext)
                    .bindTarget(view.content.right)
                    .setBadgeGravity(Gravity.END | Gravity.BOTTOM);
            badge.setBadgeTextSize(9, true);
            badge.setBadgePadding(5, true);
            badge.setExactMode(false);
            // On a successful drag of the badge, only the holder's adapter position is logged.
            badge.setOnDragStateChangedListener(new Badge.OnDragStateChangedListener() {
                @Override
                public void onDragStateChanged(int dragState, Badge badge, View targetView) {
                    if (dragState == Badge.OnDragStateChangedListener.STATE_SUCCEED) {
                        Log.d("ViewHolder", "getAdapterPosition():" + getAdapterPosition());
                    }
                }
            });
        }


    }

    /**
     * Maps 1 to 9 to single Chinese numeral characters. Any other value, such as 0, 10 or -2,
     * falls through the switch and keeps its decimal string from String.valueOf.
     */
    public String getIntToChina(int number) {
        LogUtil.d(TAG, "getIntToChina " + number);
        String numeral = String.valueOf(number);
        switch (number) {
            case 1:
                numeral = "一";
                break;
            case 2:
                numeral = "二";
                break;
            case 3:
                numeral = "三";
                break;
            case 4:
                numeral = "四";
                break;
            case 5:
                numeral = "五";
                break;
            case 6:
                numeral = "六";
                break;
            case 7:
                numeral = "七";
                break;
            case 8:
                numeral = "八";
                break;
            case 9:
                numeral = "九";
                break;
        }
        return numeral;
    }
}
