/*
 * Turns an ErrorState into a point-card error dialog on the held activity. invoke forwards the
 * state through invokeBranch into runBranch, whose branch passes a FinishOnClickListener9 click
 * handler and the error wrapped in ErrorParamsLambda. If the keyed selector matches no branch,
 * nothing is shown and null is returned.
 */
package app.ui

import com.milevo.payapp.menu.point.card.issuance.anonymoususer.cardpassword.PaycoPointCardIssuanceAnonymousUserInputCardPasswordActivity

/**
 * Inline lambda dispatch.
 */
class CardPasswordInputLambda(
    val activity: PaycoPointCardIssuanceAnonymousUserInputCardPasswordActivity,
) : (ErrorState) -> Unit {

    override fun invoke(p1: ErrorState) {
        invokeBranch(661683, p1)
    }

    private fun runBranch(i: Int, vararg os: Any?): Any? {
        // The selector is reduced modulo a runtime key to pick the branch.
        when (i % (0x586c8949 xor RuntimeKey.value())) {

            6663 -> {

                        // Throws ClassCastException if the argument is not an ErrorState.
                        val error = os[0] as ErrorState
                        PointCardDialogs2.showPointCardErrorDialog(
                            activity = activity,
                            onClickListener = FinishOnClickListener9(activity),
                            responseErrorParams = ErrorParamsLambda(error),
                        )
                        return Unit
                         }
        }
        return null
    }

    fun invokeBranch(i: Int, vararg os: Any?): Any? = runBranch(i, *os)
}
