/*
 * Feeds a searchable message list: each row view is inflated from main_alarms_list_item_ys or
 * reused, then filled from one AlarmsProvider.AlarmMessageDto. Callers pass the rows with setData
 * and the query with setSearchContent; the query changes only how titles are drawn, not which rows
 * appear. Each data refresh also reports the new item count to an optional OnNotifyDataSetChange
 * listener.
 */
package com.renvovan.rainbowchat.logic.alarmnewstart;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.utils.StringUtils;
import com.zentarel.GlideHelper;
import com.eva.android.widget.AListAdapter2;
import com.renvovan.rainbowchat.R;
import com.renvovan.rainbowchat.http.logic.dto.RosterElementEntity;
import com.renvovan.rainbowchat.logic.alarm.AlarmMessageType;
import com.renvovan.rainbowchat.logic.alarm.AlarmsProvider;

import java.util.ArrayList;

/**
 * 构建当前界面所用到的数据填充到列表中（对每一个list item的结构进行设计）
 * 
 * @see AlarmsProvider
 */
public class AlarmsSearchListAdapter extends AListAdapter2<AlarmsProvider.AlarmMessageDto>
{
	/**
	 * Starts at -1 and is only stored and returned here; getView does not read it.
	 */
	protected int selectedListViewIndex = -1;

	public AlarmsSearchListAdapter(Context contextUsedToBuildView)
	{
		super(contextUsedToBuildView, R.layout.main_alarms_list_item_ys);

	}

	@Override
	protected ArrayList<AlarmsProvider.AlarmMessageDto> createListData() {
		return new ArrayList<>();
	}

	/**
	 * The caller's list itself becomes listData, not a copy, so later changes to it show on the
	 * next redraw; the notify also fires the count callback.
	 */
	public void setData(ArrayList<AlarmsProvider.AlarmMessageDto> data){
		listData = data;
		notifyDataSetChanged();
	}



	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		// A null convertView means a fresh row; otherwise a recycled row still holds the previous
		// row's text, icons and visibility, so each field below is set on every call.
		boolean isCreateItemView = (convertView == null);

		AlarmsProvider.AlarmMessageDto rowData = listData.get(position);

		if (isCreateItemView){
			convertView = layoutInflater.inflate(itemResId, null);
		}



		// Views are looked up on every call, since no holder is kept on the row.
		TextView viewTitle = (TextView) convertView.findViewById(R.id.main_alarms_list_item_titleView);
			TextView viewMsgContent = (TextView) convertView.findViewById(R.id.main_alarms_list_item_msgView);
			TextView viewDate = (TextView) convertView.findViewById(R.id.main_alarms_list_item_dateView);
			TextView viewFlagNum = (TextView) convertView.findViewById(R.id.main_alarms_list_item_flagNumView);
			ImageView viewIcon = (ImageView) convertView.findViewById(R.id.main_alarms_list_item_iconView);
			ImageView ivConfigMute = (ImageView) convertView.findViewById(R.id.main_alarms_list_item_silentIconView);
			ImageView ivAwt = (ImageView) convertView.findViewById(R.id.main_alarms_list_item_alwayTopIconView);

			// A null or empty query shows the plain title; otherwise the title, the query and
			// color_397ff9 go through StringUtils.makePartColor.
			if (!StringUtils.isEmpty(searchContent )){

				viewTitle.setText(StringUtils.makePartColor(rowData.getTitle(),searchContent
						,context.getResources().getColor(R.color.color_397ff9)));
			}else{
				viewTitle.setText(rowData.getTitle());
			}

			viewMsgContent.setText(rowData.getMsgContent());

			viewDate.setText(rowData.getDateHuman());

			// The flag-number view is hidden for every row, whatever its data.
			viewFlagNum.setVisibility(View.GONE);

			// Only the value 1 shows the mute icon; any other value hides it, so a recycled muted
			// row is cleared.
			if (rowData.getIsDisturb() == 1){
				//消息免打扰
				viewFlagNum.setVisibility(View.GONE);
				ivConfigMute.setVisibility(View.VISIBLE);
			}else {
				ivConfigMute.setVisibility(View.GONE);
			}

			// 消息类型 4：好友聊天
			if(rowData.getMessageType() == AlarmMessageType.reviceMessage) {
				// The default avatar is set first so a recycled row never keeps another user's
				// picture, including when srcUserInfo is null.
				viewIcon.setImageResource(R.drawable.morentouxiang);
				// 好友聊天时，就初始化R.drawable.morentouxiang图片，好友头像

				RosterElementEntity srcUserInfo = rowData.getExtraObj_for_reviceMessage();
				if(srcUserInfo != null){
					// Only the exact string "isGroup" picks the group default icon; any other
					// value loads the avatar through GlideHelper from getUserAvatarFileName.
					if (srcUserInfo.getEx15() != null && !srcUserInfo.getEx15().equals("") && srcUserInfo.getEx15().equals("isGroup")){
						viewIcon.setImageResource(R.drawable.morenquntouxiang);
					}else {
						GlideHelper.loadRoundUserAvatar(context,srcUserInfo.getUserAvatarFileName(),viewIcon);
					}
				}
			}
			// 其它类型消息时初始化的头像
			else{

				// 不支持修改的默认的系统消息图标
				viewIcon.setImageResource(R.drawable.main_alarms_system_message_icon);
			}



			return convertView;
	}

	public int getSelectedListViewIndex()
	{
		return selectedListViewIndex;
	}

	public void setSelectedListViewIndex(int selectedListViewIndex)
	{
		this.selectedListViewIndex = selectedListViewIndex;
	}

	@Override
	public void notifyDataSetChanged() {
		super.notifyDataSetChanged();
		if (onNotifyDataSetChange!=null){
			onNotifyDataSetChange.onNotifyData(getCount());
		}
	}

	private OnNotifyDataSetChange onNotifyDataSetChange;

	public void setOnNotifyDataSetChange(OnNotifyDataSetChange onNotifyDataSetChange1){
		onNotifyDataSetChange = onNotifyDataSetChange1;
	}

	public interface OnNotifyDataSetChange{
		public void onNotifyData(int size);
	}

	private String searchContent;

	/**
	 * Setting the query does not refresh the list; titles pick it up on the next
	 * notifyDataSetChanged or redraw.
	 */
	public void setSearchContent(String searchContent) {
		this.searchContent = searchContent;
	}
}
