/*
 * Runs the form for booking a room. The user picks a room, enters a unit, start and end times, a
 * headcount, people in charge with their phone numbers, a purpose and optional equipment, and
 * attaches up to nine images. The form is then either submitted or saved for later (temporary
 * storage). Both buttons run canApply, which checks the fields and rebuilds roomParam, then
 * checkImagesAndApply. Local images go to the bound ImageConn service, and the result comes back
 * as a FileEvent on EventBus that onImageEvent turns into apply or editApply. When the arguments
 * carry processFkCode and typeName, handleDraftt first fills the form from the stored application,
 * and later saves go through editApply instead of apply.
 */
package com.lorvavo.education.school.cloud.applicationmodule.apply.ui.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;

import com.bean.LoginBeanV2;
import com.google.gson.reflect.TypeToken;
import com.melberel.Action;
import com.melberel.Album;
import com.melberel.AlbumFile;
import com.melberel.api.widget.Widget;
import com.lorvavo.education.school.cloud.applicationmodule.R;
import com.lorvavo.education.school.cloud.applicationmodule.SelectPeopleChange;
import com.lorvavo.education.school.cloud.applicationmodule.apply.bean.LeaveSelectPeopleEvent;
import com.lorvavo.education.school.cloud.applicationmodule.apply.bean.RoomBean;
import com.lorvavo.education.school.cloud.applicationmodule.apply.bean.SelectPeopleBean;
import com.lorvavo.education.school.cloud.applicationmodule.apply.param.RoomParam;
import com.lorvavo.education.school.cloud.applicationmodule.apply.presenter.ApplyPresenter;
import com.lorvavo.education.school.cloud.applicationmodule.apply.ui.activity.RoomSelectActivity;
import com.lorvavo.education.school.cloud.applicationmodule.apply.ui.adapter.GridImageAdapter2;
import com.lorvavo.education.school.cloud.applicationmodule.apply.ui.base.ApplyFragmentActivity;
import com.lorvavo.education.school.cloud.applicationmodule.apply.ui.dialog.DialogRoomMaxAlarm;
import com.lorvavo.education.school.cloud.applicationmodule.apply.ui.view.ApplyLogicHelper;
import com.lorvavo.education.school.cloud.applicationmodule.approval.bean.ApprovalDetailBean;
import com.lorvavo.education.school.cloud.applicationmodule.approval.param.ApprovalDetailParam;
import com.lorvavo.education.school.cloud.applicationmodule.approval.presenter.ApplicationsPresenter;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.ActivityBaseFragmentBinding;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.FragmentRoomBinding;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.util.ResUtils;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.base.BaseBean;
import com.ys.jsst.pmis.commommodule.base.BaseFragment;
import com.ys.jsst.pmis.commommodule.bean.FilesLoadBean;
import com.ys.jsst.pmis.commommodule.bean.ImgsUrlEntity;
import com.ys.jsst.pmis.commommodule.bean.pubdoc.MemberListItem;
import com.ys.jsst.pmis.commommodule.eventbus.FileEvent;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;
import com.ys.jsst.pmis.commommodule.param.ImageParam;
import com.ys.jsst.pmis.commommodule.param.StartProcessParam;
import com.ys.jsst.pmis.commommodule.service.ImageConn;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.util.DateTimeUtils;
import com.ys.jsst.pmis.commommodule.util.GsonHelper;
import com.ys.jsst.pmis.commommodule.util.ListUtil;
import com.ys.jsst.pmis.commommodule.util.LogUtil;
import com.ys.jsst.pmis.commommodule.util.StringUtils;
import com.ys.jsst.pmis.commommodule.util.ToastUtil;
import com.ys.jsst.pmis.commommodule.utils.ApplyUtils;
import com.ys.jsst.pmis.commommodule.utils.CheckUtil;
import com.ys.jsst.pmis.commommodule.utils.EditTextUtil;
import com.ys.jsst.pmis.commommodule.utils.PubDocLogicHelper;
import com.ys.jsst.pmis.commommodule.utils.VoiceUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as the GridImageAdapter2 click listener, so the grid's delete button removes an attachment
 * from uploadFiles.
 */
public class RoomFragment extends BaseFragment<FragmentRoomBinding> implements GridImageAdapter2.GridImageItemClickListener {

