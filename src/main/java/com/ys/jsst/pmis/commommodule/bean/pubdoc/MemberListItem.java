/*
 * Represents one node in a tree of items, holding personnel details, a selection flag, a
 * selectable flag and a list of child items of the same type. Depth is stored in level, but
 * nothing here derives it from the nesting, so callers keep level and the child lists in step.
 * toString prints most fields and recurses into the children.
 */
package com.ys.jsst.pmis.commommodule.bean.pubdoc;

import java.util.List;

public class MemberListItem {

    private boolean isSelected;
    //层
    private int level;
/**
 * Children of this node; null until setList is called, and the getter hands back the same list, so
 * edits through it change this node's tree.
 */
private List<MemberListItem> list;
    private String personnelName;
    private String imgUrl;
    private String pid;
    private int identityType;
    private String personnelCampus;
    private String personnelDepartment;
    private boolean type;
    private String nodeFkCode;
    private String name;
    private String mChar;
    private String workerTel;
    /**
     * Defaults to true, unlike the other booleans here, so a node is selectable unless
     * setCanSelect(false) is called.
     */
    private boolean canSelect = true;
    private String personnelFkCode;
    /**
     * Holds identity codes as strings while identityType holds a single int; the two are set
     * separately and nothing here keeps them in agreement.
     */
    private List<String> identityTypeList;
    private String personnelDepartmentFkCode;

    public String getmChar() {
        return mChar;
    }

    public void setmChar(String mChar) {
        this.mChar = mChar;
    }

    public boolean isCanSelect() {
        return canSelect;
    }

    public void setCanSelect(boolean canSelect) {
        this.canSelect = canSelect;
    }

    public String getPersonnelFkCode() {
        return personnelFkCode;
    }

    public String getWorkerTel() {
        return workerTel;
    }

    public void setWorkerTel(String workerTel) {
        this.workerTel = workerTel;
    }

    public void setPersonnelFkCode(String personnelFkCode) {
        this.personnelFkCode = personnelFkCode;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public int getIdentityType() {
        return identityType;
    }

    public void setIdentityType(int identityType) {
        this.identityType = identityType;
    }

    public String getPersonnelCampus() {
        return personnelCampus;
    }

    public void setPersonnelCampus(String personnelCampus) {
        this.personnelCampus = personnelCampus;
    }

    public String getPersonnelDepartment() {
        return personnelDepartment;
    }

    public void setPersonnelDepartment(String personnelDepartment) {
        this.personnelDepartment = personnelDepartment;
    }

    public String getPersonnelName() {
        return personnelName;
    }

    public void setPersonnelName(String personnelName) {
        this.personnelName = personnelName;
    }

    public boolean isType() {
        return type;
    }

    public void setType(boolean type) {
        this.type = type;
    }

    public String getNodeFkCode() {
        return nodeFkCode;
    }

    public void setNodeFkCode(String nodeFkCode) {
        this.nodeFkCode = nodeFkCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<String> getIdentityTypeList() {
        return identityTypeList;
    }

    public void setIdentityTypeList(List<String> identityTypeList) {
        this.identityTypeList = identityTypeList;
    }

    /**
     * Reads only this node's flag; setting it does not reach the items in list, so selecting a
     * parent leaves its children as they were.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public List<MemberListItem> getList() {
        return list;
    }

    public void setList(List<MemberListItem> list) {
        this.list = list;
    }

    public String getPersonnelDepartmentFkCode() {
        return personnelDepartmentFkCode;
    }

    public void setPersonnelDepartmentFkCode(String personnelDepartmentFkCode) {
        this.personnelDepartmentFkCode = personnelDepartmentFkCode;
    }

    /**
     * Builds the string by concatenation; the list field goes through List.toString, which calls
     * toString on each child, so the output covers the whole subtree. mChar, workerTel, canSelect
     * and personnelDepartmentFkCode are left out.
     */
    @Override
    public String toString() {
        return "MemberListItem{" +
                "isSelected=" + isSelected +
                ", level=" + level +
                ", list=" + list +
                ", personnelFkCode='" + personnelFkCode + '\'' +
                ", personnelName='" + personnelName + '\'' +
                ", imgUrl='" + imgUrl + '\'' +
                ", pid='" + pid + '\'' +
                ", identityType=" + identityType +
                ", personnelCampus='" + personnelCampus + '\'' +
                ", personnelDepartment='" + personnelDepartment + '\'' +
                ", type=" + type +
                ", nodeFkCode='" + nodeFkCode + '\'' +
                ", name='" + name + '\'' +
                ", identityTypeList=" + identityTypeList +
                '}';
    }
}
