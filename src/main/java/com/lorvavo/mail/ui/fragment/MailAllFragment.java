/*
 * Lists every contact returned by the all-contacts search, grouped under the letters a to z plus
 * "#" by the pinyin initial of each name, with a letter column beside the list. handleView sends
 * one page request through SearchPresenter. showSearchAllMail receives the reply, and
 * handleViewBean merges the page into listMap and rebuilds both lists. Ticks arrive as
 * CheckBoxEvent posts and become ConstantBean picks; the confirm button posts them with the
 * constructor's type string in a ConstantEvent and closes the activity. EventBus registration
 * starts in onInitAttribute and ends in onDestroy.
 */
package com.lorvavo.mail.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.bean.ConstantBean;
import com.bean.ConstantEvent;
import com.lorvavo.mail.R;
import com.lorvavo.mail.bean.CharBean;
import com.lorvavo.mail.databinding.MailAllFragmentBinding;
import com.lorvavo.mail.eventbus.CheckBoxEvent;
import com.lorvavo.mail.eventbus.MailEvent;
import com.lorvavo.mail.param.SearchAllMailParam;
import com.lorvavo.mail.presenter.SearchPresenter;
import com.lorvavo.mail.ui.contract.SearchContract;
import com.lorvavo.mail.ui.dialog.WaitToast;
import com.lorvavo.mail.ui.holder.MailAllFragmentHolder;
import com.lorvavo.mail.ui.holder.MaildetaiCharlHolder;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.base.BaseFragment;
import com.ys.jsst.pmis.commommodule.base.BaseListView;
import com.ys.jsst.pmis.commommodule.bean.MailListBean;
import com.ys.jsst.pmis.commommodule.bean.SearchPeopleBean;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.util.IntegerUtil;
import com.ys.jsst.pmis.commommodule.util.LogUtil;
import com.ys.jsst.pmis.commommodule.util.StringUtils;
import com.ys.jsst.pmis.commommodule.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import net.sourceforge.pinyin4j.PinyinHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 所有联系人
 */
@SuppressLint("ValidFragment")
public class MailAllFragment extends BaseFragment<MailAllFragmentBinding> implements SearchContract.View {

    /**
     * Fixed display order of the groups; handleViewBean walks it, so a listMap key outside these
     * 27 strings is never shown.
     */
    private String[] chaList = {"a", "b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l", "m", "n", "o", "p", "q", "r", "s", "t", "u", "v", "w", "x",
            "y", "z", "#"};
    /**
     * Zero-based page index of the latest request: load more increments it, refresh sets it to 0,
     * and rollBackLoadMore steps it back when a page fails.
     */
    private int index;

    private Items items;                                 //所有通讯录联系人信息列表
    private MultiTypeAdapter adapter;

    private Items mCharItems;                            //A-Z的item信息列表
    private MultiTypeAdapter mCharAdapter;               //A-Z的item适配器

    /**
     * Contacts keyed by group letter, built up across every page loaded; items is rebuilt from it
     * after each OK response.
     */
    private Map<String, List<SearchPeopleBean>> listMap = new HashMap<>();
    private SearchPresenter presenter;
    /**
     * Shared with MailAllFragmentHolder through its constructor and emptied by clearData.
     */
    private List<SearchPeopleBean> checkPositionlist = new ArrayList<>();
    private int total;

    /**
     * Returned with the picks in ConstantEvent, so the receiver can tell which selection this was.
     */
    private String mConstanType;
    private List<ConstantBean> mConstantBeanList;

    // *****++++++++++++++通讯录筛选请求字段--------------------------------
    public String shool_fk_code;
    /**
     * Sent as the type filter only when handleView finds it non-empty and IntegerUtil.getFloat
     * gives more than 0.
     */
    public String family_type;//身份
    public ArrayList<String> department_fk_code_list;//部门
    public ArrayList<String> class_fk_list;//班级

    @SuppressLint("ValidFragment")
    public MailAllFragment(String constanType){
        mConstanType=constanType;
    }

    @Override
    protected void onInitAttribute(BaseAttribute attribute) {
        attribute.mLayoutId = R.layout.mail_all_fragment;
        // The check avoids a second register call, which EventBus rejects with an exception when
        // the subscriber is already registered.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        mConstantBeanList=new ArrayList<>();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        listMap = new HashMap<>();
        listMap.clear();
        // The dialog stays up until showSearchAllMail, showError, NoNetwork or complete dismisses
        // it.
        showDialog();
        index = 0;
        handleView(index);
        initChar();
        items = new Items();
        adapter = new MultiTypeAdapter(items);
        // The holder is given checkPositionlist, so the ticks it records are the ones clearData
        // empties.
        adapter.register(SearchPeopleBean.class, new MailAllFragmentHolder(getContext(), checkPositionlist));
        mViewBinding.blvList.initRecyclerView(new LinearLayoutManager(getContext()), adapter);
        // Pull-to-refresh is off, so paging only moves forward through load more.
        mViewBinding.blvList.setEnableRefresh(false);
        mViewBinding.blvList.setEnableLoadmore(true);
        initListener();
    }

