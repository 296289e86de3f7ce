/*
 * Handles push-service broadcasts by logging each action and reacting to two of them. A received
 * notification posts a HomePageFragment1Event on the default EventBus. An opened notification is
 * turned into an activity launch: printBundle1 takes the extra JSON text, and goActivity parses it
 * into PropellingMovementBean1. goActivity then parses the nested pushData string into a typed
 * bean chosen by the type code, and builds and starts an Intent for the screen that code maps to.
 * Exceptions thrown in onReceive are caught and dropped, so a bad broadcast never propagates out
 * of the receiver.
 */
package com.lorvavo.education.school.ys.ui.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.rallerel.xiren.db.ebook.bean.AppDocumentDataBo;
import com.rallerel.xiren.db.ebook.bean.AttendanceBean;
import com.rallerel.xiren.db.ebook.bean.FindClassBean;
import com.rallerel.xiren.db.ebook.bean.FindData;
import com.rallerel.xiren.db.ebook.bean.FlowPathData;
import com.rallerel.xiren.db.ebook.bean.PropellingMovementBean1;
import com.rallerel.xiren.db.ebook.bean.WagesAndBenefitsData;
import com.ys.jsst.pmis.commommodule.bean.pubdoc.PublicDocBrief;
import com.ys.jsst.pmis.commommodule.eventbean.HomePageFragment1Event;
import com.ys.jsst.pmis.commommodule.helper.PubDocDetailHelper;
import com.ys.jsst.pmis.commommodule.util.LogUtil;
import com.ys.jsst.pmis.commommodule.util.StringUtils;

import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器
 */
public class PushReceiver extends BroadcastReceiver {
    private static final String TAG = "JIGUANG-Example";

