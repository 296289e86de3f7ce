/*
 * Binds a plain String to a catalogue heading row, inflating the row through data binding and
 * writing the text into its one label.
 */
package com.lorvavo.education.school.cloud.informationmodule.adapter.holder;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lorvavo.education.school.cloud.informationmodule.R;
import com.lorvavo.education.school.cloud.informationmodule.databinding.ViewCoursesCatalogueSectionBinding;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 描述 ：课程目录类型章次holder
 */
public class CoursesCatalogueSectionHolder extends ItemViewBinder<String, CoursesCatalogueSectionHolder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(DataBindingUtil.inflate(inflater, R.layout.view_courses_catalogue_section,
                parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull String item) {
        // No formatting is applied, so the text appears exactly as it was passed in.
        holder.binding.tvCatalogueSection.setText(item);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private ViewCoursesCatalogueSectionBinding binding;

        public ViewHolder(ViewDataBinding itemView) {
            super(itemView.getRoot());
            // The cast ties this holder to the layout inflated in onCreateViewHolder. A binding
            // from another layout would throw ClassCastException.
            binding = (ViewCoursesCatalogueSectionBinding) itemView;
        }
    }
}
