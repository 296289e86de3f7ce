/*
 * Plays a course's lessons and shows the course's details. initData reads the course id and
 * thumbnail from the intent. With a stored session id it requests the details at once; without one
 * it first logs in with the stored account, or the phone number if the account is empty, and the
 * login callback stores the new session and then requests the details. The details callback fills
 * the course and teacher texts, groups the lessons, preloads one lesson without starting it and
 * passes the groups to the catalogue tab; later lessons arrive as AUTO_PLAY events that reload the
 * player and start it. mTempLessonData holds the current lesson and drives the audio and video
 * branches of the play-state listener and getCurrentPlayUrl.
 */
package com.lorvavo.education.school.cloud.informationmodule.ui.activity;

import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dueeeke.videoplayer.listener.OnVideoViewStateChangeListener;
import com.dueeeke.videoplayer.player.IjkPlayer;
import com.dueeeke.videoplayer.player.IjkVideoView;
import com.lorvavo.education.school.cloud.informationmodule.R;
import com.lorvavo.education.school.cloud.informationmodule.adapter.CoursesDetailsOptionAdapter;
import com.lorvavo.education.school.cloud.informationmodule.bean.CourseDetailsBean;
import com.lorvavo.education.school.cloud.informationmodule.bean.ResourcesUserLoginBean;
import com.lorvavo.education.school.cloud.informationmodule.databinding.ActivityCoursesDetailsBinding;
import com.lorvavo.education.school.cloud.informationmodule.event.PlayCourseVideoEvent;
import com.lorvavo.education.school.cloud.informationmodule.presenter.ResourceModulePresenter;
import com.lorvavo.education.school.cloud.informationmodule.ui.fragment.CoursesCatalogueListFragment;
import com.lorvavo.education.school.cloud.informationmodule.ui.fragment.CoursesQuestionListFragment;
import com.lorvavo.education.school.cloud.informationmodule.ui.widget.controller.DefinitionVideoController;
import com.lorvavo.education.school.cloud.informationmodule.ui.widget.controller.StandardVideoController;
import com.ys.jsst.pmis.commommodule.base.BaseActivity;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.base.BaseFragment;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;
import com.ys.jsst.pmis.commommodule.presenter.GlidePresenter;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.util.ScreenUtils;
import com.ys.jsst.pmis.commommodule.util.StringUtils;
import com.ys.jsst.pmis.commommodule.util.ToastUtil;

import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 课程详情
 */
public class CoursesDetailsActivity extends BaseActivity<ActivityCoursesDetailsBinding> implements OnRequestListener, StandardVideoController.OnVideoContollerResListener {

    /**
     * The two tab fragments are kept so the details callback can push the lesson groups and the
     * course id into them.
     */
    private CoursesCatalogueListFragment mVideoCatalogueFragment;
    private CoursesQuestionListFragment mVideoQuestionListFragment;
    /**
     * The player's controller. This activity registers as its listener, and getCurrentPlayUrl
     * answers it.
     */
    private DefinitionVideoController controller ;
    /**
     * The lesson currently loaded in the player. It stays null until the details response preloads
     * a lesson or an AUTO_PLAY event supplies one.
     */
    private CourseDetailsBean.LessonData mTempLessonData;
    private String mSmallPicture;
    private int mCourseId ;     //课程id
    private String mUserSessionId ;     //登录获取到的sessionId

    /**
     * Request codes passed to the presenter and returned as action in onSuccessAndUpdateUI, which
     * is how the login answer is told apart from the details answer.
     */
    private static final int RESPONSE_LOGIN_CODE = 101;
    private static final int RESPONSE_DETAILS_CODE = 102;

    @Override
    protected void onInitAttribute(BaseAttribute mBaseAttribute) {
        mBaseAttribute.mLayoutId = R.layout.activity_courses_details;
        settingStatusBarColor(null);
    }

    @Override
    public void initToolBar() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // -1 is the default when the intent has no courseId extra. In that case only a toast is
        // shown and the method returns before the tabs and player are set up.
        mCourseId = getIntent().getIntExtra("courseId",-1);
        mSmallPicture = getIntent().getStringExtra("smallPicture");
        if(mCourseId == -1){
            ToastUtil.showShortToast(this,"暂无此课程");
            return;
        }

