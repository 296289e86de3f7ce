/*
 * Shows a member list that keeps the host activity's selected-members list in step with row taps.
 * In TYPE_OFTEN mode the list is loaded through the presenter. Otherwise it is a list handed in by
 * the parent screen. For the handed-in list, initDataAndRefresh runs on a worker thread: it swaps
 * in already-selected objects, drops or disables members by the activity's rules, tags each member
 * with an initial letter and sorts by it, then fills the adapter on the UI thread. The side bar's
 * letters map through pinyinPosition to rows. The TYPE_OFTEN list skips the letter step and hides
 * the side bar.
 */
package com.mail.mailv2module.fragment.pubdoc;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.view.View;

import com.mail.mailv2module.R;
import com.mail.mailv2module.activity.MainActivity;
import com.mail.mailv2module.databinding.FragmentContactPubDocBinding;
import com.mail.mailv2module.holder.ItemOrgContactHolder;
import com.mail.mailv2module.presenter.Mailv2NorPresenter;
import com.mail.mailv2module.widget.SimpleSideBar;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.base.BaseBean;
import com.ys.jsst.pmis.commommodule.bean.pubdoc.MemberListItem;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.ui.holder.BaseHolderWithClick;
import com.ys.jsst.pmis.commommodule.util.ListUtil;
import com.ys.jsst.pmis.commommodule.util.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import net.sourceforge.pinyin4j.PinyinHelper;

