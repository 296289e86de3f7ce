/*
 * Adapts MultiType's ItemViewBinder to data-binding rows. onCreateViewHolder inflates the
 * subclass's layout through DataBindingUtil and wraps the binding in a ViewHolder.
 * onBindViewHolder hands the holder and item to the subclass and then flushes the bindings. The
 * context given at construction is kept for subclasses.
 */
package com.ys.jsst.pmis.commommodule.base;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import me.drakeet.multitype.ItemViewBinder;

/**
 * A MultiType binder whose rows are data-binding layouts: the subclass names the layout
 * (itemResId) and fills the bound row (onBindViewHolder1).
 */
public abstract class MyBaseHolder<T, B extends ViewDataBinding> extends ItemViewBinder<T, MyBaseHolder<T, B>.ViewHolder<B>> {
    protected Context mContext;

    public MyBaseHolder(Context context) {
        this.mContext = context;
    }

    public Context getmContext() {
        return mContext;
    }

    @NonNull
    @Override
    protected ViewHolder<B> onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToParent is false because RecyclerView adds the row itself. itemResId must name a
        // data-binding layout whose generated binding class is B, or the assignment fails at
        // runtime.
        B binding = DataBindingUtil.inflate(inflater, itemResId(), parent, false);
        return new ViewHolder<>(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder<B> holder, @NonNull T item) {
        // executePendingBindings runs after the subclass has set its variables, so a recycled row
        // shows the new item at once rather than on a later binding pass.
        onBindViewHolder1(holder, item);
        holder.binding.executePendingBindings();
    }

    protected abstract int itemResId();

    protected abstract void onBindViewHolder1(@NonNull ViewHolder<B> holder, @NonNull T item);

    /**
     * Non-static inner class, so a holder can only be created through a binder instance; its
     * binding is reachable both as a public field and through the getter.
     */
    public class ViewHolder<V extends ViewDataBinding> extends RecyclerView.ViewHolder {
        public V binding;

        public ViewHolder(V binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public V getBinding() {
            return binding;
        }
    }
}
