/*
 * Binds one to-do record into a row of a MultiType list. The wait name and the minute-formatted
 * creation time fill the text views, and the image is hidden in favour of a text badge whose
 * outline and text colour depend on the wait type. setStatus then chooses between a status label
 * and the time. A tap opens a detail screen: wait type 2 builds a PublicDocBrief for
 * PubDocDetailHelper, and any other type starts an approval activity named by a class string
 * chosen from the process type. The colors array is shared by the badge and the status label.
 */
package com.lorvavo.education.school.cloud.homepage.ui.holder;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.lorvavo.education.school.cloud.homepage.R;
import com.lorvavo.education.school.cloud.homepage.bean.ToDoTaskBean;
import com.lorvavo.education.school.cloud.homepage.databinding.HomePageItemHomePageBinding;
import com.ys.jsst.pmis.commommodule.bean.pubdoc.PublicDocBrief;
import com.ys.jsst.pmis.commommodule.helper.PubDocDetailHelper;
import com.ys.jsst.pmis.commommodule.presenter.TextViewPresenter;
import com.ys.jsst.pmis.commommodule.util.DateTimeUtils;
import com.ys.jsst.pmis.commommodule.util.DisplayMetricsUtil;
import com.ys.jsst.pmis.commommodule.util.LogUtil;
import com.ys.jsst.pmis.commommodule.util.StringUtils;

import me.drakeet.multitype.ItemViewBinder;

public class ToDoTaskListHolder extends ItemViewBinder<ToDoTaskBean.RecordsBean, ToDoTaskListHolder.ViewHolder> {
    private Context mContext;
    /**
     * These are colour resource ids, not colour values, and they are resolved through
     * getResources().getColor on each bind. Index 0 serves wait type 2 and the statuses 待办 and
     * 处理中. Index 1 serves every other wait type and 审批中.
     */
    private int[] colors =
            {R.color.color_5E8CFE, R.color.color_FF6A67};

