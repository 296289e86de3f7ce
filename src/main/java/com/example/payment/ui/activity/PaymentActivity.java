/*
 * Shows one month's income, or the current income when no month is passed, as a wage tab and a
 * welfare tab in a view pager. A header shows the take-home and issued pay. checkOutData, called
 * from initToolBar, must set time before initView reads it for the header title and hands it to
 * both fragments. A loading dialog opens in initView and closes only after both fragment callbacks
 * have set their flags. The header amounts can be masked with asterisks, and the mask state is
 * saved to shared preferences on every redraw.
 */
package com.example.payment.ui.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;
import android.view.View;

import com.example.payment.imp.WageFragmentGotDataImp;
import com.example.payment.imp.WelfareFragmentGotDataImp;
import com.example.payment.ui.activity.databinding.ActivityPaymentBinding;
import com.example.payment.ui.fragment.PaymentDetailFragment;
import com.example.payment.ui.fragment.PaymentWelfareFragment;
import com.ys.jsst.pmis.commommodule.base.BaseActivity;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.ui.adapter.FragmentAdapter;
import com.ys.jsst.pmis.commommodule.util.LogUtil;
import com.ys.jsst.pmis.commommodule.util.ScreenUtils;
import com.ys.jsst.pmis.commommodule.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 明细页面
 * 传入Key为data的Extra，说明要显示哪个月的；没有传月份就显示"我的收入"
 * 传入Key为type的Extra为1时，直接切换到福利页
 */
public class PaymentActivity extends BaseActivity<ActivityPaymentBinding> {
    private PaymentDetailFragment paymentDetailFragment;//工资明细
    private PaymentWelfareFragment paymentWelfareFragment;//福利明细

    /**
     * Each is set once by its fragment's callback; checkGotData closes the dialog only when both
     * are true.
     */
    private boolean gotWage, gotWelfare;

    private List<Fragment> fragmentList;//fragment列表
    private List<String> mTitles = new ArrayList<>();//标题列表
    private String time;

    /**
     * Mirrors the stored preference; flipped by the eye icon and re-read in onResume.
     */
    private boolean isHidden = false;
    /**
     * Both amounts hold the "-- --" placeholder until the wage callback stores real values, so
     * unmasking before then shows the placeholder.
     */
    private String money = "-- --";
    private String payWages = "-- --";//发放工资

    /**
     * 获取 layoutId
     */
    @Override
    protected void onInitAttribute(BaseAttribute attribute) {
        attribute.mLayoutId = R.layout.activity_payment;
    }

    @Override
    protected boolean setStatusBar() {
        return false;
    }