    /**
     * Resets the count label and both pick lists; the try stops a call made before initData, while
     * adapter is still null, from throwing out of the method.
     */
    public void clearData(){
        try {
            mViewBinding.tvSelectCout.setText("0");
            mConstantBeanList.clear();
            checkPositionlist.clear();
            adapter.notifyDataSetChanged();
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    public void initListener() {
        mViewBinding.blvList.setOnBaseListListener(new BaseListView.OnBaseListListener() {
            @Override
            public void onRefreshing() {
                index = 0;
                handleView(index);
            }

            @Override
            public void onLoadMoreing() {
                // With nothing left to load, the spinner is stopped after a 1000 ms delay and no
                // request is sent.
                if (mViewBinding.blvList.isNoMoreData()) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mViewBinding.blvList.finishLoadmore();
                        }
                    }, 1000);
                } else {
                    // The index is advanced first, so showSearchAllMail sees a non-zero index and
                    // finishes load more rather than refresh.
                    index++;
                    handleView(index);
                }
                ;
            }
        });
        mViewBinding.tvSelectConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts the list object held in mConstantBeanList, then closes the host activity.
                EventBus.getDefault().post(new ConstantEvent(mConstantBeanList,mConstanType));
                getActivity().finish();
            }
        });
    }

    @Override
    public void initEvent() {
        LogUtil.d("mConstanType",mConstanType);
    }

    @Subscribe
    public void getCheckBoxList(CheckBoxEvent event) {
        if (event != null) {
            if (event.getmCharItem().size() > 0) {
                mViewBinding.tvSelectCout.setText("" + event.getmCharItem().size());
            } else {
                mViewBinding.tvSelectCout.setText("0");
            }
            // The picks follow the ticks, so unticking everyone leaves none.
            mConstantBeanList.clear();
            if (event.getmCharItem().size()>0){
                for (int i=0;i<event.getmCharItem().size();i++){
                    ConstantBean bean=new ConstantBean(((SearchPeopleBean) event.getmCharItem().get(i)).getName(),((SearchPeopleBean) event.getmCharItem().get(i)).getFk_code());
                    mConstantBeanList.add(bean);
                }
            }
        }
    }

    /**
     * 初始化右侧字母栏
     */
    public void initChar() {
        // Rows are the CharBean entries that handleViewBean adds, one per non-empty group.
        mCharItems = new Items();
        mCharAdapter = new MultiTypeAdapter(mCharItems);
        mCharAdapter.register(CharBean.class, new MaildetaiCharlHolder(getContext()));
        mViewBinding.rvChar.setLayoutManager(new LinearLayoutManager(getContext()));
        mViewBinding.rvChar.setAdapter(mCharAdapter);

    }

    private void handleView(final int index) {
        // A fresh presenter is created and attached for every page request.
        presenter = new SearchPresenter();
        presenter.attachView(this);
        SearchAllMailParam param=new SearchAllMailParam();
        param.setAccount(SharedPreferenceUtils.getUser_id());
        param.setToken(SharedPreferenceUtils.getToken());
        param.setShool_fk_code(SharedPreferenceUtils.getShoolFkCode());
        // Pages hold 100 contacts; showSearchAllMail treats a shorter page as the last one.
        param.setPage_count(100);
        param.setPage_index(index);
        if (StringUtils.isNotEmpty(family_type)&& IntegerUtil.getFloat(family_type)>0){
            param.setType(family_type);                      //身份
        }

        // The class and department lists are sent as they are, including null when they were never
        // set.
        param.setClass_fk_code_list(class_fk_list);          //班级
        param.setDepartment_fk_code_list(department_fk_code_list);  //部门
        presenter.searchAllMail(param);
    }

    @Override
    public void showSearchAllMail(MailListBean bean) {
        dismissDialog();
        if (null == bean || null == bean.getData()) return;
        try {
            if (index == 0) {
                mViewBinding.blvList.finishRefresh();
            } else {
                mViewBinding.blvList.finishLoadmore();
            }
            // items and mCharItems are cleared only for an OK code, because handleViewBean
            // rebuilds them only then; any other code leaves the list as it was.
            if ("OK".equals(bean.getCode())) {
                items.clear();
                mCharItems.clear();
            }
            handleViewBean(bean);
            // Example: 250 contacts load as pages 0 and 1 of 100 each, then page 2 returns 50,
            // which marks no more data.
            if (bean.getData().size() < 100) {
                mViewBinding.blvList.noMoreData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showError() {
        dismissDialog();
        rollBackLoadMore();
    }

    private void rollBackLoadMore() {
        // Page 0 has no load more to undo, so only later pages step back, and the next load more
        // asks for the same page again.
        if (index > 0) {
            index--;
            mViewBinding.blvList.finishLoadmore();
        }
    }

    @Override
    public void NoNetwork() {
        dismissDialog();
        try {
            rollBackLoadMore();
            // Switches the list view to its state 2 alongside the toast.
            mViewBinding.blvList.handView(2);
            ToastUtil.showLongToast(getContext(), getString(R.string.no_network2));
        } catch (Exception e) {

        }
    }

    @Override
    public void complete() {
        dismissDialog();
    }

    /**
     * Sorts each contact of an OK page into listMap, then walks chaList to refill items group by
     * group, recording for each letter the adapter position where its group starts.
     */
    private void handleViewBean(MailListBean bean) throws Exception {
        if ("OK".equals(bean.getCode())) {
            for (int i = 0; i < bean.getData().size(); i++) {
                if (bean.getData().get(i).getName() != null && bean.getData().get(i).getName().length() > 0) {
                    // pinyin4j returns readings only for a Chinese character. The first letter of
                    // the first reading is the key, so a name starting with a character read "li3"
                    // goes under "l". Latin letters, digits and symbols get null and fall under
                    // "#".
                    String[] pinyinArray = PinyinHelper.toHanyuPinyinStringArray(bean.getData().get(i).getName().charAt(0));
                    if (pinyinArray != null && pinyinArray.length > 0) {
                        List<SearchPeopleBean> beans = listMap.get(pinyinArray[0].substring(0, 1));
                        if (beans == null) {
                            beans = new ArrayList<>();
                            beans.add(bean.getData().get(i));
                            listMap.put(pinyinArray[0].substring(0, 1), beans);
                        } else {
                            beans.add(bean.getData().get(i));
                            listMap.put(pinyinArray[0].substring(0, 1), beans);
                        }
                    } else {
                        List<SearchPeopleBean> beans = listMap.get("#");
                        if (beans == null) {
                            beans = new ArrayList<>();
                            beans.add(bean.getData().get(i));
                            listMap.put("#", beans);
                        } else {
                            beans.add(bean.getData().get(i));
                            listMap.put("#", beans);
                        }
                    }
                } else {
                    List<SearchPeopleBean> beans = listMap.get("#");
                    if (beans == null) {
                        beans = new ArrayList<>();
                        beans.add(bean.getData().get(i));
                        listMap.put("#", beans);
                    } else {
                        beans.add(bean.getData().get(i));
                        listMap.put("#", beans);
                    }
                }
            }
            for (int i = 0; i < chaList.length; i++) {
                List<SearchPeopleBean> beans = listMap.get(chaList[i]);
                if (beans != null && beans.size() > 0) {
                    // The position is taken before addAll, so it is the index of the group's first
                    // contact; for example, if "a" holds 3 contacts and "b" holds 2, "b" records
                    // 3.
                    mCharItems.add(new CharBean(chaList[i], items.size()));
                    // Only the first member of each group carries the letter and the group size.
                    beans.get(0).setChar(chaList[i]);
                    beans.get(0).setAllSize(beans.size());
                    items.addAll(beans);
                }
            }
            total = items.size();
            mCharAdapter.notifyDataSetChanged();
            adapter.notifyDataSetChanged();
            // An empty list gets state 1, any other state 0.
            if (items.size() == 0) {
                mViewBinding.blvList.handView(1);
            } else {
                mViewBinding.blvList.handView(0);
            }

        }
    }

    @Subscribe
    public void onMessageEvent(MailEvent event) {
        switch (event.getType()) {
            case 1:
                moveToPosition((LinearLayoutManager) mViewBinding.blvList.getRecyclerView().getLayoutManager(), event.getmCharItem().getIndex());
                WaitToast.getToastEmail().ToastShow(getContext(), null, event.getmCharItem().getmChar());
                break;
        }
    }

    public static void moveToPosition(LinearLayoutManager manager, int n) {
        // An offset of 0 puts position n flush with the top edge of the list.
        manager.scrollToPositionWithOffset(n, 0);
    }

}
