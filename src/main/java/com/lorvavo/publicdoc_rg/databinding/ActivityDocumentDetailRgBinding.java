/*
 * Maps the activity_document_detail_rg layout: six views found by id (tvDocumentName, blv,
 * tvHandle, llBtnBtm, tvRollback and tvHandleWith) plus an included toolbar layout with its own
 * binding. The toolbar binding is the one observed local field, so its dirty state feeds into this
 * one. invalidateAll and hasPendingBindings reach into it, onFieldChange raises bit 0 when it
 * changes wholesale, and executeBindings runs it. Bit 1 is this binding's own invalidate flag.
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

import com.lorvavo.publicdoc_rg.BR;
import com.lorvavo.publicdoc_rg.R;
import com.ys.jsst.pmis.commommodule.base.BaseListView;

/**
 * Binding for activity_document_detail_rg, used by DocumentDetailActivity. It declares no
 * variables.
 */
public class ActivityDocumentDetailRgBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Eight slots: index 0 is the root, 1 the included toolbar, and 2 to 7 the views with ids
    // below.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    // Slot 0, the root, includes the toolbar layout, whose binding is stored at slot 1.
    sIncludes.setIncludes(0, 
        new String[] {"layout_tool_bar_public_document_rg"},
        new int[] {1},
        new int[] {R.layout.layout_tool_bar_public_document_rg});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_document_name, 2);
    sViewsWithIds.put(R.id.blv, 3);
    sViewsWithIds.put(R.id.tv_handle, 4);
    sViewsWithIds.put(R.id.ll_btn_btm, 5);
    sViewsWithIds.put(R.id.tv_rollback, 6);
    sViewsWithIds.put(R.id.tv_handle_with, 7);
  }
  // views
  @NonNull
  public final BaseListView blv;
  @Nullable
  public final LayoutToolBarPublicDocumentRgBinding includeToolbar;
  @NonNull
  public final LinearLayout llBtnBtm;
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  public final TextView tvDocumentName;
  @NonNull
  public final TextView tvHandle;
  @NonNull
  public final TextView tvHandleWith;
  @NonNull
  public final TextView tvRollback;

  public ActivityDocumentDetailRgBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Observed local fields: the included bindings, 0 includeToolbar.
    super(bindingComponent, root, 1);
    final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
    this.blv = (BaseListView) bindings[3];
    this.includeToolbar = (LayoutToolBarPublicDocumentRgBinding) bindings[1];
    // Makes this binding the toolbar binding's container, so a rebind the toolbar requests is
    // routed through this one.
    setContainedBinding(this.includeToolbar);
    this.llBtnBtm = (LinearLayout) bindings[5];
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvDocumentName = (TextView) bindings[2];
    this.tvHandle = (TextView) bindings[4];
    this.tvHandleWith = (TextView) bindings[7];
    this.tvRollback = (TextView) bindings[6];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is bit 1, past the one local-field bit, so a full invalidate is told apart from a
        // toolbar change at bit 0.
        mDirtyFlags = 0x2L;
    }
    // Invalidates the toolbar too, so the next pass rebinds both.
    includeToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the toolbar counts as pending here even when this binding's own flags are
    // clear.
    if (includeToolbar.hasPendingBindings()) {
        return true;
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
    // Only an _all change of an included binding marks its flag.
    if (localFieldId >= 0 && localFieldId < 1 && fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 1L << localFieldId;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Lets the toolbar run its pending bindings in the same pass; this binding has nothing of its
    // own to set.
    executeBindingsOn(includeToolbar);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  @NonNull
  public static ActivityDocumentDetailRgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDocumentDetailRgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityDocumentDetailRgBinding>inflate(inflater, R.layout.activity_document_detail_rg, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityDocumentDetailRgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDocumentDetailRgBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.activity_document_detail_rg, null, false), bindingComponent);
  }

  @NonNull
  public static ActivityDocumentDetailRgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDocumentDetailRgBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // A wrong or missing tag throws before any cast, and the error names the tag seen.
    if (!"layout/activity_document_detail_rg_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityDocumentDetailRgBinding(bindingComponent, view);
  }
}
