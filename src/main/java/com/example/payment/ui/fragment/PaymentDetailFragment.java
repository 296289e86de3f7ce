/*
 * Shows one month's wage breakdown as a vertical list of label/value rows and reports two summary
 * amounts to a listener. initView builds the adapter, sends the request for the month set through
 * setMonth, and recenters the no-network and no-data images inside the list view. The request
 * answers through the OnRequestListener methods below. A success rebuilds the shared items list
 * from the first returned record. Success, no network and error each call callGot, so the listener
 * hears once per response.
 */
package com.example.payment.ui.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.example.payment.bean.KeyValueBean;
import com.example.payment.bean.WageDetail;
import com.example.payment.imp.WageFragmentGotDataImp;
import com.example.payment.presenter.WagesPresenter;
import com.example.payment.ui.activity.R;
import com.example.payment.ui.activity.databinding.FragmentPaymentDetailBinding;
import com.example.payment.ui.holder.PaymentDetailHolder;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.base.BaseBean;
import com.ys.jsst.pmis.commommodule.base.BaseFragment;
import com.ys.jsst.pmis.commommodule.base.BaseListViewWithClickReload;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;
import com.ys.jsst.pmis.commommodule.util.ListUtil;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class PaymentDetailFragment extends BaseFragment<FragmentPaymentDetailBinding> implements OnRequestListener<BaseBean<List<WageDetail>>> {

    /**
     * Backing list owned by the adapter created in initView; onSuccessAndUpdateUI clears and
     * refills it in place, so the adapter keeps the same reference.
     */
    private Items       items;
    /**
     * Must be set through setMonth before initView runs, because initView and the reload button
     * both send it as the request parameter.
     */
    private String      month;
    private MultiTypeAdapter multiTypeAdapter;
    private WageFragmentGotDataImp wageFragmentGotDataImp;
    /**
     * Summary amounts handed to the listener by callGot; they stay null until a response with at
     * least one record arrives and are not reset by later empty or failed responses.
     */
    private String payWages;
    private String takeHomePay;

    @Override
    protected void onInitAttribute(BaseAttribute attribute) {
        attribute.mLayoutId = R.layout.fragment_payment_detail;
    }

    @Override
    public void initView() {
        items = new Items();
        multiTypeAdapter = new MultiTypeAdapter(items);
        multiTypeAdapter.register(KeyValueBean.class, new PaymentDetailHolder(getContext()));
        mViewBinding.blv.initRecyclerView(new LinearLayoutManager(getContext()), multiTypeAdapter,1);
        // The request goes out as soon as the views exist; its result arrives in
        // onSuccessAndUpdateUI, onNoNetwork or onError.
        WagesPresenter.getWageByMonth(month, this);

        // The casts assume the no-network image sits in a LinearLayout and the no-data image in a
        // RelativeLayout; another parent type in the list view's layout would throw
        // ClassCastException here.
        LinearLayout.LayoutParams layoutParams= (LinearLayout.LayoutParams) mViewBinding.blv.findViewById(R.id.iv_no_network).getLayoutParams();
        layoutParams.setMargins(0,0,0,0);
        layoutParams.gravity= Gravity.CENTER;
        mViewBinding.blv.findViewById(R.id.iv_no_network).setLayoutParams(layoutParams);
        ((LinearLayout)mViewBinding.blv.findViewById(R.id.llyt_no_network)).setGravity(Gravity.CENTER);

        RelativeLayout.LayoutParams layoutParams2= (RelativeLayout.LayoutParams) mViewBinding.blv.findViewById(R.id.iv_no_data).getLayoutParams();
        layoutParams2.setMargins(0,0,0,0);
        // For CENTER_IN_PARENT any nonzero subject counts as true, so passing the view's own id
        // simply switches the rule on.
        layoutParams2.addRule(RelativeLayout.CENTER_IN_PARENT, R.id.iv_no_data);
        mViewBinding.blv.findViewById(R.id.iv_no_data).setLayoutParams(layoutParams2);

        mViewBinding.blv.setOnReloadClickListener(new BaseListViewWithClickReload.OnReloadClickListener() {
            @Override
            public void reload(View v) {
                // Reload repeats the request with the current month, so a setMonth call before the
                // tap changes which month is fetched.
                WagesPresenter.getWageByMonth(month, PaymentDetailFragment.this);
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }
    public void setWageFragmentGotDataImp(WageFragmentGotDataImp wageFragmentGotDataImp) {
        this.wageFragmentGotDataImp = wageFragmentGotDataImp;
    }
    /**
     * Forwards whatever amounts are stored at the time; after a failure these are from the last
     * non-empty success, or null if there was none.
     */
    private void callGot(){
        if(wageFragmentGotDataImp!=null){
            wageFragmentGotDataImp.gotData(payWages,takeHomePay);
        }
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    @Override
    public void onShowLoading() {
    }

    @Override
    public void onHideLoading() {

    }

    @Override
    public void onSuccessAndUpdateUI(int loadType, BaseBean<List<WageDetail>> data) {
        // Clearing before the branch means an empty result also removes rows left from an earlier
        // response.
        items.clear();
        if(!ListUtil.isEmpty(data.getData())){
            // Only the first record is shown and further records are ignored. The reported
            // payWages comes from getSalary, while the row at 114 uses getPayWages.
            WageDetail wageDetail = data.getData().get(0);
            payWages=wageDetail.getSalary();
            takeHomePay=wageDetail.getTakeHomePay();
            // Eighteen rows are added in a fixed order that sets their display order; each pairs a
            // label with the raw string from the record.
            items.add(new KeyValueBean("特薪档次：",wageDetail.getSalaryLevel()));
            items.add(new KeyValueBean("岗位工资：",wageDetail.getPostWage()));
            items.add(new KeyValueBean("薪级工资：",wageDetail.getPayWages()));
            items.add(new KeyValueBean("特区津贴：",wageDetail.getSarAllowance()));
            items.add(new KeyValueBean("基础津贴：",wageDetail.getBasicAllowance()));
            items.add(new KeyValueBean("绩效1：",wageDetail.getPerformance1()));
            items.add(new KeyValueBean("绩效2：",wageDetail.getPerformance2()));
            items.add(new KeyValueBean("班主任津贴：",wageDetail.getHeadTeacherAllowance()));
            items.add(new KeyValueBean("地方补贴：",wageDetail.getLocalSubsidies()));
            items.add(new KeyValueBean("教龄补贴：",wageDetail.getFirstSubsidies()));
            items.add(new KeyValueBean("专业特教津贴：",wageDetail.getSpecialAllowance()));
            items.add(new KeyValueBean("独生子女费：",wageDetail.getDonlyChildCost()));
            items.add(new KeyValueBean("考勤费：",wageDetail.getAttendanceFee()));
            items.add(new KeyValueBean("职业年金：",wageDetail.getOccupationalAnnuity()));
            items.add(new KeyValueBean("住房公积金：",wageDetail.getHousingFund()));

            items.add(new KeyValueBean("医保：",wageDetail.getMedicalInsurance()));
            items.add(new KeyValueBean("养老保险：",wageDetail.getEndowmentInsurance()));
            items.add(new KeyValueBean("税金：",wageDetail.getTaxes()));
            mViewBinding.blv.handView(0);
        }else {
            // An empty list switches the list view to state 1 with a message instead of state 0.
            mViewBinding.blv.handView(1,"暂无收入");
        }
        // Runs for both branches so the adapter reflects the cleared or refilled items list.
        multiTypeAdapter.notifyDataSetChanged();
        // Called after the amounts are stored, so the listener receives the values from this
        // response.
        callGot();
    }

    private boolean isNotZero(float num){
        return num!=0f;
    }

    @Override
    public void onNoNetwork() {
        // The listener is still notified on failure, with the previously stored amounts, before
        // the list view switches to state 2.
        callGot();
        mViewBinding.blv.handView(2);
    }

    @Override
    public void onError(String resultMsg) {
        // Handled the same as onNoNetwork; resultMsg is not used.
        callGot();
        mViewBinding.blv.handView(2);
    }
}
