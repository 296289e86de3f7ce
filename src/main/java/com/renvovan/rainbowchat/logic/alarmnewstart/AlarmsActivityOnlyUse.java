/*
 * Shows the alarm list from the IM alarms provider and sends a tap on each item type to its
 * screen. initViews sets up the title bar and registers an observer on the provider's alarm data,
 * so any change refreshes the adapter. It then loads the data and installs a network status
 * observer that refreshes a connection-failure hint. The adapter's callback switches between the
 * list and the empty-state layout by row count. onDestroy clears the network observer, removes the
 * list observer and clears the BBS alarm observer, so the shared provider no longer calls into
 * this activity.
 */
package com.renvovan.rainbowchat.logic.alarmnewstart;

import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.eva.android.ArrayListObservable;
import com.eva.android.DataLoadableActivity;
import com.eva.android.widget.WidgetUtils;
import com.eva.framework.dto.DataFromServer;
import com.renvovan.rainbowchat.ImSingleInstance;
import com.renvovan.rainbowchat.R;
import com.renvovan.rainbowchat.http.logic.dto.RosterElementEntity;
import com.renvovan.rainbowchat.im.dto.MsgBody4Guest;
import com.renvovan.rainbowchat.logic.alarm.AlarmMessageType;
import com.renvovan.rainbowchat.logic.alarm.AlarmsProvider;
import com.renvovan.rainbowchat.utils.IntentFactory;
import com.renvovan.rainbowchat.utils.LaguageHelper;

import java.util.Observable;
import java.util.Observer;

/**
 * 警报通知列表界面。
 * <p>
 * 本界面支持：<br>
 * 1）好友请求提醒；<br>
 * 2）好友请求被对方拒绝提醒；<br>
 * 3）未读消息提醒。
 */
public class AlarmsActivityOnlyUse extends DataLoadableActivity
{
	/**
	 * 用于调试用的Tag标识。
	 */
	private static final String TAG = AlarmsActivityOnlyUse.class.getSimpleName();

	/**
	 * Kept as a field so onDestroy can remove exactly this observer from the shared alarm data.
	 */
	private Observer listDatasObserver = null;

	private ListView listView = null;
	private AlarmsListAdapter listAdapter = null;
	private LinearLayout llNoAlarms = null;

	// 网络联接异常UI操作包装类
	private NetConnectionFaildHintWrapper netConnectionFaildHintWrapper = null;

	/**
	 * The empty override never calls super, so the back key does not leave this screen.
	 */
	@Override
	public void onBackPressed() {}
	
	@Override
	protected void initViews()
	{
		// Set before the title bar is looked up below.
		this.customeTitleBarResId = R.id.main_alarms_list_titleBar;
		
		setContentView(R.layout.main_alarms_list_view);
		setTitle(R.string.portal_activity_news);

		// 取消返回按钮的显示
		getCustomeTitleBar().getLeftBackButton().setVisibility(View.GONE);
		// The right button shows only its drawable, with its text cleared; its click opens the
		// find-friend screen in initListeners.
		getCustomeTitleBar().getRightGeneralButton().setVisibility(View.VISIBLE);
		getCustomeTitleBar().getRightGeneralButton().setText("");
		getCustomeTitleBar().getRightGeneralButton().setBackgroundResource(R.drawable.main_alarms_head_right_btn);
		
		this.llNoAlarms = (LinearLayout)findViewById(R.id.main_alarms_list_noAlarmsLL);
		
		// The adapter and the data observer exist before _initExtraDatas loads data, so a change
		// notified by that load reaches the list.
		_initListView();
		
		// 加载初始数据
		_initExtraDatas();

		_initOtherUI();
	}

