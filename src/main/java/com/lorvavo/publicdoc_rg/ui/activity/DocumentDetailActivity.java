/*
 * Shows a public document's details as a collapsible list and lets the user open attachments, view
 * progress, handle the document or roll it back. initView registers one holder per node class on a
 * CollapseableMultiAdapter and reads the intent extras. It then fires three independent requests:
 * the detail request with this activity as listener, a mark-as-read call, and a title lookup.
 * onSuccessAndUpdateUI stores the detail and flattens it into NodeInfo rows linked by parent ids.
 * It also chooses the bottom buttons and may rewrite the operate type that goToHandle later hands
 * to ParamConcludeHelper. The progress and handle clicks do nothing until that detail has arrived.
 */
package com.lorvavo.publicdoc_rg.ui.activity;

import android.content.Intent;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.lorvavo.publicdoc_rg.R;
import com.lorvavo.publicdoc_rg.bean.KeyValueBean;
import com.lorvavo.publicdoc_rg.bean.PublicDocDetail;
import com.lorvavo.publicdoc_rg.databinding.ActivityDocumentDetailRgBinding;
import com.lorvavo.publicdoc_rg.presenter.PublicDocumentPresenter;
import com.lorvavo.publicdoc_rg.ui.holder.DocumentDetailFileHolder;
import com.lorvavo.publicdoc_rg.ui.holder.DocumentDetailGroupDetailHolder;
import com.lorvavo.publicdoc_rg.ui.holder.DocumentDetailGroupHolder;
import com.lorvavo.publicdoc_rg.ui.holder.DocumentDetailTopHolder2;
import com.lorvavo.publicdoc_rg.ui.holder.DocumentDetailTopNorHolder;
import com.lorvavo.publicdoc_rg.util.ParamConcludeHelper;
import com.lorvavo.publicdoc_rg.util.PeopleBeanPinYinComparator;
import com.lorvavo.publicdoc_rg.util.TypeStringHelper;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.base.BaseBean;
import com.ys.jsst.pmis.commommodule.bean.pubdoc.ParamUndoDealWith;
import com.ys.jsst.pmis.commommodule.eventbean.HomePageFragment1Event;
import com.ys.jsst.pmis.commommodule.eventbus.PucDocFinishEvent;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;
import com.ys.jsst.pmis.commommodule.ui.adapter.CollapseableMultiAdapter;
import com.ys.jsst.pmis.commommodule.ui.holder.BaseHolderWithClick;
import com.ys.jsst.pmis.commommodule.util.ListUtil;
import com.ys.jsst.pmis.commommodule.util.StringUtils;
import com.ys.jsst.pmis.commommodule.util.ToastUtil;
import com.ys.jsst.pmis.commommodule.utils.FileOpenUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DocumentDetailActivity extends BasePubDocActivity<ActivityDocumentDetailRgBinding> implements OnRequestListener<BaseBean<PublicDocDetail>> {
    /**
     * Read from the "documentFkCode" extra; used by the mark-as-read call and passed on to the
     * progress screen.
     */
    private String docFkCode;
    /**
     * Parsed from the JSON "param" extra; its operate type may be overwritten with 3 in
     * onSuccessAndUpdateUI, which changes what goToHandle and gotoHandleActivity see.
     */
    private ParamUndoDealWith paramUndoDealWith;
    private CollapseableMultiAdapter collapseableMultiAdapter;
    /**
     * Stays null until the detail request succeeds; the progress and handle clicks check it before
     * doing anything.
     */
    private PublicDocDetail publicDocDetail;
    /**
     * Flat node list rebuilt on each detail response; a parent of -1 marks a top-level row, any
     * other parent is the id of the row it collapses under.
     */
    private List<CollapseableMultiAdapter.NodeInfo> nodeInfos;
    /**
     * Holds the negation of the "isUnFinishDoc" extra, so it is true when the extra is absent or
     * false.
     */
    private boolean isUnFinishDoc;
    /**
     * Keeps the operate type that came in the request parameters when the server reports
     * operateStatus 1, before the parameters are switched to 3; otherwise it stays 0. It is
     * compared with 5 to pick the button layout and is passed to ParamConcludeHelper.
     */
    private int realOperateType = 0;//真实operateType;


    @Override
    protected void onInitAttribute(BaseAttribute attribute) {
        attribute.mLayoutId = R.layout.activity_document_detail_rg;
    }

    @Override
    public void initToolBar() {
        // The built-in title is hidden so that the custom toolBarTitle view carries the text; the
        // right text becomes the progress entry wired in initListener.
        setSupportActionBar(mViewBinding.includeToolbar.toolBar);
        final ActionBar actionBar = getSupportActionBar();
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
        collapseableMultiAdapter = new CollapseableMultiAdapter();
        DocumentDetailFileHolder documentDetailFileHolder = new DocumentDetailFileHolder(this);
        documentDetailFileHolder.setOnItemClickLisenter(new BaseHolderWithClick.OnItemClickLisenter() {
            @Override
            public void onClick(View view, int position) {
                // The position indexes getShowNodes, the currently visible rows, rather than all
                // nodes, because collapsed children are not counted.
                PublicDocDetail.AttachmentListBean bean = (PublicDocDetail.AttachmentListBean) DocumentDetailActivity.this.collapseableMultiAdapter.getShowNodes().get(position).object;
                // Opens the attachment by appending a fileName query parameter built from the MD5
                // name of the file, while the readable file name is passed separately.
                FileOpenUtil.open(DocumentDetailActivity.this, bean.getFileUrl() + "?fileName=" + FileOpenUtil.getMd5FileName(bean.getFileName()), bean.getFileName());
            }

        });

        // Each registered class decides the holder for nodes whose object has that class:
        // key-value rows, attachments, group headers (plain strings) and review records.
        collapseableMultiAdapter.register(PublicDocDetail.class, new DocumentDetailTopHolder2(this));
        collapseableMultiAdapter.register(KeyValueBean.class, new DocumentDetailTopNorHolder(this));
        collapseableMultiAdapter.register(PublicDocDetail.AttachmentListBean.class, documentDetailFileHolder);
        collapseableMultiAdapter.register(String.class, new DocumentDetailGroupHolder(this));
        collapseableMultiAdapter.register(PublicDocDetail.DocRgGetDocumentRecordBosBean.class, new DocumentDetailGroupDetailHolder(this));
        mViewBinding.blv.initRecyclerView(new LinearLayoutManager(this), collapseableMultiAdapter);
        ((SimpleItemAnimator) mViewBinding.blv.getRecyclerView().getItemAnimator()).setSupportsChangeAnimations(false);
        docFkCode = getIntent().getStringExtra("documentFkCode");
        // The flag is inverted, so a missing extra yields true.
        isUnFinishDoc = !getIntent().getBooleanExtra("isUnFinishDoc", false);
        paramUndoDealWith = new Gson().fromJson(getIntent().getStringExtra("param"), ParamUndoDealWith.class);

        // This activity is the listener, so the response arrives in onSuccessAndUpdateUI and the
        // loading callbacks below show and dismiss the dialog.
        PublicDocumentPresenter.undoDealWith(paramUndoDealWith, this);
        messageRead();
        getDocmentTitle();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        mViewBinding.includeToolbar.rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the code and the current document status to the progress screen.
                if (DocumentDetailActivity.this.publicDocDetail != null) {
                    Intent intent = new Intent(DocumentDetailActivity.this, DocumentProgressActivity.class);
                    intent.putExtra("documentFkCode", docFkCode);
                    intent.putExtra("DOC_FK_DOC_STATUS", publicDocDetail.getDocumentStatus());
                    startActivity(intent);
                }
            }
        });
        // Only one of tvHandle and the bottom bar llBtnBtm is shown after a detail response, so
        // both handle buttons route to the same method.
        mViewBinding.tvHandle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToHandle();
            }
        });
        mViewBinding.tvHandleWith.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToHandle();
            }
        });
        mViewBinding.tvRollback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requests a rollback for the document's exchange code; on an "OK" code it shows a
                // success toast and posts PucDocFinishEvent to its subscribers.
                PublicDocumentPresenter.rollbackOperation(publicDocDetail.getDocumentExchangeFkCode(), "2", new OnRequestListener<BaseBean<String>>() {
                    @Override
                    public void onShowLoading() {
                        showDialog();
                    }

                    @Override
                    public void onHideLoading() {
                        dismissDialog();
                    }

                    @Override
                    public void onSuccessAndUpdateUI(int code, BaseBean<String> bean) {
                        DocumentDetailActivity.this.dismissDialog();
                        if (TextUtils.equals(bean.getCode(), "OK")) {
                            ToastUtil.showShortToast(DocumentDetailActivity.this, "撤回成功！");
                            EventBus.getDefault().post(new PucDocFinishEvent(""));
                        }
                    }

                    @Override
                    public void onNoNetwork() {
                        DocumentDetailActivity.this.dismissDialog();
                    }

                    @Override
                    public void onError(String message) {
                        DocumentDetailActivity.this.dismissDialog();
                    }
                });
            }
        });
    }

    /**
     * 设置为已阅
     */
    private void messageRead() {
        // The loading callbacks are empty, so this runs without a dialog; on an "OK" code it posts
        // HomePageFragment1Event to its subscribers.
        PublicDocumentPresenter.readerBySign(docFkCode, new OnRequestListener<BaseBean>() {
            @Override
            public void onShowLoading() {
            }
            @Override
            public void onHideLoading() {
            }
            @Override
            public void onSuccessAndUpdateUI(int code, BaseBean bean) {
                if (bean.getCode().equals("OK")) {
                    EventBus.getDefault().post(new HomePageFragment1Event());
                }
            }

            @Override
            public void onNoNetwork() {
            }

            @Override
            public void onError(String message) {
            }
        });
    }

    /**
     * 获取新公文信息中标题
     */
    private void getDocmentTitle() {
        PublicDocumentPresenter.getDocmentTitle(new OnRequestListener<BaseBean<String>>() {
            @Override
            public void onShowLoading() {

            }

            @Override
            public void onHideLoading() {

            }

            @Override
            public void onSuccessAndUpdateUI(int code, BaseBean<String> bean) {
                if (bean.getCode().equals("OK")) {
                    // Appends "公文处理表" (document processing form) to the returned title text.
                    mViewBinding.tvDocumentName.setText(bean.getData() + "公文处理表");
                }
            }

            @Override
            public void onNoNetwork() {

            }

            @Override
            public void onError(String message) {

            }
        });
    }

    /**
     * 公文点击处理
     */
    private void goToHandle() {
        if (publicDocDetail != null) {
            // A returnSubmitter value of 1 blocks handling and shows a toast saying the document
            // was returned.
            if (publicDocDetail.getReturnSubmitter() == 1) {
                ToastUtil.showShortToast(this, "该公文已被返回，无法处理!");
            } else {
                // Stores the handling inputs in the ParamConcludeHelper singleton before the
                // handle screen starts; realOperateType is 0 unless the last detail response had
                // operateStatus 1.
                ParamConcludeHelper.getInstance().start(paramUndoDealWith.getDocumentFkCode(),
                        publicDocDetail.getRgSelectJudgeAndAdministerBo(),
                        paramUndoDealWith.getOperateType(),
                        publicDocDetail.getDocumentExchangeFkCode(),
                        realOperateType);
                gotoHandleActivity();
            }
        }
    }

    private void gotoHandleActivity() {
        Intent intent = new Intent(this, DocumentHandleActivity.class);
        intent.putExtra("documentCode", publicDocDetail.getDocumentCode());
        intent.putExtra("title", publicDocDetail.getDocumentTitle());
        intent.putExtra("urgencyType", publicDocDetail.getUrgencyType());
        // True only when isTheNextStep is not 1 and the current operate type is 1. If
        // onSuccessAndUpdateUI switched the type to 3, this is always false.
        intent.putExtra("RETURN_SUBMITER", (publicDocDetail.getIsTheNextStep() != 1) && paramUndoDealWith.getOperateType() == 1);
        startActivity(intent);
    }

    @Override
    public void onShowLoading() {
        showDialog();
    }

    @Override
    public void onHideLoading() {
        dismissDialog();
    }

    @Override
    public void onSuccessAndUpdateUI(int code, BaseBean<PublicDocDetail> bean) {
        publicDocDetail = bean.getData();
        // Every row takes the next id from the counter, so ids are unique and parents can refer to
        // earlier rows.
        nodeInfos = new ArrayList<>();
        int id = 0;
        nodeInfos.add(new CollapseableMultiAdapter.NodeInfo(false, new KeyValueBean("发文单位", bean.getData().getWritingCompanyList(), "notarrow"), -1, id++));
        nodeInfos.add(new CollapseableMultiAdapter.NodeInfo(false, new KeyValueBean("创建时间", bean.getData().getCreaterTime(), "notarrow"), -1, id++));
        // The title's id is reserved first so that the category and document-code rows can name it
        // as parent. Worked through: the rows get ids 0 and 1, the title gets 2, category 3, code
        // 4, time limit 5, urgency 6, summary 7, and attachments start at 8.
        int titleId = id++;
        nodeInfos.add(new CollapseableMultiAdapter.NodeInfo(false, new KeyValueBean("标题", bean.getData().getDocumentTitle(), "arrow"), -1, titleId));
        nodeInfos.add(new CollapseableMultiAdapter.NodeInfo(false, new KeyValueBean("类别", TypeStringHelper.DOCUMENT_TYPE(bean.getData().getDocumentType()), "notarrow"), titleId, id++));
        nodeInfos.add(new CollapseableMultiAdapter.NodeInfo(false, new KeyValueBean("公文编号", bean.getData().getDocumentCode(), "notarrow"), titleId, id++));
        nodeInfos.add(new CollapseableMultiAdapter.NodeInfo(false, new KeyValueBean("办理时限", bean.getData().getTimeLimit(), "notarrow"), -1, id++));
        nodeInfos.add(new CollapseableMultiAdapter.NodeInfo(false, new KeyValueBean("紧急程度", TypeStringHelper.urgencyType(bean.getData().getUrgencyType()), "notarrow"), -1, id++));
        nodeInfos.add(new CollapseableMultiAdapter.NodeInfo(false, new KeyValueBean("摘要", bean.getData().getContentSummary(), "notarrow"), -1, id++));
        // Attachments are added as top-level rows in the order the server returned them.
        if (!ListUtil.isEmpty(bean.getData().getAttachmentlist())) {
            for (int i = 0, size = bean.getData().getAttachmentlist().size(); i < size; i++) {
                nodeInfos.add(new CollapseableMultiAdapter.NodeInfo(false, bean.getData().getAttachmentlist().get(i), -1, id++));
            }
        }
        if (!ListUtil.isEmpty(bean.getData().getDocRgGetDocumentRecordBos())) {
            // Walking backwards lets remove(i) drop records with null content without shifting
            // entries still to be visited. Empty content is kept but shown as "无" (none). Both
            // changes edit the list inside the response bean.
            for (int i = bean.getData().getDocRgGetDocumentRecordBos().size() - 1; i >= 0; i--) {
                if (bean.getData().getDocRgGetDocumentRecordBos().get(i).getCriticismContent() == null) {
                    bean.getData().getDocRgGetDocumentRecordBos().remove(i);
                } else {
                    if (TextUtils.equals(bean.getData().getDocRgGetDocumentRecordBos().get(i).getCriticismContent(), "")) {
                        bean.getData().getDocRgGetDocumentRecordBos().get(i).setCriticismContent("无");
                    }
                }
            }
            // This starting value is always replaced, because i == 0 always adds a header first.
            int parent = id;
            Collections.sort(bean.getData().getDocRgGetDocumentRecordBos(), new PeopleBeanPinYinComparator());
            for (int i = 0, size = bean.getData().getDocRgGetDocumentRecordBos().size(); i < size; i++) {
                PublicDocDetail.DocRgGetDocumentRecordBosBean recordBean = bean.getData().getDocRgGetDocumentRecordBos().get(i);
                String topText = "审核意见：";
                // A header is added whenever the type differs from the previous record's. So if
                // types interleave after the sort, the same heading can appear more than once.
                // Type 2 gets "办理情况：" (handling status), while type 1 and any other type keep
                // "审核意见：" (review opinion).
                if (i == 0 || recordBean.getCriticismType() != bean.getData().getDocRgGetDocumentRecordBos().get(i - 1).getCriticismType()) {
                    switch (recordBean.getCriticismType()) {
                        case 1:
                            topText = "审核意见：";
                            break;
                        case 2:
                            topText = "办理情况：";
                            break;
                        default:
                            break;
                    }
                    // Example: with id at 10 and sorted types 1, 1, 2, the rows are a header with
                    // id 10 holding records 11 and 12, then a header with id 13 holding record 14,
                    // and the counter ends at 16.
                    nodeInfos.add(new CollapseableMultiAdapter.NodeInfo(true, topText, -1, id));
                    parent = id;
                    id++;
                }
                nodeInfos.add(new CollapseableMultiAdapter.NodeInfo(false, recordBean, parent, id++));
            }
            // 审核记录之后跳过一个id
            id++;
        }
        if (StringUtils.isNotEmpty(bean.getData().getRemark())) {
            int parent = id;
            // A non-empty remark becomes a "备注" (remark) group holding one synthetic record that
            // carries the text, an empty operator name and a time of 0.
            nodeInfos.add(new CollapseableMultiAdapter.NodeInfo(true, "备注", -1, id++));
            PublicDocDetail.DocRgGetDocumentRecordBosBean remarkRecord = new PublicDocDetail.DocRgGetDocumentRecordBosBean();
            remarkRecord.setCriticismContent(bean.getData().getRemark());
            remarkRecord.setOperatorName("");
            remarkRecord.setCriticismTime(0);
            nodeInfos.add(new CollapseableMultiAdapter.NodeInfo(false, remarkRecord, parent, id++));
        }
        // The whole node set is replaced, so a full refresh follows instead of item-level updates.
        collapseableMultiAdapter.setAllNodes(nodeInfos);
        collapseableMultiAdapter.notifyDataSetChanged();

        mViewBinding.tvHandle.setVisibility(View.VISIBLE);

        boolean isCS = false;
        // When operateStatus is 1 the original type is saved and the parameters switch to type 3,
        // so the button is labelled "抄送" (copy to). This same switch later affects
        // ParamConcludeHelper and RETURN_SUBMITER.
        if (publicDocDetail.getOperateStatus() == 1) {
            realOperateType = paramUndoDealWith.getOperateType();
            paramUndoDealWith.setOperateType(3);
            isCS = true;
        }
        if (paramUndoDealWith.getOperateType() == 3) {
            isCS = true;
        }
        //可以撤回的,而且第一种可操作的份文, 不是办结, 有下一步操作人的时候,
        if (((publicDocDetail.getRollbackStatus() == 0) && (publicDocDetail.getOperateStatus() == 1))
                && realOperateType != 5
                && publicDocDetail.getNextPersonLength() != 0) {
            // In this case the lone handle button gives way to the bottom bar, which holds
            // tvHandleWith and a rollback button.
            mViewBinding.tvHandle.setVisibility(View.GONE);
            mViewBinding.llBtnBtm.setVisibility(View.VISIBLE);
            if (isCS) {
                // "抄送" (copy to) is shown when type 3 applies, otherwise "处理" (handle).
                mViewBinding.tvHandleWith.setText("抄送");
            } else {
                mViewBinding.tvHandleWith.setText("处理");
            }
        } else {
            mViewBinding.tvHandle.setVisibility(View.VISIBLE);
            mViewBinding.llBtnBtm.setVisibility(View.GONE);
            if (isCS) {
                mViewBinding.tvHandle.setText("抄送");
            } else {
                mViewBinding.tvHandle.setText("处理");
            }
        }
    }

    @Override
    public void onNoNetwork() {
    }

    @Override
    public void onError(String message) {
        // Request errors are shown as a toast; a missing network is ignored.
        ToastUtil.showShortToast(this, message);
    }

}
