/*
 * Forwards each tick value to TickTimer.startCountDown with the wrapped timer.
 */
package app.ui

class TickTimerAdapter(private val timer: TickTimer) : TickListener {
    override fun onTick(l: Long) { TickTimer.startCountDown(timer, l) }
}
