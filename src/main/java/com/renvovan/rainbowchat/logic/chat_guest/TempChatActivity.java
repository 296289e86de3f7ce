/*
 * Runs a chat with a user who is not a friend and offers ways to open their profile or send a
 * friend request. The intent supplies the other user's id, nickname and a maximum friend count.
 * initViews wires the views, the list adapter, the image sender and the function grid, and then
 * initToGuest attaches an observer to the provider's shared message list for that id. Each change
 * to that list refreshes the adapter and either scrolls to the bottom or increments the unread
 * balloon. onResume marks this id as the chat in front, acquires a wake lock and resets the
 * message alarm count; onPause undoes the first two; onDestroy releases resources and detaches the
 * observer. Text, image and voice messages all go out through TMessageHelper, using the same id
 * and nickname.
 */
package com.renvovan.rainbowchat.logic.chat_guest;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.PowerManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemLongClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.eva.android.ArrayListObservable;
import com.eva.android.ArrayListObservable.UpdateDataToObserver;
import com.eva.android.DataLoadableActivity;
import com.eva.android.ToolKits;
import com.eva.android.widget.WidgetUtils;
import com.eva.android.widget.WidgetUtils.ToastType;
import com.eva.framework.dto.DataFromServer;
import com.weldevia.FloatMenu;
import com.weldevia.FloatMenu.OnItemClickListener;
import com.weldevia.MenuItem;
import com.renvovan.rainbowchat.ImSingleInstance;
import com.renvovan.rainbowchat.R;
import com.renvovan.rainbowchat.logic.chat_friend.ChatListAdapter;
import com.renvovan.rainbowchat.logic.chat_friend.impl.UnreadMessageBallonWrapper;
import com.renvovan.rainbowchat.logic.chat_friend.meta.ChatMsgEntity;
import com.renvovan.rainbowchat.logic.chat_friend.sendimg.SendImageWrapper;
import com.renvovan.rainbowchat.logic.chat_friend.sendvoice.SendVoiceDialog;
import com.renvovan.rainbowchat.logic.chat_friend.utils.AvatarGetWrapper;
import com.renvovan.rainbowchat.logic.chat_guest.utils.TMessageHelper;
import com.renvovan.rainbowchat.logic.chat_guest.utils.TReSendHelper;
import com.renvovan.rainbowchat.logic.sns.FriendInfoActivity;
import com.renvovan.rainbowchat.network.http.async.QueryFriendInfo;
import com.renvovan.rainbowchat.utils.IntentFactory;

import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;

/**
 * 临时会话界面：负责与陌生人或非好友关系用户间的会话，提供查看对方资料及添加对方为好友的功能。
 */
public class TempChatActivity extends DataLoadableActivity
{
	@SuppressWarnings("unused")
	private static final String TAG = TempChatActivity.class.getSimpleName();
	
	private final int CONTEXT_MENU_ID_COPY = 1;
	/**
	 * dispatchTouchEvent overwrites this point on every ACTION_DOWN, and the long-press menu then
	 * opens at the last point touched.
	 */
	private Point floatMenuShowPoint = new Point();
	
	private PowerManager powerManager = null;
	private PowerManager.WakeLock wakeLock = null;

	private Button btnBack = null;
	
	private Button btnSendImage = null;
	private Button btnSendVoice = null;
	private Button btnSend = null;
	private Button btnOpenPlusFunctions = null;
	private TextView viewNickName = null;
	private TextView viewTitleHint = null;
	private Button btnSeeGuestInfo = null;
	
	private EditText txtMsg = null;
	private ListView listView = null;
	private UnreadMessageBallonWrapper unreadMessageBallonWrapper = null;
	private ChattingListAdapter listAdapter = null;
	// 根元素（即整个rootlayout）
	private LinearLayout layoutChattingRoot = null;
	private SendImageWrapper menuWindowForSendPic = null;
	private SendVoiceDialog sendVoiceDialog = null;
	private FrameLayout layoutbottomContent = null;
	private TMoreUIWrapper tempMoreUIWrapper = null;
	
	private ArrayListObservable<ChatMsgEntity> chattingDatas = null;
	private Observer chattingDatasObserver = null;
	// 该值须在intent中被初始化
	private String tempChatUIDForInit = null;// userUID
	private String tempChatFriendName = null;//userNickName
	/**
	 * Passed on to the add-friend dialog.
	 */
	private int tempChatMaxFriendForInit = 0;// max friend count
	
