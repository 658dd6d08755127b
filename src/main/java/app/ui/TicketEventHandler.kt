/*
 * Forwards each tick's start time to the view model's countdown start.
 */
package app.ui

internal class TicketEventHandler(
    private val store: SendMoneyAccountViewModel
) : TickListener {
    override fun onTick(startTime: Long) {
        store.startCountDown(startTime)
    }
}
