/*
 * Shows a repair request form and saves it either as a temporary draft or as a submission that
 * starts an approval process. The form collects a fault category, phone, asset number, fault
 * location, description and at most one image. The submit button and the host toolbar's right
 * button take the same path and differ only in mIsTemporaryStorage. If the helper holds a picked
 * local file, the first one is uploaded through the bound image service, and the resulting
 * FileEvent arrives on EventBus in onImageEvent, which forwards the URL. Otherwise the code goes
 * straight to apply, or to editApply when isDraft was set from the fragment arguments. The draft
 * is prefilled through handleDraftt.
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
import com.lorvavo.education.school.cloud.applicationmodule.apply.param.EditRepairsParam;
import com.lorvavo.education.school.cloud.applicationmodule.apply.param.RepairsParam;
import com.lorvavo.education.school.cloud.applicationmodule.apply.presenter.ApplyPresenter;
import com.lorvavo.education.school.cloud.applicationmodule.apply.ui.adapter.GridImageAdapter;
import com.lorvavo.education.school.cloud.applicationmodule.apply.ui.base.ApplyFragmentActivity;
import com.lorvavo.education.school.cloud.applicationmodule.apply.ui.view.ApplyLogicHelper;
import com.lorvavo.education.school.cloud.applicationmodule.approval.bean.ApprovalDetailBean;
import com.lorvavo.education.school.cloud.applicationmodule.approval.param.ApprovalDetailParam;
import com.lorvavo.education.school.cloud.applicationmodule.approval.presenter.ApplicationsPresenter;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.ActivityBaseFragmentBinding;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.FragmentRepairsBinding;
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
 * 报修申请
 */
public class RepairsFragment extends BaseFragment<FragmentRepairsBinding> implements GridImageAdapter.GridImageItemClickListener {

    private static final int IMAGE = 101;
    /**
     * Connection to the upload service, whose mService.uploadFile starts image uploads; it is
     * bound in onActivityCreated and unbound in onDestroy.
     */
    private ImageConn imageConn = new ImageConn();
    /**
     * Shared form state: the grid's image list, the list of locally picked files waiting for
     * upload, and the chosen fault type that validation and the request parameters read.
     */
    private ApplyLogicHelper mApplyLogicHelper;
    private GridImageAdapter mGridImageAdapter;//九宫格适配器
    /**
     * Fault categories read from shared preferences; initData replaces a null or empty result with
     * an empty list, so the type dialog and the draft lookup loop always get a list.
     */
    private List<DicValueBean.DataBean> mRepairsItems;
    /**
     * mIsTemporaryStorage is set by whichever button started the save, before any upload, and is
     * read later in the request callbacks to choose between finishing the activity and starting
     * the process.
     */
    private boolean mIsTemporaryStorage, mIsFirstGetDicValue;
    /**
     * processFkCode starts empty; it takes the draft code from the arguments and, after a new
     * apply succeeds, the code the server returns; it is then used as the task code when the
     * process starts.
     */
    private String processFkCode = "", typeName;
    /**
     * True only when the arguments carry both a non-empty processFkCode and a non-empty typeName;
     * it routes every save to editApply instead of apply.
     */
    private boolean isDraft = false;


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        // The helper is created before super.onActivityCreated is called.
        mApplyLogicHelper = new ApplyLogicHelper(getContext());
        imageConn.bindToService(getContext());

