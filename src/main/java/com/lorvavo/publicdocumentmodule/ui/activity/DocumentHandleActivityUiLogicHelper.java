/*
 * Decides which parts of the document handling screen are shown. It bases this on the current
 * user's identity and the operation records read from the ParamConcludeHelper singleton in the
 * constructor. It toggles comment, handling-status and recipient-picker views on two view bindings
 * and asks the host for bottom buttons through OnShowBtmCallBack. The bindings and the callback
 * must be set before initView, because each setup step skips a view whose binding is null and
 * skips an unset callback. initView reduces the records to the ones to act on and dispatches each
 * by operate type. The needCheck flags and canNextTip then tell goOnOrFinishCheck what to validate
 * before the user may continue.
 */
package com.lorvavo.publicdocumentmodule.ui.activity;

import android.text.TextUtils;
import android.view.View;

import com.rallerel.xiren.db.ebook.bean.InfoListBean;
import com.lorvavo.publicdocumentmodule.bean.PublicDocDetail;
import com.lorvavo.publicdocumentmodule.databinding.ContainerPsBlXfCsBinding;
import com.lorvavo.publicdocumentmodule.databinding.ContainerPsBlqkBinding;
import com.lorvavo.publicdocumentmodule.util.ParamConcludeHelper;
import com.ys.jsst.pmis.commommodule.util.LogUtil;
import com.ys.jsst.pmis.commommodule.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @Describe:公文编辑页面的ui展示逻辑辅助类
 */
public class DocumentHandleActivityUiLogicHelper {
    /**
     * Set to true by any setup that makes the comment box required, and never reset, so
     * goOnOrFinishCheck keeps demanding a comment from then on.
     */
    private boolean needCheckPsYu = false;
    /**
     * Set to true only by blUiSetUp and never reset, so once set, goOnOrFinishCheck always
     * requires the handling-status text.
     */
    private boolean needCheckBlQk = false;
    /**
     * Toast text for goOnOrFinishCheck; every setup that sets a check overwrites it, so with
     * several records the last one dispatched decides the message shown.
     */
    private String canNextTip;
    private ContainerPsBlqkBinding containerPsBlqkBinding;
    private ContainerPsBlXfCsBinding containerPsBlXfCsBinding;
    private int userIndentity;
    private List<InfoListBean> infoListBeans;
    /**
     * Addresser type of the issuing record, filled in by setUpByType; it starts at 3, so when no
     * person record matches, xfUiSetUp takes its 3/4 branch.
     */
    private int comerIndentity = 3;
    private List<PublicDocDetail.DocxjAlwaysAPersonBoListBean> docxjAlwaysAPersonBoList;
    /**
     * When false, every people-picker helper does nothing; only the comment and handling-status
     * boxes and the bottom-button callback still react.
     */
    private boolean showPeople;
    private String TAG = "UiLogicHelper";
    private OnShowBtmCallBack onShowBtmCallBack;

    public DocumentHandleActivityUiLogicHelper() {
        // The no-argument form shows the recipient pickers.
        this(true);
    }

    public DocumentHandleActivityUiLogicHelper(boolean showPeople) {
        log("showPeople" + showPeople);
        this.showPeople = showPeople;
        // The identity is captured once here; the two lists are whatever ParamConcludeHelper
        // returns at construction time.
        userIndentity = ParamConcludeHelper.getInstance().getWorkerIndentity();
        infoListBeans = ParamConcludeHelper.getInstance().getInfoList();
        docxjAlwaysAPersonBoList = ParamConcludeHelper.getInstance().getDocxjAlwaysAPersonBoList();
        String usertext;
        // The label is used only for the log line below.
        switch (userIndentity) {
            case ParamConcludeHelper.INDENTITY_LINGDAO:
                usertext = "领导";
                break;
            case ParamConcludeHelper.INDENTITY_FUZEREN:
                usertext = "负责人";
                break;
            case ParamConcludeHelper.INDENTITY_WENYUAN:
                usertext = "文员";
                break;
            case ParamConcludeHelper.INDENTITY_JIAOZHIGONG:
                usertext = "教职工";
                break;
            default:
                usertext = "未知";
        }
        log("当前用户是个" + usertext);
    }

    private void log(String log) {
        LogUtil.d(TAG, log);
    }

    public void setContainerPsBlqkBinding(ContainerPsBlqkBinding containerPsBlqkBinding) {
        this.containerPsBlqkBinding = containerPsBlqkBinding;
    }

    public void setContainerPsBlXfCsBinding(ContainerPsBlXfCsBinding containerPsBlXfCsBinding) {
        this.containerPsBlXfCsBinding = containerPsBlXfCsBinding;
    }

