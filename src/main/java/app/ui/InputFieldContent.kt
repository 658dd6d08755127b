/*
 * Draws a padded, full-width, multi-line text field whose text and focus come from state the
 * caller supplies, so the caller can read the text and request focus from outside.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.unit.dp

class InputFieldContent(
    private val focusRequester: FocusRequester,
    private val textState: MutableState<String>
) {
    @Composable
    fun Content() {
        CollapsibleListComponents.FocusedTextField(
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .fillMaxWidth(),
            value = textState.value,
            singleLine = false,
            focusRequester = focusRequester,
            onValueChange = remember { SearchTextUpdater(textState) },
            onClick = EmptyUnitAction7
        )
    }
}