	private AvatarGetWrapper avatarGetWrapper = null;

	@Override
	protected void onResume()
	{
		super.onResume();
		// 标记当前处于本聊天界面的前端状态（即界面展示给了用户）
		ImSingleInstance.getInstance(this).getIMClientManager().setCurrentFrontTempChattingUserUID(this.tempChatUIDForInit);
		// 在本activity处于前端时保持设备唤醒状态
		wakeLock.acquire();
		// 重置标题栏上要提示的消息标记数量
		ImSingleInstance.getInstance(this).getIMClientManager().getAlarmsProvider().resetTempChatMessageFlagNum(this.tempChatUIDForInit);
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		// 标记当前已经不处于本聊天界面的前端状态
		ImSingleInstance.getInstance(this).getIMClientManager().setCurrentFrontTempChattingUserUID(null);
		// 在本activity处于后端时释放唤醒锁
		wakeLock.release();
		
		if(sendVoiceDialog != null)
			sendVoiceDialog.hide();
	}

	@Override
	protected void onDestroy()
	{
		// avatarGetWrapper is created in initViews, so this assumes that initViews ran.
		avatarGetWrapper.releaseAvatarBitmap();
		
		if(sendVoiceDialog != null)
			sendVoiceDialog.dismiss();
		
		if(this.listAdapter != null)
			this.listAdapter.forParentDestraoy();
		
		// Detaches the observer from the shared message list so that later updates no longer reach
		// this finished activity.
		deInitToGuest(this.tempChatUIDForInit);
		
		super.onDestroy();
	}

	@Override
	protected void initDataFromIntent()
	{
		// Items arrive in a fixed order: user id, nickname, maximum friend count.
		ArrayList<Object> datas = IntentFactory.parseTempChatIntent(getIntent());
		this.tempChatUIDForInit = (String)datas.get(0);
		this.tempChatFriendName = (String)datas.get(1);
		// The Integer is auto-unboxed, so a null third item would throw NullPointerException.
		this.tempChatMaxFriendForInit = (Integer)datas.get(2);
	}

	@Override
	protected void initViews()
	{
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.temp_chatting_list_view);

		this.txtMsg = (EditText) this.findViewById(R.id.temp_chatting_list_view_msgEdit);
		this.btnSendImage = (Button) this.findViewById(R.id.temp_chatting_list_view_sendImgBtn);
		this.btnSendVoice = (Button) this.findViewById(R.id.temp_chatting_list_view_sendVoiceBtn);
		this.btnSend = (Button) this.findViewById(R.id.temp_chatting_list_view_sendBtn);
		this.btnOpenPlusFunctions = (Button) this.findViewById(R.id.temp_chatting_list_view_plusBtn);
		this.viewNickName = (TextView)this.findViewById(R.id.temp_chatting_list_view_nickNameView);
		this.btnBack = (Button)this.findViewById(R.id.temp_chatting_list_view_backBtn);
		this.btnSeeGuestInfo = (Button)this.findViewById(R.id.temp_chatting_list_view_seeMoreBtn);
		this.viewTitleHint = (TextView)this.findViewById(R.id.temp_chatting_list_view_titleHintView);

		// Relies on tempChatUIDForInit already being set by initDataFromIntent.
		this.avatarGetWrapper = new AvatarGetWrapper(this, tempChatUIDForInit);
		this.avatarGetWrapper.refreshAvatar(true);
		
		this.listView = (ListView) this.findViewById(R.id.temp_chatting_list_view_listView);
		// This has to run before initToGuest, which calls methods on listAdapter.
		initListViewAndAdapter();
		
		this.layoutChattingRoot = (LinearLayout) this.findViewById(R.id.chatting_list_view_rootLL);
		// Must be found before initChatFunctionsUI, because the TMoreUIWrapper constructor adds
		// its grid to this frame.
		layoutbottomContent = (FrameLayout)this.findViewById(R.id.temp_chatting_list_view_bottomContentFL);

		// The "1" argument is also passed to SendVoiceDialog; both helpers receive the same value
		// for this screen.
		this.menuWindowForSendPic = new SendImageWrapper(this, this.layoutChattingRoot, this.tempChatUIDForInit, "1");

		initChatFunctionsUI();
		
		// Runs after the adapter exists, because it hands the provider's list to the adapter and
		// scrolls it.
		initToGuest();

