/*
 * Callbacks for the success and failure of a group manager transfer and of a group dissolution.
 */
package com.renvovan.rainbowchat.logic.groupmsg;

public interface GroupManagerView {

    void onGroupTransferFailed();

    void onGroupTransferSuccess();

    void onGroupDissolutionFailed();

    void onGroupDissolutionSuccess();

}
