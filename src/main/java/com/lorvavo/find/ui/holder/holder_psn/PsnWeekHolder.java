/*
 * A publish-form row for choosing a week. The labels arrive from the term row through setWeek, and
 * until then a tap only shows a prompt to choose the term first. Otherwise a tap opens a bottom
 * wheel selector, and confirming writes the label to the tapped view and to selectWeek, which
 * later binds restore. checkDataEnough requires a week when propertyType is 2.
 */
package com.lorvavo.find.ui.holder.holder_psn;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import cn.peldetec.wheelselector.singleselect.ItemConfirmListener;
import cn.peldetec.wheelselector.singleselect.SingleSelector;

import com.lorvavo.find.R;
import com.lorvavo.find.bean.PublishSettingBean;
import com.lorvavo.find.databinding.LayoutItemPublicWeekBinding;
import com.ys.jsst.pmis.commommodule.ui.holder.BaseHolderWithClick;
import com.ys.jsst.pmis.commommodule.util.StringUtils;
import com.ys.jsst.pmis.commommodule.util.ToastUtil;

public class PsnWeekHolder extends BasePsnHolder<PublishSettingBean.DataBean, PsnWeekHolder.ViewHolder, LayoutItemPublicWeekBinding> {

    /**
     * Stays null until setWeek supplies labels for the chosen term.
     */
    private String[] week;
    private String selectWeek = "";
    /**
     * Recorded at each bind so that setSelectWeek can refresh this row.
     */
    private int position;

    public PsnWeekHolder(Activity context) {
        super(context);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_item_public_week;
    }

    @Override
    protected ViewHolder createNewViewHolder(LayoutItemPublicWeekBinding binding) {
        return new ViewHolder(binding);
    }

    @Override
    protected void onViewOperation(@NonNull ViewHolder holder, @NonNull PublishSettingBean.DataBean item) {
        setMustInput(item.getPropertyType() == 2);
        holder.binding.ivWeek.setVisibility(isMustInput() ? View.VISIBLE : View.GONE);
        holder.binding.tvWeek.setText(selectWeek);
        position = getPosition(holder);
        holder.binding.tvWeek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectWeek((TextView) v);
            }
        });
    }

    private void selectWeek(final TextView tv) {
        final Activity activity = (Activity) mContext;
        // A null or empty array both mean no term has been chosen yet.
        if (week == null || week.length == 0) {
            ToastUtil.showShortToast(mContext, "请先选择学年学期");
            return;
        }
        final SingleSelector singleSelector = new SingleSelector(activity, week, "周次", activity.getWindow());
        singleSelector.getTitleV().setBackgroundColor(activity.getResources().getColor(R.color.white));
        singleSelector.setConfirmListener(new ItemConfirmListener() {
            @Override
            public void confirm(int position, String text) {
                // The view is updated directly, with no adapter notify. selectWeek keeps the value
                // for later binds, and week[position] is the same label as text.
                tv.setText(text);
                selectWeek = week[position];
            }
        });

        // 隐藏键盘
        View view = activity.getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        singleSelector.show(Gravity.BOTTOM);
    }

    class ViewHolder extends BaseHolderWithClick.ViewHolder<LayoutItemPublicWeekBinding> {

        public ViewHolder(LayoutItemPublicWeekBinding binding) {
            super(binding);
        }
    }

    public String[] getWeek() {
        return week;
    }

    public void setWeek(String[] week) {
        this.week = week;
    }

    public String getSelectWeek() {
        return selectWeek;
    }

    public void setSelectWeek(String selectWeek) {
        this.selectWeek = selectWeek;
        // Any exception from the refresh is printed and ignored. selectWeek is already stored by
        // then.
        try {
            getAdapter().notifyItemChanged(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean checkDataEnough() {
        // An empty string counts as no selection. PsnTermHolder sets it on every new term, which
        // forces the week to be chosen again.
        if (mustInput && !StringUtils.isNotEmpty(selectWeek)) {
            ToastUtil.showShortToast(mContext, "请选择周次");
            return false;
        }
        return true;
    }
}
