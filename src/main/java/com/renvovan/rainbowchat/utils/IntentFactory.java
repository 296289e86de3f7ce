/*
 * Builds the Intents that open the app's screens and reads their extras back on the receiving
 * side. Most screens have a create method that stores arguments under fixed string keys and a
 * parse method that reads the same keys. A parse method returns either a single value or an
 * untyped ArrayList whose positions follow the order of its reads. Image-viewing screens are built
 * by the shared com.eva.android.IntentFactory. A key changed on one side of a pair must be changed
 * on the other, and callers index the returned lists by position.
 */
package com.renvovan.rainbowchat.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.common.utils.StringUtils;
import com.renvovan.rainbowchat.ImSingleInstance;
import com.renvovan.rainbowchat.http.logic.dto.RosterElementEntity;
import com.renvovan.rainbowchat.http.logic.dto.UserRegisterDTO;
import com.renvovan.rainbowchat.logic.chat_friend.ChatActivity;
import com.renvovan.rainbowchat.logic.chat_friend.gift.GiftsHistoryActivity;
import com.renvovan.rainbowchat.logic.chat_friend.sendimg.PreviewAndSendActivity;
import com.renvovan.rainbowchat.logic.chat_friend.vv.VideoCallComeActivity;
import com.renvovan.rainbowchat.logic.chat_friend.vv.VideoCallOutActivity;
import com.renvovan.rainbowchat.logic.chat_group.GroupChattingActivity;
import com.renvovan.rainbowchat.logic.chat_guest.TempChatActivity;
import com.renvovan.rainbowchat.logic.launch.PortalActivity;
import com.renvovan.rainbowchat.logic.more.CommonWebActivity;
import com.renvovan.rainbowchat.logic.more.HelpActivity;
import com.renvovan.rainbowchat.logic.profile.photo.PhotosViewActivity;
import com.renvovan.rainbowchat.logic.profile.photo.PreviewAndUploadActivity;
import com.renvovan.rainbowchat.logic.profile.photo.ViewPhotoActivity;
import com.renvovan.rainbowchat.logic.profile.voice.PVoiceViewActivity;
import com.renvovan.rainbowchat.logic.register.ForgetPassWordActivity;
import com.renvovan.rainbowchat.logic.register.RegisterActivity;
import com.renvovan.rainbowchat.logic.register.RegisterSuccessActivity;
import com.renvovan.rainbowchat.logic.sns.FindFriendFormActivity;
import com.renvovan.rainbowchat.logic.sns.FindFriendResultActivity;
import com.renvovan.rainbowchat.logic.sns.FriendInfoActivity;
import com.renvovan.rainbowchat.logic.sns.FriendReqProcessActivity;
import com.renvovan.rainbowchat.logic.sns.InviteFriendActivity;
import com.renvovan.rainbowchat.logic.sns.VerificationsActivity;

import java.util.ArrayList;

public class IntentFactory {
	
	/**
	 * 创建个人语音查看界面的Intent对像
	 */
	public static Intent createPVoiceViewActivityIntent(Context thisActivity, String photoOfUid, boolean canMgr)
	{
		Intent intent = new Intent(thisActivity, PVoiceViewActivity.class); 
		intent.putExtra("__photoOfUid__", photoOfUid);
		intent.putExtra("__canMgr__", canMgr);
		return intent;
	}
	/**
	 * Returns [photoOfUid, canMgr], with null for a missing uid and false for a missing flag.
	 */
	public static ArrayList parsePVoiceViewActivityIntent(Intent intent)
	{
		ArrayList datas = new ArrayList();
		datas.add(intent.getStringExtra("__photoOfUid__"));
		datas.add(intent.getBooleanExtra("__canMgr__", false));
		
		return datas;
	}
	
	/**
	 * 创建图片预览界面的Intent对像
	 */
	public static Intent createViewPhotoActivityIntent(Context thisActivity, int imageDataType, String imageDataSrc , String saveToDir, boolean canMgr, String photoId, String fileName)
	{
		// The shared image factory takes this flag as text, so true becomes "1" and false becomes
		// "0", and the receiving screen sees these strings.
		String _canMgr = canMgr?"1":"0";
		return com.eva.android.IntentFactory.createImageViewActivityIntent(thisActivity, imageDataType, imageDataSrc, ViewPhotoActivity.class, -1, -1, saveToDir, _canMgr, photoId, fileName, null, null);
	}
	
