/*
 * Shows one level of a department subtree together with the people who belong to that department
 * itself, and lets a person be picked. A parent screen passes the subtree and its parent id
 * through setDepartmentBean2List before this fragment is shown. autoRefresh in initView then runs
 * getNetData, which puts the names of the direct child departments into items and requests that
 * department's people. People are tagged with an initial, sorted and grouped into side bar
 * sections on a worker thread, then appended after the department rows on the UI thread. Without a
 * subtree, getDepartment lists the server's departments instead. Tapping a department drills down
 * the same way the parent screen does; tapping a person hands it to the main activity.
 */
package com.mail.mailv2module.fragment.contact_select;

import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.mail.mailv2module.R;
import com.mail.mailv2module.bean.DepartmentBean2;
import com.mail.mailv2module.bean.DepartmentPeopleParam;
import com.mail.mailv2module.bean.PeopleBean;
import com.mail.mailv2module.databinding.FragmentContactNorBinding;
import com.mail.mailv2module.fragment.BaseFragmentContact;
import com.mail.mailv2module.holder.ItemNormalContactSelectHolder;
import com.mail.mailv2module.holder.ItemPicTextHolder;
import com.mail.mailv2module.presenter.Mailv2NorPresenter;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.base.BaseBean;
import com.ys.jsst.pmis.commommodule.base.BaseBeanListData;
import com.ys.jsst.pmis.commommodule.base.BaseListView;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.ui.holder.BaseHolderWithClick;
import com.ys.jsst.pmis.commommodule.util.ListUtil;
import com.ys.jsst.pmis.commommodule.util.LogUtil;
import com.ys.jsst.pmis.commommodule.util.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import net.sourceforge.pinyin4j.PinyinHelper;

public class OrgNormalCarFragment extends BaseFragmentContact<FragmentContactNorBinding> {


    /**
     * Subtree passed in by the parent screen, with parents before descendants; in the
     * getDepartment fallback it holds the server list as returned.
     */
    private List<DepartmentBean2> departmentBean2List;
    private List<DepartmentBean2> showDepartmentBean2List;
    /**
     * Id of the department this screen shows: it filters the rows and is the department code sent
     * in the people request; stays "0" when no subtree was set.
     */
    private String pid = "0";


    /**
     * Single mixed list read by the adapter: department name Strings first, then PeopleBean
     * entries, so adapter positions index it directly.
     */
    private Items items;
    /**
     * Distinct initials for the side bar, in sorted order; rebuilt on the worker thread and read
     * on the UI thread only after that work ends.
     */
    private List<String> pinyinChars;
    private MultiTypeAdapter multiTypeAdapter;
    /**
     * Adapter position of the first person under each initial, at the same index as in
     * pinyinChars.
     */
    private List<Integer> pinyinPosition;

    @Override
    protected void onInitAttribute(BaseAttribute attribute) {
        attribute.mLayoutId = R.layout.fragment_contact_nor;
    }

    /**
     * Called before the view exists and again from getNetData on each refresh with the same
     * values, which rebuilds showDepartmentBean2List from scratch.
     */
    public void setDepartmentBean2List(List<DepartmentBean2> departmentBean2List, String pid) {
        this.departmentBean2List = departmentBean2List;
        this.pid = pid;
        showDepartmentBean2List = new ArrayList<>();

        int size = departmentBean2List.size();
        for (int i = 0; i < size; ++i) {
            if (TextUtils.equals(departmentBean2List.get(i).getPId(), pid)) {
                showDepartmentBean2List.add(departmentBean2List.get(i));
            }
        }
    }


