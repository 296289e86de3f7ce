/*
 * Shows one approval request in full and lets an approver pass or reject it. The screen is opened
 * through startActivity with three extras, which initData reads. initData then requests the
 * detail, fills only the rows that the typeName code calls for, and once that succeeds chains
 * getApprovalHistory to build the flow list; it also calls messageRead to mark the item read. The
 * detail kept in approvalDetailBean is read later by the history callback and by handleapproval.
 * The two buttons call handleapproval, which submits the decision with the typed opinion, and on
 * an "OK" code broadcasts EventBus events and closes the screen.
 */
package com.lorvavo.education.school.cloud.applicationmodule.approval.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.text.InputFilter;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.bean.DicValueBean;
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
import com.lorvavo.education.school.cloud.applicationmodule.approval.ui.dialog.MenuDialog;
import com.lorvavo.education.school.cloud.applicationmodule.approval.ui.holder.FlowHolder2;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.ActivityApprovalDetailsBinding;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.util.ResUtils;
import com.ys.jsst.pmis.commommodule.base.BaseActivity;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.base.BaseBean;
import com.ys.jsst.pmis.commommodule.constant.HttpConstant;
import com.ys.jsst.pmis.commommodule.eventbean.HomePageFragment1Event;
import com.ys.jsst.pmis.commommodule.eventbus.ProgressEvent;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;
import com.ys.jsst.pmis.commommodule.presenter.GlidePresenter;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.util.DateTimeUtils;
import com.ys.jsst.pmis.commommodule.util.FileUtils;
import com.ys.jsst.pmis.commommodule.util.LengthFilter;
import com.ys.jsst.pmis.commommodule.util.LogUtil;
import com.ys.jsst.pmis.commommodule.util.StringUtils;
import com.ys.jsst.pmis.commommodule.util.ToastUtil;
import com.ys.jsst.pmis.commommodule.utils.EmojiFilter2;
import com.ys.jsst.pmis.commommodule.utils.FileOpenUtil;
import com.ys.jsst.pmis.commommodule.utils.HeadPortraitUtil;
import com.ys.jsst.pmis.commommodule.utils.TextViewUtil;
import com.ys.jsst.pmis.commommodule.utils.VoiceUtil;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;

/**
 * 申请详情 页面
 */
public class DetailsActivity extends BaseActivity<ActivityApprovalDetailsBinding> {

    /**
     * Key of the request. It is sent to the detail, read-mark, history and approval calls. The ""
     * default is replaced in initData by getStringExtra, which returns null when the extra is
     * absent.
     */
    private String processFkCode = "";
    /**
     * Two-letter code that selects which rows initData fills and which label each row gets. The
     * codes handled are QJ, XJ, CC, WC, HYS, HY, YC, BX and YZ. The same code is also sent as the
     * process type when approving.
     */
    private String typeName;
    /**
     * A non-empty value is one of the conditions for showing the pass and reject buttons. It is
     * also passed unchanged into the approval request.
     */
    private String taskId;
    /**
     * Stays null until the detail request succeeds with an "OK" code and non-null data.
     * getApprovalHistory and handleapproval both check it for null before reading it.
     */
    private ApprovalDetailBean approvalDetailBean;

    /**
     * The three extra keys written here must match the keys initData reads. Any of the values may
     * be null, and the extra is then read back as null.
     */
    public static void startActivity(Context context, String processFkCode, String typeName, String taskId) {
        Intent intent = new Intent(context, DetailsActivity.class);
        intent.putExtra("processFkCode", processFkCode);
        intent.putExtra("typeName", typeName);
        intent.putExtra("taskId", taskId);
        context.startActivity(intent);
    }

    @Override
    protected void onInitAttribute(BaseAttribute attribute) {
        // The layout set here is what mViewBinding is bound to, so every view referenced in this
        // class must exist in it.
        attribute.mLayoutId = R.layout.activity_approval_details;
    }

