package com.lorvavo.mail.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of /mail/get_department: the school's department tree under one root node (data).
 */
public class DepartmentBean {
    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * One row of the directory: a department from the server (type 0), or one of the fixed rows
     * the screens add (1 群聊, 2 全部联系人, 3 全部班级, 4 a class's 老师/学生/家长). Serializable, as
     * it travels as an Intent extra.
     */
    public static class DataBean implements Serializable {
        private String id;
        private String text;
        private int type;
        private boolean haveChildrens;
        private List<DataBean> children;

        public DataBean(int type, String text) {
            this.type = type;
            this.text = text;
        }

        public DataBean(String id, int type, String text) {
            this.id = id;
            this.type = type;
            this.text = text;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public int getType() {
            return type;
        }

        public boolean isHaveChildrens() {
            return haveChildrens;
        }

        public void setHaveChildrens(boolean haveChildrens) {
            this.haveChildrens = haveChildrens;
        }

        public List<DataBean> getChildren() {
            return children;
        }
    }
}
