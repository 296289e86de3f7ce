/*
 * Hosts the contacts list screen: processLogic reads the title, the search icon flag and the
 * source action from the intent, builds the item list for that source and shows it in a
 * ContactsFragment in the container. Data comes either from the ContactsBean in ContactsManager or
 * from the ContactsGroup held in ContactsHolder. Each fragment shown goes on the back stack;
 * onBackPressed clears the holder, then pops or finishes. The screen also closes when a
 * MsgInfoEvent with action code 50 arrives.
 */
package com.zentarel;

import static com.zentarel.ContactConstant.KEY_ACTION_FROM_SEARCH;
import static com.zentarel.ContactConstant.KEY_ACTION_FROM_SOURCE;
import static com.zentarel.ContactConstant.KEY_CONTACT_FROM_ACTION;
import static com.zentarel.ContactConstant.KEY_CONTACT_TITLE;
import static com.zentarel.ContactConstant.KEY_SHOW_SEARCH_ICON;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;

import com.ContactsHolder;
import com.common.base.BaseActivity;
import com.common.enums.TopBarType;
import com.zentarel.indexlib.IndexBar.bean.BaseIndexPinyinBean;
import com.zentarel.indexlib.IndexBar.bean.ContactsBean;
import com.zentarel.indexlib.IndexBar.bean.ContactsGroup;
import com.renvovan.rainbowchat.R;
import com.renvovan.rainbowchat.logic.groupmsg.MsgInfoEvent;
import com.renvovan.rainbowchat.utils.RxBus;

import java.util.ArrayList;
import java.util.List;

public class ContactsActivity extends BaseActivity {



    @Override
    protected int getRootLayoutResID() {
        return R.layout.activity_contacts;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    @SuppressLint("CheckResult")
    protected void setListener() {
        RxBus.toObservableAndBindToLifecycle(MsgInfoEvent.class, this)
                .subscribe(msgInfoEvent -> {
                    int actionCode = msgInfoEvent.getActionCode();
                    if (actionCode == 50) {
                        finish();
                    }
        });
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        boolean showSearchIcon = getIntent().getBooleanExtra(KEY_SHOW_SEARCH_ICON, false);
        String title = getIntent().getStringExtra(KEY_CONTACT_TITLE);
        String fromAction = getIntent().getStringExtra(KEY_CONTACT_FROM_ACTION);
        // A missing or empty action falls back to the source list, so a plain launch still shows
        // the loaded people and groups.
        if (TextUtils.isEmpty(fromAction)) {
            fromAction = KEY_ACTION_FROM_SOURCE;
        }
        showContactsFragment(ContactsFragment.newInstance(
                generateDataFromAction(fromAction),title,showSearchIcon));
    }

    /**
     * Builds a fresh list with people first and groups after; an unknown action, a null
     * ContactsBean or a held item that is not a ContactsGroup each give an empty list, never null.
     */
    private List<BaseIndexPinyinBean> generateDataFromAction(String fromAction) {
        ArrayList<BaseIndexPinyinBean> dataList = new ArrayList<>();
        switch (fromAction){
            case KEY_ACTION_FROM_SOURCE:
                ContactsBean contactsBean = ContactsManager.getInstance().getContactsBean();
                if (contactsBean!=null){
                    if (contactsBean.hasPerson()) {
                        dataList.addAll(contactsBean.getPersonList());
                    }
                    if (contactsBean.hasGroup()) {
                        dataList.addAll(contactsBean.getGroupList());
                    }
                }
                break;
            case KEY_ACTION_FROM_SEARCH:
                // Only a ContactsGroup held in ContactsHolder is expanded; its person list and
                // group list become the items.
                BaseIndexPinyinBean dataBean = ContactsHolder.getContactsHolder().getDataHolder();
                if (dataBean instanceof ContactsGroup){
                    if (((ContactsGroup) dataBean).hasPerson()) {
                        dataList.addAll(((ContactsGroup) dataBean).getPersonList());
                    }
                    if (((ContactsGroup) dataBean).hasGroup()) {
                        dataList.addAll(((ContactsGroup) dataBean).getGroupList());
                    }
                }
                break;
            default:
                break;
        }
       return dataList;
    }

    public void showContactsFragment(ContactsFragment fragment) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // Every fragment, the first included, becomes a back stack entry, and onBackPressed
        // depends on that count.
        ft.addToBackStack(null);
        ft.replace(R.id.contacts_container, fragment);
        ft.commit();
    }


    @Override
    public void onBackPressed() {
        // The holder is cleared on every back press, before the code decides whether to pop or
        // finish.
        ContactsHolder.getContactsHolder().dropDataHolder();
        // With one entry left, popping would leave the container empty, so the activity finishes
        // instead; e.g. two stacked fragments pop to one, and the next back press closes the
        // screen.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
    }

    @Override
    protected TopBarType getTopBarType() {
        return TopBarType.None;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.color_f8f8f8;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
