package com.zentarel.indexlib.IndexBar.bean;

import android.text.Html;
import android.text.Spanned;

import com.zentarel.indexlib.suspension.ISuspensionInterface;

/**
 * An entry of an index-bar list: its pinyin and index letter (filled from getTarget()), its id,
 * name and icon, and a name marked up for search results.
 */
public abstract class BaseIndexPinyinBean implements ISuspensionInterface {
    private String baseIndexTag;
    private String baseIndexPinyin;
    private transient String wrapperName;

    /** The text whose pinyin orders and indexes the entry. */
    public abstract String getTarget();

    public abstract String holdId();

    public abstract String holdName();

    public abstract String holdIconUrl();

    public abstract Spanned holdWrapperName();

    public boolean isNeedToPinyin() {
        return true;
    }

    public boolean isContactsGroup() {
        return false;
    }

    public String getBaseIndexTag() {
        return baseIndexTag;
    }

    public BaseIndexPinyinBean setBaseIndexTag(String baseIndexTag) {
        this.baseIndexTag = baseIndexTag;
        return this;
    }

    public String getBaseIndexPinyin() {
        return baseIndexPinyin;
    }

    public BaseIndexPinyinBean setBaseIndexPinyin(String baseIndexPinyin) {
        this.baseIndexPinyin = baseIndexPinyin;
        return this;
    }

    @Override
    public boolean isShowSuspension() {
        return true;
    }

    @Override
    public String getSuspensionTag() {
        return baseIndexTag;
    }

    public String getWrapperName() {
        return wrapperName;
    }

    public BaseIndexPinyinBean setWrapperName(String wrapperName) {
        this.wrapperName = wrapperName;
        return this;
    }

    /**
     * Marks the first place where the query stands in the wrapper name (ignoring case), the name's
     * own text escaped, and tells whether it was found.
     */
    public boolean generateWrapperName(String query) {
        if (wrapperName == null || query == null || query.isEmpty())
            return false;
        int at = wrapperName.toLowerCase().indexOf(query.toLowerCase());
        if (at < 0)
            return false;
        wrapperName = Html.escapeHtml(wrapperName.substring(0, at)) + "<font color='#3C9BFF'>"
                + Html.escapeHtml(wrapperName.substring(at, at + query.length())) + "</font>"
                + Html.escapeHtml(wrapperName.substring(at + query.length()));
        return true;
    }
}
