/*
 * Shows a contact directory screen as one list built from a search row, department rows and a
 * number row. With no department in the intent, it adds the search row and three fixed top-level
 * entries, then asks the department presenter for the department tree. It appends the returned
 * children, and only after that starts a second request whose result adds the number row; each
 * presenter callback closes the loading dialog. With a department in the intent, it lists the
 * search row and that department's children and makes no request.
 */
package com.lorvavo.mail;

import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.view.MenuItem;

import com.lorvavo.mail.R;
import com.lorvavo.mail.bean.DepartmentBean;
import com.lorvavo.mail.bean.GetNumberBean;
import com.lorvavo.mail.bean.NumberBean;
import com.lorvavo.mail.bean.SearchBean;
import com.lorvavo.mail.databinding.MailActivityMailBinding;
import com.lorvavo.mail.param.GetNumberParam;
import com.lorvavo.mail.presenter.MailListPresenter;
import com.lorvavo.mail.presenter.NumberPresenter;
import com.lorvavo.mail.ui.contract.MailListContract;
import com.lorvavo.mail.ui.contract.NumberContract;
import com.lorvavo.mail.ui.holder.MailItemHolder;
import com.lorvavo.mail.ui.holder.MailSearchHolder;
import com.lorvavo.mail.ui.holder.MaildetaiNumberlHolder;
import com.ys.jsst.pmis.commommodule.base.BaseActivity;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.bean.MailListBean;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.utils.PermissionUtils;

import java.util.ArrayList;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 通讯录
 */
public class MailActivity extends BaseActivity<MailActivityMailBinding> implements MailListContract.View, NumberContract.View {
    /**
     * Department passed as the data extra; null means the screen shows the top level.
     */
    private DepartmentBean.DataBean dataBean;
    private MultiTypeAdapter adapter;
    /**
     * Backing list of the adapter; a change shows only after notifyDataSetChanged, which follows
     * every add in this class.
     */
    public Items items;
    private String title;
    private NumberPresenter numberPresenter;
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
            // The title is read only when an action bar exists, and a missing extra falls back to
            // the default label.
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
        // Each row class maps to its own holder, so only these three types may be put into items;
        // any other class has no holder to render it.
        adapter.register(SearchBean.class, new MailSearchHolder(this));
        adapter.register(NumberBean.class, new MaildetaiNumberlHolder(this));
        adapter.register(DepartmentBean.DataBean.class, new MailItemHolder(this));
        mViewBinding.blvList.initRecyclerView(new LinearLayoutManager(this), adapter);
        dataBean = (DepartmentBean.DataBean) getIntent().getSerializableExtra("data");
        // Top level: the loading dialog stays up until a presenter callback calls dismissDialog.
        if (dataBean == null) {
            showDialog();
            presenter = new MailListPresenter();
            presenter.attachView(this);
            presenter.getDepartment();
            items.add(new SearchBean());
            // The fixed entries use ids 1 to 3 and are added before the server's departments
            // arrive, so they always come right after the search row.
            items.add(new DepartmentBean.DataBean(1, "群聊"));
            items.add(new DepartmentBean.DataBean(2, "全部联系人"));
            items.add(new DepartmentBean.DataBean(3, "全部班级"));
            adapter.notifyDataSetChanged();
        } else {
            items.add(new SearchBean());
            // The passed department's getChildren must not be null here, because addAll on a null
            // collection throws.
            items.addAll(dataBean.getChildren());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initListener() {

    }

    /**
     * Collects, depth-first and in list order, the id of every department row and all of its
     * descendants; the instanceof test skips search and number rows. Rows A (children B, C) and D
     * give [A, B, C, D].
     */
    public ArrayList<String> handleDepartment() {
        ArrayList<String> department_fk_code_list = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof DepartmentBean.DataBean) {
                handleData(department_fk_code_list, (DepartmentBean.DataBean) items.get(i));
            }
        }
        return department_fk_code_list;
    }

    /**
     * Pre-order recursion: a parent's id is added before its children's ids. Children are visited
     * only when isHaveChildrens is true, null nodes are skipped, and repeated ids are added again.
     */
    private void handleData(ArrayList<String> department_fk_code_list, DepartmentBean.DataBean dataBean) {
        if (dataBean != null) {
            department_fk_code_list.add(dataBean.getId());
            if (dataBean.isHaveChildrens()) {
                for (int i = 0; i < dataBean.getChildren().size(); i++) {
                    handleData(department_fk_code_list, dataBean.getChildren().get(i));
                }
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                try {
                    onBackPressed();
                } catch (Exception e) {

                }
                break;
        }
        // Returns true for every menu item, so none falls through to default handling.
        return true;
    }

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
        // Only an OK response fills the list and starts the number request; a null or non-OK
        // response just closes the dialog.
        if (bean != null && "OK".equals(bean.getCode())) {
            items.addAll(bean.getData().getChildren());
            adapter.notifyDataSetChanged();

            // Request parameters come from the stored session: the user id as account, the token
            // and the school code.
            GetNumberParam param = new GetNumberParam();
            param.setAccount(SharedPreferenceUtils.getUser_id());
            param.setToken(SharedPreferenceUtils.getToken());
            param.setShool_fk_code(SharedPreferenceUtils.getShoolFkCode());

            // A new NumberPresenter is created and attached on each OK department response.
            numberPresenter = new NumberPresenter();
            numberPresenter.attachView(this);
            numberPresenter.getNumber(param);
        }
        // Runs whether or not the response was OK, so the dialog closes even on failure; the
        // number request's own callback closes it again.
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

    @Override
    public void showGetNumber(GetNumberBean bean) {
        if (bean != null && "OK".equals(bean.getCode())) {
            // The number row is appended last, after all department rows.
            items.add(new NumberBean(bean.getData()));
            adapter.notifyDataSetChanged();
        }
        dismissDialog();
    }
}
