/*
 * Builds and submits a point charge request when invoked as a no-argument callback. The account's
 * formatted PIN number becomes the payment sequence, the view model supplies the reference key and
 * inflow path, and the charge type is fixed to INSUFFICIENT.
 */
package app.ui

import cq.AccountEntry

import com.milevo.payapp.menu.point.atmwithdraw.amount.PointAtmWithdrawAmountActivity

import kotlinx.coroutines.launch

import androidx.lifecycle.viewModelScope

class ChargeRequestLambda(
    private val activity: PointAtmWithdrawAmountActivity,
    private val account: AccountEntry,
) : () -> Unit {

    override fun invoke() {
        val viewModel = activity.getViewModel()
        val pinNo = account.formattedPinNo
        val easyCharge = EasyPaymentRequest(
            apiVersion = SingleKeyDecoder.decode("", (RuntimeMask.get() xor -28070).toShort()),
            chargeType = PointCharge.CHARGE_TYPE.INSUFFICIENT.type,
            easyPaymentPgSeq = pinNo.toLong(),
            paymentReferenceKey = viewModel.getChargeInfo().referenceKey,
            paymentInflowPath = viewModel.getChargeInfo().inflowPath,
        )
       viewModel.run {
            // Launching in viewModelScope ties the request to the view model's lifetime, so it is
            // cancelled if the view model is cleared first.
            viewModelScope.launch {
                requestCharge(easyCharge)
            }
        }
    }
}
