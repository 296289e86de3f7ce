/*
 * Holds one month's record as a text field wagesin and a float takeHomePay, each read and written
 * only through its getter and setter.
 */
package com.example.payment.bean;

/**
 * One month of the wage history (/mb/WageWelfale/selectMyHistoryWage).
 */
public class PastWageDetail {
    private String wagesin;
    private float takeHomePay;

    public String getWagesin() {
        return wagesin;
    }

    public void setWagesin(String wagesin) {
        this.wagesin = wagesin;
    }

    public float getTakeHomePay() {
        return takeHomePay;
    }

    public void setTakeHomePay(float takeHomePay) {
        this.takeHomePay = takeHomePay;
    }
}
