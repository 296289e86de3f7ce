/*
 * Plain holder for a process id and a task fk code, read and written through getters and setters;
 * both stay null until set.
 */
package com.ys.jsst.pmis.commommodule.param;

public class StartProcessParam {

    private String processId;
    private String taskFkCode;

    public String getProcessId() {
        return processId;
    }

    public void setProcessId(String processId) {
        this.processId = processId;
    }

    public String getTaskFkCode() {
        return taskFkCode;
    }

    public void setTaskFkCode(String taskFkCode) {
        this.taskFkCode = taskFkCode;
    }
}
