package com.lorvavo.education.school.cloud.login.bean;

/**
 * Answer of the family-committee server's identity check (ParentFamilyHttp): which parent roles a
 * phone holds.
 */
public class CheckIdentityBean {

    private boolean success;
    private ResultBean result;

    public boolean getSuccess() {
        return success;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private boolean householdRole;
        private boolean familyRole;

        public boolean isHouseholdRole() {
            return householdRole;
        }

        public boolean isFamilyRole() {
            return familyRole;
        }
    }
}
