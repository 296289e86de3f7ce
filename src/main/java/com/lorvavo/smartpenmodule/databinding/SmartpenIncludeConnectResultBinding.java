/*
 * Binds the connect-result layout to typed fields: an icon, a status text, the llFall and
 * llSuccess containers, device name and device mac texts, an OK button and the root llResult.
 * Unlike a private root field, llResult is public, so callers can reach the root container
 * directly. The static inflate and bind factories build an instance. The constructor resolves
 * views with mapBindings, clears the root's layout tag and schedules a first rebind, which only
 * resets the dirty flags.
 */
package com.lorvavo.smartpenmodule.databinding;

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

import com.lorvavo.smartpenmodule.R;

public class SmartpenIncludeConnectResultBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Assigns the seven id-bearing views to slots 1 to 7, in layout order. Slot 0 is reserved
        // for the root, which is reached by its tag rather than by an id here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_icon, 1);
        sViewsWithIds.put(R.id.tv_status, 2);
        sViewsWithIds.put(R.id.ll_fall, 3);
        sViewsWithIds.put(R.id.ll_success, 4);
        sViewsWithIds.put(R.id.tv_device_name, 5);
        sViewsWithIds.put(R.id.tv_device_mac, 6);
        sViewsWithIds.put(R.id.btn_ok, 7);
    }

    @NonNull
    public final Button btnOk;
    @NonNull
    public final ImageView imgIcon;
    @NonNull
    public final LinearLayout llFall;
    @NonNull
    public final LinearLayout llResult;
    @NonNull
    public final LinearLayout llSuccess;
    /**
     * Initialised to all bits set, so hasPendingBindings is true from the start. invalidateAll
     * sets it to 1 and executeBindings to 0, under this instance's lock.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final TextView tvDeviceMac;
    @NonNull
    public final TextView tvDeviceName;
    @NonNull
    public final TextView tvStatus;

    public SmartpenIncludeConnectResultBinding(@NonNull DataBindingComponent bindingComponent,
                                               @NonNull View root) {
        super(bindingComponent, root, 0);
        // The length of 8 equals the highest slot, 7, plus one.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnOk = (Button) bindings[7];
        this.imgIcon = (ImageView) bindings[1];
        this.llFall = (LinearLayout) bindings[3];
        // The root taken from slot 0 becomes the public llResult.
        this.llResult = (LinearLayout) bindings[0];
        // Clears the layout tag that bind() matched, so calling bind() on this root again throws.
        this.llResult.setTag(null);
        this.llSuccess = (LinearLayout) bindings[4];
        this.tvDeviceMac = (TextView) bindings[6];
        this.tvDeviceName = (TextView) bindings[5];
        this.tvStatus = (TextView) bindings[2];
        // Records this binding on the root for later lookup through DataBindingUtil.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Defers the work to executeBindings through the base class's scheduling.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings has run after the latest invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared in one locked step, so an invalidateAll racing with
            // this either finishes before the clear or leaves a fresh flag set.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static SmartpenIncludeConnectResultBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SmartpenIncludeConnectResultBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root, boolean attachToRoot,
                                                              @Nullable DataBindingComponent bindingComponent) {
        // This layout id comes from the same R class as the view ids. DataBindingUtil maps it back
        // to this binding class.
        return (SmartpenIncludeConnectResultBinding) DataBindingUtil.<SmartpenIncludeConnectResultBinding>inflate(inflater, R.layout.smartpen_include_connect_result, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SmartpenIncludeConnectResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SmartpenIncludeConnectResultBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and no attach, then hands the view to bind for checking.
        return bind(inflater.inflate(R.layout.smartpen_include_connect_result, null, false), bindingComponent);
    }

    @NonNull
    public static SmartpenIncludeConnectResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SmartpenIncludeConnectResultBinding bind(@NonNull View view,
                                                           @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's string is accepted. Any other view, or one whose
        // tag an earlier binding cleared, throws.
        if (!"layout/smartpen_include_connect_result_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SmartpenIncludeConnectResultBinding(bindingComponent, view);
    }
}
