/*
 * Hosts the app's main screen as a tab container, with each tab running its own activity:
 * AlarmsActivity, RosterActivity_2_5 and MoreActivity. onCreate registers the activity with
 * AppManager, builds the tabs and binds GeniusService; onDestroy undoes both. onResume hands this
 * screen's video-chat and real-time-voice request observers to the IM transfer-data listener, and
 * onPause clears them. Those incoming requests therefore reach these observers only while the
 * screen is in the foreground.
 */
package com.renvovan.rainbowchat.logic.launch;

import android.app.TabActivity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TabHost;

import com.eva.android.AppManager;
import com.renvovan.rainbowchat.ImSingleInstance;
import com.renvovan.rainbowchat.R;
import com.renvovan.rainbowchat.logic.alarm.AlarmsActivity;
import com.renvovan.rainbowchat.logic.chat_friend.RosterActivity_2_5;
import com.renvovan.rainbowchat.logic.chat_friend.impl.ObserverProvider;
import com.renvovan.rainbowchat.logic.more.MoreActivity;
import com.renvovan.rainbowchat.service.GeniusService;

import java.util.Observer;

/**
 * APP主页面（注意：名称虽为PortalActivity，
 * 但实质是使用了TabActivity的一个子页面容器页面，请勿见名知意误解为Activity了！
 *
 */
public class PortalActivity extends TabActivity {
    /** service绑定对像 */
    private GeniusService boundService;

    /** 本Activity中的TAB容器引用 */
    private TabHost tabNavigator;

    /** “视频聊天”请求到达观察者 */
    private Observer viodeoChatRequestObserver = new ObserverProvider.ViodeoChatRequestObserver(this);
    /** “实时语音”请求到达观察者 */
    private Observer realTimeVoiceChatRequestForNotIntChatUIObserver = new ObserverProvider.RealTimeVoiceChatRequestForNotIntChatUIObserver(this);

    @Override
    public void onBackPressed() {
        // 屏蔽返回键
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //增加 这行是将Activity加入管理器中
        AppManager.getAppManager().addActivity(this);
        init();

        // serviceConnection is a field initialiser, so it already exists here even though it is
        // declared later in the class.
        doBindService();
    }

    @Override
    protected void onResume() {

        // The observers are registered on every resume and cleared on every pause, so only the
        // visible portal instance receives these requests.
        ImSingleInstance.getInstance(this).getIMClientManager().getTransDataListener().
                setViodeoChatRequestObserver(viodeoChatRequestObserver);
        ImSingleInstance.getInstance(this).getIMClientManager().getTransDataListener().
                setRealTimeVoiceChatRequestForNotIntChatUIObserver(realTimeVoiceChatRequestForNotIntChatUIObserver);

        super.onResume();
    }

    @Override
    protected void onPause() {

        ImSingleInstance.getInstance(this).getIMClientManager().getTransDataListener().
                setViodeoChatRequestObserver(null);
        ImSingleInstance.getInstance(this).getIMClientManager().getTransDataListener().
                setRealTimeVoiceChatRequestForNotIntChatUIObserver(null);

        super.onPause();
    }

    /**
     * 初始化.
     */
    private void init() {
        // hide the window title
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // 设置本页的布体局型文件
        setContentView(R.layout.main_portal);

        // 底部条标签名定义（每个标签始终以项字符串值作为标识）
        final String TAB_TAG_INDEX = getString(R.string.portal_activity_news);//最新
        // Tab tags are the localized label strings, so the tags differ per locale, and code that
        // selects tabs by tag must use these same resources.
        final String TAB_TAG_MORE = getString(R.string.portal_activity_partner);// 发现
        final String TAB_TAG_ORDER = getString(R.string.portal_activity_mall);// 商城
        final String TAB_TAG_SETUP = getString(R.string.portal_activity_more);// 更多

        // 取得TAB容器
        this.tabNavigator = getTabHost();

        // 添加首页标签
        this.tabNavigator.addTab(getTabSpec(TAB_TAG_INDEX, R.drawable.main_portal_tab_bg_mynotice, new Intent(this, AlarmsActivity.class)));
        // 添加其它主要标签
        this.tabNavigator.addTab(getTabSpec(TAB_TAG_MORE, R.drawable.main_portal_tab_bg_myfunctions, new Intent(this, RosterActivity_2_5.class)));
        // 添加其些更多级标签
        this.tabNavigator.addTab(getTabSpec(TAB_TAG_SETUP, R.drawable.main_portal_tab_bg_moreitems, new Intent(this, MoreActivity.class)));

        // 注册本次TAB容器中各个标签项目的事件监听器
        initListeners();

        // 初始化本页面数据
        initDatasForSystem();

        // 设置初始标题栏文字
        setTitle(TAB_TAG_INDEX);
    }

    /**
     * 注册本次TAB容器中各个标签项目的事件监听器.
     */
    private void initListeners() {
    }

    /**
     * 初始化页面数据.
     */
    private void initDatasForSystem() {
    }

    /**
     * 创建一个TAB对象。
     *
     * @param tag      标签值
     * @param imgResId 图标键对应的资源id
     * @param intent   标签内容页面的Intent
     */
    private TabHost.TabSpec getTabSpec(String tag, int imgResId, Intent intent) {
        // The tag both identifies the tab in the TabHost and is passed to the indicator builder.
        // The content is the given activity Intent, which is launched inside the tab.
        return tabNavigator.newTabSpec(tag).setIndicator(getTabItemView(imgResId, tag)).setContent(intent);
    }

    /**
     * 构建一个具体的标签对像。
     *
     * @param bgDrawableId 标签的图标id
     * @param text         标签文本（未使用）
     */
    private View getTabItemView(int bgDrawableId, String text) {
        // The view is inflated with a null parent because the TabHost attaches the indicator
        // itself. The null check below tolerates a layout without the icon view.
        View view = LayoutInflater.from(this).inflate(R.layout.main_portal_tab_item, null);
        ImageView imageView = view.findViewById(R.id.main_portal_tab_item_iconView);
        if (imageView != null) {
            imageView.setImageResource(bgDrawableId);
        }

        return view;
    }

    /**
     * 创建Service绑定对像.
     */
    protected void doBindService() {
        // Binding through the application context ties the connection to the application rather
        // than to this activity. BIND_AUTO_CREATE starts GeniusService if it is not running, and
        // boundService is set asynchronously in onServiceConnected.
        getApplicationContext().bindService(new Intent(getApplicationContext(), GeniusService.class), serviceConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * 释放Service绑定对像.
     */
    protected void doUnbindService() {
        // This must use the same context as bindService, otherwise Android rejects the unbind with
        // an IllegalArgumentException for an unregistered connection.
        getApplicationContext().unbindService(serviceConnection);
    }

    /**
     * Service绑定对象.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        public void onServiceConnected(ComponentName className, IBinder service) {
            // The binder is cast to GeniusService.LocalBinder, so this works only when the
            // service's binder is of that type.
            boundService = ((GeniusService.LocalBinder) service).getService();
        }

        public void onServiceDisconnected(ComponentName name) {
            // This is called when the service's process dies unexpectedly, not on a normal unbind.
            boundService = null;
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This ends the binding made in onCreate; removing the activity from AppManager afterwards
        // keeps the manager's list in step with live activities.
        doUnbindService();
        //增加  这行能使  退出activity会在管理器中消除
        AppManager.getAppManager().removeActivity(this);

    }

}
