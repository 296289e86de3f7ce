/*
 * Exposes the four text views of a row layout as typed final fields, resolved by id in one tree
 * walk inside the constructor. Each inflate overload leads either to DataBindingUtil.inflate or to
 * bind, and bind checks the root tag before construction. The class declares no variables and
 * observes no fields. Its dirty flag therefore only records that one empty binding pass is
 * pending, until executeBindings clears it.
 */
package com.lorvavo.publicdoc_rg.databinding;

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

import com.lorvavo.publicdoc_rg.R;

/**
 * Binding for holder_document_detail_progress_rg, used by DocumentDetailProgressHolder. It
 * declares no variables.
 */
public class HolderDocumentDetailProgressRgBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // With the root in slot 0, these four ids occupy slots 1 to 4, so the constructor requests an
    // array of 5.
    sViewsWithIds.put(R.id.tv_operate, 1);
    sViewsWithIds.put(R.id.tv_status, 2);
    sViewsWithIds.put(R.id.tv_update_time, 3);
    sViewsWithIds.put(R.id.tv_message, 4);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  public final TextView tvMessage;
  @NonNull
  public final TextView tvOperate;
  @NonNull
  public final TextView tvStatus;
  @NonNull
  public final TextView tvUpdateTime;

  public HolderDocumentDetailProgressRgBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // The last argument maps ids to slots, and the count of 5 must be one more than the highest
    // slot used, which here is 4.
    final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
    this.mboundView0 = (LinearLayout) bindings[0];
    // After mapping, the root no longer needs its layout tag, and setRootTag stores the binding on
    // it next.
    this.mboundView0.setTag(null);
    // The fields are filled in alphabetical order rather than slot order; each one takes the slot
    // its id was given above, for example tvMessage takes slot 4.
    this.tvMessage = (TextView) bindings[4];
    this.tvOperate = (TextView) bindings[1];
    this.tvStatus = (TextView) bindings[2];
    this.tvUpdateTime = (TextView) bindings[3];
    setRootTag(root);
    // Marks everything dirty and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value means a pass is pending, and 1 is the only bit this layout uses.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reads the flag under the lock that the writers also hold, and answers true from
        // construction until the posted pass runs.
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
    // Nothing is observed, so this callback has no field to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There are no expressions to evaluate, so the pass only clears the flag, and the four text
      // views keep whatever text they hold.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  @NonNull
  public static HolderDocumentDetailProgressRgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HolderDocumentDetailProgressRgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil inflates the layout and returns this binding for the new view, adding that
    // view to root only when attachToRoot is true.
    return DataBindingUtil.<HolderDocumentDetailProgressRgBinding>inflate(inflater, R.layout.holder_document_detail_progress_rg, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static HolderDocumentDetailProgressRgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HolderDocumentDetailProgressRgBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, then goes through bind so the tag check still
    // applies.
    return bind(inflater.inflate(R.layout.holder_document_detail_progress_rg, null, false), bindingComponent);
  }

  @NonNull
  public static HolderDocumentDetailProgressRgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HolderDocumentDetailProgressRgBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Only a root tagged as variant 0 of this layout passes; an untagged or foreign view raises an
    // exception that reports the tag found.
    if (!"layout/holder_document_detail_progress_rg_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new HolderDocumentDetailProgressRgBinding(bindingComponent, view);
  }
}
