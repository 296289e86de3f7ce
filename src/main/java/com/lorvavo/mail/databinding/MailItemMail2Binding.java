/*
 * Binds a mail_item_mail2 row, which has three ImageViews and five TextViews under a LinearLayout
 * root, into final fields for callers to fill. The constructor finds all eight views in one walk,
 * then hands the root to the framework's tag and rebind machinery. From then on the binding's only
 * state is the dirty flag. invalidateAll sets that flag and queues a pass, and executeBindings
 * clears it without touching any view.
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

import com.lorvavo.mail.R;

/**
 * Binding for mail_item_mail2, used by MaildetaiListlHolder. It declares no variables.
 */
public class MailItemMail2Binding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The eight ids fill slots 1 to 8, with tv_char first and tv_line2 last at 8.
    sViewsWithIds.put(R.id.tv_char, 1);
    sViewsWithIds.put(R.id.iv_head_image, 2);
    sViewsWithIds.put(R.id.iv_head_title, 3);
    sViewsWithIds.put(R.id.tv_name, 4);
    sViewsWithIds.put(R.id.tv_teacher, 5);
    sViewsWithIds.put(R.id.iv_photo, 6);
    sViewsWithIds.put(R.id.iv_message, 7);
    sViewsWithIds.put(R.id.tv_line2, 8);
  }
  // views
  @NonNull
  public final ImageView ivHeadImage;
  /**
   * This field is typed TextView, so the cast in the constructor throws unless the view with id
   * iv_head_title is a TextView.
   */
  @NonNull
  public final TextView ivHeadTitle;
  @NonNull
  public final ImageView ivMessage;
  @NonNull
  public final ImageView ivPhoto;
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  public final TextView tvChar;
  @NonNull
  public final TextView tvLine2;
  @NonNull
  public final TextView tvName;
  @NonNull
  public final TextView tvTeacher;

  public MailItemMail2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Nine slots in all. For example, iv_photo was registered as 6, so bindings[6] becomes
    // ivPhoto.
    final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
    this.ivHeadImage = (ImageView) bindings[2];
    this.ivHeadTitle = (TextView) bindings[3];
    this.ivMessage = (ImageView) bindings[7];
    this.ivPhoto = (ImageView) bindings[6];
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clearing the root tag ties this view to one binding, and any later bind on it throws.
    this.mboundView0.setTag(null);
    this.tvChar = (TextView) bindings[1];
    this.tvLine2 = (TextView) bindings[8];
    this.tvName = (TextView) bindings[4];
    this.tvTeacher = (TextView) bindings[5];
    // Lets DataBindingUtil.getBinding find this instance from the root view.
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Assigning 1 outright, without OR-ing it into the old value, is enough because this class
   * tracks only one bit.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Reads the flag under the same lock that invalidateAll and executeBindings use for their
   * writes.
   */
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

  /**
   * There are no bound expressions, so the pass leaves every view exactly as other code set it.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  @NonNull
  public static MailItemMail2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The type argument only fixes the return type. The instance itself comes from DataBindingUtil's
   * lookup for R.layout.mail_item_mail2.
   */
  @NonNull
  public static MailItemMail2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<MailItemMail2Binding>inflate(inflater, R.layout.mail_item_mail2, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MailItemMail2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MailItemMail2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.mail_item_mail2, null, false), bindingComponent);
  }

  @NonNull
  public static MailItemMail2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MailItemMail2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Only views tagged "layout/mail_item_mail2_0" pass. An untagged view or an already bound one
    // throws.
    if (!"layout/mail_item_mail2_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new MailItemMail2Binding(bindingComponent, view);
  }
}
