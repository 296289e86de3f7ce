package com.lorvavo.publicdoc_rg.bean;

/**
 * One "key: value" row of a document's detail; type "arrow" makes it a row that folds the rows
 * under it, "notarrow" a plain row.
 */
public class KeyValueBean {
    private String key;
    private String value;
    private String type;

    public KeyValueBean(String key, String value, String type) {
        this.key = key;
        this.value = value;
        this.type = type;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public String getType() {
        return type;
    }
}
