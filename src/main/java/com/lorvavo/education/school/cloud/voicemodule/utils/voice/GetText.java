/*
 * Static helpers that turn a recognized voice command into its argument text, such as a name or
 * date words. The phone helpers find the command with a regular expression and cut away the verb
 * and trailing phrase. The other String helpers strip a fixed list of query verbs and then suffix
 * phrases specific to their module. The schedule, class and campus helpers also post their result
 * to the default EventBus as a RecognitionEvent keyed by an OrderService constant, and the
 * document helper launches PublicDocumentActivity by class name instead. A caught exception is
 * printed and yields an empty string or false.
 */
package com.lorvavo.education.school.cloud.voicemodule.utils.voice;

import android.content.Context;
import android.content.Intent;

import com.lorvavo.education.school.cloud.voicemodule.eventbus.RecognitionEvent;
import com.lorvavo.education.school.cloud.voicemodule.service.OrderService;
import com.lorvavo.education.school.cloud.voicemodule.utils.TimeChangeUtil;
import com.ys.jsst.pmis.commommodule.util.LogUtil;
import com.ys.jsst.pmis.commommodule.util.StringUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class GetText {

    /**
     * 识别51打电话
     *
     * @param text
     */
    public static String handleOrder51(String text) {
        LogUtil.d("handleOrder51");
        try {
            // Matches zero or more characters from the common CJK range followed by exactly four
            // characters from a four-character set. The set's characters lie inside that range
            // too, so the greedy run backtracks and the match ends at the last such four-character
            // group in the run, swallowing everything before it.
            String patternString = "([\\u4e00-\\u9fa5]*[\\u6253\\u7535\\u8BDD\\u7ED9]{4})";
            Pattern pattern = Pattern.compile(patternString);
            Matcher matcher = pattern.matcher(text);
            if (matcher.find()) {
                // Removes every occurrence of the matched substring from the whole text, so the
                // result is what surrounded the command phrase. With no match, or a null text
                // throwing inside the try, the method falls through to an empty string.
                return text.replace(matcher.group(), "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 识别54 拨打电话
     *
     * @param text
     */
    public static String handleOrder54(String text) {
        LogUtil.d("handleOrder54");
        try {
            // Needs two characters from a two-character set, then 1 to 100 CJK characters, then
            // one fixed character and two from another set. The greedy middle makes the match end
            // at the last qualifying tail.
            String patternString = "([\\u62E8\\u6253]{2}[\\u4e00-\\u9fa5]{1,100}[\\u7684]{1}[\\u7535\\u8BDD]{2})";
            Pattern pattern = Pattern.compile(patternString);
            Matcher matcher = pattern.matcher(text);
            if (matcher.find()) {
                // Unlike handleOrder51, the result is the match itself with only "拨打" and "的电话"
                // removed, so text outside the match is dropped; the stripping turns "拨打校长的电话"
                // into "校长".
                return matcher.group().replace("拨打", "").replace("的电话", "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 识别55 电话联系方式
     *
     * @param text
     */
    public static String handleOrder55(String text) {
        LogUtil.d("handleOrder54");
        try {
            // The match starts with one of eight verb alternatives; each two-character one is a
            // character class repeated twice, so its characters may come in either order or
            // repeat. Then come 1 to 100 characters of any kind ([\s\S] also takes line breaks),
            // ending with three to five characters from one of two suffix sets.
            String patternString = "([\\u67E5\\u8BE2]{2}|[\\u663E\\u793A]{2}|[\\u67E5\\u627E]{2}|[\\u770B]{1}|[\\u641C\\u7D22]{2}|[\\u641C]{1}|[\\u627E]{1}|[\\u67E5]{1})[\\s\\S]{1,100}([\\u7684\\u7535\\u8BDD\\u53F7\\u7801]{3,5}|[\\u7684\\u8054\\u7CFB\\u65B9\\u5F0F]{3,5})";
            Pattern pattern = Pattern.compile(patternString);
            Matcher matcher = pattern.matcher(text);
            if (matcher.find()) {
                // Two-character verbs are removed before their one-character parts ("查询" before
                // "查"), or "查询" would leave "询". Each replaceFirst drops the first occurrence
                // anywhere, not only a leading one. Suffixes go longest first, so "查询校长的电话号码" ends
                // as "校长" rather than keeping "号码".
                return matcher.group().replaceFirst("查询", "")
                        .replaceFirst("显示", "")
                        .replaceFirst("查找", "")
                        .replaceFirst("看", "")
                        .replaceFirst("搜索", "")
                        .replaceFirst("搜", "")
                        .replaceFirst("找", "")
                        .replaceFirst("查", "")
                        .replace("的电话号码", "")
                        .replace("的电话号", "")
                        .replace("的电话", "")
                        .replace("的联系方式", "")
                        .replace("联系方式", "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 66信息公开
     *
     * @param text
     */
    public static String handleOrder66(String text) {
        LogUtil.d("handleOrder54");
        String value = "";
        try {
            // Same verb chain as handleOrder55, applied to the whole text. "的信息公开" goes before
            // "信息公开" so the possessive is removed with it. A throw, such as from a null text,
            // leaves value at its initial empty string.
            value = text.replaceFirst("查询", "")
                    .replaceFirst("显示", "")
                    .replaceFirst("查找", "")
                    .replaceFirst("看", "")
                    .replaceFirst("搜索", "")
                    .replaceFirst("搜", "")
                    .replaceFirst("找", "")
                    .replaceFirst("查", "")
                    .replace("的信息公开", "")
                    .replace("信息公开", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * 21班级公告和学校通知
     *
     * @param text
     */
    public static String handleOrde21(String text) {
        LogUtil.d("handleOrder54");
        String value = "";
        try {
            // Each notice phrase is removed in its "的" form first. The one-character verbs can hit
            // mid-string: "查看今天的班级公告" loses "看", then "查", then "的班级公告", leaving "今天".
            value = text.replaceFirst("查询", "")
                    .replaceFirst("显示", "")
                    .replaceFirst("查找", "")
                    .replaceFirst("看", "")
                    .replaceFirst("搜索", "")
                    .replaceFirst("搜", "")
                    .replaceFirst("找", "")
                    .replaceFirst("查", "")
                    .replace("的班级公告", "")
                    .replace("的班级通知", "")
                    .replace("班级公告", "")
                    .replace("班级通知", "")
                    .replace("的校园通知", "")
                    .replace("校园通知", "")
                    .replace("的学校通知", "")
                    .replace("学校通知", "");
            String time = TimeChangeUtil.getFirstTime1(value);
            StringUtils.isEmpty(time);
        } catch (Exception e) {
            e.printStackTrace();
            // Reset so that any failure, including in the time lookup above, returns empty rather
            // than half-stripped text.
            value = "";
        }
        return value;
    }

    /**
     * 71日程和会议
     *
     * @param text
     */
    public static String handleOrde71(String text) {
        LogUtil.d("handleOrde71");
        String value = "";
        try {
            value = text.replaceFirst("查询", "")
                    .replaceFirst("显示", "")
                    .replaceFirst("查找", "")
                    .replaceFirst("看", "")
                    .replaceFirst("搜索", "")
                    .replaceFirst("搜", "")
                    .replaceFirst("找", "")
                    .replaceFirst("查", "")
                    .replace("的日程", "")
                    .replace("的会议", "");
            // Publishes the stripped text as a RecognitionEvent tagged order_schedule_search, and
            // the same value is also returned.
            EventBus.getDefault().post(new RecognitionEvent(OrderService.order_schedule_search, value));
        } catch (Exception e) {
            e.printStackTrace();
            value = "";
        }
        return value;
    }

    /**
     * 82我的审批
     *
     * @param text
     */
    public static String handleOrde82(String text) {
        LogUtil.d("handleOrder54");
        String value = "";
        try {
            // "的审批" is not a substring of "的流程审批", so trying it first does no harm: "查我的流程审批"
            // loses "查", then "的流程审批", giving "我".
            value = text.replaceFirst("查询", "")
                    .replaceFirst("显示", "")
                    .replaceFirst("查找", "")
                    .replaceFirst("看", "")
                    .replaceFirst("搜索", "")
                    .replaceFirst("搜", "")
                    .replaceFirst("找", "")
                    .replaceFirst("查", "")
                    .replace("的审批", "")
                    .replace("的流程审批", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * 83流程申请
     *
     * @param text
     */
    public static String handleOrde83(String text) {
        LogUtil.d("handleOrder54");
        String value = "";
        try {
            // After the suffix phrases, every remaining "申请" is removed wherever it appears. For
            // example, "查看我的申请" ends as "我".
            value = text.replaceFirst("查询", "")
                    .replaceFirst("显示", "")
                    .replaceFirst("查找", "")
                    .replaceFirst("看", "")
                    .replaceFirst("搜索", "")
                    .replaceFirst("搜", "")
                    .replaceFirst("找", "")
                    .replaceFirst("查", "")
                    .replace("的申请", "")
                    .replace("的流程申请", "")
                    .replace("申请", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * 公文管理(已办 待办 全部)
     *
     * @param text
     */
    public static String handleOrde101(String text) {
        LogUtil.d("handleOrder54");
        String value = "";
        try {
            // "的公文管理" must come before "的公文", which is its prefix; the reverse order would leave
            // "管理" behind.
            value = text.replaceFirst("查询", "")
                    .replaceFirst("显示", "")
                    .replaceFirst("查找", "")
                    .replaceFirst("看", "")
                    .replaceFirst("搜索", "")
                    .replaceFirst("搜", "")
                    .replaceFirst("找", "")
                    .replaceFirst("查", "")
                    .replace("的公文管理", "")
                    .replace("的公文", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * 区分公文管理(已办 待办 全部)
     *
     * @param text
     */
    public static boolean handleOrde102(Context context, String text) {
        LogUtil.d("handleOrder54");
        boolean handled = false;
        // Empty text returns false without touching the context.
        if (!StringUtils.isEmpty(text)) {
            try {
                // Pending keywords are checked first, so text containing both "待办" and "已办" opens
                // type 1.
                if (text.contains("代办") || text.contains("待办") || text.contains("待处理")) {
                    //待办
                    Intent intent = new Intent().setClassName(context, "com.lorvavo.publicdocumentmodule.ui.activity.PublicDocumentActivity");
                    intent.putExtra("type", 1);
                    context.startActivity(intent);
                    // Set only after startActivity returns, so a launch that throws leaves the
                    // result false.
                    handled = true;
                } else if (text.contains("已办") || text.contains("已处理")) {
                    //已办
                    Intent intent = new Intent().setClassName(context, "com.lorvavo.publicdocumentmodule.ui.activity.PublicDocumentActivity");
                    intent.putExtra("type", 2);
                    context.startActivity(intent);
                    handled = true;
                } else if (text.contains("全部")) {
                    //全部
                    Intent intent = new Intent().setClassName(context, "com.lorvavo.publicdocumentmodule.ui.activity.PublicDocumentActivity");
                    // No "type" extra is sent for "全部".
                    context.startActivity(intent);
                    handled = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return handled;
    }

    /**
     * 9班级动态
     *
     * @param text
     */
    public static String handleOrde9(String text) {
        LogUtil.d("handleOrder54");
        String value = "";
        try {
            value = text.replaceFirst("查询", "")
                    .replaceFirst("显示", "")
                    .replaceFirst("查找", "")
                    .replaceFirst("看", "")
                    .replaceFirst("搜索", "")
                    .replaceFirst("搜", "")
                    .replaceFirst("找", "")
                    .replaceFirst("查", "")
                    .replace("的班级动态", "")
                    .replace("班级动态", "");
            // Posted with order_class_result; any throw resets value below.
            EventBus.getDefault().post(new RecognitionEvent(OrderService.order_class_result, value));
        } catch (Exception e) {
            e.printStackTrace();
            value = "";
        }
        return value;
    }

    /**
     * 10校园动态
     *
     * @param text
     */
    public static String handleOrde10(String text) {
        LogUtil.d("handleOrder54");
        String value = "";
        try {
            value = text.replaceFirst("查询", "")
                    .replaceFirst("显示", "")
                    .replaceFirst("查找", "")
                    .replaceFirst("看", "")
                    .replaceFirst("搜索", "")
                    .replaceFirst("搜", "")
                    .replaceFirst("找", "")
                    .replaceFirst("查", "")
                    .replace("的校园动态", "")
                    .replace("校园动态", "")
                    .replace("的学校动态", "")
                    .replace("学校动态", "");
            // Posted with order_school_result; both campus and school wordings are stripped first.
            EventBus.getDefault().post(new RecognitionEvent(OrderService.order_school_result, value));
        } catch (Exception e) {
            e.printStackTrace();
            value = "";
        }
        return value;
    }

}
