/*
 * Binds one row of a campus, building or room picker, and forwards row taps to a listener. The
 * level string from the constructor picks the icon. It also decides whether the row counts as a
 * room, which shows the checkbox and sends true to the listener.
 */
package com.lorvavo.education.school.cloud.applicationmodule.apply.ui.holder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.lorvavo.education.school.cloud.applicationmodule.R;
import com.lorvavo.education.school.cloud.applicationmodule.apply.bean.RoomBean;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.ItemRoomListBinding;
import com.ys.jsst.pmis.commommodule.base.MyBaseHolder;

/**
 * 会议室列表
 */
public class RoomListHolder extends MyBaseHolder<RoomBean, ItemRoomListBinding> {

    /**
     * Level code: "1" campus, "2" building, "3" room. It must not be null, because a switch on a
     * null String throws a NullPointerException.
     */
    private String bType="";

    /**
     * Set after construction. It stays null until setOnRoomItemClickListener is called.
     */
    private OnRoomItemClickListener onRoomItemClickListener;

    public RoomListHolder(Context context,String bType) {
        super(context);
        this.bType=bType;
    }

    @Override
    protected int itemResId() {
        return R.layout.item_room_list;
    }

    @Override
    protected void onBindViewHolder1(@NonNull ViewHolder<ItemRoomListBinding> holder, @NonNull RoomBean item) {
        holder.getBinding().tvTitle.setText(item.getName());
        RoomBean roomBean = (RoomBean) item;
        // With any other level value, no icon is set and no click listener is attached, so the row
        // does nothing when tapped.
        switch (bType) {
            case "1":
                //校区
                holder.getBinding().ivIcon.setImageResource(R.drawable.icon_compus);
                setItemClick(holder, false,roomBean);
                break;
            case "2":
                //楼栋
                holder.getBinding().ivIcon.setImageResource(R.drawable.icon_building);
                setItemClick(holder, false,roomBean);
                break;
            // Only rooms show the checkbox. After the switch, the checkbox mirrors
            // roomBean.isSelected() and is made non-clickable, so selection changes only through
            // the row tap and the listener.
            case "3":
                //房间
                holder.getBinding().ivIcon.setImageResource(R.drawable.icon_room_pink);
                ((ItemRoomListBinding)  holder.getBinding()).cbChecked.setVisibility(View.VISIBLE);
                setItemClick(holder, true,roomBean);
                break;
        }

        ((ItemRoomListBinding)  holder.getBinding()).cbChecked.setSelected(roomBean.isSelected());
        ((ItemRoomListBinding)  holder.getBinding()).cbChecked.setClickable(false);// 不可点击

    }

    /**
     * The listener captures isSelect and roomBean, so the callback gets the row's own bean and
     * whether it is a room.
     */
    private void setItemClick(ViewHolder<ItemRoomListBinding> viewHolder, boolean isSelect,RoomBean roomBean) {
        getPosition(viewHolder);
        viewHolder.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps made while no listener is set are ignored.
                if(onRoomItemClickListener!=null){
                    onRoomItemClickListener.onItemClick(isSelect,roomBean);
                }
            }
        });
    }

    public void setOnRoomItemClickListener(OnRoomItemClickListener onRoomItemClickListener) {
        this.onRoomItemClickListener = onRoomItemClickListener;
    }

    public interface OnRoomItemClickListener{
        /**
         * isRoom is true only for rows bound at level "3".
         */
        void onItemClick(boolean isRoom, RoomBean item);
    }
}
