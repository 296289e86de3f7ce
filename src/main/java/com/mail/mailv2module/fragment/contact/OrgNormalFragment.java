/*
 * Shows one level of a department tree followed by the people of that department, with a letter
 * side bar for jumping through the people. A caller hands over the flat department list and a
 * parent id through setDepartmentBean2List before the view is built, and the matching child
 * departments become the first rows as name strings. Once the enter animation ends, the people are
 * fetched, given initials and sorted on a background thread, then appended after the department
 * rows on the UI thread. Tapping a department opens another instance of this fragment for its
 * subtree or, when it has no descendants, opens ContactNormalFinalFragment.
 */
package com.mail.mailv2module.fragment.contact;

import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.mail.mailv2module.R;
import com.mail.mailv2module.bean.DepartmentBean2;
import com.mail.mailv2module.bean.DepartmentPeopleParam;
import com.mail.mailv2module.bean.PeopleBean;
import com.mail.mailv2module.databinding.FragmentContactNorBinding;
import com.mail.mailv2module.fragment.BaseFragmentContact;
import com.mail.mailv2module.holder.ItemNormalContactHolder2;
import com.mail.mailv2module.holder.ItemPicTextHolder;
import com.mail.mailv2module.presenter.Mailv2NorPresenter;
import com.mail.mailv2module.widget.SimpleSideBar;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.base.BaseBean;
import com.ys.jsst.pmis.commommodule.base.BaseBeanListData;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.ui.dialog.LoadDialog;
import com.ys.jsst.pmis.commommodule.ui.holder.BaseHolderWithClick;
import com.ys.jsst.pmis.commommodule.util.GsonHelper;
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

public class OrgNormalFragment extends BaseFragmentContact<FragmentContactNorBinding> implements OnRequestListener<BaseBean<BaseBeanListData<PeopleBean>>> {

    /**
     * Flat department list this level was built from; a tap searches it for descendants of the
     * tapped department.
     */
    private List<DepartmentBean2> departmentBean2List;
    private Items mItems;
    /**
     * Departments whose PId equals this level's pid, in the same order as the string rows at the
     * head of mItems, so an adapter position below its size indexes this list directly.
     */
    private List<DepartmentBean2> showDepartmentBean2List;
    private MultiTypeAdapter mMultiTypeAdapter;
    /**
     * Distinct initials in sorted order, filled by handleDataAndUpdate and handed to the side bar;
     * pinyinPosition holds, at the same index, the adapter position of the first person with that
     * initial.
     */
    private List<String> pinyinChars;
    private List<Integer> pinyinPosition;
    protected LoadDialog mCustomDialog;
    /**
     * Parent id of this level, sent as the department code when people are requested.
     */
    private String departmentFkCode;

    @Override
    protected void onInitAttribute(BaseAttribute baseAttribute) {
        baseAttribute.mLayoutId = R.layout.fragment_contact_nor;
    }



    /**
     * Must run before initView, since it creates mItems, which initView passes to the adapter.
     * Only direct children become rows: with pid "5", a node with PId "5" is shown, while its own
     * children stay in departmentBean2List for the next level. Rows are added as plain name
     * strings so they bind to the String holder.
     */
    public void setDepartmentBean2List(List<DepartmentBean2> departmentBean2List,String pid) {
        mItems = new Items();
        this.departmentBean2List = departmentBean2List;
        LogUtil.d("跳转到达一级，此级pid："+pid);
        departmentFkCode = pid;
        showDepartmentBean2List = new ArrayList<>();
        for (int i = 0, size = departmentBean2List.size(); i < size; i++) {
            if (TextUtils.equals(departmentBean2List.get(i).getPId(), pid)) {
                this.showDepartmentBean2List.add(departmentBean2List.get(i));
                mItems.add(departmentBean2List.get(i).getName());
            }
        }
    }

