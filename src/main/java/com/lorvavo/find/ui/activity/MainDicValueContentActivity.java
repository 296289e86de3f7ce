/*
 * Shows a paged list of information disclosure records for one category, with the category key and
 * the toolbar title taken from the launching intent. initView sets up NetListMultiPageHelper with
 * a row holder for DicValueContentRecord and a load listener. Each time the helper asks for a
 * page, the listener builds a request from the key and the identity, school and user codes in
 * shared preferences. It then hands that request, together with the helper, to FindPresenter.
 */
package com.lorvavo.find.ui.activity;

import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;

import com.lorvavo.find.R;
import com.lorvavo.find.bean.DicValueContentRecord;
import com.lorvavo.find.databinding.FindActivityDicvalueContentBinding;
import com.lorvavo.find.param.InformationDisclosureDataParam;
import com.lorvavo.find.presenter.FindPresenter;
import com.lorvavo.find.ui.holder.MainDicValueContentHolder;
import com.ys.jsst.pmis.commommodule.base.BaseActivity;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.util.NetListDataUiHelperBase;
import com.ys.jsst.pmis.commommodule.util.NetListMultiPageHelper;
import com.ys.jsst.pmis.commommodule.util.StringUtils;

public class MainDicValueContentActivity extends BaseActivity<FindActivityDicvalueContentBinding> {


    /**
     * Category key from the "key" extra; it is 0 when the extra is missing.
     */
    private int mDicKey;
    private NetListMultiPageHelper<DicValueContentRecord> netListMultiPageHelper;

    @Override
    protected void onInitAttribute(BaseAttribute attribute) {
        attribute.mLayoutId = R.layout.find_activity_dicvalue_content;
    }

    @Override
    public void initToolBar() {
        // Title from the "title" extra, passed through getSafeString before it is set on the
        // toolbar.
        String title = getIntent().getStringExtra("title");
        setSupportActionBar(mViewBinding.toolBar.toolBar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            mViewBinding.toolBar.toolBar.setNavigationIcon(R.drawable.ic_appbar_back);
            mViewBinding.toolBar.toolBarTitle.setText(StringUtils.getSafeString(title));
        }
    }

    @Override
    public void initView() {
        // The first page goes out from here (the refresh stand-in starts at once, not after the
        // layout is shown), so the key is read before it.
        mDicKey = getIntent().getIntExtra("key", 0);
        netListMultiPageHelper = new NetListMultiPageHelper<>(mViewBinding.blv, this, true);
        netListMultiPageHelper.initRecyclerView(new LinearLayoutManager(this));
        MainDicValueContentHolder mainDicValueContentHolder = new MainDicValueContentHolder(this);
        netListMultiPageHelper.register(DicValueContentRecord.class, mainDicValueContentHolder);
        // The helper supplies the page size as num and the page number as page; the helper itself
        // goes to the presenter along with the request.
        netListMultiPageHelper.setLoadDataListener(new NetListDataUiHelperBase.LoadDataListener() {
            @Override
            public void loadData(int num, int page) {
                InformationDisclosureDataParam param = new InformationDisclosureDataParam();
                param.setIdentity(SharedPreferenceUtils.getIdentity());
                // Sent as text, so key 3 becomes "3".
                param.setInforType(mDicKey + "");
                param.setPageNo(page);
                param.setPageSize(num);
                param.setPubOrgFkCode(SharedPreferenceUtils.getShoolFkCode());
                param.setUserFkCode(SharedPreferenceUtils.getUserCode());
                FindPresenter.getInformationDisclosureData(param, netListMultiPageHelper);
            }
        });
        netListMultiPageHelper.firstLoad(false);
    }

    @Override
    public void initData() {
        // Reads the same extra again, so mDicKey keeps the value loadData already used.
        mDicKey = getIntent().getIntExtra("key", 0);
    }

    @Override
    public void initListener() {

    }

}
