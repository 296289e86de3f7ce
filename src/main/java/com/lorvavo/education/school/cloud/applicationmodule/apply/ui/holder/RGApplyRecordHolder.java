/*
 * Binds one row of the apply-record list and decides where a tap on that row leads. The binding
 * step takes the avatar and nickname from SharedPreferenceUtils, not from the item. It takes the
 * app name, creation time and process status from the RecordsEntity, and the status sets both the
 * label and its color. A tap on a draft or withdrawn record goes to handleType, which reopens the
 * matching application form in ApplyFragmentActivity. Any other status opens RGDetailsActivity for
 * that process.
 */
package com.lorvavo.education.school.cloud.applicationmodule.apply.ui.holder;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.lorvavo.education.school.cloud.applicationmodule.R;
import com.lorvavo.education.school.cloud.applicationmodule.apply.ui.base.ApplyFragmentActivity;
import com.lorvavo.education.school.cloud.applicationmodule.apply.ui.fragment.BusinessTripFragment;
import com.lorvavo.education.school.cloud.applicationmodule.apply.ui.fragment.DestroyHolidayFragment;
import com.lorvavo.education.school.cloud.applicationmodule.apply.ui.fragment.GoOutFragment;
import com.lorvavo.education.school.cloud.applicationmodule.apply.ui.fragment.MeetingFragment;
import com.lorvavo.education.school.cloud.applicationmodule.apply.ui.fragment.MeetingRoomFragment;
import com.lorvavo.education.school.cloud.applicationmodule.apply.ui.fragment.PickUpFragment;
import com.lorvavo.education.school.cloud.applicationmodule.apply.ui.fragment.RepairsFragment;
import com.lorvavo.education.school.cloud.applicationmodule.apply.ui.fragment.RongGenLeaveFragment;
import com.lorvavo.education.school.cloud.applicationmodule.apply.ui.fragment.SealFragment;
import com.lorvavo.education.school.cloud.applicationmodule.approval.ui.activity.RGDetailsActivity;
import com.ys.jsst.pmis.commommodule.base.MyBaseHolder;
import com.ys.jsst.pmis.commommodule.bean.RGMyProcessListBean;
import com.ys.jsst.pmis.commommodule.constant.HttpConstant;
import com.ys.jsst.pmis.commommodule.databinding.ItemApplyRecordBinding;
import com.ys.jsst.pmis.commommodule.presenter.GlidePresenter;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.util.DateTimeUtils;
import com.ys.jsst.pmis.commommodule.util.StringUtils;
import com.ys.jsst.pmis.commommodule.utils.HeadPortraitUtil;

import java.text.ParseException;

/**
 * 申请记录 列表 ViewHolder
 *
 */
public class RGApplyRecordHolder extends MyBaseHolder<RGMyProcessListBean.DataEntity.RecordsEntity, ItemApplyRecordBinding> {

    /**
     * Kept from the constructor because the click listener, the color lookups and the image loader
     * need a Context after construction.
     */
    private Context mContext;

