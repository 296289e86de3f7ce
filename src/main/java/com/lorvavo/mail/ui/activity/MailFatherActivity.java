/*
 * Shows one level of a contact directory as a list: a search row followed by department entries.
 * With no "data" extra it is the top level. It shows three fixed entries and asks
 * MailListPresenter for the department tree, whose children are appended when showDepartment
 * receives an "OK" response. With a department passed in "data", it lists that department's
 * children directly and never creates the presenter. Every presenter callback dismisses the
 * loading dialog that the top-level path opens.
 */
package com.lorvavo.mail.ui.activity;

import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.view.MenuItem;

import com.lorvavo.mail.R;
import com.lorvavo.mail.bean.DepartmentBean;
import com.lorvavo.mail.bean.SearchBean;
import com.lorvavo.mail.databinding.MailActivityMailBinding;
import com.lorvavo.mail.presenter.MailListPresenter;
import com.lorvavo.mail.ui.contract.MailListContract;
import com.lorvavo.mail.ui.holder.MailItemHolder;
import com.lorvavo.mail.ui.holder.MailSearchHolder;
import com.ys.jsst.pmis.commommodule.base.BaseActivity;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.bean.MailListBean;
import com.ys.jsst.pmis.commommodule.utils.PermissionUtils;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class MailFatherActivity extends BaseActivity<MailActivityMailBinding> implements MailListContract.View {
    private String title;
    private MultiTypeAdapter adapter;
    private Items items;
    /**
     * The department passed in the "data" extra. When it is null, initData takes the top-level
     * path that loads departments from the presenter.
     */
    DepartmentBean.DataBean dataBean;
    /**
     * Taken from the "flag" extra, and 0 when the extra is absent.
     */
    public int mClickFlag;
    private MailListPresenter presenter;
    private static final int REQUEST_CODE_PERMISSION_SD = 100;
    private static final int REQUEST_CODE_PERMISSION_OTHER = 101;
    @Override
    protected void onInitAttribute(BaseAttribute attribute) {
        attribute.mLayoutId = R.layout.mail_activity_mail;
    }

    @Override
    public void initToolBar() {
        setSupportActionBar(mViewBinding.toolBar.toolBar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            // A null title falls back to the fixed default title literal on the next lines.
            title = getIntent().getStringExtra("title");
            mViewBinding.toolBar.toolBar.setNavigationIcon(R.drawable.ic_appbar_back);
            mViewBinding.toolBar.toolBarTitle.setText(title == null ? "通讯录" : title);
        }

    }

    @Override
    public void initView() {
        PermissionUtils.applyForMainPermission(this);
    }



    @Override
    public void initData() {
        items = new Items();
        adapter = new MultiTypeAdapter(items);
        // Each item class must be registered before items of that class are added, since the
        // adapter picks a holder by the item's class: SearchBean rows go to MailSearchHolder and
        // DataBean rows go to MailItemHolder.
        adapter.register(SearchBean.class, new MailSearchHolder(this));
        adapter.register(DepartmentBean.DataBean.class, new MailItemHolder(this));
        mViewBinding.blvList.initRecyclerView(new LinearLayoutManager(this), adapter);
        dataBean = (DepartmentBean.DataBean) getIntent().getSerializableExtra("data");
        mClickFlag = getIntent().getIntExtra("flag", 0);
        // Top level: the dialog is shown and the request is started first, and the fixed rows are
        // then added at once. Department children arrive later in showDepartment and land after
        // them, so the order is the search row, the three fixed entries, then the departments.
        if (dataBean==null){
            showDialog();
            presenter = new MailListPresenter();
            presenter.attachView(this);
            presenter.getDepartment();
            items.add(new SearchBean());
            // The numeric first argument (1, 2, 3) tells the three fixed entries apart.
            items.add(new DepartmentBean.DataBean(1, "群聊"));
            items.add(new DepartmentBean.DataBean(2, "全部联系人"));
            items.add(new DepartmentBean.DataBean(3, "全部班级"));
            adapter.notifyDataSetChanged();
        }else {
            items.add(new SearchBean());
            // Nested level: the passed department's children must be a non-null list, because
            // addAll on a null collection throws.
            items.addAll(dataBean.getChildren());
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void initListener() {

    }





    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Only the home arrow acts, by going back. True is returned for every item, so each menu
        // event is reported as handled.
        if (id == android.R.id.home) {
            try {
                onBackPressed();
            } catch (Exception e) {
            }
        }
        return true;
    }

    /**
     * This callback and the other list callbacks below leave the items unchanged and only close
     * the loading dialog.
     */
    @Override
    public void showClassList(MailListBean bean) {
        dismissDialog();
    }

    @Override
    public void showAllMail(MailListBean bean) {
        dismissDialog();
    }

    @Override
    public void showDepartment(DepartmentBean bean) {
        // Children are appended only for a non-null bean whose code is exactly "OK", and getData()
        // must then be non-null. In any other case the list keeps the search row and fixed
        // entries, and the dialog is still dismissed.
        if (bean != null && "OK".equals(bean.getCode())) {
            items.addAll(bean.getData().getChildren());
            adapter.notifyDataSetChanged();
        }
        dismissDialog();

    }

    @Override
    public void showDepartmentMail(MailListBean bean) {
        dismissDialog();
    }

    @Override
    public void showSearchAllMail(MailListBean bean) {
        dismissDialog();
    }

    @Override
    public void showError() {
        dismissDialog();
    }

    @Override
    public void NoNetwork() {
        dismissDialog();
    }

    @Override
    public void complete() {
        dismissDialog();
    }
}
