/*
 * Hosts a fragment-based picker for the target of a class swap and returns the chosen item as JSON
 * under the "object" extra. initView reads tag, fkCode and campusFkCode from the launching intent,
 * builds a NetParam with type "0", and adds the first SwitchObjectFragment into fl_fragment
 * through FragmentUtilOnceOne. The toolbar search icon opens SearchObjectActivity with the same
 * tag. A RESULT_OK from that screen is decoded and passed to finishWithSwitchObject, so both paths
 * end with the same result format. Back presses go to the fragment helper first, and the activity
 * closes only when back() returns false.
 */
package com.ys.checkouttimetable.ui.activity;

import android.content.Intent;
import android.support.v7.app.ActionBar;
import android.view.View;

import com.ys.checkouttimetable.R;
import com.ys.checkouttimetable.bean.NetObjectBean;
import com.ys.checkouttimetable.databinding.ActivitySwitchObjectBinding;
import com.ys.checkouttimetable.presenter.TimetablePresenterBase;
import com.ys.checkouttimetable.ui.fragment.SwitchObjectFragment;
import com.ys.jsst.pmis.commommodule.base.BaseActivity;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.util.FragmentUtilOnceOne;
import com.ys.jsst.pmis.commommodule.util.GsonHelper;

import java.util.List;

/**
 * 选择调班者
 */

public class SwitchObjectActivity extends BaseActivity<ActivitySwitchObjectBinding> {
    /**
     * Public getter and setter let other code hold the loaded list here, but this class never
     * reads or writes it itself.
     */
    private List<NetObjectBean.VosBean> netObjectBeans;

    public List<NetObjectBean.VosBean> getNetObjectBeans() {
        return netObjectBeans;
    }

    public void setNetObjectBeans(List<NetObjectBean.VosBean> netObjectBeans) {
        this.netObjectBeans = netObjectBeans;
    }

    private String fkCode;
    private FragmentUtilOnceOne mFragmentUtilOnceOne;
    private String campusFkCode;

    @Override
    protected void onInitAttribute(BaseAttribute attribute) {
        attribute.mLayoutId = R.layout.activity_switch_object;
    }

    /**
     * Read in initView, with TimetablePresenterBase.TAG_TEACHER as the default. It is forwarded
     * both as the fragment's table_type and as the search screen's "tag" extra.
     */
    private int tag;

    public int getTag() {
        return tag;
    }

    @Override
    public void initToolBar() {
        setSupportActionBar(mViewBinding.includeToolbar.toolBar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setDisplayShowTitleEnabled(false);

            mViewBinding.includeToolbar.toolBar.setNavigationIcon(R.drawable.ic_appbar_back);
            // The title starts empty, and setTitle below replaces it later.
            mViewBinding.includeToolbar.toolBarTitle.setText("");

            mViewBinding.includeToolbar.rightIcon.setVisibility(View.VISIBLE);
            mViewBinding.includeToolbar.rightIcon.setImageResource(R.drawable.ic_search_black);
            mViewBinding.includeToolbar.rightIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(SwitchObjectActivity.this, com.ys.checkouttimetable.ui.activity.SearchObjectActivity.class);
                    intent.putExtra("tag", tag);
                    // Request code 0 is never checked in onActivityResult, because the branch
                    // there depends only on the result code.
                    startActivityForResult(intent, 0);
                }
            });
        }
    }

    public void setTitle(String title) {
        mViewBinding.includeToolbar.toolBarTitle.setText(title);
    }

    @Override
    public void initView() {
        // Must run before the fragment is built, because NetParam copies these intent values at
        // construction time.
        tag = getIntent().getIntExtra("tag", TimetablePresenterBase.TAG_TEACHER);
        fkCode = getIntent().getStringExtra("fkCode");
        campusFkCode = getIntent().getStringExtra("campusFkCode");

        mFragmentUtilOnceOne = new FragmentUtilOnceOne(R.id.fl_fragment, getSupportFragmentManager(), this);
        SwitchObjectFragment switchObjectFragment = new SwitchObjectFragment();
        SwitchObjectFragment.NetParam netParam = new SwitchObjectFragment.NetParam();
        netParam.setType("0");
        netParam.setAccept_fk_code(fkCode);
        netParam.setCampus_fk_code(campusFkCode);
        netParam.setTable_type(tag);
        switchObjectFragment.setNetParam(netParam);
        switchObjectFragment.setFirstOne(true);
        mFragmentUtilOnceOne.addFragment(switchObjectFragment, true);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {

    }

    /**
     * A null item finishes without calling setResult, so the caller receives Android's default
     * RESULT_CANCELED. Otherwise the item is serialised with GsonHelper and returned with
     * RESULT_OK.
     */
    public void finishWithSwitchObject(NetObjectBean.VosBean vosBean) {
        if (vosBean == null) {
            finish();
        } else {
            Intent data = new Intent();
            data.putExtra("object", GsonHelper.toString(vosBean));
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // back() returning true means the helper consumed the press, so the activity stays open.
        if (!mFragmentUtilOnceOne.back()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // The search screen returns the same "object" JSON format, and it is passed through
            // unchanged as this activity's own result.
            NetObjectBean.VosBean vosBean = GsonHelper.toObject(data.getStringExtra("object"), NetObjectBean.VosBean.class);
            finishWithSwitchObject(vosBean);
        }
    }

    public FragmentUtilOnceOne getmFragmentUtilOnceOne() {
        return mFragmentUtilOnceOne;
    }
}
