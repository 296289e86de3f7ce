/*
 * Screen where the user picks recipients for a document's next step and submits them. initView
 * asks DocumentHandleActivityUiLogicHelper to fill the shared recipient panel. If that fails, it
 * shows a toast and closes; otherwise it takes the shared ParamConclude and builds a
 * PeopleViewHelper over the same panel. Picker results are forwarded to that helper. The submit
 * button checks the four lists and sends paramConclude through PublicDocumentPresenter.nextStep,
 * posting a PucDocFinishEvent on success.
 */
package com.lorvavo.publicdocumentmodule.ui.activity;

import android.content.Intent;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;
import android.view.View;

import com.lorvavo.publicdocumentmodule.R;
import com.lorvavo.publicdocumentmodule.bean.ParamConclude;
import com.lorvavo.publicdocumentmodule.databinding.ActivitySelectMemberBinding;
import com.lorvavo.publicdocumentmodule.presenter.PublicDocumentPresenter;
import com.lorvavo.publicdocumentmodule.util.ParamConcludeHelper;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.base.BaseBean;
import com.ys.jsst.pmis.commommodule.eventbus.PucDocFinishEvent;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;
import com.ys.jsst.pmis.commommodule.util.ListUtil;
import com.ys.jsst.pmis.commommodule.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择人员页面  中间点击提交以后的页面
 *
 */
public class SelectMemberActivity extends BasePubDocActivity<ActivitySelectMemberBinding> {
    /**
     * 业务逻辑辅助类
     */
    private DocumentHandleActivityUiLogicHelper documentHandleActivityUiLogicHelper;
    /**
     * 辅助类  帮助处理人员界面逻辑
     */
    private PeopleViewHelper peopleViewHelper;
    /**
     * Same instance that PeopleViewHelper edits, so submmit sees every pick made on this screen.
     */
    private ParamConclude paramConclude;


    @Override
    protected void onInitAttribute(BaseAttribute baseAttribute) {
        baseAttribute.mLayoutId = R.layout.activity_select_member;
    }

    @Override
    public void initToolBar() {
        setSupportActionBar(mViewBinding.includeToolbar.toolBar);
        ActionBar actionBar = getSupportActionBar();
        if (null != actionBar) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            mViewBinding.includeToolbar.toolBar.setNavigationIcon(R.drawable.ic_appbar_back);
            mViewBinding.includeToolbar.toolBarTitle.setText(R.string.select_people);

        }
    }

    @Override
    public void initView() {
        // The helper must receive the panel binding before its initView, whose result decides
        // whether this screen can continue.
        documentHandleActivityUiLogicHelper = new DocumentHandleActivityUiLogicHelper();
        documentHandleActivityUiLogicHelper.setContainerPsBlXfCsBinding(mViewBinding.icPsBlXfCs);
        boolean suc = documentHandleActivityUiLogicHelper.initView();
        if (!suc) {
            ToastUtil.showShortToast(SelectMemberActivity.this, "数据异常");
            finish();
        } else {
            paramConclude = ParamConcludeHelper.getInstance().getParamConclude();
            // Created only after a successful initView, so it reads the ParamConclude as that
            // helper left it.
            peopleViewHelper=new PeopleViewHelper(mViewBinding.icPsBlXfCs,this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes to the helper first; the helper ignores anything that is not
        // RESULT_OK.
        peopleViewHelper.onActivityResult(requestCode,resultCode,data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        mViewBinding.tvSubmmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submmit();
            }
        });
    }

    private void submmit() {
        // Submitting needs comerInfo set and at least one non-empty list among Ps, Cs, Bl and Xf;
        // for example only Cs=[A] passes, while all four empty shows the prompt.
        if (paramConclude.getComerInfo()==null||(ListUtil.isEmpty(paramConclude.getPsPersonList())&&ListUtil.isEmpty(paramConclude.getCsPersonList())&&ListUtil.isEmpty(paramConclude.getBlPersonList())&&ListUtil.isEmpty(paramConclude.getXfPersonList()))) {
            ToastUtil.showShortToast(this, "请选择人员");
        } else {
            // Empty lists are set to null before nextStep, so only roles that have members are
            // sent as lists.
            if (ListUtil.isEmpty(paramConclude.getPsPersonList())) {
                paramConclude.setPsPersonList(null);
            }
            if (ListUtil.isEmpty(paramConclude.getCsPersonList())) {
                paramConclude.setCsPersonList(null);
            }
            if (ListUtil.isEmpty(paramConclude.getBlPersonList())) {
                paramConclude.setBlPersonList(null);
            }
            if (ListUtil.isEmpty(paramConclude.getXfPersonList())) {
                paramConclude.setXfPersonList(null);
            }
            PublicDocumentPresenter.nextStep(paramConclude, new OnRequestListener<BaseBean<String>>() {
                @Override
                public void onShowLoading() {
                }

                @Override
                public void onHideLoading() {

                }

                @Override
                public void onSuccessAndUpdateUI(int requestCode, BaseBean<String> netEntity) {
                    // A data value of "1" means success; any other data string is shown to the
                    // user as the message.
                    if (TextUtils.equals(netEntity.getData(), "1")) {
                        ToastUtil.showShortToast(SelectMemberActivity.this, "提交成功");
                        // The event carries the document code; PublicDocumentActivity.pubDocFinish
                        // takes this event type and refreshes its tabs.
                        EventBus.getDefault().post(new PucDocFinishEvent(paramConclude.getDocumentFkCode()));
                    } else {
                        ToastUtil.showShortToast(SelectMemberActivity.this, netEntity.getData());
                    }
                }

                @Override
                public void onNoNetwork() {
                    // No request result arrives in this case, so only the toast reports the
                    // failure.
                    ToastUtil.showShortToast(SelectMemberActivity.this, "网络不可用，提交失败");
                }

                @Override
                public void onError(String errorMsg) {
                    ToastUtil.showShortToast(SelectMemberActivity.this, errorMsg);
                }
            });
        }
    }
}
