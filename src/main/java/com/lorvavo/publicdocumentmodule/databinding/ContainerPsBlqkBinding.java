/*
 * Wraps an inflated container_ps_blqk tree and exposes two matching input groups as typed fields.
 * Each group has a row, a voice icon, an edit text, three text views and a "more" text view. Every
 * inflate and bind overload ends in the constructor, which fills all fourteen fields from a single
 * tree walk keyed by the id table. A lock on the binding guards the dirty flag that invalidateAll
 * sets, hasPendingBindings reads and executeBindings clears. No expressions are bound, so a rebind
 * pass does no view work and the edit texts keep whatever the user typed.
 */
package com.lorvavo.publicdocumentmodule.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvavo.publicdocumentmodule.R;

/**
 * Binding for container_ps_blqk, used by DocumentHandleActivityUiLogicHelper. It declares no
 * variables.
 */
public class ContainerPsBlqkBinding extends ViewDataBinding {
  /**
   * Null because the layout includes no other layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 7 hold the piyu group and 8 to 14 the blqk group, in the same member order. Slot
    // 0 is left for the root.
    sViewsWithIds.put(R.id.ll_piyu, 1);
    sViewsWithIds.put(R.id.iv_voice_piyu, 2);
    sViewsWithIds.put(R.id.et_piyu, 3);
    sViewsWithIds.put(R.id.tv_piyu1, 4);
    sViewsWithIds.put(R.id.tv_piyu2, 5);
    sViewsWithIds.put(R.id.tv_piyu3, 6);
    sViewsWithIds.put(R.id.tv_piyu_more, 7);
    sViewsWithIds.put(R.id.ll_blqk, 8);
    sViewsWithIds.put(R.id.iv_voice_blqk, 9);
    sViewsWithIds.put(R.id.et_blqk, 10);
    sViewsWithIds.put(R.id.tv_blqk1, 11);
    sViewsWithIds.put(R.id.tv_blqk2, 12);
    sViewsWithIds.put(R.id.tv_blqk3, 13);
    sViewsWithIds.put(R.id.tv_blqk_more, 14);
  }
  // views
  @NonNull
  public final EditText etBlqk;
  @NonNull
  public final EditText etPiyu;
  @NonNull
  public final ImageView ivVoiceBlqk;
  @NonNull
  public final ImageView ivVoicePiyu;
  @NonNull
  public final LinearLayout llBlqk;
  @NonNull
  public final LinearLayout llPiyu;
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  public final TextView tvBlqk1;
  @NonNull
  public final TextView tvBlqk2;
  @NonNull
  public final TextView tvBlqk3;
  @NonNull
  public final TextView tvBlqkMore;
  @NonNull
  public final TextView tvPiyu1;
  @NonNull
  public final TextView tvPiyu2;
  @NonNull
  public final TextView tvPiyu3;
  @NonNull
  public final TextView tvPiyuMore;

  public ContainerPsBlqkBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // 15 slots are the root plus fourteen ids. For example, et_blqk was put with 10, so
    // bindings[10] is cast to EditText, and et_piyu comes from bindings[3].
    final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
    this.etBlqk = (EditText) bindings[10];
    this.etPiyu = (EditText) bindings[3];
    this.ivVoiceBlqk = (ImageView) bindings[9];
    this.ivVoicePiyu = (ImageView) bindings[2];
    this.llBlqk = (LinearLayout) bindings[8];
    this.llPiyu = (LinearLayout) bindings[1];
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the layout tag on the root that bind checks, so binding this same view again throws.
    this.mboundView0.setTag(null);
    this.tvBlqk1 = (TextView) bindings[11];
    this.tvBlqk2 = (TextView) bindings[12];
    this.tvBlqk3 = (TextView) bindings[13];
    this.tvBlqkMore = (TextView) bindings[14];
    this.tvPiyu1 = (TextView) bindings[4];
    this.tvPiyu2 = (TextView) bindings[5];
    this.tvPiyu3 = (TextView) bindings[6];
    this.tvPiyuMore = (TextView) bindings[7];
    // Stores this binding on the root view so it can be found from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the single dirty bit and schedules a pass. Because the constructor ends here, a
        // fresh binding reports pending until the pass runs.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero flag counts as pending, and only executeBindings zeroes it.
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
    // Nothing observable is registered, so no field change can dirty the binding or overwrite the
    // edit texts.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No expressions exist, so the pass only marks the binding clean.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  @NonNull
  public static ContainerPsBlqkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContainerPsBlqkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil maps the layout id to this class and calls the constructor. When not
    // attaching, the parent only supplies layout params.
    return DataBindingUtil.<ContainerPsBlqkBinding>inflate(inflater, R.layout.container_ps_blqk, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ContainerPsBlqkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContainerPsBlqkBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and unattached, then binds directly through bind.
    return bind(inflater.inflate(R.layout.container_ps_blqk, null, false), bindingComponent);
  }

  @NonNull
  public static ContainerPsBlqkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContainerPsBlqkBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // A null tag, or a tag from any layout other than container_ps_blqk, throws with the found tag
    // in the message.
    if (!"layout/container_ps_blqk_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ContainerPsBlqkBinding(bindingComponent, view);
  }
}
