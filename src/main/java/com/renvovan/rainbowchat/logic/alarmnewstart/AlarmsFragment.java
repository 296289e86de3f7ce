/*
 * Shows the conversation list held by the alarms provider and lets the user open a chat or group
 * chat, pin, unpin or delete a row, and reach search, contacts and group creation.
 * onActivityCreated runs the set-up steps in a fixed order, and every later view lookup goes
 * through the inflated root saved in onCreateView. A java.util.Observer on the provider's
 * observable list calls the adapter's notifyDataSetChanged, and the adapter's count callback then
 * swaps between the list and the empty layout. A long press stores the row's position and dto; the
 * menu click later finds that dto again in the provider list. The observer and every Rx
 * subscription are released in onDestroyView.
 */
package com.renvovan.rainbowchat.logic.alarmnewstart;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.ContactsDataListener;
import com.zentarel.ContactsActivity;
import com.zentarel.ContactsCreateGroupActivity;
import com.zentarel.ContactsManager;
import com.zentarel.ContactsPickPresenter;
import com.eva.android.ArrayListObservable;
import com.eva.android.widget.WidgetUtils;
import com.weldevia.FloatMenu;
import com.weldevia.MenuItem;
import com.renvovan.rainbowchat.ImSingleInstance;
import com.renvovan.rainbowchat.R;
import com.renvovan.rainbowchat.http.logic.dto.RosterElementEntity;
import com.renvovan.rainbowchat.logic.alarm.AlarmMessageType;
import com.renvovan.rainbowchat.logic.alarm.AlarmsProvider;
import com.renvovan.rainbowchat.logic.personalmsginfo.TopChatMsgEvent;
import com.renvovan.rainbowchat.utils.GsonHelper;
import com.renvovan.rainbowchat.utils.IntentFactory;
import com.renvovan.rainbowchat.utils.RxBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;

/**
 * 消息列表UI界面。
 *
 */
public class AlarmsFragment extends Fragment {
	public static final int REQUEST_CREATE_GROUP_PICKER = 123;
	private String TAG = getClass().getSimpleName();
	/**
	 * 与用户交互的UI组件：消息列表
	 */
	private ListView listView;
	/**
	 * Created in _initListView; its rows are the list returned by the provider's
	 * getAlarmsData().getDataList().
	 */
	private AlarmsListAdapter listAdapter;


	/** 删除消息的菜单ID */
	private final int CONTEXT_MENU_ID_DELETE$ALARMS = 1;
	/** 设置消息始终置顶的菜单ID */
	private final int CONTEXT_MENU_ID_ALWAYSTOP$ALARMS = 2;
	/** 取消消息置顶的菜单ID */
	private final int CONTEXT_MENU_ID_CANCEL$ALWAYSTOP$ALARMS = 3;

	/** 设置已读的菜单ID */
	private final int CONTEXT_MENU_ID_SETUP$HAS$READ = 4;
	/** 设置未读的菜单ID */
	private final int CONTEXT_MENU_ID_SETUP$UN$READ = 5;
	/**
	 * 用户长按消息列表中的某个item时，记录当前操作的消息item的位置索引。
	 * <p>
	 * 注意：此属性主要用于context菜单点击时使用
	 *
	 */
	private int current_position_index = -1;
	/** 用户长按时对应的消息对象，用于菜单点击时重新定位其索引 */
	private AlarmsProvider.AlarmMessageDto current_item_dto = null;

	/** 本界面发起的异步订阅，视图销毁时释放 */
	private final CompositeDisposable disposables = new CompositeDisposable();

	/** 消息列表长按菜单的显示位置的坐标 */
	private Point floatMenuShowPoint = new Point();
	/** 为true时长按菜单使用外部设置的显示坐标，否则按被长按的item计算 */
	private boolean isClickPointByActivity = false;

