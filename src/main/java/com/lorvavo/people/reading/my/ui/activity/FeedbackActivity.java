/*
 * Collects a feedback message of up to 200 characters and up to four images, then submits them.
 * Picked images live in three parallel lists kept index for index: mAlbumFiles for the picker,
 * mList of local paths to upload, and items for the grid, where a trailing Integer tile opens the
 * picker. Submitting first uploads any images through the service bound by imageConn, whose result
 * arrives later as an ImageEvent on EventBus; the returned URLs, or an empty list when there are
 * no images, are then sent with the text by publishOpinion. initView must run before initListener
 * and initData, which use the adapter and holders it creates.
 */
package com.lorvavo.people.reading.my.ui.activity;

import android.support.annotation.NonNull;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.GridLayoutManager;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.melberel.Action;
import com.melberel.Album;
import com.melberel.AlbumFile;
import com.melberel.api.ImageMultipleWrapper;
import com.melberel.api.widget.Widget;
import com.lorvavo.people.reading.my.R;
import com.lorvavo.people.reading.my.databinding.MyActivityFeedbackBinding;
import com.lorvavo.people.reading.my.ui.holder.SelectImageHolder;
import com.ys.jsst.pmis.commommodule.base.BaseActivity;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.base.BaseBean;
import com.ys.jsst.pmis.commommodule.bean.ImgsUrlEntity;
import com.ys.jsst.pmis.commommodule.eventbus.ImageEvent;
import com.ys.jsst.pmis.commommodule.holder.AddImgHolder;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;
import com.ys.jsst.pmis.commommodule.param.ImageParam;
import com.ys.jsst.pmis.commommodule.presenter.UploadImgPresenter;
import com.ys.jsst.pmis.commommodule.service.ImageConn;
import com.ys.jsst.pmis.commommodule.util.LengthFilter;
import com.ys.jsst.pmis.commommodule.util.LogUtil;
import com.ys.jsst.pmis.commommodule.util.ToastUtil;
import com.ys.jsst.pmis.commommodule.utils.EmojiFilter2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class FeedbackActivity extends BaseActivity<MyActivityFeedbackBinding> {
    private MultiTypeAdapter adapter;
    private Items items;
    private SelectImageHolder selectImageHolder;
    private AddImgHolder addImgHolder;
    private ArrayList<AlbumFile> mAlbumFiles = new ArrayList<>();//选择的图片集合
    /**
     * Bound in initData and unbound in onDestroy; its mService runs the image upload.
     */
    private ImageConn imageConn = new ImageConn();
    /**
     * 添加图片标记
     */
    private static final int ADD_IMG_FLAG = -10010;
    /**
     * 最多选择的图片张数
     */
    private static final int MAX_SELECT_IMG_SIZE = 4;
    /**
     * Local file paths of the picked images in picker order; these are what get uploaded, and they
     * share indices with items and mAlbumFiles.
     */
    List<String> mList = new ArrayList<>();

    @Override
    protected void onInitAttribute(BaseAttribute attribute) {
        attribute.mLayoutId = R.layout.my_activity_feedback;
    }

    @Override
    public void initToolBar() {
        setSupportActionBar(mViewBinding.toolBar.toolBar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setDisplayShowTitleEnabled(false);
            mViewBinding.toolBar.toolBar.setNavigationIcon(R.drawable.ic_appbar_back);
            mViewBinding.toolBar.ivToolBarRight.setVisibility(View.VISIBLE);
            mViewBinding.toolBar.tvToolBarRight.setVisibility(View.VISIBLE);
            mViewBinding.toolBar.tvToolBarRight.setText("提交");
            mViewBinding.toolBar.tvToolBarTitle.setText("意见反馈");
        }
    }

    @Override
    public void initView() {
        items = new Items();
        adapter = new MultiTypeAdapter(items);
        selectImageHolder = new SelectImageHolder(this);
        addImgHolder = new AddImgHolder();
        // Strings in items are drawn as picked images and Integers as the add tile, so
        // ADD_IMG_FLAG must stay an Integer. With four grid columns, the maximum of four images
        // fills one row.
        adapter.register(String.class, selectImageHolder);
        adapter.register(Integer.class, addImgHolder);
        mViewBinding.imgs.setLayoutManager(new GridLayoutManager(this, 4));
        mViewBinding.imgs.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        addImgHolder.setOnAddImageItemClickLinstener(new AddImgHolder.OnAddImageItemClickListener() {
            @Override
            public void onJumpToPhotoView(View itemView, Integer integer, int position) {
                selectImage();
            }
        });
        selectImageHolder.setOnSelectListener(new SelectImageHolder.OnSelectListener() {
            @Override
            public void onDeleteImage(int position) {
                LogUtil.d("onDeleteImage" + position);
                try {
                    // Removing the same position from all three lists keeps them aligned, which
                    // works because image entries always come before the add tile in items. The
                    // count then drops below four, so showAddImgItem restores the add tile if it
                    // was missing; it gets false, so the adapter is notified here instead.
                    mList.remove(position);
                    items.remove(position);
                    mAlbumFiles.remove(position);
                    showAddImgItem(false);
                    adapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        mViewBinding.toolBar.tvToolBarRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed here, so whitespace-only input is refused with a toast
                // before any upload starts.
                if (!TextUtils.isEmpty(mViewBinding.etContent.getText().toString().trim())) {
                    publishOpinions();
                } else {
                    ToastUtil.showLongToast(FeedbackActivity.this, "请输入内容");
                }

            }
        });
        mViewBinding.ivImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectImage();
            }
        });

    }

    @Override
    public void initData() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        imageConn.bindToService(this);

        // The same 200 limit drives the remaining-character counter below.
        mViewBinding.etContent.setFilters(new InputFilter[]{new LengthFilter(this, 200), new EmojiFilter2()});
        mViewBinding.etContent.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the characters left: 150 typed gives 200 - 150 = 50字, and 200 or more
                // shows 0字.
                if (s.length() >= 200) {
                    mViewBinding.tvNum.setText("0字");
                } else {
                    int num = 200 - s.length();
                    mViewBinding.tvNum.setText(num + "字");
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Puts the add tile into the empty grid so the first image can be picked; true refreshes
        // the adapter at once.
        showAddImgItem(true);

    }

    /**
     * Sends the text with image URLs, or with an empty list when no image was picked. The screen
     * closes only when the reply code equals "OK"; any other reply leaves it open with no message.
     */
    public void publishOpinion(String text, List<String> imgsPath) {
        UploadImgPresenter.send_suggest_new(imgsPath, text, new OnRequestListener<BaseBean<String>>() {
            @Override
            public void onShowLoading() {
                showDialog();
            }

            @Override
            public void onHideLoading() {
                dismissDialog();
            }

            @Override
            public void onSuccessAndUpdateUI(int requestCode, BaseBean<String> t) {
                if (t != null && t.getCode().equals("OK")) {
                    ToastUtil.showLongToast(FeedbackActivity.this, "发送成功");
                    finish();
                }
            }

            @Override
            public void onNoNetwork() {
                dismissDialog();
                ToastUtil.showLongToast(FeedbackActivity.this, "请检查网络链接");
            }

            @Override
            public void onError(String msg) {
                dismissDialog();
                ToastUtil.showLongToast(FeedbackActivity.this, "请求失败");
            }
        });
    }

    //发布意见
    private void publishOpinions() {
        // The work runs after a 500 ms delay and on the main thread, so the dialog and views are
        // touched on the UI thread.
        Observable.timer(500, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                showDialog();
                if (mList != null && mList.size() > 0) {
                    // With images, only the upload starts here. The text is sent later by
                    // onImageEvent when the type 20 result arrives, so this 20 must match the case
                    // there.
                    imageConn.mService.uploadImages(new ImageParam(mList), 20);
                } else if (!TextUtils.isEmpty(mViewBinding.etContent.getText().toString())) {
                    FeedbackActivity.this.publishOpinion(mViewBinding.etContent.getText().toString(), mList);
                } else {
                    ToastUtil.showLongToast(FeedbackActivity.this, "请输入内容！");
                }
            }
        });
    }

    /**
     * Called by EventBus while this screen is registered, from initData until onDestroy. Type 0
     * means the upload failed and type 20 carries the upload result; any other type is ignored.
     */
    @Subscribe
    public void onImageEvent(ImageEvent event) {
        if (event != null) {
            LogUtil.d("event onImageEvent :" + event.getType());
            switch (event.getType()) {
                case 0:
                    dismissDialog();
                    ToastUtil.showLongToast(this, "图片上传失败");
                    break;
                case 20:
                    if(event.getImageBean()!= null && event.getImageBean().getData() != null &&event.getImageBean().getData().getImgsUrl() != null ) {
                        List<ImgsUrlEntity> strings = event.getImageBean().getData().getImgsUrl();
                        List<String> list = new ArrayList<>();
                        // Only the fileUrl of each returned entry is kept, in the order the
                        // service returned them. These remote URLs take the place of the local
                        // paths in mList for the submit call.
                        for (ImgsUrlEntity imgsUrlEntity : strings) {
                            list.add(imgsUrlEntity.getFileUrl());
                        }
                        FeedbackActivity.this.publishOpinion(mViewBinding.etContent.getText().toString(), list);
                    } else {
                        dismissDialog();
                        ToastUtil.showLongToast(this, "图片上传失败");
                    }
                    break;
            }
        }
    }


    /**
     * Appends the add tile when items holds fewer than four entries and the tile is not already
     * there, so the tile stays last and disappears once four images are picked. Example: three
     * images give size 3 < 4, so the tile is added; four images give size 4 and no tile. Callers
     * that rebuild items pass false and notify the adapter themselves.
     */
    private void showAddImgItem(boolean isNotifyDatasetChanged) {
        boolean isShow = false;
        if (items.size() == 0 || items.size() < MAX_SELECT_IMG_SIZE) {
            isShow = true;
        }
        if (isShow && !items.contains(ADD_IMG_FLAG)) {
            items.add(ADD_IMG_FLAG);
            if (isNotifyDatasetChanged) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    private void selectImage() {
        // Opens the album picker limited to four images, with the camera enabled and the current
        // selection pre-checked from mAlbumFiles.
        Album.image(this) // 选择图片。
                .multipleChoice()
                .camera(true)
                .columnCount(3)
                .selectCount(MAX_SELECT_IMG_SIZE)
                .checkedList(mAlbumFiles)
                .widget(
                    Widget.newDarkBuilder(this)
                        .title(mViewBinding.toolBar.tvToolBarTitle.getText().toString())
                        .build()
                )
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(@NonNull ArrayList<AlbumFile> result) {
                        // The result replaces the whole selection, so items and mList are cleared
                        // and rebuilt from it in order, and the add tile is then appended after
                        // the images.
                        mAlbumFiles = result;
                        items.clear();
                        mList.clear();
                        for (int i = 0; i < mAlbumFiles.size(); i++) {

                            items.add(mAlbumFiles.get(i).getPath());
                            mList.add(mAlbumFiles.get(i).getPath());
                        }
                        showAddImgItem(false);
                        adapter.notifyDataSetChanged();
                    }
                })
                .onCancel(new Action<String>() {
                    // Cancelling keeps the previous selection unchanged.
                    @Override
                    public void onAction(@NonNull String result) {
                    }
                })
                .start();
    }





    @Override
    public void onDestroy() {
        // Undoes the EventBus registration and the service binding made in initData.
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (imageConn != null) {
            imageConn.unbindToService();
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
