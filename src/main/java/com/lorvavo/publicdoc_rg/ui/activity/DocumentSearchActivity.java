/*
 * Searches the user's received public documents by title inside the shared search screen provided
 * by BaseSearchActivity. buildBinder creates the row holder and keeps it in a field. loadData then
 * hands the query text to that holder and sends a paged request through
 * PublicDocumentPresenter.getAllReceived, so buildBinder must have run before loadData or the
 * field is still null. Tapping a row opens the detail screen for the result at that position.
 */
package com.lorvavo.publicdoc_rg.ui.activity;

import android.view.View;

import com.lorvavo.publicdoc_rg.presenter.PublicDocumentPresenter;
import com.lorvavo.publicdoc_rg.ui.holder.SearchDocumentHolder;
import com.ys.jsst.pmis.commommodule.base.BaseBean;
import com.ys.jsst.pmis.commommodule.base.BaseBeanListData;
import com.ys.jsst.pmis.commommodule.base.BaseSearchActivity;
import com.ys.jsst.pmis.commommodule.bean.pubdoc.PublicDocBrief;
import com.ys.jsst.pmis.commommodule.databinding.ActivitySearchBinding;
import com.ys.jsst.pmis.commommodule.helper.PubDocDetailHelper;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.ui.holder.BaseHolderWithClick;

import java.util.HashMap;

import me.drakeet.multitype.ItemViewBinder;

/**
 * Description:公文搜索
 * <p>
 */
public class DocumentSearchActivity extends BaseSearchActivity<PublicDocBrief> {
    private SearchDocumentHolder searchMemberHolder;


    @Override
    public void useless(ActivitySearchBinding activitySearchBinding) {

    }

    @Override
    public void loadData(String searhContent, int pageSize, int offset, OnRequestListener<BaseBean<BaseBeanListData<PublicDocBrief>>> onRequestListener) {
        // Keeps the holder's text in step with the query whose results are about to load.
        searchMemberHolder.setSearchText(searhContent);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("pageSize", pageSize + "");
        // The base class's offset argument is sent unchanged as the page number.
        hashMap.put("pageNo", offset + "");
        // The current user's code from shared preferences scopes the query to that user.
        hashMap.put("operatorFkCode", SharedPreferenceUtils.getUserCode());
        hashMap.put("documentTitle", searhContent);
        PublicDocumentPresenter.getAllReceived(hashMap, onRequestListener);
    }

    @Override
    public ItemViewBinder buildBinder() {
        searchMemberHolder = new SearchDocumentHolder(this);
        searchMemberHolder.setOnItemClickLisenter(new BaseHolderWithClick.OnItemClickLisenter() {
            @Override
            public void onClick(View view, int position) {
                // The position indexes the base class's current result list, which the holder's
                // rows are drawn from.
                PubDocDetailHelper.gotoDetailActivity(DocumentSearchActivity.this, getResultItems().get(position));
            }
        });
        return searchMemberHolder;
    }

    @Override
    public Class binderClass() {
        return PublicDocBrief.class;
    }

    @Override
    public String getHistroyKey() {
        // Fixed key the base class uses for this screen's search history.
        return "DocumentSearch";
    }
}
