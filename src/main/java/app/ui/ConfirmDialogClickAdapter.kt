/*
 * Forwards only positive-button clicks to the onConfirm callback; negative clicks are ignored.
 */
package app.ui

class ConfirmDialogClickAdapter(
    private val onConfirm: () -> Unit
) : DialogButtonListener2 {
    override fun onClickPositiveButton() {
        onConfirm()
    }

    override fun onClickNegativeButton() {
    }

}
