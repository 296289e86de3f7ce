/*
 * Shows a document's processing progress as a list loaded in one page. initView reads the document
 * code from the launching intent and wires a NetListOnePageHelper to the blv list, rendering
 * PublicDocProgress entries with DocumentDetailProgressHolder. The load listener asks
 * PublicDocumentPresenter for the progress and passes the helper itself to receive the result.
 */
package com.lorvavo.publicdocumentmodule.ui.activity;

import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;

import com.lorvavo.publicdocumentmodule.R;
import com.lorvavo.publicdocumentmodule.bean.PublicDocProgress;
import com.lorvavo.publicdocumentmodule.databinding.ActivityDocumentProgresBinding;
import com.lorvavo.publicdocumentmodule.presenter.PublicDocumentPresenter;
import com.lorvavo.publicdocumentmodule.ui.holder.DocumentDetailProgressHolder;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.util.NetListDataUiHelperBase;
import com.ys.jsst.pmis.commommodule.util.NetListOnePageHelper;

import java.util.HashMap;

public class DocumentProgressActivity extends BasePubDocActivity<ActivityDocumentProgresBinding> {
    private NetListOnePageHelper<PublicDocProgress> netListDataUiHelper;
    private String docFkCode;

    @Override
    protected void onInitAttribute(BaseAttribute attribute) {
        attribute.mLayoutId = R.layout.activity_document_progres;
    }

    @Override
    public void initToolBar() {
        setSupportActionBar(mViewBinding.includeToolbar.toolBar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            mViewBinding.includeToolbar.toolBar.setNavigationIcon(R.drawable.ic_appbar_back);
            mViewBinding.includeToolbar.toolBarTitle.setText(R.string.process_progress);
        }
    }

    @Override
    public void initView() {
        // If the intent has no "documentFkCode" extra, this is null and null is sent as the code.
        docFkCode = getIntent().getStringExtra("documentFkCode");
        netListDataUiHelper = new NetListOnePageHelper<>(mViewBinding.blv, this, true,
                false);
        netListDataUiHelper.initRecyclerView(new LinearLayoutManager(this));
        netListDataUiHelper.register(PublicDocProgress.class, new DocumentDetailProgressHolder
                (this));
        netListDataUiHelper.setLoadDataListener(new NetListDataUiHelperBase.LoadDataListener() {
            @Override
            public void loadData(int pageSize, int offset) {
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("documentFkCode", docFkCode);
                hashMap.put("type", "1");
                PublicDocumentPresenter.getProgressList(hashMap, netListDataUiHelper);
            }
        });
        // Called after the listener is registered, because the first load runs through that
        // listener.
        netListDataUiHelper.firstLoad();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }
}
