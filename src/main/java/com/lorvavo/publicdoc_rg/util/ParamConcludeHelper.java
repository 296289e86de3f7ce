/*
 * Keeps one in-memory parameter set for the document currently being circulated and mirrors a
 * short list of such sets in shared preferences as a JSON array. start() records the operation
 * codes and calls initParam(), which reuses a cached entry for the same document or builds a fresh
 * one; callers then fill it in, ask checkNeedSave(), and persist with saveLocalDocParam() or
 * remove it with clearLocalRepeatDocParam(). getLocalParams() and saveData2Local() are the only
 * paths to storage, each reading or rewriting the whole list. end() discards both the current set
 * and the singleton, so the next getInstance() starts with no state.
 */
package com.lorvavo.publicdoc_rg.util;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.lorvavo.publicdoc_rg.bean.ParamConclude;
import com.ys.jsst.pmis.commommodule.bean.pubdoc.MemberListItem;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.util.GsonHelper;
import com.ys.jsst.pmis.commommodule.util.ListUtil;
import com.ys.jsst.pmis.commommodule.util.LogUtil;
import com.ys.jsst.pmis.commommodule.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 公文传阅列表缓存参数
 */

public class ParamConcludeHelper {
    /**
     * Created on the first getInstance(); end() sets it back to null so the following call builds
     * a new helper.
     */
    private static ParamConcludeHelper paramConcludeHelper;

    public static ParamConcludeHelper getInstance() {
        if (paramConcludeHelper == null)
            paramConcludeHelper = new ParamConcludeHelper();
        return paramConcludeHelper;
    }

    private ParamConcludeHelper() {
    }

    private ParamConclude paramConclude;
    private String docExchangeFkCode;
    private int operateType;
    private int realOperateType;

    public ParamConclude getParamConclude() {
        return paramConclude;
    }

    public String getDocExchangeFkCode() {
        return docExchangeFkCode;
    }

    public int getOperateType() {
        return operateType;
    }

    public int getRealOperateType() {
        return realOperateType;
    }

    public void start(String docFk__Code, MemberListItem comerInfo, int operateType, String docExchangeFkCode, int realOperateType) {
        this.operateType = operateType;
        this.docExchangeFkCode = docExchangeFkCode;
        this.realOperateType = realOperateType;
        initParam(docFk__Code, comerInfo);
    }

    public void end() {
        this.paramConclude = null;
        paramConcludeHelper = null;
    }

    //从本地缓存获取或创建当前document参数
    private void initParam(String docFk__Code, MemberListItem comerInfo) {
        // Cleared first so a set left from an earlier start() is never reused.
        paramConclude = null;
        // With an empty exchange code the cache is not consulted and a new set is always built.
        if (StringUtils.isNotEmpty(docExchangeFkCode)) {
            List<ParamConclude> paramConcludes = getLocalParams();
            for (int i = 0, size = paramConcludes.size(); i < size; i++) {
                if (TextUtils.equals(paramConcludes.get(i).getDocumentFkCode(), docFk__Code)) {
                    // For operateType 3 any cached entry with the same document code is taken,
                    // whatever its exchange code; with several matches the last one wins.
                    if (operateType == 3) paramConclude = paramConcludes.get(i);
                    else if (TextUtils.equals(paramConcludes.get(i).getDocrgUndoSaveFormList().getDocumentExchangeFkCode(), this.docExchangeFkCode)) {
                        paramConclude = paramConcludes.get(i);
                    } else {//不相同，则移除本地缓存中的该条，新建
                        // Removing shifts later entries left, so i and size are both stepped back
                        // to revisit this index; the shortened list is written back right away.
                        paramConcludes.remove(i);
                        saveData2Local(paramConcludes);
                        i--;
                        size--;
                    }
                }
            }
        }
        if (paramConclude == null) { //新建
            newParam(docFk__Code, comerInfo);
        }
    }

    /**
     * Builds a set holding only the document code, the comer info, and the exchange code and
     * operation type captured by start(); the person lists stay unset.
     */
    private void newParam(String docFk__Code, MemberListItem comerInfo) {
        paramConclude = new ParamConclude();
        paramConclude.setDocumentFkCode(docFk__Code);
        paramConclude.setComerInfo(comerInfo);
        ParamConclude.DocrgUndoSaveFormListBean docrgUndoSaveFormListBean = new ParamConclude.DocrgUndoSaveFormListBean();
        docrgUndoSaveFormListBean.setDocumentExchangeFkCode(docExchangeFkCode);
        docrgUndoSaveFormListBean.setOperateType(operateType);
        paramConclude.setDocrgUndoSaveFormList(docrgUndoSaveFormListBean);
    }