    @Override
    public void initToolBar() {
        // The toolbar is set as the support action bar before getSupportActionBar is called. The
        // back icon and custom title are applied only when that call returns an action bar.
        setSupportActionBar(mViewBinding.toolBar.toolBar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            // The built-in title is turned off so that only the custom tvToolBarTitle text shows.
            actionBar.setDisplayShowTitleEnabled(false);
            mViewBinding.toolBar.toolBar.setNavigationIcon(R.drawable.ic_appbar_back);
            mViewBinding.toolBar.tvToolBarTitle.setText("申请详情");
        }
    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {

        // Filters run in array order on each edit. The length filter is built with a limit of 200,
        // followed by EmojiFilter2.
        mViewBinding.etExplanation.setFilters(new InputFilter[]{new LengthFilter(this,200), new EmojiFilter2()});
        //拒绝
        mViewBinding.inButton.tvHold.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The opinion text is sent as typed. No check for empty text is made here, so an
                // empty opinion is submitted as "".
                handleapproval("reject", mViewBinding.etExplanation.getText().toString());
            }
        });
        //审核通过
        mViewBinding.inButton.tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same path as reject, except the decision string is "pass". On success,
                // handleapproval also sends a notification for "pass" only.
                handleapproval("pass", mViewBinding.etExplanation.getText().toString());
            }
        });
        //语音识别
        mViewBinding.ivVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Recognition output goes into etExplanation, with the view anchored on llytMain.
                // The voice input it uses is released in onDestroy.
                VoiceUtil.getInstance().justShowtRecognitionView(DetailsActivity.this, mViewBinding.llytMain, mViewBinding.etExplanation);
            }
        });

        //更多
        mViewBinding.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog receives tvReason's text as it is at click time, so it reflects the
                // last text placed there by initData.
                MenuDialog dialog = new MenuDialog(DetailsActivity.this);
                dialog.showDialog();
                dialog.handleText(mViewBinding.tvReason.getText().toString());
            }
        });
    }

    @Override
    public void initData() {
        // Extras are read here, before the request is built, because both the detail parameters
        // and every later call depend on them.
        processFkCode = getIntent().getStringExtra("processFkCode");
        typeName = getIntent().getStringExtra("typeName");
        taskId = getIntent().getStringExtra("taskId");
        ApprovalDetailParam param = new ApprovalDetailParam();
        param.setProcessFkCode(processFkCode);
        param.setTypeName(typeName);
        // The detail request carries only processFkCode and typeName. taskId plays no part in the
        // fetch and only affects which buttons show.
        ApplicationsPresenter.getApproveDetail(param, new OnRequestListener<ApprovalDetailBean>() {
            @Override
            public void onShowLoading() {
                showDialog();
            }

            @Override
            public void onHideLoading() {
                dismissDialog();
            }

            @Override
            public void onSuccessAndUpdateUI(int code, ApprovalDetailBean bean) {
                // All three checks must pass. Otherwise nothing is filled in, lscContain keeps its
                // layout visibility, approvalDetailBean stays null, and the history is never
                // fetched.
                if (bean != null && "OK".equals(bean.getCode()) && bean.getData() != null) {
                    mViewBinding.lscContain.setVisibility(View.VISIBLE);
                    // Stored before the rows are filled, so handleapproval and the history
                    // callback can read the same data later.
                    approvalDetailBean = bean;
                    //未处理行审核人才能够审核 0代表驳回可以编辑(也可以更换变成可以处理) 2是最终审核通过状态
                    if (StringUtils.isNotEmpty(taskId)
                            && !TextUtils.equals(approvalDetailBean.getData().getProStatus(), "0")
                            && !TextUtils.equals(approvalDetailBean.getData().getProStatus(), "2")) {
                        // Reached only with a non-empty taskId and a proStatus other than "0" and
                        // "2". For example, taskId "t1" with status "1" shows the buttons, while
                        // status "2" takes the else branch and hides the opinion area instead.
                        // This branch leaves llAuditOpinion at its layout visibility.
                        mViewBinding.inButton.llytButton.setVisibility(View.VISIBLE);
                    } else {
                        //隐藏审核意见
                        mViewBinding.llAuditOpinion.setVisibility(View.GONE);
                    }
                    mViewBinding.tvName.setText(bean.getData().getUserName());//申请人的名字
                    mViewBinding.ivHeadImage.setVisibility(View.VISIBLE);
                    mViewBinding.ivHeadTitle.setVisibility(View.GONE);

                    // The stored image path is turned into a full URL by HttpConstant.getFilePath.
                    // The default head portrait is passed in as the fallback image.
                    GlidePresenter.loadRectImage(DetailsActivity.this, HttpConstant.getFilePath(bean.getData().getWorkerImg()), HeadPortraitUtil.getDefaultHeadPortait(), mViewBinding.ivHeadImage);

                    //类型
                    try {
                        // The type-row block is wrapped so an exception here is only logged, and
                        // the blocks below still run.
                        LogUtil.d("typeName : " + typeName);
                        //请假
                        if ("QJ".equals(typeName)) {
                            mViewBinding.inType.llyt.setVisibility(View.VISIBLE);
                            mViewBinding.inType.tvLabel.setText("请假类型");
                            mViewBinding.inType.tv.setText(handleType(typeName, bean.getData().getLeaveType()));
                            mViewBinding.inIsAdjustCourse.llyt.setVisibility(View.VISIBLE);
                            mViewBinding.inIsAdjustCourse.tvLabel.setText("调课情况");
                            // Only an adjustCourseStatus of exactly 1 shows "已调". Any other value
                            // shows "未调".
                            mViewBinding.inIsAdjustCourse.tv.setText(bean.getData().getAdjustCourseStatus()==1?"已调":"未调");
                        } else if ("XJ".equals(typeName)) {//销假
                            mViewBinding.inType.llyt.setVisibility(View.VISIBLE);
                            mViewBinding.inType.tvLabel.setText("销假类型");
                            // A cancelType of 4 is rewritten to 1 on the bean itself before the
                            // lookup. For example, 4 becomes 1 and the code calls handleType("XJ",
                            // "1"). Because the bean is changed, the record block below also sees
                            // 1.
                            if (bean.getData().getCancelType() == 4) {
                                bean.getData().setCancelType(1);
                            }
                            // The int is turned into a string because handleType compares against
                            // dictionary keys as strings.
                            mViewBinding.inType.tv.setText(handleType(typeName, String.valueOf(bean.getData().getCancelType())));
                        } else if ("CC".equals(typeName)) {//出差
                            mViewBinding.inType.llyt.setVisibility(View.VISIBLE);
                            mViewBinding.inType.tvLabel.setText("出差类型");
                            mViewBinding.inType.tv.setText(handleType(typeName, bean.getData().getTravelType()));
                        } else if ("WC".equals(typeName)) {//外出
                            // WC hides the type row. The HYS, HY and YC branch that follows leaves
                            // the row exactly as the layout defines it.
                            mViewBinding.inType.llyt.setVisibility(View.GONE);
                        } else if ("HYS".equals(typeName) || "HY".equals(typeName)|| "YC".equals(typeName)) {
                            //会议室、会议、用车：类型行保持原样
                        } else if ("BX".equals(typeName)) {//报修
                            mViewBinding.inType.llyt.setVisibility(View.VISIBLE);
                            mViewBinding.inType.tvLabel.setText("报修类型");
                            // The fault class name is passed as the lookup key. If no dictionary
                            // key equals it, handleType returns "其他".
                            mViewBinding.inType.tv.setText(handleType(typeName, bean.getData().getFaultClassName()));
                        } else if ("YZ".equals(typeName)) {//用章
                            mViewBinding.inType.llyt.setVisibility(View.VISIBLE);
                            mViewBinding.inType.tvLabel.setText("印章类型");
                            // Same lookup, using the seal name as the key, with the same "其他"
                            // fallback when nothing matches.
                            mViewBinding.inType.tv.setText(handleType(typeName, bean.getData().getSealName()));
                        }
                    } catch (Exception e) {
                        LogUtil.e(e);
                    }

                    //销假记录
                    if ("XJ".equals(typeName)) {
                        // This record block is not inside a try. An exception here leaves the
                        // callback before the later rows and the history call.
                        mViewBinding.inRecord.llyt.setVisibility(View.VISIBLE);
                        mViewBinding.inRecord.tvLabel.setText("销假记录");
                        //cancelType    Integer	必填	类型( 1请假 2出差 3外出 4其他)
                        if (bean.getData().getCancelType() == 4) {
                            // Repeats the 4→1 rewrite, so the array index below does not depend on
                            // the type block having reached its own rewrite.
                            bean.getData().setCancelType(1);
                        }

                        // The labels in this array are matched by their text below. cancelType
                        // minus one is used as the index, so cancelType must lie between 1 and the
                        // array length. For example, cancelType 2 reads index 1.
                        String[] mDestroyItems = ResUtils.getStringArrays(DetailsActivity.this, R.array.destroy_holiday);

                        if ("请假".equals(mDestroyItems[bean.getData().getCancelType() - 1])) {
                            // The entry whose dicKey, as a string, equals getType() supplies the
                            // text, and the loop stops at the first match. If nothing matches, the
                            // row keeps its previous text.
                            List<DicValueBean.DataBean> list = SharedPreferenceUtils.getLeaveType();
                            for (int i = 0; i < list.size(); i++) {
                                if (bean.getData().getType().equals(list.get(i).getDicKey() + "")) {
                                    mViewBinding.inRecord.tv.setText(list.get(i).getDicValue());
                                    break;
                                }
                            }
                        } else if ("出差".equals(mDestroyItems[bean.getData().getCancelType() - 1])) {
                            // Same first-match lookup, against the other dictionary list read from
                            // shared preferences.
                            List<DicValueBean.DataBean> list = SharedPreferenceUtils.getEvectionType();
                            for (int i = 0; i < list.size(); i++) {
                                if (bean.getData().getType().equals(list.get(i).getDicKey() + "")) {
                                    mViewBinding.inRecord.tv.setText(list.get(i).getDicValue());
                                    break;
                                }
                            }
                        } else if ("外出".equals(mDestroyItems[bean.getData().getCancelType() - 1])) {
                            // For this label the record row is hidden, even though its text is
                            // still set.
                            mViewBinding.inRecord.llyt.setVisibility(View.GONE);
                            mViewBinding.inRecord.tv.setText("外出");
                        }
                        try {
                            // Record times use longToString with the "yyyy-MM-dd HH:mm" pattern.
                            // The try means a formatting failure skips only these two rows.
                            mViewBinding.inXjStartTime.llyt.setVisibility(View.VISIBLE);
                            mViewBinding.inXjStartTime.tvLabel.setText("销假记录开始时间");
                            mViewBinding.inXjStartTime.tv.setText(DateTimeUtils.longToString(bean.getData().getLstartTime(), "yyyy-MM-dd HH:mm"));
                            mViewBinding.inXjEndTime.llyt.setVisibility(View.VISIBLE);
                            mViewBinding.inXjEndTime.tvLabel.setText("销假记录结束时间");
                            mViewBinding.inXjEndTime.tv.setText(DateTimeUtils.longToString(bean.getData().getLendTime(), "yyyy-MM-dd HH:mm"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    //外出
                    if ("WC".equals(typeName)) {
                        // Each row's text is set before setGraByLines is called, because the
                        // posted check reads the text and its line count.
                        mViewBinding.inMeetingPeople.llyt.setVisibility(View.VISIBLE);
                        mViewBinding.inMeetingPeople.tvLabel.setText("会见人");
                        mViewBinding.inMeetingPeople.tv.setText(bean.getData().getMeetingPeople());
                        // Multi-line text is shortened to one line, and a tap opens the full text
                        // under the given title.
                        setGraByLines(mViewBinding.inMeetingPeople.tv, "会见人");
                        mViewBinding.inAccompanySomeone.llyt.setVisibility(View.VISIBLE);
                        mViewBinding.inAccompanySomeone.tvLabel.setText("陪同人");
                        mViewBinding.inAccompanySomeone.tv.setText(bean.getData().getAccompanyPeople());
                        setGraByLines(mViewBinding.inAccompanySomeone.tv, "陪同人");
                        mViewBinding.inIsCare.llyt.setVisibility(View.VISIBLE);
                        mViewBinding.inIsCare.tvLabel.setText("是否用车");
                        // Only a useCarStatus of exactly 1 shows the car number and driver rows.
                        // Any other value hides both rows explicitly.
                        boolean usingCar = bean.getData().getUseCarStatus()==1;
                        mViewBinding.inIsCare.tv.setText(usingCar ? "是" : "否");
                        if (usingCar) {
                            mViewBinding.inCarNum.llyt.setVisibility(View.VISIBLE);
                            mViewBinding.inCarNum.tvLabel.setText("车牌号");
                            mViewBinding.inCarNum.tv.setText(bean.getData().getCarNumber());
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
                        mViewBinding.inCareMan.llyt.setVisibility(View.VISIBLE);
                        mViewBinding.inCareMan.tvLabel.setText("用车人");
                        // Appending "" turns a null value into the text "null" and a number into
                        // its digits.
                        mViewBinding.inCareMan.tv.setText(bean.getData().getUseCarName() + "");
                        mViewBinding.inCarePassenger.llyt.setVisibility(View.VISIBLE);
                        mViewBinding.inCarePassenger.tvLabel.setText("乘车人数");
                        mViewBinding.inCarePassenger.tv.setText(bean.getData().getPassengers() + "");
                        // The same inIsCare row used by WC is relabeled here. WC and YC never both
                        // apply, so there is no conflict.
                        mViewBinding.inIsCare.llyt.setVisibility(View.VISIBLE);
                        mViewBinding.inIsCare.tvLabel.setText("是否返回");
                        mViewBinding.inIsCare.tv.setText(bean.getData().getReturnStatus() == 1 ? "是" : "否");
                    }

                    //联系电话
                    if ("YC".equals(typeName) || "BX".equals(typeName)) {
                        // The phone row is shared by YC and BX. Every other type keeps the row at
                        // its layout visibility.
                        mViewBinding.inPhone.llyt.setVisibility(View.VISIBLE);
                        mViewBinding.inPhone.tvLabel.setText("联系电话");
                        mViewBinding.inPhone.tv.setText(bean.getData().getPhone());
                    }

                    //报修
                    if ("BX".equals(typeName)) {
                        mViewBinding.inNumber.llyt.setVisibility(View.VISIBLE);
                        mViewBinding.inNumber.tvLabel.setText("资产编号");
                        // The asset number row gets the same one-line truncation and tap-to-expand
                        // handling as the other long fields.
                        mViewBinding.inNumber.tv.setText(bean.getData().getAssetsNo());
                        setGraByLines(mViewBinding.inNumber.tv, "资产编号");
                        // For BX the address row is reused as the fault location, and the
                        // destination chain below leaves its label unchanged.
                        mViewBinding.inAddress.llyt.setVisibility(View.VISIBLE);
                        mViewBinding.inAddress.tvLabel.setText("故障地点");
                        mViewBinding.inAddress.tv.setText(bean.getData().getFaultAdress());
                        setGraByLines(mViewBinding.inAddress.tv, "故障地点");
                    }

                    //目的地
                    try {
                        LogUtil.d("typeName : " + typeName);
                        //出差
                        if ("CC".equals(typeName)) {
                            // CC, WC and YC fill the row the same way, with the label "目的地" and
                            // the value of getToAddress.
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
                        // This call sits outside the if-chain, so it runs for every type. It posts
                        // the multi-line check on inAddress whether or not this block filled that
                        // row.
                        setGraByLines(mViewBinding.inAddress.tv, "目的地");
                    } catch (Exception e) {
                        LogUtil.e(e);
                    }

                    //用印文件名称和盖章份数
                    try {
                        if ("YZ".equals(typeName)) {
                            // Both YZ rows are inside their own try, so a failure here does not
                            // stop the time and reason blocks below.
                            mViewBinding.inPrintingName.llyt.setVisibility(View.VISIBLE);
                            mViewBinding.inPrintingName.tvLabel.setText("用印文件名称");
                            mViewBinding.inPrintingName.tv.setText(bean.getData().getFileName());
                            setGraByLines(mViewBinding.inPrintingName.tv, "用印文件名称");
                            mViewBinding.inPrintingNumber.llyt.setVisibility(View.VISIBLE);
                            mViewBinding.inPrintingNumber.tvLabel.setText("用印份数");
                            // Appending "" turns the count into its digits, or into the text
                            // "null" when it is null.
                            mViewBinding.inPrintingNumber.tv.setText(bean.getData().getNumber() + "");
                        }
                    } catch (Exception e) {
                        LogUtil.e(e);
                    }

                    //时间 毫秒
                    try {
                        //请假 出差 外出 用车
                        if ("QJ".equals(typeName) || "CC".equals(typeName) || "WC".equals(typeName) || "YC".equals(typeName)) {
                            // QJ, CC, WC and YC share the "开始时间"/"结束时间" labels. XJ fills the same
                            // two rows but with its own labels.
                            mViewBinding.inStartTime.llyt.setVisibility(View.VISIBLE);
                            mViewBinding.inStartTime.tvLabel.setText("开始时间");
                            // Times are formatted by getYYYYMMddHHmm, unlike the record rows,
                            // which use longToString with an explicit pattern.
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

                    //合计时长  天
                    try {
                        if ("QJ".equals(typeName) || "CC".equals(typeName)) {
                            mViewBinding.inTotalTime.llyt.setVisibility(View.VISIBLE);
                            mViewBinding.inTotalTime.tvLabel.setText("合计时长");
                            // The total is shown exactly as the server string, with no unit or
                            // formatting added.
                            mViewBinding.inTotalTime.tv.setText(bean.getData().getTotalTime());
                        }
                    } catch (Exception e) {
                        LogUtil.e(e);
                    }

                    try {

                        // The label depends on the type, but the value is always getReason. Types
                        // with no branch here, such as HYS and HY, leave llytReason at its layout
                        // visibility.
                        if ("QJ".equals(typeName)) {
                            mViewBinding.llytReason.setVisibility(View.VISIBLE);
                            mViewBinding.tvReasonLabel.setText("请假原因");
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
                            mViewBinding.tvReasonLabel.setText("故障描述");
                            mViewBinding.tvReason.setText(bean.getData().getReason());
                        } else if ("YZ".equals(typeName)) {
                            mViewBinding.llytReason.setVisibility(View.VISIBLE);
                            mViewBinding.tvReasonLabel.setText("备注");
                            mViewBinding.tvReason.setText(bean.getData().getReason());
                        }
                    } catch (Exception e) {
                        LogUtil.e(e);
                    }

                    // Must run after tvReason's text is set, because it works from that text
                    // together with tvMore. The tvMore click then shows the full reason in
                    // MenuDialog.
                    TextViewUtil.handleLine(mViewBinding.tvReason, mViewBinding.tvMore);

                    //图片
                    if (bean.getData().getFileVos() != null && FileUtils.isEndWithImg(bean.getData().getFileVos().getFileUrl())) {
                        GlidePresenter.loadImage(DetailsActivity.this, HttpConstant.getFilePath(bean.getData().getFileVos().getFileUrl()), R.drawable.icon_no_data, mViewBinding.ivImg);
                        // The tag holds the raw URL, not the getFilePath form used for loading.
                        // The click handler passes that raw value to FileOpenUtil.
                        mViewBinding.ivImg.setTag(bean.getData().getFileVos().getFileUrl());
                        mViewBinding.ivImg.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                FileOpenUtil.open(DetailsActivity.this, (String) v.getTag());
                            }
                        });
                    }else {
                        mViewBinding.ivImg.setVisibility(View.GONE);
                        mViewBinding.llytImg.setVisibility(View.GONE);
                    }

                    //获取审批流程
                    getApprovalHistory();
                }
            }

            @Override
            public void onNoNetwork() {
                // onError is left empty, so an error response produces no message on this screen.
                ToastUtil.showShortToast(DetailsActivity.this, "暂无网络");
            }

            @Override
            public void onError(String message) {

            }
        });

        // Called right after the detail request is issued and does not wait for its result.
        messageRead();
    }

    /**
     * Does nothing when processFkCode is null or empty. On an "OK" code it posts
     * HomePageFragment1Event to whatever subscribers are registered, and every other outcome is
     * ignored.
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
                        //发送事件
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
     * The work is posted to the view's queue so it runs after layout; before layout, getLineCount
     * returns 0. For text longer than one line, the full text is saved in the tag, the text is cut
     * to the first line's end offset minus 3 characters, and a colored "..." is appended. For
     * example, a first line ending at offset 20 keeps 17 characters and colors the span from 17 to
     * 20. Math.max keeps the cut at zero or more when the first line is shorter than 3 characters.
     */
    private void setGraByLines(TextView textView, String title) {
        textView.post(new Runnable() {
            @Override
            public void run() {
                if (textView.getLineCount() > 1) {
                    // The tag is set before the text is replaced, so the dialog later shows the
                    // full text rather than the shortened one.
                    textView.setTag(textView.getText());
                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MenuDialog dialog = new MenuDialog(DetailsActivity.this);
                            dialog.showDialog();
                            dialog.handleText((String) v.getTag(), title);
                        }
                    });
                    Layout layout = textView.getLayout();
                    int end = layout.getLineEnd(0);
                    String firstLineText = textView.getText().subSequence(0, Math.max(0, end - 3)).toString();
                    firstLineText = firstLineText + "...";
                    SpannableString spannableString = new SpannableString(firstLineText);
                    spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_397ff9)), spannableString.length() - 3, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    textView.setText(spannableString);
                    textView.setMovementMethod(LinkMovementMethod.getInstance());
                }
            }
        });
    }

    /**
     * Converts a type key into its display text. For typeName "XJ" with key "3", it returns "外出"
     * directly. Otherwise it looks up the dictionary for typeName and returns the dicValue of the
     * first entry whose dicKey, as a string, equals the key. An empty key, a null list, no match,
     * or any exception each gives "其他". For example, ("QJ", "5") returns the value stored under
     * dicKey 5, or "其他" if that key is absent.
     */
    private String handleType(String typeName, String type) {
        try {
            if (TextUtils.equals(typeName, "XJ") && TextUtils.equals(type, "3")) {
                return "外出";
            } else {
                // The list is fetched before the empty-key check. That order only matters if
                // getTypeList throws, in which case the catch still yields "其他".
                List<DicValueBean.DataBean> mTypeList = ApplicationsPresenter.getTypeList(typeName);
                if (StringUtils.isEmpty(type)) {
                    return "其他";
                } else if (mTypeList != null) {
                    for (int i = 0; i < mTypeList.size(); i++) {
                        if (type.equals(mTypeList.get(i).getDicKey() + "")) {
                            return mTypeList.get(i).getDicValue();
                        }
                    }
                } else {
                    return "其他";
                }
            }
        } catch (Exception e) {

        }
        return "其他";
    }

    /**
     * Builds the approval flow list. Server entries are copied in order, and a synthetic "发起人"
     * entry is inserted at index 0. For example, two server steps become three rows with the
     * initiator first. Each successful response creates a new adapter and layout manager for
     * rvFlow.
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
                // With null data nothing is shown. The initiator entry is added only when the data
                // list itself is present.
                if (bean != null && bean.getData() != null) {
                    List<ApprovalHistoryBean.DataBean> beanList = new ArrayList<>();
                    for (int i = 0; i < bean.getData().size(); i++) {
                        beanList.add(bean.getData().get(i));
                    }
                    //添加发起人
                    if (approvalDetailBean != null && approvalDetailBean.getData() != null) {
                        ApprovalHistoryBean.DataBean dataBean = new ApprovalHistoryBean.DataBean();
                        dataBean.setTaskName("发起人");
                        dataBean.setWorkerName(approvalDetailBean.getData().getUserName());
                        // The detail's update time is used as both the start and end of the
                        // initiator entry.
                        dataBean.setStartTime(approvalDetailBean.getData().getUpdateTime());
                        dataBean.setEndTime(approvalDetailBean.getData().getUpdateTime());
                        beanList.add(0, dataBean);
                    }

                    Items items = new Items();
                    items.addAll(beanList);
                    MultiTypeAdapter adapter = new MultiTypeAdapter(items);
                    // FlowHolder2 is registered for DataBean, which is the only item type placed
                    // in the list, so every row is bound by it.
                    adapter.register(ApprovalHistoryBean.DataBean.class, new FlowHolder2(DetailsActivity.this));
                    mViewBinding.rvFlow.setLayoutManager(new LinearLayoutManager(DetailsActivity.this));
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
     * 审批
     *
     * @param aduit    pass / reject
     * @param opinion  意见
     */
    private void handleapproval(String aduit, String opinion) {
        // For QJ and CC the day count is worked out from the detail's start and end times. If the
        // detail never loaded, no day value is set and the request is still sent.
        HandleApprovalParam param = new HandleApprovalParam();
        param.setAduit(aduit);
        if("QJ".equals(typeName)||"CC".equals(typeName)){
            if (approvalDetailBean != null && approvalDetailBean.getData() != null) {
                String days = DateTimeUtils.getDistanceDay(approvalDetailBean.getData().getStartTime(), approvalDetailBean.getData().getEndTime());
                param.setDay(days);
            }
        }

        param.setOpinion(opinion);
        param.setProcessFkCode(processFkCode);
        param.setProcessType(typeName);
        param.setTaskId(taskId);
        // The acting user's code and nickname are read from shared preferences at submit time.
        param.setUserFkCode(SharedPreferenceUtils.getUserCode());
        param.setUserName(SharedPreferenceUtils.getNickName());
        ApplicationsPresenter.handleApprov(param, new OnRequestListener<HandleBean>() {
            @Override
            public void onShowLoading() {
                // onHideLoading is left empty, so each failure path below dismisses the dialog
                // itself.
                showDialog();
            }

            @Override
            public void onHideLoading() {

            }

            @Override
            public void onSuccessAndUpdateUI(int code, HandleBean bean) {
                // Counted as success only when the code is "OK".
                if (bean != null && "OK".equals(bean.getCode())) {
                    ToastUtil.showShortToast(DetailsActivity.this, "提交成功");
                    //发事件  更改状态
                    EventBus.getDefault().post(new ApproveEvent());
                    // Three events are posted so that subscribers can refresh. The last one
                    // carries processFkCode to identify the item.
                    EventBus.getDefault().post(new HasApproveEvent());
                    EventBus.getDefault().post(new ProgressEvent(processFkCode));

                    if (TextUtils.equals(aduit, "pass")) {
                        // The notification is sent only for "pass", after the events have been
                        // posted. Its arguments are the key, a process name derived from typeName,
                        // the type code, and "2".
                        ApplyPresenter.notification(processFkCode, ApplyPresenter.getNotificationProcessName(typeName), typeName, "2");
                    }

                    // Closes the screen after a successful submit, without calling dismissDialog
                    // on this path.
                    onBackPressed();
                } else {
                    dismissDialog();
                    // Shown for a null bean or any code other than "OK". The screen stays open so
                    // the decision can be submitted again.
                    ToastUtil.showShortToast(DetailsActivity.this, "提交失败");
                }
            }

            @Override
            public void onNoNetwork() {
                dismissDialog();
                // On no network or an error, the dialog is closed and a toast is shown, and the
                // screen stays open.
                ToastUtil.showShortToast(DetailsActivity.this, "没有网络");

            }

            @Override
            public void onError(String message) {
                dismissDialog();
                ToastUtil.showShortToast(DetailsActivity.this, "提交失败");
            }
        });
    }

    String mCode = "";

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the voice input that the ivVoice click may have started, after the base class's
        // destroy has run.
        VoiceUtil.getInstance().releaseVoiceInput(this);
    }


}
