/*
 * Reveals the receiver group and bottom button, then focuses the receiver name field and opens the
 * keyboard for it.
 */
package app.ui

class ShowReceiverFieldsAction(
    private val viewModel: ReceiverAccountInputFragment
) : () -> Unit {
    override fun invoke() {
        // 0 equals View.VISIBLE.
        viewModel.binding.receiverGroup.visibility = 0
        viewModel.binding.bottomActionButton.visibility = 0
        val receiverNameView = viewModel.binding.receiverNameEditText

        receiverNameView.binding.editText.requestFocus()
        receiverNameView.binding.focusIndicator.isFocused = true

        SoftInputHelper.showKeyboardForView(receiverNameView.binding.editText)
    }
}
