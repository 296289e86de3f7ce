/*
 * Gives typed references to the fourteen mapped views of holder_document_detail_top2: a title, an
 * ImageView, three LinearLayouts and nine other TextViews, all under a root LinearLayout. bind
 * checks the root's layout tag before calling the constructor. The constructor then has
 * mapBindings walk the tree once and put each view into the array slot chosen in sViewsWithIds.
 * Holders use the fields directly, because the layout declares no variables. For the same reason,
 * the dirty flag only tracks a scheduled pass that clears it again.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvavo.publicdocumentmodule.R;

/**
 * Binding for holder_document_detail_top2, used by DocumentDetailTopHolder2. It declares no
 * variables.
 */
public class HolderDocumentDetailTop2Binding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root, so the thirteen ids are numbered 1 through 13. Every constructor cast
    // below reads back one of these numbers.
    sViewsWithIds.put(R.id.tv_title, 1);
    // The ImageView sits at slot 2, between text views, so slots do not group by widget type.
    sViewsWithIds.put(R.id.iv_openclose, 2);
    sViewsWithIds.put(R.id.tv_write_company, 3);
    sViewsWithIds.put(R.id.tv_create_time, 4);
    // Slots 5, 7 and 10 hold LinearLayouts rather than TextViews. Their casts in the constructor
    // differ accordingly.
    sViewsWithIds.put(R.id.ll_yuanwen, 5);
    sViewsWithIds.put(R.id.tv_original_code, 6);
    sViewsWithIds.put(R.id.ll_leibie, 7);
    sViewsWithIds.put(R.id.tv_document_type, 8);
    sViewsWithIds.put(R.id.tv_document_code, 9);
    sViewsWithIds.put(R.id.ll_gongwen, 10);
    sViewsWithIds.put(R.id.tv_time_limit, 11);
    sViewsWithIds.put(R.id.tv_urgency_type, 12);
    // This is the highest index, 13, so the array passed to mapBindings needs at least 14 slots.
    sViewsWithIds.put(R.id.tv_content_summary, 13);
  }
  // views
  @NonNull
  public final ImageView ivOpenclose;
  @NonNull
  public final LinearLayout llGongwen;
  @NonNull
  public final LinearLayout llLeibie;
  @NonNull
  public final LinearLayout llYuanwen;
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  public final TextView tvContentSummary;
  @NonNull
  public final TextView tvCreateTime;
  @NonNull
  public final TextView tvDocumentCode;
  @NonNull
  public final TextView tvDocumentType;
  @NonNull
  public final TextView tvOriginalCode;
  @NonNull
  public final TextView tvTimeLimit;
  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final TextView tvUrgencyType;
  @NonNull
  public final TextView tvWriteCompany;

  public HolderDocumentDetailTop2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // 14 slots are the root plus the thirteen ids. Adding an id means raising this count and
    // adding a field cast.
    final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
    // Fields are assigned in field order, not slot order. Each reads its own mapped index, e.g.
    // ivOpenclose takes bindings[2] because R.id.iv_openclose was put at 2.
    this.ivOpenclose = (ImageView) bindings[2];
    this.llGongwen = (LinearLayout) bindings[10];
    this.llLeibie = (LinearLayout) bindings[7];
    this.llYuanwen = (LinearLayout) bindings[5];
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clearing the root's marker tag means bind rejects this same view if called again.
    this.mboundView0.setTag(null);
    // Each cast trusts the layout's widget type for that id. A mismatch, such as a TextView
    // declared where a LinearLayout is expected, throws ClassCastException during construction.
    this.tvContentSummary = (TextView) bindings[13];
    this.tvCreateTime = (TextView) bindings[4];
    this.tvDocumentCode = (TextView) bindings[9];
    this.tvDocumentType = (TextView) bindings[8];
    this.tvOriginalCode = (TextView) bindings[6];
    // R.id.tv_time_limit was mapped to 11, so tvTimeLimit reads bindings[11].
    this.tvTimeLimit = (TextView) bindings[11];
    this.tvTitle = (TextView) bindings[1];
    this.tvUrgencyType = (TextView) bindings[12];
    this.tvWriteCompany = (TextView) bindings[3];
    // Stores this binding on the root view, where it can be retrieved later.
    setRootTag(root);
    // Overwrites the initial all-ones flag with 1 and schedules the first pass.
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
        // Any non-zero flag means a requested pass has not run yet.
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
    // No observable fields are registered (super received 0), so a field change never forces a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The pass evaluates nothing. It only returns the binding to the clean state.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  @NonNull
  public static HolderDocumentDetailTop2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HolderDocumentDetailTop2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<HolderDocumentDetailTop2Binding>inflate(inflater, R.layout.holder_document_detail_top2, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static HolderDocumentDetailTop2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HolderDocumentDetailTop2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // A null parent leaves the root's layout_ attributes without parent-generated LayoutParams.
    // Use the ViewGroup overload when they matter.
    return bind(inflater.inflate(R.layout.holder_document_detail_top2, null, false), bindingComponent);
  }

  @NonNull
  public static HolderDocumentDetailTop2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HolderDocumentDetailTop2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Only a root still tagged with this layout's marker is accepted. Otherwise a RuntimeException
    // reports the tag that was found.
    if (!"layout/holder_document_detail_top2_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new HolderDocumentDetailTop2Binding(bindingComponent, view);
  }
}
