/*
 * Collects the eleven views of the mail_item_input layout into final fields after one traversal:
 * an EditText, four Buttons, three ImageViews and two nested LinearLayouts under a LinearLayout
 * root. The view can be created by DataBindingUtil or by a plain LayoutInflater followed by bind,
 * and both routes build the binding through the constructor. The constructor maps the views,
 * clears the root tag, stores itself on the root and queues the first rebind. No expressions are
 * bound, so executeBindings only marks the binding clean.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lorvavo.mail.R;

/**
 * Binding for mail_item_input, included by MailActivityMessageBinding. It declares no variables.
 */
public class MailItemInputBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The ten ids take slots 1 to 10 in the order listed, from llyt_dialog at 1 to ib_position at
    // 10.
    sViewsWithIds.put(R.id.llyt_dialog, 1);
    sViewsWithIds.put(R.id.iv_voice, 2);
    sViewsWithIds.put(R.id.et_input, 3);
    sViewsWithIds.put(R.id.iv_emoji, 4);
    sViewsWithIds.put(R.id.iv_add, 5);
    sViewsWithIds.put(R.id.llyt_add, 6);
    sViewsWithIds.put(R.id.ib_phone, 7);
    sViewsWithIds.put(R.id.ib_take_phone, 8);
    sViewsWithIds.put(R.id.ib_record, 9);
    sViewsWithIds.put(R.id.ib_position, 10);
  }
  // views
  @NonNull
  public final EditText etInput;
  @NonNull
  public final Button ibPhone;
  @NonNull
  public final Button ibPosition;
  @NonNull
  public final Button ibRecord;
  @NonNull
  public final Button ibTakePhone;
  @NonNull
  public final ImageView ivAdd;
  @NonNull
  public final ImageView ivEmoji;
  @NonNull
  public final ImageView ivVoice;
  @NonNull
  public final LinearLayout llytAdd;
  @NonNull
  public final LinearLayout llytDialog;
  @NonNull
  private final LinearLayout mboundView0;

  public MailItemInputBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Eleven slots hold the ten ids plus the root. For example, ib_record was registered as 9, so
    // bindings[9] is cast to Button for ibRecord.
    final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
    this.etInput = (EditText) bindings[3];
    this.ibPhone = (Button) bindings[7];
    this.ibPosition = (Button) bindings[10];
    this.ibRecord = (Button) bindings[9];
    this.ibTakePhone = (Button) bindings[8];
    this.ivAdd = (ImageView) bindings[5];
    this.ivEmoji = (ImageView) bindings[4];
    this.ivVoice = (ImageView) bindings[2];
    this.llytAdd = (LinearLayout) bindings[6];
    // llyt_dialog sits at slot 1 and the root LinearLayout at slot 0. They are distinct views even
    // though both are LinearLayouts.
    this.llytDialog = (LinearLayout) bindings[1];
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Field initializers run after super(...) returns, so the flag is all ones at this point. This
    // call narrows it to the single bit the class uses.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Returns true while a rebind is queued and false once executeBindings has reset the flag.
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
   * Nothing in this layout is bound to data, so the pass only marks the binding clean.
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
  public static MailItemInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * If root is non-null and attachToRoot is false, the returned view gets layout params from root
   * but is not added to it.
   */
  @NonNull
  public static MailItemInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<MailItemInputBinding>inflate(inflater, R.layout.mail_item_input, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MailItemInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MailItemInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.mail_item_input, null, false), bindingComponent);
  }

  /**
   * Works on a view that was inflated elsewhere, but only if the view still carries this layout's
   * tag.
   */
  @NonNull
  public static MailItemInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MailItemInputBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // A view that was already bound once lost its tag in the constructor, so it is also rejected
    // here.
    if (!"layout/mail_item_input_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new MailItemInputBinding(bindingComponent, view);
  }
}
