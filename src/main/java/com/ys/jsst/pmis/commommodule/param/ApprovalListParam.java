package com.ys.jsst.pmis.commommodule.param;

/**
 * Query of the to-do/approval list: page size, page and type.
 */
public class ApprovalListParam {
    private int pageCount;
    private int pageIndex;
    private String type;
    private int app_type;

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getApp_type() {
        return app_type;
    }

    public void setApp_type(int app_type) {
        this.app_type = app_type;
    }
}
