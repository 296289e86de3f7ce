/*
 * Turns recognised speech into assistant actions and steps through spoken dialogues.
 * handleOrderDefulte sorts a fresh utterance with one ordered chain of keyword tests and regular
 * expressions, then opens a screen, posts a search as a RecognitionEvent, or asks a follow-up
 * question; the other handlers each take the next answer or a search result for one step. Every
 * int-returning handler gives back an OrderService code for the step the next input belongs to,
 * and returning the current code repeats the question. A caller-owned ScheduleBean carries answers
 * and a list type across steps. Replies go out as ChatEvent(1, MessageBean), and are also spoken
 * when a TTSService is given.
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
 * 指令管理类
 */

public class OrderManager1
{
    /**
     * Holds the one instance handed out by getInstance; it stays null until the first call.
     */
    private static OrderManager1 manager;
    /**
     * 发布通知
     */
    String reg2 = "(([\\u53d1\\u5e03]{1,2})[\\u73ed\\u7ea7\\u901A\\u77E5]{4})";
    /**
     * One or two characters from the same two-character prefix class as reg2, followed directly by
     * two characters from a two-character class. Classes accept their characters in any order and
     * repeated, so for a class of A and B the two slots take AB, BA, AA or BB. handleOrderDefulte
     * tests this after reg2 and uses it to ask which kind of notice to publish.
     */
    String reg211 = "(([\\u53d1\\u5e03]{1,2})[\\u901A\\u77E5]{2})";
    /**
     * Same prefix as reg2 and reg211, then two characters from one of two alternative
     * two-character classes, then the same two-character ending as reg211. handleOrderDefulte
     * tests it after reg211, and a match opens the school notice publishing screen.
     */
    String reg212 = "(([\\u53d1\\u5e03]{1,2})([\\u6821\\u56ed]{2}|[\\u5b66\\u6821]{2})[\\u901A\\u77E5]{2})";

    /**
     * 查看班级通知
     */
    String reg21 = "([\\u67E5\\u8BE2]{2}|[\\u663E\\u793A]{2}|[\\u67E5\\u627E]{2}|[\\u770B]{1}|[\\u641C\\u7D22]{2}|[\\u641C]{1}|[\\u627E]{1}|[\\u67E5]{1})([\\s\\S]{1,100})([\\u7684\\u73ed\\u7ea7\\u901A\\u77E5]{5})";
    /**
     * 查看校园通知
     */
    String reg22 = "([\\u67E5\\u8BE2]{2}|[\\u663E\\u793A]{2}|[\\u67E5\\u627E]{2}|[\\u770B]{1}|[\\u641C\\u7D22]{2}|[\\u641C]{1}|[\\u627E]{1}|[\\u67E5]{1})[\\s\\S]{1,100}([\\u7684\\u5b66\\u6821\\u901A\\u77E5]{5}|[\\u7684\\u6821\\u56ed\\u901a\\u77e5]{5})";
    /**
     * 请假流程
     */
    String reg3 = "([\\u8BF7][\\u5047])|([\\u8BF7][\\u4E8B][\\u5047])";
    /**
     * 课表
     */
    String reg4 = "([\\u8BFE][\\u8868])";
    /**
     * 打电话
     */
    String reg5 = "([\\u6253][\\u7535][\\u8BDD])";

    /**
     * 联系人
     */
    public static final String reg51 = "([\\u4e00-\\u9fa5]*[\\u6253\\u7535\\u8BDD\\u7ED9]{4}[\\u4e00-\\u9fa5]{1,100})";
    /**
     * Same as reg51 without its trailing run of 1 to 100 ideographs: any run of characters in the
     * range U+4E00 to U+9FA5, then exactly four characters from a four-character class, with
     * nothing required after them.
     */
    public static final String reg51name = "([\\u4e00-\\u9fa5]*[\\u6253\\u7535\\u8BDD\\u7ED9]{4})";

    /**
     * 发布日程
     */
    String reg7 = "([\\u53D1\\u5E03]{0,2}[\\u65E5\\u7A0B])";
    /**
     * 查询日程
     */
    String reg71 = "([\\u67E5\\u8BE2]{2}|[\\u663E\\u793A]{2}|[\\u67E5\\u627E]{2}|[\\u770B]{1}|[\\u641C\\u7D22]{2}|[\\u641C]{1}|[\\u627E]{1}|[\\u67E5]{1})[\\u4e00-\\u9fa5]{1,100}([\\u7684\\u65E5\\u7A0B]{3}|[\\u7684\\u4F1A\\u8BAE]{3})";
    // \w takes Chinese words on Android, whose regex is ICU's; the range keeps it so on other hosts.
    String reg72 = "([\\u67E5\\u8BE2]{2}|[\\u663E\\u793A]{2}|[\\u67E5\\u627E]{2}|[\\u770B]{1}|[\\u641C\\u7D22]{2}|[\\u641C]{1}|[\\u627E]{1}|[\\u67E5]{1})[\\w\\u4e00-\\u9fa5]{1,100}([\\u7684\\u65E5\\u7A0B]{3})";
    /**
     * Eight verb alternatives, tried left to right at each start position, then 1 to 100 word
     * characters or ideographs, then three characters from a three-character class. At least one
     * character must lie between the verb and the ending. The middle is greedy: it first takes up
     * to 100 characters and then gives back until the last three fit the ending class.
     * handleOrderDefulte passes the whole matched span, with the verb and the ending, to
     * GetText.handleOrde82.
     */
    String reg82 = "([\\u67E5\\u8BE2]{2}|[\\u663E\\u793A]{2}|[\\u67E5\\u627E]{2}|[\\u770B]{1}|[\\u641C\\u7D22]{2}|[\\u641C]{1}|[\\u627E]{1}|[\\u67E5]{1})[\\w\\u4e00-\\u9fa5]{1,100}([\\u7684\\u5BA1\\u6279]{3})";
    /**
     * Same verb and middle as reg82, but the ending takes three to five characters from a
     * five-character class. The ending characters also fall inside the middle's range, so the
     * middle can absorb the first ones and only the last three need to fit. Either way,
     * GetText.handleOrde83 receives the whole span.
     */
    String reg83 = "([\\u67E5\\u8BE2]{2}|[\\u663E\\u793A]{2}|[\\u67E5\\u627E]{2}|[\\u770B]{1}|[\\u641C\\u7D22]{2}|[\\u641C]{1}|[\\u627E]{1}|[\\u67E5]{1})[\\w\\u4e00-\\u9fa5]{1,100}([\\u7684\\u6d41\\u7a0b\\u7533\\u8bf7]{3,5})";
    /**
     * Same shape as reg83, with a three-to-five-character ending drawn from its own five-character
     * class. The matched span goes to GetText.handleOrde101 in the official-document branch.
     */
    String reg101 = "([\\u67E5\\u8BE2]{2}|[\\u663E\\u793A]{2}|[\\u67E5\\u627E]{2}|[\\u770B]{1}|[\\u641C\\u7D22]{2}|[\\u641C]{1}|[\\u627E]{1}|[\\u67E5]{1})[\\w\\u4e00-\\u9fa5]{1,100}([\\u7684\\u516c\\u6587\\u7ba1\\u7406]{3,5})";
    /**
     * 出差
     */
    String reg8 = "([\\u51FA\\u5DEE])";
    /**
     * 查询班级动态
     */
    String reg9 = "([\\u67E5\\u8BE2]{2}|[\\u663E\\u793A]{2}|[\\u67E5\\u627E]{2}|[\\u770B]{1}|[\\u641C\\u7D22]{2}|[\\u641C]{1}|[\\u627E]{1}|[\\u67E5]{1})[\\w\\u4e00-\\u9fa5]{1,100}[\\u7684\\u73ED\\u7EA7\\u52A8\\u6001]{5}";
    /**
     * 查询校园动态
     */
    String reg10 = "([\\u67E5\\u8BE2]{2}|[\\u663E\\u793A]{2}|[\\u67E5\\u627E]{2}|[\\u770B]{1}|[\\u641C\\u7D22]{2}|[\\u641C]{1}|[\\u627E]{1}|[\\u67E5]{1})[\\w\\u4e00-\\u9fa5]{1,100}[\\u7684\\u6821\\u56ed\\u52A8\\u6001]{5}";

