/*
 * Called with the user's easy-payment choice, it builds a charge request and hands it to the
 * activity's passcode controller. The amount comes from the constructor; order number, PG code and
 * easy-payment sequence come from the activity's request model.
 */
package app.ui

import com.milevo.payapp.menu.point.charge.account.view.PointChargeAccountConfirmActivity

class ChargeAccountConfirmHandler(
    private val amount: Long,
    private val activity: PointChargeAccountConfirmActivity,
) : (Boolean) -> Unit {
    override fun invoke(isSetEasyPayment: Boolean) {
        val request = ChargeRequest().apply {
            // The amount is sent as decimal text, so 5000L becomes "5000".
            mChargeAmount = amount.toString()
            mReserveOrderNo = activity.requestModel.reserveOrderNo
            mIsSetEasyPayment = isSetEasyPayment
            mIsPrepayMoney = false
            mIsReceiptableMoney = true
            mPgCode = activity.requestModel.pgCode
            mEasyPaymentPgSeq = activity.requestModel.easyPaymentPgSeq
        }
        // The controller gets its callback before the request is sent, so the charge result has a
        // receiver.
        activity.passcodeController.setUp(activity, ChargeActivityCallback(activity))
        activity.passcodeController.requestCharge(request)
        GaTracker.trackPage("")
    }
}
