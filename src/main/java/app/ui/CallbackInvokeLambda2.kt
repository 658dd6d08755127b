/*
 * Calls the stored two-string callback with the holder's codes, turning nulls into empty strings.
 */
package app.ui

class CallbackInvokeLambda2(private val callback: (String, String) -> Unit, private val holder: PaymentGatewayInfo) : () -> Unit {
    override fun invoke() {
        callback.invoke(holder.pgCode.orEmpty(), holder.easyPaymentPgSeq.orEmpty())
    }
}
