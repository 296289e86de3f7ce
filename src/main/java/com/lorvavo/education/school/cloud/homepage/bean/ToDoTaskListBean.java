/*
 * Holds the fields of one to-do entry as plain mutable properties with getters and setters, and
 * does no validation or computation. The nested ProcessInfoBean groups the workflow fields and
 * hangs off processInfo. Object fields stay null and numeric fields stay zero until a setter runs,
 * so readers must expect null for any list or nested bean.
 */
package com.lorvavo.education.school.cloud.homepage.bean;

import com.rallerel.xiren.db.ebook.bean.InfoListBean;

import java.util.List;

public class ToDoTaskListBean {

  /**
   * Primitive long, so an entry whose id was never set reads as 0 rather than null, and an id of 0
   * cannot be told apart from a missing one.
   */
  private long headId;
  private String waitUserName;
  private String waitCampusName;
  private String waitFkCode;
  private String waitName;
  private String createTime;
  /**
   * Primitive int that defaults to 0. Nothing here keeps it in step with waitTypeName, so the two
   * can disagree if only one is set.
   */
  private int waitType;
  private String waitTypeName;
  private String waitStatus;
  private String waitStatusName;
  /**
   * The setter stores the given list reference and the getter hands back that same reference, so
   * changes a caller makes to the returned list show up in this bean.
   */
  private List<InfoListBean> docInfoList;

  public ProcessInfoBean getProcessInfo() {
    return processInfo;
  }

  public void setProcessInfo(ProcessInfoBean processInfo) {
    this.processInfo = processInfo;
  }

  /**
   * 工作流相关信息
   */
  private ProcessInfoBean processInfo;

  /**
   * Static nested class, so it can be created without an outer instance. The outer processInfo
   * stays null until setProcessInfo is called, so callers must null-check it before reading these
   * fields.
   */
  public static class ProcessInfoBean {
    private String processType;

    public String getProcessType() {
      return processType;
    }

    public void setProcessType(String processType) {
      this.processType = processType;
    }

    public String getProcessTaskID() {
      return processTaskID;
    }

    public void setProcessTaskID(String processTaskID) {
      this.processTaskID = processTaskID;
    }

    public String getApplyUserPortrait() {
      return applyUserPortrait;
    }

    public void setApplyUserPortrait(String applyUserPortrait) {
      this.applyUserPortrait = applyUserPortrait;
    }

    //流程任务id
    private String processTaskID;
    private String applyUserPortrait;
  }

  public String getWaitUserName() {
    return waitUserName;
  }

  public void setWaitUserName(String waitUserName) {
    this.waitUserName = waitUserName;
  }

  public String getWaitCampusName() {
    return waitCampusName;
  }

  public void setWaitCampusName(String waitCampusName) {
    this.waitCampusName = waitCampusName;
  }

  public long getHeadId() {
    return headId;
  }

  public void setHeadId(long headId) {
    this.headId = headId;
  }

  public String getWaitFkCode() {
    return waitFkCode;
  }

  public void setWaitFkCode(String waitFkCode) {
    this.waitFkCode = waitFkCode;
  }

  public String getWaitName() {
    return waitName;
  }

  public void setWaitName(String waitName) {
    this.waitName = waitName;
  }

  public String getCreateTime() {
    return createTime;
  }

  public void setCreateTime(String createTime) {
    this.createTime = createTime;
  }

  public int getWaitType() {
    return waitType;
  }

  public void setWaitType(int waitType) {
    this.waitType = waitType;
  }

  public String getWaitTypeName() {
    return waitTypeName;
  }

  public void setWaitTypeName(String waitTypeName) {
    this.waitTypeName = waitTypeName;
  }

  public String getWaitStatus() {
    return waitStatus;
  }

  public void setWaitStatus(String waitStatus) {
    this.waitStatus = waitStatus;
  }

  public String getWaitStatusName() {
    return waitStatusName;
  }

  public void setWaitStatusName(String waitStatusName) {
    this.waitStatusName = waitStatusName;
  }

  public List<InfoListBean> getDocInfoList() {
    return docInfoList;
  }

  public void setDocInfoList(List<InfoListBean> docInfoList) {
    this.docInfoList = docInfoList;
  }

  public DocOperatorInfoBean getDocOperatorInfo() {
    return docOperatorInfo;
  }

  public void setDocOperatorInfo(DocOperatorInfoBean docOperatorInfo) {
    this.docOperatorInfo = docOperatorInfo;
  }

  /**
   * Declared after its accessors, which Java allows. Like processInfo it stays null until its
   * setter runs.
   */
  private DocOperatorInfoBean docOperatorInfo;
}
