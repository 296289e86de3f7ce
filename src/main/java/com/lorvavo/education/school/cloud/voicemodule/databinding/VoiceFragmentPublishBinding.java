/*
 * Binds an inflated layout of 21 views that have ids, under a LinearLayout root. The views are an
 * ImageView; label and value TextView pairs for type, address, reason, start time, end time and
 * total time, plus a second reason pair; a line TextView; a LinearLayout; and three Buttons.
 * Public fields are the only way other code reaches these views, since the binding writes nothing
 * to them. A binding is created through an inflate overload or bind; bind checks the root tag, and
 * the constructor resolves all views in one mapBindings pass before queuing a rebind, which only
 * clears the dirty flag.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvavo.find.R;

public class VoiceFragmentPublishBinding extends ViewDataBinding {

  /**
   * Null, so mapBindings creates no child bindings.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Id-to-slot table: 21 ids plus slot 0 for the root give the size 22 passed to mapBindings, and
   * each slot must match the index cast in the constructor.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // iv_icon comes from the find R class and every other id from the voicemodule R class; each
    // constant must equal the id in the inflated layout, or that slot stays null.
    sViewsWithIds.put(R.id.iv_icon, 1);
    // Labels and values take neighbouring slots, for example tv_type_label 3 and tv_type 4, or
    // tv_start_time_label 9 and tv_start_time 10.
    sViewsWithIds.put(com.lorvavo.education.school.cloud.voicemodule.R.id.tv_title, 2);
    sViewsWithIds.put(com.lorvavo.education.school.cloud.voicemodule.R.id.tv_type_label, 3);
    sViewsWithIds.put(com.lorvavo.education.school.cloud.voicemodule.R.id.tv_type, 4);
    sViewsWithIds.put(com.lorvavo.education.school.cloud.voicemodule.R.id.tv_address_label, 5);
    sViewsWithIds.put(com.lorvavo.education.school.cloud.voicemodule.R.id.tv_address, 6);
    sViewsWithIds.put(com.lorvavo.education.school.cloud.voicemodule.R.id.tv_reason_label, 7);
    sViewsWithIds.put(com.lorvavo.education.school.cloud.voicemodule.R.id.tv_reason, 8);
    sViewsWithIds.put(com.lorvavo.education.school.cloud.voicemodule.R.id.tv_start_time_label, 9);
    sViewsWithIds.put(com.lorvavo.education.school.cloud.voicemodule.R.id.tv_start_time, 10);
    sViewsWithIds.put(com.lorvavo.education.school.cloud.voicemodule.R.id.tv_end_time_label, 11);
    sViewsWithIds.put(com.lorvavo.education.school.cloud.voicemodule.R.id.tv_end_time, 12);
    sViewsWithIds.put(com.lorvavo.education.school.cloud.voicemodule.R.id.tv_all_time_label, 13);
    sViewsWithIds.put(com.lorvavo.education.school.cloud.voicemodule.R.id.tv_all_time, 14);
    sViewsWithIds.put(com.lorvavo.education.school.cloud.voicemodule.R.id.tv_reason_label2, 15);
    sViewsWithIds.put(com.lorvavo.education.school.cloud.voicemodule.R.id.tv_reason2, 16);
    sViewsWithIds.put(com.lorvavo.education.school.cloud.voicemodule.R.id.tv_line, 17);
    // Slot 18 is cast to LinearLayout, and slots 19 to 21 hold the three Buttons tvCancel, tvEdit
    // and tvPublish.
    sViewsWithIds.put(com.lorvavo.education.school.cloud.voicemodule.R.id.llyt_button, 18);
    sViewsWithIds.put(com.lorvavo.education.school.cloud.voicemodule.R.id.tv_cancel, 19);
    sViewsWithIds.put(com.lorvavo.education.school.cloud.voicemodule.R.id.tv_edit, 20);
    sViewsWithIds.put(com.lorvavo.education.school.cloud.voicemodule.R.id.tv_publish, 21);
  }
  // views
  @NonNull
  public final ImageView ivIcon;
  @NonNull
  public final LinearLayout llytButton;
  /**
   * Root view at slot 0; it is not listed in sViewsWithIds, because mapBindings puts the root
   * there itself.
   */
  @NonNull
  public final LinearLayout rlytPublish;
  @NonNull
  public final TextView tvAddress;
  @NonNull
  public final TextView tvAddressLabel;
  @NonNull
  public final TextView tvAllTime;
  @NonNull
  public final TextView tvAllTimeLabel;
  /**
   * Cast to Button in the constructor, so if the layout turns this view into another widget,
   * construction fails with ClassCastException.
   */
  @NonNull
  public final Button tvCancel;
  @NonNull
  public final Button tvEdit;
  @NonNull
  public final TextView tvEndTime;
  @NonNull
  public final TextView tvEndTimeLabel;
  @NonNull
  public final TextView tvLine;
  @NonNull
  public final Button tvPublish;
  @NonNull
  public final TextView tvReason;
  @NonNull
  public final TextView tvReason2;
  @NonNull
  public final TextView tvReasonLabel;
  @NonNull
  public final TextView tvReasonLabel2;
  @NonNull
  public final TextView tvStartTime;
  @NonNull
  public final TextView tvStartTimeLabel;
  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final TextView tvType;
  @NonNull
  public final TextView tvTypeLabel;
  // runtime
  private long mDirtyFlags = -1;

  public VoiceFragmentPublishBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // One pass over the tree fills all 22 slots; each cast below must agree with the widget type
    // in the layout, or construction fails with ClassCastException.
    final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
    this.ivIcon = (ImageView) bindings[1];
    this.llytButton = (LinearLayout) bindings[18];
    this.rlytPublish = (LinearLayout) bindings[0];
    // Clears the layout tag so that setRootTag can store this binding on the root.
    this.rlytPublish.setTag(null);
    this.tvAddress = (TextView) bindings[6];
    this.tvAddressLabel = (TextView) bindings[5];
    this.tvAllTime = (TextView) bindings[14];
    this.tvAllTimeLabel = (TextView) bindings[13];
    this.tvCancel = (Button) bindings[19];
    this.tvEdit = (Button) bindings[20];
    this.tvEndTime = (TextView) bindings[12];
    this.tvEndTimeLabel = (TextView) bindings[11];
    this.tvLine = (TextView) bindings[17];
    this.tvPublish = (Button) bindings[21];
    this.tvReason = (TextView) bindings[8];
    this.tvReason2 = (TextView) bindings[16];
    this.tvReasonLabel = (TextView) bindings[7];
    this.tvReasonLabel2 = (TextView) bindings[15];
    this.tvStartTime = (TextView) bindings[10];
    this.tvStartTimeLabel = (TextView) bindings[9];
    this.tvTitle = (TextView) bindings[2];
    this.tvType = (TextView) bindings[4];
    this.tvTypeLabel = (TextView) bindings[3];
    setRootTag(root);
    // mDirtyFlags goes from its initial -1 to 1 and a rebind is scheduled, so hasPendingBindings
    // is true until that pass runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Shares its monitor with hasPendingBindings and executeBindings, so the flags are never read
    // in the middle of an update.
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
    // No variable is kept; the value is dropped and true is returned for every id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor registered zero observed fields, so no change is ever handled.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reads and resets the flags as one step; with no expressions, a pass only takes the flags
    // from 1 to 0.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }

  @NonNull
  public static VoiceFragmentPublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VoiceFragmentPublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil attaches the view to root only when attachToRoot is true, and the cast
    // expects it to return this class for voice_fragment_publish.
    return (VoiceFragmentPublishBinding)DataBindingUtil.inflate(inflater, com.lorvavo.education.school.ys.R.layout.voice_fragment_publish, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static VoiceFragmentPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VoiceFragmentPublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // With a null parent, the root's layout_ attributes have no container to apply to; the view
    // goes straight to bind for the tag check.
    return bind(inflater.inflate(com.lorvavo.education.school.ys.R.layout.voice_fragment_publish, null, false), bindingComponent);
  }

  @NonNull
  public static VoiceFragmentPublishBinding bind(@NonNull View view) {
    // Passes the default component set through DataBindingUtil, which may be null, as the
    // bindingComponent parameter allows.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VoiceFragmentPublishBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Any other tag, null included, throws before the constructor touches the view, so a view from
    // a different layout is never partly bound.
    if (!"layout/voice_fragment_publish_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new VoiceFragmentPublishBinding(bindingComponent, view);
  }
}
