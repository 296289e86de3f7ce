/*
 * Keeps the contact tree in memory and on disk and answers lookups over it. parseContacts is the
 * entry point for new data: it replaces the cached bean, writes it as JSON to private
 * SharedPreferences, and rebuilds two flat sets, all people and all groups at every depth. The
 * state is static and reached through a lazily created singleton holder. Lookup methods rebuild
 * from the stored JSON when the cache is missing or empty, so they may read SharedPreferences on
 * the calling thread.
 */
package com.zentarel;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.zentarel.indexlib.IndexBar.bean.BaseIndexPinyinBean;
import com.zentarel.indexlib.IndexBar.bean.Contacts;
import com.zentarel.indexlib.IndexBar.bean.ContactsBean;
import com.zentarel.indexlib.IndexBar.bean.ContactsGroup;
import com.google.gson.Gson;
import com.renvovan.rainbowchat.ImSingleInstance;
import com.renvovan.rainbowchat.logic.personalmsginfo.MsgInfoHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

public class ContactsManager {

    public static final String CONTACTS = "contacts";

    public static final String LOCAL_CONTACTS = "localContacts";

    /**
     * Default returned by getLocalContacts when nothing is stored; reloadContacts and hasLocalData
     * treat it as no data.
     */
    private static final String emptyTag = "{}";

    private static volatile ContactsBean mContactsBean;

    /**
     * Flattened people from every level; as a HashSet it has no order and collapses entries that
     * Contacts' equals and hashCode consider equal.
     */
    private static volatile HashSet<Contacts> totalContactsList = new HashSet<>();

    private static volatile HashSet<ContactsGroup> totalGroupList = new HashSet<>();

    private static class ContactsManagerHolder {
        private static final ContactsManager MANAGER_HOLDER = new ContactsManager();
    }

    private ContactsManager() {
    }

    public static ContactsManager getInstance() {
        return ContactsManagerHolder.MANAGER_HOLDER;
    }

    public ContactsBean parseContacts(String contactsJson) {
        return parseContacts(new Gson().fromJson(contactsJson, ContactsBean.class));
    }

    /**
     * A null bean changes nothing and returns null. Otherwise both sets are cleared before
     * refilling, so data from an earlier parse does not linger; top-level people go in first, then
     * each top-level group and, through recursion, everything under it. Both branches of the group
     * check return the same bean.
     */
    public ContactsBean parseContacts(ContactsBean contactsBean) {
        ContactsBean resultBean;
        if (contactsBean == null) {
            resultBean = null;
        } else {
            mContactsBean = contactsBean;
            saveToLocal();
            totalContactsList.clear();
            totalGroupList.clear();
            List<ContactsGroup> groupList = mContactsBean.getGroupList();
            List<Contacts> personList = mContactsBean.getPersonList();
            fillContacts(personList);
            if (groupList != null && !groupList.isEmpty()) {
                fillContactsGroup(groupList);
                for (ContactsGroup group : groupList) {
                    fillContacts(group);
                }
                resultBean = mContactsBean;
            } else {
                resultBean = mContactsBean;
            }
        }
        return resultBean;
    }