    /**
     * 初始化view
     */
    public boolean initView() {
        boolean isHandle;
        // An empty list goes to the else branch, keeps no record and returns false; a single
        // record is dispatched as is.
        int size = infoListBeans.size();
        if (size == 1) {
            isHandle = setUpByIfList(infoListBeans);
        } else {
            //大于1的情况，存在下发和返回同时存在的问题
            //其他情况，只去最大的
            List<InfoListBean> finalIfList = new ArrayList<>();
            // When both issuing (4) and return-to-submitter (10) records exist, only those two
            // types are kept, with issuing records inserted at the front. For example, [10, 3, 4]
            // becomes [4, 10], so issuing is set up first.
            if (hasRetrunAndXiaFaType()) {
                for (InfoListBean info : infoListBeans) {
                    //返回提交人和下发保留
                    if (info.getOperateType() == 4) {
                        finalIfList.add(0, info);
                    }
                    if (info.getOperateType() == 10) {
                        finalIfList.add(info);
                    }
                }
            } else {
                // Otherwise only the record ranked highest by isFirstbigger is kept, and on a tie
                // the later record wins. For example, with [1, 4, 2] the 4 ranks as 9 and beats 1,
                // then 2 does not beat 9, so the type 4 record is kept.
                InfoListBean finalInfo = null;
                for (int i = 0; i < size; i++) {
                    if (i == 0) {
                        finalInfo = infoListBeans.get(i);
                    } else {
                        if (isFirstbigger(infoListBeans.get(i).getOperateType(), finalInfo.getOperateType())) {
                            finalInfo = infoListBeans.get(i);
                        }
                    }
                }
                if (finalInfo != null) {
                    finalIfList.add(finalInfo);
                }
            }
            isHandle = setUpByIfList(finalIfList);
        }
        return isHandle;
    }

    /**
     * Treats type 4 as rank 9, so issuing outranks every type up to 9 but not 10; equal ranks
     * return true.
     */
    private boolean isFirstbigger(int first, int second) {
        if (first == 4) {
            first = 9;
        }
        if (second == 4) {
            second = 9;
        }
        return first >= second;
    }

    /**
     * 是否有返回和下发操作
     */
    private boolean hasRetrunAndXiaFaType() {
        // True only if at least one type 4 record and one type 10 record are present, in any
        // order.
        boolean hasXiaFa = false;
        boolean hasReturn = false;
        for (InfoListBean ifBean : infoListBeans) {
            if (ifBean.getOperateType() == 4) {
                hasXiaFa = true;
            }
            if (ifBean.getOperateType() == 10) {
                hasReturn = true;
            }
        }
        return hasReturn && hasXiaFa;
    }

    /**
     * 根据InfoListBean判断是批示还是办理
     */
    private boolean setUpByIfList(List<InfoListBean> finalIfList) {
        // Dispatches every record without stopping early and returns true if any setup returned
        // true.
        boolean hasHandle = false;
        int size = finalIfList.size();
        for (int i = 0; i < size; i++) {
            if (setUpByType(finalIfList.get(i))) {
                hasHandle = true;
            }
        }
        return hasHandle;
    }

    private boolean setUpByType(InfoListBean infoListBean) {
        // Types not listed fall through to the default and count as finished; only psUiSetUp and
        // xfUiSetUp can return false.
        boolean finishSetUp = true;
        switch (infoListBean.getOperateType()) {
            case 1:
                log("设置批示");
                finishSetUp = psUiSetUp();
                break;
            case 3:
                log("设置抄送");
                finishSetUp = csUiSetUp();
                break;
            case 4:
                log("设置下发");
                // Takes the addresser type from the person record whose exchange code and operate
                // type both match this record. If several match, the last one wins; if none match,
                // the previous value stays.
                for (PublicDocDetail.DocxjAlwaysAPersonBoListBean bean :
                        docxjAlwaysAPersonBoList) {
                    if (TextUtils.equals(bean.getDocumentExchangeFkCode(),
                            infoListBean.getDocumentExchangeFkCode()) && bean.getOperateType() ==
                            infoListBean.getOperateType()) {
                        comerIndentity = bean.getAddresserType();
                    }
                }
                finishSetUp = xfUiSetUp();
                break;
            case 2:
            case 6:
            case 7:
                log("设置办理---" + infoListBean.getOperateType());
                finishSetUp = blUiSetUp();
                break;
            case 10:
                log("设置返回提交人");
                finishSetUp = returnSubmitUiSetUp();
                break;
            default:
                break;
        }
        return finishSetUp;
    }

