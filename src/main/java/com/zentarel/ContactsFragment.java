/*
 * Shows one level of a contacts tree (groups and people) as a list and lets the user drill down,
 * chat or call. Tapping a group builds a new fragment holding that group's people, then its
 * subgroups, and asks the hosting ContactsActivity to show it; tapping a person opens their info
 * screen. The title and search flag travel in the argument bundle, while the list itself is set on
 * the instance and loaded once in processLogic, with the signed-in user filtered out on an io
 * thread. Calling without permission stores the number in phone until onRequestPermissionsResult
 * can dial it.
 */
package com.zentarel;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatCheckedTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.ContactsInfoPresenter;
import com.common.adapter.BaseDivider;
import com.common.base.BaseListFragment;
import com.common.enums.TopBarType;
import com.common.utils.SizeUtils;
import com.common.utils.Utils;
import com.common.widget.TitleBar;
import com.zentarel.indexlib.IndexBar.bean.BaseIndexPinyinBean;
import com.zentarel.indexlib.IndexBar.bean.Contacts;
import com.zentarel.indexlib.IndexBar.bean.ContactsGroup;
import com.renvovan.rainbowchat.IMPermissionHelper;
import com.renvovan.rainbowchat.R;
import com.renvovan.rainbowchat.logic.personalmsginfo.MsgInfoHelper;
import com.renvovan.rainbowchat.utils.IntentFactory;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ContactsFragment extends BaseListFragment<ContactsAdapter> {

    /**
     * Entries for this level, handed in by newInstance through setDataList rather than the
     * argument bundle; processLogic reads it once and does nothing when it is null or empty.
     */
    private List<BaseIndexPinyinBean> dataList;

    /**
     * Number kept between a call-button tap that lacked CALL_PHONE permission and
     * onRequestPermissionsResult, which dials it once granted.
     */
    private String phone;

    @Override
    protected ContactsAdapter createAdapter() {
        return new ContactsAdapter(mRecyclerView, R.layout.contacts_list_item);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    /**
     * Title and search flag go into the arguments read by initChildView and initTitleBar; the list
     * is set on the instance directly. Nested levels opened from a group tap are created with
     * search off.
     */
    public static ContactsFragment newInstance(List<BaseIndexPinyinBean> dataList, String title, boolean isSearchEnabled) {
        Bundle bundle = new Bundle();
        bundle.putString("contact_title", title);
        bundle.putBoolean("show_search_icon", isSearchEnabled);
        ContactsFragment fragment = new ContactsFragment();
        fragment.setArguments(bundle);
        fragment.setDataList(dataList);
        return fragment;
    }

    /**
     * A group opens a new level; anything else is treated as a Contacts and opens that user's info
     * screen.
     */
    @Override
    public void onRVItemClick(ViewGroup parent, View itemView, int position) {
        BaseIndexPinyinBean indexPinyinBean = mAdapter.getItem(position);
        if (indexPinyinBean instanceof ContactsGroup) {
            ArrayList<BaseIndexPinyinBean> nextDataList = new ArrayList<>();
            List<ContactsGroup> groupList = ((ContactsGroup) indexPinyinBean).getGroupList();
            List<Contacts> personList = ((ContactsGroup) indexPinyinBean).getPersonList();
            // People are added before subgroups, so a group holding persons p1 and p2 and subgroup
            // g shows p1, p2, g in the next level; null or empty lists are skipped.
            if (personList != null && !personList.isEmpty()) {
                nextDataList.addAll(personList);
            }
            if (groupList != null && !groupList.isEmpty()) {
                nextDataList.addAll(groupList);
            }
            // The drill-down only happens inside ContactsActivity; hosted elsewhere, a group tap
            // does nothing.
            if (getActivity() instanceof ContactsActivity) {
                ((ContactsActivity) getActivity()).showContactsFragment(newInstance(nextDataList, indexPinyinBean.holdName(), false));
            }
        } else {
            Contacts contacts = (Contacts) indexPinyinBean;
            startActivity(ContactsInfoPresenter.createContactInfoIntent(getContext(), contacts.getUser_id()));
        }
    }

    @Override
    public void onItemChildClick(ViewGroup parent, View childView, int position) {
        BaseIndexPinyinBean indexPinyinBean = mAdapter.getItem(position);
        // Child buttons act only on person rows; clicks on group rows fall through.
        if (indexPinyinBean instanceof Contacts) {
            switch (childView.getId()) {
                case R.id.image_chat:
                    // chat
                    Intent chatIntent = IntentFactory.createChatIntent(getContext(), ((Contacts) indexPinyinBean).getUser_id());
                    startActivity(chatIntent);
                    break;
                case R.id.image_call_phone:
                    // call phone
                    String phoneNumber = ((Contacts) indexPinyinBean).getPhone();
                    // With permission the call is placed at once; otherwise the number is saved in
                    // phone, request code 87 is sent, and the call resumes in
                    // onRequestPermissionsResult.
                    if (IMPermissionHelper.hasCallPhonePermission(getContext())) {
                        Utils.callPhone(getContext(), phoneNumber);
                    } else {
                        phone = phoneNumber;
                        requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 87);
                    }
                    break;
            }
        }
    }

    @Override
    protected void initChildView(Bundle savedInstanceState) {
        setTitle(getArguments().getString("contact_title"));
        mRecyclerView.addItemDecoration(BaseDivider
                .newDrawableDivider(getContext(), R.drawable.contacts_divider_shape)
                .setBothMarginDp(14));
        mRecyclerView.setBackgroundResource(R.color.color_f8f8f8);
    }

    public void setDataList(List<BaseIndexPinyinBean> dataList) {
        this.dataList = dataList;
    }

    @SuppressLint("CheckResult")
    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // Without data the adapter is left untouched and the list stays empty.
        if (dataList == null || dataList.size() == 0) {
            return;
        }
        // The filter runs on an io thread and drops the entry whose holdId equals the signed-in
        // user's id. Because the buffer size equals the source size, the survivors arrive as one
        // list: 10 entries including self give a single list of 9. If every entry is filtered out
        // nothing is emitted and setData is not called. bindToLifecycle ties the subscription to
        // the fragment's lifecycle.
        Observable.fromIterable(dataList)
                .subscribeOn(Schedulers.io())
                // remove oneself
                .filter(baseIndexPinyinBean -> !TextUtils.equals(MsgInfoHelper.getSelfUserId(), baseIndexPinyinBean.holdId()))
                .buffer(dataList.size())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<BaseIndexPinyinBean>>() {
                    @Override
                    public void accept(List<BaseIndexPinyinBean> baseIndexPinyinBeans) {
                        mAdapter.setData(baseIndexPinyinBeans);
                    }
                });
    }

    @Override
    protected boolean refreshEnabled() {
        return false;
    }

    @Override
    protected boolean loadingMoreEnabled() {
        return false;
    }

    @Override
    protected TopBarType getTopBarType() {
        return TopBarType.TitleBar;
    }

    @Override
    protected void initTitleBar(TitleBar titleBar) {
        titleBar.setBackgroundResource(R.drawable.title_bar_bg);
        // The search icon is shown only when the flag was passed as true; a missing flag counts as
        // false.
        boolean showSearch = getArguments().getBoolean("show_search_icon", false);
        titleBar.showRightCtv(showSearch);
        if (showSearch) {
            AppCompatCheckedTextView rightCtv = titleBar.getRightCtv();
            int padding = SizeUtils.dp2px(5.0F);
            rightCtv.setPadding(padding, padding, padding, padding);

            titleBar.setRightDrawable(R.drawable.shouyesousuo);
        }
    }

    /**
     * Runs when the title bar's right view is tapped, which is visible only when the search flag
     * is set.
     */
    @Override
    public void onClickRightCtv() {
        Intent intent = new Intent(getContext(), ContactsSearchActivity.class);
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the first result is checked: a grant dials the number saved in phone, while a
        // denial or an empty result, as from a cancelled dialog, shows a toast.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // call phone request
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // call phone
            Utils.callPhone(getContext(), phone);
        } else {
            Utils.showToast(getContext(), R.string.permission_denied_hint);
        }
    }
}
