/*
 * Integer codes for the kinds of messages exchanged between clients and the server, grouped by
 * feature: presence, one-to-one chat, the add-friend handshake, video/voice calls, real-time
 * voice, temporary chat and group chat. In the add-friend group, A's request (5) is forwarded to B
 * (7), and B answers with agree (8) or reject (9). On agreement the server pushes the friendship
 * to both sides (10), on rejection it notifies A (12), and errors go back to A (6) or B (11). The
 * two call groups follow one pattern: A requests or aborts, and B's accept or reject is relayed
 * back to A.
 */
package com.renvovan.rainbowchat.common.dto.cnst;

/**
 * Fields declared in an interface are implicitly public, static and final, so implementing classes
 * can use these codes unqualified. The values are unique but not contiguous (4, 13, 21 to 30 and
 * 36 to 41 are unassigned here), so code dispatching on them must match exact values rather than
 * assume a dense range. A new code must not reuse an existing number, or the receiver would treat
 * it as the older type.
 */
public interface UserProtocalsType {
	/** 消息传输协加-消息类型==上线通知 **/
	public final static int MT01_OF_ONLINE_NOTIVICATION = 1;
	/** 消息传输协加-消息类型==下线通知 **/
	public final static int MT02_OF_OFFLINE_NOTIVICATION = 2;
	/** 消息传输协加-消息类型==聊天消息 **/
	public final static int MT03_OF_CHATTING_MESSAGE = 3;

	////////////////////////////////////// 添加好友 ////// 开始
	/** 消息传输协加-消息类型==客户端A请求加好友消息类型 **/
	public final static int MT05_OF_ADD_FRIEND_REQUEST_A$TO$SERVER = 5;
	/** 消息传输协加-消息类型==服务端告知客户端A加好友请求结果类型 */
	public final static int MT06_OF_ADD_FRIEND_REQUEST_RESPONSE$FOR$ERROR_SERVER$TO$A = 6;
	/** 消息传输协加-消息类型==服务端收到客户端A的好友请求后转发给客户端B时使用的消息类型 **/
	public final static int MT07_OF_ADD_FRIEND_REQUEST_INFO_SERVER$TO$B = 7;
	/** 消息传输协加-消息类型==客户端B接受加好友请求，此类型的消息是由客户端B上传至服务器 **/
	public final static int MT08_OF_PROCESS_ADD$FRIEND$REQ_B$TO$SERVER_AGREE = 8;
	/** 消息传输协加-消息类型==客户端B拒绝加好友请求，此类型的消息是由客户端B上传至服务器 **/
	public final static int MT09_OF_PROCESS_ADD$FRIEND$REQ_B$TO$SERVER_REJECT = 9;
	/** 消息传输协加-消息类型==客户端B同意好友请求，服务器向客户机A、B各推送一次二者之间的好友关系信息 **/
	public final static int MT10_OF_PROCESS_ADD$FRIEND$REQ_FRIEND$INFO$SERVER$TO$CLIENT = 10;
	/** 消息传输协加-消息类型==服务端告知客户端B处理加好友请求时的错误提示 */
	public final static int MT11_OF_PROCESS_ADD$FRIEND$REQ_RESPONSE$FOR$ERROR_SERVER$TO$B = 11;
	/** 消息传输协加-消息类型==服务端告知客户端A加好友请求被拒绝时，服务端向客户机端A发送拒绝通知 */
	public final static int MT12_OF_PROCESS_ADD$FRIEND$REQ_SERVER$TO$A_REJECT_RESULT = 12;
	////////////////////////////////////// 添加好友 ////// 结束

