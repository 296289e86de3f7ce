/*
 * Detects a phone-call command in recognized text by trying three regular expressions in order.
 * For the first one that matches, it posts a RecognitionEvent with OrderService.order_phone and
 * the extracted callee name. It returns false only when no pattern matches, so the caller can go
 * on to try other commands.
 */
package com.lorvavo.education.school.cloud.voicemodule.utils.voice;

import com.lorvavo.education.school.cloud.voicemodule.eventbus.RecognitionEvent;
import com.lorvavo.education.school.cloud.voicemodule.service.OrderService;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class CallPhone {
    /**
     * 打电话
     *
     * @param result
     */
    public static boolean callPhone(String result) {
        boolean isCall = true;
        // A character class matches any listed character in any order, so the {4} part accepts any
        // four-character mix of them; the name is then taken from the full text by
        // GetText.handleOrder51.
        String rex = "([\\u4e00-\\u9fa5]*[\\u6253\\u7535\\u8BDD\\u7ED9]{4}[\\u4e00-\\u9fa5]{1,100})";
        Pattern pattern = Pattern.compile(rex);
        Matcher m = pattern.matcher(result);
        if (m.find()) {
            String name = GetText.handleOrder51(result);
            EventBus.getDefault().post(new RecognitionEvent(OrderService.order_phone, name));
        } else {
            //拨打XXX的电话
            rex = "([\\u62E8\\u6253]{2}[\\u4e00-\\u9fa5]{1,100}[\\u7684]{1}[\\u7535\\u8BDD]{2})";
            pattern = Pattern.compile(rex);
            Matcher matcher = pattern.matcher(result);
            if (matcher.find()) {
                // The name is the matched span with "拨打" and "的电话" removed; for example, a match
                // of "拨打老师的电话" yields "老师".
                String string = matcher.group();
                String callName = "";
                callName = string.replace("拨打", "");
                callName = callName.replace("的电话", "");
                EventBus.getDefault().post(new RecognitionEvent(OrderService.order_phone, callName));
            } else {
                //给XXX打个电话
                rex = "([\\u7ED9]{1}[\\u4e00-\\u9fa5]{1,100}[\\u6253\\u4E2A\\u7535\\u8BDD]{3,4})";
                pattern = Pattern.compile(rex);
                matcher = pattern.matcher(result);
                if(matcher.find()){
                    String string = matcher.group();
                    // Strips "给", then "打电话", then "打个电话"; any other three- or four-character
                    // ending the pattern accepts stays in the name.
                    string = string.replace("给","");
                    String callName = string.replace("打电话","");
                    callName = callName.replace("打个电话","");
                    EventBus.getDefault().post(new RecognitionEvent(OrderService.order_phone, callName));
                }else {
                    // Only the path where all three patterns fail reports false.
                    isCall = false;
                }

            }

        }
        return isCall;
    }
}
