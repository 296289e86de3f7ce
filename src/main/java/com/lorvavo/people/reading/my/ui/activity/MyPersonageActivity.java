/*
 * Shows the signed-in user's profile (avatar, account id, nickname, sex, birthday, school and
 * subjects), all read from SharedPreferenceUtils when the screen initialises. Sex and birthday
 * edits go to MyPresenter.updateUserInfo with this activity as listener. The chosen values wait in
 * fields until a code 2 reply arrives; they are then written to preferences and views, or dropped
 * on failure. Avatar changes run a separate chain: the image picker crops a square image, which is
 * uploaded, and on success the returned URL is saved and passed to MyPresenter.new_modify_head
 * with this activity as listener; the code 3 branch then refreshes the picture and posts an avatar
 * change event. Picker results and permission answers must be forwarded from the activity
 * callbacks so the picker can finish.
 */
package com.lorvavo.people.reading.my.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.bean.DicValueBean;
import com.bumptech.glide.Glide;
import com.dorsabex.pickerview.TimePickerView;
import com.lorvavo.education.imagepicker.Callback;
import com.lorvavo.education.imagepicker.ImagePicker;
import com.lorvavo.education.imagepicker.cropper.CropImage;
import com.lorvavo.education.imagepicker.cropper.CropImageView;
import com.lorvavo.people.reading.my.R;
import com.lorvavo.people.reading.my.bean.UptateDataBean;
import com.lorvavo.people.reading.my.databinding.MyActivityPersonageBinding;
import com.lorvavo.people.reading.my.photo.LogUtil;
import com.lorvavo.people.reading.my.presenter.MyPresenter;
import com.ys.jsst.pmis.commommodule.base.BaseActivity;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.bean.ModifyBean;
import com.ys.jsst.pmis.commommodule.constant.HttpConstant;
import com.ys.jsst.pmis.commommodule.eventbean.SpChangeEvent;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;
import com.ys.jsst.pmis.commommodule.param.UploadingImgParam;
import com.ys.jsst.pmis.commommodule.presenter.GlidePresenter;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.ui.dialog.BottomListDialog;
import com.ys.jsst.pmis.commommodule.ui.dialog.LoadDialog;
import com.ys.jsst.pmis.commommodule.util.DateTimeUtils;
import com.ys.jsst.pmis.commommodule.util.FileUtils;
import com.ys.jsst.pmis.commommodule.util.ListUtil;
import com.ys.jsst.pmis.commommodule.util.SelectTimePopuWindowUtil;
import com.ys.jsst.pmis.commommodule.util.StringUtils;
import com.ys.jsst.pmis.commommodule.util.ToastUtil;
import com.ys.jsst.pmis.commommodule.utils.HeadPortraitUtil;
import com.ys.jsst.pmis.commommodule.utils.SexualUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyPersonageActivity extends BaseActivity<MyActivityPersonageBinding> implements OnRequestListener<UptateDataBean> {
    // 生日
    private String format = "";
    /**
     * Birthday picked but not yet confirmed. It is shown and saved only when an OK code 2 reply
     * arrives, and it is set to null when that reply fails or an error is reported.
     */
    private String dates;
    /**
     * Picker mode, set to year-month-day on each birthday tap just before the picker opens.
     */
    public TimePickerView.Type type = null;
    /**
     * Created in initData; the avatar click handlers and the forwarded activity results all use
     * it, so initData must run before any of them.
     */
    private ImagePicker mImagePicker;
    /**
     * Replaced by a new dialog on each avatar upload, so hide, error and no-network callbacks
     * dismiss the one shown for the current upload.
     */
    private LoadDialog loadDialog;

    @Override
    public void initToolBar() {
        setSupportActionBar(mViewBinding.toolBar.toolBar);
        ActionBar mActionBar = getSupportActionBar();
        if (mActionBar != null) {
            mActionBar.setDisplayHomeAsUpEnabled(true);//添加默认的返回图标
            mActionBar.setDisplayShowTitleEnabled(false);//隐藏原生标题
            mViewBinding.toolBar.toolBar.setNavigationIcon(R.drawable.ic_appbar_back);
            mViewBinding.toolBar.ivToolBarRight.setVisibility(View.VISIBLE);
            mViewBinding.toolBar.tvToolBarTitle.setText("个人设置");
        }
    }

    @Override
    protected void onInitAttribute(BaseAttribute mAttribute) {
        // The base class inflates this layout into mViewBinding, which every other method relies
        // on.
        mAttribute.mLayoutId = R.layout.my_activity_personage;
    }

    @Override
    public void initView() {

    }


    @Override
    public void initData() {

        mImagePicker = new ImagePicker();
        mImagePicker.setTitle("设置头像");
        // Cropping is on, so the picker calls cropConfig and then delivers the cropped Uri to
        // onCropImage.
        mImagePicker.setCropImage(true);

        // Of the two avatar views only ivPerIcon is shown; both open the same chooser.
        mViewBinding.ivPerIcon.setVisibility(View.VISIBLE);
        mViewBinding.aivIcon.setVisibility(View.GONE);
        // The stored head image path is turned into a URL by HttpConstant.getFilePath, with the
        // default portrait as the fallback image.
        GlidePresenter.loadRectImage(this, HttpConstant.getFilePath(SharedPreferenceUtils.getHeadImage()), HeadPortraitUtil.getSelfDefaultHeadPortait(), mViewBinding.ivPerIcon);
        // This text is the stored user id, which the code 2 branch compares against before saving
        // an account.
        mViewBinding.tvPerName.setText(SharedPreferenceUtils.getUser_id());
        mViewBinding.tvMyName.setText(SharedPreferenceUtils.getNickName());
        LogUtil.d("SexualUtil.getSexValue() :" + SexualUtil.getSexValue() + "----");
        mViewBinding.tvPerSex.setText(SexualUtil.getSexValue());
        mViewBinding.tvBirthday.setText(SharedPreferenceUtils.getBirthday());
        // Only null becomes "暂无"; an empty stored name is shown as empty.
        mViewBinding.tvSchool.setText(SharedPreferenceUtils.getSchoolName() == null ? "暂无" : SharedPreferenceUtils.getSchoolName());
        String subjects = SharedPreferenceUtils.getSubjects();

        // Subjects are stored slash-separated and shown with "、": for example "Math/English"
        // becomes "Math、English", and an empty value shows blank.
        mViewBinding.tvPerIntro.setText(StringUtils.isNotEmpty(subjects) ? subjects.replaceAll("/", "、") : "");
    }

    @Override
    public void initListener() {
        mViewBinding.aivIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                cameraDialog();
            }
        });

        mViewBinding.ivPerIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cameraDialog();
            }
        });

        mViewBinding.rlPerSex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sexDialog();
            }
        });

        mViewBinding.rlBirthday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = TimePickerView.Type.YEAR_MONTH_DAY;
                format = "yyyy-MM-dd";
                String birth = SharedPreferenceUtils.getBirthday();
                // The stored birthday is passed as the picker's starting value.
                SelectTimePopuWindowUtil.alertTimerPicker(MyPersonageActivity.this, type, birth, format, new SelectTimePopuWindowUtil.TimerPickerCallBack() {
                    @Override
                    public void onTimeSelect(String date) {
                        // The sign and unit come from DateTimeUtils.getDiff. Any value below 1 is
                        // accepted; anything else is rejected with a toast and leaves dates
                        // unchanged.
                        long diff = DateTimeUtils.getDiff(date, DateTimeUtils.getTime());
                        LogUtil.d("MyPersonageActivity", "生日修改    " + diff);
                        if (diff < 1) {
                            // Stored before the request so the code 2 reply can apply it. The time
                            // part is fixed at midnight, e.g. "2001-05-09" is sent as "2001-05-09
                            // 00:00:00", and sex is null.
                            dates = date;
                            MyPresenter.updateUserInfo(date + " 00:00:00", null, MyPersonageActivity.this);
                        } else {
                            ToastUtil.showLongCenterToast(MyPersonageActivity.this, "选择时间不能大于当前日期");
                        }

                    }
                });
            }
        });

        mViewBinding.rlPerName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Name editing happens in UpdateNameActivity; this screen does not refresh
                // tvMyName on return.
                startActivity(new Intent(MyPersonageActivity.this, UpdateNameActivity.class));
            }
        });

    }

    private void cameraDialog() {
        mImagePicker.startChooser(this, callback);
    }

    private void sexDialog() {
        // With no sex dictionary loaded there is nothing to offer, so only a toast is shown.
        if (ListUtil.isEmpty(SexualUtil.getSexualDic())) {
            ToastUtil.showShortToast(this, "无法设置，重启或登录后重试。");
        } else {
            List<String> sexList = new ArrayList<>();
            final List<Object> sexDics = new ArrayList<>();
            // Builds two lists that share indexes: display labels and the dictionary entries
            // behind them. "未知" is skipped in both, so the dialog position maps straight to
            // sexDics. For example, with [男, 女, 未知] the menu has two items, and pos 1 selects the
            // entry for 女.
            for (int i = 0, size = SexualUtil.getSexualDic().size(); i < size; i++) {
                String sex = ((DicValueBean.DataBean) SexualUtil.getSexualDic().get(i)).getDicValue();
                if (!"未知".equals(sex)) {
                    sexList.add(sex);
                    sexDics.add(SexualUtil.getSexualDic().get(i));
                }
            }
            String[] sexMenus = sexList.toArray(new String[sexList.size()]);

            BottomListDialog bottomListDialog = new BottomListDialog(this, sexMenus, null);
            bottomListDialog.title("性别");
            bottomListDialog.setOnBottomItemClickListener(new BottomListDialog.OnBottomItemClickListener() {
                @Override
                public void onSelect(int pos, String itemName) {
                    // The dictionary key is kept in changedSex so the code 2 reply can compare and
                    // save it; it is sent as a string with the birthday null.
                    changedSex = ((DicValueBean.DataBean) sexDics.get(pos)).getDicKey();
                    LogUtil.d("MyPersonageActivity", "性别修改");
                    MyPresenter.updateUserInfo(null, changedSex + "", MyPersonageActivity.this);
                    bottomListDialog.dismiss();
                }
            });
            bottomListDialog.show();
        }
    }

    /**
     * Last cropped image, shown directly by the code 3 branch instead of reloading the picture
     * from the server.
     */
    private Uri mSelectedImageUri;

    Callback callback = new Callback() {

        @Override
        public void onCropImage(Uri imageUri) {
            UploadingImgParam param = new UploadingImgParam();
            // The upload needs a file path, so the content Uri is resolved to a real path first.
            param.setFile(FileUtils.getRealFilePath(MyPersonageActivity.this, imageUri));
            mSelectedImageUri = imageUri;
            MyPresenter.uploadAvatar(param, new OnRequestListener<ModifyBean>() {
                @Override
                public void onShowLoading() {
                    loadDialog = new LoadDialog(MyPersonageActivity.this);
                    loadDialog.show();
                }

                @Override
                public void onHideLoading() {
                    if (loadDialog != null)
                        loadDialog.dismiss();
                }

                @Override
                public void onSuccessAndUpdateUI(int code, ModifyBean bean) {
                    // A null bean or null data is ignored without a message. An "OK" code saves
                    // the new URL and then updates the profile; any other code shows a failure
                    // toast.
                    if (bean != null && bean.getData() != null) {
                        if (bean.getCode().equals("OK")) {
                            // Saved before new_modify_head so the code 3 fallback and later
                            // screens load the new URL.
                            SharedPreferenceUtils.saveHeadImage(bean.getData().getImgUrl());
                            Log.e("img0", bean.getData().getImgUrl());
                            ToastUtil.showLongToast(MyPersonageActivity.this, "上传成功");
                            MyPresenter.new_modify_head(bean.getData().getImgUrl(), MyPersonageActivity.this);
                        } else {
                            ToastUtil.showLongToast(MyPersonageActivity.this, "上传失败");
                        }
                    }
                }

                @Override
                public void onNoNetwork() {
                    loadDialog.dismiss();
                }

                @Override
                public void onError(String message) {
                    loadDialog.dismiss();
                    Toast.makeText(MyPersonageActivity.this, message, Toast.LENGTH_SHORT).show();
                    // Posts an error event for other listeners and clears Glide's memory cache.
                    EventBus.getDefault().post(new SpChangeEvent("avatar_change_error"));
                    Glide.get(MyPersonageActivity.this).clearMemory();
                }
            });
        }

        @Override
        public void cropConfig(CropImage.ActivityBuilder builder) {
            // Square crop: the 16:16 ratio is 1:1, with output requested at 960 by 960 and
            // one-finger gestures only.
            builder.setMultiTouchEnabled(false)
                    .setGuidelines(CropImageView.Guidelines.ON)
                    .setCropShape(CropImageView.CropShape.RECTANGLE)
                    .setRequestedSize(960, 960)
                    .setAspectRatio(16, 16);
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without this forward the picker never receives the camera, gallery or crop result, and
        // onCropImage is not called.
        mImagePicker.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarded so the picker can continue once camera or storage permission is answered.
        mImagePicker.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }


    @Override
    public void onShowLoading() {
        showDialog();
    }

    @Override
    public void onHideLoading() {
        dismissDialog();
    }

    /**
     * Sex key awaiting the code 2 reply; 0 means none pending and is restored on failure or error.
     */
    private int changedSex;

    /**
     * Code 3 is the avatar result and code 2 the profile data result. A null bean or any reply
     * code other than "OK" changes nothing shown; a failed code 2 drops the pending sex and date.
     */
    @Override
    public void onSuccessAndUpdateUI(int code, UptateDataBean bean) {
        if (bean != null && bean.getCode().equals("OK")) {
            switch (code) {
                case 3://修改头像
                    mViewBinding.aivIcon.setVisibility(View.GONE);
                    mViewBinding.ivPerIcon.setVisibility(View.VISIBLE);
                    // The local cropped Uri is preferred; the stored URL is loaded only when no
                    // image was picked on this screen.
                    if (mSelectedImageUri != null)
                        mViewBinding.ivPerIcon.setImageURI(mSelectedImageUri);
                    else {
                        Glide.with(this).load(HttpConstant.getFilePath(SharedPreferenceUtils.getHeadImage())).into(mViewBinding.ivPerIcon);
                    }
                    EventBus.getDefault().post(new SpChangeEvent("avatar_change"));
                    break;
                case 2://修改数据
                    // An account is saved only when the shown id differs from the stored user id.
                    if (!mViewBinding.tvPerName.getText().toString().equals(SharedPreferenceUtils.getUser_id())) {
                        SharedPreferenceUtils.saveAccount(mViewBinding.tvPerName.getText().toString());
                    }
                    // Compares the pending key with the stored sex. For example, changedSex 2
                    // against stored "1" saves "2", updates the label, reloads the avatar and
                    // posts an avatar change event. A pending 0 is never saved, yet if it differs
                    // it still refreshes the label from stored values.
                    String sex = changedSex + "";
                    if (!TextUtils.equals(sex, SexualUtil.getSex())) {
                        if (!"0".equals(sex)) {
                            SharedPreferenceUtils.saveSex(sex);
                        }
                        LogUtil.d("SexualUtil.getSexValue() :" + SexualUtil.getSexValue() + "----" + sex);
                        mViewBinding.tvPerSex.setText(SexualUtil.getSexValue());

                        int defaultPic = HeadPortraitUtil.getSelfDefaultHeadPortait();
                        GlidePresenter.loadRectImage(this, HttpConstant.getFilePath(SharedPreferenceUtils.getHeadImage()), defaultPic, mViewBinding.ivPerIcon);
                        EventBus.getDefault().post(new SpChangeEvent("avatar_change"));
                    }
                    // The birthday view and preference change only when a date was picked.
                    if (!TextUtils.isEmpty(dates)) {
                        mViewBinding.tvBirthday.setText(dates);
                        SharedPreferenceUtils.saveBirthday(dates);
                    }

                    break;

                default:
                    break;
            }
        } else if (code == 2) {
            changedSex = 0;
            dates = null;
        }
    }

    @Override
    public void onNoNetwork() {
        // Only the dialog is closed here, so the pending sex and date are kept, unlike in onError.
        dismissDialog();
        ToastUtil.showLongToast(this, "网络异常");
    }

    @Override
    public void onError(String message) {
        dismissDialog();
        // Clears the pending sex and date so a later code 2 reply cannot apply them.
        changedSex = 0;
        dates = null;
        ToastUtil.showLongToast(this, "修改失败");
    }


}
