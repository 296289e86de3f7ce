package com.ys.jsst.pmis.commommodule.bean;

/**
 * A function the user may use, by name.
 */
public class UserResourcesBean {
    private String resourceFkCode;
    private String resourceName;

    public String getResourceFkCode() {
        return resourceFkCode;
    }

    public void setResourceFkCode(String resourceFkCode) {
        this.resourceFkCode = resourceFkCode;
    }

    public String getResourceName() {
        return resourceName;
    }

    public void setResourceName(String resourceName) {
        this.resourceName = resourceName;
    }
}
