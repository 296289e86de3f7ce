/*
 * Shows a chat screen: a list of time stamps and messages above an input bar, where typed text is
 * added to the list as an outgoing message. The list is seeded with fixed sample rows. Each
 * message is drawn on the left or the right depending on whether its sender code equals the
 * signed-in user's stored code. The items list and the adapter are created in initData and also
 * used by the send click handler set in initListener, so initData must run before any click. The
 * activity registers with EventBus in initData and unregisters in onDestroy.
 */
package com.lorvavo.mail.ui.activity;

import android.support.annotation.NonNull;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;

import com.lorvavo.mail.R;
import com.lorvavo.mail.bean.MessageBean;
import com.lorvavo.mail.bean.TimeBean;
import com.lorvavo.mail.databinding.MailActivityMessageBinding;
import com.lorvavo.mail.eventbus.MailEvent;
import com.lorvavo.mail.ui.holder.MessageLeftHolder;
import com.lorvavo.mail.ui.holder.MessageRightHolder;
import com.lorvavo.mail.ui.holder.MessageTimeHolder;
import com.ys.jsst.pmis.commommodule.base.BaseActivity;
import com.ys.jsst.pmis.commommodule.http.ApiManager;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.util.InputMethodUtil;
import com.ys.jsst.pmis.commommodule.util.StringUtils;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.Linker;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ChatActivity extends BaseActivity<MailActivityMessageBinding> {


    /**
     * 标题
     */
    private String title;

    /**
     * 输入的值
     */
    private String inputMessage = "";

    /**
     * Renders the items list. It is given that same list instance, so each direct add to items
     * must be followed by a notify call before the change shows.
     */
    private MultiTypeAdapter adapter;

    /**
     * Holds the TimeBean and MessageBean rows in display order; index 0 is the top of the chat.
     */
    private Items items;


    /**
     * 设置页面布局
     */
    @Override
    protected void onInitAttribute(BaseAttribute attribute) {
        attribute.mLayoutId = R.layout.mail_activity_message;
    }

    /**
     * 初始化 Actionbar
     */
    @Override
    public void initToolBar() {
        setSupportActionBar(mViewBinding.toolBar.toolBar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            title = getIntent().getStringExtra("title");
            mViewBinding.toolBar.toolBar.setNavigationIcon(R.drawable.ic_appbar_back);
            // When the intent has no "title" extra, the toolbar falls back to a fixed default
            // title.
            mViewBinding.toolBar.toolBarTitle.setText(title == null ? "通讯录" : title);
        }
    }

    @Override
    public void initView() {

    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        // The guard keeps a repeated initData from registering twice, since EventBus throws when a
        // subscriber that is already registered registers again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        items = new Items();
        adapter = new MultiTypeAdapter(items);
        adapter.register(TimeBean.class, new MessageTimeHolder(this));
        // One bean class is mapped to two holders. The index returned by the Linker selects from
        // the to(...) arguments in order: 0 gives MessageLeftHolder and 1 gives
        // MessageRightHolder.
        adapter.register(MessageBean.class)
                .to(
                        new MessageLeftHolder(this),
                        new MessageRightHolder(this)
                )
                .withLinker(new Linker<MessageBean>() {
                    @Override
                    public int index(@NonNull MessageBean messageBean) {
                        // 自己发送的消息显示在右侧
                        if (!StringUtils.isEmpty(SharedPreferenceUtils.getFkCode()) && SharedPreferenceUtils.getFkCode().equals(messageBean.getFk_code())) {
                            return 1;
                        }
                        return 0;
                    }
                });
        mViewBinding.blvList.initRecyclerView(new LinearLayoutManager(this), adapter);
        // The sample rows alternate senders: code "123" rows go left, and rows carrying the user's
        // own code go right.
        items.add(new TimeBean("12月7日 11:20"));
        items.add(new MessageBean("明天几天开会", ApiManager.onSchoolServer("http://203.0.113.10:8082/img/2017/12/7/6e39a8a3-a589-4841-93c6-80cc390e812b.jpg"), "123"));
        items.add(new MessageBean("下午三点", ApiManager.onSchoolServer("http://203.0.113.10:8082/img/2017/12/7/72e89a25-fe7f-45e4-bf56-0d6c125562eb.jpg"), SharedPreferenceUtils.getFkCode()));
        items.add(new MessageBean("到时候见吧", ApiManager.onSchoolServer("http://203.0.113.10:8082/img/2017/12/7/6e39a8a3-a589-4841-93c6-80cc390e812b.jpg"), "123"));
        items.add(new MessageBean("准时到哦，千万不要迟到了，要不然就不好了", ApiManager.onSchoolServer("http://203.0.113.10:8082/img/2017/12/7/72e89a25-fe7f-45e4-bf56-0d6c125562eb.jpg"), SharedPreferenceUtils.getFkCode()));
        // Required because the rows were added straight to the backing list, which the adapter
        // does not watch.
        adapter.notifyDataSetChanged();
    }

    /**
     * 初始化监听
     */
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
                    // With text present, the button acts as send. With the field empty, it toggles
                    // the extra panel instead; the same length test drives the icon in
                    // onTextChanged.
                    if (mViewBinding.inInput.etInput.getText().toString().length() > 0) {
                        // The user's own code is attached, so the Linker places the new message on
                        // the right.
                        items.add(new MessageBean(mViewBinding.inInput.etInput.getText().toString(), ApiManager.onSchoolServer("http://203.0.113.10:8082/img/2017/12/7/72e89a25-fe7f-45e4-bf56-0d6c125562eb.jpg"), SharedPreferenceUtils.getFkCode()));
                        adapter.notifyDataSetChanged();
                        // Clearing the field fires onTextChanged with length 0, which switches the
                        // button icon back to the add icon.
                        mViewBinding.inInput.etInput.setText("");
                        // Scrolls to the newest row. items holds at least the row just added, so
                        // size-1 is never negative.
                        mViewBinding.blvList.getRecyclerView().smoothScrollToPosition(items.size()-1);
                    } else {
                        // The panel and the soft keyboard are switched in opposite directions:
                        // hiding the panel shows the keyboard, and showing the panel hides it.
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
                // The icon mirrors which branch a click on ivAdd will take: send when there is
                // text, otherwise toggle the panel.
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



    /**
     * Receives MailEvent posts only while registered, that is from initData until onDestroy.
     */
    @Subscribe
    public void onMessageEvent(MailEvent mailEvent) {
        switch (mailEvent.getType()) {

        }
    }

    /**
     * Only the home (up) arrow acts, by going back. Every item returns true, so it counts as
     * handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            try {
                onBackPressed();
            } catch (Exception e) {

            }
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initData so the bus drops its reference to this finished
        // activity.
        EventBus.getDefault().unregister(this);
    }
}
