/*
 * Marker item with no data; its class alone selects the search row holder in the contact list
 * adapter.
 */
package com.lorvavo.mail.bean;

public class SearchBean {
    public SearchBean() {
    }
}
