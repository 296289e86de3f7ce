/*
 * Recognizes spoken "open/launch <feature>" commands and starts the matching screen.
 * openApplication finds the command with a regular expression and passes only the matched
 * substring to handleOrde11. handleOrde11 strips the verbs, checks the remaining feature name
 * against the stored app list from SharedPreferenceUtils.getApp(), with a few features exempt, and
 * launches an activity by class name. Refusals and launch failures are reported as a ChatEvent on
 * the default EventBus and, when a TTSService is given, spoken aloud.
 */
package com.lorvavo.education.school.cloud.voicemodule.utils.voice;

import android.content.Context;
import android.content.Intent;

import com.lorvavo.education.school.cloud.voicemodule.bean.MessageBean;
import com.lorvavo.education.school.cloud.voicemodule.eventbus.ChatEvent;
import com.ys.jsst.pmis.commommodule.service.TTSService;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.util.LogUtil;
import com.ys.jsst.pmis.commommodule.util.StringUtils;
import com.ys.jsst.pmis.commommodule.util.ToastUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class OpenApplication {
    /**
     * 打开app
     *
     * @param text
     */
    public static boolean openApplication(Context context, String text, TTSService ttsService) {
        boolean handled = false;
        // A match needs a two-character verb class, up to 100 CJK characters, then a fixed-length
        // group from one of eleven feature-name sets. The greedy middle extends the match to the
        // last feature group reachable.
        String patternString = "([\\u6253\\u5F00]{2}|[\\u542F\\u52A8]{2})[\\u4e00-\\u9fa5]{0,100}([\\u901A\\u8BAF\\u5F55]{3}|[\\u65E5\\u7A0B\\u7BA1\\u7406]{4}|[\\u6D41\\u7A0B\\u7533\\u8BF7]{4}|[\\u6D41\\u7A0B\\u5BA1\\u6279]{4}|[\\u8BFE\\u7A0B\\u8868]{3}|[\\u5B66\\u6821\\u7B80\\u4ECB]{4}|[\\u516c\\u6587\\u7ba1\\u7406]{4}|[\\u6211\\u7684\\u6536\\u5165]{4}|[\\u5b66\\u6821\\u4ecb\\u7ecd]{4}|[\\u4fe1\\u606f\\u516c\\u5f00]{4}|[\\u6211\\u7684\\u798f\\u5229]{4})";
        Pattern pattern = Pattern.compile(patternString);
        Matcher matcher = pattern.matcher(text);
        if (matcher.find()) {
            // True on any match, even if handleOrde11 later refuses or fails, so a refusal still
            // counts as handled.
            handled = true;
            handleOrde11(context, matcher.group(), ttsService);
        }
        return handled;
    }

    /**
     * 打开app
     *
     * @param text
     */
    private static void handleOrde11(Context context, String text, TTSService ttsService) {
        // Empty text or a null context does nothing.
        if (!StringUtils.isEmpty(text) && context != null) {
            LogUtil.d("handleOrde11", "关键词     " + text + "   " + SharedPreferenceUtils.getApp() + "   123");
            // Both verbs are removed everywhere, so "打开流程申请" leaves "流程申请".
            String textStr = text.replace("打开", "").replace("启动", "");
            // Access is granted in three cases: the stored app list contains textStr, textStr
            // names one of five always-allowed features, or it says "学校简介" while the list holds
            // "学校介绍". The list test is a substring check, so any textStr occurring inside the
            // stored value passes.
            if (!SharedPreferenceUtils.getApp().contains(textStr)
                    && !textStr.contains("日程管理")
                    && !textStr.contains("公文管理")
                    && !textStr.contains("信息公开")
                    && !textStr.contains("我的收入")
                    && !textStr.contains("通讯录")
                    && !(textStr.contains("学校简介") && SharedPreferenceUtils.getApp().contains("学校介绍"))) {

                // Refusal goes to the chat as a ChatEvent of type 1 and is spoken only when a TTS
                // service was given.
                EventBus.getDefault().post(new ChatEvent(1, new MessageBean("您没有权限打开此功能！", "")));
                if (ttsService != null) {
                    ttsService.statTTs("您没有权限打开此功能！");
                }
            } else {
                try {
                    // The first matching branch wins. A textStr matching no branch starts nothing
                    // and reports nothing.
                    if (textStr.contains("通讯录")) {
                        Intent intent = new Intent().setClassName(context, "com.mail.mailv2module.activity.MainActivity");
                        context.startActivity(intent);
                    } else if (textStr.contains("日程管理")) {
                        Intent intent = new Intent().setClassName(context, "com.lorvavo.schedule.MainActivity");
                        context.startActivity(intent);
                    } else if (textStr.contains("流程申请")) {
                        Intent intent = new Intent().setClassName(context, "com.lorvavo.education.school.cloud.applicationmodule.apply.ui.activity.ApplyProcessActivity");
                        context.startActivity(intent);
                    } else if (textStr.contains("流程审批")) {
                        Intent intent = new Intent().setClassName(context, "com.lorvavo.education.school.cloud.applicationmodule.approval.ui.activity.MyApprovalsActivity");
                        context.startActivity(intent);
                    } else if (textStr.contains("课程表")) {
                        // Shows a toast only; no activity is started.
                        ToastUtil.showLongCenterToast(context, "研发中，敬请期待!");
                    } else if (textStr.contains("学校介绍") || textStr.contains("学校简介")) {
                        Intent intent = new Intent().setClassName(context, "com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.activity.SchoolIntroduceActivity");
                        context.startActivity(intent);
                    } else if (textStr.contains("公文管理")) {
                        Intent intent = new Intent().setClassName(context, "com.lorvavo.publicdocumentmodule.ui.activity.PublicDocumentActivity");
                        context.startActivity(intent);
                    } else if (textStr.contains("我的收入")) {
                        Intent intent = new Intent().setClassName(context, "com.example.payment.ui.activity.PaymentActivity");
                        context.startActivity(intent);
                    } else if (textStr.contains("信息公开")) {
                        Intent intent = new Intent().setClassName(context, "com.lorvavo.education.school.cloud.homepage.ui.activity.InformationDisclosureActivity");
                        context.startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // A launch that throws, for example an ActivityNotFoundException when the
                    // class is absent, is reported through the same chat-plus-speech path with its
                    // own message.
                    EventBus.getDefault().post(new ChatEvent(1, new MessageBean("无法打开此功能！", "")));
                    if (ttsService != null) {
                        ttsService.statTTs("无法打开此功能！");
                    }
                }
            }
        }
    }
}
