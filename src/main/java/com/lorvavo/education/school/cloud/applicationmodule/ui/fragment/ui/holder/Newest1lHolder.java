/*
 * Renders the NumberBean row that closes NewestFragment's list, showing the bean's number followed
 * by a fixed label in tvNumber.
 */
package com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.holder;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvavo.education.school.cloud.applicationmodule.R;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.ItemNewest1Binding;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.bean.NumberBean;

import me.drakeet.multitype.ItemViewBinder;

public class Newest1lHolder extends ItemViewBinder<NumberBean, Newest1lHolder.ViewHolder> {

    private Context mContext;

    public Newest1lHolder(Context mContext) {
        this.mContext = mContext;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        // Inflates with the parent's context rather than the supplied inflater, and without
        // attaching, since RecyclerView adds the row itself.
        View root = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_newest1, viewGroup, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull NumberBean item) {
        if (item != null && holder != null && holder instanceof ViewHolder) {
            // Concatenation turns the number into text, so setText receives a CharSequence instead
            // of an int that would be read as a resource id.
            holder.binding.tvNumber.setText(item.getNumber() + "位联系人");
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ItemNewest1Binding binding;

        public ViewHolder(View v) {
            super(v);
            binding = DataBindingUtil.bind(v);
        }
    }
}
