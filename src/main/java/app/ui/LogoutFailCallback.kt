/*
 * Receives logout outcomes through three callbacks, each of which passes its own fixed code to
 * handle. The remainder selects either a branch that does nothing or one that shows an alert with
 * the logout failure message over the held activity.
 */
package app.ui

import androidx.activity.ComponentActivity

class LogoutFailCallback(@JvmField val activity: ComponentActivity) : SuccessCallback5 {

    // Runs the action selected by the given code; only a failed logout shows a notice
    private fun handle(i: Int, vararg args: Any?): Any? {
        when (i % (0x586c8949 xor SwitchKey.get())) {
            7827, 8489 -> {
            }
            8054 -> {
                // getString resolves the message from the activity's resources at call time, so it
                // follows the current configuration.
                val message = activity.getString(ResourceIds6.string.auth_logout_fail_msg)
                PaycoAlertDialog.show(activity, message)
            }
            else -> return null
        }
        return null
    }

    override fun onCancel() {
        handle(177647)
    }

    override fun onFail() {
        handle(869284)
    }

    override fun onSuccess() {
        handle(263219)
    }

    fun dispatch(i: Int, vararg args: Any?): Any? {
        return handle(i, *args)
    }
}
