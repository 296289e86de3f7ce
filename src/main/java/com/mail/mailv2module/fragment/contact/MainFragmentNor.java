/*
 * Builds the contact home list: two fixed entries followed by departments loaded through
 * Mailv2NorPresenter.getDepartmentByIdSelect. On a reply, orderList flattens the department tree
 * from pid "0" so that every parent comes before its descendants. setDepartmentBean2List then
 * keeps that flat list and picks the rows whose parent is the first root, and only their names are
 * given to the list helper. Clicks map back by index: row 0 opens frequent contacts, row 1 opens
 * all classes, and later rows index showDepartmentBean2List after subtracting two. A department
 * with descendants opens OrgNormalFragment with just those descendants; a leaf opens
 * ContactNormalFinalFragment unless the activity is a car user.
 */
package com.mail.mailv2module.fragment.contact;

import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.mail.mailv2module.R;
import com.mail.mailv2module.activity.MainActivity;
import com.mail.mailv2module.bean.DepartmentBean2;
import com.mail.mailv2module.bean.SearchAllMailParam;
import com.mail.mailv2module.databinding.FragmentBaselistviewBinding;
import com.mail.mailv2module.fragment.BaseFragmentContact;
import com.mail.mailv2module.holder.ItemPicTextHolder;
import com.mail.mailv2module.presenter.Mailv2NorPresenter;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.base.BaseBean;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;
import com.ys.jsst.pmis.commommodule.ui.holder.BaseHolderWithClick;
import com.ys.jsst.pmis.commommodule.util.GsonHelper;
import com.ys.jsst.pmis.commommodule.util.ListUtil;
import com.ys.jsst.pmis.commommodule.util.LogUtil;
import com.ys.jsst.pmis.commommodule.util.NetListOnePageHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 普通用户通讯录主页面
 */
