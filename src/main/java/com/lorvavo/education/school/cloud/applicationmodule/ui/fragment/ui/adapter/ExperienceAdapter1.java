/*
 * Binds a list of notice beans to swipeable rows that show a title, content and a publisher line,
 * with an optional right-hand menu. The bean's type doubles as the view type, and only type 2 rows
 * can be swiped open. The publisher line chooses a name field and a time field according to
 * pub_type and type, and row and menu taps go to an ItemTouchListener with the position captured
 * at bind time.
 */
package com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.aitsuki.swipe.SwipeItemLayout;
import com.lorvavo.education.school.cloud.applicationmodule.R;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.bean.AllInformBean;
import com.ys.jsst.pmis.commommodule.ItemTouchListener;

import java.util.List;

public class ExperienceAdapter1 extends RecyclerView.Adapter<ExperienceAdapter1.ExperienceHolder> {

    private Context mContext;
    /**
     * Kept by reference; setData swaps it out and redraws every row.
     */
    private List<AllInformBean.DataBean> mExperienceListBean;
    private ItemTouchListener listener;
    private int position;


    public ExperienceAdapter1(Context context, List<AllInformBean.DataBean> experienceListBean, ItemTouchListener listener) {
        this.mContext = context;
        this.mExperienceListBean = experienceListBean;
        this.listener = listener;
    }

    @Override
    public ExperienceHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //加载布局文件
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_left_menu, parent, false);
        return new ExperienceAdapter1.ExperienceHolder(rootView);
    }

    @Override
    public void onBindViewHolder(final ExperienceHolder holder, final int position) {
        // getItemViewType returns the bean's type, so swiping is enabled only for beans of type 2.
        holder.mSwipeItemLayout.setSwipeEnable(getItemViewType(position) == 2);
        // 获取子项对象实例
        AllInformBean.DataBean dataBean = mExperienceListBean.get(position);
        holder.tv_title.setText(dataBean.getTitle());
        holder.tv_content.setText(dataBean.getContent());
        // pub_type 0 uses getName and any other pub_type uses getPublisher_name; create_time is
        // used for pub_type 0 with type 2 and for pub_type 2, update_time otherwise, and ivType is
        // visible exactly in the create_time cases.
        if (dataBean.getPub_type() == 0) {
            if (dataBean.getType() == 2) {
                holder.ivType.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(dataBean.getCreate_time())) {
                    // substring(0, 16) keeps the first sixteen characters, so a time written as
                    // yyyy-MM-dd HH:mm:ss shows down to the minute; a non-empty time shorter than
                    // 16 characters throws StringIndexOutOfBoundsException.
                    holder.tv_name.setText("发布人:" + dataBean.getName() + "  " + dataBean.getCreate_time().substring(0, 16));
                } else {
                    // An empty or null time drops the 发布人 prefix and shows only the name.
                    holder.tv_name.setText(dataBean.getName());
                }
            } else {
                holder.ivType.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(dataBean.getUpdate_time())) {
                    holder.tv_name.setText("发布人:" + dataBean.getName() + "  " + dataBean.getUpdate_time().substring(0, 16));
                } else {
                    holder.tv_name.setText(dataBean.getName());
                }
            }
        } else if (dataBean.getPub_type() == 2) {
            holder.ivType.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(dataBean.getCreate_time())) {
                holder.tv_name.setText("发布人:" + dataBean.getPublisher_name() + "  " + dataBean.getCreate_time().substring(0, 16));
            } else {
                holder.tv_name.setText(dataBean.getPublisher_name());
            }
        } else {
            holder.ivType.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(dataBean.getUpdate_time())) {
                holder.tv_name.setText("发布人:" + dataBean.getPublisher_name() + "  " + dataBean.getUpdate_time().substring(0, 16));
            } else {
                holder.tv_name.setText(dataBean.getPublisher_name());
            }
        }
        // Click handlers are attached only if a listener is set at bind time; a listener set later
        // through setOnItemClickListener affects only rows bound after that.
        if (listener != null) {
            // The layout may lack right_menu, so its handler is attached only when the view was
            // found.
            if (holder.right_menu != null) {
                holder.right_menu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reports the bound position, then closes the swipe so the menu slides
                        // shut.
                        listener.onRightMenuClick(position);
                        holder.mSwipeItemLayout.close();
                    }
                });
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder and getItemViewType are never asked
        // for a bean.
        return mExperienceListBean != null ? mExperienceListBean.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so an id follows the row slot rather than the bean.
        return position;
    }

    public void setData(List<AllInformBean.DataBean> list) {
        this.mExperienceListBean = list;
        // A full refresh rebinds every row, which also renews the positions captured by the click
        // handlers.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(ItemTouchListener listener) {
        this.listener = listener;
    }

    /**
     * 区分item类型
     */
    @Override
    public int getItemViewType(int position) {
        // The bean's own type value is returned as the view type, and onBindViewHolder reads it
        // back to decide swiping.
        return mExperienceListBean.get(position).getType();
    }

    class ExperienceHolder extends RecyclerView.ViewHolder {

        SwipeItemLayout mSwipeItemLayout;
        TextView tv_title;
        TextView tv_name;
        ImageView ivType;
        TextView tv_content;
        TextView right_menu;


        /**
         * The view lookups run once per holder instead of on every bind.
         */
        ExperienceHolder(View itemView) {
            super(itemView);
            mSwipeItemLayout = itemView.findViewById(R.id.swipe_layout);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_name = itemView.findViewById(R.id.tv_name);
            ivType = itemView.findViewById(R.id.iv_type);
            tv_content = itemView.findViewById(R.id.tv_content);
            right_menu = itemView.findViewById(R.id.right_menu);
        }
    }
}