	private void _initListView()
	{
		// 界面UI对应的listDatas数据对象界面数据改变后，本界面的观正对应的观察者
		listDatasObserver = new Observer(){
			@Override
			public void update(Observable o, Object arg){
				listAdapter.notifyDataSetChanged();
			}
		};
		// 监听alarmsProvider数据，以期界面 能即时更新
		ImSingleInstance.getInstance(this).getIMClientManager().getAlarmsProvider().getAlarmsData().addObserver(listDatasObserver);
		
		this.listView = (ListView)findViewById(R.id.main_alarms_list_listView);
		this.listAdapter = new AlarmsListAdapter(this);
		this.listView.setAdapter(this.listAdapter);
		// Fires with the row count after a notify. Zero or less shows llNoAlarms and hides the
		// list; for example, an empty provider gives listSize 0 and the empty layout.
		this.listAdapter.setOnNotifyDataSetChange(new AlarmsListAdapter.OnNotifyDataSetChange() {
			@Override
			public void onNotifyData(int listSize) {
				if(listSize <= 0) {
					llNoAlarms.setVisibility(View.VISIBLE);
					listView.setVisibility(View.GONE);
				}
				else {
					llNoAlarms.setVisibility(View.GONE);
					listView.setVisibility(View.VISIBLE);
				}
			}
		});
		// Runs once now so the empty-or-list visibility is set before any data change arrives.
		this.listAdapter.notifyDataSetChanged();
	}

	private void _initOtherUI()
	{
		// 初始化网络异常时提示ui的包装方法工具
		netConnectionFaildHintWrapper = new NetConnectionFaildHintWrapper(this);

		// 监听网络改变事件的observer
		Observer netConnectedChangeForAlarmActivityObserver = new Observer(){
			@Override
			public void update(Observable o, Object arg){
				if(netConnectionFaildHintWrapper != null) {
					netConnectionFaildHintWrapper.refreshUI();
				}
			}
		};
		// This activity's observer is installed here and set back to null in onDestroy.
		ImSingleInstance.getInstance(this).getIMClientManager().getBaseEventListener().setNetworkStatusObserver(netConnectedChangeForAlarmActivityObserver);
	}

