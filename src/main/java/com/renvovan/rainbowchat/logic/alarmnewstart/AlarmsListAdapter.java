/*
 * Binds the alarms provider's conversation rows to list items: title, content, date, unread badge,
 * do-not-disturb icon, pinned background and avatar. The row data comes from the provider's
 * getDataList() in createListData. notifyDataSetChanged is extended so that, after each refresh, a
 * listener receives the row count; the fragment uses this to switch its empty view. The adapter
 * also keeps the last selected row index for the fragment.
 */
package com.renvovan.rainbowchat.logic.alarmnewstart;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.utils.StringUtils;
import com.zentarel.GlideHelper;
import com.eva.android.ArrayListObservable;
import com.eva.android.widget.AListAdapter2;
import com.renvovan.rainbowchat.ImSingleInstance;
import com.renvovan.rainbowchat.R;
import com.renvovan.rainbowchat.http.logic.dto.RosterElementEntity;
import com.renvovan.rainbowchat.logic.alarm.AlarmMessageType;
import com.renvovan.rainbowchat.logic.alarm.AlarmsProvider;
import com.renvovan.rainbowchat.utils.GsonHelper;

import java.util.ArrayList;

/**
 * 会话消息列表ListView数据管理Adapter.
 *
 */
public class AlarmsListAdapter extends AListAdapter2<AlarmsProvider.AlarmMessageDto>
{
	/**
	 * -1 means no row has been selected yet.
	 */
	protected int selectedListViewIndex = -1;

	private OnNotifyDataSetChange onNotifyDataSetChange;

	public AlarmsListAdapter(Context context)
	{
		super(context, R.layout.main_alarms_list_item_ys);
	}

	@Override
	protected ArrayList<AlarmsProvider.AlarmMessageDto> createListData()
	{
		// Supplies the adapter's rows straight from the provider's observable data, the same
		// source the fragment observes for changes.
		ArrayListObservable<AlarmsProvider.AlarmMessageDto> alarmDatas = ImSingleInstance.getInstance(context).getIMClientManager().getAlarmsProvider().getAlarmsData();
		Log.d("会话列表异常","createListData fragment会话列表数量："+GsonHelper.toString(alarmDatas.getDataList()));
		return alarmDatas.getDataList();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		// Recycled rows keep the old row's state, so every field below is set in both branches
		// instead of only when it differs from the default.
		boolean needCreateItem = (convertView == null);
		AlarmsProvider.AlarmMessageDto rowData = this.listData.get(position);
		// 显示消息通知的每一行
		if(needCreateItem){
			convertView = layoutInflater.inflate(itemResId, null);
		}

		// 标题控件
		TextView viewTitle = (TextView)convertView.findViewById(R.id.main_alarms_list_item_titleView);
		// 消息内容控件
		TextView viewMsgContent = (TextView)convertView.findViewById(R.id.main_alarms_list_item_msgView);
		// 消息日期显示控件
		TextView viewDate = (TextView)convertView.findViewById(R.id.main_alarms_list_item_dateView);
		// 消息提示小数字条控件（显示未读数用）
		TextView viewFlagNum = (TextView)convertView.findViewById(R.id.main_alarms_list_item_flagNumView);
		// 消息图标控件
		ImageView viewIcon = (ImageView)convertView.findViewById(R.id.main_alarms_list_item_iconView);
		// 消息免打扰图标
		ImageView viewSilentIcon = (ImageView)convertView.findViewById(R.id.main_alarms_list_item_silentIconView);
		// 置顶图标
		ImageView view = (ImageView)convertView.findViewById(R.id.main_alarms_list_item_alwayTopIconView);

		// 填充内容
		if (StringUtils.equals("消息发送失败!", rowData.getMsgContent())) {
			viewMsgContent.setText(StringUtils.makePartColor(rowData.getMsgContent(), rowData.getMsgContent(), context.getResources().getColor(R.color.color_ff4936)));
		} else {
			viewMsgContent.setText(rowData.getMsgContent());
		}
		viewTitle.setText(rowData.getTitle());
		viewDate.setText(rowData.getDateHuman());

		// An empty or zero flag hides the badge. Counts above 99 are capped, so "5" shows "5" and
		// "150" shows "99+".
		if(rowData.getFlagNum() != null && rowData.getFlagNum().length() > 0 && Integer.parseInt(rowData.getFlagNum()) > 0) {
			viewFlagNum.setVisibility(View.VISIBLE);
			String showNum = rowData.getFlagNum();
			if (Integer.parseInt(rowData.getFlagNum()) > 99) {
				showNum = "99+";
			}
			viewFlagNum.setText(showNum);
		}
		else{
			viewFlagNum.setVisibility(View.GONE);
		}

		//消息免打扰图标
		if (rowData.getIsDisturb()==1){
			// This runs after the badge code on purpose: do-not-disturb hides any badge that was
			// just shown.
			viewFlagNum.setVisibility(View.GONE); //免打扰直接隐藏消息角标
			viewSilentIcon.setVisibility(View.VISIBLE);
		} else {
			viewSilentIcon.setVisibility(View.GONE);
		}

		//置顶
		convertView.setBackgroundResource(rowData.isAlwaysTop() ? R.color.color_ebf2fe : R.drawable.bg_list_nor_press_selector);

		// 聊天消息显示头像，其它消息显示系统消息图标
		if(rowData.getMessageType() == AlarmMessageType.reviceMessage){
			// The default avatar is set first, so a recycled row never keeps the previous row's
			// picture when the roster is null or while Glide loads.
			viewIcon.setImageResource(R.drawable.morentouxiang);
			RosterElementEntity srcUserInfo = rowData.getExtraObj_for_reviceMessage();
			if (srcUserInfo!=null) {
				// 这时如果用户是群组
				if (srcUserInfo.getEx15() != null && !srcUserInfo.getEx15().equals("") && srcUserInfo.getEx15().equals("isGroup")) {
					viewIcon.setImageResource(R.drawable.morenquntouxiang);
				}
				// 不是群组就是个人 (如果是個人就加載一下對方的頭像文件名)
				else {
					GlideHelper.loadRoundUserAvatar(context, srcUserInfo.getUserAvatarFileName(), viewIcon);
				}
			}
		}
		else{
			viewIcon.setImageResource(R.drawable.main_alarms_system_message_icon);
		}

		return convertView;
	}

	/**
	 * 获取用户最后一次点击选中的项目.
	 */
    public int getSelectedListViewIndex()
    {
    	return selectedListViewIndex;
    }

	/**
	 * 设置用户最后一次点击选中的项目.
	 */
	public void setSelectedListViewIndex(int selectedListViewIndex)
	{
		this.selectedListViewIndex = selectedListViewIndex;
	}

	@Override
	public void notifyDataSetChanged() {
		super.notifyDataSetChanged();
		if (onNotifyDataSetChange!=null){
			// Reports the count after the base refresh, so the listener sees the updated size.
			onNotifyDataSetChange.onNotifyData(getCount());
		}
	}

	public void setOnNotifyDataSetChange(OnNotifyDataSetChange onNotifyDataSetChange) {
		this.onNotifyDataSetChange = onNotifyDataSetChange;
	}

	public interface OnNotifyDataSetChange{
		void onNotifyData(int size);
	}
}