	/**
	 * 创建图片上传预览界面的Intent对像
	 */
	public static Intent createPreviewAndUploadActivityIntent(Context thisActivity, int imageDataType, String imageDataSrc, String friendUID)
	{
		// friendUID goes in the argument position that createViewPhotoActivityIntent fills with
		// saveToDir, and the remaining text arguments are null.
		return com.eva.android.IntentFactory.createImageViewActivityIntent(thisActivity, imageDataType, imageDataSrc, PreviewAndUploadActivity.class, -1, -1, friendUID, null, null, null, null, null);
	}
	
	
	public static Intent createPhotosViewActivityIntent(Context thisActivity, String photoOfUid, boolean canMgr) 
	{
		Intent intent = new Intent(thisActivity, PhotosViewActivity.class); 
		intent.putExtra("__photoOfUid__", photoOfUid);
		intent.putExtra("__canMgr__", canMgr);
		return intent;
	} 
	/**
	 * Uses the same keys and order as the voice view: [photoOfUid, canMgr], with null and false
	 * when the extras are absent.
	 */
	public static ArrayList parsePhotosViewActivityIntent(Intent intent)
	{
		ArrayList datas = new ArrayList();
		datas.add(intent.getStringExtra("__photoOfUid__"));
		datas.add(intent.getBooleanExtra("__canMgr__", false));
		return datas;
	}
	
	public static Intent createVerificationRemindersActivityIntent(Context thisActivity) 
	{
		return new Intent(thisActivity, VerificationsActivity.class);
	}  

	public static Intent createPreviewAndSendActivityIntent(Context thisActivity, int imageDataType, String imageDataSrc, String friendUID, String usedFor) 
	{
		return com.eva.android.IntentFactory.createImageViewActivityIntent(thisActivity, imageDataType, imageDataSrc, PreviewAndSendActivity.class, -1, -1, friendUID, usedFor, null, null, null, null);
	}
	/**
	 * Differs from createPreviewAndSendActivityIntent only in calling
	 * createImageViewActivityIntent2, which takes one extra trailing text argument, "发送".
	 */
	public static Intent createPreviewAndSendActivityIntent2(Context thisActivity, int imageDataType, String imageDataSrc, String friendUID, String usedFor) 
	{
		return com.eva.android.IntentFactory.createImageViewActivityIntent2(thisActivity, imageDataType, imageDataSrc, PreviewAndSendActivity.class, -1, -1, friendUID, usedFor, null, null, null, null ,"发送");
	}
	
	public static Intent createHelpActivityIntent(Context thisActivity, int finishAction, boolean isJiaocheng) 
	{
		Intent intent = new Intent(thisActivity, HelpActivity.class); 
		intent.putExtra("finish_action", finishAction); 
		intent.putExtra("isJiaocheng", isJiaocheng);
		return intent;
	} 
	
	/**
	 * Returns [finishAction, isJiaocheng]; finishAction defaults to -1 and the flag to false when
	 * the extras are missing.
	 */
	public static ArrayList parseHelpActivityIntent(Intent intent)
	{
		ArrayList datas = new ArrayList();
		datas.add(intent.getIntExtra("finish_action", -1));
		datas.add(intent.getBooleanExtra("isJiaocheng", false));
		return datas;
	}
	public static Intent createForgetPassWordIntent(Context thisActivity) 
	{
		return new Intent(thisActivity, ForgetPassWordActivity.class);
	} 
	public static  Intent createVideoCallComeIntent(Context thisActivity, String friendUIDForInit) 
	{
		Intent intent = new Intent(thisActivity, VideoCallComeActivity.class); 
		// A null uid is not stored, so parseVideoCallComeIntent returns null both when null was
		// passed and when no extra exists.
		if (friendUIDForInit != null) 
		{
			intent.putExtra("__friendUIDForInit__", friendUIDForInit);
		}
		return intent;
	}
	public static  String parseVideoCallComeIntent(Intent intent) 
	{
		return intent.getStringExtra("__friendUIDForInit__");
	}
	
