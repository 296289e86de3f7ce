/*
 * Binds the activity_document_handle_rg layout: one walk of the view tree at construction resolves
 * each view that has an id, plus an included toolbar layout, into public final fields, so callers
 * reach views without findViewById. The layout declares no variables, so the only binding work is
 * forwarding to the included toolbar binding. A dirty-flag long, guarded by synchronized(this),
 * records pending work: invalidateAll and toolbar field changes set bits, hasPendingBindings reads
 * them, and executeBindings clears them before running the toolbar's bindings. The static inflate
 * and bind methods are the entry points, and bind rejects a view that lacks this layout's marker
 * tag.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvavo.publicdoc_rg.R;
import com.ys.jsst.pmis.commommodule.view.ContainsEmojiEditText;

public class ActivityDocumentHandleRgBinding extends ViewDataBinding {
  /**
   * Capacity 24 equals the size of the bindings array: slot 0 is the root, slot 1 the included
   * toolbar, and slots 2 to 23 the views with ids.
   */
  @Nullable
  private static final IncludedLayouts sIncludes = new IncludedLayouts(24);
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The root (index 0) holds one included toolbar layout, and its binding is placed in slot 1.
    sIncludes.setIncludes(0, new String[]{"layout_tool_bar_public_document_rg"}, new int[]{1}, new int[]{R.layout.layout_tool_bar_public_document_rg});
    sViewsWithIds = new SparseIntArray();
    // Each id maps to the slot its view takes in the bindings array; for example R.id.et_piyu goes
    // to slot 8, which the constructor casts to ContainsEmojiEditText, so slots must stay unique
    // and below 24.
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.tv_document_code, 3);
    sViewsWithIds.put(R.id.tv_urgency_type, 4);
    sViewsWithIds.put(R.id.ll_piyu, 5);
    sViewsWithIds.put(R.id.tv_pinyu_title, 6);
    sViewsWithIds.put(R.id.iv_voice_piyu, 7);
    sViewsWithIds.put(R.id.et_piyu, 8);
    sViewsWithIds.put(R.id.tv_bl_title, 9);
    sViewsWithIds.put(R.id.ll_bl_containor, 10);
    sViewsWithIds.put(R.id.ll_handles, 11);
    sViewsWithIds.put(R.id.iv_selectbl, 12);
    sViewsWithIds.put(R.id.fl_bl_line, 13);
    sViewsWithIds.put(R.id.tv_cc_title, 14);
    sViewsWithIds.put(R.id.ll_cc_containor, 15);
    sViewsWithIds.put(R.id.ll_cc, 16);
    sViewsWithIds.put(R.id.iv_selectcc, 17);
    sViewsWithIds.put(R.id.fl_cc_line, 18);
    sViewsWithIds.put(R.id.tv_cs, 19);
    sViewsWithIds.put(R.id.tv_submmit_single, 20);
    sViewsWithIds.put(R.id.ll_conclude_next, 21);
    sViewsWithIds.put(R.id.tv_conclude, 22);
    sViewsWithIds.put(R.id.tv_submmit, 23);
  }

  public final TextView tvTitle;
  public final TextView tvDocumentCode;
  public final TextView tvUrgencyType;
  public final RelativeLayout llPiyu;
  public final TextView tvPinyuTitle;
  public final ImageView ivVoicePiyu;
  public final ContainsEmojiEditText etPiyu;
  public final TextView tvBlTitle;
  public final LinearLayout llBlContainor;
  public final FrameLayout flBlLine;
  public final LinearLayout llCc;
  public final TextView tvCcTitle;

  public final LinearLayout llCcContainor;

  public final FrameLayout flCcLine;
  public final TextView tvCs;
  public final LinearLayout llConcludeNext;
  public final TextView tvConclude;
  public final TextView tvSubmmitSingle;
  public final TextView tvSubmmit;
  @Nullable
  public final LayoutToolBarPublicDocumentRgBinding includeToolbar;
  @NonNull
  public final LinearLayout llContainer;
  @NonNull
  public final ImageView ivSelectbl;
  @NonNull
  public final ImageView ivSelectcc;
  @NonNull
  public final LinearLayout llHandles;
  /**
   * Starts at -1L, with every bit set, so a new binding reports pending work before its first
   * pass; bit 0x1 marks a toolbar change and bit 0x2 a full invalidation.
   */
  private long mDirtyFlags = -1L;

  public ActivityDocumentHandleRgBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The 1 reserves one observed local field, slot 0, which onFieldChange routes to the toolbar
    // binding.
    super(bindingComponent, root, 1);
    // Fills the 24-slot array by matching views against sViewsWithIds and inflating the include
    // entry into its binding; a view whose type differs from the cast below throws
    // ClassCastException here.
    final Object[] bindings = mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
    this.etPiyu = (ContainsEmojiEditText) bindings[8];
    this.flBlLine = (FrameLayout) bindings[13];
    this.flCcLine = (FrameLayout) bindings[18];
    this.includeToolbar = (LayoutToolBarPublicDocumentRgBinding) bindings[1];
    // Makes this binding the toolbar's container, so the toolbar's rebind requests are handled
    // through this binding.
    setContainedBinding(this.includeToolbar);
    this.ivSelectbl = (ImageView) bindings[12];
    this.ivSelectcc = (ImageView) bindings[17];
    this.ivVoicePiyu = (ImageView) bindings[7];
    this.llBlContainor = (LinearLayout) bindings[10];
    this.llCc = (LinearLayout) bindings[16];
    this.llCcContainor = (LinearLayout) bindings[15];
    this.llConcludeNext = (LinearLayout) bindings[21];
    this.llContainer = (LinearLayout) bindings[0];
    // Clears the plain tag that bind() checked, so calling bind() again on this same root throws
    // instead of building a second binding.
    this.llContainer.setTag(null);
    this.llHandles = (LinearLayout) bindings[11];
    this.llPiyu = (RelativeLayout) bindings[5];
    this.tvBlTitle = (TextView) bindings[9];
    this.tvCcTitle = (TextView) bindings[14];
    this.tvConclude = (TextView) bindings[22];
    this.tvCs = (TextView) bindings[19];
    this.tvDocumentCode = (TextView) bindings[3];
    this.tvPinyuTitle = (TextView) bindings[6];
    this.tvSubmmit = (TextView) bindings[23];
    this.tvSubmmitSingle = (TextView) bindings[20];
    this.tvTitle = (TextView) bindings[2];
    this.tvUrgencyType = (TextView) bindings[4];
    // Stores this binding on the root so DataBindingUtil.getBinding can find it later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Assigns rather than ORs, so a pending 0x1 toolbar bit is replaced by the
        // full-invalidation bit.
        mDirtyFlags = 0x2L;
    }
    // The toolbar is invalidated as well, since executeBindings here only forwards to it.
    includeToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        // True while this binding or the included toolbar still has work; the toolbar is checked
        // outside the lock.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (includeToolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The argument is not stored, and true is returned for every id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the toolbar, the one observed field reserved in the constructor; any other
    // id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeToolbar((LayoutToolBarPublicDocumentRgBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeToolbar(LayoutToolBarPublicDocumentRgBinding IncludeToolbar, int fieldId) {
    // Only field id 0, the toolbar object as a whole, sets bit 0x1 and returns true so that a
    // rebind follows.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and resetting under the lock means a change that arrives during the pass marks a
      // fresh rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // No views here are bound to data, so the pass only runs the toolbar's own pending bindings.
    executeBindingsOn(includeToolbar);
  }
  @NonNull
  public static ActivityDocumentHandleRgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityDocumentHandleRgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil builds the binding from the inflated root's tag; the layout id is taken from
    // the com.lorvavo.education.school.ys R class.
    return (ActivityDocumentHandleRgBinding)DataBindingUtil.<ActivityDocumentHandleRgBinding>inflate(inflater, com.lorvavo.education.school.ys.R.layout.activity_document_handle_rg, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityDocumentHandleRgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityDocumentHandleRgBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and then goes through bind(), so the root tag check still applies.
    return bind(inflater.inflate(com.lorvavo.education.school.ys.R.layout.activity_document_handle_rg, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityDocumentHandleRgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityDocumentHandleRgBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The root must carry this layout's marker tag; a view from another layout, or a root already
    // bound (its tag cleared), throws RuntimeException.
    if (!"layout/activity_document_handle_rg_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityDocumentHandleRgBinding(bindingComponent, view);
  }
}