    /**
     * The people in charge shown in tvPeople. It starts as the current user, and a picker event or
     * a loaded draft replaces it. canApply rejects the form when it is empty.
     */
    private List<MemberListItem>   selectPeoples;
    private GridImageAdapter2      mGridImageAdapter;
    /**
     * Bound in onActivityCreated and unbound in onDestroy. Its mService uploads local image files.
     */
    private ImageConn              imageConn         = new ImageConn();
    private static final int       IMAGE             = 101;
    /**
     * Empty for a new application. It comes from the arguments when a draft is opened, or from the
     * response after a successful apply. When it is not empty, canApply sends it as the fkCode of
     * the request.
     */
    private              String    processFkCode     = "";
    private              String    typeName;
    /**
     * A fresh instance is built by every canApply call. onImageEvent may add the uploaded file
     * list as its remark before apply sends it.
     */
    private              RoomParam roomParam;
    public static final  int       REQUEST_PEOPLE    = 6;
    /**
     * Chooses whether saving goes through editApply (true) or apply (false).
     */
    private              boolean   isDraft           = false;//是否是详情界面跳转，编辑
    /**
     * While true, the people picker opens with "[]" instead of the current list, so the default
     * current-user entry is not passed to it. It turns false after a draft load or a picker
     * result.
     */
    private              boolean   isPeopleDefaultLoad=true;
    private final        int       REQUEST_ROOM      = 5;
    /**
     * Upper bound on attachments. selectImage subtracts the current count from it to limit how
     * many images can be picked.
     */
    private int maxFileCount      = 9;
    /**
     * Mixes two kinds of entry: newly picked local files, whose URL starts with "/storage", and
     * already uploaded draft attachments. Only the local ones are sent for upload.
     */
    private List<ImgsUrlEntity> uploadFiles;
    /**
     * True for the toolbar save button and false for submit. canApply reads it to set the status
     * fields, and the response handlers read it to pick the message.
     */
    private boolean             mIsTemporaryStorage;
    private ApplyLogicHelper    mApplyLogicHelper;
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Created here because the start and end time click handlers use this helper to show the
        // time dialogs.
        mApplyLogicHelper = new ApplyLogicHelper(getContext());
        imageConn.bindToService(getContext());
        // The isRegistered check stops a second registration, which EventBus rejects. The matching
        // unregister is in onDestroy.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void onInitAttribute(BaseAttribute attribute) {
        attribute.mLayoutId = R.layout.fragment_room;
    }

    @Override
    public void initView() {

        // Four thumbnails per row.
        mViewBinding.ngImage.setLayoutManager(new GridLayoutManager(getContext(), 4));
        uploadFiles = new ArrayList<>();
        // The adapter is given the same uploadFiles list, so code that changes the list must call
        // notifyDataSetChanged to refresh the grid.
        mGridImageAdapter = new GridImageAdapter2(getContext(),uploadFiles);
        mGridImageAdapter.setOnClickListener(this);
        mViewBinding.ngImage.setAdapter(mGridImageAdapter);
    }

    @Override
    public void initData() {
        // Each label goes through Html.fromHtml so any markup in the string resources is rendered
        // rather than shown as text.
        mViewBinding.tvRoomLabel.setText(Html.fromHtml(ResUtils.getString(getContext(),R.string.field_chamber_location)));
        mViewBinding.tvUnitLabel.setText(Html.fromHtml(ResUtils.getString(getContext(),R.string.field_chamber_danwei)));
        mViewBinding.tvStartTimeLabel.setText(Html.fromHtml(ResUtils.getString(getContext(),R.string.field_chamber_start_time)));
        mViewBinding.tvEndTimeLabel.setText(Html.fromHtml(ResUtils.getString(getContext(),R.string.field_chamber_end_time)));
        mViewBinding.tvPeopleNum.setText(Html.fromHtml(ResUtils.getString(getContext(),R.string.field_chamber_people_num)));
        mViewBinding.tvPeopleLabel.setText(Html.fromHtml(ResUtils.getString(getContext(),R.string.field_chamber_people)));
        mViewBinding.tvLeaveSubjectLabel.setText(Html.fromHtml(ResUtils.getString(getContext(),R.string.field_chamber_phone)));
        mViewBinding.tvReasonForLabel.setText(Html.fromHtml(ResUtils.getString(getContext(),R.string.field_chamber_yongtu)));
        Bundle bundle = getArguments();
        if (bundle != null) {
            processFkCode = bundle.getString("processFkCode");
            typeName = bundle.getString("typeName");
            LogUtil.d(" processFkCode  : " + processFkCode + " typeName : " + typeName);
            // Both values must be non-empty for the form to open in edit mode. Otherwise it stays
            // a new application.
            if (StringUtils.isNotEmpty(processFkCode) && StringUtils.isNotEmpty(typeName)) {
                isDraft = true;
                isPeopleDefaultLoad=false;
                // Requests the stored application. Its callback fills the fields, the people list
                // and the attachments.
                handleDraftt(processFkCode, typeName);
            }
        }
        // Builds the default person in charge from the logged-in user's stored profile.
        selectPeoples = new ArrayList<>();
        MemberListItem memberListItem = new MemberListItem();
        memberListItem.setPersonnelName(SharedPreferenceUtils.getNickName());
        memberListItem.setPersonnelFkCode(SharedPreferenceUtils.getUserCode());
        memberListItem.setWorkerTel(SharedPreferenceUtils.getPhone());
        memberListItem.setPersonnelDepartment(SharedPreferenceUtils.getDepartmentName());
        List<LoginBeanV2.DataBean.CampusDtoListBean> campusDtoListBeans = SharedPreferenceUtils.getCampus();
        // Only the first campus in the stored list is used, and the campus is left unset when the
        // list is empty.
        if (!ListUtil.isEmpty(campusDtoListBeans))
            memberListItem.setPersonnelCampus(SharedPreferenceUtils.getCampus().get(0).getCampusName());
        memberListItem.setSelected(true);
        selectPeoples.add(memberListItem);
        // Fills tvPeople and the phone field from the one-person default list.
        setupChargerNameAndPhone();
    }


    @Override
    public void initEvent() {

        // Character limits: purpose 200, unit 100, equipment 200.
        EditTextUtil.setEtInputLimit(mViewBinding.etLeave, 200);
        EditTextUtil.setEtInputLimit(mViewBinding.etUnit, 100);
        EditTextUtil.setEtInputLimit(mViewBinding.etUseEquipment, 200);
        // Clamps the headcount to 1..9999 while the user types.
        mViewBinding.etPeopleNum.addTextChangedListener(new TextWatcher() {
            private int max = 9999;
            private int min = 1;
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    // For example, "12345" becomes 9999 with a toast, "0" becomes 1, and "25" hits
                    // the in-range branch and is left alone.
                    int num = Integer.parseInt(s.toString());
                    if (num > max) {
                        num = max;
                        ToastUtil.showLongCenterToast(getContext(), "请输入数字4位数以内");
                    } else if (num < min) {
                        num = min;
                    } else {
                        // In-range values return without touching the text. This is what stops the
                        // setText below from firing this watcher again and again.
                        return;
                    }
                    // setText fires the watcher again, but the clamped value is now in range, so
                    // that second call returns at the in-range branch.
                    mViewBinding.etPeopleNum.setText(String.valueOf(num));
                    // Moves the cursor to the end after the replacement.
                    mViewBinding.etPeopleNum.setSelection(mViewBinding.etPeopleNum.length());
                } catch (Exception e) {
                    // Empty or non-numeric text fails to parse and ends here, so the field can be
                    // cleared. canApply later rejects an empty headcount.
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mViewBinding.tvWageComplaint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyClick();
            }
        });
        mViewBinding.ivAddImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectImage();
            }
        });

        mViewBinding.ivVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Voice input writes its text into the purpose field with the same 200-character
                // limit.
                VoiceUtil.getInstance().justShowtRecognitionView(RoomFragment.this.getActivity(),mViewBinding.llytMain,mViewBinding.etLeave,200);
            }
        });

        ((ActivityBaseFragmentBinding)(((ApplyFragmentActivity) getActivity()).mViewBinding)).includeToolbar.tvToolBarRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The host's toolbar right button saves the form without submitting. The cast
                // above requires the host activity to be an ApplyFragmentActivity.
                tempApplyClick();
            }
        });
        mViewBinding.rlRoom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The room picker returns the chosen room as JSON in the "data" extra, which
                // onActivityResult reads.
                startActivityForResult(new Intent(getActivity(), RoomSelectActivity.class),REQUEST_ROOM);
            }
        });
        mViewBinding.rlPeople.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Makes sure a list exists before it is serialized for the picker.
                if (ListUtil.isEmpty(selectPeoples)) {
                    selectPeoples = new ArrayList<>();
                }
                // Sends "[]" while the default entry is still in place, and otherwise the current
                // selection as JSON, so earlier picks can be shown.
                PubDocLogicHelper.gotoSelectPeople(getActivity(), isPeopleDefaultLoad ? "[]" : GsonHelper.toString(selectPeoples), "", 0, "", 5, REQUEST_PEOPLE, false);
            }
        });

        mViewBinding.rlStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both current time texts go to the helper before the dialog opens, whichever
                // field was tapped.
                mApplyLogicHelper.snycTimeValue(mViewBinding.tvStartTime.getText().toString(),mViewBinding.tvEndTime.getText().toString());
                mApplyLogicHelper.showTimeDialog(mViewBinding.tvStartTime, mViewBinding.tvEndTime, "请选择开始时间");
            }
        });
        mViewBinding.rlEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mApplyLogicHelper.snycTimeValue(mViewBinding.tvStartTime.getText().toString(),mViewBinding.tvEndTime.getText().toString());
                mApplyLogicHelper.showTimeDialog(mViewBinding.tvEndTime, mViewBinding.tvEndTime, "请选择结束时间");
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are ignored. Only the room request is handled here, and the
        // people list arrives through selectPeople.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_ROOM:
                    // An empty extra leaves the previous room choice in place.
                    if (StringUtils.isNotEmpty(data.getStringExtra("data")))
                        try {
                            LogUtil.d("room selected data_-----------" + data.getStringExtra("data"));
                            // The parsed RoomBean supplies the rid used by canApply and the maxNum
                            // that applyClick compares with the headcount.
                            selectRoomBean = GsonHelper.toObject(data.getStringExtra("data"), RoomBean.class);
                            mViewBinding.tvRoom.setText(selectRoomBean.getName());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    break;
            }
        }
    }
    @Subscribe
    public void selectPeople(LeaveSelectPeopleEvent event) {
        // An empty event list keeps the current selection.
        if (!ListUtil.isEmpty(event.getListItems())) {
            isPeopleDefaultLoad=false;
            selectPeoples = event.getListItems();
        }
        // Runs even when the list did not change, so any phone numbers typed by hand are replaced
        // with the ones built from the list.
        setupChargerNameAndPhone();
    }

    /**
     * Joins the names of selectPeoples with commas into tvPeople, and the non-empty phone numbers
     * into the phone field. For example, A (tel 111) and B (no tel) give names "A,B" and phones
     * "111". Nothing changes when the list is empty.
     */
    private void setupChargerNameAndPhone() {
        if (!ListUtil.isEmpty(selectPeoples)) {
            StringBuilder sbName = new StringBuilder();
            StringBuilder sbPhone = new StringBuilder();
            for (int i = 0, size = selectPeoples.size(); i < size; i++) {
                sbName.append(selectPeoples.get(i).getPersonnelName());
                sbName.append(",");
                // People without a phone add neither a number nor a comma, so no empty gaps appear
                // between numbers.
                sbPhone.append(StringUtils.isEmpty(selectPeoples.get(i).getWorkerTel()) ? "" : selectPeoples.get(i).getWorkerTel());
                sbPhone.append(StringUtils.isEmpty(selectPeoples.get(i).getWorkerTel()) ? "" : ",");
            }
            String nameText = sbName.toString();
            // Removes one leading comma, which appears when the first name is an empty string, and
            // the trailing comma the loop always adds.
            if (nameText.startsWith(",")) nameText = nameText.replaceFirst(",", "");
            if (nameText.endsWith(",")) nameText = nameText.substring(0, nameText.length() - 1);
            mViewBinding.tvPeople.setText(nameText);

            String phoneText = sbPhone.toString();
            if (phoneText.startsWith(","))
                phoneText = phoneText.replaceFirst(",", "");
            if (phoneText.endsWith(","))
                phoneText = phoneText.substring(0, phoneText.length() - 1);
            // The field stays editable. canApply later splits it on commas and checks each number.
            mViewBinding.etLeaveSubject.setText(phoneText);
        }
    }

    @Override
    public void onItemClick(int position) {

    }
    /**
     * on add image button click
     */
    public void selectImage() {
        // For example, with 7 attachments only 2 more images may be picked, and with 9 the toast
        // below is shown instead of the picker.
        int size = uploadFiles.size();
        int selectCount = maxFileCount-size;
        if (selectCount <= 0){
            ToastUtil.showShortToast(getContext(), "附件已达上限，请先删除已选附件");
        }else {
            // Opens the album picker for several images with the camera option, in three columns
            // and a dark titled toolbar, capped at the remaining slots.
            Album.image(this)
                    .multipleChoice()
                    .camera(true)
                    .columnCount(3)
                    .selectCount(selectCount)
                    .widget(
                            Widget.newDarkBuilder(getContext())
                                    .title("图片选择")
                                    .build())
                    .onResult(new Action<ArrayList<AlbumFile>>() {
                        @Override
                        public void onAction(@NonNull ArrayList<AlbumFile> result) {
                            int size = result.size();
                            for (int i = 0; i < size; i++) {
                                // Stores each picked image with its bucket name and local path.
                                // That path is what uploadFiles later detects by its "/storage"
                                // prefix.
                                uploadFiles.add(new ImgsUrlEntity(result.get(i).getBucketName(), result.get(i).getPath()));
                            }
                            mGridImageAdapter.notifyDataSetChanged();
                        }
                    }).onCancel(new Action<String>() {
                @Override
                public void onAction(@NonNull String result) {

                }
            }).start();
        }

    }
    @Override
    public void onDeleteClick(int position) {
        // Removes by adapter position, which matches the index in uploadFiles because the adapter
        // shares that list.
        uploadFiles.remove(position);
        mGridImageAdapter.notifyDataSetChanged();
    }
    @Subscribe
    public void onImageEvent(FileEvent event){
        // Type 0 means the upload failed and type 1 carries the result. Any other type is ignored.
        if (event != null) {
            switch (event.getType()) {
                case 0:
                    dismissDialog();
                    new AlertDialog.Builder(getContext())
                            .setMessage(ResUtils.getString(getContext(),R.string.uploading_image_failed))
                            .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .create()
                            .show();
                    break;
                case 1:
                    // Only a non-empty list of file URLs counts as success. Anything else shows
                    // the same failure dialog as type 0.
                    if (event.getFilesBean() != null&&event.getFilesBean().getData()!=null&&!ListUtil.isEmpty(event.getFilesBean().getData().getFilesUrl())){
                        // The service returns only the newly uploaded files. When the count
                        // differs, the already uploaded entries are added back. For example, two
                        // local files and one draft file give two returned URLs, 2 != 3, so the
                        // draft file is appended, making three.
                        if (event.getFilesBean().getData().getFilesUrl().size() != uploadFiles.size()) {
                            for (int i = 0,ii=uploadFiles.size(); i <ii; i++) {
                                // Entries outside "/storage" were not uploaded this time, so they
                                // are kept under their existing URLs.
                                if (!uploadFiles.get(i).getFileUrl().startsWith("/storage")) {
                                    event.getFilesBean().getData()
                                            .getFilesUrl()
                                            .add(uploadFiles.get(i));
                                }
                            }
                        }
                        // In edit mode, canApply runs again inside editApply with this list as the
                        // remark. A new application keeps the roomParam already built and only
                        // sets its remark.
                        if(isDraft){
                            editApply(event.getFilesBean().getData().getFilesUrl());
                        }else {
                            roomParam.setRemark(GsonHelper.toString(event.getFilesBean().getData().getFilesUrl()));
                            apply();
                        }
                    }else {
                        dismissDialog();
                        new AlertDialog.Builder(getContext())
                                .setMessage(ResUtils.getString(getContext(),R.string.uploading_image_failed))
                                .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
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
     * Collects the local paths and uploads them. When there are none, it posts a success FileEvent
     * carrying uploadFiles itself, so onImageEvent continues the same way either way.
     */
    private void uploadFiles() {
        List<String> uploadImg = new ArrayList<>();
        for (int i = 0,size=uploadFiles.size(); i <size; i++) {
            if (uploadFiles.get(i).getFileUrl().startsWith("/storage")) {
                uploadImg.add(uploadFiles.get(i).getFileUrl());
            }
        }

        // Every attachment is already remote. The list sizes then match in onImageEvent, so
        // nothing is appended twice.
        if (ListUtil.isEmpty(uploadImg)) {
            FilesLoadBean filesLoadBean = new FilesLoadBean();
            FilesLoadBean.DataEntity dataEntity = new FilesLoadBean.DataEntity();
            dataEntity.setFilesUrl(uploadFiles);
            filesLoadBean.setData(dataEntity);
            // Posted without a thread mode on the subscriber, so EventBus delivers it to
            // onImageEvent at once in this thread.
            EventBus.getDefault().post(new FileEvent(1, filesLoadBean));
        } else {
            // The upload result is expected back as a FileEvent handled by onImageEvent.
            imageConn.mService.uploadFiles(new ImageParam(uploadImg), 1);
        }
    }
    /**
     * Returns a random UUID followed by the last extension of fileName. For example, "a.tar.gz"
     * gives "<uuid>.gz", and a name without a dot gives the bare UUID.
     */
    private String fileToUUIDName(String fileName) {
        String uuid = UUID.randomUUID().toString();
        if (!StringUtils.isEmpty(fileName) && fileName.contains("."))
            uuid = uuid + "." + fileName.split("\\.")[fileName.split("\\.").length - 1];
        return uuid;
    }

    /**
     * Fetches the stored application by process code and type and fills the form from it. Network
     * errors and failure codes leave the form as it was.
     */
    private void handleDraftt(String processId, String typeName) {
        ApprovalDetailParam approvalDetailParam = new ApprovalDetailParam();
        approvalDetailParam.setProcessFkCode(processId);
        approvalDetailParam.setTypeName(typeName);
        ApplicationsPresenter.getApproveDetail(approvalDetailParam, new OnRequestListener<ApprovalDetailBean>() {
            @Override
            public void onShowLoading() {

            }

            @Override
            public void onHideLoading() {
                // Hiding the loader dismisses the progress dialog. onShowLoading above does
                // nothing.
                dismissDialog();
            }

            @Override
            public void onSuccessAndUpdateUI(int event, ApprovalDetailBean data) {
                if (data != null && data.getData() != null && "OK".equals(data.getCode())) {
                    // A room is restored only when both its name and code exist. Otherwise
                    // selectRoomBean stays null and canApply asks for a room.
                    if (StringUtils.isNotEmpty(data.getData().getRoomName()) && StringUtils.isNotEmpty(data.getData().getRoomFkCode())){
                        selectRoomBean = new RoomBean();
                        selectRoomBean.setSelected(true);
                        selectRoomBean.setRid(data.getData().getRoomFkCode());
                        selectRoomBean.setName(data.getData().getRoomName());
                        // Capacity defaults to 10000 when the stored value is missing or not a
                        // number. For example, "30" gives 30, while "abc" fails to parse and keeps
                        // 10000.
                        int maxNum = 10000;
                        if (StringUtils.isNotEmpty(data.getData().getRoomMaxNum())){
                            try {
                                maxNum = Integer.parseInt(data.getData().getRoomMaxNum());
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                        selectRoomBean.setMaxNum(maxNum);
                        mViewBinding.tvRoom.setText(data.getData().getRoomName());
                    }
                    if (StringUtils.isNotEmpty(data.getData().getUnitName())) {
                        mViewBinding.etUnit.setText(data.getData().getUnitName());
                    }
                    mViewBinding.tvStartTime.setText(DateTimeUtils.getYYMMDDHHMM(data.getData().getStartTime()));
                    mViewBinding.tvEndTime.setText(DateTimeUtils.getYYMMDDHHMM(data.getData().getEndTime()));
                    // A total of zero or less leaves the field empty instead of showing 0.
                    mViewBinding.etPeopleNum.setText(data.getData().getTotalNumber() > 0 ? data.getData().getTotalNumber() + "" : "");

                    List<SelectPeopleBean> peopleBeanList = GsonHelper.toList(data.getData().getChargerFkCode(), new TypeToken<List<SelectPeopleBean>>() {
                    });
                    // The stored charger JSON is converted into the MemberListItem form used by
                    // the picker and by setupChargerNameAndPhone.
                    selectPeoples = SelectPeopleChange.leaveToTongXunLu(peopleBeanList);
                    setupChargerNameAndPhone();
                    // Replaces the phone text that setupChargerNameAndPhone just built with the
                    // phone string saved in the application.
                    mViewBinding.etLeaveSubject.setText(data.getData().getPhone());
                    mViewBinding.etLeave.setText(data.getData().getPurpose());
                    mViewBinding.etUseEquipment.setText(data.getData().getEquipment());

                    if (!ListUtil.isEmpty(data.getData().getAttachment())) {
                        for (int i = 0,ii=data.getData().getAttachment().size(); i < ii; i++) {
                            // Appends the file name as a query parameter. For example, URL "u" and
                            // name "a.jpg" become "u?fileName=a.jpg".
                            data.getData().getAttachment().get(i).setFileUrl(data.getData().getAttachment().get(i).getFileUrl()
                                    + "?fileName=" + data.getData().getAttachment().get(i).getFileName());
                        }
                        // These attachments are sent for upload again only if their URL starts
                        // with "/storage".
                        uploadFiles.addAll(data.getData().getAttachment());
                        mGridImageAdapter.setData(uploadFiles);
                        // Sets the adapter again after its data changes, so the grid redraws with
                        // the restored files.
                        mViewBinding.ngImage.setAdapter(mGridImageAdapter);
                    }
                }
            }

            @Override
            public void onNoNetwork() {

            }

            @Override
            public void onError(String errMsg) {

            }
        });
    }

    /**
     * Filled by the room picker result or a loaded draft. canApply returning true guarantees it is
     * non-null with a non-empty rid.
     */
    private RoomBean selectRoomBean;

    /**
     * Submit button: checks the form, warns when the headcount exceeds the room's capacity, then
     * uploads and submits.
     */
    private void applyClick() {
        mIsTemporaryStorage = false;
        if (canApply(uploadFiles)) {
            // For example, with a capacity of 50 and a headcount of 60, the user must confirm in
            // the dialog before submitting, and cancelling it sends nothing.
            if (selectRoomBean.getMaxNum()<roomParam.getTotalNumber()){
                final DialogRoomMaxAlarm dialogRoomMaxAlarm = new DialogRoomMaxAlarm(getActivity());
                dialogRoomMaxAlarm.setmContentText("活动人数大于场室可容纳人数，确定提交？");
                dialogRoomMaxAlarm.setOnSureClicListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mIsTemporaryStorage = false;
                        checkImagesAndApply();
                    }
                });
                dialogRoomMaxAlarm.show();
            }else {
                mIsTemporaryStorage = false;
                checkImagesAndApply();
            }

        }else {
            // The form failed a check and canApply has already shown the reason, so only the
            // progress dialog is dismissed.
            dismissDialog();
        }
    }

    /**
     * Save button: runs the same checks as submit but with the temporary flag set, so canApply
     * writes the saved-status values and the capacity warning is skipped.
     */
    private void tempApplyClick() {
        mIsTemporaryStorage = true;
        if (canApply(uploadFiles)) {
            mIsTemporaryStorage = true;
            checkImagesAndApply();
        }
    }

    /**
     * Shows the progress dialog, then picks the next step: upload when there are attachments,
     * otherwise edit or create at once. Every branch ends up dismissing the dialog.
     */
    private void checkImagesAndApply() {
        showDialog();
        // With attachments, apply or editApply is called from onImageEvent once the upload result
        // arrives.
        if (!ListUtil.isEmpty(uploadFiles)) {
            uploadFiles();/**先判断图片是否需要上传*/
        } else if (isDraft) {
            // Passing null means canApply inside editApply sets no remark.
            editApply(null);
        } else {
            apply();     /**提交审批*/
        }
    }
    /**
     * Creates the application from roomParam. On success it either finishes the screen (save) or
     * starts the approval process for the returned code (submit).
     */
    private void apply() {
        ApplyPresenter.apply(roomParam, new OnRequestListener<BaseBean<String>>() {
            @Override
            public void onShowLoading() {

            }

            @Override
            public void onHideLoading() {
                dismissDialog();

            }

            @Override
            public void onSuccessAndUpdateUI(int event, BaseBean<String> data) {
                if (data != null && data.getData() != null && "OK".equals(data.getCode())) {
                    // Keeps the returned code so a later request from this screen sends it as the
                    // fkCode.
                    processFkCode = data.getData();
                    typeName = "RGCS";
                    if (mIsTemporaryStorage) {
                        ToastUtil.showShortToast(getContext(), "暂存成功");
                        // After a save the host activity closes and the return skips the
                        // dismissDialog below.
                        getActivity().finish();
                        return;
                    } else {
                        ToastUtil.showShortToast(getContext(), "提交成功");
                        StartProcessParam processParam = new StartProcessParam();
                        // The new process id comes from ApplyUtils and the task key is the code
                        // just returned.
                        processParam.setProcessId(ApplyUtils.getProcessId(10));
                        processParam.setTaskFkCode(processFkCode);
                        ApplyPresenter.startProcess(getActivity(), processParam, typeName);/**提交成功后----开启一个流程，确定流程状态*/
                    }
                } else {
                    if (mIsTemporaryStorage) {
                        ToastUtil.showShortToast(getContext(), "暂存失败");
                    } else {
                        ToastUtil.showShortToast(getActivity(), "提交失败");
                    }
                }
                // Closes the progress dialog after any outcome that did not return early.
                dismissDialog();
            }

            @Override
            public void onNoNetwork() {
                dismissDialog();
            }

            @Override
            public void onError(String errMsg) {
                dismissDialog();
            }
        });
    }
    /**
     * Updates the existing application. It calls canApply again, which rebuilds roomParam from the
     * form with imgsUrl as the remark, so the checks run a second time before sending.
     */
    private void editApply(List<ImgsUrlEntity> imgsUrl) {
        if (canApply(imgsUrl)) {
            ApplyPresenter.editApply(roomParam, new OnRequestListener<BaseBean<String>>() {
                @Override
                public void onShowLoading() {

                }

                @Override
                public void onHideLoading() {
                    dismissDialog();
                }

                @Override
                public void onSuccessAndUpdateUI(int event, BaseBean<String> bean) {
                    if (bean != null && bean.getData() != null && "OK".equals(bean.getCode())) {
                        // The process code is not replaced here. startProcess uses the code the
                        // draft was opened with.
                        typeName = "RGCS";
                        if (mIsTemporaryStorage) {
                            // A save closes the host activity before the toast, and the return
                            // skips the dismissDialog below.
                            getActivity().finish();
                            ToastUtil.showShortToast(getContext(), "暂存成功");
                            return;
                        } else {
                            StartProcessParam processParam = new StartProcessParam();
                            processParam.setProcessId(ApplyUtils.getProcessId(10));
                            processParam.setTaskFkCode(processFkCode);
                            ApplyPresenter.startProcess(getActivity(), processParam, typeName);
                            ToastUtil.showShortToast(getContext(), "提交成功");
                        }
                    } else {
                        if (mIsTemporaryStorage) {
                            ToastUtil.showShortToast(getContext(), "暂存失败");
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
                public void onError(String errMsg) {
                    dismissDialog();
                }
            });
        } else {
            dismissDialog();
        }
    }
    /**
     * Builds a new roomParam from the user profile and the form, checking fields in order: room,
     * unit, start, end, headcount, people, phones, purpose. It stops at the first failure with a
     * toast and returns false. Equipment and remark are optional.
     */
    private boolean canApply(List<ImgsUrlEntity> imgsUrl) {
        // Recreated on every call, so values from an earlier failed attempt never carry over.
        roomParam = new RoomParam();
        roomParam.setSchoolFkCode(SharedPreferenceUtils.getShoolFkCode());
        roomParam.setUserFkCode(SharedPreferenceUtils.getFkCode());
        roomParam.setUserName(SharedPreferenceUtils.getNickName());
        if (StringUtils.isNotEmpty(processFkCode)) {
            roomParam.setFkCode(processFkCode);
        }
        // Save and submit send different status and venue-check values. Both are decided only by
        // mIsTemporaryStorage.
        if (mIsTemporaryStorage) {
            roomParam.setProStatus(1);
        } else {
            roomParam.setProStatus(3);
        }
        if (mIsTemporaryStorage) {
            roomParam.setCheckVenue("0");
        } else {
            roomParam.setCheckVenue("1");
        }
        boolean valid ;
        // The room needs a visible name, a selected bean and a non-empty rid. Text left from some
        // other source without a bean still fails.
        if (StringUtils.isEmpty(mViewBinding.tvRoom.getText().toString())||(selectRoomBean ==null)||StringUtils.isEmpty(selectRoomBean.getRid())) {
            ToastUtil.showShortToast(getContext(), "请选择申请场地");
            valid = false;
        } else {
            roomParam.setRoomFkCode(selectRoomBean.getRid());
            if (StringUtils.isEmpty(mViewBinding.etUnit.getText().toString())) {
                ToastUtil.showShortToast(getContext(), "请填写申请单位");
                valid = false;
            } else {
                roomParam.setUnitName(mViewBinding.etUnit.getText().toString());
                if (StringUtils.isEmpty(mViewBinding.tvStartTime.getText().toString())) {
                    ToastUtil.showShortToast(getActivity(), "请输入开始时间");
                    valid = false;
                } else {
                    // The displayed date text is converted to milliseconds by DateTimeUtils for
                    // the request.
                    roomParam.setStartTime(DateTimeUtils.getMillisecond(mViewBinding.tvStartTime.getText().toString()));
                    if (StringUtils.isEmpty(mViewBinding.tvEndTime.getText().toString())) {
                        ToastUtil.showShortToast(getActivity(), "请输入结束时间");
                        valid = false;
                    } else {
                        roomParam.setEndTime(DateTimeUtils.getMillisecond(mViewBinding.tvEndTime.getText().toString()));
                        if (StringUtils.isEmpty(mViewBinding.etPeopleNum.getText().toString())) {
                            ToastUtil.showShortToast(getContext(), "请输入活动人数");
                            valid = false;
                        } else {
                            // The headcount has already been clamped by the text watcher, so
                            // non-empty text here is between 1 and 9999.
                            roomParam.setTotalNumber(Integer.parseInt(mViewBinding.etPeopleNum.getText().toString()));

                            if (ListUtil.isEmpty(selectPeoples)) {
                                ToastUtil.showShortToast(getContext(), "请选择负责人");
                                valid = false;
                            } else {
                                List<String> chargerNameList = new ArrayList<>();
                                for (int i = 0, ii = selectPeoples.size(); i < ii; i++) {
                                    chargerNameList.add(selectPeoples.get(i).getPersonnelName());
                                }
                                // For example, names A and B give the list text "[A, B]", which is
                                // sent as "A, B" with a space after the comma.
                                roomParam.setChargerName(chargerNameList.toString().replace("[", "").replace("]", ""));
                                roomParam.setChargerFkCode(GsonHelper.toString(SelectPeopleChange.tongXunLuToLeave(selectPeoples)));
                                if (!StringUtils.isEmpty(mViewBinding.etLeaveSubject.getText().toString())) {
                                    // For example, "111,222" is split into two numbers. The first
                                    // one that fails the mobile format check is reported by its
                                    // 1-based position, such as "第2个".
                                    List<String> phoneList = Arrays.asList(mViewBinding.etLeaveSubject.getText().toString().split(","));
                                    for (int i = 0, size = phoneList.size(); i < size; i++) {
                                        if (!CheckUtil.phoneMobileChecked(phoneList.get(i))) {
                                            ToastUtil.showShortToast(getContext(), "第" + (i + 1) + "个号码格式不正确!");
                                            // These returns skip the valid flag and leave
                                            // roomParam partly filled. Callers only look at the
                                            // boolean result.
                                            return false;
                                        }
                                    }
                                    roomParam.setPhone(mViewBinding.etLeaveSubject.getText().toString());
                                } else {
                                    ToastUtil.showShortToast(getContext(), "请填写负责人电话号码");
                                    return false;
                                }

                                if (StringUtils.isEmpty(mViewBinding.etLeave.getText().toString())) {
                                    ToastUtil.showShortToast(getContext(), "请输入用途");
                                    return false;
                                } else {
                                    roomParam.setPurpose(mViewBinding.etLeave.getText().toString());
                                }
                                if (StringUtils.isNotEmpty(mViewBinding.etUseEquipment.getText().toString())) {
                                    roomParam.setEquipment(mViewBinding.etUseEquipment.getText().toString());
                                }
                                // Null or empty imgsUrl leaves the remark unset, as in the calls
                                // from applyClick and tempApplyClick.
                                if (!ListUtil.isEmpty(imgsUrl)) {
                                    roomParam.setRemark(GsonHelper.toString(imgsUrl));
                                }
                                // Reached only after every required field has been stored in
                                // roomParam.
                                valid = true;
                            }
                        }
                    }
                }
            }
        }

        return valid;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters here as the counterpart of the registration in onActivityCreated, then
        // releases voice input and unbinds the image service.
        EventBus.getDefault().unregister(this);
        VoiceUtil.getInstance().releaseVoiceInput(getActivity());
        if (imageConn != null)
            imageConn.unbindToService();
    }
}
