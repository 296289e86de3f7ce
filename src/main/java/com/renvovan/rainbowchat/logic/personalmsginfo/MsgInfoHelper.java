/*
 * Builds JSON control messages for chat and group settings and sends them through
 * SendDataHelper.sendMessageImpl. Each builder except createGroupChat fills a new MsgBodyRootYs
 * with its action fields plus the local user's nickname, avatar file name and uid, then serializes
 * it with Gson. It then sends it to the fixed recipient "0" with a fresh fingerprint and a
 * per-action type code, and returns the int from sendMessageImpl. The two disturb setters also
 * write the flag into the local alarm record before sending. createGroupChat builds the member
 * list and title itself and hands the body to GMessageHelper.
 */
package com.renvovan.rainbowchat.logic.personalmsginfo;

import android.annotation.SuppressLint;
import android.content.Context;

import com.zentarel.indexlib.IndexBar.bean.Contacts;
import com.google.gson.Gson;
import com.renvovan.rainbowchat.ImSingleInstance;
import com.renvovan.rainbowchat.bean.MsgBodyRootYs;
import com.renvovan.rainbowchat.logic.alarm.AlarmsProvider;
import com.renvovan.rainbowchat.logic.chat_group.utils.GMessageHelper;
import com.renvovan.rainbowchat.network.im.SendDataHelper;

import java.util.List;

import net.openmob.mobileimsdk.server.protocal.Protocal;

// 个人消息设置
public class MsgInfoHelper {

    /**
     * Recipient for every send in this class except sendMessageImpl1, whose own parameter named to
     * shadows this field.
     */
    private static String to = "0";

    /**
     * Sends type 60 for one peer. For example, isDisturb "1" first sets that peer's alarm record
     * to isDisturb 1, then sends. The local update happens whatever the send returns.
     */
    @SuppressLint("CheckResult")
    public static int personalMsgDisturbSet(Context context, String isDisturb, String userId) {
        MsgBodyRootYs msgBodyRoot = new MsgBodyRootYs();
        msgBodyRoot.setDisturb(isDisturb);
        msgBodyRoot.setNa(getLocalUserName());
        msgBodyRoot.setAt(getLocalUserAvatar());
        msgBodyRoot.setF(getLocalUserUid());
        //本地switch
        localDisturbSet(userId, isDisturb);
        String content = new Gson().toJson(msgBodyRoot);
        return SendDataHelper.sendMessageImpl(context,MsgInfoHelper.to, content, true, MsgInfoHelper.getFp(), 60);
    }

    /**
     * Type 54; the new name travels in gna, alongside group_id.
     */
    public static int saveGroupName(Context context, String editContent, String groupId) {
        MsgBodyRootYs msgBodyRoot = new MsgBodyRootYs();
        msgBodyRoot.setGna(editContent);
        msgBodyRoot.setGroup_id(groupId);
        msgBodyRoot.setNa(getLocalUserName());
        msgBodyRoot.setAt(getLocalUserAvatar());
        msgBodyRoot.setF(getLocalUserUid());
        String content = new Gson().toJson(msgBodyRoot);
        return SendDataHelper.sendMessageImpl(context, to, content, true, MsgInfoHelper.getFp(), 54);
    }

    /**
     * Type 56; the notice goes in groupNotice, while gna carries the group name passed in.
     */
    public static int saveGroupNotice(Context context, String editContent, String groupId, String gna) {
        MsgBodyRootYs msgBodyRoot = new MsgBodyRootYs();
        msgBodyRoot.setGroup_id(groupId);
        msgBodyRoot.setGroupNotice(editContent);
        msgBodyRoot.setNa(getLocalUserName());
        msgBodyRoot.setAt(getLocalUserAvatar());
        msgBodyRoot.setGna(gna);
        msgBodyRoot.setF(getLocalUserUid());
        String content = new Gson().toJson(msgBodyRoot);
        return SendDataHelper.sendMessageImpl(context, to, content, true, MsgInfoHelper.getFp(), 56);
    }

    /**
     * Type 55; content is the disturb flag. The local alarm record is looked up by groupId, so the
     * flag is stored against the group.
     */
    public static int groupMsgDisturbSet(Context mContext, String content, String groupId, String gna) {
        MsgBodyRootYs msgBodyRoot = new MsgBodyRootYs();
        msgBodyRoot.setDisturb(content);
        msgBodyRoot.setGroup_id(groupId);
        msgBodyRoot.setNa(getLocalUserName());
        msgBodyRoot.setAt(getLocalUserAvatar());
        msgBodyRoot.setGna(gna);
        msgBodyRoot.setF(getLocalUserUid());
        //本地switch
        localDisturbSet(groupId, content);
        String contentBody = new Gson().toJson(msgBodyRoot);
        return SendDataHelper.sendMessageImpl(mContext, to, contentBody, true, MsgInfoHelper.getFp(), 55);
    }

    /**
     * Type 51, carrying group_id, gna and the sender fields only.
     */
    public static int exitGroupMsg(Context context, String groupId, String gna) {
        MsgBodyRootYs msgBodyRoot = new MsgBodyRootYs();
        msgBodyRoot.setGroup_id(groupId);
        msgBodyRoot.setNa(getLocalUserName());
        msgBodyRoot.setAt(getLocalUserAvatar());
        msgBodyRoot.setF(getLocalUserUid());
        msgBodyRoot.setGna(gna);
        String content = new Gson().toJson(msgBodyRoot);
        return SendDataHelper.sendMessageImpl(context, to, content, true, MsgInfoHelper.getFp(), 51);
    }

