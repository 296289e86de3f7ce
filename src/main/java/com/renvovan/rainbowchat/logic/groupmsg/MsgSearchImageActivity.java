/*
 * Shows a four-column grid of the image or video messages of one conversation, chosen by the
 * is_video extra, using the private or group message provider chosen by is_group. The query runs
 * once while the view is set up; there is no input, so the screen shows either the grid or the
 * no-record text.
 */
package com.renvovan.rainbowchat.logic.groupmsg;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.common.base.BaseActivity;
import com.common.widget.TitleBar;
import com.renvovan.rainbowchat.ImSingleInstance;
import com.renvovan.rainbowchat.R;
import com.renvovan.rainbowchat.logic.chat_friend.meta.ChatMsgEntity;

import java.util.ArrayList;
import java.util.List;

public class MsgSearchImageActivity extends BaseActivity {

    private boolean isGroup;
    private boolean isVideo;
    private String searchId;
    private RecyclerView rvResult;
    private TextView tvNoRecord;
    private MsgSearchImageResultAdapter msgSearchImageResultAdapter;

    @Override
    protected int getRootLayoutResID() {
        return R.layout.activity_msg_search_image;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        searchId = getIntent().getStringExtra("key_id");
        isGroup = getIntent().getBooleanExtra("is_group", false);
        // Defaults to false, so a caller that omits it gets the image search.
        isVideo = getIntent().getBooleanExtra("is_video",false);
        rvResult = (RecyclerView) findViewById(R.id.rv_result);
        tvNoRecord = (TextView) findViewById(R.id.tv_no_record);

        msgSearchImageResultAdapter = new MsgSearchImageResultAdapter(rvResult, new ArrayList<>());
        // Four thumbnails per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        rvResult.setLayoutManager(gridLayoutManager);
        rvResult.setAdapter(msgSearchImageResultAdapter);
        // Chooses the video or image title from the is_video extra.
        mTitleBar.setTitleText(isVideo ? R.string.text_video:R.string.text_image);
        search();
    }

    @Override
    protected void setListener() {
    }

    /**
     * Picks one of four queries: the provider from isGroup, then the video or image lookup from
     * isVideo, all keyed by searchId.
     */
    private void search() {
        List<ChatMsgEntity> searchResultList;
        if (!isGroup) {
            if(isVideo)
                searchResultList = ImSingleInstance.getInstance(this).getIMClientManager().getMessagesProvider().findMsgByVideoType(this, searchId);
            else
                searchResultList = ImSingleInstance.getInstance(this).getIMClientManager().getMessagesProvider().findMsgByImageType(this, searchId);
        }
        else {
            if(isVideo)
                searchResultList =  ImSingleInstance.getInstance(this).getIMClientManager().getGroupsMessagesProvider().findMsgByVideoType(this, searchId);
            else
                searchResultList =  ImSingleInstance.getInstance(this).getIMClientManager().getGroupsMessagesProvider().findMsgByImageType(this, searchId);
        }
        // Null and empty results both count as nothing found.
        if (searchResultList == null || searchResultList.size() == 0)
            showEmptySearch();
        else
            showSearchRsult();
        // The result is given to the adapter as returned, null included.
        msgSearchImageResultAdapter.setData(searchResultList);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    /**
     * The two show methods toggle the list and the no-record text so that exactly one of them is
     * visible.
     */
    private void showEmptySearch() {
        tvNoRecord.setVisibility(View.VISIBLE);
        rvResult.setVisibility(View.GONE);
    }

    private void showSearchRsult() {
        tvNoRecord.setVisibility(View.GONE);
        rvResult.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initTitleBar(TitleBar titleBar) {
        // Sets the image title here; initView sets its own title based on is_video.
        titleBar.setBackgroundResource(R.drawable.title_bar_bg);
        titleBar.setTitleText(R.string.text_image);
    }
}
