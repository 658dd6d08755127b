/*
 * Shows the activity's progress dialog when given true and dismisses it when given false; a null
 * argument throws NullPointerException at the !! check before either call.
 */
package app.ui

import com.milevo.payapp.menu.point.card.issuance.anonymoususer.registration.PaycoPointCardIssuanceAnonymousUserCardRegistrationActivity
import kotlin.jvm.internal.Lambda

/**
 * 진행 대화상자 표시 여부를 화면에 반영하는 람다.
 */
class ProgressDialogToggle6(
    @JvmField val activity: PaycoPointCardIssuanceAnonymousUserCardRegistrationActivity
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    
    override fun invoke(it: Any?): Any? {
        return dispatchCase(782983, it)
    }

    private fun dispatchCase(i: Int, vararg os: Any?): Any? {
        when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            6663 -> {
                // The value arrives untyped and is cast to a nullable Boolean; any non-Boolean
                // argument fails this cast.
                val showing = os[0] as Boolean?
                if (showing!!) {
                    activity.showProgressDialog()
                } else {
                    activity.dismissProgressDialog()
                }
                // Unit is returned after either call; an unmatched branch returns null and touches
                // no dialog.
                return Unit
            }
            else -> return null
        }
    }

    fun dispatch(i: Int, vararg os: Any?): Any? = dispatchCase(i, *os)
}
