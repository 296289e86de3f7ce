/*
 * Composes a notice from typed text, up to four picked images and a set of target classes, then
 * uploads the images before handing their URLs to handleView. initData registers with EventBus,
 * attaches the presenter, binds the image service and sets up the image grid. The class rows open
 * ClassSelectActivity, whose choice returns as a PublishEvent rather than an activity result. The
 * publish menu item checks the text, then the classes, then starts the upload. The result arrives
 * as an ImageEvent matched by the IMAGE code. items, mList and mAlbumFiles hold the same images at
 * the same indexes, with items possibly ending in the add placeholder. onDestroy releases voice
 * input, unregisters and unbinds.
 */
package com.lorvavo.school.notice.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.GridLayoutManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.melberel.Action;
import com.melberel.Album;
import com.melberel.AlbumFile;
import com.melberel.api.widget.Widget;
import com.lorvavo.school.notice.R;
import com.lorvavo.school.notice.bean.SchoolNoticeBean;
import com.lorvavo.school.notice.databinding.SchoolActivitySendBinding;
import com.lorvavo.school.notice.presenter.PublishPresenter;
import com.lorvavo.school.notice.ui.contract.PublishContract;
import com.lorvavo.school.notice.ui.holder.SelectImageHolder;
import com.ys.jsst.pmis.commommodule.base.BaseActivity;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.bean.ImgsUrlEntity;
import com.ys.jsst.pmis.commommodule.eventbean.PublishEvent;
import com.ys.jsst.pmis.commommodule.eventbus.ImageEvent;
import com.ys.jsst.pmis.commommodule.param.ImageParam;
import com.ys.jsst.pmis.commommodule.service.ImageConn;
import com.ys.jsst.pmis.commommodule.util.LogUtil;
import com.ys.jsst.pmis.commommodule.util.StringUtils;
import com.ys.jsst.pmis.commommodule.util.ToastUtil;
import com.ys.jsst.pmis.commommodule.utils.VoiceUtil;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 发布动态
 */
public class PublishActivity extends BaseActivity<SchoolActivitySendBinding> implements View.OnClickListener, PublishContract.View {

    /**
     * Request code passed to uploadImages and matched in onImageEvent; a type of 0 there means
     * failure.
     */
    private static final int IMAGE = 101;
    /**
     * Null until the first pick; passed as checkedList so the picker reopens with the earlier
     * choice ticked.
     */
    private ArrayList<AlbumFile> mAlbumFiles;

    /**
     * Holds each chosen class's Fk_Code; publishing is refused while it is empty.
     */
    List<String> listClass = new ArrayList<>();
    /**
     * Local paths of the picked images to upload; kept index-aligned with items and mAlbumFiles.
     */
    List<String> mList = new ArrayList<>();
    private MultiTypeAdapter adapter;
    private Items items;
    private SelectImageHolder selectImageHolder;
    private PublishPresenter presenter;
    private ImageConn imageConn = new ImageConn();
    /**
     * Rebuilt on each PublishEvent as grade name plus class name, joined by commas; for example
     * ("G1","C1") and ("G1","C2") give "G1C1,G1C2".
     */
    private StringBuffer selectClasss = new StringBuffer();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initToolBar() {
        setSupportActionBar(mViewBinding.toolBar.toolBar);
        ActionBar actionBar = getSupportActionBar();
        if (null != actionBar) {
            //显示返回键
            actionBar.setDisplayHomeAsUpEnabled(true);
            //隐藏title
            actionBar.setDisplayShowTitleEnabled(false);
            //设置返回键图标
            mViewBinding.toolBar.toolBar.setNavigationIcon(R.drawable.ic_appbar_back);
            mViewBinding.toolBar.toolBarTitle.setText("发布动态");
        }
    }

    @Override
    protected void onInitAttribute(BaseAttribute attribute) {
        attribute.mLayoutId = R.layout.school_activity_send;
    }

