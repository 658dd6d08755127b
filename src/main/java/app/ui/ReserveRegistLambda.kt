/*
 * Handles the choice of an easy-payment method on the reserve registration screen. It logs the
 * choice, shows the method's label, and tells the presenter.
 */
package app.ui

import com.milevo.payapp.menu.sendmoney.reserve.view.SendmoneyReserveRegistActivity

class ReserveRegistLambda(private val activity: SendmoneyReserveRegistActivity) : (EasyPaymentMethod3) -> Unit {
    override fun invoke(paymentMethod: EasyPaymentMethod3) {
        ErrorLogger.warnf(activity.tag, ShortKeyDecoder.decode("", (RandomGenerator.getSeedInt() xor 14088).toShort()), paymentMethod.corporationName)
        activity.binding.withdrawView.bind(paymentMethod.paymentMethodDisplayInfo.label)
        // The method is selected before confirm is called, so confirm runs with this payment
        // sequence already set.
        activity.presenter.selectMethod(paymentMethod.easyPaymentPgSeq)
        activity.presenter.confirm()
    }
}
