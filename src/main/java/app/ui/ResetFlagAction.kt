/*
 * Clears the source's capturing flag first, then reselects its current payment info with false.
 */
package app.ui

class ResetFlagAction(val flowSource: FlowSource) : Function0<Unit> {

    override fun invoke() {
        flowSource.capturing = false
        FlowSource.selectPayment(flowSource, FlowSource.getPaymentInfo(flowSource), false)
    }
}
