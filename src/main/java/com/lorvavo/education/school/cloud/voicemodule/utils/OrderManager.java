/*
 * Turns one recognized utterance at a time into a step of a voice-assistant dialog, using
 * OrderService order codes as the dialog state. handleOrderDefulte checks a fresh utterance
 * against keyword tests and regex patterns in a fixed priority order; most other handle methods
 * take the reply for one pending step and return the code of the next step, or order_defulte when
 * the exchange ends. Replies go out on EventBus as ChatEvents: code 1 carries a MessageBean text
 * and code 4 carries the caller's ScheduleBean. When a TTSService is given, the same text is
 * usually passed to it as well. The ScheduleBean holds the state shared across steps (type codes,
 * times, names and the finished flag), so steps must run in the order their returned codes name.
 * The methods that take a response bean show the data or report that nothing was found, then
 * return order_defulte.
 */
package com.lorvavo.education.school.cloud.voicemodule.utils;

import android.content.Context;
import android.content.Intent;

import com.bean.DicValueBean;
import com.google.gson.Gson;
import com.lorvavo.education.school.cloud.voicemodule.bean.MessageBean;
import com.lorvavo.education.school.cloud.voicemodule.bean.SearchApplyBean;
import com.lorvavo.education.school.cloud.voicemodule.bean.SearchApprovalBean;
import com.lorvavo.education.school.cloud.voicemodule.bean.SearchClassBean;
import com.lorvavo.education.school.cloud.voicemodule.bean.SearchSchBean;
import com.lorvavo.education.school.cloud.voicemodule.bean.SearchSchoolBean;
import com.lorvavo.education.school.cloud.voicemodule.bean.SendSchBean;
import com.lorvavo.education.school.cloud.voicemodule.eventbus.ChatEvent;
import com.lorvavo.education.school.cloud.voicemodule.eventbus.RecognitionEvent;
import com.lorvavo.education.school.cloud.voicemodule.service.OrderService;
import com.lorvavo.education.school.cloud.voicemodule.utils.voice.CallPhone;
import com.lorvavo.education.school.cloud.voicemodule.utils.voice.GetText;
import com.lorvavo.education.school.cloud.voicemodule.utils.voice.OpenApplication;
import com.lorvavo.education.school.cloud.voicemodule.utils.voice.OpenFlowPath;
import com.ys.jsst.pmis.commommodule.base.BaseBean;
import com.ys.jsst.pmis.commommodule.base.BaseBeanListData;
import com.ys.jsst.pmis.commommodule.bean.ClassNoticeBean;
import com.ys.jsst.pmis.commommodule.bean.InformationDisclosureDataSearchBean;
import com.ys.jsst.pmis.commommodule.bean.MailListBean;
import com.ys.jsst.pmis.commommodule.bean.MyProcessListBean;
import com.ys.jsst.pmis.commommodule.bean.ScheduleBean;
import com.ys.jsst.pmis.commommodule.bean.SchoolNoticeBean;
import com.ys.jsst.pmis.commommodule.bean.pubdoc.PublicDocBrief;
import com.ys.jsst.pmis.commommodule.param.LatelyInsertParam;
import com.ys.jsst.pmis.commommodule.presenter.LatelyPresenter;
import com.ys.jsst.pmis.commommodule.service.TTSService;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.util.DateTimeUtils;
import com.ys.jsst.pmis.commommodule.util.IntegerUtil;
import com.ys.jsst.pmis.commommodule.util.LogUtil;
import com.ys.jsst.pmis.commommodule.util.PhoneUtil;
import com.ys.jsst.pmis.commommodule.util.StringUtils;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

/**
 * 文件描述：语音指令管理类
 */

public class OrderManager {
    /**
     * The single shared instance. getInstance creates it on the first call; the class keeps no
     * dialog state of its own, so every caller shares the same pattern strings and nothing else.
     */
    private static OrderManager manager;

    /**
     * Creates the instance lazily on the first call and returns that same object on every later
     * call. Both return statements yield the stored field.
     */
    public static OrderManager getInstance() {
        if (manager == null) {
            manager = new OrderManager();
            return manager;
        }
        return manager;
    }

    //打开应用
    public static final String reg11 = "([\\u6253\\u5F00]{2}|[\\u542F\\u52A8]{2})[\\u4e00-\\u9fa5]{0,100}([\\u901A\\u8BAF\\u5F55]{3}|[\\u65E5\\u7A0B\\u7BA1\\u7406]{4}|[\\u6D41\\u7A0B\\u7533\\u8BF7]{4}|[\\u6D41\\u7A0B\\u5BA1\\u6279]{4}|[\\u8BFE\\u7A0B\\u8868]{3}|[\\u5B66\\u6821\\u7B80\\u4ECB]{4}|[\\u516c\\u6587\\u7ba1\\u7406]{4}|[\\u6211\\u7684\\u6536\\u5165]{4})";
    //拨打电话
    String reg5 = "([\\u6253][\\u7535][\\u8BDD])";
    /**
     * Shape of reg51: any run of CJK ideographs, then exactly four characters each taken from a
     * four-member class, then one to 100 more ideographs. A class with {4} accepts any four
     * members in any order and with repeats, not one fixed word.
     */
    public static final String reg51 = "([\\u4e00-\\u9fa5]*[\\u6253\\u7535\\u8BDD\\u7ED9]{4}[\\u4e00-\\u9fa5]{1,100})";
    /**
     * Same leading part as reg51 but without the trailing ideograph run, so a match ends right
     * after the four-character run. Its matched text is therefore everything up to that run.
     */
    public static final String reg51name = "([\\u4e00-\\u9fa5]*[\\u6253\\u7535\\u8BDD\\u7ED9]{4})";
    /**
     * Shape of reg54: two characters from one class, one to 100 ideographs, one fixed character,
     * then two from another class. The greedy middle run backtracks, so the fixed character used
     * is the last one that still leaves two matching characters after it.
     */
    public static final String reg54 = "([\\u62E8\\u6253]{2}[\\u4e00-\\u9fa5]{1,100}[\\u7684]{1}[\\u7535\\u8BDD]{2})";
    /**
     * Shape of reg540: one fixed character, one to 100 ideographs, then four characters from a
     * four-member class. As in reg54, backtracking makes the middle run stop at the last place
     * where the four-character tail still fits.
     */
    public static final String reg540 = "([\\u7ED9]{1}[\\u4e00-\\u9fa5]{1,100}[\\u6253\\u4E2A\\u7535\\u8BDD]{4})";

