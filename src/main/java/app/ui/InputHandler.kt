/*
 * Wraps each entered string in PhoneNumberInput and sends it to the view model.
 */
package app.ui

class InputHandler(private val viewModel: TicketViewModel) : (String) -> Unit {
    override operator fun invoke(str: String) {
        this.viewModel.sendEvent(PhoneNumberInput(str))
    }
}
