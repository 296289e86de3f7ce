/*
 * Shows a list of lesson titles as text rows, each restyled on bind with a leading round icon,
 * 12dp vertical padding and a selected state taken from the lesson's isSelect flag. A click hands
 * the view, its position and its lesson to a listener. That listener may be given in the
 * constructor or through the setter. When it is null, clicks do nothing. Because the selected look
 * comes from the lesson data, changing the selection means updating isSelect and notifying the
 * adapter.
 */
package com.lorvavo.education.school.cloud.informationmodule.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvavo.education.school.cloud.informationmodule.R;
import com.lorvavo.education.school.cloud.informationmodule.bean.CourseDetailsBean;
import com.ys.jsst.pmis.commommodule.util.ScreenUtils;

import java.util.List;

/**
 * @Description: 目录详情章节的视频标题
 */
public class CatalogutMinutiaVideoTitleAdapter
        extends RecyclerView.Adapter<CatalogutMinutiaVideoTitleAdapter.ViewHolder> {
    /**
     * Lessons shown in order; null is treated as an empty list by getItemCount.
     */
    private List<CourseDetailsBean.LessonData> list;
    private LayoutInflater inflater;
    private Context context;
    /**
     * Optional click callback; null is allowed and checked on each click.
     */
    private OnVideoCatalogueSectionItemClickListener listener;

    /**
     * 目录详情章节的视频标题
     */
    public interface OnVideoCatalogueSectionItemClickListener {
        /**
         * 回调
         * @param v          点击View
         * @param pos        点击Position
         * @param videos     点击数据源
         */
        void onItemClick(View v, int pos, CourseDetailsBean.LessonData videos);
    }

    /**
     * 设置目录详情章节的视频标题点击回调
     * @param listener
     */
    public void setOnVideoCatalogueSectionItemClickListener(
            OnVideoCatalogueSectionItemClickListener listener) {
        this.listener = listener;
    }

    public CatalogutMinutiaVideoTitleAdapter(List<CourseDetailsBean.LessonData> list, Context context) {
        this(list, context, null);
    }

    /**
     * 目录详情章节的视频标题
     */
    public CatalogutMinutiaVideoTitleAdapter(List<CourseDetailsBean.LessonData> list,
                                             Context context, OnVideoCatalogueSectionItemClickListener listener) {
        this.list = list;
        this.context = context;
        this.listener = listener;
        // Created once from the context and reused by onCreateViewHolder.
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // onBindViewHolder casts the item root to TextView, so view_text_layout must have a
        // TextView as its root view.
        return new ViewHolder(inflater.inflate(R.layout.view_text_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // These final copies let the click listener report the position and lesson from this bind;
        // a later bind replaces the listener with new values.
        final int pos = position;
        final CourseDetailsBean.LessonData videos = list.get(position);
        ((TextView) holder.itemView).setText(videos.getLessonTitle());
        ((TextView) holder.itemView).setSelected(videos.isSelect());
        ((TextView) holder.itemView).setGravity(Gravity.CENTER_VERTICAL);
        ((TextView) holder.itemView).setPadding(0,
                ScreenUtils.dpToPxInt( 12), 0, ScreenUtils.dpToPxInt( 12));
        ((TextView) holder.itemView).setCompoundDrawables(getDrawable(), null, null, null);
        ((TextView) holder.itemView).setCompoundDrawablePadding(ScreenUtils.dpToPxInt( 10));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(v, pos, videos);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null or empty list yields 0 rows.
        return list != null && list.size() > 0 ? list.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }


    /**
     * 使用圆形图标
     */
    private Drawable getDrawable() {
        // A new drawable is loaded on each bind. setCompoundDrawables uses bounds exactly as
        // given, so they are set here to the drawable's minimum width and height, or the icon
        // would not show.
        Drawable drawable = context.getResources().getDrawable(R.drawable.ic_yuan3);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        return drawable;
    }
}
