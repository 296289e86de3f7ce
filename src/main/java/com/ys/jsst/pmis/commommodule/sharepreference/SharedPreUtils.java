/*
 * Saves and reads the current process's auditor information as one string under the SP_AUDITOR
 * key, with both methods going through the shared SharePreferenceHelper instance.
 */
package com.ys.jsst.pmis.commommodule.sharepreference;

/**
 * <pre>
 *     desc   : 用来管理sharedpreference中的key值
 * </pre>
 */
public class SharedPreUtils {
    /**当前的审核人员信息*/
    public static final String SP_AUDITOR="sp_auditor";

    /**
     * 保存当前流程的审核人员信息
     * @param auditorJson
     */
    public static void saveAuditor(String auditorJson){
        SharePreferenceHelper.getInstance().setStringValue(SP_AUDITOR,auditorJson);
    }

    /**
     * 获取当前流程的审核人员信息
     */
    public static String getAuditor(){
        return SharePreferenceHelper.getInstance().getStringValue(SP_AUDITOR);
    }
}