	/////////////////////////////////////////// 语音/视频通话功能 ////// 开始
	/** 消息传输协加-消息类型==客户端A要求结束与B正在进行的语音/视频通话 */
	public final static int MT14_OF_VIDEO$VOICE_END$CHATTING = 14;
	/** 消息传输协加-消息类型==客户端告知服务端要将当前正视频通话切换为仅语音 */
	public final static int MT15_OF_VIDEO$VOICE_SWITCH$TO$VOICE$ONLY = 15;
	/** 消息传输协加-消息类型==客户端告知服务端要将当前正仅语音通话切换为语音+视频 */
	public final static int MT16_OF_VIDEO$VOICE_SWITCH$TO$VOICE$AND$VIDEO = 16;
	/** 消息传输协加-消息类型==客户端A请求与B进行【视频/语音】聊天，服务器收到此指令后将消息发送给B：A正在请求与您语音 */
	public final static int MT17_OF_VIDEO$VOICE$REQUEST_REQUESTING$FROM$A = 17;
	/** 消息传输协加-消息类型==客户端A请求与B进行【视频/语音】聊天，服务器收到此指令后将消息发送给B：A取消与您的聊天 */
	public final static int MT18_OF_VIDEO$VOICE$REQUEST_ABRORT$FROM$A = 18;
	/** 消息传输协加-消息类型==客户端A 请求与B进行【视频/语音】聊天，得到B同意后，服务器转发给A以告知视频请求被接受 */
	public final static int MT19_OF_VIDEO$VOICE$REQUEST_ACCEPT$TO$A = 19;
	/** 消息传输协加-消息类型==客户端A 请求与B进行【视频/语音】聊天，得到B拒绝后，服务器转发给A以告知视频请求被拒绝 */
	public final static int MT20_OF_VIDEO$VOICE$REQUEST_REJECT$TO$A = 20;
	/////////////////////////////////////////// 语音/视频通话功能 ////// 结束

	/////////////////////////////////////////// 实时语音 ////// 开始
	/** 消息传输协加-消息类型==客户端A请求与B进行【实时语音】聊天，服务器收到此指令后将消息发送给B：A正在请求与您语音 */
	public final static int MT31_OF_REAL$TIME$VOICE$REQUEST_REQUESTING$FROM$A = 31;
	/** 消息传输协加-消息类型==客户端A请求与B进行【实时语音】聊天，服务器收到此指令后将消息发送给B：A取消与您的聊天 */
	public final static int MT32_OF_REAL$TIME$VOICE$REQUEST_ABRORT$FROM$A = 32;
	/** 消息传输协加-消息类型==客户端A 请求与B进行【实时语音】聊天，得到B同意后，服务器转发给A以告知实时语音请求被接受 */
	public final static int MT33_OF_REAL$TIME$VOICE$REQUEST_ACCEPT$TO$A = 33;
	/** 消息传输协加-消息类型==客户端A 请求与B进行【实时语音】聊天，得到B拒绝后，服务器转发给A以告知实时语音请求被拒绝 */
	public final static int MT34_OF_REAL$TIME$VOICE$REQUEST_REJECT$TO$A = 34;
	/** 消息传输协加-消息类型==客户端A要求结束与B正在进行的【实时语音】聊天 */
	public final static int MT35_OF_REAL$TIME$VOICE_END$CHATTING = 35;
	/////////////////////////////////////////// 实时语音 ////// 结束

	////////////////////////////////////// 临时聊天 ////// 开始
	/** 消息传输协加-消息类型==临时聊天用户A发送临时聊天消息给服务器时使用的消息类型 */
	public final static int MT42_OF_TEMP$CHAT$MSG_A$TO$SERVER = 42;
	/** 消息传输协加-消息类型==临时聊天服务器收到用户A发来的消息后转发给用户B及 其它所有临时聊天群群员时使用的消息类型 */
	public final static int MT43_OF_TEMP$CHAT$MSG_SERVER$TO$B = 43;
	////////////////////////////////////// 临时聊天 ////// 结束

	//////////////////////////////////////////// 群聊功能 ////// 起始
	/** 消息传输协加-消息类型==客户端A发送群聊字消息给服务器时使用的消息类型 */
	public final static int MT44_OF_GROUP$CHAT$MSG_A$TO$SERVER = 44;
	/** 消息传输协加-消息类型==群聊服务器收到用户A发来的消息后转发给群B及其它所有在线群时使用的消息类型 */
	public final static int MT45_OF_GROUP$CHAT$MSG_SERVER$TO$B = 45;
	//////////////////////////////////////////// 群聊功能 ////// 结束
}
