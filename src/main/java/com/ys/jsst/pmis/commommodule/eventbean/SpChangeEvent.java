package com.ys.jsst.pmis.commommodule.eventbean;

public class SpChangeEvent {
    /*项目负责人变更
    任务负责人变更
    增加新的项目成员
    删除项目成员
    增加新的任务成员
    删除任务成员*/
    public String eventMessage;

    public SpChangeEvent(String eventMessage) {
        this.eventMessage = eventMessage;
    }

    /**
     * With this constructor eventMessage stays null until set through the public field.
     */
    public SpChangeEvent() {
    }
}
