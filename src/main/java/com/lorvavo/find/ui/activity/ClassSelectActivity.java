/*
 * Lets the user pick several receiving classes and, for each class, whether the student and parent
 * notices are on, then hands the chosen classes back over EventBus. On register, a sticky
 * SelectedClassEvent supplies the earlier selection in mData. initData then loads the class list
 * saved in shared preferences, copies the earlier flags onto matching class codes, and fills the
 * list with an "all" row at index 0 and one row per class after it. Row clicks come back as
 * ClassInformSelectEvent and update the flags and the "all" row. Submit posts the selected class
 * rows in a PublishEvent and closes the screen.
 */
package com.lorvavo.find.ui.activity;

import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.lorvavo.find.R;
import com.lorvavo.find.databinding.FindActivityClassSelectBinding;
import com.lorvavo.find.eventbus.ClassInformSelectEvent;
import com.lorvavo.find.eventbus.SelectedClassEvent;
import com.lorvavo.find.ui.holder.SelectHolder;
import com.ys.jsst.pmis.commommodule.base.BaseActivity;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.bean.LoginClassBeanBoBean;
import com.ys.jsst.pmis.commommodule.eventbean.PublishEvent;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.util.LogUtil;
import com.ys.jsst.pmis.commommodule.util.StringUtils;
import com.ys.jsst.pmis.commommodule.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 班级多选
 */
public class ClassSelectActivity extends BaseActivity<FindActivityClassSelectBinding> implements View.OnClickListener {
    /**
     * Classes from the sticky SelectedClassEvent, carrying the selection flags chosen earlier; set
     * by onMessageEvent while this activity registers.
     */
    private List<LoginClassBeanBoBean> mData;
    private MultiTypeAdapter adapter;
    /**
     * Adapter data: index 0 is the "all" row and indexes from 1 are class rows, so event indexes
     * and the submit loop count from there.
     */
    private Items items;
    /**
     * Reused on every submit and cleared before it is refilled.
     */
    List<LoginClassBeanBoBean> listClass = new ArrayList<>();
    /**
     * Classes parsed from shared preferences; it keeps this empty list if parsing throws.
     */
    List<LoginClassBeanBoBean> loginClassBeanBoBeans = new ArrayList<>();

    @Override
    public void initToolBar() {
        LogUtil.d("ClassSelectActivity");
        setSupportActionBar(mViewBinding.toolBar.toolBar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            mViewBinding.toolBar.toolBar.setNavigationIcon(R.drawable.ic_appbar_back);
            mViewBinding.toolBar.toolBarTitle.setText("接收班级");
        }
    }

    @Override
    protected void onInitAttribute(BaseAttribute attribute) {
        attribute.mLayoutId = R.layout.find_activity_class_select;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // Registering first makes EventBus hand any pending sticky SelectedClassEvent to
        // onMessageEvent at once, so mData is set before the merge loop below reads it; the check
        // avoids the error EventBus raises on a second registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        items = new Items();
        adapter = new MultiTypeAdapter(items);

        adapter.register(LoginClassBeanBoBean.class, new SelectHolder(this));
        mViewBinding.rvList.setLayoutManager(new LinearLayoutManager(this));
        mViewBinding.rvList.setAdapter(adapter);

        try {
            LogUtil.e("loginClassBeanBoBeans  : " + SharedPreferenceUtils.getClassList());
            //获取获本地已经保存的信息 并还原到选中状态
            loginClassBeanBoBeans = new Gson().fromJson(
                    SharedPreferenceUtils.getClassList(),
                    new TypeToken<List<LoginClassBeanBoBean>>() {
                    }.getType());
        } catch (JsonSyntaxException e) {
        }

        // Gson returns null for a null stored string; with no saved classes nothing is shown and
        // no "all" row is added.
        if (loginClassBeanBoBeans != null && loginClassBeanBoBeans.size() > 0) {
            // Stays true only while every class row so far is selected with both its student and
            // parent flags equal to 1; once false, it is not checked again.
            boolean isSelectAll = true;
            for (int i = 0; i < loginClassBeanBoBeans.size(); i++) {
                LoginClassBeanBoBean loginClassBeanBoBean = loginClassBeanBoBeans.get(i);
                // Copies the earlier flags onto the saved class with the same class code: saved
                // code X with a matching X in mData takes that entry's select, student and parent
                // values.
                for (LoginClassBeanBoBean datum : mData) {
                    if (StringUtils.isNotEmpty(loginClassBeanBoBean.getClassFkCode()) || StringUtils.isNotEmpty(datum.getClassFkCode())) {
                        if (loginClassBeanBoBean.getClassFkCode().equals(datum.getClassFkCode())) {
                            loginClassBeanBoBean.setSelect(datum.isSelect());
                            loginClassBeanBoBean.setStudentSelect(datum.isStudentSelect());
                            loginClassBeanBoBean.setPatriarchSelect(datum.isPatriarchSelect());
                        }
                    }
                }

                //计算 全部 是否需要选中
                if (isSelectAll) {
                    if (loginClassBeanBoBean.isSelect() && loginClassBeanBoBean.isStudentSelect() == 1 && loginClassBeanBoBean.isPatriarchSelect() == 1) {
                        isSelectAll = true;
                    } else {
                        isSelectAll = false;
                    }
                }

                items.add(loginClassBeanBoBean);
            }

            // Inserted last, at index 0, so its state can use isSelectAll from the whole list; its
            // empty class code keeps it apart from real classes.
            items.add(0, new LoginClassBeanBoBean("", "全部", isSelectAll));
            adapter.notifyDataSetChanged();

        }
    }

