/*
 * Shows a chat screen where typed messages are appended to an in-memory list and drawn by a
 * multi-type RecyclerView adapter. initData builds the Items list and the adapter. It registers
 * one holder for TimeBean rows and two holders for MessageBean rows, and picks between those two
 * by comparing each message's fk code with the stored one. initListener wires the input bar. The
 * add button sends the typed text when there is any, or else toggles the extra panel and the soft
 * keyboard. A text watcher swaps the button icon between send and add. The click handler relies on
 * the items and adapter that initData creates.
 */
package com.mail.mailv2module.activity;

import android.support.annotation.NonNull;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;

import com.mail.mailv2module.R;
import com.mail.mailv2module.bean.MessageBean;
import com.mail.mailv2module.bean.TimeBean;
import com.mail.mailv2module.databinding.ActivityMailMessageBinding;
import com.mail.mailv2module.holder.MessageLeftHolder;
import com.mail.mailv2module.holder.MessageRightHolder;
import com.mail.mailv2module.holder.MessageTimeHolder;
import com.ys.jsst.pmis.commommodule.base.BaseActivity;
import com.ys.jsst.pmis.commommodule.http.ApiManager;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.util.InputMethodUtil;
import com.ys.jsst.pmis.commommodule.util.StringUtils;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.Linker;
import me.drakeet.multitype.MultiTypeAdapter;

public class ChatActivity extends BaseActivity<ActivityMailMessageBinding> {

    private String inputMessage = "";
    private String title;
    private MultiTypeAdapter adapter;
    private Items items;

    @Override
    protected void onInitAttribute(BaseAttribute attribute) {
        attribute.mLayoutId = R.layout.activity_mail_message;
    }

    @Override
    public void initToolBar() {
        setSupportActionBar(mViewBinding.toolBar.toolBar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            // The title extra is read only when an action bar exists; with no extra, the fallback
            // label is shown.
            title = getIntent().getStringExtra("title");
            mViewBinding.toolBar.toolBar.setNavigationIcon(R.drawable.ic_appbar_back);
            mViewBinding.toolBar.toolBarTitle.setText(title == null ?"通讯录":title);
        }

    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        items = new Items();
        // The adapter is given the same items list that the click handler appends to, so each
        // addition needs notifyDataSetChanged before it shows.
        adapter = new MultiTypeAdapter(items);
        adapter.register(TimeBean.class, new MessageTimeHolder(this));
        // 自己发送的消息显示在右侧，其他人的显示在左侧
        adapter.register(MessageBean.class).to(
                new MessageLeftHolder(this),
                new MessageRightHolder(this)
        ).withLinker(new Linker<MessageBean>() {
            @Override public int index(@NonNull MessageBean messageBean) {
                // Returns 1 (the right holder, second in to()) when a stored fk code exists and
                // equals the message's fk code, else 0 (the left holder). For example, a stored
                // code A with message code A gives 1, and an empty stored code always gives 0.
                return StringUtils.isEmpty(SharedPreferenceUtils.getFkCode()) == false && SharedPreferenceUtils.getFkCode().equals(messageBean.getFk_code()) ? 1 : 0;
            }
        });
        mViewBinding.blvList.initRecyclerView(new LinearLayoutManager(this), adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void initListener() {
        mViewBinding.inInput.ivVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        mViewBinding.inInput.ivEmoji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        mViewBinding.inInput.ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Non-empty input makes the button act as send; empty input makes it toggle
                    // the extra panel.
                    if (mViewBinding.inInput.etInput.getText().toString().length() > 0) {
                        // The new message carries the typed text, an image address resolved by
                        // ApiManager.onSchoolServer, and the stored fk code. The linker therefore
                        // puts it on the right whenever a stored code exists.
                        items.add(new MessageBean(mViewBinding.inInput.etInput.getText().toString(),ApiManager.onSchoolServer("http://203.0.113.10:8082/img/2017/12/7/72e89a25-fe7f-45e4-bf56-0d6c125562eb.jpg"), SharedPreferenceUtils.getFkCode()));
                        adapter.notifyDataSetChanged();
                        // Clearing the text fires the text watcher, which switches the icon back
                        // to the add image.
                        mViewBinding.inInput.etInput.setText("");
                        // items.size() - 1 is the index of the message just appended.
                        mViewBinding.blvList.getRecyclerView().smoothScrollToPosition(items.size() - 1);
                    } else {
                        // When the panel is open, hiding it brings the keyboard back; when it is
                        // closed, showing it hides the keyboard, so each toggle swaps the two.
                        if (mViewBinding.inInput.llytAdd.getVisibility() == View.VISIBLE) {
                            mViewBinding.inInput.llytAdd.setVisibility(View.GONE);
                            mViewBinding.inInput.etInput.hasWindowFocus();
                            InputMethodUtil.showSoftInput(mViewBinding.inInput.etInput);
                        } else {
                            mViewBinding.inInput.llytAdd.setVisibility(View.VISIBLE);
                            InputMethodUtil.hideSoftInput(mViewBinding.inInput.etInput);
                        }
                    }
                } catch (Exception e) {

                }


            }
        });
        mViewBinding.inInput.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The icon follows whether the field has text, matching the branch the add button
                // takes on click.
                if (s.length() > 0) {
                    mViewBinding.inInput.ivAdd.setImageResource(R.drawable.mail_send);
                } else {
                    mViewBinding.inInput.ivAdd.setImageResource(R.drawable.mail_add);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // The toolbar's up arrow arrives as android.R.id.home and is handled as a back press;
            // the method returns true for every item, handled or not.
            case android.R.id.home: {
                try {
                    onBackPressed();
                } catch (Exception e) {

                }
            }
            break;

            default:
                break;
        }
        return true;
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