    @Override
    public void initView() {
        items = new Items();
        multiTypeAdapter = new MultiTypeAdapter(items);
        mViewBinding.blv.initRecyclerView(new LinearLayoutManager(getContext()), multiTypeAdapter);

        mViewBinding.blv.setEnableRefresh(true);
        // Only pull to refresh is used; departments and people each load in a single page.
        mViewBinding.blv.setEnableLoadmore(false);


        ItemPicTextHolder itemPicTextHolder = new ItemPicTextHolder(getContext());
        itemPicTextHolder.setOnItemClickLisenter(new BaseHolderWithClick.OnItemClickLisenter() {
            @Override
            public void onClick(View view, int position) {
                // Department rows are the first items, in showDepartmentBean2List order, so the
                // clicked position indexes both.
                DepartmentBean2 departmentBean2 = showDepartmentBean2List.get(position);
                String pid = departmentBean2.getId();
                int size = departmentBean2List.size();
                List<DepartmentBean2> allChildList = new ArrayList<>();
                StringBuilder sb = new StringBuilder();
                sb.append(pid);

                // The collected subtree keeps the input order, parents before descendants, so the
                // next screen can scan it the same way.
                for (int i = 0; i < size; ++i) {
                    String parentsId = sb.toString();
                    if (Arrays.asList(parentsId.split(",")).contains(departmentBean2List.get(i).getPId()) && !TextUtils.equals(departmentBean2List.get(i).getPId(), "0")) {
                        sb.append(",");
                        sb.append(departmentBean2List.get(i).getId());
                        allChildList.add(departmentBean2List.get(i));
                    }
                }

                // A department without descendants opens the people list for its id; otherwise a
                // deeper copy of this screen gets the subtree.
                boolean isFinal = ListUtil.isEmpty(allChildList);
                if (isFinal) {
                    ContactNormalSelectFragment contactNormalSelectFragment = new ContactNormalSelectFragment();
                    contactNormalSelectFragment.setDepartmentFkCode(departmentBean2.getId());
                    contactNormalSelectFragment.setTitleString(departmentBean2.getName());
                    gotoFragment(contactNormalSelectFragment);
                } else {
                    OrgNormalCarFragment orgNormalCarFragment = new OrgNormalCarFragment();
                    orgNormalCarFragment.setDepartmentBean2List(allChildList, pid);
                    orgNormalCarFragment.setTitleString(departmentBean2.getName());
                    gotoFragment(orgNormalCarFragment);
                }

            }
        });
        multiTypeAdapter.register(String.class, itemPicTextHolder);


        ItemNormalContactSelectHolder itemNormalContactSelectHolder = new ItemNormalContactSelectHolder(getActivity());
        itemNormalContactSelectHolder.setOnItemClickLisenter(new BaseHolderWithClick.OnItemClickLisenter() {
            @Override
            public void onClick(View view, int position) {
                // Person rows come after all department rows, so this position always lands on a
                // PeopleBean in items.
                getMainActivity().setSelectPeopleBean((PeopleBean) items.get(position));
            }
        });
        multiTypeAdapter.register(PeopleBean.class, itemNormalContactSelectHolder);

        mViewBinding.blv.setOnBaseListListener(new BaseListView.OnBaseListListener() {
            @Override
            public void onRefreshing() {
                getNetData();
            }

            @Override
            public void onLoadMoreing() {

            }
        });
        // Starts the first load: it triggers onRefreshing, which calls getNetData.
        mViewBinding.blv.autoRefresh();




    }

    private void getNetData() {
        if (!ListUtil.isEmpty(departmentBean2List)) {
            // Clearing first keeps rows from doubling when a pull runs this again.
            if (!ListUtil.isEmpty(items)) {
                items.clear();
            }
            setDepartmentBean2List(departmentBean2List, pid);
            for (int i = 0; i < showDepartmentBean2List.size(); ++i) {
                items.add(showDepartmentBean2List.get(i).getName());
            }
            // The department rows are already in items; people are appended behind them when the
            // request returns.
            getPeopleAndRefresh();
        } else {
            getDepartment();
        }
    }

