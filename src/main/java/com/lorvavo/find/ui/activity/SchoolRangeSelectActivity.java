/*
 * Lets the user pick one or more campuses and posts the choice back through EventBus. A campus
 * request fills a list whose row 0 is a synthetic "all campuses" entry, and each campus row is
 * pre-selected when its name matches the earlier selection received as a sticky
 * SchoolSelectEvent2. ClassSelectEvent messages from the rows either select or clear every campus,
 * or trigger a recheck of the "all" row. Submit collects the selected campus rows into a
 * SchoolSelectEvent and closes the screen, or shows a toast when none is selected.
 */
package com.lorvavo.find.ui.activity;

import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.lorvavo.find.R;
import com.lorvavo.find.bean.SchoolSelectBean;
import com.lorvavo.find.bean.SchoolSquareBean;
import com.lorvavo.find.databinding.FindActivitySchoolRangeSelectBinding;
import com.lorvavo.find.eventbus.ClassSelectEvent;
import com.lorvavo.find.eventbus.SchoolSelectEvent;
import com.lorvavo.find.eventbus.SchoolSelectEvent2;
import com.lorvavo.find.presenter.FindPresenter;
import com.lorvavo.find.ui.holder.SchoolRangeSelectHolder;
import com.ys.jsst.pmis.commommodule.base.BaseActivity;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.util.LogUtil;
import com.ys.jsst.pmis.commommodule.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SchoolRangeSelectActivity extends BaseActivity<FindActivitySchoolRangeSelectBinding> {

    /**
     * After a successful reply, row 0 is the "全部校区" entry with an empty fkCode and the campuses
     * follow, so the loops below start at index 1 or use i + 1.
     */
    private Items items;
    private MultiTypeAdapter adapter;
    /**
     * Rebuilt on every submit; this same list instance is posted in SchoolSelectEvent.
     */
    private List<SchoolSelectBean> mSelectBeanList = new ArrayList<>();
    /**
     * Earlier selection from the sticky event, used only for campus-name matching when the list is
     * built.
     */
    private List<SchoolSelectBean> mData = new ArrayList<>();

    @Override
    protected void onInitAttribute(BaseAttribute attribute) {
        attribute.mLayoutId = R.layout.find_activity_school_range_select;
    }

    @Override
    public void initToolBar() {//注册EventBus之前 判断没有被注册
        // EventBus throws if an object registers twice, hence the check; a pending sticky
        // SchoolSelectEvent2 is delivered to getData during this register call.
        if (!EventBus.getDefault().isRegistered(SchoolRangeSelectActivity.this)) {//加上判断
            EventBus.getDefault().register(SchoolRangeSelectActivity.this);
        }
        setSupportActionBar(mViewBinding.toolBar.toolBar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);
            mViewBinding.toolBar.toolBar.setNavigationIcon(R.drawable.ic_appbar_back);
            mViewBinding.toolBar.toolBarTitle.setText("选择校区");
        }

    }

    @Override
    public void initView() {
        items = new Items();
        adapter = new MultiTypeAdapter(items);
        adapter.register(SchoolSelectBean.class, new SchoolRangeSelectHolder(this));
        mViewBinding.rvList.setLayoutManager(new LinearLayoutManager(this));
        mViewBinding.rvList.setAdapter(adapter);
        /**
         * 校区列表
         */
        FindPresenter.getSchoolSquare(SharedPreferenceUtils.getShoolFkCode(), new OnRequestListener<SchoolSquareBean>() {
            @Override
            public void onShowLoading() {

            }

            @Override
            public void onHideLoading() {

            }

            @Override
            public void onSuccessAndUpdateUI(int actionTag, SchoolSquareBean result) {
                if ("success".equals(result.getMsg()) && result.getData() != null) {
                    SchoolSelectBean dataBean1 = new SchoolSelectBean();
                    dataBean1.setCampusName("全部校区");
                    dataBean1.setFkCode("");
                    dataBean1.setSelect(false);
                    items.add(dataBean1);
                    // A campus is pre-selected when any entry in mData has the same campus name;
                    // fkCode is not compared.
                    for (int i = 0; i < result.getData().size(); i++) {
                        SchoolSelectBean dataBean = new SchoolSelectBean();
                        dataBean.setSelect(false);
                        dataBean.setCampusName(result.getData().get(i).getCampusName());
                        dataBean.setFkCode(result.getData().get(i).getFkCode());
                        for (SchoolSelectBean b : mData) {
                            if (b.getCampusName().equals(dataBean.getCampusName())) {
                                dataBean.setSelect(true);
                            }
                        }
                        items.add(dataBean);
                    }
                    // Sets the "all" row once the initial selections are known, e.g. it is
                    // selected only when every campus matched mData.
                    checkIsSelectAll();
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onNoNetwork() {

            }

            @Override
            public void onError(String message) {

            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        mViewBinding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSelectBeanList.clear();
                if (items.size() >= 1) {
                    // Starting at 1 leaves the "all" row out of the result.
                    for (int i = 1; i < items.size(); i++) {
                        if (((SchoolSelectBean) items.get(i)).isSelect()) {
                            mSelectBeanList.add(((SchoolSelectBean) items.get(i)));
                        }
                    }
                }
                if (mSelectBeanList.size() > 0) {//已选择校区，发送结果并返回
                    // The result is posted before the screen closes, so subscribers receive it
                    // while this activity is still finishing.
                    EventBus.getDefault().post(new SchoolSelectEvent(mSelectBeanList));
                    onBackPressed();
                } else {
                    ToastUtil.showLongCenterToast(SchoolRangeSelectActivity.this, "请选择校区");
                }
            }
        });
    }

    @Subscribe
    public void onMessageEvent(ClassSelectEvent event) {
        if (event != null) {
            // types 0 is a bulk change: type 0 clears every campus row and any other type selects
            // them all; row 0 itself is not changed here. Any other types value means a single row
            // changed, so only the "all" row is rechecked.
            if (event.getTypes() == 0) {//按 type 统一设置全部条目
                try {
                    if (event.getType() == 0) {//全部设置为非选中状态
                        for (int i = 0; i < items.size() - 1; i++) {
                            ((SchoolSelectBean) items.get(i + 1)).setSelect(false);
                        }
                        adapter.notifyDataSetChanged();
                    } else {//全部设置为选中状态
                        for (int i = 0; i < items.size() - 1; i++) {
                            ((SchoolSelectBean) items.get(i + 1)).setSelect(true);
                        }
                        adapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    LogUtil.e("onMessageEvent", e);
                }
            } else {//单个条目切换后重新检查全选状态
                checkIsSelectAll();
            }
        }
    }

    /**
     * Requires row 0 to exist. It is set selected first and cleared at the first unselected
     * campus; e.g. with three campuses where the second is unselected, row 0 ends unselected, and
     * with no campus rows it stays selected.
     */
    private void checkIsSelectAll() {
        ((SchoolSelectBean) items.get(0)).setSelect(true);//第一个条目为：全选
        for (int i = 0; i < items.size() - 1; i++) {//遍历条目列表 若有一个没有选中【跳出循环】，标识不能条目全选了，直接设置 第一个条目未选中状态
            if (!((SchoolSelectBean) items.get(i + 1)).isSelect()) {//条目没选中状态
                ((SchoolSelectBean) items.get(0)).setSelect(false);//第一个条目没选中
                break;
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Subscribe(sticky = true)
    public void getData(SchoolSelectEvent2 event) {

        if (event != null) {
            // Removing the sticky event stops it from being delivered again to a later instance
            // that registers.
            EventBus.getDefault().removeStickyEvent(event);
            mData = event.getListClass();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initToolBar so the destroyed activity stops receiving
        // events.
        if (EventBus.getDefault().isRegistered(SchoolRangeSelectActivity.this))
            EventBus.getDefault().unregister(SchoolRangeSelectActivity.this);
    }

}
