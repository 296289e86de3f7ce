/*
 * Binds GroupMember items to grid cells and filters them by nickname. Placeholder items show a
 * fixed add icon and no name. Other items show the nickname and load the avatar, with a default
 * picture used while loading and on error.
 */
package com.renvovan.rainbowchat.logic.groupmsg;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zentarel.GlideHelper;
import com.renvovan.entity.GroupMember;
import com.renvovan.rainbowchat.R;

import java.util.ArrayList;
import java.util.List;

public class GroupMsgInfoAdapter extends BaseQuickAdapter<GroupMember, BaseViewHolder> {

    public GroupMsgInfoAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupMember item) {
        ImageView headPic = helper.getView(R.id.member_head_icon);
        if (item.isPlaceholder()) {
            headPic.setImageResource(R.drawable.touxianglianxirentianjia);
        } else {
            helper.setText(R.id.member_name, item.getNickname());
            GlideHelper.loadImage(mContext, item.getUserAvatar(), headPic, R.drawable.morentouxiang, R.drawable.morentouxiang);
        }
    }

    /**
     * Case-sensitive substring match over the adapter's current data, skipping null nicknames; an
     * empty name matches every non-null nickname, and the result is a new list.
     */
    public List<GroupMember> findMemberByName(String name) {
        ArrayList<GroupMember> groupMembers = new ArrayList<>();
        for (GroupMember member : getData()) {
            String nickname = member.getNickname();
            if (nickname != null && nickname.contains(name)) {
                groupMembers.add(member);
            }
        }
        return groupMembers;
    }
}
