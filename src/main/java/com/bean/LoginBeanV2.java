/*
 * Holds a parsed login reply: a code and message around a DataBean with the user's account, school
 * and membership lists. Only getters are exposed, so whatever reads the reply must fill the fields
 * directly. Fields absent from the reply keep Java defaults, null for strings and lists and 0 for
 * gender and identity, so callers must check a list before iterating it.
 */
package com.bean;

import com.ys.jsst.pmis.commommodule.bean.LoginClassBeanBoBean;

import java.util.List;

/**
 * Answer of the login calls: code "OK" and the user's profile with the school, campuses, classes,
 * departments and courses it belongs to.
 */
public class LoginBeanV2 {
    private String code;
    private String message;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * The user's profile. classDtoList holds LoginClassBeanBoBean entries from the module's bean
     * package, while the other three lists use the nested beans declared below.
     */
    public static class DataBean {
        private String phone;
        private String userFkCode;
        private String fkCode;
        private String userAccount;
        private String userHeadImg;
        private String userName;
        /**
         * gender and identity are int, so a missing value reads as 0 and cannot be told apart from
         * a 0 that was sent.
         */
        private int gender;
        private String birthday;
        private int identity;
        private String schoolFkCode;
        private String schoolName;
        private String admissionInfor;
        private String schoolCode;
        private String schoolLatlng;
        private String schoolStages;
        private String passWord;
        private List<CampusDtoListBean> campusDtoList;
        private List<LoginClassBeanBoBean> classDtoList;
        private List<DepartmentDtoListBean> departmentDtoList;
        private List<CourseDtoListBean> courseDtoList;

        public String getPhone() {
            return phone;
        }

        public String getUserFkCode() {
            return userFkCode;
        }

        public String getFkCode() {
            return fkCode;
        }

        public String getUserAccount() {
            return userAccount;
        }

        public String getUserHeadImg() {
            return userHeadImg;
        }

        public String getUserName() {
            return userName;
        }

        public int getGender() {
            return gender;
        }

        public String getBirthday() {
            return birthday;
        }

        public int getIdentity() {
            return identity;
        }

        public String getSchoolFkCode() {
            return schoolFkCode;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public String getAdmissionInfor() {
            return admissionInfor;
        }

        public String getSchoolCode() {
            return schoolCode;
        }

        public String getSchoolLatlng() {
            return schoolLatlng;
        }

        public String getSchoolStages() {
            return schoolStages;
        }

        public String getPassWord() {
            return passWord;
        }

        public List<CampusDtoListBean> getCampusDtoList() {
            return campusDtoList;
        }

        public List<LoginClassBeanBoBean> getClassDtoList() {
            return classDtoList;
        }

        public List<DepartmentDtoListBean> getDepartmentDtoList() {
            return departmentDtoList;
        }

        public List<CourseDtoListBean> getCourseDtoList() {
            return courseDtoList;
        }

        /**
         * A campus the user belongs to, held as its code and name.
         */
        public static class CampusDtoListBean {
            private String campusFkCode;
            private String campusName;

            public String getCampusFkCode() {
                return campusFkCode;
            }

            public String getCampusName() {
                return campusName;
            }
        }

        /**
         * A department the user belongs to, held as its code and name.
         */
        public static class DepartmentDtoListBean {
            private String departmentFkCode;
            private String departmentName;

            public String getDepartmentFkCode() {
                return departmentFkCode;
            }

            public String getDepartmentName() {
                return departmentName;
            }
        }

        /**
         * A course the user belongs to, held as its code and name.
         */
        public static class CourseDtoListBean {
            private String courseFkCode;
            private String courseName;

            public String getCourseFkCode() {
                return courseFkCode;
            }

            public String getCourseName() {
                return courseName;
            }
        }

        /**
         * A titled group whose children each pair a text with a url, forming a two-level tree.
         */
        public static class ResourcesForUserBosEntity {
            private String text;
            private List<ChildrenEntity> children;

            public String getText() {
                return text;
            }

            public List<ChildrenEntity> getChildren() {
                return children;
            }

            public static class ChildrenEntity {
                private String text;
                private String url;

                public String getText() {
                    return text;
                }

                public String getUrl() {
                    return url;
                }
            }
        }
    }
}
