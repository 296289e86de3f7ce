/*
 * Maintains two editable person lists on the document handling screen, handlers (bl) and
 * circulation (cs), both held in the ParamConclude taken from ParamConcludeHelper. Each list is
 * drawn by its own PeopleItemUtil into its container. Tapping a drawn person removes that entry
 * from the shared list and redraws. Each picker icon opens a people selector with the current list
 * and a second list made from the other roles. The owning screen must forward its onActivityResult
 * here, where the returned selection replaces the matching list and is redrawn.
 */
package com.lorvavo.publicdoc_rg.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lorvavo.publicdoc_rg.bean.ParamConclude;
import com.lorvavo.publicdoc_rg.databinding.ActivityDocumentHandleRgBinding;
import com.lorvavo.publicdoc_rg.ui.util.PeopleItemUtil;
import com.lorvavo.publicdoc_rg.util.ParamConcludeHelper;
import com.ys.jsst.pmis.commommodule.bean.pubdoc.MemberListItem;
import com.ys.jsst.pmis.commommodule.util.GsonHelper;
import com.ys.jsst.pmis.commommodule.util.ListUtil;
import com.ys.jsst.pmis.commommodule.utils.PubDocLogicHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:人员视图
 * <p>
 */
public class PeopleViewHelper {

    private PeopleItemUtil<MemberListItem> mPsItemUtil;

    public static final int REQUEST_PS = 0;
    public static final int REQUEST_CC = 1;
    public static final int REQUEST_XF = 2;
    public static final int REQUEST_BL = 3;

    private PeopleItemUtil<MemberListItem> mBlItemUtil;
    private PeopleItemUtil<MemberListItem> mCCtemUtil;
    private PeopleItemUtil<MemberListItem> mXfItemUtil;
    /**
     * Field initializers run before the constructor body, so this captures whatever ParamConclude
     * the singleton holds when the helper is created; a later replacement in the singleton is not
     * seen here.
     */
    private ParamConclude paramConclude = ParamConcludeHelper.getInstance().getParamConclude();
    private ActivityDocumentHandleRgBinding containerPsBlXfCsBinding;
    private Activity activity;

    public PeopleViewHelper(ActivityDocumentHandleRgBinding containerPsBlXfCsBinding, Activity activity) {
        this.containerPsBlXfCsBinding = containerPsBlXfCsBinding;
        this.activity = activity;
        // Runs only after both fields are set, because initPeople passes the activity and the
        // binding's containers to PeopleItemUtil.
        init();
    }

    private void init() {
        initPeople();
        initClick();
    }

    private void initPeople() {
        // Null and empty lists are both replaced with a fresh ArrayList stored back on
        // paramConclude, so PeopleItemUtil and the removal listener share one mutable list from
        // the start.
        if (ListUtil.isEmpty(paramConclude.getBlPersonList())) {
            paramConclude.setBlPersonList(new ArrayList<MemberListItem>());
        }
        mBlItemUtil = new PeopleItemUtil<MemberListItem>(activity, paramConclude.getBlPersonList(), containerPsBlXfCsBinding.llHandles);
        mBlItemUtil.setOnItemClickListener(new PeopleItemUtil.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Removes from the shared list itself, so the change is also visible to anything
                // else reading paramConclude, then redraws from it.
                paramConclude.getBlPersonList().remove(position);
                mBlItemUtil.refresh(paramConclude.getBlPersonList());
            }
        });
        mBlItemUtil.create();

        if (ListUtil.isEmpty(paramConclude.getCsPersonList())) {
            paramConclude.setCsPersonList(new ArrayList<MemberListItem>());
        }
        mCCtemUtil = new PeopleItemUtil<MemberListItem>(activity, paramConclude.getCsPersonList(), containerPsBlXfCsBinding.llCc);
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
     * initPeople has already set the bl and cs lists, but the ps list is only made non-null here.
     */
    private void initClick() {
        if (paramConclude.getBlPersonList() == null) {
            paramConclude.setBlPersonList(new ArrayList<MemberListItem>());
        }
        if (paramConclude.getCsPersonList() == null) {
            paramConclude.setCsPersonList(new ArrayList<MemberListItem>());
        }
        if (paramConclude.getPsPersonList() == null) {
            paramConclude.setPsPersonList(new ArrayList<MemberListItem>());
        }

        //办理
        containerPsBlXfCsBinding.ivSelectbl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: with ps holding A and cs holding B, the selector gets the current
                // handler list as its first JSON argument and [A, B] as its second.
                List<MemberListItem> listItems = new ArrayList<>();
                if (!ListUtil.isEmpty(paramConclude.getPsPersonList())) {
                    listItems.addAll(paramConclude.getPsPersonList());
                }
                if (!ListUtil.isEmpty(paramConclude.getCsPersonList())) {
                    listItems.addAll(paramConclude.getCsPersonList());
                }
                PubDocLogicHelper.gotoSelectPeople(activity, GsonHelper.toString(paramConclude.getBlPersonList()), GsonHelper.toString(listItems), 0,
                        paramConclude.getDocumentFkCode(), REQUEST_BL);
            }
        });

        //传阅
        containerPsBlXfCsBinding.ivSelectcc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirror of the handler picker: the circulation list goes first, and the handler
                // plus ps people are combined into the second list.
                List<MemberListItem> listItems = new ArrayList<>();
                if (!ListUtil.isEmpty(paramConclude.getBlPersonList())) {
                    listItems.addAll(paramConclude.getBlPersonList());
                }
                if (!ListUtil.isEmpty(paramConclude.getPsPersonList())) {
                    listItems.addAll(paramConclude.getPsPersonList());
                }
                PubDocLogicHelper.gotoSelectPeople(activity, GsonHelper.toString(paramConclude.getCsPersonList()), GsonHelper.toString(listItems), 0,
                        paramConclude.getDocumentFkCode(), REQUEST_CC);
            }
        });
    }

    /**
     * Only RESULT_OK is handled. The returned selection replaces the list wholesale rather than
     * merging. A null or empty result becomes a fresh empty list so later removals and refreshes
     * still have a list to work on.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            List<MemberListItem> listItems = PubDocLogicHelper.handleSelectPeopleResule(data);
            // Request codes other than REQUEST_BL and REQUEST_CC fall through and change nothing.
            switch (requestCode) {
                case REQUEST_BL:
                    paramConclude.setBlPersonList(listItems);
                    if (ListUtil.isEmpty(paramConclude.getBlPersonList())) {
                        paramConclude.setBlPersonList(new ArrayList<MemberListItem>());
                    }
                    mBlItemUtil.refresh(paramConclude.getBlPersonList());
                    break;
                case REQUEST_CC:
                    paramConclude.setCsPersonList(listItems);
                    if (ListUtil.isEmpty(paramConclude.getCsPersonList())) {
                        paramConclude.setCsPersonList(new ArrayList<MemberListItem>());
                    }
                    mCCtemUtil.refresh(paramConclude.getCsPersonList());
                    break;
            }
        }
    }
}
