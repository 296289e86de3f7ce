/*
 * Builds the home screen: a header with the current class, time and place, a list of summary
 * cards, and shortcut buttons that open other screens. initData creates the top-right menu dialog
 * and an adapter over a shared Object list, sets up the list view and calls getData. getData posts
 * stored session values and fills the header and the list from the reply. Pull-to-refresh clears
 * the list and calls getData again. An EventBus subscription, registered in onInitAttribute and
 * dropped in onDestroy, redraws the list. onClick maps each shortcut view id to a target screen.
 */
package com.lorvavo.education.school.cloud.homepage.ui.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.lorvavo.education.school.cloud.homepage.R;
import com.lorvavo.education.school.cloud.homepage.bean.HomePageDataBean;
import com.lorvavo.education.school.cloud.homepage.databinding.HomePageFragmentHomePageBinding;
import com.lorvavo.education.school.cloud.homepage.eventbus.HomePageRecyclerRefresh;
import com.lorvavo.education.school.cloud.homepage.param.HomaPageDataParam;
import com.lorvavo.education.school.cloud.homepage.presenter.HomePagePresenter;
import com.lorvavo.education.school.cloud.homepage.ui.activity.AgencyTaskActivity;
import com.lorvavo.education.school.cloud.homepage.ui.adapter.HomePageAdapter;
import com.lorvavo.education.school.cloud.homepage.ui.dialog.MainRigjtDialog;
import com.ys.jsst.pmis.commommodule.ItemTouchListener;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.base.BaseBean;
import com.ys.jsst.pmis.commommodule.base.BaseFragment;
import com.ys.jsst.pmis.commommodule.base.BaseListView;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;
import com.ys.jsst.pmis.commommodule.presenter.TextViewPresenter;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 首页
 */
public class HomePageFragment extends BaseFragment<HomePageFragmentHomePageBinding> implements View.OnClickListener {

    /**
     * Created once in initData and reused by both add buttons.
     */
    private MainRigjtDialog mDialog;
    private HomePageAdapter mAdapter;
    /**
     * Holds mixed card objects: at most one backlog item, then a notice and a school entry. Both
     * the adapter and the click handlers read it, so any change must be followed by a notify.
     */
    private List<Object> mArrayList;

    @Override
    public void onInitAttribute(BaseAttribute attr) {
        attr.mLayoutId = R.layout.home_page_fragment_home_page;
        // Guarded because EventBus throws when the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void initView() {
        mViewBinding.add.setOnClickListener(this);
        mViewBinding.find.setOnClickListener(this);
        mViewBinding.add1.setOnClickListener(this);
        mViewBinding.find1.setOnClickListener(this);
        mViewBinding.imgMainMsgSmall.setOnClickListener(this);
        mViewBinding.imgMainWalletIcon.setOnClickListener(this);
        mViewBinding.imgMainPayIcon.setOnClickListener(this);
        mViewBinding.imgMainScanIcon.setOnClickListener(this);
        mViewBinding.btWallet.setOnClickListener(this);
        mViewBinding.btReceive.setOnClickListener(this);
        mViewBinding.btPay.setOnClickListener(this);
        mViewBinding.btScan.setOnClickListener(this);
        mViewBinding.ivPeople.setOnClickListener(this);
        mViewBinding.ivPeople.setOnClickListener(this);
        mViewBinding.myClassSchedule.setOnClickListener(this);
    }

