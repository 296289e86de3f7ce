/*
 * Shows the message list screen: chat messages, temporary chats, friend-request notices and system
 * entries from the IM client's alarms provider. It also shows a header row for a group chat and a
 * banner while the client is not connected to the server. initViews builds the views and registers
 * observers, so that changes to the provider's list, the network status or the group-chat summary
 * redraw the screen; onDestroy removes those three registrations. A tap opens the screen that fits
 * the row's message type. A long press opens a floating menu at the last touch point, and the
 * chosen action is applied through the provider to the item saved when the press happened.
 */
package com.renvovan.rainbowchat.logic.alarm;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.eva.android.ArrayListObservable;
import com.eva.android.DataLoadableActivity;
import com.eva.android.widget.AListAdapter2;
import com.eva.android.widget.AsyncBitmapLoader;
import com.eva.android.widget.WidgetUtils;
import com.eva.epc.common.util.CommonUtils;
import com.eva.framework.dto.DataFromServer;
import com.weldevia.FloatMenu;
import com.weldevia.MenuItem;
import com.renvovan.rainbowchat.ImSingleInstance;
import com.renvovan.rainbowchat.R;
import com.renvovan.rainbowchat.http.logic.dto.RosterElementEntity;
import com.renvovan.rainbowchat.im.dto.MsgBody4Guest;
import com.renvovan.rainbowchat.logic.alarmnewstart.AlarmsActivityForFragment;
import com.renvovan.rainbowchat.logic.chat_group.impl.GroupEntity;
import com.renvovan.rainbowchat.logic.more.avatar.AvatarHelper;
import com.renvovan.rainbowchat.utils.IntentFactory;
import com.renvovan.rainbowchat.utils.LaguageHelper;
import com.renvovan.rainbowchat.utils.PreferencesToolkits;
import com.renvovan.rainbowchat.utils.ToolKits;

import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;

import net.openmob.mobileimsdk.android.ClientCoreSDK;

/**
 * 消息列表界面.
 *
 * 包括两大类消息的显示：1）好友聊天消息、2）系统消息（好友添加申请、
 * 对方拒绝你的好友添加申请等）.
 *
 */
public class AlarmsActivity extends DataLoadableActivity {
	// 调试用的log tag
	private static final String TAG = AlarmsActivity.class.getSimpleName();

	/**
	 * Action ids for the floating menu entries; addContextMenuItems tags each MenuItem with one
	 * and fireContextMenuItemSelected switches on it, so the five values must stay distinct.
	 */
	private final int CONTEXT_MENU_ID_DELETE$ALARMS = 1;
	private final int CONTEXT_MENU_ID_ALWAYSTOP$ALARMS = 2;
	private final int CONTEXT_MENU_ID_CANCEL$ALWAYSTOP$ALARMS = 3;
	private final int CONTEXT_MENU_ID_SETUP$HAS$READ = 4;
	private final int CONTEXT_MENU_ID_SETUP$UN$READ = 5;

	/**
	 * The adapter below reads the provider's own alarm list, so a notification from the provider's
	 * observable list is all it needs to redraw.
	 */
	private ListView listView = null;
	private AlarmsListAdapter listAdapter = null;
	/**
	 * Written on every ACTION_DOWN in dispatchTouchEvent and read when the long-press menu is
	 * shown, so the menu opens where the finger went down.
	 */
	private Point floatMenuShowPoint = new Point();
	// 数据变化事件观察者
    private Observer listDatasObserver = null;

	/**
	 * The body does not call super, so the inherited back handling never runs and a back press
	 * leaves this screen open.
	 */
	@Override
	public void onBackPressed() {
	}

	/**
	 * The empty-state layout; the adapter's notifyDataSetChanged swaps it with the list view
	 * whenever the row count changes between zero and non-zero.
	 */
	LinearLayout llNoAlarms = null;

