/*
 * Shows a course catalogue as a list in which each chapter contributes a title row followed by one
 * row holding its lessons, and tracks which lesson is playing. updateNewData fills the rows from a
 * SparseArray whose lists start with a title entry followed by lessons. The same lesson objects
 * back both the rows and the array, so selection flags set here show up in the rows. Tapping a
 * lesson, or a CHECK_PLAY_NEXT event after a lesson finishes, marks the new lesson selected and
 * posts an AUTO_PLAY event. initData must run before initEvent and updateNewData, and the EventBus
 * registration lasts from initView to onDestroyView.
 */
package com.lorvavo.education.school.cloud.informationmodule.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;

import com.lorvavo.education.school.cloud.informationmodule.R;
import com.lorvavo.education.school.cloud.informationmodule.adapter.CatalogutMinutiaVideoTitleAdapter;
import com.lorvavo.education.school.cloud.informationmodule.adapter.holder.CoursesCatalogueMinutiaHolder;
import com.lorvavo.education.school.cloud.informationmodule.adapter.holder.CoursesCatalogueSectionHolder;
import com.lorvavo.education.school.cloud.informationmodule.bean.CourseDetailsBean;
import com.lorvavo.education.school.cloud.informationmodule.bean.CoursesCatalogueBean;
import com.lorvavo.education.school.cloud.informationmodule.databinding.IncludeBaseListViewLayoutBinding;
import com.lorvavo.education.school.cloud.informationmodule.event.PlayCourseVideoEvent;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.base.BaseLazyLoadFragment;
import com.ys.jsst.pmis.commommodule.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 课程目录列表碎片
 */
public class CoursesCatalogueListFragment extends BaseLazyLoadFragment<IncludeBaseListViewLayoutBinding> {
    private CoursesCatalogueMinutiaHolder catalogueMinutiaHolder;
    private MultiTypeAdapter mAdapter;
    private Items items;
    /**
     * The lesson currently marked selected, shared by the tap handler, the auto-next handler and
     * updateNewData.
     */
    private CourseDetailsBean.LessonData mTempLessonData;
    private CatalogutMinutiaVideoTitleAdapter mTempCatalogutMinutiaAdapter;


    private static final String TEST_VIDEO_URL = "http://valipl.cp31.ott.cibntv.net/65727030D664471BA89025432/03000801005C9DEE21C1949003E880C86DE7AD-1169-4397-9735-1B449661796D.mp4?ccode=0502&duration=72&expire=18000&psid=PSID_PLACEHOLDER&ups_client_netip=cb007101&ups_ts=1558316615&ups_userid=&utid=UTID_PLACEHOLDER&vid=XNDE3NTQ5NzIyOA%3D%3D&vkey=VKEY_PLACEHOLDER";
    /**
     * Set only by updateNewData and read by onVideoPlayAutoNext, so it must be set before a
     * CHECK_PLAY_NEXT event arrives.
     */
    private SparseArray<List<CourseDetailsBean.LessonData>> lessonDataSparseArray;


