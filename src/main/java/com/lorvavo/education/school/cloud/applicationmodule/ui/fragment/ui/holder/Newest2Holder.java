/*
 * Renders MailBean rows in NewestFragment's main list, each with a name and, for rows that carry a
 * letter, a letter header in tvChar plus the tvLine2 view. Rows with an empty letter hide both
 * views, so headers appear only on the rows that start a group.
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
import com.lorvavo.education.school.cloud.applicationmodule.databinding.ItemNewest2Binding;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.bean.MailBean;
import com.ys.jsst.pmis.commommodule.util.StringUtils;

import me.drakeet.multitype.ItemViewBinder;

public class Newest2Holder extends ItemViewBinder<MailBean, Newest2Holder.ViewHolder> {

    private Context mContext;

    public Newest2Holder(Context mContext) {
        this.mContext = mContext;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        View root = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_newest2, viewGroup, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull MailBean item) {
        if (item != null && holder != null && holder instanceof ViewHolder) {

            // Visibility is set in both branches because rows are recycled; a view that once
            // showed a header must hide it again when bound to a plain row.
            if (StringUtils.isEmpty(item.getmChar())) {
                holder.binding.tvChar.setVisibility(View.GONE);
                holder.binding.tvLine2.setVisibility(View.GONE);
            } else {
                // getPosition gives the row's adapter position. Among header rows, tvLine2 is
                // hidden only at position 1 and shown at every other position.
                if (getPosition(holder) == 1) {
                    holder.binding.tvLine2.setVisibility(View.GONE);
                } else {
                    holder.binding.tvLine2.setVisibility(View.VISIBLE);
                }
                holder.binding.tvChar.setVisibility(View.VISIBLE);
            }
            holder.binding.tvName.setText(item.getName());
            // The letter text is set even when tvChar is hidden, so the view always matches the
            // bound bean.
            holder.binding.tvChar.setText(item.getmChar());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ItemNewest2Binding binding;

        public ViewHolder(View v) {
            super(v);
            binding = DataBindingUtil.bind(v);
        }
    }
}
