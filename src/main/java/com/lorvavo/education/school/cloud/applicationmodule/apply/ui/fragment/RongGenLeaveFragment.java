/*
 * Builds and sends a leave request form. The teacher's classes and subjects come from stored
 * preferences, and the user picks a leave type, dates, total days, attachments and handover people
 * for three kinds of work, which are sent through ApplyPresenter.applyNew. When the arguments
 * carry both processFkCode and typeName the form is a draft: handleDraftt loads the stored request
 * into the fields, and later saves go through editApply instead of apply. Both the submit button
 * and the toolbar's right button first look in mItems for local paths; if any exist, uploadFiles
 * hands them to the bound ImageConn service, and onImageEvent, reached through EventBus, merges
 * the returned URLs into mItems before apply or editApply runs. Handover picks arrive as
 * LeaveSelectPeopleEvent posts and are kept both in selectPeople and in three horizontal lists,
 * while mIsTemporaryStorage, set by whichever button started the flow, picks status 1 (temporary
 * save) or 3 (submit).
 */
package com.lorvavo.education.school.cloud.applicationmodule.apply.ui.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;

import com.bean.DicValueBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melberel.Action;
import com.melberel.Album;
import com.melberel.AlbumFile;
import com.melberel.api.widget.Widget;
import com.lorvavo.education.school.cloud.applicationmodule.LeaveStatusChange;
import com.lorvavo.education.school.cloud.applicationmodule.R;
import com.lorvavo.education.school.cloud.applicationmodule.SelectPeopleChange;
import com.lorvavo.education.school.cloud.applicationmodule.apply.bean.LeaveJoinPeopleBean;
import com.lorvavo.education.school.cloud.applicationmodule.apply.bean.LeaveSelectPeopleEvent;
import com.lorvavo.education.school.cloud.applicationmodule.apply.bean.SelectPeopleBean;
import com.lorvavo.education.school.cloud.applicationmodule.apply.param.EditLeaveParam1;
import com.lorvavo.education.school.cloud.applicationmodule.apply.param.LeaveParam;
import com.lorvavo.education.school.cloud.applicationmodule.apply.presenter.ApplyPresenter;
import com.lorvavo.education.school.cloud.applicationmodule.apply.ui.adapter.RGGridImageAdapter;
import com.lorvavo.education.school.cloud.applicationmodule.apply.ui.base.ApplyFragmentActivity;
import com.lorvavo.education.school.cloud.applicationmodule.apply.ui.holder.SelectPeopleHolder;
import com.lorvavo.education.school.cloud.applicationmodule.apply.ui.view.ApplyLogicHelper;
import com.lorvavo.education.school.cloud.applicationmodule.approval.bean.RgApprovalDetailBean;
import com.lorvavo.education.school.cloud.applicationmodule.approval.param.ApprovalDetailParam;
import com.lorvavo.education.school.cloud.applicationmodule.approval.presenter.ApplicationsPresenter;
import com.lorvavo.education.school.cloud.applicationmodule.approval.ui.activity.RGDetailsActivity;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.FragmentLeaveRonggenBinding;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.util.ResUtils;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.base.BaseBean;
import com.ys.jsst.pmis.commommodule.base.BaseFragment;
import com.ys.jsst.pmis.commommodule.bean.ClassAndSubjectsBean;
import com.ys.jsst.pmis.commommodule.bean.FilesLoadBean;
import com.ys.jsst.pmis.commommodule.bean.ImgsUrlEntity;
import com.ys.jsst.pmis.commommodule.bean.pubdoc.MemberListItem;
import com.ys.jsst.pmis.commommodule.eventbus.FileEvent;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;
import com.ys.jsst.pmis.commommodule.param.ImageParam;
import com.ys.jsst.pmis.commommodule.presenter.TextViewPresenter;
import com.ys.jsst.pmis.commommodule.service.ImageConn;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.util.DateTimeUtils;
import com.ys.jsst.pmis.commommodule.util.GsonHelper;
import com.ys.jsst.pmis.commommodule.util.IntegerUtil;
import com.ys.jsst.pmis.commommodule.util.LengthFilter;
import com.ys.jsst.pmis.commommodule.util.ListUtil;
import com.ys.jsst.pmis.commommodule.util.LogUtil;
import com.ys.jsst.pmis.commommodule.util.StringUtils;
import com.ys.jsst.pmis.commommodule.util.ToastUtil;
import com.ys.jsst.pmis.commommodule.utils.CheckUtil;
import com.ys.jsst.pmis.commommodule.utils.EmojiFilter2;
import com.ys.jsst.pmis.commommodule.utils.FileOpenUtil;
import com.ys.jsst.pmis.commommodule.utils.PubDocLogicHelper;
import com.ys.jsst.pmis.commommodule.utils.VoiceUtil;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 请假申请
 */

public class RongGenLeaveFragment extends BaseFragment<FragmentLeaveRonggenBinding> implements RGGridImageAdapter.GridImageItemClickListener, View.OnClickListener {

