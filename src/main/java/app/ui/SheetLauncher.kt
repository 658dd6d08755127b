/*
 * Creates a PassCodeDialog and runs the caller's configuration on it before start.
 */
package app.ui

import androidx.fragment.app.FragmentActivity

object SheetLauncher {

    @JvmStatic
    fun show(activity: FragmentActivity, factory: PassCodeDialog.() -> Unit) {
        PassCodeDialog(activity).apply {
            factory()
            start()
        }
    }
}