    /**
     * 通讯录
     */
    public static final String reg54 = "([\\u62E8\\u6253]{2}[\\u4e00-\\u9fa5]{1,100}[\\u7684]{1}[\\u7535\\u8BDD]{2})";
    /**
     * One character from a single-character class, then 1 to 100 ideographs, then three or four
     * characters from a four-character class.
     */
    public static final String reg540 = "([\\u7ED9]{1}[\\u4e00-\\u9fa5]{1,100}[\\u6253\\u4E2A\\u7535\\u8BDD]{3,4})";
    /**
     * 联系人列表
     */
    public static final String reg55 = "([\\u67E5\\u8BE2]{2}|[\\u663E\\u793A]{2}|[\\u67E5\\u627E]{2}|[\\u770B]{1}|[\\u641C\\u7D22]{2}|[\\u641C]{1}|[\\u627E]{1}|[\\u67E5]{1})[\\s\\S]{1,100}([\\u7684\\u7535\\u8BDD\\u53F7\\u7801]{3,5}|[\\u7684\\u8054\\u7CFB\\u65B9\\u5F0F]{3,5})";

    /**
     * 信息公开
     */
    public static final String reg6 = "([\\u67E5\\u8BE2]{2}|[\\u663E\\u793A]{2}|[\\u67E5\\u627E]{2}|[\\u770B]{1}|[\\u641C\\u7D22]{2}|[\\u641C]{1}|[\\u627E]{1}|[\\u67E5]{1})[\\s\\S]{1,100}([\\u7684\\u4fe1\\u606f\\u516c\\u5f00]{5})";

    /**
     * 打开应用
     */
    public static final String reg11 = "([\\u6253\\u5F00]{2}|[\\u542F\\u52A8]{2})[\\u4e00-\\u9fa5]{0,100}([\\u901A\\u8BAF\\u5F55]{3}|[\\u65E5\\u7A0B\\u7BA1\\u7406]{4}|[\\u6D41\\u7A0B\\u7533\\u8BF7]{4}|[\\u6D41\\u7A0B\\u5BA1\\u6279]{4}|[\\u8BFE\\u7A0B\\u8868]{3}|[\\u5B66\\u6821\\u7B80\\u4ECB]{4}|[\\u516c\\u6587\\u7ba1\\u7406]{4}|[\\u6211\\u7684\\u6536\\u5165]{4}|[\\u5b66\\u6821\\u4ecb\\u7ecd]{4}|[\\u4fe1\\u606f\\u516c\\u5f00]{4}|[\\u6211\\u7684\\u798f\\u5229]{4})";

    /**
     * Creates the instance on the first call and returns that same object afterwards, so all
     * callers share one set of the regex instance fields.
     */
    public static OrderManager1 getInstance(){
        if (manager == null){
            manager = new OrderManager1();
        }
        return manager;
    }