    //信息公开
    public static final String reg6 = "([\\u67E5\\u8BE2]{2}|[\\u663E\\u793A]{2}|[\\u67E5\\u627E]{2}|[\\u770B]{1}|[\\u641C\\u7D22]{2}|[\\u641C]{1}|[\\u627E]{1}|[\\u67E5]{1})[\\w]{1,100}([\\u7684\\u4fe1\\u606f\\u516c\\u5f00]{4,5})";
    //查询电话号码或联系方式
    public static final String reg55 = "([\\u67E5\\u8BE2]{2}|[\\u663E\\u793A]{2}|[\\u67E5\\u627E]{2}|[\\u770B]{1}|[\\u641C\\u7D22]{2}|[\\u641C]{1}|[\\u627E]{1}|[\\u67E5]{1})[\\u4e00-\\u9fa5]{1,100}([\\u7684\\u7535\\u8BDD\\u53F7\\u7801]{5}|[\\u7684\\u8054\\u7CFB\\u65B9\\u5F0F]{5})";
    //发布班级通知
    String reg2 = "(([\\u53d1\\u5e03]{1,2})[\\u73ed\\u7ea7\\u901a\\u77E5]{4})";
    //发布通知
    String reg211 = "(([\\u53d1\\u5e03]{1,2})[\\u901A\\u77E5]{2})";
    //发布学校通知
    String reg212 = "(([\\u53d1\\u5e03]{1,2})([\\u6821\\u56ed]{2}|[\\u5b66\\u6821]{2})[\\u901A\\u77E5]{2})";
    //查询班级通知
    String reg21 = "([\\u67E5\\u8BE2]{2}|[\\u663E\\u793A]{2}|[\\u67E5\\u627E]{2}|[\\u770B]{1}|[\\u641C\\u7D22]{2}|[\\u641C]{1}|[\\u627E]{1}|[\\u67E5]{1})[\\w]{1,100}([\\u7684\\u73ed\\u7ea7\\u901A\\u77E5]{4,5})";
    //查询学校通知
    String reg22 = "([\\u67E5\\u8BE2]{2}|[\\u663E\\u793A]{2}|[\\u67E5\\u627E]{2}|[\\u770B]{1}|[\\u641C\\u7D22]{2}|[\\u641C]{1}|[\\u627E]{1}|[\\u67E5]{1})[\\w]{1,100}([\\u7684]{0,1}[\\u5b66\\u6821\\u901A\\u77E5]{4})";
    //请假
    String reg3 = "([\\u8BF7][\\u5047])|([\\u8BF7][\\u4E8B][\\u5047])";
    //课表
    String reg4 = "([\\u8BFE][\\u8868])";
    //日程（查询和发布）
    String reg7 = "([\\u53D1\\u5E03]{0,2}[\\u65E5\\u7A0B])";
    /**
     * reg71 joins one query-verb alternative to a middle of one to 100 CJK ideographs, then a
     * three-character tail from either of two classes. Because the middle is restricted to
     * ideographs, it accepts Chinese-only text between verb and tail.
     */
    String reg71 = "([\\u67E5\\u8BE2]{2}|[\\u663E\\u793A]{2}|[\\u67E5\\u627E]{2}|[\\u770B]{1}|[\\u641C\\u7D22]{2}|[\\u641C]{1}|[\\u627E]{1}|[\\u67E5]{1})[\\u4e00-\\u9fa5]{1,100}([\\u7684\\u65E5\\u7A0B]{3}|[\\u7684\\u4F1A\\u8BAE]{3})";
    /**
     * Unlike reg71, the middle here is [\\w], which in Java without UNICODE_CHARACTER_CLASS
     * matches only ASCII letters, digits and underscore. A match therefore needs such characters
     * between verb and tail, for example a time spoken as digits. The patterns reg21, reg22, reg6,
     * reg82, reg83, reg101, reg9 and reg10 share this rule.
     */
    String reg72 = "([\\u67E5\\u8BE2]{2}|[\\u663E\\u793A]{2}|[\\u67E5\\u627E]{2}|[\\u770B]{1}|[\\u641C\\u7D22]{2}|[\\u641C]{1}|[\\u627E]{1}|[\\u67E5]{1})[\\w]{1,100}([\\u7684\\u65E5\\u7A0B]{3})";
    //出差
    String reg8 = "([\\u51FA\\u5DEE])";
    //查询审批
    String reg82 = "([\\u67E5\\u8BE2]{2}|[\\u663E\\u793A]{2}|[\\u67E5\\u627E]{2}|[\\u770B]{1}|[\\u641C\\u7D22]{2}|[\\u641C]{1}|[\\u627E]{1}|[\\u67E5]{1})[\\w]{1,100}([\\u7684\\u5BA1\\u6279]{3})";
    //流程申请
    String reg83 = "([\\u67E5\\u8BE2]{2}|[\\u663E\\u793A]{2}|[\\u67E5\\u627E]{2}|[\\u770B]{1}|[\\u641C\\u7D22]{2}|[\\u641C]{1}|[\\u627E]{1}|[\\u67E5]{1})[\\w]{1,100}([\\u7684]{0,1}[\\u6d41\\u7a0b\\u7533\\u8BF7]{2,4})";
    //查询公文
    String reg101 = "([\\u67E5\\u8BE2]{2}|[\\u663E\\u793A]{2}|[\\u67E5\\u627E]{2}|[\\u770B]{1}|[\\u641C\\u7D22]{2}|[\\u641C]{1}|[\\u627E]{1}|[\\u67E5]{1})[\\w]{1,100}([\\u7684]{0,1}[\\u516c\\u6587\\u7ba1\\u7406]{2,4})";
    //查询班级动态
    String reg9 = "([\\u67E5\\u8BE2]{2}|[\\u663E\\u793A]{2}|[\\u67E5\\u627E]{2}|[\\u770B]{1}|[\\u641C\\u7D22]{2}|[\\u641C]{1}|[\\u627E]{1}|[\\u67E5]{1})[\\w]{1,100}[\\u7684\\u73ED\\u7EA7\\u52A8\\u6001]{5}";
    //查询校园动态
    String reg10 = "([\\u67E5\\u8BE2]{2}|[\\u663E\\u793A]{2}|[\\u67E5\\u627E]{2}|[\\u770B]{1}|[\\u641C\\u7D22]{2}|[\\u641C]{1}|[\\u627E]{1}|[\\u67E5]{1})[\\w]{1,100}[\\u7684\\u6821\\u56ED\\u52A8\\u6001]{5}";


