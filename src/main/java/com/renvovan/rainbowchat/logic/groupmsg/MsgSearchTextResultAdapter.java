/*
 * Binds chat messages found by a text search into rows of a RecyclerView, reusing the alarm-list
 * row layout. Each row shows the sender name, the message text with the part matching the search
 * term tinted, the human-readable date and a round avatar. setSearchContent supplies the term that
 * fillData highlights, so it should be set before rows are bound.
 */
package com.renvovan.rainbowchat.logic.groupmsg;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.common.adapter.BaseRecyclerViewAdapter;
import com.common.adapter.BaseViewHolderHelper;
import com.common.utils.StringUtils;
import com.zentarel.GlideHelper;
import com.renvovan.rainbowchat.ImSingleInstance;
import com.renvovan.rainbowchat.R;
import com.renvovan.rainbowchat.logic.chat_friend.meta.ChatMsgEntity;

import java.util.List;

public class MsgSearchTextResultAdapter extends BaseRecyclerViewAdapter<ChatMsgEntity> {
    private String searchContent;

    public MsgSearchTextResultAdapter(RecyclerView recyclerView, List<ChatMsgEntity> mData) {
        super(recyclerView, mData);
        mDefaultItemLayoutId = R.layout.main_alarms_list_item_ys;
    }

    @Override
    protected void fillData(BaseViewHolderHelper helper, int position, ChatMsgEntity model) {
        helper.getView(R.id.main_alarms_list_item_flagNumView).setVisibility(View.GONE);
        helper.getView(R.id.main_alarms_list_item_alwayTopIconView).setVisibility(View.GONE);
        helper.getTextView(R.id.main_alarms_list_item_titleView).setText(model.getName());
        // Highlighting reads searchContent at bind time, so a new term given through
        // setSearchContent only affects rows bound afterwards; the adapter does not refresh
        // itself.
        helper.getTextView(R.id.main_alarms_list_item_msgView).setText(StringUtils.makePartColor(model.getText(),searchContent,mContext.getResources().getColor(R.color.color_397ff9)));
        helper.getTextView(R.id.main_alarms_list_item_dateView).setText(model.getDateHuman());
        ImageView imageView = helper.getImageView(R.id.main_alarms_list_item_iconView);
        // The default avatar is set first so that a recycled row does not keep showing the
        // previous row's picture while Glide loads the new one.
        imageView.setImageResource(R.drawable.morentouxiang);
        String avatar = model.getUserAvatarFileNameForBBSCome();
        // For messages the local user sent, the avatar comes from the locally stored user info
        // instead of from the message.
        if (model.isOutgoing()) {
            avatar = ImSingleInstance.getInstance2().getIMClientManager().getLocalUserInfo().getUserAvatarFileName();
        }
        GlideHelper.loadRoundUserAvatar(mContext, avatar, imageView);
    }

    public void setSearchContent(String searchContent) {
        this.searchContent = searchContent;
    }
}
