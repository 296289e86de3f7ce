/*
 * Binds a collapsible group header in a CollapseableMultiAdapter: a title string and an open or
 * closed icon. The icon comes from the isChildShow flag of the shown node at this row's position.
 * Clicking the row refreshes it and passes that node's id and position to clickParentNodes.
 */
package com.lorvavo.publicdocumentmodule.ui.holder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.lorvavo.publicdocumentmodule.R;
import com.lorvavo.publicdocumentmodule.databinding.HolderDocumentDetailGroupBinding;
import com.ys.jsst.pmis.commommodule.ui.adapter.CollapseableMultiAdapter;
import com.ys.jsst.pmis.commommodule.ui.holder.BaseHolderWithClick;

public class DocumentDetailGroupHolder extends BaseHolderWithClick<String, DocumentDetailGroupHolder.ViewHolder, HolderDocumentDetailGroupBinding> {

    public DocumentDetailGroupHolder(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.holder_document_detail_group;
    }

    @Override
    protected ViewHolder createNewViewHolder(HolderDocumentDetailGroupBinding binding) {
        return new ViewHolder(binding);
    }

    @Override
    protected void onViewOperation(@NonNull final ViewHolder holder, @NonNull String item) {
        // A new listener is set on every bind, which replaces the one from the last bind.
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read from the view's tag under tag_forposition when the click
                // happens, not taken from the bind.
                int position = (int) v.getTag(R.string.tag_forposition);
                // The cast throws if the adapter is not a CollapseableMultiAdapter.
                CollapseableMultiAdapter mCollapseableMultiAdapter = (CollapseableMultiAdapter) getAdapter();
                // Rebinds this header so that its icon follows the node's new isChildShow state.
                mCollapseableMultiAdapter.notifyItemChanged(position);
                // The node is looked up among the shown nodes, so the position must index that
                // list.
                mCollapseableMultiAdapter.clickParentNodes(mCollapseableMultiAdapter.getShowNodes().get(position).id, position);
            }
        });
        int position = getPosition(holder);
        final CollapseableMultiAdapter mCollapseableMultiAdapter = (CollapseableMultiAdapter) getAdapter();
        // isChildShow true gives the open icon, and false gives the closed one.
        if (mCollapseableMultiAdapter.getShowNodes().get(position).isChildShow) {
            holder.binding.ivOpcls.setImageResource(R.drawable.ic_opcls_op);
        } else {
            holder.binding.ivOpcls.setImageResource(R.drawable.ic_opcls_cls);
        }
        holder.binding.tvTitle.setText(item);
    }

    class ViewHolder extends BaseHolderWithClick.ViewHolder<HolderDocumentDetailGroupBinding> {

        public ViewHolder(HolderDocumentDetailGroupBinding binding) {
            super(binding);
        }
    }
}
