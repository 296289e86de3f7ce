/*
 * Binds StudyResourceBean items into list rows for a MultiType adapter. onCreateViewHolder
 * inflates a data-binding layout and wraps it in ViewHolder. onBindViewHolder styles the tag,
 * fills the title from the item's intor object and sets a row click. The click opens
 * StudyResourceDetailsActivity through the Context given at construction.
 */
package com.lorvavo.education.school.cloud.informationmodule.adapter.holder;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvavo.education.school.cloud.informationmodule.R;
import com.lorvavo.education.school.cloud.informationmodule.bean.StudyResourceBean;
import com.lorvavo.education.school.cloud.informationmodule.databinding.ViewStudyResourceListItemBinding;
import com.lorvavo.education.school.cloud.informationmodule.ui.activity.StudyResourceDetailsActivity;

import me.drakeet.multitype.ItemViewBinder;

public class StudyResourceListHolder extends ItemViewBinder<StudyResourceBean, StudyResourceListHolder.ViewHolder> {

    private Context context;
    private int[] selectColors ;

    public StudyResourceListHolder(Context context) {
        this.context = context;
        // Both entries come from the same color resource. They are resolved once here rather than
        // on every bind, and the array is handed as is to the tag's border setup.
        selectColors = new int[]{ context.getResources().getColor(R.color.color_FF6A67),
                context.getResources().getColor(R.color.color_FF6A67)};
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ViewStudyResourceListItemBinding binding = DataBindingUtil.inflate(inflater,R.layout.view_study_resource_list_item,parent,false);
        return new ViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull StudyResourceBean item) {
        holder.binding.tvTag.setBorderConfig(1, 2, selectColors);
        holder.binding.tvTag.setTextColor(Color.parseColor("#FF6A67"));
        // The title comes from intor, not from the bean's own title field, so intor must be set on
        // every bound item.
        holder.binding.tvTitle.setText(item.getIntor().getTitle());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // 学讲资源详情页面
                Intent intent = new Intent(context, StudyResourceDetailsActivity.class);
                // The same intor object goes to the details screen under the key detailsData, so
                // that screen must read it back with this key.
                intent.putExtra("detailsData",item.getIntor());
                context.startActivity(intent);
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private ViewStudyResourceListItemBinding binding;
        public ViewHolder(ViewDataBinding itemView) {
            super(itemView.getRoot());
            // The cast holds because onCreateViewHolder only ever passes a binding inflated from
            // view_study_resource_list_item.
            this.binding = (ViewStudyResourceListItemBinding) itemView;
        }
    }
}
