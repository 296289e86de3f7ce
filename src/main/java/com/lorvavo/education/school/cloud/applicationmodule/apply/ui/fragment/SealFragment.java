/*
 * A fragment for a seal-use application form. The user picks a seal type from a dictionary list
 * cached in shared preferences, enters the file name, copy count and reason, may attach one image,
 * and then either stores the form temporarily or submits it. When the arguments carry both
 * processFkCode and typeName, the form works in draft mode: it loads the existing record through
 * ApplicationsPresenter.getApproveDetail, fills the fields, and later saves through editApply
 * instead of apply. Both save buttons show the dialog and, if a local image is queued, upload it
 * through the bound ImageConn service; the upload result comes back as a FileEvent on EventBus,
 * which carries the flow on to apply or editApply with the uploaded URL.
 */
package com.lorvavo.education.school.cloud.applicationmodule.apply.ui.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;

import com.bean.DicValueBean;
import com.lorvavo.education.school.cloud.applicationmodule.R;
import com.lorvavo.education.school.cloud.applicationmodule.apply.param.EditSealParam;
import com.lorvavo.education.school.cloud.applicationmodule.apply.param.SealParam;
import com.lorvavo.education.school.cloud.applicationmodule.apply.presenter.ApplyPresenter;
import com.lorvavo.education.school.cloud.applicationmodule.apply.ui.adapter.GridImageAdapter;
import com.lorvavo.education.school.cloud.applicationmodule.apply.ui.base.ApplyFragmentActivity;
import com.lorvavo.education.school.cloud.applicationmodule.apply.ui.view.ApplyLogicHelper;
import com.lorvavo.education.school.cloud.applicationmodule.approval.bean.ApprovalDetailBean;
import com.lorvavo.education.school.cloud.applicationmodule.approval.param.ApprovalDetailParam;
import com.lorvavo.education.school.cloud.applicationmodule.approval.presenter.ApplicationsPresenter;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.ActivityBaseFragmentBinding;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.FragmentSealBinding;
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
 *  印章申请
 */
public class SealFragment extends BaseFragment<FragmentSealBinding> implements GridImageAdapter.GridImageItemClickListener {

    private static final int IMAGE = 101;

