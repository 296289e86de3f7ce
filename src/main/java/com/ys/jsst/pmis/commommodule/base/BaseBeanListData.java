package com.ys.jsst.pmis.commommodule.base;

import java.util.List;

/**
 * One page of a paged list: the rows of the page.
 */
public class BaseBeanListData<T> {
    private List<T> records;

    public List<T> getRecords() {
        return records;
    }

    public void setRecords(List<T> records) {
        this.records = records;
    }
}
