package com.ys.jsst.pmis.commommodule.bean;

/**
 * A function the user may use, by name.
 */
public class UserResourcesBean {
    private String resourceFkCode;
    private String resourceName;

    public String getResourceName() {
        return resourceName;
    }
}
