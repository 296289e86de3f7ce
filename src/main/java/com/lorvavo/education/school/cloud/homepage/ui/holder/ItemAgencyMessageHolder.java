/*
 * Binds one pending-approval record from a search result into a row, filling in the avatar, title,
 * type, dates and status label. The section header shows only on the first row, and the footer
 * only on the last row when the adapter holds exactly three items. Tapping the footer posts a
 * SearchAllChangeSingleBean on the default EventBus. Tapping the content posts a sticky
 * LeaveTheDetailsEvent and then starts a detail activity by class name. Each bind resets
 * visibility and listeners, because a recycled holder keeps the previous row's state.
 */
package com.lorvavo.education.school.cloud.homepage.ui.holder;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lorvavo.education.school.cloud.homepage.R;
import com.lorvavo.education.school.cloud.homepage.bean.SearchAgencyBean;
import com.lorvavo.education.school.cloud.homepage.databinding.HomePageItemSearchAgencyBinding;
import com.lorvavo.education.school.cloud.homepage.eventbus.SearchAllChangeSingleBean;
import com.ys.jsst.pmis.commommodule.constant.HttpConstant;
import com.ys.jsst.pmis.commommodule.eventbus.ApproveType;
import com.ys.jsst.pmis.commommodule.eventbus.LeaveTheDetailsEvent;
import com.ys.jsst.pmis.commommodule.eventbus.StateType;
import com.ys.jsst.pmis.commommodule.presenter.TextViewPresenter;
import com.ys.jsst.pmis.commommodule.util.DateTimeUtils;
import com.ys.jsst.pmis.commommodule.utils.HeadPortraitUtil;

import me.drakeet.multitype.ItemViewBinder;

import org.greenrobot.eventbus.EventBus;

public class ItemAgencyMessageHolder extends ItemViewBinder<SearchAgencyBean, ItemAgencyMessageHolder.HeadImgHolder> {

    /**
     * Context used for the Glide loads and for starting the detail activity, held for the life of
     * this binder.
     */
    private Context context;

    public ItemAgencyMessageHolder(Context context) {
        this.context = context;
    }


    @Override
    protected void onBindViewHolder(@NonNull HeadImgHolder holder, @NonNull final SearchAgencyBean item) {
        // The header shows only on position 0, whatever the number of items in the adapter.
        if (holder.getAdapterPosition() == 0) {
            holder.binding.title.setVisibility(View.VISIBLE);
            holder.binding.titleLine.setVisibility(View.VISIBLE);
        } else {
            holder.binding.title.setVisibility(View.GONE);
            holder.binding.titleLine.setVisibility(View.GONE);
        }
        // The footer appears only when the adapter holds exactly three items and this row is the
        // last. With three items only position 2 shows it; with two or four items no row does. The
        // count covers the whole adapter this binder is registered with.
        if (getAdapter().getItemCount() == 3 && holder.getAdapterPosition() == getAdapter().getItemCount() - 1) {
            holder.binding.bottom.setVisibility(View.VISIBLE);
            holder.binding.bottomLine.setVisibility(View.VISIBLE);
        } else {
            holder.binding.bottom.setVisibility(View.GONE);
            holder.binding.bottomLine.setVisibility(View.GONE);
        }
        holder.binding.bottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code 1 identifies this section to whoever subscribes to
                // SearchAllChangeSingleBean; the other row binders post their own codes.
                EventBus.getDefault().post(new SearchAllChangeSingleBean(1));
            }
        });
        holder.binding.searchAgencyContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This default covers any pro_status outside 0 to 3, so such a record opens the
                // same way as status 0.
                ApproveType approveType = ApproveType.ApprovalRefusedTo;
                switch (item.getPro_status()) {
                    case 0:
                        approveType = ApproveType.ApprovalRefusedTo;
                        break;
                    case 1:
                        approveType = ApproveType.Draft;
                        break;
                    case 2:
                        approveType = ApproveType.Approve;
                        break;
                    case 3:
                        approveType = ApproveType.InApprovalIam;
                        break;

                }
                // The event is posted sticky before the activity starts, so the activity can still
                // read it after it registers. The empty concatenation turns fk_code into a string.
                EventBus.getDefault().postSticky(new LeaveTheDetailsEvent(approveType, StateType.MyApplication, item.getFk_code() + "", item.getApp_type()));
                Intent intent = new Intent();
                // The activity is named by a string, so this module needs no compile-time
                // reference to the target class.
                intent.setClassName(context, "com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.activity.approver.LeaveTheDetailsActivity");
                context.startActivity(intent);
            }
        });
        String json = new Gson().toJson(item);
        Log.d("ItemAgencyMessageHolder", json);
        int defaultPic  = HeadPortraitUtil.getDefaultHeadPortait();
        // The default portrait serves both as the placeholder while loading and as the fallback if
        // the load fails.
        Glide.with(context).load(HttpConstant.getFilePath(item.getUser_img())).error(defaultPic).placeholder(defaultPic).into(holder.binding.head);
        Log.d("ItemAgencyMessageHolder", HttpConstant.getFilePath(item.getUser_img()));
        // app_type 1 selects the first label and every other value selects the second, both here
        // and in the type line below.
        TextViewPresenter.setText(holder.binding.tvTitle, item.getUser_name() + "的" + (item.getApp_type() == 1 ? "请假" : "出差") + "申请");
        TextViewPresenter.setText(holder.binding.tvType, "请假类型:  " + (item.getApp_type() == 1 ? "请假" : "出差"));
        TextViewPresenter.setText(holder.binding.tvCurrentTime, DateTimeUtils.getYear_month_day(item.getCreate_time()));
        // DateTimeUtils formats the start and end dates separately, and a hyphen joins them.
        TextViewPresenter.setText(holder.binding.tvStartEndTime, "起止时间:  " + DateTimeUtils.getYear_month_day(item.getStart_time()) + "-" + DateTimeUtils.getYear_month_day(item.getEnd_time()));
        // The label starts empty, so a pro_status outside 0 to 3 clears any label left over from a
        // recycled row.
        String proStatus = "";
        switch (item.getPro_status()) {
            case 0:
                proStatus = "不通过";
                break;
            case 1:
                proStatus = "草稿";
                break;
            case 2:
                proStatus = "通过";
                break;
            case 3:
                proStatus = "审核中";
                break;
        }
//        0 审批拒绝 1 草稿 2 审批通过 3审批中
        TextViewPresenter.setText(holder.binding.tvCurrentType, proStatus);


    }

    @NonNull
    @Override
    protected HeadImgHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        HomePageItemSearchAgencyBinding headerAdapterBinding = DataBindingUtil.inflate(inflater, R.layout.home_page_item_search_agency, parent, false);
        return new HeadImgHolder(headerAdapterBinding);
    }

    public class HeadImgHolder extends RecyclerView.ViewHolder {

        HomePageItemSearchAgencyBinding binding;

        HeadImgHolder(HomePageItemSearchAgencyBinding view) {
            super(view.getRoot());
            binding = view;
        }
    }
}
