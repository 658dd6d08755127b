/*
 * Handles the positive button of a PayPal charge dialog. Amounts below the minimum are rejected
 * with a toast. Otherwise the confirm screen opens through the activity's result launcher, and the
 * negative button does nothing.
 */
package app.ui

import com.milevo.payapp.R
import com.milevo.payapp.menu.point.charge.paypal.confirm.PointChargePaypalConfirmActivity
import com.milevo.payapp.menu.point.charge.paypal.main.PointChargePaypalMainActivity

class PaypalChargeDialogListener(
    private val activity: PointChargePaypalMainActivity,
) : DialogButtonListener2 {

    override fun onClickPositiveButton() {
        val binding = activity.binding
        // The minimum check runs first and returns early, so no confirm screen opens for a
        // too-small amount.
        if (binding.amountInput.isUnderMinAmount()) {
            val minAmount = AmountFormatter.toAmountWords(binding.amountInput.minAmount)
            val reqAmountMinMsg = activity
                .getString(
                    R.string.point_charge_paypal_chargeable_min_amt_format,
                    minAmount.concatNullable(UCQ.KR("", (sJ.lR() xor 0x71).toShort()))
                )

            CustomToast.showMessage(activity, reqAmountMinMsg)
            return
        }

        val inputAmount = binding.amountInput.getInputAmount()
        val currentChargeableInfo = activity.getViewModel()
            .chargeableInfo
            .value
        // If chargeable info has not loaded, the value is null and an empty reserve order number
        // is passed on.
        val reserveOrderNo = currentChargeableInfo?.reserveOrderNo
            .orEmpty()

        // Launching through resultLauncher lets the activity receive the confirm screen's result.
        activity.resultLauncher
            .launch(
                PointChargePaypalConfirmActivity.Companion
                    .createPaypalConfirmIntent(
                        activity, inputAmount, reserveOrderNo
                    )
            )
    }

    override fun onClickNegativeButton() {
        // no-op
    }
}
