package com.ys.jsst.pmis.commommodule.ui.holder;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ys.jsst.pmis.commommodule.R;

import me.drakeet.multitype.ItemViewBinder;

/**
 * A MultiType binder with a data-binding row that reports a tap on the row to
 * OnItemClickLisenter with the row's position, and keeps that position as the row's
 * tag_forposition tag (which the subclasses' own row clicks read). onViewOperation runs after the
 * row's click is set, so a subclass may replace or remove it.
 */
public abstract class BaseHolderWithClick<T, VH extends BaseHolderWithClick.ViewHolder<B>, B extends ViewDataBinding> extends ItemViewBinder<T, VH> {
    protected Context mContext;
    protected OnItemClickLisenter mOnItemClickLisenter;

    public BaseHolderWithClick(Context context) {
        this.mContext = context;
    }

    public void setOnItemClickLisenter(OnItemClickLisenter onItemClickLisenter) {
        this.mOnItemClickLisenter = onItemClickLisenter;
    }

    @NonNull
    @Override
    protected VH onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        B binding = DataBindingUtil.inflate(inflater, getLayoutId(), parent, false);
        return createNewViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull final VH holder, @NonNull T item) {
        holder.binding.getRoot().setTag(R.string.tag_forposition, getPosition(holder));
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickLisenter != null) {
                    mOnItemClickLisenter.onClick(v, getPosition(holder));
                }
            }
        });
        onViewOperation(holder, item);
        holder.binding.executePendingBindings();
    }

    protected abstract int getLayoutId();

    protected abstract VH createNewViewHolder(B binding);

    protected abstract void onViewOperation(@NonNull VH holder, @NonNull T item);

    public interface OnItemClickLisenter {
        void onClick(View v, int position);
    }

    public static class ViewHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {
        public B binding;

        public ViewHolder(B binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public B getBinding() {
            return binding;
        }
    }
}
