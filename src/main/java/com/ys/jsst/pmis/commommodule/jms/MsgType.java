/*
 * Enumerates message types, each with a five-character code that cannot start with '0'. Trailing
 * zeros mark a broader category, so 45000 covers 45100 through 45500. The constructor validates
 * each code and derives mask by replacing trailing zeros with '_'. isValid accepts exact codes
 * only, while isMatch compares zero-stripped prefixes to test whether a raw code belongs to a type
 * or to one of its children.
 */
package com.ys.jsst.pmis.commommodule.jms;

import com.ys.jsst.pmis.commommodule.util.StringUtils;

public enum MsgType {

	SYSTEM("10000"),					// 系统消息

	VALIDATION("11000"),				// 确认消息

	CLASS_NOTICE("20000"),				// 班级通知

	CLASS_NOTICE_USER_INFO_CHANGE("21000"),
	CLASS_MANAGE("22000"),				// 班级管理

	MESSAGE_CENTER("30000"),			// 消息中心
	MICRO_CLASS("40000"),				// 微课
	MICRO_CLASS_SEND("41000"),
	MICRO_CLASS_SEND_REMIND("41100"),
	MICRO_CLASS_SUBMIT("42000"),
	MICRO_CLASS_CORRECT("43000"),
	MICRO_CLASS_REDO("44000"),
	MICRO_CLASS_QUESTION_ANSWER("45000"),
	MICRO_CLASS_QUESTION("45100"),
	MICRO_CLASS_ANSWER("45200"),
	MICRO_CLASS_AGREE("45300"),
	MICRO_CLASS_SAME_ASK("45400"),
	MICRO_CLASS_RIGHT_ANSWER("45500"),
	MICRO_CLASS_DISCUSS("46000"),
	MICRO_CLASS_DISCUSS_LIKED("46100"),
	MICRO_CLASS_DISCUSS_COMMENT("46200"),

	HOMEWORK("50000"),     				// 作业
	HOMEWORK_SEND("51000"),				// 作业发送
	HOMEWORK_SEND_REMIND("51100"),		// 作业提醒修改
	HOMEWORK_SUBMIT("52000"),			// 学生交作业
	HOMEWORK_CORRECT("53000"),			// 作业批改
	HOMEWORK_DISCUSS("56000"),			// 作业讨论
	HOMEWORK_DISCUSS_LIKED("56100"),	// 作业讨论点赞
	HOMEWORK_DISCUSS_COMMENT("56200"),	// 作业讨论评论

	LECTURE("60000"),    				// 讲评
	LECTURE_RECORD_SEND("61000"),        //上传PPT

	MDM_INSTRUCTION("M0000"),			//管理员发指令
	MDM_LOG_UPLOAD_LAST("M1110"),		//学生上传app日志
	MDM_LOG_UPLOAD_ALL("M1120");

	private String code;
	private String mask;	// 末尾的'0'被'_'遮盖

	MsgType(String code) {
		// A bad code throws here, during enum constant creation, which makes loading the enum
		// fail.
		if (code == null || code.length() != 5) {
			throw new IllegalArgumentException("the length of code must be 5");
		}
		if (code.charAt(0) == '0') {
			throw new IllegalArgumentException("can not start with '0'");
		}
		char[] bits = code.toCharArray();
		this.code = code;
		// Scans from the last character toward index 1 and replaces zeros until it meets the first
		// non-zero, so index 0 is never masked. For example, 45100 gives 451__, 10000 gives 1____,
		// and M1120 stays unchanged.
		for (int i = 4; i > 0; --i) {
			if (bits[i] == '0') {
				bits[i] = '_';
			} else {
				break;
			}
		}
		this.mask = new String(bits);
	}

	public String code() {
		return this.code;
	}

	public String mask() {
		return this.mask;
	}

	public static boolean isValid(String strType) {
		boolean isValid = false;
		for (MsgType type : values()) {
			// Exact comparison only. A null strType never matches, because equals on a non-null
			// code returns false for null.
			if (type.code().equals(strType)) {
				isValid = true;
				break;
			}
		}
		return isValid;
	}

	// type需要匹配的父级类型
	public static boolean isMatch(String strType, MsgType type) {
		//简单的比较一下，匹配当前类型和当前类型的父级类型
		if (!StringUtils.isEmpty(strType) && type != null) {
            // Every '0' is stripped from both codes before the prefix test. For example, 45100
            // becomes 451 and MICRO_CLASS 40000 becomes 4, so it matches, while HOMEWORK 50000
            // becomes 5 and does not.
            return strType.replace("0", "").startsWith(type.code.replace("0", ""));
        }

		return false;
	}
}
