/*
 * Holds direct references to the views of the mail_all_fragment layout: a BaseListView, a
 * RecyclerView and three TextViews under a LinearLayout root. Each inflate overload and bind ends
 * in the constructor, which walks the view tree once through mapBindings and casts each slot into
 * a final field. With no variables, the dirty-flag cycle never writes to any view. invalidateAll
 * sets the flag and executeBindings clears it, which only keeps hasPendingBindings accurate.
 */
package com.lorvavo.mail.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvavo.mail.R;
import com.ys.jsst.pmis.commommodule.base.BaseListView;

/**
 * Binding for mail_all_fragment, used by MailAllFragment. It declares no variables.
 */
public class MailAllFragmentBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so the
   * ids start at 1.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.blv_list, 1);
    sViewsWithIds.put(R.id.rv_char, 2);
    sViewsWithIds.put(R.id.tv_select, 3);
    sViewsWithIds.put(R.id.tv_select_cout, 4);
    sViewsWithIds.put(R.id.tv_select_confirm, 5);
  }
  // views
  @NonNull
  public final BaseListView blvList;
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  public final RecyclerView rvChar;
  @NonNull
  public final TextView tvSelect;
  @NonNull
  public final TextView tvSelectConfirm;
  @NonNull
  public final TextView tvSelectCout;

  public MailAllFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // The count 6 is the root plus the five ids above. For example, R.id.tv_select_cout was
    // registered as 4, so bindings[4] becomes tvSelectCout below.
    final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
    this.blvList = (BaseListView) bindings[1];
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's "layout/mail_all_fragment_0" tag once it is mapped, so passing this same
    // view to bind again fails the tag check there.
    this.mboundView0.setTag(null);
    this.rvChar = (RecyclerView) bindings[2];
    this.tvSelect = (TextView) bindings[3];
    this.tvSelectConfirm = (TextView) bindings[5];
    this.tvSelectCout = (TextView) bindings[4];
    setRootTag(root);
    // Leaves one rebind pending, so hasPendingBindings stays true until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables are declared, so every id is reported as set.
    return true;
  }

  /**
   * The constructor passes 0 to super, so no observable field is tracked and no change is ever
   * reported as dirty.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Only resets the dirty flag. With no variables or expressions there is nothing to write to the
   * views.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  @NonNull
  public static MailAllFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MailAllFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<MailAllFragmentBinding>inflate(inflater, R.layout.mail_all_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MailAllFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attach, so the root gets no LayoutParams from a container, then
   * goes through bind to verify the tag.
   */
  @NonNull
  public static MailAllFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.mail_all_fragment, null, false), bindingComponent);
  }

  @NonNull
  public static MailAllFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MailAllFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Throws a RuntimeException naming the tag it found for any view not inflated from
    // mail_all_fragment, including one with a null tag or another layout's tag.
    if (!"layout/mail_all_fragment_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new MailAllFragmentBinding(bindingComponent, view);
  }
}
