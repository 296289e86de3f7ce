/*
 * Lets the user search people and tick them into the selection held by the running MainActivity,
 * whose shared lists this screen reads and changes directly. The "type" extra picks the source,
 * common contacts or the whole school, and either way the reply is one unpaged list. Each reply
 * goes through initDataList, which swaps in already-selected objects, drops entries by
 * MainActivity's settings and flags rows that may not be picked. The rows then go to the base
 * class's page helper as a single page. Row taps edit MainActivity's selection, and the confirm
 * button makes MainActivity finish with its result before this screen closes.
 */
package com.mail.mailv2module.activity;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mail.mailv2module.R;
import com.mail.mailv2module.holder.ItemOrgContactHolder;
import com.mail.mailv2module.presenter.Mailv2NorPresenter;
import com.ys.jsst.pmis.commommodule.base.BaseBean;
import com.ys.jsst.pmis.commommodule.base.BaseBeanListData;
import com.ys.jsst.pmis.commommodule.base.BaseSearchActivity;
import com.ys.jsst.pmis.commommodule.bean.pubdoc.MemberListItem;
import com.ys.jsst.pmis.commommodule.databinding.ActivitySearchBinding;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.ui.holder.BaseHolderWithClick;
import com.ys.jsst.pmis.commommodule.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class SearchPucMembersActivity extends BaseSearchActivity<MemberListItem> {
    /**
     * Values for the "type" intent extra. TYPE_OFTEN is also the default when the extra is
     * missing, and any other value runs the whole-school search.
     */
    public static final int TYPE_OFTEN = 0;
    public static final int TYPE_ALL = 1;

    /**
     * Taken from MainActivity.instance in initView; it owns the selected and unselectable member
     * lists and the selection settings read here.
     */
    private MainActivity mainActivity;
    private int type;
    /**
     * Confirm button built in code; it stays hidden until a result list has been shown.
     */
    private TextView textView;
    /**
     * Row binder made in buildBinder; loadData uses it, so buildBinder has to run before the first
     * search.
     */
    private ItemOrgContactHolder itemOrgContactHolder;
    /**
     * Rows for the latest reply, rebuilt from scratch on each success.
     */
    private List<MemberListItem> items;

    /**
     * Listener for the whole-school search. Loading, no-network and error callbacks go straight to
     * the page helper, and success builds the rows the same way as the common-contacts listener.
     */
    private OnRequestListener<BaseBean<List<MemberListItem>>> searchAllMemberRequest = new OnRequestListener<BaseBean<List<MemberListItem>>>() {
        @Override
        public void onShowLoading() {
            getNetListMultiPageHelper().onShowLoading();
        }

        @Override
        public void onHideLoading() {
            getNetListMultiPageHelper().onHideLoading();
        }

        @Override
        public void onSuccessAndUpdateUI(int code, BaseBean<List<MemberListItem>> bean) {
            // The work is posted back to the UI thread, and the finishing/destroyed check keeps a
            // late reply from touching views or MainActivity's lists once this screen is closing.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (!isFinishing() && !isDestroyed()) {
                                // A fresh list is made on the UI thread, because initDataList
                                // appends to this field and reads and changes MainActivity's
                                // selection lists.
                                items = new ArrayList<>();
                                initDataList(bean.getData());
                                // The plain list is wrapped as paged data with only its records
                                // set, the shape the page helper takes; code 0 is passed whatever
                                // code the reply had.
                                BaseBean<BaseBeanListData<MemberListItem>> baseBeanListDataBaseBean = new BaseBean<BaseBeanListData<MemberListItem>>();
                                BaseBeanListData<MemberListItem> listItemBaseBeanListData = new BaseBeanListData<>();
                                listItemBaseBeanListData.setRecords(items);
                                baseBeanListDataBaseBean.setData(listItemBaseBeanListData);
                                getNetListMultiPageHelper().onSuccessAndUpdateUI(0, baseBeanListDataBaseBean);
                                // Results are now on screen, so the confirm button is shown.
                                textView.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                }
            }).start();
        }

        @Override
        public void onNoNetwork() {
            getNetListMultiPageHelper().onNoNetwork();
        }

        @Override
        public void onError(String error) {
            getNetListMultiPageHelper().onError(error);
        }
    };

    @Override
    public void useless(ActivitySearchBinding binding) {
    }

    @Override
    public void initView() {
        // All selection state lives in MainActivity, so without a live instance the screen closes
        // at once and skips super.initView.
        if (MainActivity.instance == null) {
            finish();
            return;
        }
        mainActivity = MainActivity.instance;
        type = getIntent().getIntExtra("type", TYPE_OFTEN);
        textView = new TextView(this);
        textView.setHeight(ScreenUtils.dpToPxInt(43));
        textView.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(getResources().getColor(R.color.white));
        textView.setBackgroundResource(R.color.commonBlueColor);
        textView.setText(R.string.sure);
        // The button is added before super.initView and hidden right away; showHistory hides it
        // again whenever the history view returns.
        mViewBinding.llContainer.addView(textView);
        textView.setVisibility(View.GONE);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // MainActivity delivers its result first, and then this screen closes, leaving the
                // selection made here in MainActivity's list.
                mainActivity.finishWithResult();
                finish();
            }
        });
        super.initView();
    }

    @Override
    public void loadData(String searhContent, int pageSize, int offset, OnRequestListener<BaseBean<BaseBeanListData<MemberListItem>>> onRequestListener) {
        // Both searches return the whole result in one reply, so any later page gets an empty
        // record list without a new request: offset 0 or 1 runs the search, offset 2 or more ends
        // here.
        if (offset > 1) {
            BaseBean<BaseBeanListData<MemberListItem>> baseBeanListDataBaseBean = new BaseBean<>();
            BaseBeanListData<MemberListItem> listItemBaseBeanListData = new BaseBeanListData<>();
            listItemBaseBeanListData.setRecords(new ArrayList<MemberListItem>());
            baseBeanListDataBaseBean.setData(listItemBaseBeanListData);
            getNetListMultiPageHelper().onSuccessAndUpdateUI(0, baseBeanListDataBaseBean);
            return;
        }
        // Hands the query to the row binder before the request goes out.
        itemOrgContactHolder.setSearhContent(searhContent);
        if (type == TYPE_OFTEN) {
            searchOftenMembers(searhContent);
        } else {
            searchAllMembers(searhContent);
        }
    }

    @Override
    protected void showHistory() {
        // The history view replaces the results, so the confirm button is hidden with them.
        super.showHistory();
        textView.setVisibility(View.GONE);
    }

    //搜索常联系人
    private void searchOftenMembers(String userName) {
        // Same callback handling as searchAllMemberRequest, written inline.
        Mailv2NorPresenter.getCommonLinkman(userName, new OnRequestListener<BaseBean<List<MemberListItem>>>() {
            @Override
            public void onShowLoading() {
                getNetListMultiPageHelper().onShowLoading();

            }

            @Override
            public void onHideLoading() {
                getNetListMultiPageHelper().onHideLoading();
            }

            @Override
            public void onSuccessAndUpdateUI(int code, BaseBean<List<MemberListItem>> bean) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (!isFinishing() && !isDestroyed()) {
                                    items = new ArrayList<>();
                                    initDataList(bean.getData());
                                    BaseBean<BaseBeanListData<MemberListItem>> baseBeanListDataBaseBean = new BaseBean<BaseBeanListData<MemberListItem>>();
                                    BaseBeanListData<MemberListItem> listItemBaseBeanListData = new BaseBeanListData<>();
                                    listItemBaseBeanListData.setRecords(items);
                                    baseBeanListDataBaseBean.setData(listItemBaseBeanListData);
                                    getNetListMultiPageHelper().onSuccessAndUpdateUI(0, baseBeanListDataBaseBean);
                                    textView.setVisibility(View.VISIBLE);
                                }
                            }
                        });
                    }
                }).start();

            }

            @Override
            public void onNoNetwork() {
                getNetListMultiPageHelper().onNoNetwork();
            }

            @Override
            public void onError(String error) {
                getNetListMultiPageHelper().onError(error);
            }
        });
    }

    //搜索全校
    private void searchAllMembers(String userName) {
        // Sends MainActivity's document code with the query; the shared field listener handles the
        // reply.
        Mailv2NorPresenter.getAllTeaching(userName, MainActivity.instance.getDocumentFkCode(), searchAllMemberRequest);
    }

    /**
     * Builds items from a fetched list in three passes. It changes memberListItems in place,
     * expects the caller to have just created items, and is called on the UI thread because it
     * reads MainActivity's lists.
     */
    private void initDataList(List<MemberListItem> memberListItems) {
        int size = memberListItems.size();
        String selfFkCode = SharedPreferenceUtils.getUserCode();
        for (int i = 0; i < size; i++) {
            int tempSize = mainActivity.getSelectMembers().size();
            for (int j = 0; j < tempSize; j++) {
                if (TextUtils.equals(mainActivity.getSelectMembers().get(j).getPersonnelFkCode(), memberListItems.get(i).getPersonnelFkCode())
                        && TextUtils.equals(mainActivity.getSelectMembers().get(j).getPersonnelCampus(), memberListItems.get(i).getPersonnelCampus())
                        && TextUtils.equals(mainActivity.getSelectMembers().get(j).getPersonnelDepartment(), memberListItems.get(i).getPersonnelDepartment())) {
                    // A fetched entry that matches a selected member on code, campus and
                    // department is replaced by the selected object itself, so the row shows its
                    // chosen state and a later tap acts on that same instance.
                    memberListItems.remove(i);
                    memberListItems.add(i, mainActivity.getSelectMembers().get(j));
                }
            }
            // The entry is kept unless all three hold: removeSelf is on, the select type is not
            // SELECT_TYPE_XF, and its personnel code equals the stored user code. So with
            // removeSelf on and another type the user's own row is dropped, while under
            // SELECT_TYPE_XF it stays.
            if (!mainActivity.isRemoveSelf() || mainActivity.getSelectType() == MainActivity.SELECT_TYPE_XF || !TextUtils.equals(selfFkCode, memberListItems.get(i).getPersonnelFkCode())) {
                items.add(memberListItems.get(i));
            }
        }
        int selectType = mainActivity.getSelectType();
        // Walks backwards so removing index i does not shift entries not yet visited. Under
        // SELECT_TYPE_PS only identity type 1 stays, and every kept row is marked selectable.
        for (int i = items.size() - 1; i >= 0; i--) {
            MemberListItem tempItem = items.get(i);
            if (selectType == MainActivity.SELECT_TYPE_PS && tempItem.getIdentityType() != 1) {
                items.remove(i);
            } else {
                tempItem.setCanSelect(true);
            }
        }
        // Runs after the pass above so it can override the true set there: any fetched entry whose
        // personnel code is in MainActivity's unselectable list is marked false. items holds these
        // same objects, so the shown rows change too.
        size = memberListItems.size();
        List<MemberListItem> cantSelectedMembers = mainActivity.getCantSelectMembers();
        int canSelectSize = cantSelectedMembers.size();
        for (int i = 0; i < size; i++) {
            MemberListItem tempItem = memberListItems.get(i);
            for (int j = 0; j < canSelectSize; j++) {
                if (TextUtils.equals(tempItem.getPersonnelFkCode(), cantSelectedMembers.get(j).getPersonnelFkCode())) {
                    tempItem.setCanSelect(false);
                }
            }
        }
    }

    @Override
    public ItemViewBinder buildBinder() {
        // The binder gets MainActivity's single-choice setting.
        itemOrgContactHolder = new ItemOrgContactHolder(this, mainActivity.isSingleChose(), true);
        itemOrgContactHolder.setOnItemClickLisenter(new BaseHolderWithClick.OnItemClickLisenter() {
            @Override
            public void onClick(View view, int position) {
                // The position indexes the base class's result list, and the item's isSelected
                // flag at click time decides the change.
                MemberListItem memberListItem = getResultItems().get(position);
                if (mainActivity.isSingleChose()) {
                    // Single choice clears the list, which then holds only the tapped member, or
                    // nothing if it is now unselected.
                    mainActivity.getSelectMembers().clear();
                    if (memberListItem.isSelected()) {
                        mainActivity.getSelectMembers().add(memberListItem);
                    }
                } else {
                    // Multiple choice adds or removes the tapped object according to its selected
                    // flag.
                    if (memberListItem.isSelected()) {
                        mainActivity.getSelectMembers().add(memberListItem);
                    } else {
                        mainActivity.getSelectMembers().remove(memberListItem);
                    }
                }
                mainActivity.refreshTopText();
            }
        });
        return itemOrgContactHolder;
    }

    @Override
    public Class binderClass() {
        return MemberListItem.class;
    }

    @Override
    public String getHistroyKey() {
        return "SearchPucMembersActivity";
    }
}
