/*
 * Drives the business trip request form, which either creates a new request or edits a stored
 * draft. It loads a draft only when the arguments carry both a processFkCode and a typeName. The
 * submit button and the toolbar's right button set mIsTemporaryStorage and show a dialog. If a
 * locally picked file is pending, they upload it through the bound ImageConn service, and the
 * upload result comes back as a FileEvent to onImageEvent. With no pending file, they call apply
 * or editApply directly. Those two methods validate the fields, send the request, and on an OK
 * reply either finish the activity or start the approval process. Most state lives in
 * mApplyLogicHelper: the chosen type, the shown images and the pending files.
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
import com.lorvavo.education.school.cloud.applicationmodule.apply.param.BusinessTripParam;
import com.lorvavo.education.school.cloud.applicationmodule.apply.param.EditBusinessTripParam;
import com.lorvavo.education.school.cloud.applicationmodule.apply.presenter.ApplyPresenter;
import com.lorvavo.education.school.cloud.applicationmodule.apply.ui.adapter.GridImageAdapter;
import com.lorvavo.education.school.cloud.applicationmodule.apply.ui.base.ApplyFragmentActivity;
import com.lorvavo.education.school.cloud.applicationmodule.apply.ui.view.ApplyLogicHelper;
import com.lorvavo.education.school.cloud.applicationmodule.approval.bean.ApprovalDetailBean;
import com.lorvavo.education.school.cloud.applicationmodule.approval.param.ApprovalDetailParam;
import com.lorvavo.education.school.cloud.applicationmodule.approval.presenter.ApplicationsPresenter;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.ActivityBaseFragmentBinding;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.FragmentBusinessTripBinding;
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

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * @Description 出差
 */
public class BusinessTripFragment extends BaseFragment<FragmentBusinessTripBinding> implements GridImageAdapter.GridImageItemClickListener {

    public static final String TAG = BusinessTripFragment.class.getSimpleName();
    /**
     * Shared by every step of the form: it holds the selected trip type (getType() <= 0 means none
     * chosen), the images shown in the grid, and the list of local files still waiting for upload.
     */
    private ApplyLogicHelper mApplyLogicHelper;
    private GridImageAdapter mGridImageAdapter;
    private final static int IMAGE = 0X0065;
    /**
     * Bound in onActivityCreated and unbound in onDestroy; its mService performs the uploads whose
     * results arrive on EventBus as FileEvent.
     */
    private ImageConn imageConn = new ImageConn();
    /**
     * Set by each of the two buttons just before a submission, then read in the request callbacks
     * to choose between finishing the screen and starting the process, and to pick the failure
     * toast.
     */
    private boolean mIsTemporaryStorage;//是否暂存
    /**
     * Trip type dictionary entries read from preferences and replaced with an empty list when
     * missing or empty. The type dialog uses them, and handleDraftt uses them to map a draft's
     * numeric travelType to display text.
     */
    private List<DicValueBean.DataBean> mBusinessTripItems;
    /**
     * Holds the draft's code from the arguments. apply overwrites it with the code the server
     * returns, and both request paths start the process with it.
     */
    private String processFkCode = "";
    private String typeName;
    /**
     * True only when both arguments were non-empty; it routes every submission to editApply
     * instead of apply.
     */
    private boolean isDraft = false;//判断是暂存还是出差申请 true代表暂存改编 false代表出差申请

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Created before the super call; initView, initData and initEvent all dereference this
        // helper.
        mApplyLogicHelper = new ApplyLogicHelper(getContext());

        // Binding here makes the upload service available before either submit button can be
        // pressed.
        imageConn.bindToService(getContext());
        //事件总线注册
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void onInitAttribute(BaseAttribute attribute) {
        attribute.mLayoutId = R.layout.fragment_business_trip; // 一个fragment的布局资源id
    }

