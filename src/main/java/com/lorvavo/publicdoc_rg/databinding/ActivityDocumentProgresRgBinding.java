/*
 * Binds the activity_document_progres_rg layout: an included toolbar, a top TextView and a
 * BaseListViewWithClickReload, found in one tree walk and kept in final fields. No layout
 * variables exist, so each binding pass only forwards to the toolbar binding. A synchronized
 * dirty-flag long ties invalidateAll, hasPendingBindings, toolbar change callbacks and
 * executeBindings together, and the static inflate and bind methods create instances only for
 * views tagged with this layout's marker.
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
import com.ys.jsst.pmis.commommodule.base.BaseListViewWithClickReload;

public class ActivityDocumentProgresRgBinding extends ViewDataBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = new IncludedLayouts(4);
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The toolbar include sits under the root (index 0) and its binding goes to slot 1.
    sIncludes.setIncludes(0, new String[]{"layout_tool_bar_public_document_rg"}, new int[]{1}, new int[]{R.layout.layout_tool_bar_public_document_rg});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_toptext, 2);
    sViewsWithIds.put(R.id.blv, 3);
  }

  public final TextView tvToptext;
  @Nullable
  public final LayoutToolBarPublicDocumentRgBinding includeToolbar;
  @NonNull
  private final LinearLayout llContainer;
  @NonNull
  public final BaseListViewWithClickReload blv;
  /**
   * All bits are set at first, so work is pending until the first executeBindings; 0x1 means the
   * toolbar changed and 0x2 means a full invalidation.
   */
  private long mDirtyFlags = -1L;

  public ActivityDocumentProgresRgBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // One local field, slot 0, is observed, and it is the toolbar binding.
    super(bindingComponent, root, 1);
    // Resolves the four slots in one walk; each cast below must match the view type in the layout.
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.blv = (BaseListViewWithClickReload) bindings[3];
    this.includeToolbar = (LayoutToolBarPublicDocumentRgBinding) bindings[1];
    // The toolbar's rebind requests now go through this binding.
    setContainedBinding(this.includeToolbar);
    this.llContainer = (LinearLayout) bindings[0];
    // With the marker tag cleared, bind() on this root a second time fails its tag check.
    this.llContainer.setTag(null);
    this.tvToptext = (TextView) bindings[2];
    setRootTag(root);
    // Setting all flags and scheduling a rebind gives the views their first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Overwrites the flags with 0x2 and then invalidates the toolbar, because this binding's
        // pass only forwards to it.
        mDirtyFlags = 0x2L;
    }
    includeToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        // Pending if either this binding's flags or the toolbar report work.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (includeToolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the toolbar, is watched; other ids return false and cause no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeToolbar((LayoutToolBarPublicDocumentRgBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeToolbar(LayoutToolBarPublicDocumentRgBinding IncludeToolbar, int fieldId) {
    // A change of the whole toolbar object (field id 0) sets bit 0x1 and asks for a rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are swapped to zero under the lock, so later changes start a new pending pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Runs the toolbar's pending bindings; this layout binds none of its own views.
    executeBindingsOn(includeToolbar);
  }
  @NonNull
  public static ActivityDocumentProgresRgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityDocumentProgresRgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityDocumentProgresRgBinding)DataBindingUtil.<ActivityDocumentProgresRgBinding>inflate(inflater, com.lorvavo.education.school.ys.R.layout.activity_document_progres_rg, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityDocumentProgresRgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityDocumentProgresRgBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent and reuses bind(), so the tag check guards this path as well.
    return bind(inflater.inflate(com.lorvavo.education.school.ys.R.layout.activity_document_progres_rg, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityDocumentProgresRgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityDocumentProgresRgBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // A root without the activity_document_progres_rg_0 marker, including one already bound,
    // throws RuntimeException.
    if (!"layout/activity_document_progres_rg_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityDocumentProgresRgBinding(bindingComponent, view);
  }
}