    /**
     * 设置抄送的ui
     */
    private boolean csUiSetUp() {
        // Leaders and responsible persons must write a comment and also see the cc picker; clerks
        // and staff only see the cc picker; any other identity changes nothing, yet the method
        // still returns true.
        switch (userIndentity) {
            case ParamConcludeHelper.INDENTITY_LINGDAO:
            case ParamConcludeHelper.INDENTITY_FUZEREN:
                canNextTip = "批语不能为空";
                needCheckPsYu = true;
                setPisiYuVisibility(View.VISIBLE);
                setCsPeopleVisibility(View.VISIBLE);
                break;
            case ParamConcludeHelper.INDENTITY_WENYUAN:
            case ParamConcludeHelper.INDENTITY_JIAOZHIGONG:
                setCsPeopleVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * 设置批示的ui
     */
    public boolean psUiSetUp() {
        boolean finishSetUp = false;
        // Only leaders and responsible persons get the instruction UI; for anyone else nothing is
        // shown and false is returned.
        if (userIndentity == ParamConcludeHelper.INDENTITY_LINGDAO || userIndentity == ParamConcludeHelper.INDENTITY_FUZEREN) {
            log("设置批示ui");
            setPisiYuVisibility(View.VISIBLE);
            canNextTip = "批语不能为空";
            needCheckPsYu = true;
            if (showPeople) {
                setPsPeopleVisibility(View.VISIBLE);
                setBlPeopleVisibility(View.VISIBLE);
                // The issuing picker also needs ParamConcludeHelper to allow issuing.
                if (ParamConcludeHelper.getInstance().isCouldXf()) {
                    setXfPeopleVisibility(View.VISIBLE);
                }
                setCsPeopleVisibility(View.VISIBLE);
            }
            if (onShowBtmCallBack != null) {
                // Asks for the comment, handling-status and cc buttons, without issuing.
                onShowBtmCallBack.onShow(true, true, false, true);
            }
            finishSetUp = true;
        }
        return finishSetUp;
    }

    /**
     * 设置办理的ui
     */
    public boolean blUiSetUp() {
        log("设置办理ui");
        // Every identity gets the required handling-status box. Clerks get only the issuing
        // button; everyone else gets the comment and handling-status buttons.
        setBlqkVisibility(View.VISIBLE);
        canNextTip = "办理情况不能为空";
        needCheckBlQk = true;
        if (showPeople) {
            setBlPeopleVisibility(View.VISIBLE);
        }
        if (onShowBtmCallBack != null) {
            if (userIndentity == ParamConcludeHelper.INDENTITY_WENYUAN) {
                onShowBtmCallBack.onShow(false, false, true, false);
            } else {
                onShowBtmCallBack.onShow(true, true, false, false);
            }
        }

        return true;
    }

    /**
     * 设置下发的ui
     */
    public boolean xfUiSetUp() {
        boolean finishSetUp = false;
        //只有文员在下发
        if (userIndentity == ParamConcludeHelper.INDENTITY_WENYUAN &&
                containerPsBlXfCsBinding != null) {
            log("设置下发ui");
            // Addresser types 1 and 2 show the handling, issuing and cc pickers; types 3 and 4
            // show the instruction and cc pickers; any other value shows none but still returns
            // true.
            switch (comerIndentity) {
                case 1:
                case 2:
                    log("设置下发ui   领导/负责人-->文员");
                    setBlPeopleVisibility(View.VISIBLE);
                    setXfPeopleVisibility(View.VISIBLE);
                    setCsPeopleVisibility(View.VISIBLE);
                    break;
                case 3:
                case 4:
                    log("设置下发ui   文员-->文员");
                    setPsPeopleVisibility(View.VISIBLE);
                    setCsPeopleVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
            if (onShowBtmCallBack != null) {
                onShowBtmCallBack.onShow(false, false, true, false);
            }
            finishSetUp = true;
        }
        return finishSetUp;
    }

    /**
     * 设置返回提交人的ui
     */
    public boolean returnSubmitUiSetUp() {
        log("设置返回提交人ui");
        // Leaders and responsible persons get the required comment plus the instruction, handling
        // and cc pickers. Clerks and staff get the instruction and cc pickers with the issuing and
        // cc buttons. Other identities change nothing.
        switch (userIndentity) {
            case ParamConcludeHelper.INDENTITY_LINGDAO:
            case ParamConcludeHelper.INDENTITY_FUZEREN:
                setPisiYuVisibility(View.VISIBLE);
                if (showPeople) {
                    setPsPeopleVisibility(View.VISIBLE);
                    setBlPeopleVisibility(View.VISIBLE);
                    setCsPeopleVisibility(View.VISIBLE);
                }
                canNextTip = "批语不能为空";
                needCheckPsYu = true;
                if (onShowBtmCallBack != null) {
                    onShowBtmCallBack.onShow(true, true, false, true);
                }
                break;
            case ParamConcludeHelper.INDENTITY_WENYUAN:
            case ParamConcludeHelper.INDENTITY_JIAOZHIGONG:
                setPsPeopleVisibility(View.VISIBLE);
                setCsPeopleVisibility(View.VISIBLE);
                if (onShowBtmCallBack != null) {
                    onShowBtmCallBack.onShow(false, false, true, true);
                }
                break;
            default:
                break;
        }
        return true;
    }

    public boolean isNeedCheckPsYu() {
        return needCheckPsYu;
    }

    public boolean isNeedCheckBlQk() {
        return needCheckBlQk;
    }

    /**
     * Checks the handling status before the comment and returns true only if every required field
     * is filled; otherwise it shows canNextTip as a toast and returns false.
     * containerPsBlqkBinding must be set whenever either check is needed.
     */
    public boolean goOnOrFinishCheck() {
        boolean canGoOn = false;
        if (isNeedCheckBlQk() && TextUtils.isEmpty(containerPsBlqkBinding.etBlqk.getText())) {
            // Both branches take the toast context from the comment field.
            ToastUtil.showShortToast(containerPsBlqkBinding.etPiyu.getContext(),
                    getCanNextTip());
        } else if (isNeedCheckPsYu() && TextUtils.isEmpty(
                containerPsBlqkBinding.etPiyu.getText())) {
            ToastUtil.showShortToast(containerPsBlqkBinding.etPiyu.getContext(),
                    getCanNextTip());
        } else {
            canGoOn = true;
        }
        return canGoOn;
    }

    public String getCanNextTip() {
        return canNextTip;
    }

    /**
     * Both box helpers do nothing until containerPsBlqkBinding is set.
     */
    private void setPisiYuVisibility(int visibility) {
        if (containerPsBlqkBinding != null) {
            containerPsBlqkBinding.llPiyu.setVisibility(visibility);
        }
    }

    private void setBlqkVisibility(int visibility) {
        if (containerPsBlqkBinding != null) {
            containerPsBlqkBinding.llBlqk.setVisibility(visibility);
        }
    }

    /**
     * Sets the title and container to the first value and the divider view to the second; the
     * one-argument overloads pass the same value for both. Every people helper is skipped while
     * the binding is null or showPeople is false.
     */
    private void setPsPeopleVisibility(int visibility, int linVisibility) {
        if (containerPsBlXfCsBinding != null && showPeople) {
            containerPsBlXfCsBinding.tvPsTitle.setVisibility(visibility);
            containerPsBlXfCsBinding.llPsContainor.setVisibility(visibility);
            containerPsBlXfCsBinding.vPs.setVisibility(linVisibility);
        }
    }

    private void setPsPeopleVisibility(int visibility) {
        if (containerPsBlXfCsBinding != null && showPeople) {
            setPsPeopleVisibility(visibility, visibility);
        }
    }

    private void setBlPeopleVisibility(int visibility, int linVisibility) {
        if (containerPsBlXfCsBinding != null && showPeople) {
            containerPsBlXfCsBinding.tvBlTitle.setVisibility(visibility);
            containerPsBlXfCsBinding.llBlContainor.setVisibility(visibility);
            containerPsBlXfCsBinding.vBl.setVisibility(linVisibility);
        }
    }

    private void setBlPeopleVisibility(int visibility) {
        if (containerPsBlXfCsBinding != null && showPeople) {
            setBlPeopleVisibility(visibility, visibility);
        }
    }

    private void setXfPeopleVisibility(int visibility, int linVisibility) {
        if (containerPsBlXfCsBinding != null && showPeople) {
            containerPsBlXfCsBinding.tvXfTitle.setVisibility(visibility);
            containerPsBlXfCsBinding.llXfContainor.setVisibility(visibility);
            containerPsBlXfCsBinding.vXf.setVisibility(linVisibility);
        }
    }

    private void setXfPeopleVisibility(int visibility) {
        if (containerPsBlXfCsBinding != null && showPeople) {
            setXfPeopleVisibility(visibility, visibility);
        }
    }

    private void setCsPeopleVisibility(int visibility, int linVisibility) {
        if (containerPsBlXfCsBinding != null && showPeople) {
            containerPsBlXfCsBinding.tvCcTitle.setVisibility(visibility);
            containerPsBlXfCsBinding.llCcContainor.setVisibility(visibility);
            containerPsBlXfCsBinding.vCc.setVisibility(linVisibility);
        }
    }

    private void setCsPeopleVisibility(int visibility) {
        if (containerPsBlXfCsBinding != null && showPeople) {
            setCsPeopleVisibility(visibility, visibility);
        }
    }

    public void setOnShowBtmCallBack(OnShowBtmCallBack onShowBtmCallBack) {
        this.onShowBtmCallBack = onShowBtmCallBack;
    }

    /**
     * Tells the host which bottom actions to offer, in order: comment, handling status, issuing
     * and cc.
     */
    public interface OnShowBtmCallBack {
        void onShow(boolean showPiYu, boolean showBlQk, boolean showXf, boolean showCs);
    }
}
