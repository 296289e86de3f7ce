/*
 * A paged list of document briefs, filtered by a status type. initView takes the type from the
 * arguments and builds a NetListMultiPageHelper over the blv view, with PublicDocumentHolder
 * registered for PublicDocBrief. It gives the helper a load listener that builds the request
 * parameters and passes them, together with the helper, to PublicDocumentPresenter.getAllReceived.
 * The field type is shared by setType and that listener. initView ends with firstLoad(false), and
 * refresh makes the same call again.
 */
package com.lorvavo.publicdocumentmodule.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.google.gson.Gson;
import com.lorvavo.publicdocumentmodule.R;
import com.lorvavo.publicdocumentmodule.bean.PublicDocBrief;
import com.lorvavo.publicdocumentmodule.databinding.FragmentPublicDocumentBinding;
import com.lorvavo.publicdocumentmodule.presenter.PublicDocumentPresenter;
import com.lorvavo.publicdocumentmodule.ui.holder.PublicDocumentHolder;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.base.BaseFragment;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.ui.holder.BaseHolderWithClick;
import com.ys.jsst.pmis.commommodule.util.LogUtil;
import com.ys.jsst.pmis.commommodule.util.NetListDataUiHelperBase;
import com.ys.jsst.pmis.commommodule.util.NetListMultiPageHelper;

import java.util.HashMap;

public class PublicDocumentFragment extends BaseFragment<FragmentPublicDocumentBinding> {

    /**
     * These values are sent as operateStatus. TYPE_ALL sends no status at all.
     */
    public final static int TYPE_HANDEING = 0;
    public final static int TYPE_DONE = 1;
    public final static int TYPE_ALL = 2;
    /**
     * Used when the arguments hold no type.
     */
    private int type = TYPE_ALL;
    private NetListMultiPageHelper<PublicDocBrief> netListDataUiHelper;

    @Override
    protected void onInitAttribute(BaseAttribute baseAttribute) {
        baseAttribute.mLayoutId = R.layout.fragment_public_document;
    }

    @Override
    public void initView() {
        // A tab that the system made anew has its type in its arguments only.
        if (getArguments() != null) {
            type = getArguments().getInt("type", TYPE_ALL);
        }
        PublicDocumentHolder publicDocumentHolder = new PublicDocumentHolder(getContext());
        publicDocumentHolder.setOnItemClickLisenter(new BaseHolderWithClick.OnItemClickLisenter() {
            @Override
            public void onClick(View view, int position) {
                // A click on an item only logs the item at that position as JSON.
                LogUtil.d("HomePageFragment1", new Gson().toJson(netListDataUiHelper.getItems().get(position)));
            }
        });
        netListDataUiHelper = new NetListMultiPageHelper<>(mViewBinding.blv, getActivity(), true);
        netListDataUiHelper.initRecyclerView(new LinearLayoutManager(getActivity()));
        netListDataUiHelper.register(PublicDocBrief.class, publicDocumentHolder);
        netListDataUiHelper.setLoadDataListener(new NetListDataUiHelperBase.LoadDataListener() {
            @Override
            public void loadData(int pageSize, int offset) {
                HashMap<String, String> params = new HashMap<>();
                params.put("pageSize", "" + pageSize);
                // The helper's offset is sent unchanged as pageNo.
                params.put("pageNo", "" + offset);
                // Example: TYPE_DONE adds operateStatus "1", while TYPE_ALL leaves the key out.
                if (type != TYPE_ALL) {
                    params.put("operateStatus", "" + type);
                }
                // The user code is read from shared preferences again on every load.
                params.put("userFkCode", SharedPreferenceUtils.getUserCode());
                // The helper is passed along with the parameters.
                PublicDocumentPresenter.getAllReceived(params, netListDataUiHelper);
            }
        });
        netListDataUiHelper.firstLoad(false);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initEvent() {
    }

    /**
     * type is read on every load, so a change applies from the next load, such as refresh().
     * The type is kept in the arguments too, so that a tab made anew keeps it. Returns this for
     * chaining.
     */
    public PublicDocumentFragment setType(int type) {
        this.type = type;
        Bundle arguments = new Bundle();
        arguments.putInt("type", type);
        setArguments(arguments);
        return this;
    }

    public void refresh() {
        // Makes the same call as the end of initView, with type as it is now.
        netListDataUiHelper.firstLoad(false);
    }
}
