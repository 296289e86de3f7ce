/*
 * Drives a leave-request form: leave type, start and end time, total time, reason, whether courses
 * are adjusted, and one optional image, which it then either stores as a draft or submits and
 * hands to an approval process. The ApplyLogicHelper holds the chosen type, times and images, and
 * the type, time and image dialogs and the two submit paths all read and write it. When the
 * arguments carry both processFkCode and typeName, an existing request is loaded into the form and
 * later saved through editApply instead of apply. Both buttons first upload the first pending
 * local image through the bound ImageConn service, and the FileEvent received on EventBus then
 * continues into apply or editApply with the returned URL. Without a pending image they go
 * straight to submission.
 */
package com.lorvavo.education.school.cloud.applicationmodule.apply.ui.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.text.Html;
import android.view.View;

import com.bean.DicValueBean;
import com.lorvavo.education.school.cloud.applicationmodule.R;
import com.lorvavo.education.school.cloud.applicationmodule.apply.param.EditLeaveParam;
import com.lorvavo.education.school.cloud.applicationmodule.apply.param.LeaveParam;
import com.lorvavo.education.school.cloud.applicationmodule.apply.presenter.ApplyPresenter;
import com.lorvavo.education.school.cloud.applicationmodule.apply.ui.adapter.GridImageAdapter;
import com.lorvavo.education.school.cloud.applicationmodule.apply.ui.base.ApplyFragmentActivity;
import com.lorvavo.education.school.cloud.applicationmodule.apply.ui.view.ApplyLogicHelper;
import com.lorvavo.education.school.cloud.applicationmodule.approval.bean.ApprovalDetailBean;
import com.lorvavo.education.school.cloud.applicationmodule.approval.param.ApprovalDetailParam;
import com.lorvavo.education.school.cloud.applicationmodule.approval.presenter.ApplicationsPresenter;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.ActivityBaseFragmentBinding;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.FragmentLeaveBinding;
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
import com.ys.jsst.pmis.commommodule.util.IntegerUtil;
import com.ys.jsst.pmis.commommodule.util.ListUtil;
import com.ys.jsst.pmis.commommodule.util.LogUtil;
import com.ys.jsst.pmis.commommodule.util.StringUtils;
import com.ys.jsst.pmis.commommodule.util.ToastUtil;
import com.ys.jsst.pmis.commommodule.utils.ApplyUtils;
import com.ys.jsst.pmis.commommodule.utils.EditTextUtil;
import com.ys.jsst.pmis.commommodule.utils.VoiceUtil;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Description: 请假 <br/>
 */
public class LeaveFragment extends BaseFragment<FragmentLeaveBinding> implements GridImageAdapter.GridImageItemClickListener {
    public static final String TAG = LeaveFragment.class.getSimpleName();
    private GridImageAdapter mGridImageAdapter;
    private static final int IMAGE = 101;
    /**
     * Connection to the file-upload service. It is bound in onActivityCreated and unbound in
     * onDestroy, and its mService performs the upload whose result comes back as a FileEvent.
     */
    private ImageConn imageConn = new ImageConn();
    /**
     * True when the toolbar's right button (draft save) started the request and false for the
     * submit button. It is read only later, in the response callbacks, to choose between finishing
     * the screen and starting the approval process, and to pick the failure toast.
     */
    private boolean mIsTemporaryStorage;
    private ApplyLogicHelper mApplyLogicHelper;
    /**
     * Leave-type dictionary entries read from shared preferences. An empty list replaces a missing
     * one, so the type dialog and the key lookup in handleDraftt never get null.
     */
    private List<DicValueBean.DataBean> mLeaveItems;

