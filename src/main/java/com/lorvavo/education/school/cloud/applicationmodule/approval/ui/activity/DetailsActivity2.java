/*
 * Shows one approval request as a six-column grid list, and lets the current user approve or
 * reject it. initData reads the launch extras, registers a view binder for each item type and
 * requests the detail. When that request answers "OK", setUpCsRecyclerView fills the shared items
 * list, but only for the "RGCS" type. The same list drives both the adapter and the span lookup.
 * The approve and reject buttons read advice text from detailWriteAdviceHolder and pass it to
 * handleapproval. handleapproval posts the decision, broadcasts EventBus events and closes the
 * screen. A separate request marks the process as read when the screen opens.
 */
package com.lorvavo.education.school.cloud.applicationmodule.approval.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.lorvavo.education.school.cloud.applicationmodule.R;
import com.lorvavo.education.school.cloud.applicationmodule.apply.presenter.ApplyPresenter;
import com.lorvavo.education.school.cloud.applicationmodule.approval.bean.ApprovalDetailBean;
import com.lorvavo.education.school.cloud.applicationmodule.approval.bean.ApprovalHistoryBean;
import com.lorvavo.education.school.cloud.applicationmodule.approval.bean.HandleBean;
import com.lorvavo.education.school.cloud.applicationmodule.approval.eventbus.ApproveEvent;
import com.lorvavo.education.school.cloud.applicationmodule.approval.eventbus.HasApproveEvent;
import com.lorvavo.education.school.cloud.applicationmodule.approval.param.ApprovalDetailParam;
import com.lorvavo.education.school.cloud.applicationmodule.approval.param.HandleApprovalParam;
import com.lorvavo.education.school.cloud.applicationmodule.approval.presenter.ApplicationsPresenter;
import com.lorvavo.education.school.cloud.applicationmodule.approval.ui.holder.DetailFileHolder;
import com.lorvavo.education.school.cloud.applicationmodule.approval.ui.holder.DetailFileTitleHolder;
import com.lorvavo.education.school.cloud.applicationmodule.approval.ui.holder.DetailImageHolder;
import com.lorvavo.education.school.cloud.applicationmodule.approval.ui.holder.DetailItemTitleHolder;
import com.lorvavo.education.school.cloud.applicationmodule.approval.ui.holder.DetailTitleContentHolder;
import com.lorvavo.education.school.cloud.applicationmodule.approval.ui.holder.DetailTitleTextHolder;
import com.lorvavo.education.school.cloud.applicationmodule.approval.ui.holder.DetailWriteAdviceHolder;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.ActivityApprovalDetailsRg2Binding;
import com.ys.jsst.pmis.commommodule.base.BaseActivity;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.base.BaseBean;
import com.ys.jsst.pmis.commommodule.bean.ImgsUrlEntity;
import com.ys.jsst.pmis.commommodule.eventbean.HomePageFragment1Event;
import com.ys.jsst.pmis.commommodule.eventbus.ProgressEvent;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.util.DateTimeUtils;
import com.ys.jsst.pmis.commommodule.util.ListUtil;
import com.ys.jsst.pmis.commommodule.util.LogUtil;
import com.ys.jsst.pmis.commommodule.util.StringUtils;
import com.ys.jsst.pmis.commommodule.util.ToastUtil;
import com.ys.jsst.pmis.commommodule.utils.CheckUtil;
import com.ys.jsst.pmis.commommodule.utils.VoiceUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import me.drakeet.multitype.ClassLinker;
import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;

public class DetailsActivity2 extends BaseActivity<ActivityApprovalDetailsRg2Binding> {

    /**
     * Starts as an empty string, but initData overwrites it with the intent extra, which is null
     * when the caller supplied none; messageRead checks it with StringUtils before using it.
     */
    private String processFkCode = "";
    private String typeName;
    /**
     * When this is empty or missing, setUpCsRecyclerView never shows the approve/reject buttons or
     * the advice section.
     */
    private String taskId;