    @Override
    public void initView() {
        // Shows the attachment thumbnails in a four-column grid.
        mViewBinding.ngImage.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // The adapter is built on the helper's image list, so images the helper adds or removes
        // are what the grid displays.
        mGridImageAdapter = new GridImageAdapter(getContext(), mApplyLogicHelper.getImages());
        mGridImageAdapter.setOnClickListener(this);
        mViewBinding.ngImage.setAdapter(mGridImageAdapter);
    }

    @Override
    public void initData() {
        // Label texts are resource strings parsed as HTML, so markup inside them renders as styled
        // text.
        mViewBinding.tvTypeLabel.setText(Html.fromHtml(ResUtils.getString(getContext(), R.string.business_type)));
        mViewBinding.tvPurposeLabel.setText(Html.fromHtml(ResUtils.getString(getContext(), R.string.purpose_destination)));
        mViewBinding.tvStartTimeLabel.setText(Html.fromHtml(ResUtils.getString(getContext(), R.string.start_time)));
        mViewBinding.tvEndTimeLabel.setText(Html.fromHtml(ResUtils.getString(getContext(), R.string.end_time)));
        mViewBinding.tvReasonForLabel.setText(Html.fromHtml(ResUtils.getString(getContext(), R.string.travel_reason)));
        mViewBinding.tvTotalTime.setText(Html.fromHtml(ResUtils.getString(getContext(), R.string.the_total_time_in_html)));
        mBusinessTripItems = SharedPreferenceUtils.getEvectionType();
        // Replacing a missing list with an empty one keeps size() in handleDraftt and the type
        // dialog free of nulls.
        if (ListUtil.isEmpty(mBusinessTripItems)) {
            mBusinessTripItems = new ArrayList<>();
        }
        Bundle arguments = getArguments();
        if (null != arguments) {
            processFkCode = arguments.getString("processFkCode");
            typeName = arguments.getString("typeName");
            LogUtil.d(" processFkCode  : " + processFkCode + " typeName : " + typeName);
            // Draft mode needs both values; if either is missing the form stays a blank new
            // request and isDraft remains false.
            if (StringUtils.isNotEmpty(processFkCode) && StringUtils.isNotEmpty(typeName)) {
                isDraft = true;
                handleDraftt(processFkCode, typeName);
            }
        }
    }

