/*
 * Holds two unlinked success flags, an int and a boolean, each with its own getter and setter;
 * writing one leaves the other unchanged.
 */
package com.lorvavo.education.school.cloud.login.bean;

public class GetCodeBean {
    private int isSuccessful;
    private boolean successful;

    public int getIsSuccessful() {
        return isSuccessful;
    }

    public void setIsSuccessful(int isSuccessful) {
        this.isSuccessful = isSuccessful;
    }

    public boolean isSuccessful() {
        return successful;
    }

    public void setSuccessful(boolean successful) {
        this.successful = successful;
    }
}
