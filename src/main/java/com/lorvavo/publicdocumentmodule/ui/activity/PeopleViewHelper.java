/*
 * Binds the four recipient lists of the shared ParamConclude (Ps, Bl, Xf, Cs) to four
 * PeopleItemUtil rows and four picker buttons. The constructor reads the ParamConclude from
 * ParamConcludeHelper, then runs initPeople and initClick in that order. Every later change edits
 * that same object in place, so the hosting activity sees the picks when it submits. A picker
 * button calls PubDocLogicHelper.gotoSelectPeople with a REQUEST_* code. The host must forward its
 * onActivityResult here so the picked list replaces that role's list and its row is redrawn, and
 * tapping an item in a row removes that member.
 */
package com.lorvavo.publicdocumentmodule.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lorvavo.publicdocumentmodule.R;
import com.lorvavo.publicdocumentmodule.bean.ParamConclude;
import com.lorvavo.publicdocumentmodule.databinding.ContainerPsBlXfCsBinding;
import com.lorvavo.publicdocumentmodule.ui.util.PeopleItemUtil;
import com.lorvavo.publicdocumentmodule.util.ParamConcludeHelper;
import com.ys.jsst.pmis.commommodule.bean.pubdoc.MemberListItem;
import com.ys.jsst.pmis.commommodule.util.GsonHelper;
import com.ys.jsst.pmis.commommodule.util.ListUtil;
import com.ys.jsst.pmis.commommodule.utils.PubDocLogicHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 辅助类  帮助处理人员界面相关逻辑:人员选择
 *
 */
public class PeopleViewHelper {
    /**
     * Request codes sent with gotoSelectPeople and matched again in onActivityResult; each role
     * needs its own value so that a returned pick lands in the right list.
     */
    public final static int REQUEST_PS = 0;//批示
    public final static int REQUEST_CC = 1;//抄送
    public final static int REQUEST_XF = 2;//下发
    public final static int REQUEST_BL = 3;//办理
    /**
     * Obtained from ParamConcludeHelper and edited directly; this helper keeps no copy of its
     * lists.
     */
    private ParamConclude paramConclude;
    private Activity activity;
    private ContainerPsBlXfCsBinding containerPsBlXfCsBinding;
    /**
     * True unless ParamConcludeHelper reports a worker identity of 3; it chooses the Xf title text
     * and is passed to the Xf picker as its boolean argument.
     */
    private boolean xiaFaSingleChose;

    /**
     * The binding and activity must be stored before init() runs, because initPeople builds its
     * rows from both.
     */
    public PeopleViewHelper(ContainerPsBlXfCsBinding containerPsBlXfCsBinding,Activity activity) {
        paramConclude = ParamConcludeHelper.getInstance().getParamConclude();
        this.containerPsBlXfCsBinding = containerPsBlXfCsBinding;
        this.activity=activity;
        init();
    }


    private void init() {
        xiaFaSingleChose=ParamConcludeHelper.getInstance().getWorkerIndentity()!=3;
        initPeople();
        initClick();
    }