    /**
     * Log tag passed to LogUtil in the request, event and selection traces below.
     */
    public static final String TAG = RongGenLeaveFragment.class.getSimpleName();
    private static final int IMAGE = 0x65;
    /**
     * Grid adapter for the attachments; it is given mItems through setData after each sort, and
     * its item and delete callbacks come back to onItemClick and onDeleteClick.
     */
    private RGGridImageAdapter mGridImageAdapter;
    /**
     * Sort order for attachments, built in initData: compare returns -1 whenever the first entry
     * is an image and 1 otherwise, which moves images ahead of other files. It is applied after
     * picking from the album and after a draft's remarks load.
     */
    private Comparator<ImgsUrlEntity> mComparator;
    /**
     * Leave type dictionary from shared preferences; initData swaps an empty result for an empty
     * list so the type dialog and the draft lookup always get a list, and each entry's dicKey is
     * matched against the numeric leave type.
     */
    private List<DicValueBean.DataBean> mLeaveItems;
    /**
     * Holds the chosen leave type (getType, where 0 or less means none chosen) and shows the type
     * and date dialogs; it is created in onActivityCreated.
     */
    private ApplyLogicHelper mApplyLogicHelper;
    /**
     * The teacher's class and subject rows. apply sends the teaching id of every row, while
     * editApply sends only the rows whose class name appears in the displayed class text.
     */
    private List<ClassAndSubjectsBean> mClassAndSubject;
    /**
     * Service connection bound in onActivityCreated and unbound in onDestroy; uploadFiles calls
     * its mService to upload local files, so it must be bound before a save that has local
     * attachments.
     */
    private ImageConn imageConn = new ImageConn();
    //德育工作交接
    private Items mSelectItem1;
    /**
     * Adapter for the first handover list (moral education work), fed from mSelectItem1 and
     * refilled by event type 0 or by the draft's moralism users.
     */
    private MultiTypeAdapter mSelectAdapter1;
    //教学工作交接
    private Items mSelectItem2;
    /**
     * Adapter for the second handover list (teaching work), fed from mSelectItem2 and refilled by
     * event type 1 or by the draft's teaching users.
     */
    private MultiTypeAdapter mSelectAdapter2;
    //其他人交接
    private Items mSelectItem3;
    /**
     * Adapter for the third handover list (other work), fed from mSelectItem3 and refilled by
     * event type 2 or by the draft's other users.
     */
    private MultiTypeAdapter mSelectAdapter3;
    /**
     * Single owner of the three chosen handover lists. The adapters display copies in the Items
     * lists, but apply and editApply read names and codes only from here, so both must be updated
     * together.
     */
    private LeaveJoinPeopleBean selectPeople = new LeaveJoinPeopleBean();
    /**
     * Empty for a new request. It is taken from the arguments in draft mode and sent as the fkCode
     * by editApply, and after a successful save it holds the code the server returned, which is
     * passed to the detail screen.
     */
    private String processFkCode = "";
    /**
     * Draft type from the arguments; after a successful save it is set to "RGQJ" before the detail
     * screen opens.
     */
    private String typeName;
    /**
     * mIsTemporaryStorage is written by the clicked button before any upload and read later in
     * apply or editApply, which may run only after the asynchronous upload event. isDraft is true
     * only when both draft arguments were non-empty.
     */
    private boolean mIsTemporaryStorage, isDraft = false;
    /**
     * Class names gathered in initData, one per class and subject row, then joined into the class
     * text field.
     */
    List<String> classs = new ArrayList<>();
    /**
     * Subject names gathered in initData, skipping rows with an empty course name, so this list
     * can be shorter than the class list.
     */
    List<String> subjects = new ArrayList<>();
    /**
     * Attachment entries shown in the grid; a fileUrl starting with "/storage" marks a local file
     * that has not been uploaded. The list is replaced by a draft's remarks and refilled from
     * upload results, and the span lookup indexes into it by adapter position.
     */
    private List<ImgsUrlEntity> mItems = new ArrayList<>();
    // 最多可选附件数
    private int maxFileCount = 5;


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Helper and service binding are set up before super.onActivityCreated runs; the
        // isRegistered guard keeps EventBus from throwing on a second register of the same
        // subscriber.
        mApplyLogicHelper = new ApplyLogicHelper(getContext());
        imageConn.bindToService(getContext());
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void onInitAttribute(BaseAttribute baseAttribute) {
        // Layout inflated into FragmentLeaveRonggenBinding, which mViewBinding exposes.
        baseAttribute.mLayoutId = R.layout.fragment_leave_ronggen;
    }

    @Override
    public void initView() {
        //总天数最多保留一位小数
        mViewBinding.etAlltime.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trims the total days as it is typed. Calling setText here fires this watcher
                // again, but the shortened text no longer meets either condition, so the repeat
                // call changes nothing.
                String content = s.toString();
                if (content.contains(".")) {
                    int son = content.indexOf(".");//小数点的下标
                    // A decimal point at index 5 (five whole digits before it) is removed together
                    // with everything after it: "12345.6" becomes "12345", so at most five whole
                    // digits can be followed by a decimal part.
                    if (son + 1 == 6) {//小数点在第6位时
                        content = content.substring(0, son);//取非小数部分
                        mViewBinding.etAlltime.setText(content);
                        mViewBinding.etAlltime.setSelection(content.length());
                    } else {
                        // More than one digit after the point is cut back to one: "12.34" has son
                        // = 2, and 4 < 5, so the text becomes "12.3" and the cursor moves to the
                        // end.
                        if (son + 2 < content.length()) {//小数点后超过一位时
                            content = content.substring(0, son + 2);
                            mViewBinding.etAlltime.setText(content);
                            mViewBinding.etAlltime.setSelection(content.length());
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Four-column grid in which an image takes one cell and any other file takes the whole row
        // of four; the lookup reads mItems by position, so mItems must hold the same entries in
        // the same order as the adapter.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        mViewBinding.ngImage.setLayoutManager(gridLayoutManager);
        // 图片占一格，其他文件占整行
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return CheckUtil.isImg(mItems.get(position).getFileUrl()) ? 1 : 4;
            }
        });
        // The fragment is both the grid's item listener and the general click listener, since it
        // implements both interfaces.
        mGridImageAdapter = new RGGridImageAdapter(getContext());
        mGridImageAdapter.setOnClickListener(this);
        mViewBinding.ngImage.setAdapter(mGridImageAdapter);
        // 德育工作
        mSelectItem1 = new Items();
        mSelectAdapter1 = new MultiTypeAdapter(mSelectItem1);
        // Each holder shares selectPeople and gets its slot number, 1, 2 or 3. These line up with
        // event types 0, 1 and 2 in selectPeople(LeaveSelectPeopleEvent).
        mSelectAdapter1.register(MemberListItem.class, new SelectPeopleHolder(selectPeople, 1));
        mViewBinding.rvSelect1.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mViewBinding.rvSelect1.setAdapter(mSelectAdapter1);
        // 教学工作
        mSelectItem2 = new Items();
        mSelectAdapter2 = new MultiTypeAdapter(mSelectItem2);
        // Second holder, slot 2, for teaching work handover people.
        mSelectAdapter2.register(MemberListItem.class, new SelectPeopleHolder(selectPeople, 2));
        mViewBinding.rvSelect2.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mViewBinding.rvSelect2.setAdapter(mSelectAdapter2);
        // 其他工作
        mSelectItem3 = new Items();
        mSelectAdapter3 = new MultiTypeAdapter(mSelectItem3);
        // Third holder, slot 3, for other work handover people.
        mSelectAdapter3.register(MemberListItem.class, new SelectPeopleHolder(selectPeople, 3));
        mViewBinding.rvSelect3.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mViewBinding.rvSelect3.setAdapter(mSelectAdapter3);

    }

