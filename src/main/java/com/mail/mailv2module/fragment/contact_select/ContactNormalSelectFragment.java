/*
 * Lists the people of one department for picking a single contact, with the current choice marked.
 * The department code set through setDepartmentFkCode is used whenever NetListMultiPageHelper asks
 * for data through the listener set in initView, and the helper holds the item list and drives the
 * RecyclerView. Each response gets initials, the selection mark and a sort on a background thread,
 * and only then goes to the helper on the UI thread. Tapping a row stores that person on the main
 * activity as the selected one.
 */
package com.mail.mailv2module.fragment.contact_select;

import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.mail.mailv2module.R;
import com.mail.mailv2module.bean.DepartmentPeopleParam;
import com.mail.mailv2module.bean.PeopleBean;
import com.mail.mailv2module.databinding.FragmentContactNorBinding;
import com.mail.mailv2module.fragment.BaseFragmentContact;
import com.mail.mailv2module.holder.ItemNormalContactSelectHolder;
import com.mail.mailv2module.presenter.Mailv2NorPresenter;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.base.BaseBean;
import com.ys.jsst.pmis.commommodule.base.BaseBeanListData;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.ui.holder.BaseHolderWithClick;
import com.ys.jsst.pmis.commommodule.util.ListUtil;
import com.ys.jsst.pmis.commommodule.util.LogUtil;
import com.ys.jsst.pmis.commommodule.util.NetListDataUiHelperBase;
import com.ys.jsst.pmis.commommodule.util.NetListMultiPageHelper;
import com.ys.jsst.pmis.commommodule.util.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import net.sourceforge.pinyin4j.PinyinHelper;

public class ContactNormalSelectFragment extends BaseFragmentContact<FragmentContactNorBinding> implements OnRequestListener<BaseBean<BaseBeanListData<PeopleBean>>> {

    /**
     * Distinct initials in sorted order, given to the side bar; pinyinPosition records where each
     * starts, counting from 0 because no department rows sit ahead of the people here.
     */
    private List<String> pinyinChars;
    private List<Integer> pinyinPosition;
    private NetListMultiPageHelper<PeopleBean> netListMultiPageHelper;
    private String departmentFkCode;
    @Override
    protected void onInitAttribute(BaseAttribute baseAttribute) {
        baseAttribute.mLayoutId = R.layout.fragment_contact_nor;
    }

    @Override
    public void initData() {

    }
    /**
     * Should be set before initView, because the load listener reads this field when building each
     * request.
     */
    public void setDepartmentFkCode(String departmentFkCode) {
        this.departmentFkCode = departmentFkCode;
    }
    @Override
    public void initView() {
        netListMultiPageHelper = new NetListMultiPageHelper<>(mViewBinding.blv, getActivity(), true, false);
        // A page size of 10000 lets one page carry the department's people; the offset the helper
        // passes to loadData is sent as the page number.
        netListMultiPageHelper.pageSize = 10000;
        netListMultiPageHelper.setLoadDataListener(new NetListDataUiHelperBase.LoadDataListener() {
            @Override
            public void loadData(int pageSize, int offset) {
                DepartmentPeopleParam departmentPeopleParam = new DepartmentPeopleParam();
                departmentPeopleParam.setDepartmentFkCode(departmentFkCode);
                departmentPeopleParam.setSchoolFkcode(SharedPreferenceUtils.getShoolFkCode());
                departmentPeopleParam.setPageNo(offset);
                departmentPeopleParam.setPageSize(pageSize);
                Mailv2NorPresenter.getWorkerByDeparkmentIdSelect(departmentPeopleParam, ContactNormalSelectFragment.this);
            }

        });
        netListMultiPageHelper.initRecyclerView(new LinearLayoutManager(getActivity()));

        ItemNormalContactSelectHolder itemContactHolder=new ItemNormalContactSelectHolder(getActivity());
        itemContactHolder.setOnItemClickLisenter(new BaseHolderWithClick.OnItemClickLisenter() {
            @Override
            public void onClick(View view, int position) {
                // The position indexes the helper's items directly, since PeopleBean is the only
                // item type registered here.
                getMainActivity().setSelectPeopleBean((PeopleBean) netListMultiPageHelper.getItems().get(position));
            }
        });

        netListMultiPageHelper.register(PeopleBean.class,itemContactHolder);
        netListMultiPageHelper.firstLoad(false);
    }

