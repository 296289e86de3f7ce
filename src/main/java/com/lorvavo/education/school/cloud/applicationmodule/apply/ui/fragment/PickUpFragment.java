/*
 * Drives a vehicle pick-up request form: who uses the car, phone, passenger count, destination,
 * whether the car returns, start and end times, reason and an optional image. It either creates a
 * new request or edits a draft whose codes arrive in the fragment arguments. The submit and
 * temporary-save buttons share one path: show a dialog, then upload the first pending image
 * through the bound ImageConn service and wait for a FileEvent on EventBus, or go straight to
 * apply/editApply when nothing is pending. apply and editApply validate the form and send it
 * through ApplyPresenter. On success they either close the screen (temporary save) or start the
 * approval process. mIsTemporaryStorage, isDraft and processFkCode carry the choice across those
 * asynchronous steps.
 */
package com.lorvavo.education.school.cloud.applicationmodule.apply.ui.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;

import com.lorvavo.education.school.cloud.applicationmodule.R;
import com.lorvavo.education.school.cloud.applicationmodule.apply.param.EditPickUpParam;
import com.lorvavo.education.school.cloud.applicationmodule.apply.param.PickUpParam;
import com.lorvavo.education.school.cloud.applicationmodule.apply.presenter.ApplyPresenter;
import com.lorvavo.education.school.cloud.applicationmodule.apply.ui.adapter.GridImageAdapter;
import com.lorvavo.education.school.cloud.applicationmodule.apply.ui.base.ApplyFragmentActivity;
import com.lorvavo.education.school.cloud.applicationmodule.apply.ui.view.ApplyLogicHelper;
import com.lorvavo.education.school.cloud.applicationmodule.approval.bean.ApprovalDetailBean;
import com.lorvavo.education.school.cloud.applicationmodule.approval.param.ApprovalDetailParam;
import com.lorvavo.education.school.cloud.applicationmodule.approval.presenter.ApplicationsPresenter;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.FragmentPickUpBinding;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.util.ResUtils;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.base.BaseBean;
import com.ys.jsst.pmis.commommodule.base.BaseFragment;
import com.ys.jsst.pmis.commommodule.eventbus.FileEvent;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;
import com.ys.jsst.pmis.commommodule.param.StartProcessParam;
import com.ys.jsst.pmis.commommodule.service.ImageConn;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.ui.widget.NineGridView.Image;
import com.ys.jsst.pmis.commommodule.util.DateTimeUtils;
import com.ys.jsst.pmis.commommodule.util.FileUtils;
import com.ys.jsst.pmis.commommodule.util.LogUtil;
import com.ys.jsst.pmis.commommodule.util.StringUtils;
import com.ys.jsst.pmis.commommodule.util.ToastUtil;
import com.ys.jsst.pmis.commommodule.utils.ApplyUtils;
import com.ys.jsst.pmis.commommodule.utils.CheckUtil;
import com.ys.jsst.pmis.commommodule.utils.EditTextUtil;
import com.ys.jsst.pmis.commommodule.utils.VoiceUtil;
import com.ys.jsst.pmis.commommodule.widget.SwitchButton;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * @desc 接车申请
 */
