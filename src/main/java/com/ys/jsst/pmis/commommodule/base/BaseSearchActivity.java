/*
 * Search screen that swaps between a saved-history list and a paged result list driven by a
 * subclass. Enter, a history tap or the end of voice input all lead to showResult. It stores the
 * query in searchContent, records it in history, clears old rows and starts the first page, and
 * the paging helper then calls the subclass's loadData with that query. History is a JSON string
 * list kept in shared preferences under getHistroyKey. isSeachContent tracks which list is on
 * screen, so back, the cancel button and clearing the text return to history before the activity
 * closes.
 */
package com.ys.jsst.pmis.commommodule.base;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;

import com.google.gson.reflect.TypeToken;
import com.ys.jsst.pmis.commommodule.R;
import com.ys.jsst.pmis.commommodule.databinding.ActivitySearchBinding;
import com.ys.jsst.pmis.commommodule.holder.SearchHistoryClearHolder;
import com.ys.jsst.pmis.commommodule.holder.SearchHistoryHolder;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.ui.dialog.DialogWarming;
import com.ys.jsst.pmis.commommodule.ui.holder.BaseHolderWithClick;
import com.ys.jsst.pmis.commommodule.util.GsonHelper;
import com.ys.jsst.pmis.commommodule.util.ListUtil;
import com.ys.jsst.pmis.commommodule.util.LogUtil;
import com.ys.jsst.pmis.commommodule.util.NetListDataUiHelperBase;
import com.ys.jsst.pmis.commommodule.util.NetListMultiPageHelper;
import com.ys.jsst.pmis.commommodule.util.StringUtils;
import com.ys.jsst.pmis.commommodule.utils.VoiceUtil;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public abstract class BaseSearchActivity<T> extends BaseActivity<ActivitySearchBinding> {

    private MultiTypeAdapter historyAdapter;
    /**
     * Backs historyAdapter: the Integer marker for the clear row comes first, then the stored term
     * strings.
     */
    private Items historyItems;
    private NetListMultiPageHelper<T> netListMultiPageHelper;

    /**
     * True while the result list is shown; onBackPressed uses it to return to history instead of
     * finishing.
     */
    private boolean isSeachContent;

    /**
     * The last submitted query, read by every page request; it is empty until the first search.
     */
    private String searchContent = "";

    @Override
    protected void onInitAttribute(BaseAttribute attribute) {
        attribute.mLayoutId = R.layout.activity_search;
    }

    @Override
    public void initToolBar() {

    }

    @Override
    public void initView() {

        mViewBinding.etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acts on the Enter key's release so one press searches once; returning false
                // leaves the key to the default handling.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    if (!TextUtils.isEmpty(mViewBinding.etSearch.getText())) {
                        //展示结果
                        showResult();
                    }
                }
                return false;
            }
        });
        mViewBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires when existing text is deleted down to empty. When showHistory itself
                // clears nonempty text this fires once more, and that nested call clears
                // already-empty text, sees before as 0 and stops.
                if (before > 0&&TextUtils.isEmpty(s)) {
                    LogUtil.d("onTextChanged before > 0 && TextUtils.isEmpty(s)");
                    showHistory();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        initHistory();
        initSearch();

        //展示历史
        showHistory();
    }

    private void initHistory() {
        historyItems = new Items();
        historyAdapter = new MultiTypeAdapter(historyItems);
        SearchHistoryClearHolder searchHistoryClearHolder = new SearchHistoryClearHolder(this);
        searchHistoryClearHolder.setOnItemClickLisenter(new BaseHolderWithClick.OnItemClickLisenter() {
            @Override
            public void onClick(View v, int position) {
                DialogWarming dialogWarming = new DialogWarming(BaseSearchActivity.this);
                dialogWarming.setmContentText("您确定删除历史记录？");
                dialogWarming.setOnSureClicListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clearHistory();
                    }
                });
                dialogWarming.show();


            }
        });
        SearchHistoryHolder searchHistoryHolder = new SearchHistoryHolder(this);
        searchHistoryHolder.setOnItemClickLisenter(new BaseHolderWithClick.OnItemClickLisenter() {
            @Override
            public void onClick(View v, int position) {
                // Position 0 holds the Integer marker handled by the clear holder, so positions
                // that reach this holder hold strings.
                String content = (String) historyItems.get(position);
                mViewBinding.etSearch.setText(content);
                mViewBinding.etSearch.setSelection(content.length());
                //展示搜索的内容
                showResult();
            }
        });
        // The item class selects the row type: the Integer marker gets the clear row and each
        // String gets a history row.
        historyAdapter.register(Integer.class, searchHistoryClearHolder);
        historyAdapter.register(String.class, searchHistoryHolder);
        mViewBinding.blvHistory.initRecyclerView(new LinearLayoutManager(this), historyAdapter);
        mViewBinding.blvHistory.setEnableLoadmore(false);
        mViewBinding.blvHistory.setEnableRefresh(false);

    }

    protected void showHistory() {
        mViewBinding.etSearch.setText("");
        isSeachContent = false;
        historyItems.clear();
        // Adds the marker that puts the clear row first. Stored terms follow in saved order,
        // oldest first, because new terms are appended.
        historyItems.add(1);
        historyItems.addAll(getHistoryList());
        historyAdapter.notifyDataSetChanged();
        mViewBinding.blvHistory.setVisibility(View.VISIBLE);
        mViewBinding.blvResult.setVisibility(View.GONE);
    }

    private void clearHistory() {
        // Persists an empty list, then rebuilds the rows from storage so only the clear row
        // remains.
        saveHistoryList(new ArrayList<String>());
        showHistory();
    }

    private void initSearch() {
        netListMultiPageHelper = new NetListMultiPageHelper<>(mViewBinding.blvResult, this, false, true);
        netListMultiPageHelper.initRecyclerView(new LinearLayoutManager(this));
        // The subclass's class and binder render each result row.
        netListMultiPageHelper.register(binderClass(), buildBinder());
        netListMultiPageHelper.setLoadDataListener(new NetListDataUiHelperBase.LoadDataListener() {
            @Override
            public void loadData(int pageSize, int pageNo) {
                // The query is the one captured by the last submitted search, so later pages use
                // the same term as the first page.
                BaseSearchActivity.this.loadData(searchContent, pageSize, pageNo, netListMultiPageHelper);
            }
        });
        // The cast requires the result list's item animator to be a SimpleItemAnimator. Turning
        // off change animations stops rows from cross-fading when they are updated in place.
        SimpleItemAnimator simpleItemAnimator = (SimpleItemAnimator) mViewBinding.blvResult.getRecyclerView().getItemAnimator();
        simpleItemAnimator.setSupportsChangeAnimations(false);
    }

    protected void showResult() {
        isSeachContent = true;
        // Captured before firstLoad because the load listener reads this field for every page.
        searchContent = mViewBinding.etSearch.getText().toString();
        addHistory(searchContent);
        // Emptying the rows and notifying first keeps the previous query's results off screen
        // while the first page loads.
        netListMultiPageHelper.getItems().clear();
        netListMultiPageHelper.getMultiTypeAdapter().notifyDataSetChanged();
        LogUtil.d("NetListDataUiHelperBase   showResult");
        mViewBinding.blvResult.handView(0);
        netListMultiPageHelper.firstLoad();
        mViewBinding.blvHistory.setVisibility(View.GONE);
        mViewBinding.blvResult.setVisibility(View.VISIBLE);
    }

    /**
     * The result rows, all of the subclass's type T.
     */
    @SuppressWarnings("unchecked")
    public List<T> getResultItems() {
        // Casting through List<?> checks nothing at runtime, so an element that is not a T fails
        // only where a caller reads it as T.
        return (List<T>) (List<?>) netListMultiPageHelper.getItems();
    }

    public NetListMultiPageHelper<T> getNetListMultiPageHelper() {
        return netListMultiPageHelper;
    }

    private List<String> getHistoryList() {
        // Defaults to an empty JSON array when nothing is stored under the key.
        String listJSonString = SharedPreferenceUtils.getString(getHistroyKey(), "[]");
        return GsonHelper.toList(listJSonString, new TypeToken<List<String>>() {
        });
    }

    private void addHistory(String string) {
        if (StringUtils.isEmpty(string)) return;
        List<String> histroyList = getHistoryList();
        // Covers a null or empty parse result so the add below has a list to work on.
        if (ListUtil.isEmpty(histroyList)) histroyList = new ArrayList<>();
        //只保留前20条记录，并检查是否已存在
        boolean contains = false;
        // Walking from the end, the newest 20 entries are checked for the term, and older entries
        // below them are removed. For example, 25 stored entries drop indexes 4 to 0.
        int excess = histroyList.size() - 20;
        // Removing while walking downward keeps the indexes still to visit valid, since only
        // already visited entries shift. A match breaks out before any removal, so the list is
        // neither trimmed nor saved. With no match among 25 entries, 20 remain and the new term is
        // appended, giving 21.
        for (int i = histroyList.size() - 1; i >= 0; i--) {
            if (i < excess) {
                histroyList.remove(i);
            } else {
                contains = TextUtils.equals(histroyList.get(i), string);
                if (contains) break;

            }
        }
        if (!contains) {
            histroyList.add(string);
            saveHistoryList(histroyList);

        }
    }

    private void saveHistoryList(List<String> histroyList) {
        // Overwrites the whole stored list as one JSON string under the subclass key.
        SharedPreferenceUtils.saveString(getHistroyKey(), GsonHelper.toString(histroyList));
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        mViewBinding.tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whitespace-only text counts as empty, so cancel closes the screen. Otherwise it
                // clears the field, and the text watcher turns that into a return to history.
                String trim = mViewBinding.etSearch.getText().toString().trim();
                if (StringUtils.isNotEmpty(trim)) {
                    mViewBinding.etSearch.setText("");
                } else {
                    onBackPressed();
                }
            }
        });

        mViewBinding.ivMic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //语音输入
                VoiceUtil.getInstance().justShowtRecognitionView(BaseSearchActivity.this, mViewBinding.llContainer, mViewBinding.etSearch, 50, new VoiceUtil.VoiceInputHideListener() {
                    @Override
                    public void onHide() {
                        // Searches only if voice input left text in the field.
                        if (!TextUtils.isEmpty(mViewBinding.etSearch.getText())) {
                            showResult();
                        }
                    }
                });
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        // The toolbar home button goes through onBackPressed, so it also leaves results before
        // leaving the screen.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            result = true;
        } else {
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    @Override
    public void onBackPressed() {
        // From results, back shows history instead of closing; from history, it closes the
        // activity.
        if (isSeachContent) {
            showHistory();
        } else {
            super.onBackPressed();
        }
    }

    //语音注销
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the voice input tied to this activity after the parent's teardown.
        VoiceUtil.getInstance().releaseVoiceInput(this);
    }

    /**
     * 输入框保存的KEY
     *
     * @return
     */
    public abstract String getHistroyKey();

    /**
     * 绑定binderClass
     *
     * @return
     */
    public abstract Class binderClass();

    /**
     * 绑定Binder
     *
     * @return
     */
    public abstract ItemViewBinder buildBinder();

    /**
     * 加载搜索结果
     *
     * @param content
     * @param pageSize
     * @param pageNo
     * @param listHelper
     */
    public abstract void loadData(String content, int pageSize, int pageNo, OnRequestListener<BaseBean<BaseBeanListData<T>>> listHelper);

    public abstract void useless(ActivitySearchBinding mViewBinding);
}
