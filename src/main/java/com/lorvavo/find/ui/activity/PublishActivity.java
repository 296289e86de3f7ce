/*
 * Screen for composing a post from text, up to nine picked images and a set of chosen classes,
 * then sending it through PublishPresenter. Images come from the Album picker into mList, items
 * and mAlbumFiles. Class codes arrive as a PublishEvent on EventBus and fill listClass. Publishing
 * from the menu first validates the input. When there are images it uploads them through the bound
 * ImageConn service and waits for an ImageEvent carrying the URLs. Either way handleView builds a
 * SendDynParam, and the presenter answers through showSendClass, showError or NoNetwork. EventBus
 * registration and the service binding made in initData are undone in onDestroy.
 */
package com.lorvavo.find.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.GridLayoutManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.google.gson.Gson;
import com.melberel.Action;
import com.melberel.Album;
import com.melberel.AlbumFile;
import com.melberel.api.widget.Widget;
import com.lorvavo.find.R;
import com.lorvavo.find.bean.SendClassBean;
import com.lorvavo.find.databinding.ActivityPublishBinding;
import com.lorvavo.find.eventbus.ClassEvent;
import com.lorvavo.find.param.SendDynParam;
import com.lorvavo.find.presenter.PublishPresenter;
import com.lorvavo.find.ui.contract.PublishContract;
import com.lorvavo.find.ui.holder.SelectImageHolder;
import com.ys.jsst.pmis.commommodule.base.BaseActivity;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.bean.ImgsUrlEntity;
import com.ys.jsst.pmis.commommodule.eventbean.PublishEvent;
import com.ys.jsst.pmis.commommodule.eventbus.ImageEvent;
import com.ys.jsst.pmis.commommodule.param.ImageParam;
import com.ys.jsst.pmis.commommodule.service.ImageConn;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.util.LogUtil;
import com.ys.jsst.pmis.commommodule.util.StringUtils;
import com.ys.jsst.pmis.commommodule.util.ToastUtil;
import com.ys.jsst.pmis.commommodule.utils.EmojiFilter;
import com.ys.jsst.pmis.commommodule.utils.VoiceUtil;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PublishActivity extends BaseActivity<ActivityPublishBinding> implements
        View.OnClickListener, PublishContract.View {
    /**
     * Holds the Fk_Code of each selected class, filled by onMessageEvent; publishing is refused
     * while it is empty.
     */
    List<String> listClass = new ArrayList<>();
    /**
     * Local paths of the chosen images in picker order, which are what gets uploaded;
     * onDeleteImage removes the same index here, in items and in mAlbumFiles.
     */
    List<String> mList = new ArrayList<>();
    /**
     * Backs the image grid: the image paths, plus the trailing placeholder while there are fewer
     * than nine entries.
     */
    private Items items;
    private MultiTypeAdapter adapter;
    /**
     * Last picker result, passed back as checkedList so the picker reopens with those images
     * ticked; null until the first pick.
     */
    private ArrayList<AlbumFile> mAlbumFiles;
    /**
     * Code passed to uploadImages and matched against ImageEvent.getType() so this screen
     * recognises its own upload result.
     */
    private static final int IMAGE = 101;
    private PublishPresenter presenter;
    private ImageConn imageConn = new ImageConn();
    /**
     * Comma-joined display text of the selected classes, rebuilt on each PublishEvent.
     */
    private StringBuffer selectClasss = new StringBuffer();
    private SelectImageHolder selectImageHolder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initToolBar() {
        setSupportActionBar(mViewBinding.toolBar.toolBar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            mViewBinding.toolBar.toolBar.setNavigationIcon(R.drawable.ic_appbar_back);
            mViewBinding.toolBar.toolBarTitle.setText("发布动态");
        }
    }

    @Override
    protected void onInitAttribute(BaseAttribute mAttribute) {
        mAttribute.mLayoutId = R.layout.activity_publish;
    }

    @Override
    public void initData() {
        // EventBus throws if the same subscriber registers twice, so registration only happens
        // when it is not already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        presenter = new PublishPresenter();
        presenter.attachView(this);
        // mService on this connection is what onOptionsItemSelected later calls to upload images.
        imageConn.bindToService(this);
        items = new Items();
        // placeholder item that shows the "add image" cell
        items.add("aaaa");
        adapter = new MultiTypeAdapter(items);

        selectImageHolder = new SelectImageHolder(this);
        // Every String item, image paths and the placeholder alike, is rendered by
        // selectImageHolder.
        adapter.register(String.class, selectImageHolder);

        // Four columns: nine cells fill two full rows and one cell of a third.
        mViewBinding.rvImage.setLayoutManager(new GridLayoutManager(this, 4));
        mViewBinding.rvImage.setAdapter(adapter);
        VoiceUtil.getInstance().handleVoiceInput(this,
                mViewBinding.activityAbout, mViewBinding.etInput, 1000);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {
        // Relies on initData having already created selectImageHolder.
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
                    // Restores the add cell when there is room again, e.g. nine images and no
                    // placeholder, delete one, leaving eight items, and the placeholder becomes
                    // the ninth.
                    if (items.size() < 9 && !items.contains("aaaa")) {
                        items.add("aaaa");
                    }
                    adapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        mViewBinding.tvMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.d("onClick");
                Intent intent = new Intent(PublishActivity.this, ClassSelectActivity.class);
                startActivity(intent);
            }
        });

    }

    private void selectImage() {
        // Multiple choice capped at nine with the camera allowed, matching the nine-cell limit
        // kept by the grid.
        Album.image(this) // Image selection.
                .multipleChoice()
                .camera(true)
                .columnCount(3)
                .selectCount(9)
                .checkedList(mAlbumFiles)
                .widget(Widget.newDarkBuilder(this)
                        .title(mViewBinding.toolBar.toolBarTitle.getText().toString())
                        .build()
                )
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(@NonNull ArrayList<AlbumFile> result) {
                        try {
                            // The picker returns the whole selection rather than additions, so
                            // both lists are rebuilt from scratch.
                            mAlbumFiles = result;
                            items.clear();
                            mList.clear();
                            for (int i = 0; i < mAlbumFiles.size(); i++) {
                                items.add(mAlbumFiles.get(i).getPath());
                                mList.add(mAlbumFiles.get(i).getPath());
                            }
                            // E.g. three images give four items including the add cell; nine
                            // images give no add cell, so the grid cannot offer more than
                            // selectCount.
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

    @Override
    public void onClick(View v) {
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        VoiceUtil.getInstance().releaseVoiceInput(this);
        EventBus.getDefault().unregister(this);
        if (imageConn != null) imageConn.unbindToService();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.find_publish, menu);
        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The toolbar back arrow just closes the screen.
        if (itemId == android.R.id.home) {
            try {
                finish();
            } catch (Exception e) {
            }
        } else if (itemId == R.id.action_image) {
            // Checks text first, then classes; the loading dialog appears only after both pass.
            if (StringUtils.isEmpty(mViewBinding.etInput.getText().toString())) {
                ToastUtil.showLongToast(this, "请输入内容");
            } else if (listClass == null || listClass.size() == 0) {
                ToastUtil.showLongToast(this, "请选择班级");
            } else {
                showDialog();
                // With images, sending waits for onImageEvent to supply URLs; without images,
                // handleView(null) sends at once.
                if (mList != null && mList.size() > 0) {
                    imageConn.mService.uploadImages(new ImageParam(mList), IMAGE);
                } else {
                    handleView(null);
                }
            }
        }
        return true;
    }


    @Subscribe
    public void onMessageEvent(PublishEvent event) {
        if (event != null) {
            try {
                // Each event replaces the previous label text rather than adding to it.
                selectClasss = new StringBuffer();
                if (event.getListClass() != null) {
                    listClass.clear();
                    for (int i = 0; i < event.getListClass().size(); i++) {
                        listClass.add(event.getListClass().get(i).getFk_Code());
                        // Each class shows as grade name followed by class name, joined by commas
                        // with none after the last, e.g. two classes give "G1C1,G1C2".
                        selectClasss.append(event.getListClass().get(i).getGrade_Name() + event.getListClass().get(i).getClass_Name());
                        if (i < event.getListClass().size() - 1) {
                            selectClasss.append(",");
                        }
                    }
                }
                // An empty selection puts the prompt text back on the label.
                if (StringUtils.isNotEmpty(selectClasss.toString())) {
                    mViewBinding.tvMessage.setText(selectClasss);
                } else {
                    mViewBinding.tvMessage.setText("请选择班级");
                }
            } catch (Exception e) {
            }
        }
    }

    @Subscribe
    public void onImageEvent(ImageEvent event) {
        if (event != null) {
            LogUtil.d("event onImageEvent :" + event.getType());
            // Type 0 reports an upload failure and IMAGE a result for this screen; events of any
            // other type are ignored.
            switch (event.getType()) {
                case 0:
                    dismissDialog();
                    ToastUtil.showLongToast(this, "发布动态失败");
                    break;
                case IMAGE:
                    // A reply with no data or no URL list counts as a failed publish.
                    if (event.getImageBean() != null && event.getImageBean().getData() != null &&
                            event.getImageBean().getData().getImgsUrl() != null) {
                        List<ImgsUrlEntity> imgsUrl = event.getImageBean().getData().getImgsUrl();
                        List<String> list = new ArrayList<>();
                        // Collects the uploaded file URLs in the order the server returned them.
                        for (ImgsUrlEntity imgsUrlEntity : imgsUrl) {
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

    private void handleView(List<String> imageList) {
        SendDynParam param = new SendDynParam();
        param.setAccount(SharedPreferenceUtils.getUser_id());
        param.setCreator_image(SharedPreferenceUtils.getHeadImage());
        param.setCreator_name(SharedPreferenceUtils.getNickName());
        // Emoji are stripped first; if nothing is left, e.g. text made only of emoji, the input is
        // cleared and publishing stops with the dialog dismissed.
        String message = EmojiFilter.filterEmoji(mViewBinding.etInput.getText().toString());
        try {
            if (StringUtils.isNotEmpty(message)) {
                param.setContent(message);
            } else {
                mViewBinding.etInput.setText("");
                ToastUtil.showLongToast(this, "不能输入特殊符号");
                dismissDialog();
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
        // The request carries the user's own code, the selected class codes and the uploaded URLs,
        // which are null when no images were chosen.
        param.setFk_code(SharedPreferenceUtils.getFkCode());
        param.setSelect_class(listClass);
        param.setImageList(imageList);
        LogUtil.d("param  :" + new Gson().toJson(param));
        // token is set after logging so it never reaches the log
        param.setToken(SharedPreferenceUtils.getToken());
        presenter.sendClass(param);
    }



    @Override
    public void showSendClass(SendClassBean bean) {
        dismissDialog();
        // A ClassEvent is posted only when the server returned data, but the screen closes in
        // either case.
        if (bean != null && bean.getData() != null && bean.getData().size() > 0) {
            LogUtil.d("showSendClass ");
            EventBus.getDefault().post(new ClassEvent(5, 0, bean.getData()));
        }
        // Goes through the overridden onBackPressed so voice input is released before leaving.
        onBackPressed();
    }


    @Override
    public void showError() {
        // Both failure callbacks must dismiss the dialog opened when publishing started.
        dismissDialog();
        ToastUtil.showLongToast(this, "发布失败");
    }


    @Override
    public void NoNetwork() {
        dismissDialog();
        ToastUtil.showLongToast(this, getString(R.string.no_network2));
    }


    @Override
    public void complete() {

    }

    @Override
    public void onBackPressed() {
        // Voice input is released before the screen closes; onDestroy releases it again as well.
        VoiceUtil.getInstance().releaseVoiceInput(this);
        super.onBackPressed();
    }
}