        // A stored session id skips the login round trip. An empty one starts the login instead,
        // and the details are requested later from the login callback.
        mUserSessionId = SharedPreferenceUtils.getResourcesModuleSessionId();
        if(TextUtils.isEmpty(mUserSessionId)){
            String mUserAccount = SharedPreferenceUtils.getAccount();
            // The phone number is used when the account is empty. If both are empty, the method
            // returns early and the tabs and player are never built.
            if(TextUtils.isEmpty(mUserAccount)){
                //账号为空取手机
                mUserAccount = SharedPreferenceUtils.getPhone();
                if(TextUtils.isEmpty(mUserAccount)){
                    ToastUtil.showShortToast(this,"未获取到用户登录信息,请重新登录");
                    return;
                }
            }
            ResourceModulePresenter.requestLoginToMoke(mUserAccount,RESPONSE_LOGIN_CODE,this);
        }else{
            ResourceModulePresenter.requestCourseDetails(mUserSessionId,String.valueOf(mCourseId),RESPONSE_DETAILS_CODE,this);
        }

        mViewBinding.tabLayout.setCustomTabView(R.layout.view_navigation_tab_text_layout, R.id.tv_tab);
        mViewBinding.tabLayout.setTabTitleTextSize(14);
        mViewBinding.tabLayout.setTitleTextColor(this.getResources().getColor(R.color.colorTabSelect), this.getResources().getColor(R.color.colorTabUnSelect));
        mViewBinding.tabLayout.setTabStripWidth(ScreenUtils.dpToPxInt(15f));
        mViewBinding.tabLayout.setSelectedIndicatorColors(this.getResources().getColor(R.color.colorTabSelect));
        mViewBinding.tabLayout.setDistributeEvenly(false);

        String[] titles = new String[]{"目录", "问答"};
        // Both tabs start without arguments. Their contents arrive later through updateNewData and
        // setCourseId in the details callback.
        mVideoCatalogueFragment = CoursesCatalogueListFragment.newInstance(null);
        mVideoQuestionListFragment = CoursesQuestionListFragment.newInstance(null);
        BaseFragment[] fragments = new BaseFragment[]{mVideoCatalogueFragment, mVideoQuestionListFragment};

        CoursesDetailsOptionAdapter adapter = new CoursesDetailsOptionAdapter(getSupportFragmentManager(), fragments, titles);
        // A limit of 2 keeps both tabs alive at the same time.
        mViewBinding.viewPager.setOffscreenPageLimit(titles.length);    //设置预加载
        mViewBinding.viewPager.setAdapter(adapter);
        mViewBinding.tabLayout.setViewPager(mViewBinding.viewPager);
        mViewBinding.viewPager.setCurrentItem(0);   //选中tabLayout item页面

        /**-------------------------- 播放器配置信息 --------------------------*/
        controller = new DefinitionVideoController(this);
        controller.setOnVideoContollerResListener(this);

        // The thumbnail comes from the smallPicture extra. A placeholder is shown while it loads
        // and also if loading fails.
        ImageView imageView = controller.getThumb();
        Glide.with(imageView.getContext())
                .load(mSmallPicture)
                .crossFade()
                .placeholder(R.drawable.img_video_placeholder)
                .error(R.drawable.img_video_placeholder)
                .into(imageView);
        mViewBinding.videoPlayer.setCustomMediaPlayer(new IjkPlayer(this){
            @Override
            public void setOptions() {
                //开启精准seek
                mMediaPlayer.setOption(4, "enable-accurate-seek", 1L);
            }
        });

