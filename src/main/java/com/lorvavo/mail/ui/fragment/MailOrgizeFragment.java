/*
 * Loads the school's organisation tree and shows it as an expandable list, with one group per
 * top-level unit and that unit's mail contacts as its children. initData calls OrgizePresenter
 * with this fragment as listener. onSuccessAndUpdateUI flattens the tree through getOrgizeData
 * into mParentList titles and mMap contact lists, and initExpandableListView turns these into
 * FirstModel and SecondModel rows. Ticks arrive as ExpandCheckBoxEvent posts and become
 * ConstantBean picks, which the confirm button posts in a ConstantEvent with the constructor's
 * type string before closing the activity.
 */
package com.lorvavo.mail.ui.fragment;

import android.annotation.SuppressLint;
import android.view.View;

import com.bean.ConstantBean;
import com.bean.ConstantEvent;
import com.lorvavo.mail.R;
import com.lorvavo.mail.adapter.ExpandListViewAdapter;
import com.lorvavo.mail.bean.OrganizeBean;
import com.lorvavo.mail.databinding.MailSectionFragmentBinding;
import com.lorvavo.mail.eventbus.ExpandCheckBoxEvent;
import com.lorvavo.mail.model.FirstModel;
import com.lorvavo.mail.model.SecondModel;
import com.lorvavo.mail.param.OrganizeParam;
import com.lorvavo.mail.presenter.OrgizePresenter;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.base.BaseFragment;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.util.LogUtil;
import com.ys.jsst.pmis.commommodule.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 组织架构
 */
@SuppressLint("ValidFragment")
public class MailOrgizeFragment extends BaseFragment<MailSectionFragmentBinding> implements OnRequestListener<OrganizeBean> {

    private List<ConstantBean> mConstantBeanList;
    private ExpandListViewAdapter mAdapter;
    private List<FirstModel> mListData;
    /**
     * Group titles in the order their units appear; title i is read with mMap key i.
     */
    private List<String> mParentList = new ArrayList<>();
    /**
     * Running collection of mails for the group being walked, shared across every level of the
     * getOrgizeData recursion.
     */
    private List<OrganizeBean.DataBean.AttributesBean.MailBean> mChildList = new ArrayList<>();
    /**
     * Keyed by the position k of a unit among its siblings, each value a copy of that group's
     * mails.
     */
    private Map<Integer, List<OrganizeBean.DataBean.AttributesBean.MailBean>> mMap = new HashMap<>();

    private String mConstanType;

    @SuppressLint("ValidFragment")
    public MailOrgizeFragment(String constanType){
        mConstanType=constanType;
    }

    @Override
    protected void onInitAttribute(BaseAttribute attribute) {
        attribute.mLayoutId = R.layout.mail_section_fragment;
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        mConstantBeanList=new ArrayList<>();
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        OrganizeParam param = new OrganizeParam();
        param.setAccount(SharedPreferenceUtils.getUser_id());
        param.setToken(SharedPreferenceUtils.getToken());
        param.setShool_fk_code(SharedPreferenceUtils.getShoolFkCode());
        LogUtil.d("MailOrgizeFragment",SharedPreferenceUtils.getUser_id()+"  id"+SharedPreferenceUtils.getShoolFkCode());
        // Static call with this fragment as the OnRequestListener, so loading, success and errors
        // come back through the callbacks below.
        OrgizePresenter.getAllScheduleDate(param, MailOrgizeFragment.this);
    }

