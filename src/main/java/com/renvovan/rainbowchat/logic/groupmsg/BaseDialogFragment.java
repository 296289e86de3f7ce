package com.renvovan.rainbowchat.logic.groupmsg;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.reactivex.functions.Consumer;

/**
 * A dialog fragment built from a layout: the subclass names the layout, finds its views in
 * initView and sets its listeners in setListener.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    protected abstract int getLayoutResId();

    protected abstract void initView(View view);

    protected abstract void setListener();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutResId(), container, false);
        initView(view);
        setListener();
        return view;
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T findViewById(View parent, int id) {
        return (T) parent.findViewById(id);
    }

    /** Calls the action on a click of the view (the clicked view is its argument). */
    protected void setOnClick(View view, final Consumer<Object> action) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    action.accept(v);
                } catch (Exception e) {
                    Log.w(BaseDialogFragment.class.getSimpleName(), e);
                }
            }
        });
    }
}
