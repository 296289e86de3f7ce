/*
 * Keeps one in-memory ParamConclude draft for a document and caches earlier drafts as a JSON list
 * through SharedPreferenceUtils, so a draft for the same document and exchange items can be
 * restored. A caller takes the singleton and calls start with the document code, its exchange
 * items and the sender. initParam then either reuses a cached draft whose exchange codes match the
 * current items or builds a fresh one in newParam. The caller edits the object from
 * getParamConclude and uses checkNeedSave to see whether anything was entered. saveLocalDocParam
 * or clearLocalRepeatDocParam writes or drops the draft, and end discards both the draft and the
 * singleton.
 */
package com.lorvavo.publicdocumentmodule.util;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.rallerel.xiren.db.ebook.bean.InfoListBean;
import com.lorvavo.publicdocumentmodule.bean.ParamConclude;
import com.lorvavo.publicdocumentmodule.bean.PublicDocDetail;
import com.ys.jsst.pmis.commommodule.bean.pubdoc.MemberListItem;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.util.GsonHelper;
import com.ys.jsst.pmis.commommodule.util.ListUtil;
import com.ys.jsst.pmis.commommodule.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class ParamConcludeHelper {
    /**
     * Created lazily by getInstance and nulled by end; until then every field keeps its value from
     * one start call to the next.
     */
    private static ParamConcludeHelper paramConcludeHelper;
    private ParamConclude paramConclude;
    private List<InfoListBean> infoList;
    private int comerIndentity, workerIndentity;
    /**
     * Identity codes for workerIndentity, numbered like the codes 1 to 4 that
     * TypeStringHelper.titleType labels; of these, only INDENTITY_LINGDAO is tested in this class.
     */
    public static final int INDENTITY_LINGDAO = 1,INDENTITY_FUZEREN=2,INDENTITY_WENYUAN=3,INDENTITY_JIAOZHIGONG=4;
    private List<PublicDocDetail.DocxjAlwaysAPersonBoListBean> docxjAlwaysAPersonBoList;
    /**
     * Set only by the six-argument start; the five-argument start leaves whatever an earlier call
     * on this instance stored.
     */
    private boolean couldXf;

    /**
     * After end has nulled the static field, the next call builds a new helper with empty fields.
     */
    public static ParamConcludeHelper getInstance(){
        if(paramConcludeHelper==null)
            paramConcludeHelper=new ParamConcludeHelper();
        return paramConcludeHelper;
    }

    private ParamConcludeHelper() {
    }

    public ParamConclude getParamConclude() {
        return paramConclude;
    }

    public boolean isCouldXf() {
        return couldXf;
    }

    public int getWorkerIndentity() {
        return workerIndentity;
    }

    public List<PublicDocDetail.DocxjAlwaysAPersonBoListBean> getDocxjAlwaysAPersonBoList() {
        return docxjAlwaysAPersonBoList;
    }

    public List<InfoListBean> getInfoList() {
        return infoList;
    }

    /**
     * The fields are assigned before initParam because isTheSameDoc and newParam read infoList and
     * workerIndentity rather than taking them as arguments.
     */
    public void start(String docFkCode, List<InfoListBean> infoList, MemberListItem comerInfo, int workerIndentity, List<PublicDocDetail.DocxjAlwaysAPersonBoListBean> docxjAlwaysAPersonBoList){
        this.workerIndentity=workerIndentity;
        this.infoList=infoList;
        this.docxjAlwaysAPersonBoList=docxjAlwaysAPersonBoList;
        initParam(docFkCode,comerInfo);
    }
    public void start(String docFkCode, List<InfoListBean> infoList, MemberListItem comerInfo, int workerIndentity, boolean couldXf, List<PublicDocDetail.DocxjAlwaysAPersonBoListBean> docxjAlwaysAPersonBoList){
        this.couldXf=couldXf;
        this.workerIndentity=workerIndentity;
        this.infoList=infoList;
        this.docxjAlwaysAPersonBoList=docxjAlwaysAPersonBoList;
        initParam(docFkCode,comerInfo);
    }
    /**
     * A caller still holding the old reference keeps its infoList, identity and couldXf values.
     */
    public void end(){
        paramConclude=null;
        paramConcludeHelper=null;
    }

    private void initParam(String docFkCode,MemberListItem comerInfo) {
        // Reset first so a draft from a previous start is never carried over when no cached entry
        // matches.
        paramConclude=null;
        // With no exchange items the cache is not read at all and a fresh draft is always built.
        if (!ListUtil.isEmpty(infoList)) {
            List<ParamConclude> paramConcludes = getLocalParams();
            int size=paramConcludes.size();
            for(int i=0;i<size;i++){
                // A cached entry for this document is reused only when its exchange codes match
                // the current items; if several match, the last one in the list wins.
                if(!ListUtil.isEmpty(paramConcludes.get(i).getDocumentExchangeFkCodeList()) && TextUtils.equals(paramConcludes.get(i).getDocumentFkCode(),docFkCode)){
                    if(isTheSameDoc(paramConcludes.get(i).getDocumentExchangeFkCodeList()))
                        paramConclude=paramConcludes.get(i);
                    else {
                        // A non-matching entry for this document is dropped and the cache
                        // rewritten at once; stepping i and size back makes the loop visit the
                        // element that shifted into slot i.
                        paramConcludes.remove(i);
                        i--;
                        size--;
                        saveData2Local(paramConcludes);
                    }
                }
            }
        }
        if(paramConclude==null)
            newParam(docFkCode, infoList,comerInfo);
    }

    /**
     * Lengths must match and each cached code must appear somewhere among the items' codes, in any
     * order. Example: cached [A, B] against items B, A gives true; against items A, C it returns
     * false when B is not found.
     */
    private boolean isTheSameDoc(List<String> documentExchangeFkCodeList) {
        if(ListUtil.isEmpty(documentExchangeFkCodeList) || ListUtil.isEmpty(infoList))
            return false;
        if(infoList.size()!=documentExchangeFkCodeList.size())
            return false;
        int size=documentExchangeFkCodeList.size();
        for(int i=0;i<size;i++){
            String docCode=documentExchangeFkCodeList.get(i);
            boolean oneSameCode=false;
            // size is the cached list's length, which the check above made equal to infoList's, so
            // j stays in range.
            for(int j=0;j<size;j++){
                if(TextUtils.equals(docCode, infoList.get(j).getDocumentExchangeFkCode())){
                    oneSameCode=true;
                    break;
                }
            }
            if(!oneSameCode)
                return false;
        }
        return true;
    }


    /**
     * The first form holds the codes of items with operate type 1, 3 or 10, and the second form,
     * with criticism type 3, holds those with type 2, 6 or 7. Items with any other operate type
     * land in neither form.
     */
    private void newParam(String docFkCode,List<InfoListBean> infoList,MemberListItem comerInfo) {
        paramConclude=new ParamConclude();
        paramConclude.setDocumentFkCode(docFkCode);
        paramConclude.setComerInfo(comerInfo);
        paramConclude.setDocumentExchangeFkCodeList(new ArrayList<String>());
        int i,size=infoList.size();
        for(i=0;i<size;i++){
            paramConclude.getDocumentExchangeFkCodeList().add(infoList.get(i).getDocumentExchangeFkCode());
        }
        ParamConclude.AppDocxjUndoSaveFormListBean piYuBean=new ParamConclude.AppDocxjUndoSaveFormListBean();
        // A worker with identity INDENTITY_LINGDAO gets criticism type 2 on the first form; every
        // other identity gets 1.
        if(workerIndentity==INDENTITY_LINGDAO)
            piYuBean.setCriticismType(2);
        else
            piYuBean.setCriticismType(1);
        piYuBean.setDocumentExchangeFkCodeList(new ArrayList<String>());
        ParamConclude.AppDocxjUndoSaveFormListBean blqkBean=new ParamConclude.AppDocxjUndoSaveFormListBean();
        blqkBean.setCriticismType(3);
        blqkBean.setDocumentExchangeFkCodeList(new ArrayList<String>());
        for(i=0;i<size;i++){
            switch (infoList.get(i).getOperateType()){
                case 1:
                case 3:
                case 10:
                    piYuBean.getDocumentExchangeFkCodeList().add(infoList.get(i).getDocumentExchangeFkCode());
                    break;
                case 2:
                case 6:
                case 7:
                    blqkBean.getDocumentExchangeFkCodeList().add(infoList.get(i).getDocumentExchangeFkCode());
                    break;
            }
        }
        paramConclude.setAppDocxjUndoSaveFormList(new ArrayList<ParamConclude.AppDocxjUndoSaveFormListBean>());
        paramConclude.getAppDocxjUndoSaveFormList().clear();
        // The first form always sits at index 0 and the type-3 form at index 1.
        paramConclude.getAppDocxjUndoSaveFormList().add(piYuBean);
        paramConclude.getAppDocxjUndoSaveFormList().add(blqkBean);
    }

    /**
     * Returns true as soon as any of the four person lists is non-empty or any form has non-empty
     * criticism content; a null draft returns false.
     */
    public boolean checkNeedSave(){
        if(paramConclude!=null){
            if(!ListUtil.isEmpty(paramConclude.getXfPersonList()) || !ListUtil.isEmpty(paramConclude.getBlPersonList()) || !ListUtil.isEmpty(paramConclude.getCsPersonList()) || !ListUtil.isEmpty(paramConclude.getPsPersonList()))
                return true;
            if(!ListUtil.isEmpty(paramConclude.getAppDocxjUndoSaveFormList())){
                int size=paramConclude.getAppDocxjUndoSaveFormList().size();
                for(int i=0;i<size;i++){
                    if(!TextUtils.isEmpty(paramConclude.getAppDocxjUndoSaveFormList().get(i).getCriticismContent()))
                        return true;
                }
            }
        }
        return false;
    }

    /**
     * Removes in place, without saving, every entry whose document code equals the current
     * draft's; walking from the end keeps removals from shifting indices not yet visited.
     * paramConclude must be non-null here.
     */
    public void clearLocalRepeatDocParam(List<ParamConclude> paramConcludes) {
        int size=paramConcludes.size();
        for(int i=size-1;i>=0;i--){
            if(TextUtils.equals(paramConcludes.get(i).getDocumentFkCode(),paramConclude.getDocumentFkCode())){
                paramConcludes.remove(i);
            }
        }
    }
    /**
     * The same removal applied to the stored list, with the result written back, so the cache
     * loses this document's entries.
     */
    public void clearLocalRepeatDocParam() {
        List<ParamConclude> paramConcludes = getLocalParams();
        int size=paramConcludes.size();
        for(int i=size-1;i>=0;i--){
            if(TextUtils.equals(paramConcludes.get(i).getDocumentFkCode(),paramConclude.getDocumentFkCode())){
                paramConcludes.remove(i);
            }
        }
        saveData2Local(paramConcludes);
    }
    /**
     * Removes any older copy of this document and appends the current draft at the end, so the
     * newest entry is last when the whole list is written back.
     */
    public void saveLocalDocParam() {
        List<ParamConclude> paramConcludes = getLocalParams();
        int size=paramConcludes.size();
        // An exactly full list of 10 is not trimmed, so it can reach 11 and is cut back on the
        // next save. Trimming starts at the front, where the oldest entries sit.
        if(size>10){
            // Front entries are removed until fewer than 10 remain, and the loop counter only
            // bounds the removals. Example: 12 stored entries lose 3, leaving 9, and after the
            // append at most 10 are saved.
            for(int i=size-1;i>=0;i--){
                paramConcludes.remove(0);
                if(paramConcludes.size()<10)
                    break;
            }
        }
        clearLocalRepeatDocParam(paramConcludes);
        paramConcludes.add(paramConclude);
        saveData2Local(paramConcludes);
    }


    private void saveData2Local(List<ParamConclude> paramConcludes){
        // A null or empty list is written as an empty JSON array, and the full list is serialized
        // on every call.
        String data= GsonHelper.toString(ListUtil.isEmpty(paramConcludes) ? new ArrayList<ParamConclude>() : paramConcludes);
        LogUtil.ee("公文缓存：saveData2Local    data———\n"+data);
        SharedPreferenceUtils.savePublicDocHandleCache(data);
    }
    public List<ParamConclude> getLocalParams(){
        String data=SharedPreferenceUtils.getPublicDocHandleCache();
        List<ParamConclude> paramConcludes;
        // An empty or missing cache string yields a new empty list. Otherwise Gson parses the JSON
        // array into ParamConclude objects, and the count and each document code are logged.
        if(TextUtils.isEmpty(data)) {
            LogUtil.ee("公文缓存：getLocalParams   data———\n空");
            paramConcludes = new ArrayList<>();
        }
        else {
            paramConcludes = GsonHelper.toList(data, new TypeToken<List<ParamConclude>>() {
            });
            int size=paramConcludes.size();
            LogUtil.ee("公文缓存：getLocalParams   -----------------------------------------------------data -------------------------------------------------------------------------"+"size———"+paramConcludes.size());
            for(int i=0;i<size;i++)
                LogUtil.ee("公文缓存：getLocalParams   -----------------------------------------------------data -------------------------------------------------------------------------"+paramConcludes.get(i).getDocumentFkCode());
        }
        return paramConcludes;
    }


}
