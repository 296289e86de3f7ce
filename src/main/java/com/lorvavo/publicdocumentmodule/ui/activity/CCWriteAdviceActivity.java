/*
 * Screen for writing an instruction text and choosing copy-to recipients, then submitting the
 * document's next step. It works on the ParamConclude held by ParamConcludeHelper. The text box
 * writes straight into the first form-list entry, and PeopleViewHelper gets the activity results
 * forwarded to it. Common phrases loaded through allDocument fill three quick-pick labels and a
 * bottom dialog, and picks are blocked while voice input is showing. Submitting trims empty form
 * entries, calls nextStep and posts PucDocFinishEvent when the server returns "1". Going back may
 * save progress locally, and it always ends the helper's session.
 */
package com.lorvavo.publicdocumentmodule.ui.activity;

import android.content.Intent;
import android.support.v7.app.ActionBar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lorvavo.publicdocumentmodule.R;
import com.lorvavo.publicdocumentmodule.bean.ParamConclude;
import com.lorvavo.publicdocumentmodule.bean.PiShiYu;
import com.lorvavo.publicdocumentmodule.databinding.ActivityCcWriteAdviceBinding;
import com.lorvavo.publicdocumentmodule.presenter.PublicDocumentPresenter;
import com.lorvavo.publicdocumentmodule.ui.dialog.DialogConclude;
import com.lorvavo.publicdocumentmodule.util.ParamConcludeHelper;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.base.BaseBean;
import com.ys.jsst.pmis.commommodule.eventbus.PucDocFinishEvent;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;
import com.ys.jsst.pmis.commommodule.ui.dialog.BottomListDialog;
import com.ys.jsst.pmis.commommodule.util.ListUtil;
import com.ys.jsst.pmis.commommodule.util.ToastUtil;
import com.ys.jsst.pmis.commommodule.utils.VoiceUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CCWriteAdviceActivity extends BasePubDocActivity<ActivityCcWriteAdviceBinding> {


    /**
     * Set up in initView. Its initView result decides whether this screen stays open, and its
     * goOnOrFinishCheck gates the finish button.
     */
    private DocumentHandleActivityUiLogicHelper documentHandleActivityUiLogicHelper;
    private PeopleViewHelper peopleViewHelper;
    /**
     * The request object taken from ParamConcludeHelper in initView. The text watcher, the
     * recipient check and submit all read or change it.
     */
    private ParamConclude paramConclude;

    /**
     * The first entry of the request's form list. The text watcher keeps its content equal to the
     * instruction box.
     */
    private ParamConclude.AppDocxjUndoSaveFormListBean piYuBean;
    //语音输入时禁止选择常用批示语
    private boolean mCouldSelectCy = true;


    @Override
    protected void onInitAttribute(BaseAttribute baseAttribute) {
        baseAttribute.mLayoutId = R.layout.activity_cc_write_advice;
    }

    //常用批示语
    private String[] changyongPiShiYu;
    //用于批示语的选择对话框
    private EditText inputtingET;
    /**
     * Built on first use from the phrase array as it is at that moment, then reused, so it keeps
     * showing that first array.
     */
    private BottomListDialog bottomListDialog;

    @Override
    public void initToolBar() {
        setSupportActionBar(mViewBinding.includeToolbar.toolBar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            mViewBinding.includeToolbar.toolBar.setNavigationIcon(R.drawable.ic_appbar_back);
            // The title and back icon are set only when an action bar exists.
            mViewBinding.includeToolbar.toolBarTitle.setText(getString(R.string.select_people));
        }
    }

    @Override
    public void initView() {
        documentHandleActivityUiLogicHelper = new DocumentHandleActivityUiLogicHelper();
        documentHandleActivityUiLogicHelper.setContainerPsBlXfCsBinding(mViewBinding.icPsBlXfCs);
        documentHandleActivityUiLogicHelper.setContainerPsBlqkBinding(mViewBinding.icPsBlqk);
        // When the helper reports no usable data, the screen shows a toast and closes, and the
        // helper fields below are never assigned.
        boolean hasHandle = documentHandleActivityUiLogicHelper.initView();
        if (!hasHandle) {
            ToastUtil.showShortToast(this, "数据异常");
            finish();
        } else {
            peopleViewHelper = new PeopleViewHelper(mViewBinding.icPsBlXfCs, this);
            paramConclude = ParamConcludeHelper.getInstance().getParamConclude();
            // get(0) requires the form list to hold at least one entry; an empty list throws here.
            piYuBean = paramConclude.getAppDocxjUndoSaveFormList().get(0);
            //获取常用批示语
            PublicDocumentPresenter.allDocument(new OnRequestListener<BaseBean<List<PiShiYu>>>() {
                @Override
                public void onShowLoading() {
                }

                @Override
                public void onHideLoading() {
                }

                @Override
                public void onSuccessAndUpdateUI(int tag, BaseBean<List<PiShiYu>> piShiYuBaseBean) {
                    // All labels are cleared first, so an empty result leaves them blank,
                    // including the "more" label, which gets text only when phrases exist.
                    setTextNull(mViewBinding.icPsBlqk.tvPiyu1, mViewBinding.icPsBlqk.tvPiyu2, mViewBinding.icPsBlqk.tvPiyu3, mViewBinding.icPsBlqk.tvPiyuMore);
                    if (!ListUtil.isEmpty(piShiYuBaseBean.getData())) {
                        mViewBinding.icPsBlqk.tvPiyuMore.setText(R.string.more);
                        int size = piShiYuBaseBean.getData().size();
                        changyongPiShiYu = new String[size];
                        for (int i = 0; i < size; i++) {
                            changyongPiShiYu[i] = piShiYuBaseBean.getData().get(i).getCriticismContent();
                        }
                        // Index 0 is always present here because the list was checked as
                        // non-empty. For a two-phrase result, labels 1 and 2 get text and label 3
                        // gets "".
                        mViewBinding.icPsBlqk.tvPiyu1.setText(changyongPiShiYu[0]);
                        mViewBinding.icPsBlqk.tvPiyu2.setText(changyongPiShiYu.length > 1 ? changyongPiShiYu[1] : "");
                        mViewBinding.icPsBlqk.tvPiyu3.setText(changyongPiShiYu.length > 2 ? changyongPiShiYu[2] : "");
                    }
                }

                private void setTextNull(TextView... textView) {
                    for (TextView view : textView) {
                        view.setText("");
                    }
                }

                @Override
                public void onNoNetwork() {
                }

                @Override
                public void onError(String message) {
                }
            });
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        // The dialog opens only while voice input is not showing, and it targets the instruction
        // box.
        mViewBinding.icPsBlqk.tvPiyuMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCouldSelectCy) {
                    inputtingET = mViewBinding.icPsBlqk.etPiyu;
                    showBottomDialog();
                }
            }
        });
        //限制批注长度
        mViewBinding.icPsBlqk.etPiyu.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // s is the whole text after this edit. Once it is longer than 100 characters, the
                // whole text is cut to its first 100.
                // The setText call re-enters this watcher with length 100, which fails the check,
                // so it stops there.
                if (s.length() > 100) {
                    ToastUtil.showShortToast(CCWriteAdviceActivity.this, "已达字数上限：100");
                    mViewBinding.icPsBlqk.etPiyu.setText(s.subSequence(0, 100));
                }
                // Runs on every change, so piYuBean always holds the box's current text, including
                // the text after a cut to 100 characters.
                piYuBean.setCriticismContent(mViewBinding.icPsBlqk.etPiyu.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mViewBinding.icPsBlqk.ivVoicePiyu.setOnClickListener(new View.OnClickListener() {//语音输入
            @Override
            public void onClick(View v) {
                // Phrase picks stay blocked until the voice view calls back on hide. The 100
                // passed here matches the watcher's limit.
                mCouldSelectCy = false;
                VoiceUtil.getInstance().justShowtRecognitionView(CCWriteAdviceActivity.this, mViewBinding.llContainer, mViewBinding.icPsBlqk.etPiyu, 100, new VoiceUtil.VoiceInputHideListener() {
                    @Override
                    public void onHide() {
                        mCouldSelectCy = true;
                    }
                });
            }
        });
        mViewBinding.tvFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both the helper's check and at least one copy-to person are required before the
                // confirm dialog appears.
                if (documentHandleActivityUiLogicHelper.goOnOrFinishCheck()) {
                    if (ListUtil.isEmpty(paramConclude.getCsPersonList())) {
                        ToastUtil.showShortToast(CCWriteAdviceActivity.this, "请选择抄送人员");
                    } else {
                        final DialogConclude dialogConclude = new DialogConclude(CCWriteAdviceActivity.this);
                        dialogConclude.setmContentTextId(R.string.sure_submit_question_mark);
                        dialogConclude.setOnSureClicListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The request is sent only after the user confirms in the dialog.
                                submit();
                            }
                        });
                        dialogConclude.show();
                    }
                }
            }
        });
        mViewBinding.icPsBlqk.tvPiyu1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCouldSelectCy) {
                    addEtString(((TextView) v).getText().toString());
                }
            }
        });
        mViewBinding.icPsBlqk.tvPiyu2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCouldSelectCy) {
                    addEtString(((TextView) v).getText().toString());
                }
            }
        });
        mViewBinding.icPsBlqk.tvPiyu3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCouldSelectCy) {
                    addEtString(((TextView) v).getText().toString());
                }
            }
        });
    }

    /**
     * Appends to the instruction box. The text watcher then runs, so the 100-character cut and the
     * piYuBean update apply to quick picks as well.
     */
    private void addEtString(String content) {
        addEtString(mViewBinding.icPsBlqk.etPiyu, content);
    }

    /**
     * Replaces the text with the old text plus the phrase, then moves the cursor to the end so
     * further typing continues after it.
     */
    private void addEtString(EditText editText, String content) {
        editText.setText(editText.getText().toString() + content);
        editText.setSelection(editText.getText().length());
    }

    private void showBottomDialog() {
        // Does nothing until the phrases have loaded, or when the server returned none.
        if (changyongPiShiYu == null || changyongPiShiYu.length == 0) return;
        if (bottomListDialog == null) {
            bottomListDialog = new BottomListDialog(this,
                    changyongPiShiYu, null);
            bottomListDialog.setTitle(R.string.commen_use_suggestion);
            bottomListDialog.setOnBottomItemClickListener(new BottomListDialog.OnBottomItemClickListener() {
                @Override
                public void onSelect(int position, String name) {
                    // inputtingET is set by the "more" click just before the dialog is shown.
                    if (inputtingET != null)
                        addEtString(inputtingET, name);
                    bottomListDialog.dismiss();
                }
            });
        }
        bottomListDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Gives the recipient helper the result first, then the default handling runs.
        peopleViewHelper.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        //返回时，检查并保存编辑信息 至本地
        if (ParamConcludeHelper.getInstance().checkNeedSave()) {
            final DialogConclude dialogConclude = new DialogConclude(this);
            dialogConclude.setmContentText("是否保存本次进度？");
            dialogConclude.setOnSureClicListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ParamConcludeHelper.getInstance().saveLocalDocParam();
                    ParamConcludeHelper.getInstance().end();
                    CCWriteAdviceActivity.this.finish();
                }
            });
            dialogConclude.setOnCancleClicListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ParamConcludeHelper.getInstance().clearLocalRepeatDocParam();
                    ParamConcludeHelper.getInstance().end();
                    CCWriteAdviceActivity.this.finish();
                }
            });
            dialogConclude.show();
        } else {
            // With nothing to save, any local copy is cleared and the session ends before the
            // default back handling.
            ParamConcludeHelper.getInstance().clearLocalRepeatDocParam();
            ParamConcludeHelper.getInstance().end();
            super.onBackPressed();
        }
    }

    private void submit() {
        // An empty recipient list is sent as null rather than as an empty list.
        if (ListUtil.isEmpty(paramConclude.getCsPersonList())) {
            paramConclude.setCsPersonList(null);
        }

        // An empty first instruction drops the whole form list from the request when no filled
        // second one follows it; otherwise only the first is removed below.
        List<ParamConclude.AppDocxjUndoSaveFormListBean> formList = paramConclude.getAppDocxjUndoSaveFormList();
        if (TextUtils.isEmpty(piYuBean.getCriticismContent())
                && (formList == null || formList.size() < 2 || TextUtils.isEmpty(formList.get(1).getCriticismContent()))) {
            paramConclude.setAppDocxjUndoSaveFormList(null);
        }

        // Worked cases: ["", "ok"] is kept by the check above and loses its first entry, giving
        // ["ok"]. ["abc", ""] loses its second entry, giving ["abc"]. ["", ""] was already set to
        // null.
        if (!ListUtil.isEmpty(paramConclude.getAppDocxjUndoSaveFormList())) {
            // Only a list of exactly two entries has its second entry checked and removed.
            if (paramConclude.getAppDocxjUndoSaveFormList().size() == 2 && TextUtils.isEmpty(paramConclude.getAppDocxjUndoSaveFormList().get(1).getCriticismContent())) {
                //去掉第二条
                paramConclude.getAppDocxjUndoSaveFormList().remove(1);
            }
            if (TextUtils.isEmpty(piYuBean.getCriticismContent())) {
                //去掉第一条
                paramConclude.getAppDocxjUndoSaveFormList().remove(0);
            }
        }

        // A "1" in the data means success, and the screen then posts the document's code on the
        // event bus. Any other data string is shown to the user as the message.
        PublicDocumentPresenter.nextStep(paramConclude, new OnRequestListener<BaseBean<String>>() {
            @Override
            public void onShowLoading() {

            }

            @Override
            public void onHideLoading() {

            }

            @Override
            public void onSuccessAndUpdateUI(int tag, BaseBean<String> stringBaseBean) {
                if (TextUtils.equals(stringBaseBean.getData(), "1")) {
                    ToastUtil.showShortToast(CCWriteAdviceActivity.this, "提交成功");
                    EventBus.getDefault().post(new PucDocFinishEvent(paramConclude.getDocumentFkCode()));
                } else {
                    ToastUtil.showShortToast(CCWriteAdviceActivity.this, stringBaseBean.getData());
                }
            }

            @Override
            public void onNoNetwork() {
                // Without a network the request is not made, and the user is told that submitting
                // failed.
                ToastUtil.showShortToast(CCWriteAdviceActivity.this, "网络不可用，提交失败");
            }

            @Override
            public void onError(String message) {
                ToastUtil.showShortToast(CCWriteAdviceActivity.this, message);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The voice input tied to this activity is released once the screen is destroyed.
        VoiceUtil.getInstance().releaseVoiceInput(this);
    }
}