    /**
     * 默认指令
     */
    public int handleOrderDefulte(Context context, String curOrder, TTSService mService, ScheduleBean scheduleBean){
        // p and m are shared by the whole chain. Each regex branch compiles its pattern into p
        // inside the condition, so the branch body can build a second matcher from it and read the
        // matched text.
        Pattern p;
        Matcher m;
        // 查询类关键词
        boolean isSearch = curOrder.contains("查询") || curOrder.contains("查找") || curOrder.contains("看")
                || curOrder.contains("搜索") || curOrder.contains("搜") || curOrder.contains("找") || curOrder.contains("查");
        // 创建类关键词
        boolean isCreate = curOrder.contains("创建") || curOrder.contains("发") || curOrder.contains("发布")
                || curOrder.contains("写") || curOrder.contains("添加") || curOrder.contains("加");
        // Branches are tested top to bottom and the first hit wins, so order sets priority: a
        // search pattern comes before the plain keyword fallback on the same topic, and searches
        // come before creation. isSearch holds exactly when the text has 看, 搜, 找 or 查, since each
        // two-character search word contains one of them. isCreate likewise reduces to 创建, 发, 写 or
        // 加. When OpenApplication.openApplication, or further down OpenFlowPath.openFlowPath,
        // returns true, its empty branch ends the chain and the final return gives order_defulte.
        if(curOrder.contains("做什么") || curOrder.contains("干什么")){
            // Only posts order_WhatTodo as a RecognitionEvent for its subscriber, then returns to
            // the idle code.
            EventBus.getDefault().post(new RecognitionEvent(OrderService.order_WhatTodo));
            return OrderService.order_defulte;
        }else if(OpenApplication.openApplication(context, curOrder, mService)){
        }
        //查看班级通知
        else if((p = Pattern.compile(reg21)).matcher(curOrder).find()){
            // The test above already found a match with a throwaway matcher. A fresh matcher
            // repeats the same search from the start so that group() becomes readable. If this
            // find failed, control would drop to the final return of order_defulte.
            m = p.matcher(curOrder);
            if (m.find()) {
                // Type 14 on the shared bean marks a class-notice query. handleOrderNoticeSearch
                // later treats 14 as class notices and any other type as school notices.
                scheduleBean.setType(14);
                // m.group() is the whole match, verb and ending included, not just the middle
                // capture group; GetText.handleOrde21 receives that span.
                String group = GetText.handleOrde21(m.group());
                // The bean travels with the search event, so the subscriber gets the type set
                // above.
                EventBus.getDefault().post(new RecognitionEvent(OrderService.order_notice_search, group, scheduleBean));
                return OrderService.order_notice_search;
            }
        }
        //查看校园通知
        else if((p = Pattern.compile(reg22)).matcher(curOrder).find()){
            m = p.matcher(curOrder);
            if (m.find()) {
                // Type 15 marks a school-notice query. reg22 is reached only when reg21 failed,
                // and both branches use GetText.handleOrde21 to get the keyword.
                scheduleBean.setType(15);
                String group = GetText.handleOrde21(m.group());
                EventBus.getDefault().post(new RecognitionEvent(OrderService.order_notice_search, group, scheduleBean));
                return OrderService.order_notice_search;
            }
        }else if(isSearch && (curOrder.contains("学校通知") || curOrder.contains("学校公告") || curOrder.contains("校园通知") || curOrder.contains("校园公告"))){
            // Keyword fallback for school notices when reg22 did not match, for example when
            // nothing stands between the verb and the ending. It records type 15 now and returns
            // order_notice_name, so the next utterance goes to handleOrderNoticeName as the notice
            // keyword. School wording is checked before 班级通知, so text that names both is treated
            // as a school query.
            scheduleBean.setType(15);
            EventBus.getDefault().post(new ChatEvent(1, new MessageBean("您要查询什么校园通知？", "")));
            // The reply text is always posted to the chat; speech is skipped when no TTSService is
            // given.
            if (null != mService) {
                mService.statTTs("您要查询什么校园通知？");
            }
            return OrderService.order_notice_name;
        }else if(isSearch && curOrder.contains("班级通知")){
            // Same as the school fallback, but with type 14.
            scheduleBean.setType(14);
            EventBus.getDefault().post(new ChatEvent(1, new MessageBean("您要查询什么班级通知？", "")));
            if (null != mService) {
                mService.statTTs("您要查询什么班级通知？");
            }
            return OrderService.order_notice_name;
        }else if(isSearch && (curOrder.contains("通知") || curOrder.contains("公告"))){
            // No notice kind was named, so neither type is set here. order_notice_type hands the
            // answer to handleOrderNoticeType, which sets 14 or 15.
            EventBus.getDefault().post(new ChatEvent(1, new MessageBean("您要查询什么类型的通知？班级通知还是校园通知", "")));
            if (null != mService) {
                mService.statTTs("您要查询什么类型的通知？班级通知还是校园通知");
            }
            return OrderService.order_notice_type;
        }
        //发布通知
        else if((p = Pattern.compile(reg2)).matcher(curOrder).find()){
            // Publishing is tested only after all notice-search branches, so text matching reg21
            // or reg22 counts as a search even if reg2 also fits. The screen is started by class
            // name with extra type 0, the same extra handleOrderNotice sends.
            Intent intent = new Intent();
            intent.setClassName(context, "com.lorvavo.find.ui.activity.PublishClassNoticeActivity");
            intent.putExtra("type",0);
            context.startActivity(intent);
            return OrderService.order_defulte;
        }else if((p = Pattern.compile(reg211)).matcher(curOrder).find()){
            // Publishing was asked for without saying which notice; order_notice routes the reply
            // to handleOrderNotice.
            EventBus.getDefault().post(new ChatEvent(1, new MessageBean("您要发布什么通知？是学校通知还是班级通知", "")));
            if(null != mService){
                mService.statTTs("您要发布什么通知？是学校通知还是班级通知");
            }
            return OrderService.order_notice;
        }else if((p = Pattern.compile(reg212)).matcher(curOrder).find()){
            // Opens the school notice publisher with type 0. The school-dynamic creation branch
            // further down starts the same screen with type 1.
            Intent intent = new Intent();
            intent.setClassName(context, "com.lorvavo.find.ui.activity.PublishSchoolNoticeActivity");
            intent.putExtra("type",0);
            context.startActivity(intent);
            return OrderService.order_defulte;
        } else if((p = Pattern.compile(reg83)).matcher(curOrder).find()){
            // Process-application search: the whole match goes to GetText.handleOrde83, and the
            // resulting keyword is posted under order_process_approval_search.
            m = p.matcher(curOrder);
            if (m.find()) {
                String group = GetText.handleOrde83(m.group());
                EventBus.getDefault().post(new RecognitionEvent(OrderService.order_process_approval_search, group));
                // 查询发布流程申请
                return OrderService.order_process_approval_search;
            }
        } else if (isSearch && (curOrder.contains("流程申请") || curOrder.contains("申请"))) {
            // 流程申请 contains 申请, so this fires for any search wording with 申请 that reg83 missed.
            // order_process_approval_name sends the reply to handleOrderProcessApprovalName.
            EventBus.getDefault().post(new ChatEvent(1, new MessageBean("您要查询的流程申请是什么？内容可以是时间、状态？", "")));
            if (null != mService) {
                mService.statTTs("您要查询的流程申请是什么？内容可以是时间、状态？");
            }
            return OrderService.order_process_approval_name;
        }
        else if((p = Pattern.compile(reg101)).matcher(curOrder).find()){
            m = p.matcher(curOrder);
            if (m.find()) {
                String group = GetText.handleOrde101(m.group());
                // Unlike the other search branches, this one also stores the keyword on the bean
                // as key_work. handleOrderOfficialDocumentName does the same for a spoken
                // follow-up.
                scheduleBean.setKey_work(group);
                EventBus.getDefault().post(new RecognitionEvent(OrderService.order_official_document_search, group));
                // 查询公文管理
                return OrderService.order_official_document_search;
            }
        } else if (isSearch && curOrder.contains("公文")){
            // The follow-up answer goes to handleOrderOfficialDocumentName through
            // order_official_document_name.
            EventBus.getDefault().post(new ChatEvent(1, new MessageBean("您要查询的公文是什么？内容可以是时间、名字？", "")));
            if (null != mService) {
                mService.statTTs("您要查询的公文是什么？内容可以是时间、名字？");
            }
            return OrderService.order_official_document_name;
        }
        else if((p = Pattern.compile(reg55)).matcher(curOrder).find()) {
            // Here the whole utterance, not the match, goes to GetText.handleOrder55. The keyword
            // is saved with saveKeyword before the contact search is posted, the same steps
            // handleOrderContactsName takes for a follow-up.
            String group = GetText.handleOrder55(curOrder);
            SharedPreferenceUtils.saveKeyword(group);
            EventBus.getDefault().post(new RecognitionEvent(OrderService.order_contacts_result, group));
            return OrderService.order_contacts_result;
        }
        else if((p = Pattern.compile(reg55)).matcher(curOrder).find()) {
            String group = GetText.handleOrder55(curOrder);
            SharedPreferenceUtils.saveKeyword(group);
            EventBus.getDefault().post(new RecognitionEvent(OrderService.order_contacts_result, group));
            return OrderService.order_contacts_result;

        }else if(isSearch && (curOrder.contains("通讯录") || curOrder.contains("联系人") || curOrder.contains("联系方式"))){
            // Asks who to look up; the reply goes to handleOrderContactsName through
            // order_contacts_name.
            EventBus.getDefault().post(new ChatEvent(1, new MessageBean("您要查询哪位？", "")));
            if (null != mService) {
                mService.statTTs("您要查询哪位？");
            }
            return OrderService.order_contacts_name;
        }else if((p = Pattern.compile(reg6)).matcher(curOrder).find()){
            // The whole utterance goes to GetText.handleOrder66. The keyword is stored through
            // saveSearchInformation, not saveKeyword, before the disclosure search is posted.
            String group = GetText.handleOrder66(curOrder);
            SharedPreferenceUtils.saveSearchInformation(group);
            LogUtil.d("OrderManager1","信息公开     "+group);
            EventBus.getDefault().post(new RecognitionEvent(OrderService.order_information_disclosure_search, group));
            return OrderService.order_information_disclosure_search;
        }else if(isSearch && curOrder.contains("信息公开")){
            // The follow-up goes to handleOrderInformationDisclosureName, which posts the search
            // without storing the keyword.
            EventBus.getDefault().post(new ChatEvent(1, new MessageBean("您要查询的信息公开内容是什么？", "")));
            if (null != mService) {
                mService.statTTs("您要查询的信息公开内容是什么？");
            }
            return OrderService.order_information_disclosure_name;
        } else if(CallPhone.callPhone(curOrder)){
            // A true result from CallPhone.callPhone ends with order_phone. It is tried only after
            // the contact-lookup branches, so wording that asks for a contact is not treated as a
            // call.
            return OrderService.order_phone;
        }else if(curOrder.contains("打电话") || curOrder.contains("拨打电话") || curOrder.contains("打个电话") || curOrder.contains("电话")){
            // The other three words all contain 电话, so any remaining text with 电话 lands here.
            // order_phone_search hands the answer to handleOrderPhoneSearchName.
            EventBus.getDefault().post(new ChatEvent(1, new MessageBean("您要打电话给谁？", "")));
            if (null != mService) {
                mService.statTTs("您要打电话给谁？");
            }
            return OrderService.order_phone_search;//判断有无输入确定
        }else if((p = Pattern.compile(reg72)).matcher(curOrder).find()){
            m = p.matcher(curOrder);
            if (m.find()) {
                // The return value of GetText.handleOrde71 is not used, and this branch posts no
                // event, unlike the notice searches; it only returns order_schedule_search.
                GetText.handleOrde71(m.group());
                return OrderService.order_schedule_search;
            }
        }else if(isSearch && curOrder.contains("日程")){
            // The reply goes to handleOrderScheduleName through order_schedule_name.
            EventBus.getDefault().post(new ChatEvent(1, new MessageBean("您要查询什么日程？", "")));
            if (null != mService) {
                mService.statTTs("您要查询什么日程？");
            }
            return OrderService.order_schedule_name;
        }else if(isCreate && curOrder.contains("日程")){
            // Creation is checked after the schedule searches, so text with both search and create
            // words counts as a search. The publish screen starts with no extras.
            Intent intent = new Intent();
            intent.setClassName(context, "com.lorvavo.schedule.ui.activity.PublishActivity");
            context.startActivity(intent);
            return OrderService.order_defulte;
        }else if((p = Pattern.compile(reg82)).matcher(curOrder).find()){
            m = p.matcher(curOrder);
            if (m.find()) {
                // The matched span becomes content, and TimeChangeUtil.getFirstTime1 pulls a time
                // from it; an empty result means no time was found.
                String content = GetText.handleOrde82(m.group());
                LogUtil.d("yuyin", content);
                String time = TimeChangeUtil.getFirstTime1(content);
                Intent intent = new Intent();
                intent.setClassName(context, "com.lorvavo.education.school.cloud.applicationmodule.approval.ui.activity.MyApprovalsActivity");
                // Extra type 1 is added only for 已审批 or 已办 wording; otherwise the screen gets no
                // type extra.
                if (curOrder.contains("已审批") || curOrder.contains("已办")) {
                    intent.putExtra("type", 1);
                }
                if (StringUtils.isNotEmpty(time)) {
                    // Only the part before the first space is sent as keyWork. A time of the form
                    // "A B" sends "A", and a time without a space is sent whole.
                    intent.putExtra("keyWork", time.split(" ")[0]);
                }
                context.startActivity(intent);
                return OrderService.order_defulte;
            }
        }else if(OpenFlowPath.openFlowPath(curOrder, context)){
        }else if((p = Pattern.compile(reg9)).matcher(curOrder).find()){
            // Reached only when OpenFlowPath.openFlowPath returned false. As with schedules, the
            // result of GetText.handleOrde9 is dropped and no event is posted; the branch just
            // returns order_class_result.
            m = p.matcher(curOrder);
            if (m.find()) {
                GetText.handleOrde9(m.group());
                return OrderService.order_class_result;
            }
        }else if(isSearch && curOrder.contains("班级动态")){
            // The reply goes to handleorderClassName through order_class_name.
            EventBus.getDefault().post(new ChatEvent(1, new MessageBean("您要查询什么班级动态？", "")));
            if (null != mService) {
                mService.statTTs("您要查询什么班级动态？");
            }
            return OrderService.order_class_name;

        }else if((p = Pattern.compile(reg10)).matcher(curOrder).find()){
            m = p.matcher(curOrder);
            if (m.find()) {
                // Same shape as the class-dynamic branch, returning order_school_result.
                GetText.handleOrde10(m.group());
                return OrderService.order_school_result;
            }

        }else if(isSearch && (curOrder.contains("校园动态") || curOrder.contains("学校动态"))){
            // The reply goes to handleorderSchoolName through order_school_name.
            EventBus.getDefault().post(new ChatEvent(1, new MessageBean("您要查询什么校园动态？", "")));
            if (null != mService) {
                mService.statTTs("您要查询什么校园动态？");
            }
            return OrderService.order_school_name;
        }else if(isCreate && curOrder.contains("班级动态")){

            // Creating a class dynamic opens its send screen without extras; the search branches
            // above win if search words are also present.
            Intent intent = new Intent();
            intent.setClassName(context, "com.lorvavo.find.ui.activity.SendClassDynamicsActivity");
            context.startActivity(intent);
            return OrderService.order_defulte;
        }else if(isCreate && (curOrder.contains("校园动态") || curOrder.contains("学校动态"))){
            Intent intent = new Intent();
            // School dynamics reuse the school notice publishing screen with type 1, where notices
            // use type 0.
            intent.setClassName(context, "com.lorvavo.find.ui.activity.PublishSchoolNoticeActivity");
            intent.putExtra("type", 1);
            context.startActivity(intent);
            return OrderService.order_defulte;
        } else {
            // Nothing matched: this gives the same speech-then-chat reply as handleUnderstand,
            // written out inline.
            if(null != mService){
                mService.statTTs("我听不懂你在说什么");
            }
            EventBus.getDefault().post(new ChatEvent(1, new MessageBean("我听不懂你在说什么", "")));
            return OrderService.order_defulte;
        }
        // Reached when a regex branch's second find() failed, or when OpenApplication or
        // OpenFlowPath handled the text.
        return OrderService.order_defulte;
    }