    private void saveToLocal() {
        if (mContactsBean != null) {
            Context context = ImSingleInstance.getInstance2().getContext();
            SharedPreferences localPreference = context.getSharedPreferences(CONTACTS, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = localPreference.edit();
            editor.putString(LOCAL_CONTACTS, new Gson().toJson(mContactsBean));
            editor.apply();
        }
    }

    private void fillContacts(List<Contacts> dataList) {
        if (dataList != null && !dataList.isEmpty()) {
            totalContactsList.addAll(dataList);
        }
    }

    /**
     * Depth-first walk: for group A holding person p and subgroup B holding person q, the call on
     * A adds p, adds B to the group set, then recurses into B and adds q.
     */
    private void fillContacts(ContactsGroup group) {
        fillContacts(group.getPersonList());
        List<ContactsGroup> groupList = group.getGroupList();
        fillContactsGroup(groupList);
        if (groupList != null && !groupList.isEmpty()) {
            for (ContactsGroup groupBean : groupList) {
                fillContacts(groupBean);
            }
        }
    }

    public HashSet<Contacts> getTotalContacts() {
        // An empty set triggers a reparse of the stored copy even when a bean is already cached.
        if (totalContactsList == null || totalContactsList.isEmpty()) {
            parseContacts(getLocalContacts());
        }
        return totalContactsList;
    }

    public List<Contacts> findContactsByName(String str) {
        if (!hasData() || totalContactsList.isEmpty()) {
            parseContacts(getLocalContacts());
        }
        ArrayList<Contacts> findList = new ArrayList<>();
        // An empty or null query returns an empty list; otherwise each contact is tested by
        // matchResult, which sets the wrapper name from holdName and lets generateWrapperName
        // decide the match.
        if (!TextUtils.isEmpty(str)) {
            for (Contacts indexPinyinBean : totalContactsList) {
                if (matchResult(str, indexPinyinBean)) {
                    findList.add(indexPinyinBean);
                }
            }
        }
        return findList;
    }

    private boolean matchResult(String str, BaseIndexPinyinBean indexPinyinBean)  {
        return indexPinyinBean.setWrapperName(indexPinyinBean.holdName()).generateWrapperName(str);
    }

    private void fillContactsGroup(List<ContactsGroup> dataList) {
        if (dataList != null && !dataList.isEmpty()) {
            totalGroupList.addAll(dataList);
        }
    }

    List<ContactsGroup> findGroupByName(String str) {
        if (!hasData() || totalGroupList.isEmpty()) {
            parseContacts(getLocalContacts());
        }
        List<ContactsGroup> groupList = new ArrayList<>();
        if (!TextUtils.isEmpty(str)) {
            for (ContactsGroup indexPinyinBean : totalGroupList) {
                if (matchResult(str, indexPinyinBean)) {
                    groupList.add(indexPinyinBean);
                }
            }
        }
        return groupList;
    }

    HashSet<ContactsGroup> getTotalGroup() {
        if (!hasData() || totalGroupList.isEmpty()) {
            parseContacts(getLocalContacts());
        }
        return totalGroupList;
    }

    public boolean hasData() {
        return mContactsBean != null;
    }

    public ContactsBean getContactsBean() {
        if (!hasData()) {
            parseContacts(getLocalContacts());
        }
        return mContactsBean;
    }

    /**
     * Linear scan returning the first contact whose user id equals userId; null for an empty id or
     * when nothing matches.
     */
    public Contacts findContactById(String userId) {
        if (!hasData() || totalContactsList.isEmpty()) {
            parseContacts(getLocalContacts());
        }
        if (!TextUtils.isEmpty(userId)) {
            for (Contacts contacts : totalContactsList) {
                if (userId.equals(contacts.getUser_id())) {
                    return contacts;
                }
            }
        }
        return null;
    }

    List<Contacts> findContactByIds(List<String> ids) {
        if (!hasData() || totalContactsList.isEmpty()) {
            parseContacts(getLocalContacts());
        }
        ArrayList<Contacts> contactList = new ArrayList<>();
        for (String id : ids) {
            Contacts contacts = findContactById(id);
            if (contacts != null) {
                contactList.add(contacts);
            }
        }
        return contactList;
    }

    /**
     * Each non-empty id is followed by the separator, so the result ends with it: ids a and b with
     * "," give "a,b,". Empty input gives an empty string.
     */
    public static String generateContactsId(Collection<Contacts> collection, String separate) {
        StringBuilder ids = new StringBuilder();
        for (Contacts temp : collection) {
            if (!TextUtils.isEmpty(temp.getUser_id())) {
                ids.append(temp.getUser_id()).append(separate);
            }
        }

        return ids.toString();
    }

    /**
     * Uses at most the first six contacts and writes no separator after the last index used: eight
     * contacts A to H with "," give "A,B,C,D,E,F". Contacts with empty names are skipped.
     */
    public static String generateContactsNames(List<Contacts> collection, String separate) {
        StringBuilder names = new StringBuilder();
        int size = collection.size();
        if (size > 6) {
            size = 6;
        }
        for (int i = 0; i < size; i++) {
            Contacts temp = collection.get(i);
            if (!TextUtils.isEmpty(temp.getName())) {
                names.append(temp.getName());
                if (i != size - 1) {
                    names.append(separate);
                }
            }
        }
        return names.toString();
    }

    public boolean isYourself(String userId) {
        return !TextUtils.isEmpty(userId) && userId.equals(MsgInfoHelper.getSelfUserId());
    }

    /**
     * Removes only from the flat contact set; the cached bean and stored JSON still hold the user,
     * so the next parseContacts puts them back.
     */
    public void removeSelf() {
        Contacts selfContact = findContactById(MsgInfoHelper.getSelfUserId());
        if (selfContact != null) {
            totalContactsList.remove(selfContact);
        }
    }

    private String getLocalContacts() {
        Context context = ImSingleInstance.getInstance2().getContext();
        SharedPreferences localPreference = context.getSharedPreferences(CONTACTS, Context.MODE_PRIVATE);
        return localPreference.getString(LOCAL_CONTACTS, emptyTag);
    }

    /**
     * Returns null without touching the cache when nothing is stored; otherwise parses and
     * re-caches the stored JSON.
     */
    public ContactsBean reloadContacts() {
        String localData = getLocalContacts();
        return TextUtils.equals(emptyTag, localData) ? null : parseContacts(localData);
    }

    public boolean hasLocalData() {
        return !TextUtils.equals(emptyTag, getLocalContacts());
    }

}
