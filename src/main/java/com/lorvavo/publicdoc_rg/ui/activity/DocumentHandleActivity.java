/*
 * Drives the screen where a user acts on a public document in one of three modes read from the
 * shared ParamConcludeHelper singleton: review (1), handle (2) or circulate (3). initView takes
 * the shared ParamConclude and mode, fills the header from intent extras and shows the widgets for
 * that mode. initListener wires the comment box, which copies every edit into the ParamConclude's
 * undo-save bean, and wires the action buttons. Each action first asks for confirmation through a
 * DialogConclude, then builds a request from ParamConclude and sends it through
 * PublicDocumentPresenter with a HandleRequestLisenter that toasts the outcome. Going back either
 * saves or clears the helper's locally kept progress, and every branch calls end() on the helper.
 */
package com.lorvavo.publicdoc_rg.ui.activity;

import android.content.Intent;
import android.support.v7.app.ActionBar;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;

import com.lorvavo.publicdoc_rg.R;
import com.lorvavo.publicdoc_rg.bean.ConcludeForm;
import com.lorvavo.publicdoc_rg.bean.ParamConclude;
import com.lorvavo.publicdoc_rg.bean.ReturnSubmmiterForm;
import com.lorvavo.publicdoc_rg.databinding.ActivityDocumentHandleRgBinding;
import com.lorvavo.publicdoc_rg.presenter.PublicDocumentPresenter;
import com.lorvavo.publicdoc_rg.ui.dialog.DialogConclude;
import com.lorvavo.publicdoc_rg.util.ParamConcludeHelper;
import com.lorvavo.publicdoc_rg.util.TypeStringHelper;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.base.BaseBean;
import com.ys.jsst.pmis.commommodule.eventbus.PucDocFinishEvent;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;
import com.ys.jsst.pmis.commommodule.util.LengthFilter;
import com.ys.jsst.pmis.commommodule.util.ListUtil;
import com.ys.jsst.pmis.commommodule.util.StringUtils;
import com.ys.jsst.pmis.commommodule.util.ToastUtil;
import com.ys.jsst.pmis.commommodule.utils.EmojiFilter2;
import com.ys.jsst.pmis.commommodule.utils.VoiceUtil;

import org.greenrobot.eventbus.EventBus;

public class DocumentHandleActivity extends BasePubDocActivity<ActivityDocumentHandleRgBinding> {
    /**
     * Intent extra keys: RETURN_SUBMITER is a boolean that shows the return-to-submitter action,
     * and the other three are strings shown in the header.
     */
    public static final String RETURN_SUBMITER = "RETURN_SUBMITER";
    public static final String TITLE = "title";
    public static final String DOCUMENT_CODE = "documentCode";
    public static final String URGENCY_TYPE = "urgencyType";
    /**
     * Created at the end of initView and handed every activity result in onActivityResult.
     */
    PeopleViewHelper peopleViewHelper;
    /**
     * Shared form state taken from ParamConcludeHelper; the comment watcher, the submit paths and
     * cs() all read or replace parts of it.
     */
    private ParamConclude paramConclude;
    /**
     * Mode code (1 review, 2 handle, 3 circulate); it picks the layout in initView and the path
     * tvSubmmit takes.
     */
    private int operateType;

    @Override
    protected void onInitAttribute(BaseAttribute baseAttribute) {
        baseAttribute.mLayoutId = R.layout.activity_document_handle_rg;
    }

