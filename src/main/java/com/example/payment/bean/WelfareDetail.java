/*
 * Holds one item's name, amounts, tax and update time as text, each set and read through plain
 * accessors with no validation.
 */
package com.example.payment.bean;

/**
 * One welfare item of a month (/mb/WageWelfale/selectMyWelfale).
 */
public class WelfareDetail {
    private String projectName;
    private String totalAmount;
    private String tax;
    /**
     * claimAmount is stored on its own; nothing here derives it from totalAmount and tax.
     */
    private String claimAmount;
    /**
     * updateTime is kept as a raw string, not parsed into a date.
     */
    private String updateTime;

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getTax() {
        return tax;
    }

    public void setTax(String tax) {
        this.tax = tax;
    }

    public String getClaimAmount() {
        return claimAmount;
    }

    public void setClaimAmount(String claimAmount) {
        this.claimAmount = claimAmount;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
