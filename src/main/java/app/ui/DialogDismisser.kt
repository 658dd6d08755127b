/*
 * A Runnable that dismisses the dialog held by its ClickRewardBridgeDialog. run passes a fixed
 * selector to a worker that acts only when the modulo check gives 9610.
 */
package app.ui

class DialogDismisser(dialogHolder: ClickRewardBridgeDialog) : Runnable {
    @JvmField val dialogHolder = dialogHolder
    private fun app_ui_DialogDismisser_run(selector: Int, vararg args: Any?): Any? {
        if (selector % (0x586C8949 xor MersenneRandom.nextInt()) != 9610) {
            return null
        }
        dialogHolder.dialog.dismiss()
        return null
    }

    override fun run() {
        app_ui_DialogDismisser_run(21740)
    }
    fun dispatch(selector: Int, vararg args: Any?): Any? = app_ui_DialogDismisser_run(selector, *args)
}