    @Override
    public void initView() {
        mViewBinding.ssb.setOnLetterTouchedChangeListener(new SimpleSideBar.OnLetterTouchedChangeListener() {
            @Override
            public void onTouchedLetterChange(String letterTouched, int index) {
                // The side bar index maps through pinyinPosition to the adapter position of the
                // first person with that letter.
                mViewBinding.blv.getRecyclerView().scrollToPosition(pinyinPosition.get(index));
            }
        });
        mMultiTypeAdapter = new MultiTypeAdapter(mItems);
        mViewBinding.blv.initRecyclerView(new LinearLayoutManager(getContext()),mMultiTypeAdapter);
        //部门适配器
        ItemPicTextHolder itemPicTextHolder = new ItemPicTextHolder(getContext());
        itemPicTextHolder.setOnItemClickLisenter(new BaseHolderWithClick.OnItemClickLisenter() {
            void useLess() {

            }
            @Override
            public void onClick(View view, int position) {
                // Valid because department rows come first in mItems and keep the order of
                // showDepartmentBean2List.
                final DepartmentBean2 departmentBean2 = showDepartmentBean2List.get(position);
                String pid = departmentBean2.getId();
                int size = departmentBean2List.size();
                List<DepartmentBean2> allChildList = new ArrayList<>();
                StringBuilder sb =new StringBuilder();
                LogUtil.d("跳转下一级");
                sb.append(pid);
                // One pass collects every descendant. sb holds the clicked id plus each id added
                // so far, and any node whose PId is one of those ids joins. A node is caught only if its
                // parent was added earlier in the list. For example, with clicked id "5", a node
                // (PId "5", id "12") makes sb "5,12", and a later node with PId "12" then joins
                // too. Top-level nodes with PId "0" are never taken.
                for (int i = 0; i < size; i++) {
                    String sbc =sb.toString();
                    //子层
                    if (Arrays.asList(sbc.split(",")).contains(departmentBean2List.get(i).getPId())
                            &&!TextUtils.equals(departmentBean2List.get(i).getPId(),"0")) {
                        sb.append(",");
                        sb.append(departmentBean2List.get(i).getId());
                        allChildList.add(departmentBean2List.get(i));
                        LogUtil.d("该类为当前点击的子："+ GsonHelper.toString(departmentBean2List.get(i)));
                    }

                }
                // No descendants means a leaf department, so the people screen opens with its id;
                // otherwise the next level gets only the collected subtree, and passing the tapped
                // id as pid picks its direct children from it.
                boolean isFinal = ListUtil.isEmpty(allChildList);
                if (isFinal) {
                    ContactNormalFinalFragment contactNormalDepartmentFragment = new ContactNormalFinalFragment();
                    contactNormalDepartmentFragment.setDepartmentFkCode(departmentBean2.getId());
                    contactNormalDepartmentFragment.setType(0);
                    contactNormalDepartmentFragment.setTitleString(departmentBean2.getName());
                    gotoFragment(contactNormalDepartmentFragment);
                } else {
                    OrgNormalFragment orgNormalFragment = new OrgNormalFragment();
                    orgNormalFragment.setDepartmentBean2List(allChildList,pid);
                    orgNormalFragment.setTitleString(departmentBean2.getName());
                    gotoFragment(orgNormalFragment);

                }
            }
        });
        //联系人适配器
        ItemNormalContactHolder2 itemNormalContactHolder = new ItemNormalContactHolder2(getActivity(),0);
        // Department names arrive as String items and people as PeopleBean items, so the item
        // class decides which holder draws a row.
        mMultiTypeAdapter.register(String.class, itemPicTextHolder);
        mMultiTypeAdapter.register(PeopleBean.class, itemNormalContactHolder);
    }

    @Override
    protected void afterEnterAnimFinish(boolean isJump) {
        // People are requested only when isJump is false.
        if (!isJump) {
            showDialog();
            getDepartmentPeoples();
        }

    }

    private void getDepartmentPeoples() {
        DepartmentPeopleParam departmentPeopleParam = new DepartmentPeopleParam();
        departmentPeopleParam.setDepartmentFkCode(departmentFkCode);
        departmentPeopleParam.setSchoolFkcode(SharedPreferenceUtils.getShoolFkCode());
        departmentPeopleParam.setPageNo(1);
        // Page 1 with a page size of 100000 asks for the department's people in one response; no
        // other page is requested here.
        departmentPeopleParam.setPageSize(100000);
        Mailv2NorPresenter.getWorkerByDeparkmentIdSelect(departmentPeopleParam, this);
    }

    @Override
    public void showDialog() {
        // Reuses the dialog while it exists and avoids showing it twice; dismissDialog drops it,
        // so the next call builds a new one.
        if (mCustomDialog == null) {
            mCustomDialog = new LoadDialog(getMainActivity());
        }
        if (!mCustomDialog.isShowing()) {
            mCustomDialog.show();
        }
    }