    @Override
    public void initData() {

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        presenter = new PublishPresenter();
        presenter.attachView(this);
        // The upload in onOptionsItemSelected goes through imageConn.mService, so this binding has
        // to come first.
        imageConn.bindToService(this);

        items = new Items();
        // "aaaa" 为添加图片的占位项
        items.add("aaaa");
        adapter = new MultiTypeAdapter(items);
        selectImageHolder = new SelectImageHolder(this);
        adapter.register(String.class, selectImageHolder);
        // Four columns match the four-image limit set in selectImage, so a full selection fills
        // one row.
        mViewBinding.rvImage.setLayoutManager(new GridLayoutManager(this, 4));
        mViewBinding.rvImage.setAdapter(adapter);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {
        mViewBinding.llytAddImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectImage();
            }
        });
        // All three rows open the same class picker; the chosen classes come back through
        // onMessageEvent.
        mViewBinding.llytSchoolArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PublishActivity.this, ClassSelectActivity.class);
                startActivity(intent);
            }
        });
        mViewBinding.llytSchoolTerm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PublishActivity.this, ClassSelectActivity.class);
                startActivity(intent);
            }
        });
        mViewBinding.llytSchoolWeek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PublishActivity.this, ClassSelectActivity.class);
                startActivity(intent);
            }
        });
        selectImageHolder.setOnSelectListener(new SelectImageHolder.OnSelectListener() {
            @Override
            public void onAddImage() {
                LogUtil.d("add");
                selectImage();
            }

            @Override
            public void onDeleteImage(int position) {
                LogUtil.d("onDeleteImage" + position);
                try {

                    mList.remove(position);
                    items.remove(position);
                    mAlbumFiles.remove(position);
                    if (!(items.size() >= 4)) {
                        // Stops a second placeholder being added when one is already at the end.
                        if (!items.contains("aaaa")) {
                            items.add("aaaa");
                        }
                    }
                    adapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.find_publish, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            try {
                finish();
            } catch (Exception e) {
            }
        } else if (itemId == R.id.action_image) {
            // The text is checked before the classes, so an empty input shows its message even
            // when no class is chosen.
            if (StringUtils.isEmpty(mViewBinding.etInput.getText().toString())) {
                ToastUtil.showLongToast(this, "请输入内容");
            } else {
                if (null != listClass && listClass.size() != 0) {
                    showDialog();
                    // With no images, the upload is skipped and handleView receives null instead
                    // of a URL list.
                    if (null != mList && mList.size() > 0) {
                        // The result comes back later as an ImageEvent of type IMAGE; the dialog
                        // shown above stays open until that event or a failure closes it.
                        imageConn.mService.uploadImages(new ImageParam(mList), IMAGE);
                    } else {
                        handleView(null);
                    }
                } else {
                    ToastUtil.showLongToast(this, "请选择班级");
                }
            }
        }
        return true;
    }

    @Subscribe
    public void onMessageEvent(PublishEvent event) {
        if (null != event) {
            try {
                // The summary is reset before the null check, so an event with a null list still
                // clears it while keeping the old listClass.
                selectClasss = new StringBuffer();
                if (null != event.getListClass()) {
                    listClass.clear();
                    for (int i = 0; i < event.getListClass().size(); i++) {
                        listClass.add(event.getListClass().get(i).getFk_Code());

                        selectClasss.append(event.getListClass().get(i).getGrade_Name() +
                                event.getListClass().get(i).getClass_Name());
                        if (i < event.getListClass().size() - 1) {
                            selectClasss.append(",");
                        }
                    }
                }

            } catch (Exception e) {
            }
        }

    }

    /**
     * 图片上传结果
     */
    @Subscribe
    public void onImageEvent(ImageEvent event) {
        if (null != event) {
            LogUtil.d("event onImageEvent :" + event.getType());
            // Only failure (0) and this screen's IMAGE code are handled; other types are ignored.
            // A missing body, data or URL list counts as failure.
            switch (event.getType()) {
                case 0:
                    dismissDialog();
                    ToastUtil.showLongToast(this, "发布动态失败");
                    break;
                case IMAGE:
                    if (null != event.getImageBean()) {
                        if (null != event.getImageBean().getData() && null != event.getImageBean().getData().getImgsUrl()) {
                            // URLs keep the order the service returned them in, which the code
                            // takes to match the order of mList.
                            List<ImgsUrlEntity> imgsUrl = event.getImageBean().getData().getImgsUrl();
                            List<String> list = new ArrayList<>();
                            for (ImgsUrlEntity imgsUrlEntity : imgsUrl) {
                                list.add(imgsUrlEntity.getFileUrl());
                            }
                            handleView(list);
                        } else {
                            dismissDialog();
                            ToastUtil.showLongToast(this, "发布动态失败");
                        }
                    } else {
                        dismissDialog();
                        ToastUtil.showLongToast(this, "发布动态失败");
                    }
                    break;
                default:
                    break;
            }

        }
    }

    /**
     * Receives the uploaded image URLs, or null when the notice has no images.
     */
    private void handleView(List<String> list) {

    }

    /**
     * Each pick replaces the whole selection rather than adding to it, with at most four images
     * and the camera offered.
     */
    private void selectImage() {
        Album.image(this)
                .multipleChoice()
                .camera(true)
                .columnCount(4)
                .selectCount(4)
                .checkedList(mAlbumFiles)
                .widget(Widget.newDarkBuilder(this)
                        .title(mViewBinding.toolBar.toolBarTitle.getText().toString())
                        .build())
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(@NonNull ArrayList<AlbumFile> result) {
                        try {
                            mAlbumFiles = result;
                            // All three lists are rebuilt from the result so their indexes line up
                            // again.
                            items.clear();
                            mList.clear();
                            for (int i = 0; i < mAlbumFiles.size(); i++) {
                                items.add(mAlbumFiles.get(i).getPath());
                                mList.add(mAlbumFiles.get(i).getPath());
                            }
                            // The placeholder is added only below four images; for example, two
                            // picks give items [p1, p2, "aaaa"].
                            if (!(items.size() >= 4)) {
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


    @Override
    public void onClick(View view) {

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Voice input is released here as well as in onBackPressed, since finish() from the home
        // button skips onBackPressed.
        VoiceUtil.getInstance().releaseVoiceInput(this);
        EventBus.getDefault().unregister(this);
        if (null != imageConn) {
            imageConn.unbindToService();
        }
    }

    /**
     * Closes the dialog opened when publishing started before showing the failure message.
     */
    @Override
    public void showError() {
        dismissDialog();
        ToastUtil.showLongToast(this, "发布失败");
    }

    @Override
    public void NoNetwork() {
        dismissDialog();

        ToastUtil.showLongToast(this, this.getString(R.string.no_network2));
    }

    @Override
    public void complete() {

    }

    @Override
    public void onBackPressed() {
        VoiceUtil.getInstance().releaseVoiceInput(this);
        super.onBackPressed();
    }

    /**
     * Leaving the screen through onBackPressed also releases voice input.
     */
    @Override
    public void showSendClass(SchoolNoticeBean orginEntity) {
        onBackPressed();
    }
}
