/*
 * Fragment form for a go-out request that collects destination, start and end time, reason,
 * optional people met or accompanying, optional car use with a carer picked in another activity,
 * and one optional image. The submit button and the toolbar's temporary-save button share one
 * path: if a local image is pending, it is first uploaded through the bound ImageConn service, and
 * the result comes back as a FileEvent on EventBus, where onImageEvent continues the save with the
 * uploaded URL. isDraft, set when the arguments carry both processFkCode and typeName, routes
 * saves to editApply, which updates the record that handleDraftt loaded into the form; otherwise
 * apply creates a new record. mIsTemporaryStorage, set by whichever button was pressed, decides in
 * the response callbacks whether to finish the activity or start the approval process.
 * onActivityCreated registers for EventBus and binds the service, and onDestroy undoes both.
 */
package com.lorvavo.education.school.cloud.applicationmodule.apply.ui.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.text.Html;
import android.view.View;

import com.lorvavo.education.school.cloud.applicationmodule.R;
import com.lorvavo.education.school.cloud.applicationmodule.apply.param.EditGoOutParam;
import com.lorvavo.education.school.cloud.applicationmodule.apply.param.GoOutParam;
import com.lorvavo.education.school.cloud.applicationmodule.apply.presenter.ApplyPresenter;
import com.lorvavo.education.school.cloud.applicationmodule.apply.ui.adapter.GridImageAdapter;
import com.lorvavo.education.school.cloud.applicationmodule.apply.ui.base.ApplyFragmentActivity;
import com.lorvavo.education.school.cloud.applicationmodule.apply.ui.view.ApplyLogicHelper;
import com.lorvavo.education.school.cloud.applicationmodule.approval.bean.ApprovalDetailBean;
import com.lorvavo.education.school.cloud.applicationmodule.approval.param.ApprovalDetailParam;
import com.lorvavo.education.school.cloud.applicationmodule.approval.presenter.ApplicationsPresenter;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.ActivityBaseFragmentBinding;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.FragmentGoOutBinding;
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
import com.ys.jsst.pmis.commommodule.utils.EditTextUtil;
import com.ys.jsst.pmis.commommodule.utils.VoiceUtil;
import com.ys.jsst.pmis.commommodule.widget.SwitchButton;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class GoOutFragment extends BaseFragment<FragmentGoOutBinding> implements GridImageAdapter.GridImageItemClickListener {

    // 选择用车人的请求码
    public static final int REQUEST_CODE = 10001;
    public static final String TAG = GoOutFragment.class.getSimpleName();
    /**
     * Holds the selected images and the list of local files still to upload; the grid adapter,
     * upload and draft echo all read from it.
     */
    private ApplyLogicHelper mApplyLogicHelper;
    private GridImageAdapter mGridImageAdapter;
    private static final int IMAGE = 101;
    private boolean mIsTemporaryStorage; // 是否是暂存
    private String carerFkCode; // 选择的用车人的fkcode
    /**
     * Connection to the upload service; its mService is called directly by the two save buttons,
     * so the binding made in onActivityCreated must be in place before either is pressed.
     */
    private ImageConn imageConn = new ImageConn();
    /**
     * Starts at 2 (no car) and is changed only by the car switch listener, which maps checked to 1
     * and unchecked to 2; apply and editApply send carer and car number only when it is 1.
     */
    private int mUseCar = 2; // 用车状态
    /**
     * Comes from the arguments for a draft and is sent as fkCode by editApply; apply overwrites it
     * with the new record's code returned by the server, and both use it as the task code when
     * starting the process.
     */
    private String processFkCode = "";
    private String typeName;
    /**
     * True only when both processFkCode and typeName arrived in the arguments; it chooses
     * editApply over apply on every save path.
     */
    private boolean isDraft = false; // 是否是草稿
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Helper and service are set up ahead of the base class call because initView, initData
        // and the click handlers read mApplyLogicHelper and the save buttons call imageConn.
        mApplyLogicHelper = new ApplyLogicHelper(getContext());
        imageConn.bindToService(getContext());
        // EventBus throws if the same subscriber registers twice, so registration only happens
        // when not already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        super.onActivityCreated(savedInstanceState);

    }
    @Override
    protected void onInitAttribute(BaseAttribute attribute) {
        attribute.mLayoutId = R.layout.fragment_go_out;
    }

    @Override
    public void initView() {
        // Image grid shows four thumbnails per row.
        mViewBinding.ngImage.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // The adapter is built on the helper's image list; handleDraftt later replaces its data
        // with setData when a draft image is echoed.
        mGridImageAdapter = new GridImageAdapter(getContext(), mApplyLogicHelper.getImages());
        mGridImageAdapter.setOnClickListener(this);
        mViewBinding.ngImage.setAdapter(mGridImageAdapter);
    }

    @Override
    public void initData() {
        // Caps input length: 200 characters for the reason, 50 for purpose, meet-with and
        // accompanying fields; the voice input handler also passes 200 for the reason field.
        EditTextUtil.setEtInputLimit(mViewBinding.etGoOut, 200);
        EditTextUtil.setEtInputLimit(mViewBinding.etPurpose, 50);
        EditTextUtil.setEtInputLimit(mViewBinding.etMeetWith, 50);
        EditTextUtil.setEtInputLimit(mViewBinding.etAccompany, 50);

        // Labels come from string resources parsed with Html.fromHtml, so any markup in those
        // strings is rendered instead of shown as text.
        mViewBinding.tvMeetWithLabel.setText(Html.fromHtml(ResUtils.getString(getContext(), R.string.meet_with_people)));
        mViewBinding.tvAccompanyLabel.setText(Html.fromHtml(ResUtils.getString(getContext(), R.string.accompanying_person)));
        mViewBinding.tvPurposeLabel.setText(Html.fromHtml(ResUtils.getString(getContext(), R.string.purpose_destination)));
        mViewBinding.tvUserCarLabel.setText(Html.fromHtml(ResUtils.getString(getContext(), R.string.whether_the_car)));
        mViewBinding.tvStartTimeLabel.setText(Html.fromHtml(ResUtils.getString(getContext(), R.string.start_time)));
        mViewBinding.tvEndTimeLabel.setText(Html.fromHtml(ResUtils.getString(getContext(), R.string.end_time)));
        mViewBinding.tvReasonForLabel.setText(Html.fromHtml(ResUtils.getString(getContext(), R.string.go_out_for)));

        Bundle bundle = getArguments();
        if (bundle != null) {
            processFkCode = bundle.getString("processFkCode");
            typeName = bundle.getString("typeName");
            LogUtil.d(" processFkCode  : " + processFkCode + " typeName : " + typeName);
            // Both values must be non-empty to enter draft mode; a bundle with only one of them
            // leaves the form blank as a new application.
            if (StringUtils.isNotEmpty(processFkCode) && StringUtils.isNotEmpty(typeName)) {
                isDraft = true;
                handleDraftt(processFkCode, typeName);
            }
        }
    }

    @Override
    public void initEvent() {
        mViewBinding.rlCarUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a chooser activity by class name inside this app's package, passing type 3
                // plus the current carer code and name so the previous choice is preselected; the
                // pick returns through onActivityResult with REQUEST_CODE.
                Intent intent = new Intent().setClassName(getContext().getPackageName(), "com.mail.mailv2module.activity.MainActivity");
                intent.putExtra("PARAM_TYPE", 3);
                intent.putExtra("PARAM_SINGLE_CHOSE_FKCODE", carerFkCode);
                intent.putExtra("PARAM_SINGLE_CHOSE_NAME", mViewBinding.tvCarUser.getText().toString());
                startActivityForResult(intent, REQUEST_CODE);
            }
        });
        mViewBinding.rlStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The start picker passes the start view as the target, the end view as the other
                // bound and the total-duration view; the end picker below swaps the first two.
                mApplyLogicHelper.showTimeDialog(mViewBinding.tvStartTime, mViewBinding.tvEndTime, mViewBinding.tvAllTime, "请选择开始时间");
            }
        });
        mViewBinding.rlEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mApplyLogicHelper.showTimeDialog(mViewBinding.tvEndTime, mViewBinding.tvStartTime, mViewBinding.tvAllTime, "请选择结束时间");
            }
        });
        mViewBinding.tvWageComplaint.setOnClickListener(new View.OnClickListener() { // 提交
            @Override
            public void onClick(View view) {
                // The flag is set before any async work because the upload event and the response
                // callbacks read it later to choose between finishing and starting the process.
                mIsTemporaryStorage = false;
                showDialog();
                // Only the first pending local file is uploaded, and the save waits for the
                // FileEvent; with nothing pending the save goes straight to the request.
                if (mApplyLogicHelper.getList() != null && mApplyLogicHelper.getList().size() > 0) { // 需要上传图片
                    imageConn.mService.uploadFile(mApplyLogicHelper.getList().get(0),1);
                } else { // 不需要上传图片
                    if (isDraft) { // 草稿
                        // A draft with no new local file resends the first image already in the
                        // grid, such as one echoed by handleDraftt, so editing does not drop it;
                        // with no image the URL is empty.
                        editApply(mApplyLogicHelper.getImages().size() > 0 ? mApplyLogicHelper.getImages().get(0).getUrl() : "");
                    } else { // 非草稿
                        apply("");
                    }
                }
            }
        });
        // 是否用车
        mViewBinding.btnSwitchCar.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                mUseCar = isChecked ? 1 : 2; // 1 : 用车 2 : 不用车
                // Keeps the car section's visibility in step with the switch.
                showHideCarUsing(isChecked);
            }
        });

        mViewBinding.ivAddImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mApplyLogicHelper.selectImage(mGridImageAdapter);
            }
        });

        // 语音输入
        mViewBinding.ivVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VoiceUtil.getInstance().justShowtRecognitionView(getActivity(), mViewBinding.llytMain, mViewBinding.etGoOut, 200);
            }
        });

        // 暂存
        ((ActivityBaseFragmentBinding) ((ApplyFragmentActivity) getActivity()).mViewBinding).includeToolbar.tvToolBarRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mIsTemporaryStorage = true;
                showDialog();
                if (mApplyLogicHelper.getList() != null && mApplyLogicHelper.getList().size() > 0) { // 需要上传图片
                    imageConn.mService.uploadFile(mApplyLogicHelper.getList().get(0), 1);
                } else { // 不需要上传图片
                    if (isDraft) { // 草稿更新数据
                        editApply(mApplyLogicHelper.getImages().size() > 0 ? mApplyLogicHelper.getImages().get(0).getUrl() : "");
                    } else { // 写数据
                        apply("");
                    }
                }
            }
        });
    }

    /**
     * Shows the carer and car number section when checked and removes it from layout when not.
     */
    private void showHideCarUsing(boolean isChecked) {
        if (isChecked) {
            mViewBinding.llCarUsing.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.llCarUsing.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the carer chooser updates the carer; cancelling keeps the earlier
        // name and code.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE) {
                String mUserCarName = data.getStringExtra("PARAM_NAME");
                // The code is kept for the request while the name is only displayed and passed
                // back to the chooser next time.
                carerFkCode = data.getStringExtra("PARAM_FKCODE");
                mViewBinding.tvCarUser.setText(mUserCarName);
            }
        }
    }

    @Override
    public void onItemClick(int position) {
        mApplyLogicHelper.selectImage(mGridImageAdapter);
    }

    @Override
    public void onDeleteClick(int position) {
        // Animates removal at the position and drops the same entry from the helper's list so the
        // adapter and helper stay aligned.
        mGridImageAdapter.notifyItemRemoved(position);
        mApplyLogicHelper.removeItemImg(position);
    }

    @Subscribe
    public void onImageEvent(FileEvent event){
        if(event != null){
            switch (event.getType()){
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
                case 1: // 上传图片成功
                    // A success event without a file body or data is handled the same as a
                    // failure: dialog closed and the failure message shown.
                    if(event.getFileBean() != null && event.getFileBean().getData() != null){
                        // The uploaded URL is passed on, and the save methods derive the file name
                        // from it.
                        String url = event.getFileBean().getData().getFileUrl();
                        if (isDraft) {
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
     * Loads the saved application and fills the form from it. The loading, network and error
     * callbacks are empty, so a failed load leaves the form blank with no message.
     */
    private void handleDraftt(String processFkCode, String typeName) {
        ApprovalDetailParam param = new ApprovalDetailParam();
        param.setProcessFkCode(processFkCode);
        param.setTypeName(typeName);
        ApplicationsPresenter.getApproveDetail(param, new OnRequestListener<ApprovalDetailBean>() {
            @Override
            public void onShowLoading() {

            }

            @Override
            public void onHideLoading() {

            }

            @Override
            public void onSuccessAndUpdateUI(int Code, ApprovalDetailBean bean) {
                if (bean != null && bean.getData() != null && "OK".equals(bean.getCode())) {
                    mViewBinding.etAccompany.setText(bean.getData().getAccompanyPeople());
                    mViewBinding.etMeetWith.setText(bean.getData().getMeetingPeople());
                    mViewBinding.etPurpose.setText(bean.getData().getToAddress());
                    // Status 1 means a car is used; only then are carer name, car number and carer
                    // code restored and the car section shown.
                    if (bean.getData().getUseCarStatus() == 1) { // 1 : 用车
                        mViewBinding.btnSwitchCar.setChecked(true);

                        mViewBinding.tvCarUser.setText(bean.getData().getCarerName());
                        mViewBinding.etCarNum.setText(bean.getData().getCarNumber());
                        carerFkCode = bean.getData().getCarerFkCode();
                        showHideCarUsing(true);
                    } else {
                        mViewBinding.btnSwitchCar.setChecked(false);
                    }
                    // Stored times are turned into yyyy-MM-dd HH:mm text; the save methods turn
                    // that text back into milliseconds with DateTimeUtils.getMillisecond.
                    mViewBinding.tvStartTime.setText(DateTimeUtils.getYYYYMMddHHmm(bean.getData().getStartTime())); // 开始时间
                    mViewBinding.tvEndTime.setText(DateTimeUtils.getYYYYMMddHHmm(bean.getData().getEndTime()));
                    mViewBinding.etGoOut.setText(bean.getData().getReason());
                    // Only an attachment whose URL ends in an image extension is echoed; other
                    // files are not shown in the grid.
                    if (bean.getData().getFileVos() != null && StringUtils.isNotEmpty(bean.getData().getFileVos().getFileUrl()) && FileUtils.isEndWithImg(bean.getData().getFileVos().getFileUrl())) { // 如果上传图片存在，回显图片
                        Image outImage = new Image(bean.getData().getFileVos().getFileUrl(), 0, 0);
                        mApplyLogicHelper.setImages(outImage);
                        mGridImageAdapter.setData(mApplyLogicHelper.getImages());
                        // The adapter is set again after its data changes so the grid redraws with
                        // the echoed image.
                        mViewBinding.ngImage.setAdapter(mGridImageAdapter);
                    }
                }
            }

            @Override
            public void onNoNetwork() {

            }

            @Override
            public void onError(String errorMsg) {

            }
        });
    }

    /**
     * Validates destination, start time, end time and reason in that order; the first empty one
     * shows its toast, closes the dialog and stops. Example: destination filled but start time
     * empty gives the start-time prompt and nothing is sent.
     */
    private void apply(String imgUrl) {
        if (StringUtils.isEmpty(mViewBinding.etPurpose.getText().toString())) {
            ToastUtil.showShortToast(getActivity(), "请输入目的地");
            dismissDialog();
        } else if (StringUtils.isEmpty(mViewBinding.tvStartTime.getText().toString())) {
            ToastUtil.showShortToast(getActivity(), "请输入开始时间");
            dismissDialog();
        } else if (StringUtils.isEmpty(mViewBinding.tvEndTime.getText().toString())) {
            ToastUtil.showShortToast(getActivity(), "请输入结束时间");
            dismissDialog();
        } else if (StringUtils.isEmpty(mViewBinding.etGoOut.getText().toString())) {
            ToastUtil.showShortToast(getActivity(), "请输入外出事由");
            dismissDialog();
        } else {
            GoOutParam param = new GoOutParam();
            param.setAccompanyPeople(mViewBinding.etAccompany.getText().toString()); //	陪同人 否
            param.setEndTime(DateTimeUtils.getMillisecond(mViewBinding.tvEndTime.getText().toString())); //	结束时间 是
            param.setMeetingPeople(mViewBinding.etMeetWith.getText().toString()); //	拜访人 否
            param.setProStatus("1"); //	可空
            param.setReason(mViewBinding.etGoOut.getText().toString()); //	外出理由 是
            param.setSchoolFkCode(SharedPreferenceUtils.getShoolFkCode()); //	学校编号 是
            param.setStartTime(DateTimeUtils.getMillisecond(mViewBinding.tvStartTime.getText().toString())); //	开始时间 是
            param.setToAddress(mViewBinding.etPurpose.getText().toString()); //目的地
            param.setUseCarStatus(mUseCar); // 1 : 用车 2 : 不用车
            // Carer code and car number are sent only when a car is used, so a value typed and
            // then switched off is not sent.
            if (mUseCar == 1) {
                param.setCarerFkCode(carerFkCode);
                param.setCarNumber(mViewBinding.etCarNum.getText().toString()); // 车牌号
            }
            param.setUserFkCode(SharedPreferenceUtils.getFkCode()); //	用户编号 是
            param.setUserName(SharedPreferenceUtils.getNickName()); //	申请人姓名 否
            param.setFromAddress(""); //	可空
            param.setProStatus("1");
            // With a URL, the file name is derived from it by ApplyUtils.getUUIDName; without one,
            // both fields are sent as empty strings.
            if (StringUtils.isNotEmpty(imgUrl)) {
                param.setFileName(ApplyUtils.getUUIDName(imgUrl));
                param.setUrl(imgUrl);
            } else {
                param.setFileName("");
                param.setUrl("");
            }
            ApplyPresenter.apply(param, new OnRequestListener<BaseBean<String>>() {
                @Override
                public void onShowLoading() {

                }

                @Override
                public void onHideLoading() {
                    // The dialog is closed here as well as in the success, no-network and error
                    // callbacks, so every outcome of the request closes it.
                    dismissDialog();
                }

                @Override
                public void onSuccessAndUpdateUI(int Code, BaseBean<String> bean) {
                    if (bean != null && bean.getData() != null && "OK".equals(bean.getCode())) {
                        // The server returns the new record's code, which becomes the task code
                        // for the process start below.
                        processFkCode = bean.getData();
                        // Temporary storage ends here: toast, finish the host activity, and return
                        // before the trailing dismiss.
                        if (mIsTemporaryStorage) {
                            ToastUtil.showShortToast(getContext(), "暂存成功");
                            getActivity().finish();
                            return;
                        } else {
                            StartProcessParam param = new StartProcessParam();
                            // Starts the approval process for the saved record, using the process
                            // id ApplyUtils returns for 4 and the tag WC.
                            param.setProcessId(ApplyUtils.getProcessId(4));
                            param.setTaskFkCode(processFkCode);
                            ApplyPresenter.startProcess(getActivity(), param, "WC");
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
                public void onError(String errorMsg) {
                    dismissDialog();
                }
            });
        }
    }

    /**
     * Same four checks in the same order as apply, then updates the existing record identified by
     * processFkCode instead of creating one.
     */
    private void editApply(String imgUrl) {
        if (StringUtils.isEmpty(mViewBinding.etPurpose.getText().toString())) {
            ToastUtil.showShortToast(getActivity(), "请输入目的地");
            dismissDialog();
        } else if (StringUtils.isEmpty(mViewBinding.tvStartTime.getText().toString())) {
            ToastUtil.showShortToast(getActivity(), "请输入开始时间");
            dismissDialog();
        } else if (StringUtils.isEmpty(mViewBinding.tvEndTime.getText().toString())) {
            ToastUtil.showShortToast(getActivity(), "请输入结束时间");
            dismissDialog();
        } else if (StringUtils.isEmpty(mViewBinding.etGoOut.getText().toString())) {
            ToastUtil.showShortToast(getActivity(), "请输入外出事由");
            dismissDialog();
        } else {
            // Unlike apply, no school, user, applicant name, status or origin fields are set here;
            // the edit carries the record code and the form fields.
            EditGoOutParam param = new EditGoOutParam();
            param.setAccompanyPeople(mViewBinding.etAccompany.getText().toString()); //	陪同人 否
            param.setEndTime(DateTimeUtils.getMillisecond(mViewBinding.tvEndTime.getText().toString())); //	结束时间 是
            param.setFkCode(processFkCode);
            param.setMeetingPeople(mViewBinding.etMeetWith.getText().toString()); //	拜访人 否
            param.setReason(mViewBinding.etGoOut.getText().toString()); //	外出理由 是
            param.setStartTime(DateTimeUtils.getMillisecond(mViewBinding.tvStartTime.getText().toString())); //	开始时间 是
            param.setToAddress(mViewBinding.etPurpose.getText().toString()); //目的地
            param.setUseCarStatus(mUseCar); // 1 : 用车 2 : 不用车
            if (mUseCar == 1) {
                param.setCarerFkCode(carerFkCode);
                param.setCarNumber(mViewBinding.etCarNum.getText().toString()); // 车牌号
            }
            // The attachment travels in a nested ProcessBean rather than flat fields, using the
            // same empty-string rule as apply when there is no URL.
            EditGoOutParam.ProcessBean bean = new EditGoOutParam.ProcessBean();
            if (StringUtils.isNotEmpty(imgUrl)) {
                bean.setFileName(ApplyUtils.getUUIDName(imgUrl));
                bean.setFileUrl(imgUrl);
            } else {
                bean.setFileName("");
                bean.setFileUrl("");
            }
            param.setProcess(bean);

            // Sent through the same ApplyPresenter.apply entry point as a new application, with
            // this edit parameter type.
            ApplyPresenter.apply(param, new OnRequestListener<BaseBean<String>>() {
                @Override
                public void onShowLoading() {

                }

                @Override
                public void onHideLoading() {
                    dismissDialog();
                }

                @Override
                public void onSuccessAndUpdateUI(int Code, BaseBean<String> bean) {
                    // The response data is not stored here, so the process is started with the
                    // processFkCode that came from the arguments.
                    if (bean != null && bean.getData() != null && "OK".equals(bean.getCode())) {
                        if (mIsTemporaryStorage) {
                            LogUtil.d("processFkCode : " + processFkCode + "    " + getActivity());
                            ToastUtil.showShortToast(getContext(), "暂存成功");
                            getActivity().finish();
                            return;
                        } else {
                            StartProcessParam param = new StartProcessParam();
                            param.setProcessId(ApplyUtils.getProcessId(4));
                            param.setTaskFkCode(processFkCode);
                            ApplyPresenter.startProcess(getActivity(), param, "WC");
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
                public void onError(String errorMsg) {
                    dismissDialog();
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        VoiceUtil.getInstance().releaseVoiceInput(getActivity());
        if (imageConn != null) {
            imageConn.unbindToService();
        }
    }
}
