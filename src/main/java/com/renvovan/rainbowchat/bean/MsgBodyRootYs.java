/*
 * Extends the base message body with app, group and notice fields that Gson fills by field name
 * when parsing JSON. The group name lives in both gna and group_name: setGna writes both, and
 * getGna falls back to group_name, so JSON carrying either key yields a name. parseFromOfflineGMsg
 * builds a body from a stored group message instead of from JSON.
 */
package com.renvovan.rainbowchat.bean;

import com.common.utils.StringUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.renvovan.rainbowchat.im.dto.MsgBodyRoot;

/**
 * 聊天消息包装类。 此类直接由生成的json字符串为数据结构，如：
 * { "f":"10119", "t": "10118", "m": "c2tmYfkjdakl", "ty": 1 }
 * 
 */
public class MsgBodyRootYs extends MsgBodyRoot // 向下扩展
{
	public static final int TYPE_VIDEO = 5;
	/** 消息撤回 **/
	public static final int TYPE_ROLL_BACK = 6;


	/**
	 * Gson uses the default constructor, so this value stays unless the JSON or a setter replaces
	 * it.
	 */
	private String app_id = "123456";
	private String na;// nickName
	private String gna;// group name
	private String at;// at
	/**
	 * groupId和gid一个意思
	 */
	private String group_id;
	private String group_name;
	/**添加群成员 -》多选的用户id**/
	private String users;
	private String user_uid;
	/**负责人**/
	private String names;
	private String notice_content;//公告
	private String disturb;


	public String getNames() {
		return names;
	}

	public void setNames(String names) {
		this.names = names;
	}

	public String getDisturb() {
		return disturb;
	}

	public void setDisturb(String disturb) {
		this.disturb = disturb;
	}

	public String getGroup_id() {
		return group_id;
	}

	public void setGroup_id(String group_id) {
		this.group_id = group_id;
	}

	public String getUser_uid() {
		return user_uid;
	}

	public void setUser_uid(String user_uid) {
		this.user_uid = user_uid;
	}

	public String getUsers() {
		return users;
	}

	public void setUsers(String users) {
		this.users = users;
	}
	public String getApp_id() {
		return app_id;
	}

	public void setApp_id(String app_id) {
		this.app_id = app_id;
	}




	public String getNa() {
		return na;
	}

	public void setNa(String na) {
		this.na = na;
	}

	public String getAt() {
		return at;
	}

	public void setAt(String at) {
		this.at = at;
	}

	/**
	 * Example: JSON with only group_name "Team" leaves gna unset, so this returns "Team".
	 */
	public String getGna() {
		if(StringUtils.isEmpty(gna)) {
			return group_name;
		}else{
			return gna;
		}
	}

	public String getGroupNotice(){ return notice_content;}

	public void setGroupNotice(String groupNotice) {
		this.notice_content = groupNotice;
	}

	public void setGna(String gna) {
		this.gna = gna;
		this.group_name=gna;
	}

	/**
	 * Returns null instead of throwing when the text is not valid JSON.
	 */
	public static MsgBodyRootYs parseFromSender(String originalMsg) {// 从json解析
		MsgBodyRootYs ret = null;
		try {
			ret = new Gson().fromJson(originalMsg, MsgBodyRootYs.class);// String json 转化到对应class类型
		} catch (JsonSyntaxException e) {
			ret = null;
		}
		return ret;
	}

	/**
	 * Copies only content, nickname, type, sender and at; the sender comes from friend_user_uid,
	 * and the group id and name are not copied.
	 */
	public static MsgBodyRootYs parseFromOfflineGMsg(OfflineGroupMsg originalMsg) {// 由群离线消息构造消息体
		MsgBodyRootYs ret = new MsgBodyRootYs();
		ret.setM(originalMsg.getMsg_content());
		ret.setNa(originalMsg.getNa());
		ret.setTy(originalMsg.getMsg_type());
		ret.setF(originalMsg.getFriend_user_uid());
		ret.setAt(originalMsg.getAt());
		return ret;
	}
}