    /**
     * 默认语音
     *
     * @param context
     * @param advice
     * @param mService
     * @param scheduleBean
     * @return
     */
    public int handleOrderDefulte(Context context, String advice, TTSService mService, ScheduleBean scheduleBean) {
        // Branches are tested top to bottom and the first true one wins, so their order sets
        // priority. Example, "查看班级通知": reg21 and reg22 fail because nothing ASCII lies between
        // verb and tail, and the school-notice contains test fails. The class-notice test then
        // passes, the method asks which class notice, and it returns order_notice_name.
        int order = OrderService.order_defulte;
        // This branch only announces the WhatTodo request. It leaves the order at default, so the
        // next utterance comes back to this entry method.
        if (advice.contains("做什么") || advice.contains("干什么")) {
            order = OrderService.order_defulte;
            RecognitionEvent recognitionEvent = new RecognitionEvent(OrderService.order_WhatTodo);
            EventBus.getDefault().post(recognitionEvent);
        } else if (OpenApplication.openApplication(context, advice, mService)) {
            order = OrderService.order_defulte;
        } else if (Pattern.compile(reg21).matcher(advice).find()) {
            //查询班级通知
            Pattern pattern = Pattern.compile(reg21);
            // The test in the else-if used its own matcher, so a new one is needed to read
            // group(). The pattern and input are the same, so this find succeeds whenever the
            // branch is entered.
            Matcher matcher = pattern.matcher(advice);
            if (matcher.find()) {
                // Type 14 marks a class-notice search. handleOrderNoticeSearch later reads type 14
                // to choose the class list and treats any other type as a school search.
                scheduleBean.setType(14);
                order = OrderService.order_notice_search;
                // The matched text, not the whole utterance, goes to GetText. The bean travels
                // with the event so the search side sees the type just set.
                String message = GetText.handleOrde21(matcher.group());
                RecognitionEvent recognitionEvent = new RecognitionEvent(order, message, scheduleBean);
                EventBus.getDefault().post(recognitionEvent);
            }
        } else if (Pattern.compile(reg22).matcher(advice).find()) {
            //查询学校通知
            Pattern pattern = Pattern.compile(reg22);
            Matcher matcher = pattern.matcher(advice);
            if (matcher.find()) {
                // Type 15 marks a school-notice search. The message is extracted with the same
                // handleOrde21 used for class notices.
                scheduleBean.setType(15);
                order = OrderService.order_notice_search;
                String message = GetText.handleOrde21(matcher.group());
                RecognitionEvent recognitionEvent = new RecognitionEvent(order, message, scheduleBean);
                EventBus.getDefault().post(recognitionEvent);
            }
        } else if ((advice.contains("查询") || advice.contains("查找") || advice.contains("看") || advice.contains("搜索") || advice.contains("搜") || advice.contains("找") || advice.contains("查"))
                && (advice.contains("学校通知") || advice.contains("学校公告") || advice.contains("校园通知") || advice.contains("校园公告"))) {
            //查询学校通知
            scheduleBean.setType(15);
            // The contains tests here need a query word plus a notice phrase. Because "查" alone
            // satisfies the verb side, "查询" and "查找" are already covered by it. Type 15 stays on
            // the shared bean for the follow-up in handleOrderNoticeName.
            order = OrderService.order_notice_name;
            EventBus.getDefault().post(new ChatEvent(1, new MessageBean("您要查询什么校园通知？", "")));
            if (mService != null) {
                mService.statTTs("您要查询什么校园通知？");
            }
        } else if ((advice.contains("查询") || advice.contains("查找") || advice.contains("看") || advice.contains("搜索") || advice.contains("搜") || advice.contains("找") || advice.contains("查"))
                        && (advice.contains("班级通知"))) {
            //查询班级通知
            scheduleBean.setType(14);
            // Checked after the school test, so text that names both a school and a class notice
            // is handled as a school notice.
            order = OrderService.order_notice_name;
            EventBus.getDefault().post(new ChatEvent(1, new MessageBean("您要查询什么班级通知？", "")));
            if (mService != null) {
                mService.statTTs("您要查询什么班级通知？");
            }
        } else if ((advice.contains("查询") || advice.contains("查找") || advice.contains("看") || advice.contains("搜索") || advice.contains("搜") || advice.contains("找") || advice.contains("查"))
                && (advice.contains("通知") || advice.contains("公告"))) {
            // A bare notice query asks which kind. The returned order_notice_type hands the answer
            // to handleOrderNoticeType, which sets 14 or 15.
            order = OrderService.order_notice_type;
            EventBus.getDefault().post(new ChatEvent(1, new MessageBean("您要查询什么类型的通知？班级通知还是校园通知", "")));
            if (mService != null) {
                mService.statTTs("您要查询什么类型的通知？班级通知还是校园通知");
            }
        } else if (Pattern.compile(reg2).matcher(advice).find()) {
            //发布班级通知
            Intent intent = new Intent();
            // The target activity is named by a string class name resolved against the given
            // context's package. A wrong name only fails when startActivity runs, not at compile
            // time.
            intent.setClassName(context, "com.lorvavo.find.ui.activity.PublishClassNoticeActivity");
            intent.putExtra("type", 0);
            context.startActivity(intent);
            order = OrderService.order_defulte;
        } else if (Pattern.compile(reg211).matcher(advice).find()) {
            //发布通知
            EventBus.getDefault().post(new ChatEvent(1, new MessageBean("您要发布什么通知？是学校通知还是班级通知", "")));
            if (mService != null) {
                mService.statTTs("您要发布什么通知？是学校通知还是班级通知");
            }
            // order_notice routes the answer to handleOrderNotice, which opens the school or class
            // publish screen depending on the words in the reply.
            order = OrderService.order_notice;
        } else if (Pattern.compile(reg212).matcher(advice).find()) {
            //发布学校通知
            Intent intent = new Intent();
            intent.setClassName(context, "com.lorvavo.find.ui.activity.PublishSchoolNoticeActivity");
            intent.putExtra("type", 0);
            context.startActivity(intent);
            order = OrderService.order_defulte;
        } else if (Pattern.compile(reg83).matcher(advice).find()) {
            //流程申请
            Pattern pattern = Pattern.compile(reg83);
            Matcher matcher = pattern.matcher(advice);
            if (matcher.find()) {
                // handleOrde83 reduces the matched text to a search message. The same order code
                // is posted in the event and returned.
                String message = GetText.handleOrde83(matcher.group());
                RecognitionEvent recognitionEvent = new RecognitionEvent(OrderService.order_process_approval_search, message);
                EventBus.getDefault().post(recognitionEvent);
                order = OrderService.order_process_approval_search;
            }
        } else if ((advice.contains("查询") || advice.contains("查找") || advice.contains("看") || advice.contains("搜索") || advice.contains("搜") || advice.contains("找") || advice.contains("查"))
                && (advice.contains("流程申请") || advice.contains("申请"))) {
            //查询流程申请
            EventBus.getDefault().post(new ChatEvent(1, new MessageBean("您要查询的流程申请是什么？是时间还是类型？", "")));
            // Any text with a query word and "申请" lands here once reg83 has failed, because the
            // "流程申请" test is already covered by the shorter "申请".
            if (mService != null) {
                mService.statTTs("您要查询的流程申请是什么？是时间还是类型？");
            }
            // order_process_approval_name passes the user's next reply to
            // handleOrderProcessApprovalName as the search text.
            order = OrderService.order_process_approval_name;
        } else if (Pattern.compile(reg101).matcher(advice).find()) {
            //查询公文
            Pattern pattern = Pattern.compile(reg101);
            Matcher matcher = pattern.matcher(advice);
            if (matcher.find()) {
                String message = GetText.handleOrde101(matcher.group());
                // The extracted keyword is stored on the bean as well as sent in the event.
                // handleOrderOfficialDocumentName does the same with the follow-up reply.
                scheduleBean.setKey_work(message);
                RecognitionEvent recognitionEvent = new RecognitionEvent(OrderService.order_official_document_search, message);
                EventBus.getDefault().post(recognitionEvent);
                order = OrderService.order_official_document_search;
            }
        } else if ((advice.contains("查询") || advice.contains("查找") || advice.contains("看") || advice.contains("搜索") || advice.contains("搜") || advice.contains("找") || advice.contains("查")) && advice.contains("公文")) {
            EventBus.getDefault().post(new ChatEvent(1, new MessageBean("您要查询的公文是什么？是时间还是名字？", "")));
            if (mService != null) {
                mService.statTTs("您要查询的公文是什么？是时间还是名字？");
            }
            // order_official_document_name routes the user's next reply to
            // handleOrderOfficialDocumentName.
            order = OrderService.order_official_document_name;
        } else if (OpenFlowPath.openFlowPath(advice, context)) {
            order = OrderService.order_defulte;
        } else if (Pattern.compile(reg55).matcher(advice).find()) {
            //查询通讯录
            String message = GetText.handleOrder55(advice);
            // This branch passes the whole utterance, not a matched group, to handleOrder55. The
            // keyword is saved to SharedPreferences before the event is posted.
            SharedPreferenceUtils.saveKeyword(message);
            RecognitionEvent recognitionEvent = new RecognitionEvent(OrderService.order_contacts_result, message);
            EventBus.getDefault().post(recognitionEvent);
            order = OrderService.order_contacts_result;
        } else if (Pattern.compile(reg55).matcher(advice).find()) {
            //查询通讯录
            String message = GetText.handleOrder55(advice);
            SharedPreferenceUtils.saveKeyword(message);
            RecognitionEvent recognitionEvent = new RecognitionEvent(OrderService.order_contacts_result, message);
            EventBus.getDefault().post(recognitionEvent);
            order = OrderService.order_contacts_result;
        } else if ((advice.contains("查询") || advice.contains("查找") || advice.contains("看") || advice.contains("搜索") || advice.contains("搜") || advice.contains("找") || advice.contains("查"))
                && (advice.contains("通讯录") || advice.contains("联系人") || advice.contains("联系方式"))) {
            //查询通讯录
            EventBus.getDefault().post(new ChatEvent(1, new MessageBean("您要查询哪位？", "")));
            if (mService != null) {
                mService.statTTs("您要查询哪位？");
            }
            // order_contacts_name passes the next reply to handleOrderContactsName as the name to
            // look up.
            order = OrderService.order_contacts_name;
        } else if (Pattern.compile(reg6).matcher(advice).find()) {
            //查询信息公开
            Pattern pattern = Pattern.compile(reg6);
            Matcher matcher = pattern.matcher(advice);
            if (matcher.find()) {
                // handleOrder66 takes the matched group for information-disclosure searches. The
                // returned code matches the one posted in the event.
                String message = GetText.handleOrder66(matcher.group());
                EventBus.getDefault().post(new RecognitionEvent(OrderService.order_information_disclosure_search, message));
                order = OrderService.order_information_disclosure_search;
            }
        } else if ((advice.contains("查询") || advice.contains("查找") || advice.contains("看") || advice.contains("搜索") || advice.contains("搜") || advice.contains("找") || advice.contains("查"))
                && (advice.contains("信息公开"))) {
            //查询信息公开
            EventBus.getDefault().post(new ChatEvent(1, new MessageBean("您要查询的信息公开是什么？", "")));
            if (mService != null) {
                mService.statTTs("您要查询的信息公开是什么？");
            }
            order = OrderService.order_information_disclosure_name;
        } else if (CallPhone.callPhone(advice)) {
            //打电话
            order = OrderService.order_phone;
        } else if (advice.contains("打电话") || advice.contains("拨打电话") || advice.contains("打个电话") || advice.contains("电话")) {
            //打电话
            EventBus.getDefault().post(new ChatEvent(1, new MessageBean("您要打电话给谁？", "")));
            if (mService != null) {
                mService.statTTs("您要打电话给谁？");
            }
            // Any text containing "电话" stops at this branch, so the schedule, approval and
            // dynamics branches below never see such text.
            order = OrderService.order_phone_search;
        } else if (Pattern.compile(reg72).matcher(advice).find()) {
            //查询日程
            Pattern pattern = Pattern.compile(reg72);
            Matcher matcher = pattern.matcher(advice);
            if (matcher.find()) {
                String time = GetText.handleOrde71(matcher.group());
                order = OrderService.order_schedule_search;
            }

        } else if ((advice.contains("查询") || advice.contains("查找") || advice.contains("看") || advice.contains("搜索") || advice.contains("搜") || advice.contains("找") || advice.contains("查"))
                && (advice.contains("日程"))) {
            //查询日程
            EventBus.getDefault().post(new ChatEvent(1, new MessageBean("您要查询什么日程？", "")));
            if (mService != null) {
                mService.statTTs("您要查询什么日程？");
            }
            // Reached only when reg72 failed, for example when no ASCII characters lie between the
            // query verb and "日程". The next reply goes to handleOrderScheduleName.
            order = OrderService.order_schedule_name;
        } else if ((advice.contains("发") || advice.contains("发布") || advice.contains("写") || advice.contains("添加") || advice.contains("加"))
                && (advice.contains("日程"))) {
            //发布日程
            Intent intent = new Intent();
            // Tested after the schedule query branch, so text with both a query word and "日程"
            // counts as a query. "加" alone also covers "添加".
            intent.setClassName(context, "com.lorvavo.schedule.ui.activity.PublishActivity");
            context.startActivity(intent);
            order = OrderService.order_defulte;
        } else if (Pattern.compile(reg82).matcher(advice).find()) {
            //查询审批
            Pattern pattern1 = Pattern.compile(reg82);
            Matcher matcher1 = pattern1.matcher(advice);
            if (matcher1.find()) {
                // handleOrde82 extracts text from the match, and TimeChangeUtil.getFirstTime then
                // turns it into a time string that may be empty.
                String time = GetText.handleOrde82(matcher1.group());
                LogUtil.d("yuyin", time);
                time = TimeChangeUtil.getFirstTime(time);
                Intent intent = new Intent();
                intent.setClassName(context, "com.lorvavo.education.school.cloud.applicationmodule.approval.ui.activity.MyApprovalsActivity");
                // Without these words no "type" extra is sent, and the activity falls back to its
                // own default tab.
                if (advice.contains("已审批") || advice.contains("已办")) {
                    intent.putExtra("type", 1);
                }
                if (StringUtils.isNotEmpty(time)) {
                    // Only the text before the first space becomes the keyWork extra. A value with
                    // no space is passed whole, and an empty time adds no extra.
                    intent.putExtra("keyWork", time.split(" ")[0]);
                }
                context.startActivity(intent);
                order = OrderService.order_defulte;
            }
        } else if (Pattern.compile(reg9).matcher(advice).find()) {
            //查询班级动态
            Pattern pattern1 = Pattern.compile(reg9);
            Matcher matcher1 = pattern1.matcher(advice);
            if (matcher1.find()) {
                String time = GetText.handleOrde9(matcher1.group());
                order = OrderService.order_class_result;
            }

        } else if ((advice.contains("查询") || advice.contains("查找") || advice.contains("看") || advice.contains("搜索") || advice.contains("搜") || advice.contains("找") || advice.contains("查"))
                && (advice.contains("班级动态"))) {
            //查询班级动态
            EventBus.getDefault().post(new ChatEvent(1, new MessageBean("您要查询什么班级动态？", "")));
            if (mService != null) {
                // Reached when reg9 fails. The next reply goes to handleorderClassName.
                mService.statTTs("您要查询什么班级动态？");
            }
            order = OrderService.order_class_name;
        } else if (Pattern.compile(reg10).matcher(advice).find()) {
            //查询校园动态
            Pattern pattern1 = Pattern.compile(reg10);
            Matcher matcher1 = pattern1.matcher(advice);
            if (matcher1.find()) {
                String time = GetText.handleOrde10(matcher1.group());
                order = OrderService.order_school_result;
            }
        } else if ((advice.contains("查询") || advice.contains("查找") || advice.contains("看") || advice.contains("搜索") || advice.contains("搜") || advice.contains("找") || advice.contains("查"))
                && (advice.contains("校园动态") || advice.contains("学校动态"))) {
            //查询校园动态
            EventBus.getDefault().post(new ChatEvent(1, new MessageBean("您要查询什么校园动态？", "")));
            if (mService != null) {
                // Accepts either the "校园" or the "学校" wording. The next reply goes to
                // handleorderSchoolName.
                mService.statTTs("您要查询什么校园动态？");
            }
            order = OrderService.order_school_name;
        } else if (advice.contains("发布动态") || advice.contains("发布班级动态")) {
            //发布班级动态
            Intent intent = new Intent();
            // Only the two exact phrases open the class-dynamics publish screen. Other wording
            // reaches the fallback below.
            intent.setClassName(context, "com.lorvavo.find.ui.activity.SendClassDynamicsActivity");
            context.startActivity(intent);
            order = OrderService.order_defulte;
        } else {
            // The fallback keeps the default order, so the next utterance is parsed from the top
            // again.
            order = OrderService.order_defulte;
            if (mService != null) {
                mService.statTTs("我听不懂你在说什么");
            }
            EventBus.getDefault().post(new ChatEvent(1, new MessageBean("我听不懂你在说什么", "")));
        }
        return order;
    }

