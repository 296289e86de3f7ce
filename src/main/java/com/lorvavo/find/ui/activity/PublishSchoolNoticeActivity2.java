/*
 * Builds a form for publishing a school notice (type 0) or a school dynamic (any other type), and
 * edits an existing item when one is passed in the intent. Publish settings are loaded first, and
 * each setting row becomes a form section backed by its own holder; the holders keep the entered
 * values. Submitting first checks every holder, then uploads any local files through a bound image
 * service and waits for an ImageEvent carrying the uploaded URLs. After that it sends a create or
 * update request. Both buttons are disabled on tap and re-enabled by submitFinish.
 */
package com.lorvavo.find.ui.activity;

import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.view.View;

import com.lorvavo.find.R;
import com.lorvavo.find.bean.PublishSchoolNoticeBean;
import com.lorvavo.find.bean.PublishSettingBean;
import com.lorvavo.find.bean.SchoolSelectBean;
import com.lorvavo.find.bean.UpdateSchoolNoticeBean;
import com.lorvavo.find.databinding.FindActivityPublishSchoolNotice2Binding;
import com.lorvavo.find.eventbus.RefreshSchoolNoticeEvent;
import com.lorvavo.find.eventbus.SchoolSelectEvent;
import com.lorvavo.find.param.PublishSchoolNoticeParam;
import com.lorvavo.find.param.PublishSettingParam;
import com.lorvavo.find.param.UpdateSchoolNoticeParam;
import com.lorvavo.find.presenter.FindPresenter;
import com.lorvavo.find.ui.holder.holder_psn.PsnAreasHolder;
import com.lorvavo.find.ui.holder.holder_psn.PsnCompausHolder;
import com.lorvavo.find.ui.holder.holder_psn.PsnContentHolder;
import com.lorvavo.find.ui.holder.holder_psn.PsnFilesHolder;
import com.lorvavo.find.ui.holder.holder_psn.PsnTermHolder;
import com.lorvavo.find.ui.holder.holder_psn.PsnTitleHolder;
import com.lorvavo.find.ui.holder.holder_psn.PsnWeekHolder;
import com.ys.jsst.pmis.commommodule.base.BaseActivity;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.bean.ImgsUrlEntity;
import com.ys.jsst.pmis.commommodule.bean.SchoolNoticeBean;
import com.ys.jsst.pmis.commommodule.eventbus.ImageEvent;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;
import com.ys.jsst.pmis.commommodule.param.ImageParam;
import com.ys.jsst.pmis.commommodule.service.ImageConn;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.util.ListUtil;
import com.ys.jsst.pmis.commommodule.util.LogUtil;
import com.ys.jsst.pmis.commommodule.util.ToastUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import me.drakeet.multitype.ClassLinker;
import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 发布校内通知
 */

public class PublishSchoolNoticeActivity2 extends BaseActivity<FindActivityPublishSchoolNotice2Binding> {

    /**
     * Created only when the settings list is non-empty, so both stay null after an empty load.
     */
    private MultiTypeAdapter multiTypeAdapter;
    private Items items;
    /**
     * 0 means a school notice and any other value a school dynamic; it picks the info type sent to
     * the server and the screen title.
     */
    private int mType;
    /**
     * Non-null only when an existing notice is being edited; it pre-fills the holders and routes
     * submit to the update request instead of create.
     */
    SchoolNoticeBean.DataBean mDataBean;

    /**
     * Bound in initView and unbound in onDestroy; its service is used for uploads, and results
     * come back as ImageEvents.
     */
    private ImageConn imageConn = new ImageConn();
    /**
     * Draft flag for the submit in progress. It is kept in a field because the request is built
     * later, after an asynchronous upload, and is read there as appStatus 1 (draft) or 2
     * (publish).
     */
    private boolean isCache = false;

