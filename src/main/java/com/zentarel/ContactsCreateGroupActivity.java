/*
 * Turns the contact picker into a group-creation screen: the right-hand action joins the member
 * ids passed in the intent with the newly picked contacts and creates a group chat from the
 * combined list.
 */
package com.zentarel;

import static com.zentarel.ContactConstant.KEY_MEMBERS_ID;

import android.annotation.SuppressLint;

import com.zentarel.indexlib.IndexBar.bean.Contacts;
import com.renvovan.LocalObserver;
import com.renvovan.rainbowchat.logic.personalmsginfo.MsgInfoHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ContactsCreateGroupActivity extends ContactsPickerActivity {


    @Override
    @SuppressLint("CheckResult")
    public void onClickRightCtv() {
        List<Contacts> pickerContacts = getPickContacts();
       ArrayList<String> membersIds =getIntent().getStringArrayListExtra(KEY_MEMBERS_ID);
       // A missing member id extra becomes an empty list; the lookup and group creation run on the
       // io thread, and LocalObserver receives the result on the main thread.
       Observable.just(membersIds==null ? new ArrayList<String>() : membersIds)
               .subscribeOn(Schedulers.io())
               .map(memId-> {
                   List<Contacts> selectMemContacts = ContactsManager.getInstance().findContactByIds(memId);
                   // Existing members come first and picked contacts after; findContactByIds must
                   // return a mutable list for this addAll.
                   selectMemContacts.addAll(pickerContacts);
                   return selectMemContacts;
               }).map(allContacts->{
           return MsgInfoHelper.createGroupChat(this, allContacts);
       }).compose(bindToLifecycle())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribeWith(new LocalObserver<>(this));
    }

    @Override
    public boolean isMarkMemberItem() {
        return true;
    }

    @Override
    public boolean isDataFromMembersId() {
        return false;
    }

}
