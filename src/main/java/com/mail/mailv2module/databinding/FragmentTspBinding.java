/*
 * Gives typed access to the fragment_tsp layout: a refresh container and three linear layouts, all
 * inside a linear-layout root. Each static entry point ends in the constructor, which resolves the
 * views once by slot and starts a rebind. No expressions are bound, so a rebind only clears the
 * dirty flag, and the views are used through the public fields.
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

import com.mail.mailv2module.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_tsp, used by ClsTeacherStudentParentFragment. It declares no variables.
 */
public class FragmentTspBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots follow this table, not the field order: srl_containor is 1, ll_teacher 2, ll_student 3
    // and ll_parent 4. Slot 0 is kept for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.srl_containor, 1);
    sViewsWithIds.put(R.id.ll_teacher, 2);
    sViewsWithIds.put(R.id.ll_student, 3);
    sViewsWithIds.put(R.id.ll_parent, 4);
  }
  // views
  @NonNull
  public final LinearLayout llParent;
  @NonNull
  public final LinearLayout llStudent;
  @NonNull
  public final LinearLayout llTeacher;
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  public final SmartRefreshLayout srlContainor;

  public FragmentTspBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Five slots: the root plus the four ids above. If a view in the layout changes type, the cast
    // that reads it below throws.
    final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
    // llParent reads slot 4 because ll_parent is fourth in the id table. Reordering the table
    // without changing these indices would hand views to the wrong fields.
    this.llParent = (LinearLayout) bindings[4];
    this.llStudent = (LinearLayout) bindings[3];
    this.llTeacher = (LinearLayout) bindings[2];
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the layout tag that bind matched on, leaving the root's tag unused.
    this.mboundView0.setTag(null);
    this.srlContainor = (SmartRefreshLayout) bindings[1];
    // Stores this binding on the root so DataBindingUtil can find it again from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit covers the whole layout. Setting it keeps hasPendingBindings true until the
        // scheduled rebind runs.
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
    // No fields are observed, so an outside change never marks this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // A rebind writes nothing to the views and only clears the pending flag.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  @NonNull
  public static FragmentTspBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTspBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With a parent, the root gets layout params from it. The root is attached only if
    // attachToRoot is true.
    return DataBindingUtil.<FragmentTspBinding>inflate(inflater, R.layout.fragment_tsp, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentTspBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTspBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // No parent is passed, so the root's layout_ attributes are ignored.
    return bind(inflater.inflate(R.layout.fragment_tsp, null, false), bindingComponent);
  }

  @NonNull
  public static FragmentTspBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTspBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Fails for a view from any other layout and for an untagged view.
    if (!"layout/fragment_tsp_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentTspBinding(bindingComponent, view);
  }
}
