/*
 * Shows one category of teacher courses in a two-column grid. Its arguments carry a subject id, a
 * title and a flag for the Chinese subject. The first time the fragment becomes visible, it reads
 * these arguments and requests the course list, and the reply fills the grid. The Context from
 * onAttach is held weakly and used for toasts, and onDetach clears it.
 */
package com.lorvavo.education.school.cloud.informationmodule.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.util.Log;

import com.lorvavo.education.school.cloud.informationmodule.R;
import com.lorvavo.education.school.cloud.informationmodule.adapter.holder.TeacherChineseItemHolder;
import com.lorvavo.education.school.cloud.informationmodule.bean.CourseScreenListBean;
import com.lorvavo.education.school.cloud.informationmodule.databinding.IncludeBaseListViewLayoutBinding;
import com.lorvavo.education.school.cloud.informationmodule.presenter.ResourceModulePresenter;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.base.BaseLazyLoadFragment;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.util.ToastUtil;
import com.ys.jsst.pmis.commommodule.utils.OperationStudyPhaseUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 老师专栏子列表
 */
public class TeacherCatenaListFragment extends BaseLazyLoadFragment<IncludeBaseListViewLayoutBinding> implements OnRequestListener<CourseScreenListBean> {
    /**
     * Held weakly so that this field does not keep the Context alive; get() returns null once
     * onDetach has cleared it.
     */
    private WeakReference<Context> weakReference;

    /**
     * One holder instance draws every row, so a title passed through setTagTitle reaches each row
     * on its next bind.
     */
    private TeacherChineseItemHolder holder;
    private MultiTypeAdapter adapter;
    private Items items;

    private String subjectId;
    private String tagTitle;
    private boolean isChinese;

    /**
     * Arguments are set only for a non-null bundle; without them onFragmentFirstVisible finds no
     * subject id and sends no request.
     */
    public static synchronized TeacherCatenaListFragment newInstance(Bundle args) {
        TeacherCatenaListFragment fragment = new TeacherCatenaListFragment();
        if (args != null) {
            fragment.setArguments(args);
        }
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        weakReference = new WeakReference<>(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (weakReference != null) {
            weakReference.clear();
        }
    }

    @Override
    protected void onInitAttribute(BaseAttribute baseAttr) {
        Log.i(TAG, "onInitAttribute: ");
        baseAttr.mLayoutId = R.layout.include_base_list_view_layout;
    }

    @Override
    public void initView() {
        Log.i(TAG, "initView: ");
    }

    @Override
    public void initData() {
        Log.i(TAG, "initData: ");
        items = new Items();
        adapter = new MultiTypeAdapter(items);
        holder = new TeacherChineseItemHolder(getContext());
        adapter.register(CourseScreenListBean.Courses.class, holder);
        // Span count 2 gives two columns; 5 courses fill 3 rows.
        mViewBinding.recyclerList.initRecyclerView(new GridLayoutManager(getContext(), 2), adapter);
        mViewBinding.recyclerList.setEnableRefresh(false);
        mViewBinding.recyclerList.setEnableLoadmore(false);
    }

    @Override
    public void initEvent() {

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
    public void onSuccessAndUpdateUI(int requestCode, CourseScreenListBean bean) {
        List<CourseScreenListBean.Courses> list = bean.getCourse();
        if (list == null || list.size() == 0) {
            // An empty or missing course list switches the list to state 1 and shows a toast;
            // items is left as it was.
            mViewBinding.recyclerList.handView(1);
            ToastUtil.showShortToast(weakReference.get(), "该分类暂无资源");
        } else {
            // The title is handed to the shared holder before the refresh, so every row bound by
            // this refresh sees it.
            items.addAll(list);
            holder.setTagTitle(tagTitle);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onNoNetwork() {
        // handView gets 2 when there is no network and 1 when the request fails, matching the
        // state used for an empty reply.
        mViewBinding.recyclerList.handView(2);
        ToastUtil.showShortToast(weakReference.get(), "网络异常");
    }

    @Override
    public void onError(String errMsg) {
        mViewBinding.recyclerList.handView(1);
        ToastUtil.showShortToast(weakReference.get(), "请求失败，请稍后重试");
    }

    /**
     * Loading waits until the page is first shown, so creating the fragment alone sends no
     * request.
     */
    @Override
    protected void onFragmentFirstVisible() {
        Log.i(TAG, "loadData: ");
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Keys that are absent give a null subject id and title, and false for isChinese.
            subjectId = bundle.getString("gradeSubject");
            int current = bundle.getInt("currentIndex");
            tagTitle = bundle.getString("tagTitle");
            isChinese = bundle.getBoolean("isChinese", false);
        }
        // Without a subject id nothing is requested, and the grid stays empty.
        if (!TextUtils.isEmpty(subjectId)) {
            // Stages are only resolved for the Chinese subject; otherwise "-1" is sent
            String oldStages = "-1";
            // The stored school stages are reduced to their first character, and getCorrectPhase
            // then maps that character to the value sent.
            if (isChinese) {
                oldStages = OperationStudyPhaseUtils.getFirstCharInValue(SharedPreferenceUtils.getSchoolStages());
                Log.i(TAG, "oldStages: " + oldStages);
                oldStages = OperationStudyPhaseUtils.getCorrectPhase(oldStages);
                Log.i(TAG, "newStages: " + oldStages);
            }
            // This fragment is the listener, so the reply arrives in onSuccessAndUpdateUI, which
            // ignores the request code.
            ResourceModulePresenter.requestCourseScreenList(subjectId, oldStages, this);
        }
    }
}
