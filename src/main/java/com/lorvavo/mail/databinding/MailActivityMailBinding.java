/*
 * Binds the contact-list layout to typed fields for the list view, the character RecyclerView and
 * the included toolbar binding. The static tables fix each view's slot in a four-slot array, which
 * one tree walk fills in the constructor. With no layout variables, rebinding only forwards to the
 * toolbar. Dirty bit 0x1 marks a whole-binding toolbar change and 0x2 a full invalidation.
 */
package com.lorvavo.mail.databinding;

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

import com.lorvavo.mail.BR;
import com.lorvavo.mail.R;
import com.ys.jsst.pmis.commommodule.base.BaseListView;

public class MailActivityMailBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Four slots: 0 is the root, 1 the toolbar include, 2 the list and 3 the character
    // RecyclerView.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"mail_tool_bar"},
        new int[] {1},
        new int[] {R.layout.mail_tool_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.blv_list, 2);
    sViewsWithIds.put(R.id.rv_char, 3);
  }
  // views
  @NonNull
  public final BaseListView blvList;
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  public final RecyclerView rvChar;
  @Nullable
  public final MailToolBarBinding toolBar;

  public MailActivityMailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // One observed local field, the toolbar, which is reported to onFieldChange as 0.
    super(bindingComponent, root, 1);
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.blvList = (BaseListView) bindings[2];
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rvChar = (RecyclerView) bindings[3];
    this.toolBar = (MailToolBarBinding) bindings[1];
    // Makes the toolbar a child binding so that its pending work runs within this binding's
    // executeBindings.
    setContainedBinding(this.toolBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags with 0x2, invalidates the toolbar too, and then schedules a rebind of
        // both.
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
    // A dirty toolbar keeps this binding pending even when its own flags are zero.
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
    switch (localFieldId) {
      case 0 :
        return onChangeToolBar((MailToolBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolBar(MailToolBarBinding ToolBar, int fieldId) {
    // Only BR._all sets the toolbar bit; single-property changes are left to the toolbar binding
    // itself.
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
      // Swapping the flags under the lock keeps any bits set during binding for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    executeBindingsOn(toolBar);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  @NonNull
  public static MailActivityMailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MailActivityMailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<MailActivityMailBinding>inflate(inflater, com.lorvavo.education.school.ys.R.layout.mail_activity_mail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MailActivityMailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MailActivityMailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent, then hands the root to bind, which checks its tag.
    return bind(inflater.inflate(com.lorvavo.education.school.ys.R.layout.mail_activity_mail, null, false), bindingComponent);
  }

  @NonNull
  public static MailActivityMailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MailActivityMailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // A view that lacks this layout's tag fails at once, with the tag it does have in the message,
    // before any slot is cast.
    if (!"layout/mail_activity_mail_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new MailActivityMailBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): toolBar
      flag 1 (0x2L): null
    flag mapping end*/
}
