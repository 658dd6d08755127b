/*
 * Flips the shared expanded flag on each call, so two calls in a row restore the original value.
 */
package app.ui

import androidx.compose.runtime.MutableState

class NoticeToggle(
    private val expandedState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        val current = expandedState.value
        expandedState.value = !current
    }
}
