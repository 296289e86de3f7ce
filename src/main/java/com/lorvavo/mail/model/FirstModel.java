package com.lorvavo.mail.model;

import java.util.List;

/**
 * One group (a top-level department) of the organisation picker, with its checked state and its
 * people.
 */
public class FirstModel {

    private String title;
    private boolean isCheck;
    private List<SecondModel> listSecondModel;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public List<SecondModel> getListSecondModel() {
        return listSecondModel;
    }

    public void setListSecondModel(List<SecondModel> listSecondModel) {
        this.listSecondModel = listSecondModel;
    }
}
