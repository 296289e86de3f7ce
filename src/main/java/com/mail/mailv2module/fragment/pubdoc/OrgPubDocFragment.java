/*
 * Shows one level of the organisation tree. When a list was handed in, it shows those nodes'
 * names. Otherwise it fetches the worker tree for documentFkCode and shows its root. Tapping a
 * node opens the next screen built from that node's children: an empty member list when there are
 * none, a ContactPubDocFragmemt when the first child's isType is true, or another
 * OrgPubDocFragment one level deeper. The fragment is its own presenter listener and forwards
 * loading, error and no-network events to netListOnePageHelper.
 */
package com.mail.mailv2module.fragment.pubdoc;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.mail.mailv2module.R;
import com.mail.mailv2module.databinding.FragmentBaselistviewBinding;
import com.mail.mailv2module.holder.ItemPicTextHolder;
import com.mail.mailv2module.presenter.Mailv2NorPresenter;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.base.BaseBean;
import com.ys.jsst.pmis.commommodule.bean.pubdoc.MemberListItem;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;
import com.ys.jsst.pmis.commommodule.ui.holder.BaseHolderWithClick;
import com.ys.jsst.pmis.commommodule.util.ListUtil;
import com.ys.jsst.pmis.commommodule.util.NetListDataUiHelperBase;
import com.ys.jsst.pmis.commommodule.util.NetListOnePageHelper;

import java.util.ArrayList;
import java.util.List;

public class OrgPubDocFragment
        extends BaseFragmentPucDoc<FragmentBaselistviewBinding>
        implements OnRequestListener<BaseBean<MemberListItem>>{

    private String documentFkCode;
    /**
     * These are the nodes of this level; row i shows memberListItems.get(i). The list is set by
     * the parent through setMemberListItems or replaced by a fetch result.
     */
    private List<MemberListItem> memberListItems;
    private NetListOnePageHelper<String> netListOnePageHelper;

    @Override
    protected void onInitAttribute(BaseAttribute attribute) {
        attribute.mLayoutId = R.layout.fragment_baselistview;
    }

    public void setDocumentFkCode(String documentFkCode) {
        this.documentFkCode = documentFkCode;
    }


    public void setMemberListItems(List<MemberListItem> memberListItems) {
        this.memberListItems = memberListItems;
    }

    @Override
    public void initView() {
        netListOnePageHelper = new NetListOnePageHelper<>(mViewBinding.blv, getMainActivity(), true, false);
        ItemPicTextHolder itemPicTextHolder = new ItemPicTextHolder(getContext());
        itemPicTextHolder.setOnItemClickLisenter(new BaseHolderWithClick.OnItemClickLisenter() {
            @Override
            public void onClick(View view, int position) {
                // A node with a null or empty child list still opens a member list, given an empty
                // list, so that screen falls into its empty-list branch.
                if (ListUtil.isEmpty(memberListItems.get(position).getList())) {
                    ContactPubDocFragmemt contactPubDocFragmemt = new ContactPubDocFragmemt();
                    contactPubDocFragmemt.setTitleString(memberListItems.get(position).getName());
                    contactPubDocFragmemt.setMemberListItems(new ArrayList<>());
                    gotoFragment(contactPubDocFragmemt);
                }else {
                    MemberListItem firstChild = memberListItems.get(position).getList().get(0);
                    // Only the first child is checked, so a whole level is treated as either all
                    // members or all sub-organisations.
                    if (firstChild.isType()) {
                        ContactPubDocFragmemt contactPubDocFragmemt = new ContactPubDocFragmemt();
                        contactPubDocFragmemt.setTitleString(memberListItems.get(position).getName());
                        contactPubDocFragmemt.setMemberListItems(memberListItems.get(position).getList());
                        gotoFragment(contactPubDocFragmemt);
                    }else {
                        OrgPubDocFragment orgPubDocFragment = new OrgPubDocFragment();
                        orgPubDocFragment.setTitleString(memberListItems.get(position).getName());
                        orgPubDocFragment.setMemberListItems(memberListItems.get(position).getList());
                        gotoFragment(orgPubDocFragment);
                    }
                }
            }
        });

        netListOnePageHelper.initRecyclerView(new LinearLayoutManager(getContext()));
        netListOnePageHelper.register(String.class, itemPicTextHolder);
        netListOnePageHelper.setLoadDataListener(new NetListDataUiHelperBase.LoadDataListener() {
            @Override
            public void loadData(int pageSize, int offset) {
                // The whole tree comes in one call, so pageSize and offset are unused.
                Mailv2NorPresenter.selectWorkerTree(documentFkCode, OrgPubDocFragment.this);
            }
        });

        // Null means nothing was handed in, so the data is fetched. A non-null list, even an empty
        // one, is shown directly without a request.
        if (memberListItems == null) {
            netListOnePageHelper.firstLoad(false);
        }else {
            show(memberListItems);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public void goSearch() {
        goPubAllSearch();
    }

    @Override
    public void onShowLoading() {
        netListOnePageHelper.onShowLoading();
    }

    @Override
    public void onHideLoading() {
        netListOnePageHelper.onHideLoading();
    }

    @Override
    public void onSuccessAndUpdateUI(int code, BaseBean<MemberListItem> bean) {
        // The response is a single root node, so this level shows one row, and its children appear
        // on the next level.
        memberListItems = new ArrayList<>();
        memberListItems.add(bean.getData());
        show(memberListItems);
    }

    /**
     * Row i is memberListItems.get(i).getName(), so click positions index memberListItems
     * directly; there is no fixed extra row here, unlike the top screen.
     */
    private void show(List<MemberListItem> memberListItems) {
        // Pull-to-refresh is off. The names are wrapped in a BaseBean with code 0 and passed to
        // the helper's success handler, which fills the list.
        mViewBinding.blv.getSmartRefreshLayout().setEnableRefresh(false);
        List<String> list = new ArrayList<>();
        int size = memberListItems.size();
        for(int i=0;i<size;i++){
            list.add(memberListItems.get(i).getName());
        }
        BaseBean<List<String>> baseBean = new BaseBean<>();
        baseBean.setData(list);
        netListOnePageHelper.onSuccessAndUpdateUI(0, baseBean);
    }

    @Override
    public void onNoNetwork() {
        netListOnePageHelper.onNoNetwork();
    }

    @Override
    public void onError(String message) {
        netListOnePageHelper.onError(message);
    }
}