    //接收 通知 班级序号
    @Subscribe
    public void onIssueMessageEvent(ClassInformSelectEvent selectEvent) {
        if (items != null && items.size() > 0) {
            // Group type 0 is the "all" row, so every row, that row included, takes the clicked
            // state.
            if (selectEvent.getGroupType() == 0) {//全部选中
                for (int i = 0; i < items.size(); i++) {
                    LoginClassBeanBoBean temp = (LoginClassBeanBoBean) items.get(i);
                    temp.setSelect(selectEvent.isItemIsSelect());
                }
                adapter.notifyDataSetChanged();
            } else {//具体某一项选中 item大于0
                // Any other group type is the row index. The loop walks from the last row down, so
                // on reaching index 0, isAllSelect already holds the result for all class rows:
                // with items [all, A, B] and A and B fully selected, it stays true and the all row
                // becomes selected.
                boolean isAllSelect = true;
                for (int i = items.size() - 1; i >= 0; i--) {
                    LoginClassBeanBoBean temp = (LoginClassBeanBoBean) items.get(i);
                    if (i == (selectEvent.getGroupType())) {
                        if (selectEvent.getChildType() == 1) {//学生通知 按钮选中
                            // The student and parent flags use 1 for on and 2 for off.
                            temp.setStudentSelect(selectEvent.isItemIsSelect() ? 1 : 2);
                        } else if (selectEvent.getChildType() == 2) {//家长通知 按钮选中
                            temp.setPatriarchSelect(selectEvent.isItemIsSelect() ? 1 : 2);
                        } else {//单一某一项选中
                            temp.setSelect(selectEvent.isItemIsSelect());
                        }
                    } else {
                        if (i == 0) {//设置全部选中按钮状态
                            temp.setSelect(isAllSelect);
                        }
                    }
                    if (isAllSelect) {
                        if (temp.isSelect() && temp.isStudentSelect() == 1 && temp.isPatriarchSelect() == 1) {
                            isAllSelect = true;
                        } else {
                            isAllSelect = false;
                        }
                    }
                }
                adapter.notifyDataSetChanged();
            }

        }
    }

    /**
     * Clears the "all" row as soon as one class row (index 1 and up) is not selected, then
     * redraws; it never sets that row back to selected.
     */
    private void checkIsSelectAll() {
        for (int i = 0; i < items.size() - 1; i++) {
            LoginClassBeanBoBean temp = (LoginClassBeanBoBean) items.get(i + 1);
            if (!temp.isSelect()) {
                LoginClassBeanBoBean home = (LoginClassBeanBoBean) items.get(0);
                home.setSelect(false);
                break;
            }
        }
        adapter.notifyDataSetChanged();
    }


    //接收 粘性消息 已经选中的班级
    @Subscribe(sticky = true)
    public void onMessageEvent(SelectedClassEvent event) {
        if (event != null) {
            // Removing the sticky event consumes it, so a later registration does not receive the
            // same list again.
            EventBus.getDefault().removeStickyEvent(event);
            mData = event.getData();
        }
    }

    @Override
    public void initListener() {
        mViewBinding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listClass == null) {
                    listClass = new ArrayList<>();
                }
                listClass.clear();
                if (items.size() >= 1) {
                    // Starts at 1 to skip the "all" row, so only class rows are sent.
                    for (int i = 1; i < items.size(); i++) {
                        if (((LoginClassBeanBoBean) items.get(i)).isSelect()) {
                            listClass.add(((LoginClassBeanBoBean) items.get(i)));
                        }
                    }
                }
                if (listClass.size() > 0) {
                    // Posts the selection to PublishEvent subscribers and then closes; with
                    // nothing selected, the screen stays open and shows a toast asking for a
                    // class.
                    EventBus.getDefault().post(new PublishEvent(listClass));
                    onBackPressed();
                } else {
                    ToastUtil.showLongCenterToast(ClassSelectActivity.this, "请选择班级");
                }

            }
        });

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so that EventBus keeps no reference to the finished activity.
        EventBus.getDefault().unregister(this);
    }
}