    /**
     * 有哪些指令功能
     */
    public int handleOrderWhatTodo(Context context, String curOrder, TTSService mService) {
        // Ignores every argument and returns the idle code.
        return OrderService.order_defulte;
    }

    /*
     * 处理发布通知
     * */
    public int handleOrderNotice(Context context, String text, TTSService mService, ScheduleBean scheduleBean) {
        // Starting from order_notice means an empty or unrecognised answer keeps the dialogue on
        // this step, so the next utterance comes back here.
        int order = OrderService.order_notice;
        if(StringUtils.isEmpty(text)){
            // Reposts the unchanged bean before the can't-understand reply, as every call to
            // handleUnderstand in this class does.
            EventBus.getDefault().post(new ChatEvent(4, scheduleBean));
            handleUnderstand(mService);
        }else {
            // School wording wins over 班级通知 if both appear. Both screens get extra type 0, and the
            // dialogue returns to idle.
            if(text.contains("学校通知") || text.contains("校园通知")){
                Intent intent = new Intent();
                intent.setClassName(context, "com.lorvavo.find.ui.activity.PublishSchoolNoticeActivity");
                intent.putExtra("type",0);
                context.startActivity(intent);
                order = OrderService.order_defulte;
            }else if(text.contains("班级通知")){
                Intent intent = new Intent();
                intent.setClassName(context, "com.lorvavo.find.ui.activity.PublishClassNoticeActivity");
                intent.putExtra("type",0);
                context.startActivity(intent);
                order = OrderService.order_defulte;
            }else{
                EventBus.getDefault().post(new ChatEvent(4, scheduleBean));
                handleUnderstand(mService);
            }
        }
        return order;
    }

    /**
     * 处理查看通知但通知type不合法
     * */
    public int handleOrderNoticeType(String text, TTSService mService, ScheduleBean scheduleBean) {
        // order_notice_type is kept for empty or unrecognised answers, so the question stays open.
        int order = OrderService.order_notice_type;
        if(StringUtils.isEmpty(text)){
            EventBus.getDefault().post(new ChatEvent(4, scheduleBean));
            handleUnderstand(mService);
        }else {
            if(text.contains("学校通知") || text.contains("校园通知")){
                // Setting type 15 or 14 here steers handleOrderNoticeSearch once
                // handleOrderNoticeName has posted the search. Both kinds then ask the same
                // question.
                scheduleBean.setType(15);
                EventBus.getDefault().post(new ChatEvent(1, new MessageBean("您要查询什么通知？", "")));
                if (null != mService) {
                    mService.statTTs("您要查询什么通知？");
                }
                order = OrderService.order_notice_name;
            }else if(text.contains("班级通知")){
                scheduleBean.setType(14);
                EventBus.getDefault().post(new ChatEvent(1, new MessageBean("您要查询什么通知？", "")));
                if (null != mService) {
                    mService.statTTs("您要查询什么通知？");
                }
                order = OrderService.order_notice_name;
            }else{
                EventBus.getDefault().post(new ChatEvent(4, scheduleBean));
                handleUnderstand(mService);
            }
        }
        return order;
    }

    /**
     * 处理日程创建中的原因
     */
    public int handleOrderScheduleReason(String text, TTSService mService, ScheduleBean scheduleBean) {
        // Any text, empty included, is stored as the reason without validation, and the dialogue
        // always moves on to the start time.
        scheduleBean.setDesc_name(text);
        EventBus.getDefault().post(new ChatEvent(4, scheduleBean));
        EventBus.getDefault().post(new ChatEvent(1, new MessageBean("什么时候开始", "")));
        if (null != mService) {
            mService.statTTs("什么时候开始");
        }

        return OrderService.order_schedule_start;
    }

    /**
     * 处理日程创建中的开始时间
     */
    public int handleOrderScheduleStart(String text, TTSService mService, ScheduleBean scheduleBean) {
        // A non-empty result from TimeChangeUtil.getFirstTime1 counts as a recognised time. The
        // stored value comes from a second call on the same text.
        String time = TimeChangeUtil.getFirstTime1(text);
        if(StringUtils.isNotEmpty(time)){
            scheduleBean.setStart_time(TimeChangeUtil.getFirstTime1(text));
            EventBus.getDefault().post(new ChatEvent(4, scheduleBean));
            EventBus.getDefault().post(new ChatEvent(1, new MessageBean("什么时候结束", "")));
            if (null != mService) {
                mService.statTTs("什么时候结束");
            }

            return OrderService.order_schedule_end;
        }else{
            // When no time is found, the step stays at order_schedule_start, so the next answer is
            // parsed again here.
            EventBus.getDefault().post(new ChatEvent(4, scheduleBean));
            handleUnderstand(mService);
            return OrderService.order_schedule_start;
        }
    }

