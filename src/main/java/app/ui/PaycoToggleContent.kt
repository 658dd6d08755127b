/*
 * Wraps PaycoToggle and forwards all six arguments in order; checked and enabled arrive as
 * MutableState, so the caller keeps ownership of that state.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

import com.ixdatro.payco.pds.views.toggle.PaycoToggleImageType

@Composable
public fun PaycoToggleContent(modifier: Modifier, size: Float, imageType: PaycoToggleImageType, checkedState: MutableState<Boolean>, enabledState: MutableState<Boolean>, onCheckedChange: (Boolean) -> Unit) {
    PaycoToggle(modifier, size, imageType, checkedState, enabledState, onCheckedChange);
}
