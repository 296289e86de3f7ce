/*
 * Displays one PastWageDetail per row, with getWagesin as the title and the take-home pay as
 * formatted money. The base class gets the layout id and a factory wrapping each binding in the
 * inner ViewHolder, and onViewOperation writes the item into that holder's two text views.
 */
package com.example.payment.ui.holder;

import android.content.Context;
import android.support.annotation.NonNull;

import com.example.payment.bean.PastWageDetail;
import com.example.payment.ui.activity.R;
import com.example.payment.ui.activity.databinding.HolderPaymentListBinding;
import com.example.payment.util.MoneyHelper;
import com.ys.jsst.pmis.commommodule.ui.holder.BaseHolderWithClick;

public class PaymentListHolder extends BaseHolderWithClick<PastWageDetail, PaymentListHolder.ViewHolder, HolderPaymentListBinding> {

    public PaymentListHolder(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.holder_payment_list;
    }

    @Override
    protected ViewHolder createNewViewHolder(HolderPaymentListBinding holderPaymentListBinding) {
        return new ViewHolder(holderPaymentListBinding);
    }


    @Override
    protected void onViewOperation(@NonNull ViewHolder viewHolder, @NonNull PastWageDetail pastWageDetail) {
        viewHolder.binding.tvTitle.setText(pastWageDetail.getWagesin());
        // formatMoney uses the pattern "#,##0.00", so a take-home pay of 1234.5 shows as
        // "1,234.50" and 0.5 as "0.50".
        viewHolder.binding.tvContent.setText(MoneyHelper.formatMoney(pastWageDetail.getTakeHomePay()));
    }


    class ViewHolder extends BaseHolderWithClick.ViewHolder<HolderPaymentListBinding> {

        public ViewHolder(HolderPaymentListBinding itemView) {
            super(itemView);
        }
    }
}
