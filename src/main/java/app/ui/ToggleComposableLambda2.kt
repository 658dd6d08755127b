/*
 * Composable toggle that keeps its own checked and enabled state, hands them to Render, and
 * relaunches a sync coroutine when the incoming values change.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ixdatro.payco.pds.views.toggle.PaycoToggleImageType

@Composable
fun ToggleComposableLambda2(modifier: Modifier = Modifier, size: Dp = 24.dp, toggleType: PaycoToggleImageType = PaycoToggleImageType.DEFAULT, checked: Boolean = false, enabled: Boolean = true) {
    // remember seeds the state from the parameter only on first composition; later parameter
    // changes reach it through the updated-state refs.
    val isCheckedState = remember { mutableStateOf(checked) }
    val checkedRef = rememberUpdatedState(newValue = checked)

    val isEnabledState = remember { mutableStateOf(enabled) }
    val enabledRef = rememberUpdatedState(newValue = checked)

    Render(origin = modifier, dimension = size, label = toggleType,
        preselectedState = isCheckedState, onStateChange = isEnabledState, onActiveChange = null)

    // Keyed on both ref values, so a change in either restarts the effect and StateSyncCoroutine
    // runs again.
    LaunchedEffect(checkedRef.value, enabledRef.value) {
        StateSyncCoroutine(isCheckedState, checkedRef, isEnabledState, enabledRef).run()
    }
}