    /**
     * Holds the selected seal type key, the displayed image list and the queued local files.
     * initView and every click handler dereference it, so it must be created before those run.
     */
    private ApplyLogicHelper mApplyLogicHelper;
    /**
     * Seal type dictionary entries; initData guarantees it is never null, so showTypeDialog and
     * the draft lookup loop can iterate without a null check.
     */
    private List<DicValueBean.DataBean> mSealItems;
    private GridImageAdapter mGridImageAdapter;
    /**
     * Set to true by the toolbar temporary-save button and to false by the submit button. The save
     * callbacks read it to choose the toast text and the next step: finish the activity, or start
     * the process.
     */
    private boolean mIsTemporaryStorage;
    /**
     * Binding to the upload service; bound in onActivityCreated and unbound in onDestroy, and its
     * mService performs the image upload whose result arrives in onImageEvent.
     */
    private ImageConn imageConn = new ImageConn();
    /**
     * In draft mode this comes from the arguments and identifies the record that editApply
     * updates. After a successful apply, it is replaced with the code returned by the server,
     * which then becomes the task code of the started process.
     */
    private String processFkCode = "";
    private boolean mIsFirstGetDicValue;
    /**
     * True only when both processFkCode and typeName arguments are non-empty; decides between
     * editApply and apply in both buttons and in the upload-success event.
     */
    private boolean isDraft = false;
    private String typeName;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        mApplyLogicHelper = new ApplyLogicHelper(getContext());
        imageConn.bindToService(getContext());
        // EventBus throws if the same subscriber registers twice, so registration is guarded;
        // onDestroy unregisters it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void onInitAttribute(BaseAttribute attribute) {
        attribute.mLayoutId = R.layout.fragment_seal;
    }

    @Override
    public void initView() {
        // Attached images are laid out four per row.
        mViewBinding.ngImage.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mGridImageAdapter = new GridImageAdapter(getContext(), mApplyLogicHelper.getImages());
        mGridImageAdapter.setOnClickListener(this);
        mViewBinding.ngImage.setAdapter(mGridImageAdapter);
    }

    @Override
    public void initData() {
        // Labels come from string resources that contain HTML markup, so they are rendered through
        // Html.fromHtml instead of being set as plain text.
        mViewBinding.tvFileTypeLabel.setText(Html.fromHtml(ResUtils.getString(getContext(), R.string.print_the_file_type)));
        mViewBinding.tvTypeLabel.setText(Html.fromHtml(ResUtils.getString(getContext(), R.string.seal_type)));
        mViewBinding.tvNumLabel.setText(Html.fromHtml(ResUtils.getString(getContext(), R.string.the_number_of_the_use)));
        mViewBinding.tvRemark.setText(Html.fromHtml(ResUtils.getString(getContext(), R.string.remark_in_html)));


        mIsFirstGetDicValue = true;
        // A null or empty cache is replaced with an empty list, so the type dialog shows no
        // choices instead of failing.
        mSealItems = SharedPreferenceUtils.getCommonType();
        if (ListUtil.isEmpty(mSealItems)) {
            mSealItems = new ArrayList<>();
        }
        Bundle bundle = getArguments();
        if (bundle != null) {
            processFkCode = bundle.getString("processFkCode");
            typeName = bundle.getString("typeName");

            LogUtil.d(" processFkCode  : " + processFkCode + " typeName : " + typeName);

            // Both values are required; for example, arguments with only processFkCode still open
            // a blank new application.
            if (StringUtils.isNotEmpty(processFkCode) && StringUtils.isNotEmpty(typeName)) {
                isDraft = true;
                handleDraftt(processFkCode, typeName);
            }
        }
    }

    @Override
    public void initEvent() {
        // 设置文本域输入长度限制
        EditTextUtil.setEtInputLimit(mViewBinding.etAccompany, 50);
        // The 200-character limit on the reason field matches the maximum length passed to the
        // voice recognizer for the same field.
        EditTextUtil.setEtInputLimit(mViewBinding.etLeave, 200);

        // 份数限制 4 位数以内
        mViewBinding.etNum.addTextChangedListener(new TextWatcher() {
            // The copy count is kept within 1 to 9999.
            private int max = 9999;
            private int min = 1;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    // 对份数限制处理
                    int num = Integer.parseInt(s.toString());
                    if (num > max) {
                        num = max;
                        ToastUtil.showLongCenterToast(getContext(), "请输入数字4位数以内");
                    } else if (num < min) {
                        num = min;
                    } else {
                        return;
                    }
                    mViewBinding.etNum.setText(String.valueOf(num));
                    // setText moves the cursor to the start, so it is put back at the end to let
                    // typing continue.
                    mViewBinding.etNum.setSelection(mViewBinding.etNum.length());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // 选择公章类型
        mViewBinding.rlLeaveType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The chosen dictionary value is shown in tvType; the same cached list is used to
                // resolve a draft's saved key.
                mApplyLogicHelper.showTypeDialog(mViewBinding.tvType, R.string.seal_type_more, mSealItems);
            }
        });

        // 提交
        mViewBinding.tvWageComplaint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submit path: the flag stays false, so a successful save goes on to start the
                // approval process.
                mIsTemporaryStorage = false;
                showDialog();

                // 上传图片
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

        // 添加图片
        mViewBinding.ivAddImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mApplyLogicHelper.selectImage(mGridImageAdapter);
            }
        });

        // 语音录入
        mViewBinding.ivVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VoiceUtil.getInstance().justShowtRecognitionView(getActivity(), mViewBinding.llytMain, mViewBinding.etLeave, 200);
            }
        });

        // 暂存
        ((ActivityBaseFragmentBinding) ((ApplyFragmentActivity) getActivity()).mViewBinding).includeToolbar.tvToolBarRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same upload-then-save flow as submit; only the flag differs, and the flag
                // changes what happens after the server answers.
                mIsTemporaryStorage = true;
                showDialog();

                // 上传图片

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
        // Tapping any grid item opens the image picker; the position is not used.
        mApplyLogicHelper.selectImage(mGridImageAdapter);
    }

    @Override
    public void onDeleteClick(int position) {
        mGridImageAdapter.notifyItemRemoved(position);
        // Removes the picture at this position from the helper's image data, which the save
        // handlers read for the first image's URL.
        mApplyLogicHelper.removeItemImg(position);
    }

    @Subscribe
    public void onImageEvent(FileEvent event) {
        // Type 0 is upload failure and type 1 is success; any other type is ignored and leaves the
        // dialog showing.
        if (event == null) return;

        switch (event.getType()) {
            // 上传失败
            case 0:
                dismissDialog();
                new AlertDialog.Builder(getContext()).setMessage(ResUtils.getString(getContext(), R.string.uploading_image_failed))
                        .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        }).create().show();
                break;
            case 1: // 上传成功
                // A success event without file data is handled like a failed upload: the dialog is
                // closed and an error is shown.
                if (event.getFileBean() != null && event.getFileBean().getData() != null) {
                    String url = event.getFileBean().getData().getFileUrl();
                    // The dialog opened by the button stays up here; the save callbacks or a
                    // failed validation dismiss it.
                    if (isDraft) {
                        editApply(url);
                    } else {
                        apply(url);
                    }
                } else {
                    dismissDialog();
                    new AlertDialog.Builder(getContext()).setMessage(ResUtils.getString(getContext(), R.string.uploading_image_failed))
                            .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                }
                            }).create().show();
                }
                break;
        }
    }


    /**
     * Loads an existing application and copies its values into the form. The callbacks only act on
     * success, so on error or no network the form stays blank.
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
            public void onSuccessAndUpdateUI(int requestCode, ApprovalDetailBean result) {
                if (result != null && result.getData() != null && "OK".equals(result.getCode())) {
                    try {
                        // The stored seal name is converted to a dictionary key, kept as the
                        // selected type and matched against each dicKey to show its label. If no
                        // entry matches, tvType stays empty and the later save is rejected as
                        // having no seal type. An exception here skips only the type; the text
                        // fields below are still filled.
                        int key = IntegerUtil.getInteger(result.getData().getSealName());
                        mApplyLogicHelper.setType(key);
                        int size = mSealItems.size();
                        for (int i = 0; i < size; i++) {
                            if (mSealItems.get(i).getDicKey() == key) {
                                mViewBinding.tvType.setText(mSealItems.get(i).getDicValue());
                                break;
                            }
                        }
                    } catch (Exception e) {
                        LogUtil.e(e);
                    }
                    mViewBinding.etAccompany.setText(result.getData().getFileName());
                    mViewBinding.etNum.setText(result.getData().getNumber());
                    mViewBinding.etLeave.setText(result.getData().getReason());

                    // Only an attachment URL accepted by FileUtils.isEndWithImg is shown in the
                    // grid; any other attachment is not displayed and is not reused when saving.
                    if (result.getData().getFileVos() != null && StringUtils.isNotEmpty(result.getData().getFileVos().getFileUrl())) {
                        if (FileUtils.isEndWithImg(result.getData().getFileVos().getFileUrl())) {
                            Image image = new Image(result.getData().getFileVos().getFileUrl(), 0, 0);
                            mApplyLogicHelper.setImages(image);
                            mGridImageAdapter.setData(mApplyLogicHelper.getImages());
                            // The adapter is set again so the grid redraws with the loaded image.
                            mViewBinding.ngImage.setAdapter(mGridImageAdapter);
                        }
                    }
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
     * Creates a new application from the form. Each failed check shows a toast and closes the
     * dialog the button opened; checks run in the order seal type text, file name, copy count,
     * then selected type key.
     */
    private void apply(String url) {
        if (StringUtils.isEmpty(mViewBinding.tvType.getText().toString())) {
            ToastUtil.showShortToast(getActivity(), "请输入印章类型");
            dismissDialog();
            return;
        }
        if (StringUtils.isEmpty(mViewBinding.etAccompany.getText().toString())) {
            ToastUtil.showShortToast(getActivity(), "请输入用印文件名称");
            dismissDialog();
            return;
        }
        if (StringUtils.isEmpty(mViewBinding.etNum.getText().toString())) {
            ToastUtil.showShortToast(getActivity(), "请输入用印份数");
            dismissDialog();
            return;
        }
        // A non-positive key means no seal type is selected in the helper, even if tvType already
        // shows text.
        if (mApplyLogicHelper.getType() <= 0) {
            ToastUtil.showShortToast(getActivity(), "请输入印章类型");
            dismissDialog();
            return;
        }
        SealParam param = new SealParam();
        param.setFileName(mViewBinding.etAccompany.getText().toString());
        // The copy-count watcher keeps this text within 1 to 9999, and the earlier check rejects
        // empty text before the parse.
        param.setNumber(Integer.valueOf(mViewBinding.etNum.getText().toString()));
        param.setProStatus("1");
        param.setReason(mViewBinding.etLeave.getText().toString());
        param.setSchoolFkCode(SharedPreferenceUtils.getShoolFkCode());
        param.setSealFkCode(String.valueOf(mApplyLogicHelper.getType()));
        param.setUserFkCode(SharedPreferenceUtils.getFkCode());
        param.setUserName(SharedPreferenceUtils.getNickName());
        // When there is an attachment, the file name is derived from its URL; with no attachment,
        // both fields are sent as empty strings.
        if (StringUtils.isNotEmpty(url)) {
            param.setFileNames(ApplyUtils.getUUIDName(url));
            param.setUrl(url);
        } else {
            param.setFileNames("");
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
            public void onSuccessAndUpdateUI(int requestCode, BaseBean<String> result) {
                if (result != null && result.getData() != null && "OK".equals(result.getCode())) {
                    // The server returns the new record's code, which the process start below uses
                    // as its task code.
                    processFkCode = result.getData();
                    if (mIsTemporaryStorage) {
                        ToastUtil.showShortToast(getActivity(), "暂存成功");
                        // Returning skips the dismissDialog call at the end, because the activity
                        // is closing.
                        getActivity().finish();
                        return;
                    } else {
                        StartProcessParam processParam = new StartProcessParam();
                        processParam.setProcessId(ApplyUtils.getProcessId(9));
                        processParam.setTaskFkCode(processFkCode);
                        // Starts the approval process for the saved record; the temporary-save
                        // branch above never reaches this.
                        ApplyPresenter.startProcess(getActivity(), processParam, "YZ");
                    }
                } else {
                    // Failure toasts name the action by the flag, so a failed temporary save and a
                    // failed submit read differently.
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
            public void onError(String message) {
                dismissDialog();
            }
        });

    }

    /**
     * Updates the draft record identified by processFkCode, with the same validation steps as
     * apply. Unlike apply, it sends the count as text, nests the attachment in a ProcessBean,
     * sends no school or user fields, and keeps processFkCode unchanged after the response.
     */
    private void editApply(String url) {
        if (StringUtils.isEmpty(mViewBinding.tvType.getText().toString())) {
            ToastUtil.showShortToast(getActivity(), "请输入印章类型");
            dismissDialog();
            return;
        }
        if (StringUtils.isEmpty(mViewBinding.etAccompany.getText().toString())) {
            ToastUtil.showShortToast(getActivity(), "请输入用印文件名称");
            dismissDialog();
            return;
        }
        if (StringUtils.isEmpty(mViewBinding.etNum.getText().toString())) {
            ToastUtil.showShortToast(getActivity(), "请输入用印份数");
            dismissDialog();
            return;
        }
        if (mApplyLogicHelper.getType() <= 0) {
            ToastUtil.showShortToast(getActivity(), "请输入印章类型");
            dismissDialog();
            return;
        }
        EditSealParam param = new EditSealParam();
        param.setFileName(mViewBinding.etAccompany.getText().toString());
        // The draft's code from the arguments picks which record is updated.
        param.setFkCode(processFkCode);
        param.setNumber(mViewBinding.etNum.getText().toString());
        param.setReason(mViewBinding.etLeave.getText().toString());
        param.setSealFkCode(String.valueOf(mApplyLogicHelper.getType()));
        EditSealParam.ProcessBean bean = new EditSealParam.ProcessBean();
        // An empty URL clears the attachment fields in the nested bean.
        if (StringUtils.isNotEmpty(url)) {
            bean.setFileName(ApplyUtils.getUUIDName(url));
            bean.setFileUrl(url);
        } else {
            bean.setFileName("");
            bean.setFileUrl("");
        }

        param.setProcess(bean);

        ApplyPresenter.apply(param, new OnRequestListener<BaseBean<String>>() {
            @Override
            public void onShowLoading() {

            }

            @Override
            public void onHideLoading() {
                dismissDialog();
            }

            @Override
            public void onSuccessAndUpdateUI(int requestCode, BaseBean<String> result) {
                if (result != null && result.getData() != null && "OK".equals(result.getCode())) {
                    if (mIsTemporaryStorage) {
                        LogUtil.d("processFkCode : " + processFkCode + "    " + getActivity());
                        ToastUtil.showShortToast(getActivity(), "暂存成功");
                        getActivity().finish();
                        return;
                    } else {
                        StartProcessParam processParam = new StartProcessParam();
                        processParam.setProcessId(ApplyUtils.getProcessId(9));
                        // Submitting a draft starts the process on the existing record code, not
                        // on a code returned by this request.
                        processParam.setTaskFkCode(processFkCode);
                        ApplyPresenter.startProcess(getActivity(), processParam, "YZ");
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
            public void onError(String message) {
                dismissDialog();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering balances the registration in onActivityCreated; the voice input is then
        // released and the upload service unbound.
        EventBus.getDefault().unregister(this);
        VoiceUtil.getInstance().releaseVoiceInput(getActivity());
        if (imageConn != null) {
            imageConn.unbindToService();
        }
    }
}
