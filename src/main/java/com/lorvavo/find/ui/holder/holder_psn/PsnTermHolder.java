/*
 * A publish-form row for choosing a school year and term. The constructor requests year, term and
 * week data for the stored school code and flattens every year's terms into mYearTermWeekList,
 * with a matching label array term. Tapping the row opens a bottom wheel selector over those
 * labels. Confirming stores the chosen term and school-year codes, builds week labels for the
 * linked PsnWeekHolder, clears that holder's week and rebinds this row. checkDataEnough blocks
 * submission when the row is required and either code is empty.
 */
package com.lorvavo.find.ui.holder.holder_psn;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import cn.peldetec.wheelselector.singleselect.ItemConfirmListener;
import cn.peldetec.wheelselector.singleselect.SingleSelector;

import com.lorvavo.find.R;
import com.lorvavo.find.bean.MyTermInfoBean;
import com.lorvavo.find.bean.PublishSettingBean;
import com.lorvavo.find.bean.YearTermWeekBean;
import com.lorvavo.find.databinding.LayoutItemPublicTermBinding;
import com.lorvavo.find.presenter.FindPresenter;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.ui.holder.BaseHolderWithClick;
import com.ys.jsst.pmis.commommodule.util.ListUtil;
import com.ys.jsst.pmis.commommodule.util.StringUtils;
import com.ys.jsst.pmis.commommodule.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择学年学期
 */
