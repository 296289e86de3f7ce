/*
 * Personal-center fragment that shows the signed-in user's avatar, name and school from values
 * held in SharedPreferenceUtils, and opens other screens when its rows are tapped. initData
 * registers the fragment with the default EventBus once and fills the header. initEvent wires
 * every click listener. onSpChangeEvent reloads the avatar when an "avatar_change" message is
 * posted. onDestroy unregisters, closing the registration opened in initData.
 */
package com.lorvavo.education.school.ys.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.lorvavo.application.AppContext;
import com.lorvavo.education.school.cloud.login.ui.activity.RoleSwitchActivity;
import com.lorvavo.education.school.ys.R;
import com.lorvavo.education.school.ys.databinding.FragmentMy1Binding;
import com.lorvavo.people.reading.my.ui.activity.FeedbackActivity;
import com.lorvavo.people.reading.my.ui.activity.MyClassActivity;
import com.lorvavo.people.reading.my.ui.activity.MyPersonageActivity;
import com.lorvavo.people.reading.my.ui.activity.MySetActivity;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.base.BaseFragment;
import com.ys.jsst.pmis.commommodule.constant.HttpConstant;
import com.ys.jsst.pmis.commommodule.eventbean.SpChangeEvent;
import com.ys.jsst.pmis.commommodule.presenter.GlidePresenter;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.util.LogUtil;
import com.ys.jsst.pmis.commommodule.util.NetworkUtils;
import com.ys.jsst.pmis.commommodule.utils.HeadPortraitUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p>Description : 个人中心</p>
 */
public class MyFragment1 extends BaseFragment<FragmentMy1Binding> {

    /**
     * Empty, so the call from initView currently does nothing; toolbar setup for this screen
     * belongs here.
     */
    public void initToolBar() {
    }

    @Override
    public void onInitAttribute(BaseAttribute mBaseAttribute) {
        // The layout is supplied by writing its resource id into the shared attribute object, not
        // by returning it.
        mBaseAttribute.mLayoutId = R.layout.fragment_my1;
    }

    @Override
    public void initView() {
        initToolBar();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void initData() {
        // The isRegistered guard keeps a second initData call from registering twice, which
        // EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Shows clvMyIcon and hides aivIcon; onSpChangeEvent sets the same pair again so the two
        // views stay consistent.
        mViewBinding.clvMyIcon.setVisibility(View.VISIBLE);
        mViewBinding.aivIcon.setVisibility(View.GONE);
        // The stored head-image value is passed through HttpConstant.getFilePath before loading,
        // and the self default portrait is passed as the default image.
        String httpHeadImage = HttpConstant.getFilePath(SharedPreferenceUtils.getHeadImage());
        GlidePresenter.loadRectImage(getContext(), httpHeadImage, HeadPortraitUtil.getSelfDefaultHeadPortait(), mViewBinding.clvMyIcon);

        // TextUtils.isEmpty treats null and "" alike, so a missing nickname falls back to showing
        // the user id.
        if (!TextUtils.isEmpty(SharedPreferenceUtils.getNickName())) {
            mViewBinding.tvMyName.setText(SharedPreferenceUtils.getNickName());
        } else {
            mViewBinding.tvMyName.setText(SharedPreferenceUtils.getUser_id());
        }
        // With no stored school name the label shows the placeholder text "暂无" instead of staying
        // blank.
        if (!TextUtils.isEmpty(SharedPreferenceUtils.getSchoolName())) {
            mViewBinding.tvSchoolName.setText(SharedPreferenceUtils.getSchoolName());
        } else {
            mViewBinding.tvSchoolName.setText("暂无");
        }

    }

    @Override
    public void initEvent() {
        mViewBinding.tvSwitchRole.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Role switching needs a connection: offline, only a short toast is shown and no
                // screen is opened.
                if (NetworkUtils.isNetworkConnected(AppContext.getmAppContext())) {
                    Intent roleSwitchIntent = new Intent(getActivity(), RoleSwitchActivity.class);
                    Bundle bundle = new Bundle();
                    // The origin marker is placed inside a nested Bundle under "EXTRA_BUNDLE", so
                    // the receiving screen must read it from that bundle and not from the intent
                    // extras directly.
                    bundle.putString("EXTRA_ROLE_WHERE_FROM", "PERSONAL_SETTING");
                    roleSwitchIntent.putExtra("EXTRA_BUNDLE", bundle);
                    startActivity(roleSwitchIntent);
                } else {
                    Toast.makeText(AppContext.getmAppContext(), "网络中断,不能进行身份切换", Toast.LENGTH_SHORT).show();
                }
            }
        });

        mViewBinding.tvMyData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), MyPersonageActivity.class);
                startActivity(intent);
            }
        });

        mViewBinding.tvMyClass.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), MyClassActivity.class);
                startActivity(intent);
            }
        });

        mViewBinding.tvMyOpinion.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), FeedbackActivity.class);
                startActivity(intent);
            }
        });

        mViewBinding.tvMy.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getActivity(), MySetActivity.class);
                startActivity(intent);
            }
        });

        mViewBinding.tvMySchoolTimetable.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                // The target is named by a class-name string, so a wrong name only shows up at
                // runtime when startActivity cannot resolve it.
                Intent intent = new Intent().setClassName(getActivity().getPackageName(),
                        "com.lorvavo.education.school.cloud.classschedulecardmodule.ui.activity.MyTimetableActivity");
                startActivity(intent);
            }
        });

        mViewBinding.rlPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The extra "binding" = "password" is passed along with the class-name target.
                intent.setClassName(getContext(), "com.lorvavo.education.school.cloud.login.ui.activity.LoginUpdatePwdWayActivity");
                intent.putExtra("binding","password");
                startActivity(intent);
            }
        });

        mViewBinding.rlBindingPhone.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // Also started by class-name string, with no extras.
                intent.setClassName(getContext(), "com.lorvavo.education.school.cloud.login.ui.activity.BindPhoneNumActivity");
                startActivity(intent);
            }
        });
    }


    /**
     * 更改头像
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSpChangeEvent(SpChangeEvent event) {
        // TextUtils.equals is null-safe, so a null eventMessage or any other key is ignored.
        String changeKey = event.eventMessage;
        if (TextUtils.equals(changeKey, "avatar_change")) {
            LogUtil.d("MyFragment1", "更换头像");

            // ThreadMode.MAIN delivers this on the main thread, which these view changes need; the
            // header is reloaded from the now-updated stored image value.
            mViewBinding.aivIcon.setVisibility(View.GONE);
            mViewBinding.clvMyIcon.setVisibility(View.VISIBLE);
            GlidePresenter.loadRectImage(getContext(), HttpConstant.getFilePath(SharedPreferenceUtils.getHeadImage()), HeadPortraitUtil.getSelfDefaultHeadPortait(), mViewBinding.clvMyIcon);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initData so the bus stops delivering events to this
        // fragment after destruction.
        EventBus.getDefault().unregister(this);

    }
}
