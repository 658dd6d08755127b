/*
 * Function object that shows the activity's progress dialog when passed true and dismisses it when
 * passed false, for dispatch remainder 6663. invoke uses the fixed code 880023.
 */
package app.ui

import com.milevo.payapp.menu.point.card.issuance.anonymoususer.cardpassword.PaycoPointCardIssuanceAnonymousUserInputCardPasswordActivity
import kotlin.jvm.internal.Lambda

class ProgressDialogToggle7(@JvmField val activity: PaycoPointCardIssuanceAnonymousUserInputCardPasswordActivity) : Lambda<Any?>(1), Function1<Any?, Any?> {
    private fun dispatchProgress(code: Int, vararg args: Any?): Any? {
        return when (code % (0x586c8949 xor MersenneRandom.nextInt())) {
            6663 -> {
                // A null argument throws at the non-null assertion below, so callers must pass
                // true or false.
                val showProgress = args[0] as Boolean?
                if (showProgress!!) {
                    activity.showProgressDialog()
                } else {
                    activity.dismissProgressDialog()
                }
                Unit
            }
            else -> null
        }
    }

    override fun invoke(value: Any?): Any? = dispatchProgress(880023, value)

    fun dispatch(code: Int, vararg args: Any?): Any? = dispatchProgress(code, *args)
}