    /**
     * 处理日程创建中的结束时间
     */
    public int handleOrderScheduleEnd(String text, TTSService mService, ScheduleBean scheduleBean) {
        // Stays at order_schedule_end unless a valid later end time is given.
        int order = OrderService.order_schedule_end;
        String time = TimeChangeUtil.getFirstTime1(text);
        if(StringUtils.isNotEmpty(time)){
            // DateTimeUtils.getTimeDifferenceSS compares the stored start with the new end. A
            // result of zero or below, such as an end equal to the start, is rejected, and the end
            // question stays open without setting end_time.
            float timeDifferenceSS = DateTimeUtils.getTimeDifferenceSS(scheduleBean.getStart_time(), time);
            if(timeDifferenceSS <= 0){
                EventBus.getDefault().post(new ChatEvent(4, scheduleBean));
                EventBus.getDefault().post(new ChatEvent(1, new MessageBean("结束时间必须大于开始时间", "")));
                if (null != mService) {
                    mService.statTTs("结束时间必须大于开始时间");
                }
            }else{
                scheduleBean.setEnd_time(TimeChangeUtil.getFirstTime1(text));
                EventBus.getDefault().post(new ChatEvent(4, scheduleBean));
                EventBus.getDefault().post(new ChatEvent(1, new MessageBean("好的，我已经帮您创建好了日程要发布吗", "")));
                if (null != mService) {
                    mService.statTTs("好的，我已经帮您创建好了日程要发布吗");
                }
                // order_schedule_success passes the yes/no answer to handleOrderScheduleSuccess.
                order = OrderService.order_schedule_success;
            }
        }else{
            EventBus.getDefault().post(new ChatEvent(4, scheduleBean));
            handleUnderstand(mService);
        }
        return order;
    }

    /**
     * 处理日程创建-发布
     */
    public int handleOrderScheduleSuccess(String text, TTSService mService, ScheduleBean scheduleBean) {
        // Defaults to order_schedule_publish, which is what a confirming answer returns.
        int order = OrderService.order_schedule_publish;
        // Cancel words are tested first, and 不 alone is one of them, so any reply containing 不
        // cancels, even one that also contains a confirm word such as 好.
        if (text.contains("不发布") || text.contains("不") || text.contains("放弃") || text.contains("取消")) {
            scheduleBean.setFinished(true);
            EventBus.getDefault().post(new ChatEvent(1, new MessageBean("好的，我不发布\n要是还有别的事，请尽管吩咐", "")));
            if (null != mService) {
                mService.statTTs("好的，我不发布\n要是还有别的事，请尽管吩咐");
            }
            EventBus.getDefault().post(new ChatEvent(4, scheduleBean));
            order = OrderService.order_defulte;
        } else if (text.contains("发布") || text.contains("确认") || text.contains("提交") || text.contains("好的")|| text.contains("好") || text.contains("嗯")) {
            scheduleBean.setFinished(true);
            // The bean is marked finished before the publish event, and that RecognitionEvent
            // carries the bean with every collected field.
            EventBus.getDefault().post(new RecognitionEvent(OrderService.order_schedule_publish, scheduleBean));
            EventBus.getDefault().post(new ChatEvent(4, scheduleBean));
        } else {
            EventBus.getDefault().post(new ChatEvent(4, scheduleBean));
            handleUnderstand(mService);
            // Neither word set matched, so the question stays open.
            order = OrderService.order_schedule_success;
        }
        return order;
    }

    /**
     * 日程发布
     */
    public int handleOrderSchedulePublish(TTSService mService, SendSchBean bean, ScheduleBean scheduleBean) {

        // Success needs a non-null result whose code equals "OK" exactly; putting the constant
        // first avoids an exception on a null code. Only success marks the bean finished and
        // reposts it. Either way the dialogue returns to idle.
        if (bean != null  && "OK".equals(bean.getCode())) {
            EventBus.getDefault().post(new ChatEvent(1, new MessageBean("好的，我已经帮您发布成功了", "")));
            if (null != mService) {
                mService.statTTs("好的，我已经帮您发布成功了");
            }
            scheduleBean.setFinished(true);
            EventBus.getDefault().post(new ChatEvent(4, scheduleBean));
        } else {
            EventBus.getDefault().post(new ChatEvent(1, new MessageBean("日程发布失败", "")));
            if (null != mService) {
                mService.statTTs("日程发布失败");
            }
        }
        return OrderService.order_defulte;
    }

    /*
     * 处理日程搜索name
     * */
    public int handleOrderScheduleName(String text) {
        // Saves the spoken keyword before posting the schedule search.
        SharedPreferenceUtils.saveKeyword(text);
        EventBus.getDefault().post(new RecognitionEvent(OrderService.order_schedule_search, text));
        return OrderService.order_schedule_search;
    }

    /*
     * 处理公文管理name
     * */
    public int handleOrderOfficialDocumentName(String text, ScheduleBean scheduleBean) {
        // Stores the keyword on the bean as key_work before posting, matching the reg101 branch of
        // handleOrderDefulte.
        scheduleBean.setKey_work(text);
        EventBus.getDefault().post(new RecognitionEvent(OrderService.order_official_document_search, text));
        return OrderService.order_official_document_search;
    }

    /*
     * 处理信息公开name
     * */
    public int handleOrderInformationDisclosureName(String text) {
        // Posts the disclosure search without storing the keyword, unlike the reg6 branch, which
        // calls saveSearchInformation first.
        EventBus.getDefault().post(new RecognitionEvent(OrderService.order_information_disclosure_search, text));
        return OrderService.order_information_disclosure_search;
    }

    /*
     * 处理信息公开搜索结果
     * */
    public int handleOrderInformationDisclosureResult(TTSService mService, ScheduleBean scheduleBean, BaseBeanListData<InformationDisclosureDataSearchBean> bean) {
        // Shows results only for a non-null bean with a non-empty records list. Type 16 tags the
        // list kind, and the event carries the whole bean. Null or empty results get the not-found
        // reply.
        if (bean != null && bean.getRecords() != null && bean.getRecords().size() > 0) {
            scheduleBean.setType(16);
            ChatEvent event = new ChatEvent(4, scheduleBean);
            event.setSearchInformationDisclosureBean(bean);
            EventBus.getDefault().post(event);
        } else {
            EventBus.getDefault().post(new ChatEvent(1, new MessageBean("我没有找到相关的信息", "")));
            if (null != mService) {
                mService.statTTs("我没有找到相关的信息");
            }
        }
        return OrderService.order_defulte;
    }

    /*
     * 处理流程审批搜索结果
     * */
    public int handleOrderProcessApprovalResult(TTSService mService, ScheduleBean scheduleBean, MyProcessListBean bean) {
        // Same rule as the disclosure result, but it checks getData() of the process list.
        if (bean != null && bean.getData() != null && bean.getData().size() > 0) {
            scheduleBean.setType(17);// 查询列表类型：17 流程审批列表
            ChatEvent event = new ChatEvent(4, scheduleBean);
            event.setMyProcessListBean(bean);
            EventBus.getDefault().post(event);
        } else {
            EventBus.getDefault().post(new ChatEvent(1, new MessageBean("我没有找到相关的申请信息", "")));
            if (null != mService) {
                mService.statTTs("我没有找到相关的申请信息");
            }
        }
        return OrderService.order_defulte;
    }

    /*
     * 处理公文管理搜索结果
     * */
    public int handleOrderOfficialDocumentResult(TTSService mService, ScheduleBean scheduleBean, BaseBeanListData<PublicDocBrief> docBriefBaseBeanListData) {
        // Only the records list, not its wrapper, is attached to the event.
        if (docBriefBaseBeanListData != null && docBriefBaseBeanListData.getRecords() != null && docBriefBaseBeanListData.getRecords().size() > 0) {
            scheduleBean.setType(18);// 查询列表类型：18 公文管理列表
            ChatEvent event = new ChatEvent(4, scheduleBean);
            event.setPublicDocBrief(docBriefBaseBeanListData.getRecords());
            EventBus.getDefault().post(event);
        } else {
            EventBus.getDefault().post(new ChatEvent(1, new MessageBean("我没有找到相关的公文管理", "")));
            if (null != mService) {
                mService.statTTs("我没有找到相关的公文管理");
            }
        }
        return OrderService.order_defulte;
    }

    /*
    * 处理流程申请name
    * */
    public int handleOrderProcessApprovalName(String text, TTSService mService, ScheduleBean scheduleBean) {
        // Posts the spoken text as the search keyword. The service and the bean are not touched,
        // and nothing is saved.
        EventBus.getDefault().post(new RecognitionEvent(OrderService.order_process_approval_search, text));
        return OrderService.order_process_approval_search;
    }

