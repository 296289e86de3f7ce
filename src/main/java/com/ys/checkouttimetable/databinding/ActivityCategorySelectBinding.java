/*
 * Binds the category-select layout: a root LinearLayout, an included toolbar layout and a
 * RecyclerView with id blv. The static block tells mapBindings to collect three views, with the
 * include in slot 1 and the RecyclerView in slot 2. The constructor casts those slots into fields.
 * The only observed value is the included toolbar binding, at local field 0, so dirty tracking and
 * executeBindings do nothing beyond forwarding to it. Callers get an instance through inflate or
 * bind, both of which end in the tag-checked constructor.
 */
package com.ys.checkouttimetable.databinding;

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

import com.ys.checkouttimetable.BR;
import com.ys.checkouttimetable.R;

/**
 * 分类选择界面
 */
@SuppressWarnings("all")
public class ActivityCategorySelectBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"layout_tool_bar_checkout_timetable"},
        new int[] {1},
        new int[] {R.layout.layout_tool_bar_checkout_timetable});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.blv, 2);
  }
  // views
  @Nullable
  public final LayoutToolBarCheckoutTimetableBinding includeToolbar;
  @NonNull
  public final RecyclerView blv;

  /**
   * Starts at -1 with every bit set, so the binding is dirty from creation; the constructor's
   * invalidateAll then narrows it to 0x2. Bit 0x1 marks a change reported by the toolbar, and 0x2
   * marks a full invalidation.
   */
  private long mDirtyFlags = -1L;
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityCategorySelectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The 1 is the number of locally observed fields; onFieldChange uses id 0 for the included
    // toolbar.
    super(bindingComponent, root, 1);
    final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    this.blv = (RecyclerView) bindings[2];
    this.includeToolbar = (LayoutToolBarCheckoutTimetableBinding) bindings[1];
    setContainedBinding(this.includeToolbar);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's layout tag before setRootTag stores this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Guarded by this lock because a change callback can set flags while executeBindings reads
        // and clears them. The toolbar is invalidated too, so the whole tree rebinds.
        mDirtyFlags = 0x2L;
    }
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
    if (includeToolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables are declared for this layout, so every id is accepted, the value is ignored and
    // true comes back.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeToolbar((LayoutToolBarCheckoutTimetableBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeToolbar(LayoutToolBarCheckoutTimetableBinding IncludeToolbar, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clears the flags under the lock so changes arriving during the rebind set them again for a
    // later pass. The only work afterwards is rebinding the include.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    executeBindingsOn(includeToolbar);
  }
  @NonNull
  public static ActivityCategorySelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityCategorySelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityCategorySelectBinding)DataBindingUtil.<ActivityCategorySelectBinding>inflate(inflater, com.lorvavo.education.school.ys.R.layout.activity_category_select, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityCategorySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityCategorySelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(com.lorvavo.education.school.ys.R.layout.activity_category_select, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityCategorySelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityCategorySelectBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // A null tag or a different tag, as on a view not inflated from this layout, fails with a
    // RuntimeException whose message shows the tag.
    if (!("layout/activity_category_select_0".equals(view.getTag()))) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityCategorySelectBinding(bindingComponent, view);
  }
}
