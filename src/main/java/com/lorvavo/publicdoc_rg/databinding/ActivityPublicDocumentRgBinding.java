/*
 * Binds the activity_public_document_rg layout: an included toolbar, a SlidingTabLayout and a
 * ViewPager are resolved in one tree walk and exposed as final fields. Because the layout declares
 * no variables, the binding passes only forward to the toolbar binding. Pending work lives in a
 * dirty-flag long under synchronized(this): invalidateAll and toolbar change callbacks set it,
 * hasPendingBindings reads it, and executeBindings clears it. Instances come from the static
 * inflate or bind methods, which accept only a root tagged with this layout's marker.
 */
package com.lorvavo.publicdoc_rg.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lorvavo.publicdoc_rg.R;
import com.ys.jsst.pmis.commommodule.ui.widget.tab.SlidingTabLayout;

public class ActivityPublicDocumentRgBinding extends ViewDataBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = new IncludedLayouts(4);
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Declares the toolbar include under the root, with its binding stored in slot 1.
    sIncludes.setIncludes(0, new String[]{"layout_tool_bar_public_document_rg"}, new int[]{1}, new int[]{R.layout.layout_tool_bar_public_document_rg});
    sViewsWithIds = new SparseIntArray();
    // Maps each view id to its slot, so R.id.vp lands in slot 3 and is cast to ViewPager.
    sViewsWithIds.put(R.id.stl, 2);
    sViewsWithIds.put(R.id.vp, 3);
  }

  @Nullable
  public final LayoutToolBarPublicDocumentRgBinding includeToolbar;
  public final SlidingTabLayout stl;
  public final ViewPager vp;
  @NonNull
  private final LinearLayout llContainer;
  /**
   * -1L sets every bit, so the new binding counts as pending until executeBindings first clears
   * it.
   */
  private long mDirtyFlags = -1L;

  public ActivityPublicDocumentRgBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Reserves local field 0 for observing the toolbar binding.
    super(bindingComponent, root, 1);
    // A view whose class differs from the casts below throws ClassCastException here.
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.includeToolbar = (LayoutToolBarPublicDocumentRgBinding) bindings[1];
    // Makes this binding the toolbar's container, so the toolbar's rebind requests pass through
    // it.
    setContainedBinding(this.includeToolbar);
    this.llContainer = (LinearLayout) bindings[0];
    // Clears the marker tag, so a later bind() on the same root throws.
    this.llContainer.setTag(null);
    this.stl = (SlidingTabLayout) bindings[2];
    this.vp = (ViewPager) bindings[3];
    setRootTag(root);
    // Marks all work pending and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Assigns 0x2 in place of any earlier bits; the toolbar is invalidated next because the
        // pass here only forwards to it.
        mDirtyFlags = 0x2L;
    }
    includeToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        // The toolbar's own pending state also counts, and it is checked after the lock is
        // released.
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
    // Local field 0 is the toolbar; every other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeToolbar((LayoutToolBarPublicDocumentRgBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeToolbar(LayoutToolBarPublicDocumentRgBinding IncludeToolbar, int fieldId) {
    // Only field id 0, meaning the toolbar object as a whole, sets bit 0x1 and requests a rebind.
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
      // Taking and zeroing the flags under the lock keeps changes that arrive mid-pass pending for
      // the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The pass binds no views here, so it just runs the toolbar's pending bindings.
    executeBindingsOn(includeToolbar);
  }
  @NonNull
  public static ActivityPublicDocumentRgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityPublicDocumentRgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityPublicDocumentRgBinding)DataBindingUtil.<ActivityPublicDocumentRgBinding>inflate(inflater, com.lorvavo.education.school.ys.R.layout.activity_public_document_rg, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityPublicDocumentRgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityPublicDocumentRgBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(com.lorvavo.education.school.ys.R.layout.activity_public_document_rg, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityPublicDocumentRgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityPublicDocumentRgBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The root must carry the activity_public_document_rg_0 marker, or a RuntimeException reports
    // the tag it found.
    if (!"layout/activity_public_document_rg_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityPublicDocumentRgBinding(bindingComponent, view);
  }
}
