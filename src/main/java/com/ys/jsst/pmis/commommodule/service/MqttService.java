/*
 * Runs an Android background service that keeps one MQTT client connected to a push broker,
 * subscribes to a single topic, and turns each accepted message into a saved record, a
 * notification and an event. Callers use the static action helpers, which send intents that
 * onStartCommand dispatches to start, reStart, stop, subscribe or unsubscribe. The client is
 * created or disconnected under mSyncObject on the calling thread. Connect, subscribe, disconnect
 * and retry work runs as tasks posted to a dedicated connection HandlerThread. The client id is
 * kept in shared preferences so a sticky restart with a null intent can reconnect, and a stop
 * clears it. Paho calls back into connectionLost and messageArrived, and messageArrived hands
 * accepted payloads to setSql.
 */
package com.ys.jsst.pmis.commommodule.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.provider.Settings;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.rallerel.xiren.db.ebook.MessageConsts;
import com.rallerel.xiren.db.ebook.bean.AppDocumentDataBo;
import com.rallerel.xiren.db.ebook.bean.AttendanceBean;
import com.rallerel.xiren.db.ebook.bean.FindClassBean;
import com.rallerel.xiren.db.ebook.bean.FindData;
import com.rallerel.xiren.db.ebook.bean.FlowPathData;
import com.rallerel.xiren.db.ebook.bean.PropellingMovementBean;
import com.rallerel.xiren.db.ebook.bean.WagesAndBenefitsData;
import com.ys.jsst.pmis.commommodule.eventbean.HomePageFragment1Event;
import com.ys.jsst.pmis.commommodule.jms.filter.MessageFilterChain;
import com.ys.jsst.pmis.commommodule.jms.notification.JmsNotification;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.util.LogUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.MqttSecurityException;
import org.eclipse.paho.client.mqttv3.persist.MqttDefaultFilePersistence;
import org.greenrobot.eventbus.EventBus;

/**
 * Acts as both the Android service and the Paho callback, so the client reports connection loss,
 * deliveries and incoming messages directly to this instance.
 */
public class MqttService extends Service implements MqttCallback {
    private static final String ACTION_SUBSCRIBE     = "MqttService.SUBSCRIBE";
    private static final String ACTION_UNSUBSCRIBE   = "MqttService.UNSUBSCRIBE";
    private static final String ACTION_START         = "MqttService.START";
    private static final String ACTION_STOP          = "MqttService.STOP";
    private static final String ACTION_KEEPALIVE     = "MqttService.KEEPALIVE";
    private static final String ACTION_RESTART       = "MqttService.RESTART";
    private static final String EXTRA_CLIENT_ID      = "EXTRA_CLIENT_ID";
    private static final String EXTRA_TOPIC          = "EXTRA_TOPIC";
    private static final int    MQTT_KEEP_ALIVE      = 20;                              //保持连接的心跳间隔为20秒
    private static final int    TIME_OUT             = 30;                              //连接超时时间为30秒
    private static final boolean  MQTT_CLEAN_SESSION   = false;                             //设置是否在客户端重连接的时候为persistent状态
    /**
     * Takes the ordinal of the EXACTLY_ONCE constant, so the QoS sent to the broker depends on
     * that constant's position in its enum.
     */
    public  static final int    MQTT_QOS             = MessageConsts.QoS.EXACTLY_ONCE.ordinal(); //默认的推送服务的qos值
    /**
     * Public and static, so it is shared by every instance; each connect task clears it and adds
     * only SUBSCRIBE before subscribing.
     */
    public  static List<String>  topicFilters=new ArrayList<>();
    private static final String MQTT_URL_FORMAT      = "tcp://%s:%d";                   //推送服务器地址格式
    private static final String MQTT_SERVICE         = "MqttService";                   //推送服务log名称
    private static final String MQTT_THREAD_NAME     = "MqttService";                   //推送服务线程名称
    /**
     * Mutable despite its upper-case name; connect and reConnect assign the same address again,
     * and start compares against it when deciding whether a started service can skip reconnecting.
     */
    private String              MQTT_BROKER          = "203.0.113.10";                  //推送服务器地址
    private int                 MQTT_PORT            = 8084;                            //推送服务端口

