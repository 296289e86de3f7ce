/*
 * Holds one piece of state per section: the schedule, the information rows with their total and
 * unread count, and the to-do rows with their total. getData sends four requests at once; each
 * answer reaches onSuccessAndUpdateUI under its own code, updates only its own section and redraws
 * the whole list through showList, so replies may arrive in any order. A failed list request falls
 * back to the preference cache only while that section is still null. EventBus delivery starts in
 * initView and stops in onDestroy; through it come header "more" taps, reload requests and pending
 * message deletions.
 */
package com.lorvavo.education.school.cloud.homepage.ui.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvavo.education.school.cloud.homepage.R;
import com.lorvavo.education.school.cloud.homepage.bean.HomePageStringBean;
import com.lorvavo.education.school.cloud.homepage.bean.InformationDisclosureBean;
import com.lorvavo.education.school.cloud.homepage.bean.NextScheduleDataBean;
import com.lorvavo.education.school.cloud.homepage.bean.ToDoTaskBean;
import com.lorvavo.education.school.cloud.homepage.databinding.HomePageFragmentHomePage1Binding;
import com.lorvavo.education.school.cloud.homepage.eventbus.DeleteMessageEvent;
import com.lorvavo.education.school.cloud.homepage.param.InformationDisclosureDataParam;
import com.lorvavo.education.school.cloud.homepage.param.TodoTaskParam;
import com.lorvavo.education.school.cloud.homepage.presenter.HomePagePresenter;
import com.lorvavo.education.school.cloud.homepage.ui.activity.InformationDisclosureActivity;
import com.lorvavo.education.school.cloud.homepage.ui.activity.TodoTaskActivity;
import com.lorvavo.education.school.cloud.homepage.ui.holder.HomePageEmptyHolder;
import com.lorvavo.education.school.cloud.homepage.ui.holder.HomePageStringHolder;
import com.lorvavo.education.school.cloud.homepage.ui.holder.HomePageTopHolder;
import com.lorvavo.education.school.cloud.homepage.ui.holder.InformationDisclosureListHolder;
import com.lorvavo.education.school.cloud.homepage.ui.holder.ToDoTaskListHolder;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.base.BaseBean;
import com.ys.jsst.pmis.commommodule.base.BaseFragment;
import com.ys.jsst.pmis.commommodule.base.BaseListView;
import com.ys.jsst.pmis.commommodule.eventbean.HomePageFragment1Event;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;
import com.ys.jsst.pmis.commommodule.http.OnRequestListenerAdapter;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.util.StringUtils;
import com.ys.jsst.pmis.commommodule.utils.OtherApplicationOpenHelper;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 首页. One list: the next schedule entry (or today's date), then the newest information-disclosure
 * records under a header with the unread count, then the newest to-do tasks under a header with
 * their total. Each section's "more" opens its full list. Pull-to-refresh and HomePageFragment1Event
 * reload everything; the last good sections are kept in preferences and shown when a load fails.
 */
public class HomePageFragment1 extends BaseFragment<HomePageFragmentHomePage1Binding> implements OnRequestListener<BaseBean> {

    /**
     * When true the to-do list offers no category filter. No school sets it in this build.
     */
    public static boolean isXinZhong;

    /**
     * Rows shown per section on the home page.
     */
    private static final int HOME_PAGE_SIZE = 5;
    /**
     * Empty-row text keys of HomePageEmptyHolder: "123" reads "暂无动态", anything else "暂无网络".
     */
    private static final String EMPTY_NO_DATA = "123";
    private static final String EMPTY_NO_NETWORK = "";
    /**
     * Preference keys behind saveHomeInformationListJson and saveHomeToDoTaskListJson.
     */
    private static final String KEY_HOME_INFORMATION_LIST_JSON = "home_information_list_json";
    private static final String KEY_HOME_TODO_TASK_LIST_JSON = "home_todo_task_list_json";

    /**
     * The one list the adapter was given; showList clears and refills it in place instead of
     * replacing it.
     */
    private Items mItems;
    private MultiTypeAdapter mAdapter;

    /**
     * Never null: a placeholder marked noData stands in until a schedule with a description
     * arrives.
     */
    private NextScheduleDataBean mSchedule;
    /**
     * null means not loaded and not cached, which shows the no-network row; an empty list shows
     * the no-data row.
     */
    private List<InformationDisclosureBean.RecordsEntity> mInformation;
    /**
     * Totals and the unread count keep their last values when a request fails; they start at 0.
     */
    private int mInformationTotal;
    private int mInformationUnread;
    private List<ToDoTaskBean.RecordsBean> mTodoTasks;
    private int mTodoTotal;

    @Override
    protected void onInitAttribute(BaseAttribute attribute) {
        attribute.mLayoutId = R.layout.home_page_fragment_home_page1;
    }

    @Override
    public void initView() {
        // The check keeps a repeated initView from registering twice, which EventBus rejects with
        // an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The schedule card is the first row of the list, so the fixed copy is not shown.
        if (mViewBinding.top != null) {
            mViewBinding.top.getRoot().setVisibility(View.GONE);
        }
        mViewBinding.ivProjectionScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new OtherApplicationOpenHelper().open(getContext(), "鹰硕投屏");
            }
        });
    }

    @Override
    public void initData() {
        mSchedule = new NextScheduleDataBean();
        mSchedule.setNoData(true);
        mItems = new Items();
        mAdapter = new MultiTypeAdapter(mItems);
        mAdapter.register(NextScheduleDataBean.class, new HomePageTopHolder(getContext()));
        mAdapter.register(HomePageStringBean.class, new HomePageStringHolder());
        mAdapter.register(InformationDisclosureBean.RecordsEntity.class, new InformationDisclosureListHolder(getContext()));
        mAdapter.register(ToDoTaskBean.RecordsBean.class, new ToDoTaskListHolder(getContext()));
        mAdapter.register(String.class, new HomePageEmptyHolder(getContext()));
        mViewBinding.rcHome.initRecyclerView(new LinearLayoutManager(getContext()), mAdapter);
        mViewBinding.rcHome.setEnableRefresh(true);
        // Load-more stays off because each section shows only its first page; refresh reloads all
        // sections.
        mViewBinding.rcHome.setEnableLoadmore(false);
        // Drawn before any reply so the list appears at once, with the placeholder schedule and a
        // no-network row under each header.
        showList();
        getData();
    }

    @Override
    public void initEvent() {
        mViewBinding.rcHome.setOnBaseListListener(new BaseListView.OnBaseListListener() {
            @Override
            public void onRefreshing() {
                getData();
            }

            @Override
            public void onLoadMoreing() {
            }
        });
    }

    private void getData() {
        // The four requests are independent; a failure in one leaves the other sections as they
        // were.
        HomePagePresenter.selectNextSchedule(SharedPreferenceUtils.getUserCode(), this);

        InformationDisclosureDataParam information = new InformationDisclosureDataParam();
        information.setIdentity(SharedPreferenceUtils.getIdentity());
        information.setPageNo(1);
        information.setPageSize(HOME_PAGE_SIZE);
        information.setPubOrgFkCode(SharedPreferenceUtils.getShoolFkCode());
        information.setUserFkCode(SharedPreferenceUtils.getUserCode());
        HomePagePresenter.getInformationDisclosureData(information, this);

        // The count request sets no page fields.
        InformationDisclosureDataParam unread = new InformationDisclosureDataParam();
        unread.setIdentity(SharedPreferenceUtils.getIdentity());
        unread.setPubOrgFkCode(SharedPreferenceUtils.getShoolFkCode());
        unread.setUserFkCode(SharedPreferenceUtils.getUserCode());
        HomePagePresenter.getInforUnread(unread, this);

        TodoTaskParam todo = new TodoTaskParam();
        todo.setPubOrgFkCode(SharedPreferenceUtils.getShoolFkCode());
        todo.setUserFkCode(SharedPreferenceUtils.getUserCode());
        todo.setPageNo(1);
        todo.setPageSize(HOME_PAGE_SIZE);
        HomePagePresenter.getWaitTaskLists(todo, this);
    }

    /**
     * Rebuilds the rows from the latest state of each section. A section that has never loaded
     * and has no cache shows the no-network row.
     */
    private void showList() {
        mItems.clear();
        mItems.add(mSchedule);
        // The third value is true only when the total exceeds the rows loaded: total 12 with 5
        // rows gives true, total 5 with 5 rows false, and a null list false.
        mItems.add(new HomePageStringBean(0, mInformationUnread, mInformation != null && mInformationTotal > mInformation.size()));
        addSection(mInformation);
        mItems.add(new HomePageStringBean(1, mTodoTotal, mTodoTasks != null && mTodoTotal > mTodoTasks.size()));
        addSection(mTodoTasks);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * null adds the no-network key, an empty list the no-data key, anything else every row; the
     * keys are Strings, so the adapter sends them to HomePageEmptyHolder.
     */
    private void addSection(List<?> rows) {
        if (rows == null) {
            mItems.add(EMPTY_NO_NETWORK);
        } else if (rows.isEmpty()) {
            mItems.add(EMPTY_NO_DATA);
        } else {
            mItems.addAll(rows);
        }
    }

    @Override
    public void onShowLoading() {
    }

    @Override
    public void onHideLoading() {
        // Ends the pull-to-refresh animation; onShowLoading shows nothing.
        mViewBinding.rcHome.finishRefresh();
    }

    @Override
    public void onSuccessAndUpdateUI(int code, BaseBean result) {
        // A reply counts only with code "OK" and non-null data; each case below treats anything
        // else as a failure.
        boolean ok = "OK".equals(result.getCode()) && result.getData() != null;
        switch (code) {
            case 6:
                // Only a schedule with a description counts; otherwise today's date shows.
                if (ok && StringUtils.isNotEmpty(((NextScheduleDataBean) result.getData()).getPlanDesc())) {
                    mSchedule = (NextScheduleDataBean) result.getData();
                } else {
                    mSchedule = new NextScheduleDataBean();
                    mSchedule.setNoData(true);
                }
                break;
            case 2:
                if (ok) {
                    InformationDisclosureBean bean = (InformationDisclosureBean) result.getData();
                    // A missing record list counts as empty, so the section shows the no-data row
                    // rather than the no-network one.
                    mInformation = bean.getRecords() == null ? new ArrayList<InformationDisclosureBean.RecordsEntity>() : bean.getRecords();
                    mInformationTotal = bean.getTotal();
                    // Each row but the last gets a bottom line: with 5 rows, rows 0 to 3 show it
                    // and row 4 does not.
                    for (int i = 0; i < mInformation.size(); i++) {
                        mInformation.get(i).setHasShowBottomLine(i < mInformation.size() - 1);
                    }
                    // Replaces the cache, so a later fragment whose first load fails still shows
                    // these rows.
                    SharedPreferenceUtils.saveHomeInformationListJson(new Gson().toJson(mInformation));
                } else {
                    // Fills the section only while it is null; rows already loaded are kept over
                    // the cache.
                    loadInformationCache();
                }
                break;
            case 14:
                if (ok) {
                    // On failure the previous count stays on the header.
                    mInformationUnread = (Integer) result.getData();
                }
                break;
            case 3:
                if (ok) {
                    ToDoTaskBean bean = (ToDoTaskBean) result.getData();
                    mTodoTasks = bean.getRecords() == null ? new ArrayList<ToDoTaskBean.RecordsBean>() : bean.getRecords();
                    mTodoTotal = bean.getTotal();
                    for (int i = 0; i < mTodoTasks.size(); i++) {
                        mTodoTasks.get(i).setHasShowBottomLine(i < mTodoTasks.size() - 1);
                    }
                    SharedPreferenceUtils.saveHomeToDoTaskListJson(new Gson().toJson(mTodoTasks));
                } else {
                    loadTodoCache();
                }
                break;
            default:
                // Unknown codes return before showList, so they cause no redraw.
                return;
        }
        showList();
    }

    @Override
    public void onNoNetwork() {
        // The schedule, totals and unread count keep their last values; only list sections that
        // are still null take the cache.
        loadInformationCache();
        loadTodoCache();
        showList();
    }

    @Override
    public void onError(String message) {
        // Every error is handled the same way as a lost network.
        onNoNetwork();
    }

    private void loadInformationCache() {
        if (mInformation == null) {
            mInformation = fromCache(KEY_HOME_INFORMATION_LIST_JSON, new TypeToken<List<InformationDisclosureBean.RecordsEntity>>() {
            });
        }
    }

    private void loadTodoCache() {
        if (mTodoTasks == null) {
            mTodoTasks = fromCache(KEY_HOME_TODO_TASK_LIST_JSON, new TypeToken<List<ToDoTaskBean.RecordsBean>>() {
            });
        }
    }

    /**
     * The cached rows, or null when nothing usable is cached (logout clears the cache to "").
     */
    private <T> List<T> fromCache(String key, TypeToken<List<T>> type) {
        // An absent or empty cache returns null, so the section shows the no-network row.
        String json = SharedPreferenceUtils.getString(key, "");
        if (StringUtils.isEmpty(json)) {
            return null;
        }
        try {
            // A cache that fails to parse is treated as absent instead of throwing.
            return new Gson().fromJson(json, type.getType());
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * A device push, a finished approval or a read notice: reload.
     */
    @Subscribe
    public void refresh(HomePageFragment1Event event) {
        // Reloads all four sections; the current rows stay on screen until each reply redraws.
        getData();
    }

    /**
     * "更多" of a section header: type 0 opens the information-disclosure list, 1 the to-do list.
     */
    @Subscribe
    public void more(HomePageStringBean bean) {
        // Any type other than 0 opens the to-do list.
        if (bean.getType() == 0) {
            InformationDisclosureActivity.startActivity(getContext());
        } else {
            TodoTaskActivity.startActivity(getContext());
        }
    }

    /**
     * Messages swiped away on a message screen that closed before its next refresh sent them.
     */
    @Subscribe
    public void deleteMessages(DeleteMessageEvent event) {
        InformationDisclosureDataParam param = new InformationDisclosureDataParam();
        // The ids are copied into a new list before going into the request.
        param.setFkCodes(new ArrayList<>(event.getDelete()));
        // The reply is ignored, so a failed delete is neither retried nor shown.
        HomePagePresenter.delMessage(param, new OnRequestListenerAdapter<BaseBean>() {
            @Override
            public void onSuccessAndUpdateUI(int code, BaseBean result) {
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView; without it the bus would keep the destroyed
        // fragment and go on calling its subscribers.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
