/*
 * On a click, logs an analytics event carrying the payment method's kind, then opens payment
 * search for that method.
 */
package app.ui

import android.os.Bundle
import android.view.View

class PaymentMethodClickListener3(
    val fragment: FlowSource,
    val paymentMethodType: PaymentCodes.PaymentMethodType, val paymentMethod: PaymentMethod
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val bundle = Bundle().apply {
            putString("", paymentMethod.paymentMethodKind ?: "")
        }
        Analytics.logEventWithParams("", bundle)
        // Passes the clicked method's pgCode and easyPaymentPgSeq, and null for the other two
        // arguments.
        ActivityLauncher7.openPaymentSearch(fragment.requireContext(), paymentMethodType, null, paymentMethod.pgCode, paymentMethod.easyPaymentPgSeq, null)
    }
}
