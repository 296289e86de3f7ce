/*
 * Binds the chat screen layout: a root LinearLayout holding an included tool bar, a BaseListView
 * and an included input bar. The constructor maps the inflated view tree into an array by index,
 * keeps the list and both included bindings, and links the root view to this binding. Bits in
 * mDirtyFlags record pending work: invalidateAll() and onFieldChange() set them, and
 * executeBindings() clears them. Each pass also runs the included bindings.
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
import android.widget.LinearLayout;

import com.lorvavo.mail.BR;
import com.lorvavo.mail.R;
import com.ys.jsst.pmis.commommodule.base.BaseListView;

/**
 * Binding for mail_activity_message, used by ChatActivity. It declares no variables.
 */
public class MailActivityMessageBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0, the root, includes mail_tool_bar as array index 1 and mail_item_input as index 3,
    // and blv_list below takes index 2. The four slots are therefore root, tool bar, list and
    // input.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"mail_tool_bar", "mail_item_input"},
        new int[] {1, 3},
        new int[] {R.layout.mail_tool_bar, R.layout.mail_item_input});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.blv_list, 2);
  }
  // views
  @NonNull
  public final BaseListView blvList;
  @Nullable
  public final MailItemInputBinding inInput;
  @NonNull
  private final LinearLayout mboundView0;
  @Nullable
  public final MailToolBarBinding toolBar;

  public MailActivityMessageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Observed local fields: the included bindings, 0 toolBar, 1 inInput.
    super(bindingComponent, root, 2);
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.blvList = (BaseListView) bindings[2];
    this.inInput = (MailItemInputBinding) bindings[3];
    setContainedBinding(this.inInput);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the layout tag string that bind() checked, before setRootTag() stores this binding
    // against the root.
    this.mboundView0.setTag(null);
    this.toolBar = (MailToolBarBinding) bindings[1];
    setContainedBinding(this.toolBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bits 0 and 1 belong to the included bindings (see onFieldChange), so 0x4, bit 2, is this
        // binding's own full-rebind bit. The included bindings are invalidated too, so their views
        // refresh in the same pass.
        mDirtyFlags = 0x4L;
    }
    toolBar.invalidateAll();
    inInput.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (toolBar.hasPendingBindings()) {
        return true;
    }
    if (inInput.hasPendingBindings()) {
        return true;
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
    // Only an _all change of an included binding marks its flag.
    if (localFieldId >= 0 && localFieldId < 2 && fieldId == BR._all) {
      synchronized(this) {
        // Example: toolBar reports an _all change with localFieldId 0, which sets 0x1; inInput
        // sets 0x2.
        mDirtyFlags |= 1L << localFieldId;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared before the included bindings run, so a change they report during the
      // pass sets a fresh bit and is not wiped.
      mDirtyFlags = 0;
    }
    executeBindingsOn(toolBar);
    executeBindingsOn(inInput);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  @NonNull
  public static MailActivityMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MailActivityMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<MailActivityMessageBinding>inflate(inflater, R.layout.mail_activity_message, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MailActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MailActivityMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and goes straight to bind(), so the tag check there decides whether
    // the view fits this binding.
    return bind(inflater.inflate(R.layout.mail_activity_message, null, false), bindingComponent);
  }

  @NonNull
  public static MailActivityMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MailActivityMessageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // A view not inflated from this layout lacks the expected tag and is rejected with a
    // RuntimeException before any cast is attempted.
    if (!"layout/mail_activity_message_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new MailActivityMessageBinding(bindingComponent, view);
  }
}
