/*
 * Shows the top level of a department tree for contact selection and opens the next screen when a
 * department is tapped. A load through NetListOnePageHelper calls
 * Mailv2NorPresenter.getDepartmentByIdSelect with this fragment as the listener.
 * onSuccessAndUpdateUI orders the returned flat list so each department follows its parent, keeps
 * it as departmentBean2List, and shows the names of the direct children of the first top-level
 * department as String rows. showDepartmentBean2List and the rows share indexes, so a click reads
 * the matching department, gathers its descendants and opens either a people list or a deeper
 * OrgNormalCarFragment.
 */
package com.mail.mailv2module.fragment.contact_select;

import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.mail.mailv2module.R;
import com.mail.mailv2module.bean.DepartmentBean2;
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
import com.ys.jsst.pmis.commommodule.util.NetListDataUiHelperBase;
import com.ys.jsst.pmis.commommodule.util.NetListOnePageHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

//联系人用的主碎片，主要配置点一下跳转到哪一个碎片
public class MainFragmentCar extends BaseFragmentContact<FragmentBaselistviewBinding> implements OnRequestListener<BaseBean<List<DepartmentBean2>>> {
    /**
     * Owns the list view's loading, empty and error states; it is created in initView, and the
     * request whose callbacks use it is only started from there.
     */
    private NetListOnePageHelper<String> netListOnePageHelper;
    /**
     * Whole ordered department list, with every department placed after its parent; the click's
     * one-pass descendant scan depends on that order.
     */
    private List<DepartmentBean2> departmentBean2List;

    /**
     * Departments shown as rows, in row order, so a row position is also an index here.
     */
    private List<DepartmentBean2> showDepartmentBean2List;


    @Override
    protected void onInitAttribute(BaseAttribute attribute) {
        attribute.mLayoutId = R.layout.fragment_baselistview;
    }


