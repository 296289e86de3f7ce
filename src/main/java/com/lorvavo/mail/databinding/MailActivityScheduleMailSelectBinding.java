/*
 * Binds a selection screen layout with a tool bar, a four-button radio group and a content frame,
 * exposing each view as a public field. It has no included layouts and no observed fields, so its
 * only binding state is the single dirty bit that invalidateAll() sets and executeBindings()
 * clears. Callers get an instance from one of the inflate() or bind() factories, which all end in
 * the constructor.
 */
package com.lorvavo.mail.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lorvavo.mail.R;

/**
 * Binding for mail_activity_schedule_mail_select, used by MailSelectActivity. It declares no
 * variables.
 */
public class MailActivityScheduleMailSelectBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No included layouts, so mapBindings gets null here and maps only plain views.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id gets an array index from 1 to 9. Index 0 is the root, which is why mapBindings below
    // asks for 10 slots.
    sViewsWithIds.put(R.id.tool_bar, 1);
    sViewsWithIds.put(R.id.tool_bar_left, 2);
    sViewsWithIds.put(R.id.tool_bar_iv_right, 3);
    sViewsWithIds.put(R.id.rg_main_radio, 4);
    sViewsWithIds.put(R.id.rb_1, 5);
    sViewsWithIds.put(R.id.rb_2, 6);
    sViewsWithIds.put(R.id.rb_3, 7);
    sViewsWithIds.put(R.id.rb_4, 8);
    sViewsWithIds.put(R.id.fl_content, 9);
  }
  // views
  @NonNull
  public final FrameLayout flContent;
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  public final RadioButton rb1;
  @NonNull
  public final RadioButton rb2;
  @NonNull
  public final RadioButton rb3;
  @NonNull
  public final RadioButton rb4;
  @NonNull
  public final RadioGroup rgMainRadio;
  @NonNull
  public final Toolbar toolBar;
  @NonNull
  public final ImageView toolBarIvRight;
  @NonNull
  public final TextView toolBarLeft;

  public MailActivityScheduleMailSelectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 0 observed fields, matching onFieldChange(), which never marks anything dirty.
    super(bindingComponent, root, 0);
    // Each cast below reads the slot assigned in the static block, so an id and its cast must
    // change together or the cast meets a different view.
    final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
    this.flContent = (FrameLayout) bindings[9];
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rb1 = (RadioButton) bindings[5];
    this.rb2 = (RadioButton) bindings[6];
    this.rb3 = (RadioButton) bindings[7];
    this.rb4 = (RadioButton) bindings[8];
    this.rgMainRadio = (RadioGroup) bindings[4];
    this.toolBar = (Toolbar) bindings[1];
    this.toolBarIvRight = (ImageView) bindings[3];
    this.toolBarLeft = (TextView) bindings[2];
    setRootTag(root);
    // Called last, so every view field is assigned before a rebind is requested.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // With no observed fields, bit 0 is free to serve as this binding's own rebind flag.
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
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There is nothing to bind, so a pass only clears the flag, which keeps hasPendingBindings()
      // false until the next invalidateAll().
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  @NonNull
  public static MailActivityScheduleMailSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MailActivityScheduleMailSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // Goes through DataBindingUtil, which inflates the layout into the given root and builds the
    // binding for it.
    return DataBindingUtil.<MailActivityScheduleMailSelectBinding>inflate(inflater, R.layout.mail_activity_schedule_mail_select, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MailActivityScheduleMailSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MailActivityScheduleMailSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.mail_activity_schedule_mail_select, null, false), bindingComponent);
  }

  @NonNull
  public static MailActivityScheduleMailSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MailActivityScheduleMailSelectBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Rejects any view whose tag is not this layout's, so a view from another layout fails here
    // instead of in the casts.
    if (!"layout/mail_activity_schedule_mail_select_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new MailActivityScheduleMailSelectBinding(bindingComponent, view);
  }
}
