/*
 * Converts selected people between MemberListItem and SelectPeopleBean in both directions. Each
 * call returns a new list of new objects in input order, and a null input list throws at the loop.
 */
package com.lorvavo.education.school.cloud.applicationmodule;

import com.lorvavo.education.school.cloud.applicationmodule.apply.bean.SelectPeopleBean;
import com.ys.jsst.pmis.commommodule.bean.pubdoc.MemberListItem;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>完成选择人员在不同模块之间的转换
 */
public class SelectPeopleChange {

    public static List<SelectPeopleBean> tongXunLuToLeave(List<MemberListItem> schoolPeopleList) {
        List<SelectPeopleBean> dataBeens = new ArrayList<>();
        for (MemberListItem personListItem : schoolPeopleList) {
            SelectPeopleBean dataBean = new SelectPeopleBean();
            dataBean.setCampusName(personListItem.getPersonnelCampus());
            dataBean.setDepartmentName(personListItem.getPersonnelDepartment());
            dataBean.setFkCode(personListItem.getPersonnelFkCode());
            // Builds a display label such as "A/B  C" for campus A, department B and person C,
            // with two spaces before the name; a null field appears as the text "null".
            dataBean.setName(personListItem.getPersonnelCampus() + "/" + personListItem.getPersonnelDepartment() + "  " + personListItem.getPersonnelName());
            dataBean.setType(1);
            dataBean.setDepartmentFkCode(personListItem.getPersonnelDepartmentFkCode());
            dataBean.setWorkerName(personListItem.getPersonnelName());
            dataBeens.add(dataBean);
        }
        return dataBeens;
    }

    /**
     * Reads workerName rather than the composite name, so a round trip keeps the plain person
     * name; type is dropped and every item comes back selected.
     */
    public static List<MemberListItem> leaveToTongXunLu(List<SelectPeopleBean> schoolPeopleList) {
        List<MemberListItem> dataBeens = new ArrayList<>();
        for (SelectPeopleBean personListItem : schoolPeopleList) {
            MemberListItem dataBean = new MemberListItem();
            dataBean.setPersonnelCampus(personListItem.getCampusName());
            dataBean.setPersonnelDepartment(personListItem.getDepartmentName());
            dataBean.setPersonnelFkCode(personListItem.getFkCode());
            dataBean.setPersonnelDepartmentFkCode(personListItem.getDepartmentFkCode());
            dataBean.setPersonnelName(personListItem.getWorkerName());
            dataBean.setSelected(true);
            dataBeens.add(dataBean);
        }
        return dataBeens;
    }
}
