/*
 * Binds the detail layout to typed view fields. The static tables give each view with an id, and
 * the included toolbar, a fixed slot in the binding array, and the constructor casts each slot
 * into its field. The layout has no variables, so rebinding only forwards to the included toolbar
 * binding. Dirty bit 0x1 marks a whole-binding change of the toolbar and 0x2 a call to
 * invalidateAll; executeBindings clears both under the lock and then rebinds the toolbar.
 */
package com.lorvavo.mail.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvavo.mail.BR;
import com.lorvavo.mail.R;

public class MailActivityDetailBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Seventeen slots: 0 is the root, 1 the included toolbar, and 2 to 16 the views with ids
    // listed below.
    sIncludes = new ViewDataBinding.IncludedLayouts(17);
    // The include sits under root index 0, and its mail_tool_bar layout fills slot 1.
    sIncludes.setIncludes(0, 
        new String[] {"mail_tool_bar"},
        new int[] {1},
        new int[] {R.layout.mail_tool_bar});
    // Each id maps to the slot the constructor reads, so changing a number here needs the same
    // change in the matching cast.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ci_head, 2);
    sViewsWithIds.put(R.id.ci_image, 3);
    sViewsWithIds.put(R.id.tv_name, 4);
    sViewsWithIds.put(R.id.tv_teacher, 5);
    sViewsWithIds.put(R.id.tv_label, 6);
    sViewsWithIds.put(R.id.tv_photo, 7);
    sViewsWithIds.put(R.id.iv_phone, 8);
    sViewsWithIds.put(R.id.iv_message, 9);
    sViewsWithIds.put(R.id.tv_label2, 10);
    sViewsWithIds.put(R.id.tv_class, 11);
    sViewsWithIds.put(R.id.tv_label3, 12);
    sViewsWithIds.put(R.id.tv_subject, 13);
    sViewsWithIds.put(R.id.llyt_label14, 14);
    sViewsWithIds.put(R.id.tv_label4, 15);
    sViewsWithIds.put(R.id.tv_org, 16);
  }
  // views
  @NonNull
  public final ImageView ciHead;
  @NonNull
  public final TextView ciImage;
  @NonNull
  public final ImageView ivMessage;
  @NonNull
  public final ImageView ivPhone;
  @NonNull
  public final LinearLayout llytLabel14;
  @NonNull
  private final LinearLayout mboundView0;
  @Nullable
  public final MailToolBarBinding toolBar;
  @NonNull
  public final TextView tvClass;
  @NonNull
  public final TextView tvLabel;
  @NonNull
  public final TextView tvLabel2;
  @NonNull
  public final TextView tvLabel3;
  @NonNull
  public final TextView tvLabel4;
  @NonNull
  public final TextView tvName;
  @NonNull
  public final TextView tvOrg;
  @NonNull
  public final TextView tvPhoto;
  @NonNull
  public final TextView tvSubject;
  @NonNull
  public final TextView tvTeacher;

  public MailActivityDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The 1 is the count of observed local fields; the only one is the toolbar binding, which
    // arrives in onFieldChange as local field 0.
    super(bindingComponent, root, 1);
    // Walks the view tree once and fills the slots according to the two static tables.
    final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
    this.ciHead = (ImageView) bindings[2];
    this.ciImage = (TextView) bindings[3];
    this.ivMessage = (ImageView) bindings[9];
    this.ivPhone = (ImageView) bindings[8];
    this.llytLabel14 = (LinearLayout) bindings[14];
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.toolBar = (MailToolBarBinding) bindings[1];
    // Registers the toolbar as a child binding so that it rebinds along with this one.
    setContainedBinding(this.toolBar);
    this.tvClass = (TextView) bindings[11];
    this.tvLabel = (TextView) bindings[6];
    this.tvLabel2 = (TextView) bindings[10];
    this.tvLabel3 = (TextView) bindings[12];
    this.tvLabel4 = (TextView) bindings[15];
    this.tvName = (TextView) bindings[4];
    this.tvOrg = (TextView) bindings[16];
    this.tvPhoto = (TextView) bindings[7];
    this.tvSubject = (TextView) bindings[13];
    this.tvTeacher = (TextView) bindings[5];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any pending bits with just 0x2; the next line invalidates the toolbar
        // separately.
        mDirtyFlags = 0x2L;
    }
    toolBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included toolbar also counts, so a clean outer binding with a dirty
    // toolbar still reports true.
    if (toolBar.hasPendingBindings()) {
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
    // Only local field 0, the toolbar, is observed; any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeToolBar((MailToolBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolBar(MailToolBarBinding ToolBar, int fieldId) {
    // Only a whole-binding change (BR._all) sets the toolbar bit; a change to a single property
    // returns false and sets nothing.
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
      // Flags are read and reset under the lock, so a change that arrives during binding sets
      // fresh bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    executeBindingsOn(toolBar);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  @NonNull
  public static MailActivityDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MailActivityDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The layout id comes from com.lorvavo.education.school.ys.R, not com.lorvavo.mail.R.
    return DataBindingUtil.<MailActivityDetailBinding>inflate(inflater, com.lorvavo.education.school.ys.R.layout.mail_activity_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MailActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MailActivityDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(com.lorvavo.education.school.ys.R.layout.mail_activity_detail, null, false), bindingComponent);
  }

  @NonNull
  public static MailActivityDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MailActivityDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The tag identifies this exact layout, so a view inflated from another layout is rejected
    // before any slot is cast.
    if (!"layout/mail_activity_detail_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new MailActivityDetailBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): toolBar
      flag 1 (0x2L): null
    flag mapping end*/
}