		this.powerManager = (PowerManager) this.getSystemService(Context.POWER_SERVICE);
		// Created here and first acquired in onResume.
		this.wakeLock = this.powerManager.newWakeLock(PowerManager.FULL_WAKE_LOCK, "My Lock");

		// Passes false to the base class's load-on-create flag; this screen's messages come from
		// the provider in initToGuest, and queryData returns null.
		setLoadDataOnCreate(false);
	}
	
	@Override
	protected void initListeners()
	{
		// One listener is shared by the nickname, the hint bar and the info button, so all three
		// run the same profile query.
		OnClickListener lisToSeeFriendInfo = new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// 查询并查看对方的个人信息
				new QueryFriendInfo(TempChatActivity.this).execute(false, null, tempChatUIDForInit);
			}
		};

		// 标题上显示的好友名称及标题下面的友情提示区点击，直接访问对方的个人信息查看界面
		this.viewNickName.setOnClickListener(lisToSeeFriendInfo);
		this.viewTitleHint.setOnClickListener(lisToSeeFriendInfo);
		this.btnSeeGuestInfo.setOnClickListener(lisToSeeFriendInfo);
		
		this.btnSendImage.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Scrolls to the newest message first so that it stays in view while the image
				// chooser is open.
				TempChatActivity.this.listAdapter.showLastItem();
				TempChatActivity.this.menuWindowForSendPic.showChoice();
			}
		});
		
		this.btnSendVoice.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				TempChatActivity.this.listAdapter.showLastItem();
				
				// The dialog is created on the first tap and reused afterwards; onPause and
				// onDestroy act on it only if it exists.
				if(sendVoiceDialog == null)
					sendVoiceDialog = new SendVoiceDialog(TempChatActivity.this, tempChatUIDForInit, "1");
				sendVoiceDialog.show();
			}
		});

		// 文本消息发送按钮
		this.btnSend.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Passed as the success callback, so the input box is cleared only after sending
				// reports success.
				sendPlainTextMessage(new Observer()
				{
					@Override
					public void update(Observable observable, Object data)
					{
						TempChatActivity.this.txtMsg.setText("");
					}
				});
			}
		});
		
		this.btnBack.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				finish();
			}
		});
		
		// 顶部友情提示条上的“添加好友”按钮
		OnClickListener addFriendLis = new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Sends the nickname and the maximum friend count from the intent with the
				// request.
				FriendInfoActivity.sendAddFriendRequestWidthDialog(TempChatActivity.this, tempChatUIDForInit, tempChatFriendName, tempChatMaxFriendForInit);
			}
		};
		this.findViewById(R.id.temp_chatting_list_view_hint_addFriendBtn).setOnClickListener(addFriendLis);
		
		
		this.initChatFunctionsLisnter();
		
		this.listView.setOnItemLongClickListener(new OnItemLongClickListener()
		{
			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id)
			{
				// Guards against a position outside the adapter's data before get is called.
				if(TempChatActivity.this.listAdapter.checkIndexValid(position))
				{
					final ChatMsgEntity d = TempChatActivity.this.listAdapter.getListData().get(position);
					if(d != null)
					{
						final ArrayList<MenuItem> menuItemList = new ArrayList<MenuItem>();
						
						// Only incoming or outgoing text gets a copy entry; for any other type
						// menuItemList stays empty.
						if(d.getMsgType() == ChatMsgEntity.MsgType.comeText || d.getMsgType() == ChatMsgEntity.MsgType.toText)
							menuItemList.add(new MenuItem().setItem("复制内容").setItemActionId(CONTEXT_MENU_ID_COPY));
						
						// 构建弹出menu
						FloatMenu floatMenu = new FloatMenu(TempChatActivity.this);
						floatMenu.items(menuItemList);
						floatMenu.setOnItemClickListener(new OnItemClickListener()
						{
							@Override
							public void onClick(View v, int index)
							{
								// The index maps straight into menuItemList, because that same
								// list was given to floatMenu.items.
								MenuItem mi = menuItemList.get(index);
								if(mi != null)
								{
									switch (mi.getItemActionId())
									{
									// 复制消息文本内容
									case CONTEXT_MENU_ID_COPY:
										ToolKits.copyTextToClipborad(TempChatActivity.this, d.getText());
										WidgetUtils.showToast(TempChatActivity.this, "复制成功", ToastType.OK);
										break;
									default:
										break;
									}
								}
							}
						});
						// Opens at the point recorded by dispatchTouchEvent when this press began.
						floatMenu.show(floatMenuShowPoint);
					}
				}
				// Returning true consumes the long press, so no item click follows it.
				return true;
			}
		});
		
	}

	private void initListViewAndAdapter()
	{		
		// Guarantees a non-null list until initToGuest replaces it with the provider's shared
		// list.
		if(this.chattingDatas == null)
			this.chattingDatas = new ArrayListObservable<ChatMsgEntity>();
		
		this.unreadMessageBallonWrapper = new UnreadMessageBallonWrapper(this, R.id.temp_chatting_list_view_unreadBallonBtn)
		{
			@Override
			protected void fireOnClickBallon()
			{
				// Tapping the balloon scrolls to the bottom; the adapter's onScrollToBottom then
				// resets the balloon's count.
				if(TempChatActivity.this.listAdapter != null)
					TempChatActivity.this.listAdapter.showLastItem();
			}
		};
		
		// The adapter reads messages through getChattingDatas, so it sees whichever list the field
		// holds at the time of each call.
		listAdapter = new ChattingListAdapter(this, this.listView, this.tempChatUIDForInit);
		this.listView.setAdapter(listAdapter);
	}
	
	private void initChatFunctionsUI()
	{
		tempMoreUIWrapper = new TMoreUIWrapper(this, this.layoutbottomContent)
		{
			@Override
			protected void fireChatFunctionsAction(int actionId)
			{
				switch (actionId)
				{
				// Opens the gallery picker; the result returns through onActivityResult with
				// REQUEST_CODE_CHOOSE_PHOTO.
				case TMoreUIWrapper.MORE_ACTION_ID_IMAGE:
					TempChatActivity.this.menuWindowForSendPic.doChoosePhoto();
					// 记得隐藏
					this.hide();
					break;
				case TMoreUIWrapper.MORE_ACTION_ID_PHOTO:
					// Opens the camera; the result returns through onActivityResult with
					// REQUEST_CODE_TAKE_PHOTO.
					TempChatActivity.this.menuWindowForSendPic.doTakePhoto(TempChatActivity.this.tempChatUIDForInit);
					// 记得隐藏
					this.hide();
					break;
				default:
					break;
				}
			}
		};
	}
	
	private void initChatFunctionsLisnter()
	{
		this.btnOpenPlusFunctions.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// 隐藏系统默认输入法
				ToolKits.hideInputMethod(TempChatActivity.this);
				
				// 切换功能区的显示/隐藏
				TempChatActivity.this.tempMoreUIWrapper.auto();
				
				// 显示列表最底端
				TempChatActivity.this.listAdapter.showLastItem();
			}
		});
		
		this.txtMsg.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// 显示列表最底端
				TempChatActivity.this.listAdapter.showLastItem();
				// 隐藏掉功能区
				TempChatActivity.this.tempMoreUIWrapper.hide();
			}
		});
		
		// 编辑框获取焦点，隐藏掉功能区
		this.txtMsg.setOnFocusChangeListener(new View.OnFocusChangeListener()
		{
			@Override
			public void onFocusChange(View v, boolean hasFocus)
			{
				// Gaining focus hides the grid; losing focus leaves it unchanged.
				if(hasFocus)
					// 隐藏掉功能区
					TempChatActivity.this.tempMoreUIWrapper.hide();
			}
		});

		// 输入内容变化监听
		this.txtMsg.addTextChangedListener(new TextWatcher()
		{
			// 输入框中有内容时显示“发送”按钮，否则显示“功能”按钮
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count)
			{
				// All three callbacks call the same helper, which reads the whole current text, so
				// each call gives the same result.
				autoSwitchSendAndPlusBtn();
			}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after)
			{
				autoSwitchSendAndPlusBtn();
			}
			@Override
			public void afterTextChanged(Editable s)
			{
				autoSwitchSendAndPlusBtn();
			}
			// Typing "a" shows Send and hides the plus button; deleting back to an empty string
			// reverses this. Because of this, Send can only be tapped when the box holds text.
			private void autoSwitchSendAndPlusBtn()
			{
				String txt = TempChatActivity.this.txtMsg.getText().toString();
				if(txt != null && txt.length() > 0)
				{
					TempChatActivity.this.btnSend.setVisibility(View.VISIBLE);
					TempChatActivity.this.btnOpenPlusFunctions.setVisibility(View.GONE);
				}
				else
				{
					TempChatActivity.this.btnSend.setVisibility(View.GONE);
					TempChatActivity.this.btnOpenPlusFunctions.setVisibility(View.VISIBLE);
				}
			}
		});

		// 为列表对象设置好监听器
		this.listView.setOnTouchListener(new View.OnTouchListener()
		{
			@Override
			public boolean onTouch(View v, MotionEvent event)
			{
				switch (event.getAction())
				{
				case MotionEvent.ACTION_DOWN:
				case MotionEvent.ACTION_UP:
				case MotionEvent.ACTION_MOVE:
					// 隐藏系统默认输入法
					ToolKits.hideInputMethod(TempChatActivity.this);
					// Any touch on the list (down, move or up) closes both the keyboard and the
					// function grid.
					TempChatActivity.this.tempMoreUIWrapper.hide();
					break;
				}
				// Returning false leaves the event to the ListView, so scrolling and item clicks
				// keep working.
				return false;
			};
		});
	}

	private void initToGuest()
	{
		// 直接显示对方昵称
		this.viewNickName.setText(this.tempChatFriendName);
		
		this.chattingDatasObserver = new Observer()
		{
			public void update(Observable observable, Object data)
			{
				// The adapter is refreshed on every notification; the scroll logic below runs only
				// when the update carries data.
				TempChatActivity.this.listAdapter.notifyDataSetChanged();
				
				if (data != null)
				{
					UpdateDataToObserver<ChatMsgEntity> udto = (UpdateDataToObserver<ChatMsgEntity>) data;

					// 如果是自已发送出去的消息，则应用消息列表自动滚动到最底端，方便用户看自己最后发的消息
					if(udto.getExtraData() != null && udto.getExtraData().isOutgoing())
					{
						if(TempChatActivity.this.listAdapter != null)
							TempChatActivity.this.listAdapter.showLastItem();
					}
					// 收到的是他人发送出去的消息
					else
					{
						// 如果应用列表没有滚动到最底端，说明用户正在查看历史聊天记录，这时不自动滚动，
						// 只给“滚动到底端”浮动按钮增加新消息数字提醒
						if(!TempChatActivity.this.listAdapter.isLastItemVisible())
						{
							// 更新“不在最底端对话列表”时才显示的“收到N条最新消息”悬浮按钮的数字
							if(udto != null && udto.getUpdateType() == ArrayListObservable.UpdateTypeToObserver.add)
								if(TempChatActivity.this.unreadMessageBallonWrapper != null)
									TempChatActivity.this.unreadMessageBallonWrapper.addUnreadCount(1);
						}
						// 应用列表滚动时最底端，说明用户正在看最新聊天记录，这时就需要把消息列表自动滚动到最底端
						else
						{
							if(TempChatActivity.this.listAdapter != null)
								TempChatActivity.this.listAdapter.showLastItem();
						}

					}
				}
			}
		};

		// The provider returns the message list for this user id, so messages added elsewhere
		// reach this observer.
		this.chattingDatas = (ArrayListObservable<ChatMsgEntity>)
				ImSingleInstance.getInstance(this).getIMClientManager().getMessagesProvider().getMessages(this, this.tempChatUIDForInit);
		this.chattingDatas.addObserver(this.chattingDatasObserver);
		
		// Gives the adapter the list's backing data, so the adapter shows the same items the
		// observer is notified about.
		this.listAdapter.setListData(this.chattingDatas.getDataList());
		this.listAdapter.notifyDataSetChanged();
		
		// 强制滚动一次到最底端（也就是最后一条消息处）
		this.listAdapter.showLastItem();
	}
	
	private void deInitToGuest(String userUIDForInit)
	{		
		// Looks the list up again by id. Both null checks make this a no-op when no list or no
		// observer exists.
		this.chattingDatas = (ArrayListObservable<ChatMsgEntity>)
				ImSingleInstance.getInstance(this).getIMClientManager().getMessagesProvider().getMessages(this, userUIDForInit);
		if(this.chattingDatas != null && this.chattingDatasObserver != null)
			this.chattingDatas.removeObserver(this.chattingDatasObserver);
	}
	
	
	/**
	 * 发送纯文本消息。
	 * 
	 * @param sucessObs 消息成功提交时的回调
	 */
	protected void sendPlainTextMessage(Observer sucessObs)
	{
		// Sends the input box's current text; the Send button only appears when that text is
		// non-empty.
		sendPlainTextMessage(this.txtMsg.getText().toString(), sucessObs);
	}
	
	/**
	 * 发送指定内容的纯文本消息。
	 * 
	 * @param message 要发送的消息文本
	 * @param sucessObs 消息成功提交时的回调
	 */
	public void sendPlainTextMessage(String message, Observer sucessObs)
	{
		TMessageHelper.sendPlainTextMessageAsync(this
				, this.tempChatUIDForInit
				, this.tempChatFriendName
				, message
				, sucessObs);
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, final Intent data)
	{
		// Both photo request codes are handed to the same helper. Exceptions are printed and
		// swallowed so that a failed result does not end the activity, and other request codes are
		// ignored.
		if (requestCode == SendImageWrapper.REQUEST_CODE_TAKE_PHOTO)
		{
			try
			{
				this.menuWindowForSendPic.onParantActivityResult(requestCode, resultCode, data);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}// try
		}
		else if (requestCode == SendImageWrapper.REQUEST_CODE_CHOOSE_PHOTO)
		{
			try
			{
				this.menuWindowForSendPic.onParantActivityResult(requestCode, resultCode, data);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}// try
		}
	}

	@Override
	protected DataFromServer queryData(String... params)
	{
		return null;
	}

	@Override
	protected void refreshToView(Object dataToView)
	{
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		// Returning false means the options menu is not shown.
		return false;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev)
	{
		// 记录按下时的坐标，用作弹出菜单的显示位置
		switch (ev.getAction())
		{
		case MotionEvent.ACTION_DOWN:
			// Raw coordinates are screen-absolute, which is what is needed to place the floating
			// menu.
			floatMenuShowPoint.x = (int) ev.getRawX();
			floatMenuShowPoint.y = (int) ev.getRawY();
		}

		// Every event is still passed on, so recording the point does not change normal touch
		// handling.
		return super.dispatchTouchEvent(ev);
	}
	
	/**
	 * 消息列表适配器类型。
	 *
	 */
	private class ChattingListAdapter extends ChatListAdapter
	{
		public ChattingListAdapter(Activity context, ListView theListViewBtContact, String userUIDForInit)
		{
			super(context, theListViewBtContact, userUIDForInit, true);
		}

		/**
		 * Called by the adapter to send an image or a voice message; any other msgType sends
		 * nothing, and a null callback is passed in both branches.
		 */
		@Override
		protected void sendImageOrVoiceMessageAsyncImpl(int msgType, String imageOrVoiceFileName, String fingerPrint)
		{
			// 发送图片消息
			if(msgType == ChatMsgEntity.MsgType.toImage)
				TMessageHelper.sendImageMessageAsync((Activity) this.context
						, TempChatActivity.this.tempChatUIDForInit
						, TempChatActivity.this.tempChatFriendName
						, imageOrVoiceFileName
						, fingerPrint
						, null);
			// 发送语音消息
			else if(msgType == ChatMsgEntity.MsgType.toVoice)
				TMessageHelper.sendVoiceMessageAsync((Activity) this.context
						, TempChatActivity.this.tempChatUIDForInit
						, TempChatActivity.this.tempChatFriendName
						, imageOrVoiceFileName
						, fingerPrint
						, null);
		}

		@Override
		protected ArrayListObservable<ChatMsgEntity> getChattingDatas()
		{
			// Returns the field's current value, which is the provider's list once initToGuest has
			// run.
			return TempChatActivity.this.chattingDatas;
		}

		@Override
		protected Bitmap getLocalAvatarBitmap()
		{
			return avatarGetWrapper.getLocalAvatarBitmap();
		}

		@Override
		protected Bitmap getFriendAvatarBitmap()
		{
			return avatarGetWrapper.getFriendAvatarBitmap();
		}
		
		@Override
		protected void onScrollToBottom()
		{
			// Reached when the list hits the bottom; it clears the count that the observer builds
			// up with addUnreadCount.
			if(TempChatActivity.this.unreadMessageBallonWrapper != null)
				TempChatActivity.this.unreadMessageBallonWrapper.resetUnreadCount();
		}
		
		@Override
		protected void reSendImpl(ChatMsgEntity entity)
		{
			// Resends through the temp-chat helper with this screen's user id and nickname.
			TReSendHelper.reSend((Activity) this.context, entity, TempChatActivity.this.tempChatUIDForInit, TempChatActivity.this.tempChatFriendName);
		}
	}
}
