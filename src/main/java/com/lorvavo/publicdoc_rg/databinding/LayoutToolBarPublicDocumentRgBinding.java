/*
 * Wraps an inflated layout_tool_bar_public_document_rg tree and exposes its Toolbar, title text,
 * right icon and right text as typed fields. Each inflate and bind overload finishes in the
 * constructor, which fills the four fields in one walk of the tree using the id table. The dirty
 * flag is shared by invalidateAll, hasPendingBindings and executeBindings under a lock on the
 * binding. With no bound expressions, a rebind only clears it.
 */
package com.lorvavo.publicdoc_rg.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvavo.publicdoc_rg.R;

/**
 * Binding for layout_tool_bar_public_document_rg, included by ActivityDocumentDetailRgBinding,
 * ActivityDocumentHandleRgBinding, ActivityDocumentProgresRgBinding,
 * ActivityPublicDocumentRgBinding. It declares no variables.
 */
public class LayoutToolBarPublicDocumentRgBinding extends ViewDataBinding {
  /**
   * Null because this layout does not itself include other layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The ids take slots 1 to 4 in the order put here, after the root's slot 0.
    sViewsWithIds.put(R.id.tool_bar, 1);
    sViewsWithIds.put(R.id.tool_bar_title, 2);
    sViewsWithIds.put(R.id.right_icon, 3);
    sViewsWithIds.put(R.id.right_text, 4);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  public final ImageView rightIcon;
  @NonNull
  public final TextView rightText;
  @NonNull
  public final Toolbar toolBar;
  @NonNull
  public final TextView toolBarTitle;

  public LayoutToolBarPublicDocumentRgBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // 5 slots are the root plus four ids. For example, right_text was put with 4, so bindings[4]
    // is cast to TextView for rightText.
    final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the layout tag on the root that bind checks, so this view cannot be bound a second
    // time.
    this.mboundView0.setTag(null);
    this.rightIcon = (ImageView) bindings[3];
    this.rightText = (TextView) bindings[4];
    this.toolBar = (Toolbar) bindings[1];
    this.toolBarTitle = (TextView) bindings[2];
    // Keeps this binding on its root view so the view can be traced back to it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the single dirty bit and schedules a pass. The constructor calls this, so the
        // binding is pending once created.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending, until executeBindings zeroes the flag.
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
    // No observable is tracked, so this never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There are no expressions, so the pass only marks the binding clean.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  @NonNull
  public static LayoutToolBarPublicDocumentRgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutToolBarPublicDocumentRgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The data binding mapper resolves this layout id to the class and constructs it. The parent,
    // when not attached to, gives only layout params.
    return DataBindingUtil.<LayoutToolBarPublicDocumentRgBinding>inflate(inflater, R.layout.layout_tool_bar_public_document_rg, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutToolBarPublicDocumentRgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutToolBarPublicDocumentRgBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Parentless, unattached inflation that is bound straight through bind.
    return bind(inflater.inflate(R.layout.layout_tool_bar_public_document_rg, null, false), bindingComponent);
  }

  @NonNull
  public static LayoutToolBarPublicDocumentRgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutToolBarPublicDocumentRgBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Views with a null tag or a tag from another layout throw here, with that tag in the message.
    if (!"layout/layout_tool_bar_public_document_rg_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new LayoutToolBarPublicDocumentRgBinding(bindingComponent, view);
  }
}
