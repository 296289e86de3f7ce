/*
 * Binds a news row with a title, an icon image resource, fixed source and time labels, and an icon
 * size. The icon size depends on whether the list is the compact home list or the full list.
 * Tapping the row opens the details screen, with the item's resource address passed under the
 * extra key resourceUrl.
 */
package com.lorvavo.education.school.cloud.informationmodule.adapter.holder;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvavo.education.school.cloud.informationmodule.R;
import com.lorvavo.education.school.cloud.informationmodule.bean.EducationInformationBean;
import com.lorvavo.education.school.cloud.informationmodule.databinding.RcvEducationInformationItemBinding;
import com.lorvavo.education.school.cloud.informationmodule.ui.activity.EducationInformationDetailsActivity;
import com.ys.jsst.pmis.commommodule.util.ScreenUtils;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 描述 ： 教育要闻Item Holder
 */
public class EducationInformationHolder
        extends ItemViewBinder<EducationInformationBean, EducationInformationHolder.ViewHolder> {

    /**
     * True for the home page list, where icons are drawn 58 dp square instead of 72 dp.
     */
    private boolean isSmallInHome;

    private Context context;

    public EducationInformationHolder(Context context, boolean isSmallInHome) {
        this.context = context;
        this.isSmallInHome = isSmallInHome;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        RcvEducationInformationItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.rcv_education_information_item,
                parent, false);
        return new EducationInformationHolder.ViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final EducationInformationBean item) {
        holder.binding.tvInformationTitle.setText(item.getTitle());

        holder.binding.tvInformationSource.setText("来源：中国教育新闻网");
        holder.binding.tvInformationTime.setText("时间：2019-04-12");
        holder.binding.ivInformationIcon.setImageResource(item.getIconRes());

        ViewGroup.LayoutParams lp = holder.binding.ivInformationIcon.getLayoutParams();
        // Width and height get the same value in each branch, so the icon stays square at either
        // size.
        if (isSmallInHome) {//首页,显示小尺寸左边Icon
            lp.width = lp.height = ScreenUtils.dpToPxInt(58);
        } else {//跳转教育要闻界面
            lp.width = lp.height = ScreenUtils.dpToPxInt(72);
        }
        holder.binding.ivInformationIcon.setLayoutParams(lp);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The extra key resourceUrl is the contract with the details screen, so both sides
                // must use the same key.
                Intent intent = new Intent(context, EducationInformationDetailsActivity.class);
                intent.putExtra("resourceUrl", item.getResourceUrl());
                context.startActivity(intent);
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private RcvEducationInformationItemBinding binding;

        public ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            // The cast ties this holder to rcv_education_information_item. A binding from any
            // other layout would throw ClassCastException.
            this.binding = (RcvEducationInformationItemBinding) binding;
        }
    }
}
