/*
 * Screen on which a user fills in two text fields for a document and then sends the document back
 * to its submitter, passes it on, concludes it or issues it. All of these paths work on one
 * ParamConclude object taken from the ParamConcludeHelper singleton. The two fields write straight
 * into entries 0 and 1 of its form list. Each submit path empties or prunes that object before
 * giving it to PublicDocumentPresenter. On success it posts a PucDocFinishEvent carrying the
 * document code. The text watchers use the beans that initData assigns, and the button handlers
 * use the helper that initView creates.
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

import com.google.gson.Gson;
import com.lorvavo.publicdocumentmodule.R;
import com.lorvavo.publicdocumentmodule.bean.ParamConclude;
import com.lorvavo.publicdocumentmodule.bean.PiShiYu;
import com.lorvavo.publicdocumentmodule.databinding.ActivityDocumentHandleBinding;
import com.lorvavo.publicdocumentmodule.presenter.PublicDocumentPresenter;
import com.lorvavo.publicdocumentmodule.ui.dialog.DialogConclude;
import com.lorvavo.publicdocumentmodule.util.ParamConcludeHelper;
import com.lorvavo.publicdocumentmodule.util.TypeStringHelper;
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

/**
 * 处理公文页面
 */
public class DocumentHandleActivity extends BasePubDocActivity<ActivityDocumentHandleBinding> {
    /**
     * Boolean intent extra. When true, the toolbar's "back to submitter" text starts visible; when
     * it is missing or false, the text is hidden.
     */
    public static final String RETURN_SUBMITER = "RETURN_SUBMITER";
    /**
     * String extra shown in the title line; the next key is an int extra for urgency, where a
     * missing value reads as 0.
     */
    public static final String TITLE = "title";
    public static final String URGENCY_TYPE = "urgencyType";
    public static final String DOCUMENT_CODE = "documentCode";
    /**
     * Key under which the Next button passes the whole ParamConclude, as Gson JSON, to
     * SelectMemberActivity.
     */
    public static final String PARAM = "PARAM"; //跳转传递完整参数

    /**
     * Shared with ParamConcludeHelper and the list beans below. Edits made here change the object
     * the helper holds, and submitting sends this same object.
     */
    private ParamConclude paramConclude; //总参数，用于提交

    @Override
    protected void onInitAttribute(BaseAttribute baseAttribute) {
        // Only the layout id is set here; the base activity inflates it into mViewBinding.
        baseAttribute.mLayoutId = R.layout.activity_document_handle;
    }

    /**
     * Entry 0 of the form list holds the 批示语 text; entry 1 below holds the 备论情况 text. conclude()
     * depends on this order when it removes index 1.
     */
    private ParamConclude.AppDocxjUndoSaveFormListBean piYuBean;
    private ParamConclude.AppDocxjUndoSaveFormListBean blqkBean;
    private DocumentHandleActivityUiLogicHelper documentHandleActivityUiLogicHelper;

