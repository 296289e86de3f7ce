package com.ys.jsst.pmis.commommodule.eventbus;

/**
 * Constants carry no data; behaviour depends only on which one is passed.
 */
public enum StateType {
    ForMyApproval,//待审批
    IHaveApproval,//已审批
    ToApplyFor,//申请
    MyApplication,
    VOICE,//语音功能

}
