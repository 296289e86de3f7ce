/*
 * Lets a user write a notice with a title, body, receiver classes and up to four images, then
 * publish it or hold it as a draft. When the intent's "type" is "1" it edits an existing draft
 * passed as "data": the draft's images and fields prefill the screen and saving goes through
 * updateDraftNotice instead of sendNotice. Receiver classes arrive as a PublishEvent, album picks
 * as a MyAlbumEvent or activity result, and image upload results as an ImageEvent, all on
 * EventBus. Both buttons call releaseNotes, which either uploads local images first and builds the
 * request in onImageEvent, or calls initRequest straight away. The presenter then reports back
 * through the OnRequestListener callbacks.
 */
package com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.lorvavo.education.school.cloud.applicationmodule.R;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.SchoolActivityIssueNoticeBinding;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.eventbus.SchoolIssueNoticeEvent;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.param.SendNotificationParam;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.presenter.ApplicationPresenter;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.bean.SchoolIssueNoticeBean;
import com.ys.jsst.pmis.commommodule.base.BaseActivity;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.bean.ImgsUrlEntity;
import com.ys.jsst.pmis.commommodule.bean.LoginClassBeanBoBean;
import com.ys.jsst.pmis.commommodule.eventbean.MyAlbumEvent;
import com.ys.jsst.pmis.commommodule.eventbean.PublishEvent;
import com.ys.jsst.pmis.commommodule.eventbus.ImageEvent;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;
import com.ys.jsst.pmis.commommodule.param.ImageParam;
import com.ys.jsst.pmis.commommodule.photoview.MyAlbumActivity;
import com.ys.jsst.pmis.commommodule.service.ImageConn;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.ui.adapter.PhoneWorkAdapter;
import com.ys.jsst.pmis.commommodule.ui.dialog.ActionSheetDialog;
import com.ys.jsst.pmis.commommodule.util.LogUtil;
import com.ys.jsst.pmis.commommodule.util.ToastUtil;
import com.ys.jsst.pmis.commommodule.utils.PhotoLogic;
import com.ys.jsst.pmis.commommodule.utils.VoiceUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * 发布通知
 */

