/*
 * TimerTask that sets the shared visible state true when it fires.
 */
package app.ui

import androidx.compose.runtime.MutableState

import java.util.TimerTask

internal class ShowStateTimerTask(private val visible: MutableState<Boolean>) : TimerTask() {
    override fun run() {
        visible.value = true
    }

}
