/*
 * Invokes the callback with the item's two fields, both null without an item.
 */
package app.ui

class InvokeStringPairCallback(
    private val callback: (String?, String?) -> Unit,
    private val item: PaymentOption2?
) : () -> Unit {
    override fun invoke() {
        callback(item?.pgCode, item?.easyPaymentPgSeq)
    }
}