    public RGApplyRecordHolder(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected int itemResId() {
        return R.layout.item_apply_record;
    }

    /**
     * Runs for each bound row. Views are recycled, so every value set here replaces what an
     * earlier item left, except where a branch below sets nothing.
     */
    @Override
    protected void onBindViewHolder1(@NonNull ViewHolder<ItemApplyRecordBinding> holder, @NonNull final RGMyProcessListBean.DataEntity.RecordsEntity item) {

        // Shows the image avatar and hides the title avatar, so the row always uses the picture
        // rather than a text placeholder.
        holder.getBinding().ivHeadImage.setVisibility(View.VISIBLE);
        holder.getBinding().ivHeadTitle.setVisibility(View.GONE);

        // The head image comes from the signed-in user's stored path, so every row shows the same
        // avatar. The default portrait is used as the placeholder.
        GlidePresenter.loadRectImage(mContext, HttpConstant.getFilePath(SharedPreferenceUtils.getHeadImage()), HeadPortraitUtil.getSelfDefaultHeadPortait(), holder.getBinding().ivHeadImage);
        //xx的xx 名称组合
        holder.getBinding().tvName.setText(SharedPreferenceUtils.getNickName() + "的" + item.getAppName());//申请的名字

        // If longToString throws a ParseException, only the stack trace is printed and tvTime
        // keeps whatever text it already had.
        try {
            holder.getBinding().tvTime.setText(DateTimeUtils.longToString(item.getCreateTime(), "yyyy-MM-dd HH:mm"));//申请的时间
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Only codes 0, 1, 2, 3 and 6 are matched. Any other code leaves the label empty and the
        // text color as it was. For example, proStatus 2 gives "审核通过" in approval_pass.
        String status = "";
        switch (item.getProStatus()) {//(0=审核拒绝,1=草稿,2=审核通过,3=审批中,6=已撤回)",
            case 0:
                status = "审核拒绝";
                holder.getBinding().tvType.setTextColor(mContext.getResources().getColor(R.color.approval_reject));
                break;
            case 1:
                status = "草稿";
                holder.getBinding().tvType.setTextColor(mContext.getResources().getColor(R.color.approval_draft));
                break;
            case 2:
                status = "审核通过";
                holder.getBinding().tvType.setTextColor(mContext.getResources().getColor(R.color.approval_pass));
                break;
            case 3:
                status = "审批中";
                holder.getBinding().tvType.setTextColor(mContext.getResources().getColor(R.color.approval_ing));
                break;
            case 6:
                status = "已撤回";
                holder.getBinding().tvType.setTextColor(mContext.getResources().getColor(R.color.approval_back));
                break;
        }

        holder.getBinding().tvType.setText(status);

        // The listener captures the final item, so a tap acts on the record bound at that moment.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Status 1 (draft) or 6 (withdrawn) reopens the editable form. The return stops
                // the details screen from opening as well.
                if(item.getProStatus()==1 || item.getProStatus()==6){//草稿   已撤回 走这边
                    handleType(mContext,item.getProcessFkCode(),item.getProcessType());
                    return;
                }
                // Every other status, including unlisted codes, opens the details screen with the
                // record's code and type, an empty string and true.
                RGDetailsActivity.startActivity(mContext,item.getProcessFkCode(), item.getProcessType(),"", true);
            }
        });

    }

    /**
     * Maps a process type code to a form fragment and opens it inside ApplyFragmentActivity. An
     * empty flag, or a code that matches no branch, opens nothing.
     */
    public void handleType(Context mContext,String processFkCode,String flag){

        if (!StringUtils.isEmpty(flag)) {

            // The bundle is built once before matching, so every branch passes the same two
            // arguments: the record code as "processFkCode" and the type code as "typeName".
            Bundle mBundle = new Bundle();
            mBundle.putString("processFkCode", processFkCode);
            mBundle.putString("typeName", flag);

            // The matches are exact and case-sensitive. "QJ" and "RGQJ" both open
            // RongGenLeaveFragment under the leave title, and "HYS" and "HY" lead to different
            // fragments.
            if (flag.equals("QJ")) {
                /**
                 * 请假
                 */
                ApplyFragmentActivity.startActivity(mContext, R.string.apply_fragment_title_leave, ApplyFragmentActivity.class, RongGenLeaveFragment.class, mBundle);

            } else if (flag.equals("XJ")) {
                /**
                 * 销假
                 */
                ApplyFragmentActivity.startActivity(mContext, R.string.apply_fragment_title_destroy_holiday, ApplyFragmentActivity.class, DestroyHolidayFragment.class, mBundle);

            } else if (flag.equals("CC")) {
                /**
                 * 出差
                 */
                ApplyFragmentActivity.startActivity(mContext, R.string.apply_fragment_title_business_trip, ApplyFragmentActivity.class, BusinessTripFragment.class, mBundle);

            } else if (flag.equals("WC")) {
                /**
                 * 外出
                 */
                ApplyFragmentActivity.startActivity(mContext, R.string.apply_fragment_title_go_out, ApplyFragmentActivity.class, GoOutFragment.class, mBundle);

            } else if (flag.equals("HYS")) {
                /**
                 * 会议室申请
                 */
                ApplyFragmentActivity.startActivity(mContext, R.string.apply_fragment_title_meeting_room, ApplyFragmentActivity.class, MeetingRoomFragment.class, mBundle);

            } else if (flag.equals("HY")) {

                /**
                 * 会议
                 */
                ApplyFragmentActivity.startActivity(mContext, R.string.apply_fragment_title_meeting, ApplyFragmentActivity.class, MeetingFragment.class, mBundle);

            } else if (flag.equals("YC")) {


                /**
                 * 用车
                 */
                ApplyFragmentActivity.startActivity(mContext, R.string.apply_fragment_title_pick_up, ApplyFragmentActivity.class, PickUpFragment.class, mBundle);

            } else if (flag.equals("BX")) {

                /**
                 * 报修
                 */
                ApplyFragmentActivity.startActivity(mContext, R.string.apply_fragment_title_repairs, ApplyFragmentActivity.class, RepairsFragment.class, mBundle);

            } else if (flag.equals("YZ")) {
                /**
                 * 用章
                 */
                ApplyFragmentActivity.startActivity(mContext, R.string.apply_fragment_title_seal, ApplyFragmentActivity.class, SealFragment.class, mBundle);

            }else if( flag.equals("RGQJ")){

                /**
                 * RG 请假
                 */
                ApplyFragmentActivity.startActivity(mContext, R.string.apply_fragment_title_leave, ApplyFragmentActivity.class, RongGenLeaveFragment.class, mBundle);

            }

        }
    }

}