    /**
     * Code of the request record. It comes from the arguments in draft mode, or from the server's
     * reply in apply. It is the key sent by editApply and the task code given to startProcess.
     */
    private String processFkCode = "";
    private String typeName;
    /**
     * Set only when both processFkCode and typeName arrive non-empty in the arguments; it routes
     * every later submission to editApply.
     */
    private boolean isDraft = false;// 草稿箱进来编辑

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The helper and the service binding are created before super.onActivityCreated, so they
        // already exist for any setup the base class runs from there.
        mApplyLogicHelper = new ApplyLogicHelper(getContext());
        imageConn.bindToService(getContext());
        // EventBus rejects registering the same subscriber twice, so the check keeps a repeated
        // onActivityCreated from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void onInitAttribute(BaseAttribute attribute) {
        attribute.mLayoutId = R.layout.fragment_leave;
    }

    @Override
    public void initView() {

        // Attachments are shown in a four-column grid, built from the helper's current image list.
        mViewBinding.ngImage.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mGridImageAdapter = new GridImageAdapter(getContext(), mApplyLogicHelper.getImages());
        mGridImageAdapter.setOnClickListener(this);
        mViewBinding.ngImage.setAdapter(mGridImageAdapter);
    }

    @Override
    public void initData() {
        // The label strings are HTML resources, so they are rendered through Html.fromHtml rather
        // than set as plain text.
        mViewBinding.tvLeaveTypeLabel.setText(Html.fromHtml(ResUtils.getString(getContext(), R.string.leave_type)));
        mViewBinding.tvStartTimeLabel.setText(Html.fromHtml(ResUtils.getString(getContext(), R.string.start_time)));
        mViewBinding.tvEndTimeLabel.setText(Html.fromHtml(ResUtils.getString(getContext(), R.string.end_time)));
        mViewBinding.tvReasonForLabel.setText(Html.fromHtml(ResUtils.getString(getContext(), R.string.reason_for_a_leave)));
        mViewBinding.tvTotalTime.setText(Html.fromHtml(ResUtils.getString(getContext(), R.string.the_total_time_in_html)));
        // Only the asterisk of this label is coloured, using the color_ff3a48 resource, to mark
        // the field as required.
        mViewBinding.tvAdjustCourseLabel.setText(StringUtils.makePartColor("*调课情况", "*", getResources().getColor(R.color.color_ff3a48)));
        mLeaveItems = SharedPreferenceUtils.getLeaveType();
        if (ListUtil.isEmpty(mLeaveItems)) {
            mLeaveItems = new ArrayList<>();
        }

        // 判断是否是草稿箱进来编辑请假
        Bundle bundle = getArguments();
        // Draft mode needs both values; with only one of them the form opens empty and a new
        // request is created on submit.
        if (bundle != null) {
            processFkCode = bundle.getString("processFkCode");
            typeName = bundle.getString("typeName");
            LogUtil.d(" processFkCode  : " + processFkCode + " typeName : " + typeName);
            if (StringUtils.isNotEmpty(processFkCode) && StringUtils.isNotEmpty(typeName)) {
                isDraft = true;
                handleDraftt(processFkCode, typeName);
            }
        }
    }

    @Override
    public void initEvent() {

        // The reason is capped at 200 characters, the same limit passed to the voice input below.
        EditTextUtil.setEtInputLimit(mViewBinding.etLeave, 200);

        mViewBinding.rlLeaveType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog lists mLeaveItems and writes the chosen name into tvLeaveType.
                mApplyLogicHelper.showTypeDialog(mViewBinding.tvLeaveType, R.string.leave_type_more, mLeaveItems);
            }
        });
        mViewBinding.rlStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens at the time already shown, or else at today 08:00. The text is
                // parsed with "yyyy-MM-dd HH:mm", so a value in any other form raises
                // ParseException, which is only printed, and no dialog appears.
                String defaultTime = "";
                if (StringUtils.isNotEmpty(mViewBinding.tvStartTime.getText().toString())) {
                    defaultTime = mViewBinding.tvStartTime.getText().toString();
                } else {
                    defaultTime = DateTimeUtils.getYYYYMMdd(System.currentTimeMillis()) + " 08:00";
                }
                try {
                    // The field being set goes first, then the opposite time field and the total
                    // field. The end-time handler passes the same fields in swapped order.
                    mApplyLogicHelper.showTimeDialog(
                            mViewBinding.tvStartTime,
                            mViewBinding.tvEndTime,
                            mViewBinding.tvAllTime,
                            "请选择开始时间",
                            DateTimeUtils.stringToLong(defaultTime, "yyyy-MM-dd HH:mm"));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        });
        mViewBinding.rlEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String defaultTime = "";
                if (StringUtils.isNotEmpty(mViewBinding.tvEndTime.getText().toString())) {
                    defaultTime = mViewBinding.tvEndTime.getText().toString();
                } else {
                    // The end picker falls back to today 18:00 when the field is empty.
                    defaultTime = DateTimeUtils.getYYYYMMdd(System.currentTimeMillis()) + " 18:00";
                }
                try {
                    mApplyLogicHelper.showTimeDialog(
                            mViewBinding.tvEndTime,
                            mViewBinding.tvStartTime,
                            mViewBinding.tvAllTime,
                            "请选择结束时间",
                            DateTimeUtils.stringToLong(defaultTime, "yyyy-MM-dd HH:mm"));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        });
        mViewBinding.llAllTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Lets the user enter the total duration directly in tvAllTime.
                mApplyLogicHelper.showCountTimeDialog(mViewBinding.tvAllTime);
            }
        });
        mViewBinding.ivAddImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mApplyLogicHelper.selectImage(mGridImageAdapter);
            }
        });

        mViewBinding.ivVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Voice recognition writes into etLeave under the same 200-character limit.
                VoiceUtil.getInstance().justShowtRecognitionView(getActivity(), mViewBinding.llytMain, mViewBinding.etLeave, 200);
            }
        });
        
        mViewBinding.tvWageComplaint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is cleared before anything asynchronous starts, so the response
                // handlers treat this as a real submission.
                mIsTemporaryStorage = false;
                showDialog();
                // getList holds local files still to upload, and only the first is sent, with
                // upload type 1. When the list is empty, draft mode reuses the URL of the first
                // image already shown, such as one restored from the draft, and a new request
                // sends an empty URL.
                if (mApplyLogicHelper.getList() != null && mApplyLogicHelper.getList().size() > 0) {
                    // 多张图片，暂传一张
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

        ((ActivityBaseFragmentBinding) ((ApplyFragmentActivity) getActivity()).mViewBinding).includeToolbar.tvToolBarRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The host activity's toolbar right button saves a draft. It runs the same
                // upload-then-submit path as the submit button, with the flag set to true. The
                // cast needs the host to be an ApplyFragmentActivity whose binding is
                // ActivityBaseFragmentBinding.
                mIsTemporaryStorage = true;
                showDialog();
                if (mApplyLogicHelper.getList() != null && mApplyLogicHelper.getList().size() > 0) {
                    // 多张图片，暂传一张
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
        // Tapping any grid cell opens image selection again; the position is not used.
        mApplyLogicHelper.selectImage(mGridImageAdapter);
    }

    @Override
    public void onDeleteClick(int position) {
        // The adapter is told about the removal first, and then the helper drops the image at that
        // same position.
        mGridImageAdapter.notifyItemRemoved(position);
        mApplyLogicHelper.removeItemImg(position);
    }

    /**
     * Receives the upload service's result. Type 0 means the upload failed and type 1 means it
     * finished; any other type is ignored.
     */
    @Subscribe
    public void onImageEvent(FileEvent event) {
        if (event != null) {
            switch (event.getType()) {
                case 0:
                    // The loading dialog opened by the button is closed before the error alert is
                    // shown, because no submission will follow.
                    dismissDialog();
                    new AlertDialog.Builder(getContext()).setMessage(ResUtils.getString(getContext(), R.string.uploading_image_failed)).setNegativeButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).create().show();
                    break;
                case 1:
                    // A success event with no file bean or no data is handled exactly like a
                    // failed upload.
                    if (event.getFileBean() != null &&
                            event.getFileBean().getData() != null) {
                        String url = event.getFileBean().getData().getFileUrl();
                        // The uploaded file's URL continues into the same branch the buttons use
                        // without an image.
                        if (isDraft) {
                            editApply(url);
                        } else {
                            apply(url);
                        }
                    } else {
                        dismissDialog();
                        new AlertDialog.Builder(getContext()).setMessage(ResUtils.getString(getContext(), R.string.uploading_image_failed)).setNegativeButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).create().show();
                    }
                    break;

                default:
                    break;
            }
        }
    }


    /**
     * Fetches the stored request for the given code and type and fills the form with it. The
     * loading, no-network and error callbacks are empty, so a failed fetch leaves the form blank
     * with no message.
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
            public void onSuccessAndUpdateUI(int statusCode, ApprovalDetailBean response) {
                // The form is filled only when the reply has data and its code is exactly "OK".
                if (response != null
                        && response.getData() != null
                        && "OK".equals(response.getCode())) {

                    try {
                        // The stored leave type is a string. It is converted to an int and set on
                        // the helper so the type check in editApply passes. The label comes from
                        // the first dictionary entry with the same key; with no match, the label
                        // stays empty while the type is still set. Any exception here is logged
                        // and the rest of the form is still filled.
                        int levelType = IntegerUtil.getInteger(response.getData().getLeaveType());
                        mApplyLogicHelper.setType(levelType);
                        int size = mLeaveItems.size();
                        for (int i = 0; i < size; i++) {
                            if (mLeaveItems.get(i).getDicKey() == levelType) {
                                mViewBinding.tvLeaveType.setText(mLeaveItems.get(i).getDicValue());
                                break;
                            }
                        }

                    } catch (Exception e) {
                        LogUtil.e(e);
                    }

                    // Start and end arrive as milliseconds and are formatted as "yyyy-MM-dd HH:mm"
                    // text, the same form the pickers parse.
                    mApplyLogicHelper.addTime(mViewBinding.tvStartTime, mViewBinding.tvEndTime, mViewBinding.tvAllTime,
                            DateTimeUtils.getYYYYMMddHHmm(response.getData().getStartTime()),
                            DateTimeUtils.getYYYYMMddHHmm(response.getData().getEndTime()));
                    // Set after addTime, so the field shows the stored total rather than anything
                    // addTime put there.
                    mViewBinding.tvAllTime.setText(response.getData().getTotalTime());

                    mViewBinding.etLeave.setText(response.getData().getReason());
                    // Only status 1 checks the "adjusted" button; any other value checks the "not
                    // adjusted" one.
                    if (response.getData().getAdjustCourseStatus() == 1) {
                        mViewBinding.rbAdjustCourseTrue.setChecked(true);
                    } else {
                        mViewBinding.rbAdjustCourseFalse.setChecked(true);
                    }
                    // Only one attachment is restored, and only when its URL ends like an image.
                    // Other files are left out of the grid, and then the draft keeps no file
                    // unless the user attaches a new one.
                    if (response.getData().getFileVos() != null && StringUtils.isNotEmpty(response.getData().getFileVos().getFileUrl())) {
                        if (FileUtils.isEndWithImg(response.getData().getFileVos().getFileUrl())) {
                            Image image = new Image(response.getData().getFileVos().getFileUrl(), 0, 0);
                            mApplyLogicHelper.setImages(image);
                            mGridImageAdapter.setData(mApplyLogicHelper.getImages());
                            // The adapter is reattached after its data is replaced so the grid
                            // redraws with the restored image.
                            mViewBinding.ngImage.setAdapter(mGridImageAdapter);
                        }
                    }
                }
            }

            @Override
            public void onNoNetwork() {

            }

            @Override
            public void onError(String errorMessage) {

            }
        });
    }

    /**
     * Creates a new request. The checks run in order (start, end, reason, type) and stop at the
     * first failure, each one showing a toast and closing the loading dialog the button opened. A
     * type of zero or below means none has been chosen.
     */
    private void apply(String url) {
        if (StringUtils.isEmpty(mViewBinding.tvStartTime.getText().toString())) {
            ToastUtil.showShortToast(getActivity(), "请输入开始时间");
            dismissDialog();
        } else if (StringUtils.isEmpty(mViewBinding.tvEndTime.getText().toString())) {
            ToastUtil.showShortToast(getActivity(), "请输入结束时间");
            dismissDialog();
        } else if (StringUtils.isEmpty(mViewBinding.etLeave.getText().toString())) {
            ToastUtil.showShortToast(getActivity(), "请输入请假理由");
            dismissDialog();
        } else if (mApplyLogicHelper.getType() <= 0) {
            ToastUtil.showShortToast(getActivity(), "请选择请假类型");
            dismissDialog();
        } else {
            LeaveParam param = new LeaveParam();
            // The displayed time text is converted back to milliseconds for the request.
            param.setEndTime(DateTimeUtils.getMillisecond(mViewBinding.tvEndTime.getText().toString()));
            param.setStartTime(DateTimeUtils.getMillisecond(mViewBinding.tvStartTime.getText().toString()));
            param.setReason(mViewBinding.etLeave.getText().toString());
            param.setTotalTime(mViewBinding.tvAllTime.getText().toString());
            param.setUserFkCode(SharedPreferenceUtils.getFkCode());
            param.setUserName(SharedPreferenceUtils.getNickName());
            param.setSchoolFkCode(SharedPreferenceUtils.getShoolFkCode());
            param.setLeaveType(String.valueOf(mApplyLogicHelper.getType()));
            param.setAdjustCourseStatus(mViewBinding.rbAdjustCourseTrue.isChecked() ? 1 : 0);
            param.setProStatus("1");
            // With no uploaded file, the name and URL are sent as empty strings rather than left
            // unset. Otherwise the file name is derived from the URL by ApplyUtils.getUUIDName.
            if (StringUtils.isNotEmpty(url)) {
                param.setFileName(ApplyUtils.getUUIDName(url));
                param.setUrl(url);
            } else {
                param.setFileName("");
                param.setUrl("");
            }

            // On "OK", the returned string is the new record's code. A draft save shows a toast
            // and finishes the screen, skipping the trailing dismiss through the early return. A
            // submission starts the approval process for that code. Any other reply shows a
            // failure toast that depends on the flag.
            ApplyPresenter.apply(param, new OnRequestListener<BaseBean<String>>() {

                @Override
                public void onShowLoading() {

                }

                @Override
                public void onHideLoading() {
                    // The loading dialog is closed from the hide, success, no-network and error
                    // callbacks alike, so every outcome ends with it gone.
                    dismissDialog();
                }

                @Override
                public void onSuccessAndUpdateUI(int statusCode, BaseBean<String> response) {
                    if (response != null
                            && response.getData() != null
                            && "OK".equals(response.getCode())) {
                        // Kept in the field so the startProcess call below refers to the record
                        // just created.
                        processFkCode = response.getData();
                        if (mIsTemporaryStorage) {
                            ToastUtil.showShortToast(getContext(), "暂存成功");
                            getActivity().finish();
                            return;
                        } else {
                            // 开始流程
                            StartProcessParam processParam = new StartProcessParam();
                            // Process index 1 and the "QJ" code are what both submit paths pass
                            // for a leave request.
                            processParam.setProcessId(ApplyUtils.getProcessId(1));
                            processParam.setTaskFkCode(processFkCode);

                            ApplyPresenter.startProcess(getActivity(), processParam, "QJ");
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
                public void onError(String errorMessage) {
                    dismissDialog();
                }
            });
        }
    }

    /**
     * Updates the request loaded in draft mode. It uses the same checks as apply, but sends an
     * EditLeaveParam keyed by processFkCode, with the leave type as an int and the file nested in
     * a ProcessBean. No user, school or status fields are sent.
     */
    private void editApply(String url) {
        if (StringUtils.isEmpty(mViewBinding.tvStartTime.getText().toString())) {
            ToastUtil.showShortToast(getActivity(), "请输入开始时间");
            dismissDialog();
        } else if (StringUtils.isEmpty(mViewBinding.tvEndTime.getText().toString())) {
            ToastUtil.showShortToast(getActivity(), "请输入结束时间");
            dismissDialog();
        } else if (StringUtils.isEmpty(mViewBinding.etLeave.getText().toString())) {
            ToastUtil.showShortToast(getActivity(), "请输入请假理由");
            dismissDialog();
        } else if (mApplyLogicHelper.getType() <= 0) {
            ToastUtil.showShortToast(getActivity(), "请选择请假类型");
            dismissDialog();
        } else {
            EditLeaveParam param = new EditLeaveParam();
            param.setEndTime(DateTimeUtils.getMillisecond(mViewBinding.tvEndTime.getText().toString()));
            param.setFkCode(processFkCode);
            param.setLeaveType(mApplyLogicHelper.getType());
            param.setReason(mViewBinding.etLeave.getText().toString());
            param.setStartTime(DateTimeUtils.getMillisecond(mViewBinding.tvStartTime.getText().toString()));
            param.setTotalTime(mViewBinding.tvAllTime.getText().toString());
            param.setAdjustCourseStatus(mViewBinding.rbAdjustCourseTrue.isChecked() ? 1 : 0);

            EditLeaveParam.ProcessBean bean = new EditLeaveParam.ProcessBean();
            // As in apply, empty strings stand for "no file".
            if (StringUtils.isNotEmpty(url)) {
                bean.setFileName(ApplyUtils.getUUIDName(url));
                bean.setFileUrl(url);
            } else {
                bean.setFileName("");
                bean.setFileUrl("");
            }

            param.setProcess(bean);


            // Sent through the same presenter method as a new request, with the edit parameter
            // type.
            ApplyPresenter.apply(param, new OnRequestListener<BaseBean<String>>() {
                @Override
                public void onShowLoading() {

                }

                @Override
                public void onHideLoading() {
                    dismissDialog();
                }

                @Override
                public void onSuccessAndUpdateUI(int statusCode, BaseBean<String> response) {
                    if (response != null
                            && response.getData() != null
                            && "OK".equals(response.getCode())) {
                        // The reply's data is not stored here; processFkCode keeps the value from
                        // the arguments, and that value is the task code for startProcess below.
                        if (mIsTemporaryStorage) {
                            LogUtil.d("processFkCode : " + processFkCode + "    " + getActivity());
                            ToastUtil.showShortToast(getContext(), "暂存成功");
                            getActivity().finish();
                            return;
                        } else {
                            // 开始流程
                            StartProcessParam processParam = new StartProcessParam();
                            processParam.setProcessId(ApplyUtils.getProcessId(1));
                            processParam.setTaskFkCode(processFkCode);

                            ApplyPresenter.startProcess(getActivity(), processParam, "QJ");
                        }
                    } else {
                        // A failed reply leaves the screen open so the user can retry; only the
                        // toast text depends on the flag.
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
                public void onError(String errorMessage) {
                    dismissDialog();
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes what onActivityCreated and the voice button set up: the EventBus subscription,
        // the voice input and the service binding.
        EventBus.getDefault().unregister(this);
        VoiceUtil.getInstance().releaseVoiceInput(getActivity());
        if (imageConn != null) {
            imageConn.unbindToService();
        }
    }
}
