/*
 * Builds a screen for writing a class notice with a title, a body, up to 9 images and a set of
 * target classes, which it either publishes (type 1) or saves as a draft (type 2). When the
 * launching intent carries a "databean" extra, it loads that notice's details into the form and
 * sends an update request instead of a new one. Both submit handlers check the input and fill
 * mParam and updateParam. They then either call FindPresenter at once or first upload the local
 * images through the bound ImageConn service; the upload result comes back as an ImageEvent, which
 * sends the same request with the returned URLs. Class choices arrive as PublishEvent and
 * DeleteClassEvent messages, and the image grid is kept in step across items, mList and
 * mAlbumFiles.
 */
package com.lorvavo.find.ui.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.google.gson.Gson;
import com.melberel.Action;
import com.melberel.Album;
import com.melberel.AlbumFile;
import com.melberel.api.widget.Widget;
import com.lorvavo.find.R;
import com.lorvavo.find.bean.ClassNoticeDetailBean;
import com.lorvavo.find.bean.PublishClassNoticeBean;
import com.lorvavo.find.bean.UpdateClassNoticeBean;
import com.lorvavo.find.databinding.FindActivityPublishClassNoticeBinding;
import com.lorvavo.find.eventbus.DeleteClassEvent;
import com.lorvavo.find.eventbus.RefreshSchoolNoticeEvent;
import com.lorvavo.find.eventbus.SelectedClassEvent;
import com.lorvavo.find.param.ClassNoticeInforFormParam;
import com.lorvavo.find.param.PublishClassNoticeParam;
import com.lorvavo.find.param.UpdateClassNoticeParam;
import com.lorvavo.find.presenter.FindPresenter;
import com.lorvavo.find.ui.holder.SelectClassHolder;
import com.lorvavo.find.ui.holder.SelectImageHolder;
import com.ys.jsst.pmis.commommodule.base.BaseActivity;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.bean.ClassNoticeBean;
import com.ys.jsst.pmis.commommodule.bean.ImgsUrlEntity;
import com.ys.jsst.pmis.commommodule.bean.LoginClassBeanBoBean;
import com.ys.jsst.pmis.commommodule.eventbean.HomePageFragment1Event;
import com.ys.jsst.pmis.commommodule.eventbean.PublishEvent;
import com.ys.jsst.pmis.commommodule.eventbus.ImageEvent;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;
import com.ys.jsst.pmis.commommodule.http.OnRequestListenerAdapter;
import com.ys.jsst.pmis.commommodule.param.ImageParam;
import com.ys.jsst.pmis.commommodule.service.ImageConn;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.util.LogUtil;
import com.ys.jsst.pmis.commommodule.util.StringUtils;
import com.ys.jsst.pmis.commommodule.util.ToastUtil;
import com.ys.jsst.pmis.commommodule.utils.CheckUtil;
import com.ys.jsst.pmis.commommodule.utils.EditTextUtil;
import com.ys.jsst.pmis.commommodule.utils.EmojiFilter;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PublishClassNoticeActivity extends BaseActivity<FindActivityPublishClassNoticeBinding> {

    private MultiTypeAdapter adapter;
    /**
     * Backing list of the image grid: each String is an image path or URL, and the placeholder
     * string sits at the end while fewer than 9 images are shown, so its positions line up with
     * mList and mAlbumFiles.
     */
    private Items items;
    private SelectImageHolder selectImageHolder;
    /**
     * Kept index-aligned with items and mList; images loaded from a saved notice get a blank
     * AlbumFile here so the three lists share positions.
     */
    private ArrayList<AlbumFile> mAlbumFiles = new ArrayList<>();//选中图片或视频的mAlbumFiles。
    /**
     * Holds local file paths from the picker and, in edit mode, server URLs from the loaded
     * notice; this is the list that is split and uploaded on submit.
     */
    List<String> mList = new ArrayList<>();//图片集合
    /**
     * In edit mode, the mList entries already on the server; after an upload the new URLs are
     * appended, and the whole list is sent as the notice's images.
     */
    List<String> mKeptImgUrls = new ArrayList<>();
    /**
     * Current class beans, handed to ClassSelectActivity as a sticky event and rebuilt whenever
     * the selection changes.
     */
    List<LoginClassBeanBoBean> mData = new ArrayList<LoginClassBeanBoBean>();
    private MultiTypeAdapter mClassAdapter;
    private Items mClassItems;
    /**
     * Classes sent with either request; an empty list stops both submit buttons with a toast.
     */
    private List<ClassNoticeInforFormParam> mClasss = new ArrayList<>();
    /**
     * Bound in initToolBar and unbound in onDestroy; its mService runs the image uploads whose
     * results arrive in onImageEvent.
     */
    private ImageConn imageConn = new ImageConn();
    /**
     * Used for a new notice; updateParam is used when editing. Both are filled on every submit,
     * but only the one matching mDataBean is sent.
     */
    PublishClassNoticeParam mParam = new PublishClassNoticeParam();
    UpdateClassNoticeParam updateParam = new UpdateClassNoticeParam();
    /**
     * Non-null means edit mode; it comes from the "databean" intent extra.
     */
    ClassNoticeBean.DataBean mDataBean;
    /**
     * Number of server images still in the grid, so the picker allows 9 minus this; for example, 3
     * loaded images leave 6 picker slots.
     */
    int ImageLength=0;
    @Override
    protected void onInitAttribute(BaseAttribute attribute) {
        attribute.mLayoutId = R.layout.find_activity_publish_class_notice;
    }

    @Override
    public void initToolBar() {
        // Greenrobot EventBus throws if a subscriber registers twice, so registration is guarded;
        // unregistering happens in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        imageConn.bindToService(this);
        setSupportActionBar(mViewBinding.toolBar.toolBar);
        ActionBar actionBar = getSupportActionBar();
        // Both submit listeners are set inside this null check, so they are attached only when the
        // support action bar exists.
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(false);
            mViewBinding.toolBar.toolBarTitle.setText("发布班级通知");
            mViewBinding.toolBar.tvToolBarRight.setVisibility(View.VISIBLE);
            mViewBinding.toolBar.tvToolBarRight.setText("暂存");
            mViewBinding.toolBar.toolBar.setNavigationIcon(R.drawable.ic_appbar_back);
            // Right toolbar button: saves a draft, using pubType 2 for a new notice and noticeType
            // 2 for an update.
            mViewBinding.toolBar.tvToolBarRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Emoji are stripped only for this emptiness check, so a title made of emoji
                    // alone is rejected, while the text sent later is the unfiltered input.
                    if (!StringUtils.isNotEmpty(EmojiFilter.filterEmoji(mViewBinding.etTitle.getText().toString()))) {
                        ToastUtil.showLongCenterToast(PublishClassNoticeActivity.this, "请输入标题");
                    } else if (!StringUtils.isNotEmpty(EmojiFilter.filterEmoji(mViewBinding.etInput.getText().toString()))) {
                        ToastUtil.showLongCenterToast(PublishClassNoticeActivity.this, "请输入内容");
                    } else if (mClasss.size() == 0) {
                        ToastUtil.showLongCenterToast(PublishClassNoticeActivity.this, "请选择班级");
                    } else {
                        // The dialog stays up until a request's onHideLoading runs or onImageEvent
                        // reports the upload result.
                        showDialog();
                        mParam.setClassFkCodes(mClasss);
                        mParam.setContent(mViewBinding.etInput.getText().toString());
                        LogUtil.d("内容"+mViewBinding.etInput.getText().toString());
                        mParam.setTitle(mViewBinding.etTitle.getText().toString());
                        mParam.setPublisherFkCode(SharedPreferenceUtils.getUserCode());
                        mParam.setPublisherName(SharedPreferenceUtils.getNickName());
                        mParam.setPubType(2);

                        updateParam.setClassFkCodes(mClasss);
                        updateParam.setNoticeContent(mViewBinding.etInput.getText().toString());
                        updateParam.setTitle(mViewBinding.etTitle.getText().toString());
                        updateParam.setNoticeType(2);
                        if (mDataBean != null) {
                            updateParam.setNoticeFkCode(mDataBean.getNoticeFkCode());
                            mKeptImgUrls.clear();
                            // newPaths starts as a copy of every grid entry; entries found to be
                            // on the server are removed, leaving only local paths to upload.
                            List<String> newPaths = new ArrayList<>(mList);
                            if (mDataBean.getImgsUrlList() != null && mList != null) {
                                if (mList.size() > 0) {
                                    for (int i = 0; i < mList.size(); i++) {
                                        for (int j = 0; j < mDataBean.getImgsUrlList().size(); j++) {
                                            // The match uses contains, so a list entry counts as
                                            // already on the server when it contains one of the
                                            // notice's image URLs. Such entries are copied to
                                            // mKeptImgUrls and taken out of newPaths, so only local
                                            // paths are uploaded. For example, two kept URLs and
                                            // one local path leave mKeptImgUrls with the two URLs and
                                            // newPaths with the one path.
                                            if (mList.get(i).contains(mDataBean.getImgsUrlList().get(j))){
                                                mKeptImgUrls.add(mList.get(i));
                                            }
                                        }
                                    }
                                    // removeAll drops every entry equal to a kept URL, so a
                                    // duplicated kept URL leaves no copy in newPaths.
                                    if (mKeptImgUrls != null && mKeptImgUrls.size() > 0) {
                                        newPaths.removeAll(mKeptImgUrls);
                                    }
                                }

                            }

                            // If any local file is left, the request is sent later from
                            // onImageEvent, which appends the uploaded URLs to mKeptImgUrls;
                            // otherwise only the kept URLs are sent right away.
                            if (newPaths.size() > 0) {
                                // The 20 tags this upload so onImageEvent can pick out its result.
                                imageConn.mService.uploadImages(new ImageParam(newPaths), 20);
                            } else {
                                // With no new files this is the full image set, and it is an empty
                                // list when every image was removed.
                                updateParam.setImgs(mKeptImgUrls);
                                FindPresenter.updateClassNotice(updateParam, new OnRequestListener<UpdateClassNoticeBean>() {
                                    @Override
                                    public void onShowLoading() {

                                    }

                                    @Override
                                    public void onHideLoading() {
                                        dismissDialog();
                                    }

                                    @Override
                                    public void onSuccessAndUpdateUI(int code, UpdateClassNoticeBean bean) {
                                        // Only the code "OK" shows a toast and closes the screen;
                                        // any other code leaves the form open with the dialog
                                        // already dismissed.
                                        if ("OK".equals(bean.getCode())) {
                                            ToastUtil.showShortToast(PublishClassNoticeActivity.this, "修改成功");
                                            // Posted so that screens listing notices can reload.
                                            EventBus.getDefault().post(new RefreshSchoolNoticeEvent(true));
                                            finish();
                                        }
                                    }

                                    @Override
                                    public void onNoNetwork() {

                                    }

                                    @Override
                                    public void onError(String message) {
                                        ToastUtil.showShortToast(PublishClassNoticeActivity.this, message);
                                    }
                                });
                            }
                        } else {
                            // In new mode every grid entry is a picker path, so the whole of mList
                            // is uploaded.
                            if (mList != null && mList.size() > 0) {
                                imageConn.mService.uploadImages(new ImageParam(mList), 20);
                            } else {
                                // mList is empty on this branch, so the notice is sent with no
                                // image URLs.
                                mParam.setImgsUrl(mList);
                                FindPresenter.publishClassNotice(mParam, new OnRequestListener<PublishClassNoticeBean>() {
                                    @Override
                                    public void onShowLoading() {

                                    }

                                    @Override
                                    public void onHideLoading() {
                                        dismissDialog();
                                    }

                                    @Override
                                    public void onSuccessAndUpdateUI(int code, PublishClassNoticeBean bean) {
                                        if ("OK".equals(bean.getCode())) {
                                            ToastUtil.showShortToast(PublishClassNoticeActivity.this, "暂存成功");
                                            EventBus.getDefault().post(new RefreshSchoolNoticeEvent(true));
                                            finish();
                                        }
                                    }

                                    @Override
                                    public void onNoNetwork() {

                                    }

                                    @Override
                                    public void onError(String message) {
                                        ToastUtil.showShortToast(PublishClassNoticeActivity.this, message);
                                    }
                                });
                            }
                        }
                    }
                }
            });
            // Publish button: same flow as the draft button, but with type 1 on both params.
            mViewBinding.tvPublish.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!StringUtils.isNotEmpty(EmojiFilter.filterEmoji(mViewBinding.etTitle.getText().toString()))) {
                        ToastUtil.showLongCenterToast(PublishClassNoticeActivity.this, "请输入标题");
                    } else if (!StringUtils.isNotEmpty(EmojiFilter.filterEmoji(mViewBinding.etInput.getText().toString()))) {
                        ToastUtil.showLongCenterToast(PublishClassNoticeActivity.this, "请输入内容");
                    } else if (mClasss.size() == 0) {
                        ToastUtil.showLongCenterToast(PublishClassNoticeActivity.this, "请选择班级");
                    } else {
                        showDialog();
                        mParam.setClassFkCodes(mClasss);
                        mParam.setContent(mViewBinding.etInput.getText().toString());
                        mParam.setTitle(mViewBinding.etTitle.getText().toString());
                        mParam.setPublisherFkCode(SharedPreferenceUtils.getUserCode());
                        mParam.setPublisherName(SharedPreferenceUtils.getNickName());
                        // onImageEvent reads this pubType back to choose between the draft and
                        // publish toasts.
                        mParam.setPubType(1);

                        updateParam.setClassFkCodes(mClasss);
                        updateParam.setNoticeContent(mViewBinding.etInput.getText().toString());
                        updateParam.setTitle(mViewBinding.etTitle.getText().toString());
                        updateParam.setNoticeType(1);
                        if (mDataBean != null) {
                            updateParam.setNoticeFkCode(mDataBean.getNoticeFkCode());
                            // Same split of kept URLs and new local paths as in the draft handler.
                            mKeptImgUrls.clear();
                            List<String> newPaths = new ArrayList<>(mList);
                            if (mDataBean.getImgsUrlList() != null && mList != null) {
                                if (mList.size() > 0) {
                                    for (int i = 0; i < mList.size(); i++) {
                                        for (int j = 0; j < mDataBean.getImgsUrlList().size(); j++) {
                                            if (mList.get(i).contains(mDataBean.getImgsUrlList().get(j))) {
                                                mKeptImgUrls.add(mList.get(i));
                                            }
                                        }
                                    }
                                    if (mKeptImgUrls != null && mKeptImgUrls.size() > 0) {
                                        newPaths.removeAll(mKeptImgUrls);
                                    }
                                }
                            }


                            if (newPaths.size() > 0) {
                                imageConn.mService.uploadImages(new ImageParam(newPaths), 20);
                            } else {
                                updateParam.setImgs(mKeptImgUrls);
                                FindPresenter.updateClassNotice(updateParam, new OnRequestListener<UpdateClassNoticeBean>() {
                                    @Override
                                    public void onShowLoading() {

                                    }

                                    @Override
                                    public void onHideLoading() {
                                        dismissDialog();
                                    }

                                    @Override
                                    public void onSuccessAndUpdateUI(int code, UpdateClassNoticeBean bean) {
                                        if ("OK".equals(bean.getCode())) {
                                            ToastUtil.showShortToast(PublishClassNoticeActivity.this, "发布成功");
                                            EventBus.getDefault().post(new RefreshSchoolNoticeEvent(true));
                                            // This update-and-publish path is the only place in
                                            // this class that posts HomePageFragment1Event.
                                            EventBus.getDefault().post(new HomePageFragment1Event());
                                            finish();
                                        }
                                    }

                                    @Override
                                    public void onNoNetwork() {

                                    }

                                    @Override
                                    public void onError(String message) {
                                        ToastUtil.showShortToast(PublishClassNoticeActivity.this, message);
                                    }
                                });
                            }
                        } else {
                            if (mList != null && mList.size() > 0) {
                                imageConn.mService.uploadImages(new ImageParam(mList), 20);
                            } else {
                                mParam.setImgsUrl(mList);
                                FindPresenter.publishClassNotice(mParam, new OnRequestListener<PublishClassNoticeBean>() {
                                    @Override
                                    public void onShowLoading() {

                                    }

                                    @Override
                                    public void onHideLoading() {
                                        dismissDialog();
                                    }

                                    @Override
                                    public void onSuccessAndUpdateUI(int code, PublishClassNoticeBean bean) {
                                        if ("OK".equals(bean.getCode())) {
                                            ToastUtil.showShortToast(PublishClassNoticeActivity.this, "发布成功");
                                            EventBus.getDefault().post(new RefreshSchoolNoticeEvent(true));
                                            finish();
                                        }
                                    }

                                    @Override
                                    public void onNoNetwork() {

                                    }

                                    @Override
                                    public void onError(String message) {
                                        ToastUtil.showShortToast(PublishClassNoticeActivity.this, message);
                                    }
                                });
                            }
                        }
                    }
                }
            });
        }

    }


    @Override
    public void initView() {
        // The grid starts with just the placeholder entry, so the first cell shown is the add
        // cell.
        items = new Items();
        items.add("aaaa");//添加占位项，当作添加按钮。
        adapter = new MultiTypeAdapter(items);
        selectImageHolder = new SelectImageHolder(this);
        // Paths, URLs and the placeholder are all Strings, so one holder renders every cell of the
        // grid.
        adapter.register(String.class, selectImageHolder);
        // Five images per row.
        mViewBinding.imgs.setLayoutManager(new GridLayoutManager(this, 5));
        mViewBinding.imgs.setAdapter(adapter);

        mClassItems = new Items();
        mClassAdapter = new MultiTypeAdapter(mClassItems);
        // Class cells must be LoginClassBeanBoBean, because the DeleteClassEvent handler casts
        // every mClassItems entry to that type.
        mClassAdapter.register(LoginClassBeanBoBean.class, new SelectClassHolder(this));
        mViewBinding.classRv.setLayoutManager(new GridLayoutManager(this, 2));
        mViewBinding.classRv.setAdapter(mClassAdapter);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // A present extra switches the screen to edit mode and triggers loading of that
            // notice's saved details.
            mDataBean = (ClassNoticeBean.DataBean) intent.getSerializableExtra("databean");
            if (mDataBean != null) {
                getDraftsInfo(mDataBean.getNoticeFkCode(),mDataBean.getStatus());
            }
        }
    }

    @Override
    public void initListener() {
        //选中图片回调
        selectImageHolder.setOnSelectListener(new SelectImageHolder.OnSelectListener() {


            @Override
            public void onAddImage() {//添加
                LogUtil.d("add");
                // The holder is set to state 0 before the picker opens, while loading a saved
                // notice sets state 1.
                selectImageHolder.setState(0);
                selectImage();

            }

            @Override
            public void onDeleteImage(int position) {//删除

                LogUtil.d("onDeleteImage" + position);
                try {

                    if (mDataBean != null) {
                        // Only removing a server image lowers ImageLength and frees a picker slot;
                        // for example, a notice with 3 URLs minus one leaves ImageLength 2 and 7
                        // picker slots.
                        if (mDataBean.getImgsUrlList() != null && mDataBean.getImgsUrlList().contains(items.get(position))&&ImageLength>0) {
                            ImageLength--;

                        }
                    }

                    mList.remove(position);

                    items.remove(position);
                    mAlbumFiles.remove(position);
                    // A full grid of 9 images has no placeholder; deleting one leaves 8, and the
                    // add cell comes back.
                    if (items.size() < 9 && !items.contains("aaaa")) {
                        items.add("aaaa");
                    }
                    adapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });
        mViewBinding.selectClass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(PublishClassNoticeActivity.this, ClassSelectActivity.class);
                // The selection is posted as a sticky event, so ClassSelectActivity receives it
                // even if it subscribes after this post.
                startActivity(intent);
                EventBus.getDefault().postSticky(new SelectedClassEvent(mData));
            }
        });

        // Body is limited to 200 characters and title to 30.
        EditTextUtil.setEtInputLimit(mViewBinding.etInput, 200);
        EditTextUtil.setEtInputLimit(mViewBinding.etTitle, 30);
    }
    /**
     * Fills the form from the saved notice: title, body with HTML removed, class selection and
     * images; it is called once from initData.
     */
    private void getDraftsInfo(String fkCode,int status) {
        FindPresenter.getClassNoticeDetail(fkCode, status, new OnRequestListenerAdapter<ClassNoticeDetailBean>() {
            @Override
            public void onShowLoading() {
                showDialog();
            }

            @Override
            public void onHideLoading() {
                dismissDialog();
            }

            @Override
            public void onSuccessAndUpdateUI(int code, ClassNoticeDetailBean bean) {
                // Nothing is filled unless the message is "success".
                if (bean != null&&"success".equals(bean.getMsg())) {
                    ClassNoticeDetailBean.DataBean data = bean.getData();
                    if (data != null) {
                        mViewBinding.etTitle.setText(data.getNoticeName());
                        mViewBinding.etInput.setText(CheckUtil.extractHtmlText(data.getNoticeContent()));

                        List<ClassNoticeInforFormParam> infors = data.getClassLists();
                        if (infors != null) {
                            if (infors.size() > 0) {
                                List<LoginClassBeanBoBean> classBeans = new ArrayList<>();
                                for (ClassNoticeInforFormParam infor : infors) {
                                    LoginClassBeanBoBean beanBoBean = new LoginClassBeanBoBean();
                                    //班级名称
                                    beanBoBean.setClassName(infor.getClassName());
                                    //年级名称
                                    beanBoBean.setGradeName("");
                                    //班级fk code
                                    beanBoBean.setClassFkCode(infor.getClassFkCode());
                                    // A class counts as selected when either its students or its
                                    // parents are to be notified.
                                    beanBoBean.setSelect(infor.getIsNoticeStudent() == 1 || infor.getIsNoticePatriarch() == 1);
                                    beanBoBean.setStudentSelect(infor.getIsNoticeStudent());
                                    beanBoBean.setPatriarchSelect(infor.getIsNoticePatriarch());

                                    // mClasss is appended to without clearing, which depends on
                                    // this method being called only once, before any class event.
                                    mClasss.add(new ClassNoticeInforFormParam(infor.getClassFkCode(),infor.getClassName(),infor.getIsNoticePatriarch(),infor.getIsNoticeStudent()));
                                    classBeans.add(beanBoBean);
                                }
                                mViewBinding.classRv.setVisibility(View.VISIBLE);
                                mViewBinding.show.setVisibility(View.GONE);
                                // mData and mClassItems get the same beans, so the class selector
                                // receives exactly what the grid shows.
                                mData.clear();
                                mClassItems.clear();
                                mClassItems.addAll(classBeans);

                                mData.addAll(classBeans);
                                mClassAdapter.notifyDataSetChanged();
                            }
                        }
                        List<String> imageList = data.getImgsList();
                        if (imageList != null) {
                            if (imageList.size() > 0) {
                                // Server images replace the whole grid; each URL also gets a blank
                                // AlbumFile so the three lists stay aligned.
                                items.clear();
                                mList.clear();
                                mAlbumFiles.clear();
                                for (String imgUrl : imageList) {
                                    items.add(imgUrl);

                                    mList.add(imgUrl);

                                    mAlbumFiles.add(new AlbumFile());

                                }
                                // ImageLength counts the loaded URLs; with 9 of them no
                                // placeholder is added, so the add cell is hidden.
                                ImageLength=imageList.size();
                                if (ImageLength<9) {
                                    items.add("aaaa");
                                }
                                selectImageHolder.setState(1);
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                }

            }
        });
    }

    /**
     * Opens the multi-choice image picker with a camera option and 3 columns, pre-checking
     * mAlbumFiles and limiting new picks to 9 minus ImageLength.
     */
    private void selectImage() {
        Album.image(this)
                .multipleChoice()
                .camera(true)
                .columnCount(3)
                .selectCount(9-ImageLength)
                .checkedList(mAlbumFiles)
                .widget(
                        Widget.newDarkBuilder(this)
                                .title(mViewBinding.toolBar.toolBarTitle.getText().toString())
                                .build()
                )
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(@NonNull ArrayList<AlbumFile> result) {
                        int size = 0;
                        List<String> markItem = new ArrayList<>();
                        try {

                            // In edit mode, server URLs still present in the grid are moved to the
                            // front, each with a blank AlbumFile, and the picker result follows
                            // them.
                            if (mDataBean != null) {
                                if (mDataBean.getImgsUrlList() != null) {
                                    for (int i = 0; i < mDataBean.getImgsUrlList().size(); i++) {
                                        for (int j = 0; j < items.size(); j++) {
                                            // This match runs the other way from the submit
                                            // handlers (server URL contains the item); the cast is
                                            // needed because items holds Objects.
                                            if (mDataBean.getImgsUrlList().get(i).contains((CharSequence) items.get(j))) {
                                                markItem.add(mDataBean.getImgsUrlList().get(i));
                                                // size counts the kept server images, so the copy
                                                // loop below starts after their blank AlbumFiles,
                                                // which carry no path; for example, 2 kept URLs and
                                                // 3 picks give 5 files, the loop copies indices 2 to
                                                // 4, and the grid shows 5 images plus the add cell.
                                                size++;
                                            }
                                        }
                                    }
                                }

                                mAlbumFiles.clear();
                                items.clear();
                                mList.clear();

                                for (int i = 0; i < markItem.size(); i++) {
                                    mAlbumFiles.add(new AlbumFile());
                                    items.add(markItem.get(i));
                                    mList.add(markItem.get(i));
                                }
                                mAlbumFiles.addAll(result);
                                LogUtil.d("mAlbumsize" + mAlbumFiles.size());
                            } else {
                                // In new mode, size stays 0, so every returned file's path goes
                                // into the grid.
                                mAlbumFiles = result;
                                items.clear();
                                mList.clear();
                            }
                            for (int i = size; i < mAlbumFiles.size(); i++) {
                                items.add(mAlbumFiles.get(i).getPath());
                                mList.add(mAlbumFiles.get(i).getPath());
                            }


                            // The add cell appears only when fewer than 9 images are shown.
                            if (items.size() < 9) {
                                items.add("aaaa");
                            }
                            adapter.notifyDataSetChanged();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                })
                .onCancel(new Action<String>() {
                    @Override
                    public void onAction(@NonNull String result) {
                    }
                })
                .start();
    }

    @Subscribe
    public void onMessageEvent(DeleteClassEvent event) {
        // With no classes left, the list is hidden, the show view appears, and submitting is
        // blocked until a class is chosen.
        if (mClassItems.size() == 0) {
            mViewBinding.classRv.setVisibility(View.GONE);
            mViewBinding.show.setVisibility(View.VISIBLE);
            mData.clear();
            mClasss.clear();
            mClassItems.clear();
        } else {
            mData.clear();
            mClasss.clear();
            for (Object classItem : mClassItems) {
                LoginClassBeanBoBean datum = (LoginClassBeanBoBean) classItem;
                mData.add(datum);
                // The class name is sent as null here, whereas a loaded notice keeps its class
                // names.
                mClasss.add(new ClassNoticeInforFormParam(datum.getClassFkCode(), null, datum.isPatriarchSelect(), datum.isStudentSelect()));
            }
        }
    }

    @Subscribe
    public void onMessageEvent(PublishEvent event) {
        if (event != null) {
            LogUtil.d("SendClassDynamicsActivi", new Gson().toJson(event));
            List<LoginClassBeanBoBean> listClass = event.getListClass();
            if (listClass != null && listClass.size() > 0) {
                mClasss.clear();
                mViewBinding.classRv.setVisibility(View.VISIBLE);
                mViewBinding.show.setVisibility(View.GONE);
                mData.clear();
                mClassItems.clear();
                mData.addAll(listClass);
                mClassItems.addAll(listClass);
                mClassAdapter.notifyDataSetChanged();
                for (LoginClassBeanBoBean datum : listClass) {
                    mClasss.add(new ClassNoticeInforFormParam(datum.getClassFkCode(), null, datum.isPatriarchSelect(), datum.isStudentSelect()));
                }
            }

        }
    }
    @Subscribe
    public void onImageEvent(ImageEvent event) {
        if (event != null) {
            LogUtil.d("event onImageEvent :" + event.getType());
            switch (event.getType()) {
                case 0:
                case 1:
                    dismissDialog();
                    ToastUtil.showLongToast(this, "图片上传失败");
                    break;

                case 20://与uploadImages传入的类型一致
                    // A null anywhere along this chain falls through to the failure toast below,
                    // and the break after a sent request skips that toast.
                    if (event.getImageBean() != null) {
                        if (event.getImageBean().getData() != null) {
                            if (event.getImageBean().getData().getImgsUrl() != null) {
                                List<ImgsUrlEntity> imgsUrl = event.getImageBean().getData().getImgsUrl();
                                List<String> list = new ArrayList<>();
                                for (ImgsUrlEntity imgsUrlEntity : imgsUrl) {
                                    list.add(imgsUrlEntity.getFileUrl());
                                }
                                if (mDataBean != null) {
                                    updateParam.setNoticeFkCode(mDataBean.getNoticeFkCode());
                                    // mKeptImgUrls was filled on submit, so the sent list holds
                                    // the kept server URLs first and the new uploads after them.
                                    mKeptImgUrls.addAll(list);
                                    updateParam.setImgs(mKeptImgUrls);
                                    FindPresenter.updateClassNotice(updateParam, new OnRequestListener<UpdateClassNoticeBean>() {
                                        @Override
                                        public void onShowLoading() {

                                        }

                                        @Override
                                        public void onHideLoading() {
                                            dismissDialog();
                                        }

                                        @Override
                                        public void onSuccessAndUpdateUI(int code, UpdateClassNoticeBean bean) {
                                            if ("OK".equals(bean.getCode())) {
                                                // The toast is chosen from mParam's pubType even on
                                                // the update path, because both submit handlers set
                                                // the two params' types together.
                                                if(mParam.getPubType()==2) {
                                                    ToastUtil.showShortToast(PublishClassNoticeActivity.this, "修改成功");
                                                }else{
                                                    ToastUtil.showShortToast(PublishClassNoticeActivity.this, "发布成功");
                                                }
                                                EventBus.getDefault().post(new RefreshSchoolNoticeEvent(true));
                                                finish();
                                            }
                                        }

                                        @Override
                                        public void onNoNetwork() {

                                        }

                                        @Override
                                        public void onError(String message) {
                                            ToastUtil.showShortToast(PublishClassNoticeActivity.this, message);
                                        }
                                    });
                                } else {
                                    // In new mode the uploaded URLs are the notice's whole image
                                    // set.
                                    mParam.setImgsUrl(list);
                                    FindPresenter.publishClassNotice(mParam, new OnRequestListener<PublishClassNoticeBean>() {
                                        @Override
                                        public void onShowLoading() {

                                        }

                                        @Override
                                        public void onHideLoading() {
                                            dismissDialog();
                                        }

                                        @Override
                                        public void onSuccessAndUpdateUI(int code, PublishClassNoticeBean bean) {
                                            if ("OK".equals(bean.getCode())) {
                                                if(mParam.getPubType()==2){
                                                    ToastUtil.showShortToast(PublishClassNoticeActivity.this, "暂存成功");
                                                }else{
                                                    ToastUtil.showShortToast(PublishClassNoticeActivity.this, "发布成功");
                                                }

                                                EventBus.getDefault().post(new RefreshSchoolNoticeEvent(true));
                                                finish();
                                            }
                                        }

                                        @Override
                                        public void onNoNetwork() {

                                        }

                                        @Override
                                        public void onError(String message) {
                                            ToastUtil.showShortToast(PublishClassNoticeActivity.this, message);
                                        }
                                    });
                                }
                                break;
                            }
                        }
                    }
                    dismissDialog();
                    ToastUtil.showLongToast(this, "图片上传失败");
                    break;

                // Other event types are ignored, and the dialog is left as it is.
                default:
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters from EventBus and unbinds the image service, matching the setup in
        // initToolBar.
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (imageConn != null) {
            imageConn.unbindToService();
        }
    }
}