    /*
     * 处理会议搜索name
     * */
    public int handleOrderScheduleNameMeeting(String text) {
        // Meeting variant of handleOrderScheduleName, posted under order_schedule_search_meeting.
        SharedPreferenceUtils.saveKeyword(text);
        EventBus.getDefault().post(new RecognitionEvent(OrderService.order_schedule_search_meeting, text));
        return OrderService.order_schedule_search_meeting;
    }

    /*
     * 处理日程搜索结果
     * */
    public int handleOrderScheduleSearch(TTSService mService, ScheduleBean scheduleBean, SearchSchBean bean, int order) {
        // The bean is serialised for the log on every call, also when it is null.
        LogUtil.d("handleOrderScheduleSearch : " + new Gson().toJson(bean));
        // Schedule and meeting results both use list type 10.
        if (bean != null && bean.getData() != null && bean.getData().size() > 0) {
            scheduleBean.setType(10);
            ChatEvent event = new ChatEvent(4, scheduleBean);
            event.setSearchSchBean(bean);
            EventBus.getDefault().post(event);
        } else {
            // The order argument only picks the noun in the not-found reply: order_schedule_search
            // gives 日程, and any other code gives 会议.
            EventBus.getDefault().post(new ChatEvent(1, new MessageBean("我没有找到这个" + (order == OrderService.order_schedule_search ? "日程" : "会议"), "")));
            if (null != mService) {
                mService.statTTs("我没有找到这个" + (order == OrderService.order_schedule_search ? "日程" : "会议"));
            }
        }
        return OrderService.order_defulte;
    }

    /*
     * 默认 听不懂
     * */
    public void handleUnderstand(TTSService mService) {
        // Shared retry reply: speaks first when a service is present, then always posts the chat
        // message.
        if (null != mService) {
            mService.statTTs("我听不懂你在说什么");
        }
        EventBus.getDefault().post(new ChatEvent(1, new MessageBean("我听不懂你在说什么", "")));
    }

    public int handleOrderSealType(String text, TTSService mService, ScheduleBean scheduleBean) {
        // Walks the stored dictionary list in order and takes the first value contained in the
        // text, storing the seal kind in the leave_type field. An empty list, or no value found,
        // keeps the step at order_seal_type.
        List<DicValueBean.DataBean> dataBeans = SharedPreferenceUtils.getCommonType();
        for (DicValueBean.DataBean dataBean : dataBeans) {
            if(text.contains(dataBean.getDicValue())){
                scheduleBean.setLeave_type(dataBean.getDicValue());
                EventBus.getDefault().post(new ChatEvent(4, scheduleBean));
                EventBus.getDefault().post(new ChatEvent(1, new MessageBean("用印文件名称是什么", "")));
                if (null != mService) {
                    mService.statTTs("用印文件名称是什么");
                }
                return OrderService.order_seal_name;
            }
        }
        EventBus.getDefault().post(new ChatEvent(4, scheduleBean));
        handleUnderstand(mService);
        return OrderService.order_seal_type;
    }

    public int handleOrderSealFileName(String text, TTSService mService, ScheduleBean scheduleBean) {
        // The file name is stored as desc_name without checks, and the dialogue moves on to the
        // copy count.
        scheduleBean.setDesc_name(text);
        EventBus.getDefault().post(new ChatEvent(4, scheduleBean));
        EventBus.getDefault().post(new ChatEvent(1, new MessageBean("需要印几份", "")));
        if (null != mService) {
            mService.statTTs("需要印几份");
        }
        return OrderService.order_seal_num;
    }

    public int handleOrderSealNum(String text, TTSService mService, ScheduleBean scheduleBean) {
        // The copy count is stored as the raw answer text, not parsed into a number.
        scheduleBean.setNum(text);
        EventBus.getDefault().post(new ChatEvent(4, scheduleBean));
        EventBus.getDefault().post(new ChatEvent(1, new MessageBean("好的，我已经帮您写好了申请，要提交吗", "")));
        if (null != mService) {
            mService.statTTs("好的，我已经帮您写好了申请，要提交吗");
        }
        return OrderService.order_seal_success;
    }

    public int handleOrderSealSuccess(String text, TTSService mService, ScheduleBean scheduleBean) {
        int order = OrderService.order_seal_publish;
        // Empty text is treated as not understood and keeps order_seal_success.
        if (StringUtils.isNotEmpty(text)) {
            // Cancel wins over confirm, and 不 alone cancels.
            if (text.contains("不提交") || text.contains("不") || text.contains("放弃") || text.contains("取消")) {
                scheduleBean.setFinished(true);
                EventBus.getDefault().post(new ChatEvent(1, new MessageBean("好的，我不提交\n要是还有别的事，请尽管吩咐", "")));
                if (null != mService) {
                    mService.statTTs("好的，我不提交\n要是还有别的事，请尽管吩咐");
                }
                EventBus.getDefault().post(new ChatEvent(4, scheduleBean));
                order = OrderService.order_defulte;
            }else if (text.contains("提交") || text.contains("发布") || text.contains("确认") || text.contains("好的")|| text.contains("好") || text.contains("嗯")) {
                scheduleBean.setFinished(true);
                // Confirming marks the bean finished, posts order_seal_publish with it, and
                // returns the initial order_seal_publish.
                EventBus.getDefault().post(new RecognitionEvent(OrderService.order_seal_publish, scheduleBean));
                EventBus.getDefault().post(new ChatEvent(4, scheduleBean));
            } else {
                EventBus.getDefault().post(new ChatEvent(4, scheduleBean));
                handleUnderstand(mService);
                order = OrderService.order_seal_success;
            }
        } else {
            EventBus.getDefault().post(new ChatEvent(4, scheduleBean));
            handleUnderstand(mService);
            order = OrderService.order_seal_success;
        }

        return order;
    }

    public int handleOrderSealPublish(String text, TTSService mService, BaseBean forLeaveBean, ScheduleBean scheduleBean) {
        // Same rule as handleOrderSchedulePublish: only a non-null result with code "OK" counts.
        // The text argument is not read.
        if (forLeaveBean != null && "OK".equals(forLeaveBean.getCode())) {
            EventBus.getDefault().post(new ChatEvent(1, new MessageBean("好的，我已经帮您提交成功了", "")));
            if (null != mService) {
                mService.statTTs("好的，我已经帮您提交成功了");
            }
            scheduleBean.setFinished(true);
            EventBus.getDefault().post(new ChatEvent(4, scheduleBean));
        } else {
            EventBus.getDefault().post(new ChatEvent(1, new MessageBean("提交失败", "")));
            if (null != mService) {
                mService.statTTs("提交失败");
            }
        }
        return OrderService.order_defulte;
    }

    public int handleOrderTravelType(String text, TTSService mService, ScheduleBean scheduleBean) {
        // The first dictionary value contained in the text wins and is stored in leave_type; an
        // empty list or no match keeps order_travel_type.
        List<DicValueBean.DataBean> dataBeans = SharedPreferenceUtils.getEvectionType();
        for (DicValueBean.DataBean dataBean : dataBeans) {
            if (text.contains(dataBean.getDicValue())) {

                scheduleBean.setLeave_type(dataBean.getDicValue());
                EventBus.getDefault().post(new ChatEvent(4, scheduleBean));

                // The next question depends on the literal words 市内出差 or 省内出差 in the answer, not
                // on the matched value. These two skip the destination and go straight to the
                // start time; every other kind asks for the destination.
                if (text.contains("市内出差") || text.contains("省内出差")) {
                    EventBus.getDefault().post(new ChatEvent(1, new MessageBean("什么时候开始", "")));
                    if (null != mService) {
                        mService.statTTs("什么时候开始");
                    }
                    return OrderService.order_travel_start;
                } else {
                    EventBus.getDefault().post(new ChatEvent(1, new MessageBean("出差的目的地是哪里", "")));
                    if (null != mService) {
                        mService.statTTs("出差的目的地是哪里");
                    }
                    return OrderService.order_travel_address;
                }
            }
        }
        EventBus.getDefault().post(new ChatEvent(4, scheduleBean));
        handleUnderstand(mService);
        return OrderService.order_travel_type;
    }

