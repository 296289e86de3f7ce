/*
 * Displays one KeyValueBean as a two-text row, the key as title and the value as content. The base
 * class is given the layout id and a factory that wraps each binding in the inner ViewHolder, and
 * onViewOperation fills that holder's views for the item being bound.
 */
package com.example.payment.ui.holder;

import android.content.Context;
import android.support.annotation.NonNull;

import com.example.payment.bean.KeyValueBean;
import com.example.payment.ui.activity.R;
import com.example.payment.ui.activity.databinding.HolderPaymentDetailBinding;
import com.ys.jsst.pmis.commommodule.ui.holder.BaseHolderWithClick;
import com.ys.jsst.pmis.commommodule.util.StringUtils;

public class PaymentDetailHolder extends BaseHolderWithClick<KeyValueBean, PaymentDetailHolder.ViewHolder, HolderPaymentDetailBinding> {

    public PaymentDetailHolder(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.holder_payment_detail;
    }

    @Override
    protected ViewHolder createNewViewHolder(HolderPaymentDetailBinding holderPaymentDetailBinding) {
        return new ViewHolder(holderPaymentDetailBinding);
    }


    @Override
    protected void onViewOperation(@NonNull ViewHolder viewHolder, @NonNull KeyValueBean keyValueBean) {
        // Key and value go through getSafeString before reaching setText rather than being set
        // directly.
        viewHolder.binding.tvTitle.setText(StringUtils.getSafeString(keyValueBean.getKey()));
        viewHolder.binding.tvContent.setText(StringUtils.getSafeString(keyValueBean.getValue()));
    }


    class ViewHolder extends BaseHolderWithClick.ViewHolder<HolderPaymentDetailBinding> {

        public ViewHolder(HolderPaymentDetailBinding itemView) {
            super(itemView);
        }
    }
}