    /**
     * 默认语音
     *
     * @param context
     * @param advice
     * @param mService
     * @return
     */
    public int handleOrderWhatTodo(Context context, String advice, TTSService mService) {
        // All arguments are ignored and the default order is returned, so a reply to the WhatTodo
        // prompt is handled as a fresh command.
        return OrderService.order_defulte;
    }

    /**
     * 发布通知
     *
     * @param context
     * @param advice
     * @param mService
     * @param scheduleBean
     * @return
     */
    public int handleOrderNotice(Context context, String advice, TTSService mService, ScheduleBean scheduleBean) {
        int order = OrderService.order_defulte;
        // An empty reply keeps the order at order_notice, reposts the bean and says it did not
        // understand, so the same question stays open.
        if (StringUtils.isEmpty(advice)) {
            order = OrderService.order_notice;
            EventBus.getDefault().post(new ChatEvent(4, scheduleBean));
            handleUnderstand(mService);
            return order;
        }
        // The school test runs first, so a reply that names both kinds opens the school publish
        // screen.
        if (advice.contains("学校通知") || advice.contains("校园通知")) {
            Intent intent = new Intent();
            intent.setClassName(context, "com.lorvavo.find.ui.activity.PublishSchoolNoticeActivity");
            intent.putExtra("type", 0);
            context.startActivity(intent);
            order = OrderService.order_defulte;
        } else if (advice.contains("班级通知")) {
            Intent intent = new Intent();
            intent.setClassName(context, "com.lorvavo.find.ui.activity.PublishClassNoticeActivity");
            intent.putExtra("type", 0);
            context.startActivity(intent);
            order = OrderService.order_defulte;
        } else {
            // A non-empty reply that names neither kind also keeps order_notice. The user is asked
            // again instead of being dropped to the default state.
            order = OrderService.order_notice;
            EventBus.getDefault().post(new ChatEvent(4, scheduleBean));
            handleUnderstand(mService);
        }
        return order;
    }

    /**
     * 通知类型
     *
     * @param advice
     * @param mService
     * @param scheduleBean
     * @return
     */
    public int handleOrderNoticeType(String advice, TTSService mService, ScheduleBean scheduleBean) {
        int order = OrderService.order_defulte;
        if (StringUtils.isEmpty(advice)) {
            order = OrderService.order_notice_type;
            EventBus.getDefault().post(new ChatEvent(4, scheduleBean));
            handleUnderstand(mService);
            return order;
        }
        // Only the type is set here. The follow-up question is shared by both kinds and is posted
        // after the if chain.
        if (advice.contains("学校通知") || advice.contains("校园通知")) {
            scheduleBean.setType(15);
        } else if (advice.contains("班级通知")) {
            scheduleBean.setType(14);
        } else {
            order = OrderService.order_notice_type;
            EventBus.getDefault().post(new ChatEvent(4, scheduleBean));
            handleUnderstand(mService);
            return order;
        }
        EventBus.getDefault().post(new ChatEvent(1, new MessageBean("您要查询什么通知？", "")));
        if (mService != null) {
            mService.statTTs("您要查询什么通知？");
        }
        // Returns order_notice_name, so handleOrderNoticeName receives the bean with the type
        // chosen above.
        order = OrderService.order_notice_name;
        return order;
    }


    /**
     * 日程事由
     *
     * @param advice
     * @param mService
     * @param scheduleBean
     * @return
     */
    public int handleOrderScheduleReason(String advice, TTSService mService, ScheduleBean scheduleBean) {
        int order = OrderService.order_defulte;
        // The reply is stored as the description without any check, so even an empty reply moves
        // the dialog on to the start time.
        scheduleBean.setDesc_name(advice);
        EventBus.getDefault().post(new ChatEvent(4, scheduleBean));
        order = OrderService.order_schedule_start;
        EventBus.getDefault().post(new ChatEvent(1, new MessageBean("什么时候开始", "")));
        if (mService != null) {
            mService.statTTs("什么时候开始");
        }
        return order;
    }

    /**
     * 日程开始
     *
     * @param advice
     * @param mService
     * @param scheduleBean
     * @return
     */
    public int handleOrderScheduleStart(String advice, TTSService mService, ScheduleBean scheduleBean) {
        int order = OrderService.order_defulte;
        // The start time is set only when a time can be parsed. Otherwise the order stays at
        // order_schedule_start and the same question is asked again.
        String time = TimeChangeUtil.getFirstTime(advice);
        if (StringUtils.isNotEmpty(time)) {
            scheduleBean.setStart_time(TimeChangeUtil.getFirstTime(advice));
            EventBus.getDefault().post(new ChatEvent(4, scheduleBean));
            order = OrderService.order_schedule_end;
            EventBus.getDefault().post(new ChatEvent(1, new MessageBean("什么时候结束", "")));
            if (mService != null) {
                mService.statTTs("什么时候结束");
            }
        } else {
            order = OrderService.order_schedule_start;
            EventBus.getDefault().post(new ChatEvent(4, scheduleBean));
            handleUnderstand(mService);
        }
        return order;
    }

    /**
     * 日程结束
     *
     * @param advice
     * @param mService
     * @param scheduleBean
     * @return
     */
    public int handleOrderScheduleEnd(String advice, TTSService mService, ScheduleBean scheduleBean) {
        int order = OrderService.order_schedule_end;
        String time = TimeChangeUtil.getFirstTime(advice);
        if (StringUtils.isNotEmpty(time)) {
            // The bean's start time from the previous step is compared with the parsed end.
            // Whenever the difference is zero or negative, the order stays at order_schedule_end
            // so a new end time can be given.
            float timeDifference = DateTimeUtils.getTimeDifferenceSS(scheduleBean.getStart_time(), time);
            if (timeDifference <= 0) {
                EventBus.getDefault().post(new ChatEvent(4, scheduleBean));
                EventBus.getDefault().post(new ChatEvent(1, new MessageBean("结束时间必须大于开始时间", "")));
                if (mService != null) {
                    mService.statTTs("结束时间必须大于开始时间");
                }
            } else {
                // Only a strictly positive difference stores the end time and moves on to the
                // publish confirmation.
                order = OrderService.order_schedule_success;
                scheduleBean.setEnd_time(TimeChangeUtil.getFirstTime(advice));
                EventBus.getDefault().post(new ChatEvent(4, scheduleBean));
                EventBus.getDefault().post(new ChatEvent(1, new MessageBean("好的，我已经帮您创建好了日程要发布吗", "")));
                if (mService != null) {
                    mService.statTTs("好的，我已经帮您创建好了日程要发布吗");
                }
            }

        } else {
            order = OrderService.order_schedule_end;
            EventBus.getDefault().post(new ChatEvent(4, scheduleBean));
            handleUnderstand(mService);
        }
        return order;
    }

