/*
 * Holds one worker record as plain mutable state. The outer object pairs a nested bean of basic
 * fields with an untyped list. Every accessor simply stores or returns the reference it is given,
 * with no copying, validation or defaults beyond Java's own. Nothing ties the two parts together,
 * so a caller may fill them through the setters and read them back in any order.
 */
package com.mail.mailv2module.bean;

import java.util.List;

public class TeacherDetail {

    /**
     * Null until setBasicWorkerInfoBo is called. The getter hands back that same instance, so
     * changes made through it are seen by everyone holding this TeacherDetail.
     */
    private BasicWorkerInfoBoBean basicWorkerInfoBo;
    /**
     * Declared with a wildcard element type, so the setter accepts a list of any element type.
     * Readers get elements only as Object and can add nothing but null without a cast. It stays
     * null until set.
     */
    private List<?> basicWorkerFamily;

    public BasicWorkerInfoBoBean getBasicWorkerInfoBo() {
        return basicWorkerInfoBo;
    }

    public void setBasicWorkerInfoBo(BasicWorkerInfoBoBean basicWorkerInfoBo) {
        this.basicWorkerInfoBo = basicWorkerInfoBo;
    }

    public List<?> getBasicWorkerFamily() {
        return basicWorkerFamily;
    }

    public void setBasicWorkerFamily(List<?> basicWorkerFamily) {
        this.basicWorkerFamily = basicWorkerFamily;
    }

    /**
     * Static nested class, so it can be created without an outer TeacherDetail instance. It
     * carries only fields and their accessors.
     */
    public static class BasicWorkerInfoBoBean {

        /**
         * Every field below is read and written only through its own getter and setter pair, with
         * no cross-field rules or derived values.
         */
        private String id;

        private String wDepartmentCode;
        private String wNativePlaceCode;
        /**
         * A primitive long, so a record whose setter was never called reads 0 rather than null; no
         * unit or format is enforced here.
         */
        private long workerBirthday;
        private String wPoliticsStatus;
        private String wEthnicityCode;
        private String workerName;
        private String workerAddress;
        private String workerTel;
        private String workerCode;
        private String workerIdCode;
        private String workerImg;
        /**
         * A primitive int, like compiles and professionalTitle below, so an unset value reads 0,
         * which callers cannot tell apart from a stored 0. The String fields read null when unset
         * instead.
         */
        private int workerGender;
        private String wMaritalStatus;
        private String workerFkCode;
        private int compiles;
        private int professionalTitle;
        private String userAccount;
        private String departmentName;
        private String departmentFkCode;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }


        /**
         * Accessors for the fields that start with a lowercase w keep that letter lowercase after
         * get and set, as in getwDepartmentCode rather than getWDepartmentCode. Code that looks
         * these up by name must use this exact spelling.
         */
        public String getwDepartmentCode() {
            return wDepartmentCode;
        }

        public void setwDepartmentCode(String wDepartmentCode) {
            this.wDepartmentCode = wDepartmentCode;
        }

        public String getwNativePlaceCode() {
            return wNativePlaceCode;
        }

        public void setwNativePlaceCode(String wNativePlaceCode) {
            this.wNativePlaceCode = wNativePlaceCode;
        }

        public long getWorkerBirthday() {
            return workerBirthday;
        }

        public void setWorkerBirthday(long workerBirthday) {
            this.workerBirthday = workerBirthday;
        }

        public String getwPoliticsStatus() {
            return wPoliticsStatus;
        }

        public void setwPoliticsStatus(String wPoliticsStatus) {
            this.wPoliticsStatus = wPoliticsStatus;
        }

        public String getwEthnicityCode() {
            return wEthnicityCode;
        }

        public void setwEthnicityCode(String wEthnicityCode) {
            this.wEthnicityCode = wEthnicityCode;
        }

        public String getWorkerName() {
            return workerName;
        }

        public void setWorkerName(String workerName) {
            this.workerName = workerName;
        }

        public String getWorkerAddress() {
            return workerAddress;
        }

        public void setWorkerAddress(String workerAddress) {
            this.workerAddress = workerAddress;
        }

        public String getWorkerTel() {
            return workerTel;
        }

        public void setWorkerTel(String workerTel) {
            this.workerTel = workerTel;
        }

        public String getWorkerCode() {
            return workerCode;
        }

        public void setWorkerCode(String workerCode) {
            this.workerCode = workerCode;
        }

        public String getWorkerIdCode() {
            return workerIdCode;
        }

        public void setWorkerIdCode(String workerIdCode) {
            this.workerIdCode = workerIdCode;
        }

        public String getWorkerImg() {
            return workerImg;
        }

        public void setWorkerImg(String workerImg) {
            this.workerImg = workerImg;
        }

        public int getWorkerGender() {
            return workerGender;
        }

        public void setWorkerGender(int workerGender) {
            this.workerGender = workerGender;
        }

        public String getwMaritalStatus() {
            return wMaritalStatus;
        }

        public void setwMaritalStatus(String wMaritalStatus) {
            this.wMaritalStatus = wMaritalStatus;
        }

        public String getWorkerFkCode() {
            return workerFkCode;
        }

        public void setWorkerFkCode(String workerFkCode) {
            this.workerFkCode = workerFkCode;
        }

        public int getCompiles() {
            return compiles;
        }

        public void setCompiles(int compiles) {
            this.compiles = compiles;
        }

        public int getProfessionalTitle() {
            return professionalTitle;
        }

        public void setProfessionalTitle(int professionalTitle) {
            this.professionalTitle = professionalTitle;
        }

        public String getUserAccount() {
            return userAccount;
        }

        public void setUserAccount(String userAccount) {
            this.userAccount = userAccount;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public void setDepartmentName(String departmentName) {
            this.departmentName = departmentName;
        }

        public String getDepartmentFkCode() {
            return departmentFkCode;
        }

        public void setDepartmentFkCode(String departmentFkCode) {
            this.departmentFkCode = departmentFkCode;
        }
    }
}
