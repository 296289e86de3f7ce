/*
 * Wraps an inflated holder_public_document_rg tree and hands its icon, its title, other, state and
 * name text views, and the process-info row to callers as typed fields. Every inflate and bind
 * overload ends in the constructor. The constructor fills the fields from one tree walk keyed by
 * the id table. A lock on the binding guards the dirty flag that invalidateAll sets,
 * hasPendingBindings reads and executeBindings clears. There are no bound expressions, so a rebind
 * pass does no view work.
 */
package com.lorvavo.publicdoc_rg.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvavo.publicdoc_rg.R;

/**
 * Binding for holder_public_document_rg, used by PublicDocumentHolder. It declares no variables.
 */
public class HolderPublicDocumentRgBinding extends ViewDataBinding {
  /**
   * Null since the layout includes no other layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers follow the values put below, with 0 left for the root, so the six ids fill
    // slots 1 to 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_icon, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.tv_other, 3);
    sViewsWithIds.put(R.id.ll_process_info, 4);
    sViewsWithIds.put(R.id.tv_state, 5);
    sViewsWithIds.put(R.id.tv_name, 6);
  }
  // views
  @NonNull
  public final ImageView ivIcon;
  @NonNull
  public final LinearLayout llProcessInfo;
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  public final TextView tvName;
  @NonNull
  public final TextView tvOther;
  @NonNull
  public final TextView tvState;
  @NonNull
  public final TextView tvTitle;

  public HolderPublicDocumentRgBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // The 7 slots are the root plus six ids. For example, ll_process_info was put with 4, so it
    // comes back as bindings[4] and is cast to LinearLayout.
    final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
    this.ivIcon = (ImageView) bindings[1];
    this.llProcessInfo = (LinearLayout) bindings[4];
    this.mboundView0 = (LinearLayout) bindings[0];
    // Drops the layout tag from the root now that mapping is done. Since bind checks that tag,
    // binding this same view again throws.
    this.mboundView0.setTag(null);
    this.tvName = (TextView) bindings[6];
    this.tvOther = (TextView) bindings[3];
    this.tvState = (TextView) bindings[5];
    this.tvTitle = (TextView) bindings[2];
    // Stores the binding on the root view for later lookup from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the one dirty bit before requestRebind schedules a pass. Because the constructor
        // ends here, a fresh binding reports pending bindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero flag counts as pending. Only executeBindings brings it back to 0.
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
    // Returns false because nothing observable is registered, so no field change can trigger a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The pass has no expressions to evaluate and only marks the binding clean.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  @NonNull
  public static HolderPublicDocumentRgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HolderPublicDocumentRgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil maps the layout id to this class and builds it. With a null component, the
    // default one from DataBindingUtil is the one passed in by the shorter overload.
    return DataBindingUtil.<HolderPublicDocumentRgBinding>inflate(inflater, R.layout.holder_public_document_rg, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static HolderPublicDocumentRgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HolderPublicDocumentRgBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Parentless, unattached inflation that binds straight through bind, so no parent layout
    // params apply.
    return bind(inflater.inflate(R.layout.holder_public_document_rg, null, false), bindingComponent);
  }

  @NonNull
  public static HolderPublicDocumentRgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HolderPublicDocumentRgBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Throws for a view whose tag is null or belongs to another layout, and puts the found tag in
    // the message.
    if (!"layout/holder_public_document_rg_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new HolderPublicDocumentRgBinding(bindingComponent, view);
  }
}
