/*
 * Reacts to a card-password error result by choosing a dialog or message on the held activity
 * according to result.code. invoke and onResult both pass the result into runBranch with different
 * selectors, and the runtime key picks the branch; both branches handle codes the same way. Code
 * 1001 shows an alert whose dismissal finishes the activity, 14002 asks through a confirm dialog
 * whether to reconfigure the password, and any other code shows an inline error message built from
 * the title and message. A selector that matches no branch does nothing and returns null.
 */
package app.ui

import com.milevo.payapp.menu.point.card.password.PaycoPointCardCommonV2PasswordActivity

/**
 * Inline lambda dispatch.
 */
class CardPasswordResultLambda(
    val activity: PaycoPointCardCommonV2PasswordActivity,
) : (ErrorState2) -> Unit {

    override fun invoke(p1: ErrorState2) {
        invokeBranch(297783, p1)
    }

    private fun runBranch(i: Int, vararg os: Any?): Any? {
        // The selector is reduced modulo a runtime key to pick the branch.
        when (i % (0x586c8949 xor RuntimeKey.value())) {
            1 -> {
                 // Throws ClassCastException if the argument is not an ErrorState2.
                 val result = os[0] as ErrorState2
                         when (result.code) {
                    // Title and message both go through StringUtils2.toSpanned, and dismissing the
                    // non-cancelable alert runs FinishActivityLambda on the activity.
                    1001 -> {

                                                DialogHelper6.showAlertDialog(
                                                    activity = activity,
                                                    title = StringUtils2.toSpanned(result.title),
                                                    message = StringUtils2.toSpanned(result.message),
                                                    cancelable = false,

                                                    dialogOnDismiss = FinishActivityLambda(activity),
                                                )

                                }
                    // The positive button gets a PasswordSubmitAction2 holding both the activity
                    // and this result, so the result reaches the reconfigure step; dismissal runs
                    // FinishActivityAction14.
                    14002 -> {

                        DialogHelper6.showConfirmDialog(
                            activity = activity,
                            title = activity.getString(ResourceIds6.string.reconfigure_card_password_title),
                            message = activity.getString(ResourceIds6.string.reconfigure_card_password_message),
                            cancelable = false,
                            okButtonText = activity.getString(ResourceIds6.string.reconfigure),
                            cancelButtonText = activity.getString(ResourceIds6.string.cancel),
                            dialogOnPositiveButtonClick = PasswordSubmitAction2(activity, result),
                            dialogOnDismiss = FinishActivityAction14(activity),
                        )
                    }
                    else -> {

                        // orEmpty turns a null title into an empty string, so the message starts
                        // with the title or with nothing; the output of ShortKeyDecoder goes
                        // between title and message.
                        val title = result.title.orEmpty()
                        val message = result.message
                        val key = RuntimeKey.value()
                        activity.showErrorMessage(
                            title + ShortKeyDecoder.decode(
                                "",
                                ((key or 0xffff92ef.toInt()) and (key.inv() or (-27921).inv())).toShort()
                            ) + message
                        )
                        // Called only after showErrorMessage has returned, so the activity is told
                        // the message is shown in that order.
                        activity.onErrorMessageShown()

                                }
                }
                        }
            6663 -> {
                 val result = os[0] as ErrorState2
                         when (result.code) {
                    1001 -> {

                                                DialogHelper6.showAlertDialog(
                                                    activity = activity,
                                                    title = StringUtils2.toSpanned(result.title),
                                                    message = StringUtils2.toSpanned(result.message),
                                                    cancelable = false,

                                                    dialogOnDismiss = FinishActivityLambda(activity),
                                                )

                                }
                    14002 -> {

                        DialogHelper6.showConfirmDialog(
                            activity = activity,
                            title = activity.getString(ResourceIds6.string.reconfigure_card_password_title),
                            message = activity.getString(ResourceIds6.string.reconfigure_card_password_message),
                            cancelable = false,
                            okButtonText = activity.getString(ResourceIds6.string.reconfigure),
                            cancelButtonText = activity.getString(ResourceIds6.string.cancel),
                            dialogOnPositiveButtonClick = PasswordSubmitAction2(activity, result),
                            dialogOnDismiss = FinishActivityAction14(activity),
                        )
                    }
                    else -> {

                        // Builds the message the same way as branch 1, but the middle text comes
                        // from PairKeyDecoder, fed two values that each come from a separate
                        // DispatchSeed.get() call.
                        val title = result.title.orEmpty()
                        val message = result.message
                        val key = DispatchSeed.get()
                        val key2 = DispatchSeed.get()
                        activity.showErrorMessage(
                            title + PairKeyDecoder.decode(
                                "",
                                ((key or 0xffffbf87.toInt()) and (key.inv() or (-16505).inv())).toShort(),
                                (((-8597).inv() and key2) or (key2.inv() and 0x2194.inv())).toShort()
                            ) + message
                        )
                        activity.onErrorMessageShown()

                                }
                }
                // Only this branch returns Unit; branch 1 falls through to return null, and both
                // invoke and onResult ignore the result anyway.
                return Unit
                        }
        }
        return null
    }

    /**
     * Uses its own selector, so under the same key it may reach a different branch than invoke, or
     * none.
     */
    fun onResult(result: ErrorState2) {
        runBranch(254731, result)
    }

    /**
     * Spreads its varargs back into runBranch unchanged, which lets callers outside the class pass
     * any selector.
     */
    fun invokeBranch(i: Int, vararg os: Any?): Any? = runBranch(i, *os)
}