	public static  Intent createVideoCallOutIntent(Context thisActivity, String friendUIDForInit) 
	{
		Intent intent = new Intent(thisActivity, VideoCallOutActivity.class); 
		// Follows the same rule as the incoming-call intent: a null uid leaves the extra out, and
		// parseVideoCallOutIntent then returns null.
		if (friendUIDForInit != null) 
		{
			intent.putExtra("__friendUIDForInit__", friendUIDForInit);
		}
		return intent;
	}
	public static  String parseVideoCallOutIntent(Intent intent) 
	{
		return intent.getStringExtra("__friendUIDForInit__");
	}
	
	/**
	 * Returns null when the intent carries no "__myCurrentSenceName__" extra.
	 */
	public static String parseSceneMgrIntent(Intent intent) 
	{
		return intent.getStringExtra("__myCurrentSenceName__");
		 
	}  
	
	public static Intent createPortalIntent(Context thisActivity) 
	{
		Intent intent = new Intent(thisActivity, PortalActivity.class); 
		// With FLAG_ACTIVITY_CLEAR_TOP, if the portal is already in the task, the activities above
		// it are finished and it is brought forward instead of a second copy being stacked.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		return intent;
	}  
	
	public static Intent createFriendReqProcessIntent(Context thisActivity, RosterElementEntity friendInfo) 
	{
		Intent intent = new Intent(thisActivity, FriendReqProcessActivity.class);
		// Stored as a Serializable extra and read back with getSerializableExtra as the only
		// element of the list from parseFriendReqProcessIntent.
		intent.putExtra("__friendInfo__", friendInfo);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		return intent;
	} 
	
	public static ArrayList parseFriendReqProcessIntent(Intent intent)
	{
		ArrayList datas = new ArrayList();
		datas.add(intent.getSerializableExtra("__friendInfo__"));
		return datas;
	}
	
	/**
	 * These shorter overloads fill in scrollToItemFp as "" and isOut as false.
	 */
	public static Intent createGroupChatIntent(Context thisActivity, String gid, String gname) {
		return createGroupChatIntent(thisActivity, gid, gname, "", false);
	}
	public static Intent createGroupChatIntent(Context thisActivity, String gid, String gname, boolean isOut) {
		return createGroupChatIntent(thisActivity, gid, gname, "", isOut);
	}
	public static Intent createGroupChatIntent(Context thisActivity, String gid, String gname, String scrollToItemFp) {
		return createGroupChatIntent(thisActivity, gid, gname, scrollToItemFp, false);
	}
	public static Intent createGroupChatIntent(Context thisActivity, String gid, String gname, String scrollToItemFp, boolean isOut) {
		// Example: createGroupChatIntent(ctx, "g1", "") stores gid "g1", the label "群组名称" in place
		// of the empty name, scrollToItemFp "" and isout false.
		Intent intent = new Intent(thisActivity, GroupChattingActivity.class);
		// 群ID
		intent.putExtra("__gid__", gid);
		// 群名称
		intent.putExtra("__gname__", StringUtils.isEmpty(gname)?"群组名称":gname);
		// 聊天信息的fpForProtocal
		intent.putExtra("__scrollToItemFp__", scrollToItemFp);
		intent.putExtra("__isout__", isOut);
		return intent;
	}
	/**
	 * Reads the extras written by createGroupChatIntent in the order [gid, gname, scrollToItemFp,
	 * isOut]. gid and gname come back through getSerializableExtra as Object, so callers cast
	 * them.
	 */
	public static ArrayList parseBBSChatIntent(Intent intent) {
		ArrayList datas = new ArrayList();
		datas.add(intent.getSerializableExtra("__gid__"));
		datas.add(intent.getSerializableExtra("__gname__"));
		datas.add(intent.getStringExtra("__scrollToItemFp__"));
		datas.add(intent.getBooleanExtra("__isout__", false));
		return datas;
	}

