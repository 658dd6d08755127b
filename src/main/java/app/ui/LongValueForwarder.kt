/*
 * Passes each timer tick's milliseconds to the view model's countdown function.
 */
package app.ui

class LongValueForwarder(
    private val delegate: SendMoneyAccountViewModel
) : TickListener {
    override fun onTick(millis: Long) {
        SendMoneyAccountViewModel.startCountDown(delegate, millis)
    }
}
