/*
 * Turns numeric codes for a document's urgency, source type, operation, job title and state into
 * the Chinese labels shown to users. Each int method is a switch whose default repeats one of the
 * listed labels, so an unknown code never yields null. The String overloads parse the text first
 * and, when parsing fails, fall back to that same default.
 */
package com.lorvavo.publicdoc_rg.util;

public class TypeStringHelper {

    /***
     * 公文紧急程度与具体描述对应关系
     ***/
    public static String urgencyType(int tId){
        // Any code outside 1 to 3, including 0 and negatives, gets the same label as code 1.
        String tName ;
        switch (tId){
            case 1:
                tName = "平件";
                break;
            case 2:
                tName = "急件";
                break;
            case 3:
                tName = "特急";
                break;
            default:
                tName = "平件";
                break;
        }
        return tName;
    }
    public static String urgencyType(String tIdText){
        String tName ;
        int tId = 0;
        // Null or non-numeric text makes parseInt throw; the trace is printed and tId stays 0,
        // which lands in the default branch, so "abc" returns the code-1 label.
        try {
            tId =Integer.parseInt(tIdText);
        }catch (Exception e){
            e.printStackTrace();
        }
        switch (tId){
            case 1:
                tName = "平件";
                break;
            case 2:
                tName = "急件";
                break;
            case 3:
                tName = "特急";
                break;
            default:
                tName = "平件";
                break;
        }
        return tName;
    }

    /***
     * 公文来文类型与具体描述对应关系
     ***/
    public static String DOCUMENT_TYPE(int tId){
        String tName ;
        // Only 1 and 2 are distinct; every other code reads the same as 1.
        switch (tId){
            case 1:
                tName = "上级公文";
                break;
            case 2:
                tName = "校内公文";
                break;
            default:
                tName = "上级公文";
                break;
        }
        return tName;
    }

    public static String DOCUMENT_TYPE(String tIdText){
        String tName ;
        int tId = 0;
        try {
            // A parse failure leaves tId at 0, so the result matches code 1.
            tId = Integer.parseInt(tIdText);
        }catch (Exception e){
            e.printStackTrace();
        }
        switch (tId){
            case 1:
                tName = "上级公文";
                break;
            case 2:
                tName = "校内公文";
                break;
            default:
                tName = "上级公文";
                break;
        }
        return tName;
    }

    public static String operateType(int tId){
        String tName ;
        // Codes 1 to 7 each have their own label; the default reuses the label for code 2.
        switch (tId){
            case 1:
                tName = "审批";
                break;
            case 2:
                tName = "办理";
                break;
            case 3:
                tName = "抄送";
                break;
            case 4:
                tName = "拟文";
                break;
            case 5:
                tName = "返回提交人";
                break;
            case 6:
                tName = "办结";
                break;
            case 7:
                tName = "归档";
                break;
            default:
                tName = "办理";
                break;
        }
        return tName;
    }
    public static String operateType(String tIdText){
        String tName  = "办理";
        // Delegates to the int version; a parse failure is swallowed without logging and the
        // preset label, which equals that version's default, is returned.
        try {
            int tId = Integer.parseInt(tIdText);
            tName = operateType(tId);
        }catch (Exception e){
        }
        return tName;
    }

    public static String titleType(int tId){
        String tName ;
        // The default reuses the label for code 4.
        switch (tId){
            case 1:
                tName = "领导";
                break;
            case 2:
                tName = "负责人";
                break;
            case 3:
                tName = "文员";
                break;
            case 4:
                tName = "教职工";
                break;
            default:
                tName = "教职工";
                break;
        }
        return tName;
    }

    /***
     * 公文状态与具体描述对应关系
     ***/
    public static String stateString(int tId){
        String tName ;
        // The default reuses the label for code 1, so 0 or 5 read the same as 1.
        switch (tId){
            case 1:
                tName = "处理中";
                break;
            case 2:
                tName = "已归档";
                break;
            case 3:
                tName = "暂存";
                break;
            case 4:
                tName = "已退回";
                break;
            default:
                tName = "处理中";
                break;
        }
        return tName;
    }
}