    /**
     * Topic built by start and reStart from a fixed prefix plus the school code read from
     * SharedPreferenceUtils; messageArrived only handles messages whose topic equals this value.
     */
    private String              SUBSCRIBE              ;
    /**
     * Passes a null client id, which the two-argument overload rejects, so this overload only logs
     * and sends no intent.
     */
    public static void actionStart(Context ctx) {
        actionStart(ctx,null);
    }

    /**
     * Sends a START intent carrying the client id; a null or empty id is logged and dropped, so no
     * intent is sent.
     */
    public static void actionStart(Context ctx, String client_id) {
        if(StringUtils.isEmpty(client_id)) {
            LogUtil.d(MQTT_SERVICE, "### 终止连接推送服务器： client_id: " + client_id);
            return;
        }

        Intent i = new Intent(ctx, MqttService.class);
        i.setAction(ACTION_START);
        i.putExtra(EXTRA_CLIENT_ID, client_id);
        ctx.startService(i);
    }

    /**
     * 内外网切换，重新连接
     * @param ctx
     * @param client_id
     * @param school_id
     * @param class_id
     */
    public static void actionReStart(Context ctx, String client_id, String school_id, String class_id) {
        // Both school_id and client_id must be non-empty; class_id is only logged, and only the
        // client id is put on the intent.
        if(StringUtils.isEmpty(school_id) || StringUtils.isEmpty(client_id)) {
            LogUtil.d(MQTT_SERVICE, "### 终止 重新连接推送服务器： client_id: " + client_id + " school_id: " + school_id + " class_id: " + class_id);
            return;
        }

        Intent i = new Intent(ctx, MqttService.class);
        i.setAction(ACTION_RESTART);
        i.putExtra(EXTRA_CLIENT_ID, client_id);
        ctx.startService(i);
    }

    public static void actionStop(Context ctx) {
        // Delivers a STOP intent through startService and then asks the system to stop the
        // service, which leads to onDestroy.
        Intent i = new Intent(ctx, MqttService.class);
        i.setAction(ACTION_STOP);
        ctx.startService(i);
        ctx.stopService(i);
    }

    public static void actionSubscribe(Context ctx, String topic) {
        LogUtil.d(MQTT_SERVICE, "### 订阅： topic: "+topic);
        // The topic must be non-empty here; the service also drops the request unless it has
        // already been started.
        if(StringUtils.isEmpty(topic)) {
            return;
        }

        Intent i = new Intent(ctx, MqttService.class);
        i.setAction(ACTION_SUBSCRIBE);
        i.putExtra(EXTRA_TOPIC, topic);
        ctx.startService(i);
    }

    public static void actionUnsubscribe(Context ctx, String topic) {
        LogUtil.d(MQTT_SERVICE, "### 取消订阅： topic: "+topic);
        if(StringUtils.isEmpty(topic)) {
            return;
        }
        Intent i = new Intent(ctx, MqttService.class);
        i.setAction(ACTION_UNSUBSCRIBE);
        i.putExtra(EXTRA_TOPIC, topic);
        ctx.startService(i);
    }

    public static void actionKeepalive(Context ctx) {
        // onStartCommand has no branch for KEEPALIVE, so this intent only gets the action logged
        // and START_STICKY returned.
        Intent i = new Intent(ctx, MqttService.class);
        i.setAction(ACTION_KEEPALIVE);
        ctx.startService(i);
    }

    /*---< local variables >---*/
    private Object mSyncObject = new Object();
    private IBinder mBinder;
    private String mClientId;
    /**
     * Client id followed by the ANDROID_ID, used as the MQTT client identifier; messageArrived
     * also requires tagged payloads to begin with it.
     */
    private String mClientIdInternal;
    private String mDeviceId;
    /**
     * Set true only on the connection thread after connect and the initial subscribe both succeed,
     * and reset by the stop task; subscribe and unsubscribe refuse to act while it is false.
     */
    private boolean mStarted;
    /**
     * True once a START, RESTART or profile-based restart is handled, and false after STOP;
     * connectionLost reconnects only while it is true.
     */
    private boolean mRunning;
    private boolean mNetworkAvailable;