        // greenrobot EventBus throws if a subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(RepairsFragment.this);
        }
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void onInitAttribute(BaseAttribute attribute) {
        attribute.mLayoutId = R.layout.fragment_repairs;
    }

    @Override
    public void initView() {

        ((FragmentRepairsBinding) mViewBinding).ngImage.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // The adapter is built from the helper's image list, and grid taps and deletes come back
        // to this fragment through the listener below.
        mGridImageAdapter = new GridImageAdapter(getContext(), mApplyLogicHelper.getImages());
        mGridImageAdapter.setOnClickListener(this);
        ((FragmentRepairsBinding) mViewBinding).ngImage.setAdapter(mGridImageAdapter);
    }

    /**
     * Label strings go through Html.fromHtml so markup in the string resources is rendered. The
     * phone field is prefilled from the stored profile and may be replaced later by draft data.
     */
    @Override
    public void initData() {

        ((FragmentRepairsBinding) mViewBinding).tvTypeLabel.setText(Html.fromHtml(ResUtils.getString(getContext(), R.string.fault_category)));
        ((FragmentRepairsBinding) mViewBinding).tvPhoneLabel.setText(Html.fromHtml(ResUtils.getString(getContext(), R.string.phone)));
        ((FragmentRepairsBinding) mViewBinding).tvEndTimeLabel.setText(Html.fromHtml(ResUtils.getString(getContext(), R.string.asset_number)));
        ((FragmentRepairsBinding) mViewBinding).tvFaultAddressLabel.setText(Html.fromHtml(ResUtils.getString(getContext(), R.string.position_of_fault)));
        ((FragmentRepairsBinding) mViewBinding).tvDescribeLabel.setText(Html.fromHtml(ResUtils.getString(getContext(), R.string.position_of_describe)));
        ((FragmentRepairsBinding) mViewBinding).etPhone.setText(SharedPreferenceUtils.getPhone());
        mRepairsItems = SharedPreferenceUtils.getFaultType();
        if (ListUtil.isEmpty(mRepairsItems)) {
            mRepairsItems = new ArrayList<>();
        }

        // Arguments are optional; without them the form stays a new, empty request.
        Bundle bundle = getArguments();
        if (bundle != null) {
            processFkCode = bundle.getString("processFkCode");
            typeName = bundle.getString("typeName");
            LogUtil.d(" processFkCode  : " + processFkCode + " typeName : " + typeName);
            // Both values are required. If only one is present, the form is handled as a new
            // request, even though processFkCode has already taken the argument value.
            if (StringUtils.isNotEmpty(processFkCode) && StringUtils.isNotEmpty(typeName)) {
                isDraft = true;
                handleDraftt(processFkCode, typeName);
            }

        }
    }

    @Override
    public void initEvent() {

        // Character caps: description 200, location 50, asset number 20, phone 15. The voice input
        // below uses the same 200 cap for the description.
        EditTextUtil.setEtInputLimit(((FragmentRepairsBinding) mViewBinding).etLeave, 200);
        EditTextUtil.setEtInputLimit(((FragmentRepairsBinding) mViewBinding).etFaultAddress, 50);
        EditTextUtil.setEtInputLimit(((FragmentRepairsBinding) mViewBinding).etSerial, 20);
        EditTextUtil.setEtInputLimit(((FragmentRepairsBinding) mViewBinding).etPhone, 15);
        ((FragmentRepairsBinding) mViewBinding).rlLeaveType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the category chooser for mRepairsItems, with tvType as the field that
                // shows the choice.
                mApplyLogicHelper.showTypeDialog(((FragmentRepairsBinding) mViewBinding).tvType, R.string.fault_category_more, mRepairsItems);
            }
        });

        ((FragmentRepairsBinding) mViewBinding).ivAddImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mApplyLogicHelper.selectImage(mGridImageAdapter);
            }
        });

        ((FragmentRepairsBinding) mViewBinding).tvWageComplaint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks this as a real submission, so a successful save starts the process instead
                // of finishing the activity.
                mIsTemporaryStorage = false;
                showDialog();
                // Only the first pending local file is uploaded, and the save waits for its
                // FileEvent. For a draft with no new pick, the first grid image's existing URL is
                // reused. For example, a draft loaded with one server image and no new pick calls
                // editApply with that image's URL.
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
        ((FragmentRepairsBinding) mViewBinding).ivVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Recognized speech is written into the description field with the same 200
                // character limit.
                VoiceUtil.getInstance().justShowtRecognitionView(getActivity(), ((FragmentRepairsBinding) mViewBinding).llytMain, ((FragmentRepairsBinding) mViewBinding).etLeave, 200);
            }
        });
        ((ActivityBaseFragmentBinding) ((ApplyFragmentActivity) getActivity()).mViewBinding).includeToolbar.tvToolBarRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow as the submit button, but the flag makes a successful save finish the
                // activity without starting the process.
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
        // Tapping a grid cell opens image selection again; it does not preview or replace that
        // cell.
        mApplyLogicHelper.selectImage(mGridImageAdapter);
    }

    @Override
    public void onDeleteClick(int position) {
        // The adapter is told about the removal and then the helper drops the image at the same
        // position, so both must refer to the same indices.
        mGridImageAdapter.notifyItemRemoved(position);
        mApplyLogicHelper.removeItemImg(position);
    }

    /**
     * With no threadMode given, EventBus delivers on the posting thread. Every FileEvent posted
     * while this fragment is registered reaches this handler.
     */
    @Subscribe
    public void onImageEvent(FileEvent event) {
        if (event != null) {
            // Type 0 shows the upload failure dialog; type 1 carries the upload result. Any other
            // type is ignored, and the progress dialog stays open.
            switch (event.getType()) {
                case 0:
                    dismissDialog();
                    new AlertDialog.Builder(getContext()).
                            setMessage(ResUtils.getString(getContext(), R.string.uploading_image_failed)).
                            setNegativeButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).create().show();
                    break;
                case 1:
                    // A type 1 event without a file bean or data is treated as a failed upload.
                    // Otherwise the returned URL becomes the image URL of the request.
                    if (event.getFileBean() != null && event.getFileBean().getData() != null) {
                        String url = event.getFileBean().getData().getFileUrl();
                        if (isDraft) {
                            editApply(url);
                        } else {
                            apply(url);
                        }
                    } else {
                        dismissDialog();
                        new AlertDialog.Builder(getContext()).
                                setMessage(ResUtils.getString(getContext(), R.string.uploading_image_failed)).
                                setNegativeButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }).create().show();
                    }
                    break;
            }
        }
    }


    /**
     * Loads the draft's detail and copies it into the form. It runs from initData, after initView
     * has created the adapter it updates.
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
                // Only onHideLoading dismisses the dialog. No-network and error callbacks do
                // nothing, so the form just stays unfilled.
                dismissDialog();
            }

            @Override
            public void onSuccessAndUpdateUI(int uuid, ApprovalDetailBean result) {
                if (result != null && result.getData() != null && "OK".equals(result.getCode())) {

                    try {
                        // The stored fault class is parsed as an integer category key and put into
                        // the helper, so validation sees a type even before the text is matched.
                        // The try/catch means a bad value or a lookup failure is only logged, and
                        // the remaining fields are still filled.
                        int type = IntegerUtil.getInteger(result.getData().getFaultClassName());
                        mApplyLogicHelper.setType(type);
                        int size = mRepairsItems.size();
                        for (int i = 0; i < size; i++) {
                            // Searches categories for the matching key; for example, a type of 3
                            // shows the value of the item whose dicKey is 3. With no match tvType
                            // stays empty, and both save paths will refuse to submit.
                            if (mRepairsItems.get(i).getDicKey() == type) {
                                ((FragmentRepairsBinding) mViewBinding).tvType.setText(mRepairsItems.get(i).getDicValue());
                                break;
                            }
                        }
                    } catch (Exception e) {
                        LogUtil.e(e);
                    }

                    ((FragmentRepairsBinding) mViewBinding).etPhone.setText(result.getData().getPhone());
                    ((FragmentRepairsBinding) mViewBinding).etSerial.setText(result.getData().getAssetsNo());
                    ((FragmentRepairsBinding) mViewBinding).etFaultAddress.setText(result.getData().getFaultAdress());
                    ((FragmentRepairsBinding) mViewBinding).etLeave.setText(result.getData().getReason());
                    // Only an attachment whose URL ends like an image is put back into the grid;
                    // other attachment types are not shown.
                    if (result.getData().getFileVos() != null && StringUtils.isNotEmpty(result.getData().getFileVos().getFileUrl())) {
                        if (FileUtils.isEndWithImg(result.getData().getFileVos().getFileUrl())) {
                            Image image = new Image(result.getData().getFileVos().getFileUrl(), 0, 0);
                            // The adapter gets the helper's refreshed list and is set on the grid
                            // again so the restored image appears.
                            mApplyLogicHelper.setImages(image);
                            mGridImageAdapter.setData(mApplyLogicHelper.getImages());
                            ((FragmentRepairsBinding) mViewBinding).ngImage.setAdapter(mGridImageAdapter);
                        }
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
     * Creates a new request. The first check that fails shows a toast and dismisses the progress
     * dialog, and nothing is sent. A non-empty category text still fails if the helper's type is 0
     * or negative.
     */
    private void apply(String imgUrl) {
        if (StringUtils.isEmpty(((FragmentRepairsBinding) mViewBinding).tvType.getText().toString())) {
            ToastUtil.showShortToast(getActivity(), "请选择故障类别");
            dismissDialog();
        } else if (StringUtils.isEmpty(((FragmentRepairsBinding) mViewBinding).etPhone.getText().toString())) {
            ToastUtil.showShortToast(getActivity(), "请输入联系电话");
            dismissDialog();
        } else if (StringUtils.isEmpty(((FragmentRepairsBinding) mViewBinding).etFaultAddress.getText().toString())) {
            ToastUtil.showShortToast(getActivity(), "请输入故障地点");
            dismissDialog();
        } else if (StringUtils.isEmpty(((FragmentRepairsBinding) mViewBinding).etLeave.getText().toString())) {
            ToastUtil.showShortToast(getActivity(), "请输入故障描述");
            dismissDialog();
        } else if (mApplyLogicHelper.getType() <= 0) {
            ToastUtil.showShortToast(getActivity(), "请选择故障类别");
            dismissDialog();
        } else {
            // Beyond the form fields, the request carries school, user code and nickname from
            // shared preferences.
            RepairsParam param = new RepairsParam();
            param.setAssetsNo(((FragmentRepairsBinding) mViewBinding).etSerial.getText().toString());
            param.setFaultAdress(((FragmentRepairsBinding) mViewBinding).etFaultAddress.getText().toString());
            param.setFaultFkCode(String.valueOf(mApplyLogicHelper.getType()));
            param.setPhone(((FragmentRepairsBinding) mViewBinding).etPhone.getText().toString());
            param.setProStatus("1");
            param.setReason(((FragmentRepairsBinding) mViewBinding).etLeave.getText().toString());
            param.setSchoolFkCode(SharedPreferenceUtils.getShoolFkCode());
            param.setUserFkCode(SharedPreferenceUtils.getFkCode());
            param.setUserName(SharedPreferenceUtils.getNickName());
            // The file name sent is derived from the URL by ApplyUtils.getUUIDName; with no image,
            // both file fields are sent as empty strings.
            if (StringUtils.isNotEmpty(imgUrl)) {//有附件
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
                    dismissDialog();
                }

                @Override
                public void onSuccessAndUpdateUI(int uuid, BaseBean<String> result) {
                    if (result != null && result.getData() != null && "OK".equals(result.getCode())) {
                        // The new record's code comes back in data and is kept, so the process
                        // below and any later save refer to this record.
                        processFkCode = result.getData();
                        if (mIsTemporaryStorage) {
                            ToastUtil.showShortToast(getActivity(), "暂存成功");
                            // For a temporary save the activity is closed, and the return skips
                            // the dismissDialog call at the end.
                            getActivity().finish();
                            return;
                        } else {
                            //走流程
                            StartProcessParam startProcessParam = new StartProcessParam();
                            // Starts the workflow for the record just created, using the host
                            // activity; this fragment does not finish the activity on this path.
                            startProcessParam.setProcessId(ApplyUtils.getProcessId(8));
                            startProcessParam.setTaskFkCode(processFkCode);
                            ApplyPresenter.startProcess(getActivity(), startProcessParam, "BX");
                        }
                    } else {
                        // A response that is missing data or whose code is not "OK" shows a
                        // failure toast that matches the button pressed, and the form stays open
                        // for another try.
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
                    // Network and error failures only close the progress dialog and show no
                    // message.
                    dismissDialog();
                }

                @Override
                public void onError(String msg) {
                    dismissDialog();
                }
            });
        }
    }

    /**
     * Updates the existing draft with the same checks, in the same order, as apply. It differs in
     * sending processFkCode as the record key and nesting the attachment in a ProcessBean, and it
     * leaves processFkCode unchanged after success.
     */
    private void editApply(String imgUrl) {
        if (StringUtils.isEmpty(((FragmentRepairsBinding) mViewBinding).tvType.getText().toString())) {
            ToastUtil.showShortToast(getActivity(), "请选择故障类别");
            dismissDialog();
        } else if (StringUtils.isEmpty(((FragmentRepairsBinding) mViewBinding).etPhone.getText().toString())) {
            ToastUtil.showShortToast(getActivity(), "请输入联系电话");
            dismissDialog();
        } else if (StringUtils.isEmpty(((FragmentRepairsBinding) mViewBinding).etFaultAddress.getText().toString())) {
            ToastUtil.showShortToast(getActivity(), "请输入故障地点");
            dismissDialog();
        } else if (StringUtils.isEmpty(((FragmentRepairsBinding) mViewBinding).etLeave.getText().toString())) {
            ToastUtil.showShortToast(getActivity(), "请输入故障描述");
            dismissDialog();
        } else if (mApplyLogicHelper.getType() <= 0) {
            ToastUtil.showShortToast(getActivity(), "请选择故障类别");
            dismissDialog();
        } else {
            EditRepairsParam param = new EditRepairsParam();
            param.setAssetsNo(((FragmentRepairsBinding) mViewBinding).etSerial.getText().toString());
            param.setFaultAdress(((FragmentRepairsBinding) mViewBinding).etFaultAddress.getText().toString());
            param.setFaultFkCode(String.valueOf(mApplyLogicHelper.getType()));
            // This key tells the server which draft to update instead of creating a new record.
            param.setFkCode(processFkCode);
            param.setPhone(((FragmentRepairsBinding) mViewBinding).etPhone.getText().toString());
            param.setReason(((FragmentRepairsBinding) mViewBinding).etLeave.getText().toString());
            EditRepairsParam.ProcessBean process = new EditRepairsParam.ProcessBean();
            if (StringUtils.isNotEmpty(imgUrl)) {//有附件
                process.setFileName(ApplyUtils.getUUIDName(imgUrl));
                process.setFileUrl(imgUrl);
            } else {
                process.setFileName("");
                process.setFileUrl("");
            }
            param.setProcess(process);
            // The same presenter apply call handles this parameter type; the callback mirrors
            // apply's, except that the returned data is not stored.
            ApplyPresenter.apply(param, new OnRequestListener<BaseBean<String>>() {
                @Override
                public void onShowLoading() {

                }

                @Override
                public void onHideLoading() {
                    dismissDialog();
                }

                @Override
                public void onSuccessAndUpdateUI(int uuid, BaseBean<String> result) {
                    if (result != null && result.getData() != null && "OK".equals(result.getCode())) {

                        if (mIsTemporaryStorage) {
                            LogUtil.d("processFkCode : " + processFkCode + "    " + getActivity());
                            ToastUtil.showShortToast(getActivity(), "暂存成功");
                            // The log before finishing prints the draft code and activity; finish
                            // returns early, just as in apply.
                            getActivity().finish();
                            return;
                        } else {
                            //走流程
                            StartProcessParam startProcessParam = new StartProcessParam();
                            startProcessParam.setProcessId(ApplyUtils.getProcessId(8));
                            //processFkCode 为草稿的ID
                            startProcessParam.setTaskFkCode(processFkCode);
                            ApplyPresenter.startProcess(getActivity(), startProcessParam, "BX");
                        }
                    } else {
                        if (mIsTemporaryStorage) {
                            ToastUtil.showShortToast(getActivity(), "暂存失败");
                        } else {
                            ToastUtil.showShortToast(getActivity(), "提交失败");
                        }
                    }
                    // Reached after a failure toast or after starting the process, so the progress
                    // dialog never stays on screen after a response.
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
    }


    /**
     * Releases what onActivityCreated and the voice button set up: the EventBus registration,
     * voice input, and the upload service binding.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops later upload events from reaching a destroyed fragment and its
        // views.
        EventBus.getDefault().unregister(RepairsFragment.this);
        VoiceUtil.getInstance().releaseVoiceInput(getActivity());
        if (imageConn != null) {
            imageConn.unbindToService();
        }
    }
}
