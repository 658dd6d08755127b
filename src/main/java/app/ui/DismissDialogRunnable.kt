package app.ui

private class DismissDialogRunnable(private val host: ClickRewardErrorDialog) : Runnable {
    override fun run() {
        host.dialog.dismiss()
    }
}
