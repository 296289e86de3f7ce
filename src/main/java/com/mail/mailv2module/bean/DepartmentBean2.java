package com.mail.mailv2module.bean;

/**
 * One department of /basic/departmentById/select: a flat list that forms a tree through pId
 * ("0" for a top-level department).
 */
public class DepartmentBean2 {
    private String id;
    private String pId;
    private String name;

    public String getId() {
        return id;
    }

    public String getPId() {
        return pId;
    }

    public String getName() {
        return name;
    }
}
