/*
 * Top-level contacts screen. It fetches the worker tree for documentFkCode through the presenter
 * and shows a one-page list: a fixed first row, then the name of each node in memberListItems. The
 * anonymous onRequestListener forwards loading, error and no-network events to
 * netListOnePageHelper and turns a success into a list of strings. Tapping row 0 opens a
 * ContactPubDocFragmemt in TYPE_OFTEN mode. Any other row is shifted by one to index
 * memberListItems and opens either a member list or an OrgPubDocFragment for that node's children.
 */
package com.mail.mailv2module.fragment.pubdoc;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.mail.mailv2module.R;
import com.mail.mailv2module.databinding.FragmentBaselistviewBinding;
import com.mail.mailv2module.databinding.FragmentContactPubDocBinding;
import com.mail.mailv2module.fragment.BaseFragmentContact;
import com.mail.mailv2module.holder.ItemPicTextHolder;
import com.mail.mailv2module.presenter.Mailv2NorPresenter;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.base.BaseBean;
import com.ys.jsst.pmis.commommodule.bean.pubdoc.MemberListItem;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;
import com.ys.jsst.pmis.commommodule.ui.holder.BaseHolderWithClick;
import com.ys.jsst.pmis.commommodule.util.LogUtil;
import com.ys.jsst.pmis.commommodule.util.NetListDataUiHelperBase;
import com.ys.jsst.pmis.commommodule.util.NetListOnePageHelper;

import java.util.ArrayList;
import java.util.List;

public class MainFragmentPubDoc
        extends BaseFragmentPucDoc<FragmentBaselistviewBinding> {

    private String documentFkCode;
    private NetListOnePageHelper<String> netListOnePageHelper;
    private List<MemberListItem> memberListItems;

    /**
     * The listener lives in a field rather than on the fragment itself. Every callback except
     * success passes straight through to the helper.
     */
    private OnRequestListener<BaseBean<MemberListItem>> onRequestListener = new OnRequestListener<BaseBean<MemberListItem>>() {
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
            // The response carries a single root node, so memberListItems has one element and the
            // screen shows the fixed row plus that node's name.
            memberListItems = new ArrayList<>();
            memberListItems.add(bean.getData());
            show(memberListItems);
        }

        private void show(List<MemberListItem> memberListItems) {
            // Pull-to-refresh is turned off. The strings are wrapped in a BaseBean with code 0, so
            // the helper's own success handler fills the list.
            mViewBinding.blv.getSmartRefreshLayout().setEnableRefresh(false);
            List<String> list = new ArrayList<>();
            list.add("常用联系人");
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
    };

    @Override
    protected void onInitAttribute(BaseAttribute attribute) {
        attribute.mLayoutId = R.layout.fragment_baselistview;
    }

    public void setDocumentFkCode(String documentFkCode) {
        this.documentFkCode = documentFkCode;
    }

    @Override
    public void initView() {
        LogUtil.d("MainFragmentPubDoc initView");
        netListOnePageHelper = new NetListOnePageHelper<>(mViewBinding.blv, getMainActivity(), true, false);
        ItemPicTextHolder itemPicTextHolder = new ItemPicTextHolder(getContext(), 2);itemPicTextHolder.setOnItemClickLisenter(new BaseHolderWithClick.OnItemClickLisenter() {
            @Override
            public void onClick(View view, int position) {
                // Any exception thrown while opening the next screen is printed, and the tap has
                // no effect. For example, get(0) throws when a node has no children.
                try {
                    listItemClick(position);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        netListOnePageHelper.initRecyclerView(new LinearLayoutManager(getContext()));
        netListOnePageHelper.register(String.class, itemPicTextHolder);
        netListOnePageHelper.setLoadDataListener(new NetListDataUiHelperBase.LoadDataListener() {
            @Override
            public void loadData(int pageSize, int offset) {
                // pageSize and offset are unused; the whole tree arrives in one request for
                // documentFkCode.
                Mailv2NorPresenter.selectWorkerTree(documentFkCode, onRequestListener);
            }
        });

        netListOnePageHelper.firstLoad(false);
    }

    private void listItemClick(int position) {
        // Row 0 is the fixed entry added in show. Its TYPE_OFTEN screen loads its own data in
        // afterEnterAnimFinish.
        if (position == 0) {
            BaseFragmentContact<FragmentContactPubDocBinding> fragment = new ContactPubDocFragmemt();
            ((ContactPubDocFragmemt) fragment).setType(ContactPubDocFragmemt.TYPE_OFTEN);
            fragment.setTitleString("常用联系人");
            gotoFragment(fragment);
        }else {
            // Shifting past the fixed row makes position an index into memberListItems, so row 1
            // maps to node 0.
            position--;
            MemberListItem firstChild = memberListItems.get(position).getList().get(0);
            // The first child's isType decides the next screen for the whole node: true opens a
            // member list of the children, and false opens another organisation level holding
            // them.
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

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public String getTitleString() {
        return "通讯录";
    }

    @Override
    public void goSearch() {
        goPubAllSearch();
    }
}
