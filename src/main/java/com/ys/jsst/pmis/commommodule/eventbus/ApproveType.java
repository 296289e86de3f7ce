/*
 * Maps each approval state to five Android View visibility values that a screen can apply to its
 * widgets. The five values are, in order, the state image, the state text, the audit-opinion
 * block, a divider line and the bottom menu. For example, InApproval hides the image and shows the
 * other four. Draft shows the image, line and bottom menu and hides the text and audit opinion.
 */
package com.ys.jsst.pmis.commommodule.eventbus;

import android.view.View;

/**
 * Desc 审批状态
 */
public enum ApproveType {
    InApproval(View.GONE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE),   //待审批
    InApprovalIam(View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE), //审核中我
    InApprovalHas(View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE), //审核中有

    Approve(View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE),  //审核通过
    ApprovalRefusedTo(View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE), //审核拒绝
    HasWithdrawn(View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE), //已撤回

    Draft(View.VISIBLE, View.GONE, View.GONE, View.VISIBLE, View.VISIBLE),  //草稿状态
    DraftApplyfor(View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE);  //草稿等待申请，在审批后图片消失


    /**
     * Arguments are positional, so swapping two of them changes which widget gets which
     * visibility.
     */
    ApproveType(int isIvState, int isTvState, int isLlAuditOpinion, int isLine, int isLlBottomMenu) {
        this.isIvState = isIvState;
        this.isTvState = isTvState;
        this.isLlAuditOpinion = isLlAuditOpinion;
        this.isLine = isLine;
        this.isLlBottomMenu = isLlBottomMenu;
    }

    /**
     * These fields are public and not final, so a write to one changes it for every user of that
     * constant.
     */
    public int isIvState;
    public int isTvState;
    public int isLlAuditOpinion;
    public int isLine;
    public int isLlBottomMenu;
}
