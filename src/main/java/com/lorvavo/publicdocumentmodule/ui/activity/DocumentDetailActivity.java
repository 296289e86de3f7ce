/*
 * Shows one official document's details as a collapsible list, and from there lets the user open
 * its progress, handle it, or write a copy-to reply. initView registers one holder per row type,
 * reads the intent extras and sends one of two presenter requests, with this activity as the
 * listener for both. onSuccessAndUpdateUI then flattens the returned detail into NodeInfo rows and
 * hands them to the adapter. The handle and copy-to buttons do nothing until that callback has
 * filled publicDocDetail. They pass values from paramUndoDealWith, parsed from the JSON "param"
 * extra, to ParamConcludeHelper before opening the next screen.
 */
package com.lorvavo.publicdocumentmodule.ui.activity;

import android.content.Intent;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.lorvavo.publicdocumentmodule.R;
import com.lorvavo.publicdocumentmodule.bean.KeyValueBean;
import com.lorvavo.publicdocumentmodule.bean.ParamUndoDealWith;
import com.lorvavo.publicdocumentmodule.bean.PublicDocBrief;
import com.lorvavo.publicdocumentmodule.bean.PublicDocDetail;
import com.lorvavo.publicdocumentmodule.databinding.ActivityDocumentDetailBinding;
import com.lorvavo.publicdocumentmodule.presenter.PublicDocumentPresenter;
import com.lorvavo.publicdocumentmodule.ui.holder.DocumentDetailDocHolder;
import com.lorvavo.publicdocumentmodule.ui.holder.DocumentDetailFileHolder;
import com.lorvavo.publicdocumentmodule.ui.holder.DocumentDetailGroupDetailHolder;
import com.lorvavo.publicdocumentmodule.ui.holder.DocumentDetailGroupHolder;
import com.lorvavo.publicdocumentmodule.ui.holder.DocumentDetailTopHolder2;
import com.lorvavo.publicdocumentmodule.ui.holder.DocumentDetailTopNorHolder;
import com.lorvavo.publicdocumentmodule.util.ParamConcludeHelper;
import com.lorvavo.publicdocumentmodule.util.PeopleBeanPinYinComparator;
import com.lorvavo.publicdocumentmodule.util.TypeStringHelper;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.base.BaseBean;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.ui.adapter.CollapseableMultiAdapter;
import com.ys.jsst.pmis.commommodule.ui.holder.BaseHolderWithClick;
import com.ys.jsst.pmis.commommodule.util.ListUtil;
import com.ys.jsst.pmis.commommodule.util.ToastUtil;
import com.ys.jsst.pmis.commommodule.utils.FileOpenUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * 公文详情
 */
public class DocumentDetailActivity extends BasePubDocActivity<ActivityDocumentDetailBinding> implements OnRequestListener<BaseBean<PublicDocDetail>> {
    /**
     * Renders the rows; the holder registered for a row is chosen by the class of the row's
     * object.
     */
    private CollapseableMultiAdapter collapseableMultiAdapter;
    /**
     * Rebuilt from scratch on every successful response, so a repeated request replaces all rows
     * instead of appending.
     */
    private List<CollapseableMultiAdapter.NodeInfo> nodeInfos;
    private String docFkCode;
    /**
     * Parsed from the "param" extra in the unfinished branch, and also when operateType is 3; in
     * any other case it stays null.
     */
    private ParamUndoDealWith paramUndoDealWith;
    /**
     * Null until the first successful response; the button handlers check it before reading it.
     */
    private PublicDocDetail publicDocDetail;
    /**
     * True when the "isUnFinishDoc" extra is false or missing, because the read value is negated.
     */
    private boolean isUnFinishDoc;
    private String comerFkCode;

    @Override
    protected void onInitAttribute(BaseAttribute attribute) {
        attribute.mLayoutId = R.layout.activity_document_detail;
    }

    @Override
    public void initToolBar() {
        // The action bar must be set from the toolbar before getSupportActionBar can return it;
        // the title text is drawn by a separate TextView, so the built-in title is hidden.
        setSupportActionBar(mViewBinding.includeToolbar.toolBar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            mViewBinding.includeToolbar.toolBar.setNavigationIcon(R.drawable.ic_appbar_back);
            mViewBinding.includeToolbar.toolBarTitle.setText(R.string.public_document_detail);
            mViewBinding.includeToolbar.rightText.setVisibility(View.VISIBLE);
            mViewBinding.includeToolbar.rightText.setText(R.string.progress);
        }
    }

