/*
 * Callback interface with two no-argument notifications, one for loaded local data and one for
 * failure.
 */
package com;

public interface ContactsDataListener {
    void onLoadLocalData();
    void onDataFailed();
}