public class PickUpFragment extends BaseFragment<FragmentPickUpBinding> implements GridImageAdapter
        .GridImageItemClickListener {
    public static final String TAG = PickUpFragment.class.getSimpleName();

    /**
     * Built in initView over the helper's image list, so the grid and mApplyLogicHelper show the
     * same images; it is re-fed in handleDraftt after a draft image is added.
     */
    private GridImageAdapter mGridImageAdapter;
    /**
     * Holds the images: getList() supplies the local file handed to the upload service,
     * getImages() the Image entries (with URLs) shown in the grid; created in onActivityCreated.
     */
    private ApplyLogicHelper mApplyLogicHelper;

    private static final int IMAGE = 101;

    /**
     * Connection to the upload service; mService.uploadFile is only usable between bindToService
     * in onActivityCreated and unbindToService in onDestroy, and its result comes back as a
     * FileEvent to onImageEvent.
     */
    private ImageConn imageConn = new ImageConn();

    /**
     * Set by the click handler before any upload or request starts, then read in the asynchronous
     * callbacks to choose between finishing the screen and starting the approval process, and to
     * word the failure toast.
     */
    private boolean mIsTemporaryStorage; // 是否是暂存
    /**
     * Sent as returnStatus: 1 when the return switch is checked, 2 when it is not; the default 2
     * matches an unchecked switch.
     */
    private int mDepart = 2; //是否返回
    /**
     * Code and name of the person using the car: the current user from preferences in initData,
     * replaced by the picker result in onActivityResult or by the draft's values in handleDraftt.
     */
    private String mUserCarFkCode;
    private String mUserCarName;

    /**
     * Identifies the user-picker launch so onActivityResult only accepts that result.
     */
    public static final int REQUEST_CODE = 1001;

    /**
     * Copied from the arguments; together with processFkCode it decides whether the draft is
     * loaded.
     */
    private String typeName; //流程名称

    /**
     * Empty for a new request, the draft's code when opened from a draft; after a successful apply
     * it is replaced by the code the server returns, and it is the task code passed to
     * startProcess in both paths.
     */
    private String processFkCode = "";

    /**
     * True only when both processFkCode and typeName arrived non-empty; it routes every send to
     * editApply instead of apply.
     */
    private boolean isDraft = false; //是否从草稿跳转过来

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        // The helper has to exist before initView runs, because initView builds the adapter from
        // mApplyLogicHelper.getImages().
        mApplyLogicHelper = new ApplyLogicHelper(getContext());

        imageConn.bindToService(getContext());
        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // onActivityCreated from failing; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void onInitAttribute(BaseAttribute baseAttribute) {
        // The base fragment inflates this layout and exposes it as mViewBinding.
        baseAttribute.mLayoutId = R.layout.fragment_pick_up;
    }

    @Override
    public void initView() {

        // Four thumbnails per row.
        mViewBinding.ngImage.setLayoutManager(new GridLayoutManager(getContext(), 4));//显示的列数
        mGridImageAdapter = new GridImageAdapter(getContext(), mApplyLogicHelper.getImages());
        mGridImageAdapter.setOnClickListener(this);
        mViewBinding.ngImage.setAdapter(mGridImageAdapter);
    }


    @Override
    public void initData() {
        // Labels go through Html.fromHtml so markup inside the string resources is rendered, not
        // shown as text.
        mViewBinding.tvNameLabel.setText(Html.fromHtml(ResUtils.getString(getContext(), R.string.transport_people)));
        mViewBinding.tvPhoneLabel.setText(Html.fromHtml(ResUtils.getString(getContext(), R.string.phone)));
        mViewBinding.tvNumLabel.setText(Html.fromHtml(ResUtils.getString(getContext(), R.string.the_number_of_bus)));
        mViewBinding.tvPurposeLabel.setText(Html.fromHtml(ResUtils.getString(getContext(), R.string.purpose_destination)));
        mViewBinding.tvPurposeToLabel.setText(Html.fromHtml(ResUtils.getString(getContext(), R.string.whether_or_not_to)));
        mViewBinding.tvStartTimeLabel.setText(Html.fromHtml(ResUtils.getString(getContext(), R.string.start_time)));
        mViewBinding.tvEndTimeLabel.setText(Html.fromHtml(ResUtils.getString(getContext(), R.string.end_time)));
        mViewBinding.tvReasonForLabel.setText(Html.fromHtml(ResUtils.getString(getContext(), R.string.the_car_for)));

        // Prefills the form with the logged-in user; a draft load later overwrites these fields.
        mViewBinding.tvName.setText(SharedPreferenceUtils.getNickName());
        mViewBinding.etPhone.setText(SharedPreferenceUtils.getPhone());

        mUserCarFkCode = SharedPreferenceUtils.getUserCode();
        mUserCarName = SharedPreferenceUtils.getNickName();

        //从草稿进入时加载草稿数据
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Both values come from whoever opened the fragment; a missing key just leaves them
            // null and the draft check below fails.
            processFkCode = bundle.getString("processFkCode");
            typeName = bundle.getString("typeName");

            LogUtil.d(" processFkCode  : " + processFkCode + " typeName : " + typeName);

            // A draft is only loaded when both the code and the type name are present; otherwise
            // the form stays a new request.
            if (StringUtils.isNotEmpty(processFkCode) && StringUtils.isNotEmpty(typeName)) {
                isDraft = true;
                handleDraftt(processFkCode, typeName);
            }
        }
    }

    @Override
    public void initEvent() {
        // Keeps the passenger count between 1 and 99 while typing.
        mViewBinding.etNum.addTextChangedListener(new TextWatcher() {
            private int max = 99;
            private int min = 1;


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    // Empty or non-numeric text throws here and is caught below, so the field
                    // keeps what was typed.
                    int num = Integer.parseInt(s.toString());
                    // Example: typing "150" gives 150 > 99, so the text becomes "99" with a toast;
                    // "0" becomes "1"; "42" is in range and returns unchanged.
                    if (num > max) {
                        num = max;
                        ToastUtil.showLongCenterToast(getContext(), "最多人数为99人");
                    } else if (num < min) {
                        num = min;
                    } else {
                        // Returning for in-range values matters: setText below fires onTextChanged
                        // again, and the second pass sees 99 or 1, falls in range and stops, so
                        // there is no endless loop.
                        return;
                    }
                    mViewBinding.etNum.setText(String.valueOf(num));
                    // setText puts the cursor at the start, so it is moved back to the end of the
                    // rewritten number.
                    mViewBinding.etNum.setSelection(mViewBinding.etNum.length()); //设置光标位置

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Caps the phone field at 15 characters, the destination at 50 and the reason at 200.
        EditTextUtil.setEtInputLimit(mViewBinding.etPhone, 15);
        EditTextUtil.setEtInputLimit(mViewBinding.etPurpose, 50);
        EditTextUtil.setEtInputLimit(mViewBinding.etLeave, 200);

        mViewBinding.rlStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picked view goes first and the opposite time view second, so the end-time
                // handler below passes the same three views with the first two swapped; tvAllTime
                // is the third view in both calls.
                mApplyLogicHelper.showTimeDialog(mViewBinding.tvStartTime, mViewBinding.tvEndTime,
                        mViewBinding.tvAllTime, "请选择开始时间");
            }
        });

        mViewBinding.rlEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mApplyLogicHelper.showTimeDialog(mViewBinding.tvEndTime, mViewBinding.tvStartTime,
                        mViewBinding.tvAllTime, "请选择结束时间");
            }
        });

        mViewBinding.ivAddImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mApplyLogicHelper.selectImage(mGridImageAdapter);
            }
        });

        mViewBinding.tvWageComplaint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag must be set before any upload or request starts, because onImageEvent
                // and the request callbacks read it later.
                mIsTemporaryStorage = false;
                showDialog();

                // Only the first pending file is uploaded; the flow then continues in
                // onImageEvent.
                if (mApplyLogicHelper.getList() != null && mApplyLogicHelper.getList().size() > 0) {
                    //先上传图片，结果在onImageEvent中处理
                    imageConn.mService.uploadFile(mApplyLogicHelper.getList().get(0), 1);
                } else {
                    if (isDraft) { //编辑接口
                        // With nothing new to upload, a draft keeps the URL of the first image
                        // already in the grid (for example the one loaded from the server), or
                        // sends "" when the grid is empty.
                        editApply(mApplyLogicHelper.getImages().size() > 0 ? mApplyLogicHelper.getImages().get(0).getUrl() : "");
                    } else {
                        apply("");
                    }
                }
            }
        });

        mViewBinding.btnSwitchDepart.setOnCheckedChangeListener(new SwitchButton
                .OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Example: checked gives 1, unchecked gives 2.
                mDepart = isChecked ? 1 : 2;
            }
        });

        //选择用车人
        mViewBinding.rlName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the contact picker activity by class name within this app's package,
                // passing mode 3 and the current selection; the chosen person comes back in
                // onActivityResult.
                Intent intent = new Intent().setClassName(getContext().getPackageName(),
                        "com.mail.mailv2module.activity.MainActivity");
                intent.putExtra("PARAM_TYPE", 3);
                intent.putExtra("PARAM_SINGLE_CHOSE_FKCODE", mUserCarFkCode);
                intent.putExtra("PARAM_SINGLE_CHOSE_NAME", mUserCarName);
                startActivityForResult(intent, REQUEST_CODE);
            }
        });

        //语音
        mViewBinding.ivVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens voice recognition that writes into the reason field, limited to 200
                // characters like the typed input.
                VoiceUtil.getInstance().justShowtRecognitionView(getActivity(), mViewBinding.llytMain, mViewBinding.etLeave, 200);

            }
        });

        //暂存
        ((ApplyFragmentActivity) getActivity()).mViewBinding.includeToolbar.tvToolBarRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toolbar's right button is temporary save: the same flow as submit, except
                // the flag is true, so a successful request finishes the screen instead of
                // starting the process.
                mIsTemporaryStorage = true;
                showDialog();

                if (mApplyLogicHelper.getList() != null && mApplyLogicHelper.getList().size() > 0) {
                    //先上传图片，结果在onImageEvent中处理
                    imageConn.mService.uploadFile(mApplyLogicHelper.getList().get(0), 1);
                } else {
                    if (isDraft) { //编辑接口
                        editApply(mApplyLogicHelper.getImages().size() > 0 ? mApplyLogicHelper.getImages().get(0).getUrl() : "");
                    } else {
                        apply("");
                    }
                }
            }
        });

    }

    @Override
    public void onItemClick(int position) {
        // Tapping any thumbnail opens the image selector again; the position is not used.
        mApplyLogicHelper.selectImage(mGridImageAdapter);
    }

    @Override
    public void onDeleteClick(int position) {
        // The adapter shares the helper's list, so the item is dropped from that list by
        // removeItemImg.
        mGridImageAdapter.notifyItemRemoved(position);
        mApplyLogicHelper.removeItemImg(position);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored, so the previous user-of-car values
        // stay.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE) {
            mUserCarName = data.getStringExtra("PARAM_NAME");
            mUserCarFkCode = data.getStringExtra("PARAM_FKCODE");
            mViewBinding.tvName.setText(mUserCarName);
        }
    }


    /**
     * Answers the upload started by either button. Type 0 is failure and type 1 is success; other
     * types are ignored. The dialog is dismissed here only on failure; on success apply/editApply
     * dismiss it.
     */
    @Subscribe
    public void onImageEvent(FileEvent fileEvent) {
        if (fileEvent != null) {

            switch (fileEvent.getType()) {
                case 0:
                    dismissDialog();
                    new AlertDialog.Builder(getContext())
                            .setMessage(ResUtils.getString(getContext(), R.string.uploading_image_failed))
                            .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                }
                            })
                            .create()
                            .show();
                    break;

                case 1:
                    // A success event without a file bean or data is handled like a failed upload.
                    if (fileEvent.getFileBean() != null && fileEvent.getFileBean().getData() != null) {
                        String url = fileEvent.getFileBean().getData().getFileUrl();
                        if (isDraft) { //编辑接口
                            // Routing uses isDraft and the mIsTemporaryStorage flag set before the
                            // upload, so the button that started the upload decides the outcome.
                            editApply(url);
                        } else {
                            apply(url);
                        }
                    } else {
                        dismissDialog();
                        new AlertDialog.Builder(getContext())
                                .setMessage(ResUtils.getString(getContext(), R.string.uploading_image_failed))
                                .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        dialogInterface.dismiss();
                                    }
                                })
                                .create()
                                .show();
                    }
                    break;
            }
        }
    }


    /**
     * @desc 从草稿点击进来
     */
    private void handleDraftt(String fkCode, final String name) {
        // Fetches the draft's detail and fills the form. Only a non-null response with data and
        // code "OK" changes anything. The loading, no-network and error callbacks do nothing, so a
        // failed load leaves the form as prefilled in initData.
        ApprovalDetailParam approvalDetailParam = new ApprovalDetailParam();
        approvalDetailParam.setProcessFkCode(fkCode);
        approvalDetailParam.setTypeName(name);
        ApplicationsPresenter.getApproveDetail(approvalDetailParam, new OnRequestListener<ApprovalDetailBean>() {
            @Override
            public void onShowLoading() {

            }

            @Override
            public void onHideLoading() {

            }

            @Override
            public void onSuccessAndUpdateUI(int what, ApprovalDetailBean approvalDetailBean) {
                if (approvalDetailBean != null && approvalDetailBean.getData() != null && "OK".equals(approvalDetailBean.getCode())) {
                    // The draft's user of the car replaces the logged-in user, so a later send
                    // keeps the draft's choice unless the picker is used again.
                    mUserCarName = approvalDetailBean.getData().getUseCarName();
                    mUserCarFkCode = approvalDetailBean.getData().getUseCarFkCode();

                    mViewBinding.tvName.setText(mUserCarName);
                    mViewBinding.etPhone.setText(approvalDetailBean.getData().getPhone());
                    mViewBinding.etNum.setText(approvalDetailBean.getData().getPassengers());
                    mViewBinding.etPurpose.setText(approvalDetailBean.getData().getToAddress());
                    // Only returnStatus 1 checks the switch; any other value leaves it unchecked.
                    if (approvalDetailBean.getData().getReturnStatus() == 1) { // 1 返回
                        mViewBinding.btnSwitchDepart.setChecked(true);
                    } else {
                        mViewBinding.btnSwitchDepart.setChecked(false);
                    }
                    // Server times are shown as formatted text; apply/editApply turn that text
                    // back into milliseconds with DateTimeUtils.getMillisecond.
                    mViewBinding.tvStartTime.setText(DateTimeUtils.getYYYYMMddHHmm(approvalDetailBean.getData().getStartTime()));
                    mViewBinding.tvEndTime.setText(DateTimeUtils.getYYYYMMddHHmm(approvalDetailBean.getData().getEndTime()));
                    mViewBinding.etLeave.setText(approvalDetailBean.getData().getReason());

                    // Only a non-empty URL ending in an image extension is shown; other
                    // attachments are not loaded into the grid.
                    if (approvalDetailBean.getData().getFileVos() != null && StringUtils.isNotEmpty(approvalDetailBean.getData().getFileVos().getFileUrl()) && FileUtils.isEndWithImg(approvalDetailBean.getData().getFileVos().getFileUrl())) {
                        // Added with zero width and height; since it is a remote URL, not a
                        // pending file, submitting the draft without new images sends this URL
                        // directly.
                        Image image = new Image(approvalDetailBean.getData().getFileVos().getFileUrl(), 0, 0);
                        mApplyLogicHelper.setImages(image);
                        mGridImageAdapter.setData(mApplyLogicHelper.getImages());
                        mViewBinding.ngImage.setAdapter(mGridImageAdapter);
                    }
                }
            }

            @Override
            public void onNoNetwork() {

            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    /**
     * Creates a new request. Checks in order: user of car, phone present, phone format, passenger
     * count, destination, start time, end time, reason. The first failure shows a toast, dismisses
     * the dialog and returns without any request. url is the uploaded image URL, or "" for none.
     */
    private void apply(String url) {

        if (StringUtils.isEmpty(mViewBinding.tvName.getText().toString())) {
            ToastUtil.showShortToast(getActivity(), "请输入用车人");
            dismissDialog();
            return;
        }

        if (StringUtils.isEmpty(mViewBinding.etPhone.getText().toString())) {
            ToastUtil.showShortToast(getActivity(), "请输入联系电话");
            dismissDialog();
            return;
        }
        if (!CheckUtil.phoneMobileChecked(mViewBinding.etPhone.getText().toString())) {
            ToastUtil.showShortToast(getActivity(), "请输入正确的电话格式");
            dismissDialog();
            return;
        }
        if (StringUtils.isEmpty(mViewBinding.etNum.getText().toString())) {
            ToastUtil.showShortToast(getActivity(), "请输入乘车人数");
            dismissDialog();
            return;
        }

        if (StringUtils.isEmpty(mViewBinding.etPurpose.getText().toString())) {
            ToastUtil.showShortToast(getActivity(), "请输入目的地");
            dismissDialog();
            return;
        }
        if (StringUtils.isEmpty(mViewBinding.tvStartTime.getText().toString())) {
            ToastUtil.showShortToast(getActivity(), "请输入开始时间");
            dismissDialog();
            return;
        }
        if (StringUtils.isEmpty(mViewBinding.tvEndTime.getText().toString())) {
            ToastUtil.showShortToast(getActivity(), "请输入结束时间");
            dismissDialog();
            return;
        }
        if (StringUtils.isEmpty(mViewBinding.etLeave.getText().toString())) {
            ToastUtil.showShortToast(getActivity(), "请输入用车事由");
            dismissDialog();
            return;
        }

        //审批提交
        PickUpParam pickUpParam = new PickUpParam();
        pickUpParam.setEndTime(DateTimeUtils.getMillisecond(mViewBinding.tvEndTime.getText().toString())); //结束时间
        // The count text has already passed the empty check above and is parsed into an integer
        // here.
        pickUpParam.setPassengers(Integer.valueOf(mViewBinding.etNum.getText().toString())); //人数
        pickUpParam.setPhone(mViewBinding.etPhone.getText().toString());//电话号码
        pickUpParam.setProStatus("1");
        pickUpParam.setReason(mViewBinding.etLeave.getText().toString()); //事由
        // 1 or 2 from the return switch, as kept in mDepart.
        pickUpParam.setReturnStatus(mDepart);  // 1 返回 2 不返回
        pickUpParam.setToAddress(mViewBinding.etPurpose.getText().toString()); //目的地
        // School and applicant come from preferences, while the user of the car may be someone
        // else chosen in the picker.
        pickUpParam.setSchoolFkCode(SharedPreferenceUtils.getShoolFkCode());
        pickUpParam.setStartTime(DateTimeUtils.getMillisecond(mViewBinding.tvStartTime.getText().toString())); //开始时间
        pickUpParam.setUseCarFkCode(mUserCarFkCode); //用车人fkcode
        pickUpParam.setUseCarName(mUserCarName); //用车人名字
        pickUpParam.setUserFkCode(SharedPreferenceUtils.getFkCode()); //申请人fkcode
        pickUpParam.setUserName(SharedPreferenceUtils.getNickName()); //申请人名字

        //附件
        if (StringUtils.isNotEmpty(url)) {
            // The file name is derived from the URL; with no URL both fields are sent as empty
            // strings.
            pickUpParam.setFileName(ApplyUtils.getUUIDName(url));
            pickUpParam.setUrl(url);
        } else {
            pickUpParam.setFileName("");
            pickUpParam.setUrl("");
        }
        // The dialog is dismissed on hide-loading, at the end of a handled response, on no network
        // and on error, so every outcome closes it.
        ApplyPresenter.apply(pickUpParam, new OnRequestListener<BaseBean<String>>() {
            @Override
            public void onShowLoading() {

            }

            @Override
            public void onHideLoading() {
                dismissDialog();
            }

            @Override
            public void onSuccessAndUpdateUI(int what, BaseBean<String> baseBean) {
                if (baseBean != null && baseBean.getData() != null && "OK".equals(baseBean.getCode())) {
                    // The returned code identifies the new request and is used as the task code
                    // for startProcess below.
                    processFkCode = baseBean.getData();

                    if (mIsTemporaryStorage) {
                        ToastUtil.showShortToast(getActivity(), "暂存成功");
                        // Temporary save ends here: the screen closes and no approval process is
                        // started.
                        getActivity().finish();
                        return;
                    } else {
                        StartProcessParam startProcessParam = new StartProcessParam();
                        // The process definition id comes from ApplyUtils for index 7, and "YC" is
                        // the type passed along with it.
                        startProcessParam.setProcessId(ApplyUtils.getProcessId(7)); //流程定义id
                        startProcessParam.setTaskFkCode(processFkCode); //审批fkcode
                        ApplyPresenter.startProcess(getActivity(), startProcessParam, "YC"); // 该审批的type
                    }

                } else {
                    // Both failure toasts depend on which button started the send.
                    if (mIsTemporaryStorage) {
                        ToastUtil.showShortToast(getActivity(), "暂存失败");
                    } else {
                        ToastUtil.showShortToast(getActivity(), "提交失败");
                    }
                }

                dismissDialog();
            }

            @Override
            public void onNoNetwork() {
                dismissDialog();
            }

            @Override
            public void onError(String msg) {
                dismissDialog();
            }
        });
    }

    /**
     * Updates the draft given by processFkCode, with the same checks in the same order as apply.
     * Unlike apply it sends the draft's fkCode, omits school, applicant and proStatus, and nests
     * the attachment in a ProcessBean. processFkCode is not overwritten on success, so the draft's
     * own code starts the process.
     */
    private void editApply(String url) {

        if (StringUtils.isEmpty(mViewBinding.tvName.getText().toString())) {
            ToastUtil.showShortToast(getActivity(), "请输入用车人");
            dismissDialog();
            return;
        }

        if (StringUtils.isEmpty(mViewBinding.etPhone.getText().toString())) {
            ToastUtil.showShortToast(getActivity(), "请输入联系电话");
            dismissDialog();
            return;
        }
        if (!CheckUtil.phoneMobileChecked(mViewBinding.etPhone.getText().toString())) {
            ToastUtil.showShortToast(getActivity(), "请输入正确的电话格式");
            dismissDialog();
            return;
        }
        if (StringUtils.isEmpty(mViewBinding.etNum.getText().toString())) {
            ToastUtil.showShortToast(getActivity(), "请输入乘车人数");
            dismissDialog();
            return;
        }

        if (StringUtils.isEmpty(mViewBinding.etPurpose.getText().toString())) {
            ToastUtil.showShortToast(getActivity(), "请输入目的地");
            dismissDialog();
            return;
        }
        if (StringUtils.isEmpty(mViewBinding.tvStartTime.getText().toString())) {
            ToastUtil.showShortToast(getActivity(), "请输入开始时间");
            dismissDialog();
            return;
        }
        if (StringUtils.isEmpty(mViewBinding.tvEndTime.getText().toString())) {
            ToastUtil.showShortToast(getActivity(), "请输入结束时间");
            dismissDialog();
            return;
        }
        if (StringUtils.isEmpty(mViewBinding.etLeave.getText().toString())) {
            ToastUtil.showShortToast(getActivity(), "请输入用车事由");
            dismissDialog();
            return;
        }

        //审批提交
        EditPickUpParam pickUpParam = new EditPickUpParam();
        pickUpParam.setEndTime(DateTimeUtils.getMillisecond(mViewBinding.tvEndTime.getText().toString())); //结束时间
        // Ties the update to the draft loaded in initData.
        pickUpParam.setFkCode(processFkCode); //审批fkcode
        pickUpParam.setPassengers(Integer.valueOf(mViewBinding.etNum.getText().toString())); //人数
        pickUpParam.setPhone(mViewBinding.etPhone.getText().toString());//电话号码
        pickUpParam.setReason(mViewBinding.etLeave.getText().toString()); //事由
        pickUpParam.setReturnStatus(mDepart);  // 1 返回 2 不返回
        pickUpParam.setStartTime(DateTimeUtils.getMillisecond(mViewBinding.tvStartTime.getText().toString())); //开始时间
        pickUpParam.setToAddress(mViewBinding.etPurpose.getText().toString()); //目的地
        pickUpParam.setUseCarFkCode(mUserCarFkCode); //用车人fkcode
        pickUpParam.setUseCarName(mUserCarName); //用车人名字

        //附件
        EditPickUpParam.ProcessBean processBean = new EditPickUpParam.ProcessBean();
        // Same rule as apply: a name derived from the URL, or two empty strings when there is no
        // attachment.
        if (StringUtils.isNotEmpty(url)) {
            processBean.setFileName(ApplyUtils.getUUIDName(url));
            processBean.setFileUrl(url);
        } else {
            processBean.setFileName("");
            processBean.setFileUrl("");
        }
        pickUpParam.setProcess(processBean);

        // Goes through ApplyPresenter.apply with the edit param object; the callbacks mirror
        // apply's, including dismissing the dialog in every outcome.
        ApplyPresenter.apply(pickUpParam, new OnRequestListener<BaseBean<String>>() {
            @Override
            public void onShowLoading() {

            }

            @Override
            public void onHideLoading() {
                dismissDialog();
            }

            @Override
            public void onSuccessAndUpdateUI(int what, BaseBean<String> baseBean) {
                if (baseBean != null && baseBean.getData() != null && "OK".equals(baseBean.getCode())) {

                    if (mIsTemporaryStorage) {
                        LogUtil.d("processFkCode : " + processFkCode + "    " + getActivity());

                        ToastUtil.showShortToast(getActivity(), "暂存成功");
                        // Temporary save of a draft closes the screen without starting the
                        // process.
                        getActivity().finish();
                        return;
                    } else {
                        StartProcessParam startProcessParam = new StartProcessParam();
                        startProcessParam.setProcessId(ApplyUtils.getProcessId(7)); //流程定义id
                        // processFkCode still holds the draft's code here, since this path never
                        // replaces it.
                        startProcessParam.setTaskFkCode(processFkCode); //审批fkcode
                        ApplyPresenter.startProcess(getActivity(), startProcessParam, "YC"); // 该审批的type
                    }

                } else {
                    if (mIsTemporaryStorage) {
                        ToastUtil.showShortToast(getActivity(), "暂存失败");
                    } else {
                        ToastUtil.showShortToast(getActivity(), "提交失败");
                    }
                }

                dismissDialog();
            }

            @Override
            public void onNoNetwork() {
                dismissDialog();
            }

            @Override
            public void onError(String msg) {
                dismissDialog();
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering balances the registration in onActivityCreated so no FileEvent reaches a
        // destroyed fragment.
        EventBus.getDefault().unregister(this);
        VoiceUtil.getInstance().releaseVoiceInput(getActivity());

        // Unbinding ends the service connection made in onActivityCreated; mService is not used
        // after this.
        if (imageConn != null) {
            imageConn.unbindToService();
        }
    }


}
