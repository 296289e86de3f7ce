/*
 * Draws a collapsible group header from a HashMap whose "name" and "value" entries are shown as
 * title and content. The adapter must be a CollapseableMultiAdapter: the node it shows at this
 * position decides, through isChildShow, the open or closed icon and whether the bottom spacer is
 * visible. Tapping the header redraws this row and passes the node's id and position to the
 * adapter's clickParentNodes.
 */
package com.example.payment.ui.holder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.example.payment.ui.activity.R;
import com.example.payment.ui.activity.databinding.HolderPaymentWelfare2Binding;
import com.ys.jsst.pmis.commommodule.ui.adapter.CollapseableMultiAdapter;
import com.ys.jsst.pmis.commommodule.ui.holder.BaseHolderWithClick;

import java.util.HashMap;

public class PaymentWelfareTopHolder extends BaseHolderWithClick<HashMap, PaymentWelfareTopHolder.ViewHolder, HolderPaymentWelfare2Binding> {

    public PaymentWelfareTopHolder(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.holder_payment_welfare2;
    }

    @Override
    protected ViewHolder createNewViewHolder(HolderPaymentWelfare2Binding holderPaymentWelfareBinding) {
        return new ViewHolder(holderPaymentWelfareBinding);
    }


    @Override
    protected void onViewOperation(@NonNull ViewHolder viewHolder, @NonNull HashMap groupTop) {
        CollapseableMultiAdapter adapter = (CollapseableMultiAdapter) getAdapter();
        int position = getPosition(viewHolder);
        // The first row gets no top spacer; every later header is separated from what comes before
        // it.
        if (position == 0) {
            viewHolder.binding.vTopspace.setVisibility(View.GONE);
        } else {
            viewHolder.binding.vTopspace.setVisibility(View.VISIBLE);
        }
        viewHolder.binding.ivOpcls.setVisibility(View.VISIBLE);
        if (((CollapseableMultiAdapter.NodeInfo) adapter.getShowNodes().get(position)).isChildShow) {
            viewHolder.binding.ivOpcls.setImageResource(R.drawable.ic_opcls_op);
            viewHolder.binding.vBtmSpace.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.ivOpcls.setImageResource(R.drawable.ic_opcls_cls);
            viewHolder.binding.vBtmSpace.setVisibility(View.GONE);
        }
        // Both map values are cast to String, so a non-String entry under either key throws
        // ClassCastException.
        viewHolder.binding.tvTitle.setText((String)groupTop.get("name"));
        viewHolder.binding.tvContent.setText((String)groupTop.get("value"));
        // A new listener replaces the old one on each bind, so the click always acts on the row's
        // current binding.
        viewHolder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CollapseableMultiAdapter adapter = (CollapseableMultiAdapter) getAdapter();
                // The position is read from the root view's tag under tag_forposition instead of
                // the bound position variable; the cast unboxes an Integer, so a missing tag
                // throws NullPointerException.
                int position = (int) v.getTag(R.string.tag_forposition);
                // Redraws this header, whose icon and bottom spacer are taken from isChildShow
                // when it is bound again.
                adapter.notifyItemChanged(position);
                adapter.clickParentNodes(((CollapseableMultiAdapter.NodeInfo) adapter.getShowNodes().get(position)).id, position);
            }
        });
    }


    class ViewHolder extends BaseHolderWithClick.ViewHolder<HolderPaymentWelfare2Binding> {

        public ViewHolder(HolderPaymentWelfare2Binding itemView) {
            super(itemView);
        }
    }
}
