/*
 * Turns a one-argument callback on the card-password screen into an upgrade error dialog: the
 * argument is cast to ErrorAlert and given to the shared default holder together with two click
 * listeners.
 */
package app.ui

import com.milevo.payapp.menu.point.card.issuance.nameduser.cardpassword.PaycoPointCardIssuanceNamedUserInputCardPasswordActivity
import kotlin.jvm.internal.Lambda

class CardPasswordResultHandler(@JvmField val activity: PaycoPointCardIssuanceNamedUserInputCardPasswordActivity) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * The body runs only when n, reduced by a divisor computed at run time, matches the handled
     * case; any other result returns null.
     */
    private fun showCardPasswordResult(n: Int, vararg os: Any?): Any? = when(n % (MersenneRandom.nextInt() xor 0x586c8949)){
        6663 -> {
            val cardError = os[0] as ErrorAlert
            DefaultConstants4.DEFAULT_HOLDER.showUpgradeErrorDialog(activity, UpgradeErrorClickListener(activity), DialogButtonClickListener(cardError))
            Unit
        }
        else -> null
    }
    override fun invoke(p1: Any?): Any? = showCardPasswordResult(795113, p1)
    fun invokeDispatch(n: Int, vararg os: Any?): Any? = showCardPasswordResult(n, *os)
}
