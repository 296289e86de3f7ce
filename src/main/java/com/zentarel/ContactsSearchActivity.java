/*
 * Searches contacts and groups held by ContactsManager as the user types, then lists the matches
 * in one list, contacts first. Tapping a group hands it over through ContactsHolder and opens
 * ContactsActivity, and tapping a contact opens its info screen. Refresh and load-more of the base
 * list are turned off, so the list changes only on search.
 */
package com.zentarel;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ContactsHolder;
import com.ContactsInfoPresenter;
import com.common.base.BaseListActivity;
import com.common.widget.TitleBar;
import com.zentarel.indexlib.IndexBar.bean.BaseIndexPinyinBean;
import com.zentarel.indexlib.IndexBar.bean.Contacts;
import com.zentarel.indexlib.IndexBar.bean.ContactsGroup;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.renvovan.rainbowchat.R;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ContactsSearchActivity extends BaseListActivity<ContactsSearchAdapter> {
  private EditText contactsSearch;
  private TextView emptyView;

  @Override
  protected ContactsSearchAdapter createAdapter() {
    return new ContactsSearchAdapter(mRecyclerView, R.layout.contacts_search_list_item);
  }

  @Override
  protected RecyclerView.LayoutManager createLayoutManager() {
    return new LinearLayoutManager(this);
  }

  @Override
  protected int getRootLayoutResID() {
    return R.layout.activity_contacts_search;
  }

  @Override
  protected void initChildView(Bundle savedInstanceState) {
    contactsSearch = findViewById(R.id.contacts_search);
    mRecyclerView.setBackgroundResource(R.color.color_f8f8f8);
    emptyView = findViewById(R.id.tv_empty);

  }

  @SuppressLint("CheckResult")
  @Override
  protected void setChildListener() {
    // Each debounced query searches contacts and then groups. The lookups run in map, on
    // debounce's scheduler rather than the main thread, and observeOn returns to the main thread
    // for the UI.
    RxTextView.textChanges(contactsSearch)
        .subscribeOn(AndroidSchedulers.mainThread())
        .debounce(200, TimeUnit.MILLISECONDS)
        .skip(1)
        .map(charSequence -> {
          // Group matches are appended after contact matches, so contacts come first in the list.
          List<BaseIndexPinyinBean> list =
              new ArrayList<>(ContactsManager.getInstance().findContactsByName(charSequence.toString()));
          list.addAll(ContactsManager.getInstance().findGroupByName(charSequence.toString()));
          return list;
        })
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(list -> {
          mAdapter.setData(list);
          // Same empty hint as the picker: the text between the first and last double quote in the
          // formatted hint is coloured green.
          if (list.isEmpty() && !TextUtils.isEmpty(contactsSearch.getText().toString())) {
            SpannableString emptyText = new SpannableString(
                getString(R.string.text_empty_hint, contactsSearch.getText().toString()));
            int start = emptyText.toString().indexOf("\"") + 1;
            int end = emptyText.toString().lastIndexOf("\"");
            emptyText.setSpan(new ForegroundColorSpan(
                ContextCompat.getColor(this, R.color.selected_green)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            emptyView.setText(emptyText);
            emptyView.setVisibility(View.VISIBLE);
          } else {
            emptyView.setVisibility(View.GONE);
          }
        });
    // Returns true, marking the action handled, only for a key event with Enter.
    contactsSearch.setOnEditorActionListener((v, actionId, event) ->
        event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER);
  }


  @Override
  protected boolean refreshEnabled() {
    return false;
  }

  @Override
  protected boolean loadingMoreEnabled() {
    return false;
  }

  @Override
  protected void initTitleBar(TitleBar titleBar) {
    titleBar.setBackgroundResource(R.drawable.title_bar_bg);
  }

  @Override
  protected RecyclerView.ItemDecoration getItemDecoration() {
    return new ContactSearchDecoration(this, R.drawable.adapter_divider_shape);
  }

  @Override
  protected int getStatusBarColor() {
    return R.color.color_f8f8f8;
  }

  @Override
  protected void onRVItemClick(ViewGroup parent, View itemView, int position) {
    BaseIndexPinyinBean itemData = mAdapter.getItem(position);
    if (itemData instanceof ContactsGroup) {
      // The group is passed through the ContactsHolder singleton, not in the intent. The extra
      // tells ContactsActivity it was opened from search.
      ContactsHolder.getContactsHolder().setDataHolder(itemData);
      Intent intent = new Intent(this, ContactsActivity.class);
      intent.putExtra("contact_from_action", "action_from_search");
      startActivity(intent);
    } else if (itemData instanceof Contacts) {
      // Items that are neither a group nor a contact are ignored.
      startActivity(ContactsInfoPresenter.createContactInfoIntent(this, ((Contacts)itemData).getUser_id()));
    }
  }

  @Override
  protected boolean isInjectionLoadingLayout() {
    return false;
  }
}
