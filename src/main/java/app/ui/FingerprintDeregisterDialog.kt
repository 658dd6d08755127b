/*
 * Shows the confirmation dialog for turning off fingerprint authentication, owned by a
 * FingerprintSettingActivity. showDeregisterDialog, invoke and dispatch all call
 * runDeregisterAction with a code, and the remainder of that code against a DispatchKey-derived
 * divisor picks the branch. Both listed branches show the same alert. Its positive action wraps
 * the caller's block in DeregisterConfirmAction, and its negative action is
 * CancelDialogAction.INSTANCE.
 */
package app.ui

import com.milevo.payapp.menu.fido.setting.FingerprintSettingActivity
import kotlin.jvm.internal.Lambda

/**
 * Extends Lambda with arity 1, so it can be passed wherever a one-argument function is expected.
 */
class FingerprintDeregisterDialog(
    @JvmField val activity: FingerprintSettingActivity
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    // Selects the action by the dispatch code.
    private fun runDeregisterAction(i: Int, vararg args: Any?): Any? {
        // Stays null in branch 1, so only branch 6663 returns Unit. Any other remainder returns
        // null without showing anything.
        var result: Unit? = null
        when (i % (0x586c8949 xor DispatchKey.value())) {
            1 -> {
                // args[0] must be a zero-argument function or the cast throws. An empty args array
                // throws ArrayIndexOutOfBoundsException.
                @Suppress("UNCHECKED_CAST")
                val block = args[0] as () -> Unit
                PaycoAlertDialog.show(
                    activity,
                    activity.getString(AppResources.string.fido_fingerprint_deregister_confirm_msg_title),
                    activity.getString(AppResources.string.fido_fingerprint_deregister_confirm_msg),
                    false,
                    activity.getString(AppResources.string.fido_fingerprint_disable),
                    activity.getString(AppResources.string.cancel),
                    positiveAction = DeregisterConfirmAction(block),
                    negativeAction = CancelDialogAction.INSTANCE,
                )
            }

            6663 -> {
                @Suppress("UNCHECKED_CAST")
                val block = args[0] as () -> Unit
                PaycoAlertDialog.show(
                    activity,
                    activity.getString(AppResources.string.fido_fingerprint_deregister_confirm_msg_title),
                    activity.getString(AppResources.string.fido_fingerprint_deregister_confirm_msg),
                    false,
                    activity.getString(AppResources.string.fido_fingerprint_disable),
                    activity.getString(AppResources.string.cancel),
                    positiveAction = DeregisterConfirmAction(block),
                    negativeAction = CancelDialogAction.INSTANCE,
                )

                result = Unit
            }

            else -> return null
        }
        return result
    }

    fun showDeregisterDialog(block: () -> Unit) {
        runDeregisterAction(1176611, block)
    }

    /**
     * The Function1 entry point: the argument is passed on as the block under a fixed code.
     */
    override fun invoke(block: Any?): Any? = runDeregisterAction(831503, block)

    fun dispatch(i: Int, vararg args: Any?): Any? = runDeregisterAction(i, *args)
}
