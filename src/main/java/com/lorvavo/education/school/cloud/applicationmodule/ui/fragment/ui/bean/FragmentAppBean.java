/*
 * Plain holder for one app entry: a string code, a display name and an int drawable resource id,
 * each with a getter and setter. There are no checks or defaults beyond Java's null and 0.
 */
package com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.bean;

public class FragmentAppBean {
    private String appFkCode;
    private String name;
    private int drawableRid;

    public int getDrawableRid() {
        return drawableRid;
    }

    public void setDrawableRid(int drawableRid) {
        this.drawableRid = drawableRid;
    }

    public String getAppFkCode() {
        return appFkCode;
    }

    public void setAppFkCode(String appFkCode) {
        this.appFkCode = appFkCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
