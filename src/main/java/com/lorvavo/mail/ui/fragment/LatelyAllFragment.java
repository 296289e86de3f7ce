/*
 * Lists the user's recent contacts grouped by the first pinyin letter of each name, with a letter
 * index beside the list, and returns the ticked contacts on confirm. initData builds both adapters
 * and asks a LatelyPresenter for up to 10000 contacts per page. showAllLately clears the rows,
 * then handleViewBean groups the reply by letter and appends the groups a to z, then #. EventBus
 * delivers tick changes, which rebuild the picks, and type 1 MailEvents, which scroll to a
 * letter's group; confirming posts the picks with the constant type and finishes the activity.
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
import com.lorvavo.mail.bean.LatelyBean;
import com.lorvavo.mail.databinding.MailFragmentLatelyBinding;
import com.lorvavo.mail.eventbus.CheckBoxEvent;
import com.lorvavo.mail.eventbus.MailEvent;
import com.lorvavo.mail.param.LatelyParam;
import com.lorvavo.mail.presenter.LatelyPresenter;
import com.lorvavo.mail.ui.contract.LatelyContract;
import com.lorvavo.mail.ui.dialog.WaitToast;
import com.lorvavo.mail.ui.holder.MailAllFragmentHolder;
import com.lorvavo.mail.ui.holder.MaildetaiCharlHolder;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.base.BaseFragment;
import com.ys.jsst.pmis.commommodule.base.BaseListView;
import com.ys.jsst.pmis.commommodule.bean.SearchPeopleBean;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.util.LogUtil;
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

@SuppressLint("ValidFragment")
public class LatelyAllFragment extends BaseFragment<MailFragmentLatelyBinding> implements LatelyContract.View {

    /**
     * Replaced by a new presenter, attached to this fragment, on every handleView call.
     */
    private LatelyPresenter presenter;
    /** 适配器 */
    private MultiTypeAdapter adapter;
    /** item集合 */
    private Items items;
    /** 当前页码 */
    private int index;
    public String shool_fk_code;
    public String family_type;
    public ArrayList<String> department_fk_code_list;
    /** 索引字母 */
    private String[] chaList = {"a", "b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l", "m", "n", "o", "p", "q", "r", "s",
            "t", "u", "v", "w", "x", "y", "z", "#"};
    /**
     * key值存 字母<br>
     * value值存 该字母下的联系人
     */
    private Map<String, List<SearchPeopleBean>> listMap = new HashMap<>();
    /** 条目总数 */
    private int total;
    /** 字母悬浮 */
    private MultiTypeAdapter mCharAdapter;
    /** 字母悬浮属类 */
    private Items mCharItems;
    public ArrayList<String> class_fk_list;
    /**
     * Handed to each MailAllFragmentHolder in initData; clearData empties this same object in
     * place instead of replacing it.
     */
    private List<SearchPeopleBean> checkPositionlist = new ArrayList<>();
    /**
     * Name and fk_code of each ticked contact, rebuilt on every CheckBoxEvent and posted with
     * mConstanType on confirm.
     */
    private List<ConstantBean> mConstantBeanList;
    private String mConstanType = "";

    /**
     * Takes the type that is sent back with the picks on confirm; the lint check is suppressed
     * because fragments are expected to have a no-argument constructor.
     */
    @SuppressLint("ValidFragment")
    public LatelyAllFragment(String constanType) {
        this.mConstanType = constanType;
    }

    @Override
    protected void onInitAttribute(BaseAttribute attribute) {
        attribute.mLayoutId = R.layout.mail_fragment_lately;
        // The isRegistered check avoids a second register call, which EventBus rejects for a
        // subscriber that is already registered; onDestroy undoes the registration the same way.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mConstantBeanList = new ArrayList<>();
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // A new map on each initData drops any letter groups left from an earlier load.
        listMap = new HashMap<>();
        listMap.clear();
        // The dialog is dismissed by showAllLately, showError, NoNetwork or complete.
        showDialog();
        index = 0;
        // The request starts before items and mCharItems are created; showAllLately uses both, so
        // it relies on the reply arriving after initData has finished.
        handleView(index);
        initChar();
        items = new Items();
        adapter = new MultiTypeAdapter(items);
        adapter.register(SearchPeopleBean.class, new MailAllFragmentHolder(getContext(),checkPositionlist));
        mViewBinding.blvList.initRecyclerView(new LinearLayoutManager(getContext()), adapter);
        // Refresh is turned off and load-more on; load-more asks for the next page index.
        mViewBinding.blvList.setEnableRefresh(false);
        mViewBinding.blvList.setEnableLoadmore(true);
        initListener();
    }

    /**
     * Resets the count label and both pick lists; any exception, such as a null adapter before
     * initData has run, is printed and ignored.
     */
    public void clearData() {
        try {
            mViewBinding.tvSelectCout.setText("0");
            mConstantBeanList.clear();
            checkPositionlist.clear();
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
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
                // noMoreData is set when a reply has fewer than 10000 contacts; the load-more
                // spinner is then closed after one second without sending a request.
                if (mViewBinding.blvList.isNoMoreData()) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mViewBinding.blvList.finishLoadmore();
                        }
                    }, 1000);
                } else {
                    // showError and NoNetwork step index back if this page fails, so the next
                    // load-more retries it.
                    index++;
                    handleView(index);
                }
            }

        });


        //确定
        mViewBinding.tvSelectConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //发送事件
                EventBus.getDefault().post(new ConstantEvent(mConstantBeanList, mConstanType));
                // The event is posted before the activity closes, with whatever is ticked, even an
                // empty list.
                getActivity().finish();
            }
        });
    }

    @Override
    public void initEvent() {
        LogUtil.d("mConstanType", mConstanType);
    }

    /**勾选的联系人变化*/
    @Subscribe
    public void getCheckBoxList(CheckBoxEvent checkBoxEvent) {
        if (checkBoxEvent != null) {
            if (checkBoxEvent.getmCharItem().size() > 0) {
                mViewBinding.tvSelectCout.setText(checkBoxEvent.getmCharItem().size() + "");
            } else {
                mViewBinding.tvSelectCout.setText("0");
            }

            // The picks follow the ticks, so unticking everyone leaves none.
            mConstantBeanList.clear();
            if (checkBoxEvent.getmCharItem().size() > 0) {
                for (int i = 0; i < checkBoxEvent.getmCharItem().size(); i++) {
                    // Each ticked item is cast to SearchPeopleBean; for example, three ticks give
                    // three ConstantBeans and the label shows 3.
                    ConstantBean constantBean = new ConstantBean(((SearchPeopleBean) checkBoxEvent.getmCharItem().get(i)).getName(), ((SearchPeopleBean) checkBoxEvent.getmCharItem().get(i)).getFk_code());
                    mConstantBeanList.add(constantBean);
                }
            }


        }
    }

    public void initChar() {
        mCharItems = new Items();
        mCharAdapter = new MultiTypeAdapter(mCharItems);
        mCharAdapter.register(CharBean.class, new MaildetaiCharlHolder(getContext()));
        mViewBinding.rvChar.setLayoutManager(new LinearLayoutManager(getContext()));
        mViewBinding.rvChar.setAdapter(mCharAdapter);
    }


    /** 发起网络请求 */
    private void handleView(int index) {
        presenter = new LatelyPresenter();
        presenter.attachView(this);
        LatelyParam param = new LatelyParam();
        param.setUser_account(SharedPreferenceUtils.getUser_id());
        param.setToken(SharedPreferenceUtils.getToken());
        param.setSchool_fk_code(SharedPreferenceUtils.getShoolFkCode());
        /**传一万 为了拿到最近联系人所以的人*/
        param.setPage_Count(10000);
        param.setPage_Index(index);
        param.setUser_fk_code(SharedPreferenceUtils.getUserCode());
        presenter.getAllLately(param);
    }

    @Override
    public void showError() {
        dismissDialog();
        // Only load-more pages roll back: a failed page 1 sets index back to 0, so the next
        // load-more asks for page 1 again, while a failed page 0 leaves index at 0.
        if (index > 0) {
            index--;
            mViewBinding.blvList.finishLoadmore();
        }
    }

    @Override
    public void NoNetwork() {
        dismissDialog();
        if (index > 0) {
            index--;
            mViewBinding.blvList.finishLoadmore();
        }
        // Exceptions here, such as getString on a detached fragment, are ignored.
        try {
            mViewBinding.blvList.handView(2);
            ToastUtil.showLongToast(getContext(), getString(R.string.no_network2));
        } catch (Exception o) {

        }

    }

    @Override
    public void complete() {
        dismissDialog();
    }


    /** 处理网络请求实体对象 */
    private void handleViewBean(LatelyBean bean) throws Exception {
        // Any code other than OK changes nothing, so the list stays empty after the clearing in
        // showAllLately.
        if ("OK".equals(bean.getCode())) {
            for (int i = 0; i < bean.getData().size(); i++) {
                if (bean.getData().get(i).getName() != null && bean.getData().get(i).getName().length() > 0) {
                    // Only the first pinyin reading of the first character is used: a name
                    // starting with 张 gives zhang1 and key z. pinyin4j returns null for characters
                    // with no reading, such as Latin letters, so a name like Amy goes to #.
                    String[] strs = PinyinHelper.toHanyuPinyinStringArray(bean.getData().get(i).getName().charAt(0));
                    if (strs != null && strs.length > 0) {
                        List<SearchPeopleBean> list = listMap.get(strs[0].substring(0, 1));
                        if (list == null) {
                            list = new ArrayList<>();
                            list.add(bean.getData().get(i));
                            listMap.put(strs[0].substring(0, 1), list);
                        } else {
                            list.add(bean.getData().get(i));
                            listMap.put(strs[0].substring(0, 1), list);
                        }
                    } else {
                        List<SearchPeopleBean> list = listMap.get("#");
                        if (list == null) {
                            list = new ArrayList<>();
                            list.add(bean.getData().get(i));
                            listMap.put("#", list);
                        } else {
                            list.add(bean.getData().get(i));
                            listMap.put("#", list);
                        }
                    }
                } else {
                    // Contacts with a missing or empty name go to "#".
                    List<SearchPeopleBean> list = listMap.get("#");
                    if (list == null) {
                        list = new ArrayList<>();
                        list.add(bean.getData().get(i));
                        listMap.put("#", list);
                    } else {
                        list.add(bean.getData().get(i));
                        listMap.put("#", list);
                    }
                }
            }

            // Groups are appended in chaList order, a to z then #, and each CharBean keeps the row
            // where its group starts: with 3 contacts under a and 2 under c, a maps to 0 and c to
            // 3. Keys not in chaList are never shown.
            for (int i = 0; i < chaList.length; i++) {
                List<SearchPeopleBean> list = listMap.get(chaList[i]);
                if (list != null && list.size() > 0) {
                    mCharItems.add(new CharBean(chaList[i], items.size()));
                    // Only the first contact of a group carries the letter and the group size.
                    list.get(0).setChar(chaList[i]);
                    list.get(0).setAllSize(list.size());
                    items.addAll(list);
                }
            }

            total = items.size();
            mCharAdapter.notifyDataSetChanged();
            adapter.notifyDataSetChanged();
            // handView gets 1 for an empty result and 0 otherwise.
            if (items.size() == 0) {
                mViewBinding.blvList.handView(1);
            } else {
                mViewBinding.blvList.handView(0);
            }
        }
    }

    /**字母悬浮跳转*/
    @Subscribe
    public void onMessageEvent(MailEvent event) {
        // Only type 1 is handled; other event types are ignored.
        switch (event.getType()) {
            case 1:
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mViewBinding.blvList.getRecyclerView().getLayoutManager();
                moveToPosition(linearLayoutManager, event.getmCharItem().getIndex());
                // The event's letter is flashed in the shared WaitToast.
                WaitToast.getToastEmail().ToastShow(getContext(), null, event.getmCharItem().getmChar());
                break;
        }
    }

    /**
     * scrollToPositionWithOffset with offset 0 puts row n flush with the top of the list.
     */
    public static void moveToPosition(LinearLayoutManager manager, int n) {
        manager.scrollToPositionWithOffset(n, 0);
    }


    /** 显示最近联系人 */
    @Override
    public void showAllLately(LatelyBean bean) {
        LogUtil.d("showAllLately");
        dismissDialog();
        // The dialog is closed first, so a null bean or null data still ends the loading state but
        // leaves the list untouched.
        if (bean == null || bean.getData() == null) return;
        try {
            if (index == 0) {
                mViewBinding.blvList.finishRefresh();
            } else {
                mViewBinding.blvList.finishLoadmore();
            }
            // items and the letter index are rebuilt from scratch, but listMap is not cleared, so
            // each reply's contacts are added to those already grouped and the whole list is
            // redrawn.
            items.clear();
            mCharItems.clear();
            adapter.notifyDataSetChanged();
            mCharAdapter.notifyDataSetChanged();
            handleViewBean(bean);
            // A short page marks the end: a reply of, say, 37 contacts stops further load-more
            // requests.
            if (bean.getData().size() < 10000) {
                mViewBinding.blvList.noMoreData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