    private Handler mMainHandler;
    /**
     * Bound to the HandlerThread created in onCreate; connect, subscribe, unsubscribe and
     * disconnect work is posted here so network calls stay off the main thread.
     */
    private Handler mConnHandler;

    /**
     * File store for in-flight QoS messages under the cache directory; if its construction throws,
     * it stays null and is passed to MqttClient that way.
     */
    private MqttDefaultFilePersistence mDataStore;
    private MqttClient mClient;
    private MessageFilterChain mFilterChain;
    private JmsNotification mJmsNotification;

    private ConnectivityManager mConnectivityManager;

    /*---< interface >---*/
    public class LocalBinder extends Binder {
        /**
         * Gives a bound component a direct reference to the running service object.
         */
        public MqttService getService() {
            return MqttService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

        mStarted = false;
        mRunning = false;
        mNetworkAvailable = false;

        mBinder = new LocalBinder();
        mFilterChain = new MessageFilterChain();

        mDeviceId = Settings.Secure.getString(this.getContentResolver(), Settings.Secure.ANDROID_ID);
        LogUtil.d(MQTT_SERVICE, "### onCreate: device=" + mDeviceId);

        mMainHandler = new Handler();
        // The task posted by onDestroy quits this thread's looper after disconnecting, so nothing
        // posted later runs on it.
        HandlerThread thread = new HandlerThread(MQTT_THREAD_NAME);
        thread.start();
        mConnHandler = new Handler(thread.getLooper());

        try {
            // If creating the store throws, the error is only logged and onCreate continues with a
            // null store.
            mDataStore = new MqttDefaultFilePersistence(this.getCacheDir().getAbsolutePath());
        } catch (Exception e) {
            LogUtil.d(MQTT_SERVICE, e.getMessage(), e);
        }

        mJmsNotification = new JmsNotification(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            JmsNotification.init(this);
        }
        mConnectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        mFirstRregister = true;
    }

    /**
     * Returns the saved client id, or an empty string when nothing has been saved or a stop has
     * cleared it.
     */
    protected String getProfile() {
        return getSharedPreferences("mqtt_profile_prefs", Context.MODE_PRIVATE).getString("profile", "");
    }

