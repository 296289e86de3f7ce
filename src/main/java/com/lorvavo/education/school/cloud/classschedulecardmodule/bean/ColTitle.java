package com.lorvavo.education.school.cloud.classschedulecardmodule.bean;

/**
 * Left header of one timetable row: the period and its time.
 */
public class ColTitle {

    private String roomNumber;
    private String roomTypeName;

    public String getRoomNumber() {
        return roomNumber;
    }

    public void setRoomNumber(String roomNumber) {
        this.roomNumber = roomNumber;
    }

    public String getRoomTypeName() {
        return roomTypeName;
    }

    public void setRoomTypeName(String roomTypeName) {
        this.roomTypeName = roomTypeName;
    }
}
