/*
 * Binds the activity_class_timetable layout, through inflate or through bind(view), which first
 * checks the root's layout tag. Construction then calls a constructor that maps a 22-slot view
 * tree into typed final fields and calls invalidateAll. The layout declares no variables, so the
 * only bindable state is the included timetable_tool_bar binding held in toolBar. Dirty bits in
 * mDirtyFlags, guarded by synchronizing on this, record tool bar changes reported through
 * onFieldChange and full invalidations. executeBindings clears them and forwards the rebind to
 * toolBar.
 */
package com.lorvavo.education.school.cloud.classschedulecardmodule.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.zhouchaoyuan.excelpanel.ExcelPanel;

import com.lorvavo.education.school.cloud.classschedulecardmodule.BR;
import com.lorvavo.education.school.cloud.classschedulecardmodule.R;
import com.ys.jsst.pmis.commommodule.ui.widget.MyGirdView;

public class ActivityClassTimetableBinding extends ViewDataBinding {
  /**
   * Describes the include: the view at slot 1 contains the timetable_tool_bar layout, whose
   * binding goes into slot 2 of the bindings array.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps layout view ids to their slot in the bindings array; slots 0 and 1 are found by binding
   * tags and slot 2 is the include, so none of them appear here.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 22 is the total slot count, indexes 0 through 21, and must match the size passed to
    // mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(22);
    sIncludes.setIncludes(1, 
            new String[] {"timetable_tool_bar"},
            new int[] {2},
            new int[] {R.layout.timetable_tool_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.status_bar, 3);
    sViewsWithIds.put(R.id.select, 4);
    // Some ids come from the ys package's R class and the rest from this module's R, so a renamed
    // id has to be changed in whichever class is referenced.
    sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.select_1, 5);
    sViewsWithIds.put(R.id.select_1_text, 6);
    sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.select_2, 7);
    sViewsWithIds.put(R.id.select_2_text, 8);
    sViewsWithIds.put(R.id.curriculum_top, 9);
    sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.curriculum_back, 10);
    sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.curriculum_no_full, 11);
    sViewsWithIds.put(R.id.content, 12);
    sViewsWithIds.put(R.id.content_container, 13);
    sViewsWithIds.put(R.id.curriculum_bottom, 14);
    sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.change_screen_full, 15);
    sViewsWithIds.put(R.id.nav_view, 16);
    sViewsWithIds.put(R.id.status_bar1, 17);
    sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.nav_cancle, 18);
    sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.nav_ok, 19);
    sViewsWithIds.put(R.id.type1, 20);
    sViewsWithIds.put(R.id.gv1, 21);
  }
  @NonNull
  public final ImageView changeScreenFull;
  @NonNull
  public final LinearLayout content;
  @NonNull
  public final ExcelPanel contentContainer;
  @NonNull
  public final ImageView curriculumBack;
  @NonNull
  public final RelativeLayout curriculumBottom;
  @NonNull
  public final ImageView curriculumNoFull;
  @NonNull
  public final RelativeLayout curriculumTop;
  @NonNull
  public final MyGirdView gv1;
  /**
   * Found by binding tag rather than by id and is the parent of the included tool bar, so it gets
   * no public field.
   */
  @NonNull
  private final LinearLayout mboundView1;
  @NonNull
  public final ImageView navCancle;
  @NonNull
  public final TextView navOk;
  @NonNull
  public final LinearLayout navView;
  /**
   * Slot 0, the layout's top view.
   */
  @NonNull
  public final DrawerLayout root;
  @NonNull
  public final LinearLayout select;
  @NonNull
  public final LinearLayout select1;
  @NonNull
  public final TextView select1Text;
  @NonNull
  public final LinearLayout select2;
  @NonNull
  public final TextView select2Text;
  @NonNull
  public final TextView statusBar;
  @NonNull
  public final TextView statusBar1;
  /**
   * Child binding of the included layout; setContainedBinding registers it so that its changes
   * come back through onFieldChange as local field 0.
   */
  @Nullable
  public final TimetableToolBarBinding toolBar;
  @NonNull
  public final LinearLayout type1;

