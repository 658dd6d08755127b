package app.ui

import com.milevo.payapp.menu.main.v5.services.coupon.subview.more.PaycoCouponHomeMoreActivity

/**
 * Shows the message of a [ConfirmRequest] as a notice on the coupon activity.
 */
class CouponToastAction(
    private val activity: PaycoCouponHomeMoreActivity,
) : Function1<ConfirmRequest, Unit> {

    override fun invoke(p1: ConfirmRequest) {
        showToast(491863, p1)
    }

    fun dispatch(i: Int, vararg os: Any?): Any? = showToast(i, *os)

    // Runs the operation selected by the given code; a missing message is shown as empty text.
    private fun showToast(i: Int, vararg os: Any?): Any? {
        return when (i % (0x586c8949 xor DispatchSeed.value())) {
            6663 -> {
                val p1 = os[0] as ConfirmRequest
                val message: String = p1.message ?: ""

                DialogHelper2.showNotice(activity, message)
                Unit
            }
            else -> null
        }
    }
}
