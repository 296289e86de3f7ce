/*
 * Binds the search screen layout, exposing its input field, message text, result list and root
 * LinearLayout as public fields. There are no variables, included layouts or observed fields, so
 * binding work reduces to one dirty bit that invalidateAll() sets and executeBindings() clears.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvavo.mail.R;
import com.ys.jsst.pmis.commommodule.base.BaseListView;
import com.ys.jsst.pmis.commommodule.ui.widget.ClearEditText;

/**
 * Binding for mail_activity_search, used by SearchActivity. It declares no variables.
 */
public class MailActivitySearchBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Indices 1 to 3 go to the input, the message and the list. The root takes index 0, giving the
    // 4 slots that mapBindings asks for.
    sViewsWithIds.put(R.id.cet_input, 1);
    sViewsWithIds.put(R.id.tv_message, 2);
    sViewsWithIds.put(R.id.blv_list, 3);
  }
  // views
  @NonNull
  public final BaseListView blvList;
  @NonNull
  public final ClearEditText cetInput;
  @NonNull
  public final LinearLayout llytMain;
  @NonNull
  public final TextView tvMessage;

  public MailActivitySearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.blvList = (BaseListView) bindings[3];
    this.cetInput = (ClearEditText) bindings[1];
    // The root is index 0 and is kept as the public llytMain; its layout tag is cleared once the
    // tag check in bind() has passed.
    this.llytMain = (LinearLayout) bindings[0];
    this.llytMain.setTag(null);
    this.tvMessage = (TextView) bindings[2];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used, because no field is observed.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True from construction until the first executeBindings() pass clears the flag.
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
    // Returns false for every id, matching the 0 observed fields given to super().
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  @NonNull
  public static MailActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MailActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<MailActivitySearchBinding>inflate(inflater, R.layout.mail_activity_search, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MailActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MailActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with a null parent, so the root gets no layout parameters from a parent, then
    // checks the tag in bind().
    return bind(inflater.inflate(R.layout.mail_activity_search, null, false), bindingComponent);
  }

  @NonNull
  public static MailActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MailActivitySearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Throws for any view whose tag is not this layout's, whether it came from another layout or
    // had its tag replaced.
    if (!"layout/mail_activity_search_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new MailActivitySearchBinding(bindingComponent, view);
  }
}