	public static Intent createTempChatIntent(Context thisActivity, String fromUserUid, String fromUserNickName)
	{
		// The two-name form passes 0 for maxFriend, which is also the value parseTempChatIntent
		// returns when the extra is missing.
		return createTempChatIntent(thisActivity, fromUserUid, fromUserNickName, 0);
	}
	public static Intent createTempChatIntent(Context thisActivity, String fromUserUid, String fromUserNickName, int maxFriend)
	{
		Intent intent = new Intent(thisActivity, TempChatActivity.class); 
		intent.putExtra("__fromUserUid__", fromUserUid);
		intent.putExtra("__fromUserNickName__", fromUserNickName);
		intent.putExtra("__maxFriend__", maxFriend); 
		// CLEAR_TOP reuses an existing temp chat screen in the task and finishes whatever sits
		// above it.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

		return intent;
	}
	/**
	 * Returns [fromUserUid, fromUserNickName, maxFriend]; the first two are Objects read through
	 * getSerializableExtra.
	 */
	public static ArrayList parseTempChatIntent(Intent intent)
	{
		ArrayList datas = new ArrayList();
		datas.add(intent.getSerializableExtra("__fromUserUid__"));
		datas.add(intent.getSerializableExtra("__fromUserNickName__"));
		datas.add(intent.getIntExtra("__maxFriend__", 0));
		return datas;
	}
	public static Intent createFriendInfoIntent(Context thisActivity, RosterElementEntity friendInfo) 
	{
		Intent intent = new Intent(thisActivity, FriendInfoActivity.class); 
		intent.putExtra("__friendInfo__", friendInfo);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		return intent;
	} 
	
	public static ArrayList parseFriendInfoIntent(Intent intent)
	{
		ArrayList datas = new ArrayList();
		datas.add(intent.getSerializableExtra("__friendInfo__"));
		return datas;
	}

	public static Intent createFriendInfoListIntent(Activity thisActivity, ArrayList<RosterElementEntity> friendInfo) 
	{
		// This method and createFindListFormIntent both open FindFriendResultActivity, but under
		// different keys: "__friendInfoList__" here and "__rosterList__" there.
		// parseFriendInfoListIntent reads only "__friendInfoList__".
		Intent intent = new Intent(thisActivity, FindFriendResultActivity.class);
		intent.putExtra("__friendInfoList__", friendInfo);
		return intent;
	}

	public static ArrayList parseFriendInfoListIntent(Intent intent)
	{
		ArrayList datas = new ArrayList();
		datas.add(intent.getSerializableExtra("__friendInfoList__"));
		return datas;
	}
	
	public static Intent createFindFriendIntent(Activity thisActivity) 
	{
		return new Intent(thisActivity, FindFriendFormActivity.class);
	} 
	
	public static Intent createInviteFriendIntent(Activity thisActivity) 
	{
		return new Intent(thisActivity, InviteFriendActivity.class);
	}
	
	public static Intent createInviteFriendIntent(Activity thisActivity, String sendToMail) 
	{
		Intent intent = new Intent(thisActivity, InviteFriendActivity.class); 
		intent.putExtra("__sendToMail__", sendToMail);
		return intent;
	}
	
	public static String parseInviteFriendIntent(Intent intent)
	{
		return intent.getStringExtra("__sendToMail__");
	}
	
	public static Intent createChatIntent(Context thisActivity, String friendUID) 
	{
		// Opens a plain chat with no incoming voice call pending: flag false, time 0 and
		// scrollToItemFp "".
		return createChatIntent(thisActivity, friendUID, false, 0);
	} 
	
	public static Intent createChatIntent(Context thisActivity, String friendUID, boolean startupRealTimeVoiceBeCallingForInit, long startupRealTimeVoiceBeCallingTimeForInit)
	{
		return createChatIntent(thisActivity, friendUID, startupRealTimeVoiceBeCallingForInit, startupRealTimeVoiceBeCallingTimeForInit, "");
	}
	public static Intent createChatIntent(Context thisActivity, String friendUID, boolean startupRealTimeVoiceBeCallingForInit, long startupRealTimeVoiceBeCallingTimeForInit, String scrollToItemFp)
	{
		Intent intent = new Intent(thisActivity, ChatActivity.class); 
		// This key contains a '$', and parseChatIntent must use exactly the same string.
		intent.putExtra("__selected$friend__", friendUID);
		intent.putExtra("__startupRealTimeVoiceBeCallingForInit__", startupRealTimeVoiceBeCallingForInit?true:false);
		intent.putExtra("__startupRealTimeVoiceBeCallingTimeForInit__", startupRealTimeVoiceBeCallingTimeForInit); 
		intent.putExtra("__scrollToItemFp__", scrollToItemFp); 
		return intent;
	}
	