    /**
     * One holder per form section, all created together in setUpRecycleView; the submit code reads
     * the entered values back from them.
     */
    private PsnTitleHolder psnTitleHolder;
    private PsnContentHolder psnContentHolder;
    private PsnCompausHolder psnCompausHolder;
    private PsnTermHolder psnTermHolder;
    private PsnWeekHolder psnWeekHolder;
    private PsnAreasHolder psnAreasHolder;
    private PsnFilesHolder psnFilesHolder;

    @Override
    protected void onInitAttribute(BaseAttribute mAttribute) {
        mAttribute.mLayoutId = R.layout.find_activity_publish_school_notice2;
    }

    @Override
    public void initToolBar() {
        // The right toolbar text is the save-draft action; initData hides it for dynamics, so only
        // notices can be saved as drafts.
        setSupportActionBar(mViewBinding.toolBar.toolBar);
        ActionBar mActionBar = getSupportActionBar();
        if (mActionBar != null) {
            mActionBar.setDisplayShowTitleEnabled(false);
            mActionBar.setDisplayHomeAsUpEnabled(false);
            mViewBinding.toolBar.tvToolBarRight.setText("暂存");
            mViewBinding.toolBar.toolBar.setNavigationIcon(R.drawable.ic_appbar_back);
        }
        // EventBus throws if the same subscriber is registered twice, so the guard keeps a
        // repeated toolbar setup harmless; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void initView() {
        imageConn.bindToService(this);
    }

    @Override
    public void initData() {
        // A missing extra defaults to 0, so the screen then acts as a notice publisher.
        mType = this.getIntent().getIntExtra("type", 0);
        // Null when nothing was passed, which puts the screen in create mode.
        mDataBean = (SchoolNoticeBean.DataBean) this.getIntent().getSerializableExtra("noticeitem");

        PublishSettingParam publishSettingParam = new PublishSettingParam();
        publishSettingParam.setSchoolFkCode(SharedPreferenceUtils.getShoolFkCode());
        // The same type test picks "999" or "998" for the settings request here and in both submit
        // params, so the loaded settings match what is sent later.
        if (mType == 0) {
            publishSettingParam.setInforType("999");
            mViewBinding.toolBar.toolBarTitle.setText("发布学校通知");
            mViewBinding.toolBar.tvToolBarRight.setVisibility(View.VISIBLE);
        } else {
            publishSettingParam.setInforType("998");
            mViewBinding.toolBar.toolBarTitle.setText("发布学校动态");
            mViewBinding.toolBar.tvToolBarRight.setVisibility(View.GONE);
        }
        getSettingData(publishSettingParam);


    }

    @Override
    public void initListener() {

    }

