/*
 * Timer task that stores the current wall-clock time in milliseconds into a Compose state on each
 * run.
 */
package app.ui

import androidx.compose.runtime.MutableState

import java.util.TimerTask

class ClockTickTask(
    private val timestamp: MutableState<Long>,
) : TimerTask(
    ) {
    override fun run(
    ) {
        timestamp.value = System.currentTimeMillis()
    }
}
