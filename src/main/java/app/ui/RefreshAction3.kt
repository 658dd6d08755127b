/*
 * Re-applies the current payment choice of a FlowSource when invoked as a no-argument function: it
 * reads the payment info and passes it straight back to selectPayment.
 */
package app.ui

class RefreshAction3(val paymentometerContainer: FlowSource) : Function0<Unit> {
    private fun runRefresh(i: Int, vararg obj: Any?): Any? {
        return when(i % (0x586c8949 xor MersenneRandom.nextInt())) {
            // Only remainder 6662 does the work; any other result returns null without touching
            // the container.
            6662 -> {
                val paymentInfo = FlowSource.getPaymentInfo(paymentometerContainer)
                FlowSource.selectPayment(paymentometerContainer, paymentInfo)
                Unit
            }
            else -> null
        }
    }

    override fun invoke() {
        runRefresh(819372)
    }
    fun dispatch(i: Int, vararg obj: Any?): Any? =
        runRefresh(i, *obj)
}
