/*
 * Holds a month's breakdown as twenty independent text fields, each with a plain getter and setter
 * and no checks or arithmetic. Amounts stay as strings, so nothing here parses them or ties one
 * field to another. In particular, takeHomePay is not computed from the other fields and can
 * disagree with them. This class keeps takeHomePay as a String while PastWageDetail keeps it as a
 * float, so moving a value between the two needs an explicit parse.
 */
package com.example.payment.bean;

/**
 * The wage breakdown of a month (/mb/WageWelfale/selectMyWage).
 */
public class WageDetail {
    /**
     * Every field starts null and stays null until its setter runs, so any caller that displays or
     * parses a value must handle null.
     */
    private String salary;
    /**
     * Stored exactly as passed, so any formatting comes only from the supplied string.
     */
    private String takeHomePay;
    private String salaryLevel;
    private String postWage;
    private String payWages;
    private String sarAllowance;
    private String basicAllowance;
    /**
     * performance1 and performance2 are separate fields; nothing here sums or orders them.
     */
    private String performance1;
    private String performance2;
    private String headTeacherAllowance;
    private String localSubsidies;
    private String firstSubsidies;
    private String specialAllowance;
    private String donlyChildCost;
    private String attendanceFee;
    private String endowmentInsurance;
    private String medicalInsurance;
    private String occupationalAnnuity;
    private String housingFund;
    /**
     * taxes, like every other amount here, is a string, so a total needs each value parsed first,
     * with null or non-numeric values handled by the caller.
     */
    private String taxes;

    public String getSalary() {
        return salary;
    }

    /**
     * Accepts any string, including null, empty or non-numeric text, without validation.
     */
    public void setSalary(String salary) {
        this.salary = salary;
    }

    public String getTakeHomePay() {
        return takeHomePay;
    }

    public void setTakeHomePay(String takeHomePay) {
        this.takeHomePay = takeHomePay;
    }

    public String getSalaryLevel() {
        return salaryLevel;
    }

    public void setSalaryLevel(String salaryLevel) {
        this.salaryLevel = salaryLevel;
    }

    public String getPostWage() {
        return postWage;
    }

    public void setPostWage(String postWage) {
        this.postWage = postWage;
    }

    public String getPayWages() {
        return payWages;
    }

    public void setPayWages(String payWages) {
        this.payWages = payWages;
    }

    public String getSarAllowance() {
        return sarAllowance;
    }

    public void setSarAllowance(String sarAllowance) {
        this.sarAllowance = sarAllowance;
    }

    public String getBasicAllowance() {
        return basicAllowance;
    }

    public void setBasicAllowance(String basicAllowance) {
        this.basicAllowance = basicAllowance;
    }

    public String getPerformance1() {
        return performance1;
    }

    public void setPerformance1(String performance1) {
        this.performance1 = performance1;
    }

    public String getPerformance2() {
        return performance2;
    }

    public void setPerformance2(String performance2) {
        this.performance2 = performance2;
    }

    public String getHeadTeacherAllowance() {
        return headTeacherAllowance;
    }

    public void setHeadTeacherAllowance(String headTeacherAllowance) {
        this.headTeacherAllowance = headTeacherAllowance;
    }

    public String getLocalSubsidies() {
        return localSubsidies;
    }

    public void setLocalSubsidies(String localSubsidies) {
        this.localSubsidies = localSubsidies;
    }

    public String getFirstSubsidies() {
        return firstSubsidies;
    }

    public void setFirstSubsidies(String firstSubsidies) {
        this.firstSubsidies = firstSubsidies;
    }

    public String getSpecialAllowance() {
        return specialAllowance;
    }

    public void setSpecialAllowance(String specialAllowance) {
        this.specialAllowance = specialAllowance;
    }

    public String getDonlyChildCost() {
        return donlyChildCost;
    }

    public void setDonlyChildCost(String donlyChildCost) {
        this.donlyChildCost = donlyChildCost;
    }

    public String getAttendanceFee() {
        return attendanceFee;
    }

    public void setAttendanceFee(String attendanceFee) {
        this.attendanceFee = attendanceFee;
    }

    public String getEndowmentInsurance() {
        return endowmentInsurance;
    }

    public void setEndowmentInsurance(String endowmentInsurance) {
        this.endowmentInsurance = endowmentInsurance;
    }

    public String getMedicalInsurance() {
        return medicalInsurance;
    }

    public void setMedicalInsurance(String medicalInsurance) {
        this.medicalInsurance = medicalInsurance;
    }

    public String getOccupationalAnnuity() {
        return occupationalAnnuity;
    }

    public void setOccupationalAnnuity(String occupationalAnnuity) {
        this.occupationalAnnuity = occupationalAnnuity;
    }

    public String getHousingFund() {
        return housingFund;
    }

    public void setHousingFund(String housingFund) {
        this.housingFund = housingFund;
    }

    public String getTaxes() {
        return taxes;
    }

    /**
     * As with every setter here, a later call simply overwrites the earlier value.
     */
    public void setTaxes(String taxes) {
        this.taxes = taxes;
    }
}
