/*
 * Runs the leave-cancellation screen: the user picks a cancellation type, one earlier leave
 * record, adjusted start and end times, a reason and at most one uploaded image, then submits or
 * temporarily stores the request. When the arguments carry both processFkCode and typeName, it
 * loads that draft through ApplicationsPresenter.getApproveDetail, locks the type, record and time
 * rows, and saves through editApply instead of apply. The chosen record arrives later as a
 * ResumptionEvent, and an uploaded image's URL arrives as a FileEvent from the bound ImageConn
 * service; both reach the fragment through EventBus. mApplyLogicHelper holds the chosen type and
 * the images across these steps. mIsTemporaryStorage decides whether a successful save closes the
 * activity or starts the approval process.
 */
package com.lorvavo.education.school.cloud.applicationmodule.apply.ui.fragment;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.text.Html;
import android.view.View;

import com.lorvavo.education.school.cloud.applicationmodule.R;
import com.lorvavo.education.school.cloud.applicationmodule.apply.bean.CancelBean;
import com.lorvavo.education.school.cloud.applicationmodule.apply.param.DestroyHolidayParam;
import com.lorvavo.education.school.cloud.applicationmodule.apply.param.EditDestroyHolidayParam;
import com.lorvavo.education.school.cloud.applicationmodule.apply.presenter.ApplyPresenter;
import com.lorvavo.education.school.cloud.applicationmodule.apply.ui.activity.ResumptionFromLeaveActivity;
import com.lorvavo.education.school.cloud.applicationmodule.apply.ui.adapter.GridImageAdapter;
import com.lorvavo.education.school.cloud.applicationmodule.apply.ui.base.ApplyFragmentActivity;
import com.lorvavo.education.school.cloud.applicationmodule.apply.ui.view.ApplyLogicHelper;
import com.lorvavo.education.school.cloud.applicationmodule.approval.bean.ApprovalDetailBean;
import com.lorvavo.education.school.cloud.applicationmodule.approval.param.ApprovalDetailParam;
import com.lorvavo.education.school.cloud.applicationmodule.approval.presenter.ApplicationsPresenter;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.ActivityBaseFragmentBinding;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.FragmentDestroyHolidayBinding;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.event.ResumptionEvent;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.util.ResUtils;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.base.BaseBean;
import com.ys.jsst.pmis.commommodule.base.BaseFragment;
import com.ys.jsst.pmis.commommodule.eventbus.FileEvent;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;
import com.ys.jsst.pmis.commommodule.param.StartProcessParam;
import com.ys.jsst.pmis.commommodule.service.ImageConn;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.ui.dialog.BottomTypeListDialog;
import com.ys.jsst.pmis.commommodule.ui.widget.NineGridView.Image;
import com.ys.jsst.pmis.commommodule.util.DateTimeUtils;
import com.ys.jsst.pmis.commommodule.util.FileUtils;
import com.ys.jsst.pmis.commommodule.util.ListUtil;
import com.ys.jsst.pmis.commommodule.util.LogUtil;
import com.ys.jsst.pmis.commommodule.util.StringUtils;
import com.ys.jsst.pmis.commommodule.util.ToastUtil;
import com.ys.jsst.pmis.commommodule.utils.ApplyUtils;
import com.ys.jsst.pmis.commommodule.utils.EditTextUtil;
import com.ys.jsst.pmis.commommodule.utils.UserResourcesUtil;
import com.ys.jsst.pmis.commommodule.utils.VoiceUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 销假
 *
 */

public class DestroyHolidayFragment extends BaseFragment<FragmentDestroyHolidayBinding> implements GridImageAdapter.GridImageItemClickListener {
    /**
     * Holds the chosen cancellation type (0 means none chosen, as the click handlers check), the
     * images shown in the grid and the local files still waiting to upload.
     */
    private ApplyLogicHelper mApplyLogicHelper;
    private static final int IMAGE = 101;
    //gridview 适配器
    private GridImageAdapter mGridImageAdapter;
    //图片连接
    private ImageConn imageConn = new ImageConn();
    /**
     * 是否是暂存
     */
    private boolean mIsTemporaryStorage;
    /**
     * Holds the draft's code from the arguments when editing, and editApply sends it as fkCode.
     * After apply succeeds it is replaced by the id the server returns, which then becomes the
     * task code for starting the process.
     */
    private String processFkCode = "";