    @Override
    public void initToolBar() {
        setSupportActionBar(mViewBinding.includeToolbar.toolBar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setDisplayShowTitleEnabled(false);

            mViewBinding.includeToolbar.toolBar.setNavigationIcon(R.drawable.ic_appbar_back);

            mViewBinding.includeToolbar.toolBarTitle.setText(R.string.handle);

            mViewBinding.includeToolbar.rightText.setText(R.string.back_to_commitor);
            mViewBinding.includeToolbar.rightText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initView() {
        // Identity code 3 turns on the people-selection parts of the helper.
        boolean showPeople = ParamConcludeHelper.getInstance().getWorkerIndentity() == 3;
        documentHandleActivityUiLogicHelper = new DocumentHandleActivityUiLogicHelper(showPeople);
        documentHandleActivityUiLogicHelper.setContainerPsBlqkBinding(mViewBinding.icPsBlqk);
        documentHandleActivityUiLogicHelper.setContainerPsBlXfCsBinding(mViewBinding.icPsBlXfCs);
        // The helper reports which bottom actions apply. The Conclude/Next row is hidden only when
        // neither of its two buttons is shown.
        documentHandleActivityUiLogicHelper.setOnShowBtmCallBack(new DocumentHandleActivityUiLogicHelper.OnShowBtmCallBack() {
            @Override
            public void onShow(boolean showConsule, boolean showNextStop, boolean showXiaFa, boolean showReturn) {
                mViewBinding.tvConclude.setVisibility(showConsule ? View.VISIBLE : View.GONE);
                mViewBinding.tvNext.setVisibility(showNextStop ? View.VISIBLE : View.GONE);
                mViewBinding.tvXiaFa.setVisibility(showXiaFa ? View.VISIBLE : View.GONE);

                if (showNextStop || showConsule) {
                    mViewBinding.llConcludeNext.setVisibility(View.VISIBLE);
                } else {
                    mViewBinding.llConcludeNext.setVisibility(View.GONE);
                }

                // This can only keep or hide the return action, never show it again. If the intent
                // flag already hid it, showReturn=true leaves it GONE.
                if (mViewBinding.includeToolbar.rightText.getVisibility() == View.VISIBLE && showReturn)
                    mViewBinding.includeToolbar.rightText.setVisibility(View.VISIBLE);
                else
                    mViewBinding.includeToolbar.rightText.setVisibility(View.GONE);
            }
        });
        // A false result means the helper found nothing to handle. The activity then shows a toast
        // and closes, and peopleViewHelper is never created.
        boolean hasHandle = documentHandleActivityUiLogicHelper.initView();
        if (!hasHandle) {
            ToastUtil.showShortToast(this, "数据异常");
            finish();
        } else {
            peopleViewHelper = new PeopleViewHelper(mViewBinding.icPsBlXfCs, this);

            // This runs after the helper's initView, so the intent flag sets the return action's
            // visibility at this point.
            boolean isReturnToSubmitter = getIntent().getBooleanExtra(RETURN_SUBMITER, false);
            if (isReturnToSubmitter)
                mViewBinding.includeToolbar.rightText.setVisibility(View.VISIBLE);
            else
                mViewBinding.includeToolbar.rightText.setVisibility(View.GONE);

            mViewBinding.tvTitle.setText(getString(R.string.title_more, getIntent().getStringExtra(TITLE)));
            mViewBinding.tvDocumentCode.setText(getString(R.string.public_document_number_more, getIntent().getStringExtra(DOCUMENT_CODE)));
            //加急度显示
            mViewBinding.tvUrgencyType.setText(getString(R.string.emergancy_degress_more, TypeStringHelper.urgencyType(getIntent().getIntExtra(URGENCY_TYPE, 0))));
        }

    }

    //批示语[0]，备论情况[1]
    @Override
    public void initData() {
        // get(0) and get(1) need the form list to hold at least two entries. The null checks only
        // cover entries that are null, not a shorter list.
        paramConclude = ParamConcludeHelper.getInstance().getParamConclude();
        piYuBean = paramConclude.getAppDocxjUndoSaveFormList().get(0);
        blqkBean = paramConclude.getAppDocxjUndoSaveFormList().get(1);
        if (piYuBean != null && !TextUtils.isEmpty(piYuBean.getCriticismContent()))
            mViewBinding.icPsBlqk.etPiyu.setText(piYuBean.getCriticismContent());
        if (blqkBean != null && !TextUtils.isEmpty(blqkBean.getCriticismContent()))
            mViewBinding.icPsBlqk.etBlqk.setText(blqkBean.getCriticismContent());
        //常用批示语赋值
        PublicDocumentPresenter.allDocument(new OnRequestListener<BaseBean<List<PiShiYu>>>() {
            @Override
            public void onShowLoading() {

            }

            @Override
            public void onHideLoading() {

            }

            @Override
            public void onSuccessAndUpdateUI(int what, BaseBean<List<PiShiYu>> data) {
                //默认全部置空
                setTextNull(mViewBinding.icPsBlqk.tvBlqk1,
                        mViewBinding.icPsBlqk.tvBlqk2,
                        mViewBinding.icPsBlqk.tvBlqk3,
                        mViewBinding.icPsBlqk.tvPiyu1,
                        mViewBinding.icPsBlqk.tvPiyu2,
                        mViewBinding.icPsBlqk.tvPiyu3,
                        mViewBinding.icPsBlqk.tvBlqkMore,
                        mViewBinding.icPsBlqk.tvPiyuMore);
                if (!ListUtil.isEmpty(data.getData())) {
                    mViewBinding.icPsBlqk.tvBlqkMore.setText(R.string.more);
                    mViewBinding.icPsBlqk.tvPiyuMore.setText(R.string.more);
                    // Only the first three phrases get quick-pick views; the full array feeds the
                    // bottom dialog. For example, with 2 phrases: tvPiyu1=p0, tvPiyu2=p1,
                    // tvPiyu3="". The 备论情况 row shows the same values.
                    changyongPiShiYu = new String[data.getData().size()];
                    for (int i = 0; i < changyongPiShiYu.length; i++) {
                        changyongPiShiYu[i] = data.getData().get(i).getCriticismContent();
                    }
                    mViewBinding.icPsBlqk.tvPiyu1.setText(changyongPiShiYu[0]);
                    mViewBinding.icPsBlqk.tvPiyu2.setText(changyongPiShiYu.length > 1 ? changyongPiShiYu[1] : "");
                    mViewBinding.icPsBlqk.tvPiyu3.setText(changyongPiShiYu.length > 2 ? changyongPiShiYu[2] : "");

                    mViewBinding.icPsBlqk.tvBlqk1.setText(changyongPiShiYu[0]);
                    mViewBinding.icPsBlqk.tvBlqk2.setText(changyongPiShiYu.length > 1 ? changyongPiShiYu[1] : "");
                    mViewBinding.icPsBlqk.tvBlqk3.setText(changyongPiShiYu.length > 2 ? changyongPiShiYu[2] : "");
                }
            }

            private void setTextNull(TextView... tvs) {
                for (TextView tv : tvs) {
                    tv.setText("");
                }
            }

            @Override
            public void onNoNetwork() {

            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    /**
     * Common phrases from the last successful load. The same array serves both text fields.
     */
    private String[] changyongPiShiYu; //常用

    @Override
    public void initListener() {
        mViewBinding.icPsBlqk.etPiyu.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // s is the whole text after this change. Once it is longer than 100 characters,
                // it is cut to its first 100. The nested setText runs this watcher again with
                // length 100, so the truncation does not repeat.
                if (s.length() > 100) {
                    ToastUtil.showShortToast(DocumentHandleActivity.this, "已达字数上限：100");
                    mViewBinding.icPsBlqk.etPiyu.setText(s.subSequence(0, 100));
                }
                // The bean is read from the EditText, not from s, so after a cut it holds the
                // 100-character text. Every edit, including appended phrases and voice input,
                // passes through here and keeps piYuBean equal to the field.
                piYuBean.setCriticismContent(mViewBinding.icPsBlqk.etPiyu.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        mViewBinding.icPsBlqk.etBlqk.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same cap as the 批示语 field: the whole text is kept to 100 characters.
                if (s.length() > 100) {
                    ToastUtil.showShortToast(DocumentHandleActivity.this, "已达字数上限：100");
                    mViewBinding.icPsBlqk.etBlqk.setText(s.subSequence(0, 100));
                }
                // Keeps blqkBean equal to the 备论情况 field after every change.
                blqkBean.setCriticismContent(mViewBinding.icPsBlqk.etBlqk.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


        mViewBinding.includeToolbar.rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //如果处理完毕
                if (documentHandleActivityUiLogicHelper.goOnOrFinishCheck()) {
                    returnToSubmitter();
                }
            }
        });
        mViewBinding.icPsBlqk.tvPiyuMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCouldSelectCy) {
                    // inputtingET is set before the dialog opens, because the single shared dialog
                    // appends the chosen phrase to whichever field was set last.
                    inputtingET = mViewBinding.icPsBlqk.etPiyu;
                    showBottomDialog();
                }
            }
        });

        mViewBinding.icPsBlqk.ivVoicePiyu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Phrase selection is blocked while the voice view is open, and onHide turns it
                // back on. The limit of 100 matches the watcher's cap.
                mCouldSelectCy = false;
                VoiceUtil.getInstance().justShowtRecognitionView(DocumentHandleActivity.this, mViewBinding.llContainer, mViewBinding.icPsBlqk.etPiyu, 100, new VoiceUtil.VoiceInputHideListener() {
                    @Override
                    public void onHide() {
                        mCouldSelectCy = true;
                    }
                });
            }
        });

        // One listener serves all three quick-pick views and appends the clicked view's text. An
        // append that goes past 100 characters is cut by the text watcher.
        OnPiyuClick onPiyuClick = new OnPiyuClick(mViewBinding.icPsBlqk.etPiyu);
        mViewBinding.icPsBlqk.tvPiyu1.setOnClickListener(onPiyuClick);
        mViewBinding.icPsBlqk.tvPiyu2.setOnClickListener(onPiyuClick);
        mViewBinding.icPsBlqk.tvPiyu3.setOnClickListener(onPiyuClick);
        //备论情况相关
        mViewBinding.icPsBlqk.tvBlqkMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCouldSelectCy) {
                    // Points the shared dialog at the 备论情况 field.
                    inputtingET = mViewBinding.icPsBlqk.etBlqk;
                    showBottomDialog();
                }
            }
        });
        mViewBinding.icPsBlqk.ivVoiceBlqk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same block as for the 批示语 voice input. Both fields share one mCouldSelectCy
                // flag.
                mCouldSelectCy = false;
                VoiceUtil.getInstance().justShowtRecognitionView(DocumentHandleActivity.this, mViewBinding.llContainer, mViewBinding.icPsBlqk.etBlqk, 100, new VoiceUtil.VoiceInputHideListener() {
                    @Override
                    public void onHide() {
                        mCouldSelectCy = true;
                    }
                });
            }
        });

        // Same as above, but phrases are appended to the 备论情况 field.
        OnPiyuClick onBlqkClick = new OnPiyuClick(mViewBinding.icPsBlqk.etBlqk);
        mViewBinding.icPsBlqk.tvBlqk1.setOnClickListener(onBlqkClick);
        mViewBinding.icPsBlqk.tvBlqk2.setOnClickListener(onBlqkClick);
        mViewBinding.icPsBlqk.tvBlqk3.setOnClickListener(onBlqkClick);

        mViewBinding.tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (documentHandleActivityUiLogicHelper.goOnOrFinishCheck()) {
                    Intent intent = new Intent(DocumentHandleActivity.this, SelectMemberActivity.class);
                    // Because the two beans are list entries, the JSON includes the text typed so
                    // far.
                    intent.putExtra(PARAM, new Gson().toJson(paramConclude));
                    startActivity(intent);
                }
            }
        });
        //结束阅批
        mViewBinding.tvConclude.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Concluding needs the helper's check and then a confirmation; only the dialog's
                // confirm action calls conclude().
                if (documentHandleActivityUiLogicHelper.goOnOrFinishCheck()) {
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
            }
        });

        //下发
        mViewBinding.tvXiaFa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the helper requires the check, having no people selected in any of the four
                // lists turns this into a conclude confirmation. Otherwise, empty lists only show
                // a toast asking the user to pick people.
                if (documentHandleActivityUiLogicHelper.isNeedCheckBlQk()) {
                    if (documentHandleActivityUiLogicHelper.goOnOrFinishCheck()) {
                        // All four lists empty means nobody receives the document, so the same
                        // confirmation as the Conclude button is shown.
                        if (ListUtil.isEmpty(ParamConcludeHelper.getInstance().getParamConclude().getPsPersonList())
                                && ListUtil.isEmpty(ParamConcludeHelper.getInstance().getParamConclude().getBlPersonList())
                                && ListUtil.isEmpty(ParamConcludeHelper.getInstance().getParamConclude().getXfPersonList())
                                && ListUtil.isEmpty(ParamConcludeHelper.getInstance().getParamConclude().getCsPersonList())
                        ) { //这种情况应该  结束阅批
                            DialogConclude dialogConclude = new DialogConclude(DocumentHandleActivity.this);
                            dialogConclude.setmContentTextId(R.string.ask_sure_conclude_doc);
                            dialogConclude.setOnSureClicListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    conclude();
                                }
                            });
                            dialogConclude.show();
                        } else {  //有人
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
                } else {
                    // The helper's check is skipped on this branch, and at least one selected
                    // person is needed before commit is offered.
                    if (ListUtil.isEmpty(ParamConcludeHelper.getInstance().getParamConclude().getPsPersonList())
                            && ListUtil.isEmpty(ParamConcludeHelper.getInstance().getParamConclude().getBlPersonList())
                            && ListUtil.isEmpty(ParamConcludeHelper.getInstance().getParamConclude().getXfPersonList())
                            && ListUtil.isEmpty(ParamConcludeHelper.getInstance().getParamConclude().getCsPersonList())
                    ) {
                        ToastUtil.showShortToast(DocumentHandleActivity.this, "请选择人员！");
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
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The people helper gets the result before super. This is the only place people chosen in
        // other screens reach this activity.
        peopleViewHelper.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    private PeopleViewHelper peopleViewHelper;

    //退回报件人
    private void returnToSubmitter() {
        // Returning sends no recipients, so every person list and the comer info are cleared
        // first.
        clearPeople();
        PublicDocumentPresenter.returnSubmitter(paramConclude, new OnRequestListener<BaseBean>() {
            @Override
            public void onShowLoading() {

            }

            @Override
            public void onHideLoading() {

            }

            @Override
            public void onSuccessAndUpdateUI(int what, BaseBean data) {
                // The server's message is shown as given; data.getData() must be a String or the
                // cast fails. The error and no-network callbacks show nothing.
                ToastUtil.showShortToast(DocumentHandleActivity.this, (String) data.getData());
                // The event carries the document code, for subscribers that track this document.
                EventBus.getDefault().post(new PucDocFinishEvent(paramConclude.getDocumentFkCode()));
            }

            @Override
            public void onNoNetwork() {

            }

            @Override
            public void onError(String msg) {

            }
        });
    }


    private void conclude() {
        // Concluding also sends no recipients. The form list is then pruned so only non-empty
        // texts are sent.
        clearPeople();

        // Both texts empty: the whole form list is dropped.
        if (TextUtils.isEmpty(piYuBean.getCriticismContent()) && TextUtils.isEmpty(blqkBean.getCriticismContent())) {
            paramConclude.setAppDocxjUndoSaveFormList(null);
        }

        // Example: 批示语 "同意" and 备论情况 "" removes index 1, leaving [piYuBean]. With 批示语 "" and 备论情况
        // "x", this step is skipped and the next one removes piYuBean, leaving [blqkBean].
        if (!ListUtil.isEmpty(paramConclude.getAppDocxjUndoSaveFormList()) && paramConclude.getAppDocxjUndoSaveFormList().size() == 2
                && TextUtils.isEmpty(blqkBean.getCriticismContent())) {
            paramConclude.getAppDocxjUndoSaveFormList().remove(1);
        }

        if (!ListUtil.isEmpty(paramConclude.getAppDocxjUndoSaveFormList()) && TextUtils.isEmpty(piYuBean.getCriticismContent())) {
            // Removal is by object, so it still works after index 1 has been taken out.
            paramConclude.getAppDocxjUndoSaveFormList().remove(piYuBean);
        }

        // The pruning changes the shared list in place, so after this call the helper's
        // ParamConclude no longer has both form entries.
        PublicDocumentPresenter.conclude(paramConclude, new OnRequestListener<BaseBean>() {
            @Override
            public void onShowLoading() {

            }

            @Override
            public void onHideLoading() {

            }

            @Override
            public void onSuccessAndUpdateUI(int what, BaseBean data) {
                ToastUtil.showShortToast(DocumentHandleActivity.this, (String) data.getData());
                EventBus.getDefault().post(new PucDocFinishEvent(paramConclude.getDocumentFkCode()));
            }

            @Override
            public void onNoNetwork() {

            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    //提交前把空的人员列表置为null
    private void commit() {
        // The same null-for-empty rule is applied to each of the four lists, so only lists that
        // hold people are sent.
        if (ListUtil.isEmpty(paramConclude.getBlPersonList())) {
            paramConclude.setBlPersonList(null);
        }
        if (ListUtil.isEmpty(paramConclude.getXfPersonList())) {
            paramConclude.setXfPersonList(null);
        }
        if (ListUtil.isEmpty(paramConclude.getCsPersonList())) {
            paramConclude.setCsPersonList(null);
        }
        if (ListUtil.isEmpty(paramConclude.getPsPersonList())) {
            paramConclude.setPsPersonList(null);
        }
        PublicDocumentPresenter.nextStep(paramConclude, new OnRequestListener<BaseBean<String>>() {
            @Override
            public void onShowLoading() {

            }

            @Override
            public void onHideLoading() {

            }

            @Override
            public void onSuccessAndUpdateUI(int what, BaseBean<String> data) {
                // The server answers "1" for success. Any other value is shown to the user as a
                // message, and no finish event is posted.
                if (TextUtils.equals(data.getData(), "1")) {
                    ToastUtil.showShortToast(DocumentHandleActivity.this, "提交成功");
                    EventBus.getDefault().post(new PucDocFinishEvent(paramConclude.getDocumentFkCode()));
                } else {
                    ToastUtil.showShortToast(DocumentHandleActivity.this, data.getData());
                }
            }

            @Override
            public void onNoNetwork() {
                // Unlike the other two requests, commit reports network and server failures to the
                // user.
                ToastUtil.showShortToast(DocumentHandleActivity.this, "网络不可用，提交失败");
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showShortToast(DocumentHandleActivity.this, msg);
            }
        });
    }

    private void clearPeople() {
        // Resets every recipient field used by the Xia Fa check and by commit, plus the comer
        // info. It changes the shared ParamConclude, not a copy.
        paramConclude.setCsPersonList(null);
        paramConclude.setBlPersonList(null);
        paramConclude.setPsPersonList(null);
        paramConclude.setXfPersonList(null);
        paramConclude.setComerInfo(null);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow goes through onBackPressed, so it gets the same save prompt.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // On every exit path the helper's end() runs before the activity closes. Only the confirm
        // button saves progress locally; cancel, or having nothing to save, clears the stored
        // copy.
        if (ParamConcludeHelper.getInstance().checkNeedSave()) {
            DialogConclude dialogConclude = new DialogConclude(this);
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
            // With nothing to save, the normal back handling closes the activity.
            super.onBackPressed();
        }
    }

    /**
     * Inner class so it can read mCouldSelectCy. That lets voice input block quick-pick taps on
     * both fields.
     */
    class OnPiyuClick implements View.OnClickListener {
        private EditText editText;

        public OnPiyuClick(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void onClick(View v) {
            if (mCouldSelectCy) {
                // Only the clicked view's text is used, so one instance can serve several views.
                if (v instanceof TextView) {
                    addEtString(editText, ((TextView) v).getText().toString());
                }
            }
        }
    }

    /**
     * Cleared while a voice recognition view is open. The "more" dialog and the quick-pick views
     * check it, and the dialog itself does not.
     */
    private boolean mCouldSelectCy = true; //常用批示语是否可选
    private BottomListDialog bottomListDialog;
    private EditText inputtingET;

    private void showBottomDialog() {
        if (changyongPiShiYu == null || changyongPiShiYu.length == 0) return;
        if (bottomListDialog == null) {
            // Built once from the phrase array as it is on first open. The select listener reads
            // inputtingET each time, so the one dialog serves both fields.
            bottomListDialog = new BottomListDialog(this, changyongPiShiYu, null);
            bottomListDialog.setTitle(R.string.commen_use_suggestion);
            bottomListDialog.setOnBottomItemClickListener(new BottomListDialog.OnBottomItemClickListener() {
                @Override
                public void onSelect(int pos, String itemName) {
                    // Closing the dialog does not clear inputtingET; the next "more" tap sets it
                    // again.
                    if (inputtingET != null) addEtString(inputtingET, itemName);
                    bottomListDialog.dismiss();
                }
            });
        }
        bottomListDialog.show();
    }

    private void addEtString(EditText editText, String content) {
        // setText fires the field's watcher, so the matching bean is updated and the 100-character
        // cap applies. The cursor then moves to the end of the new text.
        editText.setText(editText.getText().toString() + content);
        editText.setSelection(editText.getText().length());
    }
}