    @Override
    public void initView() {
        // Each register call below binds a row object class to a holder, and the holder's click
        // listeners read their item back from the adapter.
        collapseableMultiAdapter = new CollapseableMultiAdapter();
        DocumentDetailFileHolder documentDetailFileHolder = new DocumentDetailFileHolder(this);
        documentDetailFileHolder.setOnItemClickLisenter(new BaseHolderWithClick.OnItemClickLisenter() {
            @Override
            public void onClick(View v, int position) {
                // The position is looked up in getShowNodes, the rows currently visible, not in
                // the full node list, because collapsed children are not shown.
                PublicDocDetail.AttachmentListBean attachmentBean = (PublicDocDetail.AttachmentListBean) collapseableMultiAdapter.getShowNodes().get(position).object;
                // Opens the attachment URL with a fileName query parameter made from the MD5-based
                // name of the file.
                FileOpenUtil.open(DocumentDetailActivity.this, attachmentBean.getFileUrl() + "?fileName=" + FileOpenUtil.getMd5FileName(attachmentBean.getFileName()));
            }
        });
        DocumentDetailDocHolder documentDetailDocHolder = new DocumentDetailDocHolder(this);
        documentDetailDocHolder.setOnItemClickLisenter(new BaseHolderWithClick.OnItemClickLisenter() {
            @Override
            public void onClick(View v, int position) {
                PublicDocDetail.RelationDocumentListBean bean = (PublicDocDetail.RelationDocumentListBean) collapseableMultiAdapter.getShowNodes().get(position).object;
                PublicDocBrief brief = new PublicDocBrief();
                brief.setDocumentFkCode(bean.getRelationDocumentFkCode());
                brief.setOperateStatus(1);
            }
        });
        // The class keys must match the objects put into NodeInfo in onSuccessAndUpdateUI. String
        // rows are group headers, KeyValueBean rows are label/value lines, and record beans are
        // the children under a header.
        collapseableMultiAdapter.register(PublicDocDetail.class, new DocumentDetailTopHolder2(this));
        collapseableMultiAdapter.register(KeyValueBean.class, new DocumentDetailTopNorHolder(this));
        collapseableMultiAdapter.register(PublicDocDetail.AttachmentListBean.class, documentDetailFileHolder);
        collapseableMultiAdapter.register(PublicDocDetail.RelationDocumentListBean.class, documentDetailDocHolder);
        collapseableMultiAdapter.register(String.class, new DocumentDetailGroupHolder(this));
        collapseableMultiAdapter.register(PublicDocDetail.DocumentRecordBean.class, new DocumentDetailGroupDetailHolder(this));

        mViewBinding.blv.initRecyclerView(new LinearLayoutManager(this), collapseableMultiAdapter);
        ((SimpleItemAnimator) mViewBinding.blv.getRecyclerView().getItemAnimator()).setSupportsChangeAnimations(false);

        docFkCode = getIntent().getStringExtra("documentFkCode");
        isUnFinishDoc = !getIntent().getBooleanExtra("isUnFinishDoc", false);
        // operateType 3 shows the copy-to button instead of the handle button; 0 is used when the
        // extra is absent.
        int operateType = getIntent().getIntExtra("operateType", 0);
        if (isUnFinishDoc) { //未流转公文
            if (operateType == 3) {
                mViewBinding.tvCc.setVisibility(View.VISIBLE);
            } else {
                mViewBinding.tvHandle.setVisibility(View.VISIBLE);
            }
            // Gson maps the JSON string onto ParamUndoDealWith; this branch then sends
            // undoDealWith, and its result arrives in onSuccessAndUpdateUI.
            paramUndoDealWith = new Gson().fromJson(getIntent().getStringExtra("param"), ParamUndoDealWith.class); //获取未流转公文的参数

            PublicDocumentPresenter.undoDealWith(paramUndoDealWith, this);
        } else {
            if (operateType == 3) { //抄送
                mViewBinding.tvCc.setVisibility(View.VISIBLE);
                paramUndoDealWith = new Gson().fromJson(getIntent().getStringExtra("param"), ParamUndoDealWith.class);
            }
            // The other branch asks for the details and identity by document code and the stored
            // user code.
            HashMap<String, String> params = new HashMap<>();
            params.put("documentFkCode", docFkCode);
            params.put("userFkCode", SharedPreferenceUtils.getUserCode());
            PublicDocumentPresenter.getDocumentParticularsAndIdentity(params, this);
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        mViewBinding.includeToolbar.rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The progress screen needs only the document code from the intent.
                Intent intent = new Intent(DocumentDetailActivity.this, DocumentProgressActivity.class);
                intent.putExtra("documentFkCode", docFkCode);
                startActivity(intent);
            }
        });
        mViewBinding.tvHandle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToHandle();
            }
        });
        mViewBinding.tvCc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (publicDocDetail != null) {
                    // The order of calls matters: ParamConcludeHelper is filled before
                    // CCWriteAdviceActivity starts, because the intent itself carries no document
                    // data.
                    ParamConcludeHelper.getInstance().start(paramUndoDealWith.getDocumentFkCode(), paramUndoDealWith.getInfoList(), paramUndoDealWith.getOperatorInfo(),
                            publicDocDetail.getOperatorType(), publicDocDetail.getDocxjAlwaysAPersonBoList());
                    Intent intent = new Intent(DocumentDetailActivity.this, CCWriteAdviceActivity.class);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Stores the document code, info list, operator info, operator type, a flag that is true when
     * whetherIssued is 0, and the person list in ParamConcludeHelper, then opens the handle
     * screen.
     */
    private void goToHandle() {
        if (publicDocDetail != null) {
            ParamConcludeHelper.getInstance().start(paramUndoDealWith.getDocumentFkCode(), paramUndoDealWith.getInfoList(), paramUndoDealWith.getOperatorInfo(),
                    publicDocDetail.getOperatorType(), publicDocDetail.getWhetherIssued() == 0, publicDocDetail.getDocxjAlwaysAPersonBoList());
            gotoHandleActivity();
        }
    }

    /**
     * Only called once publicDocDetail is set; RETURN_SUBMITER is true only when
     * upOneLeveldocumentFkCode equals "1", and TextUtils.equals also accepts null.
     */
    private void gotoHandleActivity() {
        Intent intent = new Intent(this, DocumentHandleActivity.class);
        intent.putExtra("documentCode", publicDocDetail.getDocumentCode());
        intent.putExtra("title", publicDocDetail.getDocumentTitle());
        intent.putExtra("urgencyType", publicDocDetail.getUrgencyType());
        intent.putExtra("RETURN_SUBMITER", TextUtils.equals(publicDocDetail.getUpOneLeveldocumentFkCode(), "1"));
        startActivity(intent);
    }

    @Override
    public void onShowLoading() {
        showDialog(); //显示等待框
    }

    @Override
    public void onHideLoading() {
        dismissDialog(); //取消等待框
    }

    @Override
    public void onSuccessAndUpdateUI(int requestId, BaseBean<PublicDocDetail> data) {

        publicDocDetail = data.getData();
        nodeInfos = new ArrayList<>();
        int index = 0;
        nodeInfos.add(new CollapseableMultiAdapter.NodeInfo(false, new KeyValueBean("发文单位", data.getData().getWritingCompanyList(), "notarrow"), -1, index++));
        nodeInfos.add(new CollapseableMultiAdapter.NodeInfo(false, new KeyValueBean("收文时间", data.getData().getCreateTime(), "notarrow"), -1, index++));
        // The title row gets id 2, so original number, category and document code are added with
        // parent 2.
        int titleId = index;
        nodeInfos.add(new CollapseableMultiAdapter.NodeInfo(false, new KeyValueBean("标题", data.getData().getDocumentTitle(), "arrow"), -1, index++));
        nodeInfos.add(new CollapseableMultiAdapter.NodeInfo(false, new KeyValueBean("原文编号", data.getData().getOriginalCode(), "notarrow"), titleId, index++));
        nodeInfos.add(new CollapseableMultiAdapter.NodeInfo(false, new KeyValueBean("类别", TypeStringHelper.DOCUMENT_TYPE(data.getData().getDocumentType()), "notarrow"), titleId, index++));
        nodeInfos.add(new CollapseableMultiAdapter.NodeInfo(false, new KeyValueBean("公文编号", data.getData().getDocumentCode(), "notarrow"), titleId, index++));

        nodeInfos.add(new CollapseableMultiAdapter.NodeInfo(false, new KeyValueBean("办理时限", data.getData().getTimeLimit(), "notarrow"), -1, index++));
        nodeInfos.add(new CollapseableMultiAdapter.NodeInfo(false, new KeyValueBean("紧急程度", TypeStringHelper.urgencyType(data.getData().getUrgencyType()), "notarrow"), -1, index++));
        // index is not incremented here; the summary takes id 8, and each later row
        // pre-increments, so the first attachment gets 9.
        nodeInfos.add(new CollapseableMultiAdapter.NodeInfo(false, new KeyValueBean("摘要", data.getData().getContentSummary(), "notarrow"), -1, index));


        // Attachments and related documents are flat top-level rows, one per list element, in list
        // order; null or empty lists add nothing.
        if (!ListUtil.isEmpty(data.getData().getAttachmentList())) {
            for (int i = 0, size = data.getData().getAttachmentList().size(); i < size; i++) {
                nodeInfos.add(new CollapseableMultiAdapter.NodeInfo(false, data.getData().getAttachmentList().get(i), -1, ++index));
            }
        }
        if (!ListUtil.isEmpty(data.getData().getRelationDocumentList())) {
            for (int i = 0, size = data.getData().getRelationDocumentList().size(); i < size; i++) {
                nodeInfos.add(new CollapseableMultiAdapter.NodeInfo(false, data.getData().getRelationDocumentList().get(i), -1, ++index));
            }
        }
        if (!ListUtil.isEmpty(data.getData().getDocumentRecordList())) {
            // This pre-increment skips one id, so with no attachments or related documents the
            // first header gets 10, not 9. titleIndex is set again whenever a header is added.
            int titleIndex = ++index;
            // Sorting first puts records of the same criticism type together in the comparator's
            // order, so that a header only needs to be added where the type differs from the
            // previous record.
            Collections.sort(data.getData().getDocumentRecordList(), new PeopleBeanPinYinComparator());
            for (int i = 0, size = data.getData().getDocumentRecordList().size(); i < size; i++) {
                String title = "党政工作部/办公室/部门意见：";
                PublicDocDetail.DocumentRecordBean publicDocDetailDocumentRecordListBean = data.getData().getDocumentRecordList().get(i);
                // The first record always opens a group; a later record opens a new one only when
                // its criticism type differs from the record before it.
                if (i == 0) {
                    // Types 1, 2 and 3 pick a header text; any other type keeps the default set at
                    // the top of the loop.
                    switch (publicDocDetailDocumentRecordListBean.getCriticismType()) {
                        case 1:
                            title = "党政工作部/办公室/部门意见：";
                            break;
                        case 2:
                            title = "集团领导/校区领导意见：";
                            break;
                        case 3:
                            title = "办理情况：";
                            break;
                    }
                    // Header rows are the only nodes created with true as the first argument; the
                    // header takes the current id, and its records point to it as their parent.
                    nodeInfos.add(new CollapseableMultiAdapter.NodeInfo(true, title, -1, index));
                    titleIndex = index;
                    ++index;
                } else if (publicDocDetailDocumentRecordListBean.getCriticismType() != data.getData().getDocumentRecordList().get(i - 1).getCriticismType()) {
                    switch (publicDocDetailDocumentRecordListBean.getCriticismType()) {
                        case 1:
                            title = "党政工作部/办公室/部门意见：";
                            break;
                        case 2:
                            title = "集团领导/校区领导意见：";
                            break;
                        case 3:
                            title = "办理情况：";
                            break;
                    }
                    nodeInfos.add(new CollapseableMultiAdapter.NodeInfo(true, title, -1, index));
                    titleIndex = index;
                    ++index;
                }
                // Each record becomes a child of the latest header. For example, types 1, 1, 2
                // starting at index 10 give a header at 10, records at 11 and 12, a header at 13
                // and a record at 14.
                nodeInfos.add(new CollapseableMultiAdapter.NodeInfo(false, publicDocDetailDocumentRecordListBean, titleIndex, index++));

            }
        }

        // The adapter is given the complete list and then redrawn as a whole.
        collapseableMultiAdapter.setAllNodes(nodeInfos);
        collapseableMultiAdapter.notifyDataSetChanged();
    }

    @Override
    public void onNoNetwork() {
    }

    @Override
    public void onError(String errorMsg) {
        // Failures are only shown as a short toast; the list keeps whatever rows it had before.
        ToastUtil.showShortToast(this, errorMsg);
    }
}
