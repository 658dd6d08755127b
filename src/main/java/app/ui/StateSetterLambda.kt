/*
 * Invoking it writes the captured PeriodInfo into the given state.
 */
package app.ui

import androidx.compose.runtime.MutableState

class StateSetterLambda(
    val state: MutableState<PeriodInfo>, val value: PeriodInfo
) : () -> Unit {
    override fun invoke() {
        state.value = value
    }
}