	/**
	 * 实现Observer匿名类，监听会话列表数据有变化时，
	 * 就开始及时刷新UI.
	 *
	 * @see #_initListView()
	 */
	private Observer listDatasObserver = null;
	private LinearLayout llNoAlarms = null;
	private View mParentView;

	public AlarmsFragment(){
		llNoAlarms = null;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager adds the view itself; the root is
		// kept because the private findViewById reads it, so no lookup works before this runs.
		mParentView = inflater.inflate(R.layout.main_alarms_list_view_fragment,container,false);
		return mParentView;
	}
	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// llNoAlarms must be found before _initListView, because that method ends with a notify
		// whose callback sets the empty layout's visibility. _initListView must also come before
		// _initContexMenu and initListeners, which attach listeners to listView.
		this.llNoAlarms = findViewById(R.id.main_alarms_list_noAlarmsLL);
		_initTitleBar();
		this._initListView();
		this._initExtraDatas();
		_initOtherUI();
		_initContexMenu();
		initListeners();
	}

	private void _initTitleBar() {
		// showBackBtn is read only here, so setShowBackBtn has an effect only if it is called
		// before the activity is created.
		showBack();
	}

	/**
	 * 初始化消息列表，并在会话数据变化时刷新列表及空界面的显示。
	 */
	private void _initListView()
	{
		// Held in a field so that onDestroyView can remove this exact instance from the provider's
		// list. Each change to that list refreshes the adapter, which also updates the empty view.
		listDatasObserver = new Observer() {
			@SuppressLint("CheckResult")
			@Override
			public void update(Observable observable, Object data) {
				// 消息列表有变化了，通知刷新
				Log.d("会话列表异常","notifyDataSetChanged  1 ");
				listAdapter.notifyDataSetChanged();
			}
		};
		// 监听alarmDatas中的alarm列表数据有变化时就开始及时刷新UI.
		ImSingleInstance.getInstance2().getIMClientManager().getAlarmsProvider().getAlarmsData().addObserver(listDatasObserver);
		listView = (ListView)findViewById(R.id.main_alarms_list_listView);
		listAdapter=new AlarmsListAdapter(getContext());
		Log.d("会话列表异常","new AlarmsListAdapter fragment会话列表数量："+GsonHelper.toString(listAdapter.getListData()));
		listView.setAdapter(listAdapter);
		Log.d("会话列表异常","setadapter fragment会话列表数量："+GsonHelper.toString(listAdapter.getListData()));
		// Called after each notifyDataSetChanged with getCount(): zero or less shows the empty
		// layout and hides the list, otherwise the reverse.
		listAdapter.setOnNotifyDataSetChange(new AlarmsListAdapter.OnNotifyDataSetChange() {
			@Override
			public void onNotifyData(int count) {
				Log.d("会话列表异常","NotifyDataSetChange fragment会话列表数量："+GsonHelper.toString(listAdapter.getListData()));
				if (count <= 0)//为空就显示空界面
				{
					llNoAlarms.setVisibility(View.VISIBLE);
					listView.setVisibility(View.GONE);
				}
				else
				{
					llNoAlarms.setVisibility(View.GONE);
					listView.setVisibility(View.VISIBLE);
				}
			}
		});

		Log.d("会话列表异常","notifyDataSetChanged  2 ");
		// The count callback fires only on a notify, so this first call sets the right empty or
		// list state straight away.
		listAdapter.notifyDataSetChanged();
	}

	/**
	 * Creates the network-failure hint and registers an observer with the base event listener, so
	 * the hint refreshes whenever network status changes are broadcast.
	 */
	private void _initOtherUI()
	{
		// 显示网络中断状态
		netConnectionFaildHintWrapper = new NetConnectionFaildHintWrapper(AlarmsFragment.this.getActivity());
		// 监听网络连接状态“广播事件"的观察者
		Observer netConnectedChangeForAlarmActivityObserver = new Observer() {
			@Override
			public void update(Observable observable, Object data) {
				if(netConnectionFaildHintWrapper != null)
					netConnectionFaildHintWrapper.refreshUI();
			}
		};

		// 消息列表界面就绪后，设置网络广播监听器（在需要的地方跟踪显示断网状态等）
		ImSingleInstance.getInstance(AlarmsFragment.this.getActivity()).getIMClientManager().getBaseEventListener().setNetworkStatusObserver(netConnectedChangeForAlarmActivityObserver);
	}
	/**
	 * 数据初始化
	 */
	protected void _initExtraDatas()
	{
		//消息加载
		ImSingleInstance.getInstance(AlarmsFragment.this.getActivity()).getIMClientManager().getAlarmsProvider().loadDatasOnce();
	}

	/**
	 * 初始化消息列表每项的context菜单.
	 *
	 */
	private void _initContexMenu()
	{
		// The long-press menu depends on the row's message type. The listener returns true in
		// every case, so the event is always consumed, even when the position is invalid.
		listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
				if (listAdapter.checkIndexValid(position)) {
					current_position_index = position;
					listAdapter.setSelectedListViewIndex(position);

					// The dto is kept as well as the index, because the list may be reordered or
					// shrink before a menu item is clicked; fireContextMenuItemSelected finds the
					// dto again with indexOf.
					AlarmsProvider.AlarmMessageDto d = listAdapter.getListData().get(current_position_index);
					current_item_dto = d;
					ArrayList<MenuItem> menuItemList = new ArrayList<MenuItem>();
					addContextMenuItems(menuItemList, d);

					FloatMenu floatMenu = new FloatMenu(getActivity());
					//构建菜单数据，注意添加顺序，即是从上至下显示的顺序
					floatMenu.items(menuItemList);

					//菜单点击事件处理
					floatMenu.setOnItemClickListener(new FloatMenu.OnItemClickListener() {
						@Override
						public void onClick(View v, int position) {
							// The menu was built from menuItemList in the same order, so the
							// clicked menu position is also the index into that list.
							MenuItem mi = menuItemList.get(position);
							if (mi != null) {
								fireContextMenuItemSelected(mi);
							}
						}
					});

					// 未由外部指定坐标时，菜单显示在被长按的item内部偏移处
					if (!isClickPointByActivity) {
						int[] location = new int[2];
						view.getLocationInWindow(location);
						// Places the menu inside the row at 40% of its width and 60% of its
						// height. For example, a row at window (0, 300) that is 1000 by 200 gives
						// the point (400, 420).
						floatMenuShowPoint.x = location[0] + (int) (view.getWidth() * 0.4);
						floatMenuShowPoint.y = location[1] + (int) (view.getHeight() * 0.6);
					}
					// When isClickPointByActivity is true, the point is the one last passed to
					// setUpWindowShowPosition.
					floatMenu.show(floatMenuShowPoint);
				}
				return true;
			}
		});
	}

	@SuppressLint("CheckResult")
	protected void initListeners() {
		// The back icon just forwards to the host activity's back handling; it is visible only
		// when showBackBtn was true.
		findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				getActivity().onBackPressed();
			}
		});
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				listAdapter.setSelectedListViewIndex(position);
				// The index is stored on the adapter first and then read back to fetch the row, so
				// the adapter keeps the last tapped position.
				AlarmsProvider.AlarmMessageDto amd = (AlarmsProvider.AlarmMessageDto) listAdapter.getItem(listAdapter.getSelectedListViewIndex());
				if(amd != null) {
					// 聊天消息
					if(amd.getMessageType() == AlarmMessageType.reviceMessage) {
						RosterElementEntity roster = amd.getExtraObj_for_reviceMessage();
						if(roster != null) {
							// 如果会话中的用户是群的话
							if (roster.getEx15() != null && !roster.getEx15().equals("") && roster.getEx15().equals("isGroup")){
								AlarmsFragment.this.startActivity(IntentFactory.createGroupChatIntent(AlarmsFragment.this.getActivity(), roster.getUser_uid(), amd.getTitle(), (amd.getDisableTalk()==1)));
							}
							// 不是群就是人
							else{
								// Any other roster opens a one-to-one chat by its user uid; a null
								// roster does nothing.
								startActivity(IntentFactory.createChatIntent(getActivity(), roster.getUser_uid()));
							}
						}
					}
					else if(amd.getMessageType() == AlarmMessageType.systemNotice)
					{
						// System notices only show a toast; other message types are ignored on
						// tap.
						WidgetUtils.showToast(AlarmsFragment.this.getActivity(), "这里要跳转通知公告页");
					}
				}
			}
		});

		// Both the group and contacts buttons navigate at once when contacts are already loaded.
		// Otherwise they load them first, and reloadContacts's code picks the target: 0 for the
		// group picker, 1 for contacts.
		ContactsManager contactsManager = ContactsManager.getInstance();
		findViewById(R.id.iv_add_group).setOnClickListener(v -> {//创建群聊
			if (contactsManager.hasData()) {
				jumpContactsPick();
			} else {
				reloadContacts(0);//加载通讯录数据
			}
		});

		//搜索按钮
		findViewById(R.id.iv_search).setOnClickListener(v -> {
			startActivity(new Intent(getActivity(), AlarmSearchActivity.class));
		});

		//通讯录按钮
		findViewById(R.id.iv_contact).setOnClickListener(v -> {
			if (contactsManager.hasData()) {
				jumpContacts();
			} else {
				reloadContacts(1);//加载通讯录数据
			}
		});

		//监听置顶事件
		disposables.add(RxBus.toObservable(TopChatMsgEvent.class)
				.subscribe(topChatMsgEvent -> {
					AlarmsProvider.AlarmMessageDto dto = AlarmsProvider.findDtoById(topChatMsgEvent.getUserId());
					if (dto!=null)  topChat(dto,topChatMsgEvent.isTopChat());
				}));
	}

	/**
	 * Opens the contact picker in "multiple_selection" mode and passes ContactsCreateGroupActivity
	 * as the class to continue with.
	 */
	private  void jumpContactsPick() {//创建群聊
		// 进入选择人界面，类型为：创建群聊
		this.startActivity(ContactsPickPresenter.getContactsPickIntent(getContext(),
				"multiple_selection",
				null,
				ContactsCreateGroupActivity.class));
	}

	private  void jumpContacts() {//通讯录
		// The extras set the source action, show the search icon and use the contacts string as
		// the title.
		Intent intent =new Intent(getContext(), ContactsActivity.class);
		intent.putExtra("contact_from_action", "action_from_source");
		intent.putExtra("show_search_icon", true);
		intent.putExtra("contact_title", getString(R.string.text_contacts));
		startActivity(intent);
	}

	@SuppressLint("CheckResult")
	private void reloadContacts(int code) {//加载通讯录
		ContactsManager instance = ContactsManager.getInstance();
		disposables.add(io.reactivex.Observable.fromCallable(() -> instance.reloadContacts())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(contactsBean -> {
					if (code==0) {
						jumpContactsPick();
					} else {
						jumpContacts();
					}
					if (mDataListener!=null) {
						mDataListener.onLoadLocalData();
					}
				}, throwable -> {
					if (mDataListener!=null) {
						mDataListener.onDataFailed();
					}
				}));
	}

	/**
	 * 设置context菜单列表对应的item显示位置坐标。
	 *
	 * @param x X坐标
	 * @param y Y坐标
	 */
	public void setUpWindowShowPosition(int x, int y){
		// This point is used only while isClickPointByActivity is true; otherwise the next long
		// press overwrites it with a point computed from the row.
		floatMenuShowPoint.x = x;
		floatMenuShowPoint.y = y;
	}

	/**
	 * 点击context菜单子项时，系统会调用此方法，由此实现具体的行为.
	 *
	 * @param item  代表已点击的菜单子项
	 * @see #addContextMenuItems(ArrayList, AlarmsProvider.AlarmMessageDto)
	 */
	protected void fireContextMenuItemSelected(MenuItem item)
	{
		// Re-locates the item saved at long press, as the list may have changed since. Delete
		// removes by this index, while the other actions pass the dto.
		int currentIndex = ImSingleInstance.getInstance(this.getActivity()).getIMClientManager().getAlarmsProvider().getAlarmsData().getDataList().indexOf(current_item_dto);
		// A negative index means the pressed conversation is no longer in the list, so the chosen
		// action is dropped.
		if (currentIndex < 0)
			return;
		current_position_index = currentIndex;
		// Fetched by the new index, so this is the list's own element, not the copy saved at long
		// press.
		AlarmsProvider.AlarmMessageDto currentItemDto = getAlarmMessageDto(current_position_index);

		switch (item.getItemActionId())
		{
			case CONTEXT_MENU_ID_DELETE$ALARMS:
				// 系统定义的消息
				if(currentItemDto != null && AlarmsProvider.isSystemDefineAlarm(currentItemDto.getMessageType()))
				{
					WidgetUtils.showToast(AlarmsFragment.this.getActivity(), getString(R.string.main_alarms_list_view_cant_delete_systemdefine), WidgetUtils.ToastType.INFO);
				}
				else
				{
					// 通知AlarmsProvider把该消息从列表中删除
					ImSingleInstance.getInstance(AlarmsFragment.this.getActivity()).getIMClientManager().getAlarmsProvider().removeAlarm(AlarmsFragment.this.getActivity(), this.current_position_index, true);
				}
				break;
			case CONTEXT_MENU_ID_ALWAYSTOP$ALARMS: {
				topChat(currentItemDto, true);
				break;
			}
			case CONTEXT_MENU_ID_CANCEL$ALWAYSTOP$ALARMS:{
				topChat(currentItemDto, false);
				break;
			}
			case CONTEXT_MENU_ID_SETUP$HAS$READ:{
				ImSingleInstance.getInstance(AlarmsFragment.this.getActivity()).getIMClientManager().getAlarmsProvider().setupReadOrUnread(AlarmsFragment.this.getActivity(), currentItemDto, true);
				Log.d("会话列表异常","notifyDataSetChanged  3 ");
				// The read state is changed through the provider, then the adapter is refreshed at
				// once.
				listAdapter.notifyDataSetChanged();// 刷新
				break;
			}
			case CONTEXT_MENU_ID_SETUP$UN$READ:{
				ImSingleInstance.getInstance(AlarmsFragment.this.getActivity()).getIMClientManager().getAlarmsProvider().setupReadOrUnread(AlarmsFragment.this.getActivity(), currentItemDto, false);
				Log.d("会话列表异常","notifyDataSetChanged  4 ");
				listAdapter.notifyDataSetChanged();// 刷新
				break;
			}
			default:
				break;
		}
	}

	/**
	 * Shared by the menu actions and the RxBus pin event: it sets or clears the always-top flag
	 * through the provider, then refreshes the list.
	 */
	private void topChat(AlarmsProvider.AlarmMessageDto currentItemDto, boolean b) {
		ImSingleInstance.getInstance(AlarmsFragment.this.getActivity()).getIMClientManager().getAlarmsProvider().setAlwaysTop(AlarmsFragment.this.getActivity(), b ,currentItemDto);

		Log.d("会话列表异常","notifyDataSetChanged  5 ");
		listAdapter.notifyDataSetChanged();// 刷新
	}

	/**
	 * 从Provider中，按照指定的index取出消息对象.
	 *
	 * @param index 被取出的消息对象在数据集合中的索引
	 * @return 该索引处的消息对象实体
	 */
	private AlarmsProvider.AlarmMessageDto getAlarmMessageDto(int index){
		ArrayListObservable<AlarmsProvider.AlarmMessageDto> alarmDatas = ImSingleInstance.getInstance(this.getActivity()).getIMClientManager().getAlarmsProvider().getAlarmsData();
		// get throws for an index outside the list; the only caller passes an index it has just
		// found with indexOf.
		return alarmDatas.getDataList().get(index);
	}

	/**
	 * Static, so one listener is shared by every instance of this fragment and stays set until it
	 * is replaced.
	 */
	private static ContactsDataListener mDataListener = null;
	public static void setContactsDataListener(ContactsDataListener listener){
		mDataListener = listener;
	}

	/**
	 * 根据消息类型，添加context菜单子项.
	 *
	 * @param menuItemsList  待添加子项的菜单列表
	 */
	protected void addContextMenuItems(ArrayList<MenuItem> menuItemsList, AlarmsProvider.AlarmMessageDto d)
	{
		// Pin or unpin is offered only for reviceMessage and tempChatMessage rows, and delete
		// always comes last. For example, a pinned chat gives "取消置顶" then delete, and a system
		// notice gives only delete. A null list adds nothing.
		if(menuItemsList != null){
			//置顶或者取消置顶
			if (d.getMessageType() == AlarmMessageType.reviceMessage || d.getMessageType() == AlarmMessageType.tempChatMessage){
				if (d.isAlwaysTop()) {
					menuItemsList.add(new MenuItem().setItem("取消置顶").setItemActionId(CONTEXT_MENU_ID_CANCEL$ALWAYSTOP$ALARMS));
				} else {
					menuItemsList.add(new MenuItem().setItem("置顶聊天").setItemActionId(CONTEXT_MENU_ID_ALWAYSTOP$ALARMS));
				}
			}
			menuItemsList.add(new MenuItem().setItem(getResources().getString(R.string.general_delete)).setItemActionId(CONTEXT_MENU_ID_DELETE$ALARMS));
		}
	}

	/**
	 * 窗口上是否显示返回按钮，默认：false。
	 */
	private boolean showBackBtn = false;

	public void showBack(){
		// Any exception from the lookup is caught and printed, so a layout without iv_back does
		// not stop set-up.
		try {
			findViewById(R.id.iv_back).setVisibility(isShowBackBtn() ? View.VISIBLE :View.GONE);
		}catch (Exception e){
			e.printStackTrace();
		}
	}
	public boolean isShowBackBtn() {
		return showBackBtn;
	}
	public void setShowBackBtn(boolean showBackBtn) {
		this.showBackBtn = showBackBtn;
	}

	private NetConnectionFaildHintWrapper netConnectionFaildHintWrapper = null;

	private <T extends  View> T findViewById(int id){
		// Searches only under mParentView, which is null until onCreateView has run.
		return this.mParentView.findViewById(id);
	}

	@Override
	public void onResume() {
		super.onResume();
		Log.d("刷新列表","onResume");
		// The adapter exists only after onActivityCreated, so a resume before that is skipped.
		// Otherwise the list is redrawn, for example so relative dates and read state are current.
		if (listAdapter != null) {
			Log.d("会话列表异常","notifyDataSetChanged  6 ");
			listAdapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onDestroyView() {
		// After a logout the provider is released (null), and its list with it.
		AlarmsProvider alarmsProvider = ImSingleInstance.getInstance2().getIMClientManager().getAlarmsProvider();
		// The observer is removed so the provider stops refreshing an adapter whose views are
		// gone. clear() disposes the subscriptions but keeps the container usable, because
		// initListeners adds to it again if the view is created again.
		if (alarmsProvider != null)
			alarmsProvider.getAlarmsData().deleteObserver(listDatasObserver);
		disposables.clear();
		super.onDestroyView();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}
}