    @Override
    public void initToolBar() {
        setSupportActionBar(mViewBinding.includeToolbar.toolBar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            mViewBinding.includeToolbar.toolBar.setNavigationIcon(R.drawable.icon_back_nor);
            // time is only read here, inside the action-bar check; if getSupportActionBar returned
            // null, time would stay null and both fragments would get no month.
            checkOutData();
            mViewBinding.includeToolbar.rightIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reachable only when no month was passed, since checkOutData hides this icon
                    // otherwise.
                    startActivity(new Intent(PaymentActivity.this, PaymentListActivity.class));
                }
            });
        }
    }

    @Override
    public void initView() {
        showDialog();

        //设置当前的月份
        if (!StringUtils.isEmpty(time)) {
            // Expects dash-separated text with the month second: if the second part is "03",
            // parseInt gives 3 and the title shows month 3. A non-numeric part is caught and
            // printed, and the title keeps its layout text.
            String[] strings = time.split("-");
            if (strings.length >= 2) {
                try {
                    int numMonth = Integer.parseInt(strings[1]);
                    mViewBinding.tvMonthIncomeTitle.setText(getString(R.string.this_month_income_colo_variable, numMonth));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        //顶部tab选中相关
        mViewBinding.stl.setCustomTabView(R.layout.single_clsdetail_tab, R.id.tv_tab);
        mViewBinding.stl.setTabTitleTextSize(14);
        mViewBinding.stl.setTitleTextColor(getResources().getColor(R.color.commonBlueColor), getResources().getColor(R.color.commonTvMainColor));
        mViewBinding.stl.setTabStripWidth(ScreenUtils.dpToPxInt(15));
        mViewBinding.stl.setSelectedIndicatorColors(getResources().getColor(R.color.commonBlueColor));
        mViewBinding.stl.setDistributeEvenly(true);
        //fragment相关
        fragmentList = new ArrayList<>();
        paymentDetailFragment = new PaymentDetailFragment();
        paymentWelfareFragment = new PaymentWelfareFragment();

        fragmentList.add(paymentDetailFragment);
        fragmentList.add(paymentWelfareFragment);
        paymentDetailFragment.setMonth(time);
        paymentDetailFragment.setWageFragmentGotDataImp(new WageFragmentGotDataImp() {
            @Override
            public void gotData(String payWages, String takeHomePay) {
                // Empty or null amounts fall back to the placeholder before being stored, so the
                // header never shows blank text.
                if (StringUtils.isEmpty(takeHomePay)) {
                    takeHomePay = "-- --";
                }
                if (StringUtils.isEmpty(payWages)) {
                    payWages = "-- --";
                }
                PaymentActivity.this.money = takeHomePay;
                PaymentActivity.this.payWages = payWages;
                mViewBinding.tvPayment.setText(takeHomePay);//实发工资
                mViewBinding.tvPayWages.setText(payWages); //发放工资
                mViewBinding.tvTakeHomePay.setText(takeHomePay);
                gotWage = true;
                checkGotData();
                // Must run after the fields are stored: it redraws all three amounts from them,
                // replacing the text just set with asterisks when hidden.
                setUpHideShowView();
            }
        });
        paymentWelfareFragment.setMonth(time);
        paymentWelfareFragment.setWelfareFragmentGotDataImp(new WelfareFragmentGotDataImp() {
            @Override
            public void gotData() {
                gotWelfare = true;
                checkGotData();
            }
        });
        //初始化标题
        mTitles = new ArrayList<>();
        mTitles.add("工资");
        mTitles.add("福利");

        FragmentAdapter fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragmentList, mTitles);
        mViewBinding.vp.setAdapter(fragmentAdapter);
        mViewBinding.stl.setViewPager(mViewBinding.vp);
        // A type of 1 opens on the welfare tab, index 1. Any other value, including a missing
        // extra, which defaults to 0, stays on wages.
        int type = getIntent().getIntExtra("type", 0);
        LogUtil.d("消息测试---------type:" + type);
        if (type == 1) {
            LogUtil.d("消息测试---------跳到福利");
            mViewBinding.vp.setCurrentItem(1);
        } else {
            LogUtil.d("消息测试---------留在工资");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on every resume so a mask choice saved elsewhere is applied here too.
        isHidden = SharedPreferenceUtils.getIsPaymentStateHidden();
        setUpHideShowView();
    }

    /**
     * 判断是否两个数据都获取到
     */
    private void checkGotData() {
        // Called from both callbacks; whichever arrives second closes the dialog. If either never
        // fires, the dialog stays open.
        if (gotWage && gotWelfare) {
            dismissDialog();
        }
    }

    @Override
    public void initData() {
    }

    /**
     * 检查是否有含有来自调用此页面来传递过来的数据，以及更新标题以及右侧"更多"按钮显示与隐藏
     */
    private void checkOutData() {
        time = getIntent().getStringExtra("data");
        isHidden = SharedPreferenceUtils.getIsPaymentStateHidden();

        // TextUtils.isEmpty treats a missing extra (null) and an empty string alike.
        if (TextUtils.isEmpty(time)) {//没有调用时没有传递数据进来
            mViewBinding.includeToolbar.toolBarTitle.setText("我的收入");
            mViewBinding.includeToolbar.rightIcon.setVisibility(View.VISIBLE);
        } else {//有传递进来数据
            mViewBinding.includeToolbar.toolBarTitle.setText(time);
            mViewBinding.includeToolbar.rightIcon.setVisibility(View.GONE);
        }
    }

    /**
     * tvPayment and tvTakeHomePay both show money, the take-home amount. isHidden is written back
     * on every call, so the choice carries over to the next visit.
     */
    public void setUpHideShowView() {
        if (isHidden) {
            mViewBinding.ivHideorshow.setImageResource(R.drawable.img_eye_hide);
            mViewBinding.tvPayment.setText("****");
            mViewBinding.tvTakeHomePay.setText("****");
            mViewBinding.tvPayWages.setText("****");
        } else {
            mViewBinding.ivHideorshow.setImageResource(R.drawable.img_eye_show);
            mViewBinding.tvPayment.setText(money);
            mViewBinding.tvTakeHomePay.setText(money);
            mViewBinding.tvPayWages.setText(payWages);
        }
        SharedPreferenceUtils.setIsPaymentStateHidden(isHidden);
    }

    @Override
    public void initListener() {
        mViewBinding.ivHideorshow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips the mask and redraws at once, which also saves the new state.
                isHidden = !isHidden;
                setUpHideShowView();
            }
        });
    }
}