	@Override
	protected void initListeners()
	{
		this.listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id)
			{
				// The index is stored first and read back, so getItem receives position.
				listAdapter.setSelectedListViewIndex(position);
				AlarmsProvider.AlarmMessageDto amd = (AlarmsProvider.AlarmMessageDto) listAdapter
						.getItem(listAdapter.getSelectedListViewIndex());
				if (amd != null)
				{
					if (amd.getMessageType() == AlarmMessageType.addFriendRequest)
					{
						startActivity(IntentFactory
								.createVerificationRemindersActivityIntent(AlarmsActivityOnlyUse.this));
					}
					else if (amd.getMessageType() == AlarmMessageType.tempChatMessage)
					{
						// For temporary-chat alarms the extra is cast to MsgBody4Guest. If the
						// sender uid is in the roster, a normal chat opens; otherwise a temporary
						// chat opens with the sender's nickname.
						MsgBody4Guest tcmd = (MsgBody4Guest) amd.getExtraObj_for_tempChatMessage();
						if (tcmd != null)
						{
							// 获取临时聊天：发送者的uid和昵称
							String fromUid = tcmd.getF();
							if (ImSingleInstance.getInstance(AlarmsActivityOnlyUse.this).getIMClientManager()
									.getRosterProvider().isUserInRoster(fromUid)) {
								startActivity(IntentFactory.createChatIntent(AlarmsActivityOnlyUse.this, fromUid));
							} else {
								// 开启临时聊天界面
								startActivity(IntentFactory.createTempChatIntent(AlarmsActivityOnlyUse.this, fromUid, tcmd.getNickName()));
							}
						}
					}// 临时聊天消息提醒
					else if (amd.getMessageType() == AlarmMessageType.reviceMessage)
					{
						// The same roster check decides the chat type here, using the alarm's
						// roster entry for the uid and nickname.
						RosterElementEntity roster = amd.getExtraObj_for_reviceMessage();
						if (roster != null)
						{
							// 本地已存在开启聊天界面，不存在开启临时聊天界面
							if (ImSingleInstance.getInstance(AlarmsActivityOnlyUse.this).getIMClientManager().getRosterProvider().isUserInRoster(roster.getUser_uid())) {
								startActivity(IntentFactory.createChatIntent(AlarmsActivityOnlyUse.this, roster.getUser_uid()));
							} else {
								// 开启临时聊天界面
								startActivity(IntentFactory.createTempChatIntent(AlarmsActivityOnlyUse.this, roster.getUser_uid(), roster.getNickname()));
							}
						}
					}
					// 【好友被拒绝的提醒点击事件】
					else if (amd.getMessageType() == AlarmMessageType.addFriendBeReject)
					{
						// Opens the friend info screen for the roster entry stored with the
						// rejection alarm; a null entry does nothing.
						RosterElementEntity ree = amd.getExtraObj_for_addFriendBeReject();
						if (ree != null)
						{
							startActivity(IntentFactory.createFriendInfoIntent(AlarmsActivityOnlyUse.this, ree));
						}
					}
					// 【系统消息列表项】
					else if (amd.getMessageType() == AlarmMessageType.systemDevTeam)
					{
						startActivity(IntentFactory.createHelpActivityIntent(AlarmsActivityOnlyUse.this, 0, true));
					}
					// 【系统BBS列表项】
					else if(amd.getMessageType() == AlarmMessageType.systemNotice){
						WidgetUtils.showToast(AlarmsActivityOnlyUse.this, "这里要跳转通知公告页");
					}
					// 【系统常见问答列表项】
					else if (amd.getMessageType() == AlarmMessageType.systemQNA)
					{
						// Simplified Chinese UI gets the CN Q&A URL; every other language gets the
						// EN URL.
						String url = LaguageHelper.isChinese_SimplifiedChinese()
								? ImSingleInstance.RBCHAT_QNA_CN_URL
								: ImSingleInstance.RBCHAT_QNA_EN_URL;
						startActivity(IntentFactory.createCommonWebActivityIntent(AlarmsActivityOnlyUse.this, url));
					}
					else
					{
						// Any type not matched above, including undefine (0), ends here with a
						// toast.
						WidgetUtils.showToast(AlarmsActivityOnlyUse.this, "Temporarily do not have this function.");
					}
				}
			}
		});
		
		getCustomeTitleBar().getRightGeneralButton().setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v){
				startActivity(IntentFactory.createFindFriendIntent(AlarmsActivityOnlyUse.this));
			}
		});
	}

	/**
	 * Alarm rows come from the shared alarms provider and reach the list through
	 * listDatasObserver, not through queryData.
	 */
	protected void _initExtraDatas()
	{
		// 至"最紧急"的数据（未读好友请求、未读消息等提醒）
		ImSingleInstance.getInstance(this).getIMClientManager().getAlarmsProvider().loadDatasOnce();
	}

	@Override
	protected DataFromServer queryData(String... fingerPrintOfProduct) {
		return null;
	}

	@Override
	protected void refreshToView(Object dataToView) {
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Refreshes the list each time the screen returns to the front, so changes made while it
		// was hidden are shown.
		this.listAdapter.notifyDataSetChanged();
	}

	/**
	 * Called when the activity is finished.
	 */
	@Override
	protected void onDestroy() 
	{
		// Clears the shared network observer so later network changes no longer touch this
		// activity's hint wrapper.
		ImSingleInstance.getInstance(this).getIMClientManager().getBaseEventListener().setNetworkStatusObserver(null);
		ArrayListObservable<AlarmsProvider.AlarmMessageDto> alarmDatas =ImSingleInstance.getInstance(this).getIMClientManager().getAlarmsProvider().getAlarmsData();
		// Skips removal when the data list is missing or the observer was never created.
		if(alarmDatas != null && this.listDatasObserver != null)
			alarmDatas.removeObserver(this.listDatasObserver);
		// Also clears the BBS alarm observer on the shared provider before the framework teardown.
		ImSingleInstance.getInstance(this).getIMClientManager().getAlarmsProvider().getBBSAlarmData().setObserver(null);
		super.onDestroy();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returning false means no options menu is shown.
		return false;
	}


}
