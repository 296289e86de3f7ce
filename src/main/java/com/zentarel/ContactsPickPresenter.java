/*
 * Prepares the contact list for the picker screen. loadContacts reads the view's mode flag on the
 * calling thread, then on an io thread fetches either the contacts whose ids the view lists or
 * every known contact from ContactsManager, fills in pinyin index data, and orders the result:
 * letter-tagged contacts sorted by pinyin string, then all "#" contacts in collection order. The
 * list reaches the view on the main thread, bound to the activity's lifecycle; a failure reaches
 * onDataFailed.
 */
package com.zentarel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;

import com.common.base.BasePresenter;
import com.zentarel.indexlib.IndexBar.bean.Contacts;
import com.github.promeg.pinyinhelper.Pinyin;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.observers.ResourceObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class ContactsPickPresenter extends BasePresenter<ContactsPickView> {

    @SuppressLint("CheckResult")
    public void loadContacts() {
        final ContactsManager contactsManager = ContactsManager.getInstance();
        Observable.just(get().isDataFromMembersId())
                .subscribeOn(Schedulers.io())
                .map(new Function<Boolean, List<Contacts>>() {
                    @Override
                    public List<Contacts> apply(Boolean fromMembersId) {
                        Log.e("lzx", "Thread.currentThread().getName() = " + Thread.currentThread().getName());
                        Collection<Contacts> collection;
                        // In members mode, ids without a matching contact are dropped without
                        // notice.
                        if (fromMembersId) {
                            collection = contactsManager.findContactByIds(get().getMembers());
                        } else {
                            collection = contactsManager.getTotalContacts();
                        }
                        List<Contacts> pinIndexList = new ArrayList<>();
                        List<Contacts> unknownNameList = new ArrayList<>();
                        // contacts without a letter index go to the end
                        for (Contacts next : collection) {
                            // convertContactName updates the Contacts object in place, so the
                            // index data also changes on the instances held by ContactsManager.
                            Contacts convertName = convertContactName(next);
                            if ("#".equals(convertName.getBaseIndexTag())) {
                                unknownNameList.add(next);
                            } else {
                                pinIndexList.add(next);
                            }
                        }
                        // Sorting compares the full uppercase pinyin strings, so "AMY" comes
                        // before "BEN".
                        Collections.sort(pinIndexList, this::compareTo);
                        pinIndexList.addAll(unknownNameList);
                        return pinIndexList;
                    }

                    private int compareTo(Contacts contacts, Contacts another) {
                        return contacts.getBaseIndexPinyin().compareTo(another.getBaseIndexPinyin());
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(get().activity().bindToLifecycle())
                .subscribeWith(new ResourceObserver<List<Contacts>>() {
                    @Override
                    public void onNext(List<Contacts> contactsList) {
                        get().onDataPrepared(contactsList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("lzx", "loadContacts failed", e);
                        get().onDataFailed();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Acts only when isNeedToPinyin is set: each character of the target goes through
     * Pinyin.toPinyin, is uppercased and appended; the tag is the first letter when it is A to Z,
     * otherwise "#", and an empty target also gives "#". For example, "Amy" gives pinyin "AMY" and
     * tag "A", while "9Lee" gives tag "#". Other contacts keep their existing values.
     */
    private Contacts convertContactName(Contacts contacts) {
        StringBuilder pySb = new StringBuilder();
        if (contacts.isNeedToPinyin()) {
            String target = contacts.getTarget();
            for (int i = 0; i < target.length(); i++) {
                pySb.append(Pinyin.toPinyin(target.charAt(i)).toUpperCase());
            }
            String indexPin = pySb.toString();
            contacts.setBaseIndexPinyin(indexPin);
            if (TextUtils.isEmpty(indexPin)) {
                contacts.setBaseIndexTag("#");
            } else {
                String tagString = indexPin.substring(0, 1);
                if (tagString.matches("[A-Z]")) {
                    contacts.setBaseIndexTag(tagString);
                } else {
                    contacts.setBaseIndexTag("#");
                }
            }
        }
        return contacts;
    }


    /**
     * The members extra is only put for a non-null, non-empty list; aClass chooses which
     * ContactsPickerActivity subclass opens.
     */
    public static Intent getContactsPickIntent(Context context, @NonNull String action, ArrayList<String> members, Class<? extends ContactsPickerActivity> aClass) {
        Intent intent = new Intent(context, aClass);
        intent.putExtra("key_pick_action", action);
        if (members != null && !members.isEmpty()) {
            intent.putStringArrayListExtra("key_members_id", members);
        }
        return intent;
    }

}
