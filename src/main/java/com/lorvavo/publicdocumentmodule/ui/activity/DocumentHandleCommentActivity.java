/*
 * Shows a list of common suggestions. It sets up a toolbar with a back arrow and title, then fills
 * a recycler view with a fixed set of suggestion strings through a MultiTypeAdapter. initData and
 * initListener are empty, so the screen makes no request.
 */
package com.lorvavo.publicdocumentmodule.ui.activity;

import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;

import com.lorvavo.publicdocumentmodule.R;
import com.lorvavo.publicdocumentmodule.databinding.ActivityDocumentHandleCommentBinding;
import com.lorvavo.publicdocumentmodule.ui.holder.DocumentHandleCommentHolder;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 备注页面
 */
public class DocumentHandleCommentActivity extends BasePubDocActivity<ActivityDocumentHandleCommentBinding> {
    private MultiTypeAdapter multiTypeAdapter;
    private Items items;
    private DocumentHandleCommentHolder documentHandleCommentHolder;

    @Override
    protected void onInitAttribute(BaseAttribute attribute) {
        attribute.mLayoutId = R.layout.activity_document_handle_comment;
    }

    @Override
    public void initToolBar() {
        // Toolbar setup only takes effect when an action bar is available after
        // setSupportActionBar.
        setSupportActionBar(mViewBinding.includeToolbar.toolBar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            mViewBinding.includeToolbar.toolBar.setNavigationIcon(R.drawable.ic_appbar_back);
            mViewBinding.includeToolbar.toolBarTitle.setText(R.string.commen_use_suggestion);
        }
    }

    @Override
    public void initView() {
        items = new Items();
        items.add("重新写");
        items.add("格式有问题，重写");
        items.add("你说什么就是什么咯，现在是");
        items.add("可以啊，翅膀硬了是吧");
        items.add("哈哈哈哈哈哈，你个傻逼");
        // The adapter holds the same Items instance, so anything added to items later appears in
        // the list.
        multiTypeAdapter = new MultiTypeAdapter(items);
        documentHandleCommentHolder = new DocumentHandleCommentHolder(this);
        // Every String entry is rendered by DocumentHandleCommentHolder, which receives this
        // activity.
        multiTypeAdapter.register(String.class, documentHandleCommentHolder);
        mViewBinding.blv.initRecyclerView(new LinearLayoutManager(this), multiTypeAdapter);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }
}
