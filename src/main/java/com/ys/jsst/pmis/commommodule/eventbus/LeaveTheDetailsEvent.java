/*
 * Bundles the values a leave-detail screen needs: approval state, state type, an fk code and an
 * int type. All are set once and are read-only afterwards.
 */
package com.ys.jsst.pmis.commommodule.eventbus;

public class LeaveTheDetailsEvent {
    private ApproveType approve_state;
    private StateType stateType;
    private String fk_code;
    private int type;//1是消息界面点进去的


    /**
     * The isApproving argument is stored as approve_state and is returned by getApprove_state.
     */
    public LeaveTheDetailsEvent(ApproveType isApproving, StateType stateType, String fk_code, int type) {
        this.approve_state = isApproving;
        this.stateType = stateType;
        this.fk_code = fk_code;
        this.type = type;
    }

    public ApproveType getApprove_state() {
        return approve_state;
    }

    public String getFk_code() {
        return fk_code;
    }

    public StateType getStateType() {
        return stateType;
    }

    public int getType() {
        return type;
    }
}
