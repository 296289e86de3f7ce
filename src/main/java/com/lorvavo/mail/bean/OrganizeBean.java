/*
 * Models the department-and-people reply as nested static classes: a root DataBean whose children
 * are further DataBeans, each carrying an AttributesBean that holds its list of MailBean people.
 */
package com.lorvavo.mail.bean;

import java.util.List;

/**
 * Reply of /mail/get_department_people: the department tree under one root node (data); each
 * node's attributes hold the people (mail) of that department.
 */
public class OrganizeBean {
    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * With no setters or value constructors, these private fields can be filled only by code that
     * writes them directly, such as a reflection-based JSON parser.
     */
    public static class DataBean {
        private String parentId;
        private String text;
        private boolean haveChildrens;
        private List<DataBean> children;
        private AttributesBean attributes;

        public String getParentId() {
            return parentId;
        }

        public String getText() {
            return text;
        }

        public boolean isHaveChildrens() {
            return haveChildrens;
        }

        public List<DataBean> getChildren() {
            return children;
        }

        public AttributesBean getAttributes() {
            return attributes;
        }

        public static class AttributesBean {
            private List<MailBean> mail;

            public List<MailBean> getMail() {
                return mail;
            }

            /** One person of the department. */
            public static class MailBean {
                /**
                 * ExpandListViewAdapter.changed() treats fk_code as a person's identity, posting
                 * each code once even when the same person is listed under several departments.
                 */
                private String fk_code;
                private String name;

                public String getFk_code() {
                    return fk_code;
                }

                public String getName() {
                    return name;
                }
            }
        }
    }
}
