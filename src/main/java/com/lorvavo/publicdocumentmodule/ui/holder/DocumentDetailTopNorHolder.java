/*
 * Binds a KeyValueBean as a title-over-content row, and when the item's type is "arrow" turns the
 * row into a collapsible parent node. For those rows it shows an open/close icon whose image
 * follows the node's isChildShow flag in the CollapseableMultiAdapter's shown-node list. A click
 * asks that adapter to redraw the row and toggle the node's children, using the position tagged on
 * the row view.
 */
package com.lorvavo.publicdocumentmodule.ui.holder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.lorvavo.publicdocumentmodule.R;
import com.lorvavo.publicdocumentmodule.bean.KeyValueBean;
import com.lorvavo.publicdocumentmodule.databinding.HolderDocumentDetailTopNorBinding;
import com.ys.jsst.pmis.commommodule.ui.adapter.CollapseableMultiAdapter;
import com.ys.jsst.pmis.commommodule.ui.holder.BaseHolderWithClick;

/**
 * 上下布局
 */
public class DocumentDetailTopNorHolder extends BaseHolderWithClick<KeyValueBean, DocumentDetailTopNorHolder.ViewHolder, HolderDocumentDetailTopNorBinding> {

    public DocumentDetailTopNorHolder(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.holder_document_detail_top_nor;
    }

    @Override
    protected ViewHolder createNewViewHolder(HolderDocumentDetailTopNorBinding binding) {
        return new ViewHolder(binding);
    }

    @Override
    protected void onViewOperation(@NonNull final ViewHolder holder, @NonNull final KeyValueBean item) {

        // TextUtils.equals returns false for a null type, so rows without a type fall to the plain
        // branch.
        if (TextUtils.equals(item.getType(), "arrow")) {
            holder.binding.ivOpenclose.setVisibility(View.VISIBLE);
            holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The position is read from the root view's tag when the tap happens, not
                    // captured at bind time, so it is the row's position at the moment of the
                    // click.
                    int position = (int) v.getTag(R.string.tag_forposition);
                    CollapseableMultiAdapter adapter = (CollapseableMultiAdapter) getAdapter();
                    adapter.notifyItemChanged(position);
                    // The node at that position in the shown-node list supplies the id passed to
                    // clickParentNodes.
                    adapter.clickParentNodes(adapter.getShowNodes().get(position).id, position);
                }
            });

            int position = getPosition(holder);
            CollapseableMultiAdapter adapter = (CollapseableMultiAdapter) getAdapter();
            // The icon shows the open image while the node's children are shown and the closed
            // image otherwise.
            if (adapter.getShowNodes().get(position).isChildShow) {
                holder.binding.ivOpenclose.setImageResource(R.drawable.ic_opcls_op);
            } else {
                holder.binding.ivOpenclose.setImageResource(R.drawable.ic_opcls_cls);
            }
        } else {
            // Rows of any other type hide the icon entirely.
            holder.binding.ivOpenclose.setVisibility(View.GONE);
        }

        holder.binding.tvTitle.setText(item.getKey());
        holder.binding.tvContent.setText(item.getValue());
    }

    class ViewHolder extends BaseHolderWithClick.ViewHolder<HolderDocumentDetailTopNorBinding> {
        public ViewHolder(HolderDocumentDetailTopNorBinding binding) {
            super(binding);
        }
    }
}