    @Override
    public void initEvent() {
        // Caps the reason at 200 characters and the destination at 50; voice dictation into the
        // reason field below uses the same 200 cap.
        EditTextUtil.setEtInputLimit(mViewBinding.etLeave, 200);
        EditTextUtil.setEtInputLimit(mViewBinding.etPurpose, 50);

        mViewBinding.rlTvType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mApplyLogicHelper.showTypeDialog(mViewBinding.tvType, R.string.business_type_more, mBusinessTripItems);
            }
        });

        mViewBinding.rlStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both time dialogs pass the view being edited first, then the opposite end and
                // the total-time view, so one helper method serves start and end with the roles
                // swapped.
                mApplyLogicHelper.showTimeDialog(mViewBinding.tvStartTime, mViewBinding.tvEndTime, mViewBinding.tvAllTime, "请选择开始时间");
            }
        });

        mViewBinding.rlEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mApplyLogicHelper.showTimeDialog(mViewBinding.tvEndTime, mViewBinding.tvStartTime, mViewBinding.tvAllTime, "请选择结束时间");
            }
        });

        mViewBinding.rlAllTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                //语音听写
                VoiceUtil.getInstance().justShowtRecognitionView(getActivity(), mViewBinding.llytMain, mViewBinding.etLeave, 200);
            }
        });

        mViewBinding.tvWageComplaint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submit for approval. With at least one pending local file, only the first is
                // uploaded (argument 1) and the flow resumes in onImageEvent. Otherwise a draft
                // reuses the URL of the first shown image so its existing attachment is sent
                // again, and a new request sends an empty URL.
                mIsTemporaryStorage = false;
                showDialog();
                if (null != mApplyLogicHelper.getList() && mApplyLogicHelper.getList().size() > 0) {
                    imageConn.mService.uploadFile(mApplyLogicHelper.getList().get(0), 1);
                } else {
                    if (isDraft) {
                        String url = mApplyLogicHelper.getImages().size() > 0 ? mApplyLogicHelper.getImages().get(0).getUrl() : "";
                        editApply(url);
                    } else {
                        apply("");
                    }
                }
            }
        });
        ((ActivityBaseFragmentBinding) ((ApplyFragmentActivity) getActivity()).mViewBinding).includeToolbar.tvToolBarRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same path as the submit button, but flagged as temporary storage, so a
                // successful reply finishes the screen instead of starting the process.
                mIsTemporaryStorage = true;
                showDialog();
                if (null != mApplyLogicHelper.getList() && mApplyLogicHelper.getList().size() > 0) {
                    imageConn.mService.uploadFile(mApplyLogicHelper.getList().get(0), 1);
                } else {
                    if (isDraft) {
                        String url = mApplyLogicHelper.getImages().size() > 0 ? mApplyLogicHelper.getImages().get(0).getUrl() : "";
                        editApply(url);
                    } else {
                        apply("");
                    }
                }
            }
        });
    }

    @Override
    public void onItemClick(int position) {
        // Tapping any thumbnail, whatever its position, opens the image picker again.
        mApplyLogicHelper.selectImage(mGridImageAdapter);
    }

    @Override
    public void onDeleteClick(int position) {
        // The adapter is told about the removal at this position, then the helper drops that entry
        // from the shared image list.
        mGridImageAdapter.notifyItemRemoved(position);
        mApplyLogicHelper.removeItemImg(position);

    }


    /**
     * Receives upload results posted after imageConn.mService.uploadFile. Type 0 means failure;
     * type 1 is a success only when it carries file data. Any other type is ignored, and the
     * progress dialog stays open.
     */
    @Subscribe
    public void onImageEvent(FileEvent event) {
        // Each failure branch closes the progress dialog first, then shows an alert with a single
        // button that only dismisses it.
        if (null != event) {
            switch (event.getType()) {
                case 0:
                    dismissDialog();
                    new AlertDialog.Builder(getContext()).setMessage(ResUtils.getString(getContext(), R.string.uploading_image_failed)).setNegativeButton(
                            "确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                }
                            }).create().show();
                    break;
                case 1:
                    if (null == event.getFileBean() || event.getFileBean().getData() == null) {
                        dismissDialog();
                        new AlertDialog.Builder(getContext()).setMessage(ResUtils.getString(getContext(), R.string.uploading_image_failed)).setNegativeButton(
                                "确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        dialogInterface.dismiss();
                                    }
                                }).create().show();
                    } else {
                        // Example: a new request whose upload returns a fileUrl goes to
                        // apply(url); a draft goes to editApply(url), which replaces the draft's
                        // attachment with that URL.
                        String url = event.getFileBean().getData().getFileUrl();
                        if (isDraft) {
                            editApply(url);
                        } else {
                            apply(url);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Fetches the stored approval detail and fills the form from it. The loading, no-network and
     * error callbacks are empty, so on failure the form simply stays blank.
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
            public void onSuccessAndUpdateUI(int type, ApprovalDetailBean entity) {
                if (entity != null && entity.getData() != null && "OK".equals(entity.getCode())) {
                    try {
                        // The type is parsed with IntegerUtil and stored in the helper even when
                        // no dictionary entry matches, so validation passes while tvType keeps its
                        // old text.
                        int travelType = IntegerUtil.getInteger(entity.getData().getTravelType());
                        mApplyLogicHelper.setType(travelType);
                        int size = mBusinessTripItems.size();
                        for (int i = 0; i < size; i++) {
                            if (mBusinessTripItems.get(i).getDicKey() == travelType) {
                                mViewBinding.tvType.setText(mBusinessTripItems.get(i).getDicValue());
                                break;
                            }
                        }
                    } catch (Exception e) {
                        LogUtil.e(e);
                    }

                    mViewBinding.etPurpose.setText(entity.getData().getToAddress());
                    // Start and end times from the server are formatted with
                    // DateTimeUtils.getYYYYMMddHHmm; the helper writes them into the start, end
                    // and total-time views.
                    mApplyLogicHelper.addTime(mViewBinding.tvStartTime, mViewBinding.tvEndTime, mViewBinding.tvAllTime, DateTimeUtils.getYYYYMMddHHmm(entity.getData().getStartTime()), DateTimeUtils.getYYYYMMddHHmm(entity.getData().getEndTime()));
                    mViewBinding.etLeave.setText(entity.getData().getReason());
                    // The attachment is shown only when its URL is non-empty and
                    // FileUtils.isEndWithImg accepts it; setting the adapter again refreshes the
                    // grid with the helper's images.
                    if (null != entity.getData().getFileVos() && StringUtils.isNotEmpty(entity.getData().getFileVos().getFileUrl()) && FileUtils.isEndWithImg(entity.getData().getFileVos().getFileUrl())) {
                        Image image = new Image(entity.getData().getFileVos().getFileUrl(), 0, 0);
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
            public void onError(String errorMsg) {

            }
        });
    }

    /**
     * Creates a new request. The checks run in order: start time, end time, destination, reason,
     * then type. The first failure shows a toast, closes the dialog and returns, so an empty
     * destination and an empty reason together produce only the destination message.
     */
    private void apply(String url) {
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

        if (StringUtils.isEmpty(mViewBinding.etPurpose.getText().toString())) {
            ToastUtil.showShortToast(getActivity(), "请输入目的地");
            dismissDialog();
            return;
        }

        if (StringUtils.isEmpty(mViewBinding.etLeave.getText().toString())) {
            ToastUtil.showShortToast(getActivity(), "请输入出差事由");
            dismissDialog();
            return;
        }

        if (mApplyLogicHelper.getType() <= 0) {
            ToastUtil.showShortToast(getActivity(), "请选择出差类型");
            dismissDialog();
            return;
        }

        BusinessTripParam param = new BusinessTripParam();
        // The displayed time texts are converted to milliseconds by DateTimeUtils.getMillisecond
        // before they are sent.
        param.setEndTime(DateTimeUtils.getMillisecond(mViewBinding.tvEndTime.getText().toString()));
        param.setProStatus("1");
        param.setReason(mViewBinding.etLeave.getText().toString());
        param.setSchoolFkCode(SharedPreferenceUtils.getShoolFkCode());
        param.setStartTime(DateTimeUtils.getMillisecond(mViewBinding.tvStartTime.getText().toString()));
        param.setToAddress(mViewBinding.etPurpose.getText().toString());
        param.setTotalTime(mViewBinding.tvAllTime.getText().toString());
        param.setTravelType(String.valueOf(mApplyLogicHelper.getType()));
        param.setUserFkCode(SharedPreferenceUtils.getFkCode());
        param.setUserName(SharedPreferenceUtils.getNickName());

        // With an attachment URL, the file name is derived from it by ApplyUtils.getUUIDName.
        // Without one, both the name and the URL are sent as empty strings.
        if (StringUtils.isNotEmpty(url)) {
            param.setFileName(ApplyUtils.getUUIDName(url));
            param.setUrl(url);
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
                dismissDialog();
            }

            @Override
            public void onSuccessAndUpdateUI(int type, BaseBean<String> entity) {
                if (entity != null && entity.getData() != null && "OK".equals(entity.getCode())) {
                    // Keeps the code the server assigned to the new request, so the process
                    // started just below refers to it.
                    processFkCode = entity.getData();
                    if (mIsTemporaryStorage) {
                        ToastUtil.showShortToast(getActivity(), "暂存成功");
                        getActivity().finish();
                        return;
                    } else {
                        StartProcessParam param = new StartProcessParam();
                        // The process is started with the id from ApplyUtils.getProcessId(3) and
                        // the key "CC", the same values editApply uses.
                        param.setProcessId(ApplyUtils.getProcessId(3));
                        param.setTaskFkCode(processFkCode);
                        ApplyPresenter.startProcess(getActivity(), param, "CC");

                    }
                } else {
                    if (mIsTemporaryStorage) {
                        ToastUtil.showShortToast(getActivity(), "暂存失败");
                    } else {
                        ToastUtil.showShortToast(getActivity(), "提交失败");
                    }
                }
                // Reached after the process start and after either failure toast; only a
                // successful temporary save returns early, because it has already finished the
                // activity.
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
     * Updates an existing draft with the same five checks in the same order as apply. It sends an
     * EditBusinessTripParam keyed by the draft's processFkCode, nests the attachment in a
     * ProcessBean, and passes the type as an int, not as a string.
     */
    private void editApply(String url) {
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

        if (StringUtils.isEmpty(mViewBinding.etPurpose.getText().toString())) {
            ToastUtil.showShortToast(getActivity(), "请输入目的地");
            dismissDialog();
            return;
        }

        if (StringUtils.isEmpty(mViewBinding.etLeave.getText().toString())) {
            ToastUtil.showShortToast(getActivity(), "请输入出差事由");
            dismissDialog();
            return;
        }

        if (mApplyLogicHelper.getType() <= 0) {
            ToastUtil.showShortToast(getActivity(), "请选择出差类型");
            dismissDialog();
            return;
        }

        EditBusinessTripParam param = new EditBusinessTripParam();
        param.setEndTime(DateTimeUtils.getMillisecond(mViewBinding.tvEndTime.getText().toString()));
        // The code comes from the fragment arguments read in initData and is not changed by this
        // path.
        param.setFkCode(processFkCode);
        EditBusinessTripParam.ProcessBean fileBean = new EditBusinessTripParam.ProcessBean();
        if (StringUtils.isNotEmpty(url)) {
            fileBean.setFileName(ApplyUtils.getUUIDName(url));
            fileBean.setFileUrl(url);
        } else {
            fileBean.setFileName("");
            fileBean.setFileUrl("");
        }
        param.setProcess(fileBean);
        param.setReason(mViewBinding.etLeave.getText().toString());
        param.setStartTime(DateTimeUtils.getMillisecond(mViewBinding.tvStartTime.getText().toString()));
        param.setToAddress(mViewBinding.etPurpose.getText().toString());
        param.setTotalTime(mViewBinding.tvAllTime.getText().toString());
        param.setTravelType(mApplyLogicHelper.getType());

        ApplyPresenter.apply(param, new OnRequestListener<BaseBean<String>>() {
            @Override
            public void onShowLoading() {

            }

            @Override
            public void onHideLoading() {

                dismissDialog();
            }

            @Override
            public void onSuccessAndUpdateUI(int type, BaseBean<String> entity) {
                if (entity != null && entity.getData() != null && "OK".equals(entity.getCode())) {
                    if (mIsTemporaryStorage) {
                        // Unlike apply, the success branch does not reassign processFkCode; the
                        // draft's own code is reused to start the process.
                        LogUtil.d("processFkCode : " + processFkCode + "    " + getActivity());
                        ToastUtil.showShortToast(getActivity(), "暂存成功");
                        getActivity().finish();
                        return;
                    } else {
                        StartProcessParam param = new StartProcessParam();
                        param.setProcessId(ApplyUtils.getProcessId(3));
                        param.setTaskFkCode(processFkCode);
                        ApplyPresenter.startProcess(getActivity(), param, "CC");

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

    /**
     * Undoes the setup from onActivityCreated: it stops EventBus delivery to this fragment,
     * releases the voice input tied to the activity and unbinds the upload service.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        VoiceUtil.getInstance().releaseVoiceInput(getActivity());
        if (null != imageConn) {
            imageConn.unbindToService();
        }
    }
}
