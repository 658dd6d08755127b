/*
 * Immutable payment method record holding a PG code, an easy payment sequence, a name and an
 * optional state and alias, with getters for the name, state and alias.
 */
package app.ui

class PaymentMethodInfo6(
    @JvmField val pgCode: String,
    @JvmField val easyPaymentSeq: String,
    @JvmField val paymentState: String?,
    @JvmField val paymentName: String,
    @JvmField val alias: String?
) : EmptyMarker20 {

    companion object {
        const val DEFAULT_CODE = 0
    }

    fun getAlias(): String? {
        return this.alias
    }

    fun getPaymentName(): String {
        return this.paymentName
    }

    fun getPaymentState(): String? {
        return this.paymentState
    }

}