    /**
     * Cancellation types built from the user's apply resources, with tags 1 to 4. The type dialog
     * uses it, and getSuccessReportType looks titles up in it.
     */
    private ArrayList<BottomTypeListDialog.Type> mTypeList;
    /**
     * The leave record being cancelled. onResumptionEvent sets it, or handleDraftt rebuilds it
     * from a draft. While it is null, both time pickers refuse to open and both save paths stop
     * with a toast.
     */
    private CancelBean.DataBean mDataBean;
    /**
     * True only when both processFkCode and typeName arguments are non-empty. initEvent reads it
     * to decide whether to register the type, record and time listeners, so initData must already
     * have set it when initEvent runs.
     */
    private boolean isDraft = false;
    private String typeName;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // These run before super.onActivityCreated, so the helper, the service binding and the
        // EventBus subscription exist before the base class's own onActivityCreated runs.
        // Registering lets onResumptionEvent and onImageEvent receive posts.
        mApplyLogicHelper = new ApplyLogicHelper(getContext());
        imageConn.bindToService(getContext());
        EventBus.getDefault().register(this);
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void onInitAttribute(BaseAttribute baseAttribute) {
        baseAttribute.mLayoutId = R.layout.fragment_destroy_holiday;
    }

    @Override
    public void initView() {
        // Four-column image grid. The adapter is built on the helper's image list, so images the
        // helper adds or removes show up in this grid.
        mViewBinding.ngImage.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mGridImageAdapter = new GridImageAdapter(getContext(), mApplyLogicHelper.getImages());
        mGridImageAdapter.setOnClickListener(this);
        mViewBinding.ngImage.setAdapter(mGridImageAdapter);
    }

    @Override
    public void initData() {
        // The labels go through Html.fromHtml, so their string resources may carry markup rather
        // than plain text.
        mViewBinding.tvTypeLabel.setText(Html.fromHtml(ResUtils.getString(getContext(), R.string.destroy_leave_type)));
        mViewBinding.tvRecordTypeLabel.setText(Html.fromHtml(ResUtils.getString(getContext(), R.string.destroy_leave_type_record)));
        mViewBinding.tvStartTimeLabel.setText(Html.fromHtml(ResUtils.getString(getContext(), R.string.destroy_leave_type_start_time)));
        mViewBinding.tvEndTimeLabel.setText(Html.fromHtml(ResUtils.getString(getContext(), R.string.destroy_leave_type_end_time)));
        mViewBinding.tvReasonForLabel.setText(Html.fromHtml(ResUtils.getString(getContext(), R.string.destroy_leave_type_reason_for)));
        mViewBinding.tvReasonForLabel.setText(Html.fromHtml(ResUtils.getString(getContext(), R.string.destroy_leave_type_reason_for)));
        // Each resource name passes through createTypeBean, and names it does not recognise give
        // null and are left out. With an empty resource list the type dialog has no entries.
        mTypeList = new ArrayList<>();
        List<String> resourcesList = UserResourcesUtil.getValueableResourcesStrs(SharedPreferenceUtils.getUserProApplyRescources());
        if (!ListUtil.isEmpty(resourcesList)) {
            for (String res : resourcesList) {
                BottomTypeListDialog.Type type = createTypeBean(res);
                if (type != null) {
                    mTypeList.add(type);
                }
            }
        }
        // The image row starts hidden; pictures appear only in the grid below it.
        mViewBinding.rllyImg.setVisibility(View.GONE);
        // Both arguments must be non-empty to enter draft mode; with either missing, the screen
        // acts as a new application.
        Bundle extras = getArguments();
        if (extras != null) {
            processFkCode = extras.getString("processFkCode");
            typeName = extras.getString("typeName");
            LogUtil.d(" processFkCode  : " + processFkCode + " typeName : " + typeName);
            if (StringUtils.isNotEmpty(processFkCode) && StringUtils.isNotEmpty(typeName)) {
                isDraft = true;
                handleDraftt(processFkCode, typeName);
            }
        }
    }


