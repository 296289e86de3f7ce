/*
 * Shows contacts from the presenter with sticky letter headers, a letter index bar and a search
 * box that filters the list by name. The intent extra "key_pick_action" picks the mode:
 * "multiple_selection" adds checkboxes, a horizontal strip of picked avatars and a count button in
 * the title bar, and any other value removes the strip and passes row clicks to
 * onSingleContactPick. The search box stays disabled until onDataPrepared stores sourceList, which
 * the filter and the index bar both read. Picks live in the content adapter's pickerList and are
 * copied into PickTopAdapter on each toggle. Subclasses read them through getPickContacts and act
 * in onClickRightCtv.
 */
package com.zentarel;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatCheckedTextView;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.adapter.BaseRecyclerViewAdapter;
import com.common.adapter.BaseViewHolderHelper;
import com.common.adapter.OnRVItemClickListener;
import com.common.base.BaseActivity;
import com.common.utils.SizeUtils;
import com.common.widget.TitleBar;
import com.zentarel.indexlib.IndexBar.bean.Contacts;
import com.zentarel.indexlib.IndexBar.widget.IndexBar;
import com.zentarel.indexlib.suspension.SuspensionDecoration;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.renvovan.rainbowchat.R;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class ContactsPickerActivity extends BaseActivity<ContactsPickPresenter>
    implements ContactsPickView, OnRVItemClickListener {
  protected EditText contactQuery;
  protected RecyclerView contentRecyclerView;
  protected IndexBar indexBar;
  protected RecyclerView pickerRecyclerView;
  protected ContactsPickerAdapter contentAdapter;
  /**
   * Created only in multiple-selection mode and null otherwise; onContactPick, the only user, is
   * reached only in that mode.
   */
  protected PickTopAdapter pickTopAdapter;

  private TextView tvEmpty;

  private SuspensionDecoration suspensionDecoration;
  private List<Contacts> sourceList;

  @Override
  protected int getRootLayoutResID() {
    return R.layout.activity_contacts_picker;
  }

  @Override
  protected void initView(Bundle savedInstanceState) {
    tvEmpty = findViewById(R.id.tv_empty);
    contactQuery = findViewById(R.id.edit_search);
    indexBar = findViewById(R.id.indexBar);
    pickerRecyclerView = findViewById(R.id.recycler_title);
    contentRecyclerView = findViewById(R.id.recycler_content);
    // Runs before the mode branch, so the content list is set up the same way in both modes.
    initContentContacts();
    if (!isMultipleSelection()) {
      LinearLayout pickTop = findViewById(R.id.ll_top_pick);
      pickTop.removeView(pickerRecyclerView);
      // Only single mode gets the search icon back; in multiple mode it stays cleared by
      // initContentContacts.
      contactQuery.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.sousuotubiao,   0,   0,   0);
    } else {
      pickerRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
      DividerItemDecoration topDivider = new DividerItemDecoration(this, DividerItemDecoration.HORIZONTAL);
      // requireNonNull throws NullPointerException here if the divider drawable cannot be loaded.
      topDivider.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(this, R.drawable.pick_title_divider)));
      pickerRecyclerView.addItemDecoration(topDivider);
      pickTopAdapter = new PickTopAdapter(pickerRecyclerView, R.layout.top_pick_list_item);
      pickerRecyclerView.setAdapter(pickTopAdapter);
    }
  }

  private void initContentContacts() {
    // The icon is cleared and typing disabled until onDataPrepared, because the filter iterates
    // sourceList.
    contactQuery.setCompoundDrawables(null, null, null, null);
    contactQuery.setEnabled(false);
    contentAdapter = new ContactsPickerAdapter(contentRecyclerView, R.layout.contacts_picker_list_item);
    // Hook for subclasses, called before members are marked and the pick mode is set.
    onContentAdapterCreated(contentAdapter);
    // isMarkMemberItem returns false here, so locked members are marked only in subclasses that
    // override it. getMembers reads "key_members_id" and may return null, which setSignPikerList
    // ignores.
    if (isMarkMemberItem()) {
      contentAdapter.setSignPikerList(getMembers());
    }
    contentAdapter.setPickMode(isMultipleSelection());
    LinearLayoutManager contentManager = new LinearLayoutManager(this);
    contentRecyclerView.setLayoutManager(contentManager);
    // The index bar drives the same layout manager as the list, so picking a letter moves the
    // list. The data is flagged as already sorted.
    indexBar
        .setNeedRealIndex(true)
        .setLayoutManager(contentManager)
        .setSourceDataAlreadySorted(true);
    contentRecyclerView.setAdapter(contentAdapter);
    suspensionDecoration = new SuspensionDecoration(this);
    suspensionDecoration.setColorTitleFont(Color.parseColor("#a0a4b1"));
    suspensionDecoration.setTitleFontSize(SizeUtils.sp2px(13));
    suspensionDecoration.setColorTitleBg(ContextCompat.getColor(this, R.color.color_f8f8f8));
    suspensionDecoration.setTitleHeight(SizeUtils.dp2px(18));
    contentRecyclerView.addItemDecoration(suspensionDecoration);
    DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
    Drawable drawable = getDrawable(R.drawable.adapter_divider_shape);
    // mutate() gives this drawable its own state, so the colour filter does not change other users
    // of the same resource.
    Objects.requireNonNull(drawable).mutate();
    drawable.setColorFilter(ContextCompat.getColor(this, R.color.color_e5e5e5), PorterDuff.Mode.SRC_OVER);
    itemDecoration.setDrawable(drawable);
    contentRecyclerView.addItemDecoration(itemDecoration);
  }

  /**
   * Empty by default; lets a subclass adjust the adapter before it is attached.
   */
  protected void onContentAdapterCreated(ContactsPickerAdapter adapter) {}

  @SuppressLint("CheckResult")
  @Override
  protected void setListener() {
    // skip(1) drops the value RxTextView emits on subscription, and debounce waits for a 200 ms
    // pause in typing. An empty query maps to sourceList itself, and any other query to a new
    // filtered list. observeOn brings results back to the main thread, because debounce emits on
    // its own scheduler.
    RxTextView.textChanges(contactQuery)
        .subscribeOn(AndroidSchedulers.mainThread())
        .skip(1)
        .debounce(200, TimeUnit.MILLISECONDS)
        .map(charSequence ->
            TextUtils.isEmpty(charSequence) ? sourceList : findItemByName(charSequence.toString()))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(list -> {
          contentAdapter.setData(list);
          // Identity check: the index bar is shown only for the unfiltered list. A filtered list
          // is always a new object, even when every contact matches.
          indexBar.setVisibility(list == sourceList ? View.VISIBLE : View.GONE);
          // The decoration gets the same list as the adapter, so the headers line up with the rows
          // shown.
          suspensionDecoration.setData(list);
          // The hint appears only for a non-empty query with no matches. The span runs from just
          // after the first double quote to the last one, so a hint such as none for "ab" colours
          // only ab.
          if (list.isEmpty() && !TextUtils.isEmpty(contactQuery.getText().toString())) {
            SpannableString emptyText = new SpannableString(
                getString(R.string.text_empty_hint, contactQuery.getText().toString()));
            int start = emptyText.toString().indexOf("\"") + 1;
            int end = emptyText.toString().lastIndexOf("\"");
            emptyText.setSpan(new ForegroundColorSpan(
                ContextCompat.getColor(this, R.color.selected_green)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvEmpty.setText(emptyText);
            tvEmpty.setVisibility(View.VISIBLE);
          } else {
            tvEmpty.setVisibility(View.GONE);
          }
        });
    // Returns true, marking the action handled, only for a key event with Enter. IME actions that
    // arrive with a null event go on to default handling.
    contactQuery.setOnEditorActionListener((v, actionId, event) ->
        event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER);
    // Row clicks reach onRVItemClick, which picks the path by mode.
    contentAdapter.setOnRVItemClickListener(this);
  }


  /**
   * Empty by default; single-mode subclasses handle the click here.
   */
  protected void onSingleContactPick(ViewGroup parent, View itemView, int position) {}

  /**
   * isPickLocked is true for marked members and for the signed-in user, so those rows ignore clicks.
   * Any other row toggles its checkbox, and that state is mirrored into both adapters so the two
   * pick lists stay in step.
   */
  private void onContactPick(ViewGroup parent, View itemView, int position) {
    // The checkbox is toggled first, and its new state then drives both adapters, so the row,
    // pickerList and the strip agree.
    if (!contentAdapter.isPickLocked(position)) {
      CompoundButton checkBox = itemView.findViewById(R.id.contacts_picker);
      checkBox.toggle();
      contentAdapter.selectAction(checkBox.isChecked(), position);
      pickTopAdapter.pickAction(checkBox.isChecked(), contentAdapter.getItem(position));
      resizePickParent();
      // The count button shows only while something is picked. The count is the size of the
      // content adapter's pickerList.
      if (pickTopAdapter.getData().isEmpty()) {
        mTitleBar.showRightCtv(false);
      } else {
        mTitleBar.showRightCtv(true);
        mTitleBar.getRightCtv()
            .setText(
                getString(R.string.contacts_pick_count, contentAdapter.getPickerList().size()));
        // Scrolls the strip so the newest pick is in view.
        pickerRecyclerView.scrollToPosition(pickTopAdapter.getLastPosition());
      }
    }
  }

  /**
   * The width is 48dp per picked avatar, capped at the parent's width minus 60dp. For a 300dp
   * parent the cap is 240dp: 3 picks give 144dp, and 6 picks would give 288dp, so they are capped
   * at 240dp.
   */
  private void resizePickParent() {
    int itemSize = SizeUtils.dp2px(48);
    int totalSize = itemSize * pickTopAdapter.size();
    int maxWidth = ((ViewGroup)pickerRecyclerView.getParent())
        .getWidth() - SizeUtils.dp2px(60);
    ViewGroup.LayoutParams layoutParams = pickerRecyclerView.getLayoutParams();
    layoutParams.width = Math.min(totalSize, maxWidth);
    pickerRecyclerView.setLayoutParams(layoutParams);
  }


  @Override
  protected void processLogic(Bundle savedInstanceState) {
    // Results come back through onDataPrepared, or onDataFailed, which does nothing.
    mPresenter.loadContacts();
  }

  @Override
  protected int getStatusBarColor() {
    return R.color.color_f8f8f8;
  }

  @Override
  protected void initTitleBar(TitleBar titleBar) {
    titleBar.setBackgroundResource(R.drawable.title_bar_bg);
    // In multiple mode the count button is styled and filled with 0, but stays hidden until the
    // first pick.
    if (isMultipleSelection()) {
      AppCompatCheckedTextView rightCtv = titleBar.getRightCtv();
      titleBar.setTitleText(R.string.text_contacts_choose);
      int padding = SizeUtils.dp2px(5);
      rightCtv.setTextColor(ContextCompat.getColor(this, R.color.white));
      rightCtv.setPadding(padding, padding, padding, padding);
      titleBar.setRightCvBgRes(R.drawable.blue_pick_bg);
      titleBar.setRightText(getString(R.string.contacts_pick_count, 0));
      titleBar.showRightCtv(false);
    } else {
      titleBar.setTitleText(getString(R.string.text_group_owner));
      titleBar.showRightCtv(false);
    }
  }

  @Override
  public void onClickRightCtv() {
  }

  /**
   * Returns the adapter's own list object, so later picks change what the caller holds.
   */
  protected List<Contacts> getPickContacts() {
    return contentAdapter.getPickerList();
  }

  @Override
  protected boolean isInjectionLoadingLayout() {
    return false;
  }

  @Override
  public BaseActivity<ContactsPickPresenter> activity() {
    return this;
  }

  @Override
  public void onDataPrepared(List<Contacts> list) {
    // Stores the list for the filter, enables search, then feeds the same list to the headers, the
    // index bar and the adapter.
    sourceList = list;
    contactQuery.setEnabled(true);
    suspensionDecoration.setData(list);
    indexBar.setSourceData(list);
    indexBar.invalidate();
    contentAdapter.setData(list);
  }

  @Override
  public void onDataFailed() {}

  @Override
  public ArrayList<String> getMembers() {
    // Null when the intent lacks "key_members_id".
    return getIntent().getStringArrayListExtra("key_members_id");
  }

  @Override
  public boolean isDataFromMembersId() {
    return false;
  }

  @Override
  public boolean isMarkMemberItem() {
    return false;
  }

  @Override
  protected ContactsPickPresenter createPresenter() {
    return new ContactsPickPresenter();
  }

  @Override
  public void onRVItemClick(ViewGroup parent, View itemView, int position) {
    if (isMultipleSelection()) {
      onContactPick(parent, itemView, position);
    } else {
      onSingleContactPick(parent, itemView, position);
    }
  }

  private boolean isMultipleSelection() {
    // Calling equals on the constant keeps this null-safe when the extra is absent.
    return "multiple_selection".equals(getIntent().getStringExtra("key_pick_action"));
  }

  /**
   * A linear scan over sourceList that keeps contacts whose name contains the query. The match is
   * case-sensitive: "an" matches "Dan" but not "DAN". It always returns a new list, so an
   * unmatched query yields an empty one.
   */
  public List<Contacts> findItemByName(String name)  {
    ArrayList<Contacts> findList = new ArrayList<>();
    for(Contacts contacts : sourceList){
      if(matchResult(name,contacts)){
        findList.add(contacts);
      }
    }
    return findList;
  }

  private boolean matchResult(String name, Contacts contacts) {
    // Contacts with a null name never match.
    return contacts.getName() != null && contacts.getName().contains(name);
  }


  /**
   * Feeds the horizontal strip of picked avatars; each item view is itself the ImageView.
   */
  public static class PickTopAdapter extends BaseRecyclerViewAdapter<Contacts> {
    public PickTopAdapter(RecyclerView recyclerView, int defaultItemLayoutId) {
      super(recyclerView, defaultItemLayoutId);
    }

    @Override
    protected void fillData(BaseViewHolderHelper helper, int position, Contacts model) {
      ImageView convertView = (ImageView)helper.getConvertView();
      GlideHelper.loadImage(mContext, model.holdIconUrl(), convertView, R.drawable.morentouxiang, R.drawable.morentouxiang);
    }

    /**
     * Adds or removes by equals and redraws the whole strip. Callers keep it in step with
     * pickerList.
     */
    void pickAction(boolean isPicked, Contacts contactsBean) {
      if (isPicked) {
        getData().add(contactsBean);
      } else {
        getData().remove(contactsBean);
      }
      notifyDataSetChanged();
    }
  }
}