    @Override
    public void initData() {
        // Field labels are read from string resources and parsed as HTML before display.
        mViewBinding.tvLeaveClassLabel.setText(Html.fromHtml(ResUtils.getString(getContext(), R.string.leave_class)));
        mViewBinding.tvLeaveSubjectLabel.setText(Html.fromHtml(ResUtils.getString(getContext(), R.string.leave_subject)));
        mViewBinding.tvLeaveTypeLabel.setText(Html.fromHtml(ResUtils.getString(getContext(), R.string.leave_type)));
        mViewBinding.tvStartTimeLabel.setText(Html.fromHtml(ResUtils.getString(getContext(), R.string.start_time)));
        mViewBinding.tvEndTimeLabel.setText(Html.fromHtml(ResUtils.getString(getContext(), R.string.end_time)));
        mViewBinding.tvReasonForLabel.setText(Html.fromHtml(ResUtils.getString(getContext(), R.string.reason_for_a_leave)));
        // Cached class and subject rows; size() is called on the result at once, so the stored
        // value must be a list, possibly empty, and not null.
        mClassAndSubject = SharedPreferenceUtils.getClassAndSubject();
        LogUtil.d(TAG, new Gson().toJson(mClassAndSubject));
        //查询老师班级和科目
        if (mClassAndSubject.size() == 0) {
            // "无" is the placeholder for no classes. apply compares the class text against this
            // exact string to send "无" as the organisation name and code.
            mViewBinding.tvLeaveClass.setText("无");
            mViewBinding.tvLeaveSubject.setText("无");
        } else {
            for (ClassAndSubjectsBean classAndSubjectsBean : mClassAndSubject) {
                classs.add(classAndSubjectsBean.getClassName());
                if (StringUtils.isNotEmpty(classAndSubjectsBean.getCourseName())) {
                    subjects.add(classAndSubjectsBean.getCourseName());
                }
            }
            // List.toString joins with ", ", and the brackets are stripped, so ["A", "B"] becomes
            // "A, B"; the same joining is used for subjects, ids and people names below.
            mViewBinding.tvLeaveClass.setText(classs.toString().replace("[", "").replace("]", ""));
            mViewBinding.tvLeaveSubject.setText(subjects.toString().replace("[", "").replace("]", ""));
        }
        // The comparator is built here, before the draft request below can return and sort the
        // remarks with it.
        mComparator = new Comparator<ImgsUrlEntity>() {
            @Override
            public int compare(ImgsUrlEntity o1, ImgsUrlEntity o2) {
                return CheckUtil.isImg(o1.getFileUrl()) ? -1 : 1;
            }
        };
        mLeaveItems = SharedPreferenceUtils.getLeaveType();
        if (ListUtil.isEmpty(mLeaveItems)) {
            mLeaveItems = new ArrayList<>();
        }
        // Draft mode starts only when both processFkCode and typeName are non-empty; otherwise the
        // form stays blank for a new request and isDraft stays false.
        Bundle arguments = getArguments();
        if (arguments != null) {
            processFkCode = arguments.getString("processFkCode");
            typeName = arguments.getString("typeName");
            LogUtil.d(" processFkCode  : " + processFkCode + " typeName : " + typeName);
            if (StringUtils.isNotEmpty(processFkCode) && StringUtils.isNotEmpty(typeName)) {
                isDraft = true;
                handleDraftt(processFkCode, typeName);
            }
        }
    }

