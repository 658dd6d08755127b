/*
 * Maps a Boolean loading flag onto the payment-password activity's progress dialog: true shows it,
 * false dismisses it, and the callback returns Unit.
 */
package app.ui

import com.milevo.payapp.menu.point.card.configuration.password.payment.PointCardConfigurationPaymentPasswordActivity
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class ProgressDialogLambda2(@JvmField val activity: PointCardConfigurationPaymentPasswordActivity) :
    Lambda<Any?>(1), Function1<Boolean?, Any?> {
    private fun handleProgress(a: Int, vararg args: Any?): Any? = when (a % (0x586c8949 xor KeyProvider2.nextInt())) {
        6663 -> {
            // A null flag makes the non-null assertion below throw NullPointerException, so
            // callers must pass true or false.
            val b = args[0] as Boolean?
            if (b!!) {
                activity.showProgressDialog()
            } else {
                activity.dismissProgressDialog()
            }
            Unit
        }
        else -> null
    }

    override fun invoke(isLoading: Boolean?): Any? = handleProgress(249263, isLoading)

    fun dispatch(a: Int, vararg args: Any?): Any? = handleProgress(a, *args)
}
