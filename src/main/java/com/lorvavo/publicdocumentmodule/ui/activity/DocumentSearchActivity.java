/*
 * Searches received documents by title on top of BaseSearchActivity. buildBinder creates the
 * SearchDocumentHolder that renders PublicDocBrief results. loadData gives the holder each query,
 * then asks PublicDocumentPresenter for the current user's received documents whose title matches,
 * one page at a time.
 */
package com.lorvavo.publicdocumentmodule.ui.activity;

import android.view.View;

import com.lorvavo.publicdocumentmodule.bean.PublicDocBrief;
import com.lorvavo.publicdocumentmodule.presenter.PublicDocumentPresenter;
import com.lorvavo.publicdocumentmodule.ui.holder.SearchDocumentHolder;
import com.ys.jsst.pmis.commommodule.base.BaseBean;
import com.ys.jsst.pmis.commommodule.base.BaseBeanListData;
import com.ys.jsst.pmis.commommodule.base.BaseSearchActivity;
import com.ys.jsst.pmis.commommodule.databinding.ActivitySearchBinding;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.ui.holder.BaseHolderWithClick;

import java.util.HashMap;

import me.drakeet.multitype.ItemViewBinder;

public class DocumentSearchActivity extends BaseSearchActivity<PublicDocBrief> {
    private SearchDocumentHolder searchMemberHolder;

    @Override
    public void loadData(String searhContent, int pageSize, int offset, OnRequestListener<BaseBean<BaseBeanListData<PublicDocBrief>>> onRequestListener) {
        // Relies on buildBinder having already created the holder; the holder is given the query
        // before the request is sent.
        searchMemberHolder.setSearchText(searhContent);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("pageSize", pageSize + "");
        // The offset from the base class is sent unchanged as the page number.
        hashMap.put("pageNo", offset + "");
        // Results are limited to the user code stored in SharedPreferenceUtils.
        hashMap.put("userFkCode", SharedPreferenceUtils.getUserCode());
        hashMap.put("documentTitle", searhContent);
        PublicDocumentPresenter.getAllReceived(hashMap, onRequestListener);
    }

    @Override
    public ItemViewBinder buildBinder() {
        searchMemberHolder = new SearchDocumentHolder(this);
        searchMemberHolder.setOnItemClickLisenter(new BaseHolderWithClick.OnItemClickLisenter() {
            @Override
            public void onClick(View view, int position) {
            }
        });
        return searchMemberHolder;
    }

    @Override
    public Class binderClass() {
        return PublicDocBrief.class;
    }

    @Override
    public void useless(ActivitySearchBinding activitySearchBinding) {

    }

    @Override
    public String getHistroyKey() {
        // The base class uses this fixed key for this screen's search history.
        return "DocumentSearch";
    }

}