    @Override
    public void initEvent() {
        // Every free-text field is limited to 200 characters by LengthFilter and passed through
        // EmojiFilter2.
        mViewBinding.etLeave.setFilters(new InputFilter[]{new LengthFilter(getContext(), 200), new EmojiFilter2()});
        mViewBinding.etMoralEducationWork.setFilters(new InputFilter[]{new LengthFilter(getContext(), 200), new EmojiFilter2()});
        mViewBinding.etOther.setFilters(new InputFilter[]{new LengthFilter(getContext(), 200), new EmojiFilter2()});
        mViewBinding.etTeachSchool.setFilters(new InputFilter[]{new LengthFilter(getContext(), 200), new EmojiFilter2()});
        // All of these views go through onClick(View), which dispatches by view id.
        mViewBinding.rlLeaveType.setOnClickListener(this);
        mViewBinding.rlStartTime.setOnClickListener(this);
        mViewBinding.rlEndTime.setOnClickListener(this);
        mViewBinding.llAllTime.setOnClickListener(this);
        mViewBinding.ivAddImg.setOnClickListener(this);
        mViewBinding.ivVoice.setOnClickListener(this);
        mViewBinding.tvWageComplaint.setOnClickListener(this);
        mViewBinding.ivMoralEducationWork.setOnClickListener(this);
        mViewBinding.ivTeachSchool.setOnClickListener(this);
        mViewBinding.ivOther.setOnClickListener(this);
        mViewBinding.selectPeople.setOnClickListener(this);
        mViewBinding.selectPeople1.setOnClickListener(this);
        mViewBinding.selectPeople2.setOnClickListener(this);
        ((ApplyFragmentActivity) getActivity()).mViewBinding.includeToolbar.tvToolBarRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is set before branching because, when an upload is needed, apply or
                // editApply runs later from onImageEvent and reads the flag then.
                mIsTemporaryStorage = true;
                // A false result means at least one local file is pending, so the save continues
                // only after the upload event arrives.
                if (!checkOutFileUploaded()) {
                    uploadFiles();
                } else {
                    if (isDraft) {
                        editApply();
                    } else {
                        apply();
                    }
                }
            }
        });
        // The handover header shows or hides the handover details section; see the jiaojie branch
        // in onClick.
        mViewBinding.jiaojie.setOnClickListener(this);
    }

    @Override
    public void onItemClick(int position) {
        // Opens the tapped attachment by its URL, adding a fileName query parameter built by
        // FileOpenUtil.getMd5FileName from the entry's file name.
        ImgsUrlEntity imgsUrlEntity = mItems.get(position);
        FileOpenUtil.open(getContext(), imgsUrlEntity.getFileUrl() + "?fileName=" + FileOpenUtil.getMd5FileName(imgsUrlEntity.getFileName()));
    }

    @Override
    public void onDeleteClick(int position) {
        ImgsUrlEntity bean = mItems.get(position);
        // The grid is told about the removal and the entry is then dropped from mItems, which the
        // span lookup and the upload check both read.
        mGridImageAdapter.notifyItemRemoved(position);
        mItems.remove(position);
        LogUtil.d("增删图片", new Gson().toJson(mItems));
    }

    @Subscribe
    public void selectPeople(LeaveSelectPeopleEvent leaveSelectPeopleEvent) {
        // The event type chooses the list: 0 is moral education, 1 is teaching and 2 is other
        // work, matching the last argument passed to gotoSelectPeople in onClick. Any other type
        // is ignored.
        int tYpe = leaveSelectPeopleEvent.getType();
        LogUtil.d(TAG, new Gson().toJson(leaveSelectPeopleEvent.getListItems()));
        // 德育  0
        if (tYpe == 0) {
            // Each event replaces the earlier pick. The display list is cleared and refilled with
            // the event's items, and selectPeople takes the event's list as it is.
            mSelectItem1.clear();
            selectPeople.setHandover_of_work_list(leaveSelectPeopleEvent.getListItems());
            mSelectItem1.addAll(leaveSelectPeopleEvent.getListItems());
            mSelectAdapter1.notifyDataSetChanged();

        } else if (tYpe == 1) {//教学  1
            // Teaching work pick, mirrored into selectPeople's teach school list and the second
            // adapter.
            mSelectItem2.clear();
            selectPeople.setTeach_school_list(leaveSelectPeopleEvent.getListItems());
            mSelectItem2.addAll(leaveSelectPeopleEvent.getListItems());
            mSelectAdapter2.notifyDataSetChanged();
        } else if (tYpe == 2) { //其他  2

            // Other work pick, mirrored into selectPeople's other list and the third adapter.
            mSelectItem3.clear();
            selectPeople.setOther_list(leaveSelectPeopleEvent.getListItems());
            mSelectItem3.addAll(leaveSelectPeopleEvent.getListItems());
            mSelectAdapter3.notifyDataSetChanged();
        }
    }

    @Subscribe
    public void onImageEvent(FileEvent event) {
        // Type 0 means the upload failed. Type 1 carries the file URLs, and in that branch a
        // missing bean, missing data or empty URL list is handled as a failure too. Any other type
        // is ignored.
        if (event != null) {
            LogUtil.d(TAG, new Gson().toJson(event));
            switch (event.getType()) {
                case 0:
                    // The loading dialog is dismissed before the failure alert appears; its single
                    // button only closes the alert, and the form is left as it was for another
                    // try.
                    dismissDialog();
                    new AlertDialog.Builder(getContext())
                            .setMessage(ResUtils.getString(getContext(), R.string.uploading_image_failed))
                            .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                }
                            })
                            .create().show();
                    break;
                case 1:
                    if (event.getFilesBean() == null || event.getFilesBean().getData() == null || ListUtil.isEmpty(event.getFilesBean().getData().getFilesUrl())) {
                        dismissDialog();
                        new AlertDialog.Builder(getContext())
                                .setMessage(ResUtils.getString(getContext(), R.string.uploading_image_failed))
                                .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        dialogInterface.dismiss();
                                    }
                                })
                                .create().show();
                    } else {
                        // When the returned URL count differs from mItems, entries already
                        // uploaded earlier (not "/storage") are appended to the returned list so
                        // they are kept. For example, 2 remote files and 1 local file, with 1 URL
                        // returned: 1 != 3, so both remote entries are appended, giving 3.
                        if (event.getFilesBean().getData().getFilesUrl().size() != mItems.size()) {
                            int size = mItems.size();
                            for (int i = 0; i < size; i++) {
                                if (!mItems.get(i).getFileUrl().startsWith("/storage")) {
                                    event.getFilesBean().getData().getFilesUrl().add(mItems.get(i));
                                }
                            }
                        }
                        // mItems then holds only server URLs, so checkOutFileUploaded returns true
                        // on the next save and no second upload starts.
                        mItems.clear();
                        mItems.addAll(event.getFilesBean().getData().getFilesUrl());
                        // The save resumes along the same draft or new path the button chose, with
                        // mIsTemporaryStorage still set by that button.
                        if (isDraft) {
                            editApply();
                        } else {
                            apply();
                        }
                    }
                    break;
                default:
                    break;

            }
        }
    }

    private void handleDraftt(String processFkCode, String typeName) {
        // The draft detail is fetched by its code and type. Its loading, no-network and error
        // callbacks are empty, so any failure leaves the form blank with no message.
        ApprovalDetailParam param = new ApprovalDetailParam();
        param.setProcessFkCode(processFkCode);
        param.setProcessType(typeName);
        ApplicationsPresenter.getApproveDetailNew(param, new OnRequestListener<RgApprovalDetailBean>() {
            @Override
            public void onShowLoading() {

            }

            @Override
            public void onHideLoading() {

            }

            @Override
            public void onSuccessAndUpdateUI(int requestId, RgApprovalDetailBean bean) {
                // Fields are filled only for a non-null bean with data and the "OK" code.
                if (bean != null && bean.getData() != null && "OK".equals(bean.getCode())) {
                    try {
                        //请假类型
                        int type = IntegerUtil.getInteger(bean.getData().getLeaveType());
                        mApplyLogicHelper.setType(type);
                        int size = mLeaveItems.size();
                        for (int i = 0; i < size; i++) {
                            DicValueBean.DataBean dataBean = mLeaveItems.get(i);
                            // The first dictionary entry whose dicKey equals the type supplies the
                            // shown label; if none matches the label stays empty, though the
                            // helper still holds the type.
                            if (dataBean.getDicKey() == type) {
                                mViewBinding.tvLeaveType.setText(mLeaveItems.get(i).getDicValue());
                                break;
                            }
                        }
                    } catch (Exception e) {
                        LogUtil.e(e);
                    }
                    //原因
                    mViewBinding.etLeave.setText(bean.getData().getReason());
                    //开始时间
                    TextViewPresenter.setText(mViewBinding.tvStartTime, DateTimeUtils.getYYYYMMdd(bean.getData().getStartTime()));
                    //结束时间
                    TextViewPresenter.setText(mViewBinding.tvEndTime, DateTimeUtils.getYYYYMMdd(bean.getData().getEndTime()));
                    //总时间
                    double total = Double.parseDouble(bean.getData().getTotalTime());
                    // The server keeps the total in hours, and here it becomes days rounded
                    // half-up to one decimal: "36" gives 1.5, and "20" gives 0.833…, shown as 0.8.
                    // apply multiplies by 24 again, so 0.8 is sent back as 19.2 hours.
                    double div = total / 24;
                    mViewBinding.etAlltime.setText("" + new BigDecimal(div).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue());
                    //获取草稿工作交接
                    setWorkChange(bean);
                    //图片
                    if (bean.getData().getRemarks() != null) {
                        // The draft's remarks list replaces mItems as a whole; a null remarks
                        // value keeps the current list.
                        mItems = bean.getData().getRemarks();
                    }
                    if (!ListUtil.isEmpty(mItems)) {
                        // Images are sorted ahead of other files before the grid gets the list,
                        // matching the span lookup's one-cell images.
                        Collections.sort(mItems, mComparator);
                        mGridImageAdapter.setData(mItems);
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

    private void setWorkChange(RgApprovalDetailBean bean) {
        // For each of the three kinds of work, the text goes into its field with the cursor at the
        // end, and the stored people become the selection. Values pass through
        // StringUtils.getSafeString before length() is taken.
        String moralismWork = StringUtils.getSafeString(bean.getData().getMoralismWork());
        String moralismUserFkCode = StringUtils.getSafeString(bean.getData().getMoralismUserFkCode());
        mViewBinding.etMoralEducationWork.setText(moralismWork);
        mViewBinding.etMoralEducationWork.setSelection(moralismWork.length());
        if (StringUtils.isNotEmpty(moralismUserFkCode)) {
            // The people field is JSON of SelectPeopleBean, the same form apply writes through
            // Gson and SelectPeopleChange.tongXunLuToLeave; leaveToTongXunLu turns it back into
            // MemberListItem for the holders and for selectPeople.
            List<SelectPeopleBean> moralismUserlist = new Gson().fromJson(moralismUserFkCode, new TypeToken<ArrayList<SelectPeopleBean>>() {
            }.getType());
            List<MemberListItem> memberListItems = SelectPeopleChange.leaveToTongXunLu(moralismUserlist);
            selectPeople.setHandover_of_work_list(memberListItems);
            // Items are appended without clearing, so this relies on the list being empty when the
            // draft loads.
            mSelectItem1.addAll(memberListItems);
            mSelectAdapter1.notifyDataSetChanged();
        }
        String teachingWork = StringUtils.getSafeString(bean.getData().getTeachingWork());
        String teachingUserFkCode = StringUtils.getSafeString(bean.getData().getTeachingUserFkCode());
        mViewBinding.etTeachSchool.setText(teachingWork);
        mViewBinding.etTeachSchool.setSelection(teachingWork.length());
        if (StringUtils.isNotEmpty(teachingUserFkCode)) {
            // Teaching work people, parsed from the same JSON form and loaded into slot 2 and
            // selectPeople's teach school list.
            List<SelectPeopleBean> teachingWorkList = new Gson().fromJson(teachingUserFkCode, new TypeToken<ArrayList<SelectPeopleBean>>() {
            }.getType());
            List<MemberListItem> teachingWorkLists = SelectPeopleChange.leaveToTongXunLu(teachingWorkList);
            selectPeople.setTeach_school_list(teachingWorkLists);
            mSelectItem2.addAll(teachingWorkLists);
            mSelectAdapter2.notifyDataSetChanged();
        }
        String otherWork = StringUtils.getSafeString(bean.getData().getOtherWork());
        String otherUserFkCode = StringUtils.getSafeString(bean.getData().getOtherUserFkCode());
        mViewBinding.etOther.setText(otherWork);
        mViewBinding.etOther.setSelection(otherWork.length());
        if (StringUtils.isNotEmpty(otherUserFkCode)) {
            // Other work people, parsed from the same JSON form and loaded into slot 3 and
            // selectPeople's other list.
            List<SelectPeopleBean> otherWorklist = new Gson().fromJson(otherUserFkCode, new TypeToken<ArrayList<SelectPeopleBean>>() {
            }.getType());
            List<MemberListItem> otherWorklists = SelectPeopleChange.leaveToTongXunLu(otherWorklist);
            selectPeople.setOther_list(otherWorklists);
            mSelectItem3.addAll(otherWorklists);
            mSelectAdapter3.notifyDataSetChanged();
        }
    }

    /**
     * 请假申请
     */
    private void apply() {
        // Checks run in order: start date, end date, reason, then leave type. The first failure
        // shows a toast, closes any loading dialog and stops before a request is built.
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
            ToastUtil.showShortToast(getActivity(), "请输入请假理由");
            dismissDialog();
            return;
        }

        // A type of 0 or less means no leave type was chosen in the dialog or loaded from a draft.
        if (mApplyLogicHelper.getType() <= 0) {
            ToastUtil.showShortToast(getActivity(), "请选择请假类型");
            dismissDialog();
            return;
        }
        LeaveParam param = new LeaveParam();
        // Both dates are sent as milliseconds parsed from the shown text by
        // DateTimeUtils.getMillisecond.
        param.setEndTime(DateTimeUtils.getMillisecond(mViewBinding.tvEndTime.getText().toString()));
        param.setStartTime(DateTimeUtils.getMillisecond(mViewBinding.tvStartTime.getText().toString()));
        param.setReason(mViewBinding.etLeave.getText().toString());
        // With the "无" placeholder the organisation name and code are both sent as "无" with an
        // empty subject. Otherwise the shown class text is sent as the name, and the ids of all
        // rows are sent as the code.
        String classs = mViewBinding.tvLeaveClass.getText().toString();
        //判断班级科目
        if (classs.equals("无")) {
            param.setOrgName("无");
            param.setOrgFkCode("无");
            param.setTeachingSubject("");
        } else {
            // Ids are gathered in row order and joined with ", ", so they line up with the shown
            // class names.
            List<String> classFkCode = new ArrayList<>();
            for (ClassAndSubjectsBean classAndSubjectsBean : mClassAndSubject) {
                classFkCode.add(classAndSubjectsBean.getTeahcingId());
            }
            param.setOrgName(classs);
            param.setOrgFkCode(classFkCode.toString().replace("[", "").replace("]", ""));
            param.setTeachingSubject(mViewBinding.tvLeaveSubject.getText().toString());
        }
        //图片
        if (ListUtil.isEmpty(mItems)){
            // An empty or null attachment list is replaced so the remarks are sent as "[]".
            mItems = new ArrayList<>();
        }
        param.setRemarks(new Gson().toJson(mItems));
        param.setUserFkCode(SharedPreferenceUtils.getFkCode());
        param.setUserName(SharedPreferenceUtils.getNickName());
        //合并总天数
        String daysText = mViewBinding.etAlltime.getText().toString().trim();
        // Days default to 0 when the field is empty or not a number. The total is sent in hours as
        // float text, so "1.5" becomes 36.0 and is sent as "36.0".
        float days = 0;
        if (!StringUtils.isEmpty(daysText)) {
            try {
                days = Float.parseFloat(daysText);
            } catch (NumberFormatException e) {
                LogUtil.e(e);
            }
        }
        float hours = days * 24;
        param.setTotalTime(String.valueOf(hours));
        param.setSchoolFkCode(SharedPreferenceUtils.getShoolFkCode());
        param.setLeaveType(String.valueOf(mApplyLogicHelper.getType()));
        // 暂存为1，提交为3
        param.setProStatus(String.valueOf(mIsTemporaryStorage ? 1 : 3));
        //教学工作交接
        //交接人名字
        List<String> peopleName = new ArrayList<>();
        // Each handover section needs both its text and at least one person, or neither. If only
        // one is given, a centered toast names the missing part and the method returns without
        // sending.
        if (StringUtils.isNotEmpty(mViewBinding.etTeachSchool.getText().toString().trim()) || (selectPeople.getTeach_school_list() != null && selectPeople.getTeach_school_list().size() > 0)) {
            if (StringUtils.isNotEmpty(mViewBinding.etTeachSchool.getText().toString().trim()) && selectPeople.getTeach_school_list() != null && selectPeople.getTeach_school_list().size() > 0) {
                param.setTeachingWork(mViewBinding.etTeachSchool.getText().toString().trim());
                peopleName.clear();
                for (MemberListItem memberListItem : selectPeople.getTeach_school_list()) {
                    peopleName.add(memberListItem.getPersonnelName());
                }
                // Names are joined with ", ", and the people go as JSON in the form setWorkChange
                // reads back.
                param.setTeachingUserName(peopleName.toString().replace("[", "").replace("]", ""));
                param.setTeachingUserFkCode(new Gson().toJson(SelectPeopleChange.tongXunLuToLeave(selectPeople.getTeach_school_list())));
            } else {
                if (StringUtils.isEmpty(mViewBinding.etTeachSchool.getText().toString().trim())) {
                    ToastUtil.showLongCenterToast(getContext(), "教学工作交接内容不能为空");
                    return;
                } else if (selectPeople.getTeach_school_list() == null || selectPeople.getTeach_school_list().size() == 0) {
                    ToastUtil.showLongCenterToast(getContext(), "教学工作交接人不能为空");
                    return;
                }
            }
        }

        //德育工作
        if (StringUtils.isNotEmpty(mViewBinding.etMoralEducationWork.getText().toString().trim()) || (selectPeople.getHandover_of_work_list() != null && selectPeople.getHandover_of_work_list().size() > 0)) {
            // Moral education section, checked with the same both-or-neither rule using
            // selectPeople's handover of work list.
            if (StringUtils.isNotEmpty(mViewBinding.etMoralEducationWork.getText().toString().trim()) && selectPeople.getHandover_of_work_list() != null && selectPeople.getHandover_of_work_list().size() > 0) {
                param.setMoralismWork(mViewBinding.etMoralEducationWork.getText().toString().trim());
                peopleName.clear();
                for (MemberListItem memberListItem : selectPeople.getHandover_of_work_list()) {
                    peopleName.add(memberListItem.getPersonnelName());
                }
                param.setMoralismUserName(peopleName.toString().replace("[", "").replace("]", ""));
                param.setMoralismUserFkCode(new Gson().toJson(SelectPeopleChange.tongXunLuToLeave(selectPeople.getHandover_of_work_list())));
            } else {
                if (StringUtils.isEmpty(mViewBinding.etMoralEducationWork.getText().toString().trim())) {
                    ToastUtil.showLongCenterToast(getContext(), "德育工作交接内容不能为空");
                    return;
                } else if (selectPeople.getHandover_of_work_list() == null || selectPeople.getHandover_of_work_list().size() == 0) {
                    ToastUtil.showLongCenterToast(getContext(), "德育工作交接人不能为空");
                    return;
                }
            }
        }

        // Other work section, checked with the same both-or-neither rule using selectPeople's
        // other list.
        if (StringUtils.isNotEmpty(mViewBinding.etOther.getText().toString().trim()) || (selectPeople.getOther_list() != null && selectPeople.getOther_list().size() > 0)) {
            if (StringUtils.isNotEmpty(mViewBinding.etOther.getText().toString().trim()) && selectPeople.getOther_list() != null && selectPeople.getOther_list().size() > 0) {
                param.setOtherWork(mViewBinding.etOther.getText().toString().trim());
                peopleName.clear();
                for (MemberListItem memberListItem : selectPeople.getOther_list()) {
                    peopleName.add(memberListItem.getPersonnelName());
                }
                param.setOtherUserName(peopleName.toString().replace("[", "").replace("]", ""));
                param.setOtherUserFkCode(new Gson().toJson(SelectPeopleChange.tongXunLuToLeave(selectPeople.getOther_list())));
            } else {
                if (StringUtils.isEmpty(mViewBinding.etOther.getText().toString().trim())) {
                    ToastUtil.showLongCenterToast(getContext(), "其他工作交接内容不能为空");
                    return;
                } else if (selectPeople.getOther_list() == null || selectPeople.getOther_list().size() == 0) {
                    ToastUtil.showLongCenterToast(getContext(), "其他工作交接人不能为空");
                    return;
                }
            }
        }
        LogUtil.d("请假请求参数", new Gson().toJson(param));
        // The loading dialog opens only after every check passes; the callbacks below close it.
        showDialog();
        ApplyPresenter.applyNew(param, new OnRequestListener<BaseBean<String>>() {
            @Override
            public void onShowLoading() {

            }

            @Override
            public void onHideLoading() {
                dismissDialog();
            }

            @Override
            public void onSuccessAndUpdateUI(int requestId, BaseBean<String> bean) {
                // A success needs a non-null bean with data and the "OK" code; the data is the
                // process code passed to the detail screen.
                if (bean != null && bean.getData() != null && "OK".equals(bean.getCode())) {
                    processFkCode = bean.getData();
                    typeName = "RGQJ";
                    // A submit shows a success toast and opens the detail screen, while a
                    // temporary save only shows a toast. The activity is finished in both cases.
                    if (!mIsTemporaryStorage) {
                        ToastUtil.showShortToast(getContext(), "提交成功");
                        //跳转到详情界面
                        RGDetailsActivity.startActivity(getActivity(), processFkCode, typeName, "", true);
                    } else {
                        ToastUtil.showShortToast(getActivity(), "暂存成功");
                    }
                    getActivity().finish();
                } else {
                    // On any non-OK reply the message follows the mode: temporary save failed or
                    // submit failed. The form stays open for another try.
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

    private void editApply() {
        //判断是否全都填写
        if (StringUtils.isEmpty(mViewBinding.tvLeaveClass.getText().toString())) {
            ToastUtil.showShortToast(getActivity(), "请输入任教班级");
            dismissDialog();
            return;
        }
        if (StringUtils.isEmpty(mViewBinding.tvLeaveSubject.getText().toString())) {
            ToastUtil.showShortToast(getActivity(), "请输入任教科目");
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
            ToastUtil.showShortToast(getActivity(), "请输入请假理由");
            dismissDialog();
            return;
        }

        if (mApplyLogicHelper.getType() <= 0) {
            ToastUtil.showShortToast(getActivity(), "请选择请假类型");
            dismissDialog();
            return;
        }

        EditLeaveParam1 param = new EditLeaveParam1();
        param.setEndTime(DateTimeUtils.getMillisecond(mViewBinding.tvEndTime.getText().toString()));
        param.setStartTime(DateTimeUtils.getMillisecond(mViewBinding.tvStartTime.getText().toString()));
        param.setReason(mViewBinding.etLeave.getText().toString());
        String classs = mViewBinding.tvLeaveClass.getText().toString();
        // The draft's process code is sent as fkCode, alongside the same fields apply sends.
        param.setFkCode(processFkCode);
        //绑定班级科目
        List<String> classFkCode = new ArrayList<>();
        for (ClassAndSubjectsBean classAndSubjectsBean : mClassAndSubject) {
            // A row's id is kept when its class name occurs anywhere in the shown class text, a
            // substring test: "A, B" keeps rows named "A" and "B". No "无" special case is made
            // here.
            if (classs.contains(classAndSubjectsBean.getClassName())) {
                classFkCode.add(classAndSubjectsBean.getTeahcingId());
            }
        }
        param.setOrgName(classs);
        param.setOrgFkCode(classFkCode.toString().replace("[", "").replace("]", ""));
        param.setTeachingSubject(mViewBinding.tvLeaveSubject.getText().toString());
        //图片

        if (ListUtil.isEmpty(mItems)) {
            mItems = new ArrayList<>();
        }
        // Attachments go as JSON, "[]" when empty, as in apply.
        param.setRemarks(new Gson().toJson(mItems));
        param.setUserFkCode(SharedPreferenceUtils.getFkCode());
        param.setUserName(SharedPreferenceUtils.getNickName());
        //合并总天数
        String daysText = mViewBinding.etAlltime.getText().toString().trim();
        // Same days-to-hours conversion as apply: an empty or bad entry gives 0, and 2 days gives
        // "48.0".
        float days = 0;
        if (!StringUtils.isEmpty(daysText)) {
            try {
                days = Float.parseFloat(daysText);
            } catch (NumberFormatException e) {
                LogUtil.e(e);
            }
        }
        float hours = days * 24;
        param.setTotalTime(String.valueOf(hours));
        param.setSchoolFkCode(SharedPreferenceUtils.getShoolFkCode());
        param.setLeaveType(String.valueOf(mApplyLogicHelper.getType()));
        // 暂存为1，提交为3
        param.setProStatus(String.valueOf(mIsTemporaryStorage ? 1 : 3));
        //教学工作交接
        //交接人名字
        List<String> peopleName = new ArrayList<>();
        // Same both-or-neither rule for teaching work as in apply.
        if (StringUtils.isNotEmpty(mViewBinding.etTeachSchool.getText().toString().trim()) || (selectPeople.getTeach_school_list() != null && selectPeople.getTeach_school_list().size() > 0)) {
            if (StringUtils.isNotEmpty(mViewBinding.etTeachSchool.getText().toString().trim()) && selectPeople.getTeach_school_list() != null && selectPeople.getTeach_school_list().size() > 0) {
                param.setTeachingWork(mViewBinding.etTeachSchool.getText().toString().trim());
                peopleName.clear();
                for (MemberListItem memberListItem : selectPeople.getTeach_school_list()) {
                    peopleName.add(memberListItem.getPersonnelName());
                }
                param.setTeachingUserName(peopleName.toString().replace("[", "").replace("]", ""));
                param.setTeachingUserFkCode(new Gson().toJson(SelectPeopleChange.tongXunLuToLeave(selectPeople.getTeach_school_list())));
            } else {
                if (StringUtils.isEmpty(mViewBinding.etTeachSchool.getText().toString().trim())) {
                    ToastUtil.showLongCenterToast(getContext(), "教学工作交接内容不能为空");
                    return;
                } else if (selectPeople.getTeach_school_list() == null || selectPeople.getTeach_school_list().size() == 0) {
                    ToastUtil.showLongCenterToast(getContext(), "教学工作交接人不能为空");
                    return;
                }
            }
        }
        //德育工作

        if (StringUtils.isNotEmpty(mViewBinding.etMoralEducationWork.getText().toString().trim()) || (selectPeople.getHandover_of_work_list() != null && selectPeople.getHandover_of_work_list().size() > 0)) {
            // Same both-or-neither rule for moral education work.
            if (StringUtils.isNotEmpty(mViewBinding.etMoralEducationWork.getText().toString().trim()) && selectPeople.getHandover_of_work_list() != null && selectPeople.getHandover_of_work_list().size() > 0) {
                param.setMoralismWork(mViewBinding.etMoralEducationWork.getText().toString().trim());
                peopleName.clear();
                for (MemberListItem memberListItem : selectPeople.getHandover_of_work_list()) {
                    peopleName.add(memberListItem.getPersonnelName());
                }
                param.setMoralismUserName(peopleName.toString().replace("[", "").replace("]", ""));
                param.setMoralismUserFkCode(new Gson().toJson(SelectPeopleChange.tongXunLuToLeave(selectPeople.getHandover_of_work_list())));
            } else {
                if (StringUtils.isEmpty(mViewBinding.etMoralEducationWork.getText().toString().trim())) {
                    ToastUtil.showLongCenterToast(getContext(), "德育工作交接内容不能为空");
                    return;
                } else if (selectPeople.getHandover_of_work_list() == null || selectPeople.getHandover_of_work_list().size() == 0) {
                    ToastUtil.showLongCenterToast(getContext(), "德育工作交接人不能为空");
                    return;
                }
            }
        }
        // 其他工作

        if (StringUtils.isNotEmpty(mViewBinding.etOther.getText().toString().trim()) || (selectPeople.getOther_list() != null && selectPeople.getOther_list().size() > 0)) {
            // Same both-or-neither rule for other work.
            if (StringUtils.isNotEmpty(mViewBinding.etOther.getText().toString().trim()) && selectPeople.getOther_list() != null && selectPeople.getOther_list().size() > 0) {
                param.setOtherWork(mViewBinding.etOther.getText().toString().trim());
                peopleName.clear();
                for (MemberListItem memberListItem : selectPeople.getOther_list()) {
                    peopleName.add(memberListItem.getPersonnelName());
                }
                param.setOtherUserName(peopleName.toString().replace("[", "").replace("]", ""));
                param.setOtherUserFkCode(new Gson().toJson(SelectPeopleChange.tongXunLuToLeave(selectPeople.getOther_list())));
            } else {
                if (StringUtils.isEmpty(mViewBinding.etOther.getText().toString().trim())) {
                    ToastUtil.showLongCenterToast(getContext(), "其他工作交接内容不能为空");
                    return;
                } else if (selectPeople.getOther_list() == null || selectPeople.getOther_list().size() == 0) {
                    ToastUtil.showLongCenterToast(getContext(), "其他工作交接人不能为空");
                    return;
                }
            }

        }
        LogUtil.d("请假请求参数", new Gson().toJson(param));
        showDialog();
        // The edit parameters go through the same applyNew call as a new request.
        ApplyPresenter.applyNew(param, new OnRequestListener<BaseBean<String>>() {
            @Override
            public void onShowLoading() {

            }

            @Override
            public void onHideLoading() {
                dismissDialog();
            }

            @Override
            public void onSuccessAndUpdateUI(int requestId, BaseBean<String> bean) {
                if (bean != null && bean.getData() != null && "OK".equals(bean.getCode())) {
                    processFkCode = bean.getData();
                    typeName = "RGQJ";
                    if (!mIsTemporaryStorage) {
                        // On a submit, LeaveStatusChange with the returned code is posted before
                        // the detail screen opens so subscribers can refresh; a temporary save
                        // posts nothing.
                        EventBus.getDefault().post(new LeaveStatusChange(bean.getData()));//通知上一个界面变化
                        //跳转到详情界面
                        RGDetailsActivity.startActivity(getActivity(), processFkCode, typeName, "", true);
                        ToastUtil.showShortToast(getContext(), "提交成功");
                    } else {
                        ToastUtil.showShortToast(getActivity(), "暂存成功");
                    }
                    getActivity().finish();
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

    private boolean checkOutFileUploaded() {
        // Returns false as soon as any entry has a local "/storage" path; an empty or null list
        // counts as fully uploaded.
        if (!ListUtil.isEmpty(mItems)) {
            //存在本地路径的文件，返回false(即没有上传)
            for (ImgsUrlEntity i : mItems) {
                if (i.getFileUrl().startsWith("/storage")) {
                    return false;
                }
            }
        }
        //没有待上传的本地文件
        return true;
    }

    private void uploadFiles() {
        // Collects the local paths. If there are none, a success FileEvent wrapping mItems is
        // posted at once so onImageEvent continues the flow; otherwise the paths go to the bound
        // service with request type 1.
        List<String> uploadImg = new ArrayList<>();
        int size = mItems.size();
        for (int i = 0; i < size; i++) {
            if (mItems.get(i).getFileUrl().startsWith("/storage")) {
                uploadImg.add(mItems.get(i).getFileUrl());
            }
        }
        if (ListUtil.isEmpty(uploadImg)) {
            FilesLoadBean filesLoadBean = new FilesLoadBean();
            FilesLoadBean.DataEntity data = new FilesLoadBean.DataEntity();
            data.setFilesUrl(mItems);
            filesLoadBean.setData(data);
            EventBus.getDefault().post(new FileEvent(1, filesLoadBean));
        } else {
            // onImageEvent is the FileEvent subscriber that merges the result and resumes the
            // save.
            imageConn.mService.uploadFiles(new ImageParam(uploadImg), 1);
        }
    }

    @Override
    public void onDestroy() {
        // The EventBus registration from onActivityCreated ends here, and the voice input and the
        // service binding are released with it.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        VoiceUtil.getInstance().releaseVoiceInput(getActivity());
        if (imageConn != null) {
            imageConn.unbindToService();
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks are dispatched by view id. The ll_all_time branch does nothing, since the total
        // is typed straight into etAlltime.
        int i = v.getId();
        if (i == R.id.rl_leave_type) {
            // The dialog writes the chosen label into tvLeaveType and the type into the helper,
            // which apply reads through getType.
            mApplyLogicHelper.showTypeDialog(mViewBinding.tvLeaveType, R.string.leave_type_more, mLeaveItems);

        } else if (i == R.id.jiaojie) {
            // The row's selected state records whether the handover details are shown: selected
            // hides them, unselected shows them, then the state flips.
            if (mViewBinding.jiaojieRow.isSelected()) {
                mViewBinding.detailsOfHandoverOfWork.setVisibility(View.GONE);
            } else {
                mViewBinding.detailsOfHandoverOfWork.setVisibility(View.VISIBLE);
            }
            mViewBinding.jiaojieRow.setSelected(!mViewBinding.jiaojieRow.isSelected());

        } else if (i == R.id.tv_wage_complaint) {
            // A submit clears the temporary save flag before the same upload check the toolbar
            // button uses.
            mIsTemporaryStorage = false;
            if (!checkOutFileUploaded()) {
                uploadFiles();
            } else {
                if (isDraft) {
                    editApply();
                } else {
                    apply();
                }
            }

        } else if (i == R.id.iv_voice) {
            // Voice input for the reason field, sharing the 200 character limit of its input
            // filter.
            VoiceUtil.getInstance().justShowtRecognitionView(getActivity(), mViewBinding.llytMain, mViewBinding.etLeave, 200);

        } else if (i == R.id.iv_add_img) {
            // Up to 5 attachments in total: with 3 attached the album allows 2 more, and with 5 it
            // shows a toast instead.
            int count = mItems.size();
            int remainingCount = maxFileCount - count;
            if (remainingCount <= 0) {
                ToastUtil.showShortToast(getContext(), "附件已达上限，请先删除已选附件");
            } else {
                Album.image(this)
                        .multipleChoice()
                        .camera(true)
                        .columnCount(3) // 设置列数。
                        .selectCount(remainingCount) // 最大可选择多少张图片。
                        .widget(
                                Widget.newDarkBuilder(getContext())
                                        .title("图片选择")
                                        .build())
                        .onResult(new Action<ArrayList<AlbumFile>>() {
                            @Override
                            public void onAction(@NonNull ArrayList<AlbumFile> result) {
                                // Each picked file is added as a local entry (bucket name, local
                                // path), and the list is sorted images first before the grid gets
                                // it again.
                                int size = result.size();
                                for (int i = 0; i < size; i++) {
                                    mItems.add(new ImgsUrlEntity(result.get(i).getBucketName(), result.get(i).getPath()));
                                }
                                mGridImageAdapter.notifyDataSetChanged();
                                Collections.sort(mItems, mComparator);
                                mGridImageAdapter.setData(mItems);
                            }
                        })
                        .onCancel(new Action<String>() {
                            @Override
                            public void onAction(@NonNull String result) {

                            }
                        })
                        .start();
            }
        } else if (i == R.id.ll_all_time) {

        } else if (i == R.id.rl_start_time) {
            // The start picker opens on the shown start date at 00:00, or today at 00:00 if none
            // is set; the helper also receives etAlltime along with the target field.
            String time = "";
            if (StringUtils.isNotEmpty(mViewBinding.tvStartTime.getText().toString())) {
                time = mViewBinding.tvStartTime.getText().toString();
                time += " 00:00";
            } else {
                time = DateTimeUtils.getYYYYMMdd(System.currentTimeMillis());
                time += " 00:00";
            }
            try {
                mApplyLogicHelper.showTimeDialogRGQJ(mViewBinding.tvStartTime, mViewBinding.etAlltime, "请选择开始时间", DateTimeUtils.stringToLong(time, "yyyy-MM-dd HH:mm"));
            } catch (ParseException e) {
                e.printStackTrace();
            }

        } else if (i == R.id.rl_end_time) {
            // The end picker opens on the shown end date at 23:59, or today at 23:59 if none is
            // set.
            String time;
            if (StringUtils.isNotEmpty(mViewBinding.tvEndTime.getText().toString())) {
                time = mViewBinding.tvEndTime.getText().toString();
                time += " 23:59";
            } else {
                time = DateTimeUtils.getYYYYMMdd(System.currentTimeMillis());
                time += " 23:59";
            }
            try {
                mApplyLogicHelper.showTimeDialogRGQJ(mViewBinding.tvEndTime, mViewBinding.etAlltime, "请选择结束时间", DateTimeUtils.stringToLong(time, "yyyy-MM-dd HH:mm"));
            } catch (ParseException e) {
                e.printStackTrace();
            }

        } else if (i == R.id.iv_other) {
            // Voice input for the other work field, limited to 200 characters.
            VoiceUtil.getInstance().justShowtRecognitionView(getActivity(), mViewBinding.llytMain, mViewBinding.etOther, 200);

        } else if (i == R.id.iv_teach_school) {
            // Voice input for the teaching work field, limited to 200 characters.
            VoiceUtil.getInstance().justShowtRecognitionView(getActivity(), mViewBinding.llytMain, mViewBinding.etTeachSchool, 200);

        } else if (i == R.id.iv_moral_education_work) {
            // Voice input for the moral education work field, limited to 200 characters.
            VoiceUtil.getInstance().justShowtRecognitionView(getActivity(), mViewBinding.llytMain, mViewBinding.etMoralEducationWork, 200);

        } else if (i == R.id.select_people) {
            // Opens the people picker with the current moral education pick as JSON; the last
            // argument, 0, returns as the LeaveSelectPeopleEvent type that
            // selectPeople(LeaveSelectPeopleEvent) routes to list 1.
            LogUtil.d("交接人", "德育工作   " + new Gson().toJson(selectPeople.getHandover_of_work_list()));
            PubDocLogicHelper.gotoSelectPeople(getActivity(), GsonHelper.toString(selectPeople.getHandover_of_work_list()), "", 0,
                    "", 5, 0);
        } else if (i == R.id.select_people1) {
            LogUtil.d("交接人", "教育工作   " + new Gson().toJson(selectPeople.getTeach_school_list()));
            // Teaching work picker; its last argument, 1, routes the returned event to list 2.
            PubDocLogicHelper.gotoSelectPeople(getActivity(), GsonHelper.toString(selectPeople.getTeach_school_list()), "", 0,
                    "", 5, 1);
        } else if (i == R.id.select_people2) {
            LogUtil.d("交接人", "其他工作   " + new Gson().toJson(selectPeople.getOther_list()));
            // Other work picker; its last argument, 2, routes the returned event to list 3.
            PubDocLogicHelper.gotoSelectPeople(getActivity(), GsonHelper.toString(selectPeople.getOther_list()), "", 0,
                    "", 5, 2);
        }
    }
}
