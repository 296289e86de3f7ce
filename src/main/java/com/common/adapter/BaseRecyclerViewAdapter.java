/*
 * Generic RecyclerView adapter that keeps its items in a list, uses each item's layout resource id
 * as its view type and lets subclasses bind every item in fillData. Click, long-click, child and
 * touch listeners are stored on the adapter and handed to each holder when it is created. The add,
 * remove, set and move methods change the list first and then call a notify wrapper. When the host
 * is an XRecyclerView, the wrappers shift positions past its headers or pass the change to it.
 */
package com.common.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.common.widget.refreshrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * <p><code>Description:</code>     万能的 RecyclerView 适配器<p>
 **/
public abstract class BaseRecyclerViewAdapter<M> extends RecyclerView.Adapter<BaseRecyclerViewHolder> {

  /**
   * The host list's type decides whether notify calls are shifted for XRecyclerView headers, and
   * its context inflates the item layouts.
   */
  protected RecyclerView mRecyclerView;
  protected Context mContext;

  /**
   * Never null after construction; getData returns this same list, so changes made through it skip
   * the notify methods.
   */
  protected List<M> mData;

  /**
   * Layout used as the single view type; 0 means none was given, and getItemViewType then throws
   * unless a subclass overrides it.
   */
  protected int mDefaultItemLayoutId;

  protected OnRVItemClickListener mOnRVItemClickListener;

  protected OnRVItemLongClickListener mOnRVItemLongClickListener;

  protected OnItemChildClickListener mOnItemChildClickListener;

  protected OnItemChildLongClickListener mOnItemChildLongClickListener;

  /**
   * True while fillData runs; it starts true, so it reads true until the first bind has finished.
   */
  private boolean mIsIgnoreCheckedChanged = true;

  protected OnItemChildCheckedChangeListener mOnItemChildCheckedChangeListener;

  protected OnRVItemChildTouchListener mOnRVItemChildTouchListener;

    public BaseRecyclerViewAdapter(RecyclerView recyclerView) {
    mRecyclerView = recyclerView;
    mContext = mRecyclerView.getContext();
    mData = new ArrayList<>();
  }

  /**
   * 指定布局的构造方法
   */
  public BaseRecyclerViewAdapter(RecyclerView recyclerView, int defaultItemLayoutId) {
    this(recyclerView);
    mDefaultItemLayoutId = defaultItemLayoutId;
  }

  /**
   * 数据源使用外部的构造方法
   */
  public BaseRecyclerViewAdapter(RecyclerView recyclerView, List<M> data) {
    this(recyclerView);

    if (data != null) {
      // Copied, so later changes to the caller's list do not reach the adapter; a null list keeps
      // the empty list made by the first constructor.
      mData = new ArrayList<>(data);
    }
  }

  @Override
  public int getItemCount() {
    return mData.size();
  }

