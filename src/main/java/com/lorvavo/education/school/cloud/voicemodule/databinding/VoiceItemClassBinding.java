/*
 * Binds a layout made of a RelativeLayout root with an ImageView, three TextViews and a
 * RecyclerView, each exposed as a public field. A caller inflates through one of the inflate
 * overloads, or wraps an existing view with bind, which checks the root tag before the constructor
 * runs. The constructor resolves the five views with a single mapBindings call and schedules a
 * rebind, and rebinds only clear the dirty flag because no variables are bound.
 */
package com.lorvavo.education.school.cloud.voicemodule.databinding;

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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvavo.education.school.cloud.voicemodule.R;

public class VoiceItemClassBinding extends ViewDataBinding {

  /**
   * Null, so no nested bindings are created.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Id-to-slot table: five ids plus root slot 0 make the 6 passed to mapBindings.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.iv_head, 1);
    sViewsWithIds.put(R.id.tv_name, 2);
    // tv_time comes from the find R class and the other ids from the voicemodule R class; this
    // constant must match the id in the inflated layout, or slot 3 stays null.
    sViewsWithIds.put(com.lorvavo.find.R.id.tv_time, 3);
    sViewsWithIds.put(R.id.tv_message, 4);
    sViewsWithIds.put(R.id.ng_image, 5);
  }
  // views
  @NonNull
  public final RelativeLayout activityAbout;
  @NonNull
  public final ImageView ivHead;
  /**
   * Slot 5; the binding sets no adapter or layout manager on it, so that is left to the caller.
   */
  @NonNull
  public final RecyclerView ngImage;
  @NonNull
  public final TextView tvMessage;
  @NonNull
  public final TextView tvName;
  @NonNull
  public final TextView tvTime;
  // runtime
  private long mDirtyFlags = -1;

  public VoiceItemClassBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // One tree walk fills slots 0 to 5, and each is cast below to its widget type.
    final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
    this.activityAbout = (RelativeLayout) bindings[0];
    // Clears the layout tag on the root so that setRootTag can hold this binding.
    this.activityAbout.setTag(null);
    this.ivHead = (ImageView) bindings[1];
    this.ngImage = (RecyclerView) bindings[5];
    this.tvMessage = (TextView) bindings[4];
    this.tvName = (TextView) bindings[2];
    this.tvTime = (TextView) bindings[3];
    setRootTag(root);
    // mDirtyFlags moves from -1 to 1 and a rebind is queued.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Nonzero flags (1 after construction) mean a pass is still due; executeBindings sets them
        // back to 0.
        return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The value is ignored, and true is returned for any id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Zero observed fields were registered in the constructor, so this always returns false.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reads and resets the flags atomically, and nothing else happens in the pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }

  @NonNull
  public static VoiceItemClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VoiceItemClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (VoiceItemClassBinding)DataBindingUtil.inflate(inflater, com.lorvavo.education.school.ys.R.layout.voice_item_class, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static VoiceItemClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VoiceItemClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // With a null parent nothing is attached, and the inflated view goes through bind for the tag
    // check.
    return bind(inflater.inflate(com.lorvavo.education.school.ys.R.layout.voice_item_class, null, false), bindingComponent);
  }

  @NonNull
  public static VoiceItemClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VoiceItemClassBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // A null tag fails too, and the exception is thrown before any field is assigned.
    if (!"layout/voice_item_class_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new VoiceItemClassBinding(bindingComponent, view);
  }
}