	@Override
	protected void initViews() {
		customeTitleBarResId = R.id.main_alarms_list_titleBar;
		setContentView(R.layout.main_alarms_list_view);
		setTitle(R.string.portal_activity_news);

		getCustomeTitleBar().getLeftBackButton().setVisibility(View.GONE);
		getCustomeTitleBar().getRightGeneralButton().setVisibility(View.VISIBLE);
		getCustomeTitleBar().getRightGeneralButton().setText("");
		getCustomeTitleBar().getRightGeneralButton().setBackgroundResource(R.drawable.main_alarms_head_right_btn);

		getCustomeTitleBar().getTitleView().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v)
			{
				// Tapping the title opens the fragment-based variant of this message screen.
				startActivity(new Intent(AlarmsActivity.this, AlarmsActivityForFragment.class));
			}
		});

		// This lookup must come before _initListView, because that method calls the adapter's
		// notifyDataSetChanged, which sets the visibility of llNoAlarms.
		llNoAlarms = (LinearLayout)this.findViewById(R.id.main_alarms_list_noAlarmsLL);

		_initListView();
		// Asks the provider to load its alarm data; the observer registered just before then
		// redraws the list when that list changes.
		_initExtraDatas();
		// Creates the network banner and group-chat header wrappers; onResume calls
		// bbsAlarmUIWrapper, so this step has to run before the screen resumes.
		_initOtherUI();
		// Long-press handling needs listView, so this comes after _initListView.
		_initContexMenu();
	}

	private void _initListView() {
		this.listDatasObserver = new Observer() {
			@Override
			public void update(Observable o, Object arg) {
				// The provider's list has changed in place; redrawing also reruns the empty-state
				// check in the adapter's override.
				listAdapter.notifyDataSetChanged();
			}
		};
		// The registration stays in force until onDestroy removes it; until then each change in
		// the provider's list redraws this screen.
		ImSingleInstance.getInstance(this).getIMClientManager().getAlarmsProvider().getAlarmsData().addObserver(this.listDatasObserver);

		this.listView = (ListView)this.findViewById(R.id.main_alarms_list_listView);
		this.listAdapter = new AlarmsListAdapter(this);
		listView.setAdapter(this.listAdapter);
		// Called right away so the empty-state layout matches the list before the first change
		// arrives.
		this.listAdapter.notifyDataSetChanged();
	}

	private void _initOtherUI() {
		// Built before its observer is registered, so the null check inside the observer finds it
		// already set.
		this.netConnectionFaildHintWrapper = new NetConnectionFaildHintWrapper(this);

		Observer netConnectedChangeForAlarmActivityObserver = new Observer() {
			@Override
	    	public void update(Observable observable, Object data)
	    	{
	    		// 必须wrapper不为null才刷新UI哦
	    		if(netConnectionFaildHintWrapper != null)
	    			netConnectionFaildHintWrapper.refreshUI();
	    	}
		};
		// The event listener takes a single network-status observer through a setter; onDestroy
		// passes null to drop this one.
		ImSingleInstance.getInstance(this).getIMClientManager().getBaseEventListener().setNetworkStatusObserver(netConnectedChangeForAlarmActivityObserver);


		this.bbsAlarmUIWrapper = new BBSAlarmUIWrapper(this);

		Observer bbsMsgObs = new Observer()
		{
			public void update(Observable observable, Object data) {
				// A null payload is ignored here, so the header keeps whatever it last showed.
				if(data != null){
					bbsAlarmUIWrapper.refreshData((AlarmsProvider.AlarmMessageDto)data);
				}
			}
		};
		// Like the network observer, this is a single slot that onDestroy clears with null.
		ImSingleInstance.getInstance(this).getIMClientManager().getAlarmsProvider().getBBSAlarmData().setObserver(bbsMsgObs);

	}

	private void _initContexMenu() {
		listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
			@Override
			public boolean onItemLongClick(AdapterView<?> parent,
					View view, int position, long id) {
				// A position outside the adapter's data is consumed with no menu; returning true
				// also keeps the normal item click from firing.
				if (!listAdapter.checkIndexValid(position))
					return true;

				// The chosen item is kept for fireContextMenuItemSelected, which finds it again
				// in the provider's alarm list when a menu entry is clicked.
				current_position_index = position;
				// Remembers the selection so the adapter and this item share the same index.
				listAdapter.setSelectedListViewIndex(position);

				// The DTO itself is saved as well as the index, because
				// fireContextMenuItemSelected looks it up again by identity.
				AlarmsProvider.AlarmMessageDto d = listAdapter.getListData().get(current_position_index);
				current_item_dto = d;
				final ArrayList<MenuItem> menuItemList = new ArrayList<MenuItem>();
				// The entries depend on the row's type, pin state and unread count.
				addContextMenuItems(menuItemList, d);

				FloatMenu floatMenu = new FloatMenu(AlarmsActivity.this);
				floatMenu.items(menuItemList);
				floatMenu.setOnItemClickListener(new com.weldevia.FloatMenu.OnItemClickListener() {

					@Override
					public void onClick(View v, int position) {
						// position here is the menu entry's index, which maps one-to-one onto
						// menuItemList because the menu was built from that list.
						MenuItem mi = menuItemList.get(position);
						if(mi != null) {
							fireContextMenuItemSelected(mi);
						}
					}
				});
				floatMenu.show(floatMenuShowPoint);
				// Returning true marks the long press as handled.
				return true;
			}
		});
	}

	@Override
	protected void initListeners() {
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id)
			{
				// The selected index is stored first and then read back through
				// getSelectedListViewIndex, so both give the tapped position.
				listAdapter.setSelectedListViewIndex(position);

				// The item is read from the adapter, so the tap resolves to the row as drawn.
				AlarmsProvider.AlarmMessageDto amd = (AlarmsProvider.AlarmMessageDto) listAdapter.getItem(listAdapter.getSelectedListViewIndex());
				if(amd != null) {
					if(amd.getMessageType() == AlarmMessageType.addFriendRequest) {
						// 跳转到验证提醒界面
						startActivity(IntentFactory.createVerificationRemindersActivityIntent(AlarmsActivity.this));
					} else if(amd.getMessageType() == AlarmMessageType.tempChatMessage){
						MsgBody4Guest tcmd = amd.getExtraObj_for_tempChatMessage();
						if(tcmd != null) {
							String fromUid = tcmd.getF();
							// A sender who is in the roster gets the normal chat screen; anyone
							// else gets the temporary-chat screen, labelled with the nickname
							// carried in the message body.
							if(ImSingleInstance.getInstance(AlarmsActivity.this).getIMClientManager().getRosterProvider().isUserInRoster(fromUid))
								startActivity(IntentFactory.createChatIntent(AlarmsActivity.this, fromUid));
							else
								startActivity(IntentFactory.createTempChatIntent(AlarmsActivity.this, fromUid, tcmd.getNickName()));
						}
					} else if(amd.getMessageType() == AlarmMessageType.reviceMessage){
						RosterElementEntity roster = amd.getExtraObj_for_reviceMessage();
						if(roster != null) {
							// Same routing as temporary chats, but the uid and nickname come from
							// the roster entity attached to the alarm.
							if(ImSingleInstance.getInstance(AlarmsActivity.this).getIMClientManager().getRosterProvider().isUserInRoster(roster.getUser_uid()))
								startActivity(IntentFactory.createChatIntent(AlarmsActivity.this, roster.getUser_uid()));
							else
								startActivity(IntentFactory.createTempChatIntent(AlarmsActivity.this, roster.getUser_uid(), roster.getNickname()));
						}
					} else if(amd.getMessageType() == AlarmMessageType.addFriendBeReject){
						RosterElementEntity ree = amd.getExtraObj_for_addFriendBeReject();
						if(ree != null) {
							startActivity(IntentFactory.createFriendInfoIntent(AlarmsActivity.this, ree));
						}
					} else if(amd.getMessageType() == AlarmMessageType.systemDevTeam){
						// 会跳转到“帮助中心”界面
						startActivity(IntentFactory.createHelpActivityIntent(AlarmsActivity.this, 0, true));
					} else if(amd.getMessageType() == AlarmMessageType.systemNotice){
						// The notice type only shows a toast; no screen is opened.
						WidgetUtils.showToast(AlarmsActivity.this, "这里要跳转通知公告页");
					}  else if(amd.getMessageType() == AlarmMessageType.systemQNA){
						// The Q&A page URL is chosen by whether the UI language is simplified
						// Chinese.
						startActivity(IntentFactory.createCommonWebActivityIntent(AlarmsActivity.this,
								LaguageHelper.isChinese_SimplifiedChinese()?ImSingleInstance.RBCHAT_QNA_CN_URL:ImSingleInstance.RBCHAT_QNA_EN_URL));
					} else {
						// Any other message type only gets this toast.
						WidgetUtils.showToast(AlarmsActivity.this, "Temporarily do not have this function.");
					}
				}
			}});

		this.getCustomeTitleBar().getRightGeneralButton().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v)
			{
				// The title bar's right button leads to the find-friend screen.
				startActivity(IntentFactory.createFindFriendIntent(AlarmsActivity.this));
			}});
	}

	protected void _initExtraDatas() {
		// 加载一次消息数据
    	ImSingleInstance.getInstance(this).getIMClientManager().getAlarmsProvider().loadDatasOnce();
   	}

	@Override
	protected DataFromServer queryData(String... params) {
		// Returns null: the list content comes from the alarms provider through the observer, not
		// from this loading hook.
		return null;
	}

	@Override
	protected void refreshToView(Object dataToView) {
		
	}

	/**
	 * Draws one row per provider alarm, loads sender avatars asynchronously and toggles the
	 * empty-state layout.
	 */
	private class AlarmsListAdapter  extends AListAdapter2<AlarmsProvider.AlarmMessageDto>{	
		
		/**
		 * -1 means nothing has been tapped or long-pressed yet.
		 */
		protected int selectedListViewIndex = -1;
		/**
		 * Avatar loader rooted at the user-avatar save directory; one instance serves every row of
		 * the list.
		 */
		private AsyncBitmapLoader asyncLoader = null;
		 
		public AlarmsListAdapter(Activity context) {
			super(context, R.layout.main_alarms_list_item2);
			asyncLoader = new AsyncBitmapLoader(AvatarHelper.getUserAvatarSavedDirHasSlash(context));
		}
		@Override
		protected ArrayList<AlarmsProvider.AlarmMessageDto> createListData() {
			// Returns the provider's own list object, so rows always reflect its current contents
			// and ordering.
			return ImSingleInstance.getInstance(this.context).getIMClientManager().getAlarmsProvider().getAlarmsData().getDataList();
		}
		
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Rows are recycled, so every view state below (texts, badge, pin icon, type icon) is
			// set again for each row, even when the view was reused from an older row.
			boolean needCreateItem = convertView == null;
			
			AlarmsProvider.AlarmMessageDto rowData = listData.get(position);
			if(needCreateItem) {
				convertView = layoutInflater.inflate(itemResId, null);
			}

			TextView viewTitle = (TextView)convertView.findViewById(R.id.main_alarms_list_item_titleView);
			TextView viewMsgContent = (TextView)convertView.findViewById(R.id.main_alarms_list_item_msgView);
			TextView viewDate = (TextView)convertView.findViewById(R.id.main_alarms_list_item_dateView);
			TextView viewFlagNum = (TextView)convertView.findViewById(R.id.main_alarms_list_item_flagNumView);
			ImageView viewIcon = (ImageView)convertView.findViewById(R.id.main_alarms_list_item_iconView);
			ImageView view = (ImageView)convertView.findViewById(R.id.main_alarms_list_item_silentIconView);
			ImageView viewIsAlwaysTop = (ImageView)convertView.findViewById(R.id.main_alarms_list_item_alwayTopIconView);

			// uiUpdate
			viewTitle.setText(rowData.getTitle());
			viewMsgContent.setText(rowData.getMsgContent());
			viewDate.setText(rowData.getDateHuman());

			// The badge shows only for a parsed count above zero; for example "3" shows "3", while
			// "0", null or "" hide it.
			if(rowData.getFlagNum() != null && rowData.getFlagNum().length() > 0 && Integer.parseInt(rowData.getFlagNum()) > 0) {
				viewFlagNum.setVisibility(View.VISIBLE);
				viewFlagNum.setText(rowData.getFlagNum());
			} else {
				viewFlagNum.setVisibility(View.GONE);
			}

			// The pin icon follows the row's always-on-top flag.
			viewIsAlwaysTop.setVisibility(rowData.isAlwaysTop()?View.VISIBLE:View.GONE);


			// 是否需要请求该聊天消息的用户头像（仅在聊天消息模式下需要加载用户头像哦）
	        boolean needUserAvatar = false;
	        String uidForUserAvatar = null;
	        String fileNameForUserAvatar = null;
	        Observer fileNameCallBack = null;

			// For these two types the type icon is set first and is replaced only if an avatar
			// loads; an avatar is requested only when the file name is not blank.
			if(rowData.getMessageType() == AlarmMessageType.addFriendBeReject
					|| rowData.getMessageType() == AlarmMessageType.reviceMessage) {
				if(rowData.getMessageType() == AlarmMessageType.addFriendBeReject)
					viewIcon.setImageResource(R.drawable.main_alarms_sns_addfriendreject2r_message_icon);
				else if(rowData.getMessageType() == AlarmMessageType.reviceMessage)
					viewIcon.setImageResource(R.drawable.main_alarms_chat_message_icon);

				RosterElementEntity srcUserInfo = rowData.getExtraObj_for_reviceMessage();
				if(srcUserInfo != null) {
					fileNameForUserAvatar = srcUserInfo.getUserAvatarFileName();
					// 仅当头像文件名有内容才请求图片（文件名为空表示此人未上传过头像）
					if(!CommonUtils.isStringEmpty(fileNameForUserAvatar, true)) {
						needUserAvatar = true;
						uidForUserAvatar = srcUserInfo.getUser_uid();
					}
				}
			}
			else if(rowData.getMessageType() == AlarmMessageType.tempChatMessage)
			{
				viewIcon.setImageResource(R.drawable.main_alarms_tenpchat_message_icon);

				final MsgBody4Guest tcmd = rowData.getExtraObj_for_tempChatMessage();
				if(tcmd != null) {
					// A temporary chat always asks for the sender's avatar by uid, even when no
					// file name is known yet.
					needUserAvatar = true;
					uidForUserAvatar = tcmd.getF();
					fileNameForUserAvatar = tcmd.getUserAvatarFileName();
					// When the loader reports the file name it downloaded, that name is stored
					// back into the message body so later draws can use it.
					fileNameCallBack = new Observer()
					{
						public void update(Observable observable, Object data) {
							String dowloadFileName = (String)data;
							if(dowloadFileName != null) {
								tcmd.setUserAvatarFileName(dowloadFileName);
							}
						}
					};
				}
			}
			else
			{
				// Request, team, notice and Q&A rows use fixed icons; any remaining type falls
				// back to the generic system icon.
				if(rowData.getMessageType() == AlarmMessageType.addFriendRequest)
					viewIcon.setImageResource(R.drawable.main_alarms_sns_addfriendrequest_message_icon);
				else if(rowData.getMessageType() == AlarmMessageType.systemDevTeam)
					viewIcon.setImageResource(R.drawable.main_alarms_sns_undefine_icon);
				else if(rowData.getMessageType() == AlarmMessageType.systemNotice)
					viewIcon.setImageResource(R.drawable.main_alarms_sns_undefine_icon);
				else if(rowData.getMessageType() == AlarmMessageType.systemQNA)
					viewIcon.setImageResource(R.drawable.main_alarms_sns_undefine_icon);
				else
					viewIcon.setImageResource(R.drawable.main_alarms_system_message_icon);
			}

			// If the loader has the image now it returns it and the icon is set at once; otherwise
			// the callback sets it later.
			if(needUserAvatar && uidForUserAvatar != null) {
				Bitmap bitmap = asyncLoader.loadBitmap(viewIcon
						, AvatarHelper.getUserAvatarDownloadURL(context, uidForUserAvatar)
						, fileNameForUserAvatar
						, new AsyncBitmapLoader.ImageCallBack()
						{
							@Override
							public void imageLoad(ImageView imageView, Bitmap bitmap) {
								imageView.setImageBitmap(bitmap);
								// Redraws the list after an asynchronous load, so recycled rows
								// pick up the new image.
								AlarmsListAdapter.this.notifyDataSetChanged();
							}
						}
						, fileNameCallBack
						,100, 100, false
						);

				if(bitmap != null) {
					viewIcon.setImageBitmap(bitmap);
				}
			}
			
			return convertView;
		}
		
		public int getSelectedListViewIndex() {
			return selectedListViewIndex;
		}
		public void setSelectedListViewIndex(int selectedListViewIndex) {
			this.selectedListViewIndex = selectedListViewIndex;
		}
		
		@Override
		public void notifyDataSetChanged() {
			super.notifyDataSetChanged();

			// An empty list hides the list view and shows the no-messages layout; a list with one
			// row or more does the reverse.
			if(this.getCount() <= 0) {
				llNoAlarms.setVisibility(View.VISIBLE);
				listView.setVisibility(View.GONE);
			} else {
				llNoAlarms.setVisibility(View.GONE);
				listView.setVisibility(View.VISIBLE);
			}
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Redraws on return, since the provider's list may have changed while another screen was
		// on top.
		this.listAdapter.notifyDataSetChanged();

		// Refreshes the group header's mute icon, which can change in another screen.
		this.bbsAlarmUIWrapper.onParentResume();
	}

	@Override
	protected void onDestroy() {
		// 取消观察
		ImSingleInstance.getInstance(this).getIMClientManager().getBaseEventListener().setNetworkStatusObserver(null);
		// The network and group-header slots are cleared first, then the list observer is removed,
		// all before super.onDestroy.
		ImSingleInstance.getInstance(this).getIMClientManager().getAlarmsProvider().getBBSAlarmData().setObserver(null);
		
		ArrayListObservable<AlarmsProvider.AlarmMessageDto> alarmDatas = ImSingleInstance.getInstance(this).getIMClientManager().getAlarmsProvider().getAlarmsData();
		if(alarmDatas != null && this.listDatasObserver != null) {
			alarmDatas.removeObserver(this.listDatasObserver);
		}
		
		super.onDestroy();
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returning false keeps the options menu from being shown.
		return false;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev)  
	{
		// Only the down event is recorded; a long press always begins with one, so the point is
		// fresh when the menu opens.
		if(ev.getAction() == MotionEvent.ACTION_DOWN) {
			floatMenuShowPoint.x = (int)ev.getRawX();
			floatMenuShowPoint.y = (int)ev.getRawY();
		}
	    
	    return super.dispatchTouchEvent(ev);
	}

	/**
	 * Index of the last valid long press; fireContextMenuItemSelected recomputes it before use.
	 */
	private int current_position_index = -1;
	/** The item of the last valid long press. */
	private AlarmsProvider.AlarmMessageDto current_item_dto = null;
	
	protected void addContextMenuItems(ArrayList<MenuItem> menuItemsList, AlarmsProvider.AlarmMessageDto d)
	{
		if(menuItemsList != null)
		{
			// 是双方的聊天消息，才有置顶功能哦
			if(d.getMessageType() == AlarmMessageType.reviceMessage || d.getMessageType() == AlarmMessageType.tempChatMessage) {
				if(d.isAlwaysTop())
					menuItemsList.add(new MenuItem().setItem("取消置顶").setItemActionId(CONTEXT_MENU_ID_CANCEL$ALWAYSTOP$ALARMS));
				else
					menuItemsList.add(new MenuItem().setItem("置顶聊天").setItemActionId(CONTEXT_MENU_ID_ALWAYSTOP$ALARMS));
				
				// A count above zero offers mark-as-read; otherwise mark-as-unread is offered,
				// e.g. "2" gives read and "0" gives unread.
				if (CommonUtils.getIntValue(d.getFlagNum(), 0) > 0) {
					menuItemsList.add(new MenuItem().setItem("设为已读").setItemActionId(CONTEXT_MENU_ID_SETUP$HAS$READ));
				} else {
					menuItemsList.add(new MenuItem().setItem("设为未读").setItemActionId(CONTEXT_MENU_ID_SETUP$UN$READ));
				}
			}
			
			menuItemsList.add(new MenuItem().setItem($$(R.string.general_delete)).setItemActionId(CONTEXT_MENU_ID_DELETE$ALARMS));
		}
	}
	
	
	protected void fireContextMenuItemSelected(MenuItem item) 
	{
		ArrayListObservable<AlarmsProvider.AlarmMessageDto> alarmDatas = ImSingleInstance.getInstance(this).getIMClientManager().getAlarmsProvider().getAlarmsData();
		// Re-locates the item saved at long press, as the list may have changed since.
		current_position_index = alarmDatas.getDataList().indexOf(current_item_dto);
		// -1 means the saved item is no longer in the list, so the chosen action is dropped.
		if(current_position_index < 0)
			return;
		AlarmsProvider.AlarmMessageDto currentItemDto = alarmDatas.getDataList().get(current_position_index);
		
		switch(item.getItemActionId())
		{
			case CONTEXT_MENU_ID_DELETE$ALARMS:
			{
				// Provider-defined system alarms are refused with a toast; any other row is
				// removed by its current index.
				if(currentItemDto != null
						&& AlarmsProvider.isSystemDefineAlarm(currentItemDto.getMessageType())) {
					WidgetUtils.showToast(this, getString(R.string.main_alarms_list_view_cant_delete_systemdefine) , WidgetUtils.ToastType.INFO);
				}
				else {
					ImSingleInstance.getInstance(this).getIMClientManager().getAlarmsProvider().removeAlarm(this, current_position_index, true);
				}
			}
			break;
			case CONTEXT_MENU_ID_ALWAYSTOP$ALARMS:
			{
				// Pin, unpin and read-state changes go through the provider, followed by an
				// immediate redraw of the list.
				ImSingleInstance.getInstance(this).getIMClientManager().getAlarmsProvider().setAlwaysTop(this, true, currentItemDto);
				listAdapter.notifyDataSetChanged();
			}
			break;
			case CONTEXT_MENU_ID_CANCEL$ALWAYSTOP$ALARMS:
			{
				ImSingleInstance.getInstance(this).getIMClientManager().getAlarmsProvider().setAlwaysTop(this, false, currentItemDto);
				listAdapter.notifyDataSetChanged();
			}
			break;
			case CONTEXT_MENU_ID_SETUP$HAS$READ:
			{
				ImSingleInstance.getInstance(this).getIMClientManager().getAlarmsProvider().setupReadOrUnread(this, currentItemDto, true);
				listAdapter.notifyDataSetChanged();
			}
			break;
			case CONTEXT_MENU_ID_SETUP$UN$READ:
			{
				ImSingleInstance.getInstance(this).getIMClientManager().getAlarmsProvider().setupReadOrUnread(this, currentItemDto, false);
				listAdapter.notifyDataSetChanged();
			}
			break;
		}
	}
	
	private NetConnectionFaildHintWrapper netConnectionFaildHintWrapper = null;
	/**
	 * Shows a banner while the IM client is not connected to the server; tapping the banner opens
	 * the system settings screen.
	 */
	private static class NetConnectionFaildHintWrapper {
		private Activity parentActivity = null;

		private ViewGroup layoutOfNetFaild = null;

		public NetConnectionFaildHintWrapper(Activity parentActivity) {
			this.parentActivity = parentActivity;

			// The view lookup must come before the listener and refresh, since both use
			// layoutOfNetFaild; the first refreshUI sets the banner's starting state.
			initViews();
			initListeners();
			refreshUI();
		}

		private void initViews() {
			layoutOfNetFaild = (ViewGroup)this.parentActivity.findViewById(R.id.main_alarms_list_netFaildRL);
		}

		private void initListeners()
		{
			layoutOfNetFaild.setOnClickListener(new View.OnClickListener()
		    {
				@Override
				public void onClick(View v)
				{
					// 跳转到系统设置界面
					parentActivity.startActivity(new Intent("android.settings.SETTINGS"));
		    	}});
		}

		/**
		 * Called from the network observer and once from the constructor; it reads the SDK's
		 * current connection state each time.
		 */
		public void refreshUI() {
			// 显示网络连接错误提示UI
			if (!ClientCoreSDK.getInstance().isConnectedToServer()) {
				layoutOfNetFaild.setVisibility(View.VISIBLE);
			} else {
				layoutOfNetFaild.setVisibility(View.GONE);
			}
		}
	}

	private BBSAlarmUIWrapper bbsAlarmUIWrapper = null;
	/**
	 * Fills the header row that opens the default group chat: its date, unread badge, title, last
	 * message and a round avatar.
	 */
	private static class BBSAlarmUIWrapper {
		private Activity parentActivity = null;

		private ViewGroup layoutOfBBSAlarm = null;
		private ViewGroup layoutOfMessage = null;
		private ViewGroup layoutOfClickHint = null;

		private ImageView viewMessageAlarmHeadIcon = null;
		private TextView viewMessageAlarmDate = null;
		private TextView viewMessageAlarmFlagNum = null;
		private TextView viewMessageAlarmTitle = null;
		private TextView viewMessageAlarmMsg = null;
		private ImageView viewSilence = null;

		protected AsyncBitmapLoader asyncLoader = null;

		public BBSAlarmUIWrapper(Activity parentActivity) {
			this.parentActivity = parentActivity;
			// 初始化图片显示加载器
			asyncLoader = new AsyncBitmapLoader(AvatarHelper.getUserAvatarSavedDirHasSlash(parentActivity), 1024);

			initViews();
			initListeners();
		}

		private void initViews() {
			layoutOfBBSAlarm = (ViewGroup)this.parentActivity.findViewById(R.id.main_alarms_bbs_layout);
			layoutOfMessage = (ViewGroup)this.parentActivity.findViewById(R.id.main_alarms_bbs_message_alarmRL);
			layoutOfClickHint = (ViewGroup)this.parentActivity.findViewById(R.id.main_alarms_bbs_click_hintRL);

			viewMessageAlarmHeadIcon = (ImageView)this.parentActivity.findViewById(R.id.main_alarms_bbs_message_alarm_headIconView);
			viewMessageAlarmDate = (TextView)this.parentActivity.findViewById(R.id.main_alarms_bbs_message_alarm_dateView);
			viewMessageAlarmFlagNum = (TextView)this.parentActivity.findViewById(R.id.main_alarms_bbs_message_alarm_flagNumView);
			viewMessageAlarmTitle = (TextView)this.parentActivity.findViewById(R.id.main_alarms_bbs_message_alarm_titleView);
			viewMessageAlarmMsg = (TextView)this.parentActivity.findViewById(R.id.main_alarms_bbs_message_alarm_msgView);

			viewSilence = (ImageView)this.parentActivity.findViewById(R.id.main_alarms_bbs_silenceImageView);
		}

		private void initListeners() {
			layoutOfBBSAlarm.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// The header always opens the same default group chat, taking its id and name
					// from GroupEntity.
					GroupEntity bbsGe = GroupEntity.getDefaultWordChatEntity();
					parentActivity.startActivity(IntentFactory.createGroupChatIntent(parentActivity, bbsGe.getG_id(), bbsGe.getG_name()));
				}
			});
		}

		private void refreshSilenceUI() {
			// When the tone setting for group "-1" is off the mute icon is shown; otherwise the
			// member icon is.
			if (!PreferencesToolkits.isGroupMsgToneOpen(parentActivity, "-1")) {
				viewSilence.setImageResource(R.drawable.bbs_chatting_layout_silence_icon);
			} else {
				viewSilence.setImageResource(R.drawable.bbs_chatting_layout_member_icon);
			}
		}

		private void onParentResume() {
			refreshSilenceUI();
		}

		private void setMessageAlarmVisible(boolean visible) {
			if(visible) {
				layoutOfMessage.setVisibility(View.VISIBLE);
			} else {
				layoutOfMessage.setVisibility(View.GONE);
			}
		}

		public void refreshData(AlarmsProvider.AlarmMessageDto data) {

			if(data != null) {

				// uiUpdate
				viewMessageAlarmDate.setText(data.getDateHuman());
				// The badge text is always set, but it is shown only when its integer value is
				// above zero.
				viewMessageAlarmFlagNum.setText(data.getFlagNum());
				viewMessageAlarmTitle.setText(data.getTitle());
				viewMessageAlarmMsg.setText(data.getMsgContent());

				// 显示消息数字
				if (CommonUtils.getIntValue(data.getFlagNum()) <= 0) {
					viewMessageAlarmFlagNum.setVisibility(View.GONE);
				}
				else {
					viewMessageAlarmFlagNum.setVisibility(View.VISIBLE);
				}

				// 加载头像
				Bitmap bitmap = asyncLoader.loadBitmap(viewMessageAlarmHeadIcon
						, AvatarHelper.getUserAvatarDownloadURL(parentActivity, ((String) data.getExtraObj()))
						, null
						, new AsyncBitmapLoader.ImageCallBack()
						{
							@Override
							public void imageLoad(ImageView imageView, Bitmap bitmap) {
								// 转成圆形
								imageView.setImageBitmap(ToolKits.toRound(parentActivity, bitmap));
							}
						}
						, 100, 100);

				// 转成圆形显示
				bitmap = ToolKits.toRound(parentActivity, bitmap);
				if (bitmap != null) {
					viewMessageAlarmHeadIcon.setImageBitmap(bitmap);
				}
				else {
					viewMessageAlarmHeadIcon.setImageResource(R.drawable.bbs_chatting_layout_avatar_defaulthed_img);
				}

				// The message area is shown only once data has been filled in; a null DTO hides
				// it.
				this.setMessageAlarmVisible(true);
			}
			else {
				this.setMessageAlarmVisible(false);
			}
			
		}
	}
}