    /**
     * 根据申请资源名称生成对应的销假类型，无法识别时返回 null
     *
     * @param name
     * @return
     */
    private BottomTypeListDialog.Type createTypeBean(String name) {
        // Maps a resource name to a display title and numeric tag. For example "外出申请" gives ("外出",
        // 3). Both "请假申请" and "请假申请(荣根)" show as "请假" but keep tags 1 and 4 apart. Any other name
        // returns null.
        BottomTypeListDialog.Type type = null;
        switch (name) {
            case "请假申请":
                type = new BottomTypeListDialog.Type("请假", 1);
                break;
            case "出差申请":
                type = new BottomTypeListDialog.Type("出差", 2);
                break;
            case "外出申请":
                type = new BottomTypeListDialog.Type("外出", 3);
                break;
            case "请假申请(荣根)":
                type = new BottomTypeListDialog.Type("请假", 4);
                break;
        }
        return type;
    }


    @Override
    public void initEvent() {

        //输入框限制输入字数
        EditTextUtil.setEtInputLimit(mViewBinding.etLeave, 200);

        // In draft mode these four rows get no listeners, so the loaded type, record and times
        // cannot be changed; only the reason, voice input and images stay editable.
        if (!isDraft) {
            //销假记录
            mViewBinding.rlRecordType.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A type of 0 means no type has been picked, and the record list needs one to
                    // filter by.
                    if (mApplyLogicHelper.getType() == 0) {
                        ToastUtil.showShortToast(getContext(), ResUtils.getString(getContext(), R.string.destroy_leave_select_the_vacation_type_first));
                        return;
                    }
                    // Opens the record list for the chosen type. The record picked there comes
                    // back through onResumptionEvent, not as a return value.
                    ResumptionFromLeaveActivity.startActivity(getContext(), mApplyLogicHelper.getType());
                }
            });
            //销假类型
            mViewBinding.rlLeaveType.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The dialog receives both the type view and the record view along with
                    // mTypeList, and sets the type that the helper reports through getType.
                    mApplyLogicHelper.showSalesLeaveTypeDialog(mViewBinding.tvLeaveType, mViewBinding.tvRecordType, R.string.destroy_leave_type_more, mTypeList);
                }
            });
            //请假开始时间
            mViewBinding.rlStartTime.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Start-time picker bounded by the record's start and end. The edited view
                    // comes first, the other time view second, and false marks this as the start
                    // picker. The end handler below swaps the views and passes true.
                    if (mApplyLogicHelper.getType() != 0 && mDataBean != null) {
                        mApplyLogicHelper.showTimeDestroyDialog(getActivity(), mViewBinding.tvStartTime, mViewBinding.tvEndTime, mDataBean.getStartTime(), mDataBean.getEndTime(), false);
                    } else {
                        ToastUtil.showShortToast(getContext(), ResUtils.getString(getContext(), R.string.destroy_leave_select_the_vacation_record_first));
                    }
                }
            });

            //请假结束时间
            mViewBinding.rlEndTime.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mApplyLogicHelper.getType() != 0 && mDataBean != null) {
                        mApplyLogicHelper.showTimeDestroyDialog(getActivity(), mViewBinding.tvEndTime, mViewBinding.tvStartTime, mDataBean.getStartTime(), mDataBean.getEndTime(), true);
                    } else {
                        ToastUtil.showShortToast(getContext(), ResUtils.getString(getContext(), R.string.destroy_leave_select_the_vacation_record_first));
                    }
                }
            });
        }
        //语音
        mViewBinding.ivVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //开启语音监听
                VoiceUtil.getInstance().justShowtRecognitionView(getActivity(), mViewBinding.llytMain, mViewBinding.etLeave, 200);

            }
        });
        //添加图片
        mViewBinding.ivAddImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mApplyLogicHelper.selectImage(mGridImageAdapter);
            }
        });
        //提交申请
        mViewBinding.tvWageComplaint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Submit path. The progress dialog shown here is dismissed by apply, editApply or
                // onImageEvent on every outcome. When a local file is pending, only the first is
                // uploaded, and saving continues in onImageEvent once the URL returns.
                mIsTemporaryStorage = false;
                showDialog();
                if (mApplyLogicHelper.getList() != null && mApplyLogicHelper.getList().size() > 0) {
                    imageConn.mService.uploadFile(mApplyLogicHelper.getList().get(0), 1);
                } else {
                    if (isDraft) {
                        // In draft mode with no new file, the URL of the first image already in
                        // the grid (such as one loaded from the draft) is kept, or "" when the
                        // grid is empty.
                        editApply(mApplyLogicHelper.getImages().size() > 0 ? mApplyLogicHelper.getImages().get(0).getUrl() : "");
                    } else {
                        apply("");
                    }
                }
            }
        });
        //暂存
        ((ActivityBaseFragmentBinding) ((ApplyFragmentActivity) getActivity()).mViewBinding).includeToolbar.tvToolBarRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same flow as submit. Only this flag differs, and it changes the toasts and the
                // success handling in apply and editApply.
                mIsTemporaryStorage = true;
                showDialog();
                if (mApplyLogicHelper.getList() != null && mApplyLogicHelper.getList().size() > 0) {
                    imageConn.mService.uploadFile(mApplyLogicHelper.getList().get(0), 1);
                } else {
                    if (isDraft) {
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
        // Tapping any image opens the picker again instead of previewing that image.
        mApplyLogicHelper.selectImage(mGridImageAdapter);
    }

    @Override
    public void onDeleteClick(int position) {
        // Removes the item from both the adapter view and the helper's list at the same position.
        mGridImageAdapter.notifyItemRemoved(position);
        mApplyLogicHelper.removeItemImg(position);
    }

    @Subscribe
    public void onResumptionEvent(ResumptionEvent event) {
        if (event != null) {
            mDataBean = event.getBean();
            try {
                mViewBinding.tvRecordType.setText(event.getType() + DateTimeUtils.longToString(mDataBean.getStartTime(), "yyyy/MM/dd HH:mm") +
                        " -- " + DateTimeUtils.longToString(mDataBean.getEndTime(), "yyyy/MM/dd HH:mm"));
            }catch (Exception e){
                e.printStackTrace();
                mViewBinding.tvRecordType.setText(event.getType());
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters here, while the view still exists. onDestroy calls unregister again.
        EventBus.getDefault().unregister(this);
    }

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
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).create().show();
                    break;
                case 1:
                    if (fileEvent.getFileBean() == null || fileEvent.getFileBean().getData() == null) {
                        dismissDialog();
                        new AlertDialog.Builder(getContext())
                                .setMessage(ResUtils.getString(getContext(), R.string.uploading_image_failed))
                                .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }).create().show();
                    } else {
                        String url = fileEvent.getFileBean().getData().getFileUrl();
                        if (isDraft) {
                            editApply(url);
                        } else {
                            apply(url);
                        }
                    }
                    break;
            }
        }
    }


    /**
     * Turns a cancellation type into its title. Type 4 is also matched as 1, so for type 4 the
     * first entry tagged 4 or 1 wins; for example, if ("请假", 1) comes first, it returns "请假". When
     * no entry matches (the user's resources lack that type) it returns "".
     */
    private String getSuccessReportType(int type) {
        // 类型 4 与类型 1 共用同一标题
        int finalType = type == 4 ? type - 3 : type;
        for (BottomTypeListDialog.Type ty : mTypeList) {
            if (ty.getTag().equals(type) || ty.getTag().equals(finalType)) {
                return ty.getTitle();
            }
        }
        return "";
    }

    /**
     * Loads an existing draft and fills the form from it. Nothing happens on loading, network
     * errors or other errors, so a failed load leaves the form empty.
     */
    private void handleDraftt(String processFkCode, String typeName) {
        ApprovalDetailParam approvalDetailParam = new ApprovalDetailParam();
        approvalDetailParam.setProcessFkCode(processFkCode);
        approvalDetailParam.setTypeName(typeName);
        ApplicationsPresenter.getApproveDetail(approvalDetailParam, new OnRequestListener<ApprovalDetailBean>() {
            @Override
            public void onShowLoading() {

            }

            @Override
            public void onHideLoading() {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccessAndUpdateUI(int code, ApprovalDetailBean approvalDetailBean) {
                // Fills the form only when data is present and the code is "OK"; any other reply
                // leaves the form untouched.
                if (approvalDetailBean != null && approvalDetailBean.getData() != null && "OK".equals(approvalDetailBean.getCode())) {
                    try {

                        // The locked fields use the secondary text colour, matching that they have
                        // no click handlers in draft mode.
                        mViewBinding.tvLeaveType.setTextColor(getActivity().getResources().getColor(R.color.commonTvSecondaryColor));
                        mViewBinding.tvRecordType.setTextColor(getActivity().getResources().getColor(R.color.commonTvSecondaryColor));
                        mViewBinding.tvStartTime.setTextColor(getActivity().getResources().getColor(R.color.commonTvSecondaryColor));
                        mViewBinding.tvEndTime.setTextColor(getActivity().getResources().getColor(R.color.commonTvSecondaryColor));
                        // Restores the type in the helper so editApply sends the draft's type and
                        // getType is no longer 0.
                        mApplyLogicHelper.setType(approvalDetailBean.getData().getCancelType());
                        mViewBinding.tvLeaveType.setText(getSuccessReportType(approvalDetailBean.getData().getCancelType()));

                        // Rebuilds the record from the detail. cancelFkCode becomes the record
                        // code sent back, and lstartTime/lendTime become the bounds that
                        // editApply's time checks read.
                        mDataBean = new CancelBean.DataBean();
                        mDataBean.setType(approvalDetailBean.getData().getType());
                        mDataBean.setFkCode(approvalDetailBean.getData().getCancelFkCode());
                        mDataBean.setStartTime(approvalDetailBean.getData().getStartTime());
                        mDataBean.setlStartTime(approvalDetailBean.getData().getLstartTime());
                        mDataBean.setlEndTime(approvalDetailBean.getData().getLendTime());

                        // The record line uses getDateNoSecond, a different formatter from the one
                        // onResumptionEvent uses for new selections.
                        mViewBinding.tvRecordType.setText(getSuccessReportType(approvalDetailBean.getData().getCancelType()) +
                                DateTimeUtils.getDateNoSecond(mDataBean.getlStartTime()) + " -- " +
                                DateTimeUtils.getDateNoSecond(mDataBean.getlEndTime()));
                    }catch (Exception e){
                        // A failure anywhere in this block is only logged, and the times, reason
                        // and image below are still filled in.
                        LogUtil.e(e);
                    }
                    mViewBinding.tvStartTime.setText(DateTimeUtils.getYYYYMMddHHmm(approvalDetailBean.getData().getStartTime()));
                    mViewBinding.tvEndTime.setText(DateTimeUtils.getYYYYMMddHHmm(approvalDetailBean.getData().getEndTime()));
                    mViewBinding.etLeave.setText(approvalDetailBean.getData().getReason());
                    // Only a URL that FileUtils.isEndWithImg accepts becomes a grid image, and the
                    // adapter is set again so the grid shows it.
                    if (approvalDetailBean.getData().getFileVos() != null && StringUtils.isNotEmpty(approvalDetailBean.getData().getFileVos().getFileUrl())) {
                        if (FileUtils.isEndWithImg(approvalDetailBean.getData().getFileVos().getFileUrl())) {
                            Image image = new Image(approvalDetailBean.getData().getFileVos().getFileUrl(), 0, 0);
                            mApplyLogicHelper.setImages(image);
                            mGridImageAdapter.setData(mApplyLogicHelper.getImages());
                            mViewBinding.ngImage.setAdapter(mGridImageAdapter);
                        }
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
     * Checks fields in order: type, record, start, end, reason. The first empty one shows a toast
     * and dismisses the progress dialog the click handler opened. Then it checks the chosen times
     * against the record, builds the new request and sends it.
     */
    private void apply(String url) {
        if (StringUtils.isEmpty(mViewBinding.tvLeaveType.getText().toString())) {
            ToastUtil.showShortToast(getActivity(), "请输入销假类型");
            dismissDialog();
            return;
        }
        if (mDataBean == null || StringUtils.isEmpty(mViewBinding.tvRecordType.getText().toString())) {
            ToastUtil.showShortToast(getActivity(), "请输入销假记录");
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
            ToastUtil.showShortToast(getActivity(), "请输入销假事由");
            dismissDialog();
            return;
        }

        try {
            // Both checks compare the selected record's bounds with the times parsed from the two
            // text views. A failed check stops with a toast and the dialog dismissed.
            if (DateTimeUtils.isFirstBigger(mDataBean.getStartTime(), DateTimeUtils.getLongDate(mViewBinding.tvStartTime.getText().toString()))) {
                ToastUtil.showShortToast(getActivity(), "销假记录开始时间需要晚于开始时间");
                dismissDialog();
                return;
            }

            if (DateTimeUtils.isFirstSamller(mDataBean.getEndTime(), DateTimeUtils.getLongDate(mViewBinding.tvEndTime.getText().toString()))) {
                ToastUtil.showShortToast(getActivity(), "销假记录结束时间需要晚于结束时间");
                dismissDialog();
                return;
            }

        } catch (Exception e) {
            // If parsing or comparing throws, the error is only printed and the request is still
            // sent without the time checks.
            e.printStackTrace();
        }


        DestroyHolidayParam destroyHolidayParam = new DestroyHolidayParam();
        destroyHolidayParam.setCanFkCode(mDataBean.getFkCode());
        // The type is sent as a string here, while editApply sends it as an int.
        String cancleType = String.valueOf(mApplyLogicHelper.getType());
        destroyHolidayParam.setCancelType(cancleType);
        destroyHolidayParam.setEndTime(DateTimeUtils.getMillisecond(mViewBinding.tvEndTime.getText().toString()));
        destroyHolidayParam.setProStatus("1");
        destroyHolidayParam.setReason(mViewBinding.etLeave.getText().toString());
        // School, user code and nickname come from SharedPreferenceUtils, not from the form.
        destroyHolidayParam.setSchoolFkCode(SharedPreferenceUtils.getShoolFkCode());
        destroyHolidayParam.setStartTime(DateTimeUtils.getMillisecond(mViewBinding.tvStartTime.getText().toString()));
        destroyHolidayParam.setUserFkCode(SharedPreferenceUtils.getFkCode());
        destroyHolidayParam.setUserName(SharedPreferenceUtils.getNickName());

        // With a URL, the file name is derived from it by ApplyUtils.getUUIDName; with none, both
        // fields are sent as "".
        if (StringUtils.isNotEmpty(url)) {
            destroyHolidayParam.setFileName(ApplyUtils.getUUIDName(url));
            destroyHolidayParam.setUrl(url);
        } else {
            destroyHolidayParam.setFileName("");
            destroyHolidayParam.setUrl("");
        }

        ApplyPresenter.apply(destroyHolidayParam, new OnRequestListener<BaseBean<String>>() {
            @Override
            public void onShowLoading() {

            }

            @Override
            public void onHideLoading() {
                // Hiding the loading state also dismisses the progress dialog, and so do network
                // and other errors, so the dialog never outlives the request.
                dismissDialog();
            }

            @Override
            public void onSuccessAndUpdateUI(int code, BaseBean<String> result) {
                if (result == null || result.getData() == null || !"OK".equals(result.getCode())) {
                    if (mIsTemporaryStorage) {
                        ToastUtil.showShortToast(getActivity(), "暂存失败");
                    } else {
                        ToastUtil.showShortToast(getActivity(), "提交失败");
                    }
                } else {
                    // The returned data is the new record's code. It becomes the task code for the
                    // approval process started below.
                    processFkCode = result.getData();
                    if (mIsTemporaryStorage) {
                        ToastUtil.showShortToast(getContext(), "暂存成功");
                        // Temporary storage ends here: the activity finishes and the method
                        // returns before the trailing dismissDialog.
                        getActivity().finish();
                        return;
                    } else {
                        //开启流程
                        StartProcessParam startProcessParam = new StartProcessParam();
                        // Starts the approval process that ApplyUtils.getProcessId(2) identifies
                        // for this record, passing "XJ" as the third argument.
                        startProcessParam.setProcessId(ApplyUtils.getProcessId(2));
                        startProcessParam.setTaskFkCode(processFkCode);
                        ApplyPresenter.startProcess(getActivity(), startProcessParam, "XJ");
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

    /**
     * Saves changes to a draft. The field checks and dialog handling are the same as in apply, but
     * the time checks use the record's lstartTime/lendTime. The request identifies the draft by
     * processFkCode, puts the file inside a nested ProcessBean, and carries no school or user
     * fields.
     */
    private void editApply(String url) {
        if (StringUtils.isEmpty(mViewBinding.tvLeaveType.getText().toString())) {
            ToastUtil.showShortToast(getActivity(), "请输入销假类型");
            dismissDialog();
            return;
        }
        if (mDataBean == null || StringUtils.isEmpty(mViewBinding.tvRecordType.getText().toString())) {
            ToastUtil.showShortToast(getActivity(), "请输入销假记录");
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
            ToastUtil.showShortToast(getActivity(), "请输入销假事由");
            dismissDialog();
            return;
        }

        try {
            if (DateTimeUtils.isMore(mDataBean.getlStartTime(), DateTimeUtils.getLongDate(mViewBinding.tvStartTime.getText().toString()))) {
                ToastUtil.showShortToast(getActivity(), "销假记录开始时间需要晚于开始时间");
                dismissDialog();
                return;
            }

            if (DateTimeUtils.isLess(mDataBean.getlEndTime(), DateTimeUtils.getLongDate(mViewBinding.tvEndTime.getText().toString()))) {
                ToastUtil.showShortToast(getActivity(), "销假记录结束时间需要晚于结束时间");
                dismissDialog();
                return;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


        EditDestroyHolidayParam destroyHolidayParam = new EditDestroyHolidayParam();
        destroyHolidayParam.setCanFkCode(mDataBean.getFkCode());
        int cancleType = mApplyLogicHelper.getType();
        destroyHolidayParam.setCancelType(cancleType);
        destroyHolidayParam.setEndTime(DateTimeUtils.getMillisecond(mViewBinding.tvEndTime.getText().toString()));
        // The draft's code from the arguments identifies which application is updated. Unlike
        // apply, the server's reply does not replace it.
        destroyHolidayParam.setFkCode(processFkCode);
        destroyHolidayParam.setReason(mViewBinding.etLeave.getText().toString());
        destroyHolidayParam.setStartTime(DateTimeUtils.getMillisecond(mViewBinding.tvStartTime.getText().toString()));

        EditDestroyHolidayParam.ProcessBean processBean = new EditDestroyHolidayParam.ProcessBean();
        if (StringUtils.isNotEmpty(url)) {
            processBean.setFileName(ApplyUtils.getUUIDName(url));
            processBean.setFileUrl(url);
        } else {
            processBean.setFileName("");
            processBean.setFileUrl("");
        }
        destroyHolidayParam.setProcess(processBean);

        ApplyPresenter.apply(destroyHolidayParam, new OnRequestListener<BaseBean<String>>() {
            @Override
            public void onShowLoading() {

            }

            @Override
            public void onHideLoading() {
                dismissDialog();
            }

            @Override
            public void onSuccessAndUpdateUI(int code, BaseBean<String> result) {
                if (result == null || result.getData() == null || !"OK".equals(result.getCode())) {
                    if (mIsTemporaryStorage) {
                        ToastUtil.showShortToast(getActivity(), "暂存失败");
                    } else {
                        ToastUtil.showShortToast(getActivity(), "提交失败");
                    }
                } else {
                    // Temporary storage of an edited draft finishes the activity without a toast.
                    // Submitting starts the process with the draft's own code as the task code.
                    if (mIsTemporaryStorage) {
                        LogUtil.d("processFkCode : " + processFkCode + "    " + getActivity());
                        getActivity().finish();
                        return;
                    } else {
                        //开启流程
                        StartProcessParam startProcessParam = new StartProcessParam();
                        startProcessParam.setProcessId(ApplyUtils.getProcessId(2));
                        startProcessParam.setTaskFkCode(processFkCode);
                        ApplyPresenter.startProcess(getActivity(), startProcessParam, "XJ");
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


    @Override
    public void onDestroy() {
        // Unregisters from EventBus again, releases the voice input tied to this activity and
        // unbinds the image upload service bound in onActivityCreated.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        VoiceUtil.getInstance().releaseVoiceInput(getActivity());
        if (imageConn != null) {
            imageConn.unbindToService();
        }
    }
}
