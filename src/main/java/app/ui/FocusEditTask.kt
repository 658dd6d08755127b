package app.ui

/**
 * Moves edit focus to the input view of the target fragment.
 */
class FocusEditTask(
    val target: ReceiverAccountInputFragment,
) : Runnable {
    override fun run() {
        target.binding.inputView.setEditFocus()
    }
}