    /**
     * 日程发布确认
     *
     * @param advice
     * @param mService
     * @param scheduleBean
     * @return
     */
    public int handleOrderScheduleSuccess(String advice, TTSService mService, ScheduleBean scheduleBean) {
        int order = OrderService.order_schedule_publish;
        // The cancel test must come before the confirm test because "不发布" also contains "发布".
        // Because "不" alone matches, a reply like "不好" cancels as well.
        if (advice.contains("不发布") || advice.contains("不") || advice.contains("放弃") || advice.contains("取消")) {
            order = OrderService.order_defulte;
            scheduleBean.setFinished(true);
            EventBus.getDefault().post(new ChatEvent(1, new MessageBean("好的，我不发布\n要是还有别的事，请尽管吩咐", "")));
            if (mService != null) {
                mService.statTTs("好的，我不发布\n要是还有别的事，请尽管吩咐");
            }
            EventBus.getDefault().post(new ChatEvent(4, scheduleBean));
        } else if (advice.contains("发布") || advice.contains("确认") || advice.contains("提交") || advice.contains("好的") || advice.contains("好") || advice.contains("嗯")) {
            // Confirm words include the single characters "好" and "嗯". The filled bean is posted
            // in a RecognitionEvent under the publish code, and finished is set before any publish
            // response exists.
            order = OrderService.order_schedule_publish;
            scheduleBean.setFinished(true);
            EventBus.getDefault().post(new RecognitionEvent(OrderService.order_schedule_publish, scheduleBean));
            EventBus.getDefault().post(new ChatEvent(4, scheduleBean));

        } else {
            // Other replies keep order_schedule_success and repeat the not-understood reply. An
            // empty string reaches this branch because it contains no keyword.
            order = OrderService.order_schedule_success;
            EventBus.getDefault().post(new ChatEvent(4, scheduleBean));
            handleUnderstand(mService);
        }
        return order;
    }

    /**
     * 日程发布成功
     *
     * @param mService
     * @param bean
     * @return
     */
    public int handleOrderSchedulePublish(TTSService mService, SendSchBean bean, ScheduleBean scheduleBean) {
        int order = OrderService.order_defulte;
        // Success needs the response code to equal "OK" exactly. Calling equals on the literal
        // means a null code counts as failure.
        if (bean != null && "OK".equals(bean.getCode())) {
            EventBus.getDefault().post(new ChatEvent(1, new MessageBean("好的，我已经帮您发布成功了", "")));
            if (mService != null) {
                mService.statTTs("好的，我已经帮您发布成功了");
            }
            scheduleBean.setFinished(true);
            EventBus.getDefault().post(new ChatEvent(4, scheduleBean));
        } else {
            // On failure finished is not set and the bean is not reposted, but the method still
            // returns the default order.
            EventBus.getDefault().post(new ChatEvent(1, new MessageBean("日程发布失败", "")));
            if (mService != null) {
                mService.statTTs("日程发布失败");
            }
        }
        return order;
    }

    /**
     * 日程搜索名称
     *
     * @param advice
     * @return
     */
    public int handleOrderScheduleName(String advice) {
        // The reply is saved as the search keyword first, then used as the event text with
        // order_schedule_search.
        SharedPreferenceUtils.saveKeyword(advice);
        int order = OrderService.order_schedule_search;
        EventBus.getDefault().post(new RecognitionEvent(order, advice));
        return order;
    }

    /**
     * 信息公开
     *
     * @param advice
     * @return
     */
    public int handleOrderInformationDisclosureName(String advice) {
        // The reply is used as the search text unchanged and is not saved as a keyword, unlike the
        // schedule and contacts name handlers.
        int order = OrderService.order_information_disclosure_search;
        EventBus.getDefault().post(new RecognitionEvent(order, advice));
        return order;
    }

    /**
     * 信息公开查询结果
     *
     * @param mService
     * @param scheduleBean
     * @param bean
     * @return
     */
    public int handleOrderInformationDisclosureResult(TTSService mService, ScheduleBean scheduleBean, BaseBeanListData<InformationDisclosureDataSearchBean> bean) {
        int order = OrderService.order_defulte;
        // Type 16 marks a disclosure result. The whole paged bean is attached to the code-4 event,
        // and an empty record list counts as no result.
        if (bean != null && bean.getRecords() != null && bean.getRecords().size() > 0) {
            scheduleBean.setType(16);
            ChatEvent chatEvent = new ChatEvent(4, scheduleBean);
            chatEvent.setSearchInformationDisclosureBean(bean);
            EventBus.getDefault().post(chatEvent);
        } else {
            EventBus.getDefault().post(new ChatEvent(1, new MessageBean("我没有找到相关的信息", "")));
            if (mService != null) {
                mService.statTTs("我没有找到相关的信息");
            }
        }
        return order;
    }

    /**
     * 流程审批查询结果
     *
     * @param mService
     * @param scheduleBean
     * @param bean
     * @return
     */
    public int handleOrderProcessApprovalResult(TTSService mService, ScheduleBean scheduleBean, MyProcessListBean bean) {
        int order = OrderService.order_defulte;
        // Type 17 marks a process-approval result, with the list bean attached to the code-4
        // event.
        if (bean != null && bean.getData() != null && bean.getData().size() > 0) {
            scheduleBean.setType(17);
            ChatEvent chatEvent = new ChatEvent(4, scheduleBean);
            chatEvent.setMyProcessListBean(bean);
            EventBus.getDefault().post(chatEvent);
        } else {
            EventBus.getDefault().post(new ChatEvent(1, new MessageBean("我没有找到相关的申请信息", "")));
            if (mService != null) {
                mService.statTTs("我没有找到相关的申请信息");
            }
        }
        return order;
    }

    /**
     * 公文查询
     *
     * @param advice
     * @return
     */
    public int handleOrderOfficialDocumentName(String advice, ScheduleBean scheduleBean) {
        int order = OrderService.order_official_document_search;
        // Storing the keyword on the bean matches what the reg101 branch of handleOrderDefulte
        // does.
        scheduleBean.setKey_work(advice);
        RecognitionEvent recognitionEvent = new RecognitionEvent(order, advice);
        EventBus.getDefault().post(recognitionEvent);
        return order;
    }

    /**
     * 公文查询结果
     *
     * @param mService
     * @param scheduleBean
     * @param publicDocBriefBaseBeanListData
     * @return
     */
    public int handleOrderOfficialDocumentResult(TTSService mService, ScheduleBean scheduleBean, BaseBeanListData<PublicDocBrief> publicDocBriefBaseBeanListData) {
        int order = OrderService.order_defulte;
        if (publicDocBriefBaseBeanListData != null && publicDocBriefBaseBeanListData.getRecords() != null && publicDocBriefBaseBeanListData.getRecords().size() > 0) {
            // Type 18 marks an official-document result. Only the records list, not the paged
            // wrapper, is attached.
            scheduleBean.setType(18);
            ChatEvent chatEvent = new ChatEvent(4, scheduleBean);
            chatEvent.setPublicDocBrief(publicDocBriefBaseBeanListData.getRecords());
            EventBus.getDefault().post(chatEvent);
        } else {
            EventBus.getDefault().post(new ChatEvent(1, new MessageBean("我没有找到相关的公文管理", "")));
            if (mService != null) {
                mService.statTTs("我没有找到相关的公文管理");
            }
        }
        return order;
    }

    /**
     * 流程查询
     *
     * @return
     */
    public int handleOrderProcessApprovalName(String advice, TTSService mService, ScheduleBean scheduleBean) {
        // Posts the reply unchanged as the process search text under
        // order_process_approval_search.
        int order = OrderService.order_process_approval_search;
        RecognitionEvent recognitionEvent = new RecognitionEvent(order, advice);
        EventBus.getDefault().post(recognitionEvent);
        return order;
    }

    /**
     * 会议搜索名称
     *
     * @param advice
     * @return
     */
    public int handleOrderScheduleNameMeeting(String advice) {
        SharedPreferenceUtils.saveKeyword(advice);
        // The meeting code differs from the schedule code. handleOrderScheduleSearch uses it to
        // choose the word "会议" in its not-found reply.
        int order = OrderService.order_schedule_search_meeting;
        EventBus.getDefault().post(new RecognitionEvent(order, advice));
        return order;
    }

