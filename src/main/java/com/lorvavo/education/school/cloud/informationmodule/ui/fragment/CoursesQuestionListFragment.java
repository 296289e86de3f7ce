/*
 * Shows the question list for one course and lets the user post a new question to it. setCourseId
 * starts the flow. With a session id it asks for the list at once. Without one it logs in with the
 * stored account or phone, saves the returned session id and then asks for the list. Every reply
 * arrives in onSuccessAndUpdateUI and is told apart by its request code, and the handlers write
 * into items and mAdapter, so initData must already have run. The ask button is disabled while a
 * post is pending and is enabled again by that post's reply, by onNoNetwork or by onError.
 */
package com.lorvavo.education.school.cloud.informationmodule.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.lorvavo.education.school.cloud.informationmodule.R;
import com.lorvavo.education.school.cloud.informationmodule.adapter.holder.QuestionerItemHolder;
import com.lorvavo.education.school.cloud.informationmodule.bean.CourseIssueQuestionBean;
import com.lorvavo.education.school.cloud.informationmodule.bean.CourseQuestionListBean;
import com.lorvavo.education.school.cloud.informationmodule.bean.ResourcesUserLoginBean;
import com.lorvavo.education.school.cloud.informationmodule.databinding.FragmentCoursesQuestionBinding;
import com.lorvavo.education.school.cloud.informationmodule.presenter.ResourceModulePresenter;
import com.lorvavo.education.school.cloud.informationmodule.presenter.body.IssueQuestionBody;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.base.BaseLazyLoadFragment;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.util.InputMethodUtil;
import com.ys.jsst.pmis.commommodule.util.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class CoursesQuestionListFragment extends BaseLazyLoadFragment<FragmentCoursesQuestionBinding> implements OnRequestListener {

    /**
     * Request codes passed to the presenter and matched in onSuccessAndUpdateUI; they must stay
     * distinct so each reply reaches its own branch.
     */
    private static final int RESPONSE_LOGIN_CODE = 0x65;
    private static final int RESPONSE_QUESTION_ANSWER_CODE = 0x66;
    private static final int RESPONSE_ISSUE_QUESTION_ANSWER_CODE = 0x67;

    /**
     * Backing list shared with mAdapter; changes to it appear on screen only after a notify call
     * on the adapter.
     */
    private Items items;
    private MultiTypeAdapter mAdapter;
    private int mCourseId;
    /**
     * One map reused for every post: it is cleared, then filled with courseId and content before
     * each request.
     */
    private Map<String, String> requestDataMap;
    /**
     * Filled by setCourseId and replaced by the session id from the login reply; both the list
     * request and the post request send it.
     */
    private String mUserSessionId;

    /**
     * Arguments are set only when args is non-null, so passing null leaves getArguments()
     * returning null.
     */
    public static synchronized CoursesQuestionListFragment newInstance(Bundle args) {
        CoursesQuestionListFragment fragment = new CoursesQuestionListFragment();
        if (args != null) {
            fragment.setArguments(args);
        }
        return fragment;
    }

    @Override
    protected void onFragmentFirstVisible() {
        Log.i(TAG, "onFragmentFirstVisible: ");
    }

    @Override
    protected void onInitAttribute(BaseAttribute baseAttr) {
        baseAttr.mLayoutId = R.layout.fragment_courses_question;
        settingStatusBarColor(null);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        requestDataMap = new HashMap<>();
        items = new Items();
        mAdapter = new MultiTypeAdapter(items);
        // Only CourseIssueQuestionBean.ResultData is registered, so the list reply and a newly
        // posted question must both be stored as that type.
        mAdapter.register(CourseIssueQuestionBean.ResultData.class, new QuestionerItemHolder(getContext()));
        mViewBinding.recyclerList.initRecyclerView(new LinearLayoutManager(getContext()), mAdapter);
        // Refresh and load-more are off, so the list changes only through the replies handled
        // below.
        mViewBinding.recyclerList.setEnableRefresh(false);
        mViewBinding.recyclerList.setEnableLoadmore(false);
    }

    @Override
    public void initEvent() {
        mViewBinding.btAskQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabling first blocks repeated taps while a post is pending; the empty-input
                // branch, the post reply, onNoNetwork and onError each enable it again.
                v.setEnabled(false);
                String question = mViewBinding.etInputBox.getText().toString();
                // Text made only of whitespace counts as empty: "   " trims to "" and takes the
                // toast branch. The untrimmed text is what gets sent.
                if (!"".equals(question.trim()) && !question.trim().isEmpty()) {
                    InputMethodUtil.hideSoftInput(v);
                    IssueQuestionBody body = new IssueQuestionBody();
                    // Cleared first so that no key from an earlier post is sent again.
                    requestDataMap.clear();
                    // mCourseId is an int field, so it is sent as "0" if setCourseId has not run
                    // yet.
                    requestDataMap.put("courseId", String.valueOf(mCourseId));
                    requestDataMap.put("content", question);
                    ResourceModulePresenter.requestCourseDetailsIssueQuestion(mUserSessionId, requestDataMap, RESPONSE_ISSUE_QUESTION_ANSWER_CODE, CoursesQuestionListFragment.this);
                }else {
                    ToastUtil.showShortToast(getContext(), "请输入内容");
                    v.setEnabled(true);
                }
            }
        });
    }

    /**
     * Stores the course and session, then starts loading. An empty session id falls back to the
     * stored account and then to the stored phone. If both are empty, a toast is shown and no
     * request is sent. Otherwise a login request goes out, and its reply carries on to the list
     * request.
     */
    public void setCourseId(int courseId,String sessionId) {
        this.mCourseId = courseId;
        mUserSessionId = sessionId;
        if (TextUtils.isEmpty(mUserSessionId)) {
            String account = SharedPreferenceUtils.getAccount();
            if (TextUtils.isEmpty(account)) {
                account = SharedPreferenceUtils.getPhone();
                if (TextUtils.isEmpty(account)) {
                    ToastUtil.showShortToast(getContext(), "未获取到用户登录信息,请重新登录");
                    return;
                }
            }
            ResourceModulePresenter.requestLoginToMoke(account, RESPONSE_LOGIN_CODE, this);
        } else {
            ResourceModulePresenter.requestCourseDetailsQuestionList(mUserSessionId, String.valueOf(mCourseId), RESPONSE_QUESTION_ANSWER_CODE, this);
        }
    }

    @Override
    public void onShowLoading() {

    }

    @Override
    public void onHideLoading() {

    }

    @Override
    public void onSuccessAndUpdateUI(int requestCode, Object data) {
        switch (requestCode) {
            // The login reply's session id is stored both in the field and in preferences, and the
            // list request then follows as the second step of the flow begun in setCourseId.
            case RESPONSE_LOGIN_CODE:
                ResourcesUserLoginBean userLoginBean = (ResourcesUserLoginBean) data;
                mUserSessionId = userLoginBean.getSessionId();
                SharedPreferenceUtils.saveResourcesModuleSessionId(mUserSessionId);
                ResourceModulePresenter.requestCourseDetailsQuestionList(mUserSessionId, String.valueOf(mCourseId), RESPONSE_QUESTION_ANSWER_CODE, CoursesQuestionListFragment.this);
                break;
            case RESPONSE_QUESTION_ANSWER_CODE:
                CourseQuestionListBean questionListBean = (CourseQuestionListBean) data;
                List<CourseIssueQuestionBean.ResultData> list = questionListBean.getList();
                // Clearing first makes a repeated list reply replace the rows instead of adding to
                // them. A null or empty list leaves items empty.
                items.clear();
                if (list == null || list.size() == 0) {
                    mViewBinding.recyclerList.handView(1);
                } else {
                    mViewBinding.recyclerList.handView(0);
                    items.addAll(list);
                    mAdapter.notifyDataSetChanged();
                }
                break;
            case RESPONSE_ISSUE_QUESTION_ANSWER_CODE:
                CourseIssueQuestionBean issueQuestionBean = (CourseIssueQuestionBean) data;
                CourseIssueQuestionBean.ResultData resultData = issueQuestionBean.getResult();
                if (resultData == null) {
                    ToastUtil.showShortToast(getContext(), "发布失败，请稍后重试");
                } else {
                    mViewBinding.recyclerList.handView(0);
                    // The new question goes to position 0 so that the newest is on top. If it is
                    // the only item, the whole list is refreshed. Otherwise only the insert is
                    // announced: with 3 rows the list grows to 4 and only position 0 is notified.
                    items.add(0, resultData);
                    if (items.size() == 1) {
                        mAdapter.notifyDataSetChanged();
                    } else {
                        mAdapter.notifyItemInserted(0);
                    }
                    ToastUtil.showShortToast(getContext(), "提问成功");
                    // The input is cleared only on success, so after a failure the text stays for
                    // another try.
                    mViewBinding.etInputBox.setText("");
                }
                // Runs after both a null result and a success, so the button is never left
                // disabled by this reply.
                mViewBinding.btAskQuestion.setEnabled(true);
                break;
        }
    }

    @Override
    public void onNoNetwork() {
        // onNoNetwork and onError serve every request, so they enable the ask button even when the
        // login or the list load was the request that failed.
        ToastUtil.showShortToast(getContext(), "网络异常");
        mViewBinding.btAskQuestion.setEnabled(true);
    }

    @Override
    public void onError(String errMsg) {
        ToastUtil.showShortToast(getContext(), "请求失败，请稍后重试");
        mViewBinding.btAskQuestion.setEnabled(true);
    }

}
