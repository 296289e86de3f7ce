/*
 * Builds the module's storage paths from a context and user id that init sets. Paths nest from the
 * app's external files directory plus /ysNote, to the user id, to either a note id or offline/
 * plus a book type. Each level calls the one above it, so an unset context or user id gives an
 * empty string at that level.
 */
package com.lorvavo.smartpenmodule.utils;

import android.content.Context;
import android.text.TextUtils;

public class SmartPenModuleUtils {

    private Context context;
    private String userId;
    private static final String NOTE_PATH = "/ysNote";


    private SmartPenModuleUtils() {
    }

    public static SmartPenModuleUtils getInstance() {
        return SmartPenModuleUtilsHolder.instance;
    }

    /**
     * Must run before any path getter; otherwise getSavePath and getUserSavePath both return "".
     */
    public void init(Context context, String userId) {
        this.context = context;
        this.userId = userId;
    }

    /**
     * 外部文件目录/ysNote
     */
    public String getSavePath() {
        if (context == null) {
            return "";
        } else {
            return context.getExternalFilesDir(null).getPath() + NOTE_PATH;
        }
    }

    /**
     * 外部文件目录/ysNote/userid
     */
    public String getUserSavePath() {
        if(TextUtils.isEmpty(userId)){
            return "";
        }else {
            return getSavePath() + "/" + userId;
        }
    }

    /**
     * Returns null, not "", for an empty note id; SmartPenSaveUtils checks the result with
     * TextUtils.isEmpty, which covers both. For example, user u1 and note n1 give <external
     * files>/ysNote/u1/n1.
     */
    public  String getNoteSavePath(String noteId){
        if(TextUtils.isEmpty(noteId)){
            return null;
        }else {
            return getUserSavePath() + "/" + noteId ;
        }
    }

    /**
     * An empty user path leaves the result starting at "/offline/".
     */
    public String getOfflinePath(int bookType) {
        return getUserSavePath() + "/offline/" + bookType ;
    }

    private static class SmartPenModuleUtilsHolder {
        private static SmartPenModuleUtils instance = new SmartPenModuleUtils();
    }

}
