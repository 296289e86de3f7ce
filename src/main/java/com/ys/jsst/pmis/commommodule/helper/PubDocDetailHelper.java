/*
 * Builds an explicit Intent for the document detail activity from a PublicDocBrief.
 * gotoDetailActivity launches that Intent at once. gotoDetailActivityResult only returns it, so
 * the caller chooses how to start it. Both methods put the same three extras on it: the document
 * fk code, a boolean that is true only when operateStatus equals 1, and a JSON string of
 * ParamUndoDealWith. The receiving screen reads these by the key constants below. A null docBrief
 * throws a NullPointerException at the first getter call.
 */
package com.ys.jsst.pmis.commommodule.helper;

import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.ys.jsst.pmis.commommodule.bean.pubdoc.ParamUndoDealWith;
import com.ys.jsst.pmis.commommodule.bean.pubdoc.PublicDocBrief;
import com.ys.jsst.pmis.commommodule.util.StringUtils;

/**
 * @Description :公文详情跳转帮助类
 */
public class PubDocDetailHelper {

    public static final String DOC_FK_CODE_KEY = "documentFkCode";
    public static final String DOC_FK_CODE_FINISH = "isUnFinishDoc";
    public static final String DOC_FK_CODE_FINISH_PARAM = "param";
    public static final String DOC_FK_CODE_OPERATE_TYPE = "operateType";
    public static final String DOC_FK_DOC_STATUS = "DOC_FK_DOC_STATUS";

    /**
     * 跳转公文详情界面
     */
    public static void gotoDetailActivity(Context context, PublicDocBrief docBrief) {
        // The component name uses the caller's own package, so the named activity must be declared
        // in that app's manifest, or startActivity throws ActivityNotFoundException.
        Intent docIntent = new Intent().setClassName(context.getPackageName(), "com.lorvavo.publicdoc_rg.ui.activity.DocumentDetailActivity");
        String url = docBrief.getDocumentFkCode();
        // Only operateStatus 1 gives true; 0, 2 or any other value gives false.
        boolean isFinishDoc = docBrief.getOperateStatus() == 1;
        docIntent.putExtra(PubDocDetailHelper.DOC_FK_CODE_KEY, url);
        docIntent.putExtra(PubDocDetailHelper.DOC_FK_CODE_FINISH, isFinishDoc);
        ParamUndoDealWith paramUndoDealWith = new ParamUndoDealWith();
        paramUndoDealWith.setDocumentFkCode(url);
        paramUndoDealWith.setOperateType(docBrief.getOperateType());
        //移入归档回退的dealwith
        if (StringUtils.isNotEmpty(docBrief.getDocumentExchangeFkCode())) {
            paramUndoDealWith.setDocumentExchangeFkCode(docBrief.getDocumentExchangeFkCode());
        }
        // The object goes in as a Gson JSON string rather than a Parcelable, so the receiver has
        // to parse it back into ParamUndoDealWith.
        docIntent.putExtra(PubDocDetailHelper.DOC_FK_CODE_FINISH_PARAM, new Gson().toJson(paramUndoDealWith));
        context.startActivity(docIntent);
    }

    /**
     * 返回去详情数据
     */
    public static Intent gotoDetailActivityResult(Context context, PublicDocBrief docBrief) {
        // Builds the same Intent as gotoDetailActivity but does not start it, which lets the
        // caller launch it itself, for example to get a result back.
        Intent docIntent = new Intent().setClassName(context.getPackageName(), "com.lorvavo.publicdoc_rg.ui.activity.DocumentDetailActivity");
        String url = docBrief.getDocumentFkCode();
        boolean isFinishDoc = docBrief.getOperateStatus() == 1;
        docIntent.putExtra(PubDocDetailHelper.DOC_FK_CODE_KEY, url);
        docIntent.putExtra(PubDocDetailHelper.DOC_FK_CODE_FINISH, isFinishDoc);
        ParamUndoDealWith paramUndoDealWith = new ParamUndoDealWith();
        paramUndoDealWith.setDocumentFkCode(url);
        paramUndoDealWith.setOperateType(docBrief.getOperateType());
        //移入归档回退的dealwith
        if (StringUtils.isNotEmpty(docBrief.getDocumentExchangeFkCode())) {
            paramUndoDealWith.setDocumentExchangeFkCode(docBrief.getDocumentExchangeFkCode());
        }
        docIntent.putExtra(PubDocDetailHelper.DOC_FK_CODE_FINISH_PARAM, new Gson().toJson(paramUndoDealWith));
        return docIntent;
    }
}
