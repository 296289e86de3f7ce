/*
 * Shows the processing history of one document as a single-page list. initView reads the document
 * code and status from the intent and builds a NetListOnePageHelper over the list view, with
 * DocumentDetailProgressHolder drawing each PublicDocProgress row. It then starts the first load.
 * The load callback passes only the document code to PublicDocumentPresenter.getDocumentFlow,
 * which reports back to the same helper. The banner above the list shows the status as text from
 * TypeStringHelper.
 */
package com.lorvavo.publicdoc_rg.ui.activity;

import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;

import com.lorvavo.publicdoc_rg.R;
import com.lorvavo.publicdoc_rg.bean.PublicDocProgress;
import com.lorvavo.publicdoc_rg.databinding.ActivityDocumentProgresRgBinding;
import com.lorvavo.publicdoc_rg.presenter.PublicDocumentPresenter;
import com.lorvavo.publicdoc_rg.ui.holder.DocumentDetailProgressHolder;
import com.lorvavo.publicdoc_rg.util.TypeStringHelper;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.util.NetListDataUiHelperBase;
import com.ys.jsst.pmis.commommodule.util.NetListOnePageHelper;

import java.util.HashMap;

public class DocumentProgressActivity extends BasePubDocActivity<ActivityDocumentProgresRgBinding> {

    private NetListOnePageHelper<PublicDocProgress> netListDataUiHelper;
    private String docFkCode;
    private int documentStatus;

    @Override
    protected void onInitAttribute(BaseAttribute baseAttribute) {
        baseAttribute.mLayoutId = R.layout.activity_document_progres_rg;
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
        docFkCode = getIntent().getStringExtra("documentFkCode");
        // A missing status extra falls back to 0 before it is turned into banner text.
        documentStatus = getIntent().getIntExtra("DOC_FK_DOC_STATUS",0);
        netListDataUiHelper = new NetListOnePageHelper<>(mViewBinding.blv, this, true, false);
        netListDataUiHelper.initRecyclerView(new LinearLayoutManager(this));
        netListDataUiHelper.register(PublicDocProgress.class, new DocumentDetailProgressHolder(this));
        netListDataUiHelper.setLoadDataListener(new NetListDataUiHelperBase.LoadDataListener() {
            @Override
            public void loadData(int pageSize, int offset) {
                HashMap<String, String> params = new HashMap<>();
                params.put("documentfkCode", docFkCode);
                PublicDocumentPresenter.getDocumentFlow(params, netListDataUiHelper);
            }
        });
        // Called after the listener is set, so the first request has a callback to run.
        netListDataUiHelper.firstLoad();
        mViewBinding.tvToptext.setText("当前流程："+TypeStringHelper.stateString(documentStatus));
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }
}
