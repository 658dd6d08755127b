/*
 * Creates a passcode dialog for the activity, lets the caller configure it, then starts it.
 */
package app.ui

import androidx.fragment.app.FragmentActivity

object ActivityBlockRunner {
    @JvmStatic
    fun run(activity: FragmentActivity, block: (PassCodeAuthDialog) -> Unit) {
        val dialog = PassCodeAuthDialog(activity)
        block(dialog)
        dialog.start()
    }
}
