/*
 * Binds information-disclosure records into home_page_item_home_page, the same layout used for
 * backlog rows, as a text-only row. The title gets the record name, and desc gets the publish time
 * formatted by DateTimeUtils.changeTimeToMinute. The red point and image are hidden, and tvIcon
 * becomes a type tag coloured by record type. Tapping a row opens
 * InformationDisclosureDetailActivity for the record's fkCode, using the constructor's Context.
 */
package com.lorvavo.education.school.cloud.homepage.ui.holder;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvavo.education.school.cloud.homepage.R;
import com.lorvavo.education.school.cloud.homepage.bean.InformationDisclosureBean;
import com.lorvavo.education.school.cloud.homepage.databinding.HomePageItemHomePageBinding;
import com.lorvavo.education.school.cloud.homepage.ui.activity.InformationDisclosureDetailActivity;
import com.ys.jsst.pmis.commommodule.presenter.TextViewPresenter;
import com.ys.jsst.pmis.commommodule.util.DateTimeUtils;
import com.ys.jsst.pmis.commommodule.util.DisplayMetricsUtil;
import com.ys.jsst.pmis.commommodule.utils.InfoOpenResourceUtil;

import me.drakeet.multitype.ItemViewBinder;

public class InformationDisclosureListHolder extends ItemViewBinder<InformationDisclosureBean.RecordsEntity, InformationDisclosureListHolder.ViewHolder> {

    private Context mContext;

    public InformationDisclosureListHolder(Context context){
        mContext=context;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        HomePageItemHomePageBinding binding = DataBindingUtil.inflate(inflater, R.layout.home_page_item_home_page, parent, false);
        return new InformationDisclosureListHolder.ViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull InformationDisclosureBean.RecordsEntity recordsEntity) {
        TextViewPresenter.setText(holder.getBinding().title,recordsEntity.getInforName());
        TextViewPresenter.setText(holder.getBinding().desc, DateTimeUtils.changeTimeToMinute(recordsEntity.getPublicTime()));

        // Both views are hidden explicitly on every bind, so the row stays text-only whatever the
        // layout's defaults are or whatever a recycled view held.
        holder.getBinding().redPoint.setVisibility(View.GONE);
        holder.getBinding().imageView1.setVisibility(View.GONE);
        //标签 (类型)
        holder.getBinding().tvIcon.setVisibility(View.VISIBLE);
        holder.getBinding().tvIcon.setText(recordsEntity.getInforTypeName());
        // InfoOpenResourceUtil.getImageRid maps the record's type to a colour resource. It is
        // resolved here for the text colour and again for setSetting, so each type's tag uses one
        // colour throughout.
        holder.getBinding().tvIcon.setTextColor(mContext.getResources().getColor(InfoOpenResourceUtil.getImageRid(recordsEntity.getInforType())));
        // The two dimensions passed to setSetting are 1 dp and 2 dp, converted to pixels by
        // dip2px.
        holder.getBinding().tvIcon.setSetting(DisplayMetricsUtil.dip2px(mContext,1),mContext.getResources().getColor(InfoOpenResourceUtil.getImageRid(recordsEntity.getInforType())),DisplayMetricsUtil.dip2px(mContext,2));
        //展示 底部条线
        holder.getBinding().tvLine.setVisibility(recordsEntity.isHasShowBottomLine()?View.VISIBLE:View.INVISIBLE);

        holder.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener captures this bind's recordsEntity. Re-binding replaces the
                // listener, so a recycled row opens the record it currently shows.
                InformationDisclosureDetailActivity.startActivity(mContext,recordsEntity.getFkCode());
            }
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        private HomePageItemHomePageBinding binding;

        public ViewHolder(ViewDataBinding itemView) {
            super(itemView.getRoot());
            // The cast holds only while onCreateViewHolder inflates home_page_item_home_page.
            binding = (HomePageItemHomePageBinding) itemView;
        }

        public HomePageItemHomePageBinding getBinding() {
            return binding;
        }

        public void setBinding(HomePageItemHomePageBinding binding) {
            this.binding = binding;
        }
    }
}