public class MainFragmentNor extends BaseFragmentContact<FragmentBaselistviewBinding>
    implements OnRequestListener<BaseBean<List<DepartmentBean2>>> {
    /**
     * Rows are plain strings, since only labels and department names are shown.
     */
    private NetListOnePageHelper<String> netListOnePageHelper;
    /**
     * Flat department list in parent-before-descendant order; the descendant search on click walks
     * it.
     */
    private List<DepartmentBean2> departmentBean2List;
    /**
     * Departments shown after the two fixed rows, in the same order, so list position minus two
     * indexes this list.
     */
    private List<DepartmentBean2> showDepartmentBean2List;
    @Override
    protected void onInitAttribute(BaseAttribute baseAttribute) {
        baseAttribute.mLayoutId = R.layout.fragment_baselistview;
    }

    @Override
    public void initView() {
        LogUtil.d("MainFragmentNor initView");
        netListOnePageHelper = new NetListOnePageHelper(mViewBinding.blv, getMainActivity(), true, false);
        netListOnePageHelper.initRecyclerView(new LinearLayoutManager(getContext()));
        ItemPicTextHolder itemPicTextHolder = new ItemPicTextHolder(getContext(), 1);
        itemPicTextHolder.setOnItemClickLisenter(new BaseHolderWithClick.OnItemClickLisenter() {
            @Override
            public void onClick(View view, int position) {
                if (position == 0) {
                    ContactNormalUsedFragment fragment = new ContactNormalUsedFragment();
                    SearchAllMailParam searchAllMailParam = new SearchAllMailParam();
                    fragment.setSearchAllMailParam(searchAllMailParam);
                    // Type 1 makes the opened fragment load recent contacts with an empty
                    // parameter object.
                    fragment.setType(1);
                    fragment.setTitleString("常用联系人");
                    gotoFragment(fragment);
                } else if (position == 1) {
                    ClsNormalFragment fragment = new ClsNormalFragment();
                    fragment.setTitleString("全部班级");
                    gotoFragment(fragment);
                } else {
                    // Subtracts the two fixed rows to reach the clicked department.
                    DepartmentBean2 departmentBean2 = showDepartmentBean2List.get(position - 2);

                    //判断是否到尽头 判断方法：传入的条目id下面的所有子的pid中是否包含传入的id，若有，就没到尽头
                    String pid = departmentBean2.getId();
                    // sb collects the clicked id plus every descendant id found so far,
                    // comma-joined; a row joins when its parent id is in that set and is not "0".
                    // Because parents precede their descendants in the list, one pass finds them
                    // all: clicking 5 with rows (7, pid 5) and (9, pid 7) yields "5,7,9" and
                    // allChildList holds 7 and 9.
                    int size = departmentBean2List.size();
                    List<DepartmentBean2> allChildList = new ArrayList<>();
                    StringBuilder sb = new StringBuilder();
                    LogUtil.d("跳转下一级");
                    sb.append(pid);
                    for (int i = 0; i < size; i++) {
                        String string = sb.toString();
                        if(Arrays.asList(string.split(",")).contains(departmentBean2List.get(i).getPId()) && !TextUtils.equals(departmentBean2List.get(i).getPId(),"0") ){
                            sb.append(",");
                            sb.append(departmentBean2List.get(i).getId());
                            allChildList.add(departmentBean2List.get(i));
                            LogUtil.d("该类为当前点击的子："+GsonHelper.toString(departmentBean2List.get(i)));
                        }
                    }
                    // No descendants means the clicked department is a leaf.
                    boolean isFinal = ListUtil.isEmpty(allChildList);
                    if (isFinal) {
                        //相当于没有子数据
                        if(getMainActivity().getType()!=MainActivity.TYPE_CAR_USER){
                            ContactNormalFinalFragment contactNormalDepartmentFragment
                                    = new ContactNormalFinalFragment();
                            contactNormalDepartmentFragment.setDepartmentFkCode(departmentBean2.getId());
                            contactNormalDepartmentFragment.setType(0);
                            contactNormalDepartmentFragment.setTitleString(departmentBean2.getName());
                            gotoFragment(contactNormalDepartmentFragment);
                        }

                    } else {
                        OrgNormalFragment orgNormalFragment = new OrgNormalFragment();
                        // The next level receives only this department's descendants, with the
                        // clicked id as the parent to show.
                        orgNormalFragment.setDepartmentBean2List(allChildList,pid);
                        orgNormalFragment.setTitleString(departmentBean2.getName());
                        gotoFragment(orgNormalFragment);
                    }

                }
            }
        });
        netListOnePageHelper.register(String.class, itemPicTextHolder);
        // Paging values are ignored; the full department list is fetched each time.
        netListOnePageHelper.setLoadDataListener((pageSize, offset) -> {
            Mailv2NorPresenter.getDepartmentByIdSelect(this);
        });
        netListOnePageHelper.firstLoad(false);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    /**
     * pid过滤在这里
     */
    public void setDepartmentBean2List(List<DepartmentBean2> list, String pid) {
        // Keeps the whole list for descendant lookups and keeps only rows whose pId equals pid for
        // display. list must not be null; TextUtils.equals treats two nulls as equal, so a null
        // pid matches rows whose pId is null.
        this.departmentBean2List = list;
        showDepartmentBean2List = new ArrayList<>();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            if (TextUtils.equals(list.get(i).getPId(), pid)) {
                showDepartmentBean2List.add(list.get(i));
            }
        }
    }


    @Override
    public void onShowLoading() {
        netListOnePageHelper.onShowLoading();
    }

    @Override
    public void onHideLoading() {
        netListOnePageHelper.onHideLoading();
    }

    @Override
    public void onSuccessAndUpdateUI(int code, BaseBean<List<DepartmentBean2>> listBaseBean) {
        // Pull-to-refresh is disabled after the first reply.
        mViewBinding.blv.getSmartRefreshLayout().setEnableRefresh(false);
        // With an empty reply, showDepartmentBean2List keeps whatever it held before, and the two
        // fixed rows are still shown.
        if (!ListUtil.isEmpty(listBaseBean.getData())) {
            List<DepartmentBean2> finalList = orderList(listBaseBean.getData(), "0");
            // When any department has pId "0", the first flattened entry is the first root, so the
            // screen lists that root's direct children rather than the roots themselves; root 1
            // with children 2 and 3 shows rows 2 and 3.
            setDepartmentBean2List(finalList, finalList.get(0).getId());
        }

        // The fixed labels fill positions 0 and 1, which the click handler treats specially.
        BaseBean<List<String>> rowsBean = new BaseBean<>();
        rowsBean.setData(new ArrayList<>());
        rowsBean.getData().add("常用联系人");
        rowsBean.getData().add("全部班级");
        if (!ListUtil.isEmpty(showDepartmentBean2List)) {
            int size = showDepartmentBean2List.size();
            for (int i = 0; i < size; i++) {
                rowsBean.getData().add(showDepartmentBean2List.get(i).getName());
            }
        }

        netListOnePageHelper.onSuccessAndUpdateUI(code, rowsBean);
    }

    /**
     * 有排序
     *
     * @param list
     * @param pid
     * @return
     */
    private List<DepartmentBean2> orderList(List<DepartmentBean2> list, String pid) {
        List<DepartmentBean2> finalList = new ArrayList<>();
        List<String> childId = new ArrayList<>();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            if (TextUtils.equals(list.get(i).getPId(), pid)) {
                finalList.add(list.get(i));
                childId.add(list.get(i).getId());
            }
        }
        size = childId.size();
        for (int i = 0; i < size; i++) {
            finalList.addAll(orderList(list, childId.get(i)));
        }
        return finalList;
    }

    @Override
    public void onNoNetwork() {
        netListOnePageHelper.onNoNetwork();
    }

    @Override
    public void onError(String message) {
        netListOnePageHelper.onError(message);
    }

    /**
     * The title is fixed and does not depend on any set title string.
     */
    @Override
    public String getTitleString() {
        return "通讯录";
    }
}
