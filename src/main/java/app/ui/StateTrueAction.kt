/*
 * A no-argument action that, when invoked, passes the alert state and true to setFirstFlag.
 */
package app.ui

import androidx.compose.runtime.MutableState

class StateTrueAction(
    private val isOpenAlert: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        setFirstFlag(isOpenAlert, true)
    }
}
