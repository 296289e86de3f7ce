/*
 * Lists received public documents page by page for the current user, filtered by a handling
 * status, and opens a document's detail when a row is tapped. initView reads the type, wires a
 * PublicDocumentHolder into a NetListMultiPageHelper, and gives the helper a load listener that
 * builds the request for each page; firstLoad then starts loading. The helper owns the loaded
 * items, and the click handler reads the tapped item from it by position.
 */
package com.lorvavo.publicdoc_rg.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.google.gson.Gson;
import com.lorvavo.publicdoc_rg.R;
import com.lorvavo.publicdoc_rg.databinding.FragmentPublicDocumentRgBinding;
import com.lorvavo.publicdoc_rg.presenter.PublicDocumentPresenter;
import com.lorvavo.publicdoc_rg.ui.holder.PublicDocumentHolder;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.base.BaseFragment;
import com.ys.jsst.pmis.commommodule.bean.pubdoc.PublicDocBrief;
import com.ys.jsst.pmis.commommodule.helper.PubDocDetailHelper;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.ui.holder.BaseHolderWithClick;
import com.ys.jsst.pmis.commommodule.util.LogUtil;
import com.ys.jsst.pmis.commommodule.util.NetListDataUiHelperBase;
import com.ys.jsst.pmis.commommodule.util.NetListMultiPageHelper;

import java.util.HashMap;

public class PublicDocumentFragment extends BaseFragment<FragmentPublicDocumentRgBinding> {

    private NetListMultiPageHelper<PublicDocBrief> netListDataUiHelper;
    /**
     * The first two values are sent to the server as operateStatus; TYPE_ALL sends no status
     * filter and is the default.
     */
    public static final int TYPE_HANDEING=0;
    public static final int TYPE_DONE=1;
    public static final int TYPE_ALL=2;
    private int type=TYPE_ALL;

    @Override
    protected void onInitAttribute(BaseAttribute attribute) {
        attribute.mLayoutId=R.layout.fragment_public_document_rg;
    }

    @Override
    public void initView() {
        // A tab that the system made anew has its type in its arguments only.
        if (getArguments()!=null) {
            type=getArguments().getInt("type",TYPE_ALL);
        }



        PublicDocumentHolder publicDocumentHolder=new PublicDocumentHolder(getContext(),mViewBinding.blv);
        publicDocumentHolder.setOnItemClickLisenter(new BaseHolderWithClick.OnItemClickLisenter() {
            @Override
            public void onClick(View view, int position) {
                // Logs the tapped item as JSON, then opens its detail screen; the item is cast to
                // PublicDocBrief, the type registered with the helper.
                LogUtil.d("HomePageFragment1",new Gson().toJson(netListDataUiHelper.getItems().get(position)));
                PubDocDetailHelper.gotoDetailActivity(getActivity(),(PublicDocBrief) netListDataUiHelper.getItems().get(position));
            }
        });
        netListDataUiHelper = new NetListMultiPageHelper<>(mViewBinding.blv,getActivity(),true);
        netListDataUiHelper.initRecyclerView(new LinearLayoutManager(getActivity()));
        netListDataUiHelper.register(PublicDocBrief.class,publicDocumentHolder);
        netListDataUiHelper.setLoadDataListener(new NetListDataUiHelperBase.LoadDataListener() {
            @Override
            public void loadData(int pagesize, int pageNum) {
                HashMap<String,String> params=new HashMap<>();
                // Example: with type TYPE_DONE, page size 10 and page 1, the request carries
                // pageSize "10", pageNo "1", operateStatus "1" and the stored user code as
                // operatorFkCode.
                params.put("pageSize",""+pagesize);
                params.put("pageNo",""+pageNum);
                if (type!=TYPE_ALL) {
                    params.put("operateStatus", "" + type);
                }
                params.put("operatorFkCode", SharedPreferenceUtils.getUserCode());
                // The presenter is given the helper itself, which receives the results for this
                // page.
                PublicDocumentPresenter.getAllReceived(params,netListDataUiHelper);
            }
        });
        // Starts the first page load right after setup.
        netListDataUiHelper.firstLoad(false);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    /**
     * Returns this so it can be chained right after construction. The type is kept in the
     * arguments too, so that a tab made anew keeps it.
     */
    public PublicDocumentFragment setType(int type){
        this.type=type;
        Bundle arguments=new Bundle();
        arguments.putInt("type",type);
        setArguments(arguments);
        return this;
    }

    /**
     * Reloads from the first page; only valid after initView, since the helper is created there.
     */
    public void refresh() {
        netListDataUiHelper.firstLoad(false);
    }
}
