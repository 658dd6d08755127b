/*
 * Runnable that, when run, dismisses the host's dialog.
 */
package app.ui

internal class DismissDialogRunnable(private val host: ClickRewardErrorDialog) : Runnable {
    override fun run() {
        host.dialog.dismiss()
    }
}
