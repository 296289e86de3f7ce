/*
 * Binds the activity_classroom_timetable layout with the same pattern as
 * ActivityClassTimetableBinding, but over a 28-slot view table. That table holds four selector
 * rows with their texts instead of two, and two type rows each with a MyGirdView instead of one.
 * The root DrawerLayout is kept private as mboundView0, so callers reach it through getRoot()
 * rather than a field. Construction goes through inflate or bind, which checks the root's layout
 * tag, and then maps views into fields and calls invalidateAll. With no variables declared,
 * binding work is only the dirty-bit bookkeeping for the included timetable_tool_bar binding,
 * whose rebind executeBindings forwards.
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

public class ActivityClassroomTimetableBinding extends ViewDataBinding {
  /**
   * Records that slot 1 hosts the timetable_tool_bar include and that its binding occupies slot 2.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Id-to-slot table for slots 3 to 27; slots 0 and 1 are located by binding tags and slot 2 is
   * the include, so they are absent.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 28 slots, indexes 0 through 27, the same count that mapBindings receives in the constructor.
    sIncludes = new ViewDataBinding.IncludedLayouts(28);
    sIncludes.setIncludes(1, 
            new String[] {"timetable_tool_bar"},
            new int[] {2},
            new int[] {R.layout.timetable_tool_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.status_bar, 3);
    sViewsWithIds.put(R.id.select, 4);
    // select_1 through select_4 and several other ids are read from the ys package's R class, the
    // rest from this module's R; each id must exist in the class named on its line.
    sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.select_1, 5);
    sViewsWithIds.put(R.id.select_1_text, 6);
    sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.select_2, 7);
    sViewsWithIds.put(R.id.select_2_text, 8);
    sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.select_3, 9);
    sViewsWithIds.put(R.id.select_3_text, 10);
    sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.select_4, 11);
    sViewsWithIds.put(R.id.select_4_text, 12);
    sViewsWithIds.put(R.id.curriculum_top, 13);
    sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.curriculum_back, 14);
    sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.curriculum_no_full, 15);
    sViewsWithIds.put(R.id.content, 16);
    sViewsWithIds.put(R.id.content_container, 17);
    sViewsWithIds.put(R.id.curriculum_bottom, 18);
    sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.change_screen_full, 19);
    sViewsWithIds.put(R.id.nav_view, 20);
    sViewsWithIds.put(R.id.status_bar1, 21);
    sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.nav_cancle, 22);
    sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.nav_ok, 23);
    sViewsWithIds.put(R.id.type1, 24);
    sViewsWithIds.put(R.id.gv1, 25);
    // The last two entries, slots 26 and 27, add type2 and gv2 and bring the count to 28.
    sViewsWithIds.put(R.id.type2, 26);
    sViewsWithIds.put(R.id.gv2, 27);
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
  @NonNull
  public final MyGirdView gv2;
  /**
   * The root DrawerLayout at slot 0, private here; outside code reaches it through getRoot().
   */
  @NonNull
  private final DrawerLayout mboundView0;
  /**
   * Located by binding tag rather than id and wraps the include, so it has no public field.
   */
  @NonNull
  private final LinearLayout mboundView1;
  @NonNull
  public final ImageView navCancle;
  @NonNull
  public final TextView navOk;
  @NonNull
  public final LinearLayout navView;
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
  public final LinearLayout select3;
  @NonNull
  public final TextView select3Text;
  @NonNull
  public final LinearLayout select4;
  @NonNull
  public final TextView select4Text;
  @NonNull
  public final TextView statusBar;
  @NonNull
  public final TextView statusBar1;
  /**
   * Included layout's binding; its changes arrive through onFieldChange under local id 0.
   */
  @Nullable
  public final TimetableToolBarBinding toolBar;
  @NonNull
  public final LinearLayout type1;
  @NonNull
  public final LinearLayout type2;

  /**
   * -1 keeps every bit set until the constructor's invalidateAll replaces it with 0x2; bit 0x1
   * means the tool bar changed.
   */
  private long mDirtyFlags = -1L;
  public ActivityClassroomTimetableBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Declares one observed local field, the tool bar binding.
    super(bindingComponent, root, 1);
    // One tree walk fills the 28 slots; each cast below assumes the view type at that slot, for
    // example slot 17 must be an ExcelPanel, and a mismatch throws ClassCastException.
    final Object[] bindings = mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds);
    this.changeScreenFull = (ImageView) bindings[19];
    this.content = (LinearLayout) bindings[16];
    this.contentContainer = (ExcelPanel) bindings[17];
    this.curriculumBack = (ImageView) bindings[14];
    this.curriculumBottom = (RelativeLayout) bindings[18];
    this.curriculumNoFull = (ImageView) bindings[15];
    this.curriculumTop = (RelativeLayout) bindings[13];
    this.gv1 = (MyGirdView) bindings[25];
    this.gv2 = (MyGirdView) bindings[27];
    this.mboundView0 = (DrawerLayout) bindings[0];
    // Clears the binding tag that mapBindings used to find the root.
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.navCancle = (ImageView) bindings[22];
    this.navOk = (TextView) bindings[23];
    this.navView = (LinearLayout) bindings[20];
    this.select = (LinearLayout) bindings[4];
    this.select1 = (LinearLayout) bindings[5];
    this.select1Text = (TextView) bindings[6];
    this.select2 = (LinearLayout) bindings[7];
    this.select2Text = (TextView) bindings[8];
    this.select3 = (LinearLayout) bindings[9];
    this.select3Text = (TextView) bindings[10];
    this.select4 = (LinearLayout) bindings[11];
    this.select4Text = (TextView) bindings[12];
    this.statusBar = (TextView) bindings[3];
    this.statusBar1 = (TextView) bindings[21];
    this.toolBar = (TimetableToolBarBinding) bindings[2];
    setContainedBinding(this.toolBar);
    this.type1 = (LinearLayout) bindings[24];
    this.type2 = (LinearLayout) bindings[26];
    // Lets DataBindingUtil.getBinding(root) return this binding.
    setRootTag(root);
    // Schedules the first bind with everything dirty.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any pending bits with 0x2 rather than adding to them; the tool bar is rebound
        // regardless, so a dropped 0x1 loses nothing.
        mDirtyFlags = 0x2L;
    }
    // Invalidates the child as well so its own views rebind.
    toolBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Checks this binding's flags under the lock, then asks the tool bar binding.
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
    // No variables exist in this layout: the id and value are not examined and true comes back for
    // any input.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // 0 is the only local field id, matching the count of 1 given to the superclass.
    switch (localFieldId) {
      case 0 :
        return onChangeToolBar((TimetableToolBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolBar(TimetableToolBarBinding ToolBar, int fieldId) {
    // A notification with any id other than BR._all is reported as unhandled, so it triggers no
    // rebind.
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
    // Snapshot and clear under the lock so changes during the bind start a new pass; the copy is
    // unused because no expressions read it.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // All rebinding is delegated to the included tool bar binding.
    executeBindingsOn(toolBar);
  }

  @NonNull
  public static ActivityClassroomTimetableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component when none is passed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityClassroomTimetableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil inflates the layout under root (attaching only if asked) and returns the
    // binding matched by the root's tag.
    return DataBindingUtil.<ActivityClassroomTimetableBinding>inflate(inflater, com.lorvavo.education.school.ys.R.layout.activity_classroom_timetable, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityClassroomTimetableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityClassroomTimetableBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so XML layout params on the root are dropped; bind then checks the tag.
    return bind(inflater.inflate(com.lorvavo.education.school.ys.R.layout.activity_classroom_timetable, null, false), bindingComponent);
  }

  @NonNull
  public static ActivityClassroomTimetableBinding bind(@NonNull View view) {
    // Delegates with the app-wide default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityClassroomTimetableBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Only a root tagged with this layout's name and variant 0 passes; a wrong or missing tag
    // throws RuntimeException carrying the tag actually found.
    if (!"layout/activity_classroom_timetable_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityClassroomTimetableBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): toolBar
      flag 1 (0x2L): null
    flag mapping end*/
}