    public int handleOrderTraveaddress(String text, TTSService mService, ScheduleBean scheduleBean) {
        // The destination is stored as given, and the dialogue moves to the start time, the same
        // step the in-city branch jumps to.
        scheduleBean.setAddress(text);
        EventBus.getDefault().post(new ChatEvent(4, scheduleBean));
        EventBus.getDefault().post(new ChatEvent(1, new MessageBean("什么时候开始", "")));
        if (null != mService) {
            mService.statTTs("什么时候开始");
        }

        return OrderService.order_travel_start;
    }

    public int handleOrderTraveStart(String text, TTSService mService, ScheduleBean scheduleBean) {
        // Same rule as handleOrderScheduleStart, but it moves between order_travel_start and
        // order_travel_end.
        String time = TimeChangeUtil.getFirstTime1(text);
        if(StringUtils.isNotEmpty(time)){
            scheduleBean.setStart_time(TimeChangeUtil.getFirstTime1(text));
            EventBus.getDefault().post(new ChatEvent(4, scheduleBean));
            EventBus.getDefault().post(new ChatEvent(1, new MessageBean("什么时候结束", "")));
            if (null != mService) {
                mService.statTTs("什么时候结束");
            }

            return OrderService.order_travel_end;
        }else{
            EventBus.getDefault().post(new ChatEvent(4, scheduleBean));
            handleUnderstand(mService);
            return OrderService.order_travel_start;
        }
    }

    public int handleOrderTraveEnd(String text, TTSService mService, ScheduleBean scheduleBean) {
        int order = OrderService.order_travel_end;
        String time = TimeChangeUtil.getFirstTime1(text);
        if(StringUtils.isNotEmpty(time)){
            // Same start/end comparison as the schedule dialogue: zero or below keeps
            // order_travel_end and leaves end_time unset.
            float timeDifferenceSS = DateTimeUtils.getTimeDifferenceSS(scheduleBean.getStart_time(), time);
            if(timeDifferenceSS <= 0){
                EventBus.getDefault().post(new ChatEvent(4, scheduleBean));
                EventBus.getDefault().post(new ChatEvent(1, new MessageBean("结束时间必须大于开始时间", "")));
                if (null != mService) {
                    mService.statTTs("结束时间必须大于开始时间");
                }
                return order;
            }else{
                // A valid end leads to the reason question, not to confirmation as in the schedule
                // dialogue.
                scheduleBean.setEnd_time(TimeChangeUtil.getFirstTime1(text));
                EventBus.getDefault().post(new ChatEvent(4, scheduleBean));
                EventBus.getDefault().post(new ChatEvent(1, new MessageBean("好的，出差的原因是什么", "")));
                if (null != mService) {
                    mService.statTTs("好的，出差的原因是什么");
                }
                return OrderService.order_travel_reason;
            }
        }else{
            EventBus.getDefault().post(new ChatEvent(4, scheduleBean));
            handleUnderstand(mService);
            return OrderService.order_travel_end;
        }
    }

    public int handleOrderTraveReason(String text, TTSService mService, ScheduleBean scheduleBean) {
        // The reason is stored as given, and the submit question comes next.
        scheduleBean.setDesc_name(text);
        EventBus.getDefault().post(new ChatEvent(4, scheduleBean));
        EventBus.getDefault().post(new ChatEvent(1, new MessageBean("好的，我已经帮您写好了申请，要提交吗", "")));
        if (null != mService) {
            mService.statTTs("好的，我已经帮您写好了申请，要提交吗");
        }
        return OrderService.order_travel_success;
    }

    public int handleOrderTraveSuccess(String text, TTSService mService, ScheduleBean scheduleBean) {
        int order = OrderService.order_travel_publish;
        if (StringUtils.isNotEmpty(text)) {
            // Unlike the seal and schedule confirmations, 取消 is not a cancel word and 确认 is not a
            // confirm word here. Either reply on its own is not understood, and the question stays
            // open; 不 still cancels first.
            if (text.contains("不提交") || text.contains("不") || text.contains("放弃")) {
                scheduleBean.setFinished(true);
                EventBus.getDefault().post(new ChatEvent(1, new MessageBean("好的，我不提交\n要是还有别的事，请尽管吩咐", "")));
                if (null != mService) {
                    mService.statTTs("好的，我不提交\n要是还有别的事，请尽管吩咐");
                }
                EventBus.getDefault().post(new ChatEvent(4, scheduleBean));
                order = OrderService.order_defulte;
            }else if (text.contains("发布") || text.contains("提交") || text.contains("好的")|| text.contains("好") || text.contains("嗯")) {
                scheduleBean.setFinished(true);
                // Confirming posts order_travel_publish with the finished bean and returns the
                // initial order_travel_publish.
                EventBus.getDefault().post(new RecognitionEvent(OrderService.order_travel_publish, scheduleBean));
                EventBus.getDefault().post(new ChatEvent(4, scheduleBean));
            } else {
                EventBus.getDefault().post(new ChatEvent(4, scheduleBean));
                handleUnderstand(mService);
                order = OrderService.order_travel_success;
            }
        } else {
            EventBus.getDefault().post(new ChatEvent(4, scheduleBean));
            handleUnderstand(mService);
            order = OrderService.order_travel_success;
        }

        return order;
    }

    public int handleOrderTravePublish(String text, TTSService mService, BaseBean forLeaveBean, ScheduleBean scheduleBean) {
        // Same result rule as handleOrderSealPublish; the text is not read.
        if (forLeaveBean != null && "OK".equals(forLeaveBean.getCode())) {
            EventBus.getDefault().post(new ChatEvent(1, new MessageBean("好的，我已经帮您提交成功了", "")));
            if (null != mService) {
                mService.statTTs("好的，我已经帮您提交成功了");
            }
            scheduleBean.setFinished(true);
            EventBus.getDefault().post(new ChatEvent(4, scheduleBean));
        } else {
            EventBus.getDefault().post(new ChatEvent(1, new MessageBean("提交失败", "")));
            if (null != mService) {
                mService.statTTs("提交失败");
            }
        }
        return OrderService.order_defulte;
    }

    /**
     * 通知搜索name
     */
    public int handleOrderNoticeName(String text, ScheduleBean bean) {
        // The bean goes with the event, so its type, 14 or 15 set earlier, reaches the notice
        // search.
        EventBus.getDefault().post(new RecognitionEvent(OrderService.order_notice_search,  text, bean));
        return OrderService.order_notice_search;
    }

    /**
     * 通知搜索列表
     */
    public int handleOrderNoticeSearch(String text, TTSService mService, ScheduleBean scheduleBean, ClassNoticeBean bean, SchoolNoticeBean searchSchoolNoticebean) {
        // Type 14 reads only the class notice result, and any other type reads only the school
        // result. If the chosen one is null or empty, control falls to the shared not-found reply
        // even when the other list has data.
        if (scheduleBean.getType() == 14) {//班级通知
            if (bean != null && bean.getData() != null && bean.getData().size() > 0) {
                ChatEvent event = new ChatEvent(4, scheduleBean);
                event.setClassNoticeList(bean.getData());
                EventBus.getDefault().post(event);
                return OrderService.order_defulte;
            }
        } else {//校园通知
            if (searchSchoolNoticebean != null && searchSchoolNoticebean.getData() != null && searchSchoolNoticebean.getData().size() > 0) {
                ChatEvent event = new ChatEvent(4, scheduleBean);
                event.setSchoolNoticeList(searchSchoolNoticebean.getData());
                EventBus.getDefault().post(event);
                return OrderService.order_defulte;
            }
        }
        EventBus.getDefault().post(new ChatEvent(1, new MessageBean("我没有找到相关通知", "")));
        if (null != mService) {
            mService.statTTs("我没有找到相关通知");
        }
        return OrderService.order_defulte;
    }

    /**
     * 打电话输入name
     */
    public int handleOrderPhoneSearchName(String text, TTSService mService) {
        // Posts the name to look up for a call; mService is not used.
        EventBus.getDefault().post(new RecognitionEvent(OrderService.order_phone_name, text));
        return OrderService.order_phone_name;
    }

