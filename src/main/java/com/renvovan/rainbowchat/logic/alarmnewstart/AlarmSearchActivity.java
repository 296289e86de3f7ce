/*
 * Searches the alarm list by name as the user types, and opens the chat that matches a tapped row.
 * Each edit of the search field queries the alarms provider held by the IM singleton. A non-empty
 * result goes to the search adapter together with the query. An empty query or an empty result
 * switches between three view states: everything hidden, the "no result" text, or the list.
 * Tapping a received-message row opens a group chat or a one-to-one chat; a system notice only
 * shows a toast.
 */
package com.renvovan.rainbowchat.logic.alarmnewstart;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.common.base.BaseActivity;
import com.common.enums.TopBarType;
import com.common.utils.StringUtils;
import com.eva.android.widget.WidgetUtils;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.renvovan.rainbowchat.ImSingleInstance;
import com.renvovan.rainbowchat.R;
import com.renvovan.rainbowchat.http.logic.dto.RosterElementEntity;
import com.renvovan.rainbowchat.logic.alarm.AlarmMessageType;
import com.renvovan.rainbowchat.logic.alarm.AlarmsProvider;
import com.renvovan.rainbowchat.utils.IntentFactory;

import java.util.ArrayList;

public class AlarmSearchActivity extends BaseActivity {
    private TextView tvCancle;
    private EditText etSearch;
    private ListView listView;
    private TextView tvNoRecord;
    private AlarmsSearchListAdapter alarmsSearchListAdapter;

    @Override
    protected TopBarType getTopBarType() {
        // No framework top bar is used; the layout's own iv_back arrow is wired in setListener
        // instead.
        return TopBarType.None;
    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.main_alarms_list_search;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvCancle = findViewById(R.id.tv_cancle);
        etSearch = findViewById(R.id.et_search);
        listView = findViewById(R.id.main_alarms_list_listView);
        tvNoRecord = findViewById(R.id.tv_no_record);
        alarmsSearchListAdapter = new AlarmsSearchListAdapter(this);
        listView.setAdapter(alarmsSearchListAdapter);
        // Both the list and the no-record text start hidden until something is typed.
        showNotSearch();
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    @Override
    protected void setListener() {
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel closes the screen only when the field is already empty. Otherwise it
                // clears the text, which fires afterTextChanged with an empty query and hides both
                // result views.
                if (StringUtils.isEmpty(etSearch.getText().toString())){
                    finish();
                }else{
                    etSearch.setText("");
                }
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The search runs on the UI thread on every edit, so each keystroke queries the
                // provider once.
                String searchContent = etSearch.getText().toString();
                // An empty query hides the list and the no-record text instead of showing all
                // alarms.
                if (alarmsSearchListAdapter != null && !StringUtils.isEmpty(searchContent)){
                    AlarmsProvider alarmsProvider = ImSingleInstance.getInstance(AlarmSearchActivity.this).getIMClientManager().getAlarmsProvider();
                    ArrayList<AlarmsProvider.AlarmMessageDto> result = alarmsProvider.searchByName(AlarmSearchActivity.this,searchContent);
                    // A null result and an empty result both lead to the no-record message. The
                    // adapter keeps its previous rows, but the list is hidden.
                    if (result != null && result.size() != 0){
                        showSearchRsult();
                        alarmsSearchListAdapter.setSearchContent(searchContent);
                        alarmsSearchListAdapter.setData(result);
                    }else{
                        showEmptySearch(searchContent);
                    }
                }else{
                    showNotSearch();
                }
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                alarmsSearchListAdapter.setSelectedListViewIndex(position);
                // The row is read back through the index just stored, so it is the row at
                // position.
                AlarmsProvider.AlarmMessageDto amd = (AlarmsProvider.AlarmMessageDto)alarmsSearchListAdapter.getItem(alarmsSearchListAdapter.getSelectedListViewIndex());
                if(amd != null) {
                    if(amd.getMessageType() == AlarmMessageType.reviceMessage) {
                        RosterElementEntity roster = amd.getExtraObj_for_reviceMessage();
                        if (roster != null) {
                            // 检查是否为 群聊
                            if(roster.getEx15() != null && !roster.getEx15().equals("") &&
                                    roster.getEx15().equals("isGroup")) {
                                // A row counts as a group only when ex15 equals "isGroup". Its
                                // roster uid and the alarm title then go to the group chat intent;
                                // any other roster row opens a one-to-one chat by uid.
                                startActivity(IntentFactory.createGroupChatIntent(AlarmSearchActivity.this, roster.getUser_uid(), amd.getTitle()));
                            } else {
                                startActivity(IntentFactory.createChatIntent(AlarmSearchActivity.this, roster.getUser_uid()));
                            }
                        }
                    }
                    else if(amd.getMessageType() == AlarmMessageType.systemNotice){
                        // A system notice only shows a toast. Rows of any type other than received
                        // messages and system notices do nothing when tapped.
                        WidgetUtils.showToast(AlarmSearchActivity.this, "这里要跳转通知公告页");
                    }
                }
            }
        });
    }

    private void showEmptySearch(String searchContent){
        tvNoRecord.setVisibility(View.VISIBLE);
        // Example: the query abc produces 没有找到"abc"相关结果, and makePartColor is given abc and
        // color_74a7ff for that part.
        String showText = "没有找到\""+searchContent+"\"相关结果";
        tvNoRecord.setText(StringUtils.makePartColor(showText,searchContent,getResources().getColor(R.color.color_74a7ff)));
        listView.setVisibility(View.GONE);
    }

    private void showSearchRsult(){
        tvNoRecord.setVisibility(View.GONE);
        listView.setVisibility(View.VISIBLE);
    }

    private void showNotSearch(){
        tvNoRecord.setVisibility(View.GONE);
        listView.setVisibility(View.GONE);
    }
    @Override
    protected int getStatusBarColor() {
        return R.color.color_f8f8f8;
    }

    @Override
    public LifecycleTransformer bindUntilEvent(Object event) {
        return null;
    }
}
