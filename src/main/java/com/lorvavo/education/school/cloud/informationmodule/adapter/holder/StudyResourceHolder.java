/*
 * Binds a study resource row: a title with a per-item text color and a border, plus an intro line.
 * A tap opens the details screen, passing the item's intro object under the extra key detailsData.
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
import com.lorvavo.education.school.cloud.informationmodule.databinding.RcvStudyResourceItemBinding;
import com.lorvavo.education.school.cloud.informationmodule.ui.activity.StudyResourceDetailsActivity;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 描述 ：学习资源
 */
public class StudyResourceHolder extends ItemViewBinder<StudyResourceBean, StudyResourceHolder.ViewHolder> {

    private Context context;
    /**
     * Resolved once in the constructor and shared by every row for the title border.
     */
    private int[] selectColors;

    public StudyResourceHolder(Context context) {
        this.context = context;
        selectColors = new int[]{context.getResources().getColor(R.color.color_FF6A67),
                context.getResources().getColor(R.color.color_FF6A67)};
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        RcvStudyResourceItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.rcv_study_resource_item, parent, false);
        return new StudyResourceHolder.ViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final StudyResourceBean item) {
        holder.binding.tvTitle.setText(item.getTitle());
        // The item's color text must be a form Color.parseColor accepts, such as #RRGGBB.
        // Otherwise the call throws IllegalArgumentException during bind.
        holder.binding.tvTitle.setTextColor(Color.parseColor(item.getTitleTextColor()));
        holder.binding.tvTitle.setBorderConfig(1, 1, selectColors);
        holder.binding.tvIntro.setText(item.getIntor().getTitle());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, StudyResourceDetailsActivity.class);
                // getIntor() supplies both the intro line and this extra, so its object must be a
                // type an Intent can carry, such as Serializable or Parcelable.
                intent.putExtra("detailsData", item.getIntor());
                context.startActivity(intent);
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private RcvStudyResourceItemBinding binding;

        public ViewHolder(ViewDataBinding itemView) {
            super(itemView.getRoot());
            // The cast ties this holder to rcv_study_resource_item. A binding from any other
            // layout would throw ClassCastException.
            binding = (RcvStudyResourceItemBinding) itemView;
        }
    }
}
