/*
 * Binds the mail_group_fragment layout, whose only mapped view is its FrameLayout root. The
 * binding therefore exposes no view fields, and its work is to check the layout tag and hold the
 * root. Construction, the inflate and bind overloads and the dirty-flag cycle match the sibling
 * bindings, with a one-slot array instead of a larger id table.
 */
package com.lorvavo.mail.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lorvavo.mail.R;

/**
 * Binding for mail_group_fragment, which the data binder mapper names. It declares no variables.
 */
public class MailGroupFragmentBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // With both tables null, nothing in the layout is registered by id or as an include, and the
    // count of 1 below leaves room for the root alone.
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final FrameLayout mboundView0;

  public MailGroupFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // The array has one slot, index 0, which holds the root. No other view in the layout can be
    // reached through this binding.
    final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
    this.mboundView0 = (FrameLayout) bindings[0];
    // Dropping the layout tag means that a second bind on this view is refused.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves exactly one pending rebind, and that rebind only clears the flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * The lock pairs with the writes in invalidateAll and executeBindings, so the 64-bit flag is
   * never read half-updated.
   */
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
   * Returns false because the 0 passed to super means no observable field is ever registered.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  /**
   * Delegates with the default component. For example, inflate(inflater, container, false) returns
   * a binding whose getRoot() is the new FrameLayout, which is not yet added to container.
   */
  @NonNull
  public static MailGroupFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MailGroupFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<MailGroupFragmentBinding>inflate(inflater, R.layout.mail_group_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MailGroupFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MailGroupFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.mail_group_fragment, null, false), bindingComponent);
  }

  @NonNull
  public static MailGroupFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MailGroupFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Turns away views from any other layout, or with no tag, and puts the tag it found in the
    // message.
    if (!"layout/mail_group_fragment_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new MailGroupFragmentBinding(bindingComponent, view);
  }
}
