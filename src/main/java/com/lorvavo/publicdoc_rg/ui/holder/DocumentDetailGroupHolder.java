/*
 * Binds a collapsible group header in the document detail list: its title text and an open or
 * closed icon taken from the adapter's node at this position. Tapping the header hands that node
 * to the CollapseableMultiAdapter, so the adapter in use must be of that type or the casts fail.
 */
package com.lorvavo.publicdoc_rg.ui.holder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.lorvavo.publicdoc_rg.R;
import com.lorvavo.publicdoc_rg.databinding.HolderDocumentDetailGroupRgBinding;
import com.ys.jsst.pmis.commommodule.ui.adapter.CollapseableMultiAdapter;
import com.ys.jsst.pmis.commommodule.ui.holder.BaseHolderWithClick;

public class DocumentDetailGroupHolder extends BaseHolderWithClick<String, DocumentDetailGroupHolder.ViewHolder, HolderDocumentDetailGroupRgBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.holder_document_detail_group_rg;
    }

    @Override
    protected ViewHolder createNewViewHolder(HolderDocumentDetailGroupRgBinding holderBinding) {
        return new ViewHolder(holderBinding);
    }

    @Override
    protected void onViewOperation(@NonNull DocumentDetailGroupHolder.ViewHolder holder, @NonNull String item) {
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read from the view's tag when clicked rather than taken from
                // this bind call.
                int position = (int) v.getTag(R.string.tag_forposition);

                CollapseableMultiAdapter adapter = ((CollapseableMultiAdapter) getAdapter());
                adapter.notifyItemChanged(position);
                // Passes the node's id and its position to clickParentNodes; the icon is redrawn
                // from isChildShow when the row is bound again.
                adapter.clickParentNodes(adapter.getShowNodes().get(position).id, position);
            }
        });
        int position = getPosition(holder);
        CollapseableMultiAdapter adapter = ((CollapseableMultiAdapter) getAdapter());
        // The shown-node list is indexed by the same position as the row.
        boolean childShown = adapter.getShowNodes().get(position).isChildShow;
        if (childShown){
            holder.binding.ivOpcls.setImageResource(R.drawable.ic_opcls_op);
        }else {
            holder.binding.ivOpcls.setImageResource(R.drawable.ic_opcls_cls);
        }
        holder.binding.tvTitle.setText(item);

    }

    class ViewHolder extends BaseHolderWithClick.ViewHolder<HolderDocumentDetailGroupRgBinding> {

        public ViewHolder(HolderDocumentDetailGroupRgBinding holderBinding) {
            super(holderBinding);

        }
    }

    public DocumentDetailGroupHolder(Context context) {
        super(context);
    }

}
