/*
 * Lets the user pick one or more classes, type a message and attach up to nine images, then
 * publishes them as one class post. The publish button checks the input first. If images are
 * attached, it uploads them through ImageConn's service; onImageEvent collects the returned URLs
 * and calls handleView. Otherwise it calls handleView directly. handleView builds a SendDynParam
 * for PublishPresenter, and showSendClass ends the flow. Image picks live in mAlbumFiles and
 * mItems, and class picks in mData, mClasss and mClassItems; these are updated by EventBus
 * subscribers that are registered in initView and unregistered in onDestroy.
 */
package com.lorvavo.find.ui.activity;

import android.content.Context;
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
import com.lorvavo.find.bean.SendClassBean;
import com.lorvavo.find.databinding.FindActivitySendClassDynamicsBinding;
import com.lorvavo.find.eventbus.AddClassDynamicsEvent;
import com.lorvavo.find.eventbus.DeleteClassEvent;
import com.lorvavo.find.eventbus.FindSelectImagesEvent;
import com.lorvavo.find.eventbus.SelectedClassEvent;
import com.lorvavo.find.param.SendDynParam;
import com.lorvavo.find.presenter.PublishPresenter;
import com.lorvavo.find.ui.contract.PublishContract;
import com.lorvavo.find.ui.holder.ImageHolder1;
import com.lorvavo.find.ui.holder.SelectClassHolder;
import com.ys.jsst.pmis.commommodule.base.BaseActivity;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.bean.ImgsUrlEntity;
import com.ys.jsst.pmis.commommodule.bean.LoginClassBeanBoBean;
import com.ys.jsst.pmis.commommodule.eventbean.HomePageFragment1Event;
import com.ys.jsst.pmis.commommodule.eventbean.PublishEvent;
import com.ys.jsst.pmis.commommodule.eventbus.ImageEvent;
import com.ys.jsst.pmis.commommodule.param.ImageParam;
import com.ys.jsst.pmis.commommodule.service.ImageConn;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.util.LogUtil;
import com.ys.jsst.pmis.commommodule.util.StringUtils;
import com.ys.jsst.pmis.commommodule.util.ToastUtil;
import com.ys.jsst.pmis.commommodule.utils.EditTextUtil;
import com.ys.jsst.pmis.commommodule.utils.EmojiFilter;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SendClassDynamicsActivity extends BaseActivity<FindActivitySendClassDynamicsBinding> implements PublishContract.View {
    private MultiTypeAdapter mAdapter;
    private Items mItems;
    /**
     * Last result from the album picker, also passed back as its checkedList so the picker reopens
     * with the current picks checked. Its indexes line up with the image entries at the front of
     * mItems, because a removal deletes the same position from both.
     */
    private ArrayList<AlbumFile> mAlbumFiles;
    /**
     * Currently selected classes, handed to ClassSelectActivity through a sticky
     * SelectedClassEvent when the selector opens.
     */
    List<LoginClassBeanBoBean> mData = new ArrayList<>();
    /**
     * Rebuilt from mAlbumFiles on every publish attempt that has images.
     */
    private List<String> mPaths;
    private PublishPresenter presenter;
    private ImageConn imageConn = new ImageConn();
    /**
     * Class codes (getClassFkCode) of the selected classes, sent as selectClass; while it is
     * empty, publishing is refused.
     */
    private List<String> mClasss = new ArrayList<>();
    /**
     * Backing list of the class grid; the DeleteClassEvent handler rebuilds mData and mClasss from
     * whatever this list still holds.
     */
    private Items mClassItems;
    private MultiTypeAdapter mClassAdapter;

    /**
     * Opens the screen with no extras; all state starts empty.
     */
    public static void startActivity(Context context) {
        Intent it = new Intent(context, SendClassDynamicsActivity.class);
        context.startActivity(it);
    }

    @Override
    protected void onInitAttribute(BaseAttribute attribute) {
        attribute.mLayoutId = R.layout.find_activity_send_class_dynamics;
    }

    @Override
    public void initToolBar() {
        setSupportActionBar(mViewBinding.toolBar.toolBar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);
            mViewBinding.toolBar.toolBar.setNavigationIcon(R.drawable.ic_appbar_back);
            mViewBinding.toolBar.toolBarTitle.setText("发布班级动态");
            mViewBinding.toolBar.tvToolBarRight.setText("发布");
            mViewBinding.toolBar.tvToolBarRight.setVisibility(View.VISIBLE);
            mViewBinding.toolBar.tvToolBarRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Checks the class first, then the text. The text is tested after emoji
                    // filtering, so a message made only of emoji counts as empty.
                    if (mClasss.size() == 0) {
                        ToastUtil.showLongCenterToast(SendClassDynamicsActivity.this, "请选择班级");
                    } else if (!StringUtils.isNotEmpty(EmojiFilter.filterEmoji(mViewBinding.etInput.getText().toString()))) {
                        ToastUtil.showLongCenterToast(SendClassDynamicsActivity.this, "请输入内容");
                    } else {
                        showDialog();
                        // With images, publishing waits for the upload result in onImageEvent;
                        // without images, it goes straight to handleView with a null image list.
                        if (mAlbumFiles != null && mAlbumFiles.size() > 0) {
                            mPaths = new ArrayList<>();
                            for (AlbumFile albumFile : mAlbumFiles) {
                                mPaths.add(albumFile.getPath());
                            }
                            LogUtil.d("SendClassDynamicsActivi", new Gson().toJson(mPaths));
                            // The request is tagged 20, which is the type that onImageEvent's
                            // upload branch handles.
                            imageConn.mService.uploadImages(new ImageParam(mPaths), 20);
                        } else {
                            handleView(null);
                        }
                    }


                }
            });

        }
    }

    @Override
    public void initView() {
        // EventBus throws if the same subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);//订阅事件
        }
        presenter = new PublishPresenter();
        presenter.attachView(this);
        // Binding here gives the publish button access to imageConn.mService; onDestroy unbinds
        // it.
        imageConn.bindToService(this);
        mItems = new Items();
        // The image grid starts with only the ADD tile. Image paths and the ADD marker are both
        // rendered by the holder registered for String.
        mItems.add(ImageHolder1.ADD);
        mAdapter = new MultiTypeAdapter(mItems);
        mAdapter.register(String.class, new ImageHolder1(this));
        mViewBinding.imgs.setLayoutManager(new GridLayoutManager(this, 5));
        mViewBinding.imgs.setAdapter(mAdapter);
        // Caps the message at 200 characters.
        EditTextUtil.setEtInputLimit(mViewBinding.etInput, 200);

        mClassItems = new Items();
        mClassAdapter = new MultiTypeAdapter(mClassItems);
        mClassAdapter.register(LoginClassBeanBoBean.class, new SelectClassHolder(this));
        mViewBinding.classRv.setLayoutManager(new GridLayoutManager(this, 2));
        mViewBinding.classRv.setAdapter(mClassAdapter);


    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        mViewBinding.selectClass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent();
                it.setClass(SendClassDynamicsActivity.this, ClassSelectActivity.class);
                startActivity(it);
                // Posted as sticky after the new activity is started, so it can still read the
                // current selection once it subscribes.
                EventBus.getDefault().postSticky(new SelectedClassEvent(mData));
            }
        });
    }


    /***
     * 选择图片
     */
    @Subscribe
    public void selectImages(FindSelectImagesEvent event) {
        // Type 0 opens the picker; any other type removes the image at event.getPosition().
        if (event.getType() == 0) {
            // Multiple choice of up to 9 images, with a camera option, in 3 columns, with the
            // current picks preselected.
            Album.image(this).multipleChoice().camera(true).columnCount(3).selectCount(9).checkedList(mAlbumFiles).widget(
                    Widget.newDarkBuilder(this)
                            .title(mViewBinding.toolBar.toolBarTitle.getText().toString()).build()
            ).onResult(new Action<ArrayList<AlbumFile>>() {
                @Override
                public void onAction(@NonNull ArrayList<AlbumFile> result) {
                    try {
                        // The result replaces the whole selection, and the grid is rebuilt from
                        // it.
                        mAlbumFiles = result;
                        mItems.clear();
                        for (int i = 0; i < mAlbumFiles.size(); i++) {
                            mItems.add(mAlbumFiles.get(i).getPath());
                        }
                        // The ADD tile is appended only below nine images, e.g. 4 picks give 5
                        // items and 9 picks give 9 items with no ADD tile.
                        if (mItems.size() < 9) {
                            mItems.add(ImageHolder1.ADD);
                        }
                        mAdapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }).onCancel(new Action<String>() {
                @Override
                public void onAction(@NonNull String result) {
                }
            }).start();
        } else {
            LogUtil.d("selectImages", new Gson().toJson(event));

            int position = event.getPosition();
            // Position -1 means there is nothing to remove.
            if (event.getPosition() == -1) {
                return;

            } else {
                // Removes by index. Because the ADD tile is always last, an image position here
                // matches its index in mAlbumFiles.
                mItems.remove(position);
                if (mItems.size() < 9) {
                    // Removing one image from a full grid of 9 brings the ADD tile back; the
                    // contains check keeps it from being added a second time.
                    if (!mItems.contains(ImageHolder1.ADD)) {
                        mItems.add(ImageHolder1.ADD);
                    }
                }
                mAdapter.notifyDataSetChanged();
                // mAlbumFiles stays null until the picker first returns a result.
                if (mAlbumFiles != null) {
                    mAlbumFiles.remove(position);
                }
            }

        }


    }


    @Subscribe
    public void onMessageEvent(DeleteClassEvent event) {
        // An empty class grid hides the list, shows the placeholder view and clears every class
        // list, which makes the publish button ask for a class again.
        if (mClassItems.size() == 0) {
            mViewBinding.classRv.setVisibility(View.GONE);
            mViewBinding.show.setVisibility(View.VISIBLE);
            mData.clear();
            mClasss.clear();
            mClassItems.clear();
        } else {
            mData.clear();
            mClasss.clear();
            // Rebuilds mData and mClasss from the remaining grid items, keeping the codes in step
            // with what is shown.
            for (Object item : mClassItems) {
                mData.add((LoginClassBeanBoBean) item);
                mClasss.add(((LoginClassBeanBoBean) item).getClassFkCode());
            }
        }

    }

    /***
     * 选择班级
     */
    @Subscribe
    public void onMessageEvent(PublishEvent event) {


        if (event != null) {
            LogUtil.d("SendClassDynamicsActivi", new Gson().toJson(event));
            List<LoginClassBeanBoBean> listClass = event.getListClass();
            // A null or empty list is ignored, so the previous selection stays in place.
            if (listClass != null && listClass.size() > 0) {
                mClasss.clear();
                mViewBinding.classRv.setVisibility(View.VISIBLE);
                mViewBinding.show.setVisibility(View.GONE);
                mData.clear();
                // The new list replaces the old selection rather than being merged into it.
                mClassItems.clear();
                mData.addAll(listClass);
                mClassItems.addAll(listClass);
                mClassAdapter.notifyDataSetChanged();
                for (LoginClassBeanBoBean datum : listClass) {
                    mClasss.add(datum.getClassFkCode());
                }
            }

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops events from reaching a finished activity; the service binding made
        // in initView is released next.
        EventBus.getDefault().unregister(this);
        if (imageConn != null) {
            imageConn.unbindToService();
        }
    }

    @Subscribe
    public void onImageEvent(ImageEvent event) {
        if (event != null) {
            LogUtil.d("event onImageEvent :" + event.getType());
            switch (event.getType()) {
                // Types 0 and 1 end the publish attempt as a failure: the progress dialog is
                // closed and a failure toast is shown.
                case 0:
                case 1:
                    dismissDialog();
                    ToastUtil.showLongToast(this, "发布动态失败");
                    break;
                case 20:
                    // Every link of the response chain is null-checked; if any link is missing,
                    // the attempt fails the same way as types 0 and 1.
                    if (event.getImageBean() != null && event.getImageBean().getData() != null && event.getImageBean().getData().getImgsUrl() != null) {
                        final List<ImgsUrlEntity> imgsUrl = event.getImageBean().getData().getImgsUrl();
                        List<String> list = new ArrayList<>();
                        for (ImgsUrlEntity imgsUrlEntity : imgsUrl) {
                            // Keeps only each uploaded file's URL, in the order returned.
                            list.add(imgsUrlEntity.getFileUrl());
                        }
                        handleView(list);

                    } else {
                        dismissDialog();
                        ToastUtil.showLongToast(this, "发布动态失败");
                    }
                    break;
            }

        }
    }

    /***
     * 请求服务器
     */
    private void handleView(List<String> imageList) {
        // imageList is null when no images were attached, or holds the uploaded URLs.
        LogUtil.d("SendClassDynamicsActivi", new Gson().toJson(imageList));
        SendDynParam param = new SendDynParam();
        // Creator head image, nickname and user code come from shared preferences, not from this
        // screen.
        param.setCreatorImage(SharedPreferenceUtils.getHeadImage());
        param.setCreatorName(SharedPreferenceUtils.getNickName());
        String message = EmojiFilter.filterEmoji(mViewBinding.etInput.getText().toString());
        try {
            // The text is read and filtered again here, so it is rechecked; if nothing is left,
            // the input is cleared, a toast is shown, the dialog is closed and no request is sent.
            if (!StringUtils.isNotEmpty(message)) {
                mViewBinding.etInput.setText("");
                ToastUtil.showLongToast(this, "不能输入特殊符号");
                dismissDialog();
                return;
            } else {
                param.setContent(message);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        param.setCreatorFkCode(SharedPreferenceUtils.getUserCode());
        param.setSelectClass(mClasss);
        param.setImageList(imageList);
        LogUtil.d("param  :" + new Gson().toJson(param));
        // The result comes back through showSendClass, which closes the dialog.
        presenter.sendClass(param);

    }

    @Override
    public void showSendClass(SendClassBean bean) {
        dismissDialog();
        ToastUtil.showLongToast(this, "发布成功");
        // Posts AddClassDynamicsEvent and HomePageFragment1Event for other subscribers, then
        // closes this screen.
        EventBus.getDefault().post(new AddClassDynamicsEvent());
        EventBus.getDefault().post(new HomePageFragment1Event());
        finish();
    }

    @Override
    public void showError() {

    }


    @Override
    public void NoNetwork() {

    }

    @Override
    public void complete() {

    }
}