    /**
     * Context used for resources, dp conversion and starting activities.
     */
    public ToDoTaskListHolder(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    protected ToDoTaskListHolder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        HomePageItemHomePageBinding binding = DataBindingUtil.inflate(inflater, R.layout.home_page_item_home_page, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ToDoTaskListHolder.ViewHolder holder, @NonNull ToDoTaskBean.RecordsBean item) {
        TextViewPresenter.setText(holder.getBinding().title, item.getWaitName());
        TextViewPresenter.setText(holder.getBinding().desc, DateTimeUtils.changeTimeToMinute(item.getCreateTime()));
        // Both visibilities are set on every bind, so a recycled row cannot keep another layout's
        // state.
        holder.getBinding().imageView1.setVisibility(View.GONE);
        holder.getBinding().tvIcon.setVisibility(View.VISIBLE);
        // Only wait type 2 takes colors[0]. Every other value, known or not, takes colors[1].
        if (item.getWaitType() == 2) {
            // setSetting receives 1 dp and 2 dp converted to pixels, with the colour between them.
            // The else branch repeats the call with only the colour changed.
            holder.getBinding().tvIcon.setSetting(DisplayMetricsUtil
                    .dip2px(mContext, 1)
                    , mContext.getResources().getColor(colors[0])
                    , DisplayMetricsUtil.dip2px(mContext, 2));
            holder.getBinding().tvIcon.setTextColor(mContext.getResources().getColor(colors[0]));
        } else {
            holder.getBinding().tvIcon.setSetting(DisplayMetricsUtil
                    .dip2px(mContext, 1)
                    , mContext.getResources().getColor(colors[1])
                    , DisplayMetricsUtil.dip2px(mContext, 2));
            holder.getBinding().tvIcon.setTextColor(mContext.getResources().getColor(colors[1]));
        }
        holder.getBinding().tvIcon.setText(item.getWaitTypeName());
        // INVISIBLE, unlike GONE, keeps the line's space in the layout.
        holder.getBinding().tvLine.setVisibility(item.isHasShowBottomLine() == true ?
                View.VISIBLE : View.INVISIBLE);
        setStatus(holder, item);
        holder.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) { // WaitType:2公文（传更多参数）
                // The listener captures this bind's item, so a tap acts on the record shown when
                // the row was last bound.
                if (item.getWaitType() == 2) {
                    PublicDocBrief publicDocBrief = new PublicDocBrief();
                    publicDocBrief.setDocumentFkCode(item.getWaitFkCode());
                    // The operate status is always 2 for documents opened from this list. The
                    // other fields come from the record.
                    publicDocBrief.setOperateStatus(2);
                    publicDocBrief.setOperateType(item.getOperateType());
                    publicDocBrief.setDocumentExchangeFkCode(item.getDocumentExchangeFKCode());
                    PubDocDetailHelper.gotoDetailActivity(mContext, publicDocBrief);
                } else {
                    LogUtil.d("todotask", new Gson().toJson(item));
                    Intent intent = new Intent();
                    // For every type except 2, getProcessInfo() must be non-null. RGQJ opens
                    // RGDetailsActivity, RGCS opens DetailsActivity2, and any other process type,
                    // including an empty one, opens DetailsActivity.
                    if (StringUtils.isNotEmpty(item.getProcessInfo().getProcessType()) && TextUtils.equals(item.getProcessInfo().getProcessType(), "RGQJ")) {
                        // setClassName(Context, String) targets a class in the context's own
                        // package. Names given as strings are not checked at compile time, so a
                        // renamed activity fails only when startActivity runs.
                        intent.setClassName(mContext, "com.lorvavo.education.school.cloud.applicationmodule.approval.ui.activity.RGDetailsActivity");
                    } else if (StringUtils.isNotEmpty(item.getProcessInfo().getProcessType()) && TextUtils.equals(item.getProcessInfo().getProcessType(), "RGCS")) {
                        intent.setClassName(mContext, "com.lorvavo.education.school.cloud.applicationmodule.approval.ui.activity.DetailsActivity2");
                    } else {
                        intent.setClassName(mContext, "com.lorvavo.education.school.cloud.applicationmodule.approval.ui.activity.DetailsActivity");
                    }
                    intent.putExtra("processFkCode", item.getWaitFkCode()); //流程编码
                    // Passes the raw process type, which may be empty when DetailsActivity was
                    // chosen.
                    intent.putExtra("typeName", item.getProcessInfo().getProcessType());  //类型 假别 缩写
                    intent.putExtra("taskId", item.getProcessInfo().getProcessTaskID());  //任务ID
                    mContext.startActivity(intent);
                }
            }
        });
    }

    /**
     * A non-empty status shows the status text and hides the time. An empty status hides the
     * status text and shows the time. Statuses
     * other than the three named ones keep the view's current text colour.
     */
    private void setStatus(@NonNull ToDoTaskListHolder.ViewHolder holder, @NonNull ToDoTaskBean.RecordsBean item) {
        String status = item.getWaitStatusName();
        // Statuses are compared by exact string equality, so any other text is still shown, in the
        // current colour.
        if (!StringUtils.isEmpty(status)) {
            LogUtil.d("ToDoTaskListHolder", status);
            holder.getBinding().status.setVisibility(View.VISIBLE);
            holder.getBinding().time.setVisibility(View.GONE);
            // 审批中 takes colors[1], the same colour as badges for wait types other than 2.
            if ("审批中".equals(status)) {
                holder.getBinding().status.setTextColor(mContext.getResources().getColor(colors[1]));
            } else if ("待办".equals(status)) {
                holder.getBinding().status.setTextColor(mContext.getResources().getColor(colors[0]));
            } else if ("处理中".equals(status)) {
                holder.getBinding().status.setTextColor(mContext.getResources().getColor(colors[0]));
            }
            holder.getBinding().status.setText(status);
        } else {
            holder.getBinding().status.setVisibility(View.GONE);
            holder.getBinding().time.setVisibility(View.VISIBLE);
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private HomePageItemHomePageBinding binding;

        public ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            // Throws ClassCastException for any other binding class. onCreateViewHolder always
            // supplies HomePageItemHomePageBinding.
            this.binding = (HomePageItemHomePageBinding) binding;
        }

        public HomePageItemHomePageBinding getBinding() {
            return binding;
        }

        /**
         * Swaps only the field. itemView keeps the root from the constructor.
         */
        public void setBinding(HomePageItemHomePageBinding binding) {
            this.binding = binding;
        }
    }
}
