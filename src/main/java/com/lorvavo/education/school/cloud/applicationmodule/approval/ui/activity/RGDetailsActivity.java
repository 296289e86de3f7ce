/*
 * Shows one approval request in read-only form and lets an approver pass or reject it with a
 * written opinion. initData reads the process key, type code and task id from the Intent, asks
 * ApplicationsPresenter for the detail, and fills the labelled rows that match the type code. It
 * then sorts the attachments into the image grid and marks the request as read. The detail
 * response is kept in approvalDetailBean, which the submit and history code read later. mItems is
 * the list the grid adapter is given, so the span lookup and the item click both index it by
 * adapter position.
 */
package com.lorvavo.education.school.cloud.applicationmodule.approval.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.bean.DicValueBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvavo.education.school.cloud.applicationmodule.R;
import com.lorvavo.education.school.cloud.applicationmodule.apply.bean.SelectPeopleBean;
import com.lorvavo.education.school.cloud.applicationmodule.apply.presenter.ApplyPresenter;
import com.lorvavo.education.school.cloud.applicationmodule.apply.ui.adapter.RGGridImageAdapter;
import com.lorvavo.education.school.cloud.applicationmodule.approval.bean.ApprovalHistoryBean;
import com.lorvavo.education.school.cloud.applicationmodule.approval.bean.HandleBean;
import com.lorvavo.education.school.cloud.applicationmodule.approval.bean.RgApprovalDetailBean;
import com.lorvavo.education.school.cloud.applicationmodule.approval.eventbus.ApproveEvent;
import com.lorvavo.education.school.cloud.applicationmodule.approval.eventbus.HasApproveEvent;
import com.lorvavo.education.school.cloud.applicationmodule.approval.param.ApprovalDetailParam;
import com.lorvavo.education.school.cloud.applicationmodule.approval.param.HandleApprovalParam;
import com.lorvavo.education.school.cloud.applicationmodule.approval.presenter.ApplicationsPresenter;
import com.lorvavo.education.school.cloud.applicationmodule.approval.ui.dialog.MenuDialog;
import com.lorvavo.education.school.cloud.applicationmodule.approval.ui.holder.FlowHolder2;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.ActivityApprovalDetailsRgBinding;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.util.ResUtils;
import com.ys.jsst.pmis.commommodule.base.BaseActivity;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.base.BaseBean;
import com.ys.jsst.pmis.commommodule.bean.ImgsUrlEntity;
import com.ys.jsst.pmis.commommodule.constant.HttpConstant;
import com.ys.jsst.pmis.commommodule.eventbean.HomePageFragment1Event;
import com.ys.jsst.pmis.commommodule.eventbus.ProgressEvent;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;
import com.ys.jsst.pmis.commommodule.presenter.GlidePresenter;
import com.ys.jsst.pmis.commommodule.presenter.TextViewPresenter;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.util.DateTimeUtils;
import com.ys.jsst.pmis.commommodule.util.GsonHelper;
import com.ys.jsst.pmis.commommodule.util.LogUtil;
import com.ys.jsst.pmis.commommodule.util.StringUtils;
import com.ys.jsst.pmis.commommodule.util.ToastUtil;
import com.ys.jsst.pmis.commommodule.utils.CheckUtil;
import com.ys.jsst.pmis.commommodule.utils.EditTextUtil;
import com.ys.jsst.pmis.commommodule.utils.FileOpenUtil;
import com.ys.jsst.pmis.commommodule.utils.HeadPortraitUtil;
import com.ys.jsst.pmis.commommodule.utils.TextViewUtil;
import com.ys.jsst.pmis.commommodule.utils.VoiceUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;

public class RGDetailsActivity extends BaseActivity<ActivityApprovalDetailsRgBinding> implements RGGridImageAdapter.GridImageItemClickListener {

    /**
     * Read from the "isDetail" extra and false when that extra is absent, which is always the case
     * when the four-argument startActivity is used.
     */
    private boolean isDetails;
    private RGGridImageAdapter mGridImageAdapter;
    /**
     * Key of the request. It is sent with the detail, read-mark, history, flow-path and submit
     * calls. initData overwrites the "" default with the Intent value, and getStringExtra gives
     * null when the extra is missing.
     */
    private String processFkCode = "";
    String mCode = "";

    /**
     * Attachment list for the grid. initData replaces it with the server's remarks list and sorts
     * it in place. The span lookup and onItemClick read it by position, so it must stay the same
     * list the adapter was given.
     */
    private List<ImgsUrlEntity> mItems = new ArrayList<>();
    /**
     * Built in initData before the detail request is sent, so it is ready by the time the success
     * callback sorts mItems.
     */
    private Comparator<ImgsUrlEntity> mComparator;


    /**
     * Process type code such as "QJ", "XJ", "CC" or "RGQJ". It chooses which rows the detail
     * callback fills and is sent as processType on both the detail and the submit requests.
     */
    private String typeName;
    /**
     * A non-empty task id is one of the conditions for showing the pass and reject buttons, and it
     * is passed back on submit.
     */
    private String taskId;
    /**
     * Null until a detail response arrives with code "OK" and non-null data. handleapproval and
     * getApprovalHistory check it before reading it.
     */
    private RgApprovalDetailBean approvalDetailBean;