    /**
     * 日程搜索结果
     *
     * @param mService
     * @param scheduleBean
     * @param bean
     * @param order
     * @return
     */
    public int handleOrderScheduleSearch(TTSService mService, ScheduleBean scheduleBean, SearchSchBean bean, int order) {
        // Logs the whole response as JSON before checking it. Gson writes a null bean as the text
        // null.
        LogUtil.d("handleOrderScheduleSearch : " + new Gson().toJson(bean));
        if (bean != null && bean.getData() != null && bean.getData().size() > 0) {
            // Type 10 marks a schedule or meeting result, with the response bean attached to the
            // code-4 event.
            scheduleBean.setType(10);
            ChatEvent chatEvent = new ChatEvent(4, scheduleBean);
            chatEvent.setSearchSchBean(bean);
            EventBus.getDefault().post(chatEvent);
        } else {
            // With order equal to order_schedule_search the reply reads "我没有找到这个日程"; any other
            // order value yields "会议" in its place.
            EventBus.getDefault().post(new ChatEvent(1, new MessageBean("我没有找到这个" + ((order == OrderService.order_schedule_search) ? "日程" : "会议"), "")));
            if (mService != null) {
                mService.statTTs("我没有找到这个" + ((order == OrderService.order_schedule_search) ? "日程" : "会议"));
            }
        }
        return OrderService.order_defulte;
    }

    /**
     * 没听懂
     *
     * @param mService
     */
    public void handleUnderstand(TTSService mService) {
        // This is the not-understood reply shared by the step handlers. Callers usually post the
        // bean first so the current state is shown again.
        if (mService != null) {
            mService.statTTs("我听不懂你在说什么");
        }
        EventBus.getDefault().post(new ChatEvent(1, new MessageBean("我听不懂你在说什么", "")));
    }

    /**
     * 印章类型
     *
     * @param advice
     * @param mService
     * @param scheduleBean
     * @return
     */
    public int handleOrderSealType(String advice, TTSService mService, ScheduleBean scheduleBean) {
        int order = OrderService.order_defulte;
        // The seal types come from the saved dictionary list. The first entry whose value appears
        // in the reply wins, so list order decides between overlapping values, and an empty list
        // never matches.
        List<DicValueBean.DataBean> list = SharedPreferenceUtils.getCommonType();
        boolean matched = false;
        for (int i = 0; i < list.size(); i++) {
            DicValueBean.DataBean dataBean = list.get(i);
            if (advice.contains(dataBean.getDicValue())) {
                matched = true;
                order = OrderService.order_seal_name;
                // The chosen seal type is stored in the leave_type field of the shared bean.
                scheduleBean.setLeave_type(dataBean.getDicValue());
                EventBus.getDefault().post(new ChatEvent(4, scheduleBean));
                EventBus.getDefault().post(new ChatEvent(1, new MessageBean("用印文件名称是什么", "")));
                if (mService != null) {
                    mService.statTTs("用印文件名称是什么");
                }
                break;
            }
        }

        if (!matched) {
            // With no match the order stays at order_seal_type and the type question is asked
            // again.
            order = OrderService.order_seal_type;
            EventBus.getDefault().post(new ChatEvent(4, scheduleBean));
            handleUnderstand(mService);
        }
        return order;
    }

    /**
     * 用印文件名称
     *
     * @param advice
     * @param mService
     * @param scheduleBean
     * @return
     */
    public int handleOrderSealFileName(String advice, TTSService mService, ScheduleBean scheduleBean) {
        int order = OrderService.order_defulte;
        // The file name is stored in desc_name as spoken, with no check, so the next step is
        // always the copy count.
        scheduleBean.setDesc_name(advice);
        EventBus.getDefault().post(new ChatEvent(4, scheduleBean));
        order = OrderService.order_seal_num;
        EventBus.getDefault().post(new ChatEvent(1, new MessageBean("需要印几份", "")));
        if (mService != null) {
            mService.statTTs("需要印几份");
        }
        return order;
    }

    /**
     * 用印份数
     *
     * @param advice
     * @param mService
     * @param scheduleBean
     * @return
     */
    public int handleOrderSealNum(String advice, TTSService mService, ScheduleBean scheduleBean) {
        int order = OrderService.order_defulte;
        // The count is stored as the raw reply string without parsing; a spoken "三份" is kept as
        // that text.
        scheduleBean.setNum(advice);
        order = OrderService.order_seal_success;
        EventBus.getDefault().post(new ChatEvent(4, scheduleBean));
        EventBus.getDefault().post(new ChatEvent(1, new MessageBean("好的，我已经帮您写好了申请，要提交吗", "")));
        if (mService != null) {
            mService.statTTs("好的，我已经帮您写好了申请，要提交吗");
        }
        return order;
    }

    /**
     * 用印提交确认
     *
     * @param advice
     * @param mService
     * @param scheduleBean
     * @return
     */
    public int handleOrderSealSuccess(String advice, TTSService mService, ScheduleBean scheduleBean) {
        int order = OrderService.order_seal_publish;
        if (StringUtils.isNotEmpty(advice)) {
            // As with schedules, cancel words are tested first, because "不提交" also contains "提交".
            // A lone "不" also cancels.
            if (advice.contains("不提交") || advice.contains("不") || advice.contains("放弃") || advice.contains("取消")) {
                order = OrderService.order_defulte;
                scheduleBean.setFinished(true);
                EventBus.getDefault().post(new ChatEvent(1, new MessageBean("好的，我不提交\n要是还有别的事，请尽管吩咐", "")));
                if (mService != null) {
                    mService.statTTs("好的，我不提交\n要是还有别的事，请尽管吩咐");
                }
                EventBus.getDefault().post(new ChatEvent(4, scheduleBean));
            } else if (advice.contains("提交") || advice.contains("发布") || advice.contains("确认") || advice.contains("好的") || advice.contains("好") || advice.contains("嗯")) {
                order = OrderService.order_seal_publish;
                scheduleBean.setFinished(true);
                // The filled bean goes out in a RecognitionEvent under order_seal_publish, the
                // same code this method returns.
                EventBus.getDefault().post(new RecognitionEvent(order, scheduleBean));
                EventBus.getDefault().post(new ChatEvent(4, scheduleBean));
            } else {
                order = OrderService.order_seal_success;
                EventBus.getDefault().post(new ChatEvent(4, scheduleBean));
                handleUnderstand(mService);
            }
        } else {
            // An empty reply keeps order_seal_success, so the confirmation is asked again.
            order = OrderService.order_seal_success;
            EventBus.getDefault().post(new ChatEvent(4, scheduleBean));
            handleUnderstand(mService);
        }
        return order;
    }

    /**
     * 印章发布成功
     *
     * @param mService
     * @param bean
     * @return
     */
    public int handleOrderSealPublish(String advice, TTSService mService, BaseBean bean, ScheduleBean scheduleBean) {
        int order = OrderService.order_defulte;
        // Same rule as the schedule publish: only a code equal to "OK" counts as success. Finished
        // is set only on success.
        if (bean != null && "OK".equals(bean.getCode())) {
            EventBus.getDefault().post(new ChatEvent(1, new MessageBean("好的，我已经帮您提交成功了", "")));
            if (mService != null) {
                mService.statTTs("好的，我已经帮您提交成功了");
            }
            scheduleBean.setFinished(true);
            EventBus.getDefault().post(new ChatEvent(4, scheduleBean));
        } else {
            EventBus.getDefault().post(new ChatEvent(1, new MessageBean("提交失败", "")));
            if (mService != null) {
                mService.statTTs("提交失败");
            }
        }
        return order;
    }

    /**
     * 差旅申请类型
     *
     * @param advice
     * @param mService
     * @param scheduleBean
     * @return
     */
    public int handleOrderTravelType(String advice, TTSService mService, ScheduleBean scheduleBean) {
        int order;
        // The first saved business-travel type found in the reply wins, and the method returns
        // from inside the loop. An empty list goes straight to the not-understood path.
        List<DicValueBean.DataBean> list = SharedPreferenceUtils.getEvectionType();
        for (DicValueBean.DataBean dataBean : list) {
            if (advice.contains(dataBean.getDicValue())) {
                order = OrderService.order_travel_address;
                scheduleBean.setLeave_type(dataBean.getDicValue());
                EventBus.getDefault().post(new ChatEvent(4, scheduleBean));
                // These two phrases skip the destination question. The dialog goes straight to the
                // start time with order_travel_start instead of order_travel_address.
                if (advice.contains("市内出差") || advice.contains("省内出差")) {
                    order = OrderService.order_travel_start;
                    EventBus.getDefault().post(new ChatEvent(1, new MessageBean("什么时候开始", "")));
                    if (mService != null) {
                        mService.statTTs("什么时候开始");
                    }
                } else {
                    EventBus.getDefault().post(new ChatEvent(1, new MessageBean("出差的目的地是哪里", "")));
                    if (mService != null) {
                        mService.statTTs("出差的目的地是哪里");
                    }
                }
                return order;
            }
        }
        // Reached only when no listed type appears in the reply, so the type question stays open.
        order = OrderService.order_travel_type;
        EventBus.getDefault().post(new ChatEvent(4, scheduleBean));
        handleUnderstand(mService);
        return order;
    }

