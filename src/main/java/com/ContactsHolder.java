/*
 * Lazily created, process-wide singleton that holds one BaseIndexPinyinBean so that callers can
 * share it. dropDataHolder clears both the bean and the singleton, so the next getContactsHolder
 * call builds a fresh, empty holder.
 */
package com;

import com.zentarel.indexlib.IndexBar.bean.BaseIndexPinyinBean;

public class ContactsHolder {
    private BaseIndexPinyinBean dataHolder;
    private static ContactsHolder contactsHolder;
    public static ContactsHolder getContactsHolder() {
        if(contactsHolder == null) {

            synchronized(ContactsHolder.class){
              // The second null check inside the lock stops two threads that both passed the first
              // check from each creating an instance.
              if(contactsHolder == null){
                contactsHolder = new ContactsHolder();
              }
            }


        }

        return contactsHolder;
    }
    private ContactsHolder(){

    }
    public BaseIndexPinyinBean getDataHolder() {
        return dataHolder;
    }
    public void setDataHolder( BaseIndexPinyinBean dataHolder) {
        this.dataHolder = dataHolder;
    }
    public void dropDataHolder(){
        dataHolder = null;
        contactsHolder = null;
    }
}
