/*
 * Displays a KeyValueBean as a title and content row, and decides whether to show a bottom spacer
 * by looking at the next item in the adapter. The spacer appears only when this row is followed by
 * another KeyValueBean, so a run of such rows is spaced inside and the last one in the run or in
 * the list has none.
 */
package com.example.payment.ui.holder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.example.payment.bean.KeyValueBean;
import com.example.payment.ui.activity.R;
import com.example.payment.ui.activity.databinding.HolderPaymentWelfare2Binding;
import com.ys.jsst.pmis.commommodule.ui.holder.BaseHolderWithClick;
import com.ys.jsst.pmis.commommodule.util.StringUtils;

public class PaymentWelfareHolder2 extends BaseHolderWithClick<KeyValueBean, PaymentWelfareHolder2.ViewHolder, HolderPaymentWelfare2Binding> {

    public PaymentWelfareHolder2(Context context) {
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
    protected void onViewOperation(@NonNull ViewHolder viewHolder, @NonNull KeyValueBean keyValueBean) {
        int position = getPosition(viewHolder);
        // Checking the bound first keeps the lookup of position + 1 inside the list; the last row,
        // at itemCount - 1, goes straight to hiding the spacer.
        if (position < getAdapter().getItemCount() - 1) {
            // With items [header, pair, pair, header], position 1 sees a pair next and shows the
            // spacer, while position 2 sees a header and hides it.
            if (getAdapter().getItems().get(position + 1) instanceof KeyValueBean) {
                viewHolder.binding.vBtmSpace.setVisibility(View.VISIBLE);
            } else {
                viewHolder.binding.vBtmSpace.setVisibility(View.GONE);
            }
        } else {
            viewHolder.binding.vBtmSpace.setVisibility(View.GONE);
        }
        // Every branch above sets the spacer explicitly, so no visibility left from an earlier
        // bind of this view carries over.
        viewHolder.binding.tvTitle.setText(StringUtils.getSafeString(keyValueBean.getKey()));
        viewHolder.binding.tvContent.setText(StringUtils.getSafeString(keyValueBean.getValue()));
    }


    class ViewHolder extends BaseHolderWithClick.ViewHolder<HolderPaymentWelfare2Binding> {

        public ViewHolder(HolderPaymentWelfare2Binding itemView) {
            super(itemView);
        }
    }
}
