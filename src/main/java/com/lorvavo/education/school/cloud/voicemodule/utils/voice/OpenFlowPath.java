/*
 * Maps spoken keywords or short letter codes to application screens and starts them by class name.
 * openFlowPath scans free text for request kinds, each becoming a "type" extra from 1 to 7 for
 * ApplyFragmentActivity, and also routes timetable and income phrases. openFlowPath1 applies the
 * same 1 to 7 numbering to two-letter codes and forwards a caller Bundle. In both, checks run in a
 * fixed order and the first hit wins.
 */
package com.lorvavo.education.school.cloud.voicemodule.utils.voice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorvavo.education.school.cloud.voicemodule.utils.TimeChangeUtil;
import com.ys.jsst.pmis.commommodule.util.DateTimeUtils;
import com.ys.jsst.pmis.commommodule.util.LogUtil;
import com.ys.jsst.pmis.commommodule.util.StringUtils;

public class OpenFlowPath {

    /**
     * 打开流程路径
     *
     * @param text
     */
    public static boolean openFlowPath(String text, Context context) {
        LogUtil.d("OpenFlowPath", text);
        boolean handled = false;
        // Keywords are tested with contains in order, so text holding both "请假" and "销假" opens
        // type 1.
        if (text.contains("请假")) {
            // handled is set before the launch and nothing here is caught, so an exception from
            // startActivity reaches the caller.
            handled = true;
            Intent intent = new Intent();
            intent.setClassName(context, "com.lorvavo.education.school.cloud.applicationmodule.apply.ui.base.ApplyFragmentActivity");
            // Types 1 to 7 follow the same numbering as the QJ to YZ codes in openFlowPath1.
            intent.putExtra("type", 1);
            context.startActivity(intent);
        } else if (text.contains("销假")) {
            handled = true;
            Intent intent = new Intent();
            intent.setClassName(context, "com.lorvavo.education.school.cloud.applicationmodule.apply.ui.base.ApplyFragmentActivity");
            intent.putExtra("type", 2);
            context.startActivity(intent);
        } else if (text.contains("出差")) {
            handled = true;
            Intent intent = new Intent();
            intent.setClassName(context, "com.lorvavo.education.school.cloud.applicationmodule.apply.ui.base.ApplyFragmentActivity");
            intent.putExtra("type", 3);
            context.startActivity(intent);
        } else if (text.contains("外出")) {
            handled = true;
            Intent intent = new Intent();
            intent.setClassName(context, "com.lorvavo.education.school.cloud.applicationmodule.apply.ui.base.ApplyFragmentActivity");
            intent.putExtra("type", 4);
            context.startActivity(intent);
        } else if (text.contains("用车")) {
            handled = true;
            Intent intent = new Intent();
            intent.setClassName(context, "com.lorvavo.education.school.cloud.applicationmodule.apply.ui.base.ApplyFragmentActivity");
            intent.putExtra("type", 5);
            context.startActivity(intent);
        } else if (text.contains("报修")) {
            handled = true;
            Intent intent = new Intent();
            intent.setClassName(context, "com.lorvavo.education.school.cloud.applicationmodule.apply.ui.base.ApplyFragmentActivity");
            intent.putExtra("type", 6);
            context.startActivity(intent);
        } else if (text.contains("印章")) {
            handled = true;
            Intent intent = new Intent();
            intent.setClassName(context, "com.lorvavo.education.school.cloud.applicationmodule.apply.ui.base.ApplyFragmentActivity");
            intent.putExtra("type", 7);
            context.startActivity(intent);
        } else if (text.contains("课表") || text.contains("课程表")) {
            handled = true;
            Intent intent = new Intent();
            intent.setClassName(context,"com.lorvavo.education.school.cloud.classschedulecardmodule.ui.activity.ClassTimetableActivity");
            context.startActivity(intent);
        } else if (text.contains("收入") || text.contains("福利") || text.contains("工资")) {
            handled = true;
            Intent intent = new Intent();
            intent.setClassName(context, "com.example.payment.ui.activity.PaymentActivity");
            // The first time expression TimeChangeUtil finds is reduced to a year-month string and
            // sent as "data". An empty result at either step sends no date.
            String time = TimeChangeUtil.getFirstTime1(text);
            LogUtil.d("OpenFlowPath", time);
            if (StringUtils.isNotEmpty(time)) {
                String str = DateTimeUtils.getYYYYMM(time);
                if (StringUtils.isNotEmpty(str)) {
                    intent.putExtra("data", str);
                }
            }
            // Only "福利" adds type 1; "收入" and "工资" send no type.
            if (text.contains("福利")) {
                intent.putExtra("type", 1);
            }
            context.startActivity(intent);
        }
        // False only when no keyword matched, in which case nothing was started.
        return handled;
    }


    /**
     * 打开流程路径
     *
     * @param text
     */
    public static void openFlowPath1(String text, Context context, Bundle bundle) {

        // Built up front and discarded below when no code matches.
        Intent intent = new Intent();
        intent.setClassName(context, "com.lorvavo.education.school.cloud.applicationmodule.apply.ui.base.ApplyFragmentActivity");
        // Codes are tested with contains in this order, so "BXJ" hits "XJ" before "BX" and gets
        // type 2.
        if (text.contains("QJ")) {
            intent.putExtra("type", 1);
            //请假
        } else if (text.contains("XJ")) {
            intent.putExtra("type", 2);
            //销假
        } else if (text.contains("CC")) {
            intent.putExtra("type", 3);
            //出差
        } else if (text.contains("WC")) {
            intent.putExtra("type", 4);
            //外出
        } else if (text.contains("YC")) {
            intent.putExtra("type", 5);
            //用车
        } else if (text.contains("BX")) {
            intent.putExtra("type", 6);
            //报修
        } else if (text.contains("YZ")) {
            intent.putExtra("type", 7);
            //印章
        } else {
            // Nulling the intent is how unmatched text ends up launching nothing.
            intent = null;
        }
        if (intent != null) {
            // The caller's bundle travels as a nested extra under "bundle", alongside "type".
            intent.putExtra("bundle", bundle);
            context.startActivity(intent);
        }
    }
}
