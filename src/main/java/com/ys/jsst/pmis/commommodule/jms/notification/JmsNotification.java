/*
 * Posts Android status-bar notifications. The instance methods reuse one Notification built in the
 * constructor and change only its time, ticker, number and click intent before posting it under a
 * fixed tag: the count notice always uses id 0, and each system notice takes the next id from a
 * counter. The static init creates the "subscribe" channel, and simpleNotify builds a new
 * notification on that channel for each push, choosing the screen to open from the push type and
 * posting it under the push's id. On Android O and later, init must have run before simpleNotify,
 * because simpleNotify reads that channel's importance directly.
 */
package com.ys.jsst.pmis.commommodule.jms.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.support.annotation.RequiresApi;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.rallerel.xiren.db.ebook.bean.AppDocumentDataBo;
import com.rallerel.xiren.db.ebook.bean.PropellingMovementBean;
import com.ys.jsst.pmis.commommodule.R;
import com.ys.jsst.pmis.commommodule.bean.pubdoc.PublicDocBrief;
import com.ys.jsst.pmis.commommodule.helper.PubDocDetailHelper;
import com.ys.jsst.pmis.commommodule.util.ToastUtil;

/**
 * 通知栏处理类
 */
public class JmsNotification {

    // 通知的标记
    private static final String NOTIFICATION_TAG = "JmsNotification.student";

    private NotificationManager mNotificationManager;
    private Notification mNotification;
    private Context mContext;
    /**
     * Id of the count notice; mSystemNoticeId starts from the same value and is incremented before
     * each use, so system notices get ids 1, 2, 3 and so on, which differ from 0.
     */
    private int NOTIFICATION_FLAG = 0;
    private int mSystemNoticeId = NOTIFICATION_FLAG;

    /**
     * The notification is built only here; both notify methods change fields of this one object,
     * so a post also carries whatever an earlier post left in fields it does not set again.
     */
    public JmsNotification(Context context) {
        super();

        this.mContext = context;
        this.mNotificationManager = (NotificationManager) this.mContext.getSystemService(Context.NOTIFICATION_SERVICE);

        // 1.实例化一个通知，指定图标、概要、时间
        this.mNotification = new NotificationCompat.Builder(context)
                .setSmallIcon(R.mipmap.ic_launcher2)
                .setTicker("通知来了")
                .setContentTitle(this.mContext.getString(R.string.app_name))
                .setContentText(this.mContext.getString(R.string.app_name))
                .setWhen(System.currentTimeMillis())
                .setPriority(Notification.PRIORITY_DEFAULT)
                .setAutoCancel(true)// 点击后消失
                .setDefaults(Notification.DEFAULT_VIBRATE)
                .build();

    }


    /**
     * Callers on older platforms must skip this call, because the channel API exists only from
     * Android O.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static void init(Context context) {
        // The same id is looked up and passed to the builder in simpleNotify, so the two must
        // match.
        String channelId = "subscribe";
        String channelName = "订阅消息";
        int importance = NotificationManager.IMPORTANCE_DEFAULT;
        NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
        channel.setShowBadge(true);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.createNotificationChannel(channel);
    }

    /**
     * After this call, notify and cancel would use null fields, so it must be the last call on the
     * instance.
     */
    public void release() {
        this.mNotification = null;
        this.mNotificationManager = null;
        this.mContext = null;
    }

