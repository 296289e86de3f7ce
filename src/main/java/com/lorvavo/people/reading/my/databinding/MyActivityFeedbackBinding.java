/*
 * Binds the feedback screen's layout to typed view fields and passes rebinding on to an included
 * toolbar binding. The static block records which array slot each view lands in. The constructor
 * has mapBindings fill a six-slot array from the view tree and casts each slot to its field, and
 * every inflate and bind factory ends in that constructor. invalidateAll, onChangeToolBar and
 * executeBindings share the dirty-flag word under the object's lock. A nonzero flag plus
 * requestRebind schedules executeBindings, which clears the flag and then runs the toolbar's
 * pending bindings.
 */
package com.lorvavo.people.reading.my.databinding;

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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvavo.people.reading.my.R;
import com.ys.jsst.pmis.commommodule.view.ContainsEmojiEditText;

public class MyActivityFeedbackBinding extends ViewDataBinding {
    /**
     * Table of included layouts; its size 6 must equal the slot count the constructor passes to
     * mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ContainsEmojiEditText etContent;
    @NonNull
    public final RecyclerView imgs;
    @NonNull
    public final ImageView ivImg;
    @NonNull
    public final LinearLayout llytMain;
    /**
     * Value 1 marks a toolbar change and 2 a full invalidation; starting at -1 sets every bit, so
     * hasPendingBindings is true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    public final MyToolBarBinding toolBar;
    @NonNull
    public final TextView tvNum;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include sits under the view in slot 0, and its binding is stored in slot 1, the same
        // index the constructor reads for toolBar.
        sIncludes.setIncludes(0, new String[]{"my_tool_bar"}, new int[]{1}, new int[]{R.layout.my_tool_bar});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot the constructor casts, e.g. R.id.tv_num to 3, so tvNum is
        // bindings[3]; a number changed here without the matching cast puts the wrong view in a
        // field.
        sViewsWithIds.put(R.id.et_content, 2);
        sViewsWithIds.put(R.id.tv_num, 3);
        sViewsWithIds.put(R.id.imgs, 4);
        sViewsWithIds.put(R.id.iv_img, 5);
    }

    public MyActivityFeedbackBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed local field, id 0, which onFieldChange routes to the
        // toolbar.
        super(bindingComponent, root, 1);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.etContent = (ContainsEmojiEditText) bindings[2];
        this.imgs = (RecyclerView) bindings[4];
        this.ivImg = (ImageView) bindings[5];
        this.llytMain = (LinearLayout) bindings[0];
        // The root keeps no layout tag after mapping; setRootTag below attaches this binding to it
        // under a separate key.
        this.llytMain.setTag(null);
        this.toolBar = (MyToolBarBinding) bindings[1];
        // Makes this binding the toolbar's container, so a rebind the toolbar requests is
        // scheduled through this binding.
        setContainedBinding(this.toolBar);
        this.tvNum = (TextView) bindings[3];
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending toolbar bit 1 is replaced by 2; either nonzero
            // value still leads to executeBindings.
            this.mDirtyFlags = 2;
        }
        this.toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when this binding is clean, pending work in the toolbar makes the answer true.
        if (this.toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolBar((MyToolBarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeToolBar(MyToolBarBinding toolBarBinding, int fieldId) {
        // Only field id 0 marks the toolbar dirty; any other id returns false, so the base class
        // requests no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Reset under the lock, so a change that arrives after this point sets a fresh flag
            // and schedules another pass.
            this.mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings outside the lock.
        executeBindingsOn(this.toolBar);
    }

    @NonNull
    public static MyActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates the layout and builds the binding through the library's
        // mapper; the cast holds only if that layout maps to this class.
        return (MyActivityFeedbackBinding) DataBindingUtil.inflate(inflater, com.lorvavo.education.school.ys.R.layout.my_activity_feedback, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MyActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the root tag is checked.
        return bind(inflater.inflate(com.lorvavo.education.school.ys.R.layout.my_activity_feedback, null, false), bindingComponent);
    }

    @NonNull
    public static MyActivityFeedbackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyActivityFeedbackBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag layout/my_activity_feedback_0 marks the root of this layout; any other view
        // throws, e.g. an untagged view yields a message ending in null.
        if ("layout/my_activity_feedback_0".equals(view.getTag())) {
            return new MyActivityFeedbackBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