    private void getPeopleAndRefresh() {
        DepartmentPeopleParam departmentPeopleParam = new DepartmentPeopleParam();
        // Asks only for people whose department is this screen's pid, not for people in its
        // sub-departments.
        departmentPeopleParam.setDepartmentFkCode(pid);
        departmentPeopleParam.setSchoolFkcode(SharedPreferenceUtils.getShoolFkCode());
        departmentPeopleParam.setPageNo(1);
        // Page 1 with a page size of 100000 fetches all people at once, matching the disabled load
        // more.
        departmentPeopleParam.setPageSize(100000);
        Mailv2NorPresenter.getWorkerByDeparkmentIdSelect(departmentPeopleParam, new OnRequestListener<BaseBean<BaseBeanListData<PeopleBean>>>() {
            @Override
            public void onShowLoading() {

            }

            @Override
            public void onHideLoading() {
                // afterLoad runs on every outcome, so refresh is turned off after the first
                // attempt; a failure below turns it on again, so that a pull retries.
                afterLoad();
            }

            @Override
            public void onSuccessAndUpdateUI(int code, BaseBean<BaseBeanListData<PeopleBean>> bean) {
                afterLoad();
                // With no people, only the department rows remain, so the adapter just redraws
                // them.
                if (ListUtil.isEmpty(bean.getData().getRecords())) {
                    multiTypeAdapter.notifyDataSetChanged();
                } else {
                    LogUtil.d("请求成功");

                    // Initial lookup and sorting run off the UI thread; items and the side bar
                    // change only inside runOnUiThread.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            handleDataAndUpdate(bean);
                            LogUtil.d("排序成功");
                            try {
                                getMainActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // If the fragment was detached while the worker ran, the
                                        // result is dropped rather than written into its views.
                                        if (!isDetached()) {
                                            // Records were already sorted in place by
                                            // handleDataAndUpdate, so people appear grouped by
                                            // initial after the departments.
                                            items.addAll(bean.getData().getRecords());
                                            mViewBinding.ssb.setAlphabet(pinyinChars);
                                            multiTypeAdapter.notifyDataSetChanged();
                                            LogUtil.d("UI更新完毕成功");
                                        }
                                    }
                                });
                            } catch (Exception e) {
                                // Any exception while posting to the UI thread is printed and that
                                // update is dropped.
                                e.printStackTrace();
                            }
                        }
                    }).start();
                }

            }

            @Override
            public void onNoNetwork() {
                afterLoad();
                // The department rows added before the request still show.
                multiTypeAdapter.notifyDataSetChanged();
                mViewBinding.blv.setEnableRefresh(true);
            }

            @Override
            public void onError(String message) {
                afterLoad();
                multiTypeAdapter.notifyDataSetChanged();
                mViewBinding.blv.setEnableRefresh(true);
            }
        });
    }

    /**
     * Fallback when no subtree was given; only department names are shown and no people are
     * requested.
     */
    private void getDepartment() {
        Mailv2NorPresenter.getDepartmentByIdSelect(new OnRequestListener<BaseBean<List<DepartmentBean2>>>() {
            @Override
            public void onShowLoading() {
            }

            @Override
            public void onHideLoading() {
                afterLoad();
            }

            @Override
            public void onSuccessAndUpdateUI(int code, BaseBean<List<DepartmentBean2>> bean) {
                afterLoad();
                // This fallback runs when no subtree was given. It lists every returned department
                // name without filtering by pid and loads no people. The list is kept as the tree
                // and as the rows' departments, for the click.
                departmentBean2List = showDepartmentBean2List = bean.getData();
                for (int i = 0; i < bean.getData().size(); ++i) {
                    items.add(bean.getData().get(i).getName());
                }
                multiTypeAdapter.notifyDataSetChanged();
            }

            @Override
            public void onNoNetwork() {
                afterLoad();
                // A pull retries.
                mViewBinding.blv.setEnableRefresh(true);
            }

            @Override
            public void onError(String message) {
                afterLoad();
                mViewBinding.blv.setEnableRefresh(true);
            }
        });
    }

    /**
     * Ends the refresh animation and blocks further pulls; only the failure callbacks turn refresh
     * back on.
     */
    private void afterLoad() {
        mViewBinding.blv.finishRefresh();
        mViewBinding.blv.setEnableRefresh(false);
    }

    /**
     * Sets each person's initial, sorts by it and builds the side bar sections for the people
     * that are then appended to items.
     */
    private void handleDataAndUpdate(BaseBean<BaseBeanListData<PeopleBean>> bean) {
        //排序
        pinyinChars = new ArrayList<>();
        pinyinPosition = new ArrayList<>();
        // Nothing is computed for an empty record list, leaving both section lists empty.
        if (!ListUtil.isEmpty(bean.getData().getRecords())) {

            int size = bean.getData().getRecords().size();
            for (int i = 0; i < size; ++i) {
                PeopleBean peopleBean = bean.getData().getRecords().get(i);
                String initChar;

                // Empty names get "#"; an ASCII letter is used uppercased; any other first
                // character takes the first letter of its first pinyin reading, e.g. "李" gives
                // "li3", so "L". If that lookup fails, "#" stays.
                if (StringUtils.isEmpty(peopleBean.getFinalName())) {
                    initChar = "#";
                } else {
                    char firstChar = peopleBean.getFinalName().charAt(0);
                    if ('A' <= firstChar && firstChar <= 'Z') {
                        initChar = String.valueOf(firstChar);
                    } else if ('a' <= firstChar && firstChar <= 'z') {
                        initChar = String.valueOf(firstChar).toUpperCase();
                    } else {
                        initChar = "#";
                        try {
                            initChar = PinyinHelper.toHanyuPinyinStringArray(
                                    peopleBean.getFinalName().charAt(0))[0].substring(0, 1).toUpperCase();
                        } catch (Exception e) {
                        }
                    }
                }
                peopleBean.setmChar(initChar);
            }

            List<PeopleBean> list = bean.getData().getRecords();
            // Sorts the records in place by the initial string; "#" sorts before "A" to "Z", so
            // people without a letter initial come first. Collections.sort is stable, so people
            // with the same initial keep the server's order.
            Collections.sort(list, new Comparator<PeopleBean>() {
                @Override
                public int compare(PeopleBean o1, PeopleBean o2) {
                    return o1.getmChar().compareTo(o2.getmChar());
                }
            });

            String lastChar = "";
            size = list.size();

            // Each new initial starts a section. Example: with 2 department rows and sorted
            // initials [#, A, A, L], pinyinChars becomes [#, A, L] and pinyinPosition [2, 3, 5].
            for (int i = 0; i < size; ++i) {
                PeopleBean peopleBean = list.get(i);
                if (!TextUtils.equals(peopleBean.getmChar(), lastChar)) {
                    pinyinChars.add(peopleBean.getmChar());
                    // Offset by the department row count because people are appended after those
                    // rows in items.
                    pinyinPosition.add(showDepartmentBean2List.size() + i);

                }
                lastChar = peopleBean.getmChar();
            }
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }
}
