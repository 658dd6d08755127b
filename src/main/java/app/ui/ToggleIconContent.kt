/*
 * Shows a 24 dp checkbox icon that starts unchecked. Its checked flag lives in remembered state,
 * and each change callback writes that state so the icon recomposes.
 */
package app.ui

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun ToggleIconContent() {
    val checkedState = remember { mutableStateOf(false) }
    CheckboxIcon(
        checked = checkedState.value,
        onCheckChanged = { value ->
            checkedState.value = value
        },
        modifier = Modifier.size(24.dp)
    )
}
