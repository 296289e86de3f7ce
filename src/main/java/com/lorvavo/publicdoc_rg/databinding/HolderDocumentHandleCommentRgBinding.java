/*
 * Wraps a row layout whose only referenced child is one text view. The constructor finds it by id
 * and keeps it in a final field next to the root. The inflate overloads reach either
 * DataBindingUtil or bind, and bind checks the root tag before construction. Because there are no
 * variables, the dirty flag only tracks whether the one empty pass has run.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvavo.publicdoc_rg.R;

/**
 * Binding for holder_document_handle_comment_rg, used by DocumentHandleCommentHolder. It declares
 * no variables.
 */
public class HolderDocumentHandleCommentRgBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // One id beside the root gives two slots: the root in 0 and the text view in 1.
    sViewsWithIds.put(R.id.tv_content, 1);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  public final TextView tvContent;

  public HolderDocumentHandleCommentRgBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // The count of 2 covers slot 0 for the root and slot 1 for the text view; a second child would
    // need a new table entry and a count of 3.
    final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the layout tag from the root after mapping, before setRootTag stores this binding
    // there.
    this.mboundView0.setTag(null);
    this.tvContent = (TextView) bindings[1];
    setRootTag(root);
    // Marks the binding dirty and posts its first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 is the only flag in use.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Stays true from construction until executeBindings has run.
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
    // Nothing is observed, so no field change can require a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No expression writes to the text view, so the pass only clears the flag.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  @NonNull
  public static HolderDocumentHandleCommentRgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HolderDocumentHandleCommentRgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil inflates the layout and adds it to root only when attachToRoot is true.
    return DataBindingUtil.<HolderDocumentHandleCommentRgBinding>inflate(inflater, R.layout.holder_document_handle_comment_rg, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static HolderDocumentHandleCommentRgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HolderDocumentHandleCommentRgBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflating without a parent leaves the view detached and without layout params until the
    // caller places it.
    return bind(inflater.inflate(R.layout.holder_document_handle_comment_rg, null, false), bindingComponent);
  }

  @NonNull
  public static HolderDocumentHandleCommentRgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HolderDocumentHandleCommentRgBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // A view that is not variant 0 of this layout, or carries no tag, throws here instead of being
    // cast wrongly in the constructor.
    if (!"layout/holder_document_handle_comment_rg_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new HolderDocumentHandleCommentRgBinding(bindingComponent, view);
  }
}