    /**
     * Stays null until the detail request succeeds with code "OK"; the flow button and
     * handleapproval read it, and only handleapproval checks it for null.
     */
    private ApprovalDetailBean approvalDetailBean;
    /**
     * Created in setUpRVType; both button handlers check it for null and read the typed advice
     * text from it.
     */
    private DetailWriteAdviceHolder detailWriteAdviceHolder;
    /**
     * The one list that both the adapter and the span lookup index by position, so both must see
     * the same contents.
     */
    private Items items;
    private MultiTypeAdapter multiTypeAdapter;
    /**
     * Orders image attachments before all other files; built in initData and used to sort
     * attachments before they are laid out.
     */
    private Comparator<ImgsUrlEntity> mComparator;
    private List<ImgsUrlEntity> mItems = new ArrayList<>();


    /**
     * Each extra put here is read back by key in initData.
     */
    public static void startActivity(Context context, String processFkCode, String typeName, String taskId) {
        Intent intent = new Intent(context, DetailsActivity2.class);
        intent.putExtra("processFkCode", processFkCode);
        intent.putExtra("typeName", typeName);
        intent.putExtra("taskId", taskId);
        context.startActivity(intent);
    }


    /**
     * Same as the other overload, but also stores the boolean under "isDetail".
     */
    public static void startActivity(Context context, String processFkCode, String typeName, String taskId, boolean isdetail) {
        Intent intent = new Intent(context, DetailsActivity2.class);
        intent.putExtra("processFkCode", processFkCode);
        intent.putExtra("typeName", typeName);
        intent.putExtra("taskId", taskId);
        intent.putExtra("isDetail", isdetail);
        context.startActivity(intent);
    }

    @Override
    protected void onInitAttribute(BaseAttribute baseAttribute) {
        baseAttribute.mLayoutId = R.layout.activity_approval_details_rg2;
    }

    @Override
    public void initToolBar() {
        setSupportActionBar(mViewBinding.toolBar.toolBar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setDisplayShowTitleEnabled(false);
            mViewBinding.toolBar.toolBar.setNavigationIcon(R.drawable.ic_appbar_back);
            mViewBinding.toolBar.tvToolBarTitle.setText("申请详情");
            // The right-hand "流程" text becomes the entry to the flow screen through the listener
            // set in initListener.
            mViewBinding.toolBar.tvToolBarRight.setText("流程");
            mViewBinding.toolBar.tvToolBarRight.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {

        mViewBinding.toolBar.tvToolBarRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the cached detail, which is still null if the detail request has not yet
                // succeeded.
                FlowPathActivity.startActivity(DetailsActivity2.this, processFkCode, typeName, approvalDetailBean);
            }
        });

