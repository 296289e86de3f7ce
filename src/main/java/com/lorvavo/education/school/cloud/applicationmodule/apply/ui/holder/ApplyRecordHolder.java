/*
 * Shows one application record of the signed-in user as a list row and opens the matching screen
 * when the row is tapped. Binding fills the avatar, title and creation time from the user's stored
 * profile and the record, then maps the numeric process status to a label and a colour. A tap
 * first branches on the record's type code. Drafts and withdrawn records open an editing form
 * chosen by handleType, and every other status opens a details screen; two type codes are routed
 * to their own details activities.
 */
package com.lorvavo.education.school.cloud.applicationmodule.apply.ui.holder;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.lorvavo.education.school.cloud.applicationmodule.R;
import com.lorvavo.education.school.cloud.applicationmodule.apply.ui.base.ApplyFragmentActivity;
import com.lorvavo.education.school.cloud.applicationmodule.apply.ui.fragment.BusinessTripFragment;
import com.lorvavo.education.school.cloud.applicationmodule.apply.ui.fragment.DestroyHolidayFragment;
import com.lorvavo.education.school.cloud.applicationmodule.apply.ui.fragment.GoOutFragment;
import com.lorvavo.education.school.cloud.applicationmodule.apply.ui.fragment.LeaveFragment;
import com.lorvavo.education.school.cloud.applicationmodule.apply.ui.fragment.MeetingFragment;
import com.lorvavo.education.school.cloud.applicationmodule.apply.ui.fragment.MeetingRoomFragment;
import com.lorvavo.education.school.cloud.applicationmodule.apply.ui.fragment.PickUpFragment;
import com.lorvavo.education.school.cloud.applicationmodule.apply.ui.fragment.RepairsFragment;
import com.lorvavo.education.school.cloud.applicationmodule.apply.ui.fragment.RongGenLeaveFragment;
import com.lorvavo.education.school.cloud.applicationmodule.apply.ui.fragment.RoomFragment;
import com.lorvavo.education.school.cloud.applicationmodule.apply.ui.fragment.SealFragment;
import com.lorvavo.education.school.cloud.applicationmodule.approval.ui.activity.DetailsActivity;
import com.lorvavo.education.school.cloud.applicationmodule.approval.ui.activity.DetailsActivity2;
import com.lorvavo.education.school.cloud.applicationmodule.approval.ui.activity.RGDetailsActivity;
import com.ys.jsst.pmis.commommodule.base.MyBaseHolder;
import com.ys.jsst.pmis.commommodule.bean.MyProcessListBean;
import com.ys.jsst.pmis.commommodule.constant.HttpConstant;
import com.ys.jsst.pmis.commommodule.databinding.ItemApplyRecordBinding;
import com.ys.jsst.pmis.commommodule.presenter.GlidePresenter;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.util.DateTimeUtils;
import com.ys.jsst.pmis.commommodule.util.StringUtils;
import com.ys.jsst.pmis.commommodule.utils.HeadPortraitUtil;

import java.text.ParseException;

public class ApplyRecordHolder extends MyBaseHolder<MyProcessListBean.DataBean, ItemApplyRecordBinding> {
    /**
     * Used for colour resources, image loading and starting activities.
     */
    private Context mContext;

    public ApplyRecordHolder(Context mContext) {
        super(mContext);
        this.mContext = mContext;
    }

    @Override
    protected int itemResId() {
        return R.layout.item_apply_record;
    }

