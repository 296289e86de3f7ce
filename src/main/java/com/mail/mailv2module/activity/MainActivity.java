/*
 * Contact-list screen that runs in one of three modes read from the launching intent: plain
 * browsing, picking members for a public document, or picking one worker for a ticket. initView
 * reads the extras, prepares the selection state and loads one root fragment into a
 * FragmentUtilOnceOne. That helper's change listener keeps the toolbar title and search icon
 * matched to the shown fragment. Fragments and the search screens read the mode and limits through
 * the getters and write picks back, either into the shared member lists or through
 * setSelectPeopleBean. finishWithResult turns that state into the activity result, and back pops
 * fragments before leaving the screen.
 */
package com.mail.mailv2module.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.view.MenuItem;
import android.view.View;

import com.google.gson.reflect.TypeToken;
import com.mail.mailv2module.R;
import com.mail.mailv2module.bean.PeopleBean;
import com.mail.mailv2module.databinding.ActivityMainMailv2Binding;
import com.mail.mailv2module.fragment.BaseFragmentContact;
import com.mail.mailv2module.fragment.contact.MainFragmentNor;
import com.mail.mailv2module.fragment.contact_select.MainFragmentCar;
import com.mail.mailv2module.fragment.pubdoc.BaseFragmentPucDoc;
import com.mail.mailv2module.fragment.pubdoc.MainFragmentPubDoc;
import com.ys.jsst.pmis.commommodule.base.BaseActivity;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.bean.pubdoc.MemberListItem;
import com.ys.jsst.pmis.commommodule.util.FragmentUtilOnceOne;
import com.ys.jsst.pmis.commommodule.util.GsonHelper;
import com.ys.jsst.pmis.commommodule.util.ListUtil;
import com.ys.jsst.pmis.commommodule.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Mail v2
 */
public class MainActivity extends BaseActivity<ActivityMainMailv2Binding> {

    /**
     * Static handle set in onInitAttribute and cleared when back leaves or this activity is destroyed.
     * SearchNorMembersSelectActivity reads it to store the picked worker and to finish this screen
     * with the result.
     */
    public static MainActivity instance;
    private FragmentUtilOnceOne mFragmentUtilOnceOne;//管理多个fragment的工具类

    /**
     * 通讯录-普通--TYPE
     */
    public static final int TYPE_NORMAL = 1;
    /**
     * 通讯录-公共区域进入--TYPE
     */
    public static final int TYPE_PUBDOC = 2;
    /**
     * 车票人员-TYPE
     */
    public static final int TYPE_CAR_USER = 3;

    /**
     * 通讯录-利于区分类型--TYPE
     */
    public static final String PARAM_TYPE = "PARAM_TYPE";
    /**
     * Mode taken from PARAM_TYPE, defaulting to TYPE_NORMAL. It decides the root fragment, whether
     * the confirm button and selected-names bar show, and where the search icon leads.
     */
    private int type;
    private boolean isSingleChose;
    /**
     * 前端人员code (当只能选择一个 如车票申请单人员时)
     */

    public static final String PARAM_SINGLE_CHOSE_FKCODE = "PARAM_SINGLE_CHOSE_FKCODE";
    /**
     * Read together with PARAM_SINGLE_CHOSE_FKCODE in ticket-user mode. A preselection is built
     * only when both values are non-empty.
     */
    public static final String PARAM_SINGLE_CHOSE_NAME = "PARAM_SINGLE_CHOSE_NAME";
    public static final String PARAM_SELECT_TYPE = "PARAM_SELECT_TYPE";
    public static final String PARAM_SINGLE_CHOSE = "PARAM_SINGLE_CHOSE";
    public static final String PARAM_MEMBERS = "PARAM_MEMBERS";
    public static final String PARAM_MEMBERS_CANT = "PARAM_MEMBERS_CANT";
    public static final String PARAM_MEMBERS_MAX = "PARAM_MEMBERS_MAX";
    private int memberMax;//允许选择的最大人数
    public static final String PARAM_REMOVE_SELF = "PARAM_REMOVE_SELF";
    private boolean removeSelf;
    /**
     * The single picked person in the modes other than public-document. Null means nothing is
     * picked, and finishWithResult then reports RESULT_CANCELED. It is set from the intent
     * preselection or by SearchNorMembersSelectActivity.
     */
    private PeopleBean selectPeopleBean;
    public static final int SELECT_TYPE_PS = 1;// 邀请监督员
    public static final int SELECT_TYPE_XF = 2; // 消防
    /**
     * From PARAM_SELECT_TYPE with default 0, which matches neither SELECT_TYPE_PS nor
     * SELECT_TYPE_XF.
     */
    private int selectType;
    /**
     * Returns the field itself, so callers that add or remove items change what finishWithResult
     * serializes. It stays null outside public-document mode.
     */
    public List<MemberListItem> getSelectMembers() {
        return selectMembers;
    }

