/*
 * Binds the guide layout, exposing a ViewPager, three ImageViews and a Button under a
 * RelativeLayout root as fields that are looked up once. The inflate and bind factories converge
 * on the constructor, which reads the six slots of the mapBindings array and queues one rebind.
 * The layout declares no variables and observes nothing. As a result executeBindings never touches
 * these views, and this class sets no listeners or values on them.
 */
package com.lorvavo.education.school.cloud.login.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lorvavo.education.school.cloud.login.R;

/**
 * Binding for login_activity_guide: holds its views.
 */
public class LoginActivityGuideBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // viewpager is slot 1, the three ImageViews 2 to 4 and the button 5; the constructor casts
        // by these numbers.
        sViewsWithIds.put(R.id.viewpager, 1);
        sViewsWithIds.put(R.id.point1, 2);
        sViewsWithIds.put(R.id.point2, 3);
        sViewsWithIds.put(R.id.point3, 4);
        sViewsWithIds.put(R.id.btn_guide, 5);
    }

    @NonNull
    public final Button btnGuide;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final ImageView point1;
    @NonNull
    public final ImageView point2;
    @NonNull
    public final ImageView point3;
    @NonNull
    public final ViewPager viewpager;
    /**
     * Any nonzero value means a rebind is pending.
     */
    private long mDirtyFlags = -1;

    public LoginActivityGuideBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root at 0 and the five id'd views at 1 to 5.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnGuide = (Button) bindings[5];
        // The root is a RelativeLayout here, unlike the LinearLayout roots of the other login
        // bindings.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.point1 = (ImageView) bindings[2];
        this.point2 = (ImageView) bindings[3];
        this.point3 = (ImageView) bindings[4];
        // ViewPager comes from the support library; the cast requires the layout to use that class
        // for this id.
        this.viewpager = (ViewPager) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The first executeBindings after this request clears the bit set above.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no variables declared, any id is accepted and dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so field changes are never reported as handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static LoginActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoginActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LoginActivityGuideBinding>inflate(inflater, R.layout.login_activity_guide, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LoginActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoginActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // bind checks the tag of the inflated root before constructing the binding.
        return bind(inflater.inflate(R.layout.login_activity_guide, null, false), bindingComponent);
    }

    @NonNull
    public static LoginActivityGuideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoginActivityGuideBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Equality against the literal means a null tag simply fails the check and reaches the
        // exception.
        if ("layout/login_activity_guide_0".equals(view.getTag())) {
            return new LoginActivityGuideBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
