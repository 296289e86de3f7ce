/*
 * Supplies the holder_payment_welfare layout for rows whose item type is Integer. onViewOperation
 * writes nothing from the item into the binding, so each row displays the layout as inflated,
 * whatever the Integer value.
 */
package com.example.payment.ui.holder;

import android.content.Context;
import android.support.annotation.NonNull;

import com.example.payment.ui.activity.R;
import com.example.payment.ui.activity.databinding.HolderPaymentWelfareBinding;
import com.ys.jsst.pmis.commommodule.ui.holder.BaseHolderWithClick;

public class PaymentWelfareHolder extends BaseHolderWithClick<Integer, PaymentWelfareHolder.ViewHolder, HolderPaymentWelfareBinding> {

    public PaymentWelfareHolder(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.holder_payment_welfare;
    }

    @Override
    protected ViewHolder createNewViewHolder(HolderPaymentWelfareBinding holderPaymentWelfareBinding) {
        return new ViewHolder(holderPaymentWelfareBinding);
    }


    @Override
    protected void onViewOperation(@NonNull ViewHolder viewHolder, @NonNull Integer item) {

    }


    class ViewHolder extends BaseHolderWithClick.ViewHolder<HolderPaymentWelfareBinding> {

        public ViewHolder(HolderPaymentWelfareBinding itemView) {
            super(itemView);
        }
    }
}
