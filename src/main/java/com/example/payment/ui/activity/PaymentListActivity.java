/*
 * Lists past wage months, fetched in a single request, and opens PaymentActivity for the tapped
 * month. ThisNetListOnePageHelper drives the list with refresh enabled and loading more disabled.
 * Its load callback always calls getPastWageDetails with the helper itself as listener, so the
 * results go straight back into the helper's items.
 */
package com.example.payment.ui.activity;

import android.content.Intent;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.example.payment.bean.PastWageDetail;
import com.example.payment.presenter.WagesPresenter;
import com.example.payment.ui.activity.databinding.ActivityPaymentListBinding;
import com.example.payment.ui.holder.PaymentListHolder;
import com.ys.jsst.pmis.commommodule.base.BaseActivity;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.ui.holder.BaseHolderWithClick;
import com.ys.jsst.pmis.commommodule.util.NetListDataUiHelperBase;

public class PaymentListActivity extends BaseActivity<ActivityPaymentListBinding> {

    /**
     * Shared between the load callback and the click handler, which reads rows from it.
     */
    private ThisNetListOnePageHelper<PastWageDetail> netListDataUiHelper;

    /**
     * 获取 layoutId
     */
    @Override
    protected void onInitAttribute(BaseAttribute attribute) {
        attribute.mLayoutId = R.layout.activity_payment_list;
    }

    @Override
    public void initToolBar() {
        setSupportActionBar(mViewBinding.includeToolbar.toolBar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            mViewBinding.includeToolbar.toolBar.setNavigationIcon(R.mipmap.ic_back_black);
            mViewBinding.includeToolbar.toolBarTitle.setText("历史工资");
        }
    }

    @Override
    public void initView() {
        PaymentListHolder paymentListHolder = new PaymentListHolder(this);
        paymentListHolder.setOnItemClickLisenter(new BaseHolderWithClick.OnItemClickLisenter() {
            @Override
            public void onClick(View view, int position) {
                Intent intent = new Intent(PaymentListActivity.this, PaymentActivity.class);
                // The position indexes the helper's current items. The cast holds because
                // PastWageDetail is the only type registered for this list.
                PastWageDetail pastWageDetail = (PastWageDetail) netListDataUiHelper.getItems().get(position);
                String time = pastWageDetail.getWagesin();
                // Sent as the "data" extra, so PaymentActivity shows this month and hides its
                // history button.
                intent.putExtra("data", time);
                startActivity(intent);
            }
        });
        // Assigned after the click listener is built; the listener reads this field only on a tap,
        // by which time it is set.
        netListDataUiHelper = new ThisNetListOnePageHelper<>(mViewBinding.blv, this, true, false);
        netListDataUiHelper.initRecyclerView(new LinearLayoutManager(this), 1);
        netListDataUiHelper.register(PastWageDetail.class, paymentListHolder);
        netListDataUiHelper.setLoadDataListener(new NetListDataUiHelperBase.LoadDataListener() {
            @Override
            public void loadData(int pageNum, int pageNumSize) {
                // Page arguments are ignored: the endpoint takes no paging, so each load,
                // including a refresh, fetches the whole history.
                WagesPresenter.getPastWageDetails(netListDataUiHelper);
            }
        });
        // Starts the first fetch through the load callback above.
        netListDataUiHelper.firstLoad();
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
    }
}
