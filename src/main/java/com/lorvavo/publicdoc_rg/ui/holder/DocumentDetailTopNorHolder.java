/*
 * Binds KeyValueBean rows of a collapsible detail list, with the bean's key as the title and its
 * value as the content. Rows whose type is "arrow" act as parent nodes: they show an open/close
 * icon, and tapping the row asks the CollapseableMultiAdapter to toggle that node's children. The
 * holder only works inside a CollapseableMultiAdapter, because it casts getAdapter() to that type
 * and indexes its shown-node list by row position.
 */
package com.lorvavo.publicdoc_rg.ui.holder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.lorvavo.publicdoc_rg.R;
import com.lorvavo.publicdoc_rg.bean.KeyValueBean;
import com.lorvavo.publicdoc_rg.databinding.HolderDocumentDetailTopNorRgBinding;
import com.ys.jsst.pmis.commommodule.ui.adapter.CollapseableMultiAdapter;
import com.ys.jsst.pmis.commommodule.ui.holder.BaseHolderWithClick;

public class DocumentDetailTopNorHolder extends BaseHolderWithClick<KeyValueBean, DocumentDetailTopNorHolder.ViewHolder, HolderDocumentDetailTopNorRgBinding> {

    public DocumentDetailTopNorHolder(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.holder_document_detail_top_nor_rg;
    }

    @Override
    protected ViewHolder createNewViewHolder(HolderDocumentDetailTopNorRgBinding binding) {
        return new ViewHolder(binding);
    }

    @Override
    protected void onViewOperation(@NonNull ViewHolder holder, @NonNull KeyValueBean item) {

        // This is an exact match on "arrow". Any other type, including null, takes the else branch
        // and hides the icon.
        if (TextUtils.equals(item.getType(), "arrow")) {
            holder.binding.ivOpenclose.setVisibility(View.VISIBLE);
            holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The index is read from the clicked view's tag_forposition tag at click time
                    // and is used to index getShowNodes(), so the shown-node list must follow the
                    // same order as the rows.
                    int position = (int) v.getTag(R.string.tag_forposition);
                    CollapseableMultiAdapter adapter = (CollapseableMultiAdapter) getAdapter();
                    // Rebinding the row runs onViewOperation again, which redraws the arrow icon
                    // from the node's isChildShow flag: the open image when children are shown,
                    // the closed image otherwise.
                    adapter.notifyItemChanged(position);
                    adapter.clickParentNodes(adapter.getShowNodes().get(position).id, position);
                }
            });
            int position = getPosition(holder);
            CollapseableMultiAdapter adapter = (CollapseableMultiAdapter) getAdapter();
            if (adapter.getShowNodes().get(position).isChildShow) {
                holder.binding.ivOpenclose.setImageResource(R.drawable.ic_opcls_op);
            } else {
                holder.binding.ivOpenclose.setImageResource(R.drawable.ic_opcls_cls);
            }

        } else {
            holder.binding.ivOpenclose.setVisibility(View.GONE);
        }
        holder.binding.tvTitle.setText(item.getKey());
        holder.binding.tvContent.setText(item.getValue());
    }

    class ViewHolder extends BaseHolderWithClick.ViewHolder<HolderDocumentDetailTopNorRgBinding> {

        public ViewHolder(HolderDocumentDetailTopNorRgBinding binding) {
            super(binding);
        }
    }
}