public class ContactPubDocFragmemt
        extends BaseFragmentPucDoc<FragmentContactPubDocBinding>
        implements OnRequestListener<BaseBean<List<MemberListItem>>> {

    private MultiTypeAdapter multiTypeAdapter;
    private Items items;
    private List<MemberListItem> memberListItems;
    /**
     * pinyinChars and pinyinPosition are parallel lists rebuilt by handleDataAndUpdate.
     * pinyinChars holds each distinct initial in sorted order, and pinyinPosition holds the row
     * index where that initial's group starts. Side bar index k therefore maps to row
     * pinyinPosition.get(k).
     */
    private List<String> pinyinChars;
    private List<Integer> pinyinPosition;


    public static final int TYPE_OFTEN = 1;
    public static final int TYPE_ORG = 2;

    /**
     * Defaults to the org list. The parent must call setType before initView runs, because
     * initView passes the type into the holder and later methods branch on it.
     */
    private int type = TYPE_ORG;

    /**
     * False until the first onResume, so the first resume does not rebuild the list; every later
     * resume rebuilds it when data is present, to reflect selection changes made elsewhere.
     */
    private boolean firstTimeNotDo = false;

    @Override
    protected void onInitAttribute(BaseAttribute attribute) {
        attribute.mLayoutId = R.layout.fragment_contact_pub_doc;
    }

    public void setMemberListItems(List<MemberListItem> memberListItems) {
        this.memberListItems = memberListItems;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void initView() {
        items = new Items();
        multiTypeAdapter = new MultiTypeAdapter(items);

        // The holder is told the single or multiple choice mode and whether this is the TYPE_OFTEN
        // list. The listener below reads memberListItem.isSelected() as the row's state after the
        // tap.
        ItemOrgContactHolder itemOrgContactHolder=  new ItemOrgContactHolder(getContext(), getMainActivity().isSingleChose(), type == TYPE_OFTEN);
        itemOrgContactHolder.setOnItemClickLisenter(new BaseHolderWithClick.OnItemClickLisenter() {
            @Override
            public void onClick(View view, int position) {
                MemberListItem memberListItem = (MemberListItem) multiTypeAdapter.getItems().get(position);
                // Single choice empties the activity's selection first, so afterwards it holds at
                // most the tapped member, and only if that member is now selected.
                if (getMainActivity().isSingleChose()) {
                    getMainActivity().getSelectMembers().clear();
                    if (memberListItem.isSelected()) {
                        getMainActivity().getSelectMembers().add(memberListItem);
                    }
                }else {
                    // Multiple choice adds or removes the tapped member. remove relies on the
                    // list's equals; checkAlreadySelect puts the selected objects themselves into
                    // this list, so the same instance is found.
                    if (memberListItem.isSelected()) {
                        getMainActivity().getSelectMembers().add(memberListItem);
                    } else {
                        getMainActivity().getSelectMembers().remove(memberListItem);
                    }
                }
                // The activity's header text is refreshed after every change to the selection.
                getMainActivity().refreshTopText();
            }
        });

        multiTypeAdapter.register(MemberListItem.class, itemOrgContactHolder);

        mViewBinding.blv.initRecyclerView(new LinearLayoutManager(getContext()), multiTypeAdapter);
        ((SimpleItemAnimator) mViewBinding.blv.getRecyclerView().getItemAnimator()).setSupportsChangeAnimations(false);


        mViewBinding.tvSure.setVisibility(View.GONE);

        mViewBinding.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getMainActivity().finishWithResult();
            }
        });

        mViewBinding.ssb.setOnLetterTouchedChangeListener(new SimpleSideBar.OnLetterTouchedChangeListener() {
            @Override
            public void onTouchedLetterChange(String letterTouched, int position) {
                // position is the side bar index. pinyinPosition converts it into the first row of
                // that letter. Only handleDataAndUpdate fills pinyinPosition.
                mViewBinding.blv.getRecyclerView().scrollToPosition(pinyinPosition.get(position));
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public void goSearch() {
        // The search screen opened matches the list type: the TYPE_OFTEN list searches frequent
        // members, and any other type searches all members.
        if (type == TYPE_OFTEN) {
            goPubOftenSearch();
        }else {
            goPubAllSearch();
        }
    }

    @Override
    protected void afterEnterAnimFinish(boolean isFromRight) {
        // Loads only when the entrance did not come from the right. TYPE_OFTEN asks the presenter,
        // with this fragment as the listener. The org list uses the list from setMemberListItems,
        // and handView(1) handles the case where that list is null or empty.
        if (!isFromRight) {
            if (type == TYPE_OFTEN) {
                Mailv2NorPresenter.getCommonLinkman(this);
            }else {
                if (ListUtil.isEmpty(memberListItems)) {
                    mViewBinding.blv.handView(1);
                }else {
                    initDataAndRefresh();
                }
            }
        }
    }

    /**
     * Runs the selection merge, filtering and sorting on a worker thread. The adapter's list is
     * filled and notified only afterwards on the UI thread. The order matters: merge before filtering so swapped-in
     * items get their canSelect flags, and sort before addAll so rows match pinyinPosition.
     */
    private void initDataAndRefresh() {

        new Thread(() -> {
            checkAlreadySelect();
            initDataList();
            handleDataAndUpdate();
            getMainActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The fragment may have been detached while the worker ran, so the adapter and
                    // side bar are touched only if it is still attached.
                    if (!isDetached()) {
                        items.clear();
                        items.addAll(memberListItems);
                        multiTypeAdapter.notifyDataSetChanged();
                        mViewBinding.ssb.setAlphabet(pinyinChars);
                    }
                }
            });
        }).start();
    }

    /**
     * Gives each member a one-letter initial, sorts by it, then records where each letter group
     * starts. It returns before touching pinyinChars or pinyinPosition when the list is null or
     * empty, so those keep their previous values.
     */
    private void handleDataAndUpdate() {
        if (ListUtil.isEmpty(memberListItems)) {
            return;
        }
        pinyinChars = new ArrayList<>();
        pinyinPosition = new ArrayList<>();
        int size = memberListItems.size();
        for (int i = 0; i < size; i++) {
            MemberListItem memberListItem = memberListItems.get(i);
            String initChar;
            // Initials are chosen as follows. An empty name gives "#". A Latin first letter is
            // upper-cased, so "bob" gives "B". Any other first character goes through pinyin4j,
            // which takes the first letter of its first reading. If that lookup throws for any
            // reason, the initial stays "#". Every path yields a one-character string.
            if (StringUtils.isEmpty(memberListItem.getPersonnelName())) {
                initChar = "#";
            }else {
                char c = memberListItem.getPersonnelName().charAt(0);
                if ('A' <= c && c <= 'Z') {
                    initChar = String.valueOf(c);
                } else if ('a' <= c && c <= 'z') {
                    initChar = String.valueOf(c).toUpperCase();
                } else {
                    initChar = "#";
                    try {
                        initChar = PinyinHelper.toHanyuPinyinStringArray(memberListItem.getPersonnelName().charAt(0))[0].substring(0, 1).toUpperCase();
                    }catch (Exception e){}
                }
            }

            memberListItem.setmChar(initChar);
        }

        List<MemberListItem> memberListItems = this.memberListItems;

        // The list is sorted in place by initial only. Collections.sort is stable, so members keep
        // their incoming order within a letter. '#' (35) compares lower than 'A' (65), so the "#"
        // group comes first.
        Collections.sort(memberListItems, new Comparator<MemberListItem>() {
            @Override
            public int compare(MemberListItem o1, MemberListItem o2) {
                return o1.getmChar().compareTo(o2.getmChar());
            }
        });

        this.memberListItems = memberListItems;

        // One pass over the sorted list. lastChar starts as "" and never equals an initial, so row
        // 0 always opens a group. A new group starts whenever the initial changes; for example,
        // initials #, A, A, C give pinyinChars [#, A, C] and pinyinPosition [0, 1, 3].
        String lastChar = "";
        size = this.memberListItems.size();
        for (int i = 0; i < size; i++) {
            MemberListItem memberListItem = this.memberListItems.get(i);
            if (!TextUtils.equals(memberListItem.getmChar(), lastChar)) {
                pinyinChars.add(memberListItem.getmChar());
                pinyinPosition.add(i);
            }
            lastChar = memberListItem.getmChar();
        }
    }

    /**
     * Replaces each member that matches an already-selected one with the selected object itself. A
     * match needs the same personnel code and the same department code. The row then reflects the
     * existing selection, and later remove calls find the same instance. Removing and re-adding at
     * i keeps the size and every index unchanged. If several selected entries match, the last one
     * in the selection list wins.
     */
    private void checkAlreadySelect() {
        int size = memberListItems.size();
        for(int i = size-1; i >= 0; i--){
            int tempSize = getMainActivity().getSelectMembers().size();
            for(int j = 0; j<tempSize; j++){
                if(TextUtils.equals(getMainActivity().getSelectMembers().get(j).getPersonnelFkCode(), memberListItems.get(i).getPersonnelFkCode())){
                    if (!TextUtils.equals(getMainActivity().getSelectMembers().get(j).getPersonnelDepartmentFkCode(), memberListItems.get(i).getPersonnelDepartmentFkCode())) {
                        // The same person under a different department code counts as a different
                        // entry and is left as it is.
                        continue;
                    }
                    memberListItems.remove(i);
                    memberListItems.add(i, getMainActivity().getSelectMembers().get(j));
                }
            }
        }
    }

    /**
     * Filters memberListItems in place by the activity's rules and marks every remaining member
     * selectable. It then clears canSelect for anyone in the activity's cant-select list. It must
     * run after checkAlreadySelect so that swapped-in objects also get these flags.
     */
    private void initDataList() {
        //人员类型
        int selectType = getMainActivity().getSelectType();
        String selfFkCode =  SharedPreferenceUtils.getUserCode();
        Iterator<MemberListItem> itemIterator = memberListItems.iterator();
        while (itemIterator.hasNext()){
            MemberListItem tempItem = itemIterator.next();
            // For SELECT_TYPE_PS, only members whose identity type is 1 are kept.
            if (selectType == MainActivity.SELECT_TYPE_PS && tempItem.getIdentityType() != 1) {
                itemIterator.remove();
            }else {
                tempItem.setCanSelect(true);
                // With isRemoveSelf, the current user, matched by the stored user code, is dropped
                // from any list. Without it, the user is dropped only from the TYPE_OFTEN list,
                // and not when the select type is SELECT_TYPE_XF.
                if(getMainActivity().isRemoveSelf()){
                    if (TextUtils.equals(selfFkCode, tempItem.getPersonnelFkCode())) {
                        itemIterator.remove();
                    }
                }else{
                    //常用联系人里移除本人
                    if(getMainActivity().getSelectType() != MainActivity.SELECT_TYPE_XF && TYPE_OFTEN == type){
                        if (TextUtils.equals(selfFkCode, tempItem.getPersonnelFkCode())) {
                            itemIterator.remove();
                        }
                    }

                }
            }
        }

        // This match uses the personnel code alone, so a listed person is disabled in every
        // department entry.
        int size = memberListItems.size();
        List<MemberListItem> cantSelectedMembers = getMainActivity().getCantSelectMembers();
        int canSelectSize = cantSelectedMembers.size();
        for(int i=0;i<size;i++){
            MemberListItem tempItem = memberListItems.get(i);
            for(int j=0;j<canSelectSize;j++){
                if(TextUtils.equals(tempItem.getPersonnelFkCode(), cantSelectedMembers.get(j).getPersonnelFkCode())){
                    //添加不可选标志
                    tempItem.setCanSelect(false);
                }
            }
        }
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
    public void onSuccessAndUpdateUI(int code, BaseBean<List<MemberListItem>> bean) {
        // The response data replaces any list set earlier through setMemberListItems.
        memberListItems = bean.getData();
        if (ListUtil.isEmpty(memberListItems)) {
            mViewBinding.blv.handView(1);
        } else {
            // The TYPE_OFTEN list is processed on the UI thread with no initials or sorting, so
            // the side bar is hidden. The other type goes through the worker-thread path.
            if (type == TYPE_OFTEN) {
                items.clear();
                checkAlreadySelect();
                initDataList();
                items.addAll(memberListItems);
                multiTypeAdapter.notifyDataSetChanged();
                mViewBinding.ssb.setVisibility(View.GONE);
            } else {
                initDataAndRefresh();
            }
        }
    }

    @Override
    public void onNoNetwork() {

    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume after the first rebuilds the list from memberListItems if it is not empty.
        if (firstTimeNotDo && !ListUtil.isEmpty(memberListItems)) {
            initDataAndRefresh();
        }
        firstTimeNotDo = true;
    }


}
