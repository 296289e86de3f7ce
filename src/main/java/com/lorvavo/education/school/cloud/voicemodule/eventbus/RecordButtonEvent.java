/*
 * Holds two booleans, isClick and isSaveFile. The one-argument constructor leaves isSaveFile at
 * false, and both flags can be changed through setters.
 */
package com.lorvavo.education.school.cloud.voicemodule.eventbus;

public class RecordButtonEvent {
    private boolean isClick;
    private boolean isSaveFile;

    /**
     * isSaveFile keeps its default value of false here.
     */
    public RecordButtonEvent(boolean isClick) {
        this.isClick = isClick;
    }

    public RecordButtonEvent(boolean isClick, boolean isSaveFile) {
        this.isClick = isClick;
        this.isSaveFile = isSaveFile;
    }

    public boolean isClick() {
        return isClick;
    }

    public void setClick(boolean click) {
        isClick = click;
    }

    public boolean isSaveFile() {
        return isSaveFile;
    }

    public void setSaveFile(boolean saveFile) {
        isSaveFile = saveFile;
    }
}
