/*
 * Once 120 or more whole seconds have passed since the owner's start time, cancels the timer and
 * passes 0 and null to the result holder if one is set.
 */
package app.ui

import java.util.TimerTask

class CountdownTimerTask3(
    @JvmField val owner: CertificationResultFragment
) : TimerTask() {
    override fun run() {
        val currTime = System.currentTimeMillis()
        val elapsed = currTime - owner.startTime
        val seconds = elapsed / 1000L
        if (seconds >= 120L) {
            CertificationResultFragment.cancelTimer(owner)
            owner.resultHolder?.invoke(0, null)
        }
    }
}