    @Override
    public void dismissDialog() {
        if (mCustomDialog != null) {
            mCustomDialog.dismiss();
            mCustomDialog = null;
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public void onShowLoading() {

    }

    @Override
    public void onHideLoading() {
        dismissDialog();
    }

    @Override
    public void onSuccessAndUpdateUI(int i, final BaseBean<BaseBeanListData<PeopleBean>> baseBean) {
        // With no people, the adapter is only refreshed and the department rows stay as they are.
        if (ListUtil.isEmpty(baseBean.getData().getRecords())) {
            mMultiTypeAdapter.notifyDataSetChanged();
        } else {
            LogUtil.d("请求成功");
            // Initials and sorting run off the UI thread; mItems and the adapter are touched only
            // inside the runnable posted back to the UI thread.
            new Thread(
                    new Runnable() {
                        @Override
                        public void run() {
                            handleDataAndUpdate(baseBean);
                            LogUtil.d("排序成功");
                            try {
                                getMainActivity().runOnUiThread(
                                        new Runnable() {
                                            @Override
                                            public void run() {
                                                // Skips the UI update when the fragment has been
                                                // detached by the time the work finishes.
                                                if (!isDetached()) {
                                                    // People go after the department rows, which matches
                                                    // the offset added to pinyinPosition.
                                                    mItems.addAll(baseBean.getData().getRecords());
                                                    mViewBinding.ssb.setAlphabet(pinyinChars);
                                                    mMultiTypeAdapter.notifyDataSetChanged();
                                                    LogUtil.d("UI更新完毕成功");
                                                }
                                            }
                                        });
                            } catch (Exception e) {
                                // Exceptions thrown while posting back are printed and end the
                                // worker thread without updating the list.
                                e.printStackTrace();
                            }
                        }
                    }).start();
        }
    }

    /**
     * Gives each person an upper-case initial, sorts by it, and records where each letter starts
     * once the people are appended after the department rows.
     */
    private void handleDataAndUpdate(BaseBean<BaseBeanListData<PeopleBean>> baseBean) {
        pinyinChars = new ArrayList<>();
        pinyinPosition = new ArrayList<>();
        if (!ListUtil.isEmpty(baseBean.getData().getRecords())) {
            for (int i = 0, size = baseBean.getData().getRecords().size(); i < size; i++) {
                PeopleBean peopleBean = baseBean.getData().getRecords().get(i);
                String initChar;
                // Empty name gives "#", a Latin letter gives itself in upper case, and anything
                // else takes the first letter of its first Hanyu Pinyin reading; if that lookup
                // throws for any reason, "#" is used.
                if (StringUtils.isEmpty(peopleBean.getFinalName())) {
                    initChar = "#";
                } else {
                    char c = peopleBean.getFinalName().charAt(0);
                    if ('A' <= c && c <= 'Z') {
                        initChar = String.valueOf(c);
                    } else if ('a' <= c && c <= 'z') {
                        initChar = String.valueOf(c).toUpperCase();
                    } else {
                        try {
                            initChar =
                                    PinyinHelper.toHanyuPinyinStringArray(peopleBean.getFinalName().charAt(0))[0].substring(0, 1).toUpperCase();
                        } catch (Exception e) {
                            initChar = "#";
                        }
                    }
                }
                peopleBean.setmChar(initChar);
            }
            List<PeopleBean> datas = baseBean.getData().getRecords();
            // Comparing the initial strings puts "#" before "A", since '#' is a smaller char;
            // Collections.sort is stable, so people with the same initial keep their server order.
            Collections.sort(datas, new Comparator<PeopleBean>() {
                @Override
                public int compare(PeopleBean contactBean, PeopleBean t1) {
                    return contactBean.getmChar().compareTo(t1.getmChar());
                }
            });
            // Starting from an empty string makes the first person always open a new group.
            // Example: with 3 department rows and sorted initials A, A, B, pinyinChars becomes [A,
            // B] and pinyinPosition [3, 5].
            String lastChar = "";
            for (int i = 0, size = datas.size(); i < size; i++) {
                PeopleBean peopleBean = datas.get(i);

                if (!TextUtils.equals(peopleBean.getmChar(), lastChar)) {
                    pinyinChars.add(peopleBean.getmChar());
                    pinyinPosition.add(i + showDepartmentBean2List.size());
                }
                lastChar = peopleBean.getmChar();
            }
        }
    }

    @Override
    public void onNoNetwork() {
        // Clears every row, department rows included, and refreshes the adapter.
        ListUtil.safeEmptyArrayList(mItems);
        mMultiTypeAdapter.notifyDataSetChanged();
        mViewBinding.blv.handView(2);
    }

    @Override
    public void onError(String s) {

    }
}
