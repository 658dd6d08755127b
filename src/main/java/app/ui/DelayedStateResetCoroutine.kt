/*
 * Clears a Compose boolean state immediately and schedules ShowStateTimerTask with that same state
 * 200 ms later.
 */
package app.ui

import androidx.compose.runtime.MutableState

import java.util.Timer

class DelayedStateResetCoroutine(private val isRunning: MutableState<Boolean>) {
    fun execute() {
        isRunning.value = false
        Timer().schedule(
            ShowStateTimerTask(isRunning),
            200
        )
    }
}