    public void clearData(){
        mViewBinding.tvSelectCout.setText("0");
        mConstantBeanList.clear();
    }
    @Override
    public void initEvent() {
        mViewBinding.tvSelectConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new ConstantEvent(mConstantBeanList,mConstanType));
                getActivity().finish();
            }
        });
    }

    @Override
    public void onShowLoading() {
        showDialog();
    }

    @Override
    public void onHideLoading() {
        dismissDialog();
    }

    @Override
    public void onSuccessAndUpdateUI(int code, OrganizeBean bean) {
        // Titles and groups are cleared before rebuilding so a second response does not add
        // duplicate groups; mChildList is instead emptied inside getOrgizeData at the start of
        // each group.
        if (bean != null && "OK".equals(bean.getCode())) {
            List<OrganizeBean.DataBean> mChildBean = bean.getData().getChildren();
            mParentList.clear();
            mMap.clear();
            getOrgizeData(mChildBean);
            LogUtil.d("MailOrgizeFragment",mParentList.size()+"  "+mMap.size()+"  ");
            initExpandableListView();
        }
    }

    /**
     * 初始化listview
     */
    private void initExpandableListView() {
        // Every title index i needs an mMap entry, because mMap.get(i).size() is read without a
        // null check.
        mListData = new ArrayList<>();
        for (int i = 0; i < mParentList.size(); i++) {
            FirstModel firstModel = new FirstModel();
            List<SecondModel> secondModelList = new ArrayList<SecondModel>();
            firstModel.setTitle(mParentList.get(i));
            firstModel.setCheck(false);
            // The list is attached first and filled in the loop below.
            firstModel.setListSecondModel(secondModelList);
            mListData.add(firstModel);
            for (int j = 0; j < mMap.get(i).size(); j++) {
                SecondModel secondModel = new SecondModel();
                secondModel.setMailBean(mMap.get(i).get(j));
                secondModelList.add(secondModel);
            }
        }
        mAdapter = new ExpandListViewAdapter(mListData, getContext());
        mViewBinding.idElvListview.setAdapter(mAdapter);
    }

    @Subscribe
    @SuppressLint("SetTextI18n")
    public void getOrgizeDate(ExpandCheckBoxEvent checkBoxEvent) {
        if (checkBoxEvent != null) {
            if (checkBoxEvent.getmCharItem().size() > 0) {
                mViewBinding.tvSelectCout.setText("" + checkBoxEvent.getmCharItem().size());
            } else {
                mViewBinding.tvSelectCout.setText("0");
            }
            // The picks follow the ticks, so unticking everyone leaves none.
            mConstantBeanList.clear();
            if (checkBoxEvent.getmCharItem().size()>0){
                for (int i=0;i<checkBoxEvent.getmCharItem().size();i++){
                    ConstantBean bean=new ConstantBean(((OrganizeBean.DataBean.AttributesBean.MailBean) checkBoxEvent.getmCharItem().get(i)).getName(),((OrganizeBean.DataBean.AttributesBean.MailBean) checkBoxEvent.getmCharItem().get(i)).getFk_code());
                    mConstantBeanList.add(bean);
                }
            }
        }
    }

    /**
     * 组织架构数据
     */
    public void getOrgizeData(List<OrganizeBean.DataBean> mChildBean) {
        // k stays -1 in any call that meets no unit without a parent id, so such calls, like the
        // recursion into sub-units, only add mails and never write to mMap.
        int k = -1;
        if (mChildBean != null && mChildBean.size() > 0) {
            for (int i = 0; i < mChildBean.size(); i++) {
                boolean hasChildren = mChildBean.get(i).isHaveChildrens();
                // A unit with no parent id starts a new group: the shared mail list is emptied and
                // the group is keyed by its index i in this list.
                if (mChildBean.get(i).getParentId() == null) {
                    mChildList.clear();
                    k = i;
                    mParentList.add(mChildBean.get(i).getText());
                }
                if (hasChildren) {
                    List<OrganizeBean.DataBean> children = mChildBean.get(i).getChildren();
                    // Sub-units are walked first, so their mails land in mChildList before this
                    // unit's own mails.
                    getOrgizeData(children);
                    if (mChildBean.get(i).getAttributes()!=null){
                        List<OrganizeBean.DataBean.AttributesBean.MailBean> mail = mChildBean.get(i).getAttributes().getMail();
                        mChildList.addAll(mail);
                    }
                } else {
                    if (mChildBean.get(i).getAttributes()!=null){
                        List<OrganizeBean.DataBean.AttributesBean.MailBean> mail = mChildBean.get(i).getAttributes().getMail();
                        mChildList.addAll(mail);
                    }
                }

                if (k != -1) {
                    // Only a larger list replaces the stored copy; since mChildList only grows
                    // within a group, the stored entry ends up as the whole group. Example: a top
                    // unit at index 0 whose sub-units hold 2 and 3 mails, with 1 of its own,
                    // stores a copy of 6 under key 0.
                    if (mMap.get(k) == null || mChildList.size() > mMap.get(k).size()) {
                        List<OrganizeBean.DataBean.AttributesBean.MailBean> mailBeans = new ArrayList<>();
                        mailBeans.addAll(mChildList);
                        mMap.put(k, mailBeans);
                    }

                }

            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only if still registered, after the base class's onDestroy has run.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Override
    public void onNoNetwork() {

    }

    @Override
    public void onError(String message) {
        // Shows a fixed message; the message argument is not used.
        ToastUtil.showLongToast(getContext(), "访问出错了~_~");
    }
}
