/*
 * Click listener that closes the named-user payment password screen. onClick forwards the clicked
 * view with a fixed selector to dispatchClick. When the remainder is 7872, dispatchClick calls
 * finish on the activity; every path returns null.
 */
package app.ui

import android.view.View

import com.milevo.payapp.menu.point.card.issuance.nameduser.paymentpassword.PaycoPointCardIssuanceNamedUserInputPaymentPasswordActivity

internal class FinishOnClickListener18(val activity: PaycoPointCardIssuanceNamedUserInputPaymentPasswordActivity) :
    View.OnClickListener {
    private fun dispatchClick(
        arg1: Int,
        vararg arg2: Any?,
    ): Any? {
        when ((arg1 % (0x586c8949 xor MersenneRandom.nextInt()))) {
            7872 -> {
                // Throws before finish runs if no extra argument was passed or the first one is
                // not a View.
                arg2[0] as View
                activity.finish()
                return null
            }
            else -> return null
        }
    }

    override fun onClick(p0: View) {
        dispatchClick(905492, p0)
    }

    fun dispatch(
        arg1: Int,
        vararg arg2: Any?,
    ): Any? = dispatchClick(arg1, *arg2)
}