    @Override
    public void initEvent() {
    }

    @Override
    public void onShowLoading() {
        netListMultiPageHelper.onShowLoading();
    }

    @Override
    public void onHideLoading() {
        netListMultiPageHelper.onHideLoading();
    }

    @Override
    public void onSuccessAndUpdateUI(final int code, final BaseBean<BaseBeanListData<PeopleBean>> baseBean) {
        // Pull-to-refresh is turned off once any response arrives.
        mViewBinding.blv.getSmartRefreshLayout().setEnableRefresh(false);
        LogUtil.d("请求成功");
        // Initials, selection marks and sorting run off the UI thread; the helper then receives
        // the same baseBean, so its records arrive already sorted and marked.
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
                                            // Skips the update if the fragment was detached
                                            // meanwhile.
                                            if (!isDetached()) {
                                                mViewBinding.ssb.setAlphabet(pinyinChars);
                                                netListMultiPageHelper.onSuccessAndUpdateUI(code,baseBean);
                                                LogUtil.d("UI更新完毕成功");
                                            }
                                        }
                                    });
                        } catch (Exception e) {
                            // Exceptions thrown while posting back are printed and end the worker
                            // thread without updating the list.
                            e.printStackTrace();
                        }
                    }
                }).start();

    }
    private void handleDataAndUpdate(BaseBean<BaseBeanListData<PeopleBean>> baseBean) {
        pinyinChars = new ArrayList<>();
        pinyinPosition = new ArrayList<>();
        if (!ListUtil.isEmpty(baseBean.getData().getRecords())) {
            for (int i = 0, size = baseBean.getData().getRecords().size(); i < size; i++) {
                PeopleBean peopleBean = baseBean.getData().getRecords().get(i);
                String initChar;
                // Empty name gives "#", a Latin letter its upper-case form, and anything else the
                // first letter of its first Hanyu Pinyin reading, or "#" if that lookup throws.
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
                // A person is marked when their getFinalFkCode equals that of the bean already
                // selected on the main activity; marks are only ever set to true here, and none
                // are set while nothing is selected.
                if (getMainActivity().getSelectPeopleBean()!=null&&TextUtils.equals(peopleBean.getFinalFkCode(),getMainActivity().getSelectPeopleBean().getFinalFkCode())){
                    peopleBean.setSelected(true);
                }
            }
            List<PeopleBean> datas = baseBean.getData().getRecords();
            // Stable sort by initial string, so "#" sorts ahead of letters and equal initials keep
            // their server order.
            Collections.sort(datas, new Comparator<PeopleBean>() {
                @Override
                public int compare(PeopleBean contactBean, PeopleBean t1) {
                    return contactBean.getmChar().compareTo(t1.getmChar());
                }
            });
            // Example: sorted initials #, A, A, C give pinyinChars [#, A, C] and pinyinPosition
            // [0, 1, 3].
            String lastChar = "";
            for (int i = 0, size = datas.size(); i < size; i++) {
                PeopleBean peopleBean = datas.get(i);
                if (!TextUtils.equals(peopleBean.getmChar(), lastChar)) {
                    pinyinChars.add(peopleBean.getmChar());
                    pinyinPosition.add(i);
                }
                lastChar = peopleBean.getmChar();
            }

        }
    }
    @Override
    public void onNoNetwork() {
        netListMultiPageHelper.onNoNetwork();
    }

    @Override
    public void onError(String s) {
        netListMultiPageHelper.onError(s);
    }
}