public class PsnTermHolder extends
        BasePsnHolder<PublishSettingBean.DataBean, PsnTermHolder.ViewHolder, LayoutItemPublicTermBinding> {
    /**
     * One entry per term across all years. Index i matches term[i], so a selector position maps
     * straight back to its entry.
     */
    private List<MyTermInfoBean> mYearTermWeekList = new ArrayList<>();

    /**
     * These stay empty until a term is confirmed or a setter fills them. They supply the shown
     * text and the codes that checkDataEnough tests.
     */
    private String termFkCode = "", schoolYearFkCode = "", termSchoolYearName = "";
    private String[] term;
    /**
     * The week row that receives this row's week labels and has its selection cleared on each new
     * term.
     */
    private PsnWeekHolder psnWeekHolder;
    /**
     * The adapter position captured at each bind, used to refresh this row after a confirmation.
     */
    private int position;

    public PsnTermHolder(Activity context, PsnWeekHolder psnWeekHolder) {
        super(context);
        // The request is fired before psnWeekHolder is assigned. Its success callback fills only
        // mYearTermWeekList and term, so this order does not affect it.
        getSelectData();
        this.psnWeekHolder = psnWeekHolder;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_item_public_term;
    }

    @Override
    protected ViewHolder createNewViewHolder(LayoutItemPublicTermBinding binding) {
        return new ViewHolder(binding);
    }

    @Override
    protected void onViewOperation(@NonNull ViewHolder holder, @NonNull PublishSettingBean.DataBean item) {
        // A propertyType of 2 marks the row as required. That flag drives the marker icon and
        // checkDataEnough.
        setMustInput(item.getPropertyType() == 2);
        holder.binding.ivTerm.setVisibility(isMustInput() ? View.VISIBLE : View.GONE);
        holder.binding.tvSchool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks do nothing until the request has produced at least one term.
                if (!ListUtil.isEmpty(mYearTermWeekList))
                    selectTerm();
            }
        });
        // The text is restored from the held field on every bind, so notifyItemChanged shows a new
        // choice.
        holder.binding.tvSchool.setText(termSchoolYearName);
        position = getPosition(holder);
    }


    private void selectTerm() {
        Activity activity = (Activity) mContext;
        SingleSelector singleSelector = new SingleSelector(activity, term, "学年学期", activity.getWindow());
        singleSelector.getTitleV().setBackgroundColor(activity.getResources().getColor(R.color.white));
        singleSelector.setConfirmListener(new ItemConfirmListener() {
            @Override
            public void confirm(int position, String text) {
                termSchoolYearName = text;
                int weekCount = mYearTermWeekList.get(position).getAllWeekCount();
                int currentWeek = mYearTermWeekList.get(position).getCurrentWeek();
                termFkCode = mYearTermWeekList.get(position).getTermFkCode();
                schoolYearFkCode = mYearTermWeekList.get(position).getSchoolYearFkCode();
                // One label per week, with the current week marked, and 0 means no current week.
                // For example, weekCount 3 and currentWeek 2 give 第1周, 第2周(本周), 第3周.
                String[] week = new String[weekCount];
                for (int j = 0; j < weekCount; j++) {
                    if (currentWeek != 0 && currentWeek == j + 1)
                        week[j] = "第" + (j + 1) + "周(本周)";
                    else
                        week[j] = "第" + (j + 1) + "周";
                }
                psnWeekHolder.setWeek(week);
                // The earlier week belonged to the previous term, so it is cleared. setSelectWeek
                // also refreshes the week row.
                psnWeekHolder.setSelectWeek("");
                // The field is qualified because the confirm parameter position hides it.
                getAdapter().notifyItemChanged(PsnTermHolder.this.position);
            }
        });

        // 隐藏键盘
        View view = activity.getWindow().peekDecorView();
        // Closes any open soft keyboard before the selector is shown at the bottom.
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        singleSelector.show(Gravity.BOTTOM);
    }

    private void getSelectData() {
        FindPresenter.getYearTermWeek(SharedPreferenceUtils.getShoolFkCode(), new OnRequestListener<YearTermWeekBean>() {
            @Override
            public void onShowLoading() {

            }

            @Override
            public void onHideLoading() {

            }

            @Override
            public void onSuccessAndUpdateUI(int code, YearTermWeekBean bean) {
                // Only a success message with non-null data fills the list. Every other outcome,
                // including the empty network callbacks, leaves it empty, so clicks stay inert.
                if ("success".equals(bean.getMsg()) && bean.getData() != null) {
                    for (int i = 0; i < bean.getData().size(); i++) {
                        // Terms are appended year by year in response order; two years with two
                        // terms each give four entries. The school-year code and school name come
                        // from the year level.
                        for (int j = 0; j < bean.getData().get(i).getTermInforDtos().size(); j++) {
                            MyTermInfoBean myTermInfoBean = new MyTermInfoBean();
                            myTermInfoBean.setTermFkCode(bean.getData().get(i).getTermInforDtos().get(j).getTermFkCode());
                            myTermInfoBean.setTermName(bean.getData().get(i).getTermInforDtos().get(j).getTermName());
                            myTermInfoBean.setIsCurrentTerm(bean.getData().get(i).getTermInforDtos().get(j).getIsCurrentTerm());
                            myTermInfoBean.setAllWeekCount(bean.getData().get(i).getTermInforDtos().get(j).getAllWeekCount());
                            myTermInfoBean.setCurrentWeek(bean.getData().get(i).getTermInforDtos().get(j).getCurrentWeek());
                            myTermInfoBean.setSchoolYearFkCode(bean.getData().get(i).getSchoolYearFkCode());
                            myTermInfoBean.setSchoolName(bean.getData().get(i).getSchoolName());
                            mYearTermWeekList.add(myTermInfoBean);
                        }
                    }
                    //这里将所有学年学期放到dialog的字符串数组中
                    term = new String[mYearTermWeekList.size()];
                    for (int i = 0; i < mYearTermWeekList.size(); i++) {
                        // Each label is the school name, then 学年, then the term name, in list
                        // order.
                        term[i] = mYearTermWeekList.get(i).getSchoolName() + "学年"
                                + mYearTermWeekList.get(i).getTermName();
                    }
                }
            }

            @Override
            public void onNoNetwork() {

            }

            @Override
            public void onError(String message) {

            }
        });
    }

    public String getTermFkCode() {
        return termFkCode;
    }

    public String getSchoolYearFkCode() {
        return schoolYearFkCode;
    }

    public void setTermFkCode(String termFkCode) {
        this.termFkCode = termFkCode;
    }

    public void setSchoolYearFkCode(String schoolYearFkCode) {
        this.schoolYearFkCode = schoolYearFkCode;
    }

    public String getTermSchoolYearName() {
        return termSchoolYearName;
    }

    public void setTermSchoolYearName(String termSchoolYearName) {
        this.termSchoolYearName = termSchoolYearName;
    }

    @Override
    public boolean checkDataEnough() {
        // The check fails when either code is empty, and only when the row is required.
        if (mustInput && (!StringUtils.isNotEmpty(termFkCode) || !StringUtils.isNotEmpty(schoolYearFkCode))) {
            ToastUtil.showShortToast(mContext, "请选择学年学期");
            return false;
        }
        return true;
    }

    class ViewHolder extends BaseHolderWithClick.ViewHolder<LayoutItemPublicTermBinding> {

        public ViewHolder(LayoutItemPublicTermBinding binding) {
            super(binding);
        }
    }

}
