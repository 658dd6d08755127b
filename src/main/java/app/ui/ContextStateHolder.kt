/*
 * Pairs a Context with a replaceable MutableState of EmptyMarker5 and requests permissions through
 * PermissionStateHandler. It passes in whichever state object is held when the request runs, so
 * updateState swaps where results land.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import com.ixdatro.payco.permission.Permission
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

data class ContextStateHolder(
    val context: Context, // Context of the component
    private var state: MutableState<EmptyMarker5>,
) {
    fun updateState(
        newValue: MutableState<EmptyMarker5>,
    ) {
        state = newValue
    }

    fun getStateValue(): EmptyMarker5 {
        return state.value
    }

    fun launchPermissions(
        message: String?,
        vararg permissions: Permission,
    ) {
        // Each call builds a new Main-thread scope, and SupervisorJob keeps this request's failure
        // from affecting any parent job.
        CoroutineScope(Dispatchers.Main + SupervisorJob()).launch {
            PermissionStateHandler.requestPermissions(context, permissions, state, message)
        }
    }
}