    //根据参数情况，判断是否需要缓存操作
    public boolean checkNeedSave() {
        // True only when some person list is non-empty or criticism content has been entered; a
        // null current set or a missing form bean counts as nothing to save.
        return paramConclude != null && (!ListUtil.isEmpty(paramConclude.getBlPersonList())
                || !ListUtil.isEmpty(paramConclude.getCsPersonList())
                || !ListUtil.isEmpty(paramConclude.getPsPersonList())
                || (paramConclude.getDocrgUndoSaveFormList() != null && StringUtils.isNotEmpty(paramConclude.getDocrgUndoSaveFormList().getCriticismContent())));
    }

    //清除本地缓存中当前document的参数数据
    public void clearLocalRepeatDocParam(List<ParamConclude> paramConcludes) {
        // Walks backwards so a removal never shifts an index not yet visited; needs start() to
        // have set the current set, whose document code it compares, and changes only the passed
        // list.
        for (int i = paramConcludes.size() - 1; i >= 0; i--) {
            if (TextUtils.equals(paramConcludes.get(i).getDocumentFkCode(), paramConclude.getDocumentFkCode())) {
                paramConcludes.remove(i);
            }
        }
    }

    /**
     * Same removal applied to the stored list, which is then written back.
     */
    public void clearLocalRepeatDocParam(){
        List<ParamConclude> paramConcludes = getLocalParams();
        for (int i = paramConcludes.size() - 1; i >= 0; i--) {
            if (TextUtils.equals(paramConcludes.get(i).getDocumentFkCode(), paramConclude.getDocumentFkCode())) {
                paramConcludes.remove(i);
            }
        }
        saveData2Local(paramConcludes);
    }

    //将当前document传阅操作保存到本地缓存
    public void saveLocalDocParam() {
        // Trims the oldest entries from the front until fewer than 10 remain; for example, 12 cached
        // entries lose their first three, leaving 9. Entries for the same document are then dropped, and the current
        // one is appended last.
        List<ParamConclude> paramConcludes = getLocalParams();
        int size = paramConcludes.size();
        //如果大于10条，从头部开始移除，直到少于10条
        if (size > 10) {
            for (int i = size - 1; i >= 0; i--) {
                paramConcludes.remove(0);
                if (paramConcludes.size() < 10) break;
            }
        }
        //判断当前参数列表中是否存在相同的docFkCode，如果存在则先移除
        clearLocalRepeatDocParam(paramConcludes);

        // The current set goes last, so sets saved through here sit at the back and the
        // front-trimming above drops the ones saved longest ago.
        paramConcludes.add(paramConclude);
        saveData2Local(paramConcludes);
    }

    /**
     * 公文传阅缓存数据
     ***/
    private void saveData2Local(List<ParamConclude> paramConcludes) {
        // A null or empty list is still written, as an empty JSON array, so the stored value is
        // replaced rather than left as it was.
        String paramDatas = GsonHelper.toString(ListUtil.isEmpty(paramConcludes) ? new ArrayList<ParamConclude>() : paramConcludes);
        LogUtil.ee("公文缓存：saveData2Local    data———\n" + paramDatas);
        SharedPreferenceUtils.savePublicDocHandleCache(paramDatas);
    }

    /***
     * 获取本地缓存的列表数据
     ***/
    public List<ParamConclude> getLocalParams() {
        String data = SharedPreferenceUtils.getPublicDocHandleCache();
        List<ParamConclude> paramConcludes;
        // Nothing stored yet yields a fresh ArrayList that callers can add to and save.
        if (TextUtils.isEmpty(data)) {
            LogUtil.ee("公文缓存：getLocalParams   data———\n空");
            paramConcludes = new ArrayList<>();
        } else {
            paramConcludes = GsonHelper.toList(data, new TypeToken<List<ParamConclude>>() {
            });
            int size = paramConcludes.size();
            LogUtil.ee("公文缓存：getLocalParams   -----------------------------------------------------data -------------------------------------------------------------------------size———" + paramConcludes.size());
            // Logs each cached document code for tracing; the list itself is returned unchanged.
            for (int i = 0; i < size; i++) {
                LogUtil.ee("公文缓存：getLocalParams   -----------------------------------------------------data -------------------------------------------------------------------------" + paramConcludes.get(i).getDocumentFkCode());
            }
        }
        return paramConcludes;
    }

}