    public static synchronized CoursesCatalogueListFragment newInstance(Bundle bundle) {
        CoursesCatalogueListFragment fragment = new CoursesCatalogueListFragment();
        // A null bundle leaves the fragment without arguments.
        if (bundle != null) {
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    @Override
    protected void onFragmentFirstVisible() {
        Log.i(TAG, "onFragmentFirstVisible: ");
    }

    @Override
    protected void onInitAttribute(BaseAttribute attribute) {
        attribute.mLayoutId = R.layout.include_base_list_view_layout;
        settingStatusBarColor(null);
    }

    @Override
    public void initView() {
        // EventBus throws if the same subscriber registers twice, so this check keeps a repeated
        // initView from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void initData() {

        items = new Items();
        mAdapter = new MultiTypeAdapter(items);
        // String items render as chapter titles, and CoursesCatalogueBean items render as a
        // chapter's lesson block.
        mAdapter.register(String.class, new CoursesCatalogueSectionHolder());
        catalogueMinutiaHolder = new CoursesCatalogueMinutiaHolder(getContext());
        mAdapter.register(CoursesCatalogueBean.class, catalogueMinutiaHolder);
        mViewBinding.recyclerList.setPadding(ScreenUtils.dpToPxInt(20), 0, ScreenUtils.dpToPxInt(20), 0);
        mViewBinding.recyclerList.initRecyclerView(new LinearLayoutManager(getContext()), mAdapter);
        mViewBinding.recyclerList.setEnableRefresh(false);
        mViewBinding.recyclerList.setEnableLoadmore(false);
    }

    @Override
    public void initEvent() {
        catalogueMinutiaHolder.setOnCatalogueMinutiaAdapterListener(new CoursesCatalogueMinutiaHolder.OnCatalogueMinutiaAdapterListener() {
            @Override
            public void onItemClick(View itemVIew, int childPosition, CourseDetailsBean.LessonData bean, List<CourseDetailsBean.LessonData> list, CatalogutMinutiaVideoTitleAdapter catalogutMinutiaAdapter) {
                // Tapping the lesson that is already selected changes nothing. Otherwise the old
                // selection is cleared before the new one is set.
                Log.i(TAG, "onItemClick: pos-> " + childPosition);
                //切换视频逻辑
                if (mTempLessonData == null || mTempLessonData.getLessonId() != bean.getLessonId()) {
                    if (mTempLessonData != null) {
                        mTempLessonData.setSelect(false);
                    }
                    bean.setSelect(true);
                    // The whole list is refreshed because the selection flag lives on the lesson
                    // objects, not on an item position.
                    mAdapter.notifyDataSetChanged();
                    mTempLessonData = bean;
                    // This fragment's own subscriber also receives this event but ignores it,
                    // since it acts only on CHECK_PLAY_NEXT.
                    EventBus.getDefault().post(new PlayCourseVideoEvent(bean, "AUTO_PLAY"));
                }

            }
        });
    }


    @Override
    public void onDestroyView() {
        // Mirrors the registration in initView so that no events reach this fragment after its
        // view is gone.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoPlayAutoNext(PlayCourseVideoEvent event) {
        if ("CHECK_PLAY_NEXT".equalsIgnoreCase(event.getStatus())) {
            CourseDetailsBean.LessonData finishedLesson = event.getData();
            List<CourseDetailsBean.LessonData> playList;
            int chapterKeyId;
            // A lesson-type item whose chapter id is not a key is looked up in the chapterless
            // list. chapterKeyId becomes the last index, so when that list runs out, the
            // next-chapter search starts past the end and nothing more plays.
            if ("lesson".equalsIgnoreCase(finishedLesson.getItemType()) && lessonDataSparseArray.indexOfKey(finishedLesson.getChapterId()) < 0) {
                chapterKeyId = lessonDataSparseArray.size() - 1;
                // lessons without a chapter are kept under this fixed key
                playList = lessonDataSparseArray.get(CourseDetailsBean.NO_CHAPTER_KEY);
            } else {
                Log.i(TAG, "onVideoPlayAutoNext: " + lessonDataSparseArray.indexOfKey(finishedLesson.getChapterId()));
                // chapterKeyId holds an index into the sorted keys, not a key; keyAt converts it
                // back further down.
                chapterKeyId = lessonDataSparseArray.indexOfKey(finishedLesson.getChapterId());
                playList = lessonDataSparseArray.get(finishedLesson.getChapterId());
            }
            // contains and indexOf match by equals, so a finished lesson that is not found in its
            // list leaves the selection unchanged.
            if (playList.contains(finishedLesson)) {
                // With playList [title, A, B], finishing A gives index 2, which is below size 3,
                // so B plays. Finishing B gives 3, which falls through to the next chapter.
                int indexOf = playList.indexOf(finishedLesson) + 1;
                if (indexOf < playList.size()) {
                    finishedLesson.setSelect(false);
                    mTempLessonData = playList.get(indexOf);
                    mTempLessonData.setSelect(true);
                    mAdapter.notifyDataSetChanged();
                    EventBus.getDefault().post(new PlayCourseVideoEvent(mTempLessonData, "AUTO_PLAY"));
                } else {
                    // Chapters are walked in ascending key order, starting after the current one.
                    chapterKeyId++;
                    // Chapters that hold only their header have nothing to play and are skipped.
                    while (chapterKeyId < lessonDataSparseArray.size() && lessonDataSparseArray.valueAt(chapterKeyId).size() < 2) {
                        chapterKeyId++;
                    }
                    // When no later chapter has a lesson, the finished lesson stays selected and
                    // nothing is posted.
                    if (chapterKeyId < lessonDataSparseArray.size()) {
                        playList = lessonDataSparseArray.get(lessonDataSparseArray.keyAt(chapterKeyId));
                        finishedLesson.setSelect(false);
                        // Element 0 is the chapter's title entry, so element 1 is its first
                        // lesson.
                        mTempLessonData = playList.get(1);
                        mTempLessonData.setSelect(true);
                        mAdapter.notifyDataSetChanged();
                        EventBus.getDefault().post(new PlayCourseVideoEvent(mTempLessonData, "AUTO_PLAY"));
                    }

                }

            }
        }
    }

    public void updateNewData(SparseArray<List<CourseDetailsBean.LessonData>> lessonDataSparseArray, CourseDetailsBean.LessonData mTempLessonData) {
        // A null or empty array only calls handView(1) and keeps the previously stored array.
        if (lessonDataSparseArray != null && lessonDataSparseArray.size() != 0) {
            this.lessonDataSparseArray = lessonDataSparseArray;
            List<CourseDetailsBean.LessonData> lessonData;
            // Rows are appended to items without clearing it, so each call adds after any existing
            // rows.
            for (int i = 0; i < lessonDataSparseArray.size(); i++) {
                lessonData = lessonDataSparseArray.valueAt(i);
                Log.i(TAG, "updateNewData: lessonData.size() ->" + lessonData.size());
                CoursesCatalogueBean coursesCatalogueBean = new CoursesCatalogueBean();
                // The title row is the first entry's lesson title. The block gets a new list
                // holding the remaining entries, which are the same objects as in the array.
                items.add(lessonData.get(0).getLessonTitle());
                coursesCatalogueBean.setData(new ArrayList<>(lessonData.subList(1, lessonData.size())));
                Log.i(TAG, "updateNewData: bean.getData().size() ->" + coursesCatalogueBean.getData().size());
                // When a lesson is passed in, the field is set to the first lesson of the first
                // chapter rather than to the argument, and that lesson's selection flag is not
                // changed.
                if (i == 0 && mTempLessonData != null) {
                    this.mTempLessonData = coursesCatalogueBean.getData().get(0);
                }
                items.add(coursesCatalogueBean);
            }
            mAdapter.notifyDataSetChanged();
        } else {
            mViewBinding.recyclerList.handView(1);
        }

    }
}
