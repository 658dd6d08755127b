/*
 * Holds a modifier, a focus requester, two texts and a change callback, and draws them as a
 * SheetInputField when rendered.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester

class ComposeInputContent(
    private val modifier: Modifier,
    private val focusRequester: FocusRequester,
    private val firstText: String,
    private val secondText: String,
    private val onValueChange: (String, String) -> Unit
) {
    /**
     * This must be called from a composition, and it forwards the stored values unchanged, so
     * showing different text needs a new instance.
     */
    @Composable
    fun renderContent() {
        SheetInputField(
            modifier = modifier,
            firstText = firstText,
            secondText = secondText,
            focusRequester = focusRequester,
            onValueChange = onValueChange
        )
    }
}