    /**
     * Launches without the "isDetail" extra, so the activity reads isDetails as false.
     */
    public static void startActivity(Context context, String processFkCode, String typeName, String taskId) {
        Intent intent = new Intent(context, RGDetailsActivity.class);
        intent.putExtra("processFkCode", processFkCode);
        intent.putExtra("typeName", typeName);
        intent.putExtra("taskId", taskId);
        context.startActivity(intent);
    }

    /**
     * Same as the other overload, but also puts isdetail under the "isDetail" key that initData
     * reads.
     */
    public static void startActivity(Context context, String processFkCode, String typeName, String taskId, boolean isdetail) {
        Intent intent = new Intent(context, RGDetailsActivity.class);
        intent.putExtra("processFkCode", processFkCode);
        intent.putExtra("typeName", typeName);
        intent.putExtra("taskId", taskId);
        intent.putExtra("isDetail", isdetail);
        context.startActivity(intent);
    }

    @Override
    protected void onInitAttribute(BaseAttribute attribute) {
        attribute.mLayoutId = R.layout.activity_approval_details_rg;
    }

    @Override
    public void initToolBar() {
        // The title text is only set inside the null check, so without an action bar the toolbar
        // keeps its layout defaults.
        setSupportActionBar(mViewBinding.toolBar.toolBar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            mViewBinding.toolBar.toolBar.setNavigationIcon(R.drawable.ic_appbar_back);
            mViewBinding.toolBar.tvToolBarTitle.setText("申请详情");
        }
    }

