/*
 * Binds the publish-setting row where the user picks the schools a post reaches. Tapping the range
 * opens SchoolRangeSelectActivity and posts a sticky SchoolSelectEvent2 that holds the current
 * selection list. setmSchoolSelectBeanList replaces that list and asks the outer adapter to rebind
 * this row by its saved position. Each bind rebuilds an inner grid from the list, and a delete tap
 * there removes the entry and rebinds the row again. checkDataEnough fails with a toast when the
 * row is required and nothing is selected.
 */
package com.lorvavo.find.ui.holder.holder_psn;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.lorvavo.find.R;
import com.lorvavo.find.bean.PublishSettingBean;
import com.lorvavo.find.bean.SchoolSelectBean;
import com.lorvavo.find.databinding.LayoutItemPublicAreasBinding;
import com.lorvavo.find.eventbus.SchoolSelectEvent2;
import com.lorvavo.find.ui.activity.SchoolRangeSelectActivity;
import com.ys.jsst.pmis.commommodule.ui.holder.BaseHolderWithClick;
import com.ys.jsst.pmis.commommodule.util.ListUtil;
import com.ys.jsst.pmis.commommodule.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;

public class PsnAreasHolder extends BasePsnHolder<PublishSettingBean.DataBean, PsnAreasHolder.ViewHolder, LayoutItemPublicAreasBinding> {

    //选中的学校
    private List<SchoolSelectBean> mSchoolSelectBeanList = new ArrayList<>();
    private Items schoolItems;
    private MultiTypeAdapter schoolAdapter;
    /**
     * Adapter position of this row, saved on each bind. Delete taps and setmSchoolSelectBeanList
     * use it to rebind the row. Because one binder instance holds one value, it tracks the last
     * bound row.
     */
    private int position;

    public PsnAreasHolder(Context context) {
        super(context);
    }

    @Override
    public boolean checkDataEnough() {
        // Only a required row can fail. An optional row passes even with no schools selected.
        if (mustInput && ListUtil.isEmpty(mSchoolSelectBeanList)) {
            ToastUtil.showShortToast(mContext, "请选择发布范围");
            return false;
        }
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_item_public_areas;
    }

    @Override
    protected ViewHolder createNewViewHolder(LayoutItemPublicAreasBinding binding) {
        return new ViewHolder(binding);
    }

    @Override
    protected void onViewOperation(@NonNull ViewHolder holder, @NonNull PublishSettingBean.DataBean item) {

        // Property type 2 marks the row as required. The shared mustInput field is set here, so
        // checkDataEnough uses the value from the latest bind, and it stays false until the first
        // bind.
        setMustInput(item.getPropertyType() == 2);
        position = getPosition(holder);
        holder.binding.ivArea.setVisibility(isMustInput() ? View.VISIBLE : View.GONE);


        holder.binding.selectSchoolRange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Activity aty = (Activity) mContext;
                Intent intent = new Intent(aty, SchoolRangeSelectActivity.class);
                aty.startActivity(intent);
                // The event is sticky, so it stays available to a subscriber in the new activity
                // even if that subscriber registers after the post. It carries the live list
                // object rather than a copy.
                EventBus.getDefault().postSticky(
                        new SchoolSelectEvent2(mSchoolSelectBeanList));
            }
        });

        // The hint text shows only while no school is selected, and the grid below fills the space
        // otherwise.
        if (ListUtil.isEmpty(mSchoolSelectBeanList)) {
            holder.binding.tvSchoolRange.setVisibility(View.VISIBLE);
        } else {
            holder.binding.tvSchoolRange.setVisibility(View.GONE);
        }


        // A fresh Items and adapter are made on every bind, so the grid always mirrors
        // mSchoolSelectBeanList as it stands at bind time.
        schoolItems = new Items();
        schoolItems.addAll(mSchoolSelectBeanList);
        schoolAdapter = new MultiTypeAdapter(schoolItems);
        schoolAdapter.register(SchoolSelectBean.class, new PsnAreasInnerHolder(mContext, new PsnAreasInnerHolder.OnDeleteClickLisenter() {
            @Override
            public void onDele(int position) {
                // The inner index matches mSchoolSelectBeanList because schoolItems was copied
                // from it in the same order. For example, deleting the second cell removes index
                // 1. The outer row is then rebound so the grid is rebuilt.
                mSchoolSelectBeanList.remove(position);
                getAdapter().notifyItemChanged(PsnAreasHolder.this.position);
            }
        }));
        // Three schools per grid row. Nested scrolling is turned off so the outer list does the
        // scrolling.
        holder.binding.schoolRangeRv.setLayoutManager(new GridLayoutManager(mContext, 3));
        holder.binding.schoolRangeRv.setNestedScrollingEnabled(false);
        holder.binding.schoolRangeRv.setAdapter(schoolAdapter);


    }

    //投放范围
    public List<SchoolSelectBean> getmSchoolSelectBeanList() {
        return mSchoolSelectBeanList;
    }

    public void setmSchoolSelectBeanList(List<SchoolSelectBean> mSchoolSelectBeanList) {
        this.mSchoolSelectBeanList = mSchoolSelectBeanList;
        // The list is replaced before the notify. Any exception from the notify is printed and
        // swallowed, so the new list still takes effect on the next bind.
        try {
            getAdapter().notifyItemChanged(position);
        } catch (Exception e) {
           e.printStackTrace();
        }
    }

    class ViewHolder extends BaseHolderWithClick.ViewHolder<LayoutItemPublicAreasBinding> {
        public ViewHolder(LayoutItemPublicAreasBinding binding) {
            super(binding);
        }
    }


}