    /**
     * 出差目的地
     *
     * @param advice
     * @param mService
     * @param scheduleBean
     * @return
     */
    public int handleOrderTraveaddress(String advice, TTSService mService, ScheduleBean scheduleBean) {
        int order = OrderService.order_travel_start;
        // The destination is stored as spoken, and the dialog always moves on to the start time.
        scheduleBean.setAddress(advice);
        EventBus.getDefault().post(new ChatEvent(4, scheduleBean));
        EventBus.getDefault().post(new ChatEvent(1, new MessageBean("什么时候开始", "")));
        if (mService != null) {
            mService.statTTs("什么时候开始");
        }
        return order;
    }

    /**
     * 差旅开始
     *
     * @param advice
     * @param mService
     * @param scheduleBean
     * @return
     */
    public int handleOrderTraveStart(String advice, TTSService mService, ScheduleBean scheduleBean) {
        int order = OrderService.order_travel_start;
        // Same flow as handleOrderScheduleStart: a parsed time moves on to the end time, and
        // anything else repeats the start question.
        String time = TimeChangeUtil.getFirstTime(advice);
        if (StringUtils.isNotEmpty(time)) {
            scheduleBean.setStart_time(TimeChangeUtil.getFirstTime(advice));
            EventBus.getDefault().post(new ChatEvent(4, scheduleBean));
            order = OrderService.order_travel_end;
            EventBus.getDefault().post(new ChatEvent(1, new MessageBean("什么时候结束", "")));
            if (mService != null) {
                mService.statTTs("什么时候结束");
            }
        } else {
            order = OrderService.order_travel_start;
            EventBus.getDefault().post(new ChatEvent(4, scheduleBean));
            handleUnderstand(mService);
        }
        return order;
    }

    /**
     * 差旅结束
     *
     * @param advice
     * @param mService
     * @param scheduleBean
     * @return
     */
    public int handleOrderTraveEnd(String advice, TTSService mService, ScheduleBean scheduleBean) {
        int order = OrderService.order_travel_end;
        String time = TimeChangeUtil.getFirstTime(advice);
        if (StringUtils.isNotEmpty(time)) {
            // The end time must be strictly after the start stored earlier. A zero or negative
            // difference keeps order_travel_end.
            float timeDifference = DateTimeUtils.getTimeDifferenceSS(scheduleBean.getStart_time(), time);
            if (timeDifference <= 0) {
                EventBus.getDefault().post(new ChatEvent(4, scheduleBean));
                EventBus.getDefault().post(new ChatEvent(1, new MessageBean("结束时间必须大于开始时间", "")));
                if (mService != null) {
                    mService.statTTs("结束时间必须大于开始时间");
                }
            } else {
                // A valid end time moves on to asking for the reason, not straight to confirmation
                // as schedules do.
                order = OrderService.order_travel_reason;
                scheduleBean.setEnd_time(TimeChangeUtil.getFirstTime(advice));
                EventBus.getDefault().post(new ChatEvent(4, scheduleBean));
                EventBus.getDefault().post(new ChatEvent(1, new MessageBean("好的，出差的原因是什么", "")));
                if (mService != null) {
                    mService.statTTs("好的，出差的原因是什么");
                }
            }

        } else {
            order = OrderService.order_travel_end;
            EventBus.getDefault().post(new ChatEvent(4, scheduleBean));
            handleUnderstand(mService);
        }
        return order;
    }

    /**
     * 出差原因
     *
     * @param advice
     * @param mService
     * @param scheduleBean
     * @return
     */
    public int handleOrderTraveReason(String advice, TTSService mService, ScheduleBean scheduleBean) {
        int order = OrderService.order_defulte;
        // The reason is stored in desc_name, and the dialog always moves on to the submit
        // confirmation.
        scheduleBean.setDesc_name(advice);
        EventBus.getDefault().post(new ChatEvent(4, scheduleBean));
        order = OrderService.order_travel_success;
        EventBus.getDefault().post(new ChatEvent(1, new MessageBean("好的，我已经帮您写好了申请，要提交吗", "")));
        if (mService != null) {
            mService.statTTs("好的，我已经帮您写好了申请，要提交吗");
        }
        return order;
    }

    /**
     * 差旅提交确认
     *
     * @param advice
     * @param mService
     * @param scheduleBean
     * @return
     */
    public int handleOrderTraveSuccess(String advice, TTSService mService, ScheduleBean scheduleBean) {
        int order = OrderService.order_travel_success;
        if (StringUtils.isNotEmpty(advice)) {
            // Cancel words here are "不提交", "不" and "放弃". A reply containing only "取消" matches
            // neither list and is asked again.
            if (advice.contains("不提交") || advice.contains("不") || advice.contains("放弃")) {
                order = OrderService.order_defulte;
                scheduleBean.setFinished(true);
                EventBus.getDefault().post(new ChatEvent(1, new MessageBean("好的，我不提交\n要是还有别的事，请尽管吩咐", "")));
                if (mService != null) {
                    mService.statTTs("好的，我不提交\n要是还有别的事，请尽管吩咐");
                }
                EventBus.getDefault().post(new ChatEvent(4, scheduleBean));
            } else if (advice.contains("发布") || advice.contains("提交") || advice.contains("好的") || advice.contains("好") || advice.contains("嗯")) {
                order = OrderService.order_travel_publish;
                scheduleBean.setFinished(true);
                EventBus.getDefault().post(new RecognitionEvent(order, scheduleBean));
                EventBus.getDefault().post(new ChatEvent(4, scheduleBean));
            } else {
                order = OrderService.order_travel_success;
                EventBus.getDefault().post(new ChatEvent(4, scheduleBean));
                handleUnderstand(mService);
            }
        } else {
            order = OrderService.order_travel_success;
            EventBus.getDefault().post(new ChatEvent(4, scheduleBean));
            handleUnderstand(mService);
        }
        return order;
    }

    /**
     * 差旅发布成功
     *
     * @param mService
     * @param bean
     * @return
     */
    public int handleOrderTravePublish(String advice, TTSService mService, BaseBean bean, ScheduleBean scheduleBean) {
        int order = OrderService.order_defulte;
        // Same result rule as the seal publish: only a code equal to "OK" counts as success, and
        // finished is set only then.
        if (bean != null && "OK".equals(bean.getCode())) {
            EventBus.getDefault().post(new ChatEvent(1, new MessageBean("好的，我已经帮您提交成功了", "")));
            if (mService != null) {
                mService.statTTs("好的，我已经帮您提交成功了");
            }
            scheduleBean.setFinished(true);
            EventBus.getDefault().post(new ChatEvent(4, scheduleBean));
        } else {
            EventBus.getDefault().post(new ChatEvent(1, new MessageBean("提交失败", "")));
            if (mService != null) {
                mService.statTTs("提交失败");
            }
        }
        return order;
    }

    /**
     * 查询班级通知或者校园通知v
     *
     * @param advice
     * @return
     */
    public int handleOrderNoticeName(String advice, ScheduleBean bean) {
        int order = OrderService.order_notice_search;
        // The bean goes with the event so the search side keeps the type 14 or 15 chosen earlier.
        EventBus.getDefault().post(new RecognitionEvent(order, advice, bean));
        return order;
    }

    /**
     * 查询班级通知或者校园通知V
     *
     * @param advice
     * @param mService
     * @param scheduleBean
     * @return
     */
    public int handleOrderNoticeSearch(String advice, TTSService mService, ScheduleBean scheduleBean, ClassNoticeBean bean, SchoolNoticeBean searchSchoolNoticebean) {
        int order = OrderService.order_defulte;
        // Type 14 reads the class-notice bean. Any other type, 15 included, reads the
        // school-notice bean, so only one of the two response beans is used per call.
        if (scheduleBean.getType() == 14) {
            if (bean != null && bean.getData() != null && bean.getData().size() > 0) {
                ChatEvent chatEvent = new ChatEvent(4, scheduleBean);
                chatEvent.setClassNoticeList(bean.getData());
                EventBus.getDefault().post(chatEvent);
            } else {
                EventBus.getDefault().post(new ChatEvent(1, new MessageBean("我没有找到相关通知", "")));
                if (mService != null) {
                    mService.statTTs("我没有找到相关通知");
                }
            }
        } else {
            if (searchSchoolNoticebean != null && searchSchoolNoticebean.getData() != null && searchSchoolNoticebean.getData().size() > 0) {
                ChatEvent chatEvent = new ChatEvent(4, scheduleBean);
                chatEvent.setSchoolNoticeList(searchSchoolNoticebean.getData());
                EventBus.getDefault().post(chatEvent);
            } else {
                EventBus.getDefault().post(new ChatEvent(1, new MessageBean("我没有找到相关通知", "")));
                if (mService != null) {
                    mService.statTTs("我没有找到相关通知");
                }
            }
        }
        return order;
    }

    /**
     * 拨打电话通讯录名称v
     *
     * @param advice
     * @return
     */
    public int handleOrderPhoneSearchName(String advice, TTSService mService) {
        int order = OrderService.order_phone_name;
        // The spoken name is passed on unchanged under order_phone_name for the contact lookup.
        EventBus.getDefault().post(new RecognitionEvent(order, advice));
        return order;
    }

