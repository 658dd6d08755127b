/*
 * Callable holder that, when invoked inside composition, renders RequesterField with the stored
 * modifier, text value, change callback and focus callback. The focus callback receives the
 * FocusState together with a BringIntoViewRequester.
 */
package app.ui

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState

class TextFieldContent3(
    private val modifier: Modifier,
    private val value: String,
    private val onValueChange: (String) -> Unit,
    private val onFocusChanged: (FocusState, BringIntoViewRequester) -> Unit,
    private val changedFlags: Int
) {
    @Composable
    operator fun invoke() {
        RequesterField(modifier = modifier, value = value, onValueChange = onValueChange, onFocusChanged = onFocusChanged)
    }
}
