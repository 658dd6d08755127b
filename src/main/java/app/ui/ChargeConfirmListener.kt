/*
 * Handles the two buttons of a charge confirmation dialog; only the positive button acts. It
 * validates the activity's content view, builds a charge amount request from it and from the
 * charge guide info, and passes the request to the activity's controller to open the charge
 * screen.
 */
package app.ui

import com.milevo.payapp.menu.point.charge.account.model.ChargeCalcAmtRequestModel
import com.milevo.payapp.menu.point.charge.account.view.PointChargeAccountActivity

class ChargeConfirmListener(
    private val activity: PointChargeAccountActivity,
    private val chargeInfo: ChargeGuideInfo
) : DialogButtonListener2 {
    override fun onClickNegativeButton() {
    }

    override fun onClickPositiveButton() {
        val binding = activity.binding
        val contentView = binding.content
        // When the content reports an error, its message is shown as a toast and no request is
        // built.
        if (contentView.hasError()) {
            CustomToast.showMessage(activity.baseContext, contentView.errorMessage)
            return
        }

        val cardInfo = contentView.cardInfo
        // Amount and card fields come from the content view; the reserve order number and terms
        // list come from the guide info.
        val requestModel = ChargeCalcAmtRequestModel().apply {
            chargeAmt = contentView.currentAmount
            corporationCode = cardInfo.corporationCode
            corporationName = cardInfo.corporationName
            pgCode = cardInfo.pgCode
            reserveOrderNo = chargeInfo.reserveOrderNo
            easyPaymentPgSeq = cardInfo.easyPaymentPgSeq
            termsList = chargeInfo.termsList
        }

        activity.controller.openChargeScreenWithAmount(activity, requestModel)
    }
}
