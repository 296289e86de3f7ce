/*
 * Mutable holder of one boolean change flag, readable through the public field or getChange.
 */
package com.belsaria.calendar.widget.calendars.event;

public class isChangeEvent {
    public  boolean isChange;

    public isChangeEvent(boolean isChange) {
        this.isChange = isChange;
    }

    public  boolean getChange(){
     return  isChange;
    }

    public void setChange(Boolean change) {
        isChange = change;
    }
}
