/*
 * Exposes the send-notice screen's views as typed fields and keeps the included tool bar binding
 * in step with this one. A static table gives each view id a slot in the array that mapBindings
 * fills, and slot 1 holds the included tool bar. The constructor casts each slot into its field,
 * tags the root and marks the binding dirty. Dirty state lives in mDirtyFlags and is read and
 * written under a lock on the binding. Tool bar changes set bit 0x1, and executeBindings clears
 * the flags and runs the tool bar's bindings. Every inflate and bind method ends in the
 * constructor once the root tag check passes.
 */
package com.lorvavo.school.notice.databinding;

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
import android.widget.ScrollView;
import android.widget.TextView;

import com.lorvavo.school.notice.R;
import com.ys.jsst.pmis.commommodule.view.ContainsEmojiEditText;

public class SchoolActivitySendBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Twelve slots: 0 is the root, 1 the included tool bar, and 2 to 11 the id'd views below. This
    // count must match the 12 that the constructor passes to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    // The root (slot 0) includes the school_tool_bar layout, and its binding is placed in slot 1.
    sIncludes.setIncludes(0, 
        new String[] {"school_tool_bar"},
        new int[] {1},
        new int[] {R.layout.school_tool_bar});
    // Each value is the index in the bindings array that the constructor reads for that id. For
    // example, R.id.et_content goes to slot 6 and becomes etContent.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.et_input, 3);
    sViewsWithIds.put(R.id.tv_content, 4);
    sViewsWithIds.put(R.id.sv_text, 5);
    sViewsWithIds.put(R.id.et_content, 6);
    sViewsWithIds.put(R.id.llyt_add_img, 7);
    sViewsWithIds.put(R.id.rv_image, 8);
    sViewsWithIds.put(R.id.llyt_school_area, 9);
    sViewsWithIds.put(R.id.llyt_school_term, 10);
    sViewsWithIds.put(R.id.llyt_school_week, 11);
  }
  // views
  @NonNull
  public final LinearLayout activityAbout;
  @NonNull
  public final ContainsEmojiEditText etContent;
  @NonNull
  public final ContainsEmojiEditText etInput;
  @NonNull
  public final LinearLayout llytAddImg;
  @NonNull
  public final LinearLayout llytSchoolArea;
  @NonNull
  public final LinearLayout llytSchoolTerm;
  @NonNull
  public final LinearLayout llytSchoolWeek;
  @NonNull
  public final RecyclerView rvImage;
  @NonNull
  public final ScrollView svText;
  @Nullable
  public final SchoolToolBarBinding toolBar;
  @NonNull
  public final TextView tvContent;
  @NonNull
  public final TextView tvTitle;

  public SchoolActivitySendBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The 1 is the number of observed local fields; only the tool bar, local field 0, is watched.
    super(bindingComponent, root, 1);
    final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
    this.activityAbout = (LinearLayout) bindings[0];
    // Clears the layout tag that bind checked, so the root keeps only the binding tag set by
    // setRootTag below.
    this.activityAbout.setTag(null);
    this.etContent = (ContainsEmojiEditText) bindings[6];
    this.etInput = (ContainsEmojiEditText) bindings[3];
    this.llytAddImg = (LinearLayout) bindings[7];
    this.llytSchoolArea = (LinearLayout) bindings[9];
    this.llytSchoolTerm = (LinearLayout) bindings[10];
    this.llytSchoolWeek = (LinearLayout) bindings[11];
    this.rvImage = (RecyclerView) bindings[8];
    this.svText = (ScrollView) bindings[5];
    this.toolBar = (SchoolToolBarBinding) bindings[1];
    // Registers the tool bar as a child binding so its state is tied to this binding's passes.
    setContainedBinding(this.toolBar);
    this.tvContent = (TextView) bindings[4];
    this.tvTitle = (TextView) bindings[2];
    setRootTag(root);
    // Starts dirty so the first pass runs the bindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the flags to bit 0x2 and then invalidates the tool bar too, so both bindings rebind
        // on the next pass.
        mDirtyFlags = 0x2L;
    }
    toolBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means work is pending here; otherwise the answer comes from the tool bar.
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
    // Stores nothing and reports every variable id as set.
    boolean variableSet = true;
    return variableSet;
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the tool bar binding; any other id gives false.
    switch (localFieldId) {
      case 0 :
        return onChangeToolBar((SchoolToolBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolBar(SchoolToolBarBinding ToolBar, int fieldId) {
    // Only field id 0 marks this binding dirty, with bit 0x1; other tool bar field changes return
    // false.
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
    // Copies and clears the flags under the lock, so changes arriving during this pass set fresh
    // bits for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The tool bar is the only binding with work to run.
    executeBindingsOn(toolBar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): toolBar
      flag 1 (0x2L): null
    flag mapping end*/
  @NonNull
  public static SchoolActivitySendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static SchoolActivitySendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (SchoolActivitySendBinding)DataBindingUtil.<SchoolActivitySendBinding>inflate(inflater, com.lorvavo.education.school.ys.R.layout.school_activity_send, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static SchoolActivitySendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static SchoolActivitySendBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent, then goes through bind so the tag check still applies.
    return bind(inflater.inflate(com.lorvavo.education.school.ys.R.layout.school_activity_send, null, false), bindingComponent);
  }
  @NonNull
  public static SchoolActivitySendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static SchoolActivitySendBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // A view whose tag is anything else, null included, was not inflated from this layout and is
    // rejected.
    if (!"layout/school_activity_send_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new SchoolActivitySendBinding(bindingComponent, view);
  }
}