public class SchoolIssueNoticeActivity extends BaseActivity<SchoolActivityIssueNoticeBinding> implements OnRequestListener<SchoolIssueNoticeBean>{
    /**
     * When this is "1", the draft-edit path is taken: saving updates the record with fkcode and
     * the draft's own receivers, and only images picked in this session are uploaded. Any other
     * value sends a new notice to the classes in listClass.
     */
    private String type;//草稿
    /**
     * Parsed with Long.parseLong in initRequest only when type is "1", so in that mode it must
     * hold a decimal number.
     */
    private String fkcode;
    private  boolean iconUp = false;
    private ImageConn imageConn = new ImageConn();
    /**
     * Request type handed to uploadImagesText and matched in onImageEvent; it differs from 0 and
     * 1, which that handler treats as failures.
     */
    private static final int IMAGE = 101;
    /**
     * Receiver fk codes from the latest PublishEvent, used as the receiver list only for new
     * notices.
     */
    List<String> listClass = new ArrayList<>();
    private StringBuffer selectClasss = new StringBuffer();
    private SendNotificationParam sendNotificationParam;
    /**
     * Notice passed in as "data"; in draft mode it supplies the original images and the receiver
     * list.
     */
    private SendNotificationParam datas;
    /**
     * "0" for publish and "1" for hold, set by the buttons before releaseNotes; read again in
     * onImageEvent and onSuccessAndUpdateUI, which run later, so it must be set before any upload
     * result arrives.
     */
    private String identitys;
    /**
     * Every image shown in the grid: draft images copied in initView, camera shots and album
     * picks. Its size enforces the four-image limit.
     */
    private ArrayList<String> photoList;
    private PhoneWorkAdapter mPhoneAdaper;
    List<String> list = new ArrayList<>();
    /**
     * In draft mode, album paths picked in this session; they are also copied into photoList, and
     * only these are uploaded.
     */
    private ArrayList<String> photoList1;
    private PhotoLogic photoLogic;
    private List<Uri> photoUri;
    /**
     * Working list of image entries for the request, refilled in releaseNotes and onImageEvent
     * before initRequest.
     */
    private  List<String> img;
    @Override
    public void initToolBar() {
        setSupportActionBar(mViewBinding.toolBar.toolBar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            mViewBinding.toolBar.toolBar.setNavigationIcon(R.drawable.ic_appbar_back);
            mViewBinding.toolBar.ivToolBarRight.setVisibility(View.VISIBLE);
            mViewBinding.toolBar.tvToolBarTitle.setText("发布通知");
        }

    }
    private void setStatusBarVisibility(boolean visibility) {
        if (visibility) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        }
    }

    @Override
    protected void onInitAttribute(BaseAttribute baseAttribute) {
        baseAttribute.mLayoutId = R.layout.school_activity_issue_notice;
    }

    @Override
    public void initView() {
        // Both lists are created here because initData hands photoList to the adapter and the
        // handlers add to them later.
        photoList = new ArrayList<>();
        photoList1 = new ArrayList<>();
        datas = (SendNotificationParam) getIntent().getSerializableExtra("data");
        type = getIntent().getStringExtra("type");
        fkcode = getIntent().getStringExtra("fk_code");
        if (datas != null) {
            if (datas.getImgs() != null) {
                // Draft images are copied so they show in the grid and count towards the
                // four-image limit.
                for(int i = 0 ; i < datas.getImgs().size();i++)
                {
                    photoList.add(datas.getImgs().get(i));
                }
            }
            mViewBinding.etContent.setText(datas.getContent());
            mViewBinding.etTitle.setText(datas.getTitle());
            mViewBinding.tvClass.setText(datas.getClassName());

        }
    }
    @Override
    public void initData() {
        // The guard avoids a second registration. Registration must happen before PublishEvent,
        // MyAlbumEvent or ImageEvent are posted, or they are missed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        img = new ArrayList<>();
        // Binding supplies imageConn.mService, which releaseNotes uses for uploads; it is unbound
        // in onDestroy.
        imageConn.bindToService(this);
        photoLogic = new PhotoLogic(this);
        // The adapter shares photoList, so every add elsewhere is followed by
        // notifyDataSetChanged.
        mPhoneAdaper = new PhoneWorkAdapter(String.valueOf(type),photoList,this,mViewBinding.gvPohoneWork);
        mViewBinding.gvPohoneWork.setAdapter(mPhoneAdaper);
        // The grid starts hidden when there are no images; each handler that adds one makes it
        // visible again.
        if(photoList.size() == 0)
        {
            mViewBinding.gvPohoneWork.setVisibility(View.GONE);
        }
        VoiceUtil.getInstance().handleVoiceInput(this, mViewBinding.llytMain, mViewBinding.etContent, 1000);
    }

    @Override
    public void initListener() {
        mViewBinding.rlRecipient.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in=new Intent();
                // The chosen classes do not return through onActivityResult but as a PublishEvent
                // handled in onMessageEvent.
                in.setClassName(SchoolIssueNoticeActivity.this,"com.lorvavo.find.ui.activity.ClassSelectActivity");
                startActivity(in);
            }
        });
        mViewBinding.ivImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // More than three means four images are already present; with three, the sheet
                // opens and the album may add one more.
                if(photoList.size()>3){
                    Toast.makeText(SchoolIssueNoticeActivity.this,"最多只能有四张图片！",Toast.LENGTH_SHORT).show();
                }else{
                    new ActionSheetDialog(SchoolIssueNoticeActivity.this).builder().setCancelable(true).setCanceledOnTouchOutside(true)
                            .addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue,
                                    new ActionSheetDialog.OnSheetItemClickListener() {
                                        @Override
                                        public void onClick(int which) {
                                            choseHeadImageFromCameraCapture();
                                        }
                                    }).addSheetItem("相册", ActionSheetDialog.SheetItemColor.Blue,
                            new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {
                                    choseHeadImageFromGallery();
                                }
                            }).show();
                }

            }
        });

        mViewBinding.tvIssue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Title is checked before content, so when both are empty only the title prompt
                // appears.
                if (!TextUtils.isEmpty(mViewBinding.etTitle.getText().toString())) {
                    if (!TextUtils.isEmpty(mViewBinding.etContent.getText().toString())) {
                        // Stored in the field for the asynchronous steps; the same value goes to
                        // releaseNotes as its argument.
                        identitys = "0";
                        releaseNotes("0");
                    } else {
                        ToastUtil.showLongToast(SchoolIssueNoticeActivity.this, "请输入内容");
                    }

                } else {
                    ToastUtil.showLongToast(SchoolIssueNoticeActivity.this, "请输入标题");
                }

            }
        });

        mViewBinding.tvHold.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(mViewBinding.etTitle.getText().toString())) {
                    if (!TextUtils.isEmpty(mViewBinding.etContent.getText().toString())) {
                        // Same flow as publish, but with "1", which initRequest sends as the draft
                        // flag.
                        identitys = "1";
                        releaseNotes("1");
                    } else {
                        ToastUtil.showLongToast(SchoolIssueNoticeActivity.this, "请输入内容");
                    }

                } else {

                    ToastUtil.showLongToast(SchoolIssueNoticeActivity.this, "请输入标题");
                }

            }
        });
    }
    /**
     * Builds the request from the text fields, stored login values and the given images; identity
     * becomes the draft string, and fk_code is the receiver code list used only for new notices.
     */
    public void initRequest(int identity, List<String> imgs,List<String> fk_code) {
        sendNotificationParam = new SendNotificationParam();
        sendNotificationParam.setContent(mViewBinding.etContent.getText().toString());
        sendNotificationParam.setDraft(String.valueOf(identity));
        // The stored identity is parsed as an int, so it must be a decimal integer string.
        sendNotificationParam.setIdentity(Integer.parseInt(SharedPreferenceUtils.getIdentity()));
        sendNotificationParam.setToken(SharedPreferenceUtils.getToken());
        sendNotificationParam.setUser_account(SharedPreferenceUtils.getUser_id());
        sendNotificationParam.setTitle(mViewBinding.etTitle.getText().toString());
        // The display name falls back to the user id when no nickname is stored.
        if (!TextUtils.isEmpty(SharedPreferenceUtils.getNickName())) {
            sendNotificationParam.setName(SharedPreferenceUtils.getNickName());
        } else {
            sendNotificationParam.setName(SharedPreferenceUtils.getUser_id());
        }
        // With no images a fresh empty list is set, so the request carries a list rather than
        // nothing.
        if (imgs.size() > 0 && imgs != null) {
            sendNotificationParam.setImgs(imgs);
        } else {
            List<String> img = new ArrayList<>();
            sendNotificationParam.setImgs(img);
        }
        // Publisher code is set only when one is stored, and it is parsed as a Long.
        if (!TextUtils.isEmpty(SharedPreferenceUtils.getUserCode())) {
            sendNotificationParam.setPublisher_fk_code(Long.valueOf(SharedPreferenceUtils.getUserCode()));
        }
            // The receiver check reads the displayed class text, filled by initView from the draft
            // or by onMessageEvent; when it is empty nothing is sent and only a prompt shows.
            if (!TextUtils.isEmpty(mViewBinding.tvClass.getText().toString())) {
                // Draft mode keeps the draft's receivers from datas and ignores listClass,
                // updating the record named by fkcode.
                if("1".equals(type)) {
                    sendNotificationParam.setFk_code(Long.parseLong(fkcode));
                    sendNotificationParam.setReceiverList(datas.getReceiverList());
                    ApplicationPresenter.updateDraftNotice(sendNotificationParam,this);
                }else {
                    sendNotificationParam.setReceiverList(fk_code);
                    ApplicationPresenter.sendNotice(sendNotificationParam, this);
                }
            } else {
                ToastUtil.showLongToast(this,"请选择接收人");
            }

    }
    /**
     * 从相机捕获照片
     */
    private void choseHeadImageFromCameraCapture() {
        // No output location is given; photoLogic.processShootPhoto turns the returned data into a
        // file path in onActivityResult.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(intent, CODE_CAMERA_REQUEST);
        iconUp = false;
    }
    private final static int CODE_RESULT_MYALBUM = 123;
    /**
     * 从相册去选择图片
     */
    private void choseHeadImageFromGallery() {
        Intent intentFromGallery = new Intent(this, MyAlbumActivity.class);
        intentFromGallery.putExtra("multiple", true);
        // Limits the album to the remaining slots, e.g. with one image already, up to three more.
        intentFromGallery.putExtra("maxSize", 4 - photoList.size());
        startActivityForResult(intentFromGallery, CODE_RESULT_MYALBUM);
    }
    /**
     * 摄像头拍照的请求码
     */
    private final static int CODE_CAMERA_REQUEST = 0xa1;
    /**
     * 相册的请求码
     */
    private final static int CODE_GALLERY_REQUEST = 0xa0;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case CODE_RESULT_MYALBUM:
                // Album results are taken whenever data comes back, reading a single "path" extra.
                if (data != null) {
                    Bundle photoExtras = data.getExtras();
                    String path = photoExtras.getString("path");
                     photoList.add(path);
                    mViewBinding.gvPohoneWork.setVisibility(View.VISIBLE);
                    mPhoneAdaper.notifyDataSetChanged();
                }
                break;
            case CODE_CAMERA_REQUEST:
                // A camera shot is added only on RESULT_OK and only if the processed file exists
                // on disk.
                if (resultCode == RESULT_OK){
                    String fileName = photoLogic.processShootPhoto(data);
                    File file = new File(fileName);
                    if (file.exists()) {
                        photoList.add(file.getPath());
                        mViewBinding.gvPohoneWork.setVisibility(View.VISIBLE);
                        mPhoneAdaper.notifyDataSetChanged();
                    }
                }
                break;
            default:
                break;

        }
    }
    /**
     * Replaces the receiver selection. For two classes it stores both fk codes and shows grade
     * plus class name joined with a comma, e.g. "G1C2,G1C3".
     */
    @Subscribe
    public void onMessageEvent(PublishEvent publishEvent) {
        if (publishEvent != null) {
            try {
                // A fresh buffer replaces the previous text; listClass is cleared only when the
                // event carries a non-null list, so a null list leaves the old codes but empties
                // the label.
                selectClasss = new StringBuffer();
                if (publishEvent.getListClass() != null) {
                    listClass.clear();
                    for (int i = 0; i < publishEvent.getListClass().size(); i++) {
                        listClass.add(((LoginClassBeanBoBean) publishEvent.getListClass().get(i)).getFk_Code());
                        selectClasss.append(((LoginClassBeanBoBean) publishEvent.getListClass().get(i)).getGrade_Name() + ((LoginClassBeanBoBean) publishEvent.getListClass().get(i)).getClass_Name());
                        // A comma goes between names but not after the last one.
                        if (i < publishEvent.getListClass().size() - 1) {
                            selectClasss.append(",");
                        }
                    }
                }
                mViewBinding.tvClass.setText(selectClasss);
            } catch (Exception e) {

            }
        }
    }
    /**
     * Type 1 delivers picked album paths as one comma-separated string.
     */
    @Subscribe
    public void onMyAlbumEvent(MyAlbumEvent result){
        if(result != null){
            switch (result.getType()){
                case 1:
                    LogUtil.d("onMyAlbumEvent");
                    String url = result.getUrl();
                    String[] paths = url.split(",");
                    // The size is recorded before adding, so the subList takes only this event's
                    // paths: with two earlier picks and "a,b", subList(2,4) is [a,b], which is
                    // appended to photoList.
                    int start = photoList1.size();
                    for(int i = 0;i<paths.length;i++){
                        String path = paths[i];
                        if("1".equals(type)) {
                            photoList1.add(path);
                        }else {
                            photoList .add(path);
                        }
                        mViewBinding.gvPohoneWork.setVisibility(View.VISIBLE);
                    }
                    // Outside draft mode photoList1 is never filled, so this is skipped and the
                    // paths were already added directly.
                    if(!photoList1.isEmpty())
                    {
                        photoList.addAll(photoList1.subList(start, photoList1.size()));
                    }
                    mPhoneAdaper.notifyDataSetChanged();
                    break;
            }
        }
    }
    /**
     * Waits 500 ms on the main thread, then either starts an upload, whose result continues in
     * onImageEvent, or calls initRequest directly.
     */
    private void releaseNotes(final String identity) {
        Observable.timer(500, TimeUnit.MILLISECONDS, AndroidSchedulers.
                mainThread()).subscribe(new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                if (photoList != null && photoList.size() > 0) {
                    if("1".equals(type)) {
                        // Draft mode uploads only newly picked images. When there are none,
                        // publish sends the draft's original images from datas and hold sends
                        // photoList as it stands.
                        if (photoList1.size() > 0 && photoList1 != null) {
                            imageConn.mService.uploadImagesText(new ImageParam(photoList1), IMAGE);
                        } else {
                            if (identity.equals("0")) {
                                img.clear();
                                img.addAll(datas.getImgs());
                                initRequest(0,img, listClass);
                            } else {
                                initRequest(1,photoList, listClass);
                            }
                        }
                    }else {
                        // A new notice uploads the whole photoList, and the returned URLs replace
                        // the local paths in onImageEvent.
                        imageConn.mService.uploadImagesText(new ImageParam(photoList), IMAGE);
                    }
                } else {
                    // With no images, img is passed as it currently stands.
                    if (identity.equals("0")) {
                        initRequest(0,img, listClass);
                    } else {
                        initRequest(1,img, listClass);
                    }
                }
            }
        });

    }
    @Subscribe
    public void onImageEvent(ImageEvent event){
        if(event != null){
            switch (event.getType()){
                case IMAGE:
                    dismissDialog();
                    // list is rebuilt from the returned file URLs on each upload result, and
                    // those URLs go into the request.
                    list.clear();
                    if (event.getImageBean() != null && event.getImageBean().getData() != null) {
                        if (event.getImageBean().getData().getImgsUrl() != null) {
                            List<ImgsUrlEntity> imgsUrl = event.getImageBean().getData().getImgsUrl();
                            for (ImgsUrlEntity imgsUrlEntity : imgsUrl) {
                                list.add(imgsUrlEntity.getFileUrl());
                            }
                        }
                    }
                    ToastUtil.showLongToast(this, "上传图片成功");
                    // Draft merge for publish: entries of photoList not in photoList1 are kept,
                    // then new URLs appended, e.g. photoList [p1, /s/b.jpg], photoList1
                    // [/s/b.jpg], URL u1 gives [p1, u1].
                    if("1".equals(type)) {
                        img.clear();
                        if (identitys.equals("0")) {
                            for (String p : photoList) {
                                if (!photoList1.contains(p)) {
                                    img.add(p);
                                }
                            }
                            img.addAll(list);
                            initRequest(0,img,listClass);

                        } else {
                            // For hold, only entries whose first three characters are "img" are
                            // kept, so each entry must be at least three characters long; then new
                            // URLs are appended.
                            for (int i = 0; i < photoList.size(); i++) {
                                if (photoList.get(i).substring(0, 3).equals("img")) {
                                    img.add(photoList.get(i));
                                }
                            }
                            img.addAll(list);
                            initRequest(1, img, listClass);
                        }
                    }else {
                        // New notice: the uploaded URLs alone form the image list.
                        if (identitys.equals("0")) {
                            initRequest(0,list, listClass);
                        } else {
                            initRequest(1,list, listClass);
                        }
                    }
                    break;
                // Types 0 and 1 show a failure or network dialog and send no request, so the user
                // can press the button again.
                case 0:
                case 1:
                    dismissDialog();
                    new AlertDialog.Builder(this).setMessage(event.getType() == 0 ? "上传图片失败" : "网络异常")
                    .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).create().show();
                    break;
                default:
            }
        }
    }
    @Override
    public void onDestroy() {
        // Tears down what initData set up: voice input, the image service binding and the EventBus
        // registration.
        super.onDestroy();
        VoiceUtil.getInstance().releaseVoiceInput(this);
        imageConn.unbindToService();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onShowLoading() {
        showDialog();
    }

    @Override
    public void onHideLoading() {
        dismissDialog();
    }

    @Override
    public void onSuccessAndUpdateUI(int code, SchoolIssueNoticeBean schoolIssueNoticeBean) {
        dismissDialog();
        if (schoolIssueNoticeBean != null) {
            if (schoolIssueNoticeBean.getCode().equals("OK")) {
                // Draft mode returns to SchoolNoticeActivity with CLEAR_TOP, removing the
                // activities above it; new notices show a publish or hold message and close.
                if("1".equals(type)) {
                    Intent intent = new Intent(this, SchoolNoticeActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                }else {
                    if (identitys.equals("0")) {
                        ToastUtil.showLongToast(this, "发布成功");
                    } else {
                        ToastUtil.showLongToast(this, "暂存");
                    }
                    finish();
                }
                // Posted sticky, so a subscriber that registers after this activity finishes still
                // receives it.
                EventBus.getDefault().postSticky(new SchoolIssueNoticeEvent(4));
            } else {
                // Any other code shows a failure message and the screen stays open for another
                // try.
                ToastUtil.showLongToast(this, "发布失败");
            }
        }
    }

    @Override
    public void onNoNetwork() {
        // Only the loading dialog is closed; no message is shown.
        dismissDialog();
    }

    @Override
    public void onError(String msg) {
        dismissDialog();
    }
    @Override
    public void onBackPressed() {
        // Voice input is released before the default back handling as well as in onDestroy.
        VoiceUtil.getInstance().releaseVoiceInput(this);
        super.onBackPressed();
    }
}
