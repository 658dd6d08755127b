/*
 * No-argument callback that sets the given view model's ticket state to DefaultImpl.
 */
package app.ui

class ViewModelCallbackLambda2(private val target: MealTicketViewModel) : () -> Unit {
    override fun invoke() {
        target.setTicketState(DefaultImpl as OtpRequestEvent)
    }
}