        mViewBinding.inButton.tvHold.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rejects with the current advice text; a tap does nothing if the advice holder
                // has not been created yet.
                if (null != detailWriteAdviceHolder)
                    handleapproval("reject", detailWriteAdviceHolder.getAdvices());
            }
        });
        mViewBinding.inButton.tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != detailWriteAdviceHolder)
                    handleapproval("pass", detailWriteAdviceHolder.getAdvices());
            }
        });

    }

    @Override
    public void initData() {
        // getStringExtra yields null for a missing key, so any of these three can be null.
        processFkCode = getIntent().getStringExtra("processFkCode");
        typeName = getIntent().getStringExtra("typeName");
        taskId = getIntent().getStringExtra("taskId");

        mComparator = new Comparator<ImgsUrlEntity>() {
            @Override
            public int compare(ImgsUrlEntity imgEntity1, ImgsUrlEntity imgEntity2) {
                // Returns 0 for two images or two files; Collections.sort is stable, so each group
                // keeps its server order.
                boolean isImg1 = CheckUtil.isImg(imgEntity1.getFileUrl());
                boolean isImg2 = CheckUtil.isImg(imgEntity2.getFileUrl());
                return isImg1 == isImg2 ? 0 : (isImg1 ? -1 : 1);
            }
        };
        items = new Items();
        multiTypeAdapter = new MultiTypeAdapter(items);
        // Six spans per row; the span lookup below is sized so that every row adds up to exactly
        // 6.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 6);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Spacers and titles take 1 span, images 1, other files 5, and every other item 6.
                // So one leading title or spacer plus five images fills a row, and a spacer plus
                // one file fills a row.
                return items.get(position) instanceof DetailFileTitleHolder.TitleBean ? 1 :
                        (items.get(position) instanceof ImgsUrlEntity) ?
                                (CheckUtil.isImg(((ImgsUrlEntity) items.get(position)).getFileUrl()) ? 1 : 5) : 6;
            }
        });

        mViewBinding.blvList.initRecyclerView(gridLayoutManager, multiTypeAdapter);
        mViewBinding.blvList.setEnableLoadmore(false);
        mViewBinding.blvList.setEnableRefresh(false);
        // Registers every binder before the detail request is sent, so each item type already has
        // a binder when items arrive.
        setUpRVType();

        ApprovalDetailParam approvalDetailParam = new ApprovalDetailParam();
        approvalDetailParam.setProcessFkCode(processFkCode);
        approvalDetailParam.setTypeName(typeName);
        // 请求Items
        ApplicationsPresenter.getApproveDetail(approvalDetailParam, new OnRequestListener<ApprovalDetailBean>() {
            @Override
            public void onShowLoading() {
                showDialog();
            }

            @Override
            public void onHideLoading() {
                dismissDialog();
            }

            @Override
            public void onSuccessAndUpdateUI(int i, ApprovalDetailBean approvalDetailBean) {
                // Any code other than "OK" is ignored silently; the bean is cached for the flow
                // screen and for handleapproval.
                if (approvalDetailBean.getCode().equals("OK")) {
                    DetailsActivity2.this.approvalDetailBean = approvalDetailBean;
                    // Only "RGCS" builds content, so any other type leaves the list empty.
                    switch (typeName) {
                        case "RGCS":
                            setUpCsRecyclerView();
                            break;
                        default:
                    }
                }
            }

            @Override
            public void onNoNetwork() {
                ToastUtil.showShortToast(DetailsActivity2.this, "暂无网络");
            }

            @Override
            public void onError(String message) {
                ToastUtil.showShortToast(DetailsActivity2.this, "加载失败");
            }
        });


        // Sent right after the detail request, without waiting for its result.
        messageRead();

    }

    private void setUpRVType() {
        // Plain String items render as section headings through DetailItemTitleHolder.
        multiTypeAdapter.register(String.class, new DetailItemTitleHolder(this));
        DetailTitleContentHolder detailTitleContentHolder = new DetailTitleContentHolder(this);
        multiTypeAdapter.register(DetailTitleContentHolder.TitleContentBean.class, detailTitleContentHolder);
        multiTypeAdapter.register(DetailTitleTextHolder.TitleTitleBean.class, new DetailTitleTextHolder(this));

        multiTypeAdapter.register(DetailFileTitleHolder.TitleBean.class, new DetailFileTitleHolder(this));
        // One class, two binders: the ClassLinker uses the same CheckUtil.isImg test as the span
        // lookup, so image items get the 1-span image binder and other files the 5-span file
        // binder.
        multiTypeAdapter.register(ImgsUrlEntity.class)
                .to(
                        new DetailImageHolder(this),
                        new DetailFileHolder(this)
                )
                .withClassLinker(new ClassLinker<ImgsUrlEntity>() {
                    @NonNull
                    @Override
                    public Class<? extends ItemViewBinder<ImgsUrlEntity, ?>> index(@NonNull ImgsUrlEntity imgsUrlEntity) {
                        return CheckUtil.isImg(imgsUrlEntity.getFileUrl()) ?
                                DetailImageHolder.class : DetailFileHolder.class;
                    }
                });

        // Receives llytMain and is registered for Integer, so adding any Integer to items shows
        // the advice input.
        detailWriteAdviceHolder = new DetailWriteAdviceHolder(this, mViewBinding.llytMain);
        multiTypeAdapter.register(Integer.class, detailWriteAdviceHolder);
    }

    private void setUpCsRecyclerView() {
        // Cleared first so that a repeated successful response does not append a second copy of
        // every row.
        items.clear();

        ApprovalDetailBean.DataBean dataBean = approvalDetailBean.getData();
        items.add("基本信息");
        items.add(new DetailTitleContentHolder.TitleContentBean("申请人", dataBean.getUserName(), dataBean.getWorkerImg()));
        items.add(new DetailTitleContentHolder.TitleContentBean("申请场地名称", dataBean.getRoomName()));
        items.add(new DetailTitleContentHolder.TitleContentBean("申请单位", dataBean.getUnitName()));
        items.add(new DetailTitleContentHolder.TitleContentBean("开始时间", DateTimeUtils.getYearMonthHourMinuteInSymbol(approvalDetailBean.getData().getStartTime())));
        items.add(new DetailTitleContentHolder.TitleContentBean("结束时间", DateTimeUtils.getYearMonthHourMinuteInSymbol(approvalDetailBean.getData().getEndTime())));
        items.add(new DetailTitleContentHolder.TitleContentBean("活动人数", dataBean.getTotalNumber() + ""));
        items.add(new DetailTitleContentHolder.TitleContentBean("负责人", dataBean.getChargerName()));
        items.add(new DetailTitleContentHolder.TitleContentBean("联系电话", dataBean.getPhone()));
        items.add(new DetailTitleContentHolder.TitleContentBean("用途", dataBean.getPurpose()));
        items.add(new DetailTitleContentHolder.TitleContentBean("使用设备", dataBean.getEquipment()));

        // This attachments title, built with true, takes the first 1-span slot of the first image
        // row.
        items.add(new DetailFileTitleHolder.TitleBean(true, "附件"));

        boolean firstLoadFile = true;
        int tempSize, numberOfImgs = 0;
        List<ImgsUrlEntity> fileList = dataBean.getAttachment();
        if (!ListUtil.isEmpty(fileList)) {
            // The loop below assumes every image comes before the first file, because it pads the
            // image row only once; sorting guarantees that order.
            Collections.sort(fileList, mComparator);
            int size = fileList.size();
            for (int i = 0; i < size; i++) {
                if (CheckUtil.isImg(fileList.get(i).getFileUrl())) {
                    // The sixth image, and every fifth image after it, starts a new row, so a
                    // 1-span spacer goes before it. For example, the title plus images 1-5 fill
                    // row one, and a spacer plus images 6-10 fill row two.
                    if (++numberOfImgs > 5 && numberOfImgs % 5 == 1) {
                        items.add(new DetailFileTitleHolder.TitleBean(false));
                    }
                } else {
                    // Fill the rest of the image row with spacers so the first file starts on a new row
                    if ((numberOfImgs == 0 || numberOfImgs % 5 != 0) && firstLoadFile) {
                        // Worked example: with 3 images, the title plus the images take 4 spans,
                        // and tempSize = 5 − 3 = 2 spacers make 6. With 7 images, the second row
                        // holds a spacer plus 2 images, and 3 more spacers complete it. With 0
                        // images, 5 spacers follow the title.
                        tempSize = 5 - numberOfImgs % 5;
                        for (int j = 0; j < tempSize; j++) {
                            items.add(new DetailFileTitleHolder.TitleBean(false));
                        }
                        // Cleared after the first file, so later files get only their own single
                        // spacer.
                        firstLoadFile = false;
                    }
                    // Each file is preceded by a 1-span spacer, so the spacer and the file's 5
                    // spans fill one row.
                    items.add(new DetailFileTitleHolder.TitleBean(false));
                }
                items.add(fileList.get(i));
            }
        }

        if (StringUtils.isNotEmpty(taskId)) {
            // The buttons and advice section appear only for a task whose proStatus is neither "0"
            // nor "2"; otherwise this method leaves the button bar's visibility unchanged.
            if (!TextUtils.equals(dataBean.getProStatus(), "0") && !TextUtils.equals(dataBean.getProStatus(), "2")) {
                mViewBinding.inButton.llytButton.setVisibility(View.VISIBLE);
                items.add("填写意见");
                // The Integer maps to detailWriteAdviceHolder; its value is not read here.
                items.add(1);
            }
        }
        // A full refresh, because the whole list was rebuilt.
        multiTypeAdapter.notifyDataSetChanged();
    }

    private void getApprovalHistory() {

        // Requests the history for processFkCode; none of the listener's callbacks changes the UI.
        ApplicationsPresenter.getApproveHistory(processFkCode, new OnRequestListener<ApprovalHistoryBean>() {
            @Override
            public void onShowLoading() {
            }

            @Override
            public void onHideLoading() {

            }

            @Override
            public void onSuccessAndUpdateUI(int i, ApprovalHistoryBean approvalHistoryBean) {
                if ((approvalHistoryBean != null && approvalHistoryBean.getData() != null) || ("OK".equals(approvalHistoryBean.getCode()))) {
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

    private void messageRead() {
        // Skips the read mark entirely when the process code is null or empty.
        if (StringUtils.isNotEmpty(processFkCode)) {

            ApplicationsPresenter.readerBySign(processFkCode, new OnRequestListener<BaseBean>() {
                @Override
                public void onShowLoading() {

                }

                @Override
                public void onHideLoading() {

                }

                @Override
                public void onSuccessAndUpdateUI(int i, BaseBean baseBean) {
                    // On "OK", posts a HomePageFragment1Event to EventBus subscribers; failures
                    // and missing network are ignored without a message.
                    if (baseBean.getCode().equals("OK")) {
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
    }

    /**
     * 申批
     */
    private void handleapproval(String aduit, String message) {
        // aduit is "pass" or "reject", as passed by the two button handlers.
        HandleApprovalParam handleApprovalParam = new HandleApprovalParam();
        handleApprovalParam.setAduit(aduit);
        // A day count is sent only for "QJ" or "CC" types once the detail has loaded; otherwise
        // the day field is never set.
        if (("QJ".equals(typeName) || "CC".equals(typeName)) && approvalDetailBean != null && approvalDetailBean.getData() != null) {
            String days = DateTimeUtils.getDistanceDay(approvalDetailBean.getData().getStartTime(),
                    approvalDetailBean.getData().getEndTime());
            handleApprovalParam.setDay(days);
        }

        handleApprovalParam.setOpinion(message);
        handleApprovalParam.setProcessFkCode(processFkCode);
        handleApprovalParam.setProcessType(typeName);
        handleApprovalParam.setTaskId(taskId);
        // The deciding user's code and nickname come from shared preferences, not from the loaded
        // detail.
        handleApprovalParam.setUserFkCode(SharedPreferenceUtils.getUserCode());
        handleApprovalParam.setUserName(SharedPreferenceUtils.getNickName());

        ApplicationsPresenter.handleApprov(handleApprovalParam, new OnRequestListener<HandleBean>() {
            @Override
            public void onShowLoading() {
                showDialog();
            }

            // This is empty, so each failure branch dismisses the dialog itself.
            @Override
            public void onHideLoading() {

            }

            @Override
            public void onSuccessAndUpdateUI(int i, HandleBean handleBean) {
                // The request counts as successful only if its code is "OK".
                if (handleBean != null && "OK".equals(handleBean.getCode())) {
                    // On success the order is: toast, three EventBus events, a notification for
                    // "pass" only, then leaving the screen.
                    ToastUtil.showLongCenterToast(DetailsActivity2.this, "提交成功");
                    EventBus.getDefault().post(new ApproveEvent());
                    EventBus.getDefault().post(new HasApproveEvent());

                    LogUtil.d("发送流程" + processFkCode + "的已申批事件");
                    // Unlike the two events above, this one carries the process code, so
                    // subscribers can tell which process was handled.
                    EventBus.getDefault().post(new ProgressEvent(processFkCode));
                    if (TextUtils.equals(aduit, "pass")) {
                        // Sent only for approvals, with the notification name derived from
                        // typeName and "2" as the last argument.
                        ApplyPresenter.notification(processFkCode,ApplyPresenter.getNotificationProcessName(typeName), typeName, "2");
                    }
                    // The success path closes the screen instead of dismissing the dialog.
                    onBackPressed();


                } else {
                    dismissDialog();
                    ToastUtil.showShortToast(DetailsActivity2.this, "提交失败");
                }


            }

            @Override
            public void onNoNetwork() {
                dismissDialog();
                ToastUtil.showShortToast(DetailsActivity2.this, "没有网络");
            }

            @Override
            public void onError(String message) {
                dismissDialog();
                ToastUtil.showShortToast(DetailsActivity2.this, "提交失败");
            }
        });

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the voice input held for this activity, after the base class has run its own
        // teardown.
        VoiceUtil.getInstance().releaseVoiceInput(this);
    }

}