  @Override
  public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // viewType is a layout resource id from getItemViewType, so it is inflated directly. The
    // listener fields are read at this moment and passed to the holder and its helper. The two
    // hooks run afterwards, so they get a helper whose listeners are already set.
    BaseRecyclerViewHolder viewHolder = new BaseRecyclerViewHolder(this, mRecyclerView, LayoutInflater.from(mContext).inflate(viewType, parent, false), mOnRVItemClickListener, mOnRVItemLongClickListener);
    viewHolder.getViewHolderHelper().setOnItemChildClickListener(mOnItemChildClickListener);
    viewHolder.getViewHolderHelper().setOnItemChildLongClickListener(mOnItemChildLongClickListener);
    viewHolder.getViewHolderHelper().setOnItemChildCheckedChangeListener(mOnItemChildCheckedChangeListener);
    viewHolder.getViewHolderHelper().setOnRVItemChildTouchListener(mOnRVItemChildTouchListener);
    setItemChildListener(viewHolder.getViewHolderHelper(), viewType);
    onViewHolderCreated(viewHolder.getViewHolderHelper(), viewType);
    return viewHolder;
  }

  /**
   * 子类可在此为 item 中的子控件设置监听，省得在 onCreateViewHolder 中自己处理。
   */
  protected void setItemChildListener(BaseViewHolderHelper helper, int viewType) {

  }

  /**
   * ViewHolder 创建完成后的回调，子类可在此做额外处理。
   */
  protected void onViewHolderCreated(BaseViewHolderHelper helper, int viewType) {

  }

  /**
   * 获取条目的视图类型，也就是资源 id
   */
  @Override
  public int getItemViewType(int position) {
    // Example: a subclass built with the one-argument constructor that does not override this
    // method fails here on its first item with a RuntimeException.
    if (mDefaultItemLayoutId == 0) {
      throw new RuntimeException("请在 " + getClass().getSimpleName() + " 中重写 getItemViewType 方法返回布局资源 id，或者使用 BGARecyclerViewAdapter 两个参数的构造方法 BGARecyclerViewAdapter(RecyclerView recyclerView, int itemLayoutId)");
    }
    return mDefaultItemLayoutId;
  }

  /**
   * 绑定数据给每个条目，子类必须重写
   */
  protected abstract void fillData(BaseViewHolderHelper helper, int position, M model);

  @Override
  public void onBindViewHolder(final BaseRecyclerViewHolder viewHolder, int position) {
    // Raising the flag around fillData lets checked-change handling ask isIgnoreCheckedChanged
    // whether a change came from binding rather than from the user.
    mIsIgnoreCheckedChanged = true;
    fillData(viewHolder.getViewHolderHelper(), position, getItem(position));
    mIsIgnoreCheckedChanged = false;
  }

  public boolean isIgnoreCheckedChanged() {
    return mIsIgnoreCheckedChanged;
  }

  public void setOnRVItemClickListener(OnRVItemClickListener onRVItemClickListener) {
    mOnRVItemClickListener = onRVItemClickListener;
  }

  public void setOnRVItemLongClickListener(OnRVItemLongClickListener onRVItemLongClickListener) {
    mOnRVItemLongClickListener = onRVItemLongClickListener;
  }

  public void setOnItemChildClickListener(OnItemChildClickListener onItemChildClickListener) {
    mOnItemChildClickListener = onItemChildClickListener;
  }

  public void setOnItemChildLongClickListener(OnItemChildLongClickListener onItemChildLongClickListener) {
    mOnItemChildLongClickListener = onItemChildLongClickListener;
  }

  public void setOnItemChildCheckedChangeListener(OnItemChildCheckedChangeListener onItemChildCheckedChangeListener) {
    mOnItemChildCheckedChangeListener = onItemChildCheckedChangeListener;
  }

  public void setOnRVItemChildTouchListener(OnRVItemChildTouchListener onRVItemChildTouchListener) {
    mOnRVItemChildTouchListener = onRVItemChildTouchListener;
  }





  /**
   * 获取索引对应的 model
   */
  public M getItem(int position) {

    // Takes a data index, not an adapter position that includes XRecyclerView headers; an index
    // out of range throws IndexOutOfBoundsException.
    return mData.get(position);
  }

  public List<M> getData() {

    return mData;
  }

  public final void notifyItemRangeInsertedWrapper(int positionStart, int itemCount) {
    // On an XRecyclerView the range is moved past its headers. Other RecyclerViews use the
    // standard adapter call as it is.
    if (mRecyclerView instanceof XRecyclerView) {
      int headersCount = ((XRecyclerView) mRecyclerView).getHeadersCount();
      notifyItemRangeInserted(positionStart + headersCount, itemCount);
    } else {
      notifyItemRangeInserted(positionStart, itemCount);
    }
  }

  /**
   * 在开头添加数据
   */
  public void addNewData(List<M> newData) {
    if (newData != null) {
      // Inserted at index 0 in the given order; an empty list still notifies a range of 0 items.
      mData.addAll(0, newData);
      notifyItemRangeInsertedWrapper(0, newData.size());
    }
  }

  /**
   * 在结尾添加数据
   */
  public void addMoreData(List<M> moreData) {
    if (moreData != null) {
      mData.addAll(mData.size(), moreData);
      // The start is computed after the add: with 3 existing items and 2 new ones the size becomes
      // 5, and the range notified starts at 3 with count 2.
      notifyItemRangeInsertedWrapper(mData.size() - moreData.size(), moreData.size());
    }
  }

  public void setData(List<M> data) {
    if (data != null) {
      // The caller's list is kept as it is, not copied, so the adapter and the caller share it
      // from now on; null empties the current list instead. Either way every row is redrawn.
      this.mData = data;
    } else {
      this.mData.clear();
    }
    this.notifyDataSetChanged();
  }

  public void clear(){
    this.mData.clear();
    this.notifyDataSetChanged();
  }

  public final void notifyItemRemovedWrapper(int position) {
    // XRecyclerView is given the data position together with its real item count and sends the
    // notification itself.
    if (mRecyclerView instanceof XRecyclerView) {
      ((XRecyclerView) mRecyclerView).notifyItemRemoved(position, ((XRecyclerView) mRecyclerView).getRealItemCount());
    } else {
      notifyItemRemoved(position);
    }
  }

  public void removeItem(int position) {
    mData.remove(position);
    notifyItemRemovedWrapper(position);
  }

  public void removeItem(RecyclerView.ViewHolder holder) {
    // On an XRecyclerView the adapter position counts header rows, so getRealItemPosition turns it
    // into a data index before the removal.
    int position = holder.getAdapterPosition();
    if (mRecyclerView instanceof XRecyclerView) {
      removeItem(((XRecyclerView) mRecyclerView).getRealItemPosition(position));
    } else {
      removeItem(position);
    }
  }

  public void removeItem(M model) {
    // Removes the first equal element; if none matches, indexOf gives -1 and List.remove(-1)
    // throws IndexOutOfBoundsException.
    removeItem(mData.indexOf(model));
  }

  public final void notifyItemInsertedWrapper(int position) {
    if (mRecyclerView instanceof XRecyclerView) {
      ((XRecyclerView) mRecyclerView).notifyItemInserted(position, ((XRecyclerView) mRecyclerView).getRealItemCount());
    } else {
      notifyItemInserted(position);
    }
  }

  public void addItem(int position, M model) {
    mData.add(position, model);
    notifyItemInsertedWrapper(position);
  }

  public void addFirstItem(M model) {
    addItem(0, model);
  }

  public void addLastItem(M model) {
    // Inserting at the current size appends to the end.
    addItem(mData.size(), model);
  }

  public final void notifyItemChangedWrapper(int position) {
    if (mRecyclerView instanceof XRecyclerView) {
      ((XRecyclerView) mRecyclerView).notifyItemChanged(position);
    } else {
      notifyItemChanged(position);
    }
  }

  public void setItem(int location, M newModel) {
      mData.set(location, newModel);
      notifyItemChangedWrapper(location);
  }

  public void setItem(M oldModel, M newModel) {
    // Replaces the first equal element; an absent oldModel gives -1, which List.set rejects with
    // IndexOutOfBoundsException.
    setItem(mData.indexOf(oldModel), newModel);
  }


  public final void notifyItemMovedWrapper(int fromPosition, int toPosition) {
    if (mRecyclerView instanceof XRecyclerView) {
      int headersCount = ((XRecyclerView) mRecyclerView).getHeadersCount();
      // Example: with 2 headers, moving data index 0 to 3 notifies adapter positions 2 to 5.
      notifyItemMoved(fromPosition + headersCount, toPosition + headersCount);
    } else {
      notifyItemMoved(fromPosition, toPosition);
    }
  }

  /**
   * 交换两个数据在数据源中的位置
   *
   * @param fromPosition 第一个item的位置
   * @param toPosition   第二个item的位置
   */
  public void moveItem(int fromPosition, int toPosition) {
    // Both rows are marked changed before the reorder, then the move is notified. The reorder
    // removes and then reinserts: moving [A, B, C] from 0 to 2 gives [B, C] and then [B, C, A].
    notifyItemChangedWrapper(fromPosition);
    notifyItemChangedWrapper(toPosition);
    mData.add(toPosition, mData.remove(fromPosition));
    notifyItemMovedWrapper(fromPosition, toPosition);
  }

  @Nullable
  public M getFirstItem() {
    return getItemCount() > 0 ? getItem(0) : null;
  }

  @Nullable
  public M getLastItem() {
    return getItemCount() > 0 ? getItem(getItemCount() - 1) : null;
  }


  public int getHeadersCount() {
    // Counts the refresh header as well, while the notify wrappers shift only by getHeadersCount.
    return mRecyclerView instanceof XRecyclerView ? ((XRecyclerView) mRecyclerView).getHeadersCountWithRefresh() : 0;
  }

  public int getFootersCount() {
    // One footer row is counted only while loading more is enabled on an XRecyclerView.
    return mRecyclerView instanceof XRecyclerView ? (((XRecyclerView) mRecyclerView).isLoadingMoreEnabled() ? 1 : 0) : 0;
  }

  public boolean isHeaderOrFooter(RecyclerView.ViewHolder holder) {
    // Example: 1 header and 5 items make position 0 and positions 6 and up header or footer rows,
    // and positions 1 to 5 data rows.
    return holder.getAdapterPosition() < getHeadersCount() || holder.getAdapterPosition() >= (getHeadersCount() + getItemCount());
  }

  public void removeItem(List<M> dataList) {
    if (mData == null || dataList == null || dataList.isEmpty()) {
      return;
    }
    // removeAll drops every element equal to any entry of dataList, duplicates included, and then
    // every row is redrawn.
    mData.removeAll(dataList);
    notifyDataSetChanged();
  }

  /*获取xrecyclerview最后一个显示的位置*/
  public int getLastPosition() {
    int lastPosition;
    if (mRecyclerView instanceof XRecyclerView) {
      int itemCount = getItemCount();
      // Example: 2 headers and 5 items give 7 here, while a plain RecyclerView with 5 items gives
      // 4.
      lastPosition = ((XRecyclerView) mRecyclerView).getHeadersCount() + itemCount;
    } else {
      lastPosition = getItemCount() - 1;
    }
    return lastPosition;
  }

  public boolean isEmpty() {
    return mData == null || mData.isEmpty();
  }

  public int size() {
    return mData.size();
  }
}