    private void getSettingData(PublishSettingParam publishSettingParam) {

        FindPresenter.getSetting(publishSettingParam, new OnRequestListener<PublishSettingBean>() {

            @Override
            public void onShowLoading() {

            }

            @Override
            public void onHideLoading() {

            }

            @Override
            public void onSuccessAndUpdateUI(int respCode, PublishSettingBean baseBean) {
                // The settings list is sorted in place and turned into rows; an empty list creates
                // no holders, so the null check below leaves both buttons unwired.
                setUpRecycleView(baseBean.getData());
                // Both buttons are wired only after settings with fields load, so the holders exist
                // before submit can run. With no fields they stay unwired, as after a failed load.
                if (psnTitleHolder == null) {
                    return;
                }
                mViewBinding.toolBar.tvToolBarRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only the tapped view is disabled here; submitFinish re-enables both
                        // buttons on every exit path, whether validation fails, the upload fails
                        // or the request ends.
                        v.setClickable(false);
                        submit(true);
                    }
                });
                mViewBinding.tvPublish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        v.setClickable(false);
                        submit(false);
                    }
                });
            }

            @Override
            public void onNoNetwork() {

            }

            @Override
            public void onError(String error) {

            }
        });
    }

    /**
     * Builds the adapter, one holder per section, optional pre-fill from mDataBean, and the row
     * list ordered by publishProperty. A null or empty list leaves the activity unchanged.
     */
    public void setUpRecycleView(List<PublishSettingBean.DataBean> dataBeanList) {
        if (!ListUtil.isEmpty(dataBeanList)) {
            items = new Items();
            multiTypeAdapter = new MultiTypeAdapter(items);
            mViewBinding.rvList.setLayoutManager(new LinearLayoutManager(this));

            psnTitleHolder = new PsnTitleHolder(this);
            psnContentHolder = new PsnContentHolder(this);
            psnCompausHolder = new PsnCompausHolder(this);
            psnWeekHolder = new PsnWeekHolder(this);
            // The term holder gets the week holder so the two sections are linked.
            psnTermHolder = new PsnTermHolder(this, psnWeekHolder);
            psnAreasHolder = new PsnAreasHolder(this);
            psnFilesHolder = new PsnFilesHolder(this);

            // Edit mode: each holder is seeded from the existing item before its row is bound.
            if (mDataBean != null) {
                psnTitleHolder.setTitle(mDataBean.getNoticeName());
                psnContentHolder.setContent(mDataBean.getNoticeContent());
                psnCompausHolder.setSelectCompausFkCode(mDataBean.getCampFkCode());
                psnCompausHolder.setSelectCompausName(mDataBean.getCampName());
                psnTermHolder.setSchoolYearFkCode(mDataBean.getSchoolYearFkCode());
                psnTermHolder.setTermFkCode(mDataBean.getSchoolTermFkCode());
                // Empty parts become "" instead of the text "null", so a year "Y" with term "T"
                // shows "YT", and a missing year shows only "T".
                psnTermHolder.setTermSchoolYearName(
                        (TextUtils.isEmpty(mDataBean.getSchoolYear()) ? "" : mDataBean.getSchoolYear()) +
                                (TextUtils.isEmpty(mDataBean.getSchoolTerm()) ? "" : mDataBean.getSchoolTerm()));

                psnWeekHolder.setSelectWeek(mDataBean.getWeeks());
                // Builds one label per week up to the stored week count; with a count of 3 the
                // labels are 第1周, 第2周 and 第3周.
                String[] week = new String[mDataBean.getWeeksum()];
                for (int weeki = 0; weeki < week.length; weeki++) {
                    week[weeki] = "第" + (weeki + 1) + "周";
                }
                psnWeekHolder.setWeek(week);

                List<SchoolSelectBean> schoolSelectBeanList = new ArrayList<>();
                // Every campus already on the item comes back marked as selected.
                for (int ai = 0; ai < mDataBean.getCampusLists().size(); ai++) {
                    SchoolSelectBean schoolSelectBean = new SchoolSelectBean();
                    schoolSelectBean.setSelect(true);
                    schoolSelectBean.setCampusName(mDataBean.getCampusLists().get(ai).getCampusNames());
                    schoolSelectBean.setFkCode(mDataBean.getCampusLists().get(ai).getCampusFkCode());
                    schoolSelectBeanList.add(schoolSelectBean);
                }
                psnAreasHolder.setmSchoolSelectBeanList(schoolSelectBeanList);
                // Each stored URL keeps its last path segment as the display name and gets it
                // added as a query, so a URL ending in /docs/plan.pdf becomes name plan.pdf and
                // URL …/docs/plan.pdf?filename=plan.pdf.
                if (!ListUtil.isEmpty(mDataBean.getTitleImgs())) {
                    List<String> fileUrlList = mDataBean.getTitleImgs();
                    List<ImgsUrlEntity> fileList = new ArrayList<>();
                    for (String urlE : fileUrlList) {
                        String fileName = getFileNameFromUrl(urlE);
                        fileList.add(new ImgsUrlEntity(fileName, urlE + "?filename=" + fileName));
                    }
                    psnFilesHolder.setFileList(fileList);
                }
            }


            // All seven holders bind the same bean class; the linker below picks one per row by
            // its publishProperty value.
            multiTypeAdapter.register(PublishSettingBean.DataBean.class)
                    .to(psnTitleHolder,
                            psnContentHolder,
                            psnCompausHolder,
                            psnTermHolder,
                            psnWeekHolder,
                            psnAreasHolder,
                            psnFilesHolder)
                    .withClassLinker(new ClassLinker<PublishSettingBean.DataBean>() {
                        @NonNull
                        @Override
                        public Class<? extends ItemViewBinder<PublishSettingBean.DataBean, ?>>
                        index(@NonNull PublishSettingBean.DataBean dataBean) {

                            // Property codes map as 2 title, 3 content, 5 campus, 6 term, 7 week,
                            // 8 areas and 9 files; any other code leaves c null.
                            Class c = null;
                            switch (dataBean.getPublishProperty()) {
                                case 2:
                                    c = PsnTitleHolder.class;
                                    break;
                                case 3:
                                    c = PsnContentHolder.class;
                                    break;
                                case 5:
                                    c = PsnCompausHolder.class;
                                    break;
                                case 6:
                                    c = PsnTermHolder.class;
                                    break;
                                case 7:
                                    c = PsnWeekHolder.class;
                                    break;
                                case 8:
                                    c = PsnAreasHolder.class;
                                    break;
                                case 9:
                                    c = PsnFilesHolder.class;
                                    break;
                                default:
                                    break;
                            }

                            return c;
                        }
                    });


            // Ascending by publishProperty. Collections.sort is stable, so rows with equal codes
            // keep their server order.
            Collections.sort(dataBeanList, new Comparator<PublishSettingBean.DataBean>() {
                @Override
                public int compare(PublishSettingBean.DataBean o1, PublishSettingBean.DataBean o2) {
                    int resullt = 0;
                    if (o1.getPublishProperty() != o2.getPublishProperty()) {
                        if (o1.getPublishProperty() > o2.getPublishProperty()) {
                            resullt = 1;
                        } else if (o1.getPublishProperty() < o2.getPublishProperty()) {
                            resullt = -1;
                        }
                    }
                    return resullt;
                }
            });

            for (int i = 0; i < dataBeanList.size(); i++) {
                PublishSettingBean.DataBean dataBean = dataBeanList.get(i);
                // Codes 1 and 4 get no row. A server row with code 9 is dropped too, because the
                // file row is made after the content row instead, so files appear only when a code
                // 3 row exists.
                if (dataBean.getPublishProperty() == 1 || dataBean.getPublishProperty() == 4 || dataBean.getPublishProperty() == 9) {

                } else {

                    items.add(dataBean);
                    if (dataBean.getPublishProperty() == 3) {
                        // 内容项后追加一个附件项
                        PublishSettingBean.DataBean fileDataBean = new PublishSettingBean.DataBean();
                        fileDataBean.setConfigType(dataBean.getConfigType());
                        fileDataBean.setCreateTime(dataBean.getCreateTime());
                        fileDataBean.setDelStatus(dataBean.getDelStatus());
                        fileDataBean.setFkCode(dataBean.getFkCode());
                        fileDataBean.setId(dataBean.getId());
                        fileDataBean.setInforType(dataBean.getInforType());
                        // Code 9 routes this copied bean to the file holder, and it is placed
                        // right after the content row.
                        fileDataBean.setPublishProperty(9);
                        fileDataBean.setSchoolFkCode(dataBean.getSchoolFkCode());
                        fileDataBean.setUpdateTime(dataBean.getUpdateTime());
                        items.add(fileDataBean);
                    }
                }
            }

            mViewBinding.rvList.setAdapter(multiTypeAdapter);
            // With change animations off, rows that are notified as changed redraw in place
            // without the default cross-fade.
            SimpleItemAnimator animator = (SimpleItemAnimator) mViewBinding.rvList.getItemAnimator();
            animator.setSupportsChangeAnimations(false);

        }
    }


    /**
     * Receives the campus selection from another screen. A null or empty selection is ignored and
     * keeps the current list, and nothing happens before the areas holder exists.
     */
    @Subscribe
    public void getSchoolSelect(SchoolSelectEvent schoolSelectEvent) {
        if (schoolSelectEvent != null) {
            List<SchoolSelectBean> listClass = schoolSelectEvent.getListClass();
            if (listClass != null && listClass.size() > 0) {
                if (psnAreasHolder != null) {
                    psnAreasHolder.setmSchoolSelectBeanList(listClass);
                }
            }
        }
    }

    /**
     * Entry point for both buttons: true saves a draft and false publishes.
     */
    private void submit(boolean isCache) {
        this.isCache = isCache;
        // Valid input shows the progress dialog and continues through the upload. Invalid input
        // only re-enables the buttons, so the user can correct it and tap again.
        if (checkOutMustInput()) {
            showDialog();
            uploadFiles();
        } else {
            submitFinish();
        }
    }

    private boolean checkOutMustInput() {
        LogUtil.d("checkOutMustInput");
        // The && chain stops at the first holder that reports missing data, so the holders after
        // it are not checked.
        boolean enough = psnTitleHolder.checkDataEnough() &&
                psnContentHolder.checkDataEnough() &&
                psnCompausHolder.checkDataEnough() &&
                psnTermHolder.checkDataEnough() &&
                psnWeekHolder.checkDataEnough() &&
                psnAreasHolder.checkDataEnough() &&
                psnFilesHolder.checkDataEnough();
        if (!enough) {
            LogUtil.d("checkOutMustInput2");
        }
        return enough;
    }


    /**
     * 上传本地文件
     */
    private void uploadFiles() {
        // Paths starting with "/storage" count as local files that still need uploading; any other
        // URL is kept as already on the server.
        List<ImgsUrlEntity> list = psnFilesHolder.getFileList();
        List<String> uploadFiles = new ArrayList<>();
        for (ImgsUrlEntity f : list) {
            if (f.getFileUrl().startsWith("/storage")) {
                uploadFiles.add(f.getFileUrl());
            }
        }

        // Without local files the request is sent at once. Otherwise the upload runs on the bound
        // service, and submit carries on in onImageEvent when the result arrives.
        if (ListUtil.isEmpty(uploadFiles)) {
            //没文件需要上传
            afterFilesUploadSubmit();
        } else {
            //文件上传
            imageConn.mService.uploadImages(new ImageParam(uploadFiles), 1);
        }
    }

    /**
     * 发布通知
     * 文件已经上传完毕
     */
    private void afterFilesUploadSubmit() {
        // mDataBean decides create or update, so an edited item is updated under its own notice
        // code and never posted as a new one.
        if (mDataBean != null) {
            updateSubmit();
        } else {
            createSubmit();
        }
    }

    /**
     * Sends the edited item with every holder's values. The campus codes are taken from every
     * entry in the areas list, and the file list by then holds only uploaded URLs.
     */
    private void updateSubmit() {

        UpdateSchoolNoticeParam updateSchoolNoticeParam = new UpdateSchoolNoticeParam();
        updateSchoolNoticeParam.setInforFkCode(mDataBean.getNoticeFkCode());

        // Draft saves send 1 and publishing sends 2; create uses the same mapping.
        updateSchoolNoticeParam.setAppStatus(isCache ? 1 : 2);
        updateSchoolNoticeParam.setInforType(mType == 0 ? 999 : 998);
        updateSchoolNoticeParam.setPublisherFkCode(SharedPreferenceUtils.getUserCode());
        updateSchoolNoticeParam.setInforName(psnTitleHolder.getTitle());
        updateSchoolNoticeParam.setInforContent(psnContentHolder.getContent());
        updateSchoolNoticeParam.setCampus(psnCompausHolder.getSelectCompausFkCode());
        updateSchoolNoticeParam.setSchoolYear(psnTermHolder.getSchoolYearFkCode());
        updateSchoolNoticeParam.setSchoolTermFkCode(psnTermHolder.getTermFkCode());
        updateSchoolNoticeParam.setWeeks(psnWeekHolder.getSelectWeek());

        List<SchoolSelectBean> selectAreas = psnAreasHolder.getmSchoolSelectBeanList();
        List<String> selectAreaFkCodes = new ArrayList<>();
        for (SchoolSelectBean s : selectAreas) {
            selectAreaFkCodes.add(s.getFkCode());
        }
        updateSchoolNoticeParam.setCampusFkCodes(selectAreaFkCodes);

        List<ImgsUrlEntity> fileList = psnFilesHolder.getFileList();

        updateSchoolNoticeParam.setRemarks(new ArrayList<>());

        List<String> fileUrlList = new ArrayList<>();
        for (ImgsUrlEntity urlE : fileList) {
            fileUrlList.add(urlE.getFileUrl());
        }
        updateSchoolNoticeParam.setTitleImg(fileUrlList);

        // submitFinish can run both from onHideLoading and from a result callback; each call only
        // re-enables the buttons and dismisses the dialog, so repeating it does no harm.
        FindPresenter.updateSchoolNotice(updateSchoolNoticeParam, new OnRequestListener<UpdateSchoolNoticeBean>() {

            @Override
            public void onShowLoading() {

            }

            @Override
            public void onHideLoading() {
                submitFinish();
            }

            @Override
            public void onSuccessAndUpdateUI(int respCode, UpdateSchoolNoticeBean baseBean) {
                // Only a response code of "OK" closes the screen; it also posts a refresh event
                // for listeners of the notice list. Any other code leaves the form open for
                // another try.
                submitFinish();
                if ("OK".equals(baseBean.getCode())) {
                    ToastUtil.showShortToast(PublishSchoolNoticeActivity2.this, "修改成功");
                    EventBus.getDefault().post(new RefreshSchoolNoticeEvent(true));
                    finish();
                }
            }

            @Override
            public void onNoNetwork() {
                submitFinish();
            }

            @Override
            public void onError(String error) {
                submitFinish();
            }
        });
    }


    /**
     * Builds a new item from the holders. Unlike update, it also sends the publisher name and uses
     * the school code as the publishing organisation.
     */
    private void createSubmit() {
        PublishSchoolNoticeParam publishSchoolNoticeParam = new PublishSchoolNoticeParam();
        publishSchoolNoticeParam.setAppStatus(isCache ? 1 : 2);
        publishSchoolNoticeParam.setInforType(mType == 0 ? 999 : 998);
        publishSchoolNoticeParam.setPublisherFkCode(SharedPreferenceUtils.getUserCode());
        publishSchoolNoticeParam.setPublisherName(SharedPreferenceUtils.getNickName());
        publishSchoolNoticeParam.setPubOrgFkCode(SharedPreferenceUtils.getShoolFkCode());
        publishSchoolNoticeParam.setInforName(psnTitleHolder.getTitle());
        publishSchoolNoticeParam.setInforContent(psnContentHolder.getContent());
        publishSchoolNoticeParam.setCampus(psnCompausHolder.getSelectCompausFkCode());
        publishSchoolNoticeParam.setSchoolYear(psnTermHolder.getSchoolYearFkCode());
        publishSchoolNoticeParam.setSchoolTerm(psnTermHolder.getTermFkCode());
        publishSchoolNoticeParam.setWeeks(psnWeekHolder.getSelectWeek());

        List<SchoolSelectBean> selectAreas = psnAreasHolder.getmSchoolSelectBeanList();
        List<String> selectAreaFkCodes = new ArrayList<>();
        for (SchoolSelectBean s : selectAreas) {
            selectAreaFkCodes.add(s.getFkCode());
        }
        publishSchoolNoticeParam.setCampusLists(selectAreaFkCodes);

        List<ImgsUrlEntity> fileList = psnFilesHolder.getFileList();

        // Files go out as title image URLs; the separate files list is always sent empty.
        publishSchoolNoticeParam.setFiles(new ArrayList<>());

        List<String> fileUrlList = new ArrayList<>();
        for (ImgsUrlEntity urlE : fileList) {
            fileUrlList.add(urlE.getFileUrl());
        }
        publishSchoolNoticeParam.setTitleImgs(fileUrlList);

        FindPresenter.publishSchoolNotice(publishSchoolNoticeParam, new OnRequestListener<PublishSchoolNoticeBean>() {

            @Override
            public void onShowLoading() {

            }

            @Override
            public void onHideLoading() {
                submitFinish();
            }

            @Override
            public void onSuccessAndUpdateUI(int respCode, PublishSchoolNoticeBean baseBean) {
                // An "OK" code closes the screen with a draft or publish message; this path posts
                // no refresh event.
                submitFinish();
                if ("OK".equals(baseBean.getCode())) {
                    ToastUtil.showShortToast(PublishSchoolNoticeActivity2.this, isCache ? "暂存成功" : "发布成功");
                    finish();
                }
            }

            @Override
            public void onNoNetwork() {
                submitFinish();
            }

            @Override
            public void onError(String error) {
                submitFinish();
            }
        });
    }

    /**
     * Ends every submit attempt, whether it succeeded or failed.
     */
    private void submitFinish() {
        mViewBinding.tvPublish.setClickable(true);
        mViewBinding.toolBar.tvToolBarRight.setClickable(true);
        dismissDialog();
    }

    /**
     * Handles upload results from the image service. Type 1 carries the uploaded URLs, type 0 is a
     * failure, and other types are ignored.
     */
    @Subscribe
    public void onImageEvent(ImageEvent imageEvent) {
        if (imageEvent != null) {
            switch (imageEvent.getType()) {
                case 1:
                    // A null bean, null data or an empty URL list counts as failure: the buttons
                    // come back and the request is not sent.
                    if (imageEvent.getImageBean() == null || imageEvent.getImageBean().getData() == null
                            || ListUtil.isEmpty(imageEvent.getImageBean().getData().getImgsUrl())) {
                        submitFinish();
                        new AlertDialog.Builder(this)
                                .setMessage("上传图片失败")
                                .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                })
                                .create()
                                .show();
                    } else {
                        List<ImgsUrlEntity> uploadFiles = psnFilesHolder.getFileList();
                        // The upload returns only the local files, so a size mismatch means remote
                        // files were on the list. With [remote A, local B, local C] the result is
                        // [B', C'], and A is appended to give [B', C', A], so remote files move
                        // after the uploaded ones.
                        if (imageEvent.getImageBean().getData().getImgsUrl().size() != uploadFiles.size()) {
                            //上传结果只含本地文件，补回其余文件
                            int size = uploadFiles.size();
                            for (int i = 0; i < size; i++) {
                                if (!uploadFiles.get(i).getFileUrl().startsWith("/storage")) {
                                    //不以 /storage 开头的是已上传过的文件
                                    imageEvent.getImageBean().getData().getImgsUrl().add(uploadFiles.get(i));
                                }
                            }
                        }

                        // The holder now holds only server URLs, which the create or update
                        // request reads back.
                        psnFilesHolder.setFileList(imageEvent.getImageBean().getData().getImgsUrl());
                        afterFilesUploadSubmit();
                    }
                    break;
                case 0:
                    submitFinish();
                    new AlertDialog.Builder(this)
                            .setMessage("上传图片失败")
                            .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .create()
                            .show();
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * Returns the text after the last "/". String.split drops trailing empty parts, so "a/b/"
     * yields "b", and a string without "/" is returned whole.
     */
    private String getFileNameFromUrl(String url) {
        return url.split("/")[url.split("/").length - 1];
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registration from initToolBar and the service binding from initView.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (imageConn != null) {
            imageConn.unbindToService();
        }

    }

}