    private List<MemberListItem> selectMembers;//选中人信息的集合

    @Override
    protected void onInitAttribute(BaseAttribute attribute) {
        attribute.mLayoutId = R.layout.activity_main_mailv2;
        // Assigned on each creation, so the handle points at the most recently created instance.
        instance = this;
    }

    private String documentFkCode;// 当前文档的fk_code






    @Override
    public void initToolBar() {
        setSupportActionBar(mViewBinding.toolBar.toolBar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            mViewBinding.toolBar.toolBar.setNavigationIcon(R.drawable.ic_appbar_back);
            mViewBinding.toolBar.toolBarTitle.setText(getString(R.string.contact_list));
            mViewBinding.toolBar.rightIcon.setVisibility(View.VISIBLE);
            // type is read when the icon is clicked, not when the listener is set. NORMAL and
            // ticket-user modes open their own search screens. Any other mode asks the current
            // fragment to search if it is a BaseFragmentPucDoc, and otherwise does nothing.
            mViewBinding.toolBar.rightIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (type==TYPE_NORMAL){
                        startActivity(new Intent(MainActivity.this,SearchActivity.class));
                    }else if (type==TYPE_CAR_USER){
                        startActivity(new Intent(MainActivity.this,SearchNorMembersSelectActivity.class));
                    } else {
                        Fragment currFragment = mFragmentUtilOnceOne.getCurrFragment();
                        if (currFragment instanceof BaseFragmentPucDoc)
                            ((BaseFragmentPucDoc)mFragmentUtilOnceOne.getCurrFragment()).goSearch();
                    }
                }
            });
        }
    }

    private List<MemberListItem> cantSelectMembers;// 不可选项集合

    @Override
    public void initView() {
        type = getIntent().getIntExtra(PARAM_TYPE, TYPE_NORMAL);
        selectType = getIntent().getIntExtra(PARAM_SELECT_TYPE, 0);
        isSingleChose = getIntent().getBooleanExtra(PARAM_SINGLE_CHOSE, false);
        memberMax = getIntent().getIntExtra(PARAM_MEMBERS_MAX, 0);
        removeSelf = getIntent().getBooleanExtra(PARAM_REMOVE_SELF,false);
        documentFkCode = getIntent().getStringExtra("documentFkCode");
        // Only public-document mode carries member lists as JSON extras. Missing or empty lists
        // are replaced by new ArrayLists, so later edits and refreshTopText never see null here.
        if (type == TYPE_PUBDOC) {
            selectMembers = GsonHelper.toList(getIntent().getStringExtra(PARAM_MEMBERS), new TypeToken<List<MemberListItem>>() {
            });
            cantSelectMembers = GsonHelper.toList(getIntent().getStringExtra(PARAM_MEMBERS_CANT), new TypeToken<List<MemberListItem>>() {
            });
            if (ListUtil.isEmpty(cantSelectMembers))
                cantSelectMembers = new ArrayList<MemberListItem>();
            if (ListUtil.isEmpty(selectMembers))
                selectMembers = new ArrayList<MemberListItem>();
            // Runs once now so that members preselected by the caller show in the bar straight
            // away.
            refreshTopText();
        } else {
            mViewBinding.tvSelected.setVisibility(View.GONE);

        }
        // Only these two modes return a result, so only they get the confirm button.
        if (type==TYPE_PUBDOC|| type==TYPE_CAR_USER){
            mViewBinding.tvSure.setVisibility(View.VISIBLE);
            mViewBinding.tvSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finishWithResult();
                }
            });
        }



        if (type==TYPE_CAR_USER){
            String carUserFkCode = getIntent().getStringExtra(PARAM_SINGLE_CHOSE_FKCODE);
            String carUserName = getIntent().getStringExtra(PARAM_SINGLE_CHOSE_NAME);
            // Both values must be non-empty. For example, a name with an empty fk code leaves
            // selectPeopleBean null, so confirming without a new pick yields RESULT_CANCELED.
            if (StringUtils.isNotEmpty(carUserName) && StringUtils.isNotEmpty(carUserFkCode)){
                selectPeopleBean = new PeopleBean();
                selectPeopleBean.setUserName(carUserName);
                selectPeopleBean.setWorkerFkCode(carUserFkCode);
            }
        }


        //初始化管理多个fragment的工具类
        mFragmentUtilOnceOne = new FragmentUtilOnceOne(R.id.fl_fragment, getSupportFragmentManager(), this);
        //设置fragment变换监听
        mFragmentUtilOnceOne.setFragmentChangeListener(new FragmentUtilOnceOne.FragmentChangeListener() {
            @Override
            public void onFragmentChange(Fragment fragment) {
                // Every fragment added to this helper must extend BaseFragmentContact, or these
                // casts throw ClassCastException.
                String title = ((BaseFragmentContact)fragment).getTitleString();
                boolean showSearchBtn = ((BaseFragmentContact)fragment).showSearchBtn();
                mViewBinding.toolBar.toolBarTitle.setText(title);
                mViewBinding.toolBar.rightIcon.setVisibility(showSearchBtn? View.VISIBLE : View.GONE);
            }
        });

        // Any type other than NORMAL and PUBDOC, including values outside the three constants,
        // gets MainFragmentCar as its root.
        if (type == TYPE_NORMAL) {
            MainFragmentNor mainFragment = new MainFragmentNor();
            mFragmentUtilOnceOne.addFragment(mainFragment, true);
        } else if (type == TYPE_PUBDOC) {
            MainFragmentPubDoc mainFragment = new MainFragmentPubDoc();
            mainFragment.setDocumentFkCode(documentFkCode);
            mFragmentUtilOnceOne.addFragment(mainFragment, true);
        }else{
            MainFragmentCar mainFragment = new MainFragmentCar();
            mFragmentUtilOnceOne.addFragment(mainFragment, true);
        }
    }





    public int getType() {
        return type;
    }

    public int getMemberMax() {
        return memberMax;
    }
    public boolean isRemoveSelf() {
        return removeSelf;
    }

    public int getSelectType() {
        return selectType;
    }

    public String getDocumentFkCode() {
        return documentFkCode;
    }

    public List<MemberListItem> getCantSelectMembers() {
        return cantSelectMembers;
    }
    public boolean isSingleChose(){
        return isSingleChose;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }


    /**
     * Builds the prefix, then each name in curly quotes, then the count and unit. For members A
     * and B the bar reads 已选中“A”“B”2位. The bar is hidden when the list is null or empty.
     */
    public void refreshTopText(){
        if (ListUtil.isEmpty(selectMembers)){
            mViewBinding.tvSelected.setVisibility(View.GONE);
        }else {
            mViewBinding.tvSelected.setVisibility(View.VISIBLE);
            StringBuilder sb =new StringBuilder();
            sb.append("已选中");
            int size = selectMembers.size();
            for (int i = 0; i < size; i++) {
                sb.append("“").append(selectMembers.get(i).getPersonnelName()).append("”");
            }
            sb.append(size).append("位");
            mViewBinding.tvSelected.setText(sb.toString());
        }
    }

    /**
     * Public-document mode returns RESULT_OK with the whole selectMembers list as JSON under
     * PARAM_MEMBERS, even when the list is empty. The other modes return the picked person's final
     * name and fk code under PARAM_NAME and PARAM_FKCODE, or RESULT_CANCELED with no data when
     * nothing was picked. The activity closes in every case.
     */
    public  void finishWithResult(){
        Intent intent = new Intent();
        if (type==TYPE_PUBDOC){
            intent.putExtra(PARAM_MEMBERS, GsonHelper.toString(selectMembers));
            setResult(RESULT_OK,intent);
        }else{
            if (selectPeopleBean ==null){
                setResult(RESULT_CANCELED);
            }else{
                intent.putExtra("PARAM_NAME", selectPeopleBean.getFinalName());
                intent.putExtra("PARAM_FKCODE", selectPeopleBean.getFinalFkCode());
                setResult(RESULT_OK, intent);
            }
        }
        finish();
    }


    public void setSelectPeopleBean(PeopleBean selectPeopleBean) {
        this.selectPeopleBean = selectPeopleBean;
    }

    public PeopleBean getSelectPeopleBean() {
        return selectPeopleBean;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Sends the toolbar up arrow through onBackPressed, so it pops fragments exactly as the
        // back key does.
        if(item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        boolean isBackFragment = mFragmentUtilOnceOne.back();//点击返回时从fragment栈中弹出
        if(!isBackFragment) {//不在view栈中才能回退Activity
            // Cleared here, when no fragment was popped and the activity itself is about to
            // go back.
            instance = null;
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Clears the handle only if it still points here, so destroying an older instance does not
        // wipe a newer one's handle.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    /**
     * Returns the helper created in initView; it is null before initView has run.
     */
    public FragmentUtilOnceOne getmFragmentUtilOnceOne() {
        return mFragmentUtilOnceOne;
    }
}
