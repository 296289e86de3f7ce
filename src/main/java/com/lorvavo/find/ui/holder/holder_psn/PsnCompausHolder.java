/*
 * Binds the row for choosing one campus. The constructor requests the school's campuses through
 * FindPresenter, using the school code kept in shared preferences. On success it fills mBeanList
 * and a parallel array of campus names. Tapping the range opens a bottom wheel selector over those
 * names. Confirming a choice stores the name and fkCode and rebinds the row, which then shows the
 * chosen name. checkDataEnough needs a non-empty fkCode when the row is required.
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
import com.lorvavo.find.bean.PublishSettingBean;
import com.lorvavo.find.bean.SchoolSquareBean;
import com.lorvavo.find.databinding.LayoutItemPublicCompausBinding;
import com.lorvavo.find.presenter.FindPresenter;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.ui.holder.BaseHolderWithClick;
import com.ys.jsst.pmis.commommodule.util.ListUtil;
import com.ys.jsst.pmis.commommodule.util.StringUtils;
import com.ys.jsst.pmis.commommodule.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class PsnCompausHolder extends BasePsnHolder<PublishSettingBean.DataBean, PsnCompausHolder.ViewHolder, LayoutItemPublicCompausBinding> {

    private List<SchoolSquareBean.DataBean> mBeanList = new ArrayList<>();
    private String selectCompausFkCode = "";//选中的校区id
    private String selectCompausName = "";//选中的校区的名字
    /**
     * Campus names in the same order as mBeanList, so an index picked in the selector also indexes
     * the matching bean.
     */
    private String[] school;
    /**
     * Adapter position saved at bind time, used to rebind this row after a choice is confirmed.
     */
    private int position;

    public PsnCompausHolder(Activity context) {
        super(context);
        // The request starts as soon as the holder is built. Until it succeeds, mBeanList stays
        // empty and taps on the range do nothing.
        getSchoolCompaus();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_item_public_compaus;
    }

    @Override
    protected ViewHolder createNewViewHolder(LayoutItemPublicCompausBinding binding) {
        return new ViewHolder(binding);
    }

    @Override
    protected void onViewOperation(@NonNull ViewHolder holder, @NonNull PublishSettingBean.DataBean item) {

        setMustInput(item.getPropertyType() == 2);
        holder.binding.ivSchool.setVisibility(isMustInput() ? View.VISIBLE : View.GONE);


        holder.binding.tvRange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This guard also keeps the selector from opening while the school array is still
                // null.
                if(!ListUtil.isEmpty(mBeanList)){
                    selectCompaus();
                }
            }
        });


        // Shows the confirmed campus name. It stays empty until a campus is chosen.
        holder.binding.tvRange.setText(selectCompausName);
        position = getPosition(holder);
    }

    private void selectCompaus() {
        Activity activity = (Activity) mContext;
        SingleSelector singleSelector = new SingleSelector(activity,
                school,
                "校区", activity.getWindow());
        singleSelector.getTitleV().setBackgroundColor(activity.getResources().getColor(R.color.white));
        singleSelector.setConfirmListener(new ItemConfirmListener() {
            @Override
            public void confirm(int position, String text) {
                selectCompausName = text;
                // The selector index is used directly on mBeanList. This works because school was
                // built from the same response in the same order. For example, picking the second
                // name gives position 1, so the code comes from mBeanList.get(1).
                selectCompausFkCode = mBeanList.get(position).getFkCode();
                // The qualified name is needed because the callback's position parameter hides the
                // holder's saved row position.
                getAdapter().notifyItemChanged(PsnCompausHolder.this.position);
            }
        });

        // Hides any open soft keyboard first so it cannot cover the bottom selector. This step is
        // skipped when the window has no decor view yet.
        View view = activity.getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        singleSelector.show(Gravity.BOTTOM);

    }

    /**
     * 获取校区名称
     */
    private void getSchoolCompaus() {
        FindPresenter.getSchoolSquare(SharedPreferenceUtils.getShoolFkCode(), new OnRequestListener<SchoolSquareBean>() {
            @Override
            public void onShowLoading() {

            }

            @Override
            public void onHideLoading() {

            }

            @Override
            public void onSuccessAndUpdateUI(int code, SchoolSquareBean bean) {
                // Only a message of "success" with non-null data fills the list. Other replies,
                // errors and no-network cases leave the row without campuses.
                if ("success".equals(bean.getMsg())) {
                    if (bean.getData() != null) {
                        mBeanList.addAll(bean.getData());
                        // The name array is sized to this response's data, one name for each
                        // campus bean.
                        school = new String[bean.getData().size()];
                        for (int i = 0; i < bean.getData().size(); i++) {
                            school[i] = bean.getData().get(i).getCampusName();
                        }
                    }
                }
            }

            @Override
            public void onError(String message) {

            }

            @Override
            public void onNoNetwork() {

            }
        });

    }

    public String getSelectCompausFkCode() {
        return selectCompausFkCode;
    }

    public void setSelectCompausFkCode(String selectCompausFkCode) {
        this.selectCompausFkCode = selectCompausFkCode;
    }

    public String getSelectCompausName() {
        return selectCompausName;
    }

    public void setSelectCompausName(String selectCompausName) {
        this.selectCompausName = selectCompausName;
    }

    @Override
    public boolean checkDataEnough() {
        // A required row fails with a toast when no campus code has been chosen. An optional row
        // always passes.
        if (mustInput) {
            //必填
            if (StringUtils.isNotEmpty(selectCompausFkCode)) {
                //有数据
            } else {
                ToastUtil.showShortToast(mContext, "请选择校区");
                return false;
            }
        }
        return true;
    }

    class ViewHolder extends BaseHolderWithClick.ViewHolder<LayoutItemPublicCompausBinding> {
        public ViewHolder(LayoutItemPublicCompausBinding binding) {
            super(binding);
        }
    }


}
