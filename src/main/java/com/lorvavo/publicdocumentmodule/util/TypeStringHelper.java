/*
 * Static lookups that turn integer codes from the document beans into fixed display labels. Each
 * method is a single switch whose default repeats one of its own cases, so an unknown code still
 * yields a label and never null.
 */
package com.lorvavo.publicdocumentmodule.util;

public class TypeStringHelper {
    /**
     * Codes 1 to 3 have distinct labels; any other value, including 0 or a negative number, gets
     * the same label as 1.
     */
    public static String urgencyType(int urgencyType){
        String type;
        switch (urgencyType){
            case 1:
                type="平件";
                break;
            case 2:
                type="急件";
                break;
            case 3:
                type="特急";
                break;
            default:
                type="平件";
                break;
        }
        return type;
    }

    /**
     * Only 2 gives the second label; every other value, including 0, is treated like 1.
     */
    public static String DOCUMENT_TYPE(int decType){
        String documentType;
        switch (decType){
            case 1:
                documentType="上级公文";
                break;
            case 2:
                documentType="校内公文";
                break;
            default:
                documentType="上级公文";
                break;
        }
        return documentType;
    }

    /**
     * Codes 2, 6 and 7 share one label, the same three operate types that
     * ParamConcludeHelper.newParam groups into its type-3 form. Unknown codes fall back to the
     * label for 1.
     */
    public static String operateType(int optionType){
        String optionDes;
        switch (optionType) {
            case 1:
                optionDes = "批示";
                break;
            case 2:
                optionDes = "办理";
                break;
            case 3:
                optionDes = "抄送";
                break;
            case 4:
                optionDes = "下发";
                break;
            case 5:
                optionDes = "拟文";
                break;
            case 6:
            case 7:
                optionDes = "办理";
                break;
            case 8:
                optionDes = "办结";
                break;
            case 9:
                optionDes = "查看";
                break;
            case 10:
                optionDes = "返回";
                break;
            case 11:
                optionDes = "撤回";
                break;
            case 12:
                optionDes = "归档";
                break;
            case 13:
                optionDes = "无操作";
                break;
            default:
                optionDes = "批示";
                break;
        }
        return optionDes;
    }
    /**
     * Codes 1 to 4 match ParamConcludeHelper's INDENTITY constants, and any value outside that
     * range gets the label for 4.
     */
    public static String titleType(int titleType){
        String targetPersonTitleType;
        switch (titleType){
            case 1:
                targetPersonTitleType="领导";
                break;
            case 2:
                targetPersonTitleType="负责人";
                break;
            case 3:
                targetPersonTitleType="文员";
                break;
            case 4:
                targetPersonTitleType="教职工";
                break;
            default:
                targetPersonTitleType="教职工";
                break;
        }
        return targetPersonTitleType;
    }

}
