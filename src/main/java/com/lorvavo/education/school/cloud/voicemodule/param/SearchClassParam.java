/*
 * Holds filters and paging for a search; each setter stores its argument as given and each getter
 * returns it unchanged.
 */
package com.lorvavo.education.school.cloud.voicemodule.param;

import java.util.List;

/**
 * Body of the class dynamic search.
 */
public class SearchClassParam {

    /**
     * Keeps the list reference passed in, not a copy, so later changes to that list show through.
     */
    private List<String> classFkCode;
    private String workerFkCode;
    private String content;
    private String time;
    /**
     * Both default to 0 when unset; no page base or range is enforced here.
     */
    private int pageNo;
    private int pageSize;

    public List<String> getClassFkCode() {
        return classFkCode;
    }

    public void setClassFkCode(List<String> classFkCode) {
        this.classFkCode = classFkCode;
    }

    public String getWorkerFkCode() {
        return workerFkCode;
    }

    public void setWorkerFkCode(String workerFkCode) {
        this.workerFkCode = workerFkCode;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
