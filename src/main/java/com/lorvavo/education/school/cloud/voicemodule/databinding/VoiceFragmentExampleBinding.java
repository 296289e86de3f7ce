/*
 * Wraps an inflated view tree whose ScrollView root holds six LinearLayout sections, and exposes
 * each section as a public field. Each static inflate overload ends in either
 * DataBindingUtil.inflate or bind, and bind checks the root tag before it calls the constructor.
 * The constructor finds every view once through mapBindings, using the id-to-slot table, and then
 * marks the binding dirty. Binding passes only clear the dirty flag, because no data variable or
 * observed field feeds these views.
 */
package com.lorvavo.education.school.cloud.voicemodule.databinding;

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
import android.widget.ScrollView;

import com.lorvavo.education.school.ys.R;

public class VoiceFragmentExampleBinding extends ViewDataBinding {

  /**
   * Null means mapBindings has no nested bindings to create for included layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the array that mapBindings returns; slot 0 is kept for the
   * root, so six ids need an array of 7.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Example: voice_example_tongxun goes to bindings[1], which the constructor casts to
    // voiceExampleTongxun, so a slot number here and its cast below must change together.
    sViewsWithIds.put(R.id.voice_example_tongxun, 1);
    sViewsWithIds.put(R.id.voice_example_richeng, 2);
    sViewsWithIds.put(R.id.voice_example_kebiao, 3);
    sViewsWithIds.put(R.id.voice_example_tongzhi, 4);
    sViewsWithIds.put(R.id.voice_example_liucheng, 5);
    sViewsWithIds.put(R.id.voice_process_apply, 6);
  }
  // views
  @NonNull
  private final ScrollView boundView0;
  @NonNull
  public final LinearLayout voiceExampleKebiao;
  @NonNull
  public final LinearLayout voiceExampleLiucheng;
  @NonNull
  public final LinearLayout voiceExampleRicheng;
  @NonNull
  public final LinearLayout voiceExampleTongxun;
  @NonNull
  public final LinearLayout voiceExampleTongzhi;
  @NonNull
  public final LinearLayout voiceProcessApply;
  // runtime
  private long mDirtyFlags = -1;

  public VoiceFragmentExampleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // The size 7 must be larger than the highest slot in sViewsWithIds, which is 6.
    final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
    this.boundView0 = (ScrollView) bindings[0];
    // Removes the layout tag that bind checked, so the root tag can hold this binding through
    // setRootTag.
    this.boundView0.setTag(null);
    this.voiceExampleKebiao = (LinearLayout) bindings[3];
    this.voiceExampleLiucheng = (LinearLayout) bindings[5];
    this.voiceExampleRicheng = (LinearLayout) bindings[2];
    this.voiceExampleTongxun = (LinearLayout) bindings[1];
    this.voiceExampleTongzhi = (LinearLayout) bindings[4];
    this.voiceProcessApply = (LinearLayout) bindings[6];
    setRootTag(root);
    // Moves mDirtyFlags from its initial -1 to 1 and schedules a rebind, so hasPendingBindings
    // reports true until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Uses the same monitor as hasPendingBindings and executeBindings, so the flags are never read
    // while they are being set.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Nothing is stored, and true comes back for any id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The super call registered zero observed fields, so no field change ever starts a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reads and zeroes the flags in one locked step, and no view is updated afterwards: flags of 1
    // become 0, and hasPendingBindings turns false.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }

  @NonNull
  public static VoiceFragmentExampleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VoiceFragmentExampleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (VoiceFragmentExampleBinding)DataBindingUtil.inflate(inflater, R.layout.voice_fragment_example, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static VoiceFragmentExampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VoiceFragmentExampleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the root receives no layout params from a container; bind then
    // checks the tag.
    return bind(inflater.inflate(R.layout.voice_fragment_example, null, false), bindingComponent);
  }

  @NonNull
  public static VoiceFragmentExampleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VoiceFragmentExampleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // A null tag also fails, because equals on a string literal returns false for null, and the
    // message then ends in "null".
    if (!"layout/voice_fragment_example_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new VoiceFragmentExampleBinding(bindingComponent, view);
  }
}