    /**
     * 打电话联系人列表
     */
    public int handleOrderPhoneByName(String text, TTSService mService, ScheduleBean scheduleBean, MailListBean bean) {
        if (bean != null && bean.getData() != null && bean.getData().size() > 0) {
            // Type 4 tags the phone-contact list built from the mail-list data.
            scheduleBean.setType(4);
            ChatEvent event = new ChatEvent(4, scheduleBean);
            event.setmMailList(bean.getData());
            EventBus.getDefault().post(event);
        } else {
            EventBus.getDefault().post(new ChatEvent(1, new MessageBean("我没有找到这个人", "")));
            if (null != mService) {
                mService.statTTs("我没有找到这个人");
            }
        }
        return OrderService.order_defulte;
    }

    public int handleOrderPhoneResult(Context context, String curOrder, TTSService mService, ScheduleBean scheduleBean) {
        int order = OrderService.order_defulte;
        // Cancel words come first, so 不拨打 cancels even though it contains 拨打. Cancelling marks the
        // bean finished with type 4 and speaks nothing.
        if (curOrder.contains("不拨打") || curOrder.contains("不") || curOrder.contains("取消")) {
            scheduleBean.setType(4);
            scheduleBean.setFinished(true);
            EventBus.getDefault().post(new ChatEvent(4, scheduleBean));
            return OrderService.order_defulte;
        } else if (curOrder.contains("拨打") || curOrder.contains("好") || curOrder.contains("嗯") || curOrder.contains("确定")) {
            // Dials the phone number stored on the bean, then records the contact as recent. The
            // user code comes from preferences, and the contact code and identity come from the
            // bean, with the identity converted by IntegerUtil.getInteger. No callback is passed.
            PhoneUtil.callPhono(context, scheduleBean.getPhone());
            scheduleBean.setType(4);
            scheduleBean.setFinished(true);
            EventBus.getDefault().post(new ChatEvent(4, scheduleBean));
            LatelyInsertParam param = new LatelyInsertParam();
            param.setUser_fk_code(SharedPreferenceUtils.getUserCode());
            param.setContack_fk_code(scheduleBean.getFk_code());
            param.setContack_identity(IntegerUtil.getInteger(scheduleBean.getContack_identity()));
            LatelyPresenter.latelyInsert(param, null);
            return order;
        } else {
            // Neither word set matched, so the prompt names both answers and order_phone_result
            // keeps the step open.
            if (null != mService) {
                mService.statTTs("确定或者取消？");
            }
            EventBus.getDefault().post(new ChatEvent(1, new MessageBean("确定或者取消？", "")));
            order = OrderService.order_phone_result;
        }
        return order;
    }

    /**
     * 联系人name
     */
    public int handleOrderContactsName(Context context, String text, TTSService mService) {
        // Same steps as the reg55 branch of handleOrderDefulte: save the keyword, then post the
        // contact search.
        SharedPreferenceUtils.saveKeyword(text);
        EventBus.getDefault().post(new RecognitionEvent(OrderService.order_contacts_result, text));
        return OrderService.order_contacts_result;
    }

    /**
     * 联系人搜索列表
     */
    public int handleOrderContactsResult(TTSService mService, ScheduleBean scheduleBean, MailListBean bean) {
        if (bean != null && bean.getData() != null && bean.getData().size() > 0) {
            scheduleBean.setType(7);
            // Type 7 tags the contact list; here the list goes into the ChatEvent constructor
            // instead of through a setter.
            EventBus.getDefault().post(new ChatEvent(4, bean.getData(), scheduleBean));
        } else {
            EventBus.getDefault().post(new ChatEvent(1, new MessageBean("我没有找到这个人", "")));
            if (null != mService) {
                mService.statTTs("我没有找到这个人");
            }
        }
        return OrderService.order_defulte;
    }

    /**
     * 申请name
     */
    public int handleorderApplyName(Context context, String text, TTSService mService) {
        // Saves the keyword and posts it under order_capply_result.
        SharedPreferenceUtils.saveKeyword(text);
        EventBus.getDefault().post(new RecognitionEvent(OrderService.order_capply_result, text));
        return OrderService.order_capply_result;
    }

    /**
     * 申请搜索列表
     */
    public int handleOrderApply(TTSService mService, ScheduleBean scheduleBean, SearchApplyBean bean) {
        if (bean != null && bean.getData() != null && bean.getData().size() > 0) {
            // Type 9 tags the application list, and the whole bean is attached.
            scheduleBean.setType(9);
            ChatEvent event = new ChatEvent(4, scheduleBean);
            event.setSearchApplyBean(bean);
            EventBus.getDefault().post(event);
        } else {
            EventBus.getDefault().post(new ChatEvent(1, new MessageBean("没有查询到结果", "")));
            if (null != mService) {
                mService.statTTs("没有查询到结果");
            }
        }
        return OrderService.order_defulte;
    }

    /**
     * 班级动态name
     */
    public int handleorderClassName(Context context, String text, TTSService mService) {
        // Saves the keyword and posts the class-dynamic search.
        SharedPreferenceUtils.saveKeyword(text);
        EventBus.getDefault().post(new RecognitionEvent(OrderService.order_class_result, text));
        return OrderService.order_class_result;
    }

    /**
     * 班级动态搜索列表
     */
    public int handleOrderClassResult(TTSService mService, ScheduleBean scheduleBean, SearchClassBean bean) {
        if (bean != null && bean.getData() != null && bean.getData().size() > 0) {
            // Type 11 tags the class-dynamic list, and the event is serialised to the log before
            // posting.
            scheduleBean.setType(11);
            ChatEvent event = new ChatEvent(4, scheduleBean);
            event.setSearchClassBean(bean);
            LogUtil.d("OrderManager1",new Gson().toJson(event));
            EventBus.getDefault().post(event);
        } else {
            EventBus.getDefault().post(new ChatEvent(1, new MessageBean("我没有找到相关的班级动态", "")));
            if (null != mService) {
                mService.statTTs("我没有找到相关的班级动态");
            }
        }
        return OrderService.order_defulte;
    }

    /**
     * 校园动态name
     */
    public int handleorderSchoolName(Context context, String text, TTSService mService) {
        // Saves the keyword and posts the school-dynamic search.
        SharedPreferenceUtils.saveKeyword(text);
        EventBus.getDefault().post(new RecognitionEvent(OrderService.order_school_result, text));
        return OrderService.order_school_result;
    }

    /**
     * 校园动态搜索列表
     */
    public int handleOrderSchoolResult(TTSService mService, ScheduleBean scheduleBean, SearchSchoolBean bean) {
        if (bean != null && bean.getData() != null && bean.getData().size() > 0) {
            // Type 12 tags the school-dynamic list.
            scheduleBean.setType(12);
            ChatEvent event = new ChatEvent(4, scheduleBean);
            event.setSearchSchoolBean(bean);
            EventBus.getDefault().post(event);
        } else {
            EventBus.getDefault().post(new ChatEvent(1, new MessageBean("我没有找到相关的校园动态", "")));
            if (null != mService) {
                mService.statTTs("我没有找到相关的校园动态");
            }
        }
        return OrderService.order_defulte;
    }

    /**
     * 审批name
     */
    public int handleorderApprovalName(Context context, String text, TTSService mService) {
        // Saves the keyword and posts the approval search.
        SharedPreferenceUtils.saveKeyword(text);
        EventBus.getDefault().post(new RecognitionEvent(OrderService.order_approval_result, text));
        return OrderService.order_approval_result;
    }

    /**
     * 审批搜索列表
     */
    public int handleOrderApprovalResult(TTSService mService, ScheduleBean scheduleBean, SearchApprovalBean bean) {
        if (bean != null && bean.getData() != null && bean.getData().size() > 0) {
            // Type 13 tags the approval list.
            scheduleBean.setType(13);
            ChatEvent event = new ChatEvent(4, scheduleBean);
            event.setSearchApprovalBean(bean);
            EventBus.getDefault().post(event);
        } else {
            EventBus.getDefault().post(new ChatEvent(1, new MessageBean("我没有找到相关通知", "")));
            if (null != mService) {
                mService.statTTs("我没有找到相关通知");
            }
        }
        return OrderService.order_defulte;
    }
}