    @Override
    public void initView() {
        LogUtil.d("MainFragmentCar initView");
        netListOnePageHelper = new NetListOnePageHelper<>(mViewBinding.blv, getMainActivity(), true, false);
        netListOnePageHelper.initRecyclerView(new LinearLayoutManager(getContext()));

        //部门的点击切换
        ItemPicTextHolder itemPicTextHolder = new ItemPicTextHolder(getContext(), 0);
        itemPicTextHolder.setOnItemClickLisenter(new BaseHolderWithClick.OnItemClickLisenter() {
            @Override
            public void onClick(View view, int position) {
                DepartmentBean2 departmentBean2 = showDepartmentBean2List.get(position);
                String pid = departmentBean2.getId();
                int size = departmentBean2List.size();
                List<DepartmentBean2> allChildList = new ArrayList<>();
                StringBuilder sb = new StringBuilder();
                LogUtil.d("跳转下一级");
                sb.append(pid);
                // One pass over the ordered list: a department joins when its pId is an id already
                // collected, starting from the clicked id, so descendants at any depth are found.
                // Example: click id "5" with entries {id 7, pId 5} then {id 9, pId 7} gives sb
                // "5,7,9" and allChildList [7, 9].
                for (int i = 0; i < size; ++i) {
                    String parentsId = sb.toString();
                    // The pId "0" test keeps top-level departments out of any subtree.
                    if (Arrays.asList(parentsId.split(",")).contains(departmentBean2List.get(i).getPId()) && !TextUtils.equals(departmentBean2List.get(i).getPId(), "0")) {
                        sb.append(",");
                        sb.append(departmentBean2List.get(i).getId());
                        allChildList.add(departmentBean2List.get(i));
                        LogUtil.d("该类为当前点击的子：" + GsonHelper.toString(departmentBean2List.get(i)));
                    }
                }

                // With no descendants, the department is a leaf and its people list opens by
                // department id; otherwise the subtree and the clicked id go to
                // OrgNormalCarFragment, which shows that id's direct children.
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
        netListOnePageHelper.register(String.class, itemPicTextHolder);
        netListOnePageHelper.setLoadDataListener(new NetListDataUiHelperBase.LoadDataListener() {
            @Override
            public void loadData(int pageSize, int offset) {
                // pageSize and offset are not passed on; all departments come back in one
                // response.
                Mailv2NorPresenter.getDepartmentByIdSelect(MainFragmentCar.this);

            }
        });
        netListOnePageHelper.firstLoad(false);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {
    }

    @Override
    public String getTitleString() {
        return "通讯录";
    }

    /**
     * Rows are the departments whose pId equals pid exactly, kept in list order; a pid no entry
     * points to gives no rows.
     */
    public void setDepartmentBean2List(List<DepartmentBean2> departmentBean2List, String pid) {
        this.departmentBean2List = departmentBean2List;
        LogUtil.d("跳转到达一级，此级pid：" + pid);
        showDepartmentBean2List = new ArrayList<>();
        int size = departmentBean2List.size();

        for (int i = 0; i < size; ++i) {
            if (TextUtils.equals(departmentBean2List.get(i).getPId(), pid)) {
                showDepartmentBean2List.add(departmentBean2List.get(i));
            }
        }
    }

    //网络请求
    @Override
    public void onShowLoading() {
        netListOnePageHelper.onShowLoading();
    }

    @Override
    public void onHideLoading() {
        netListOnePageHelper.onHideLoading();
    }

    @Override
    public void onSuccessAndUpdateUI(int code, BaseBean<List<DepartmentBean2>> bean) {
        // Refresh is turned off after the first response, so the list is not pulled again.
        mViewBinding.blv.getSmartRefreshLayout().setEnableRefresh(false);
        if (!ListUtil.isEmpty(bean.getData())) {
            List<DepartmentBean2> finalList = orderList(bean.getData(), "0");//排序后的数组
            // The first element of the ordered list is the first department with pId "0", so the
            // rows become its direct children.
            setDepartmentBean2List(finalList, finalList.get(0).getId());
            LogUtil.d("MainFragmentCar", "排序后的数组： " + GsonHelper.toString(finalList));
            LogUtil.d("MainFragmentCar", "显示部门的数组： " + GsonHelper.toString(showDepartmentBean2List));
        }
        // Rows are plain name strings, matched to the String holder registered in initView; after
        // a response with no data they come from whatever showDepartmentBean2List already held, or
        // none if it was never set.
        BaseBean<List<String>> listBaseBean = new BaseBean<>();
        listBaseBean.setData(new ArrayList<>());
        if (!ListUtil.isEmpty(showDepartmentBean2List)) {
            int size = showDepartmentBean2List.size();
            for (int i = 0; i < size; ++i) {
                listBaseBean.getData().add(showDepartmentBean2List.get(i).getName());
                LogUtil.d("MainFragmentCar", "显示部门： " + showDepartmentBean2List.get(i).getName());
            }
        }

        netListOnePageHelper.onSuccessAndUpdateUI(code, listBaseBean);
    }

    //部门按顺序排
    private List<DepartmentBean2> orderList(List<DepartmentBean2> list, String pid) {
        // Direct children of pid are added first in input order, then each child's subtree in
        // turn, so every department lands after its parent. Example with A(1, pId 0), B(2, pId 1),
        // C(3, pId 1), D(4, pId 2): the "0" call adds A, the "1" call gives B, C then D from the
        // "2" call, result [A, B, C, D]. Entries whose pId chain never reaches the starting pid
        // are left out.
        List<DepartmentBean2> finalList = new ArrayList<>();

        List<String> childId = new ArrayList<>();
        int size = list.size();
        for (int i = 0; i < size; ++i) {
            if (TextUtils.equals(list.get(i).getPId(), pid)) {
                finalList.add(list.get(i));
                childId.add(list.get(i).getId());
            }
        }

        size = childId.size();
        for (int i = 0; i < size; ++i) {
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
}