    /**
     * 拨打电话通讯录名称v
     *
     * @param advice
     * @param mService
     * @param scheduleBean
     * @param bean
     * @return
     */
    public int handleOrderPhoneByName(String advice, TTSService mService, ScheduleBean scheduleBean, MailListBean bean) {
        int order = OrderService.order_defulte;
        if (bean != null && bean.getData() != null && bean.getData().size() > 0) {
            // Type 4 marks a phone-contact result. The same type is set again when the call is
            // confirmed or cancelled.
            scheduleBean.setType(4);
            ChatEvent chatEvent = new ChatEvent(4, scheduleBean);
            chatEvent.setmMailList(bean.getData());
            EventBus.getDefault().post(chatEvent);
        } else {
            EventBus.getDefault().post(new ChatEvent(1, new MessageBean("我没有找到这个人", "")));
            if (mService != null) {
                mService.statTTs("我没有找到这个人");
            }
        }
        return order;
    }

    /**
     * 拨打电话确认
     *
     * @param advice
     * @param mService
     * @param scheduleBean
     * @return
     */
    public int handleOrderPhoneResult(Context context, String advice, TTSService mService, ScheduleBean scheduleBean) {
        int order = OrderService.order_defulte;
        // As in the other confirmations, cancel is tested first, so any reply containing "不"
        // cancels the call.
        if (advice.contains("不拨打") || advice.contains("不") || advice.contains("取消")) {
            scheduleBean.setType(4);
            scheduleBean.setFinished(true);
            EventBus.getDefault().post(new ChatEvent(4, scheduleBean));
        } else if (advice.contains("拨打") || advice.contains("好") || advice.contains("嗯") || advice.contains("确定")) {
            // Dials the phone number stored on the bean by the earlier contact selection. The
            // contact is then recorded as recent using the bean's code and identity.
            PhoneUtil.callPhono(context, scheduleBean.getPhone());
            scheduleBean.setType(4);
            scheduleBean.setFinished(true);
            EventBus.getDefault().post(new ChatEvent(4, scheduleBean));
            LatelyInsertParam latelyInsertParam = new LatelyInsertParam();
            latelyInsertParam.setUser_fk_code(SharedPreferenceUtils.getUserCode());
            latelyInsertParam.setContack_fk_code(scheduleBean.getFk_code());
            latelyInsertParam.setContack_identity(IntegerUtil.getInteger(scheduleBean.getContack_identity()));
            // The recent-contact insert is sent with a null second argument, so its outcome is not
            // handled here.
            LatelyPresenter.latelyInsert(latelyInsertParam, null);
        } else {
            // An unclear reply keeps order_phone_result and asks the user to confirm or cancel.
            order = OrderService.order_phone_result;
            if (mService != null) {
                mService.statTTs("确定或者取消？");
            }
            EventBus.getDefault().post(new ChatEvent(1, new MessageBean("确定或者取消？", "")));
        }
        return order;
    }

    /**
     * 查询通讯录名称v
     *
     * @param advice
     * @return
     */
    public int handleOrderContactsName(Context context, String advice, TTSService mService) {
        SharedPreferenceUtils.saveKeyword(advice);
        int order = OrderService.order_contacts_result;
        EventBus.getDefault().post(new RecognitionEvent(order, advice));
        return order;
    }

    /**
     * 查询通讯录结果V
     *
     * @param mService
     * @param scheduleBean
     * @param bean
     * @return
     */
    public int handleOrderContactsResult(TTSService mService, ScheduleBean scheduleBean, MailListBean bean) {
        int order = OrderService.order_defulte;
        if (bean != null && bean.getData() != null && bean.getData().size() > 0) {
            scheduleBean.setType(7);
            // Type 7 marks a contacts result. The list goes in through the ChatEvent constructor
            // rather than a setter.
            EventBus.getDefault().post(new ChatEvent(4, bean.getData(), scheduleBean));
        } else {
            EventBus.getDefault().post(new ChatEvent(1, new MessageBean("我没有找到这个人", "")));
            if (mService != null) {
                mService.statTTs("我没有找到这个人");
            }
        }
        return order;
    }

    /**
     * 查询申请名称
     *
     * @param advice
     * @return
     */
    public int handleorderApplyName(Context context, String advice, TTSService mService) {
        SharedPreferenceUtils.saveKeyword(advice);
        // The reply is saved as the keyword and searched under order_capply_result.
        int order = OrderService.order_capply_result;
        EventBus.getDefault().post(new RecognitionEvent(order, advice));
        return order;
    }

    /**
     * 查询申请结果
     *
     * @param mService
     * @param scheduleBean
     * @param bean
     * @return
     */
    public int handleOrderApply(TTSService mService, ScheduleBean scheduleBean, SearchApplyBean bean) {
        int order = OrderService.order_defulte;
        if (bean != null && bean.getData() != null && bean.getData().size() > 0) {
            // Type 9 marks an application result, with the response bean attached to the code-4
            // event.
            scheduleBean.setType(9);
            ChatEvent chatEvent = new ChatEvent(4, scheduleBean);
            chatEvent.setSearchApplyBean(bean);
            EventBus.getDefault().post(chatEvent);
        } else {
            EventBus.getDefault().post(new ChatEvent(1, new MessageBean("没有查询到结果", "")));
            if (mService != null) {
                mService.statTTs("没有查询到结果");
            }
        }
        return order;
    }

    /**
     * 查询班级动态v
     *
     * @param advice
     * @return
     */
    public int handleorderClassName(Context context, String advice, TTSService mService) {

        // The reply is saved as the keyword and searched under order_class_result, the same code
        // the reg9 branch returns.
        SharedPreferenceUtils.saveKeyword(advice);
        int order = OrderService.order_class_result;
        EventBus.getDefault().post(new RecognitionEvent(order, advice));
        return order;
    }

    /**
     * 查询班级动态V
     *
     * @param mService
     * @param scheduleBean
     * @param bean
     * @return
     */
    public int handleOrderClassResult(TTSService mService, ScheduleBean scheduleBean, SearchClassBean bean) {
        int order = OrderService.order_defulte;
        if (bean != null && bean.getData() != null && bean.getData().size() > 0) {
            // Type 11 marks a class-dynamics result. An empty data list gives the not-found reply.
            scheduleBean.setType(11);
            ChatEvent chatEvent = new ChatEvent(4, scheduleBean);
            chatEvent.setSearchClassBean(bean);
            EventBus.getDefault().post(chatEvent);
        } else {
            EventBus.getDefault().post(new ChatEvent(1, new MessageBean("我没有找到相关的班级动态", "")));
            if (mService != null) {
                mService.statTTs("我没有找到相关的班级动态");
            }
        }
        return order;
    }

    /**
     * 查询校园动态v
     *
     * @param advice
     * @return
     */
    public int handleorderSchoolName(Context context, String advice, TTSService mService) {

        // The reply is saved as the keyword and searched under order_school_result.
        SharedPreferenceUtils.saveKeyword(advice);
        int order = OrderService.order_school_result;
        EventBus.getDefault().post(new RecognitionEvent(order, advice));
        return order;
    }

    /**
     * 查询校园动态V
     *
     * @param mService
     * @param scheduleBean
     * @param bean
     * @return
     */
    public int handleOrderSchoolResult(TTSService mService, ScheduleBean scheduleBean, SearchSchoolBean bean) {
        int order = OrderService.order_defulte;
        if (bean != null && bean.getData() != null && bean.getData().size() > 0) {
            // Type 12 marks a school-dynamics result, with the response bean attached to the
            // code-4 event.
            scheduleBean.setType(12);
            ChatEvent chatEvent = new ChatEvent(4, scheduleBean);
            chatEvent.setSearchSchoolBean(bean);
            EventBus.getDefault().post(chatEvent);
        } else {
            EventBus.getDefault().post(new ChatEvent(1, new MessageBean("我没有找到相关的校园动态", "")));
            if (mService != null) {
                mService.statTTs("我没有找到相关的校园动态");
            }
        }
        return order;
    }

    /**
     * 查询审批名称v
     *
     * @param advice
     * @return
     */
    public int handleorderApprovalName(Context context, String advice, TTSService mService) {
        // The reply is saved as the keyword and searched under order_approval_result.
        SharedPreferenceUtils.saveKeyword(advice);
        int order = OrderService.order_approval_result;
        EventBus.getDefault().post(new RecognitionEvent(order, advice));
        return order;
    }

    /**
     * 查询审批结果V
     *
     * @param mService
     * @param scheduleBean
     * @param bean
     * @return
     */
    public int handleOrderApprovalResult(TTSService mService, ScheduleBean scheduleBean, SearchApprovalBean bean) {
        int order = OrderService.order_defulte;
        if (bean != null && bean.getData() != null && bean.getData().size() > 0) {
            // Type 13 marks an approval result. As in every result handler, the method returns the
            // default order whether or not data was found.
            scheduleBean.setType(13);
            ChatEvent chatEvent = new ChatEvent(4, scheduleBean);
            chatEvent.setSearchApprovalBean(bean);
            EventBus.getDefault().post(chatEvent);
        } else {
            EventBus.getDefault().post(new ChatEvent(1, new MessageBean("我没有找到相关通知", "")));
            if (mService != null) {
                mService.statTTs("我没有找到相关通知");
            }
        }
        return order;
    }
}