    /**
     * Type 57; itemId is sent as user_uid next to group_id.
     */
    public static int transferGroupManager(Context context, String groupId, String itemId, String gna) {
        MsgBodyRootYs msgBodyRoot = new MsgBodyRootYs();
        msgBodyRoot.setGroup_id(groupId);
        msgBodyRoot.setUser_uid(itemId);
        msgBodyRoot.setNa(getLocalUserName());
        msgBodyRoot.setAt(getLocalUserAvatar());
        msgBodyRoot.setF(getLocalUserUid());
        msgBodyRoot.setGna(gna);
        String content = new Gson().toJson(msgBodyRoot);
        return SendDataHelper.sendMessageImpl(context, to, content, true, MsgInfoHelper.getFp(), 57);
    }

    /**
     * Type 52, with the same fields as exitGroupMsg but a different type code.
     */
    public static int dissolutionGroup(Context context, String groupId, String gna) {
        MsgBodyRootYs msgBodyRoot = new MsgBodyRootYs();
        msgBodyRoot.setGroup_id(groupId);
        msgBodyRoot.setNa(getLocalUserName());
        msgBodyRoot.setAt(getLocalUserAvatar());
        msgBodyRoot.setF(getLocalUserUid());
        msgBodyRoot.setGna(gna);
        String content = new Gson().toJson(msgBodyRoot);
        return SendDataHelper.sendMessageImpl(context, to, content, true, MsgInfoHelper.getFp(), 52);
    }

    /**
     * Type 53; selectedId and names are passed through as given into users and names.
     */
    public static int addGroupMember(Context mContext, String selectedId, String names, String groupId, String gna) {
        MsgBodyRootYs msgBodyRoot = new MsgBodyRootYs();
        msgBodyRoot.setGroup_id(groupId);
        msgBodyRoot.setUsers(selectedId);
        msgBodyRoot.setNa(getLocalUserName());
        msgBodyRoot.setAt(getLocalUserAvatar());
        msgBodyRoot.setF(getLocalUserUid());
        msgBodyRoot.setGna(gna);
        msgBodyRoot.setNames(names);
        String content = new Gson().toJson(msgBodyRoot);
        return SendDataHelper.sendMessageImpl(mContext, to, content, true, MsgInfoHelper.getFp(), 53);
    }

    /**
     * Worked case: seven contacts A to G give users "idA,…,idG,selfUid" and gna
     * "A,B,C,D,E,selfNick". An empty list gives just the local uid and nickname. This body gets no
     * F or avatar, and it uses getInstance(mContext) rather than getInstance2.
     */
    public static int createGroupChat(Context mContext, List<Contacts> list) {
        StringBuilder selectedId = new StringBuilder();
        StringBuilder title = new StringBuilder();
        int i = 0;
        for (Contacts mSelected : list) {
            selectedId.append(mSelected.getUser_id()).append(",");
            // Only the first five contact names go into the title; every contact's id still goes
            // into users.
            if (i < 5){
                title.append(mSelected.getName()).append(",");
            }
            i++;
        }
        // The local uid is appended last, so it takes the place after the loop's trailing comma
        // and the list ends without a separator.
        selectedId.append(ImSingleInstance.getInstance(mContext).getIMClientManager().getLocalUserInfo().getUser_uid());
        title.append(ImSingleInstance.getInstance(mContext).getIMClientManager().getLocalUserInfo().getNickname());
        MsgBodyRootYs msgBodyRoot = new MsgBodyRootYs();
        msgBodyRoot.setGna(title.toString());
        msgBodyRoot.setUsers(selectedId.toString());
        msgBodyRoot.setNa(ImSingleInstance.getInstance(mContext).getIMClientManager().getLocalUserInfo().getNickname());
        msgBodyRoot.setM("发起群聊");
        return GMessageHelper.createGroupChat(mContext, msgBodyRoot);
    }

    /**
     * These getters read the current local user on every call, so each message carries whoever is
     * signed in at send time.
     */
    private static String getLocalUserName() {
        return ImSingleInstance.getInstance2().getIMClientManager().getLocalUserInfo().getNickname();
    }

    private static String getLocalUserUid() {
        return ImSingleInstance.getInstance2().getIMClientManager().getLocalUserInfo().getUser_uid();
    }

    private static String getLocalUserAvatar() {
        return ImSingleInstance.getInstance2().getIMClientManager().getLocalUserInfo().getUserAvatarFileName();
    }

    /**
     * Public counterpart of getLocalUserUid, with the same lookup.
     */
    public static String getSelfUserId() {
        return ImSingleInstance.getInstance2().getIMClientManager().getLocalUserInfo().getUser_uid();
    }


    // 生成消息指纹
    public static String getFp() {
        // Called once per send, so every message gets its own fingerprint.
        return Protocal.genFingerPrint();
    }

    /**
     * Caller supplies both recipient and type code; the fingerprint and the true flag are fixed,
     * as in the builders above.
     */
    public static int sendMessageImpl1(Context mContext, String to, String data, int typeu) {
        return SendDataHelper.sendMessageImpl(mContext, to, data, true, MsgInfoHelper.getFp(),typeu);
    }

    /**
     * Stores the disturb flag just sent ("1" on). Does nothing when no alarm record exists for the
     * id.
     */
    private static void localDisturbSet(String id, String isDisturb) {
        // Lookup by the raw id, which is the peer id or the group id depending on the caller.
        AlarmsProvider.AlarmMessageDto bean = AlarmsProvider.findDtoById(id);
        if (bean == null) {
            return;
        }
        // "1".equals tolerates a null flag; any value other than "1", null included, stores 0.
        bean.setIsDisturb("1".equals(isDisturb) ? 1 : 0);
        // Persists the changed record through the alarms provider held by the IM client manager.
        ImSingleInstance.getInstance2().getIMClientManager().getAlarmsProvider().updateChatMessageAlarm(bean);
    }
}
