/*
 * Sorts SearchPeopleBean entries in ascending natural order of getChar; a null getChar makes
 * compare throw.
 */
package com.mail.mailv2module.util;

import com.ys.jsst.pmis.commommodule.bean.SearchPeopleBean;

import java.util.Comparator;

/**
 * 首字母比较
 */

public class PinYinComparator implements Comparator<SearchPeopleBean> {

    @Override
    public int compare(SearchPeopleBean o1, SearchPeopleBean o2) {
        return o1.getChar().compareTo(o2.getChar());
    }
}
