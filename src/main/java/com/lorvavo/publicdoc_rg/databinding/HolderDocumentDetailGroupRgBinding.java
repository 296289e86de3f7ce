/*
 * Binds a row layout that holds a title text view and an image view, looking both up by id once
 * when the binding is constructed. The inflate overloads either inflate through DataBindingUtil or
 * inflate unattached and go through bind, which checks the root tag first. No variables are
 * declared, so invalidateAll, hasPendingBindings and executeBindings share one flag that only
 * marks a single empty pass as pending and then done.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvavo.publicdoc_rg.R;

/**
 * Binding for holder_document_detail_group_rg, used by DocumentDetailGroupHolder. It declares no
 * variables.
 */
public class HolderDocumentDetailGroupRgBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root, so these ids fill slots 1 and 2, and mapBindings is asked for 3 entries.
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.iv_opcls, 2);
  }
  // views
  @NonNull
  public final ImageView ivOpcls;
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  public final TextView tvTitle;

  public HolderDocumentDetailGroupRgBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Passing 0 as the local field count means nothing is observed, so no change callbacks reach
    // onFieldChange.
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    // Each field is cast from the slot its id was given above: the image view from slot 2 and the
    // title from slot 1.
    this.ivOpcls = (ImageView) bindings[2];
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clearing the root's layout tag after mapping leaves room for setRootTag to attach the
    // binding.
    this.mboundView0.setTag(null);
    this.tvTitle = (TextView) bindings[1];
    setRootTag(root);
    // The flag is set to 1 and a rebind is posted, so the single empty pass happens on a later
    // frame.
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
        // The check is made under the same lock that invalidateAll and executeBindings use, so it
        // sees their latest write to the flag.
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
    // No fields are observed, so there is never a change that would need a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With nothing bound, zeroing the flag is all the pass does, and the title and image are
      // left untouched.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  @NonNull
  public static HolderDocumentDetailGroupRgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HolderDocumentDetailGroupRgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil does the inflation, and it attaches the new view to root only if
    // attachToRoot is true.
    return DataBindingUtil.<HolderDocumentDetailGroupRgBinding>inflate(inflater, R.layout.holder_document_detail_group_rg, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static HolderDocumentDetailGroupRgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HolderDocumentDetailGroupRgBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // The view is inflated with no parent and not attached, so its layout attributes are not
    // resolved against a container until the caller adds it.
    return bind(inflater.inflate(R.layout.holder_document_detail_group_rg, null, false), bindingComponent);
  }

  @NonNull
  public static HolderDocumentDetailGroupRgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HolderDocumentDetailGroupRgBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // A view from another layout, or one without the expected tag, is refused here so the
    // constructor never casts the wrong children.
    if (!"layout/holder_document_detail_group_rg_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new HolderDocumentDetailGroupRgBinding(bindingComponent, view);
  }
}