	/**
	 * Returns [friendUID, beCalling flag, beCalling time, scrollToItemFp], with defaults null,
	 * false, 0 and null when the extras are absent.
	 */
	public static ArrayList parseChatIntent(Intent intent)
	{
		ArrayList datas = new ArrayList();
		datas.add(intent.getSerializableExtra("__selected$friend__"));
		datas.add(intent.getBooleanExtra("__startupRealTimeVoiceBeCallingForInit__", false));
		datas.add(intent.getLongExtra("__startupRealTimeVoiceBeCallingTimeForInit__", 0));  
		datas.add(intent.getStringExtra("__scrollToItemFp__"));
		return datas;
	}
	
	public static Intent createRegisterIntent(Activity thisActivity) 
	{
		return new Intent(thisActivity, RegisterActivity.class);
	}
	
	public static Intent createRegisterSuccessIntent(Activity thisActivity, UserRegisterDTO u) 
	{
		Intent intent = new Intent(thisActivity, RegisterSuccessActivity.class); 
		intent.putExtra("__UserRegisterDTO__", u);
		return intent;
	} 
	
	public static UserRegisterDTO parseRegisterSuccessIntent(Intent intent)
	{
	    // Returns null when the extra is absent, and throws ClassCastException if the key holds
	    // another Serializable type.
	    return (UserRegisterDTO)intent.getSerializableExtra("__UserRegisterDTO__");
	}
	
	/**
	 * Initializes the IM connection library through ImSingleInstance as a side effect, then
	 * returns an Intent with no target class and no extras.
	 */
	public static Intent createLoginIntent(Context thisActivity) 
	{
		// 保证网络连接库被初始化
		ImSingleInstance.getInstance(thisActivity).getIMClientManager().initMobileIMSDK();
		
		return new Intent();
	}
	
	public static Intent createLoginIntent(Activity thisActivity, String loginUidOrEmail, String loginPassword) 
	{ 
		// No target class is set here either; the Intent carries only the two login extras.
		Intent intent = new Intent();
		intent.putExtra("__loginUidOrEmail__", loginUidOrEmail);
		intent.putExtra("__loginPassword__", loginPassword);
		return intent;
	} 
	
	/**
	 * Returns [loginUidOrEmail, loginPassword], with null for any missing extra.
	 */
	public static ArrayList parseLoginFormIntent(Intent intent)
	{
		ArrayList datas = new ArrayList();
		datas.add(intent.getSerializableExtra("__loginUidOrEmail__"));
		datas.add(intent.getSerializableExtra("__loginPassword__"));

		return datas;
	}
	
	public static Intent createFindListFormIntent(Activity thisActivity, ArrayList<RosterElementEntity> rosterList) 
	{
		Intent intent = new Intent(thisActivity, FindFriendResultActivity.class);
		intent.putExtra("__rosterList__",rosterList);
		return intent;
	}
	
	public static Intent createCommonWebActivityIntent(Activity thisActivity, String url)
	{
		Intent intent = new Intent(thisActivity, CommonWebActivity.class);
		intent.putExtra("__url__",url);
		return intent;
	}
	
	public static String parseCommonWebIntent(Intent intent)
	{
		// Returns the address passed to createCommonWebActivityIntent, or null when absent.
		return intent.getStringExtra("__url__");
	}
	
	public static Intent createGiftHistoryIntent(Activity thisActivity, String localUid, String gifIdent)
	{
		Intent intent = new Intent(thisActivity, GiftsHistoryActivity.class);
		intent.putExtra("__local_uid__",localUid);
		intent.putExtra("__gift_ident__",gifIdent);
		return intent;
	}
	
	/**
	 * Returns [localUid, giftIdent] in the order createGiftHistoryIntent writes them, with null
	 * for any missing value.
	 */
	public static ArrayList parseGiftHistoryIntent(Intent intent)
	{
		ArrayList datas = new ArrayList();
		datas.add(intent.getStringExtra("__local_uid__"));
		datas.add(intent.getStringExtra("__gift_ident__"));
		return datas;
	}

}