  /**
   * Bit 0x1 marks a tool bar change and bit 0x2 a full invalidation; starts at -1 (every bit set)
   * until the constructor's invalidateAll replaces it with 0x2.
   */
  private long mDirtyFlags = -1L;
  public ActivityClassTimetableBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The 1 is the number of locally observed fields, here only the tool bar binding.
    super(bindingComponent, root, 1);
    // Walks the inflated tree once and fills all 22 slots; each cast below assumes the layout's
    // view type at that slot, so changing a view's type in XML without changing the field makes
    // the constructor throw ClassCastException.
    final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
    this.changeScreenFull = (ImageView) bindings[15];
    this.content = (LinearLayout) bindings[12];
    this.contentContainer = (ExcelPanel) bindings[13];
    this.curriculumBack = (ImageView) bindings[10];
    this.curriculumBottom = (RelativeLayout) bindings[14];
    this.curriculumNoFull = (ImageView) bindings[11];
    this.curriculumTop = (RelativeLayout) bindings[9];
    this.gv1 = (MyGirdView) bindings[21];
    this.mboundView1 = (LinearLayout) bindings[1];
    // Removes the binding tag that mapBindings used to locate this view.
    this.mboundView1.setTag(null);
    this.navCancle = (ImageView) bindings[18];
    this.navOk = (TextView) bindings[19];
    this.navView = (LinearLayout) bindings[16];
    this.root = (DrawerLayout) bindings[0];
    this.root.setTag(null);
    this.select = (LinearLayout) bindings[4];
    this.select1 = (LinearLayout) bindings[5];
    this.select1Text = (TextView) bindings[6];
    this.select2 = (LinearLayout) bindings[7];
    this.select2Text = (TextView) bindings[8];
    this.statusBar = (TextView) bindings[3];
    this.statusBar1 = (TextView) bindings[17];
    this.toolBar = (TimetableToolBarBinding) bindings[2];
    setContainedBinding(this.toolBar);
    this.type1 = (LinearLayout) bindings[20];
    // Stores this binding on the root view so DataBindingUtil.getBinding can find it later.
    setRootTag(root);
    // Marks everything dirty and schedules the first bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so a pending 0x1 tool bar bit is folded into the full
        // invalidation; executeBindings rebinds the tool bar either way.
        mDirtyFlags = 0x2L;
    }
    // Cascades to the include so both bindings rebind on the next pass.
    toolBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True when this binding has any flag set; otherwise the answer comes from the included
        // binding.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (toolBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout declares no variables, so the id and value are ignored and true is returned for
    // every id.
    boolean variableSet = true;
        return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the tool bar binding, the only observed field given the count of 1 passed
    // to the superclass.
    switch (localFieldId) {
      case 0 :
        return onChangeToolBar((TimetableToolBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolBar(TimetableToolBarBinding ToolBar, int fieldId) {
    // Only an all-fields notification (BR._all) marks the tool bar dirty; any other field id
    // returns false and schedules no rebind.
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
    // Flags are read and cleared under the lock, so a change arriving during the bind sets fresh
    // bits for the next pass; the copied value is not read afterwards because no expressions
    // depend on it.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The only work done: run the included binding's pending bindings.
    executeBindingsOn(toolBar);
  }

  @NonNull
  public static ActivityClassTimetableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityClassTimetableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil inflates into root (attaching only if asked) and creates the binding matched
    // by the layout tag.
    return DataBindingUtil.<ActivityClassTimetableBinding>inflate(inflater, com.lorvavo.education.school.ys.R.layout.activity_class_timetable, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityClassTimetableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityClassTimetableBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so layout params written on the root in XML are not applied, then
    // validates and wraps the view via bind.
    return bind(inflater.inflate(com.lorvavo.education.school.ys.R.layout.activity_class_timetable, null, false), bindingComponent);
  }

  @NonNull
  public static ActivityClassTimetableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityClassTimetableBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Accepts only a root tagged with this layout's name and variant 0; a view from any other
    // layout, or with no tag, throws RuntimeException naming the tag it found.
    if (!"layout/activity_class_timetable_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityClassTimetableBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): toolBar
      flag 1 (0x2L): null
    flag mapping end*/
}
