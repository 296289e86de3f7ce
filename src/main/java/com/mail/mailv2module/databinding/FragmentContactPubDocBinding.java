/*
 * Gives typed access to the views of the fragment_contact_pub_doc layout: a list, a letter side
 * bar and a text view, all under a linear-layout root. Every static inflate and bind path ends in
 * the constructor. The constructor looks the views up once through the id table below, then marks
 * the binding dirty. The layout binds no expressions, so a rebind only clears the dirty flag, and
 * callers use the public view fields directly.
 */
package com.mail.mailv2module.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mail.mailv2module.R;
import com.mail.mailv2module.widget.SimpleSideBar;
import com.ys.jsst.pmis.commommodule.base.BaseListView;

/**
 * Binding for fragment_contact_pub_doc, used by ContactPubDocFragmemt, MainFragmentPubDoc. It
 * declares no variables.
 */
public class FragmentContactPubDocBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps each view id to its slot in the bindings array. Slot 0 belongs to the root, which is
   * found by its layout tag, so these ids take slots 1 to 3.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.blv, 1);
    sViewsWithIds.put(R.id.ssb, 2);
    sViewsWithIds.put(R.id.tv_sure, 3);
  }
  // views
  @NonNull
  public final BaseListView blv;
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  public final SimpleSideBar ssb;
  @NonNull
  public final TextView tvSure;

  public FragmentContactPubDocBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // mapBindings walks the view tree once and fills all four slots. If a view in the layout
    // changes type, the casts below throw ClassCastException.
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.blv = (BaseListView) bindings[1];
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the layout tag that bind checked, so the root's tag is free again.
    this.mboundView0.setTag(null);
    this.ssb = (SimpleSideBar) bindings[2];
    this.tvSure = (TextView) bindings[3];
    // Stores this binding on the root view, so DataBindingUtil.getBinding returns this same
    // instance for that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag because nothing is bound. Any nonzero value means a rebind is
        // pending.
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

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the constructor passes 0 to super), so a field change
    // never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With no expressions there is nothing to write into the views, so clearing the flag is all
      // a rebind does.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  @NonNull
  public static FragmentContactPubDocBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentContactPubDocBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // Passing the parent lets the inflater build layout params for the root. The root is attached
    // to the parent only when attachToRoot is true.
    return DataBindingUtil.<FragmentContactPubDocBinding>inflate(inflater, R.layout.fragment_contact_pub_doc, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentContactPubDocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentContactPubDocBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the root's layout_ attributes have no container to build params
    // from. Use the ViewGroup overloads when the view will sit in a known container.
    return bind(inflater.inflate(R.layout.fragment_contact_pub_doc, null, false), bindingComponent);
  }

  @NonNull
  public static FragmentContactPubDocBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentContactPubDocBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Only a view inflated from this layout carries this tag. A view with no tag also fails here,
    // and the message then reads null.
    if (!"layout/fragment_contact_pub_doc_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentContactPubDocBinding(bindingComponent, view);
  }
}