    /**
     * Branches on the intent action by comparing it with fixed action strings; an unknown action
     * is only logged.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        try {

            // If getExtras returns null, printBundle throws on keySet, the outer catch swallows
            // it, and no branch runs.
            Bundle bundle = intent.getExtras();
            LogUtil.d(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));

            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                LogUtil.d(TAG, "[MyReceiver] 接收Registration Id : " + regId);

            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                LogUtil.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));

            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                LogUtil.d(TAG, "[MyReceiver] 接收到推送下来的通知");
                // The event is posted before the notification id is read, so subscribers are told
                // even if later logging fails.
                EventBus.getDefault().post(new HomePageFragment1Event());
                // Bundle.getInt returns 0 when the key is absent, so a missing id logs as 0.
                int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                LogUtil.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);

            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                LogUtil.d(TAG, "[MyReceiver] 用户点击打开了通知");
                // Any failure while parsing the payload or starting the activity ends here and
                // is logged, so tapping the notification then opens nothing.
                try {
                    // printBundle1 yields the raw extra JSON string, which goActivity
                    // deserializes; both run inside this inner try so their failures are logged
                    // separately from the silent outer catch.
                    goActivity(context, printBundle1(bundle));
                } catch (Exception e) {
                    LogUtil.e(TAG, "[MyReceiver] open notification failed: " + e);
                }

            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                LogUtil.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                // Defaults to false when the extra is missing.
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                LogUtil.w(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                LogUtil.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {
            //不处理
        }
    }

    /**
     * Extracts the custom extra field as a string. Bundle keys are unique, so at most one value is
     * appended, followed by one comma.
     */
    private static String printBundle1(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.EXTRA")) {   //取出自定义字段的key
                String value = bundle.getString("cn.jpush.android.EXTRA");
                if (!TextUtils.isEmpty(value)) {
                    sb.append(value);
                    sb.append(",");
                }
            }
        }
        // Removes the comma appended above, leaving only the extra text.
        sb.replace(sb.length() - 1, sb.length(), "");
        return sb.toString();
    }

    /**
     * Builds a multi-line debug string of the bundle, reading the notification id as an int and
     * the connection flag as a boolean. Every other key is read generically.
     */
    private static String printBundle(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // An empty or missing extra is logged and contributes no lines.
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    LogUtil.i(TAG, "This message has no Extra data");
                    continue;
                }
                // Each top-level key of the extra JSON becomes its own line, e.g. extra
                // {"type":"KQGL"} gives "key:cn.jpush.android.EXTRA, value: [type - KQGL]".
                // Malformed JSON is logged and skipped rather than thrown.
                try {
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();
                    while (it.hasNext()) {
                        String myKey = it.next();
                        sb.append("\nkey:" + key + ", value: [" + myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    LogUtil.e(TAG, "Get message extra JSON error!");
                }

            } else {
                // String concatenation calls toString on the value, and a null value prints as
                // "null".
                sb.append("\nkey:" + key + ", value:" + bundle.get(key));
            }
        }
        return sb.toString();
    }

    /**
     * Works in two passes over the type code: first it parses pushData into the matching bean,
     * then it picks the target activity and extras from that bean. The same type must be handled
     * in both passes or the second pass reads an unset bean.
     */
    public void goActivity(Context context, String receiver) throws JsonSyntaxException, Exception {
        LogUtil.d("setSql", receiver);
        // The outer payload carries the type code and pushData, which is itself a JSON string
        // needing a second parse.
        PropellingMovementBean1 pmBean1 = new Gson().fromJson(receiver, PropellingMovementBean1.class);
        if (StringUtils.isNotEmpty(pmBean1.getPushData())) {
            // Removes newline characters from the embedded JSON text, and the cleaned string is
            // written back so the parses below use it.
            String pushData = pmBean1.getPushData().replaceAll("\n", "").replaceAll("\r\n", "").replaceAll("\\\"", "\"");
            pmBean1.setPushData(pushData);
            // FLJT and XZFF both parse into WagesAndBenefitsData, and GWLZ and RGGW both into
            // AppDocumentDataBo, so their second-pass branches read the same getters.
            if ("LCSP".equals(pmBean1.getType())) {
                FlowPathData flowPathData = new Gson().fromJson(pmBean1.getPushData(), FlowPathData.class);
                pmBean1.setFlow_path_data(flowPathData);
            } else if ("FLJT".equals(pmBean1.getType())) {
                WagesAndBenefitsData gzglData = new Gson().fromJson(pmBean1.getPushData(), WagesAndBenefitsData.class);
                pmBean1.setGzglData(gzglData);
            } else if ("XZFF".equals(pmBean1.getType())) {
                WagesAndBenefitsData gzglData = new Gson().fromJson(pmBean1.getPushData(), WagesAndBenefitsData.class);
                pmBean1.setGzglData(gzglData);
            } else if ("GWLZ".equals(pmBean1.getType())) {
                AppDocumentDataBo resultDto = new Gson().fromJson(pmBean1.getPushData(), AppDocumentDataBo.class);
                pmBean1.setAppDocumentDataBo(resultDto);
            } else if ("XXGK".equals(pmBean1.getType())) {
                FindData resultDto = new Gson().fromJson(pmBean1.getPushData(), FindData.class);
                pmBean1.setResultDto(resultDto);
            } else if ("BJDT".equals(pmBean1.getType()) || "BJTZ".equals(pmBean1.getType())) {
                FindClassBean findClassBean = new Gson().fromJson(pmBean1.getPushData(), FindClassBean.class);
                pmBean1.setFindClassBean(findClassBean);
            } else if ("KQGL".equals(pmBean1.getType())) {
                String data = pmBean1.getPushData();
                AttendanceBean attendanceBean = new Gson().fromJson(data, AttendanceBean.class);
                pmBean1.setAttendanceBean(attendanceBean);
            } else if ("RGGW".equals(pmBean1.getType())) {
                AppDocumentDataBo appDocumentDataBo = new Gson().fromJson(pmBean1.getPushData(), AppDocumentDataBo.class);
                pmBean1.setAppDocumentDataBo(appDocumentDataBo);
            }
        }
        // Starts empty and is filled in by class name, so the target activity only has to be
        // resolvable by this package's context at run time.
        Intent intent = new Intent();
        if ("LCSP".equals(pmBean1.getType())) {
            // The flow type name chooses among three approval detail screens: RGQJ, RGCS, or the
            // general one for any other value.
            if (pmBean1.getFlow_path_data().getTypeName().equals("RGQJ")) {
                intent.setClassName(context, "com.lorvavo.education.school.cloud.applicationmodule.approval.ui.activity.RGDetailsActivity");
            } else if (pmBean1.getFlow_path_data().getTypeName().equals("RGCS")) {
                intent.setClassName(context, "com.lorvavo.education.school.cloud.applicationmodule.approval.ui.activity.DetailsActivity2");
            } else {
                intent.setClassName(context, "com.lorvavo.education.school.cloud.applicationmodule.approval.ui.activity.DetailsActivity");
            }
            // These three values from FlowPathData are passed to whichever approval screen was
            // chosen.
            intent.putExtra("processFkCode", pmBean1.getFlow_path_data().getProcessFkCode());
            intent.putExtra("typeName", pmBean1.getFlow_path_data().getTypeName());
            intent.putExtra("taskId", pmBean1.getFlow_path_data().getTaskId());
        } else if ("FLJT".equals(pmBean1.getType())) {
            intent.setClassName(context, "com.example.payment.ui.activity.PaymentActivity");
            intent.putExtra("data", pmBean1.getGzglData().getWagesin());
            // Only FLJT adds type 1. XZFF opens the same payment screen with the same data but no
            // type extra.
            intent.putExtra("type", 1);
        } else if ("XZFF".equals(pmBean1.getType())) {
            intent.setClassName(context, "com.example.payment.ui.activity.PaymentActivity");
            intent.putExtra("data", pmBean1.getGzglData().getWagesin());
        } else if ("RGGW".equals(pmBean1.getType())) {
            // Builds a PublicDocBrief with fixed operate status 2 and document status 1, plus
            // codes and operate type from the parsed bean. The helper returns the intent that
            // replaces the empty one.
            AppDocumentDataBo appDocumentDataBo = pmBean1.getAppDocumentDataBo();
            PublicDocBrief item = new PublicDocBrief();
            item.setDocumentFkCode(appDocumentDataBo.getDocumentFkCode());
            item.setOperateStatus(2);
            item.setDocumentStatus(1);
            item.setOperateType(appDocumentDataBo.getOperateType());
            item.setDocumentExchangeFkCode(appDocumentDataBo.getDocumentExchangeFkCode());
            intent = PubDocDetailHelper.gotoDetailActivityResult(context, item);
        } else if ("GWLZ".equals(pmBean1.getType())) {
            AppDocumentDataBo appDocumentDataBo = pmBean1.getAppDocumentDataBo();
            PublicDocBrief item = new PublicDocBrief();
            item.setDocumentFkCode(appDocumentDataBo.getDocumentFkCode());
            item.setOperateStatus(2);
            item.setDocumentStatus(1);
            item.setOperateType(appDocumentDataBo.getOperateType());
            item.setDocumentExchangeFkCode(appDocumentDataBo.getDocumentExchangeFkCode());
            intent = PubDocDetailHelper.gotoDetailActivityResult(context, item);
        } else if ("XXGK".equals(pmBean1.getType())) {
            intent.setClassName(context, "com.lorvavo.education.school.cloud.homepage.ui.activity.InformationDisclosureDetailActivity");
            // The push info code is stored under the extra key "187" as written.
            intent.putExtra("187", pmBean1.getResultDto().getPushInforFkCode());
        } else if ("BJDT".equals(pmBean1.getType())) {
            // Opens the class dynamics list with no extras, so the parsed FindClassBean is unused
            // here.
            intent.setClassName(context, "com.lorvavo.find.ui.activity.ClassDynamicsListActivity");
        } else if ("BJTZ".equals(pmBean1.getType())) {
            intent.setClassName(context, "com.lorvavo.find.ui.activity.ClassNoticeDetailActivity");
            // Joins the process code with a space and "1", e.g. code "P9" gives "P9 1".
            intent.putExtra("data", pmBean1.getFindClassBean().getProcessFkCode() + " " + "1");
        } else if ("KQGL".equals(pmBean1.getType())) {
            // Person type "1" opens the personal attendance screen with process code and time. Any
            // other value, including null, opens the detail screen.
            if (TextUtils.equals(pmBean1.getAttendanceBean().getPersonType(), "1")) {
                intent.setClassName(context, "com.lorvavo.attendance.ui.activity.MyAttendActivity");
                intent.putExtra("data", pmBean1.getAttendanceBean().getProcessFkCode());
                intent.putExtra("time", pmBean1.getAttendanceBean().getAttTime());
            } else {
                intent.setClassName(context, "com.lorvavo.attendance.ui.activity.AttendDetailActivity");
                // Packs five attendance fields into one pipe-separated string in a fixed order:
                // day|campus|class|time|type.
                intent.putExtra("detailparam", pmBean1.getAttendanceBean().getAttenadnceDay() +
                        "|" + pmBean1.getAttendanceBean().getCampusFkCode() + "|" + pmBean1.getAttendanceBean().getClassFkCode()
                        + "|" + pmBean1.getAttendanceBean().getTime() + "|" + pmBean1.getAttendanceBean().getType());
            }
        }
        // A receiver's context is not an activity, so starting an activity from it needs
        // FLAG_ACTIVITY_NEW_TASK. setFlags also overwrites any flags already on the intent the
        // document helper returned.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