    /**
     * 用于刷新适配器
     */
    @Subscribe()
    public void adapterRefresh(HomePageRecyclerRefresh homePageRecyclerRefresh) {
        // Redraws all rows from mArrayList as it stands, with no network call; since no thread
        // mode is given, it runs on the posting thread.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void initData() {
        mDialog = new MainRigjtDialog(getContext());
        mArrayList = new ArrayList<Object>();
        mAdapter = new HomePageAdapter(getContext(), mArrayList, new ItemTouchListener() {
            @Override
            public void onItemClick(int position) {
                // Branches on the item's class rather than its position, because positions shift:
                // with no backlog item the notice sits at 0 instead of 1.
                Object o = mArrayList.get(position);
                if (o instanceof HomePageDataBean.BacklogListEntity) {
                    // 跳转代办事项列表界面
                    Intent intent = new Intent();
                    intent.setClass(getContext(), AgencyTaskActivity.class);
                    startActivity(intent);

                } else if (o instanceof HomePageDataBean.NoticeEntity) {
                    // 跳转通知公告界面
                    Intent intent = new Intent();
                    intent.setClassName(getActivity(), "com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.activity.SchoolNoticeActivity");
                    startActivity(intent);
                } else if (o instanceof HomePageDataBean.SchoolEntity) {
                    // 跳转校园公告
                    Intent intent = new Intent();
                    intent.setClassName(getActivity(), "com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.activity.notice.CampusBulletinActivity");
                    startActivity(intent);
                }
            }

            @Override
            public void onLeftMenuClick(int position) {

            }

            @Override
            public void onRightMenuClick(int position) {
                Log.d("SchoolNoticeActivity", new Gson().toJson(position));
                // Changes only the local list; the next refresh rebuilds the list from the server
                // reply, which brings the card back.
                mArrayList.remove(position);
                mAdapter.notifyDataSetChanged();
            }

        });

        mViewBinding.rcHome.initRecyclerView(new LinearLayoutManager(getContext()), mAdapter);
        mViewBinding.rcHome.setEnableRefresh(true);
        // Turns off load-more, so onLoadMoreing has nothing to do; only pull-to-refresh fetches
        // again.
        mViewBinding.rcHome.noMoreData();
        // First fetch; mArrayList is still empty, so the reply's cards become the only rows.
        getData();
    }