    @Override
    public void initToolBar() {
        setSupportActionBar(mViewBinding.includeToolbar.toolBar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            mViewBinding.includeToolbar.toolBar.setNavigationIcon(R.drawable.ic_appbar_back);
            mViewBinding.includeToolbar.toolBarTitle.setText(R.string.handle);
            // The return action is made visible here, but initView sets its final visibility from
            // the RETURN_SUBMITER extra.
            mViewBinding.includeToolbar.rightText.setText(R.string.back_to_commitor);
            mViewBinding.includeToolbar.rightText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initView() {
        paramConclude = ParamConcludeHelper.getInstance().getParamConclude();
        operateType = ParamConcludeHelper.getInstance().getOperateType();
        // A missing extra reads as false, so the return action stays hidden unless the caller asks
        // for it.
        boolean showReturn = getIntent().getBooleanExtra(RETURN_SUBMITER, false);
        if (showReturn) {
            mViewBinding.includeToolbar.rightText.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.includeToolbar.rightText.setVisibility(View.GONE);
        }
        mViewBinding.tvTitle.setText(getString(R.string.title_more, getIntent().getStringExtra(TITLE)));
        mViewBinding.tvDocumentCode.setText(getString(R.string.public_document_number_more, getIntent().getStringExtra(DOCUMENT_CODE)));
        // The raw urgency code is turned into display text by TypeStringHelper before it is
        // formatted into the label.
        mViewBinding.tvUrgencyType.setText(getString(R.string.emergancy_degress_more, TypeStringHelper.urgencyType(getIntent().getStringExtra(URGENCY_TYPE))));
        // Caps the comment at 200 characters and drops emoji; the voice input below writes into
        // the same box with the same 200 limit.
        mViewBinding.etPiyu.setFilters(new InputFilter[]{new LengthFilter(this, 200), new EmojiFilter2()});
        // A mode value other than 1, 2 or 3 matches no case and leaves the layout as inflated.
        switch (operateType) {
            case 1://审核
                setShView();
                break;
            case 2://办理
                setBlqkView();
                break;
            case 3://传阅
                setCsView();
                break;
        }
        peopleViewHelper = new PeopleViewHelper(mViewBinding, this);
    }

    /**
     * Handle mode shows the comment box titled as handling status, the handler and circulation
     * pickers and the submit/conclude row, and restores any saved comment into the box.
     */
    private void setBlqkView() {
        mViewBinding.tvPinyuTitle.setText(R.string.handle_state_colo);
        mViewBinding.llPiyu.setVisibility(View.VISIBLE);
        mViewBinding.tvBlTitle.setVisibility(View.VISIBLE);
        mViewBinding.llBlContainor.setVisibility(View.VISIBLE);
        mViewBinding.flBlLine.setVisibility(View.VISIBLE);
        mViewBinding.tvCcTitle.setVisibility(View.VISIBLE);
        mViewBinding.llCcContainor.setVisibility(View.VISIBLE);
        mViewBinding.flCcLine.setVisibility(View.VISIBLE);
        mViewBinding.tvCs.setVisibility(View.GONE);
        mViewBinding.llConcludeNext.setVisibility(View.VISIBLE);
        mViewBinding.tvSubmmitSingle.setVisibility(View.GONE);
        if (paramConclude.getDocrgUndoSaveFormList() != null && StringUtils.isNotEmpty(paramConclude.getDocrgUndoSaveFormList().getCriticismContent())) {
            mViewBinding.etPiyu.setText(paramConclude.getDocrgUndoSaveFormList().getCriticismContent());
        }
    }

    /**
     * Review mode shows the same widgets and restores the saved comment just as handle mode does;
     * only the comment box title differs.
     */
    private void setShView() {
        mViewBinding.tvPinyuTitle.setText(R.string.comment_colo_rg);
        mViewBinding.llPiyu.setVisibility(View.VISIBLE);
        mViewBinding.tvBlTitle.setVisibility(View.VISIBLE);
        mViewBinding.llBlContainor.setVisibility(View.VISIBLE);
        mViewBinding.flBlLine.setVisibility(View.VISIBLE);
        mViewBinding.tvCcTitle.setVisibility(View.VISIBLE);
        mViewBinding.llCcContainor.setVisibility(View.VISIBLE);
        mViewBinding.flCcLine.setVisibility(View.VISIBLE);
        mViewBinding.tvCs.setVisibility(View.GONE);
        mViewBinding.llConcludeNext.setVisibility(View.VISIBLE);
        mViewBinding.tvSubmmitSingle.setVisibility(View.GONE);
        if (paramConclude.getDocrgUndoSaveFormList() != null && StringUtils.isNotEmpty(paramConclude.getDocrgUndoSaveFormList().getCriticismContent())) {
            mViewBinding.etPiyu.setText(paramConclude.getDocrgUndoSaveFormList().getCriticismContent());
        }
    }

    /**
     * Circulate mode shows only the circulation picker and its own submit button, hiding the
     * submit/conclude row; the comment box visibility is not touched here.
     */
    private void setCsView() {
        mViewBinding.tvCcTitle.setVisibility(View.VISIBLE);
        mViewBinding.llCcContainor.setVisibility(View.VISIBLE);
        mViewBinding.tvCs.setVisibility(View.VISIBLE);
        mViewBinding.llConcludeNext.setVisibility(View.GONE);
        mViewBinding.tvSubmmitSingle.setVisibility(View.GONE);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        mViewBinding.etPiyu.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // count is the length inserted by this one change, so only a single insertion over
                // 200 characters is cut to its first 200 with a toast; the setText call fires the
                // watcher again with count 200, which does not repeat the cut.
                if (count > 200) {
                    ToastUtil.showShortToast(DocumentHandleActivity.this, "已达字数上限：200");
                    mViewBinding.etPiyu.setText(s.subSequence(0, 200));
                }
                // Copies the box into the undo-save bean on every change, so forms built later
                // read the comment from the bean rather than from the view; with no bean the text
                // is kept nowhere.
                if (paramConclude.getDocrgUndoSaveFormList() != null) {
                    paramConclude.getDocrgUndoSaveFormList().setCriticismContent(mViewBinding.etPiyu.getText().toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mViewBinding.includeToolbar.rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty comment is set to the empty string before asking, so the return form
                // carries "" for it.
                if (isCriticismContent()) {
                    paramConclude.getDocrgUndoSaveFormList().setCriticismContent("");
                }
                DialogConclude dialogConclude = new DialogConclude(DocumentHandleActivity.this);
                dialogConclude.setmContentTextId(R.string.ask_sure_return);
                dialogConclude.setOnSureClicListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        returnToSubmitter();
                    }
                });
                dialogConclude.show();
            }
        });
        mViewBinding.ivVoicePiyu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the voice recognition view, which enters recognised text into etPiyu
                // within the same 200-character limit.
                VoiceUtil.getInstance().justShowtRecognitionView(DocumentHandleActivity.this, mViewBinding.llContainer, mViewBinding.etPiyu, 200);
            }
        });
        mViewBinding.tvSubmmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Review mode goes through spSubmitClick, which concludes instead when nobody is
                // chosen; the other modes need at least one handler or circulation person.
                if (operateType == 1) {//审核提交下一步不管有没有人员都弹出办理办结对话框。
                    spSubmitClick();
                } else {
                    blSubmitClick();
                }
            }
        });
        mViewBinding.tvConclude.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                concludeClick();
            }
        });
        mViewBinding.tvCs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Circulation needs at least one circulation person; the list is read through the
                // helper again rather than through the cached field.
                if (ListUtil.isEmpty(ParamConcludeHelper.getInstance().getParamConclude().getCsPersonList())) {
                    ToastUtil.showShortToast(DocumentHandleActivity.this, "请选择人员");
                } else {
                    DialogConclude dialogConclude = new DialogConclude(DocumentHandleActivity.this);
                    dialogConclude.setmContentTextId(R.string.ask_sure_commit);
                    dialogConclude.setOnSureClicListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            cs();
                        }
                    });
                    dialogConclude.show();
                }
            }
        });
    }

    /**
     * Returns true when the form bean exists and its comment text is empty.
     */
    private boolean isCriticismContent() {
        return paramConclude.getDocrgUndoSaveFormList() != null && StringUtils.isEmpty(paramConclude.getDocrgUndoSaveFormList().getCriticismContent());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        peopleViewHelper.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Confirms and then concludes the document; used by the conclude button and by review
     * submissions with nobody selected.
     */
    private void concludeClick() {
        if (isCriticismContent()) {
            paramConclude.getDocrgUndoSaveFormList().setCriticismContent("");
        }
        DialogConclude dialogConclude = new DialogConclude(DocumentHandleActivity.this);
        dialogConclude.setmContentTextId(R.string.ask_sure_conclude_doc);
        dialogConclude.setOnSureClicListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                conclude();
            }
        });
        dialogConclude.show();
    }

    /**
     * Handle-mode submit needs a handler or a circulation person. Example: no handlers and one
     * circulation person opens the confirmation and then commit(); both lists empty only shows the
     * select-people toast.
     */
    private void blSubmitClick() {
        if (isCriticismContent()) {
            paramConclude.getDocrgUndoSaveFormList().setCriticismContent("");
        }
        if (ListUtil.isEmpty(ParamConcludeHelper.getInstance().getParamConclude().getBlPersonList()) && ListUtil.isEmpty(ParamConcludeHelper.getInstance().getParamConclude().getCsPersonList())) {
            ToastUtil.showShortToast(DocumentHandleActivity.this, "请选择人员");
        } else {
            DialogConclude dialogConclude = new DialogConclude(DocumentHandleActivity.this);
            dialogConclude.setmContentTextId(R.string.ask_sure_commit);
            dialogConclude.setOnSureClicListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    commit();
                }
            });
            dialogConclude.show();
        }
    }

    /**
     * Example: in review mode with empty handler and circulation lists the flow goes to
     * concludeClick and concludes the document; with at least one person chosen it confirms and
     * then commits the next step.
     */
    private void spSubmitClick() {
        if (ListUtil.isEmpty(ParamConcludeHelper.getInstance().getParamConclude().getBlPersonList()) && ListUtil.isEmpty(ParamConcludeHelper.getInstance().getParamConclude().getCsPersonList()) && operateType == 1) {//办理人传阅人都是空的
            concludeClick();
        } else {
            if (isCriticismContent()) {
                paramConclude.getDocrgUndoSaveFormList().setCriticismContent("");
            }
            DialogConclude dialogConclude = new DialogConclude(DocumentHandleActivity.this);
            dialogConclude.setmContentTextId(R.string.ask_sure_commit);
            dialogConclude.setOnSureClicListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    commit();
                }
            });
            dialogConclude.show();
        }
    }

    /**
     * The return form copies the document code from ParamConclude and the comment, exchange code
     * and operate type from its undo-save bean, so that bean is read here without a check.
     */
    private void returnToSubmitter() {
        ReturnSubmmiterForm returnSubmmiterForm = new ReturnSubmmiterForm();
        returnSubmmiterForm.setDocumentFkCode(paramConclude.getDocumentFkCode());
        returnSubmmiterForm.setCriticismContent(paramConclude.getDocrgUndoSaveFormList().getCriticismContent());
        returnSubmmiterForm.setDocumentExchangeFkCode(paramConclude.getDocrgUndoSaveFormList().getDocumentExchangeFkCode());
        returnSubmmiterForm.setOperateType(paramConclude.getDocrgUndoSaveFormList().getOperateType());

        PublicDocumentPresenter.returnSubmitter(returnSubmmiterForm, new HandleRequestLisenter("返回成功"));
    }

    /**
     * The conclude form carries the document code, comment and exchange code, plus the personnel
     * info from getComerInfo.
     */
    private void conclude() {
        ConcludeForm concludeForm = new ConcludeForm();
        concludeForm.setDocumentFkcode(paramConclude.getDocumentFkCode());
        concludeForm.setCriticismContent(paramConclude.getDocrgUndoSaveFormList().getCriticismContent());
        concludeForm.setDocumentExchangefkcode(paramConclude.getDocrgUndoSaveFormList().getDocumentExchangeFkCode());
        concludeForm.setPersonnelForm(paramConclude.getComerInfo());
        PublicDocumentPresenter.conclude(concludeForm, new HandleRequestLisenter("办结成功"));
    }

    private void commit() {
        // Empty people lists are replaced by null before sending, so the request carries null
        // rather than an empty list for a role with nobody chosen.
        if (ListUtil.isEmpty(paramConclude.getBlPersonList())) {
            paramConclude.setBlPersonList(null);
        }
        if (ListUtil.isEmpty(paramConclude.getCsPersonList())) {
            paramConclude.setCsPersonList(null);
        }
        if (ListUtil.isEmpty(paramConclude.getPsPersonList())) {
            paramConclude.setPsPersonList(null);
        }
        PublicDocumentPresenter.nextStep(paramConclude, new HandleRequestLisenter("提交成功"));
    }

    private void cs() {
        // Circulation sends a new undo-save bean with an empty comment, replacing the bean in
        // paramConclude and with it any typed comment.
        ParamConclude.DocrgUndoSaveFormListBean docrgUndoSaveFormListBean = new ParamConclude.DocrgUndoSaveFormListBean();
        docrgUndoSaveFormListBean.setCriticismContent("");
        docrgUndoSaveFormListBean.setDocumentExchangeFkCode(ParamConcludeHelper.getInstance().getDocExchangeFkCode());
        // The real operate type is sent when it differs from the mode; otherwise the two are
        // equal, so the same value goes either way.
        if(ParamConcludeHelper.getInstance().getRealOperateType()!=ParamConcludeHelper.getInstance().getOperateType()){
            docrgUndoSaveFormListBean.setOperateType(ParamConcludeHelper.getInstance().getRealOperateType());
        }else {
            docrgUndoSaveFormListBean.setOperateType(ParamConcludeHelper.getInstance().getOperateType());
        }
        paramConclude.setDocrgUndoSaveFormList(docrgUndoSaveFormListBean);
        // The Bl and Ps lists are cleared so the step carries only the circulation list.
        paramConclude.setBlPersonList(null);
        paramConclude.setPsPersonList(null);
        PublicDocumentPresenter.nextStep(paramConclude, new HandleRequestLisenter("提交成功"));
    }

    /**
     * Shared callback for return, conclude, commit and circulate. It shows and hides the loading
     * dialog and toasts the result, or the failure when the request fails or there is no network.
     */
    class HandleRequestLisenter implements OnRequestListener<BaseBean<String>> {
        /**
         * Toast text shown when the server answers with the code OK.
         */
        private String successWord;

        HandleRequestLisenter(String successWord) {
            this.successWord = successWord;
        }

        @Override
        public void onShowLoading() {
            showDialog();
        }

        @Override
        public void onHideLoading() {
            dismissDialog();
        }

        @Override
        public void onNoNetwork() {
            ToastUtil.showShortToast(DocumentHandleActivity.this, "网络不可用，提交失败");
        }

        @Override
        public void onError(String message) {
            ToastUtil.showShortToast(DocumentHandleActivity.this, message);
        }

        @Override
        public void onSuccessAndUpdateUI(int code, BaseBean<String> bean) {
            // Three outcomes: "OK" toasts successWord and posts a PucDocFinishEvent with the
            // document code, "dataError" toasts the data field as the server's message, and any
            // other code shows a fixed retry message.
            if (TextUtils.equals(bean.getCode(), "OK")) {
                ToastUtil.showShortToast(DocumentHandleActivity.this, successWord);
                EventBus.getDefault().post(new PucDocFinishEvent(paramConclude.getDocumentFkCode()));
            } else if (TextUtils.equals(bean.getCode(), "dataError")) {
                ToastUtil.showShortToast(DocumentHandleActivity.this, bean.getData());
            } else {
                ToastUtil.showShortToast(DocumentHandleActivity.this, "出现问题了，等等再试试吧");
            }
        }


    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow takes the same path as the back key, so it also raises the save
        // prompt.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        // When the helper reports unsaved progress the user chooses: confirm saves it locally,
        // cancel clears the local copy, and both then end the helper and finish the activity.
        if (ParamConcludeHelper.getInstance().checkNeedSave()) {
            DialogConclude dialogConclude = new DialogConclude(DocumentHandleActivity.this);
            dialogConclude.setmContentText("是否保存本次进度？");
            dialogConclude.setOnSureClicListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ParamConcludeHelper.getInstance().saveLocalDocParam();
                    ParamConcludeHelper.getInstance().end();
                    finish();
                }
            });
            dialogConclude.setOnCancleClicListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ParamConcludeHelper.getInstance().clearLocalRepeatDocParam();
                    ParamConcludeHelper.getInstance().end();
                    finish();
                }
            });
            dialogConclude.show();
        } else {
            ParamConcludeHelper.getInstance().clearLocalRepeatDocParam();
            ParamConcludeHelper.getInstance().end();
            // With nothing to save, the local copy is cleared and the helper ended before the
            // normal back handling.
            super.onBackPressed();
        }
    }
}