    /**
     * 通知新消息数量
     *
     * @param number 新消息数量。
     */
    public void notify(int number) {

        // 2.创建一个意图
        Intent intent = new Intent();
        // 添加点击行为，广播的方式
        intent.setAction(NotificationClickReceiver.ACTION);
        // 3.定义一个PendingIntent，当用户点击通知时发送广播
        PendingIntent contentIntent = PendingIntent.getBroadcast(this.mContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        // 4.把以上的设置添加至当前Notification
        this.mNotification.when = System.currentTimeMillis();
        // For example, 3 gives the ticker "您有3条新消息，请注意查收！"; 0 or a negative number keeps the
        // default text.
        this.mNotification.number = number;

        String notice = "暂时没有新消息";
        if (number > 0) {
            notice = String.format("您有%s条新消息，请注意查收！", number);
        }
        // Only the ticker changes; the content text stays the app name set in the constructor.
        this.mNotification.tickerText = notice;
        this.mNotification.contentIntent = contentIntent;

        // 5.把Notification传递给NotificationManager
        this.mNotificationManager.notify(NOTIFICATION_TAG, NOTIFICATION_FLAG, this.mNotification);

    }

    /**
     * 系统通知
     *
     * @param entity
     */
    public void notify(PropellingMovementBean entity) {

        // 2.创建一个意图
        Intent intent = new Intent();
        // 添加点击行为，广播的方式
        intent.setAction(NotificationClickReceiver.ACTION);
        // 3.定义一个PendingIntent，当用户点击通知时发送广播
        PendingIntent contentIntent = PendingIntent.getBroadcast(this.mContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        // 4.把以上的设置添加至当前Notification
        this.mNotification.when = System.currentTimeMillis();

        // Each post increments a separate counter and uses it, so system notices stack as
        // separate entries rather than replacing each other or the count notice.
        String notice = entity.getTitle();
        // The push title becomes only the ticker text. Both notify methods request code 0 with the
        // same broadcast intent, so they share one PendingIntent.
        this.mNotification.tickerText = notice;
        this.mNotification.contentIntent = contentIntent;

        // 5.把Notification传递给NotificationManager
        this.mNotificationManager.notify(NOTIFICATION_TAG, ++mSystemNoticeId, this.mNotification);

    }

    /**
     * 取消通知
     */
    public void cancel() {
        // Removes only the count notice. Notices posted by
        // notify(PropellingMovementBean) use other ids and stay.
        this.mNotificationManager.cancel(NOTIFICATION_TAG, NOTIFICATION_FLAG);
    }
    /**
     * 根据推送消息类型发送通知，点击后跳转到对应页面
     */
    public static void  simpleNotify(Context context, PropellingMovementBean entity ) {

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);//获取通知管理对象

        // If the user has switched the channel off, the channel settings screen opens and a toast
        // appears, but the notification is still built and posted below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = notificationManager.getNotificationChannel("subscribe");
            if (notificationChannel.getImportance() == NotificationManager.IMPORTANCE_NONE){
                Intent intent = new Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS);
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
                intent.putExtra(Settings.EXTRA_CHANNEL_ID, notificationChannel.getId());
                context.startActivity(intent);
                ToastUtil.showLongCenterToast(context,"请手动将通知打开");
            }
        }
        // The channel id is passed to the builder.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context,"subscribe");//获取建造者对象
        builder.setTicker("通知来了");
        builder.setContentTitle(context.getResources().getString(R.string.app_name));//设置通知外观
        builder.setContentText(entity.getTitle());//设置通知文本
        builder.setAutoCancel(true);//设置是否点击消失--自动取消
        builder.setSmallIcon(R.mipmap.ic_launcher2);//设置小图标
        Intent intent= new Intent();
        intent.setAction(NotificationClickReceiver.ACTION);
        // Push types without a branch keep only the receiver action and no component, so the
        // PendingIntent built below is a broadcast; each branch that names a class turns it into
        // an activity launch instead.
        if ("LCSP".equals(entity.getType())){
            // The flow type "RGCS" opens DetailsActivity2; every other flow type opens
            // DetailsActivity. Both get the same three extras.
            if (TextUtils.equals(entity.getSaveFlow().getTypeName(),"RGCS")) {
                intent.setClassName(context,"com.lorvavo.education.school.cloud.applicationmodule.approval.ui.activity.DetailsActivity2");
            }else {
                intent.setClassName(context,"com.lorvavo.education.school.cloud.applicationmodule.approval.ui.activity.DetailsActivity");
            }
            intent.putExtra("processFkCode",entity.getSaveFlow().getProcessFkCode());
            intent.putExtra("typeName",entity.getSaveFlow().getTypeName());
            intent.putExtra("taskId",entity.getSaveFlow().getTaskId());
        }else if ("FLJT".equals(entity.getType())) {
            intent.setClassName(context,"com.example.payment.ui.activity.PaymentActivity");
            intent.putExtra("data",entity.getGzglDataSave().getWagesin());
            // This branch differs from the "XZFF" branch only by the extra type value 1.
            intent.putExtra("type",1);
        }else if ("XZFF".equals(entity.getType())) {
            intent.setClassName(context,"com.example.payment.ui.activity.PaymentActivity");
            intent.putExtra("data",entity.getGzglDataSave().getWagesin());
        }else if ("RGGW".equals(entity.getType())) {

            // The "RGGW" and "GWLZ" branches build the same brief, with operate status 2 and
            // document status 1, and replace the whole intent with the one the helper returns. The
            // helper's intent decides whether the tap is a broadcast or an activity launch.
            AppDocumentDataBo item = entity.getAppDocumentDataBo();
            PublicDocBrief publicDocBrief = new PublicDocBrief();
            publicDocBrief.setDocumentFkCode(item.getDocumentFkCode());
            publicDocBrief.setOperateStatus(2);
            publicDocBrief.setDocumentStatus(1);
            //1:发布 2：接收
            publicDocBrief.setOperateType(item.getOperateType());
            publicDocBrief.setDocumentExchangeFkCode(item.getDocumentExchangeFkCode());
            intent  = PubDocDetailHelper.gotoDetailActivityResult(context, publicDocBrief);
        }else if ("GWLZ".equals(entity.getType())) {

            AppDocumentDataBo item = entity.getAppDocumentDataBo();
            PublicDocBrief publicDocBrief = new PublicDocBrief();
            publicDocBrief.setDocumentFkCode(item.getDocumentFkCode());
            publicDocBrief.setOperateStatus(2);
            publicDocBrief.setDocumentStatus(1);
            //1:发布 2：接收
            publicDocBrief.setOperateType(item.getOperateType());
            publicDocBrief.setDocumentExchangeFkCode(item.getDocumentExchangeFkCode());
            intent  = PubDocDetailHelper.gotoDetailActivityResult(context, publicDocBrief);
        }else if ("XXGK".equals(entity.getType())) {
            intent.setClassName(context,"com.lorvavo.education.school.cloud.homepage.ui.activity.InformationDisclosureDetailActivity");
            intent.putExtra("187",entity.getFindDataSave().getPushInforFkCode());
        }else if ("BJDT".equals(entity.getType())) {
            intent.setClassName(context,"com.lorvavo.find.ui.activity.ClassDynamicsListActivity");
        }else if ("BJTZ".equals(entity.getType())) {
            intent.setClassName(context,"com.lorvavo.find.ui.activity.ClassNoticeDetailActivity");
            // A process code "A1" gives the extra "A1 1".
            intent.putExtra("data",entity.getFindClassBean().getProcessFkCode()+ " 1");
        }else if ("KQGL".equals(entity.getType())) {
            // A person type of "1" opens the personal attendance screen with the code and the
            // time. Any other value opens the detail screen with five values joined by "|", for
            // example day|campus|class|time|type.
            if (TextUtils.equals(entity.getAttendanceBeanSave().getPersonType(),"1")){
                intent.setClassName(context,"com.lorvavo.attendance.ui.activity.MyAttendActivity");
                intent.putExtra("data",entity.getAttendanceBeanSave().getProcessFkCode());
                intent.putExtra("time",entity.getAttendanceBeanSave().getAttTime());
            }else {
                intent.setClassName(context,"com.lorvavo.attendance.ui.activity.AttendDetailActivity");
                intent.putExtra("detailparam",entity.getAttendanceBeanSave().getAttenadnceDay()+ "|" +entity.getAttendanceBeanSave().getCampusFkCode()+ "|" +entity.getAttendanceBeanSave().getClassFkCode()+ "|" +entity.getAttendanceBeanSave().getTime()+ "|" +entity.getAttendanceBeanSave().getType());
            }
        }
        //设置通知的点击意图
        PendingIntent pIntent = (intent.getComponent() == null && NotificationClickReceiver.ACTION.equals(intent.getAction()))
                ? PendingIntent.getBroadcast(context, entity.getId(), intent, PendingIntent.FLAG_UPDATE_CURRENT)
                : PendingIntent.getActivity(context, entity.getId(), intent, PendingIntent.FLAG_UPDATE_CURRENT);

        // The PendingIntent uses the entity's id as request code with FLAG_UPDATE_CURRENT, so each
        // shown notification keeps its own extras; a later push with the same id updates them.
        builder.setContentIntent(pIntent);

        //触发系统默认的通知样式
        builder.setDefaults(~0);

        // The builder had setDefaults(~0) just before this, which sets every default flag, so the
        // system's default sound, vibration and lights all apply.
        Notification notification = builder.build();

        // This dismissal broadcast is requested with code 0 and no flags, so all pushes share one
        // delete PendingIntent.
        Intent intentDismissed = new Intent("com.schoolcloud.android.notify.dismissed");
        PendingIntent pendingIntentDismissed = PendingIntent.getBroadcast(context, 0, intentDismissed, 0);

        notification.deleteIntent = pendingIntentDismissed;

        // No tag is given here, so a later push with the same id replaces this one, and these ids
        // are kept apart from the tagged notices of the instance methods.
        notificationManager.notify(entity.getId(), notification);
    }
}