    @Override
    protected void onBindViewHolder1(@NonNull ViewHolder<ItemApplyRecordBinding> holder, @NonNull MyProcessListBean.DataBean item) {
        // The avatar image is always shown and the title placeholder hidden, since the row always
        // carries the current user's own avatar.
        holder.getBinding().ivHeadImage.setVisibility(View.VISIBLE);
        holder.getBinding().ivHeadTitle.setVisibility(View.GONE);
        // The avatar URL comes from the signed-in user's stored head image, not from the record,
        // with the default self portrait as the placeholder.
        GlidePresenter.loadRectImage(
                mContext,
                HttpConstant.getFilePath(SharedPreferenceUtils.getHeadImage()),
                HeadPortraitUtil.getSelfDefaultHeadPortait(),
                holder.getBinding().ivHeadImage);
        // The title joins the stored nickname, the character 的 and the record's app name, e.g.
        // nickname "Nick" and app name "Leave" give "Nick的Leave".
        holder.getBinding().tvName.setText(SharedPreferenceUtils.getNickName() + "的" + item.getAppName());
        try {
            // Formats the creation timestamp as year-month-day hour:minute; if parsing fails the
            // exception is only printed and the time view keeps its previous text.
            holder.getBinding().tvTime.setText(DateTimeUtils.longToString(item.getCreateTime(), "yyyy-MM-dd HH:mm"));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Starts empty so that a status code not listed below shows a blank label.
        String statusName = "";
        // Codes map as 0 rejected, 1 draft, 2 approved, 3 in review and 6 withdrawn, each with its
        // own colour resource.
        switch (item.getProStatus()) {
            case 2://审核通过
                statusName = "审核通过";
                holder.getBinding().tvType.setTextColor(mContext.getResources().getColor(R.color.approval_pass));
                break;
            case 1://起草
                statusName = "草稿";
                holder.getBinding().tvType.setTextColor(mContext.getResources().getColor(R.color.approval_draft));
                break;
            case 3://正在审核
                statusName = "审批中";
                holder.getBinding().tvType.setTextColor(mContext.getResources().getColor(R.color.approval_ing));
                break;
            case 0://审核退回
                statusName = "审核拒绝";
                holder.getBinding().tvType.setTextColor(mContext.getResources().getColor(R.color.approval_reject));
                break;
            case 6://打回状态
                statusName = "已撤回";
                holder.getBinding().tvType.setTextColor(mContext.getResources().getColor(R.color.approval_back));
                break;
        }
        holder.getBinding().tvType.setText(statusName);


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TextUtils.equals accepts a null type code, which then falls through to
                // itemClick.
                if (TextUtils.equals(item.getXj(), "RGQJ")) {//融工请假
                    rgClick(item);
                } else if (TextUtils.equals(item.getXj(), "RGCS")) {//场所申请
                    rgCsClick(item);
                } else {
                    itemClick(item);
                }
            }
        });
    }

    /**
     * 场所申请item点击
     *
     * @param item
     */
    private void rgCsClick(MyProcessListBean.DataBean item) {
        // Status 1 (draft) and 6 (withdrawn) reopen the editable form; all other statuses open the
        // details screen.
        if (item.getProStatus() == 1 || item.getProStatus() == 6) {
            handleType(mContext, item.getFkCode(), item.getXj());//跳转不同类型的编辑页面
        } else {
            // Venue requests use DetailsActivity2 with an empty fourth argument and a trailing
            // true.
            DetailsActivity2.startActivity(mContext, item.getFkCode(), item.getXj(), "", true);
        }
    }

    /**
     * 请假申请item点击
     *
     * @param item
     */
    private void rgClick(MyProcessListBean.DataBean item) {
        if (item.getProStatus() == 1 || item.getProStatus() == 6) {
            handleType(mContext, item.getFkCode(), item.getXj());//跳转不同类型的编辑页面
        } else {
            // Leave records of this type open RGDetailsActivity instead, with the same arguments
            // as DetailsActivity2 in rgCsClick.
            RGDetailsActivity.startActivity(mContext, item.getFkCode(), item.getXj(), "", true);
        }
    }

    /**
     * item点击事件
     *
     * @param item
     */
    private void itemClick(MyProcessListBean.DataBean item) {
        //草稿或已撤回的跳转到编辑页面，其余跳转到详情
        if (item.getProStatus() == 1 || item.getProStatus() == 6) {
            // Same edit rule as rgClick and rgCsClick; handleType launches nothing for type codes
            // it does not list.
            handleType(mContext, item.getFkCode(), item.getXj());//跳转不同类型的编辑页面
        } else {
            // Any other type code opens the general DetailsActivity, which takes no trailing flag.
            DetailsActivity.startActivity(mContext, item.getFkCode(), item.getXj(), "");
        }
    }

    /**
     * 跳转不同类型的编辑页面
     *
     * @param mContext
     * @param processFkCode
     * @param flag
     */
    public void handleType(Context mContext, String processFkCode, String flag) {
        // An empty type code launches nothing; the context parameter shadows the field of the same
        // name and is the one used below.
        if (!StringUtils.isEmpty(flag)) {
            // The form fragment receives the record key under processFkCode and the type code
            // under typeName.
            Bundle mBundle = new Bundle();
            mBundle.putString("processFkCode", processFkCode);
            mBundle.putString("typeName", flag);
            // Matching is exact and case-sensitive, so "HY" and "HYS" pick different fragments. A
            // code that matches no branch builds the bundle but starts nothing. QJ and RGQJ share
            // the leave title string but open LeaveFragment and RongGenLeaveFragment respectively.
            if (flag.equals("QJ")) {//请假
                ApplyFragmentActivity.startActivity(mContext, R.string.apply_fragment_title_leave, ApplyFragmentActivity.class, LeaveFragment.class, mBundle);
            } else if (flag.equals("XJ")) {//销假
                ApplyFragmentActivity.startActivity(mContext, R.string.apply_fragment_title_destroy_holiday, ApplyFragmentActivity.class, DestroyHolidayFragment.class, mBundle);
            } else if (flag.equals("CC")) {
                //出差
                ApplyFragmentActivity.startActivity(mContext, R.string.apply_fragment_title_business_trip, ApplyFragmentActivity.class, BusinessTripFragment.class, mBundle);
            } else if (flag.equals("WC")) {
                //外出
                ApplyFragmentActivity.startActivity(mContext, R.string.apply_fragment_title_go_out, ApplyFragmentActivity.class, GoOutFragment.class, mBundle);
            } else if (flag.equals("HYS")) {
                //会议室
                ApplyFragmentActivity.startActivity(mContext, R.string.apply_fragment_title_meeting_room, ApplyFragmentActivity.class, MeetingRoomFragment.class, mBundle);
            } else if (flag.equals("HY")) {
                //会议
                ApplyFragmentActivity.startActivity(mContext, R.string.apply_fragment_title_meeting, ApplyFragmentActivity.class, MeetingFragment.class, mBundle);
            } else if (flag.equals("YC")) {
                //用车
                ApplyFragmentActivity.startActivity(mContext, R.string.apply_fragment_title_pick_up, ApplyFragmentActivity.class, PickUpFragment.class, mBundle);
            } else if (flag.equals("BX")) {
                //报修
                ApplyFragmentActivity.startActivity(mContext, R.string.apply_fragment_title_repairs, ApplyFragmentActivity.class, RepairsFragment.class, mBundle);
            } else if (flag.equals("YZ")) {
                //用章
                ApplyFragmentActivity.startActivity(mContext, R.string.apply_fragment_title_seal, ApplyFragmentActivity.class, SealFragment.class, mBundle);
            } else if (flag.equals("RGQJ")) {
                //融工请假
                ApplyFragmentActivity.startActivity(mContext, R.string.apply_fragment_title_leave, ApplyFragmentActivity.class, RongGenLeaveFragment.class, mBundle);
            } else if (flag.equals("RGCS")) {
                //场所申请
                ApplyFragmentActivity.startActivity(mContext, R.string.apply_fragment_title_room, ApplyFragmentActivity.class, RoomFragment.class, mBundle);
            }
        }
    }
}
