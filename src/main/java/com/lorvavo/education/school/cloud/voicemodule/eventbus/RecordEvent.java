/*
 * Describes a recording state change as an int state plus an isImmediate flag, with an optional
 * file name and location message. The three constructors add those strings in order, so any field
 * not passed stays null. The constants 0 to 3 name the state values, but the state field accepts
 * any int.
 */
package com.lorvavo.education.school.cloud.voicemodule.eventbus;

public class RecordEvent {

    private int state;// 0 开始, 1 暂停, 2，结束

    public static final int RECORD_START = 0;

    public static final int RECORD_PUASE = 1;

    public static final int RECORD_FINISHED = 2;

    /**
     * A fourth state value, beyond the three listed next to the state field.
     */
    public static final int RECORD_SAVE_FILE = 3;

    private String fileName;

    private String locationMessage;

    private boolean isImmediate;

    /**
     * fileName and locationMessage stay null with this form.
     */
    public RecordEvent(boolean isImmediate, int state) {
        this.isImmediate = isImmediate;
        this.state = state;
    }

    public RecordEvent(boolean isImmediate, int state, String fileName) {
        this.isImmediate = isImmediate;
        this.state = state;
        this.fileName = fileName;
    }

    public RecordEvent(boolean isImmediate, int state, String fileName, String locationMessage) {
        this.isImmediate = isImmediate;
        this.state = state;
        this.fileName = fileName;
        this.locationMessage = locationMessage;
    }


    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public boolean isImmediate() {
        return isImmediate;
    }

    public void setImmediate(boolean immediate) {
        isImmediate = immediate;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getLocationMessage() {
        return locationMessage;
    }

    public void setLocationMessage(String locationMessage) {
        this.locationMessage = locationMessage;
    }
}