    /**
     * 首页请求接口返回数据
     */
    private void getData() {
        HomaPageDataParam homaPageData = new HomaPageDataParam();
        // Every request field is read from SharedPreferenceUtils.
        homaPageData.setToken(SharedPreferenceUtils.getToken());
        homaPageData.setUser_account(SharedPreferenceUtils.getUser_id());
        homaPageData.setSchool_fk_code(SharedPreferenceUtils.getShoolFkCode());
        homaPageData.setUser_fk_code(SharedPreferenceUtils.getUserCode());
        String ClassCode = SharedPreferenceUtils.getClassCode();
        // Stored class codes are comma separated, so "c1,c2" becomes the list [c1, c2];
        // Arrays.asList returns a fixed-size list backed by the array.
        String[] split = ClassCode.split(",");
        List<String> list = Arrays.asList(split);
        homaPageData.setClass_fk_code(list);
        HomePagePresenter.getHomePage(homaPageData, new OnRequestListener<BaseBean>() {
            @Override
            public void onShowLoading() {

            }

            @Override
            public void onHideLoading() {
                // Ends the refresh indicator that pull-to-refresh started.
                mViewBinding.rcHome.finishRefresh();
            }

            @Override
            public void onSuccessAndUpdateUI(int requestCode, BaseBean baseBean) {
                // A code other than "OK" leaves the header and the list unchanged, so after a
                // refresh the list stays empty.
                if ("OK".equals(baseBean.getCode())) {
                    HomePageDataBean dataBean = (HomePageDataBean) baseBean.getData();
                    // The header joins class, grade and subject with two spaces and shows the time
                    // as start-end.
                    TextViewPresenter.setText(mViewBinding.homePageTitle, dataBean.getClasses() + "  " + dataBean.getGrade() + "  " + dataBean.getSubject());
                    TextViewPresenter.setText(mViewBinding.homePageTime, dataBean.getStart_time() + "-" + dataBean.getEnd_time());
                    TextViewPresenter.setText(mViewBinding.homePageLocation, dataBean.getAddress());
                    // Only the first backlog entry becomes a card; the full count reaches the
                    // adapter through setBackLogNum.
                    if (dataBean.getBacklogList().size() > 0) {
                        mArrayList.add(dataBean.getBacklogList().get(0));
                    }
                    // Appends rather than replaces, which is why onRefreshing clears the list
                    // before calling getData; without the clear, each refresh would duplicate the
                    // cards.
                    mArrayList.add(dataBean.getNotice());
                    mArrayList.add(dataBean.getSchool());
                    mAdapter.setBackLogNum(dataBean.getBacklogCount());
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String error) {

            }

            @Override
            public void onNoNetwork() {

            }
        });

    }

    @Override
    public void initEvent() {
        mViewBinding.rcHome.setOnBaseListListener(new BaseListView.OnBaseListListener() {
            @Override
            public void onRefreshing() {
                // Notifying right after the clear empties the screen while the new request is in
                // flight.
                mArrayList.clear();
                mAdapter.notifyDataSetChanged();
                getData();
            }

            @Override
            public void onLoadMoreing() {

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onInitAttribute, so the destroyed fragment stops receiving
        // refresh events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // add and add1 open the same dialog, and find and find1 open the same search screen. Every
        // other id starts one activity, some by class reference and most by class-name string; a
        // string with no matching activity fails at launch with ActivityNotFoundException.
        if (id == R.id.add) {
            if (mDialog != null) {
                mDialog.show();
            }
        } else if (id == R.id.add1) {
            if (mDialog != null) {
                mDialog.show();
            }
        } else if (id == R.id.find) {
            // 跳转搜索界面
            Intent intent = new Intent();
            intent.setClassName(getContext(), "com.lorvavo.education.school.cloud.homepage.ui.activity.SearchActivity");
            startActivity(intent);


        } else if (id == R.id.find1) {
            // 跳转搜索界面
            Intent intent = new Intent();
            intent.setClassName(getContext(), "com.lorvavo.education.school.cloud.homepage.ui.activity.SearchActivity");
            startActivity(intent);
        } else if (id == R.id.img_main_msg_small) {
            // 跳转课程表界面
            Intent intent = new Intent();
            intent.setClassName(getContext(), "com.lorvavo.education.school.cloud.classschedulecardmodule.ui.activity.CurriculumScheduleActivity");
            startActivity(intent);
        } else if (id == R.id.img_main_wallet_icon) {
            // Opens the same notice screen as bt_receive.
            Intent intent = new Intent();
            intent.setClassName(getContext(), "com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.activity.SchoolNoticeActivity");
            startActivity(intent);
        } else if (id == R.id.img_main_pay_icon) {
            // 跳转日程表主界面
            Intent intent = new Intent();
            // Same target as bt_pay.
            intent.setClassName(getContext(), "com.lorvavo.schedule.MainActivity");
            startActivity(intent);
        } else if (id == R.id.img_main_scan_icon) {
            // 跳转代办主界面
            Intent intent = new Intent();
            // Same target as bt_scan and the backlog card.
            intent.setClass(getContext(), AgencyTaskActivity.class);
            startActivity(intent);


        } else if (id == R.id.bt_wallet) {
            Intent intent = new Intent();
            // Same timetable screen as my_class_schedule.
            intent.setClassName(getContext(), "com.lorvavo.education.school.cloud.classschedulecardmodule.ui.activity.MyTimetableActivity");
            startActivity(intent);
        } else if (id == R.id.bt_receive) {


            Intent intent = new Intent();
            intent.setClassName(getContext(), "com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.activity.SchoolNoticeActivity");
            startActivity(intent);

        } else if (id == R.id.bt_pay) {
            Intent intent = new Intent();
            intent.setClassName(getContext(), "com.lorvavo.schedule.MainActivity");
            startActivity(intent);

        } else if (id == R.id.bt_scan) {
            Intent intent = new Intent();
            intent.setClass(getContext(), AgencyTaskActivity.class);
            startActivity(intent);
        } else if (id == R.id.iv_people) {
            // 跳转邮件主页面
            Intent intent = new Intent();
            intent.setClassName(getContext(), "com.lorvavo.mail.MailActivity");
            startActivity(intent);
        } else if (id == R.id.my_class_schedule) {
            // 跳转我的课表主页面
            Intent intent = new Intent();
            intent.setClassName(getContext(), "com.lorvavo.education.school.cloud.classschedulecardmodule.ui.activity.MyTimetableActivity");
            startActivity(intent);
        }
    }
}
