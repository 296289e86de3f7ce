/*
 * Binds the mail section fragment layout to typed references for an ExpandableListView and three
 * TextViews under a RelativeLayout root. The static inflate and bind factories either delegate to
 * DataBindingUtil or inflate the layout and pass the view to bind, which checks the root's tag
 * before calling the constructor. The constructor resolves the views through mapBindings and the
 * id-to-slot table, then marks the binding dirty so a rebind is requested. Dirty state is one flag
 * word guarded by the instance lock, and executeBindings only clears it.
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
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvavo.mail.R;

public class MailSectionFragmentBinding extends ViewDataBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		// Each id maps to its slot in the array from mapBindings; slot 0 is the root, which has no
		// id entry, so 5 slots are requested.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.id_elv_listview, 1);
		sViewsWithIds.put(R.id.tv_select, 2);
		sViewsWithIds.put(R.id.tv_select_cout, 3);
		sViewsWithIds.put(R.id.tv_select_confirm, 4);
	}

	@NonNull
	public final ExpandableListView idElvListview;
	@NonNull
	private final RelativeLayout mboundView0;
	@NonNull
	public final TextView tvSelect;
	@NonNull
	public final TextView tvSelectConfirm;
	@NonNull
	public final TextView tvSelectCout;

	/**
	 * Starts with every bit set; the constructor's invalidateAll then narrows it to bit 0.
	 */
	private long mDirtyFlags = -1L;

	public MailSectionFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		super(bindingComponent, root, 0);
		final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
		this.idElvListview = (ExpandableListView) bindings[1];
		this.mboundView0 = (RelativeLayout) bindings[0];
		// Clears the layout-name tag, so this root no longer passes the tag check in bind.
		this.mboundView0.setTag(null);
		this.tvSelect = (TextView) bindings[2];
		this.tvSelectConfirm = (TextView) bindings[4];
		this.tvSelectCout = (TextView) bindings[3];
		setRootTag(root);
		// Sets the dirty bit and requests a rebind so a first binding pass runs.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// Any nonzero value, including the initial -1, counts as pending.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		return true;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields are tracked, so every field change is reported as not handled.
		switch (localFieldId) {
			default:
				return false;
		}
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Reads and clears the flags under the lock, so an invalidateAll on another thread is
			// not lost; nothing else is done with them.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
	}
	@NonNull
	public static MailSectionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static MailSectionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
		return DataBindingUtil.<MailSectionFragmentBinding>inflate(inflater, com.lorvavo.education.school.ys.R.layout.mail_section_fragment, root, attachToRoot, bindingComponent);
	}
	@NonNull
	public static MailSectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static MailSectionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
		return bind(inflater.inflate(com.lorvavo.education.school.ys.R.layout.mail_section_fragment, null, false), bindingComponent);
	}
	@NonNull
	public static MailSectionFragmentBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static MailSectionFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		// A view whose tag is null or any other string throws.
		if (!"layout/mail_section_fragment_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new MailSectionFragmentBinding(bindingComponent, view);
	}
}
