/*
 * Shows one month's welfare payments as collapsible groups, with one header node and four detail
 * nodes per payment record, and notifies a listener whenever a response arrives. initView sets up
 * a CollapseableMultiAdapter over the nodeInfos list. It registers one holder for header maps and
 * one for label/value rows, then requests data for the month set through setMonth. The success
 * callback rebuilds nodeInfos and hands it back to the adapter. Success, no network and error each
 * call callGot, which passes no data.
 */
package com.example.payment.ui.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.example.payment.bean.KeyValueBean;
import com.example.payment.bean.WelfareDetail;
import com.example.payment.imp.WelfareFragmentGotDataImp;
import com.example.payment.presenter.WagesPresenter;
import com.example.payment.ui.activity.R;
import com.example.payment.ui.activity.databinding.FragmentPaymentWelfareBinding;
import com.example.payment.ui.holder.PaymentWelfareHolder2;
import com.example.payment.ui.holder.PaymentWelfareTopHolder;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.base.BaseBean;
import com.ys.jsst.pmis.commommodule.base.BaseFragment;
import com.ys.jsst.pmis.commommodule.base.BaseListViewWithClickReload;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;
import com.ys.jsst.pmis.commommodule.ui.adapter.CollapseableMultiAdapter;
import com.ys.jsst.pmis.commommodule.util.ListUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PaymentWelfareFragment extends BaseFragment<FragmentPaymentWelfareBinding> implements OnRequestListener<BaseBean<List<WelfareDetail>>> {

    /**
     * Flat list of tree nodes shared with the adapter; rebuilt in place on each successful
     * response and passed to the adapter again through setAllNodes.
     */
    private List<CollapseableMultiAdapter.NodeInfo> nodeInfos;

    /**
     * Must be set before initView runs, since initView and the reload button both send it as the
     * request parameter.
     */
    private String      month;
    private CollapseableMultiAdapter multiTypeAdapter;
    private WelfareFragmentGotDataImp welfareFragmentGotDataImp;

    @Override
    protected void onInitAttribute(BaseAttribute attribute) {
        attribute.mLayoutId = R.layout.fragment_payment_welfare;
    }

    @Override
    public void initView() {
        nodeInfos = new ArrayList<>();
        multiTypeAdapter = new CollapseableMultiAdapter();
        multiTypeAdapter.setAllNodes(nodeInfos);
        // Rows are dispatched by class: KeyValueBean items are detail rows and HashMap items are
        // group headers, which is why the header payload below is a HashMap.
        multiTypeAdapter.register(KeyValueBean.class, new PaymentWelfareHolder2(getContext()));
        multiTypeAdapter.register(HashMap.class, new PaymentWelfareTopHolder(getContext()));
        mViewBinding.blv.initRecyclerView(new LinearLayoutManager(getContext()), multiTypeAdapter,1);
        ((SimpleItemAnimator) mViewBinding.blv.getRecyclerView().getItemAnimator()).setSupportsChangeAnimations(false);
        // The result arrives in onSuccessAndUpdateUI, onNoNetwork or onError.
        WagesPresenter.getWelfaleByMonth(month, this);

        // The casts assume the no-network image sits in a LinearLayout and the no-data image in a
        // RelativeLayout; another parent type would throw ClassCastException.
        LinearLayout.LayoutParams layoutParams= (LinearLayout.LayoutParams) mViewBinding.blv.findViewById(R.id.iv_no_network).getLayoutParams();
        layoutParams.setMargins(0,0,0,0);
        layoutParams.gravity= Gravity.CENTER;
        mViewBinding.blv.findViewById(R.id.iv_no_network).setLayoutParams(layoutParams);
        ((LinearLayout)mViewBinding.blv.findViewById(R.id.llyt_no_network)).setGravity(Gravity.CENTER);

        RelativeLayout.LayoutParams layoutParams2= (RelativeLayout.LayoutParams) mViewBinding.blv.findViewById(R.id.iv_no_data).getLayoutParams();
        layoutParams2.setMargins(0,0,0,0);
        // Any nonzero subject counts as true for CENTER_IN_PARENT, so the view's own id just
        // enables the rule.
        layoutParams2.addRule(RelativeLayout.CENTER_IN_PARENT, R.id.iv_no_data);
        mViewBinding.blv.findViewById(R.id.iv_no_data).setLayoutParams(layoutParams2);

        mViewBinding.blv.setOnReloadClickListener(new BaseListViewWithClickReload.OnReloadClickListener() {
            @Override
            public void reload(View v) {
                // Reload repeats the request with whatever month is current at the time of the
                // tap.
                WagesPresenter.getWelfaleByMonth(month, PaymentWelfareFragment.this);
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    public void setWelfareFragmentGotDataImp(WelfareFragmentGotDataImp welfareFragmentGotDataImp) {
        this.welfareFragmentGotDataImp = welfareFragmentGotDataImp;
    }
    /**
     * The callback takes no arguments, so the listener learns only that a response came back, not
     * its content.
     */
    private void callGot(){
        if(welfareFragmentGotDataImp!=null){
            welfareFragmentGotDataImp.gotData();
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
    public void onSuccessAndUpdateUI(int loadType, BaseBean<List<WelfareDetail>> data) {
        // The listener is notified before the nodes are rebuilt, so at that moment the list still
        // holds the previous content.
        callGot();
        // Clearing first also empties the list when the new response has no records.
        nodeInfos.clear();
        if(!ListUtil.isEmpty(data.getData())){
            int size = data.getData().size();
            WelfareDetail welfareDetail;
            // Node ids restart at 1 for each response and rise by one per node, so they are unique
            // across all groups; -1 marks a node with no parent.
            int j=0;
            for (int i = 0; i < size; i++) {
                welfareDetail = data.getData().get(i);

                HashMap<String,String> groupTop=new HashMap<>();

                // The keys name and value carry the label text and the project name for the header
                // row.
                groupTop.put("name","项目名称:");
                groupTop.put("value",welfareDetail.getProjectName());

                // Group header node; the following detail nodes point to it as their parent
                j++;
                int headerId = j;
                nodeInfos.add(new CollapseableMultiAdapter.NodeInfo(false, groupTop, -1, headerId));

                // Four detail nodes follow, each with parent headerId and its own id. For two
                // records the headers get ids 1 and 6, the first group's details 2 to 5 and the
                // second group's 7 to 10.
                j++;
                nodeInfos.add(new CollapseableMultiAdapter.NodeInfo(false, new KeyValueBean("金额:", welfareDetail.getTotalAmount()), headerId,j));
                j++;
                nodeInfos.add(new CollapseableMultiAdapter.NodeInfo(false, new KeyValueBean("税金:", welfareDetail.getTax()), headerId,j));
                j++;
                nodeInfos.add(new CollapseableMultiAdapter.NodeInfo(false, new KeyValueBean("实领金额:", welfareDetail.getClaimAmount()), headerId,j));
                j++;
                nodeInfos.add(new CollapseableMultiAdapter.NodeInfo(false, new KeyValueBean("发放时间:", welfareDetail.getUpdateTime()), headerId,j));
            }
            mViewBinding.blv.handView(0);
        }else {
            // An empty list switches the list view to state 1 with a message instead of state 0.
            mViewBinding.blv.handView(1,"暂无福利");
        }
        // Hands the rebuilt list back to the adapter before the full refresh; this runs for both
        // branches, so an empty response leaves no nodes.
        multiTypeAdapter.setAllNodes(nodeInfos);
        multiTypeAdapter.notifyDataSetChanged();
    }

    @Override
    public void onNoNetwork() {
        // Failure still notifies the listener, then switches the list view to state 2; the nodes
        // from the last response stay in the list.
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
