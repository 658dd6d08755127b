package app.ui

import androidx.compose.runtime.MutableState

import java.util.TimerTask

internal class TimeUpdateTask(private val time: MutableState<Long>) : TimerTask(){
    /**
     * Updates the time state with the current time.
     */
    override fun run() {
        time.value = System.currentTimeMillis()
    }
}
