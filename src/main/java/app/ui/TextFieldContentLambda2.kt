/*
 * Composable wrapper that hands a modifier, the current text and the change and focus callbacks to
 * InputField unchanged.
 */
package app.ui

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState

internal class TextFieldContentLambda2(
    private val modifier: Modifier,
    private val text: String,
    private val onTextChange: (String) -> Unit,
    private val onFocusChanged: (FocusState, BringIntoViewRequester) -> Unit,
)  {
    @Composable
    operator fun invoke() {
        // text is fixed when this is built, so typed input reaches the owner only through
        // onTextChange.
        InputField(modifier, text, onTextChange, onFocusChanged)
    }
}