        mViewBinding.videoPlayer.setVideoController(controller);
        mViewBinding.videoPlayer.setDefImagePlaceholder(R.drawable.img_voice_loading); //音频时预加载图片
    }

    @Override
    public void initListener() {
        // Registered here and unregistered in onDestroy, so play events reach this activity for
        // its whole life.
        EventBus.getDefault().register(this);
        mViewBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mViewBinding.videoPlayer.addOnVideoViewStateChangeListener(new OnVideoViewStateChangeListener() {
            @Override
            public void onPlayerStateChanged(int playerState) {

            }

            @Override
            public void onPlayStateChanged(int playState) {
                Log.i(TAG, "onPlayStateChanged: playState ->" + playState);
                // Media whose URI contains .mp3 is treated as audio. Across these branches an
                // animated image stands in for the video: it is shown once prepared, started while
                // playing, stopped on pause and hidden on completion, error or idle.
                if (playState == IjkVideoView.STATE_PLAYBACK_COMPLETED){
                    if (mTempLessonData.getMediaUri().contains(".mp3")) {
                        mViewBinding.videoPlayer.isShowGif(false);
                    }

                    // The finished lesson is posted with status CHECK_PLAY_NEXT. onPlayVideo
                    // reacts only to AUTO_PLAY, so this post does not itself load anything here.
                    EventBus.getDefault().post(new PlayCourseVideoEvent(mTempLessonData,"CHECK_PLAY_NEXT"));

                }else if(playState == IjkVideoView.STATE_PREPARED){
                    // For audio, the progress view is hidden and the image is shown and reset. For
                    // video, the image is hidden.
                    if (mTempLessonData != null ){
                        if(mTempLessonData.getMediaUri().contains(".mp3")){
                            mViewBinding.videoPlayer.hideProgress();
                            mViewBinding.videoPlayer.isShowGif(true);
                            mViewBinding.videoPlayer.resetGif();
                        }else{
                            mViewBinding.videoPlayer.isShowGif(false);
                        }
                    }
                }else if(playState == IjkVideoView.STATE_PLAYING){
                    if (mTempLessonData.getMediaUri().contains(".mp3")) {
                        mViewBinding.videoPlayer.startGif();
                    }
                }else if(playState == IjkVideoView.STATE_PAUSED){
                    if (mTempLessonData.getMediaUri().contains(".mp3")) {
                        mViewBinding.videoPlayer.stopGif();
                    }
                }else if(playState == IjkVideoView.STATE_ERROR || playState == IjkVideoView.STATE_IDLE){
                    if (mTempLessonData != null && mTempLessonData.getMediaUri().contains(".mp3")) {
                        mViewBinding.videoPlayer.isShowGif(false);
                    }
                }
            }
        });
    }

    /**-------------------------- 播放逻辑 --------------------------*/
    private void settingVideo(CourseDetailsBean.LessonData data,boolean flag) {
        // The previous media is released before the new lesson is configured, so each switch
        // starts from a released player.
        mViewBinding.videoPlayer.release();
        controller.setTitle(StringUtils.getSafeString(data.getLessonTitle()));

        String mediaUrl = data.getMediaUri();
        LinkedHashMap<String, String> videos = new LinkedHashMap<>();
        // Audio gets one definition entry and config(false, false). Video registers the same URL
        // under three definition labels, so any choice plays the same stream. LinkedHashMap keeps
        // the labels in insertion order.
        if (mediaUrl.contains(".mp3")) {
            videos.put("默认", mediaUrl);
            mViewBinding.videoPlayer.setConfig(false, false);
        }else {
            videos.put("标清", mediaUrl);
            videos.put("高清", mediaUrl);
            videos.put("超清", mediaUrl);
            mViewBinding.videoPlayer.setConfig(true, true);
        }
        mViewBinding.videoPlayer.setDefinitionVideos(videos);
        // false only prepares the source, as for the lesson preloaded after the details load. true
        // starts playback at once, as for AUTO_PLAY events.
        if(flag){
            mViewBinding.videoPlayer.start();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayVideo(PlayCourseVideoEvent event) {
        // Only AUTO_PLAY events replace the current lesson and start playback. The status
        // comparison ignores case.
        if ("AUTO_PLAY".equalsIgnoreCase(event.getStatus())) {
            mTempLessonData = event.getData();
            settingVideo(mTempLessonData,true);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback pauses with the activity and resumes when it comes back to the foreground.
        mViewBinding.videoPlayer.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mViewBinding.videoPlayer.resume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The activity is unregistered from the event bus first, then the audio image and the
        // player are freed.
        EventBus.getDefault().unregister(this);
        mViewBinding.videoPlayer.recycleGif();
        mViewBinding.videoPlayer.release();
    }

    @Override
    public void onBackPressed() {
        // When the player handles the back press itself, the activity stays open. Otherwise it
        // closes as usual.
        if (!mViewBinding.videoPlayer.onBackPressed()) {
            super.onBackPressed();
        }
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
    public void onSuccessAndUpdateUI(int action, Object content) {
        switch (action){
            case RESPONSE_LOGIN_CODE:
                // The session id is stored and the details are requested even when login returned
                // an empty id. Only the toast marks this, and the question tab later receives the
                // empty id.
                mUserSessionId = ((ResourcesUserLoginBean)content).getSessionId();
                if(TextUtils.isEmpty(mUserSessionId)){
                    ToastUtil.showShortToast(this,"登录失败,发布问答功能无法使用");
                }

                SharedPreferenceUtils.saveResourcesModuleSessionId(mUserSessionId);
                ResourceModulePresenter.requestCourseDetails(mUserSessionId,String.valueOf(mCourseId),RESPONSE_DETAILS_CODE,this);
                break;
            case RESPONSE_DETAILS_CODE:

                CourseDetailsBean mCourseDetailsBean = (CourseDetailsBean)content;

                CourseDetailsBean.CourseData courseData = mCourseDetailsBean.getCourse();
                if(courseData != null){
                    mViewBinding.tvCoursesTitle.setText(courseData.getTitle());
                    // The text is built from the student count and the video count, and the part
                    // before its first 人 is colored. For a result such as "120人…", "120" gets the
                    // theme color.
                    String mNumClass = String.format(getResources().getString(R.string.study_num_class_hour), courseData.getStudentNum(),courseData.getVideoCount());
                    mViewBinding.tvStudyNumHour.setText(StringUtils.makePartColor(mNumClass,mNumClass.substring(0,mNumClass.indexOf("人")),this.getResources().getColor(R.color.colorVideoPlayerMainTheme)));
                    mViewBinding.tvSatisfaction.setText(courseData.getPraise());
                    mViewBinding.tvIntroContent.setText(TextUtils.isEmpty(courseData.getAbout())?"该课程暂无简介":courseData.getAbout());
                }

                CourseDetailsBean.TeacherData teacherData = mCourseDetailsBean.getTeacher();
                if(teacherData != null){
                    mViewBinding.tvUserName.setText(teacherData.getName());
                    mViewBinding.tvUserSeniority.setText(String.format(getResources().getString(R.string.of_school_age_post),
                            teacherData.getTeachAge(),teacherData.getGrade(),teacherData.getSubject()));
                    mViewBinding.tvTeacherIntroContent.setText(teacherData.getAbout());
                    GlidePresenter.loadRectImage(this,teacherData.getPicture(),mViewBinding.ivUserHead);
                }

                //解析播放列表
                if (mCourseDetailsBean.getLesson() != null && mCourseDetailsBean.getLesson().size() > 0) {
                    // setPackageingLessonData groups the lessons into a SparseArray. Only the
                    // group at index 0 is used to pick the lesson to preload.
                    mCourseDetailsBean.setPackageingLessonData(mCourseDetailsBean.getLesson());
                    SparseArray<List<CourseDetailsBean.LessonData>> lessonDataSparseArray = mCourseDetailsBean.getPackageingLessonData();
                    if (lessonDataSparseArray != null && lessonDataSparseArray.size() > 0) {
                        List<CourseDetailsBean.LessonData> lessonDataTemp = lessonDataSparseArray.valueAt(0);
                        CourseDetailsBean.LessonData mAutoPlayLesson = null;
                        // The lesson at position 1 of the first group is marked selected and
                        // prepared without starting. With fewer than two entries nothing is
                        // preloaded and the catalogue receives a null selection.
                        if (lessonDataTemp != null && lessonDataTemp.size() > 1) {
                            mAutoPlayLesson = lessonDataTemp.get(1);
                            mAutoPlayLesson.setSelect(true);
                            mTempLessonData = mAutoPlayLesson;
                            settingVideo(mTempLessonData,false);
                        }

                        mVideoCatalogueFragment.updateNewData(lessonDataSparseArray,mAutoPlayLesson);
                    }else {
                        // No groups, or no lessons at all below, clear the catalogue by passing
                        // nulls.
                        mVideoCatalogueFragment.updateNewData(null,null);
                    }
                } else {
                    mVideoCatalogueFragment.updateNewData(null,null);
                }

                // The question tab gets the course id from the response, not from the intent
                // extra, along with the current session id.
                if(courseData != null){
                    mVideoQuestionListFragment.setCourseId(courseData.getId(),mUserSessionId);
                }
                break;
        }
    }

    @Override
    public void onNoNetwork() {
        // Network and request failures here only show a toast. The details views keep whatever
        // they already show.
        ToastUtil.showShortToast(this,"网络异常");
    }

    @Override
    public void onError(String message) {
        ToastUtil.showShortToast(this,"请求失败，请稍后重试");
    }

    @Override
    public String getCurrentPlayUrl() {
        // Returns an empty string rather than null when no lesson is loaded or its URI is empty.
        return mTempLessonData == null ? "" : TextUtils.isEmpty(mTempLessonData.getMediaUri()) ? "" : mTempLessonData.getMediaUri();
    }
}