    /**
     * A null or empty id stores an empty string, which onStartCommand treats as having no profile;
     * commit writes synchronously, so the value is on disk before this call returns.
     */
    protected void setProfile(String client_id) {
        SharedPreferences prefs  = getSharedPreferences("mqtt_profile_prefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        String profile = "";
        if(StringUtils.isNotEmpty(client_id)) {
            profile = String.format("%s", client_id);
        }
        LogUtil.d(MQTT_SERVICE, "### set profile="+profile);
        editor.putString("profile", profile);
        editor.commit();
    }

    @Override
    public IBinder onBind(Intent intent) {
        LogUtil.d(MQTT_SERVICE, "### onBind");
        // Every bind gets the same LocalBinder created in onCreate.
        return mBinder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        LogUtil.d(MQTT_SERVICE, "### onUnbind");
        return super.onUnbind(intent);
    }

    @Override
    public void onRebind(Intent intent) {
        LogUtil.d(MQTT_SERVICE, "### onRebind");
        super.onRebind(intent);
    }

    @Override
    public void onDestroy() {
        mMainHandler = null;

        // mClient is copied into a final local because it is set to null below, before the posted
        // disconnect task runs.
        final MqttClient client = mClient;
        if (mConnHandler != null) {
            mConnHandler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (client != null) {
                            client.disconnect();
                        }
                    } catch (Exception e) {
                        LogUtil.d(MQTT_SERVICE, "### Exception[destroy]:" + e.getMessage());
                    }
                    // This runs on the connection thread, so it quits that thread's looper after
                    // the disconnect; a retry still waiting there is discarded.
                    Looper.myLooper().quit();
                }
            });
        }
        mClient = null;
        mDataStore = null;
        mConnectivityManager = null;
        if (mJmsNotification != null) {
            mJmsNotification.release();
            mJmsNotification = null;
        }
        mConnHandler = null;
        mFilterChain = null;

        super.onDestroy();
    }

    @Override
    public boolean isRestricted() {
        return super.isRestricted();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);

        String action = (intent == null)? null : intent.getAction();
        LogUtil.d(MQTT_SERVICE, "### action:"+action);
        // A null action is the sticky-restart case: the client id is restored from the saved
        // profile, for example profile "abc" splits on ':' to give mClientId "abc"; an empty
        // profile means a stop cleared it, so nothing starts.
        if(action == null) {
            LogUtil.d(MQTT_SERVICE, "### 推送服务接收到的请求为null！推送服务不执行任何操作");
            String profile = getProfile();
            if(StringUtils.isEmpty(profile)) {
                LogUtil.d(MQTT_SERVICE, "### profile is empty");
            } else {
                LogUtil.d(MQTT_SERVICE, "### profile="+ profile);
                String[] p = profile.split(":");

                mClientId = p[0];

                mRunning = true;
                start();
            }
        } else if(action.equals(ACTION_START)) {
            LogUtil.d(MQTT_SERVICE, "### 接收到《启动》推送服务命令");
            mClientId = intent.getStringExtra(EXTRA_CLIENT_ID);
            LogUtil.d(MQTT_SERVICE, "### client_id:"+ mClientId);
            mRunning = true;
            // The id is saved before connecting so that a later sticky restart reconnects with the
            // same id.
            setProfile(mClientId);
            start();
        }
        else if(action.equals(ACTION_RESTART)) {
            LogUtil.d(MQTT_SERVICE, "### 接收到《内外网切换启动》推送服务命令");
            mClientId = intent.getStringExtra(EXTRA_CLIENT_ID);
            LogUtil.d(MQTT_SERVICE, "### client_id:"+ mClientId);
            mRunning = true;
            setProfile(mClientId);
            reStart();
        }
        else if(action.equals(ACTION_STOP)) {
            LogUtil.d(MQTT_SERVICE, "### 接收到《停止》推送服务命令");
            // Clearing mRunning stops connectionLost from reconnecting, and clearing the profile
            // keeps a sticky restart from starting again.
            mRunning = false;
            setProfile(null);
            stop();
        }
        else if(action.equals(ACTION_SUBSCRIBE)) {
            LogUtil.d(MQTT_SERVICE, "### 接收到《订阅》推送服务命令");
            String topic = intent.getStringExtra(EXTRA_TOPIC);
            if(StringUtils.isNotEmpty(topic)) {
                subscribe(topic);
            }
        }
        else if(action.equals(ACTION_UNSUBSCRIBE)) {
            LogUtil.d(MQTT_SERVICE, "### 接收到《取消订阅》推送服务命令");
            String topic = intent.getStringExtra(EXTRA_TOPIC);
            if(StringUtils.isNotEmpty(topic)) {
                unsubscribe(topic);
            }
        }

        return START_STICKY;
    }

    /**
     * Returns early when already started and the broker field still holds the fixed address;
     * otherwise it rebuilds the topic and calls connect, whose lock on the same object is
     * reentrant for this thread.
     */
    private void start() {
        synchronized (mSyncObject) {
            if (mStarted && StringUtils.equals(MQTT_BROKER, "203.0.113.10")) {
                LogUtil.d(MQTT_SERVICE, "### 尝试启动推送服务，但推送服务已经启动");
                return;
            }
            SUBSCRIBE = "Eaglesoul&" + SharedPreferenceUtils.getShoolFkCode();
            connect();
        }
    }

    /**
     * Unlike start, returns early only when the existing client reports it is connected, so a
     * started but dropped connection is rebuilt through reConnect.
     */
    private void reStart() {
        synchronized (mSyncObject) {
            if (mStarted && mClient!=null&&  mClient.isConnected()) {
                LogUtil.d(MQTT_SERVICE, "### 尝试启动推送服务，但推送服务已经启动");
                return;
            }
            SUBSCRIBE = "Eaglesoul&" + SharedPreferenceUtils.getShoolFkCode();
            reConnect();
        }
    }

    /**
     * Does nothing unless started; it cancels the notification and posts the disconnect, so
     * mStarted stays true until the posted task has cleared the client state under the lock.
     */
    private void stop() {
        synchronized (mSyncObject) {
            if (!mStarted) {
                LogUtil.d(MQTT_SERVICE, "### 试图停止推送服务器但是推送服务并没有运行");
                return;
            }
            if (mJmsNotification != null) {
                mJmsNotification.cancel();
            }

            if(mClient != null) {
                mConnHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // mClient is read again on the connection thread because another task
                            // may have replaced or cleared it after this task was posted.
                            if (mClient != null) {
                                mClient.disconnect();
                            }
                        }
                        catch (MqttException e) {
                            LogUtil.d(MQTT_SERVICE, e.getMessage(), e);
                        } catch (Exception e) {
                            LogUtil.d(MQTT_SERVICE, e.getMessage(), e);
                        }
                        synchronized (mSyncObject) {
                            mClient = null;
                            mClientId = null;
                            mStarted = false;
                        }
                    }
                });
            }
        }
    }

    /**
     * Requires mStarted and a client when the task is posted, then checks again on the connection
     * thread because the client can be cleared or disconnected before the task runs; every failure
     * is only logged.
     */
    private void subscribe(final String topic) {
        synchronized (mSyncObject) {
            if (!mStarted) {
                LogUtil.d(MQTT_SERVICE, "### 推送服务未运行，订阅失败。");
                return;
            }

            if(mClient != null) {
                mConnHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if(mClient == null) {
                                LogUtil.d(MQTT_SERVICE, "### 推送服务未连接，订阅失败。 [mClient is null]");
                            } else if(mClient.isConnected()) {
                                mClient.subscribe(topic, MQTT_QOS);
                                LogUtil.d(MQTT_SERVICE, "### 订阅成功:"+ topic);
                            } else {
                                LogUtil.d(MQTT_SERVICE, "### 推送服务未连接，订阅失败。");
                            }
                        } catch (MqttSecurityException e) {
                            LogUtil.d(MQTT_SERVICE, "### MqttSecurityException[subscribe]:"+ e.getMessage());
                        } catch (MqttException e) {
                            LogUtil.d(MQTT_SERVICE, "### MqttException[subscribe]:"+ e.getMessage());
                        } catch (Exception e) {
                            LogUtil.d(MQTT_SERVICE, "### Exception[subscribe]:"+ e.getMessage());
                        }
                    }
                });
            } else {
                LogUtil.d(MQTT_SERVICE, "### 推送服务未连接，订阅失败。 [mClient is null]");
            }
        }
    }

    /**
     * Follows the same two checks as subscribe; an unsubscribe on a disconnected client is logged
     * and dropped, not retried later.
     */
    private void unsubscribe(final String topic) {
        synchronized (mSyncObject) {
            if (!mStarted) {
                LogUtil.d(MQTT_SERVICE, "### 推送服务未运行，取消订阅失败。");
                return;
            }

            if(mClient != null) {
                mConnHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if(mClient == null) {
                                LogUtil.d(MQTT_SERVICE, "### 推送服务未连接，取消订阅失败。 [mClient is null]");
                            } else if(mClient.isConnected()) {
                                mClient.unsubscribe(topic);
                                LogUtil.d(MQTT_SERVICE, "### 取消订阅成功:"+ topic);
                            } else {
                                LogUtil.d(MQTT_SERVICE, "### 推送服务未连接，取消订阅失败。");
                            }
                        } catch (MqttSecurityException e) {
                            LogUtil.d(MQTT_SERVICE, "### MqttSecurityException[unsubscribe]:" + e.getMessage());
                        } catch (MqttException e) {
                            LogUtil.d(MQTT_SERVICE, "### MqttException[unsubscribe]:" + e.getMessage());
                        } catch (Exception e) {
                            LogUtil.d(MQTT_SERVICE, "### Exception[unsubscribe]:" + e.getMessage());
                        }
                    }
                });
            } else {
                LogUtil.d(MQTT_SERVICE, "### 推送服务未连接，取消订阅失败。[mClient is null]");
            }
        }
    }

    private void connect() {
        synchronized (mSyncObject) {
            if(StringUtils.isEmpty(mClientId)) {
                LogUtil.d(MQTT_SERVICE, "### 无法连接推送服务器: mClientId="+ mClientId);
                return;
            }

            String url = System.getProperty("mqtt.server", String.format(MQTT_URL_FORMAT, MQTT_BROKER, MQTT_PORT));
            LogUtil.d(MQTT_SERVICE, "### 连接推送服务器: with URL: "+ url);
            if(mClient == null) {
                LogUtil.d(MQTT_SERVICE, "### new MqttClient()");
                try {
                    mClientIdInternal = mClientId + mDeviceId;
                    // If this throws, mClient stays null and the posted task below ends in the
                    // generic Exception catch, with no retry.
                    mClient = new MqttClient(url, mClientIdInternal, mDataStore);
                    LogUtil.d(MQTT_SERVICE, "### clientIdInternal:  " + mClientIdInternal+"   mDataStore   "+mDataStore);
                    MQTT_BROKER = "203.0.113.10";
                } catch (MqttException e) {
                    LogUtil.d(MQTT_SERVICE, "### MqttException[new]:"+ e.getMessage());
                }
            } else {
                try {
                    LogUtil.d(MQTT_SERVICE, "### mClient.disconnect()");
                    mClient.disconnect();
                } catch (MqttException e) {
                    LogUtil.d(MQTT_SERVICE, "### MqttException[disconnect]:"+ e.getMessage());
                }
            }

            // Runs on the connection thread; with clean session false the broker keeps this
            // client's session and subscriptions across reconnects.
            mConnHandler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        MqttConnectOptions options = new MqttConnectOptions();
                        options.setCleanSession(MQTT_CLEAN_SESSION);
                        options.setKeepAliveInterval(MQTT_KEEP_ALIVE);
                        options.setConnectionTimeout(TIME_OUT);
                        mClient.setCallback(MqttService.this);
                        LogUtil.d(MQTT_SERVICE, "### mClient.connect() " +" "+ new Gson().toJson(options));
                        mClient.connect(options);

                        LogUtil.d(MQTT_SERVICE, "5");
                        // The shared list is reset to just SUBSCRIBE, and qos gets one entry per
                        // topic, here a single MQTT_QOS.
                        topicFilters.clear();
                        topicFilters.add(SUBSCRIBE);
                        int[] qos = new int[topicFilters.size()];
                        LogUtil.d(MQTT_SERVICE, "2");
                        Arrays.fill(qos, MQTT_QOS);
                        LogUtil.d(MQTT_SERVICE, "3");
                        LogUtil.d(MQTT_SERVICE, "### mClient.subscribe()");
                        mClient.subscribe(topicFilters.toArray(new String[0]), qos);
                        // Set only after subscribe returns, so a failed connect or subscribe
                        // leaves mStarted unchanged.
                        mStarted = true;
                        LogUtil.d(MQTT_SERVICE, "### 成功连接推送服务器 topic:["+ StringUtils.join(topicFilters, "][") +"]");
                    } catch (MqttSecurityException e) {
                        LogUtil.d(MQTT_SERVICE, "### MqttSecurityException[connect]:"+ e.getMessage());
                    } catch (MqttException e) {
                        LogUtil.d(MQTT_SERVICE, "### MqttException[connect]:"+ e.getMessage());
                        retryAsLost(e);
                    } catch (Exception e) {
                        LogUtil.d(MQTT_SERVICE, "### Exception[connect]:"+ e.getMessage());
                    }
                }
            });
        }
    }

    /**
     * Follows the same flow as connect, with three differences: the URL always uses the fixed
     * address and port unless mqtt.server is set; a client that is not connected is closed and
     * replaced; and the options leave the connection timeout at the library default.
     */
    private void reConnect() {
        synchronized (mSyncObject) {
            if(StringUtils.isEmpty(mClientId)) {
                LogUtil.d(MQTT_SERVICE, "### 无法连接推送服务器: mClientId="+ mClientId);
                return;
            }

            String url = System.getProperty("mqtt.server", String.format(MQTT_URL_FORMAT, "203.0.113.10", 8084));
            LogUtil.d(MQTT_SERVICE, "### 连接推送服务器: with URL: "+ url);
            if(mClient == null || (mClient != null && !mClient.isConnected())) {
                LogUtil.d(MQTT_SERVICE, "### new MqttClient()");
                if (mClient != null) {
                    try {
                        // Closing releases the old client before a new one with the same id is
                        // built on the same persistence store.
                        mClient.close();
                    } catch (MqttException e) {
                        LogUtil.d(MQTT_SERVICE, "### MqttException[close]:"+ e.getMessage());
                    }
                }
                try {
                    mClientIdInternal = mClientId + mDeviceId;
                    mClient = new MqttClient(url, mClientIdInternal, mDataStore);
                    MQTT_BROKER = "203.0.113.10";
                } catch (MqttException e) {
                    LogUtil.d(MQTT_SERVICE, "### MqttException[new]:"+ e.getMessage());
                }
            } else {
                try {
                    LogUtil.d(MQTT_SERVICE, "### mClient.disconnect()");
                    mClient.disconnect();
                } catch (MqttException e) {
                    LogUtil.d(MQTT_SERVICE, "### MqttException[disconnect]:"+ e.getMessage());
                }
            }

            mConnHandler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        MqttConnectOptions options = new MqttConnectOptions();
                        options.setCleanSession(MQTT_CLEAN_SESSION);
                        options.setKeepAliveInterval(MQTT_KEEP_ALIVE);
                        mClient.setCallback(MqttService.this);
                        LogUtil.d(MQTT_SERVICE, "### mClient.connect()");
                        mClient.connect(options);

                        topicFilters.clear();
                        topicFilters.add( SUBSCRIBE);
                        int[] qos = new int[topicFilters.size()];
                        Arrays.fill(qos, MQTT_QOS);
                        LogUtil.d(MQTT_SERVICE, "### mClient.subscribe()");
                        mClient.subscribe(topicFilters.toArray(new String[0]), qos);
                        mStarted = true;
                        LogUtil.d(MQTT_SERVICE, "### 成功连接推送服务器 topic:["+ StringUtils.join(topicFilters, "][") +"]");
                    } catch (MqttSecurityException e) {
                        LogUtil.d(MQTT_SERVICE, "### MqttSecurityException[connect]:"+ e.getMessage());
                    } catch (MqttException e) {
                        LogUtil.d(MQTT_SERVICE, "### MqttException[connect]:"+ e.getMessage());
                        retryAsLost(e);
                    } catch (Exception e) {
                        LogUtil.d(MQTT_SERVICE, "### Exception[connect]:"+ e.getMessage());
                    }
                }
            });
        }
    }

    /**
     * A connect that failed is tried again as a lost connection is, once a keep-alive interval has
     * passed on the connection thread; the wait ends with that thread when the service is destroyed.
     */
    private void retryAsLost(final MqttException e) {
        // The delay is MQTT_KEEP_ALIVE * 1000 = 20000 ms; Looper.myLooper() here is the connection
        // thread's looper, because this method is called only from tasks running there.
        new Handler(Looper.myLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                connectionLost(e);
            }
        }, MQTT_KEEP_ALIVE * 1000);
    }

    /**
     * Uses mConnectivityManager, which onDestroy sets to null; returns true only when an active
     * network exists that is both connected and available.
     */
    private boolean isNetworkAvailable() {
        NetworkInfo info = mConnectivityManager.getActiveNetworkInfo();
        return (info != null && info.isConnected() && info.isAvailable());
    }

    private boolean isConnected() {
        return (mClient != null && mClient.isConnected());
    }

    private boolean mFirstRregister;
    @Override
    public void connectionLost(Throwable throwable) {
        LogUtil.d(MQTT_SERVICE, "### connectionLost");
        if(isNetworkAvailable() && mRunning) {
            LogUtil.d(MQTT_SERVICE, "### 连接丢失时，重新连接");
            connect();
        }
    }

    @Override
    public void deliveryComplete(IMqttDeliveryToken token) {
        LogUtil.d(MQTT_SERVICE, "### deliveryComplete："+ mClient.getClientId() +", "+ token.toString());
    }

    @Override
    public void messageArrived(final String topic, final MqttMessage message) throws Exception {
        LogUtil.d(MQTT_SERVICE, "topic   "+topic+"  message    "+new String(message.getPayload(), "UTF-8"));
        if (topic.equals(SUBSCRIBE)) {
            String payload = new String(message.getPayload());
            if(payload.contains("ys100@") &&
                    !payload.startsWith(mClientIdInternal)) {
                 return;
            }
            try {
                if (payload.contains("ys100@")) {
                  String[] split= payload.split("ys100@");
                    payload=split[split.length-1];
                }
                setSql(payload);
            } catch (JsonSyntaxException e) {
                LogUtil.d(MQTT_SERVICE, "JsonSyntaxException:"+ e.getMessage());
            } catch (Exception e) {
                LogUtil.d(MQTT_SERVICE, "Exception:"+ e.getMessage());
            }
        }
    }

    //新增数据库操作
    public void setSql(String payload) throws JsonSyntaxException, Exception {
        // Parses the payload into a PropellingMovementBean and sets ack to "0". When pushData is
        // non-empty, it parses pushData again according to the type code into the matching typed
        // field; a type outside the listed codes leaves pushData unparsed. The entity is then
        // saved, shown as a notification and announced on EventBus, in that order. An empty
        // payload makes Gson return null, and the resulting exception reaches the catch in
        // messageArrived.
        LogUtil.d("setSql",payload);
        PropellingMovementBean entity = new Gson().fromJson(payload, PropellingMovementBean.class);
        entity.setAck("0");
        if(com.ys.jsst.pmis.commommodule.util.StringUtils.isNotEmpty(entity.getPushData())){
            if("LCSP".equals(entity.getType())){
                // Only \r\n pairs are removed before the nested parse; a lone \r or \n is left in
                // place.
                FlowPathData flowPathData = new Gson().fromJson(entity.getPushData().replaceAll("\r\n", ""), FlowPathData.class);
                entity.setFlowPathData(flowPathData);
            }else if ("FLJT".equals(entity.getType())||"XZFF".equals(entity.getType())){
                WagesAndBenefitsData wagesAndBenefitsData = new Gson().fromJson(entity.getPushData().replaceAll("\r\n", ""), WagesAndBenefitsData.class);
                entity.setGzglData(wagesAndBenefitsData);
            }else if ("GWLZ".equals(entity.getType())){
                AppDocumentDataBo appDocumentDataBo = new Gson().fromJson(entity.getPushData().replaceAll("\r\n", ""), AppDocumentDataBo.class);
                entity.setAppDocumentDataBo(appDocumentDataBo);
            }else if ("XXGK".equals(entity.getType())){
                FindData findData = new Gson().fromJson(entity.getPushData().replaceAll("\r\n", ""), FindData.class);
                entity.setFindData(findData);
            }else if ("BJDT".equals(entity.getType())||"BJTZ".equals(entity.getType())){
                FindClassBean findClassBean = new Gson().fromJson(entity.getPushData().replaceAll("\r\n", ""), FindClassBean.class);
                entity.setFindClassBean(findClassBean);
            }else if ("KQGL".equals(entity.getType())){
                  String pushData = entity.getPushData().replaceAll("\r\n", "");
                  AttendanceBean attendanceBean = new Gson().fromJson(pushData, AttendanceBean.class);
                  entity.setAttendanceBean(attendanceBean);
            }else if ("RGGW".equals(entity.getType())){
                // RGGW fills the same AppDocumentDataBo field that GWLZ does.
                AppDocumentDataBo appDocumentDataBo = new Gson().fromJson(entity.getPushData().replaceAll("\r\n", ""), AppDocumentDataBo.class);
                entity.setAppDocumentDataBo(appDocumentDataBo);
            }
        }
        entity.save();
        JmsNotification.simpleNotify(this, entity);
        EventBus.getDefault().post(new HomePageFragment1Event());
    }
}