    /**
     * 初始化人员
     */
    private void initPeople() {
        // An empty or missing list is replaced by a new ArrayList, so the row and the
        // remove-on-tap handler work on a mutable list owned by paramConclude.
        if (ListUtil.isEmpty(paramConclude.getPsPersonList())) {
            paramConclude.setPsPersonList(new ArrayList<>());
        }
        // The row receives the list paramConclude holds now; after any later change the list is
        // handed over again through refresh.
        mPsItemUtil = new PeopleItemUtil<>(activity, paramConclude.getPsPersonList(), containerPsBlXfCsBinding.llPishi);
        mPsItemUtil.setOnItemClickListener(new PeopleItemUtil.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The list is read through the getter on each tap, so once onActivityResult has
                // swapped in a new list, the removal hits that new list; position is the tapped
                // item's index within it.
                paramConclude.getPsPersonList().remove(position);
                mPsItemUtil.refresh(paramConclude.getPsPersonList());
            }
        });
        mPsItemUtil.create();

        if (ListUtil.isEmpty(paramConclude.getBlPersonList())) {
            paramConclude.setBlPersonList(new ArrayList<>());
        }
        mBlItemUtil = new PeopleItemUtil<>(activity, paramConclude.getBlPersonList(), containerPsBlXfCsBinding.llHandles);
        mBlItemUtil.setOnItemClickListener(new PeopleItemUtil.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                paramConclude.getBlPersonList().remove(position);
                mBlItemUtil.refresh(paramConclude.getBlPersonList());

            }
        });
        mBlItemUtil.create();

        if (ListUtil.isEmpty(paramConclude.getXfPersonList())) {
            paramConclude.setXfPersonList(new ArrayList<>());
        }
        // Title choice and the flag passed to the Xf picker below both come from xiaFaSingleChose,
        // so the label and the picker call stay consistent.
        if (xiaFaSingleChose) {
            containerPsBlXfCsBinding.tvXfTitle.setText(R.string.down_send_member_single_chose);
        }else {
            containerPsBlXfCsBinding.tvXfTitle.setText(R.string.down_send_member);
        }
        mXfItemUtil = new PeopleItemUtil<>(activity, paramConclude.getXfPersonList(), containerPsBlXfCsBinding.llXiafa);
        mXfItemUtil.setOnItemClickListener(new PeopleItemUtil.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                paramConclude.getXfPersonList().remove(position);
                mXfItemUtil.refresh(paramConclude.getXfPersonList());
            }
        });
        mXfItemUtil.create();

        if (ListUtil.isEmpty(paramConclude.getCsPersonList())) {
            paramConclude.setCsPersonList(new ArrayList<>());
        }
        mCCtemUtil = new PeopleItemUtil<>(activity, paramConclude.getCsPersonList(), containerPsBlXfCsBinding.llCc);
        mCCtemUtil.setOnItemClickListener(new PeopleItemUtil.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                paramConclude.getCsPersonList().remove(position);
                mCCtemUtil.refresh(paramConclude.getCsPersonList());
            }
        });
        mCCtemUtil.create();
    }

    /**
     * Kept as fields so onActivityResult can refresh the row of whichever role a picker returned
     * for.
     */
    private PeopleItemUtil<MemberListItem> mPsItemUtil;
    private PeopleItemUtil<MemberListItem> mBlItemUtil;
    private PeopleItemUtil<MemberListItem> mXfItemUtil;
    private PeopleItemUtil<MemberListItem> mCCtemUtil;


    /**
     * 初始化点击选人事件
     */
    private void initClick() {
        // Makes sure no list is null before the click handlers below read and serialize them.
        if (paramConclude.getBlPersonList() == null) {
            paramConclude.setBlPersonList(new ArrayList<>());
        }
        if (paramConclude.getCsPersonList() == null) {
            paramConclude.setCsPersonList(new ArrayList<>());
        }
        if (paramConclude.getXfPersonList() == null) {
            paramConclude.setXfPersonList(new ArrayList<>());
        }
        if (paramConclude.getPsPersonList() == null) {
            paramConclude.setPsPersonList(new ArrayList<>());
        }
        containerPsBlXfCsBinding.ivSelectpishi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collects the members already placed in the other three roles and sends them as
                // the second JSON argument; e.g. Bl=[A], Cs=[B], Xf=[] gives [A, B], while the
                // current Ps list goes as the first argument.
                List<MemberListItem> listItems=new ArrayList<>();
                if(!ListUtil.isEmpty(paramConclude.getBlPersonList())){
                    listItems.addAll(paramConclude.getBlPersonList());
                }
                if(!ListUtil.isEmpty(paramConclude.getCsPersonList())){
                    listItems.addAll(paramConclude.getCsPersonList());
                }
                if(!ListUtil.isEmpty(paramConclude.getXfPersonList())){
                    listItems.addAll(paramConclude.getXfPersonList());
                }
                // Ps passes 1 and true with REQUEST_PS; Bl and Cc use the overload without the
                // boolean, and Xf passes xiaFaSingleChose.
                PubDocLogicHelper.gotoSelectPeople(activity, GsonHelper.toString(paramConclude.getPsPersonList()), GsonHelper.toString(listItems), 1, paramConclude.getDocumentFkCode(), true, REQUEST_PS);
            }
        });
        containerPsBlXfCsBinding.ivSelectbl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern for Bl: here the other roles are Ps, Cs and Xf.
                List<MemberListItem> listItems=new ArrayList<>();
                if(!ListUtil.isEmpty(paramConclude.getPsPersonList())){
                    listItems.addAll(paramConclude.getPsPersonList());
                }
                if(!ListUtil.isEmpty(paramConclude.getCsPersonList())){
                    listItems.addAll(paramConclude.getCsPersonList());
                }
                if(!ListUtil.isEmpty(paramConclude.getXfPersonList())){
                    listItems.addAll(paramConclude.getXfPersonList());
                }

                PubDocLogicHelper.gotoSelectPeople(activity, GsonHelper.toString(paramConclude.getBlPersonList()), GsonHelper.toString(listItems), 0, paramConclude.getDocumentFkCode(),REQUEST_BL);
            }
        });
        containerPsBlXfCsBinding.ivSelectcc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For Cc the other roles are Bl, Ps and Xf.
                List<MemberListItem> listItems=new ArrayList<>();
                if(!ListUtil.isEmpty(paramConclude.getBlPersonList())){
                    listItems.addAll(paramConclude.getBlPersonList());
                }
                if(!ListUtil.isEmpty(paramConclude.getPsPersonList())){
                    listItems.addAll(paramConclude.getPsPersonList());
                }
                if(!ListUtil.isEmpty(paramConclude.getXfPersonList())){
                    listItems.addAll(paramConclude.getXfPersonList());
                }
                PubDocLogicHelper.gotoSelectPeople(activity, GsonHelper.toString(paramConclude.getCsPersonList()), GsonHelper.toString(listItems), 0, paramConclude.getDocumentFkCode(), REQUEST_CC);
            }
        });
        containerPsBlXfCsBinding.ivSelectxf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For Xf the other roles are Bl, Cs and Ps.
                List<MemberListItem> listItems=new ArrayList<>();
                if(!ListUtil.isEmpty(paramConclude.getBlPersonList())){
                    listItems.addAll(paramConclude.getBlPersonList());
                }
                if(!ListUtil.isEmpty(paramConclude.getCsPersonList())){
                    listItems.addAll(paramConclude.getCsPersonList());
                }
                if(!ListUtil.isEmpty(paramConclude.getPsPersonList())){
                    listItems.addAll(paramConclude.getPsPersonList());
                }
                PubDocLogicHelper.gotoSelectPeople(activity, GsonHelper.toString(paramConclude.getXfPersonList()), GsonHelper.toString(listItems),2, paramConclude.getDocumentFkCode(),xiaFaSingleChose, REQUEST_XF);
            }
        });
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK result is handled, so a cancelled pick leaves every list as it was; a
        // request code outside the four constants falls through the switch unchanged.
        if (resultCode == Activity.RESULT_OK) {
            // The picked list replaces the role's whole list rather than being merged into it.
            List<MemberListItem> list = PubDocLogicHelper.handleSelectPeopleResule(data);
            switch (requestCode) {
                case REQUEST_PS:
                    paramConclude.setPsPersonList(list);
                    // An empty result becomes a new ArrayList, keeping the mutable-list rule from
                    // initPeople before the row is refreshed.
                    if (ListUtil.isEmpty(paramConclude.getPsPersonList())) {
                        paramConclude.setPsPersonList(new ArrayList<>());
                    }
                    mPsItemUtil.refresh(paramConclude.getPsPersonList());
                    break;
                case REQUEST_CC:
                    paramConclude.setCsPersonList(list);
                    if (ListUtil.isEmpty(paramConclude.getCsPersonList())) {
                        paramConclude.setCsPersonList(new ArrayList<>());
                    }
                    mCCtemUtil.refresh(paramConclude.getCsPersonList());
                    break;
                case REQUEST_XF:
                    paramConclude.setXfPersonList(list);
                    if (ListUtil.isEmpty(paramConclude.getXfPersonList())) {
                        paramConclude.setXfPersonList(new ArrayList<>());
                    }
                    mXfItemUtil.refresh(paramConclude.getXfPersonList());
                    break;
                case REQUEST_BL:
                    paramConclude.setBlPersonList(list);
                    if (ListUtil.isEmpty(paramConclude.getBlPersonList())) {
                        paramConclude.setBlPersonList(new ArrayList<>());
                    }
                    mBlItemUtil.refresh(paramConclude.getBlPersonList());
                    break;
            }
        }
    }
}
