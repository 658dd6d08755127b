/*
 * Invoked with the user's agreement flag, it builds a confirm request from the activity's charge
 * result and payment gateway type, submits it to the activity's view model, then reports a page
 * view to GaTracker.
 */
package app.ui

import com.milevo.payapp.menu.point.charge.giftcard.ChargeConfirmActivity

class ChargeConfirmCallback2(
    @JvmField val chargeId: Int,
    @JvmField val activity: ChargeConfirmActivity,
) : (Boolean) -> Unit {

    override fun invoke(allAgree: Boolean) {
        val request = ChargeRequest2().apply {
            chargeNo = chargeId.toString()
            // chargeResult must be set before this runs, or the !! throws.
            reserveOrderNo = activity.chargeResult!!.reserveOrderNo
            agreed = allAgree
            isRetry = false
            isConfirm = true
            pgCode = activity.pgType.pgCode.code
        }
        activity.chargeViewModel.submitRequest(request)
        val seed = SaltGenerator.cachedInt
        GaTracker.trackPage(
            StringDecoder.decode("", (((-14946).inv() and seed) or (seed.inv() and 0x3a61.inv())).toShort()),
        )
    }
}
