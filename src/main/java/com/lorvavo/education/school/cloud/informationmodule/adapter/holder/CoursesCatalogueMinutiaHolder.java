/*
 * Binds one group of lessons as a nested vertical list inside a catalogue row. Each bind builds a
 * fresh lesson adapter over the group's data. It gives the nested list a layout manager that
 * refuses vertical scrolling, so the outer list does all the scrolling. Lesson clicks go to one
 * listener together with the whole lesson list and that adapter.
 */
package com.lorvavo.education.school.cloud.informationmodule.adapter.holder;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvavo.education.school.cloud.informationmodule.R;
import com.lorvavo.education.school.cloud.informationmodule.adapter.CatalogutMinutiaVideoTitleAdapter;
import com.lorvavo.education.school.cloud.informationmodule.bean.CourseDetailsBean;
import com.lorvavo.education.school.cloud.informationmodule.bean.CoursesCatalogueBean;
import com.lorvavo.education.school.cloud.informationmodule.databinding.ViewCoursesCatalogueMinutiaBinding;
import com.lorvavo.education.school.cloud.informationmodule.decoration.SimpleVerticalItemDecoration;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 描述 ：课程目录类型素数holder
 */
public class CoursesCatalogueMinutiaHolder extends ItemViewBinder<CoursesCatalogueBean, CoursesCatalogueMinutiaHolder.ViewHolder> {

    private Context context;
    /**
     * Read at click time, so it may be set after rows are bound. While it is null, lesson clicks
     * are ignored.
     */
    private OnCatalogueMinutiaAdapterListener listener;

    public CoursesCatalogueMinutiaHolder(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ViewHolder holder = new ViewHolder(DataBindingUtil.inflate(inflater, R.layout.view_courses_catalogue_minutia,
                parent, false));
        // The decoration is added once, when the holder is created. Adding it on every bind would
        // stack one more decoration on each rebind of a recycled row.
        holder.binding.recyclerList.addItemDecoration(new SimpleVerticalItemDecoration(context));
        return holder;
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull CoursesCatalogueBean item) {
        // Captured so the listener receives the group's whole lesson list along with the clicked
        // lesson.
        final List<CourseDetailsBean.LessonData> dataList = item.getData();
        final CatalogutMinutiaVideoTitleAdapter adapter = new CatalogutMinutiaVideoTitleAdapter(item.getData(), context);
        // Tells RecyclerView that content changes do not alter the nested list's own size, which
        // spares it full relayouts.
        holder.binding.recyclerList.setHasFixedSize(true);
        /**
         * 嵌套的RecyclerView,禁止其纵向滚动
         */
        holder.binding.recyclerList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        holder.binding.recyclerList.setAdapter(adapter);
        //adapter的Item点击事件
        adapter.setOnVideoCatalogueSectionItemClickListener(new CatalogutMinutiaVideoTitleAdapter.OnVideoCatalogueSectionItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position, CourseDetailsBean.LessonData bean) {
                if (listener != null) {
                    // Passing the adapter lets the caller refresh this group's rows after changing
                    // their data.
                    listener.onItemClick(itemView, position, bean, dataList, adapter);
                }
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private ViewCoursesCatalogueMinutiaBinding binding;

        public ViewHolder(ViewDataBinding itemView) {
            super(itemView.getRoot());
            binding = (ViewCoursesCatalogueMinutiaBinding) itemView;
        }
    }

    public void setOnCatalogueMinutiaAdapterListener(OnCatalogueMinutiaAdapterListener listener
    ) {
        this.listener = listener;
    }

    public interface OnCatalogueMinutiaAdapterListener {
        void onItemClick(View itemView, int position, CourseDetailsBean.LessonData bean,
                         List<CourseDetailsBean.LessonData> beanList,
                         CatalogutMinutiaVideoTitleAdapter adapter);
    }
}
