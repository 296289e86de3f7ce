/*
 * Binds the switch-object layout: a root LinearLayout that includes the shared toolbar layout at
 * binding slot 1, plus a FrameLayout, flFragment, at slot 2. It declares no variables and observes
 * one field, the toolbar binding. Its two dirty bits only cause the include to rebind.
 * Construction goes through inflate or bind. bind rejects views whose tag is not this layout's,
 * and the constructor maps, casts and then invalidates, so the first pass binds the toolbar.
 */
package com.ys.checkouttimetable.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.ys.checkouttimetable.BR;
import com.ys.checkouttimetable.R;

/**
 * 切换课表对象
 */
@SuppressWarnings("all")
public class ActivitySwitchObjectBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Three collected views: index 0 is the root, 1 the include and 2 the FrameLayout;
    // setIncludes(0, ...) places the include inside view 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"layout_tool_bar_checkout_timetable"},
        new int[] {1},
        new int[] {R.layout.layout_tool_bar_checkout_timetable});
    sViewsWithIds = new SparseIntArray();
    // The id comes from the com.lorvavo.education.school.ys R class, not this package's R. It fills
    // slot 2, which the constructor casts to FrameLayout.
    sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.fl_fragment, 2);
  }
  // views
  @Nullable
  public final LayoutToolBarCheckoutTimetableBinding includeToolbar;
  @NonNull
  public final FrameLayout flFragment;

  /**
   * The value -1 sets every bit until the constructor's invalidateAll replaces it with 0x2;
   * onChangeIncludeToolbar later ORs in 0x1.
   */
  private long mDirtyFlags = -1L;
  @NonNull
  private final LinearLayout mboundView0;

  public ActivitySwitchObjectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 1);
    final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    this.flFragment = (FrameLayout) bindings[2];
    this.includeToolbar = (LayoutToolBarCheckoutTimetableBinding) bindings[1];
    // Links the included toolbar binding to this one before any rebind is requested.
    setContainedBinding(this.includeToolbar);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs last, after every field is assigned, because invalidateAll calls
    // includeToolbar.invalidateAll and needs that field set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    includeToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Nonzero flags mean a rebind is pending here; otherwise the answer comes from the
        // toolbar, so a pending rebind at either level makes this true.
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
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeToolbar((LayoutToolBarCheckoutTimetableBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeToolbar(LayoutToolBarCheckoutTimetableBinding IncludeToolbar, int fieldId) {
    // Only a whole-object change (BR._all) of the toolbar is tracked; any other field id returns
    // false and leaves the flags alone.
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
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    executeBindingsOn(includeToolbar);
  }
  @NonNull
  public static ActivitySwitchObjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivitySwitchObjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // Goes through DataBindingUtil, which inflates the layout and creates the binding in one step.
    return (ActivitySwitchObjectBinding)DataBindingUtil.<ActivitySwitchObjectBinding>inflate(inflater, com.lorvavo.education.school.ys.R.layout.activity_switch_object, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivitySwitchObjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivitySwitchObjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and no attaching, then validates the tag through bind.
    return bind(inflater.inflate(com.lorvavo.education.school.ys.R.layout.activity_switch_object, null, false), bindingComponent);
  }
  @NonNull
  public static ActivitySwitchObjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivitySwitchObjectBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    if (!("layout/activity_switch_object_0".equals(view.getTag()))) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivitySwitchObjectBinding(bindingComponent, view);
  }
}