    @Override
    public void initView() {
        // Four spans per row. Images take one span and any other file takes all four. For example,
        // five images followed by a PDF lay out as four images in the first row, one in the
        // second, and the PDF alone in the third.
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        mViewBinding.ngImage.setLayoutManager(gridLayoutManager);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The position indexes mItems directly, so this lookup is only right while mItems
                // is the list handed to the adapter.
                return CheckUtil.isImg(mItems.get(position).getFileUrl()) ? 1 : 4;
            }
        });
        mGridImageAdapter = new RGGridImageAdapter(this);
        mGridImageAdapter.setOnClickListener(this);
        // Delete icons are hidden because the attachments are read-only here, which is why
        // onDeleteClick does nothing.
        mGridImageAdapter.setHiddenDeleteImg(true);
        mViewBinding.ngImage.setAdapter(mGridImageAdapter);
        mViewBinding.ngImage.setNestedScrollingEnabled(false);
    }

    @Override
    public void initListener() {
        // Passes 200 as the input limit for the opinion field that both buttons submit.
        EditTextUtil.setEtInputLimit(mViewBinding.etExplanation, 200);

        mViewBinding.inButton.tvHold.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Appending "" turns the Editable into a String. An empty field submits an empty
                // opinion with the "reject" verdict.
                handleapproval("reject", mViewBinding.etExplanation.getText() + "");
            }
        });
        mViewBinding.inButton.tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The "pass" verdict also makes handleapproval send a notification after a
                // successful submit.
                handleapproval("pass", mViewBinding.etExplanation.getText() + "");
            }
        });
        mViewBinding.ivVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The recognition view writes into the same opinion field the buttons submit.
                // llytMain is passed as the view it is shown over.
                VoiceUtil.getInstance().justShowtRecognitionView(RGDetailsActivity.this, mViewBinding.llytMain, mViewBinding.etExplanation, 500);
            }
        });
        mViewBinding.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads tvReason's text when tapped, so the dialog shows whatever the detail
                // callback last put there.
                MenuDialog dialog = new MenuDialog(RGDetailsActivity.this);
                dialog.showDialog();
                dialog.handleText(mViewBinding.tvReason.getText().toString());
            }
        });
        mViewBinding.toolBar.tvToolBarRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flow-path screen is always opened with the "RGQJ" type. This button is only
                // made visible in the RGQJ branch of the detail callback.
                FlowPathActivity.startActivity(RGDetailsActivity.this, processFkCode, "RGQJ");
            }
        });


    }

    @Override
    public void initData() {
        // 1、获取Intent传入的参数
        processFkCode = getIntent().getStringExtra("processFkCode");
        // A missing extra leaves typeName null. No type branch then matches, so only the shared
        // rows get filled.
        typeName = getIntent().getStringExtra("typeName");
        taskId = getIntent().getStringExtra("taskId");
        isDetails = getIntent().getBooleanExtra("isDetail", false);
        // 图片排在其他附件之前
        mComparator = new Comparator<ImgsUrlEntity>() {
            @Override
            public int compare(ImgsUrlEntity o1, ImgsUrlEntity o2) {
                // Images sort ahead of other files, and items of the same kind compare equal. The
                // one-column image cells then fill rows before the full-width file rows.
                boolean img1 = CheckUtil.isImg(o1.getFileUrl());
                boolean img2 = CheckUtil.isImg(o2.getFileUrl());
                // Collections.sort is stable, so items that compare equal keep their server order.
                // For example, [pdf, img1, doc, img2] becomes [img1, img2, pdf, doc].
                return img1 == img2 ? 0 : (img1 ? -1 : 1);
            }
        };
        // 2、获取详情
        ApprovalDetailParam detailParam = new ApprovalDetailParam();
        detailParam.setProcessFkCode(processFkCode);
        detailParam.setProcessType(typeName);
        // The loading dialog is tied to this request through onShowLoading and onHideLoading.
        ApplicationsPresenter.getApproveDetailNew(detailParam, new OnRequestListener<RgApprovalDetailBean>() {
            @Override
            public void onShowLoading() {
                showDialog();
            }

            @Override
            public void onHideLoading() {
                dismissDialog();
            }

            @Override
            public void onSuccessAndUpdateUI(int code, final RgApprovalDetailBean bean) {
                // A null bean, a code other than "OK", or null data leaves the screen untouched.
                // The content container lscContain is only made visible on the success path below.
                if (bean == null) {
                    return;
                }
                if ("OK".equals(bean.getCode()) && bean.getData() != null) {
                    mViewBinding.lscContain.setVisibility(View.VISIBLE);
                    // Stored so later submit and history calls can read the start time, end time,
                    // user name and update time.
                    approvalDetailBean = bean;
                    //基本信息
                    mViewBinding.tvName.setText(bean.getData().getUserName());
                    mViewBinding.ivHeadImage.setVisibility(View.VISIBLE);
                    mViewBinding.ivHeadTitle.setVisibility(View.GONE);
                    // The portrait path goes through HttpConstant.getFilePath, and the default
                    // head portrait is used as the placeholder.
                    GlidePresenter.loadRectImage(RGDetailsActivity.this, HttpConstant.getFilePath(bean.getData().getPortraitUrl()), HeadPortraitUtil.getDefaultHeadPortait(), mViewBinding.ivHeadImage);
                    // The buttons appear only when a task id is present and proStatus is neither
                    // "0" nor "2". Otherwise the audit-opinion block is hidden. Each branch
                    // touches only its own view and leaves the other as the layout set it.
                    if (StringUtils.isNotEmpty(taskId) && !TextUtils.equals(approvalDetailBean.getData().getProStatus(), "0") && !TextUtils.equals(approvalDetailBean.getData().getProStatus(), "2")) {
                        mViewBinding.inButton.llytButton.setVisibility(View.VISIBLE);
                    } else {
                        mViewBinding.llAuditOpinion.setVisibility(View.GONE);
                    }

                    //申请类型
                    try {
                        LogUtil.d("typeName : " + typeName);
                        if ("QJ".equals(typeName)) {
                            mViewBinding.inType.llyt.setVisibility(View.VISIBLE);
                            mViewBinding.inType.tvLabel.setText("请假类型");
                            // handleType turns the leave-type key into its dictionary label, or
                            // "其他" when no label is found.
                            mViewBinding.inType.tv.setText(handleType(typeName, bean.getData().getLeaveType()));
                        } else if ("XJ".equals(typeName)) {
                            mViewBinding.inType.llyt.setVisibility(View.VISIBLE);
                            mViewBinding.inType.tvLabel.setText("销假类型");
                            // getCancelType() is numeric, as the index arithmetic further down
                            // shows, so it is turned into a String key before the lookup.
                            mViewBinding.inType.tv.setText(handleType(typeName, bean.getData().getCancelType() + ""));
                        } else if ("CC".equals(typeName)) {
                            mViewBinding.inType.llyt.setVisibility(View.VISIBLE);
                            mViewBinding.inType.tvLabel.setText("出差类型");
                            mViewBinding.inType.tv.setText(handleType(typeName, bean.getData().getTravelType()));
                        } else if ("WC".equals(typeName)) {
                            mViewBinding.inType.llyt.setVisibility(View.GONE);
                        } else if ("HYS".equals(typeName) || "HY".equals(typeName) || "YC".equals(typeName)) {
                        } else if ("BX".equals(typeName)) {
                            mViewBinding.inType.llyt.setVisibility(View.VISIBLE);
                            mViewBinding.inType.tvLabel.setText("报修类型");
                            mViewBinding.inType.tv.setText(handleType(typeName, bean.getData().getFaultClassName()));
                        } else if ("YZ".equals(typeName)) {
                            mViewBinding.inType.llyt.setVisibility(View.VISIBLE);
                            mViewBinding.inType.tvLabel.setText("印章类型");
                            mViewBinding.inType.tv.setText(handleType(typeName, bean.getData().getSealName()));
                        } else if ("CS".equals(typeName)) {
                            // CS only reveals the two extra rows and does not set their text here.
                            mViewBinding.inType.shenqing1.setVisibility(View.VISIBLE);
                            mViewBinding.inType.shenqing2.setVisibility(View.VISIBLE);
                        } else if ("RGQJ".equals(typeName)) {
                            mViewBinding.inType.llyt.setVisibility(View.VISIBLE);
                            mViewBinding.inType.tvLabel.setText("申请类型");
                            mViewBinding.inType.tv.setText(handleType(typeName, bean.getData().getLeaveType()));
                        }
                    } catch (Exception e) {
                        LogUtil.e(e);
                    }

                    //销假记录
                    if ("XJ".equals(typeName)) {
                        mViewBinding.inRecord.llyt.setVisibility(View.VISIBLE);
                        mViewBinding.inRecord.tvLabel.setText("销假记录");


                        // The cancel type is used as a 1-based index into the destroy_holiday
                        // array, so type 1 reads the first entry. It must lie between 1 and the
                        // array length, because this lookup sits outside any try block.
                        String[] mDestroyItems = ResUtils.getStringArrays(RGDetailsActivity.this, R.array.destroy_holiday);
                        // The branch is picked by comparing the array entry's text, not the
                        // numeric type.
                        if ("请假".equals(mDestroyItems[bean.getData().getCancelType() - 1])) {
                            List<DicValueBean.DataBean> list = SharedPreferenceUtils.getLeaveType();
                            for (int i = 0; i < list.size(); i++) {
                                // The record type is compared with each dictionary key as a
                                // string. The first match sets the label, and with no match the
                                // row keeps its previous text.
                                if (bean.getData().getType().equals(list.get(i).getDicKey() + "")) {
                                    mViewBinding.inRecord.tv.setText(list.get(i).getDicValue());
                                    break;
                                }

                            }
                        } else if ("出差".equals(mDestroyItems[bean.getData().getCancelType() - 1])) {
                            List<DicValueBean.DataBean> list = SharedPreferenceUtils.getEvectionType();
                            for (int i = 0; i < list.size(); i++) {
                                if (bean.getData().getType().equals(list.get(i).getDicKey() + "")) {
                                    mViewBinding.inRecord.tv.setText(list.get(i).getDicValue());
                                    break;
                                }

                            }

                        } else if ("外出".equals(mDestroyItems[bean.getData().getCancelType() - 1])) {
                            // For an outing, the record row is hidden even though its text is set.
                            mViewBinding.inRecord.llyt.setVisibility(View.GONE);
                            mViewBinding.inRecord.tv.setText("外出");

                        }

                        //销假记录开始时间
                        try {
                            mViewBinding.inXjStartTime.llyt.setVisibility(View.VISIBLE);
                            mViewBinding.inXjStartTime.tvLabel.setText("销假记录开始时间");
                            // Both times are formatted as "yyyy-MM-dd HH:mm". A failure here is
                            // printed and leaves whatever was already set.
                            mViewBinding.inXjStartTime.tv.setText(DateTimeUtils.longToString(bean.getData().getLstartTime(), "yyyy-MM-dd HH:mm"));
                            //销假记录结束时间
                            mViewBinding.inXjEndTime.llyt.setVisibility(View.VISIBLE);
                            mViewBinding.inXjEndTime.tvLabel.setText("销假记录结束时间");
                            mViewBinding.inXjEndTime.tv.setText(DateTimeUtils.longToString(bean.getData().getLendTime(), "yyyy-MM-dd HH:mm"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    //外出 会见人
                    if ("WC".equals(typeName)) {
                        mViewBinding.inMeetingPeople.llyt.setVisibility(View.VISIBLE);
                        mViewBinding.inMeetingPeople.tvLabel.setText("会见人");
                        mViewBinding.inMeetingPeople.tv.setText(bean.getData().getMeetingPeople());
                        // Called after setText, so the posted runnable measures the meeting-people
                        // text and not the old content.
                        setGraByLines(mViewBinding.inMeetingPeople.tv, "会见人");

                        //外出陪同人
                        mViewBinding.inAccompanySomeone.llyt.setVisibility(View.VISIBLE);
                        mViewBinding.inAccompanySomeone.tvLabel.setText("陪同人");
                        mViewBinding.inAccompanySomeone.tv.setText(bean.getData().getAccompanyPeople());
                        setGraByLines(mViewBinding.inAccompanySomeone.tv, "陪同人");

                        //外出是否用车
                        mViewBinding.inIsCare.llyt.setVisibility(View.VISIBLE);
                        mViewBinding.inIsCare.tvLabel.setText("是否用车");
                        // Only a status of 1 counts as using a car. Any other value shows "否" and
                        // hides the plate and driver rows.
                        boolean usingCar = bean.getData().getUseCarStatus() == 1 ? true : false;
                        mViewBinding.inIsCare.tv.setText(usingCar ? "是" : "否");
                        if (usingCar) {
                            //车牌号
                            mViewBinding.inCarNum.llyt.setVisibility(View.VISIBLE);
                            mViewBinding.inCarNum.tvLabel.setText("车牌号");
                            mViewBinding.inCarNum.tv.setText(bean.getData().getCarNumber());

                            //司机
                            mViewBinding.inCarer.llyt.setVisibility(View.VISIBLE);
                            mViewBinding.inCarer.tvLabel.setText("驾驶员");
                            mViewBinding.inCarer.tv.setText(bean.getData().getCarerName());
                        } else {
                            mViewBinding.inCarNum.llyt.setVisibility(View.GONE);
                            mViewBinding.inCarer.llyt.setVisibility(View.GONE);
                        }
                    }

                    //用车
                    if ("YC".equals(typeName)) {
                        //用车人
                        mViewBinding.inCareMan.llyt.setVisibility(View.VISIBLE);
                        mViewBinding.inCareMan.tvLabel.setText("用车人");
                        mViewBinding.inCareMan.tv.setText(bean.getData().getUseCarName() + "");

                        //乘车人数
                        mViewBinding.inCarePassenger.llyt.setVisibility(View.VISIBLE);
                        mViewBinding.inCarePassenger.tvLabel.setText("乘车人数");
                        // Appending "" turns the numeric passenger count into text.
                        mViewBinding.inCarePassenger.tv.setText(bean.getData().getPassengers() + "");

                        //是否返回
                        mViewBinding.inIsCare.llyt.setVisibility(View.VISIBLE);
                        mViewBinding.inIsCare.tvLabel.setText("是否返回");
                        // A return status of 1 shows "是", and any other value shows "否". This
                        // reuses the inIsCare row that WC uses for its car question.
                        mViewBinding.inIsCare.tv.setText(bean.getData().getReturnStatus() == 1 ? "是" : "否");


                    }

                    //用车 报修
                    if ("YC".equals(typeName) || "BX".equals(typeName)) {
                        //联系方式
                        mViewBinding.inPhone.llyt.setVisibility(View.VISIBLE);
                        mViewBinding.inPhone.tvLabel.setText("联系电话");
                        mViewBinding.inPhone.tv.setText(bean.getData().getPhone());
                    }

                    if ("BX".equals(typeName)) {
                        //资产编号
                        mViewBinding.inNumber.llyt.setVisibility(View.VISIBLE);
                        mViewBinding.inNumber.tvLabel.setText("资产编号");
                        mViewBinding.inNumber.tv.setText(bean.getData().getAssetsNo());
                        setGraByLines(mViewBinding.inNumber.tv, "资产编号");
                    }

                    //目的地
                    try {
                        LogUtil.d("typeName : " + typeName);
                        if ("CC".equals(typeName)) {
                            mViewBinding.inAddress.llyt.setVisibility(View.VISIBLE);
                            mViewBinding.inAddress.tvLabel.setText("目的地");
                            mViewBinding.inAddress.tv.setText(bean.getData().getToAddress());
                        } else if ("WC".equals(typeName)) {
                            mViewBinding.inAddress.llyt.setVisibility(View.VISIBLE);
                            mViewBinding.inAddress.tvLabel.setText("目的地");
                            mViewBinding.inAddress.tv.setText(bean.getData().getToAddress());
                        } else if ("YC".equals(typeName)) {
                            mViewBinding.inAddress.llyt.setVisibility(View.VISIBLE);
                            mViewBinding.inAddress.tvLabel.setText("目的地");
                            mViewBinding.inAddress.tv.setText(bean.getData().getToAddress());
                        }
                        // This runs for every type, not just the three that fill the address, so a
                        // row holding multi-line layout text would also be folded.
                        setGraByLines(mViewBinding.inAddress.tv, "目的地");
                    } catch (Exception e) {
                        LogUtil.e(e);
                    }


                    try {
                        if ("YZ".equals(typeName)) {
                            mViewBinding.inPrintingName.llyt.setVisibility(View.VISIBLE);
                            mViewBinding.inPrintingName.tvLabel.setText("用印文件名称");
                            mViewBinding.inPrintingName.tv.setText(bean.getData().getFileName());
                            setGraByLines(mViewBinding.inPrintingName.tv, "用印文件名称");

                            mViewBinding.inPrintingNumber.llyt.setVisibility(View.VISIBLE);
                            mViewBinding.inPrintingNumber.tvLabel.setText("用印份数");
                            // Appending "" turns the numeric copy count into text.
                            mViewBinding.inPrintingNumber.tv.setText(bean.getData().getNumber() + "");
                        }
                    } catch (Exception e) {
                        LogUtil.e(e);
                    }


                    //开始时间 结束时间
                    try {
                        if ("QJ".equals(typeName) || "CC".equals(typeName) || "WC".equals(typeName) || "YC".equals(typeName) || "RGQJ".equals(typeName)) {
                            mViewBinding.inStartTime.llyt.setVisibility(View.VISIBLE);
                            mViewBinding.inStartTime.tvLabel.setText("开始时间");
                            // These types share the generic start and end labels, while XJ below
                            // fills the same two rows with its own labels.
                            mViewBinding.inStartTime.tv.setText(DateTimeUtils.getYYYYMMddHHmm(bean.getData().getStartTime()));
                            mViewBinding.inEndTime.llyt.setVisibility(View.VISIBLE);
                            mViewBinding.inEndTime.tvLabel.setText("结束时间");
                            mViewBinding.inEndTime.tv.setText(DateTimeUtils.getYYYYMMddHHmm(bean.getData().getEndTime()));

                        } else if ("XJ".equals(typeName)) {
                            mViewBinding.inStartTime.llyt.setVisibility(View.VISIBLE);
                            mViewBinding.inStartTime.tvLabel.setText("销假开始时间");
                            mViewBinding.inStartTime.tv.setText(DateTimeUtils.getYYYYMMddHHmm(bean.getData().getStartTime()));

                            mViewBinding.inEndTime.llyt.setVisibility(View.VISIBLE);
                            mViewBinding.inEndTime.tvLabel.setText("销假结束时间");
                            mViewBinding.inEndTime.tv.setText(DateTimeUtils.getYYYYMMddHHmm(bean.getData().getEndTime()));

                        }
                    } catch (Exception e) {
                        LogUtil.e(e);
                    }


                    //合计时长
                    try {
                        if ("QJ".equals(typeName) || "RGQJ".equals(typeName) || "CC".equals(typeName)) {
                            mViewBinding.inTotalTime.llyt.setVisibility(View.VISIBLE);
                            mViewBinding.inTotalTime.tvLabel.setText("合计时长");
                            // totalTime is a string of whole hours. Above 23 it splits into days
                            // and hours: 50 shows "2天  2小时" and 23 shows "23小时". A non-numeric
                            // value throws here, leaving the row visible with only its label set.
                            int time = Integer.parseInt(bean.getData().getTotalTime());
                            if (time > 23) {
                                mViewBinding.inTotalTime.tv.setText(time / 24 + "天" + "  " + time % 24 + "小时");
                            } else {
                                mViewBinding.inTotalTime.tv.setText(time + "小时");
                            }

                        }
                    } catch (Exception e) {
                        LogUtil.e(e);
                    }
                    //请假原因
                    try {
                        if ("QJ".equals(typeName)) {
                            mViewBinding.llytReason.setVisibility(View.VISIBLE);
                            mViewBinding.tvReasonLabel.setText("请假原因");
                            // Each type sets its own label, but every branch reads the same
                            // getReason field.
                            mViewBinding.tvReason.setText(bean.getData().getReason());
                        } else if ("XJ".equals(typeName)) {
                            mViewBinding.llytReason.setVisibility(View.VISIBLE);
                            mViewBinding.tvReasonLabel.setText("销假事由");
                            mViewBinding.tvReason.setText(bean.getData().getReason());
                        } else if ("CC".equals(typeName)) {
                            mViewBinding.llytReason.setVisibility(View.VISIBLE);
                            mViewBinding.tvReasonLabel.setText("出差事由");
                            mViewBinding.tvReason.setText(bean.getData().getReason());
                        } else if ("WC".equals(typeName)) {
                            mViewBinding.llytReason.setVisibility(View.VISIBLE);
                            mViewBinding.tvReasonLabel.setText("外出事由");
                            mViewBinding.tvReason.setText(bean.getData().getReason());
                        } else if ("WC".equals(typeName)) {
                            mViewBinding.llytReason.setVisibility(View.VISIBLE);
                            mViewBinding.tvReasonLabel.setText("外出事由");
                            mViewBinding.tvReason.setText(bean.getData().getReason());
                        } else if ("YC".equals(typeName)) {
                            mViewBinding.llytReason.setVisibility(View.VISIBLE);
                            mViewBinding.tvReasonLabel.setText("用车事由");
                            mViewBinding.tvReason.setText(bean.getData().getReason());
                        } else if ("BX".equals(typeName)) {
                            mViewBinding.llytReason.setVisibility(View.VISIBLE);
                            mViewBinding.tvReasonLabel.setText("报销描述");
                            mViewBinding.tvReason.setText(bean.getData().getReason());
                        } else if ("YZ".equals(typeName)) {
                            mViewBinding.llytReason.setVisibility(View.VISIBLE);
                            mViewBinding.tvReasonLabel.setText("备注");
                            mViewBinding.tvReason.setText(bean.getData().getReason());
                        } else if ("RGQJ".equals(typeName)) {
                            // The RGQJ branch shows the form sections and the handover block and
                            // hides the flow list rvFlow and the spacer. It fills the
                            // organisation, subject and three work-handover rows, with "无" for any
                            // empty value.
                            mViewBinding.fillInOpinions.setVisibility(View.VISIBLE);
                            mViewBinding.essentialInformation.setVisibility(View.VISIBLE);
                            mViewBinding.inType.shenqing1.setVisibility(View.VISIBLE);
                            mViewBinding.inType.shenqing2.setVisibility(View.VISIBLE);
                            mViewBinding.llytReason.setVisibility(View.VISIBLE);
                            mViewBinding.rvFlow.setVisibility(View.GONE);
                            mViewBinding.space.setVisibility(View.GONE);
                            mViewBinding.handover.setVisibility(View.VISIBLE);
                            TextViewPresenter.setText(mViewBinding.inType.textviewright1, StringUtils.isNotEmpty(bean.getData().getOrgName()) ? bean.getData().getOrgName() : "无");
                            TextViewPresenter.setText(mViewBinding.inType.textviewright2, StringUtils.isNotEmpty(bean.getData().getTeachingSubject()) ? bean.getData().getTeachingSubject() : "无");
                            TextViewPresenter.setText(mViewBinding.textview1, StringUtils.isNotEmpty(bean.getData().getMoralismWork()) ? bean.getData().getMoralismWork() : "无");
                            // The FkCode fields hold a JSON array of people. getPeoPleName turns
                            // that array into a comma-joined list of names.
                            TextViewPresenter.setText(mViewBinding.people1, StringUtils.isNotEmpty(bean.getData().getMoralismUserFkCode()) ? getPeoPleName(bean.getData().getMoralismUserFkCode()) : "无");

                            TextViewPresenter.setText(mViewBinding.textview2, StringUtils.isNotEmpty(bean.getData().getTeachingWork()) ? bean.getData().getTeachingWork() : "无");
                            TextViewPresenter.setText(mViewBinding.people2, StringUtils.isNotEmpty(bean.getData().getTeachingUserFkCode()) ? getPeoPleName(bean.getData().getTeachingUserFkCode()) : "无");

                            TextViewPresenter.setText(mViewBinding.textview3, StringUtils.isNotEmpty(bean.getData().getOtherWork()) ? bean.getData().getOtherWork() : "无");
                            TextViewPresenter.setText(mViewBinding.people3, StringUtils.isNotEmpty(bean.getData().getOtherUserFkCode()) ? getPeoPleName(bean.getData().getOtherUserFkCode()) : "无");


                            // The "流程" action in the toolbar is only shown for RGQJ, and its click
                            // handler is already set in initListener.
                            mViewBinding.toolBar.tvToolBarRight.setText("流程");
                            mViewBinding.toolBar.tvToolBarRight.setVisibility(View.VISIBLE);

                            mViewBinding.tvReasonLabel.setText("请假原因");
                            mViewBinding.tvReason.setText(bean.getData().getReason());
                        }
                    } catch (Exception e) {
                        LogUtil.e(e);
                    }

                    // Runs after the reason text is finally set, so it works on the text for this
                    // request.
                    TextViewUtil.handleLine(mViewBinding.tvReason, mViewBinding.tvMore);


                    // The server's remarks list replaces mItems, is sorted in place so images come
                    // first, and is then given to the adapter. A null or empty list leaves the
                    // adapter's existing data as it was.
                    mItems = bean.getData().getRemarks();
                    if (mItems != null && mItems.size() > 0) {
                        Collections.sort(mItems, mComparator);
                        mGridImageAdapter.setData(mItems);
                    }


                }


            }

            @Override
            public void onNoNetwork() {
                // onError below does nothing, so a failed request leaves the screen as it was with
                // no message shown.
                ToastUtil.showShortToast(RGDetailsActivity.this, "暂无网络");
            }

            @Override
            public void onError(String message) {

            }
        });
        // Sent right after the detail request is queued, without waiting for the detail response.
        messageRead();


    }

    /**
     * Marks the request as read on the server. On an "OK" reply it posts HomePageFragment1Event so
     * a listening home page can refresh. Nothing is sent when processFkCode is null or empty.
     */
    private void messageRead() {
        if (StringUtils.isNotEmpty(processFkCode)) {
            ApplicationsPresenter.readerBySign(processFkCode, new OnRequestListener<BaseBean>() {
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
    }


    /**
     * Parses the JSON array of SelectPeopleBean and collects each workerName. It serialises the
     * names through GsonHelper, then strips the first and last characters and every double quote
     * from the result. So the text ["A","B"] comes back as A,B.
     */
    private String getPeoPleName(String fkcode) {
        Gson gson = new Gson();
        List<SelectPeopleBean> moralismUserlist = gson.fromJson(fkcode, new TypeToken<ArrayList<SelectPeopleBean>>() {
        }.getType());
        List<String> names = new ArrayList<>();
        for (SelectPeopleBean selectPeopleBean : moralismUserlist) {
            names.add(selectPeopleBean.getWorkerName());
        }
        String namesJson = GsonHelper.toString(names);

        return namesJson.substring(1, namesJson.length() - 1).replaceAll("\"", "");
    }

    //处理会见人 陪同人  目的地 资产编号 用印记录  多行时只显示首行，点击查看全文
    private void setGraByLines(final TextView textView, final String title) {
        // Posting delays the check until the TextView has been laid out. Before layout,
        // getLineCount and getLayout do not yet reflect the new text.
        textView.post(new Runnable() {
            @Override
            public void run() {
                if (textView.getLineCount() > 1) {
                    // The full text is kept in the tag before it is replaced, so the dialog can
                    // show the whole value.
                    textView.setTag(textView.getText());
                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MenuDialog dialog = new MenuDialog(RGDetailsActivity.this);
                            dialog.showDialog();
                            dialog.handleText((String) v.getTag(), title);
                        }
                    });
                    Layout layout = textView.getLayout();
                    // Keeps the first line minus three characters and appends "...". For example,
                    // a first line ending at offset 20 keeps 17 characters and the result fits in
                    // 20. Math.max stops the end going below zero when the first line is shorter
                    // than three characters.
                    int end = layout.getLineEnd(0);
                    String firstLineText = textView.getText().subSequence(0, Math.max(0, end - 3)).toString();
                    firstLineText = firstLineText + "...";
                    SpannableString spannableString = new SpannableString(firstLineText);
                    // Only the three ellipsis characters get the color, marking the view as
                    // tappable for the full text.
                    spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_397ff9)),
                            spannableString.length() - 3, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    textView.setText(spannableString);
                    textView.setMovementMethod(LinkMovementMethod.getInstance());
                }
            }
        });
    }

    /**
     * 处理各种 类型处理
     */
    private String handleType(String typeName, String type) {
        // Starts from "其他". XJ with key "3" maps straight to "外出" without a dictionary. Otherwise
        // the key is looked up in the list ApplicationsPresenter returns for the type code, and
        // the first matching label is returned. An empty key, a null list, no match or any
        // exception all fall back to "其他".
        String typeLabel = "其他";
        try {
            if (TextUtils.equals(typeName, "XJ") && TextUtils.equals(type, "3")) {
                typeLabel = "外出";
            } else {
                List<DicValueBean.DataBean> mTypeList = ApplicationsPresenter.getTypeList(typeName);
                if (StringUtils.isEmpty(type) || mTypeList == null) {
                    return typeLabel;
                } else {
                    for (int i = 0; i < mTypeList.size(); i++) {
                        if (type.equals(mTypeList.get(i).getDicKey() + "")) {
                            return mTypeList.get(i).getDicValue();
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
        return typeLabel;
    }

    /**
     * Loads the approval history and copies it into a new list. If the detail has loaded, it puts
     * a synthetic "发起人" entry at index 0, using the detail's updateTime as both start and end. It
     * then binds the list to rvFlow through a MultiTypeAdapter with FlowHolder2.
     */
    private void getApprovalHistory() {
        ApplicationsPresenter.getApproveHistory(processFkCode, new OnRequestListener<ApprovalHistoryBean>() {
            @Override
            public void onShowLoading() {

            }

            @Override
            public void onHideLoading() {

            }

            @Override
            public void onSuccessAndUpdateUI(int code, ApprovalHistoryBean bean) {
                if (bean == null) {
                    return;
                }
                if (bean.getData() != null && "OK".equals(bean.getCode())) {
                    List<ApprovalHistoryBean.DataBean> beanList = new ArrayList<ApprovalHistoryBean.DataBean>();
                    for (int i = 0; i < bean.getData().size(); i++) {
                        beanList.add(bean.getData().get(i));
                    }

                    if (approvalDetailBean != null && approvalDetailBean.getData() != null) {
                        ApprovalHistoryBean.DataBean dataBean = new ApprovalHistoryBean.DataBean();
                        dataBean.setTaskName("发起人");
                        dataBean.setWorkerName(approvalDetailBean.getData().getUserName());
                        dataBean.setStartTime(approvalDetailBean.getData().getUpdateTime());
                        dataBean.setEndTime(approvalDetailBean.getData().getUpdateTime());
                        // Index 0 places the initiator above every server entry.
                        beanList.add(0, dataBean);
                    }

                    Items items = new Items();

                    items.addAll(beanList);
                    MultiTypeAdapter adapter = new MultiTypeAdapter(items);
                    adapter.register(ApprovalHistoryBean.DataBean.class, new FlowHolder2(RGDetailsActivity.this));
                    mViewBinding.rvFlow.setLayoutManager(new LinearLayoutManager(RGDetailsActivity.this));
                    mViewBinding.rvFlow.setAdapter(adapter);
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
     * Builds the verdict ("pass" or "reject") with the opinion, process key, type, task id, and
     * the user code and nickname stored in SharedPreferenceUtils. On an "OK" reply it posts three
     * refresh events, sends a notification only for a pass, and closes the screen. Any failure
     * dismisses the dialog and shows a toast.
     */
    private void handleapproval(String aduit, String message) {
        HandleApprovalParam param = new HandleApprovalParam();
        param.setAduit(aduit);
        if ("QJ".equals(typeName) || "CC".equals(typeName) || "RGQJ".equals(typeName)) {// QJ、CC、RGQJ 需传入起止时间相差的天数
            if (approvalDetailBean != null && approvalDetailBean.getData() != null) {
                // QJ, CC and RGQJ also send the day distance between the start and end times from
                // DateTimeUtils.getDistanceDay. This field is left unset when the detail has not
                // loaded.
                param.setDay(DateTimeUtils.getDistanceDay(approvalDetailBean.getData().getStartTime(), approvalDetailBean.getData().getEndTime()));
            }
        }
        param.setOpinion(message);
        param.setProcessFkCode(processFkCode);
        param.setProcessType(typeName);
        param.setTaskId(taskId);
        param.setUserFkCode(SharedPreferenceUtils.getUserCode());
        param.setUserName(SharedPreferenceUtils.getNickName());
        ApplicationsPresenter.handleApprovNew(param, new OnRequestListener<HandleBean>() {
            @Override
            public void onShowLoading() {
                // onHideLoading is empty, so the dialog stays up until a result callback dismisses
                // it or the screen closes.
                showDialog();
            }

            @Override
            public void onHideLoading() {

            }

            @Override
            public void onSuccessAndUpdateUI(int code, HandleBean bean) {
                if (bean != null && "OK".equals(bean.getCode())) {
                    ToastUtil.showLongCenterToast(RGDetailsActivity.this, "提交成功");
                    //如果成功了，则通知列表更新
                    EventBus.getDefault().post(new ApproveEvent());
                    EventBus.getDefault().post(new HasApproveEvent());
                    // The ProgressEvent carries processFkCode, so a listener can tell which
                    // request changed.
                    EventBus.getDefault().post(new ProgressEvent(processFkCode));
                    if (TextUtils.equals(aduit, "pass")) {
                        // The notification uses status "2" and the process name ApplyPresenter
                        // derives from the type code.
                        ApplyPresenter.notification(processFkCode, ApplyPresenter.getNotificationProcessName(typeName), typeName, "2");
                    }
                    // On success the dialog is not dismissed explicitly, because the screen closes
                    // right after.
                    onBackPressed();

                } else {
                    dismissDialog();
                    ToastUtil.showShortToast(RGDetailsActivity.this, "提交失败");
                }
            }

            @Override
            public void onNoNetwork() {
                dismissDialog();
                ToastUtil.showShortToast(RGDetailsActivity.this, "没有网络");
            }

            @Override
            public void onError(String message) {
                dismissDialog();
                ToastUtil.showShortToast(RGDetailsActivity.this, "提交失败");
            }
        });

    }


    @Override
    protected void onDestroy() {
        // Voice input is released after the base class's teardown.
        super.onDestroy();
        // 关闭语音
        VoiceUtil.getInstance().releaseVoiceInput(this);
    }

    @Override
    public void onItemClick(int position) {
        // The adapter position indexes mItems, which holds the sorted list the adapter shows. The
        // file name is passed through FileOpenUtil.getMd5FileName and added to the URL as the
        // fileName query parameter.
        final ImgsUrlEntity item = mItems.get(position);
        FileOpenUtil.open(this, item.getFileUrl() + "?fileName=" + FileOpenUtil.getMd5FileName(item.getFileName()));
    }

    @Override
    public void onDeleteClick(int position) {
    }
}
