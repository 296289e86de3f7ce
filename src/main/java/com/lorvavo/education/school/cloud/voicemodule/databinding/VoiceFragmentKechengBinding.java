/*
 * Binds an inflated layout whose LinearLayout root holds one TextView title and seven LinearLayout
 * entries, and exposes each child as a public field. View ids come from the voicemodule R class,
 * while the layout constant comes from the ys R class, so both must name the same resources in the
 * built app. Each inflate overload either goes through DataBindingUtil.inflate or inflates without
 * a parent and hands the root to bind, which checks its tag and runs the constructor. The
 * constructor finds every view once with mapBindings and queues a rebind, which only clears the
 * dirty flag because no variables feed the views.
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
import android.widget.TextView;

import com.lorvavo.education.school.cloud.voicemodule.R;

public class VoiceFragmentKechengBinding extends ViewDataBinding {

  /**
   * Null, so mapBindings creates no nested bindings.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Gives each id a slot; eight ids plus root slot 0 make up the 9 passed to mapBindings.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // voice_type_title takes slot 1, which the constructor casts to TextView, and every other slot
    // is cast to LinearLayout, so changing a view's widget type in the layout means changing its
    // cast.
    sViewsWithIds.put(R.id.voice_type_title, 1);
    sViewsWithIds.put(R.id.voice_kecheng, 2);
    sViewsWithIds.put(R.id.voice_tongxun, 3);
    sViewsWithIds.put(R.id.voice_process_application, 4);
    sViewsWithIds.put(R.id.voice_process_approval, 5);
    sViewsWithIds.put(R.id.voice_schedule_management, 6);
    sViewsWithIds.put(R.id.voice_notice_announcement, 7);
    sViewsWithIds.put(R.id.voice_notice_shenpi, 8);
  }
  // views
  @NonNull
  private final LinearLayout boundView0;
  @NonNull
  public final LinearLayout voiceKecheng;
  @NonNull
  public final LinearLayout voiceNoticeAnnouncement;
  @NonNull
  public final LinearLayout voiceNoticeShenpi;
  @NonNull
  public final LinearLayout voiceProcessApplication;
  @NonNull
  public final LinearLayout voiceProcessApproval;
  @NonNull
  public final LinearLayout voiceScheduleManagement;
  @NonNull
  public final LinearLayout voiceTongxun;
  @NonNull
  public final TextView voiceTypeTitle;
  // runtime
  private long mDirtyFlags = -1;

  public VoiceFragmentKechengBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // mapBindings walks the tree from root once and fills each slot by id; if an id is not found
    // in the tree, its slot stays null.
    final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
    this.boundView0 = (LinearLayout) bindings[0];
    // Removes the layout tag that bind checked, which frees the root tag for setRootTag to store
    // this binding.
    this.boundView0.setTag(null);
    this.voiceKecheng = (LinearLayout) bindings[2];
    this.voiceNoticeAnnouncement = (LinearLayout) bindings[7];
    this.voiceNoticeShenpi = (LinearLayout) bindings[8];
    this.voiceProcessApplication = (LinearLayout) bindings[4];
    this.voiceProcessApproval = (LinearLayout) bindings[5];
    this.voiceScheduleManagement = (LinearLayout) bindings[6];
    this.voiceTongxun = (LinearLayout) bindings[3];
    this.voiceTypeTitle = (TextView) bindings[1];
    setRootTag(root);
    // mDirtyFlags starts at -1 and becomes 1 here; both values are nonzero, so hasPendingBindings
    // stays true from construction until the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Takes the same lock as executeBindings, so setting and clearing the flags never interleave.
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
    // This binding holds no variable; the value is ignored and true is returned for any id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor registered zero observed fields, so there is never a change to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes a snapshot and resets under the lock; with no expressions to evaluate, a pass turns
    // flags of 1 into 0 and does nothing else.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }

  @NonNull
  public static VoiceFragmentKechengBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VoiceFragmentKechengBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on DataBindingUtil mapping the voice_fragment_kecheng layout id to this
    // class.
    return (VoiceFragmentKechengBinding)DataBindingUtil.inflate(inflater, com.lorvavo.education.school.ys.R.layout.voice_fragment_kecheng, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static VoiceFragmentKechengBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VoiceFragmentKechengBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // No parent is given and attachToRoot is false, so the caller must add the returned root view
    // to a container itself.
    return bind(inflater.inflate(com.lorvavo.education.school.ys.R.layout.voice_fragment_kecheng, null, false), bindingComponent);
  }

  @NonNull
  public static VoiceFragmentKechengBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VoiceFragmentKechengBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The "_0" tag is the one expected on this layout's root; a view from another layout, or one
    // with a null tag, throws here before any field is assigned.
    if (!"layout/voice_fragment_kecheng_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new VoiceFragmentKechengBinding(bindingComponent, view);
  }
}
